package ru.solberen.units;

/**
 * Static helpers; hands, tricks and suit sets are 1-based arrays with slot 0 never read.
 */
public class ZOLE {
	public static byte SaveNumMizer1;
	public static boolean OSmZole;
    //****************************************************************
    // кто забирает взятку, считая от игрока LHod
    public static final byte Who_Take(String[] LKarta_Hod, byte[] LDost_Hod, String LKoz, byte LHod,byte Sk)
    {byte Res=0,i; String MastHod;
    boolean equals;      String[] KH = new String[5];
      byte j,m1=0,m2=0,k1=0,k2=0;
    MastHod=LKarta_Hod[1].substring(1,2);
    for (i=1; i<=3 ;i++)
    {
    KH[i]=LKarta_Hod[i];
    }
    // Cards starting with В or Д are rewritten so their suit reads as б, letting them match LKoz
    // "б" instead of their printed suit.
    for (i=1; i<=3 ;i++)
    {
    if (KH[i].substring(0,1).equals("В")) KH[i]="Вб";
    if (KH[i].substring(0,1).equals("Д")) KH[i]="Дб";
    }
if (!LKoz.equals("#"))
    {
   // Only cards 1..3 were copied into KH, so this branch needs Sk of at most 3. Strict > keeps the
   // earliest card on ties and never picks a card valued 0.
   for (i=1; i<=Sk ;i++)
   {     equals=KH[i].substring(1,2).equals(LKoz);
       if ((LDost_Hod[i])>k1 & equals) {k1=(byte)LDost_Hod[i]; k2=i;}
   }
    m1=0; m2=0;
    for (i=1; i<=Sk ;i++)
   {     equals=KH[i].substring(1,2).equals(MastHod);
       if ((LDost_Hod[i])>m1 & equals) {m1=(byte)LDost_Hod[i]; m2=i;}
   }
   // Any card of suit LKoz beats every lead-suit card; j stays 0 when no card scores above 0.
   if (k2!=0) j=k2;
   else j=m2;
   if (LHod==1) Res=j;
   // Converts position j, counted from the player who led, into a seat number that wraps at Sk.
   // With Sk=3, LHod=3 and j=2 this gives 4, which wraps to 1.
   if (LHod==2){Res=(byte)(j+1); if (Res==Sk+1) Res=1;}
   if (LHod==3) {Res=(byte)(j+2); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2; }
   if (LHod==4) {Res=(byte)(j+3); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2; if (Res==Sk+3) Res=3;}
    }
if (LKoz.equals("#"))
    {
   for (i=1; i<=Sk ;i++)
   {

     // Raw cards are compared here, so jacks and queens keep their printed suit.
     equals=LKarta_Hod[i].substring(1,2).equals(MastHod);
       if ((LDost_Hod[i])>m1 & equals) {m1=(byte)LDost_Hod[i]; m2=i;}
   }
    j=m2;
    if (LHod==1) Res=j;
   if (LHod==2){Res=(byte)(j+1); if (Res==Sk+1) Res=1;}
   if (LHod==3) {Res=(byte)(j+2); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2; }
   if (LHod==4) {Res=(byte)(j+3); if (Res==Sk+1) Res=1; if (Res==Sk+2) Res=2; if (Res==Sk+3) return 3;}
    }
return Res;
}
//****************************************************************
    public static final int Trunc(double x)		// обрезаем вещественное число
	  {
int y;
int Result;
	y=(int)Math.round(x);
	// Yields the floor, not truncation toward zero: 2.5 gives 2, -2.5 gives -3.
	if (y>x) Result=y-1; else   Result=y;
	return (Result);
	  }
    //****************************************************************
public static final String[]Include(String[] Sets,String N)
{


 // Slots 1..4 are fixed to ч, б, к, п; a new array is returned, Sets is not written, slot 0 stays
 // null.
 String Result[] = new  String [5];

 byte i=1;
 for(i=1;i<=4;i++)
  Result[i]=Sets[i];

 if (N.equals("ч")) Result[1]="ч";
 if (N.equals("б")) Result[2]="б";
 if (N.equals("к")) Result[3]="к";
 if (N.equals("п")) Result[4]="п";
 return(Result);
}
//****************************************************************
public static final boolean Inn(String N,String[] Sets)
{
boolean Result=false;

if( N.equals("ч") & Sets[1].equals("ч")) Result=true;
if( N.equals("б") &  Sets[2].equals("б")) Result=true;
if( N.equals("к") &  Sets[3].equals("к")) Result=true;
if( N.equals("п") &  Sets[4].equals("п")) Result=true;

return (Result);
}
//****************************************************************
    public static final boolean Is_Card(String[] HandI,String Card)
{boolean Result=false;

byte i;
  for (i=1; i<=10;i++)
  {
  if (HandI[i].equals(Card))	 Result=true;
  }

 return(Result);
}
//****************************************************************
   public static final boolean In_Bito(String[] Bitoo,String lkcrd)
   {boolean Result=false;
byte i;
    for (i=1; i<=26 ;i++)
       {
       if (Bitoo[i].equals(lkcrd))    Result=true;
       }
     return(Result);
}
//****************************************************************
public static final  boolean Is_Mast(String[] LookCrds,String Mast)
{
boolean Result=false;
for(byte i=1;i<=10;i++)
{
if		(LookCrds[i].substring(1,2).equals(Mast))
     Result=true;
}
return(Result);
}
//****************************************************************
public static final  boolean Is_MastX(String[] LookCrds,String Mast)

{
 String[] LookCrdsS=new String[11];
byte i;
for (i=1; i<=10 ;i++)
{
	 LookCrdsS[i]=LookCrds[i];
}
String MastS=Mast;
boolean Result=false;
if (MastS.substring(0,1).equals("Д")) MastS="Дб";
if (MastS.substring(0,1).equals("В")) MastS="Вб";

for (i=1; i<=10; i++)
{
	if (LookCrdsS[i].substring(0,1).equals("Д")) LookCrdsS[i]="Дб";
	if (LookCrdsS[i].substring(0,1).equals("В")) LookCrdsS[i]="Вб";
}

for (i=1; i<=10; i++)
{
	// Mast is a whole card; its suit is read at index 1 after the same jack/queen mapping.
	if (LookCrdsS[i].substring(1,2).equals(MastS.substring(1,2)))
		Result=true;
}
return(Result);

}
//****************************************************************
public static final boolean Is_MastY(String[] LookCrds,String Mast)
{
 String[] LookCrdsS=new String[11];
byte i;

for (i=1; i<=10; i++)
{LookCrdsS[i]=LookCrds[i];}

String MastS=Mast;
boolean Result=false;

if (MastS.substring(0,1).equals("Д")) MastS="Дб";
if (MastS.substring(0,1).equals("В")) MastS="Вб";

for (i=1; i<=10; i++)
{
	if (LookCrdsS[i].substring(0,1).equals("Д")) LookCrdsS[i]="Дб";
	if (LookCrdsS[i].substring(0,1).equals("В")) LookCrdsS[i]="Вб";
}


for (i=1; i<=10; i++)
{
	if (LookCrdsS[i].substring(1,2).equals(MastS.substring(1,2)))
		Result=true;
}
return(Result);
 }

//****************************************************************
public static final boolean Eq_MastX(String C1,String C2)
{
boolean Result=false;
String D1=C1;
String D2=C2;
if (D1.substring(0,1).equals("Д")) D1="Дб";
if (D1.substring(0,1).equals("В")) D1="Вб";
if (D2.substring(0,1).equals("Д")) D2="Дб";
if (D2.substring(0,1).equals("В")){ D2="Вб";}
if (D1.substring(1,2).equals(D2.substring(1,2)))	  Result=true;
return(Result);
}
//****************************************************************

public static final byte Find_Card(String crdx,String[] ruki)
{
// Returns the last matching index, or 0 when absent, since slot 0 is unused.
byte Result=0;

for(byte i=1; i<=10; i++)
{
	if (ruki[i].equals(crdx)) Result=i;
}

return(Result);
}
//****************************************************************
 public static final byte Torg(String[] Ruki,boolean FirstH)
 {
String[] Ma = new String [4];
 Ma[0]="#";
 Ma[1]="ч";
 Ma[2]="п";
 Ma[3]="к";
 String[][] SSS = new String[5][6];

 String TTT="",VVV="";
 int BM=0,KM=0;
 byte NMizer=1,i;

    // Covers ч, п and к only; Ma[0] is not read, and suit б is scored separately below.
    for (i=1; i<=3;i++)
    {
       SSS[i][1]="#";
       SSS[i][2]="#";
       SSS[i][3]="#";
       SSS[i][4]="#";

       if (Is_Card(Ruki,"9"+Ma[i])) SSS[i][1]="9";
       if (Is_Card(Ruki,"К"+Ma[i])) SSS[i][2]="К";
       if (Is_Card(Ruki,"1"+Ma[i])) SSS[i][3]="1";
       if (Is_Card(Ruki,"Т"+Ma[i])) SSS[i][4]="Т";

       TTT=SSS[i][1]+SSS[i][2]+SSS[i][3]+SSS[i][4];
            if (!TTT.equals("####")) {KM+=1;}// число мастей на руке
            if ( TTT.equals("####")) {BM+=0;}
            // Each later matching pattern overwrites NMizer, so the last one found wins; it holds
            // a hand index from Find_Card, 0 if absent.
            if ( TTT.equals("9###")) {BM+=0;NMizer=Find_Card("9"+Ma[i],Ruki); }

            if ( TTT.equals("#К##")) {BM+=5;}
            if ( TTT.equals("##1#")) {BM+=5;}
            if ( TTT.equals("###Т")) {BM+=5;}
            if ( TTT.equals("9К##")) {BM+=0;NMizer=Find_Card("К"+Ma[i],Ruki);}
            if ( TTT.equals("9#1#")) {BM+=1;}
            if ( TTT.equals("9##Т")) {BM+=5;}
            if ( TTT.equals("#К1#")) {BM+=5;}
            if ( TTT.equals("#К#Т")) {BM+=5;}
            if ( TTT.equals("##1Т")) {BM+=5;}
            if ( TTT.equals("9К1#")) {BM+=1;}
            if ( TTT.equals("9К#Т")) {BM+=1;}
            if ( TTT.equals("9#1Т")) {BM+=1;}
            if ( TTT.equals("#К1Т")) {BM+=5;}
            if ( TTT.equals("9К1Т")) {BM+=1;}


    }
    for (i=4; i<=4;i++)
    {
       SSS[i][1]="#";
       SSS[i][2]="#";
       SSS[i][3]="#";
       SSS[i][4]="#";
       SSS[i][5]="#";
       if (Is_Card(Ruki,"7б")) SSS[i][1]="7";
       if (Is_Card(Ruki,"8б")) SSS[i][2]="8";
       if (Is_Card(Ruki,"9б")) SSS[i][3]="9";
       if (Is_Card(Ruki,"Кб")) SSS[i][4]="К";
       if (Is_Card(Ruki,"1б")) SSS[i][5]="!" ;
       if (Is_Card(Ruki,"Тб")) SSS[i][5]="!" ;
       if (Is_Card(Ruki,"Вб"))SSS[i][5]="!" ;
       if (Is_Card(Ruki,"Вч"))SSS[i][5]="!" ;
       if (Is_Card(Ruki,"Вк"))SSS[i][5]="!" ;
       if (Is_Card(Ruki,"Вп"))SSS[i][5]="!" ;
       if (Is_Card(Ruki,"Дб")) SSS[i][5]="!";
       if (Is_Card(Ruki,"Дч")) SSS[i][5]="!";
       if (Is_Card(Ruki,"Дк")) SSS[i][5]="!";
       if (Is_Card(Ruki,"Дп")) SSS[i][5]="!";

       TTT=SSS[i][1]+SSS[i][2]+SSS[i][3]+SSS[i][4]+SSS[i][5];
       VVV=SSS[i][1]+SSS[i][2]+SSS[i][3]+SSS[i][4];
       // Any jack, queen, 1б or Тб adds 5, so BM reaches 5 and Result becomes 0; NMizer can be
       // saved only for hands without these cards.
       if (SSS[i][5].equals("!")) BM+=5;

       if ( !TTT.equals("#####")) KM+=1;

       if(VVV.equals("####")) BM+=0;
       if(VVV.equals("7###")) {BM+=0; NMizer=Find_Card("7б",Ruki);  }
       if(VVV.equals("#8##")){BM+=0;  NMizer=Find_Card("8б",Ruki); }
       if(VVV.equals("##9#")) BM+=5;
       if(VVV.equals("###К")) BM+=5;
       if(VVV.equals("78##")){BM+=0;  NMizer=Find_Card("8б",Ruki);  }
       if(VVV.equals("7#9#")) {BM+=0; NMizer=Find_Card("9б",Ruki);  }
       if(VVV.equals("7##К")) BM+=1;
       if(VVV.equals("#89#")) {BM+=0; NMizer=Find_Card("9б",Ruki);  }
       if(VVV.equals("#8#К")) BM+=1;
       if(VVV.equals("##9К")) BM+=5;
       if(VVV.equals("789#")){BM+=0;  NMizer=Find_Card("9б",Ruki);  }
       if(VVV.equals("78#К")){BM+=0;  NMizer=Find_Card("Кб",Ruki);   }

       if(VVV.equals("7#9К")) { BM+=0; NMizer=Find_Card("Кб",Ruki); }
       if(VVV.equals("#89К")){ BM+=0;  NMizer=Find_Card("Кб",Ruki); }
       if(VVV.equals("789К")){ BM+=0;  NMizer=Find_Card("Кб",Ruki); }

   }
byte Result=1;
if (BM>=5) Result=0;
// With BM under 5, this needs the suit points to equal the number of suits held, e.g. two suits
// scoring 1 each.
if (BM==KM & FirstH) Result=0;
if (!OSmZole) Result=0;
// Result 0 leads to the trump-strength estimate, which returns 0, 2 or 3; only a Result of 1
// stores NMizer.
if(Result!=1) {
double Oz=0.0;
int j=0;
byte KolJ=0,KolQ=0;	  // оценка силы руки по козырям
// Only cards 1..8 are weighed. j counts б cards plus every jack and queen; Тч and Тп add weight
// but not to j.
for (i=1; i<=8 ;i++)
{
   if (Ruki[i].substring(1,2).equals("б")|Ruki[i].substring(0,1).equals("В")|Ruki[i].substring(0,1).equals("Д")) j+=1;
   if (Ruki[i].substring(0,1).equals("В")) KolJ+=1;
   if (Ruki[i].substring(0,1).equals("Д")) KolQ+=1;
if (Ruki[i].equals("Дк"))	      Oz+=2.5;
else
if (Ruki[i].equals("Дп"))  Oz+=2.4;
else
if (Ruki[i].equals("Дч"))  Oz+=2.3;
else
if (Ruki[i].equals("Дб"))  Oz+=2.2;
else
if (Ruki[i].equals("Вк"))  Oz+=2.1;
else
if (Ruki[i].equals("Вп"))  Oz+=2.0;
else
if (Ruki[i].equals("Вч"))  Oz+=1.9;
else
if (Ruki[i].equals("Вб"))  Oz+=1.8;
else
if (Ruki[i].equals("Тб"))  Oz+=1.7;
else
if (Ruki[i].equals("1б"))  Oz+=1.6;
else
if (Ruki[i].equals("Кб"))  Oz+=1.5;
else
if (Ruki[i].equals("9б"))  Oz+=1.4;
else
if (Ruki[i].equals("8б"))  Oz+=1.3;
else
if (Ruki[i].equals("7б"))  Oz+=1.2;
else
if (Ruki[i].equals("Тч"))  Oz+=1.0;
else
if (Ruki[i].equals("Тб"))  Oz+=1.0;
else
if (Ruki[i].equals("Тп"))  Oz+=1.0;
  }
  // The sum is scaled by the count: Дк, Дп, Дч, Дб, Вк, Вп give 13.5 × 6 = 81 if the other two
  // cards are not б, and with six jacks and queens Result is 3.
  Oz*=j;
  Result=0;
if (Oz>=50) Result=2;
if ((KolJ+KolQ>=4)& (Oz>=70)) Result=3;
if ((KolQ==4)& (Result==0)) Result=2;
if ((KolJ>=1)& (Result==0)& (KolQ==3)) Result=2;
return (Result);
   }
 else {SaveNumMizer1=NMizer;return(Result);}
}

}

package ru.solberen.units;

public class UP2 {
	public static boolean KakPoker;
	
	/**
	 * Picks the trick winner and returns the seat index (1..Sk) derived from the winning position
	 * and LHod. It returns 0 when LKoz is "#". Arrays are 1-based and cards are two-character
	 * strings, rank then suit.
	 */
	public static final byte Who_Take(String[] LKarta_Hod,byte[] LDost_Hod,String LKoz, byte LHod, byte Sk)
    {
    byte Res=0, i;

    String MastHod=LKarta_Hod[1].substring(1,2);
    String[] KH=new String[5];
    byte[] DH=new byte[5];
    
    for( i=1; i<=2; i++) {
       KH[i]=LKarta_Hod[i];
       DH[i]=LDost_Hod[i];
       // With KakPoker set, "6к" counts as "Jб" with rank 7, above every rank up to 6; otherwise
       // it keeps rank 0.
       if(KakPoker & KH[i].equals("6к")) {KH[i]="Jб"; DH[i]=7;}
       if(!KakPoker & KH[i].equals("6к")) {KH[i]="6к"; DH[i]=0;}
    }

    if (!LKoz.equals("#"))
     {
       // K1 starts at -1 so a rank-0 card can still be picked; strict ">" keeps the earlier
       // position on ties.
       byte K1=-1, K2=0;
       for (i=1; i<=Sk; i++)
        if (KH[i].substring(1,2).equals(LKoz) & DH[i]>K1)
         { K1=DH[i]; K2=i;}

       byte M1=-1, M2=0;
       for (i=1; i<=Sk; i++)
        if (KH[i].substring(1,2).equals(MastHod) & DH[i]>M1)
         { M1=DH[i]; M2=i;}

       byte J;
       // Any card in the LKoz suit wins over the led suit MastHod.
       if (K2!=0) J=K2; else J=M2;

       if (LHod==1) Res=J;
       // Shifts the winning position by LHod-1 and wraps past Sk, e.g. Sk=3, LHod=3, J=2 gives 4,
       // which wraps to 1.
       if (LHod==2) { Res=(byte)(J+1); if (Res==Sk+1) Res=1;}
       if (LHod==3) { Res=(byte)(J+2); if (Res==Sk+1) Res=1;
                              if (Res==Sk+2) Res=2;
                               }
       if (LHod==4) { Res=(byte)(J+3); if (Res==Sk+1) Res=1;
                              if (Res==Sk+2) Res=2;
                              if (Res==Sk+3) Res=3;  }

       }

    return Res;
    }
	

	/**
	 * Builds a six-slot mask of which of Т,К,Д,В,1,9 the hand holds in Mastt, then looks the mask
	 * up. Result[0] is the pattern code. With LKoz, Result[1] is TKoz and Result[2] is 0;
	 * otherwise they are TUsu and TGut.
	 */
	public static final double[] Set_Num_Comb(String[] crd_mass,String Mastt, boolean LKoz)
    {
    // Slot order is fixed: 0=Т, 1=К, 2=Д, 3=В, 4=1, 5=9; a space means the card is absent.
    StringBuffer S1=new StringBuffer("      ");
    byte Res=0;
    double TKoz=0, TUsu=0, TGut=0;
    double[] Result=new double[3] ;
    String S2;
   for( byte i=1; i<=CARDS.MaxCardsHand; i++)
     {
      if (crd_mass[i].substring(0,1).equals("Т") & crd_mass[i].substring(1,2).equals(Mastt))
              S1.setCharAt(0,'Т');
      if (crd_mass[i].substring(0,1).equals("К") & crd_mass[i].substring(1,2).equals(Mastt))
              S1.setCharAt(1,'К');
      if (crd_mass[i].substring(0,1).equals("Д") & crd_mass[i].substring(1,2).equals(Mastt))
              S1.setCharAt(2,'Д');
      if (crd_mass[i].substring(0,1).equals("В") & crd_mass[i].substring(1,2).equals(Mastt))
              S1.setCharAt(3,'В');
      if (crd_mass[i].substring(0,1).equals("1") & crd_mass[i].substring(1,2).equals(Mastt))
              S1.setCharAt(4,'1');
      if (crd_mass[i].substring(0,1).equals("9") & crd_mass[i].substring(1,2).equals(Mastt))
              S1.setCharAt(5,'9');
     }
    S2=S1.substring(0,6);
    if (S2.equals("ТКДВ19")) { Res=1; TKoz=6;  TUsu=0; TGut=6;}
    if (S2.equals(" КДВ19")) { Res=2; TKoz=4;  TUsu=0; TGut=0;}
    if (S2.equals("Т ДВ19")) { Res=3; TKoz=5;  TUsu=0; TGut=5;}
    if (S2.equals("ТК В19")) { Res=4; TKoz=5;  TUsu=0; TGut=5;}
    if (S2.equals("ТКД 19")) { Res=5; TKoz=5;  TUsu=0; TGut=5;}
    if (S2.equals("ТКДВ 9")) { Res=6; TKoz=5;  TUsu=0; TGut=5;}
    if (S2.equals("ТКДВ1 ")) { Res=7; TKoz=5;  TUsu=0; TGut=5;}

    if (S2.equals("  ДВ19")) { Res=8; TKoz=3.2;TUsu=0; TGut=0;}
    if (S2.equals("Т  В19")) { Res=9; TKoz=3.5;TUsu=0.2; TGut=2.5;}
    if (S2.equals("ТК  19")) { Res=10; TKoz=4;TUsu=0.2; TGut=4;}
    if (S2.equals("ТКД  9")) { Res=11; TKoz=4;TUsu=0.2; TGut=4;}
    if (S2.equals("ТКДВ  ")) { Res=12; TKoz=4;TUsu=0.2; TGut=4;}

    if (S2.equals(" К В19")) { Res=13; TKoz=3.3;TUsu=0; TGut=0;}
    if (S2.equals(" КД 19")) { Res=14; TKoz=3.3;TUsu=0; TGut=0;}
    if (S2.equals(" КДВ 9")) { Res=15; TKoz=3.4;TUsu=0; TGut=0;}
    if (S2.equals(" КДВ1 ")) { Res=16; TKoz=3.4;TUsu=0; TGut=0;}
    if (S2.equals("Т Д 19")) { Res=17; TKoz=3.5;TUsu=0.2; TGut=2.5;}
    if (S2.equals("Т ДВ 9")) { Res=18; TKoz=3.5;TUsu=0.2; TGut=2.5;}
    if (S2.equals("Т ДВ1 ")) { Res=19; TKoz=3.5;TUsu=0.2; TGut=2.5;}
    if (S2.equals("ТК В 9")) { Res=20; TKoz=4;TUsu=0.2; TGut=4;}
    if (S2.equals("ТК В1 ")) { Res=21; TKoz=4;TUsu=0.2; TGut=4;}
    if (S2.equals("ТКД 1 ")) { Res=22; TKoz=4;TUsu=0.2; TGut=4;}

    if (S2.equals("ТКД   ")) { Res=23; TKoz=3;TUsu=0.8; TGut=3;}
    if (S2.equals("ТК В  ")) { Res=24; TKoz=2.7;TUsu=0.8; TGut=2.5;}
    if (S2.equals("ТК  1 ")) { Res=25; TKoz=2.7;TUsu=0.8; TGut=2.5;}
    if (S2.equals("ТК   9")) { Res=26; TKoz=2.7;TUsu=0.8; TGut=2.5;}

    if (S2.equals("Т ДВ  ")) { Res=27; TKoz=1.5;TUsu=0.7; TGut=1;}
    if (S2.equals("Т Д 1 ")) { Res=28; TKoz=1.5;TUsu=0.7; TGut=1;}
    if (S2.equals("Т Д  9")) { Res=29; TKoz=1.5;TUsu=0.7; TGut=1;}
    if (S2.equals("Т  В1 ")) { Res=30; TKoz=1.5;TUsu=0.7; TGut=1;}
    if (S2.equals("Т  В 9")) { Res=31; TKoz=1.5;TUsu=0.7; TGut=1;}
    if (S2.equals("Т   19")) { Res=32; TKoz=1.5;TUsu=0.7; TGut=1;}

    if (S2.equals(" КДВ  ")) { Res=33; TKoz=2;TUsu=0.3; TGut=0;}
    if (S2.equals(" КД 1 ")) { Res=34; TKoz=1.9;TUsu=0.2; TGut=0;}
    if (S2.equals(" КД  9")) { Res=35; TKoz=1.8;TUsu=0; TGut=0;}
    if (S2.equals(" К В1 ")) { Res=36; TKoz=1.8;TUsu=0; TGut=0;}
    if (S2.equals(" К В 9")) { Res=37; TKoz=1.7;TUsu=0; TGut=0;}
    if (S2.equals(" К  19")) { Res=38; TKoz=1.7;TUsu=0; TGut=0;}
    if (S2.equals("  ДВ1 ")) { Res=39; TKoz=1.5;TUsu=0; TGut=0;}
    if (S2.equals("  ДВ 9")) { Res=40; TKoz=1.4;TUsu=0; TGut=0;}
    if (S2.equals("  Д 19")) { Res=41; TKoz=1.3;TUsu=0; TGut=0;}
    if (S2.equals("   В19")) { Res=42; TKoz=1.3;TUsu=0; TGut=0;}

    if (S2.equals("Т    9")) { Res=43; TKoz=1;TUsu=0.8; TGut=1;}
    if (S2.equals("Т   1 ")) { Res=44; TKoz=1.1;TUsu=0.8; TGut=1;}
    if (S2.equals("Т  В  ")) { Res=45; TKoz=1.2;TUsu=0.8; TGut=1;}
    if (S2.equals("Т Д   ")) { Res=46; TKoz=1.3;TUsu=0.8; TGut=1;}

    if (S2.equals("ТК    ")) { Res=47; TKoz=2;TUsu=0.9; TGut=2;}

    if (S2.equals(" КД   ")) { Res=48; TKoz=1;TUsu=0.3; TGut=0;}
    if (S2.equals(" К В  ")) { Res=49; TKoz=0.9;TUsu=0.2; TGut=0;}
    if (S2.equals(" К  1 ")) { Res=50; TKoz=0.8;TUsu=0.2; TGut=0;}
    if (S2.equals(" К   9")) { Res=51; TKoz=0.7;TUsu=0.2; TGut=0;}

    if (S2.equals("  ДВ  ")) { Res=52; TKoz=0.6;TUsu=0.1; TGut=0;}
    if (S2.equals("  Д 1 ")) { Res=53; TKoz=0.5;TUsu=0; TGut=0;}
    if (S2.equals("  Д  9")) { Res=54; TKoz=0.5;TUsu=0; TGut=0;}

    if (S2.equals("   В1 ")) { Res=55; TKoz=0.3;TUsu=0; TGut=0;}
    if (S2.equals("   В 9")) { Res=56; TKoz=0.2;TUsu=0; TGut=0;}

    if (S2.equals("    19")) { Res=57; TKoz=0.1;TUsu=0; TGut=0;}

    if (S2.equals("Т     ")) { Res=58; TKoz=1;TUsu=0.9; TGut=1;}

    if (S2.equals(" К    ")) { Res=59; TKoz=0.7;TUsu=0; TGut=0;}

    if (S2.equals("  Д   ")) { Res=60; TKoz=0.6;TUsu=0; TGut=0;}

    if (S2.equals("   В  ")) { Res=61; TKoz=0.5;TUsu=0; TGut=0;}

    if (S2.equals("    1 ")) { Res=62; TKoz=0.2;TUsu=0; TGut=0;}

    if (S2.equals("     9")) { Res=63; TKoz=0.1;TUsu=0; TGut=0;}

    // No card of the suit gives code 64 with all weights 0; an unlisted mask leaves Res at 0.
    if (S2.equals("      ")) { Res=64; TKoz=0;TUsu=0; TGut=0;}

    Result[0]=Res;
    if (LKoz) { Result[1]=TKoz; Result[2]=0;}
    if (!LKoz) { Result[1]=TUsu; Result[2]=TGut;}

    return Result;
    }

	/**
	 * Returns a copy of slots 1..25 with C added to the first "##" slot. If C is already present,
	 * the copy is returned unchanged.
	 */
	public static final String[] AddToNoCards(String C,String[] NoCIn)
    {
    String[] Result=new String[26];
    byte j=1;
    byte i;
    for (i=1; i<=25; i++)
      Result[i]=NoCIn[i];
    for (i=1; i<=25; i++)
     if (NoCIn[i].equals(C))
       return Result;

    // If there is no "##" slot, j stays 1 and slot 1 is overwritten.
    for (i=1; i<=25; i++)
     if (NoCIn[i].equals("##"))
       { j=i; break;}

    Result[j]=C;
    return Result;
    }

    public static final byte KolCardsMast(String[] LookCrds,String Mast)
    {
    byte Result=0;    
   for( byte i=1; i<=CARDS.MaxCardsHand; i++)
     if (LookCrds[i].substring(1,2).equals(Mast)) Result++;
    return Result;
    }

    public static final boolean Is_Mast(int K, String[] LookCrds,String Mast)
    {
    boolean Result=false;
    for( int i=1; i<=K; i++)
      if (LookCrds[i].substring(1,2).equals(Mast) &
        !(LookCrds[i].equals("6к") | LookCrds[i].equals("Jб"))
      ) Result=true;
    return Result;
    }

    public static final boolean Is_Card(int K, String[] HandI,String Card)
    {
    boolean Result=false;
    for( int i=1; i<=K; i++)
      if (HandI[i].equals(Card)) Result=true;
    return Result;
    }

    public static final byte Find_Card(int K,String Card,String[] CardsI)
    {
    byte Result=0;
    // The last match wins; 0 means the card is not among the first K.
    for( byte i=1; i<=K; i++)
      if (CardsI[i].equals(Card)) Result=i;
    return Result;
    }

    //старшинство самой старшей мастевой карты
    public static final byte MaxDostMast(String[] HandI,byte[] HandJ,String Mast)
    {
    byte j=0;
    // Returns 0 when the suit is absent.
    for( byte i=1; i<=CARDS.MaxCardsHand; i++)
      if ((HandJ[i]>j) & HandI[i].substring(1,2).equals(Mast)) j=HandJ[i];
    return j;
    }

    //Самая старшая мастевая......................................
    public static final byte FindMaxDostMast(String[] HandI,byte[] HandJ,String Mast)
    {
    byte Result=1;
    // Only ranks 6 down to 1 are scanned, so rank 0 or 7 cards are never returned. The result 1
    // for "not found" cannot be told apart from a hit at position 1.
    for( byte j=6; j>=1; j--)
     for( byte i=1; i<=CARDS.MaxCardsHand; i++)
     if ((HandJ[i]==j) & HandI[i].substring(1,2).equals(Mast)) return (byte)i;
    return Result;
    }

    //самая младшая Мастевая.................................
    public static final byte FindMinDostMast(String[] HandI,byte[] HandJ,String Mast)
    {
    byte Result=1;
    for( byte j=1; j<=6; j++)
     for( byte i=1; i<=CARDS.MaxCardsHand; i++)
      if ((HandJ[i]==j) & HandI[i].substring(1,2).equals(Mast)) return (byte)i;
    return Result;
    }

    //самую младшую Мастевую не ниже Х
    public static final byte FindMoreThanX(String[] HandI,byte[] HandJ,String Mast,byte X)
    {
    byte Result=1;
    // X is inclusive; an X above 6 skips the scan and returns 1.
    for( byte j=X; j<=6; j++)
     for( byte i=1; i<=CARDS.MaxCardsHand; i++)
      if ((HandJ[i]==j) & HandI[i].substring(1,2).equals(Mast)) return (byte)i;
    return Result;
    }

}

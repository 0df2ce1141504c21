package ru.solberen.units;

public class HASEN {
    /**
     * Builds a 7-character pattern of which jack ('j', only when LKoz), Т, К, Д, В, 1 and 9
     * of suit Mastt are in the hand, and maps it to a combination number (Result[0]).
     * With LKoz, Result[1] is the trump weight and Result[2] is 0; otherwise Result[1]
     * and Result[2] are the two non-trump weights.
     */
    public static final double[] Set_Num_Comb(String[] crd_mass,String Mastt,boolean LKoz)
    {

      // Seven spaces, one slot per card in the order j, Т, К, Д, В, 1, 9. setCharAt never changes
      // the length, so the substring below always holds all seven slots.
      StringBuffer S1=new StringBuffer("       ");
      // Res tops out at 127, the largest value a byte can hold.
      byte i,Res;
      double TKoz,TUsu,TGut,Result[];

      Res=0;
      TKoz=0.0;
      TUsu=0.0;
      TGut=0.0;
      Result=new double[3];
      // Index 0 is skipped and MaxCardsHand is inclusive, so crd_mass needs a length of at least
      // MaxCardsHand+1. A card seen twice sets the same slot again, so duplicates change nothing.
      for(i=1;i<=CARDS.MaxCardsHand;i++)
      {
        // The single & evaluates both sides, so substring(0,1) runs on every entry even when LKoz
        // is false. A jack of any suit sets slot 0, because Mastt is not checked here.
        if((crd_mass[i].substring(0,1).equals("j"))&(LKoz))
                 {S1.setCharAt(0,'j');}
        // Single & also evaluates substring(1,2) whatever the rank test gives, so every entry from
        // index 1 to MaxCardsHand must be at least two characters or this throws
        // StringIndexOutOfBoundsException. Mastt can only match when it is exactly one character.
        if((crd_mass[i].substring(0,1).equals("Т"))&(crd_mass[i].substring(1,2).equals(Mastt)))
             {S1.setCharAt(1,'Т');}
        if((crd_mass[i].substring(0,1).equals("К"))&(crd_mass[i].substring(1,2).equals(Mastt)))
             {S1.setCharAt(2,'К');}
        if((crd_mass[i].substring(0,1).equals("Д"))&(crd_mass[i].substring(1,2).equals(Mastt)))
             {S1.setCharAt(3,'Д');}
        if((crd_mass[i].substring(0,1).equals("В"))&(crd_mass[i].substring(1,2).equals(Mastt)))
             {S1.setCharAt(4,'В');}
        if((crd_mass[i].substring(0,1).equals("1"))&(crd_mass[i].substring(1,2).equals(Mastt)))
             {S1.setCharAt(5,'1');}
        if((crd_mass[i].substring(0,1).equals("9"))&(crd_mass[i].substring(1,2).equals(Mastt)))
             {S1.setCharAt(6,'9');}
      }
      String S2=S1.substring(0,7);
      // These are independent ifs, not else-if, but the patterns are all distinct, so at most one
      // fires. A pattern absent from the table leaves Res at 0 and all weights at 0. For example,
      // with LKoz a hand holding the jack, Т, К, В, 1 and 9 gives "jТК В19", so Result is {3, 6,
      // 0}.
      if(S2.equals("j КДВ19")) {Res=1;TKoz=6;TUsu=0;TGut=0;}
      if(S2.equals("jТ ДВ19")) {Res=2;TKoz=6;TUsu=0;TGut=0;}
      if(S2.equals("jТК В19")) {Res=3;TKoz=6;TUsu=0;TGut=0;}
      if(S2.equals("jТКД 19")) {Res=4;TKoz=6;TUsu=0;TGut=0;}
      if(S2.equals("jТКДВ 9")) {Res=5;TKoz=6;TUsu=0;TGut=0;}
      if(S2.equals("jТКДВ1 ")) {Res=6;TKoz=6;TUsu=0;TGut=0;}
      if(S2.equals(" ТКДВ19")) {Res=7;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("j  ДВ19")) {Res=8;TKoz=4.5;TUsu=0;TGut=0;}
      if(S2.equals("j К В19")) {Res=9;TKoz=4.5;TUsu=0;TGut=0;}
      if(S2.equals("j КД 19")) {Res=10;TKoz=4.5;TUsu=0;TGut=0;}
      if(S2.equals("j КДВ 9")) {Res=11;TKoz=4.5;TUsu=0;TGut=0;}
      if(S2.equals("j КДВ1 ")) {Res=12;TKoz=4.5;TUsu=0;TGut=0;}
      if(S2.equals("jТ  В19")) {Res=13;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТ Д 19")) {Res=14;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТ ДВ 9")) {Res=15;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТ ДВ1 ")) {Res=16;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТК  19")) {Res=17;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТК В 9")) {Res=18;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТК В1 ")) {Res=19;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТКД  9")) {Res=20;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТКД 1 ")) {Res=21;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("jТКДВ  ")) {Res=22;TKoz=5;TUsu=0;TGut=0;}
      if(S2.equals("  КДВ19")) {Res=23;TKoz=3.5;TUsu=0;TGut=0;}
      if(S2.equals(" Т ДВ19")) {Res=24;TKoz=3.5;TUsu=0;TGut=0;}
      if(S2.equals(" ТК В19")) {Res=25;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals(" ТКД 19")) {Res=26;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals(" ТКДВ 9")) {Res=27;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals(" ТКДВ1 ")) {Res=28;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals("j   В19")) {Res=29;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j  Д 19")) {Res=30;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j  ДВ 9")) {Res=31;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j  ДВ1 ")) {Res=32;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j К  19")) {Res=33;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j К В 9")) {Res=34;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j К В1 ")) {Res=35;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j КД  9")) {Res=36;TKoz=3.5;TUsu=0;TGut=0;}
      if(S2.equals("j КД 1 ")) {Res=37;TKoz=3.5;TUsu=0;TGut=0;}
      if(S2.equals("j КДВ  ")) {Res=38;TKoz=3.5;TUsu=0;TGut=0;}
      if(S2.equals("jТ   19")) {Res=39;TKoz=3.9;TUsu=0;TGut=0;}
      if(S2.equals("jТ  В 9")) {Res=40;TKoz=3.9;TUsu=0;TGut=0;}
      if(S2.equals("jТ  В1 ")) {Res=41;TKoz=3.9;TUsu=0;TGut=0;}
      if(S2.equals("jТ Д  9")) {Res=42;TKoz=3.9;TUsu=0;TGut=0;}
      if(S2.equals("jТ Д 1 ")) {Res=43;TKoz=3.9;TUsu=0;TGut=0;}
      if(S2.equals("jТ ДВ  ")) {Res=44;TKoz=3.9;TUsu=0;TGut=0;}
      if(S2.equals("jТК   9")) {Res=45;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals("jТК  1 ")) {Res=46;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals("jТК В  ")) {Res=47;TKoz=4;TUsu=0;TGut=0;}
      if(S2.equals("jТКД   ")) {Res=48;TKoz=4;TUsu=0;TGut=0;}
      // Without LKoz slot 0 stays a space, so only patterns starting with a space, like this one,
      // can match. The 'j' rows are reachable only with LKoz.
      if(S2.equals("   ДВ19")) {Res=49;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals(" Т  В19")) {Res=50;TKoz=2.5;TUsu=0;TGut=0.5;}
      if(S2.equals(" ТК  19")) {Res=51;TKoz=2.5;TUsu=0;TGut=0;}
      if(S2.equals(" ТКД  9")) {Res=52;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals(" ТКДВ  ")) {Res=53;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("  К В19")) {Res=54;TKoz=2.2;TUsu=0;TGut=0;}
      if(S2.equals("  КД 19")) {Res=55;TKoz=2.2;TUsu=0;TGut=0;}
      if(S2.equals("  КДВ 9")) {Res=56;TKoz=2.2;TUsu=0;TGut=0;}
      if(S2.equals("  КДВ1 ")) {Res=57;TKoz=2.2;TUsu=0;TGut=0;}
      if(S2.equals(" Т Д 19")) {Res=58;TKoz=2.5;TUsu=0;TGut=0.5;}
      if(S2.equals(" Т ДВ 9")) {Res=59;TKoz=2.5;TUsu=0;TGut=0.5;}
      if(S2.equals(" Т ДВ1 ")) {Res=60;TKoz=2.5;TUsu=0;TGut=0.5;}
      if(S2.equals(" ТК В 9")) {Res=61;TKoz=2.7;TUsu=0;TGut=0;}
      if(S2.equals(" ТК В1 ")) {Res=62;TKoz=2.7;TUsu=0;TGut=0;}
      if(S2.equals(" ТКД 1 ")) {Res=63;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("jТК    ")) {Res=64;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("jТ Д   ")) {Res=65;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("jТ  В  ")) {Res=66;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("jТ   1 ")) {Res=67;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("jТ    9")) {Res=68;TKoz=3;TUsu=0;TGut=0;}
      if(S2.equals("j КД   ")) {Res=69;TKoz=2.3;TUsu=0;TGut=0;}
      if(S2.equals("j К В  ")) {Res=70;TKoz=2.1;TUsu=0;TGut=0;}
      if(S2.equals("j К  1 ")) {Res=71;TKoz=2.1;TUsu=0;TGut=0;}
      if(S2.equals("j К   9")) {Res=72;TKoz=2.1;TUsu=0;TGut=0;}
      if(S2.equals("j  ДВ  ")) {Res=73;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals("j  Д 1 ")) {Res=74;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals("j  Д  9")) {Res=75;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals("j   В1 ")) {Res=76;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals("j   В 9")) {Res=77;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals("j    19")) {Res=78;TKoz=2;TUsu=0;TGut=0;}
      // Without LKoz, a hand with only Т, К and Д gives " ТКД   ", so Result is {79, 1, 3}. With
      // LKoz the same hand gives {79, 2, 0}.
      if(S2.equals(" ТКД   ")) {Res=79;TKoz=2;TUsu=1;TGut=3;}
      if(S2.equals(" ТК В  ")) {Res=80;TKoz=1.5;TUsu=1;TGut=3;}
      if(S2.equals(" ТК  1 ")) {Res=81;TKoz=1.5;TUsu=1;TGut=3;}
      if(S2.equals(" ТК   9")) {Res=82;TKoz=1.5;TUsu=1;TGut=3;}
      if(S2.equals(" Т ДВ  ")) {Res=83;TKoz=1.3;TUsu=1;TGut=2.5;}
      if(S2.equals(" Т Д 1 ")) {Res=84;TKoz=1.3;TUsu=1;TGut=2.2;}
      if(S2.equals(" Т Д  9")) {Res=85;TKoz=1.3;TUsu=1;TGut=2;}
      if(S2.equals(" Т  В1 ")) {Res=86;TKoz=1;TUsu=1;TGut=2;}
      if(S2.equals(" Т  В 9")) {Res=87;TKoz=1;TUsu=1;TGut=2;}
      if(S2.equals(" Т   19")) {Res=88;TKoz=1;TUsu=1;TGut=2;}
      if(S2.equals("  КДВ  ")) {Res=89;TKoz=1;TUsu=0;TGut=2;}
      if(S2.equals("  КД 1 ")) {Res=90;TKoz=0.7;TUsu=0;TGut=2;}
      if(S2.equals("  КД  9")) {Res=91;TKoz=0.7;TUsu=0;TGut=2;}
      if(S2.equals("  К В1 ")) {Res=92;TKoz=0.7;TUsu=0;TGut=1;}
      if(S2.equals("  К В 9")) {Res=93;TKoz=0.7;TUsu=0;TGut=1;}
      if(S2.equals("  К  19")) {Res=94;TKoz=0.7;TUsu=0;TGut=1;}
      if(S2.equals("   ДВ1 ")) {Res=95;TKoz=0.5;TUsu=0;TGut=1;}
      if(S2.equals("   ДВ 9")) {Res=96;TKoz=0.4;TUsu=0;TGut=1;}
      if(S2.equals("   Д 19")) {Res=97;TKoz=0.3;TUsu=0;TGut=1;}
      if(S2.equals("    В19")) {Res=98;TKoz=0.3;TUsu=0;TGut=1;}
      if(S2.equals("jТ     ")) {Res=99;TKoz=2;TUsu=0;TGut=0;}
      if(S2.equals("j К    ")) {Res=100;TKoz=1.2;TUsu=0;TGut=0;}
      if(S2.equals("j  Д   ")) {Res=101;TKoz=1;TUsu=0;TGut=0;}
      if(S2.equals("j   В  ")) {Res=102;TKoz=1;TUsu=0;TGut=0;}
      if(S2.equals("j    1 ")) {Res=103;TKoz=1;TUsu=0;TGut=0;}
      if(S2.equals("j     9")) {Res=104;TKoz=1;TUsu=1;TGut=1;}
      if(S2.equals(" Т    9")) {Res=105;TKoz=0.2;TUsu=1;TGut=1;}
      if(S2.equals(" Т   1 ")) {Res=106;TKoz=0.2;TUsu=1;TGut=1;}
      if(S2.equals(" Т  В  ")) {Res=107;TKoz=0.2;TUsu=1;TGut=1;}
      if(S2.equals(" Т Д   ")) {Res=108;TKoz=0.3;TUsu=1;TGut=1.2;}
      if(S2.equals(" ТК    ")) {Res=109;TKoz=1;TUsu=0.5;TGut=2;}
      if(S2.equals("  КД   ")) {Res=110;TKoz=0.5;TUsu=0;TGut=1;}
      if(S2.equals("  К В  ")) {Res=111;TKoz=0.4;TUsu=0;TGut=0;}
      if(S2.equals("  К  1 ")) {Res=112;TKoz=0.3;TUsu=0;TGut=0;}
      if(S2.equals("  К   9")) {Res=113;TKoz=0.2;TUsu=0;TGut=0;}
      if(S2.equals("   ДВ  ")) {Res=114;TKoz=0.1;TUsu=0;TGut=0;}
      if(S2.equals("   Д 1 ")) {Res=115;TKoz=0.1;TUsu=0;TGut=0;}
      if(S2.equals("   Д  9")) {Res=116;TKoz=0.1;TUsu=0;TGut=0;}
      if(S2.equals("    В1 ")) {Res=117;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("    В 9")) {Res=118;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("     19")) {Res=119;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("j      ")) {Res=120;TKoz=1;TUsu=0;TGut=0;}
      if(S2.equals(" Т     ")) {Res=121;TKoz=0.3;TUsu=1;TGut=1;}
      if(S2.equals("  К    ")) {Res=122;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("   Д   ")) {Res=123;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("    В  ")) {Res=124;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("     1 ")) {Res=125;TKoz=0;TUsu=0;TGut=0;}
      if(S2.equals("      9")) {Res=126;TKoz=0;TUsu=0;TGut=0;}
      // The empty pattern is listed explicitly, so a hand with none of these cards gets 127 rather
      // than the 0 used for unlisted patterns.
      if(S2.equals("       ")) {Res=127;TKoz=0;TUsu=0;TGut=0;}
      Result[0]=Res;
      // Only one of TKoz or the TUsu/TGut pair reaches the result, chosen by LKoz.
      if(LKoz) {Result[1]=TKoz;Result[2]=0;}
      if(!LKoz) {Result[1]=TUsu;Result[2]=TGut;}
     return(Result);

    }

}

package ru.solberen.units;

/**
 * Card slots are 1-based in every array of this class; index 0 is never read. "##" marks an empty
 * slot, and both SaveSnos fields start as "##" so no real card matches them.
 */
public class ZOLE {
  public static byte Who_Gl;
  public static byte SaveNumMizer1;
  public static String SaveSnos1 = "##";
  public static String SaveSnos2 = "##";
  public static byte TorgOch;
  
  
  /**
   * Returns the 1-based index in CardsI of the card Kto plays. Whatever strategy picks it, the
   * checks at the end force the index into range and make it follow the suit of StolI[1] when the
   * hand holds that suit.
   */
  public static final byte Hods(byte Kto, byte N, byte Krug, String [] CardsI, byte [] CardsJ, byte []  CardsK, String [] StolI, byte [] StolJ, byte []  StolK, String [] BitoI , byte VzMe, byte Vz1, byte Vz2, byte ScMe, byte Sc1, byte Sc2,     byte Game)
  {
    int j, l, i, Mins;
    String [] C = new String[27]; C[0]="##";C[1]="9ч";C[2]="Кч";C[3]="1ч";C[4]="Тч";C[5]="9к";C[6]="Кк";C[7]="1к";C[8]="Тк";C[9]="9п";C[10]="Кп";C[11]="1п";C[12]="Тп";C[13]="7б";C[14]="8б";C[15]="9б";C[16]="Кб";C[17]="1б";C[18]="Тб";C[19]="Вб";C[20]="Вч";C[21]="Вп";C[22]="Вк";C[23]="Дб";C[24]="Дч";C[25]="Дп";C[26]="Дк";
    byte Gl = 1;
    boolean EstMast, B1;
    String [] Cards1I = new String[11];
    String [] Cards2I = new String[11];
    String [] Cards3I = new String[11];
    byte [] Cards1J = new byte[11];
    byte [] Cards2J = new byte[11];
    byte [] Cards3J = new byte[11];
    byte [] Cards1K = new byte[11];
    byte [] Cards2K = new byte[11];
    byte [] Cards3K = new byte[11];
    String [] C1 = new String[27];
    String [] C2 = new String[27];
    String [] C3 = new String[27];
    String [] C4 = new String[27];
    String [] C5 = new String[27];
    int[] MO = new int[9]; 
    boolean Ok[] = new boolean[9];
    byte[]ScGlavH = new byte[9];
    boolean Correct;
    byte K2, K3, Ost1, Ost2, Zi;
    byte Result = 1;



    
    
    if (Game == 0)
    {
      Result = HodsRas(Kto, CardsI , CardsJ , CardsK , BitoI, N, StolI , StolJ,  StolK);
    }
    
    
    if (Game == 1)
    {
      Result = HodsRas(Kto, CardsI , CardsJ , CardsK , BitoI, N, StolI , StolJ,  StolK);

      if ((Krug == 1) & StolI[1].equals("##") & Who_Gl == Kto ) {
        Result = SaveNumMizer1; // Когда ходит на соло в первом круге, то мизер сходил до него
      }
      // Seat before Kto in the 1..3 cycle, so Kto=1 gives 3.
      i = Kto - 1; if (i == 0) {i = 3;}
//ход для одного или двух из коалиции второго игрока
      if ((Who_Gl == i) & !StolI[1].equals("##") & StolI[2].equals("##"))
      {
        EstMast = false;
        B1 = false;
        for (i=1; i<=8; i++)
        {
          if (!CardsI[i].equals("##"))
          {
            if (Eq_MastX (CardsI[i], StolI[1]))
            {
              EstMast = true;
            }
          }
        }
        if (EstMast)
        {
          for (i=8; i>=1; i--)
          {
            if (!CardsI[i].equals("##") & Eq_MastX (CardsI[i], StolI[1]) & CardsJ[i] < StolJ[1])
            {
              B1 = true;
            }
          }
        }
        if (!B1 & EstMast)
        {
          for (i=8; i>=1; i--)
          {
            if (!CardsI[i].equals("##") & Eq_MastX (CardsI[i], StolI[1]))
            {
              Result = (byte)i;
              break;
            }
          }
        }
      }
    }
  

    
    if (Krug <= 4 & Game >= 2)
    {
      // Equivalent to WG = ((N - 1 + Who_Gl - Kto) mod 3) + 1; for N=1, Who_Gl=3, Kto=1 that gives
      // 3. Kto=3 matches no case and keeps WG=1.
      byte WG = 1;

      if (N == 1 & Who_Gl==1 & Kto==1) {WG = 1;}
      if (N == 2 & Who_Gl==1 & Kto==1) {WG = 2;}
      if (N == 3 & Who_Gl==1 & Kto==1) {WG = 3;}

      if (N == 1 & Who_Gl==1 & Kto==2) {WG = 3;}
      if (N == 2 & Who_Gl==1 & Kto==2) {WG = 1;}
      if (N == 3 & Who_Gl==1 & Kto==2) {WG = 2;}

      if (N == 1 & Who_Gl==2 & Kto==1) {WG = 2;}
      if (N == 2 & Who_Gl==2 & Kto==1) {WG = 3;}
      if (N == 3 & Who_Gl==2 & Kto==1) {WG = 1;}

      if (N == 1 & Who_Gl==2 & Kto==2) {WG = 1;}
      if (N == 2 & Who_Gl==2 & Kto==2) {WG = 2;}
      if (N == 3 & Who_Gl==2 & Kto==2) {WG = 3;}

      if (N == 1 & Who_Gl==3 & Kto==1) {WG = 3;}
      if (N == 2 & Who_Gl==3 & Kto==1) {WG = 1;}
      if (N == 3 & Who_Gl==3 & Kto==1) {WG = 2;}

      if (N == 1 & Who_Gl==3 & Kto==2) {WG = 2;}
      if (N == 2 & Who_Gl==3 & Kto==2) {WG = 3;}
      if (N == 3 & Who_Gl==3 & Kto==2) {WG = 1;}

      Result = HodsEvr(Kto, CardsI , CardsJ , CardsK  , BitoI, N, StolI , StolJ,  StolK, Game, WG);
      qqq=true;
    }

    
    
    
    // Sampling branch. Every card not yet seen is collected, random hands are dealt to the other
    // two seats, and each of Kto's slots is scored across the deals.
    if (Krug >= 5 & Game >= 2)
    {
      for (i=1; i<=26; i++)
      {
        C2[i] = "##";
      }
      for (i=1; i<=8; i++)
      {
        MO[i] = 0;
      }
      for (i=1; i<=8; i++)
      {
        Ok[i] = false;
      }
      for (i=1; i<=26; i++)
      {
        C1[i] = C[i];
      }
      for (i=1; i<=26; i++)
      {
        for (j=1; j<=26; j++)
        {
          // Reads CARDS.Bito[1..26], so that array needs at least 27 entries.
          if (C1[i].equals(CARDS.Bito[j]))
          {
            C1[i] = "##";
          }
        }
      }

      for (i=1; i<=26; i++)
      {
        for (j=1; j<=8; j++)
        {
          if (C1[i].equals(CardsI[j]))
          {
            C1[i] = "##";
          }
        }
      }
      for (i=1; i<=26; i++)
      {
        for (j=1; j<=3; j++)
        {
          if (C1[i].equals(StolI[j]))
          {
            C1[i] = "##";
          }
        }
      }

      // SaveSnos1 and SaveSnos2 are excluded only for Who_Gl, and only when TorgOch is 1 or 2.
      if (Kto == Who_Gl & (TorgOch == 1 | TorgOch == 2))
      {
        for (i=1; i<=26; i++)
        {
          if (C1[i].equals(SaveSnos1))
          {
            C1[i] = "##";
          }
        }
        for (i=1; i<=26; i++)
        {
          if (C1[i].equals(SaveSnos2))
          {
            C1[i] = "##";
          }
        }
      }


      // Packs the unseen cards into C2[1..Ost1] so the random index can cover exactly that range.
      j=1;
      for (i=1; i<=26; i++)
      {
        if (!C1[i].equals("##"))
        {
          C2[j] = C1[i];
          j++;
        }
      }
      Ost1 = (byte)(j-1);
      for (i=1; i<=26; i++)
      {
        C1[i] = C2[i];
      }

      // Next two seats clockwise; Kto=3 gives K2=1 and K3=2.
      K2=(byte)(Kto+1); if (K2==4) {K2=1;}
      K3=(byte)(K2+1); if (K3==4) {K3=1;}

      Zi=1;

      // Zi is the number of accepted deals: 2 when leading in round 5, 5 when following in round
      // 5, and 25 from round 6 on.
      if (Krug == 5 & StolI[1].equals("##") )  {Zi=2;}
      if (Krug == 5 & !StolI[1].equals("##") ) {Zi=5;}
      if (Krug >= 6)                           {Zi=25;}


      for ( int o=1; o<=Zi; o++)
      {
        for (i=1; i<=26; i++)
        {
          C2[i] = C1[i];
        }

        for (i=1; i<=26; i++)
        {
          C3[i] = "##";
        }

        for (i=1; i<=26; i++)
        {
          C4[i] = "##";
        }

        for (i=1; i<=26; i++)
        {
          C5[i] = "##";
        }

        // Rejection draw. l is in 1..Ost1 because Math.random() is below 1, and taken slots are
        // retried. The loop only ends if CARDS.Kol_Cards[K2] + CARDS.Kol_Cards[K3] <= Ost1.
        for ( int k3=1; k3 <= CARDS.Kol_Cards[K2]; )
        {
          l = (int)(Math.random()*Ost1+1);
          if(!C2[l].equals("##"))
          {
            C3[k3] = C2[l];
            C2[l] = "##";
            k3 = k3 + 1;
          }
        }

        for (i=1; i<=26; i++)
        {
          for (j=1; j<=8; j++)
          {
            if (C2[i].equals(C3[j]))
            {
              C2[i] = "##";
            }
          }
        }

        // Packs what K2 did not get into C4[1..Ost2] for K3's draw.
        j=1;
        for (i=1; i<=26; i++)
        {
          if (!C2[i].equals("##"))
          {
            C4[j] = C2[i];
            j++;
          }
        }
        Ost2 = (byte)(j-1);

        for ( int k3=1; k3 <= CARDS.Kol_Cards[K3]; )
        {
          l = (int)(Math.random()*Ost2+1);
          if (!C4[l].equals("##"))
          {
            C5[k3] = C4[l];
            C4[l] = "##";
            k3 = k3 + 1;
          }
        }

        // A deal is rejected if it gives K2 or K3 a suit that NoMast lists for them. For "б", any
        // card whose first letter is В or Д also counts.
        Correct = true;

        if (Inn("ч",NoMast[K2]))
        {
          for (i=1; i<=8; i++)
          {
            if (!C3[i].substring(0,1).equals("Д") & C3[i].substring(1,2).equals("ч") & !C3[i].substring(0,1).equals("В"))
            {
              Correct = false;
            }
          }
        }
        if (Inn("к",NoMast[K2]))
        {
          for (i=1; i<=8; i++)
          {
            if (!C3[i].substring(0,1).equals("Д") & C3[i].substring(1,2).equals("к") & !C3[i].substring(0,1).equals("В"))
            {
              Correct = false;
            }
          }
        }
        if (Inn("п",NoMast[K2]))
        {
          for (i=1; i<=8; i++)
          {
            if (!C3[i].substring(0,1).equals("Д") & C3[i].substring(1,2).equals("п") & !C3[i].substring(0,1).equals("В"))
            {
              Correct = false;
            }
          }
        }
        if (Inn("б",NoMast[K2]))
        {
          for (i=1; i<=8; i++)
          {
            if (C3[i].substring(1,2).equals("б") |  C3[i].substring(0,1).equals("В") | C3[i].substring(0,1).equals("Д"))
            {
              Correct = false;
            }
          }
        }

        //third
        if (Inn("ч",NoMast[K3]))
        {
          for (i=1; i<=8; i++)
          {
            if (!C5[i].substring(0,1).equals("Д") & C5[i].substring(1,2).equals("ч") & !C5[i].substring(0,1).equals("В"))
            {
              Correct = false;
            }
          }
        }
        if (Inn("к",NoMast[K3]))
        {
          for (i=1; i<=8; i++)
          {
            if (!C5[i].substring(0,1).equals("Д") & C5[i].substring(1,2).equals("к") & !C5[i].substring(0,1).equals("В"))
            {
              Correct = false;
            }
          }
        }
        if (Inn("п",NoMast[K3]))
        {
          for (i=1; i<=8; i++)
          {
            if (!C5[i].substring(0,1).equals("Д") & C5[i].substring(1,2).equals("п") & !C5[i].substring(0,1).equals("В"))
            {
              Correct = false;
            }
          }
        }
        if (Inn("б",NoMast[K3]))
        {
          for (i=1; i<=8; i++)
          {
            if (C5[i].substring(1,2).equals("б") |  C5[i].substring(0,1).equals("В") | C5[i].substring(0,1).equals("Д"))
            {
              Correct = false;
            }
          }
        }


        if (Correct == true)
        {
          for (i=1; i<=10; i++)
          {
            Cards1I[i] = "##";
            Cards2I[i] = "##";
            Cards3I[i] = "##";
          }
          for (i=1; i<=8; i++)
          {
            Cards1I[i] = CardsI[i];
          }
          for (i=1; i<=8; i++)
          {
            Cards2I[i] = C3[i];
          }
          for (i=1; i<=8; i++)
          {
            Cards3I[i] = C5[i];
          }
          for (i=1; i<=8; i++)
          {
            Cards1J[i] = CardsJ[i];
          }
          for (i=1; i<=8; i++)
          {
            Cards2J[i] = GetE(C3[i]);
          }
          for (i=1; i<=8; i++)
          {
            Cards3J[i] = GetE(C5[i]);
          }
          for (i=1; i<=8; i++)
          {
            Cards1K[i] = CardsK[i];
          }
          for (i=1; i<=8; i++)
          {
            Cards2K[i] = GetK(C3[i]);
          }
          for (i=1; i<=8; i++)
          {
            Cards3K[i] = GetK(C5[i]);
          }
          // Gl is Who_Gl's position counted from Kto: 1 for Kto itself, 2 for the next seat, 3 for
          // the one after.
          i = Kto + 1;
          if (i==4) {i=1;}
          j = i + 1;
          if (j==4) {j=1;}
          if (Kto == Who_Gl) {Gl = 1;}
          if (i == Who_Gl) {Gl = 2;}
          if (j == Who_Gl) {Gl = 3;}
          if (Kto == 1)
          {
            String S = "";
            if (Inn("ч",NoMast[2])) {S = S + "ч";}
            if (Inn("б",NoMast[2])) {S = S + "б";}
            if (Inn("к",NoMast[2])) {S = S + "к";}
            if (Inn("п",NoMast[2])) {S = S + "п";}
            S = S + " ";
            if (Inn("ч",NoMast[3])) {S = S + "ч";}
            if (Inn("б",NoMast[3])) {S = S + "б";}
            if (Inn("к",NoMast[3])) {S = S + "к";}
            if (Inn("п",NoMast[3])) {S = S + "п";}
          }
          byte[] Res = OptimHod(Cards1I, Cards2I, Cards3I, Cards1J, Cards2J, Cards3J, Cards1K, Cards2K, Cards3K, StolI, StolJ,  StolK,  N, Game, Gl, (byte)1,  Krug);
          byte r1 = Res[0];
          byte r2 = Res[1];
          byte r3 = Res[2];
          byte r4 = Res[3];
          byte r5 = Res[4];
          // Res[5..12] score slots 1..8. The value 125 marks a slot without a score, which is kept
          // out of MO and Ok.
          ScGlavH[1] = Res[5];
          ScGlavH[2] = Res[6];
          ScGlavH[3] = Res[7];
          ScGlavH[4] = Res[8];
          ScGlavH[5] = Res[9];
          ScGlavH[6] = Res[10];
          ScGlavH[7] = Res[11];
          ScGlavH[8] = Res[12];
          for (i=1; i<=8;i++)
          {
            if (ScGlavH[i] != 125)
            {
              MO[i] = MO[i] + ScGlavH[i];
              Ok[i]=true;
            }
          }
        }
        else
        {
          // A rejected deal does not count, so the loop runs until Zi deals pass the check.
          o--;
        }

      }
      // Who_Gl takes the highest total and the others take the lowest. Ties keep the lower index,
      // and if no slot was scored the result is 1.
      j=1;
      double Maxs = -1000;
      if (Kto == Who_Gl)
      {
        for (i=1; i<=8; i++)
        {
          if ((MO[i] > Maxs) & Ok[i])
          {
            Maxs = MO[i];
            j=i;
          }
        }
      }

      Mins = 1000000;
      if (Kto != Who_Gl)
      {
        for (i=1; i<=8; i++)
        {
          if ((MO[i] < Mins) & Ok[i])
          {
            Mins = MO[i];
            j=i;
          }
        }
      }

      Result = (byte)j;
    }
    // With N=1 an out-of-range index falls back to slot 1.
    if (N == 1 & (Result == 0|Result >= CARDS.Kol_Cards[Kto] + 1)) {Result = 1;}
    if (N >= 2)
    {
      B1 = false;
      if (Result == 0 | Result >= CARDS.Kol_Cards[Kto] + 1)
      {
        B1 = true;
      }
      if (!B1 )
      {
        // CardsI[Result] is only read once Result is known to be in range.
        if (!Eq_MastX (CardsI[Result], StolI[1]) )
        {
          if ( Is_MastX (CardsI, StolI[1]) )
          {
            B1 = true;
          }
        }
      }
      if (B1)
      {
        for (i=1; i<=8; i++)
        {
          if (!CardsI[i].equals("##")  )
          {
            // Takes the first card of the led suit, or the first non-empty card if the hand has
            // none of that suit. If the hand is empty, Result is left unchanged.
            if (Eq_MastX(CardsI[i], StolI[1]) | !Is_MastX(CardsI, StolI[1]))
            {
              Result = (byte)i;
              break;
            }
          }
        }
      }
    }
    
    return Result;
  }
  public static boolean qqq;
  public static String[][] NoMast;
}

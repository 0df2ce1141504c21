package ru.solberen.units;

// Touch input for the Sueca card game: works out which button or card was pressed
// and updates the game state and the mouse position.
public class SUECA {

  public static  byte FHod ;
  public static  byte Num_Click ;
  public static class TSuecaTouch {
    public  boolean DoIt;
    public byte Pula;
    public String GSound="";
  }

// кнопочки Суэка
//---------------------------------------------------------------------------
public static final TSuecaTouch Touch (
    boolean DoIt
  , float touchX
  , float touchY
  , int Mode
  , byte Pula
  , boolean Move
  , int WCard
  , int HCard )
{
  TSuecaTouch Result = new TSuecaTouch();
  Result.GSound = "";

  // Uses & rather than &&, so every bound is always evaluated; button edges are exclusive.
  // Clearing DoIt in a block stops every later block from acting on the same touch.
  if ( (DoIt ) & (Mode == 1) & (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL))
      & (CARDS.yBtn7 < touchY) & (touchY < (CARDS.yBtn7 + CARDS.KnopH)) ) {
    if (CARDS.XX == 0 ) {
      DoIt   = false;
      CARDS.XX=  FHod ;
      CARDS.YY= 1;

      if (!GAMES.Slow ) {
        CARDS.XMouse= (int)( touchX - (P(25)) );
        CARDS.YMouse= (int)( touchY - (P(25)) );
        CARDS.NMouse= 1;
      }
    }
  }


  if ( (DoIt ) & (Mode == 1) & (touchX > CARDS.Ka[4]) & (touchX < CARDS.Kc[4])
      & (CARDS.Kb[4] < touchY) & (touchY < CARDS.Kd[4]) & (CARDS.XX == 4) ) {
    if (CARDS.YY == 1) {

      int[] KL = CARDS.DrawCardsHelp(CARDS.Ka[4]
          ,CARDS.Kc[4]
          ,CARDS.Kb[4]
          ,CARDS.Kol_Cards[4]);

      Num_Click = 0;
      // Card i covers KL[i] to KL[i+1]-1, so KL needs Kol_Cards[4]+2 entries; "##" slots never
      // match, and a later match overwrites an earlier one.
      for (int i = 1; i <= CARDS.Kol_Cards[4]; i++) {
        int  allowMove = 1;
        if (!(touchX >= KL[i]) )  allowMove = 0;
        if (!(touchX <= (KL[i + 1] - 1))) allowMove = 0;
        if (CARDS.cards_i[4][i] .equals("##") ){
          allowMove = 0;
        }
        if (allowMove != 0)   Num_Click = (byte) i;
      }

      // the last card is drawn in full width
      int  allowMove = 1;
      // The last card is not overlapped: with KL[last]=300 and WCard=80 it takes 300..379,
      // overriding the loop result.
      if (!(touchX >= KL[CARDS.Kol_Cards[4]])  ) allowMove = 0;
      if (!(touchX <= (KL[CARDS.Kol_Cards[4]] + WCard - 1))) allowMove = 0;
      if (CARDS.cards_i[4][CARDS.Kol_Cards[4]] .equals("##") )   allowMove = 0;
      if (allowMove != 0)   Num_Click = CARDS.Kol_Cards[4];

      if (Num_Click != 0)
      {
        byte Log = 0;
        // The suit is the card code's second character; since & does not short-circuit, substring
        // runs even on the first move.
        if ((CARDS.Number_Hod != 1)
            & !(CARDS.cards_i[4][Num_Click] .substring(1, 2) .equals(CARDS.Mast_Hod))  // card does not follow the led suit
            & Is_Mast(10,CARDS.cards_i[4],CARDS.Mast_Hod) )    Log = 1;
        if (Log != 0)   Result.GSound = "S_Wrongs";
        if (Log == 0) {
          // Only an accepted card advances YY and consumes the touch; a rejected one just sets the
          // sound.
          CARDS.YY= 2;
          DoIt = false;
        }

        if ( (Log == 0) & !GAMES.Slow ) {
          CARDS.XMouse= (int)( touchX - (P(25)) );
          CARDS.YMouse= (int)( touchY - (P(25)) );
          CARDS.NMouse= 1;
        }
      }
    }
  }

  if ( (DoIt ) & (Mode == 1) & (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL))
      & (CARDS.yBtn7 < touchY) & (touchY < (CARDS.yBtn7 + CARDS.KnopH)) & (CARDS.XX == 5) ) {
    if (CARDS.YY == 0 ) {
      DoIt   = false;
      CARDS.YY= 10;

      if (!GAMES.Slow ) {
        CARDS.XMouse= (int)( touchX - (P(25)) );
        CARDS.YMouse= (int)( touchY - (P(25)) );
        CARDS.NMouse= 1;
      }
    }
  }

  if ( (DoIt ) & (Mode == 1) & (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL))
      & (CARDS.yBtn7 < touchY) & (touchY < (CARDS.yBtn7 + CARDS.KnopH))
      & (CARDS.XX == 6) ) {
    if (CARDS.YY == 2) {
      DoIt = false;
      // Resetting XX to 0 lets the first button block take the next touch.
      CARDS.XX= 0;
      CARDS.YY= 2;
    }
  }


  Result.DoIt = DoIt;
  // This case clears only the returned flag, after all blocks above have run.
  if (DoIt & (Mode == 1) & (touchX > CARDS.xBtn7) & (touchX < (CARDS.xBtn7 + CARDS.KnopL))
          & (CARDS.yBtn7 < touchY) & (touchY < (CARDS.yBtn7 + CARDS.KnopH)) & (CARDS.XX == 7) ) {
    if (CARDS.YY == 1)   Result.DoIt = false;
  }

  // Pula is passed back unchanged.
  Result.Pula = Pula;
  return Result;
}


}

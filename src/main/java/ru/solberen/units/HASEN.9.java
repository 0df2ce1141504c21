package ru.solberen.units;

public class HASEN {

  public static byte Who_Gl = 0;
  public static byte ZakazG = 0;
  public static byte[] Zakaz = new byte[5];
  public static int[] aBtnZ;
  public static int[] bBtnZ;
  public static int[] cBtnZ;
  public static int[] dBtnZ;
  public static int aMast1, bMast1, cMast1, dMast1;
  public static int aMast2, bMast2, cMast2, dMast2;
  public static int aMast3, bMast3, cMast3, dMast3;
  public static int aMast4, bMast4, cMast4, dMast4;

  @SuppressWarnings("RedundantIfStatement")
  public static final THasenTouch Touch(boolean DoIt, float touchX, float touchY, int Mode, byte Pula, boolean Move, int WCard, int HCard) {
    THasenTouch Result = new THasenTouch();
    Result.GSound = "";
    //Передумал заказывать
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[0] & touchX < cBtnZ[0] & touchY > bBtnZ[0] & touchY < dBtnZ[0] & CARDS.XX == 14 & CARDS.YY == 1))) if (CARDS.FHod != 4) {
      DoIt = false;
      // Withdrawing clears only Zakaz[4]. ZakazG keeps any higher bid already made.
      Zakaz[4] = 0;
      CARDS.XX = 14;
      CARDS.YY = 2;
    }
    //Заказ 1
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[1] & touchX < cBtnZ[1] & touchY > bBtnZ[1] & touchY < dBtnZ[1] & CARDS.XX == 14 & CARDS.YY == 1))) if (1 > ZakazG) {
      DoIt = false;
      Zakaz[4] = 1;
      CARDS.XX = 14;
      CARDS.YY = 2;
      ZakazG = 1;
      Who_Gl = 4;
    }
    //Заказ 2
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[2] & touchX < cBtnZ[2] & touchY > bBtnZ[2] & touchY < dBtnZ[2] & CARDS.XX == 14 & CARDS.YY == 1))) if (2 > ZakazG) {
      DoIt = false;
      Zakaz[4] = 2;
      CARDS.XX = 14;
      CARDS.YY = 2;
      ZakazG = 2;
      Who_Gl = 4;
    }
    //Заказ 3
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[3] & touchX < cBtnZ[3] & touchY > bBtnZ[3] & touchY < dBtnZ[3] & CARDS.XX == 14 & CARDS.YY == 1))) if (3 > ZakazG) {
      DoIt = false;
      Zakaz[4] = 3;
      CARDS.XX = 14;
      CARDS.YY = 2;
      ZakazG = 3;
      Who_Gl = 4;
    }
    //Заказ 4
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[4] & touchX < cBtnZ[4] & touchY > bBtnZ[4] & touchY < dBtnZ[4] & CARDS.XX == 14 & CARDS.YY == 1))) if (4 > ZakazG) {
      DoIt = false;
      Zakaz[4] = 4;
      CARDS.XX = 14;
      CARDS.YY = 2;
      ZakazG = 4;
      Who_Gl = 4;
    }
    //Заказ 5
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[5] & touchX < cBtnZ[5] & touchY > bBtnZ[5] & touchY < dBtnZ[5] & CARDS.XX == 14 & CARDS.YY == 1))) if (5 > ZakazG) {
      DoIt = false;
      Zakaz[4] = 5;
      CARDS.XX = 14;
      CARDS.YY = 2;
      ZakazG = 5;
      Who_Gl = 4;
    }
    //Заказ 6
    if (DoIt & (Mode == 1 & (touchX > aBtnZ[6] & touchX < cBtnZ[6] & touchY > bBtnZ[6] & touchY < dBtnZ[6] & CARDS.XX == 14 & CARDS.YY == 1))) if (6 > ZakazG) {
      DoIt = false;
      Zakaz[4] = 6;
      CARDS.XX = 14;
      CARDS.YY = 2;
      ZakazG = 6;
      Who_Gl = 4;
    }
    //Выбор масти 1
    if (DoIt & (Mode == 1 & (touchX > aMast1 & touchX < cMast1 & touchY > bMast1 & touchY < dMast1 & CARDS.XX == 10)))
      if (Who_Gl == 4) {
        DoIt = false;
        CARDS.Koz = "\u0447";
        CARDS.XX = 9;
      }
    //Выбор масти 2
    if (DoIt & (Mode == 1 & (touchX > aMast2 & touchX < cMast2 & touchY > bMast2 & touchY < dMast2 & CARDS.XX == 10)))
      if (Who_Gl == 4) {
        DoIt = false;
        CARDS.Koz = "\u0431";
        CARDS.XX = 9;
      }
    //Выбор масти 3
    if (DoIt & (Mode == 1 & (touchX > aMast3 & touchX < cMast3 & touchY > bMast3 & touchY < dMast3 & CARDS.XX == 10)))
      if (Who_Gl == 4) {
        DoIt = false;
        CARDS.Koz = "\u043a";
        CARDS.XX = 9;
      }
    //Выбор масти 4
    if (DoIt & (Mode == 1 & (touchX > aMast4 & touchX < cMast4 & touchY > bMast4 & touchY < dMast4 & CARDS.XX == 10)))
      if (Who_Gl == 4) {
        DoIt = false;
        CARDS.Koz = "\u043f";
        CARDS.XX = 9;
      }
    //Продолжить с новыми вводными
    if (DoIt & (Mode == 1 & (touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 8))) {
      DoIt = false;
      // The lead passes to the winning bidder, and XX takes that bidder's index.
      CARDS.FHod = Who_Gl;
      CARDS.Hod = Who_Gl;
      CARDS.XX = Who_Gl;
      CARDS.YY = 1;
    }
    //Выбор карты игроком
    if (DoIt & (Mode == 1 & (touchX > CARDS.Ka[4] & touchX < CARDS.Kc[4] & touchY > CARDS.Kb[4] & touchY < CARDS.Kd[4] & CARDS.XX == 4))) {
      if (CARDS.YY == 1) {
        int[] panX;
        boolean TmpOnOff1, TmpOnOff2;
        panX = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
        CARDS.Num_Click = 0;
        for (int J = 1; J <= CARDS.Kol_Cards[4]; J++) {
          // Overlapping slices resolve to the highest J, because later matches overwrite
          // Num_Click. panX needs Kol_Cards[4] + 2 entries, since J + 1 is read.
          TmpOnOff1 = touchX >= panX[J] & touchX <= panX[J + 1] - 1;
          TmpOnOff2 = CARDS.cards_i[4][J].equals("##") ? false : true;
          if (TmpOnOff1 & TmpOnOff2) {
            CARDS.Num_Click = (byte) J;
          }
        }
        //Последняя карта видна целиком
        TmpOnOff1 = touchX >= panX[CARDS.Kol_Cards[4]] & touchX <= panX[CARDS.Kol_Cards[4]] + WCard - 1;
        TmpOnOff2 = CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##") ? false : true;
        if (TmpOnOff1 & TmpOnOff2) {
          CARDS.Num_Click = (CARDS.Kol_Cards[4]);
        }
        if (CARDS.Num_Click != 0) {
          byte Log = 0;
          String CStr = (CARDS.cards_i[4][CARDS.Num_Click]);
          //Не первая карта хода и масть карты не совпадает с мастью хода
          if (CARDS.Number_Hod != 1 & !CStr.substring(1, 2).equals(CARDS.Mast_Hod)) {
            //Масть хода есть на руке - такой ход запрещён
            if (Is_Mast(6, CARDS.cards_i[4], CARDS.Mast_Hod)) {
              Log = 2;
            }
          }
          if (Log != 0) {
            Result.GSound = "S_Wrongs";
            CARDS.GLog = Log;
            DoIt = false;
          }
          if (Log == 0) {
            // Even an accepted card only moves YY to 2. Both outcomes consume the tap.
            CARDS.YY = 2;
            CARDS.GLog = 0;
            DoIt = false;
          }
        }
      }
    }
    //Кнопка продолжения при XX == 5
    if (DoIt & (Mode == 1 & (touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 5))) {
      // This tap is consumed without any state change.
      if (CARDS.YY == 0) {
        DoIt = false;
      }
    }

    //Кнопка продолжения при XX == 6
    if (DoIt & (Mode == 1 & (touchX > CARDS.xBtn7 & touchX < CARDS.xBtn7 + CARDS.KnopL & touchY > CARDS.yBtn7 & touchY < CARDS.yBtn7 + CARDS.KnopH & CARDS.XX == 6))) {
      if (CARDS.YY == 2) {
        DoIt = false;
        CARDS.XX = 0;
        CARDS.YY = 2;
      }
    }
    Result.DoIt = DoIt;
    // Pula is returned exactly as it was passed in.
    Result.Pula = Pula;
    return Result;
  }


  class TCards2 {
    public boolean Bo;
    public String Str;
  }

  public static class T2 {
    public byte[][] Arr;
    public int Start;
  }

  public static class TCombH {
    public String[] Comb;
    public byte N;
    public byte Summ;
    public byte Types;
    public boolean Close;
  }

  public static class THasenTouch {
    public boolean DoIt;
    public byte Pula;
    public String GSound = "";
  }
}

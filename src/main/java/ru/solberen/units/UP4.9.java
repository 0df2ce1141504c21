package ru.solberen.units;

public class UP4 {

	public static byte Zakaz[] = new byte[5] ;
	public static int aBtnZ[], bBtnZ[], cBtnZ[], dBtnZ[];
	
	 public static class TUp4Touch{ 
		 public boolean DoIt;
		 public byte Pula;
		 public String GSound = "";	
	 }
	
	
	 
	/**
	 * Returns DoIt as false once some branch has consumed the touch, so later checks in the same
	 * call are skipped; Pula is returned unchanged.
	 */
	public static final TUp4Touch Touch(boolean DoIt, float x, float y, int Dw_Up, byte Pula, boolean JustEnter, int WCard, int HCard){
		TUp4Touch Result = new TUp4Touch();
		Result.GSound = "";
		int l;
		
		l =	KolCardsPula(Pula);
		
		//  ЗАКАЗЫ
		if (l>=0 & (DoIt & Dw_Up==1 & x> aBtnZ[0] & x<cBtnZ[0] & y> bBtnZ[0] & y<dBtnZ[0] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 0; CARDS.XX = 14; CARDS.YY = 2;}
		if (l>=1 & (DoIt & Dw_Up==1 & x> aBtnZ[1] & x<cBtnZ[1] & y> bBtnZ[1] & y<dBtnZ[1] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 1; CARDS.XX = 14; CARDS.YY = 2;}
		if (l>=2 & (DoIt & Dw_Up==1 & x> aBtnZ[2] & x<cBtnZ[2] & y> bBtnZ[2] & y<dBtnZ[2] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 2; CARDS.XX = 14; CARDS.YY = 2;}
		if (l>=3 & (DoIt & Dw_Up==1 & x> aBtnZ[3] & x<cBtnZ[3] & y> bBtnZ[3] & y<dBtnZ[3] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 3; CARDS.XX = 14; CARDS.YY = 2;}
		if (l>=4 & (DoIt & Dw_Up==1 & x> aBtnZ[4] & x<cBtnZ[4] & y> bBtnZ[4] & y<dBtnZ[4] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 4; CARDS.XX = 14; CARDS.YY = 2;}
		if (l>=5 & (DoIt & Dw_Up==1 & x> aBtnZ[5] & x<cBtnZ[5] & y> bBtnZ[5] & y<dBtnZ[5] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 5; CARDS.XX = 14; CARDS.YY = 2;}
		if (l>=6 & (DoIt & Dw_Up==1 & x> aBtnZ[6] & x<cBtnZ[6] & y> bBtnZ[6] & y<dBtnZ[6] & CARDS.XX==14 & CARDS.YY==1)){DoIt = false;  Zakaz[4] = 6; CARDS.XX = 14; CARDS.YY = 2;}
		
		// Solo Ход!
		if (CARDS.XX==10 & DoIt & Dw_Up==1 & x>CARDS.xBtn7 & x<CARDS.xBtn7+CARDS.KnopL & y>CARDS.yBtn7 & y<CARDS.yBtn7+CARDS.KnopH){DoIt = false; CARDS.XX = CARDS.FHod; CARDS.YY = 1; }
		
		// ВЫБОР КАРТЫ ИЗ РУКИ
		
		if (DoIt & Dw_Up==1 & x>CARDS.Ka[4] & x<CARDS.Kc[4] & y>CARDS.Kb[4] & y<CARDS.Kd[4] & CARDS.XX==4){
			if (CARDS.YY==1){
				 int[] KK = CARDS.DrawCardsHelp(CARDS.Ka[4], CARDS.Kc[4], CARDS.Kb[4], CARDS.Kol_Cards[4]);
				 
				 CARDS.Num_Click = 0;
				 // Reuses l as the card index, so the count read above is lost from here on.
				 for (l = 1; l <= CARDS.Kol_Cards[4]; l++) {
					 // Slots marked "##" cannot be picked; slot l covers KK[l] up to KK[l+1]-1.
					 if (x>=KK[l] & x<=KK[l+1] -1 & CARDS.cards_i[4][l].equals("##")==false) {CARDS.Num_Click = (byte) l;}
				 }
				 // последняя карта в руке: ширина целой карты
				 if (x>=KK[CARDS.Kol_Cards[4]] & x<=KK[CARDS.Kol_Cards[4]]+WCard -1 & CARDS.cards_i[4][CARDS.Kol_Cards[4]].equals("##")==false) {CARDS.Num_Click = CARDS.Kol_Cards[4];}
				
				if (CARDS.Num_Click!=0){
					byte err = 0;
					  // The suit is the second character of the card code; this check is skipped
					  // when Number_Hod is 1.
					  if (CARDS.Number_Hod!=1 & CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod)==false){
						  if (Is_Mast(6,CARDS.cards_i[4], CARDS.Mast_Hod)){ err = 2;}
					  }	  
					  // Code 5 applies only when the card is neither the led suit nor trump.
					  if (CARDS.Number_Hod!=1 & CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals(CARDS.Mast_Hod)==false & CARDS.cards_i[4][CARDS.Num_Click].substring(1, 2).equals(CARDS.Koz)==false){
						  if (Is_Mast(6,CARDS.cards_i[4], CARDS.Mast_Hod)==false & Is_Mast(6,CARDS.cards_i[4], CARDS.Koz)==true ){ err = 5;}
					  }
				// The error code goes to CARDS.GLog, and the touch is consumed either way.
				if (err!=0){ Result.GSound = "S_Wrongs"; CARDS.GLog = err; DoIt = false;   }
					if (err==0)	{  CARDS.YY=2; CARDS.GLog=0; DoIt = false; }
				}				
			}
		}
		if (DoIt & Dw_Up==1 & (x>CARDS.xBtn7 & x<CARDS.xBtn7+CARDS.KnopL & y>CARDS.yBtn7 & y<CARDS.yBtn7+CARDS.KnopH) & CARDS.XX==5){
			if (CARDS.YY==0){DoIt=false;}
		}
		if (DoIt & Dw_Up==1 & (x>CARDS.xBtn7 & x<CARDS.xBtn7+CARDS.KnopL & y>CARDS.yBtn7 & y<CARDS.yBtn7+CARDS.KnopH) & CARDS.XX==6){
			if (CARDS.YY==2){DoIt=false; CARDS.XX=0; CARDS.YY=2;}
		}
		Result.DoIt = DoIt;
		Result.Pula = Pula;
		return  Result;
	}
	
	
}

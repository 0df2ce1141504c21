package ru.solberen.units;

public class HASEN {
	/**
	 * Searches card play to the end of the deal for a four-seat trick game and returns the chosen
	 * slot in Result[0]. Result[1..4] hold the score rows for the chosen card, and Result[5..10]
	 * hold the per-card scores. Hands and tricks are 1-based arrays; "##" with a J value of 99
	 * marks an empty slot. NH is the position in the current trick of the card about to be played.
	 * Gl is the position of the ScoGlH seat counted from the seat now playing, with 1 being that
	 * seat.
	 */
	public static final int[] OptimHod(String[] CardsI,  String[] CardsI2, String[] CardsI3, String[] CardsI4,   byte[] CardsJ,byte[] CardsJ2, byte[] CardsJ3, byte[] CardsJ4,  String[] HodsI,  byte[] HodsJ, String KozL,  byte Zak1, byte Zak2, byte Zak3, byte Zak4,byte Tak1, byte Tak2, byte Tak3, byte Tak4 ,byte NH, byte Gl, int N, boolean EnHash,int SGl,int S1,int S2,int S3, int[] ScoCards )   {
		int[] ScoGlH=new int[7],ScoH1H=new int[7],ScoH2H=new int[7],ScoH3H=new int[7];
		String[] TempCI=new String[7], TempHI= new String[5];
		byte [] TempCJ=new byte[7],TempHJ=new byte[5];
		byte GlT=1;
		int SaveG=1,Save1=1,Save2=1,Save3=1;
		byte[] Povtor= new byte[7];
		byte Tak1H,Tak2H,Tak3H,Tak4H,Wh,NumH,Kol;
		byte [] LZak= new byte[5];
		byte [] LTak= new byte[5];
		int[] ScoT2= new int [5];
		int[] Result=new int[11];
		int[] Res=new int[11];
		Result[0]=1;
		Result[1]=SGl;
		Result[2]=S1;
		Result[3]=S2;
		Result[4]=S3;
		Result[5]=ScoCards[1];
		Result[6]=ScoCards[2];
		Result[7]=ScoCards[3];
		Result[8]=ScoCards[4];
		Result[9]=ScoCards[5];
		Result[10]=ScoCards[6];
		 
		// 300 marks a card that was not searched; it is skipped when choosing and when carrying
		// scores to Povtor cards.
		for (int i=1;i<=6;i++) {
			ScoGlH[i]=300;
		}
		for (int i=1;i<=6;i++) {
			ScoH1H[i]=300;
		}
		for (int i=1;i<=6;i++) {
			ScoH2H[i]=300;
		}
		for (int i=1;i<=6;i++) {
			ScoH3H[i]=300;
		}
		
		// Cards listed in Povtor are not searched here; at the top level they get scores copied
		// from another card.
		Povtor=OprPovtor(CardsI,  CardsI2,  CardsI3,  CardsI4,   CardsJ, CardsJ2,  CardsJ3,  CardsJ4,  HodsI, HodsJ );
	for (int i=6;i>=1;i--) {
		if (!CardsI[i].equals("##")) {
		// A card is tried when it leads (NH==1) or matches the suit in the second character of
		// HodsI[1]. It is also tried when it is of suit KozL and Is_Mast finds no lead suit, or
		// when Is_Mast finds neither suit. With NH>=2, HodsI[1] must hold at least two characters.
		if (((NH==1) & (!Inn((byte)i, Povtor))) | (NH>=2 & (!Inn((byte)i, Povtor)) & CardsI[i].substring(1,2).equals(HodsI[1].substring(1,2)))| ((NH>=2 & (!Inn((byte)i, Povtor))& (CardsI[i].substring(1,2).equals(KozL)) & (!Is_Mast(6, CardsI, HodsI[1].substring(1,2))))        | ((NH>=2) & (!Inn((byte)i, Povtor)) & !Is_Mast(6, CardsI, HodsI[1].substring(1,2))) & (!Is_Mast(6, CardsI, KozL)))) { 		  
		 	      Tak1H=Tak1;
		 	      Tak2H=Tak2;
		 	      Tak3H=Tak3;
		 	      Tak4H=Tak4;
		 		
				                                 // Each candidate starts from fresh copies, so one
				                                 // try's removed card and trick slot never leak into
				                                 // the next.
				                                 for ( int j=1;j<=6;j++) TempCI[j]=CardsI[j];
                                                 for ( int j=1;j<=6;j++) TempCJ[j]=CardsJ[j];
                                                 for ( int j=1;j<=4;j++) TempHI[j]=HodsI[j];
                                                 for ( int j=1;j<=4;j++) TempHJ[j]=HodsJ[j];
                                                        NumH=NH; 
														  TempHI[NumH]=TempCI[i];
														  TempHJ[NumH]=TempCJ[i];
														  TempCI[i]="##";
														  TempCJ[i]=99;
														  NumH=(byte)(NumH+1);
														  // The next seat plays, so Gl's position counted from
														  // the new player drops by one with wrap. For
														  // example, Gl=1 becomes 4.
														  switch (Gl) {
                                                         case 1:
                                                         	GlT=4;
                                                               break;
                                                         case 2:
                                                            	GlT=1;
                                                          break;
                                                         case 3:
                                                          	GlT=2;
                                                              break;
                                                         case 4:
                                                           	GlT=3;
                                                            break;
                                                          }
                                           // Counted after the card is removed; zero means this
                                           // trick is the last one.
                                           Kol=KolC(TempCI);
                                          // The hands rotate so the next seat comes first, and Zak
                                          // and Tak rotate the same way to keep the order.
                                          if ((NumH==2)|(NumH==3)|(NumH==4) ) {
                                        	  Res=OptimHod(CardsI2,  CardsI3, CardsI4, TempCI, CardsJ2,  CardsJ3, CardsJ4, TempCJ,   TempHI,  TempHJ, KozL,  Zak2, Zak3, Zak4, Zak1,Tak2H, Tak3H, Tak4H, Tak1H ,  NumH, GlT, N+1, false,ScoGlH[i],ScoH1H[i],ScoH2H[i],ScoH3H[i],ScoCards ) ;   
                                        	  ScoGlH[i]=Res[1];
                                        	  ScoH1H[i]=Res[2];
                                        	  ScoH2H[i]=Res[3];
                                        	  ScoH3H[i]=Res[4]; 
                                        	  // ScoCards is one array shared by every recursion
                                        	  // level and overwritten by each, so its contents
                                        	  // before the call do not survive.
                                        	  for ( int j=1;j<=6;j++) ScoCards[j]=Res[j+4];
                                             }
                                          if (NumH==5) {
                            				     // Wh is the trick position of the winning card. The
                            				     // leader sits right after the seat that played
                            				     // fourth, so Wh==1 is CardsI2 and Wh==4 is the
                            				     // current seat.
                            				     Wh=WhoVz(TempHI, TempHJ, KozL);
                            				     // Gl is re-counted from the winner. For example,
                            				     // with Gl=2 and Wh=3 the winner holds CardsI4, and
                            				     // Gl becomes 3.
                            				     if (Wh==1) {
                                                     switch (Gl) {
                                                      case 1:
                                                         	GlT=4;
                                                               break;
                                                         case 2:
                                                         	GlT=1;
                                                          break;
                                                         case 3:
                                                         	GlT=2;
                                                              break;
                                                         case 4:
                                                         	GlT=3;
                                                            break;
                                                          } 
                            				     }
                               				     if (Wh==2) {
                                                     switch (Gl) {
                                                      case 1:
                                                         	GlT=3;
                                                               break;
                                                         case 2:
                                                         	GlT=4;
                                                          break;
                                                         case 3:
                                                         	GlT=1;
                                                              break;
                                                         case 4:
                                                         	GlT=2;
                                                            break;
                                                          }
                               				     }
                              				     if (Wh==3) {
                                                     switch (Gl) {
                                                      case 1:
                                                         	GlT=2;
                                                               break;
                                                         case 2:
                                                         	GlT=3;
                                                          break;
                                                         case 3:
                                                         	GlT=4;
                                                              break;
                                                         case 4:
                                                         	GlT=1;
                                                            break;
                                                          }
                              				     }
                             				     if (Wh==4) {
                                                    switch (Gl) {
                                                      case 1:
                                                         	GlT=1;
                                                               break;
                                                         case 2:
                                                         	GlT=2;
                                                          break;
                                                         case 3:
                                                         	GlT=3;
                                                              break;
                                                         case 4:
                                                         	GlT=4;
                                                            break;
                                                          }
                               				     }
                               				     // Per-candidate copies are used so one try's trick
                               				     // won is not counted in the next.
                               				     if (Wh==1) Tak2H=(byte)(Tak2H+1);
                               					 if (Wh==2) Tak3H=(byte)(Tak3H+1);
                               					 if (Wh==3) Tak4H=(byte)(Tak4H+1);
                               					 if (Wh==4) Tak1H=(byte)(Tak1H+1);
                                                 if (Kol!=0) {
				                                 // Clear the finished trick; the winner leads the
				                                 // next one with NH=1.
				                                 for ( int j=1;j<=4;j++) TempHI[j]="##";
                                                 for ( int j=1;j<=4;j++) TempHJ[j]=99;
                                                 if (Wh==1)  Res=OptimHod(CardsI2,CardsI3, CardsI4, TempCI, CardsJ2,CardsJ3, CardsJ4, TempCJ,   TempHI,  TempHJ, KozL,  Zak2,Zak3, Zak4, Zak1,Tak2H, Tak3H, Tak4H, Tak1H ,  (byte)1, GlT, N+1, false,ScoGlH[i],ScoH1H[i],ScoH2H[i],ScoH3H[i], ScoCards   );                
                                                 if (Wh==2)  Res=OptimHod(CardsI3, CardsI4, TempCI, CardsI2, CardsJ3, CardsJ4, TempCJ, CardsJ2,   TempHI,  TempHJ, KozL,  Zak3,Zak4, Zak1, Zak2,Tak3H, Tak4H, Tak1H, Tak2H ,  (byte)1, GlT, N+1, false,ScoGlH[i],ScoH1H[i],ScoH2H[i],ScoH3H[i], ScoCards  );                
                                                 if (Wh==3)  Res=OptimHod(CardsI4, TempCI, CardsI2, CardsI3, CardsJ4, TempCJ, CardsJ2, CardsJ3,  TempHI,  TempHJ, KozL,  Zak4,Zak1, Zak2, Zak3,Tak4H, Tak1H, Tak2H, Tak3H ,  (byte)1, GlT, N+1, false,ScoGlH[i],ScoH1H[i],ScoH2H[i],ScoH3H[i], ScoCards   );                
                                                 if (Wh==4)  Res=OptimHod(TempCI, CardsI2, CardsI3, CardsI4, TempCJ, CardsJ2, CardsJ3, CardsJ4,  TempHI,  TempHJ, KozL,  Zak1,Zak2, Zak3, Zak4,Tak1H, Tak2H, Tak3H, Tak4H ,  (byte)1, GlT, N+1, false,ScoGlH[i],ScoH1H[i],ScoH2H[i],ScoH3H[i]   , ScoCards );                
                                                 ScoGlH[i]=Res[1];
                                     		     ScoH1H[i]=Res[2];
                                     		     ScoH2H[i]=Res[3];
                                     		     ScoH3H[i]=Res[4];
                                     		     for ( int j=1;j<=6;j++) ScoCards[j]=Res[j+4];
                                                 }
                                                 else {
                                                	LZak[1]=Zak1;
  	                                                LZak[2]=Zak2;
  	                                  	            LZak[3]=Zak3;
  	                                  	            LZak[4]=Zak4; 
  	                                  	            LTak[1]=Tak1H;
	                                                LTak[2]=Tak2H;
	                                                LTak[3]=Tak3H; 
	                                  	            LTak[4]=Tak4H;
	                                  	            // Seats 1 and 3 score together, as do 2 and 4, all
	                                  	            // counted from the current seat. For example, tricks
	                                  	            // 3,2,1,4 give ScoT2 values of 4,6,4,6.
	                                  	            ScoT2[1]=Tak1H+Tak3H; 
	                                  	            ScoT2[2]=Tak2H+Tak4H;
	                                  	            ScoT2[3]=Tak1H+Tak3H;
	                                  	            ScoT2[4]=Tak2H+Tak4H;
	                                  	            // The original Gl is used here, not GlT, because the
	                                  	            // Tak values are still counted from the current
	                                  	            // seat.
	                                  	            if (Gl==1) {
	                                  	            	ScoGlH[i]=ScoT2[1];
	                                  	            	ScoH1H[i]=ScoT2[2];
	                                  	            	ScoH2H[i]=ScoT2[3];
	                                  	            	ScoH3H[i]=ScoT2[4];
	                                  	            }
	                                  	            if (Gl==2) {
	                                  	            	ScoGlH[i]=ScoT2[2];
	                                  	            	ScoH1H[i]=ScoT2[3];
	                                  	            	ScoH2H[i]=ScoT2[4];
	                                  	            	ScoH3H[i]=ScoT2[1];
	                                  	            }
	                                  	            if (Gl==3) {
	                                  	            	ScoGlH[i]=ScoT2[3];
	                                  	            	ScoH1H[i]=ScoT2[4];
	                                  	            	ScoH2H[i]=ScoT2[1];
	                                  	            	ScoH3H[i]=ScoT2[2];
	                                  	            }
	                                  	            if (Gl==4) {
	                                  	            	ScoGlH[i]=ScoT2[4];
	                                  	            	ScoH1H[i]=ScoT2[1];
	                                  	            	ScoH2H[i]=ScoT2[2];
	                                  	            	ScoH3H[i]=ScoT2[3];
	                                  	            }
                                                }
                                          	  }
                               		}		              
                                              		}		
				}
		// Only at the top level does each skipped Povtor card take the scores of the nearest lower
		// searched card. If no searched card precedes it, the Save values stay at 1.
		if (N==1) {
	for ( int i=1;i<=6;i++) {
		if (ScoGlH[i]!=300) {
		    SaveG=ScoGlH[i];
		    Save1=ScoH1H[i];
		    Save2=ScoH2H[i];
		    Save3=ScoH3H[i];	
		}
		// This is the same legality test as the search, with the Povtor membership reversed.
		if (((NH==1) & (Inn((byte)i, Povtor))) | (NH>=2 & (Inn((byte)i, Povtor)) & CardsI[i].substring(1,2).equals(HodsI[1].substring(1,2)))| ((NH>=2 & (Inn((byte)i, Povtor))& (CardsI[i].substring(1,2).equals(KozL)) & (!Is_Mast(6, CardsI, HodsI[1].substring(1,2))))        | ((NH>=2) & (Inn((byte)i, Povtor)) & !Is_Mast(6, CardsI, HodsI[1].substring(1,2))) & (!Is_Mast(6, CardsI, KozL)))) { 		  
			ScoGlH[i]=SaveG;
			ScoH1H[i]=Save1;
			ScoH2H[i]=Save2;
			ScoH3H[i]=Save3;	
		}
	}
	}
		// If no card was searched, k stays 0 and Result takes slot 0, which is never written and
		// so holds zeros.
		int k=0;
		int Maxs=-250;
		
		// This picks the row of the seat now playing. For example, with Gl=2 that seat is three
		// places after the ScoGlH seat, which is ScoH3H.
		if (Gl==1) {
             for ( int i=1;i<=6;i++) ScoCards[i]=ScoGlH[i];
                        }
		if (Gl==2) {
            for ( int i=1;i<=6;i++) ScoCards[i]=ScoH3H[i];
    		 }
		if (Gl==3) {
            for ( int i=1;i<=6;i++) ScoCards[i]=ScoH2H[i];
    	    }
		if (Gl==4) {
            for ( int i=1;i<=6;i++) ScoCards[i]=ScoH1H[i];
        }
		for ( int i=1;i<=6;i++) 
		{
				// Strict comparison keeps the lowest slot among equal scores.
				if ((ScoCards[i]!=300) & (ScoCards[i]>Maxs)) { 
				Maxs=ScoCards[i];
				k=i;
				}
		}
		Result[0]=k;
		 SGl=ScoGlH[k];
         S1=ScoH1H[k];
         S2=ScoH2H[k];
         S3=ScoH3H[k];
		Result[1]=SGl;
	    Result[2]=S1;
	    Result[3]=S2;
	    Result[4]=S3;
	    for ( int i=5;i<=10;i++) Result[i]=ScoCards[i-4];
		return Result;
		}
}

package ru.solberen.units;

public class PINOCLE {
  /**
   * Inside Is_Comb the byte[] parameter of the same name hides this field.
   */
  public static boolean WasComb=false;

  // Result[0]: a combination can be played; Result[1..12]: hand positions of the cards to play;
  // Result[13..35]: combinations started now; Result[36]: the table already holds a finished combination.
  public static final byte[] Is_Comb(String[] Hand,String[] Stol,byte[] WasComb) {
		// The suit loops run k from 1 to 4, so mast[0] is never used to build a card.
		String[] mast = {"#","ч","б","к","п"};
		byte[] Outs = new byte[5];
		byte[] SetTemp1 = new byte[13];
		byte[] SetTemp2 = new byte[13];
		byte[] SetTemp3 = new byte[13];
		byte[] SetTemp4 = new byte[13];
		byte[] SetTemp5 = new byte[13];
		byte[] Nums = new byte[13]; byte[] NComb = new byte[23+1]; byte[] Result = new byte[36+1];
		byte t,t2,t3,t4,t5,k,p;
		byte count,count2,count3,count4,count5;
		boolean f1,f2,f3,f4,f5,f6,f7,f8,f9,f10,f11,f12,f13,f14,f15,f16,f17,f18,f19,f20,f21,f22,f23,f24,f25,f26,f27,f28,f29,f30,f31,f32,f33,f34,f35,f36,f37,f38,f39,f40,f41,f42,f43,f44,f45,f46,f47,f48,f49,f50,f51,f52,f53,f54,f55,f56,f57,f58,f59,f60,f61;
			Result[36]=0;
		// Index 0 of Nums, NComb and the SetTemp arrays is never used as a position or id.
		for(t = 1;t<=12;t++) Nums[t] = 0;
		for(t =1;t<=23;t++) NComb[t] = 0;
		Result[0] = 0; count = 0; for(t=1;t<=12;t++) SetTemp1[t] = 0; 
		// Id 1 is the two trump nines. Starting it needs both copies in hand (count == 2) and an
		// empty table.
		for(t=1;t<=12;t++) if(Hand[t].equals("9"+CARDS.Koz)) { count++; SetTemp1 = Include(12,SetTemp1,t); }
		f1=(count == 2); f2 = (Stol[1].equals("##") & f1); if(!Inn(12,(byte)1,WasComb) & f2) { Result[0] = 1; 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
            NComb = Include(23,NComb,(byte)1);
		}
		// One nine already leads the table and the other is in hand, so that card is offered.
		if(count == 1 & Stol[1].equals("9"+CARDS.Koz)) { Result[0] = 1;
    	for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t);
    	}
    if(Stol[1].equals("9"+CARDS.Koz) & Stol[2].equals("9"+CARDS.Koz)) Result[36] = 1;
    for(k=1;k<=4;k++) {
    	count = 0; count2 = 0; for(t=1;t<=12;t++) SetTemp1[t] = 0; for(t=1;t<=12;t++) SetTemp2[t] = 0; for(t=1;t<=12;t++) if(Hand[t].equals("Д"+mast[k])) {count++; SetTemp1 = Include(12,SetTemp1,t); }; for(t=1;t<=12;t++) if(Hand[t].equals("К"+mast[k])) {count2++; SetTemp2 = Include(12,SetTemp2,t); }
			// Queen+king of suit k uses id k+1 for one pair and k+5 for the double. Neither may
			// already be made.
			f3 = (count2 >= 1) & (count >= 1); f4 = Stol[1].equals("##") & f3 & !Inn(23,(byte)(k+1),WasComb); if(!Inn(23,(byte)(k+5),WasComb) & f4) { Result[0] = 1;
      	for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
      	// Only queens go into Nums, so the queen is always laid first and the later rules offer
      	// the king. Two queens and two kings give the double id, for example k=2 gives 7,
      	// otherwise 3.
      	NComb = Include(23,NComb,(byte)(1)); if(count2 == 2 & count == 2) NComb = Include(23,NComb,(byte)(k+5)); else NComb = Include(23,NComb,(byte)(k+1));
				}  
			if(count2 >= 1 & Stol[1].equals("Д"+mast[k]) & Stol[2].equals("##")) {Result[0] = 1;
				for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
				}
			// With a pair on the table and exactly one more queen and king in hand, the second
			// queen can follow. The pair already down still counts as finished.
			if(count2 == 1 & count == 1 & Stol[1].equals("Д"+mast[k]) & Stol[2].equals("К"+mast[k]) & Stol[3].equals("##")) { Result[0]= 1; Result[36] = 1;
				for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); }
			if((count2 == 0 | count == 0) & Stol[1].equals("Д"+mast[k]) & Stol[2].equals("К"+mast[k]) & Stol[3].equals("##")) Result[36] = 1;
      // Table holds queen, king, queen, so only the matching king can close the double.
      if(count2 == 1 & Stol[1].equals("Д"+mast[k]) & Stol[2].equals("К"+mast[k]) & Stol[3].equals("Д"+mast[k]) & Stol[4].equals("##")) { Result[0] = 1;
				for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
    		}
			if(Stol[1].equals("Д"+mast[k]) & Stol[2].equals("К"+mast[k]) & Stol[3].equals("Д"+mast[k]) & Stol[4].equals("К"+mast[k])) Result[36] = 1;
    }
    	// Same scheme for "Вб"+"Дп" with ids 10 and 11, where "Вб" is laid first.
    	count = 0; count2 = 0; for(t=1;t<=12;t++) SetTemp1[t] = 0; for(t =1;t<=12;t++) SetTemp2[t] = 0; for(t=1;t<=12;t++) if(Hand[t].equals("Вб")) {count++; SetTemp1 = Include(12,SetTemp1,t);}; for(t=1;t<=12;t++) if(Hand[t].equals("Дп")) {count2++; SetTemp2 = Include(12,SetTemp2,t);}
			f5 = (count2 >= 1) & (count >= 1); f6 = Stol[1].equals("##") & f5 & !Inn(23,(byte)10,WasComb); if(!Inn(23,(byte)11,WasComb) & f6) { Result[0] = 1;
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t);
      if(count2 == 2 & count == 2) NComb = Include(23,NComb,(byte)(11)); else NComb = Include(23,NComb,(byte)(10));
			}
			f7 = (count2 >= 1) & Stol[1].equals("Вб"); f8 = Stol[2].equals("##") & f7 & !Inn(23,(byte)10,WasComb); if(!Inn(23,(byte)11,WasComb) & f8) { Result[0] = 1;
     	 for(t=1;t<=12;t++) if(Inn(12,(byte)t,SetTemp2)) Nums = Include(12,Nums,(byte)t);
    	}
      if(count2 == 1 & count == 1 & Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("##")) {Result[0] = 1; Result[36] = 1;
				for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); }
			if((count2 == 0 | count == 0) & Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("##")) Result[36] = 1;
			if(count2 == 1 & Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("Вб") & Stol[4].equals("##")) { Result[0] = 1;
				for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
				}
			if(Stol[1].equals("Вб") & Stol[2].equals("Дп") & Stol[3].equals("Вб") & Stol[4].equals("Дп")) Result[36] = 1;
					
    // Id k+11 means one card of rank c in each of the four suits. Ranks map k=1..4 to В, Д, К, Т.
    for(k=1;k<=4;k++) {
		String c = "В";
		if(k==1)c="В";
		if(k==2)c="Д"; 
		if(k==3)c="К"; 
		if(k==4)c="Т";
	count = 0; count2 = 0; count3 = 0; count4 = 0; for(t=1;t<=12;t++) SetTemp1[t] = 0; for(t =1;t<=12;t++) SetTemp2[t] = 0; for(t=1;t<=12;t++) SetTemp3[t] = 0; for(t =1;t<=12;t++) SetTemp4[t] = 0;
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"ч")) {count++; SetTemp1 = Include(12,SetTemp1,t);}; 
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"б")) {count2++; SetTemp2 = Include(12,SetTemp2,t);}; 
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"к")) {count3++; SetTemp3 = Include(12,SetTemp3,t);}
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"п")) {count4++; SetTemp4 = Include(12,SetTemp4,t);}
		// Opening from an empty table needs all four suits in hand, and every copy of each goes
		// into Nums.
		f9 = (count4 >= 1) & (count >= 1) & (count2 >= 1) & (count3 >= 1);
    f10 = Stol[1].equals("##") & f9; 
    if(!Inn(23,(byte)(k+11),WasComb) & f10) { Result[0] = 1;
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t);
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			NComb = Include(23,NComb,(byte)(k+11));
			}
		// The next four rules cover one card of rank c already led. Each offers only the three
		// missing suits.
		f11 = (count4 >= 1) & (count2 >= 1) & (count3 >= 1) & Stol[1].equals(c+"ч");
		f12 = Stol[2].equals("##") & f11; 
		if(!Inn(23,(byte)(k+11),WasComb) & f12) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
		f13 = (count4 >= 1) & (count >= 1) & (count3 >= 1) & Stol[1].equals(c+"б");
		f14 = Stol[2].equals("##") & f13; 
		if(!Inn(23,(byte)(k+11),WasComb) & f14) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t);
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
		f15 = (count4 >= 1) & (count >= 1) & (count2 >= 1) & Stol[1].equals(c+"к");
		f16 = Stol[2].equals("##") & f15; 
		if(!Inn(23,(byte)(k+11),WasComb) & f16) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
		f60 = (count3 >= 1) & (count >= 1) & (count2 >= 1) & Stol[1].equals(c+"п");
		f61 = Stol[2].equals("##") & f60; 
		if(!Inn(23,(byte)(k+11),WasComb) & f61) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
			}
		// With two cards down, in either order, the remaining two suits are offered.
		f17 = (count4 >= 1) & (count3 >= 1) & (Stol[1].equals(c+"ч") & Stol[2].equals(c+"б") | Stol[1].equals(c+"б") & Stol[2].equals(c+"ч"));
		f18 = Stol[3].equals("##") & f17; 
		if(!Inn(23,(byte)(k+11),WasComb) & f18) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
    f19 = (count4 >= 1) & (count2 >= 1) & (Stol[1].equals(c+"ч") & Stol[2].equals(c+"к") | Stol[1].equals(c+"к") & Stol[2].equals(c+"ч"));
		f20 = Stol[3].equals("##") & f19; 
		if(!Inn(23,(byte)(k+11),WasComb) & f20) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
    f21 = (count3 >= 1) & (count2 >= 1) & (Stol[1].equals(c+"ч") & Stol[2].equals(c+"п") | Stol[1].equals(c+"п") & Stol[2].equals(c+"ч"));
		f22 = Stol[3].equals("##") & f21; 
		if(!Inn(23,(byte)(k+11),WasComb) & f22) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
			}
    f23 = (count4 >= 1) & (count >= 1) & (Stol[1].equals(c+"б") & Stol[2].equals(c+"к") | Stol[1].equals(c+"к") & Stol[2].equals(c+"б"));
		f24 = Stol[3].equals("##") & f23; 
		if(!Inn(23,(byte)(k+11),WasComb) & f24) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
    f25 = (count3 >= 1) & (count >= 1) & (Stol[1].equals(c+"б") & Stol[2].equals(c+"п") | Stol[1].equals(c+"п") & Stol[2].equals(c+"б"));
		f26 = Stol[3].equals("##") & f25; 
		if(!Inn(23,(byte)(k+11),WasComb) & f26) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
			}
    f27 = (count2 >= 1) & (count >= 1) & (Stol[1].equals(c+"к") & Stol[2].equals(c+"п") | Stol[1].equals(c+"п") & Stol[2].equals(c+"к"));
		f28 = Stol[3].equals("##") & f27; 
		if(!Inn(23,(byte)(k+11),WasComb) & f28) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); 
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
			}
			// Outs[s] stays s only if suit s is absent from Stol[1..3]. For example, with suits 2,
			// 3 and 4 on the table only Outs[1] == 1, so only a suit-1 card may come fourth.
			for(t=1;t<=4;t++) Outs[t] = t;
			for(t=1;t<=3;t++) if(Stol[t].substring(1,2).equals("ч")) Outs[1] = 0;
			for(t=1;t<=3;t++) if(Stol[t].substring(1,2).equals("б")) Outs[2] = 0;
			for(t=1;t<=3;t++) if(Stol[t].substring(1,2).equals("к")) Outs[3] = 0;
			for(t=1;t<=3;t++) if(Stol[t].substring(1,2).equals("п")) Outs[4] = 0;
			f29 = (count >= 1) & Stol[1].substring(0,1).equals(c) & Stol[2].substring(0,1).equals(c); f30 = Stol[3].substring(0,1).equals(c) & f29; f31 = Outs[1] == 1 & f30; f32 = Stol[4].equals("##") & f31; if(!Inn(23,(byte)(k+11),WasComb) & f32) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t); }
			f33 = (count2 >= 1) & Stol[1].substring(0,1).equals(c) & Stol[2].substring(0,1).equals(c); f34 = Stol[3].substring(0,1).equals(c) & f33; f35 = Outs[2] == 2 & f34; f36 = Stol[4].equals("##") & f35; if(!Inn(23,(byte)(k+11),WasComb) & f36) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t); }
			f37 = (count3 >= 1) & Stol[1].substring(0,1).equals(c) & Stol[2].substring(0,1).equals(c); f38 = Stol[3].substring(0,1).equals(c) & f37; f39 = Outs[3] == 3 & f38; f40 = Stol[4].equals("##") & f39; if(!Inn(23,(byte)(k+11),WasComb) & f40) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t); }
			f41 = (count4 >= 1) & Stol[1].substring(0,1).equals(c) & Stol[2].substring(0,1).equals(c); f42 = Stol[3].substring(0,1).equals(c) & f41; f43 = Outs[4] == 4 & f42; f44 = Stol[4].equals("##") & f43; if(!Inn(23,(byte)(k+11),WasComb) & f44) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t); }
			// Four cards of rank c with slot 5 empty mean this combination is finished.
			f45 = Stol[1].substring(0,1).equals(c) & Stol[2].substring(0,1).equals(c) & Stol[3].substring(0,1).equals(c) & Stol[4].substring(0,1).equals(c); f46 = Stol[5].equals("##") & f45; if(!Inn(23,(byte)(k+11),WasComb) & f46) { Result[36] = 1; }
			}
    // Id k+15 is the run В, Д, К, 1, Т in suit k. It must be laid in exactly that order, and each
    // step offers only the next card.
    for(k=1;k<=4;k++) {
	count = 0; count2 = 0; count3 = 0; count4 = 0; count5 = 0; for(t=1;t<=12;t++) SetTemp1[t] = 0; for(t =1;t<=12;t++) SetTemp2[t] = 0; for(t=1;t<=12;t++) SetTemp3[t] = 0; for(t =1;t<=12;t++) SetTemp4[t] = 0; for(t =1;t<=12;t++) SetTemp5[t] = 0;
    for(t=1;t<=12;t++) if(Hand[t].equals("В"+mast[k])) {count++; SetTemp1 = Include(12,SetTemp1,t);}; 
    for(t=1;t<=12;t++) if(Hand[t].equals("Д"+mast[k])) {count2++; SetTemp2 = Include(12,SetTemp2,t);}; 
    for(t=1;t<=12;t++) if(Hand[t].equals("К"+mast[k])) {count3++; SetTemp3 = Include(12,SetTemp3,t);}
    for(t=1;t<=12;t++) if(Hand[t].equals("1"+mast[k])) {count4++; SetTemp4 = Include(12,SetTemp4,t);}
    for(t=1;t<=12;t++) if(Hand[t].equals("Т"+mast[k])) {count5++; SetTemp5 = Include(12,SetTemp5,t);}
		f47 = (count5 >= 1) & (count >= 1) & (count2 >= 1) & (count3 >= 1) & (count4 >= 1);
    f48 = Stol[1].equals("##") & f47; 
    if(!Inn(23,(byte)(k+15),WasComb) & f48) { Result[0] = 1;
		for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t);
		NComb = Include(23,NComb,(byte)(k+15));
			}
		f49 = (count5 >= 1) & (count2 >= 1) & (count3 >= 1) & (count4 >= 1)& Stol[1].equals("В"+mast[k]);
		f50 = Stol[2].equals("##") & f49; 
		if(!Inn(23,(byte)(k+15),WasComb) & f50) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
			}
		f51 = (count5 >= 1) & (count3 >= 1) & (count4 >= 1) & Stol[1].equals("В"+mast[k]) & Stol[2].equals("Д"+mast[k]);
		f52 = Stol[3].equals("##") & f51; 
		if(!Inn(23,(byte)(k+15),WasComb) & f52) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
			}
		f53 = (count5 >= 1) & (count4 >= 1) & Stol[1].equals("В"+mast[k]) & Stol[2].equals("Д"+mast[k]) & Stol[3].equals("К"+mast[k]);
		f54 = Stol[4].equals("##") & f53; 
		if(!Inn(23,(byte)(k+15),WasComb) & f54) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			}
		f55 = (count5 >= 1) & (Stol[1].equals("В"+mast[k])) & (Stol[2].equals("Д"+mast[k])) & (Stol[3].equals("К"+mast[k])) & (Stol[4].equals("1"+mast[k]));
		f56 = Stol[5].equals("##") & f55; 
		if(!Inn(23,(byte)(k+15),WasComb) & f56) { Result[0] = 1;
			for(t=1;t<=12;t++) if(Inn(12,t,SetTemp5)) Nums = Include(12,Nums,t);
			}
		// All five run cards on the table mean the run is finished.
		f57 = (Stol[1].equals("В"+mast[k])) & (Stol[2].equals("Д"+mast[k])) & (Stol[3].equals("К"+mast[k])) & (Stol[4].equals("1"+mast[k])); f58 = (Stol[5].equals("Т"+mast[k])) & f57; 
		if(!Inn(12,(byte)(k+15),WasComb) & f58) { Result[36] = 1; }
    }	
	// Id k+19 is eight cards of rank c. p counts table cards that are neither of that rank nor
	// empty.
	for(k=1;k<=4;k++) {
	String c = "В";
	if(k==1)c="В";
	if(k==2)c="Д"; 
	if(k==3)c="К"; 
	if(k==4)c="Т";
	count = 0;t2=0;count2 = 0;t3=0;count3 = 0;t4=0;count4 = 0;t5=0;p=0; for(t=1;t<=12;t++) SetTemp1[t] = 0; for(t =1;t<=12;t++) SetTemp2[t] = 0; for(t=1;t<=12;t++) SetTemp3[t] = 0; for(t =1;t<=12;t++) SetTemp4[t] = 0;
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"ч")) {count++; SetTemp1 = Include(12,SetTemp1,t);}; 
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"б")) {count2++; SetTemp2 = Include(12,SetTemp2,t);}; 
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"к")) {count3++; SetTemp3 = Include(12,SetTemp3,t);}
    for(t=1;t<=12;t++) if(Hand[t].equals(c+"п")) {count4++; SetTemp4 = Include(12,SetTemp4,t);}
	for(t=1;t<=8;t++) if(Stol[t].equals(c+"ч")) {t2++;}; 
    for(t=1;t<=8;t++) if(Stol[t].equals(c+"б")) {t3++;}; 
    for(t=1;t<=8;t++) if(Stol[t].equals(c+"к")) {t4++;}
    for(t=1;t<=8;t++) if(Stol[t].equals(c+"п")) {t5++;}
	for(t=1;t<=8;t++) if(!Stol[t].equals(c+"ч") & !Stol[t].equals(c+"б") & !Stol[t].equals(c+"к") & !Stol[t].equals(c+"п") & !Stol[t].equals("##")) {p++; SetTemp4 = Include(12,SetTemp4,t);}
			// Hand and table together must hold exactly 8 cards of rank c with nothing else on the
			// table. For example, 5 in hand and 3 down gives 8. At least one card must still be in
			// hand (table count < 8), and the four-card id k+11 must not already be made.
			f58 = (count+t2+count2+t3+count3+t4+count4+t5 == 8) & (p == 0) & (t2+t3+t4+t5<8);    f58&= !Inn(23,(byte)(k+11),WasComb); if (!Inn(23,(byte)(k+19),WasComb) & f58) { Result[0] = 1;
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp1)) Nums = Include(12,Nums,t);
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp2)) Nums = Include(12,Nums,t);
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp3)) Nums = Include(12,Nums,t);
      for(t=1;t<=12;t++) if(Inn(12,t,SetTemp4)) Nums = Include(12,Nums,t);
			NComb = Include(23,NComb,(byte)(k+19));
			}
			// When all 8 are already on the table, the combination is only flagged as finished.
			f59 = (count+t2+count2+t3+count3+t4+count4+t5 == 8) & (p == 0) & (t2+t3+t4+t5 == 8);    f59&= !Inn(23,(byte)(k+11),WasComb); if (!Inn(23,(byte)(k+19),WasComb) & f59) { Result[36] = 1;
			}
	}
		// NComb[1..23] moves to Result[13..35], so id j lands at Result[j+12]. For example, id 23
		// lands at Result[35].
		for(t=1;t<=12;t++) Result[t] = Nums[t]; for(t=13;t<=35;t++) Result[t] = NComb[t-12];
		return Result;
	}
}

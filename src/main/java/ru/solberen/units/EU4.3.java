package ru.solberen.units;

public class EU4 {
	public static byte N1;
	public static boolean One;

	/**
	 * Cards are two-character strings, rank then suit, in slots 1..6. Every slot must hold at
	 * least two characters, since the non-short-circuit & reads the suit even when the first test
	 * fails. Returns 0 if no card of suit WB is held.
	 */
	public static final byte Max_Dost_Hand(String[] CARDS, byte[] Dost_CARDS,String WB)	//в руке
	{
		byte Result=0;
		for(byte i=1;i<=6;i++)
			if((Dost_CARDS[i]>Result)&CARDS[i].substring(1, 2).equals(WB))
				{Result=Dost_CARDS[i];}
		return Result;
	}
	
	public static final byte Min_Dost_Hand(String[] CARDS, byte[] Dost_CARDS,String WB)	//в руке
	{
		// 9 is a sentinel, so only values below 9 can be picked, and 0 is returned when no card of
		// suit WB is held.
		byte Result=9;
		for(byte i=1;i<=6;i++)
			if((Dost_CARDS[i]<Result)&CARDS[i].substring(1, 2).equals(WB))
				{Result=Dost_CARDS[i];}
		if(Result==9)Result=0;
		return Result;
	}	

	/**
	 * Trumps are checked first. Only if none scores above 0 does the suit of slot 1 decide. On
	 * equal values the earlier slot wins, and 0 is returned when nothing qualifies.
	 */
	public static final byte WhoVz(String[] CARDS, byte[] DostCards,String Koz)	//номер хода, берущего взятку
	{
	byte Max=0;
	byte Result=0;
	boolean m;
	for(byte i=1;i<=4;i++)
		{
		m=CARDS[i].substring(1, 2).equals(Koz);
		if((DostCards[i]>Max)&(m))
			{
			Max=DostCards[i];
			Result=i;
			}
	   }
	if(Result==0)
		for(byte i=1;i<=4;i++)
		{
		m=CARDS[i].substring(1, 2).equals(CARDS[1].substring(1, 2));
		if((DostCards[i]>Max)&(m))
			{
			Max=DostCards[i];
			Result=i;
			}
	   }	
	return Result;
	}
	
	/**
	 * Arrays are 1-based, and 0 marks an empty slot. el is placed in the first empty slot unless
	 * it is already present. The copy comes back unchanged if there is no empty slot.
	 */
	public static final byte[] Include(int Size,byte[] Arr,byte el)
	{
		byte[] Result=new byte[Size+1];
		boolean inn=false;
		for(byte i=1;i<=Size;i++)
			Result[i]=Arr[i];
		for(byte i=1;i<=Size;i++)
			if(Arr[i]==el)inn=true;
		if(!inn)
		{
		for(byte i=1;i<=Size;i++)
			if(Result[i]==0)
				{
				Result[i]=el;
				return Result;
				}	
		}
		return Result;
	}
	
	public static final byte[] Exclude(int Size,byte[] Arr,byte el)
	{
		byte[] Result=new byte[Size+1];
		for(byte i=1;i<=Size;i++)
			Result[i]=Arr[i];
		for(byte i=1;i<=Size;i++)
			if(Arr[i]==el)Result[i]=0;
		return Result;
	}
	
	public static final boolean Inn(int Size,byte El,byte[] Arr)
	{
		boolean Result=false;
		for(byte i=1;i<=Size;i++)
			if(Arr[i]==El)
				{Result=true;break;}
		return Result;
	}
	
	public static final byte FindJK(String[] CARDS, byte[] JK_CARDS,String searchA)
	{
		byte Result=0;
		for(byte i=1;i<=8;i++)
			if(CARDS[i].equals(searchA))
			Result=JK_CARDS[i];
		return Result;
	}
	
	/**
	 * Scores a copy, so the caller's array is untouched; "##" scores nothing. For example, with
	 * Koz "ч" the hand Вч Вб Тч Тп 9к Дб gives 1+0.95+0.90 for trumps, +0.5 for Kol_Mast 3, then
	 * 0.65+0+0.06 for side cards, which is 4.06.
	 */
	public static final double PriceHand(String[] CARDS,String Koz)
	{
	  String CARDS_Con[]=new String[7];
	  
	  for(int i=1;i<=6;i++)CARDS_Con[i]=CARDS[i];
	  
	  // The same-colour jack is renamed to "S"+Koz so it counts as the second trump and is
	  // included in Kol_Mast.
	  if(Koz.equals("ч"))
		  for(int i=1;i<=6;i++)
			  if(CARDS_Con[i].equals("Вб"))CARDS_Con[i]="Sч";
			  
	  if(Koz.equals("б"))
		  for(int i=1;i<=6;i++)
			  if(CARDS_Con[i].equals("Вч"))CARDS_Con[i]="Sб";
			  
	  if(Koz.equals("к"))
		  for(int i=1;i<=6;i++)
			  if(CARDS_Con[i].equals("Вп"))CARDS_Con[i]="Sк";
			  
	  if(Koz.equals("п"))
		  for(int i=1;i<=6;i++)
			  if(CARDS_Con[i].equals("Вк"))CARDS_Con[i]="Sп";
	  
	  double Result=0;
	  
	  for(int i=1;i<=6;i++)
		{
	  	  if(CARDS_Con[i].equals("В"+Koz))
		  Result=Result+1;
		  if(CARDS_Con[i].equals("S"+Koz)) 
		  Result=Result+0.95;
	  	  if(CARDS_Con[i].equals("Т"+Koz)) 
		  Result=Result+0.90;
		  if(CARDS_Con[i].equals("К"+Koz)) 
		  Result=Result+0.85;
		  if(CARDS_Con[i].equals("Д"+Koz)) 
		  Result=Result+0.80;
		  if(CARDS_Con[i].equals("1"+Koz)) 
		  Result=Result+0.75;
		  if(CARDS_Con[i].equals("9"+Koz)) 
		  Result=Result+0.70;
		}
	  
	  if(Kol_Mast(6,CARDS_Con,Koz)==3) Result=Result+0.5;
	  if(Kol_Mast(6,CARDS_Con,Koz)==4) Result=Result+1;
	  
	  // Trumps are blanked here so the side-suit weights below never apply to them.
	  for(int i=1;i<=6;i++)
		  if(CARDS_Con[i].substring(1, 2).equals(Koz))
		  CARDS_Con[i]="##";
	  
	  for(int i=1;i<=6;i++)
	  {
		if(CARDS_Con[i].substring(0, 1).equals("Т")) Result=Result+0.65;
		if(CARDS_Con[i].substring(0, 1).equals("К")) Result=Result+0.30;
		if(CARDS_Con[i].substring(0, 1).equals("Д")) Result=Result+0.06;
		if(CARDS_Con[i].substring(0, 1).equals("В")) Result=Result+0.04;
		if(CARDS_Con[i].substring(0, 1).equals("1")) Result=Result+0.02;
		if(CARDS_Con[i].substring(0, 1).equals("9")) Result=Result+0;
	  }
	  
	  return Result;
	}
	
	/**
	 * Drops each card in turn and keeps the drop that leaves the highest score. Ties keep the
	 * earlier slot, and slot 1 is returned if every score is 0.
	 */
	public static final byte Out1Card(String[] CARDS, String Koz)
	 {
		byte Result=1;
		String CARDS_Con[]= new String[7];
		double[] Ot= new double[7];
		double Max=0;
		for(int j=1;j<=6;j++)
		{
			for(int ii=1;ii<=6;ii++)
				CARDS_Con[ii]=CARDS[ii];
			CARDS_Con[j]="##";
			Ot[j]=PriceHand(CARDS_Con,Koz);
			if(Ot[j]>Max)
				{Max=Ot[j]; Result=(byte)j;}
		}
		return Result;
	}


	/*
	 * Определение козырной масти на заказе ("#", если не стоит закрывать)
	 * Входящие параметры: 
	 * 					CARDS - массив с картами,
	 * 					Zakaz - первый игрок,
	 * 					when - предложенная масть ("#" - нет),
	 * 					VSKR - вскрытая карта,
	 * 					PlayerNum - номер игрока
	 */
	public static final String MakeKoz(String[] CARDS,byte Zakaz,String when,String VSKR,byte PlayerNum)
	{
		String Result="#";
		String[] Masti=new String[5];
			Masti[0]="#";
			Masti[1]="ч";
			Masti[2]="б";
			Masti[3]="к";
			Masti[4]="п";
		double[] ChaRaz=new double[5]; 
		boolean[] TakOdin=new boolean[5];
		int Kozir=1;
		boolean M;
		boolean SnGar;		//карта Т или К не в проверяемой масти
		int SchetTakOdin=0;
		double Max=0;
		String[] CARDS_Con=new String[7];
		for(int i=1;i<=6;i++)CARDS_Con[i]=CARDS[i];
		// The player seated before Zakaz, wrapping 1 to 4.
		byte WhoZak=(byte)((Zakaz)-1);
		if(WhoZak==0)WhoZak=4;
		
		// очередь игрока относительно первого
		byte prmz=1;
		  if((PlayerNum==1)&(Zakaz==1)) prmz=1;
		  if((PlayerNum==2)&(Zakaz==1)) prmz=2;
		  if((PlayerNum==3)&(Zakaz==1)) prmz=3;
		  if((PlayerNum==1)&(Zakaz==2)) prmz=4;
		  if((PlayerNum==2)&(Zakaz==2)) prmz=1;
		  if((PlayerNum==3)&(Zakaz==2)) prmz=2;
		  if((PlayerNum==1)&(Zakaz==3)) prmz=3;
		  if((PlayerNum==2)&(Zakaz==3)) prmz=4;
		  if((PlayerNum==3)&(Zakaz==3)) prmz=1;
		  if((PlayerNum==1)&(Zakaz==4)) prmz=2;
		  if((PlayerNum==2)&(Zakaz==4)) prmz=3;
		  if((PlayerNum==3)&(Zakaz==4)) prmz=4;
		
		
		// This player takes VSKR into slot 6 and discards the card Out1Card picks for the proposed
		// suit.
		if((WhoZak==PlayerNum)&(!when.equals("#")))
			{
			CARDS_Con[6]=VSKR;
			int j=Out1Card(CARDS_Con,when);
			CARDS_Con[j]="##";
			}
			
		ChaRaz[1]=PriceHand(CARDS_Con,"ч");
		ChaRaz[2]=PriceHand(CARDS_Con,"б");
		ChaRaz[3]=PriceHand(CARDS_Con,"к");
		ChaRaz[4]=PriceHand(CARDS_Con,"п");
			
		// Neighbours of WhoZak lose value on the proposed suit by VSKR's rank, and the player
		// opposite gains.
		if( ( (Math.abs(PlayerNum-WhoZak)==1)|(Math.abs(PlayerNum-WhoZak)==3) )&(!when.equals("#")) )
			{
				for(int i=1;i<=4;i++)
					{
					if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("В")) 	) ChaRaz[i]=ChaRaz[i]-0.60;
					if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("Т")) 	) ChaRaz[i]=ChaRaz[i]-0.50;
					if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("К")) 	) ChaRaz[i]=ChaRaz[i]-0.40;
					if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("Д")) 	) ChaRaz[i]=ChaRaz[i]-0.30;
					if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("1")) 	) ChaRaz[i]=ChaRaz[i]-0.20;
					if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("9")) 	) ChaRaz[i]=ChaRaz[i]-0.10;
					}
			}
		
		if( (Math.abs(PlayerNum-WhoZak)==2)&(!when.equals("#")) )
		{
			for(int i=1;i<=4;i++)
			{
			if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("В")) 	) ChaRaz[i]=ChaRaz[i]+0.70;
			if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("Т")) 	) ChaRaz[i]=ChaRaz[i]+0.60;
			if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("К")) 	) ChaRaz[i]=ChaRaz[i]+0.50;
			if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("Д")) 	) ChaRaz[i]=ChaRaz[i]+0.40;
			if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("1")) 	) ChaRaz[i]=ChaRaz[i]+0.30;
			if( when.equals(Masti[i])& (VSKR.substring(0, 1).equals("9")) 	) ChaRaz[i]=ChaRaz[i]+0.20;
			}
		}     
		     
		  // This renaming only changes which cards SnGar matches below, because ChaRaz is already
		  // computed.
		  if(when.equals("ч"))
			for(int i=1;i<=6;i++)
				if(CARDS_Con[i].equals("Вб"))CARDS_Con[i]="Sч";
				  
		  if(when.equals("б"))
			  for(int i=1;i<=6;i++)
				  if(CARDS_Con[i].equals("Вч"))CARDS_Con[i]="Sб";
				  
		  if(when.equals("к"))
			  for(int i=1;i<=6;i++)
				  if(CARDS_Con[i].equals("Вп"))CARDS_Con[i]="Sк";
				  
		  if(when.equals("п"))
			  for(int i=1;i<=6;i++)
				  if(CARDS_Con[i].equals("Вк"))CARDS_Con[i]="Sп";     
								    
		 
		 for(int i=1;i<=4;i++)
		  {
		   TakOdin[i]=false;
		   SnGar=false;
		   SchetTakOdin=0;
		 	for(int j=1;j<=6;j++)
			  {
			  			  SnGar=(   (CARDS_Con[j].equals("Тч") & (!Masti[i].equals("ч"))	)     |
			  	 				    (CARDS_Con[j].equals("Кч") & (!Masti[i].equals("ч"))	)     |
			  	 				    (CARDS_Con[j].equals("Тб") & (!Masti[i].equals("б"))	)     |
			  	 				    (CARDS_Con[j].equals("Кб") & (!Masti[i].equals("б"))	)     |
			  	 				    (CARDS_Con[j].equals("Тк") & (!Masti[i].equals("к"))	)     |
			  	 				    (CARDS_Con[j].equals("Кк") & (!Masti[i].equals("к"))	)     |
			  	 				    (CARDS_Con[j].equals("Тп") & (!Masti[i].equals("п"))	)     |
			  	 				    (CARDS_Con[j].equals("Кп") & (!Masti[i].equals("п"))	) 		); 
				  
				  if(SnGar)
				  SchetTakOdin=SchetTakOdin+1;
			  } 	

						M=false;
						// These counts use the original CARDS, not CARDS_Con.
						if(Kol_Mast(6,CARDS,Masti[i])==5)M=true;
						if(Kol_Mast(6,CARDS,Masti[i])==4)
							if((SchetTakOdin==1))M=true;
							else M=false;
						
						if(Kol_Mast(6,CARDS,Masti[i])==3)
							if((SchetTakOdin==2))M=true;
							else M=false;
							
			 TakOdin[i]=(  (Kol_Mast(6,CARDS,Masti[i])>=3)  &
				 (Is_Card(6,CARDS,"В"+Masti[i]))   &
				 (M)   	);
		  } 
		 
		 /*   Принимать решения - Закрывать ли козыри исходя из критериев  */
		  
		 for(int i=1;i<=4;i++)
			  if(ChaRaz[i]>=Max)
				{Max=ChaRaz[i];Kozir=i;}
			  	
		 double MaxC=0;
		 int MK=1;
		 
		 // The first player keeps the proposed suit only if it scores at least as high as every
		 // other suit.
		 if((prmz==1)&(!when.equals("#")))
			 {
				if(when.equals("ч")) 
					{MaxC=ChaRaz[1];MK=1;}
				if(when.equals("б"))
					{MaxC=ChaRaz[2];MK=2;}
				if(when.equals("к"))
					{MaxC=ChaRaz[3];MK=3;}
				if(when.equals("п"))
					{MaxC=ChaRaz[4];MK=4;}
		
					if(MaxC<Max)Result="#";
					if(MaxC>=Max)
					{
						Result="#";
						// Both 2.8 points and two cards of the suit are needed. One is written
						// only when a trump is chosen; otherwise it keeps its earlier value.
						if((MaxC>=2.8)&(Kol_Mast(6,CARDS_Con,when)>=2))
							{
							  Result=when;
							  One=TakOdin[MK];
							}
					}
			 }
		 
		 
		 if((prmz>=2)&(!when.equals("#")))
			 { 
				 if(when.equals("ч")) 
				{MaxC=ChaRaz[1];MK=1;}
				if(when.equals("б"))
				{MaxC=ChaRaz[2];MK=2;}
				if(when.equals("к"))
				{MaxC=ChaRaz[3];MK=3;}
				if(when.equals("п"))
				{MaxC=ChaRaz[4];MK=4;}
				Result="#";
			 	if((MaxC>=2.8)&(Kol_Mast(6,CARDS_Con,when)>=2))
			 		{
			 		   Result=when;
			 		   One=TakOdin[MK];
			 		}
			 }
		 
		 if((prmz>=1)&(when.equals("#")))
		 {
			 Max=0;
			 // VSKR's suit is excluded. With >=, equal scores favour the later suit.
			 for(int i=1;i<=4;i++)
				 if( (ChaRaz[i]>=Max)&(!Masti[i].equals(VSKR.substring(1, 2))) )
				 	{
					 Max=ChaRaz[i];Kozir=i;
				 	}
				 
			 Result=Masti[Kozir];
			 if((Max>=2.8)&(Kol_Mast(6,CARDS_Con,Masti[Kozir])>=2))
			 		{
				 		Result=Masti[Kozir];
				 		One=TakOdin[Kozir];
			 		}   
			 else Result="#";		 
		 }
		 
		// Выбрали козырь (масть или # - без козыря)
		
		return Result;
	}
	
	public static final boolean TorgCoInt1(String[] HandCards, byte[] DostCards, byte[] JK_CARDS, String trump,byte PlayerNum)
	{
	  boolean Result=false;
	  // N1 must be set before the call.
	  String Kozir=MakeKoz(HandCards,N1,trump,CARDS.d[24],PlayerNum);
	  Result=Kozir.substring(0, 1).equals(trump);
	  return Result;
	}
	
	public static final String TorgCoInt2(String[] HandCards, byte[] DostCards, byte[] JK_CARDS, byte PlayerNum)
	{
	  String Result1="л";
	  String Result2="#";
	  // Returns "л#" when no trump is worth calling, otherwise "и" followed by the suit.
	  String Kozir=MakeKoz(HandCards,N1,"#",CARDS.d[24],PlayerNum);
	  if(!(Kozir.substring(0, 1).equals("#")) )
		  {
		  	Result1="и";
		  	Result2=Kozir.substring(0, 1);
		  }
		  
	  Result1+=Result2;
	  return Result1;
	}
	
}

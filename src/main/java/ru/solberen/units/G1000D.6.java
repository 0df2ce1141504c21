package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class G1000D {
	
	public static byte Who_Gl;
	public static int GeldGame,TorgOch;
	public static byte NadoWait=0;
	public static boolean[] TorgDo=new boolean[4];
	public static boolean O_1000_To5;
	// счетчики очков (тысяч)	
	public static int Geld[];
	// счетчики десятков
	public static int  Des[]=new int[4];
	//статус ставки
	public static int StatTorg[]=new int[4];// 1 - пас, иначе заявленная ставка
	
	public static class TByte2{
		public byte k1;
		public byte k2;
	}

	public static class TByte2Int1{
		public int  NewZa;
		public byte n1;
		public byte n2;
	}

	public static class TSNC{
		public int O_1;
		public int O_2;
		public boolean P_H;
		public byte Res;
		public int V_1;
		public int V_2;
		public double V_3;
	}

	// номер пары 1..66 -> две разные позиции карт из 12
	public static final TByte2 TwoFrom66(byte k){
		TByte2 Byte2=new TByte2();
		Byte2.k1=0;
		Byte2.k2=0;
		if(k==1 ){Byte2.k1=1;Byte2.k2=2;}
		if(k==2 ){Byte2.k1=1;Byte2.k2=3;}
		if(k==3 ){Byte2.k1=1;Byte2.k2=4;}
		if(k==4 ){Byte2.k1=1;Byte2.k2=5;}
		if(k==5 ){Byte2.k1=1;Byte2.k2=6;}
		if(k==6 ){Byte2.k1=1;Byte2.k2=7;}
		if(k==7 ){Byte2.k1=1;Byte2.k2=8;}
		if(k==8 ){Byte2.k1=1;Byte2.k2=9;}
		if(k==9 ){Byte2.k1=1;Byte2.k2=10;}
		if(k==10){Byte2.k1=1;Byte2.k2=11;}
		if(k==11){Byte2.k1=1;Byte2.k2=12;}
		if(k==12){Byte2.k1=2;Byte2.k2=3;}
		if(k==13){Byte2.k1=2;Byte2.k2=4;}
		if(k==14){Byte2.k1=2;Byte2.k2=5;}
		if(k==15){Byte2.k1=2;Byte2.k2=6;}
		if(k==16){Byte2.k1=2;Byte2.k2=7;}
		if(k==17){Byte2.k1=2;Byte2.k2=8;}
		if(k==18){Byte2.k1=2;Byte2.k2=9;}
		if(k==19){Byte2.k1=2;Byte2.k2=10;}
		if(k==20){Byte2.k1=2;Byte2.k2=11;}
		if(k==21){Byte2.k1=2;Byte2.k2=12;}
		if(k==22){Byte2.k1=3;Byte2.k2=4;}
		if(k==23){Byte2.k1=3;Byte2.k2=5;}
		if(k==24){Byte2.k1=3;Byte2.k2=6;}
		if(k==25){Byte2.k1=3;Byte2.k2=7;}
		if(k==26){Byte2.k1=3;Byte2.k2=8;}
		if(k==27){Byte2.k1=3;Byte2.k2=9;}
		if(k==28){Byte2.k1=3;Byte2.k2=10;}
		if(k==29){Byte2.k1=3;Byte2.k2=11;}
		if(k==30){Byte2.k1=3;Byte2.k2=12;}
		if(k==31){Byte2.k1=4;Byte2.k2=5;}
		if(k==32){Byte2.k1=4;Byte2.k2=6;}
		if(k==33){Byte2.k1=4;Byte2.k2=7;}
		if(k==34){Byte2.k1=4;Byte2.k2=8;}
		if(k==35){Byte2.k1=4;Byte2.k2=9;}
		if(k==36){Byte2.k1=4;Byte2.k2=10;}
		if(k==37){Byte2.k1=4;Byte2.k2=11;}
		if(k==38){Byte2.k1=4;Byte2.k2=12;}
		if(k==39){Byte2.k1=5;Byte2.k2=6;}
		if(k==40){Byte2.k1=5;Byte2.k2=7;}
		if(k==41){Byte2.k1=5;Byte2.k2=8;}
		if(k==42){Byte2.k1=5;Byte2.k2=9;}
		if(k==43){Byte2.k1=5;Byte2.k2=10;}
		if(k==44){Byte2.k1=5;Byte2.k2=11;}
		if(k==45){Byte2.k1=5;Byte2.k2=12;}
		if(k==46){Byte2.k1=6;Byte2.k2=7;}
		if(k==47){Byte2.k1=6;Byte2.k2=8;}
		if(k==48){Byte2.k1=6;Byte2.k2=9;}
		if(k==49){Byte2.k1=6;Byte2.k2=10;}
		if(k==50){Byte2.k1=6;Byte2.k2=11;}
		if(k==51){Byte2.k1=6;Byte2.k2=12;}
		if(k==52){Byte2.k1=7;Byte2.k2=8;}
		if(k==53){Byte2.k1=7;Byte2.k2=9;}
		if(k==54){Byte2.k1=7;Byte2.k2=10;}
		if(k==55){Byte2.k1=7;Byte2.k2=11;}
		if(k==56){Byte2.k1=7;Byte2.k2=12;}
		if(k==57){Byte2.k1=8;Byte2.k2=9;}
		if(k==58){Byte2.k1=8;Byte2.k2=10;}
		if(k==59){Byte2.k1=8;Byte2.k2=11;}
		if(k==60){Byte2.k1=8;Byte2.k2=12;}
		if(k==61){Byte2.k1=9;Byte2.k2=10;}
		if(k==62){Byte2.k1=9;Byte2.k2=11;}
		if(k==63){Byte2.k1=9;Byte2.k2=12;}
		if(k==64){Byte2.k1=10;Byte2.k2=11;}
		if(k==65){Byte2.k1=10;Byte2.k2=12;}
		if(k==66){Byte2.k1=11;Byte2.k2=12;}
		return Byte2;
	}

	// перебираем все 66 вариантов сноса двух карт и выбираем лучший
	public static final TByte2Int1 TorgSecond(byte Who,int WasZa){
		TByte2Int1 Byte2Int1=new TByte2Int1();
		Byte2Int1.n1=0;
		Byte2Int1.n2=0;
		Byte2Int1.NewZa=0;

		// Index 0 is unused; suits 1..4 follow this order in every array of size 5.
		String M[]={"#","ч","б","к","п"};
		int V1[]=new int[5];
		int O1[]=new int[5];
		int V2[]=new int[5];
		int O2[]=new int[5];		  
		boolean PH[]=new boolean[5];
		int V[]=new int[5];
		int O[]=new int[5];
		double V3[]=new double[5];
		String CaI[]=new String[13];
		byte    CaJ[]=new byte[13];
		byte    CaK[]=new byte[13];

		byte k1,k2;
		int i,j,k,w=0;
		int Maxs;
		double Maxi;
		boolean B1;
		int Points1[]=new int[67];
		int Points2[]=new int[67];
		double Points3[]=new double[67];
		int SN[]=new int[5];
		int MJ[]=new int[67];
		int Vz[]=new int[67];
		boolean RozdMar;
		byte RozdKD;
		byte j1,j2,j3,j4;
		TSNC SNC=new TSNC();
		SNC.O_1=0;SNC.O_2=0;SNC.V_1=0;SNC.V_2=0;SNC.V_3=0;SNC.P_H=false;SNC.Res=0;
		TByte2 Byte2=new TByte2();
		Byte2.k1=0;
		Byte2.k2=0;
		CARDS.TCards1 Cards1=new CARDS.TCards1();
		Cards1.CaI=new String[13];
		Cards1.CaJ=new byte[13];
		Cards1.CaK=new byte[13];
		for(k=1;k<=66;k++){
			Byte2=TwoFrom66((byte)k);
			k1=Byte2.k1;k2=Byte2.k2;
			// The hand is copied fresh for every pair, because the previous pass overwrote and
			// reordered the copy.
			for(j=1;j<=12;j++)CaI[j]=CARDS.cards_i[Who][j];
			for(j=1;j<=12;j++)CaJ[j]=CARDS.cards_j[Who][j];
			for(j=1;j<=12;j++)CaK[j]=CARDS.cards_k[Who][j];
			// Cards are two-character strings with rank first and suit second. RozdMar marks a
			// discard of Д and К of the same suit.
			RozdMar=
					((CaI[k1].substring(0, 1).equals("Д")&CaI[k2].substring(0, 1).equals("К"))
					|(CaI[k1].substring(0, 1).equals("К")&CaI[k2].substring(0, 1).equals("Д")))
					&(CaI[k1].substring(1, 2).equals(CaI[k2].substring(1, 2)))
					;
			RozdKD=0;
			// RozdKD counts the Д or К among the two discarded cards (0..2).
			if(CaI[k1].substring(0, 1).equals("Д")|CaI[k1].substring(0, 1).equals("К"))RozdKD=1;
			if(CaI[k2].substring(0, 1).equals("Д")|CaI[k2].substring(0, 1).equals("К"))RozdKD++;

			// The two discarded slots are cleared with "##" and 99 codes before ordering.
			// Afterwards only positions 1..10 are read.
			CaI[k1]="##";CaJ[k1]=99;CaK[k1]=99;
			CaI[k2]="##";CaJ[k2]=99;CaK[k2]=99;
			Cards1=CARDS.Porydok(CaI,CaJ,CaK,(byte)0,(byte)2,"#");
			for(j=1;j<=12;j++)CaI[j]=Cards1.CaI[j];
			for(j=1;j<=12;j++)CaJ[j]=Cards1.CaJ[j];
			for(j=1;j<=12;j++)CaK[j]=Cards1.CaK[j];
			SNC=Set_Num_Comb(CaI,"ч");V1[1]=SNC.V_1;O1[1]=SNC.O_1;V2[1]=SNC.V_2;O2[1]=SNC.O_2;PH[1]=SNC.P_H;V3[1]=SNC.V_3;SN[1]=SNC.Res;
			SNC=Set_Num_Comb(CaI,"б");V1[2]=SNC.V_1;O1[2]=SNC.O_1;V2[2]=SNC.V_2;O2[2]=SNC.O_2;PH[2]=SNC.P_H;V3[2]=SNC.V_3;SN[2]=SNC.Res;
			SNC=Set_Num_Comb(CaI,"к");V1[3]=SNC.V_1;O1[3]=SNC.O_1;V2[3]=SNC.V_2;O2[3]=SNC.O_2;PH[3]=SNC.P_H;V3[3]=SNC.V_3;SN[3]=SNC.Res;
			SNC=Set_Num_Comb(CaI,"п");V1[4]=SNC.V_1;O1[4]=SNC.O_1;V2[4]=SNC.V_2;O2[4]=SNC.O_2;PH[4]=SNC.P_H;V3[4]=SNC.V_3;SN[4]=SNC.Res;
			j1=0;j2=0;j3=0;j4=0;
			for(j=1;j<=10;j++){
				if((CaI[j].equals("Дч")|(CaI[j].equals("Кч")))){j1=1;}
				if((CaI[j].equals("Дб")|(CaI[j].equals("Кб")))){j2=1;}
				if((CaI[j].equals("Дк")|(CaI[j].equals("Кк")))){j3=1;}
				if((CaI[j].equals("Дп")|(CaI[j].equals("Кп")))){j4=1;}
				
			}
			j=j1+j2+j3+j4;
			boolean  CanChangeKoz=false;
			// CanChangeKoz is false only when all four suits still hold a Д or К after the discard
			// and the two discarded cards are not a Д–К pair of one suit.
			if((j!=4)|((j!=3)&(RozdMar))){
				CanChangeKoz=true;
			}
			if((CanChangeKoz)){
				for(i=1;i<=4;i++){
					V[i]=V2[i];   O[i]=O2[i];
				}	
			}
			else{
				for(i=1;i<=4;i++){
					V[i]=V1[i];   O[i]=O1[i];
				}
			}
			Vz[k]=V[1]+V[2]+V[3]+V[4];
			MJ[k]=0;
			if(Est_Marr(10,CaI,"ч"))MJ[k]+=100;
			if(Est_Marr(10,CaI,"б"))MJ[k]+=80;
			if(Est_Marr(10,CaI,"к"))MJ[k]+=60;
			if(Est_Marr(10,CaI,"п"))MJ[k]+=40;
			Maxs=0;
			for(i=1;i<=4;i++){if(PH[i]==false)Maxs+=O[i];}
			// старшая масть с P_H и тузы в остальных таких мастях
			B1=false;
			// The highest O among P_H suits counts once, then 11 for the Т of each other P_H suit.
			// Only O values 1..400 are ever matched.
			for(j=400;j>=1;j--){
				for(i=1;i<=4;i++){
					if((O[i]==j)&PH[i]){Maxs=Maxs+O[i];B1=true;w=i;break;}
				}
				if(B1){
					for(i=1;i<=4;i++){
						if((w!=i) &(Is_Card(10,CaI,"Т"+M[i])&PH[i] )){Maxs+=11;}
					}
				}
				if(B1)break;
			}
			j=0;
			for(i=1;i<=10;i++){if(CaI[i].substring(0, 1).equals("Т"))j++;}
			// Without any Т among the ten cards, the estimate drops to zero.
			if(j==0)Maxs=0;
			Points1[k]=Maxs;
			Points2[k]=Maxs;
			Points3[k]=V3[1]+V3[2]+V3[3]+V3[4];
			
			// Ten takes with a ч marriage give 120+100 = 220. Nine takes subtract 26, giving 194.
			if(Vz[k]==10)Points1[k]=120+MJ[k];
			if(Vz[k]==10)Points2[k]=120+MJ[k];
			
			if(Vz[k]==9 )Points1[k]=120+MJ[k]-26;
			if(Vz[k]==9 )Points2[k]=120+MJ[k]-26;

			boolean Permit=true;
			if((Vz[k]==7)&((SN[1]==18)|(SN[1]==19)|(SN[2]==18)|(SN[2]==19)|(SN[3]==18)|(SN[3]==19)|(SN[4]==18)|(SN[4]==19)))Permit=false;
			if((Vz[k]==8)&((SN[1]==27)|(SN[1]==27)|(SN[2]==27)|(SN[2]==27)|(SN[3]==27)|(SN[3]==27)|(SN[4]==27)|(SN[4]==27)))Permit=false;
			// A weak hand (Vz up to 5, or up to 6 with a marriage) loses 10 in Points2 per Д or К
			// discarded.
			if (((Vz[k]<=6)&(MJ[k]!=0))|(Vz[k]<=5))if(Permit){
				Points2[k]=Points2[k]-10*RozdKD;
			}

		}
		Maxs=-1;
		for(k=1;k<=66;k++){
			if(Points1[k]>Maxs){
				Maxs=Points1[k];
			}
		}
		// A bid is formed only if some discard scores over 100 or the full 12-card hand holds a
		// marriage. Otherwise the discard with the largest Points3 is kept and WasZa is returned
		// unchanged.
		if((Maxs>100)|(Est_Marr(12,CARDS.cards_i[Who],"ч")|Est_Marr(12,CARDS.cards_i[Who],"б")|Est_Marr(12,CARDS.cards_i[Who],"к")|Est_Marr(12, CARDS.cards_i[Who], "п"))) {
			Maxs=-1;
			j=0;
			for(k=1;k<=66;k++){
				if(Points2[k]>Maxs){Maxs=Points2[k];j=k;
				}
			}
			Maxi=0;
			for(k=1;k<=66;k++){
				// Among discards whose Points2 is within 4 of the best, the highest Points3 wins.
				// The bid still uses Points1 of that discard, not Points2.
				if((Points2[k]==Maxs|Math.abs(Points2[k]-Maxs)<5)&(Points3[k]>Maxi)){Maxi=Points3[k];j=k;}
			}
			// NewZa is never below WasZa. For example, Points1 210 against WasZa 215 gives 215.
			if(Points1[j]>WasZa){
				Byte2Int1.NewZa=Points1[j];
				Byte2=TwoFrom66((byte)j);
				Byte2Int1.n1=Byte2.k1;Byte2Int1.n2=Byte2.k2;
			}else{
				if(Points1[j]<=WasZa){Byte2Int1.NewZa=WasZa;
					Byte2=TwoFrom66((byte)j);
					Byte2Int1.n1=Byte2.k1;Byte2Int1.n2=Byte2.k2;
				}
			}
		}else{
			Maxi=-1;
			j=0;
			for(k=1;k<=66;k++){
				if(Points3[k]>Maxi){Maxi=Points3[k];j=k;}
			}
			Byte2=TwoFrom66((byte)j);
			Byte2Int1.n1=Byte2.k1;Byte2Int1.n2=Byte2.k2;
			Byte2Int1.NewZa=WasZa;
			}
		// округление заявки вниз до кратного 5
		if(O_1000_To5)if(Byte2Int1.NewZa%5==1)Byte2Int1.NewZa=Byte2Int1.NewZa-1;
		if(O_1000_To5)if(Byte2Int1.NewZa%5==2)Byte2Int1.NewZa=Byte2Int1.NewZa-2;
		if(O_1000_To5)if(Byte2Int1.NewZa%5==3)Byte2Int1.NewZa=Byte2Int1.NewZa-3;
		if(O_1000_To5)if(Byte2Int1.NewZa%5==4)Byte2Int1.NewZa=Byte2Int1.NewZa-4;
		return Byte2Int1;

	}

	public static final Bitmap MakeTorg(Bitmap BMIn,byte Wh,boolean Yes, Activity activityDiD, String Pack){
		Bitmap R1 = null;
		
		String S1,S2,S3;
		S1=CARDS.GetStr("L_IgraNa_",CARDS.W_L,activityDiD,Pack);
		S2=CARDS.GetStr("L_Pass_",CARDS.W_L,activityDiD,Pack);
		S3=CARDS.GetStr("L_OpenPri_",CARDS.W_L,activityDiD,Pack);
		if(Yes){
			// Each raise adds exactly 5 to the current bid; StatTorg keeps the new value.
			TorgOch+=5;
			R1=CARDS.SayPlayers(BMIn,S1+" "+String.valueOf(TorgOch),"b",Wh);
			StatTorg[Wh]=TorgOch;
			CARDS.GSound="S_DiPlay";
			if(Wh==1)CARDS.XX=12; else CARDS.XX=11;
			NadoWait=2;
 			// The next-bid and pass buttons are drawn only when XX is 12, which happens when Wh is
 			// 1.
 			if(CARDS.XX==12){
				NadoWait=0;
				// кнопки следующей ставки и паса
 				int xBtn=CARDS.xBtn7,yBtn=CARDS.yBtn7,SIZEx=CARDS.KnopL,SIZEy=CARDS.KnopH;
				R1= CARDS.DrawButton(R1,xBtn,yBtn,xBtn+SIZEx,yBtn+SIZEy, S1+String.valueOf(TorgOch+5), "", "", "red", 0, true);
				xBtn=CARDS.xBtn8;yBtn=CARDS.yBtn8;
				R1= CARDS.DrawButton(R1,xBtn,yBtn,xBtn+SIZEx,yBtn+SIZEy, S2                         , "", "", "red", 0, true);
			}
		}else{
			R1=CARDS.SayPlayers(BMIn,S2,"g",Wh);
			StatTorg[Wh]=1;
			CARDS.GSound="S_DiPass";
			TorgDo[Wh]=false;
			CARDS.XX=14;
			NadoWait=2;	
			if(CARDS.XX==14){
				NadoWait=0;
				int xBtn=CARDS.xBtn7,yBtn=CARDS.yBtn7,SIZEx=CARDS.KnopL,SIZEy=CARDS.KnopH;
				R1= CARDS.DrawButton(R1,xBtn,yBtn,xBtn+SIZEx,yBtn+SIZEy, S3, "", "", "red", 0, true);
				xBtn=CARDS.xBtn8;yBtn=CARDS.yBtn8;
				R1= CARDS.DrawButton(R1,xBtn,yBtn,xBtn+SIZEx,yBtn+SIZEy, S2                         , "", "", "red", 0, false);
								
				byte Whos=1,WWk=1;
				// The bid goes to whoever has not passed. If player 2 passed, player 1 wins, even
				// when player 1 passed too.
				if(TorgDo[1]==false){Whos=2;WWk=1;}
				if(TorgDo[2]==false){Whos=1;WWk=2;}
				Who_Gl=Whos;
				// On a pass, the current bid becomes the contract of the remaining player.
				GeldGame=TorgOch;
				// Geld must already be allocated by this point, since it is only declared in this
				// class.
				R1=TabPlayers(R1,Whos,true ,Geld[Whos],Des[Whos],TorgOch,activityDiD,Pack);
				R1=TabPlayers(R1,WWk ,false,Geld[WWk] ,Des[WWk],0      ,activityDiD,Pack);
			}
		}
		return R1;
	}	
}

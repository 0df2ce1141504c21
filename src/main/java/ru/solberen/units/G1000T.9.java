package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class G1000T {

	//
	//==========================Для торга==========================
	public static byte NadoWait = 0;
	public static byte Who_Gl;
	public static boolean TorgDo[] = new boolean[4];
	public static int GeldGame;
	public static int Geld[];
	public static int Des[] = new int[4];

	public static int StatTorg[] = new int[4];
	public static int TorgOch;

	//
	public static final Bitmap MakeTorg(Bitmap BMIn, byte Wh, boolean Yes, Activity activityDiD, String Pack) {
		String l1 = "";
		String l2 = "";
		String l3 = "";
		   
		l1 = CARDS.GetStr("L_IgraNa_", CARDS.W_L,activityDiD,Pack);
		l2 = CARDS.GetStr("L_Pass_", CARDS.W_L,activityDiD,Pack);
		l3 = CARDS.GetStr("L_OpenPri_", CARDS.W_L,activityDiD,Pack);

		if (Yes)
		{
			// The bid rises by a fixed 5 before it is announced and stored, so StatTorg[Wh] holds
			// the new bid.
			TorgOch += 5;
			BMIn = CARDS.SayPlayers(BMIn, l1 + " " + String.valueOf(TorgOch),"b", Wh);
			StatTorg[Wh] = TorgOch;
			CARDS.GSound = "S_DiPlay";

			// Wh must be 0..3 to index the arrays. A bid leaves TorgDo[Wh] set, and XX depends on
			// which other players still bid. With no match, XX keeps its old value.
			if ((Wh == 1)&(!TorgDo[2])&(TorgDo[3])) CARDS.XX = 13;	
			if ((Wh == 1)&(TorgDo[2])&(!TorgDo[3])) CARDS.XX = 12;
			if ((Wh == 1)&(TorgDo[2])&(TorgDo[3])) CARDS.XX = 12;

			if ((Wh == 2)&(!TorgDo[1])&(TorgDo[3])) CARDS.XX = 13;	
			if ((Wh == 2)&(TorgDo[1])&(!TorgDo[3])) CARDS.XX = 11;
			if ((Wh == 2)&(TorgDo[1])&(TorgDo[3])) CARDS.XX = 13;

			if ((Wh == 3)&(!TorgDo[1])&(TorgDo[2])) CARDS.XX = 12;	
			if ((Wh == 3)&(TorgDo[1])&(!TorgDo[2])) CARDS.XX = 11;
			if ((Wh == 3)&(TorgDo[1])&(TorgDo[2])) CARDS.XX = 11;

			NadoWait = 2;
			
			if(CARDS.XX == 13)
			{
				NadoWait = 0;
				// The button offers the next step: after a bid of 105 it reads 110.
				BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,l1+(TorgOch+5),"","","red",0,true);
				BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,l2,"","","red",0,true);
			}
		 
		}else{
			BMIn = CARDS.SayPlayers(BMIn, l2,"g", Wh);
			// A pass is stored as 1 rather than as a bid value.
			StatTorg[Wh] = 1;
			CARDS.GSound = "S_DiPass";
			// This must be cleared before the checks below, since they rely on the passing player
			// being out.
			TorgDo[Wh] = false;

			if ((Wh == 1)&(!TorgDo[2])&(TorgDo[3])) CARDS.XX = 14;
			if ((Wh == 1)&(TorgDo[2])&(!TorgDo[3])) CARDS.XX = 14;
			if ((Wh == 1)&(TorgDo[2])&(TorgDo[3])) CARDS.XX = 12;

			if ((Wh == 2)&(!TorgDo[1])&(TorgDo[3])) CARDS.XX = 14;
			if ((Wh == 2)&(TorgDo[1])&(!TorgDo[3])) CARDS.XX = 14;
			if ((Wh == 2)&(TorgDo[1])&(TorgDo[3])) CARDS.XX = 13;

			if ((Wh == 3)&(!TorgDo[1])&(TorgDo[2])) CARDS.XX = 14;
			if ((Wh == 3)&(TorgDo[1])&(!TorgDo[2])) CARDS.XX = 14;
			if ((Wh == 3)&(TorgDo[1])&(TorgDo[2])) CARDS.XX = 11;

			NadoWait = 2;

			if(CARDS.XX == 13)
			{
				NadoWait = 0;
				BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,l1+(TorgOch+5),"","","red",0,true);
				BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,l2,"","","red",0,true);
			}

			if(CARDS.XX == 14)
			{
				NadoWait = 0;
				BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,l3,"","","red",0,true);
				BMIn = CARDS.DrawButton(BMIn,CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,l2,"","","red",0,false);

				byte wew = 1;
				byte bas = 1;
				byte vin = 1;
				// The one player still bidding becomes Who_Gl with the current bid. The other two
				// are drawn without a bid.
				if(!TorgDo[1]&!TorgDo[2]){ wew = 3; bas = 1; vin = 2;}
				if(!TorgDo[1]&!TorgDo[3]){ wew = 2; bas = 1; vin = 3;}
				if(!TorgDo[2]&!TorgDo[3]){ wew = 1; bas = 2; vin = 3;}

				Who_Gl = wew;
				GeldGame = TorgOch;

				BMIn = TabPlayers(BMIn,Who_Gl,true,Geld[wew],Des[wew],TorgOch,activityDiD,Pack);
				BMIn = TabPlayers(BMIn,bas,false,Geld[bas],Des[bas],0,activityDiD,Pack);
				BMIn = TabPlayers(BMIn,vin,false,Geld[vin],Des[vin],0,activityDiD,Pack);
			}

		}	
		
		return BMIn;
	}//end MakeTorg()
	//  


	//  ==============Окошко - игработрок ошибся=======================
	public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack){
		String err = "";
		// Any other GLog value leaves err empty.
		if(CARDS.GLog == 1) err = CARDS.GetStr("L_Err1_", CARDS.W_L,activityDiD,Pack);
		if(CARDS.GLog == 2) err = CARDS.GetStr("L_Err2_", CARDS.W_L,activityDiD,Pack);
		CARDS.DrawErManX(BMIn,CARDS.Ka[3],CARDS.Kb[3],CARDS.Kc[3],err);
		
		return BMIn;
	}
	
}//end G1000T

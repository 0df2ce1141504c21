package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Seat arrays are indexed from 1, so index 0 of the size-4 arrays is not used. Seat 1 is the
 * computer and seat 2 the player.
 */
public class G1000D {

    public static String CaPriI1;
    public static String CaPriI2;
    public static byte CaPriK1;
    public static byte CaPriK2;
    public static String CardFly;
    public static String ChooseI;
    public static byte ChooseJ;
    public static byte ChooseK;
    public static int GeldGame;
    public static int Mogu1;
    public static int Mogu2;
    public static String RazdI1;
    public static String RazdI2;
    public static byte RazdJ1;
    public static byte RazdJ2;
    public static byte RazdK1;
    public static byte RazdK2;
    public static String St_Mar;
    public static int TorgOch;
    public static byte Wh_Mar;
    public static byte Who_Gl;
    public static byte NadoWait=0;
    public static boolean TorgDo[] = new boolean [4];
    public static int [] Des = new int [4];
    public static int [] StatTorg = new int [4];
    public static String Test="";
    public static String [] MO1=new String[11];
    public static String[][] NoCards;
    public static String[][] IsCards;
    public static byte[] Bolts;
    public static int[] Geld;
    public static boolean O_1000_500;
    public static byte O_1000_Bolt;
    public static boolean O_1000_Bochka;
    public static boolean O_1000_To5;
    public static int[] iPri;
    public static int[] jPri;
    public static int[] aBtnZ;
    public static int[] bBtnZ;
    public static int[] cBtnZ;
    public static int[] dBtnZ;
    public static int aNewZ;
    public static int bNewZ;
    public static int cNewZ;
    public static int dNewZ;

    /**
     * Result of TorgSecond: NewZa becomes GeldGame, and n1 and n2 are the hand slots of the two
     * cards to hand out.
     */
    public static class TByte2Int1 {
        public int NewZa;
        public byte n1;
        public byte n2;
    }

    /**
     * Draws the error figure over seat 2's area. GLog 1 or 2 selects the message; any other value
     * draws it with empty text.
     */
    public static final Bitmap DrawErMan(Bitmap BMIn, Activity activityDiD, String Pack)
    {
        String ErT="";
        if (CARDS.GLog==1) ErT = CARDS.GetStr("L_Err1_",CARDS.W_L,activityDiD,Pack);
        if (CARDS.GLog==2) ErT = CARDS.GetStr("L_Err2_",CARDS.W_L,activityDiD,Pack);

        CARDS.DrawErManX(BMIn, CARDS.Ka[2], CARDS.Kb[2], CARDS.Kc[2],ErT);

        return BMIn;
    }

    // Draws the table screens and runs the card play, bidding and round-end logic.
    public static final Bitmap DrawGame063(Bitmap BMIn, Activity activityDiD, String Pack, int Wi, int Hi)
    {
        // Background
        Canvas canvas = new Canvas(BMIn);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        canvas.drawBitmap(CARDS.BMBG,0,0,null);

        CARDS.TCards1 Cards = new CARDS.TCards1();
        Cards.CaI = new String [11];
        Cards.CaJ = new byte   [11];
        Cards.CaK = new byte   [11];
        Cards.KolC = 0;

        String SS7 = CARDS.GetStr("L_Begin_Kon_", CARDS.W_L, activityDiD, Pack);
        String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);
        String SSPa = CARDS.GetStr("L_Pass_", CARDS.W_L, activityDiD, Pack);
        String SSIN = CARDS.GetStr("L_IgraNa_", CARDS.W_L, activityDiD, Pack);
        String SSOP = CARDS.GetStr("L_OpenPri_", CARDS.W_L, activityDiD, Pack);
        String SSNB = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);

        // NadoWait pauses the frame once and is then cleared: 1 gives 1000 ms, 2 gives 300 ms. Any
        // other value is ignored.
        if (NadoWait==1) {try { Thread.sleep(1000); } catch (InterruptedException e) { }; NadoWait=0;}
        if (NadoWait==2) {try { Thread.sleep(300); } catch (InterruptedException e) { }; NadoWait=0;}

        if (CARDS.XX==0) {

            // Only YY 1 resets the targets to 500 or 1000 per O_1000_500, Pula to 1 and the Bolts
            // counters. YY 2 keeps scores and only advances Pula.
            if (CARDS.YY==1){
                int d;
                if (O_1000_500) d=500; else d=1000;
                for (byte i=1;i<=2;i++) Des[i]=d;
                CARDS.Pula=1;
                for (byte i=1;i<=2;i++) Bolts[i]=0;
            }
            if (CARDS.YY==2) CARDS.Pula++;

            CARDS.Names[1] = "PC";

            if (!GAMES.AcGameOn) CARDS.Names[2] = CARDS.Players[CARDS.NPlayer][1];
            if (GAMES.AcGameOn) CARDS.Names[2] = GAMES.AcUser.Nick;

            if (CARDS.YY>=1) b1();

            // Every slot 1..12 is marked empty with "##" and 99. Hands hold 10 cards, but the
            // declarer can reach 12 after taking the widow.
            for (byte i=1;i<=12;i++) {CARDS.cards_i[1][i]="##"; CARDS.cards_j[1][i]=99; CARDS.cards_k[1][i]=99;}
            for (byte i=1;i<=12;i++) {CARDS.cards_i[2][i]="##"; CARDS.cards_j[2][i]=99; CARDS.cards_k[2][i]=99;}
            for (byte i=1;i<=12;i++) {CARDS.cards_i[3][i]="##"; CARDS.cards_j[3][i]=99; CARDS.cards_k[3][i]=99;}
            for (byte i=1;i<=12;i++) {CARDS.cards_i[4][i]="##"; CARDS.cards_j[4][i]=99; CARDS.cards_k[4][i]=99;}
            for (byte i=1;i<=24;i++) {CARDS.Bito[i]="##";}

            // Entries 1..10 go to seat 1 and 11..20 to seat 2. Entries 21 and 22 are flown to the
            // declarer later, and 23 and 24 are added at round end.
            for (byte i=1;i<=10;i++) {CARDS.cards_i[1][i]=CARDS.d[i];  CARDS.cards_j[1][i]=CARDS.e[i];  CARDS.cards_k[1][i]=CARDS.q[i];}
            for (byte i=1;i<=10;i++) {CARDS.cards_i[2][i]=CARDS.d[i+10]; CARDS.cards_j[2][i]=CARDS.e[i+10]; CARDS.cards_k[2][i]=CARDS.q[i+10];}

            for (byte i=1;i<=2;i++) CARDS.Kol_Cards[i]=10;

            CARDS.Koz="#";
            CARDS.Num_h=1;
            CARDS.Move = false;

            CARDS.Number_Hod=1;
            for (byte i=1;i<=4;i++) {CARDS.Karta_Hod[i]="##"; CARDS.Dost_Hod[i]=99; CARDS.Dost_HodQ[i]=99;}

            // The first bidder alternates between 1 and 2 with the deal count. For example, Kon 3
            // and Pula 1 give (4 % 2)+1 = 1.
            if (!GAMES.AcGameOn) CARDS.FHod = (byte) ((CARDS.Kon[CARDS.NPlayer]+CARDS.Pula) %2+1);
            if (GAMES.AcGameOn) CARDS.FHod = (byte) ((CARDS0.AcGame.KonL+CARDS.Pula) %2+1);

            CARDS.Hod = CARDS.FHod;

            CARDS.RedItog=false;
            CARDS.CanToMenu = false;
            CARDS.Och = 1;
            CARDS.Mast_Hod = "#";

            for (byte i=1;i<=2;i++) Geld[i]=0;
            GeldGame = 0;

            // Торг
            TorgOch=95;

            // With TorgOch at 95 nobody has bid yet. The player's first offer is TorgOch+5, which
            // is 100, and the pass button stays disabled until TorgOch moves off 95.
            for (byte i=1;i<=2;i++) TorgDo[i]=true;
            for (byte i=1;i<=2;i++) StatTorg[i]=0;

            // Mogu1 and Mogu2 are computed once per deal, before any bidding. Seat 1 later
            // compares Mogu1 with the current bid to decide whether to raise.
            Mogu1=TorgFirst((byte)1);

            Mogu2=TorgFirst((byte)2);

            // NoCards IsCards
            for (byte i=1;i<=2;i++) for (byte j=1;j<=24;j++) NoCards[i][j]="##";
            for (byte i=1;i<=2;i++) for (byte j=1;j<=24;j++) IsCards[i][j]="##";

            RazdI1="##"; RazdI2="##";
            RazdJ1=99; RazdJ2=99;
            RazdK1=99; RazdK2=99;

            BMIn=CARDS.Popup(BMIn);

            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SS7,"","","red",0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);

            for (byte i=1;i<=10;i++) MO1[i]="0";

            BMIn=TablizaN1(BMIn, activityDiD, Pack);

            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

            for (byte i=1;i<=2;i++) {
                Cards = CARDS.Porydok( CARDS.cards_i[i], CARDS.cards_j[i], CARDS.cards_k[i], (byte)0, (byte)2,CARDS.Koz);
                // Only slots 1..10 are copied because each hand holds 10 cards at deal time.
                for (byte j=1;j<=10;j++) {CARDS.cards_i[i][j]=Cards.CaI[j];CARDS.cards_j[i][j]=Cards.CaJ[j];CARDS.cards_k[i][j]=Cards.CaK[j];CARDS.Kol_Cards[i]=Cards.KolC;}
                BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
            }

            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);

            if (CARDS.YY>=1) CARDS.GSound="S_TasoKo";
            try { Thread.sleep(500); } catch (InterruptedException e) { };

            // Bidding starts in state 11 or 12, depending on who opens.
            CARDS.XX = (byte) (10+CARDS.FHod);
            CARDS.YY = 0;

            return BMIn;
        }

        //////////////////////////////////////////////////////////////////////////////////////// TORG
        // Bidding screen before anyone has spoken
        boolean flag11 = CARDS.XX>=11;
        boolean flag12 = CARDS.XX<=12;
        boolean v83 = flag11 & flag12;

        if (((CARDS.YY==0) & v83)) {
            BMIn=CARDS.Popup(BMIn);
            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SS7,"","","red",0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);
            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);
            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            return BMIn;
        }

        // Computer bids, or the player's bid is applied
        flag11 = CARDS.XX==11;
        boolean v84 = TorgDo[1];
        boolean v85 = flag11;
        boolean v86 = v84 & v85;
        boolean v87 = CARDS.YY==1;

        flag12 = CARDS.XX==12;
        boolean v88 = TorgDo[2];
        boolean v89 = flag12;
        boolean v90 = v88 & v89;

        if (((CARDS.YY>=2) & v90) | (v86 & v87 )) {
            BMIn=CARDS.Popup(BMIn);

            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSIN,"","","red",0, false); //Play

            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SSPa,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);
            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);

            for (byte i=1;i<=2;i++) if (StatTorg[i]==0) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);
            for (byte i=1;i<=2;i++) if (StatTorg[i]==1) BMIn = CARDS.SayPlayers(BMIn, SSPa,"g",i);
            for (byte i=1;i<=2;i++) if (StatTorg[i]>=2) BMIn = CARDS.SayPlayers(BMIn, SSIN+" "+StatTorg[i],"b",i);

            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}



            if (CARDS.XX==11){
                // Seat 1 opening with no bid on the table always bids and never passes.
                if ((TorgOch==95)& (CARDS.Hod==1)) {
                    BMIn = MakeTorg(BMIn,(byte)1,true,activityDiD,Pack);

                    CARDS.Invalidate=true;
                    return BMIn;
                }

                // Otherwise seat 1 raises only while Mogu1 exceeds the current bid; an equal value
                // means a pass.
                if (Mogu1 > TorgOch)
                {
                    BMIn = MakeTorg(BMIn,(byte)1,true,activityDiD,Pack);

                    CARDS.Invalidate=true;
                    return BMIn;
                } else{
                    BMIn = MakeTorg(BMIn,(byte)1,false,activityDiD,Pack);

                    CARDS.Invalidate=true;
                    return BMIn;
                }
            }

            if (CARDS.XX==12){
                // YY 2 applies the player's bid and YY 3 the player's pass. Both set YY back to 1
                // so this screen is not processed twice.
                if (CARDS.YY==2){
                    BMIn = MakeTorg(BMIn,(byte)2,true,activityDiD,Pack);
                    CARDS.YY=1;
                    CARDS.Invalidate=true;
                    return BMIn;
                }

                if (CARDS.YY==3){
                    BMIn = MakeTorg(BMIn,(byte)2,false,activityDiD,Pack);
                    CARDS.YY=1;
                    CARDS.Invalidate=true;
                    return BMIn;
                }

            }

            CARDS.Invalidate=true;
            return BMIn;
        }

        // Waiting for the player's bid
        flag12 = CARDS.XX==12;
        v89 = TorgDo[2];
        boolean v89a = flag12;
        v90 = v89 & v89a;

        if ((CARDS.YY==1) & v90) {
            BMIn=CARDS.Popup(BMIn);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSIN+" "+(TorgOch+5),"","","red",0, true);
            // Pass is offered only after a bid exists (TorgOch above 95).
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SSPa,"","","red",0, (!(TorgOch==95)));
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);

            for (byte i=1;i<=2;i++) if (StatTorg[i]==0) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);
            for (byte i=1;i<=2;i++) if (StatTorg[i]==1) BMIn = CARDS.SayPlayers(BMIn, SSPa,"g",i);
            for (byte i=1;i<=2;i++) if (StatTorg[i]>=2) BMIn = CARDS.SayPlayers(BMIn, SSIN+" "+StatTorg[i],"b",i);


            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            return BMIn;
        }

        // Offer to open the widow cards
        boolean v91 = CARDS.XX==14;
        boolean v92 = CARDS.YY==1;
        if (( v91 & v92)) {
            BMIn=CARDS.Popup(BMIn);
            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSOP,"","","red",0, true);

            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SSPa,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,Who_Gl==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);
            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);

            for (byte i=1;i<=2;i++) if (StatTorg[i]==0) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);
            for (byte i=1;i<=2;i++) if (StatTorg[i]==1) BMIn = CARDS.SayPlayers(BMIn, SSPa,"g",i);
            for (byte i=1;i<=2;i++) if (StatTorg[i]>=2) BMIn = CARDS.SayPlayers(BMIn, SSIN+" "+StatTorg[i],"b",i);


            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}
            return BMIn;
        }

        // Opening the widow cards one by one
        v91 = CARDS.XX==14;
        v92 = CARDS.YY>=2;
        if (( v91 & v92)) {
            BMIn=CARDS.Popup(BMIn);

            if (CARDS.YY<=2) BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSOP,"","","red",0, false);
            if (CARDS.YY==3) BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, true);

            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SSPa,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,Who_Gl==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);


            for (byte i=1;i<=2;i++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);}

            for (byte i=1;i<=2;i++) {
                if (StatTorg[i]==0) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);}

            for (byte i=1;i<=2;i++) {
                if (StatTorg[i]==1) BMIn = CARDS.SayPlayers(BMIn, SSPa,"g",i);}

            for (byte i=1;i<=2;i++) {
                if (StatTorg[i]>=2) BMIn = CARDS.SayPlayers(BMIn, SSIN + " " + StatTorg[i],"b",i);}


            if (CARDS.YY==2) {
                BMIn= CARDS.Card_W(BMIn, CARDS.d[21],iPri[3],jPri[3]);
                BMIn=CARDS.Card_B(BMIn, iPri[4],jPri[4]);

                CARDS.GSound="S_Prik_1";
            }
            if (CARDS.YY==3) {
                BMIn= CARDS.Card_W(BMIn, CARDS.d[21],iPri[3],jPri[3]);
                BMIn= CARDS.Card_W(BMIn, CARDS.d[22],iPri[4],jPri[4]);

                CARDS.GSound="S_Prik_2";
            }
            // YY advances 2 to 3 with a 300 ms pause set through NadoWait, so the first widow card
            // is shown alone before both appear. At YY 3 the Ok button is enabled and no further
            // step happens.
            if (CARDS.YY<=2) {
                CARDS.YY++;
                NadoWait=2;
                CARDS.Invalidate=true;
            }
            for (byte i=1;i<=2;i++){BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}
            return BMIn;
        }

        // Start flying a widow card to the declarer
        if (((CARDS.XX==15)&((CARDS.YY==1)|(CARDS.YY==2)))&(CARDS.Move==false)){


            // YY 1 takes entry 21 from slot 3, and YY 2 takes entry 22 from slot 4.
            ChooseI = CARDS.d[21+CARDS.YY-1];
            ChooseJ = CARDS.e[21+CARDS.YY-1];
            ChooseK = CARDS.q[21+CARDS.YY-1];

            CardFly = ChooseI;
            CARDS.x_FlyCard = iPri[2+CARDS.YY];
            CARDS.y_FlyCard = jPri[2+CARDS.YY];
            CARDS.x_FlyFrom=CARDS.x_FlyCard;
            CARDS.y_FlyFrom=CARDS.y_FlyCard;
            // Lands centred in the declarer's area: Ka+(Kc-Ka)/2-WCard/2. For example, Ka 100, Kc
            // 500 and WCard 80 give 260.
            CARDS.x_FlyTo=CARDS.Ka[Who_Gl]+(CARDS.Kc[Who_Gl]-CARDS.Ka[Who_Gl])/2-CARDS.WCard/2;
            CARDS.y_FlyTo=CARDS.Kb[Who_Gl];
            CARDS.Move=true;
        }

        // Choosing the two cards to hand out
        if (((CARDS.XX==16)&(CARDS.YY==1))){

            // When seat 1 declares, TorgSecond picks the game value and the two hand slots to give
            // away. For seat 2 the Razd fields come from the player's choice.
            if (Who_Gl<=1) {
                TByte2Int1 Z = new TByte2Int1();
                Z.n1=0; Z.n2=0; Z.NewZa=0;
                Z = TorgSecond(Who_Gl, TorgOch);
                GeldGame = Z.NewZa;

                RazdI1= CARDS.cards_i[Who_Gl][Z.n1]; RazdJ1= CARDS.cards_j[Who_Gl][Z.n1]; RazdK1= CARDS.cards_k[Who_Gl][Z.n1];
                RazdI2= CARDS.cards_i[Who_Gl][Z.n2]; RazdJ2= CARDS.cards_j[Who_Gl][Z.n2]; RazdK2= CARDS.cards_k[Who_Gl][Z.n2];

            }

            BMIn=CARDS.Popup(BMIn);
            // Ok is enabled for seat 1 at once, and for seat 2 only after both cards are picked.
            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, ((Who_Gl!=2) | (!RazdI1.equals("##") & (!RazdI2.equals("##"))) )); // Сказать "Ок!"
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);

            for (byte j=1;j<=2;j++) BMIn=TabPlayers(BMIn,j,Who_Gl==j,Geld[j],Des[j],GeldGame,activityDiD,Pack);

            // Only seat 1 is drawn here. Seat 2 is drawn below with its chosen cards marked.
            for (byte i=1;i<=1;i++) {
                BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);}

            for (byte i=1;i<=2;i++){BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            if (Who_Gl<=1) for (byte i=1;i<=2;i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);}
            if (Who_Gl==2) for (byte i=1;i<=1;i++) {BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);}

            byte[] Sel = new byte [3];

            // Mark the chosen cards in the player's hand
            if (!RazdI1.equals("##")) {for (byte i=1;i<=12;i++) {if (CARDS.cards_i[2][i].equals(RazdI1)) Sel[1]=i;}}
            if (!RazdI2.equals("##")) {for (byte i=1;i<=12;i++) {if (CARDS.cards_i[2][i].equals(RazdI2)) Sel[2]=i;}}
            BMIn = DrawCardsI(BMIn, CARDS.cards_i[2], true, CARDS.TestOpenX, 2,CARDS.Kol_Cards[2],Sel);

            return BMIn;
        }

        // Start flying a handed-out card from the declarer
        if (((CARDS.XX==17)&((CARDS.YY==1)|(CARDS.YY==2)))&(CARDS.Move==false)){

            if (CARDS.YY==1) {
                ChooseI = RazdI1; ChooseJ = RazdJ1; ChooseK = RazdK1;
                CaPriI1 = ChooseI; CaPriK1 = ChooseK;}
            if (CARDS.YY==2) {
                ChooseI = RazdI2; ChooseJ = RazdJ2; ChooseK = RazdK2;
                CaPriI2 = ChooseI; CaPriK2 = ChooseK;}

            // "00" makes the flight draw a card back, so cards handed out by seat 1 stay hidden.
            CardFly = ChooseI; if (Who_Gl==1) CardFly = "00";

            // The player's card starts from its own position in the fanned hand. The index stays 1
            // if no card matches.
            if (Who_Gl==2) {
                byte i=1;
                int[] a = CARDS.DrawCardsHelp(CARDS.Ka[Who_Gl],CARDS.Kc[Who_Gl],CARDS.Kb[Who_Gl],CARDS.Kol_Cards[Who_Gl]);

                if (CARDS.YY==1) {for (byte j=1;j<=12;j++) {if (CARDS.cards_i[2][j].equals(RazdI1)) i=j;}}
                if (CARDS.YY==2) {for (byte j=1;j<=12;j++) {if (CARDS.cards_i[2][j].equals(RazdI2)) i=j;}}

                CARDS.x_FlyCard = a[i];
            }

            if (Who_Gl!=2)  CARDS.x_FlyCard = CARDS.Ka[Who_Gl]+(CARDS.Kc[Who_Gl]-CARDS.Ka[Who_Gl])/2-CARDS.WCard/2;
            CARDS.y_FlyCard = CARDS.Kb[Who_Gl];
            CARDS.x_FlyFrom=CARDS.x_FlyCard;
            CARDS.y_FlyFrom=CARDS.y_FlyCard;
            CARDS.x_FlyTo=iPri[2+CARDS.YY];
            CARDS.y_FlyTo=jPri[2+CARDS.YY];

            // The card leaves the hand before its flight. The hand is re-sorted without trump
            // across all 12 slots, which also recounts Kol_Cards.
            byte i=1;
            if (CARDS.YY==1) {for (byte j=1;j<=12;j++) {if (CARDS.cards_i[Who_Gl][j].equals(RazdI1)) i=j;}}
            if (CARDS.YY==2) {for (byte j=1;j<=12;j++) {if (CARDS.cards_i[Who_Gl][j].equals(RazdI2)) i=j;}}

            CARDS.cards_i[Who_Gl][i]="##";
            CARDS.cards_j[Who_Gl][i]=99;
            CARDS.cards_k[Who_Gl][i]=99;

            CARDS.Kol_Cards[Who_Gl]=(byte)(CARDS.Kol_Cards[Who_Gl]-1);


            Cards = CARDS.Porydok( CARDS.cards_i[Who_Gl], CARDS.cards_j[Who_Gl], CARDS.cards_k[Who_Gl], (byte)0, (byte)2,"#");

            for (byte j=1;j<=12;j++)
            {CARDS.cards_i[Who_Gl][j] = Cards.CaI[j];
                CARDS.cards_j[Who_Gl][j] = Cards.CaJ[j];
                CARDS.cards_k[Who_Gl][j] = Cards.CaK[j];
                CARDS.Kol_Cards[Who_Gl] = Cards.KolC;
            }

            CARDS.Move=true;
        }

        // The computer announces its game
        if (((CARDS.XX==17)&(CARDS.YY==6))){
            // The hands have 10 cards again, so only slots 1..10 are copied back after sorting.
            for (byte i=1;i<=2;i++)   {
                Cards = CARDS.Porydok( CARDS.cards_i[i], CARDS.cards_j[i], CARDS.cards_k[i], (byte)0, (byte)2,CARDS.Koz);
                for (byte j=1;j<=10;j++) {CARDS.cards_i[i][j]=Cards.CaI[j];CARDS.cards_j[i][j]=Cards.CaJ[j];CARDS.cards_k[i][j]=Cards.CaK[j];CARDS.Kol_Cards[i]=Cards.KolC;}
            }

            BMIn=CARDS.Popup(BMIn);
            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);

            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,Who_Gl==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i,CARDS.Kol_Cards[i]);

            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);

            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            // A different sound plays when the announced game is higher than the winning bid.
            if (GeldGame > TorgOch) CARDS.GSound = "S_PlMore"; else CARDS.GSound="S_Ding_1";

            BMIn=CARDS.SayPlayers(BMIn, SSIN+" "+GeldGame,"b",Who_Gl);

            // The declarer leads the first trick. HodWas records it for the trick positions.
            CARDS.Hod = Who_Gl;

            CARDS.HodWas=CARDS.Hod;

            return BMIn;
        }

        // The player sets the game value on the scroll
        if (((CARDS.XX==17)&(CARDS.YY==7))){
            BMIn=CARDS.Popup(BMIn);
            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,Who_Gl==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i,CARDS.Kol_Cards[i]);
            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);
            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            // svitok
            int resID = activityDiD.getResources().getIdentifier("svitok", "drawable", Pack);
            // The scroll shows GeldGame. The 1 and -1 buttons are drawn only when O_1000_To5 is
            // off, so the value then changes only in steps of 5 and 10.
            Bitmap BM= BitmapFactory.decodeResource(activityDiD.getResources(), resID);

            canvas.drawBitmap(BM, null, new Rect(aNewZ, bNewZ, cNewZ, dNewZ), paint);

            BMIn=GAMES.MyWrite3D(BMIn,  GeldGame+"", P(30), Color.RED, aNewZ,cNewZ, bNewZ+P(52), (byte)1);

            // 1
            if (!O_1000_To5) BMIn=CARDS.DrawButton(BMIn, aBtnZ[1],bBtnZ[1],cBtnZ[1],dBtnZ[1], "", "","", "navy",0, true);

            // 5
            BMIn=CARDS.DrawButton(BMIn, aBtnZ[2],bBtnZ[2],cBtnZ[2],dBtnZ[2], "", "","", "green",0, true);

            // 10
            BMIn=CARDS.DrawButton(BMIn, aBtnZ[3],bBtnZ[3],cBtnZ[3],dBtnZ[3], "", "","", "red",0, true);

            // -1
            if (!O_1000_To5) BMIn=CARDS.DrawButton(BMIn, aBtnZ[4],bBtnZ[4],cBtnZ[4],dBtnZ[4], "", "","", "navy",0, true);

            // -5
            BMIn=CARDS.DrawButton(BMIn, aBtnZ[5],bBtnZ[5],cBtnZ[5],dBtnZ[5], "", "","", "green",0, true);

            // -10
            BMIn=CARDS.DrawButton(BMIn, aBtnZ[6],bBtnZ[6],cBtnZ[6],dBtnZ[6], "", "","", "red",0, true);


            if (!O_1000_To5) BMIn=GAMES.MyWrite3D(BMIn,  "1", P(20), Color.GREEN, aBtnZ[1]+P(35),cBtnZ[1], bBtnZ[1]+P(12), (byte)1);

            BMIn=GAMES.MyWrite3D(BMIn,  "5", P(20), Color.BLUE, aBtnZ[2]+P(35),cBtnZ[2], bBtnZ[2]+P(12), (byte)1);

            BMIn=GAMES.MyWrite3D(BMIn,  "10", P(20), Color.YELLOW, aBtnZ[3]+P(35),cBtnZ[3], bBtnZ[3]+P(12), (byte)1);

            if (!O_1000_To5) BMIn=GAMES.MyWrite3D(BMIn,  "1", P(20), Color.GREEN, aBtnZ[4],cBtnZ[4]-P(35), bBtnZ[4]+P(12), (byte)1);

            BMIn=GAMES.MyWrite3D(BMIn,  "5", P(20), Color.BLUE, aBtnZ[5],cBtnZ[5]-P(35), bBtnZ[5]+P(12), (byte)1);

            BMIn=GAMES.MyWrite3D(BMIn,  "10", P(20), Color.YELLOW, aBtnZ[6],cBtnZ[6]-P(35), bBtnZ[6]+P(12), (byte)1);

            // Arrows on the buttons

            resID = activityDiD.getResources().getIdentifier("ar_g1_left_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            // Left arrows are shifted P(15) left of each button's centre, and the right arrows
            // below are shifted P(15) right, leaving room for the digit.
            if (!O_1000_To5) canvas.drawBitmap(BM, null, new Rect(aBtnZ[1]+(cBtnZ[1]-aBtnZ[1])/2-P(15)-P(15),
                                                               bBtnZ[1]+(dBtnZ[1]-bBtnZ[1])/2-P(15),
                    aBtnZ[1]+(cBtnZ[1]-aBtnZ[1])/2+P(15)-P(15),
            bBtnZ[1]+(dBtnZ[1]-bBtnZ[1])/2+P(15)), paint);

            resID = activityDiD.getResources().getIdentifier("ar_a1_left_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            canvas.drawBitmap(BM, null, new Rect(aBtnZ[2]+(cBtnZ[2]-aBtnZ[2])/2-P(15)-P(15),
                                                 bBtnZ[2]+(dBtnZ[2]-bBtnZ[2])/2-P(15),
                    aBtnZ[2]+(cBtnZ[2]-aBtnZ[2])/2+P(15)-P(15),
            bBtnZ[2]+(dBtnZ[2]-bBtnZ[2])/2+P(15)), paint);

            resID = activityDiD.getResources().getIdentifier("ar_y1_left_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            canvas.drawBitmap(BM, null, new Rect(aBtnZ[3]+(cBtnZ[3]-aBtnZ[3])/2-P(15)-P(15),
                                                 bBtnZ[3]+(dBtnZ[3]-bBtnZ[3])/2-P(15),
                    aBtnZ[3]+(cBtnZ[3]-aBtnZ[3])/2+P(15)-P(15),
            bBtnZ[3]+(dBtnZ[3]-bBtnZ[3])/2+P(15)), paint);

            resID = activityDiD.getResources().getIdentifier("ar_g1_right_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            if (!O_1000_To5) canvas.drawBitmap(BM, null, new Rect(aBtnZ[4]+(cBtnZ[4]-aBtnZ[4])/2-P(15)+P(15),
                                                               bBtnZ[4]+(dBtnZ[4]-bBtnZ[4])/2-P(15),
                    aBtnZ[4]+(cBtnZ[4]-aBtnZ[4])/2+P(15)+P(15),
            bBtnZ[4]+(dBtnZ[4]-bBtnZ[4])/2+P(15)), paint);

            resID = activityDiD.getResources().getIdentifier("ar_a1_right_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            canvas.drawBitmap(BM, null, new Rect(aBtnZ[5]+(cBtnZ[5]-aBtnZ[5])/2-P(15)+P(15),
                                                 bBtnZ[5]+(dBtnZ[5]-bBtnZ[5])/2-P(15),
                    aBtnZ[5]+(cBtnZ[5]-aBtnZ[5])/2+P(15)+P(15),
            bBtnZ[5]+(dBtnZ[5]-bBtnZ[5])/2+P(15)), paint);

            resID = activityDiD.getResources().getIdentifier("ar_y1_right_096", "drawable", Pack);
            BM = BitmapFactory.decodeResource(activityDiD.getResources(), resID);
            canvas.drawBitmap(BM, null, new Rect(aBtnZ[6]+(cBtnZ[6]-aBtnZ[6])/2-P(15)+P(15),
                                                 bBtnZ[6]+(dBtnZ[6]-bBtnZ[6])/2-P(15),
                    aBtnZ[6]+(cBtnZ[6]-aBtnZ[6])/2+P(15)+P(15),
            bBtnZ[6]+(dBtnZ[6]-bBtnZ[6])/2+P(15)), paint);


            return BMIn;
        }


        // The player's turn: played cards stay on the table, and the screen waits for a click.
        if (((CARDS.XX==2)&(CARDS.YY==1))){
            BMIn=CARDS.Popup(BMIn);
            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, false); //Сказать "Ок!"
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);
            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i,CARDS.Kol_Cards[i]);
            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);

            for (byte i=1;i<=2;i++) if (Wh_Mar==i) BMIn=CARDS.SayPlayers(BMIn, St_Mar,"b",i);

            for (byte i=1;i<=4;i++) {BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);}

            for (byte i=1;i<=2;i++) if (!(CARDS.Karta_Hod[i].equals("##"))) {
                // Maps play order i to a table seat starting from the leader, wrapping 3 to 1. For
                // example, Hod 2 with i 2 gives 3, which becomes seat 1.
                byte Za=(byte)(CARDS.Hod+i-1);if (Za==3) Za=1;
                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[Za],CARDS.jhod[Za]);
            }

            // An error figure is drawn only while GLog is nonzero, which DrawErMan turns into
            // text.
            if (CARDS.GLog!=0) BMIn = DrawErMan(BMIn, activityDiD, Pack);

            return BMIn;
        }

        // Start a card move: the computer chooses, the player clicked
        if (((CARDS.XX==1)&(CARDS.Move==false))|(((CARDS.XX==2)&(CARDS.YY==2))&(CARDS.Move==false))){
            // Seat 1 picks its card through IntHod. Seat 2 uses the card the player clicked
            // (Num_Click).
            byte Eir=1;
            if (CARDS.XX==1) {
                Eir=IntHod(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], CARDS.Bito, NoCards[2],IsCards[2], CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Dost_HodQ,CARDS.Number_Hod,CARDS.Num_h,CARDS.Koz,Geld[1],Geld[2],CaPriK1+CaPriK2);

                Test=""+Eir;


            }
            if (CARDS.XX==2) Eir=CARDS.Num_Click;

            CARDS.Karta_Hod[CARDS.Number_Hod]=CARDS.cards_i[CARDS.XX][Eir];
            CARDS.Dost_Hod[CARDS.Number_Hod]=CARDS.cards_j[CARDS.XX][Eir];
            CARDS.Dost_HodQ[CARDS.Number_Hod]=CARDS.cards_k[CARDS.XX][Eir];
            // The suit to follow comes from the second character of the led card.
            if (CARDS.Number_Hod==1) CARDS.Mast_Hod=CARDS.Karta_Hod[CARDS.Number_Hod].substring(1, 2);

            CardFly = CARDS.cards_i[CARDS.XX][Eir];
            CARDS.x_FlyCard = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX],CARDS.Kc[CARDS.XX],CARDS.Kb[CARDS.XX],CARDS.Kol_Cards[CARDS.XX])[Eir];
            CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
            CARDS.x_FlyFrom=CARDS.x_FlyCard;
            CARDS.y_FlyFrom=CARDS.y_FlyCard;

            CARDS.x_FlyTo=CARDS.ihod[CARDS.XX];
            CARDS.y_FlyTo=CARDS.jhod[CARDS.XX];

            // The slot is emptied and the count lowered before sorting, so the hand closes the gap
            // and redraws without that card.
            CARDS.cards_i[CARDS.XX][Eir]="##";
            CARDS.cards_j[CARDS.XX][Eir]=99;
            CARDS.cards_k[CARDS.XX][Eir]=99;

            CARDS.Kol_Cards[CARDS.XX]=(byte)(CARDS.Kol_Cards[CARDS.XX]-1);

            Cards = CARDS.Porydok( CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte)0, (byte)2,CARDS.Koz);

            for (byte i=1;i<=10;i++)
            {CARDS.cards_i[CARDS.XX][i] = Cards.CaI[i];
                CARDS.cards_j[CARDS.XX][i] = Cards.CaJ[i];
                CARDS.cards_k[CARDS.XX][i] = Cards.CaK[i];
                CARDS.Kol_Cards[CARDS.XX] = Cards.KolC;
            }

            for (byte i=1;i<=2;i++)   BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
            // Clearing GLog hides the error figure once a card is actually played.
            CARDS.GLog=0;
            CARDS.Move=true;

        }

        // Start taking the trick: fly the next played card to the taker
        if (((CARDS.XX==5)&(CARDS.YY==0))&(CARDS.Move==false)){

            // Only the first card still on the table is sent. YY records which one, and the slot
            // is cleared so the next pass picks the other. The target sits just off screen, above
            // for seat 1 (-HCard) and below for seat 2 (Hi+1).
            for (byte j=1;j<=2;j++){
                if (!(CARDS.Karta_Hod[j].equals("##"))) {
                    CARDS.YY=j;
                    CardFly = CARDS.Karta_Hod[j];
                    // Trick positions are counted from HodWas, the leader of the trick just
                    // played, because Hod already names the winner here.
                    byte Za=(byte) (CARDS.HodWas+j-1); if (Za==3) Za=1;
                    CARDS.x_FlyCard = CARDS.ihod[Za];
                    CARDS.y_FlyCard = CARDS.jhod[Za];
                    CARDS.x_FlyFrom=CARDS.x_FlyCard;
                    CARDS.y_FlyFrom=CARDS.y_FlyCard;
                    if (CARDS.Hod==1) {
                        CARDS.x_FlyTo=CARDS.Ka[1]+(CARDS.Kc[1]-CARDS.Ka[1])/2-CARDS.WCard/2;
                        CARDS.y_FlyTo=-CARDS.HCard;
                    }
                    if (CARDS.Hod==2) {
                        CARDS.x_FlyTo=CARDS.Ka[2]+(CARDS.Kc[2]-CARDS.Ka[2])/2-CARDS.WCard/2;
                        CARDS.y_FlyTo=Hi+1;
                    }
                    CARDS.Karta_Hod[j]="##";  CARDS.Dost_Hod[j]=99;  CARDS.Dost_HodQ[j]=99;
                    break;
                }
            }

            CARDS.Move=true;
        }

        // Card flight animation
        if ((((CARDS.XX>=1)&(CARDS.XX<=5))|(((CARDS.XX==15)|(CARDS.XX==17))&(CARDS.YY>=1)&(CARDS.YY<=2)))&CARDS.Move){
            BMIn=CARDS.Popup(BMIn);

            for (byte i=1;i<=2;i++)   BMIn = DrawCards(BMIn, CARDS.cards_i[i], (i==2)?true:false, CARDS.TestOpenX, i,CARDS.Kol_Cards[i]);
            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);
            for (byte i=1;i<=2;i++) if (Wh_Mar==i) BMIn=CARDS.SayPlayers(BMIn, St_Mar,"b",i);

            // Отобразим первые карты
            if (((CARDS.XX>=1)&(CARDS.XX<=4))) for (byte i=1;i<=2;i++) {
                // Every card already on the table is drawn except the one in flight.
                if ((!(CARDS.Karta_Hod[i].equals("##")))&(i!=CARDS.Number_Hod)) {
                    byte Za=(byte)(CARDS.Hod+i-1);if (Za==3) Za=1;
                    BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[Za],CARDS.jhod[Za]);
                }
            }

            // Отобразим недовз карты
            if (CARDS.XX==5) for (byte i=1;i<=3;i++) if (!(CARDS.Karta_Hod[i].equals("##"))) {
                byte Za=(byte)(CARDS.HodWas+i-1);if (Za==3) Za=1;
                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i],CARDS.ihod[Za],CARDS.jhod[Za]);
            }

            if (CARDS.XX==15) if (CARDS.YY==1) BMIn=CARDS.Card_W(BMIn, CARDS.d[22],iPri[4],jPri[4]);

            if (((CARDS.XX==17)&(CARDS.YY==2))) BMIn=CARDS.Card_B(BMIn, iPri[3],jPri[3]);

            BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, false); //Сказать "Ок!"
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            BMIn=TablizaN1(BMIn, activityDiD, Pack);
            if ((CARDS.XX<=5)) for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);
            if (CARDS.XX>=6) for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,Who_Gl==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

            for (byte i=1;i<=2;i++) BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);
            if (((CARDS.XX>=1)&(CARDS.XX<=5))) for (byte i=3;i<=4;i++) BMIn=CARDS.Card_B(BMIn, iPri[i], jPri[i]);

            // Move the card along the line, a number of steps per frame set by the speed option
            for (byte b=1;b<=((CARDS.O_Speed-1)*10+1);b++) {

                // The card moves one pixel along whichever axis has the longer distance, and the
                // other coordinate is recomputed from the start point by integer division. It
                // lands exactly on the target when the long axis arrives. For example, from (0,0)
                // to (100,40), x=50 gives y=40*50/100=20.
                if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.x_FlyTo>=CARDS.x_FlyFrom)) {CARDS.x_FlyCard++; CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);}
                if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)>=Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.x_FlyTo< CARDS.x_FlyFrom)) {CARDS.x_FlyCard--; CARDS.y_FlyCard=CARDS.y_FlyFrom+(CARDS.y_FlyTo-CARDS.y_FlyFrom)*(CARDS.x_FlyCard-CARDS.x_FlyFrom)/(CARDS.x_FlyTo-CARDS.x_FlyFrom);}
                if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)< Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.y_FlyTo >=CARDS.y_FlyFrom)) {CARDS.y_FlyCard++; CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);}
                if ((Math.abs(CARDS.x_FlyTo-CARDS.x_FlyFrom)< Math.abs(CARDS.y_FlyTo-CARDS.y_FlyFrom))&(CARDS.y_FlyTo <CARDS.y_FlyFrom)) {CARDS.y_FlyCard--; CARDS.x_FlyCard=CARDS.x_FlyFrom+(CARDS.x_FlyTo-CARDS.x_FlyFrom)*(CARDS.y_FlyCard-CARDS.y_FlyFrom)/(CARDS.y_FlyTo-CARDS.y_FlyFrom);}

                if ((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo)) break;
            }

            if (CardFly.equals("00")) BMIn = CARDS.Card_B(BMIn,  CARDS.x_FlyCard, CARDS.y_FlyCard); else
                BMIn = CARDS.Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);



            // While the card is still short of the target, the frame ends with a 3 ms pause and a
            // redraw request. The landing logic below runs only on the frame where it arrives.
            if (!((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo))) {
                try { Thread.sleep(3);} catch (InterruptedException e) { }; CARDS.Invalidate=true;
                return BMIn;
            }
            if ((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo)) {
                byte Res=0; byte Wh=0;

                CARDS.Move=false;

                // ЗАВЕРШИЛИ ХОД
                if ((CARDS.XX>=1)&(CARDS.XX<=4)) {

                    // Passes the turn to the other seat: 1 becomes 2, and 2 becomes 3, which wraps
                    // to 1. ZZ keeps the seat that just played.
                    byte ZZ=CARDS.XX;
                    CARDS.XX++; if (CARDS.XX==3) CARDS.XX=1;

                    // The marriage caption is cleared at the start of each trick, so it stays on
                    // screen only until the next lead.
                    if (CARDS.Number_Hod==1) {Wh_Mar=0; St_Mar="";}

                    byte Do_Mar = 0;

                    boolean f41 = CARDS.Karta_Hod[CARDS.Number_Hod].substring(0, 1).equals("Д");
                    boolean f42 = CARDS.Number_Hod==1;
                    boolean f4 = f41 & f42;

                    // Marriage: a queen led while the king of the same suit is still in hand
                    if ((CARDS.Num_h!=1) & (f4) & Is_Card(8 ,CARDS.cards_i[ZZ],"К"+CARDS.Mast_Hod)) {
                        // A marriage counts only on a lead (Number_Hod 1) and never in the first
                        // trick (Num_h 1). Depending on the suit it adds 100, 80, 60 or 40 to the
                        // leader and makes that suit trump. Both hands are then re-sorted by the
                        // new trump.
                        Wh=ZZ;

                        Wh_Mar=Wh;if (CARDS.Mast_Hod.equals("ч")) {Geld[Wh]=Geld[Wh]+100; Do_Mar=1; CARDS.Koz="ч"; St_Mar= CARDS.GetStr("L_1000_100_",CARDS.W_L,activityDiD,Pack);}
                        if (CARDS.Mast_Hod.equals("б")) {Geld[Wh]=Geld[Wh]+80; Do_Mar=2; CARDS.Koz="б"; St_Mar= CARDS.GetStr("L_1000_080_",CARDS.W_L,activityDiD,Pack);}
                        if (CARDS.Mast_Hod.equals("к")) {Geld[Wh]=Geld[Wh]+60; Do_Mar=3; CARDS.Koz="к"; St_Mar= CARDS.GetStr("L_1000_060_",CARDS.W_L,activityDiD,Pack);}
                        if (CARDS.Mast_Hod.equals("п")) {Geld[Wh]=Geld[Wh]+40; Do_Mar=4; CARDS.Koz="п"; St_Mar= CARDS.GetStr("L_1000_040_",CARDS.W_L,activityDiD,Pack);}

                        for (byte i=1;i<=2;i++)   {
                            Cards = CARDS.Porydok( CARDS.cards_i[i], CARDS.cards_j[i], CARDS.cards_k[i], (byte)0, (byte)2,CARDS.Koz);
                            for (byte j=1;j<=10;j++) {CARDS.cards_i[i][j]=Cards.CaI[j];CARDS.cards_j[i][j]=Cards.CaJ[j];CARDS.cards_k[i][j]=Cards.CaK[j];CARDS.Kol_Cards[i]=Cards.KolC;}
                        }
                    }

                    if (Do_Mar==0) CARDS.GSound="S_HodsDo";
                    if (Do_Mar==1) CARDS.GSound="S_Says40";
                    if (Do_Mar==2) CARDS.GSound="S_Says40";
                    if (Do_Mar==3) CARDS.GSound="S_Says20";
                    if (Do_Mar==4) CARDS.GSound="S_Says20";

                    AnalizHods(CARDS.Number_Hod);

                    // Only the first two IsCards entries of the seat that played are checked for
                    // the card just played.
                    for (byte i=1;i<=2;i++) if (IsCards[ZZ][i].equals(CARDS.Karta_Hod[CARDS.Number_Hod])) IsCards[ZZ][i]="##";

                    CARDS.Number_Hod++;

                    // After the second card the trick is complete. Who_Take picks the winner, who
                    // also becomes Hod, and gets the Dost_HodQ of both cards. The cards go to Bito
                    // slots 2*(Num_h-1)+1 and +2, e.g. trick 3 fills slots 5 and 6.
                    if (CARDS.Number_Hod==3) {
                        CARDS.XX=5;
                        CARDS.YY=0;
                        CARDS.HodWas=CARDS.Hod;
                        CARDS.Hod = Who_Take(CARDS.Karta_Hod,CARDS.Dost_Hod,CARDS.Koz,CARDS.Hod,(byte)2);

                        Geld[CARDS.Hod]=Geld[CARDS.Hod]+CARDS.Dost_HodQ[1]+CARDS.Dost_HodQ[2];

                        for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

                        for (byte i=1;i<=2;i++) CARDS.Bito[2*(CARDS.Num_h-1)+1+i-1]=CARDS.Karta_Hod[i];
                        CARDS.Num_h++;

                        BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, "Ok","","","red",0, true);
                        return BMIn;

                    }
                }

                if (CARDS.XX==5) {

                    // Res counts the trick cards still on the table. Each pass through the XX 5
                    // branch flies one of them away, so the trick is gathered one card per flight.
                    for (byte j=1;j<=2;j++) if (!(CARDS.Karta_Hod[j].equals("##"))) Res++;

                    // When the table is empty, the trick winner (Hod) leads next with Number_Hod
                    // back at 1. After the tenth trick Num_h is 11, and the round-end branch (XX
                    // 6, YY 1) takes over instead.
                    if (Res!=0) CARDS.YY=0;
                    else { CARDS.XX=CARDS.Hod; CARDS.Number_Hod=1;  CARDS.YY=1; if (CARDS.Num_h==11) {CARDS.XX=6; CARDS.YY=1;}}

                    // Reads as !(player leads next) | round over. A redraw is requested unless the
                    // player must click a card, in which case the screen waits for input.
                    if (!((CARDS.Number_Hod==1)&(CARDS.XX==2))|(CARDS.XX==6)) {CARDS.Invalidate=true;}
                }


                // The widow card lands in the declarer's hand
                if (CARDS.XX==15){

                    // The widow card goes into the first free slot after the current count. The
                    // hand is then re-sorted without trump over 12 slots.
                    byte I=(byte) (1+CARDS.Kol_Cards[Who_Gl]);
                    CARDS.cards_i[Who_Gl][I]=ChooseI;
                    CARDS.cards_j[Who_Gl][I]=ChooseJ;
                    CARDS.cards_k[Who_Gl][I]=ChooseK;

                    CARDS.Kol_Cards[Who_Gl]=(byte) (CARDS.Kol_Cards[Who_Gl]+1);

                    Cards = CARDS.Porydok( CARDS.cards_i[Who_Gl], CARDS.cards_j[Who_Gl], CARDS.cards_k[Who_Gl], (byte)0, (byte)2,"#");
                    for (byte i=1;i<=12;i++) {CARDS.cards_i[Who_Gl][i]=Cards.CaI[i];CARDS.cards_j[Who_Gl][i]=Cards.CaJ[i];CARDS.cards_k[Who_Gl][i]=Cards.CaK[i];CARDS.Kol_Cards[Who_Gl]=Cards.KolC;}

                    BMIn = DrawCards(BMIn, CARDS.cards_i[Who_Gl], (Who_Gl==2)?true:false, CARDS.TestOpenX, Who_Gl,CARDS.Kol_Cards[Who_Gl]);

                    CARDS.GSound="S_HodsDo";
                    // After the second widow card, the declarer moves on to choosing two cards to
                    // hand out (XX 16, YY 1).
                    CARDS.YY++;
                    if (CARDS.YY>=3){
                        CARDS.XX=16; CARDS.YY=1;}

                    CARDS.Invalidate=true;
                    return BMIn;
                }

                // A handed-out card has landed
                boolean f171 = CARDS.XX==17;
                boolean f172 = CARDS.YY>=1;
                boolean v175 = f171 & f172;

                if ((CARDS.YY<=2)&v175){


                    CARDS.GSound="S_HodsDo";

                    CARDS.YY++;

                    // After both handed cards land, seat 1 announces its game (YY 6) or the player
                    // sets the value on the scroll (YY 7).
                    if (((Who_Gl==1) & (CARDS.YY==3))) {
                        CARDS.XX=17; CARDS.YY=6;
                    }

                    if (((Who_Gl==2) & (CARDS.YY==3))) {
                        CARDS.XX=17; CARDS.YY=7;
                    }



                    CARDS.Invalidate=true;
                    return BMIn;
                }

                try { Thread.sleep(3);} catch (InterruptedException e) { }; CARDS.Invalidate=true;
                return BMIn;

            }

        }

        ////////////////////////////////////////////////////////////////////////////////////////NEXT GAME

        // Round end: count the points
        if (((CARDS.XX==6)&(CARDS.YY==1))){
            int Po=0;
            for (byte i=1;i<=2;i++)   BMIn = CARDS.Card_W(BMIn, CARDS.d[i+22],iPri[i],jPri[i]);

            BMIn = CARDS.Card_W(BMIn, CaPriI1,iPri[3],jPri[3]);
            BMIn = CARDS.Card_W(BMIn, CaPriI2,iPri[4],jPri[4]);

            // The declarer's points also include the two cards handed out (CaPriK1, CaPriK2) and
            // the values at indexes 23 and 24, which are shown face up just above.
            Geld[Who_Gl]=Geld[Who_Gl]+CaPriK1+CaPriK2+CARDS.q[23]+CARDS.q[24];

            Po=0;
            int[] GeldR = new int[3];
            // The declarer's Des falls by GeldGame when the points reach the bid and rises by it
            // otherwise. For example, Des 1000, GeldGame 120 and Geld 130 gives 880; Geld 110
            // gives 1120.
            if (Geld[Who_Gl]>=GeldGame) {Po=1; Des[Who_Gl]=Des[Who_Gl]-GeldGame;}
            if (Geld[Who_Gl]< GeldGame) {Po=2; Des[Who_Gl]=Des[Who_Gl]+GeldGame;}

            // The other player
            byte WhOb=1;
            if (Who_Gl==1) WhOb=2;
            if (Who_Gl==2) WhOb=1;

            GeldR[1]=Geld[1]; GeldR[2]=Geld[2];

            // Round to a multiple of 5
            if (O_1000_To5) {
                // Only the other player's points are rounded to a multiple of 5: remainders 1 and
                // 2 round down, 3 and 4 round up, so 47 becomes 45 and 48 becomes 50. Below, with
                // O_1000_Bochka set, they are subtracted only while that player's Des is above
                // 120.
                if (GeldR[WhOb]%5==1) GeldR[WhOb]=GeldR[WhOb]-1;
                if (GeldR[WhOb]%5==2) GeldR[WhOb]=GeldR[WhOb]-2;
                if (GeldR[WhOb]%5==3) GeldR[WhOb]=GeldR[WhOb]+2;
                if (GeldR[WhOb]%5==4) GeldR[WhOb]=GeldR[WhOb]+1;
            }

            // РАСПРЕДЕЛЯЕМ
            if (!O_1000_Bochka)
                        Des[WhOb]=Des[WhOb]-(GeldR[WhOb]);
            else if (Des[WhOb]>120)
                        Des[WhOb]=Des[WhOb]-(GeldR[WhOb]);

            // GOOD
            if ((Po==1)&(Des[1]>0)&(Des[2]>0)) CARDS.GSound="S_KoGutX";
            // BAD
            if ((Po==2)&(Des[1]>0)&(Des[2]>0)) CARDS.GSound="S_KoBadX";

            // Penalty of 120 for repeated rounds without points
            int Bol=0;

            // Mode 1 counts consecutive rounds with zero points (any points reset the count), and
            // three in a row add 120 to Des. Mode 2 counts zero rounds without resetting, three
            // adding 120. Mode 3 counts the same way but needs five.
            if (O_1000_Bolt==1) {
                if (Geld[WhOb] ==0) Bolts[WhOb]++;
                if (Geld[Who_Gl] ==0) Bolts[Who_Gl]++;
                if (Geld[WhOb] !=0) Bolts[WhOb]=0;
                if (Geld[Who_Gl] !=0) Bolts[Who_Gl]=0;
                if (Bolts[WhOb]==3) {Des[WhOb]=Des[WhOb]+120; Bolts[WhOb]=0; Bol++;}
                if (Bolts[Who_Gl]==3) {Des[Who_Gl]=Des[Who_Gl]+120; Bolts[Who_Gl]=0; Bol++;}
            }
            if (O_1000_Bolt==2) {
                if (Geld[WhOb] ==0) Bolts[WhOb]++;
                if (Geld[Who_Gl] ==0) Bolts[Who_Gl]++;

                if (Bolts[WhOb]==3) {Des[WhOb]=Des[WhOb]+120; Bolts[WhOb]=0; Bol++;}
                if (Bolts[Who_Gl]==3) {Des[Who_Gl]=Des[Who_Gl]+120; Bolts[Who_Gl]=0; Bol++;}

            }
            if (O_1000_Bolt==3) {
                if (Geld[WhOb] ==0) Bolts[WhOb]++;
                if (Geld[Who_Gl] ==0) Bolts[Who_Gl]++;

                if (Bolts[WhOb]==5) {Des[WhOb]=Des[WhOb]+120; Bolts[WhOb]=0; Bol++;}
                if (Bolts[Who_Gl]==5) {Des[Who_Gl]=Des[Who_Gl]+120; Bolts[Who_Gl]=0; Bol++;}
            }

            if (Bol>=1) CARDS.GSound="S_KoloNo";
            if (Bol>=2) CARDS.GSound="S_KoloNo";

            for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,CARDS.Hod==i,Geld[i],Des[i],GeldGame,activityDiD,Pack);

            CARDS.CanToMenu = false;



            // The game ends once either Des reaches 0 or below. Res2[2] is Des[1]-Des[2], so it is
            // positive when seat 2 is further below the target. For example, Des 200 and -10 give
            // Res2[2]=210 and the good sound.
            if ((Des[1]<=0)|(Des[2]<=0)){
                CARDS.CanToMenu=true;
                BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSNB,"","","red",0, false);

                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, true);
                int[] Res2 = new int [3];
                Res2[1]=-(Des[1]-Des[2]);Res2[2]=-(Des[2]-Des[1]);
                CARDS.RedItog=true;
                for (byte i=1;i<=2;i++) BMIn=TabPlayers(BMIn,i,false,Res2[i],Des[i],0,activityDiD,Pack);
                CARDS.Res=Res2[2];
                if (CARDS.Res>=0) CARDS.GSound="S_KoGood";
                else CARDS.GSound="S_KoBads";
            } else {
                BMIn=CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH, SSNB,"","","red",0, true);
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH, SS8,"","","red",0, false);
            }

            BMIn=CARDS.Popup(BMIn);
            // At round end both hands are drawn face up.
            for (byte i=1;i<=2;i++) BMIn = DrawCards(BMIn, CARDS.cards_i[i], true, CARDS.TestOpenX, i,CARDS.Kol_Cards[i]);

            for (byte i=1;i<=2;i++) BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i],"y",i);

            BMIn=TablizaN1(BMIn, activityDiD, Pack);

            // The 700 ms pause happens only when O_SoundW is set.
            if (CARDS.O_SoundW) try { Thread.sleep(700); } catch (InterruptedException e) { };

            return BMIn;
        }

        ////////////////////////////////////////////////////////////////////////////////////////NEXT GAME == End


        return BMIn;

    } // DrawGame

}

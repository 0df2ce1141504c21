package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Static table state for one Sueca game, kept between frames of DrawGame086. Arrays are indexed
 * from 1, so slot 0 is never read. Seats 1 and 3 score into team slot 1, and seats 2 and 4 into
 * team slot 2.
 */
public class SUECA {
    public static String CardFly;
    /**
     * Seat (1..4) that leads the first trick of the current deal.
     */
    public static byte FHod;
    /**
     * Index into the seat 4 hand of the card the player clicked. It is read only when XX is 4 and
     * YY is 2.
     */
    public static byte Num_Click;
    public static boolean RedItog;
    /**
     * NoMast[seat][suit] becomes true once that seat fails to follow a led suit. It is cleared at
     * every deal.
     */
    public static boolean[][] NoMast;
    /**
     * Copy of all four hands right after dealing and sorting, so the full deal can be shown again
     * at the end.
     */
    public static String[][] SaveCardsI;
    public static byte[][] SaveCardsJ;
    public static byte[][] SaveCardsK;
    /**
     * Game points per team, carried across deals of one match. Reaching 4 ends the match.
     */
    public static byte[] Des;
    /**
     * Card points per team in the current deal. Both teams together can take at most 120, which
     * still fits in a signed byte.
     */
    public static byte[] Geld;
    /**
     * 1 or 2 deals 10 cards each and 3 or more deals 8. 2 or more plays in rising seat order and 1
     * in falling order.
     */
    public static byte O_Sueca;
    /**
     * When true, the end of a deal shows the original hands instead of the last trick.
     */
    public static boolean O_OpenEnd;

    /**
     * Draws one frame onto BMIn and advances the state machine held in CARDS.XX and CARDS.YY.
     * While a card or pointer animation is unfinished it sets CARDS.Invalidate and returns early,
     * so the caller must keep calling. It sleeps on the calling thread: 500 ms after a deal and 3
     * ms per animation frame.
     */
    public static final Bitmap DrawGame086(Bitmap BMIn, Activity activityDiD, final String Pack, final int Wi, final int Hi){

        byte i; byte j1; byte j; int[] LKoIm;
        CARDS.TCards1 Cards1 = new CARDS.TCards1();
        Cards1.CaI = new String[10+1]; Cards1.CaJ = new byte[10+1]; Cards1.CaK = new byte[10+1]; Cards1.KolC = 0;
        String SS;

        final Canvas c = new Canvas(BMIn);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        c.drawBitmap(CARDS.BMBG, 0,0, null);

        final String SS71 = CARDS.GetStr("L_Begin_Pula_", CARDS.W_L, activityDiD, Pack);

        final String SS8 = CARDS.GetStr("L_Exit_To_Menu_", CARDS.W_L, activityDiD, Pack);

        // XX 0 deals a new hand. YY 1 starts a fresh match, resetting game points and Pula. YY 2
        // is the next deal of the same match.
        if (CARDS.XX==0) {
            if (CARDS.YY==1){ Des[1] =0; Des[2]=0; CARDS.Pula=1; }
            if (CARDS.YY==2){ CARDS.Pula++; }
            CARDS.Names[1] = "PC";
            CARDS.Names[2] = "PC";
            CARDS.Names[3] = "PC";
            if (!(GAMES.AcGameOn)) {
                CARDS.Names[4] = CARDS.Players[CARDS.NPlayer][1];
            } else {
                CARDS.Names[4] = GAMES.AcUser.Nick;
            }

            // The deck size must agree with the per-hand count j chosen below. 10 cards times 4
            // seats uses 40 cards and 8 times 4 uses 32.
            if (O_Sueca<=2) { b1_40(); }
            else {b1_32();}

            // "##" and 99 mark empty slots. All 10 slots are cleared even for an 8-card deal, so
            // no leftover cards from the previous deal remain.
            for (i=1; i<=10; i++){ CARDS.cards_i[1][i] = "##"; CARDS.cards_j[1][i] = 99; CARDS.cards_k[1][i] = 99; }
            for (i=1; i<=10; i++){ CARDS.cards_i[2][i] = "##"; CARDS.cards_j[2][i] = 99; CARDS.cards_k[2][i] = 99; }
            for (i=1; i<=10; i++){ CARDS.cards_i[3][i] = "##"; CARDS.cards_j[3][i] = 99; CARDS.cards_k[3][i] = 99; }
            for (i=1; i<=10; i++){ CARDS.cards_i[4][i] = "##"; CARDS.cards_j[4][i] = 99; CARDS.cards_k[4][i] = 99; }
            for (i=1; i<=40; i++){ CARDS.Bito[i] = "##";   }

            if (O_Sueca<=2) { j = 10; } else { j=8; }

            // Hands are dealt in blocks. Seat p gets entries i + j*(p-1); with j = 10, seat 3 gets
            // entries 21 to 30.
            for (i=1; i<=j; i++){ CARDS.cards_i[1][i] = CARDS.d[i]; CARDS.cards_j[1][i] = CARDS.e[i]; CARDS.cards_k[1][i] = CARDS.q[i]; }
            for (i=1; i<=j; i++){ CARDS.cards_i[2][i] = CARDS.d[i+(j*1)]; CARDS.cards_j[2][i] = CARDS.e[i+(j*1)]; CARDS.cards_k[2][i] = CARDS.q[i+(j*1)]; }
            for (i=1; i<=j; i++){ CARDS.cards_i[3][i] = CARDS.d[i+(j*2)]; CARDS.cards_j[3][i] = CARDS.e[i+(j*2)]; CARDS.cards_k[3][i] = CARDS.q[i+(j*2)]; }
            for (i=1; i<=j; i++){ CARDS.cards_i[4][i] = CARDS.d[i+(j*3)]; CARDS.cards_j[4][i] = CARDS.e[i+(j*3)]; CARDS.cards_k[4][i] = CARDS.q[i+(j*3)]; }

            for (i=1; i<=4; i++){ CARDS.Kol_Cards[i]=j; }

            CARDS.Num_h=1; CARDS.Move=false; CARDS.Number_Hod=1; Geld[1]=0; Geld[2]=0; CARDS.Mast_Hod="#";

            for (i=1; i<=4; i++){ CARDS.Karta_Hod[i]="##"; CARDS.Dost_Hod[i]=99; CARDS.Dost_HodQ[i]=99; }

            for (i=1; i<=4; i++){
                for (j=1; j<=4; j++){
                    NoMast[i][j]=false;
                } }

            if (!(GAMES.AcGameOn)) {
                // Rotates the first leader each deal and keeps it in 1..4. For example, Kon 2 and
                // Pula 3 give 5 % 4 + 1 = 2.
                FHod = (byte) ((CARDS.Kon[CARDS.NPlayer] + CARDS.Pula) % 4 + 1);
            }
            if (GAMES.AcGameOn) {
                FHod = (byte) ((CARDS0.AcGame.KonL+CARDS.Pula) % 4 + 1);}

            CARDS.Hod = FHod;
            RedItog=false; CARDS.CanToMenu=false;
            // Trump is the suit character, the second character, of the leader's first dealt card.
            // It must be read before Porydok re-sorts the hands, which uses Koz.
            CARDS.Koz = CARDS.cards_i[CARDS.Hod][1].substring(1,2);
            // The same card is kept so it can be drawn as the shown trump even after sorting moves
            // it.
            final String firstCard = CARDS.cards_i[CARDS.Hod][1];

            BMIn = CARDS.Popup(BMIn);
            for (i=1; i<=4; i++){ BMIn = CARDS.SayPlayers(BMIn, CARDS.Names[i], "y", i); }
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, SS71, "", "", "red", 0, true);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);

            BMIn = TablizaN1(BMIn, activityDiD, Pack);

            // The boolean flags the team whose seat is to move.
            BMIn=TabPlayers(BMIn, (byte) 1, ((CARDS.Hod==1) | (CARDS.Hod==3)),
                    0,  Des[1], CARDS.M1);
            BMIn=TabPlayers(BMIn, (byte) 2, ((CARDS.Hod==2) | (CARDS.Hod==4)),
                    0,  Des[2], CARDS.M1);

            if (O_Sueca<=2) { j1 = 10; } else { j1=8; }

            for (i=1; i<=4; i++){
                // Porydok returns the hand sorted and compacted and also gives the card count,
                // which replaces Kol_Cards.
                Cards1 = CARDS.Porydok(CARDS.cards_i[i], CARDS.cards_j[i], CARDS.cards_k[i], (byte) 0, (byte) 2, CARDS.Koz);
                for (j=1; j<=j1; j++){
                    CARDS.cards_i[i][j] = Cards1.CaI[j]; CARDS.cards_j[i][j] = Cards1.CaJ[j]; CARDS.cards_k[i][j] = Cards1.CaK[j]; CARDS.Kol_Cards[i] = Cards1.KolC;
                }
                BMIn=DrawCards(BMIn, CARDS.cards_i[i], (i == 4), CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
            }
            // The snapshot is taken after sorting, so restoring it later also restores the sorted
            // order.
            for (i=1; i<=4; i++){
                for (j=1; j<=j1; j++){
                    SaveCardsI[i][j] = CARDS.cards_i[i][j];
                    SaveCardsJ[i][j] = CARDS.cards_j[i][j];
                    SaveCardsK[i][j] = CARDS.cards_k[i][j];
                }
            }

            LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.Hod], CARDS.Kc[CARDS.Hod], CARDS.Kb[CARDS.Hod], CARDS.Kol_Cards[CARDS.Hod]);

            if (O_Sueca<=2) { j1 = 10; } else { j1=8; }

            // Shows the trump card at the last card position of the leader's hand. Seat 4 is
            // skipped because its cards are already drawn open.
            if (CARDS.Hod!=4) { BMIn=CARDS.Card_W(BMIn, firstCard, LKoIm[j1], CARDS.Kb[CARDS.Hod]); }

            CARDS.GSound = "S_TasoKo";

            boolean Dialog_Stop = false;
            while (!(Dialog_Stop)) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ignored) {
                } Dialog_Stop=true;
            }
        } else if ((CARDS.XX==4) & (CARDS.YY==1)) {
            BMIn = CARDS.Popup(BMIn);
            for (i=1; i<=4; i++){
                BMIn=DrawCards(BMIn, CARDS.cards_i[i], (i==4), CARDS.TestOpenX, i, CARDS.Kol_Cards[i]);
            }

            // Maps trick slot i (in play order) to a table seat when play goes in rising order.
            // For example, Hod 3 and i 3 give 5, which wraps to seat 1.
            if (O_Sueca>=2) {
                for (i=1; i<=4; i++){
                    if(!(CARDS.Karta_Hod[i].equals("##"))) {
                        j = (byte) (CARDS.Hod + i - 1);
                        if (j == 5) {
                            j = 1;
                        }
                        if (j == 6) {
                            j = 2;
                        }
                        if (j == 7) {
                            j = 3;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }
            // Mapping for falling order. For example, Hod 1 and i 3 give -1, which wraps to seat
            // 3.
            if (O_Sueca==1) {
                for (i=1; i<=4; i++){
                    if(!(CARDS.Karta_Hod[i].equals("##"))) {
                        j = (byte) (CARDS.Hod - i + 1);
                        if (j == 0) {
                            j = 4;
                        }
                        if (j == -1) {
                            j = 3;
                        }
                        if (j == -2) {
                            j = 2;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }
            for (i=1; i<=4; i++){
                BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y", i);}
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", 0,false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);

            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn=TabPlayers(BMIn, (byte) 1, ((CARDS.Hod == 1) | (CARDS.Hod == 3)),
                    Geld[1],  Des[1], CARDS.M1);
            BMIn=TabPlayers(BMIn, (byte) 2, ((CARDS.Hod == 2) | (CARDS.Hod == 4)),
                    Geld[2],  Des[2], CARDS.M1);

            // Pointer animation uses frames 1..30 and stops on wrapping to 0. While a frame is
            // still pending it forces another redraw.
            if ((!GAMES.Slow) & (!(CARDS.NMouse==0))) {
                c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
                CARDS.NMouse++; if (CARDS.NMouse >=31) { CARDS.NMouse=0; }
                if (!(CARDS.NMouse==0)) { CARDS.Invalidate=true; return BMIn; }
            }
        } else if ((CARDS.XX==5) & (CARDS.YY==0)) {
            BMIn = CARDS.Popup(BMIn); for (i=1; i<=4; i++){

                BMIn=DrawCards(BMIn, CARDS.cards_i[i], (i==4), CARDS.TestOpenX, i, CARDS.Kol_Cards[i]); }

            if (O_Sueca>=2) {
                for (i=1; i<=4; i++){
                    if(!(CARDS.Karta_Hod[i].equals("##"))) {
                        j = (byte) (CARDS.HodWas + i - 1);
                        if (j == 5) {
                            j = 1;
                        }
                        if (j == 6) {
                            j = 2;
                        }
                        if (j == 7) {
                            j = 3;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }
            if (O_Sueca==1) {
                for (i=1; i<=4; i++){
                    if(!(CARDS.Karta_Hod[i].equals("##"))) {
                        j = (byte) (CARDS.HodWas - i + 1);
                        if (j == 0) {
                            j = 4;
                        }
                        if (j == -1) {
                            j = 3;
                        }
                        if (j == -2) {
                            j = 2;
                        }
                        BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                    }
                }
            }

            for (i=1; i<=4; i++){
                BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y", i);
            }

            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", 0,true);

            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);

            BMIn = TablizaN1(BMIn, activityDiD, Pack);
            BMIn=TabPlayers(BMIn, (byte) 1, ((CARDS.Hod == 1) | (CARDS.Hod == 3)),
                    Geld[1],  Des[1], CARDS.M1);
            BMIn=TabPlayers(BMIn, (byte) 2, ((CARDS.Hod == 2) | (CARDS.Hod == 4)),
                    Geld[2],  Des[2], CARDS.M1);

            if ((!GAMES.Slow)&(!(CARDS.NMouse==0))){
                c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
                CARDS.NMouse++; if (CARDS.NMouse>=31) { CARDS.NMouse=0; }
                if (!(CARDS.NMouse==0)) { CARDS.Invalidate=true; return BMIn; }
            }
        } else {
            // Picks a card when no card is in flight. This covers seats 1 to 3 as computer
            // players, or seat 4 after the player clicked (YY 2).
            if (((((CARDS.XX == 1) | (CARDS.XX == 2)) | (CARDS.XX == 3)) & (!(CARDS.Move))) | ((CARDS.XX == 4) & (CARDS.YY == 2) & (!(CARDS.Move)))) {

                if (CARDS.XX == 2) {
                    i = Geld[2];
                } else {
                    i = Geld[1];
                }

                // Vz1 is the moving seat's own team points and Vz2 the opponents'. Seats 1 and 3
                // belong to team 1, and seat 2 swaps the order.
                i = 1; int Vz1=Geld[1]; int Vz2=Geld[2];
                if (CARDS.XX == 2) { Vz1 = Geld[2]; Vz2 = Geld[1]; }

                if (CARDS.XX <=3) {
                    i= Hod_AllsS(CARDS.XX, CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], CARDS.Bito,
                            CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Dost_HodQ, CARDS.Number_Hod, Vz1, Vz2);
                }

                // The human's card comes from the click, not from Hod_AllsS.
                if (CARDS.XX == 4) { i = Num_Click; }

                CARDS.Karta_Hod[CARDS.Number_Hod] = CARDS.cards_i[CARDS.XX][i];
                CARDS.Dost_Hod[CARDS.Number_Hod] = CARDS.cards_j[CARDS.XX][i];
                CARDS.Dost_HodQ[CARDS.Number_Hod] = CARDS.cards_k[CARDS.XX][i];

                // The first card of a trick sets the suit that others must follow.
                if (CARDS.Number_Hod == 1) {
                    CARDS.Mast_Hod = CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2);
                }

                LKoIm = CARDS.DrawCardsHelp(CARDS.Ka[CARDS.XX], CARDS.Kc[CARDS.XX], CARDS.Kb[CARDS.XX], CARDS.Kol_Cards[CARDS.XX]);

                CardFly = CARDS.Karta_Hod[CARDS.Number_Hod];
                // The card starts flying from its spot in the hand, computed before the hand is
                // re-sorted.
                CARDS.x_FlyCard = LKoIm[i];
                CARDS.y_FlyCard = CARDS.Kb[CARDS.XX];
                CARDS.x_FlyFrom = CARDS.x_FlyCard;
                CARDS.y_FlyFrom = CARDS.y_FlyCard;

                // Each seat flies its card to its own trick spot.
                CARDS.x_FlyTo = CARDS.ihod[CARDS.XX];
                CARDS.y_FlyTo = CARDS.jhod[CARDS.XX];

                // Blanks the played slot, then Porydok compacts the hand so the remaining cards
                // stay contiguous from slot 1.
                CARDS.cards_i[CARDS.XX][i] = "##";
                CARDS.cards_j[CARDS.XX][i] = 99;
                CARDS.cards_k[CARDS.XX][i] = 99;

                Cards1 = CARDS.Porydok(CARDS.cards_i[CARDS.XX], CARDS.cards_j[CARDS.XX], CARDS.cards_k[CARDS.XX], (byte) 0, (byte) 2, CARDS.Koz);

                // Copies all 10 slots regardless of deal size, so trailing "##" entries get
                // written as well.
                for (i=1; i<=10; i++){ CARDS.cards_i[CARDS.XX][i]=Cards1.CaI[i]; CARDS.cards_j[CARDS.XX][i]=Cards1.CaJ[i]; CARDS.cards_k[CARDS.XX][i]=Cards1.CaK[i]; CARDS.Kol_Cards[CARDS.XX]=Cards1.KolC; }
                for (j=1; j<=4; j++){ BMIn=DrawCards(BMIn, CARDS.cards_i[j], (j==4), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]); }
                CARDS.Move=true;
                for (i=1; i<=4; i++){ BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y", i); }

                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", 0,false);

                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);

                BMIn = TablizaN1(BMIn, activityDiD, Pack);
                BMIn = TabPlayers(BMIn, (byte) 1, ((CARDS.Hod == 1) | (CARDS.Hod == 3)),
                        Geld[1],  Des[1], CARDS.M1);
                BMIn = TabPlayers(BMIn, (byte) 2, ((CARDS.Hod == 2) | (CARDS.Hod == 4)),
                        Geld[2],  Des[2], CARDS.M1);
            }

            // XX 5 and YY 10 sends the trick's cards, one at a time, to the winner's side of the
            // table.
            if(((CARDS.XX==5) & (CARDS.YY==10)) & (!(CARDS.Move))) {

                for (i=1; i<=4; i++){
                    if (!(CARDS.Karta_Hod[i].equals("##"))) {
                        // YY holds the trick slot now flying. The first non-empty slot is taken
                        // each time.
                        CARDS.YY=i;

                        CardFly = CARDS.Karta_Hod[i];
                        j=1;
                        if (O_Sueca==1){ j=(byte) (CARDS.HodWas-i+1); if (j==0) j=4; if (j==-1) j=3; if (j==-2) j=2; }
                        if (O_Sueca>=2){ j=(byte) (CARDS.HodWas+i-1); if (j==5) j=1;  if (j==6) j=2; if (j==7) j=3; }
                        CARDS.x_FlyCard = CARDS.ihod[j];
                        CARDS.y_FlyCard = CARDS.jhod[j];

                        CARDS.x_FlyFrom = CARDS.x_FlyCard;
                        CARDS.y_FlyFrom = CARDS.y_FlyCard;

                        // The destination is just off the screen edge on the winning seat's side,
                        // so the card leaves view.
                        if (CARDS.Hod==1) { CARDS.x_FlyTo = -CARDS.WCard; CARDS.y_FlyTo = CARDS.Kb[1]; }
                        if (CARDS.Hod==2) { CARDS.x_FlyTo = CARDS.ihod[2]; CARDS.y_FlyTo = -CARDS.HCard; }
                        if (CARDS.Hod==3) { CARDS.x_FlyTo = Wi+1; CARDS.y_FlyTo = CARDS.Kb[3]; }
                        if (CARDS.Hod==4) { CARDS.x_FlyTo = CARDS.ihod[4]; CARDS.y_FlyTo = Hi+1; }

                        CARDS.Karta_Hod[i] = "##";
                        CARDS.Dost_Hod[i] = 99;
                        CARDS.Dost_HodQ[i] = 99;

                        break;
                    }
                }

                CARDS.Move=true;
            }

            if (((CARDS.XX>=1) & (CARDS.XX<=5))&(CARDS.Move)){

                BMIn = CARDS.Popup(BMIn);

                for (j=1; j<=4; j++){ BMIn=DrawCards(BMIn, CARDS.cards_i[j], (j==4), CARDS.TestOpenX, j, CARDS.Kol_Cards[j]); }

                for (i=1; i<=4; i++){ BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y", i); }

                if ((CARDS.XX>=1) & (CARDS.XX<=4)) {
                    if (O_Sueca>=2) {
                        for (i=1; i<=4; i++){
                            // The card at Number_Hod is in flight and is drawn at its moving
                            // position below, so it is skipped here.
                            if (((!(CARDS.Karta_Hod[i].equals("##"))) & (!(i == CARDS.Number_Hod)))) {
                                j = (byte) (CARDS.Hod + i - 1);
                                if (j == 5) {
                                    j = 1;
                                }
                                if (j == 6) {
                                    j = 2;
                                }
                                if (j == 7) {
                                    j = 3;
                                }
                                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                            }
                        }
                    }
                    if (O_Sueca==1) {
                        for (i=1; i<=4; i++){
                            if (((!(CARDS.Karta_Hod[i].equals("##"))) & (!(i == CARDS.Number_Hod)))) {
                                j = (byte) (CARDS.Hod - i + 1);
                                if (j == 0) {
                                    j = 4;
                                }
                                if (j == -1) {
                                    j = 3;
                                }
                                if (j == -2) {
                                    j = 2;
                                }
                                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                            }
                        }
                    }
                }

                // After a trick, Hod already names the winner. Positions therefore use HodWas, the
                // seat that led the trick.
                if (CARDS.XX==5) {
                    if (O_Sueca>=2) {
                        for (i=1; i<=4; i++){
                            if(!(CARDS.Karta_Hod[i].equals("##"))) {
                                j = (byte) (CARDS.HodWas + i - 1);
                                if (j == 5) {
                                    j = 1;
                                }
                                if (j == 6) {
                                    j = 2;
                                }
                                if (j == 7) {
                                    j = 3;
                                }
                                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                            }
                        }
                    }
                    if (O_Sueca==1) {
                        for (i=1; i<=4; i++){
                            if(!(CARDS.Karta_Hod[i].equals("##"))) {
                                j = (byte) (CARDS.HodWas - i + 1);
                                if (j == 0) {
                                    j = 4;
                                }
                                if (j == -1) {
                                    j = 3;
                                }
                                if (j == -2) {
                                    j = 2;
                                }
                                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                            }
                        }
                    }
                }

                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok","","","red", 0,false);
                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, false);

                BMIn = TablizaN1(BMIn, activityDiD, Pack);
                BMIn=TabPlayers(BMIn, (byte) 1, ((CARDS.Hod==1) | (CARDS.Hod==3)),
                        Geld[1],  Des[1], CARDS.M1);
                BMIn=TabPlayers(BMIn, (byte) 2, ((CARDS.Hod==2) | (CARDS.Hod==4)),
                        Geld[2],  Des[2], CARDS.M1);

                // Moves up to (O_Speed-1)*10+1 pixels per frame along the longer axis. For
                // example, O_Speed 3 gives 21 pixels. The other coordinate is interpolated with
                // integer division.
                for (i=1; i<=(CARDS.O_Speed-1)*10+1; i++){

                    // Stepping along the axis with the larger distance keeps the divisor at least
                    // as large as the other distance.
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >=
                            Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo >= CARDS.x_FlyFrom)) {
                        CARDS.x_FlyCard++;
                        CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) /
                                (CARDS.x_FlyTo - CARDS.x_FlyFrom); }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) >=
                            Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.x_FlyTo < CARDS.x_FlyFrom)) {
                        CARDS.x_FlyCard--;
                        CARDS.y_FlyCard = CARDS.y_FlyFrom + (CARDS.y_FlyTo - CARDS.y_FlyFrom) * (CARDS.x_FlyCard - CARDS.x_FlyFrom) /
                                (CARDS.x_FlyTo - CARDS.x_FlyFrom); }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) <
                            Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo >= CARDS.y_FlyFrom)){
                        CARDS.y_FlyCard++;
                        CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) /
                                (CARDS.y_FlyTo - CARDS.y_FlyFrom); }
                    if ((Math.abs(CARDS.x_FlyTo - CARDS.x_FlyFrom) <
                            Math.abs(CARDS.y_FlyTo - CARDS.y_FlyFrom)) & (CARDS.y_FlyTo < CARDS.y_FlyFrom)) {
                        CARDS.y_FlyCard--;
                        CARDS.x_FlyCard = CARDS.x_FlyFrom + (CARDS.x_FlyTo - CARDS.x_FlyFrom) * (CARDS.y_FlyCard - CARDS.y_FlyFrom) /
                                (CARDS.y_FlyTo - CARDS.y_FlyFrom); }

                    // Stops mid-frame once the card lands exactly on its target.
                    if ((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo)) break;}

                BMIn = CARDS.Card_W(BMIn, CardFly, CARDS.x_FlyCard, CARDS.y_FlyCard);

                if ((!GAMES.Slow)&(!(CARDS.NMouse==0))){
                    c.drawBitmap(CARDS.BMMouse[CARDS.NMouse], CARDS.XMouse, CARDS.YMouse, null);
                    CARDS.NMouse++; if (CARDS.NMouse>=31) { CARDS.NMouse=0; }
                }

                // Not landed yet, so the frame returns and waits for the next redraw.
                if (!((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo))) {

                    boolean Dialog_Stop = false;
                    while (!(Dialog_Stop)) {
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException ignored) {
                        }
                        Dialog_Stop=true;
                    }
                    CARDS.Invalidate=true; return BMIn; }

                if ((CARDS.x_FlyCard==CARDS.x_FlyTo) & (CARDS.y_FlyCard==CARDS.y_FlyTo)) {

                    CARDS.Move=false;
                    if ((CARDS.XX>=1) & (CARDS.XX<=4)) {

                        CARDS.GSound = "S_HodsDo";

                        // A seat that did not follow the led suit is marked void in that suit.
                        // Columns 1 to 4 follow the order of the four suit characters tested.
                        if (((CARDS.Number_Hod!=1) & (!(CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Karta_Hod[CARDS.Number_Hod].substring(1,2))))))  {
                            if (CARDS.Karta_Hod[1].substring(1,2).equals("ч")) { NoMast[CARDS.XX][1]=true; }
                            if (CARDS.Karta_Hod[1].substring(1,2).equals("б")) { NoMast[CARDS.XX][2]=true; }
                            if (CARDS.Karta_Hod[1].substring(1,2).equals("к")) { NoMast[CARDS.XX][3]=true; }
                            if (CARDS.Karta_Hod[1].substring(1,2).equals("п")) { NoMast[CARDS.XX][4]=true; }
                         }

                        // Passes the turn in the deal's direction, wrapping within 1..4.
                        if (O_Sueca>=2) {
                            CARDS.XX=CARDS.XX+1;
                            if (CARDS.XX==5) { CARDS.XX = 1; }
                        } else {
                            CARDS.XX=CARDS.XX-1;
                            if (CARDS.XX==0) { CARDS.XX = 4; }
                        }

                        CARDS.Number_Hod=CARDS.Number_Hod+1;

                        // After the fourth card the trick is complete. HodWas keeps the leader so
                        // the trick cards still map to their seats, and Hod becomes the winner.
                        if (CARDS.Number_Hod==4+1) {
                            CARDS.XX = 5; CARDS.YY=0;
                            CARDS.HodWas=CARDS.Hod;
                            CARDS.Hod =   Who_Take(CARDS.Karta_Hod, CARDS.Dost_Hod, CARDS.Koz, CARDS.Hod, (byte) 4);

                            // The winning team takes the points of all four trick cards.
                            if (((CARDS.Hod==1) | (CARDS.Hod==3))) { Geld[1] =(byte)(Geld[1]+CARDS.Dost_HodQ[1]+CARDS.Dost_HodQ[2]+CARDS.Dost_HodQ[3]+CARDS.Dost_HodQ[4]); }
                            if (((CARDS.Hod==2) | (CARDS.Hod==4))) { Geld[2] =(byte)(Geld[2]+CARDS.Dost_HodQ[1]+CARDS.Dost_HodQ[2]+CARDS.Dost_HodQ[3]+CARDS.Dost_HodQ[4]); }

                            BMIn=TabPlayers(BMIn, (byte) 1, (CARDS.Hod==1) | (CARDS.Hod==3),
                                    Geld[1],  Des[1], CARDS.M1);
                            BMIn=TabPlayers(BMIn, (byte) 2, (CARDS.Hod==2) | (CARDS.Hod==4),
                                    Geld[2],  Des[2], CARDS.M1);

                            // Trick n fills Bito slots 4n-3 to 4n. For example, trick 3, card 2
                            // goes to slot 10.
                            for (i=1; i<=4; i++){
                                CARDS.Bito[(CARDS.Num_h-1)*4+i] = CARDS.Karta_Hod[i];

                                if (O_Sueca==1) {
                                    // Only when O_Sueca is 1, rank characters in Bito are
                                    // rewritten. The else-if makes sure a card just changed from
                                    // one letter to the other is not changed back.
                                    if (CARDS.Bito[(CARDS.Num_h-1)*4+i].substring(0,1).equals("7")) { CARDS.Bito[(CARDS.Num_h-1)*4+i] = "1"+CARDS.Bito[(CARDS.Num_h-1)*4+i].substring(1,2); }
                                    if (CARDS.Bito[(CARDS.Num_h-1)*4+i].substring(0,1).equals("Д")) { CARDS.Bito[(CARDS.Num_h-1)*4+i] = "В"+CARDS.Bito[(CARDS.Num_h-1)*4+i].substring(1,2); }
                                    else if (CARDS.Bito[(CARDS.Num_h-1)*4+i].substring(0,1).equals("В")) { CARDS.Bito[(CARDS.Num_h-1)*4+i] = "Д"+CARDS.Bito[(CARDS.Num_h-1)*4+i].substring(1,2); }
                                }
                            }

                            CARDS.Num_h=CARDS.Num_h+1;


                            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7 + CARDS.KnopL,
                                    CARDS.yBtn7 + CARDS.KnopH, "Ok", "", "", "red", 0, true);

                            // Waits on the Ok button. It asks for a redraw only while the pointer
                            // animation runs.
                            if((!GAMES.Slow)&(!(CARDS.NMouse==0))) { CARDS.Invalidate=true; return BMIn; }
                            return BMIn;
                        }
                    }
                    // Until the fourth card has flown off, YY goes back to 10 to collect the next
                    // one. After that the winner leads the next trick.
                    if (CARDS.XX==5) { if (CARDS.YY!=4) { CARDS.YY = 10; }

                        else { CARDS.XX = CARDS.Hod; CARDS.Number_Hod=1; CARDS.YY=1; }
                        // The deal ends only when every hand is empty and no card is left on the
                        // table.
                        boolean FB1X = (CARDS.Kol_Cards[1]==0) & (CARDS.Kol_Cards[2]==0) & (CARDS.Kol_Cards[3]==0) &
                                (CARDS.Kol_Cards[4]==0) & (CARDS.Karta_Hod[1].equals("##")) & (CARDS.Karta_Hod[2].equals("##")) &
                                (CARDS.Karta_Hod[3].equals("##")) & (CARDS.Karta_Hod[4].equals("##"));

                        if (!FB1X)  { if (!((CARDS.Number_Hod==1) & (CARDS.XX==4))) { CARDS.Invalidate=true; } }
                        if (FB1X) { CARDS.XX = 6; CARDS.YY=1; CARDS.Invalidate=true; }
                    }

                    boolean Dialog_Stop = false;
                    while (!(Dialog_Stop)) {
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException ignored) {
                        }
                        Dialog_Stop=true;
                    }

                    CARDS.Invalidate=true; return BMIn;
                }
            }
        }

        if (CARDS.XX==6) { if (CARDS.YY==1) {

                BMIn = CARDS.Popup(BMIn);

                for (j=1; j<=4; j++){

                    BMIn=DrawCards(BMIn, CARDS.cards_i[j],true, CARDS.TestOpenX,j, CARDS.Kol_Cards[j]); }

                for (i=1; i<=4; i++){
                    BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y", i);}

                if (!(O_OpenEnd)) {

                    if (O_Sueca>=2) {
                        for (i=1; i<=4; i++){
                            if(!(CARDS.Karta_Hod[i].equals("##"))) {
                                j = (byte) (CARDS.HodWas + i - 1);
                                if (j == 5) {
                                    j = 1;
                                }
                                if (j == 6) {
                                    j = 2;
                                }
                                if (j == 7) {
                                    j = 3;
                                }
                                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                            }
                        }
                    }
                    if (O_Sueca==1) {
                        for (i=1; i<=4; i++){
                            if(!(CARDS.Karta_Hod[i].equals("##"))) {
                                j = (byte) (CARDS.HodWas - i + 1);
                                if (j == 0) {
                                    j = 4;
                                }
                                if (j == -1) {
                                    j = 3;
                                }
                                if (j == -2) {
                                    j = 2;
                                }
                                BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                            }
                        }
                    }
                }

                BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8,CARDS.yBtn8,CARDS.xBtn8+CARDS.KnopL,CARDS.yBtn8+CARDS.KnopH,SS8,"","","red", 0,false);
                BMIn = TablizaN1(BMIn, activityDiD, Pack);
                // Game points won this deal per team. Index 0 is unused.
                int[] Wa = new int[2+1];

                for (i=1; i<=2; i++){

                    Wa[i] = 0;
                    // 61 to 90 card points earn 1, 91 to 119 earn 2, all 120 earn 4, and 60 or
                    // less earns 0.
                    if (((Geld[i]>=61) & (Geld[i]<=90))) Wa[i] = 1;
                    if (((Geld[i]>=91) & (Geld[i]<=119))) Wa[i] = 2;
                    if (((Geld[i]>=120) & (Geld[i]<=120))) Wa[i] = 4;

                    Des[i] =(byte)(Des[i]+Wa[i]);
                }

                // Later assignments win. Team 2's sound replaces team 1's, and a 4-point deal
                // replaces both.
                if(((Wa[1]==1) | (Wa[1]==2))) CARDS.GSound = "S_KoBadX";
                if(((Wa[2]==1) | (Wa[2]==2))) CARDS.GSound = "S_KoGutX";
                if (((Wa[1]==4) | (Wa[2]==4))) CARDS.GSound = "S_PlMore";

                BMIn = TabPlayers(BMIn, (byte) 1, false,  Geld[1],  Des[1], Wa[1]);
                BMIn = TabPlayers(BMIn, (byte) 2, false,  Geld[2],  Des[2], Wa[2]);

                // Replaces the emptied hands with the saved deal so all original cards are drawn
                // open.
                if(O_OpenEnd) {

                    if (O_Sueca<=2) { j1 = 10; } else { j1=8; }

                    for (i=1; i<=4; i++){
                        CARDS.Kol_Cards[i]=j1;
                        for (j=1; j<=j1; j++){
                            CARDS.cards_i[i][j] = SaveCardsI[i][j];
                            CARDS.cards_j[i][j] = SaveCardsJ[i][j];
                            CARDS.cards_k[i][j] = SaveCardsK[i][j];
                        }
                    }

                    for (j=1; j<=4; j++){

                        BMIn=DrawCards(BMIn,  CARDS.cards_i[j],true,  CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
                    }
                }

                // The match continues while both teams have under 4 game points. Otherwise it
                // moves to the final result.
                if((Des[1]<4) & (Des[2]<4)) {
                    CARDS.XX = 6; CARDS.YY=2;

                    SS = CARDS.GetStr("L_NextBullet_", CARDS.W_L, activityDiD, Pack);

                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7, CARDS.yBtn7, CARDS.xBtn7+CARDS.KnopL, CARDS.yBtn7+CARDS.KnopH, SS, "", "", "red", 0, true);
                }

                if((Des[1]>=4) | (Des[2]>=4)) {
                    CARDS.XX = 7; CARDS.YY=1;

                    SS = CARDS.GetStr("L_SumItogKona_", CARDS.W_L, activityDiD, Pack);

                    BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,SS,"","","red", 0,true);
                }
                return BMIn;
        } }

        if (CARDS.XX==7) { if (CARDS.YY==1) {

            // The result is from team 2's view. For example, 4 against 1 gives 30.
            CARDS.Res = (Des[2] - Des[1])*10;

            BMIn = CARDS.Popup(BMIn);

            for (j=1; j<=4; j++){

                BMIn=DrawCards(BMIn, CARDS.cards_i[j],true, CARDS.TestOpenX, j, CARDS.Kol_Cards[j]);
            }

            for (i=1; i<=4; i++){
                BMIn = CARDS.SayPlayers(BMIn,CARDS.Names[i],"y", i);}

            if (!(O_OpenEnd)) {

                if (O_Sueca>=2) {
                    for (i=1; i<=4; i++){
                        if(!(CARDS.Karta_Hod[i].equals("##"))) {
                            j = (byte) (CARDS.HodWas + i - 1);
                            if (j == 5) {
                                j = 1;
                            }
                            if (j == 6) {
                                j = 2;
                            }
                            if (j == 7) {
                                j = 3;
                            }
                            BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                        }
                    }
                }
                if (O_Sueca==1) {
                    for (i=1; i<=4; i++){
                        if(!(CARDS.Karta_Hod[i].equals("##"))) {
                            j = (byte) (CARDS.HodWas - i + 1);
                            if (j == 0) {
                                j = 4;
                            }
                            if (j == -1) {
                                j = 3;
                            }
                            if (j == -2) {
                                j = 2;
                            }
                            BMIn = CARDS.Card_W(BMIn, CARDS.Karta_Hod[i], CARDS.ihod[j], CARDS.jhod[j]);
                        }
                    }
                }
            }

            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn7,CARDS.yBtn7,CARDS.xBtn7+CARDS.KnopL,CARDS.yBtn7+CARDS.KnopH,"Ok", "","","red", 0,false);
            BMIn = CARDS.DrawButton(BMIn, CARDS.xBtn8, CARDS.yBtn8, CARDS.xBtn8+CARDS.KnopL, CARDS.yBtn8+CARDS.KnopH, SS8, "", "", "red", 0, true);

            BMIn = TablizaN1(BMIn, activityDiD, Pack);

            // Set before TabPlayers draws the final totals.
            RedItog=true;

            // Team 1 is shown the negated result, so both rows show the same amount with opposite
            // signs.
            BMIn=TabPlayers(BMIn, (byte) 1, false,  -CARDS.Res,  Des[1], CARDS.M1);
            BMIn=TabPlayers(BMIn, (byte) 2, false,  CARDS.Res,  Des[2], CARDS.M1);

            if((CARDS.Res)!=0) {
                if ((CARDS.Res)>0) CARDS.GSound = "S_KoGood";
                if ((CARDS.Res)<0) CARDS.GSound = "S_KoBads";
            }
            CARDS.XX = 7; CARDS.YY=2;
            return BMIn;
        }  }

        return BMIn;
    }
}

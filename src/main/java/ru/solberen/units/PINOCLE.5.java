package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

// Unit Pinocle
public class PINOCLE {

    // Для отладки
    public static String    NumTest;
    /**
     * Only row 1 is read here, as the history passed to Is_Comb.
     */
    public static byte[][]  WasCombin;      // Для комбинаций
    public static String[]  StolComb;       // Карты на столе для комбинаций
    public static String[]  KnowMan;
    /**
     * IntHod writes slots 1..8 when it tries to declare, so the array needs at least 9 entries.
     */
    public static String[]  CardsComb;      // Карты, участвующие в комбинациях

    /**
     * Returns a hand slot 1..12 to play, 13 when the trump nine is to be used, or 20+N when
     * combination N is declared (21..43). HodI1 must have at least two characters; "##" means
     * nothing has been led yet.
     */
    public static final byte IntHod ( String[] CaI, byte[] CaJ, byte[] CaK, String HodI1, byte HodJ1, byte HodK1, String[] LBito, String LKoz, boolean WasCombine ) {
        byte    Result  =   0;  // Переменная, возвращаемая командой
        String  S1;             // Масть хода
        boolean b,              // Рабочая переменная
                Bo;             // Рабочая переменная
        int     Kol;            // Число карт на руке
        int     k;              // переменная для цикла
        boolean TwoInOne = false;   // Был ход на стол
        // m[0] holds the empty-slot marker "#". The scans over suits start at 1, so empty slots
        // never match.
        String[] m  =   new String[5];  // Массив из всех мастей
        m[0]="#"; m[1]="ч"; m[2]="б"; m[3]="к"; m[4]="п";
        // Переменные для комбинаций
        String[] C      =   new String[9];
        // The starting value is always overwritten, because the branch is entered only when one of
        // the four codes is present.
        String   Ch     =   "ч";
        // Inn(23, …) reads Nums[1..23], so 24 entries are needed. Nums[0] is unused.
        byte[]   Nums   =   new byte[24];
        byte[]   Res;

        // The suit is the second character of a card code. For "##" it is "#", which matches no
        // real suit.
        S1=HodI1.substring(1,2);
        // With & instead of &&, both operands are always evaluated.
        if ( ( HodI1.equals("##") )&( CARDS.Och>=49 ) ) {
            Result=FindBig(CaI,CaJ,LKoz);
        } else if ( !( HodI1.equals("##") )&( CARDS.Och>=49 ) ) {
            // The non-short-circuit & means MaxDostMast is called even when no card of the led
            // suit is held.
            if ( MaxDostMast(CaI,CaJ,S1) <= HodJ1 & Is_Mast(CaI,S1) ) {
                Result=FindMinDostMast(CaI,CaJ,S1);
            } else if ( MaxDostMast(CaI,CaJ,S1) > HodJ1 & Is_Mast(CaI,S1) ) {
                Result=FindMaxDostMast(CaI,CaJ,S1);
            } else if ( !Is_Mast(CaI,S1) & Is_Mast(CaI,LKoz) ) {
                Result=FindMaxDostMast(CaI,CaJ,LKoz);
            } else if ( !Is_Mast(CaI,S1) & !Is_Mast(CaI,LKoz) ) {
                Result=FindSmall(CaI,CaJ);
            } else {
                Result=1;
            }
        } else {
            // Объявление комбинации
            if ( !WasCombine & ( ( HodI1.equals("##") ) & ( CARDS.Och<=47 ) ) ) {
                byte N=0;
                b=true;
                // Clears slots 1..8 so that unused slots of a shorter combination read "##".
                for ( int i=1; i <= 8; i++ ) C[i]="##";
                Res=Is_Comb(CaI,StolComb,WasCombin[1]);
                // Shifts Res[13..35] down to Nums[1..23], so Res must hold at least 36 entries.
                // For example, Res[13] becomes Nums[1] and Res[35] becomes Nums[23].
                for ( int i=13; i <= 35; i++ ) Nums[i-12]=Res[i];
                // The b flag makes the first match win, so the order of these checks is the order
                // of preference. Reordering them changes which combination is declared.
                if( b & Inn( 23,(byte)(23), Nums ) ) { C[1]="Тч"; C[2]="Тб"; C[3]="Тк"; C[4]="Тп"; C[5]="Тч"; C[6]="Тб"; C[7]="Тк"; C[8]="Тп"; N=23; b=false; }
                if( b & Inn( 23,(byte)(22), Nums ) ) { C[1]="Кч"; C[2]="Кб"; C[3]="Кк"; C[4]="Кп"; C[5]="Кч"; C[6]="Кб"; C[7]="Кк"; C[8]="Кп"; N=22; b=false; }
                if( b & Inn( 23,(byte)(21), Nums ) ) { C[1]="Дч"; C[2]="Дб"; C[3]="Дк"; C[4]="Дп"; C[5]="Дч"; C[6]="Дб"; C[7]="Дк"; C[8]="Дп"; N=21; b=false; }
                if( b & Inn( 23,(byte)(20), Nums ) ) { C[1]="Вч"; C[2]="Вб"; C[3]="Вк"; C[4]="Вп"; C[5]="Вч"; C[6]="Вб"; C[7]="Вк"; C[8]="Вп"; N=20; b=false; }
                if( b & Inn( 23,(byte)(11), Nums ) ) { C[1]="Вб"; C[2]="Дп"; C[3]="Вб"; C[4]="Дп"; N=11; b=false; }
                // A run in the trump suit is preferred to a run in any other suit, which is
                // checked next.
                if( b & ( ( Inn( 23,(byte)(16), Nums ) & LKoz.equals("ч") ) | ( Inn( 23,(byte)(17), Nums ) & LKoz.equals("б") ) | ( Inn( 23,(byte)(18), Nums ) & LKoz.equals("к") ) | ( Inn( 23,(byte)(19), Nums ) & LKoz.equals("п") ) ) ) {
                    C[1]="В"+LKoz; C[2]="Д"+LKoz; C[3]="К"+LKoz; C[4]="1"+LKoz; C[5]="Т"+LKoz;
                    // Suits map to codes ч=16, б=17, к=18, п=19. The marriage and double-marriage
                    // codes follow the same suit order from 2 and 6.
                    if( LKoz.equals("ч") ) N=16; if( LKoz.equals("б") ) N=17; if( LKoz.equals("к") ) N=18; if( LKoz.equals("п") ) N=19; b=false;
                }
                if( b & ( Inn( 23,(byte)(16), Nums ) | Inn( 23,(byte)(17), Nums ) | Inn( 23,(byte)(18), Nums ) | Inn( 23,(byte)(19), Nums ) ) ) { // по масти
                    // Each later matching suit overwrites Ch, so the last suit in the order ч, б,
                    // к, п wins. For example, if codes 16 and 18 are both present, Ch ends as "к".
                    if( Inn( 23,(byte)(16), Nums ) ) Ch="ч"; if( Inn( 23,(byte)(17), Nums ) ) Ch="б"; if( Inn( 23,(byte)(18), Nums ) ) Ch="к"; if( Inn( 23,(byte)(19), Nums ) ) Ch="п";
                    C[1]="В"+Ch; C[2]="Д"+Ch; C[3]="К"+Ch; C[4]="1"+Ch; C[5]="Т"+Ch;
                    if( Ch.equals("ч") ) N=16; if( Ch.equals("б") ) N=17; if( Ch.equals("к") ) N=18; if( Ch.equals("п") ) N=19; b=false;
                }
                if( b & Inn( 23,(byte)(15), Nums ) ) { // тузы
                    Kol=KolCrdsH(CaI,"Тч")+KolCrdsH(CaI,"Тб")+KolCrdsH(CaI,"Тк")+KolCrdsH(CaI,"Тп");
                    // Bo is true only when none of the four aces shows in LBito or KnowMan. All
                    // four counts are always evaluated.
                    Bo=KolCrds(LBito,KnowMan,"Тч")==0;
                    Bo=KolCrds(LBito,KnowMan,"Тб")==0&Bo&KolCrds(LBito,KnowMan,"Тк")==0&KolCrds(LBito,KnowMan,"Тп")==0;
                    // Skips aces while CARDS.Och is at most 43, seven of the eight aces are in
                    // hand and none shows in LBito or KnowMan. The eight-ace set of code 23 can
                    // then still be completed.
                    if( !( ( CARDS.Och<=43 ) & ( Kol==7 ) & Bo ) ) {
                        C[1]="Тч"; C[2]="Тб"; C[3]="Тк"; C[4]="Тп"; N=15; b=false;
                    }
                }
                if( b & Inn( 23,(byte)(14), Nums ) ) { // короли
                    Kol=KolCrdsH(CaI,"Кч")+KolCrdsH(CaI,"Кб")+KolCrdsH(CaI,"Кк")+KolCrdsH(CaI,"Кп");
                    Bo=KolCrds(LBito,KnowMan,"Кч")==0;
                    Bo=KolCrds(LBito,KnowMan,"Кб")==0&Bo&KolCrds(LBito,KnowMan,"Кк")==0&KolCrds(LBito,KnowMan,"Кп")==0;
                    if( !( ( CARDS.Och<=43 ) & ( Kol==7 ) & Bo ) ) {
                        C[1]="Кч"; C[2]="Кб"; C[3]="Кк"; C[4]="Кп"; N=14; b=false;
                    }
                }
                // A trump double marriage ranks above queens, jacks and pinochle. The same
                // combination in another suit ranks below pinochle.
                if( b & ( ( Inn( 23,(byte)(6), Nums ) & LKoz.equals("ч") ) | ( Inn( 23,(byte)(7), Nums ) & LKoz.equals("б") ) | ( Inn( 23,(byte)(8), Nums ) & LKoz.equals("к") ) | ( Inn( 23,(byte)(9), Nums ) & LKoz.equals("п") ) ) ) { // двойной марьяж
                    C[1]="Д"+LKoz; C[2]="К"+LKoz; C[3]="Д"+LKoz; C[4]="К"+LKoz;
                    if( LKoz.equals("ч") ) N=6; if( LKoz.equals("б") ) N=7; if( LKoz.equals("к") ) N=8; if( LKoz.equals("п") ) N=9; b=false;
                }
                if( b & ( Inn( 23,(byte)(13), Nums ) ) ) { // дамы
                    Kol=KolCrdsH(CaI,"Дч")+KolCrdsH(CaI,"Дб")+KolCrdsH(CaI,"Дк")+KolCrdsH(CaI,"Дп");
                    Bo=KolCrds(LBito,KnowMan,"Дч")==0;
                    Bo=KolCrds(LBito,KnowMan,"Дб")==0&Bo&KolCrds(LBito,KnowMan,"Дк")==0&KolCrds(LBito,KnowMan,"Дп")==0;
                    if( !( ( CARDS.Och<=43 ) & ( Kol==7 ) & Bo ) ) {
                        C[1]="Дч"; C[2]="Дб"; C[3]="Дк"; C[4]="Дп"; N=13; b=false;
                    }
                }
                if( b & ( Inn( 23,(byte)(12), Nums ) ) ) { // валеты
                    Kol=KolCrdsH(CaI,"Вч")+KolCrdsH(CaI,"Вб")+KolCrdsH(CaI,"Вк")+KolCrdsH(CaI,"Вп");
                    Bo=KolCrds(LBito,KnowMan,"Вч")==0;
                    Bo=KolCrds(LBito,KnowMan,"Вб")==0&Bo&KolCrds(LBito,KnowMan,"Вк")==0&KolCrds(LBito,KnowMan,"Вп")==0;
                    if( !( ( CARDS.Och<=43 ) & ( Kol==7 ) & Bo ) ) {
                        C[1]="Вч"; C[2]="Вб"; C[3]="Вк"; C[4]="Вп"; N=12; b=false;
                    }
                }
                if( b & ( Inn( 23,(byte)(10), Nums ) ) ) { // пинокль
                    Bo=((KolCrdsH(CaI,"Дп")==2)&(KolCrds(LBito,KnowMan,"Вб")==0))|((KolCrdsH(CaI,"Вб")==2)&(KolCrds(LBito,KnowMan,"Дп")==0));
                    // Pinochle is held back on the same terms when two of one of its cards are in
                    // hand and the other card has not been seen. Double pinochle (code 11) is
                    // still possible then.
                    if( !( ( CARDS.Och<=43 ) & Bo ) ) {
                        C[1]="Вб"; C[2]="Дп"; N=10; b=false;
                    }
                }
                if( b & ( Inn( 23,(byte)(6), Nums ) | Inn( 23,(byte)(7), Nums ) | Inn( 23,(byte)(8), Nums ) | Inn( 23,(byte)(9), Nums ) ) ) { // двойной марьяж
                    if( Inn( 23,(byte)(6), Nums ) ) Ch="ч"; if( Inn( 23,(byte)(7), Nums ) ) Ch="б"; if( Inn( 23,(byte)(8), Nums ) ) Ch="к"; if( Inn( 23,(byte)(9), Nums ) ) Ch="п";
                    C[1]="Д"+Ch; C[2]="К"+Ch; C[3]="Д"+Ch; C[4]="К"+Ch;
                    if( Ch.equals("ч") ) N=6; if( Ch.equals("б") ) N=7; if( Ch.equals("к") ) N=8; if( Ch.equals("п") ) N=9; b=false;
                }
                if( b & ( ( Inn( 23,(byte)(2), Nums ) & LKoz.equals("ч") ) | ( Inn( 23,(byte)(3), Nums ) & LKoz.equals("б") ) | ( Inn( 23,(byte)(4), Nums ) & LKoz.equals("к") ) | ( Inn( 23,(byte)(5), Nums ) & LKoz.equals("п") ) ) ) { // марьяж
                    C[1]="Д"+LKoz; C[2]="К"+LKoz;
                    if( LKoz.equals("ч") ) N=2; if( LKoz.equals("б") ) N=3; if( LKoz.equals("к") ) N=4; if( LKoz.equals("п") ) N=5; b=false;
                }
                if( b & ( Inn( 23,(byte)(2), Nums ) | Inn( 23,(byte)(3), Nums ) | Inn( 23,(byte)(4), Nums ) | Inn( 23,(byte)(5), Nums ) ) ) { // марьяж
                    if( Inn( 23,(byte)(2), Nums ) ) Ch="ч"; if( Inn( 23,(byte)(3), Nums ) ) Ch="б"; if( Inn( 23,(byte)(4), Nums ) ) Ch="к"; if( Inn( 23,(byte)(5), Nums ) ) Ch="п";
                    C[1]="Д"+Ch; C[2]="К"+Ch;
                    if( Ch.equals("ч") ) N=2; if( Ch.equals("б") ) N=3; if( Ch.equals("к") ) N=4; if( Ch.equals("п") ) N=5; b=false;
                }
                // The trump nine is recorded twice in C.
                if( b & ( Inn( 23,(byte)(1), Nums ) ) ) { // 9
                    // b is not cleared here because this is the last check.
                    C[1]="9"+LKoz; C[2]="9"+LKoz; N=1;
                }
                // Девятка козыря на руке, а последняя карта колоды не она
                b=Is_CrdX(CaI,"9" + LKoz) & !CARDS.d[48].equals("9" + LKoz );
                // This return comes before the combination result, so a trump nine in hand beats
                // any combination found above, and CardsComb is left unchanged.
                if ( b ) return 13;
                // Runs even when nothing matched, so CardsComb then holds eight "##". CardsComb
                // needs at least 9 entries.
                for ( int i=1; i <= 8; i++ ) CardsComb[i]=C[i];
                // A declared combination comes back offset by 20, clear of hand slots 1..12 and of
                // 13. For example, aces (N=15) return 35.
                if( N!=0 ) return (byte)(N+20);
            }

            // Ответ на ход
            if ( !HodI1.equals("##") ) {
                if( !LKoz.equals(HodI1.substring(1,2)) ) {
                    // Only when the led suit is not trump. Each rank is tried only if HodJ1 is
                    // below that rank's threshold, so the card played must outrank the led card.
                    if( 6 > HodJ1 & Aces(HodI1.substring(1, 2), (byte) (1), CaI, LBito) ) {
                        Result = FindCard(CaI, "Т" + HodI1.substring(1, 2));NumTest = "A-00";    return Result;
                    }
                    if( 5 > HodJ1 & Tens(HodI1.substring(1, 2), (byte) (1), CaI, LBito) ) {
                        Result = FindCard(CaI, "1" + HodI1.substring(1, 2));NumTest = "A-00";    return Result;
                    }
                    if( 4 > HodJ1 & Kings(HodI1.substring(1, 2), (byte) (1), CaI, LBito) ) {
                        Result = FindCard(CaI, "К" + HodI1.substring(1, 2));NumTest = "A-00";    return Result;
                    }
                    if( 5 > HodJ1 & Queens(HodI1.substring(1, 2), (byte) (1), CaI, LBito) ) {
                        Result = FindCard(CaI, "Д" + HodI1.substring(1, 2));NumTest = "A-00";    return Result;
                    }
                    if( 2 > HodJ1 & Jacks(HodI1.substring(1, 2), (byte) (1), CaI, LBito) ) {
                        Result = FindCard(CaI, "В" + HodI1.substring(1, 2));NumTest = "A-00";    return Result;
                    }
                }
                if( !LKoz.equals(HodI1.substring(1,2)) ) {
                    if( 5 > HodJ1 & Tens(HodI1.substring(1, 2), (byte) (2), CaI, LBito) ) {
                        Result = FindCard(CaI, "1" + HodI1.substring(1, 2));NumTest = "B-02";    return Result;
                    }
                    if( 6 > HodJ1 & Aces(HodI1.substring(1, 2), (byte) (2), CaI, LBito) ) {
                        Result = FindCard(CaI, "Т" + HodI1.substring(1, 2));NumTest = "B-02";    return Result;
                    }
                    if( 5 > HodJ1 & Tens(HodI1.substring(1, 2), (byte) (3), CaI, LBito) ) {
                        Result = FindCard(CaI, "1" + HodI1.substring(1, 2));NumTest = "B-03";    return Result;
                    }
                    if( 6 > HodJ1 & Aces(HodI1.substring(1, 2), (byte) (3), CaI, LBito) ) {
                        Result = FindCard(CaI, "Т" + HodI1.substring(1, 2));NumTest = "B-03";    return Result;
                    }
                }

                // Ходили тузом или десяткой не козырной масти?
                b=HodI1.substring(0,1).equals("1");
                b=HodI1.substring(0,1).equals("Т")|b;
                if( !LKoz.equals(HodI1.substring(1,2))&b ) {
                    // A led ace or ten of a non-trump suit gets the trump nine first, if it is
                    // held.
                    if( Is_CrdX(CaI,"9" + LKoz)  ) {
                        Result=FindCard(CaI,"9" + LKoz); NumTest="C-00"; return Result;
                    }
                    // Only the trump suit can pass here because of the LKoz test. The & still
                    // makes Jacks, Queens and the rest run for every suit.
                    for ( k=1; k <= 2; k++ ) {
                        b=Jacks("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч");
                        if( b ) {
                            Result=FindCard(CaI,"Вч"); NumTest="C-"+k; return Result;
                        }
                        b=Jacks("к",(byte)(k),CaI,LBito)&LKoz.equals("к");
                        if( b ) {
                            Result=FindCard(CaI,"Вк"); NumTest="C-"+k; return Result;
                        }
                        b=Jacks("п",(byte)(k),CaI,LBito)&LKoz.equals("п");
                        if( b ) {
                            Result=FindCard(CaI,"Вп"); NumTest="C-"+k; return Result;
                        }
                        b=Jacks("б",(byte)(k),CaI,LBito)&LKoz.equals("б");
                        if( b ) {
                            Result=FindCard(CaI,"Вб"); NumTest="C-"+k; return Result;
                        }
                        b=Queens("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч");
                        if( b ) {
                            Result=FindCard(CaI,"Дч"); NumTest="C-"+k; return Result;
                        }
                        b=Queens("б",(byte)(k),CaI,LBito)&LKoz.equals("б");
                        if( b ) {
                            Result=FindCard(CaI,"Дб"); NumTest="C-"+k; return Result;
                        }
                        b=Queens("к",(byte)(k),CaI,LBito)&LKoz.equals("к");
                        if( b ) {
                            Result=FindCard(CaI,"Дк"); NumTest="C-"+k; return Result;
                        }
                        b=Queens("п",(byte)(k),CaI,LBito)&LKoz.equals("п");
                        if( b ) {
                            Result=FindCard(CaI,"Дп"); NumTest="C-"+k; return Result;
                        }
                        b=Kings("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч");
                        if( b ) {
                            Result=FindCard(CaI,"Кч"); NumTest="C-"+k; return Result;
                        }
                        b=Kings("б",(byte)(k),CaI,LBito)&LKoz.equals("б");
                        if( b ) {
                            Result=FindCard(CaI,"Кб"); NumTest="C-"+k; return Result;
                        }
                        b=Kings("к",(byte)(k),CaI,LBito)&LKoz.equals("к");
                        if( b ) {
                            Result=FindCard(CaI,"Кк"); NumTest="C-"+k; return Result;
                        }
                        b=Kings("п",(byte)(k),CaI,LBito)&LKoz.equals("п");
                        if( b ) {
                            Result=FindCard(CaI,"Кп"); NumTest="C-"+k; return Result;
                        }
                        b=Tens("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч");
                        if( b ) {
                            Result=FindCard(CaI,"1ч"); NumTest="C-"+k; return Result;
                        }
                        b=Tens("б",(byte)(k),CaI,LBito)&LKoz.equals("б");
                        if( b ) {
                            Result=FindCard(CaI,"1б"); NumTest="C-"+k; return Result;
                        }
                        b=Tens("к",(byte)(k),CaI,LBito)&LKoz.equals("к");
                        if( b ) {
                            Result=FindCard(CaI,"1к"); NumTest="C-"+k; return Result;
                        }
                        b=Tens("п",(byte)(k),CaI,LBito)&LKoz.equals("п");
                        if( b ) {
                            Result=FindCard(CaI,"1п"); NumTest="C-"+k; return Result;
                        }
                        b=Aces("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч");
                        if( b ) {
                            Result=FindCard(CaI,"Тч"); NumTest="C-"+k; return Result;
                        }
                        b=Aces("б",(byte)(k),CaI,LBito)&LKoz.equals("б");
                        if( b ) {
                            Result=FindCard(CaI,"Тб"); NumTest="C-"+k; return Result;
                        }
                        b=Aces("к",(byte)(k),CaI,LBito)&LKoz.equals("к");
                        if( b ) {
                            Result=FindCard(CaI,"Тк"); NumTest="C-"+k; return Result;
                        }
                        b=Aces("п",(byte)(k),CaI,LBito)&LKoz.equals("п");
                        if( b ) {
                            Result=FindCard(CaI,"Тп"); NumTest="C-"+k; return Result;
                        }
                    }
                }

                // Есть комбинация на руке
                Res=Is_Comb(CaI,StolComb,WasCombin[1]);
                for ( int i=1; i <= 12; i++ ) Nums[i]=Res[i];
                // Res[0] set to 1 gates this whole beating attempt.
                if ( Res[0]==1 ) {
                    b=Is_CrdX(CaI,"9" + LKoz);
                    // The trump nine goes on a led card of another suit before any card of the led
                    // suit is tried.
                    if( !S1.equals(LKoz) & b ) {
                        Result=FindCard(CaI,"9" + LKoz); NumTest="D-00"; return Result;
                    }
                    for ( k=2; k <= 3; k++ ) {
                        b=Jacks("ч",(byte)(k),CaI,LBito);
                        // The thresholds here are jack 2, queen 3, king 4, ten 5 and ace 6. A card
                        // is chosen only in the led suit and only when it beats HodJ1.
                        if( 2 > HodJ1 & ( S1.equals("ч") & b ) ) {
                            Result=FindCard(CaI,"Вч"); NumTest="D-"+k; return Result;
                        }
                        b=Jacks("к",(byte)(k),CaI,LBito);
                        if( 2 > HodJ1 & ( S1.equals("к") & b ) ) {
                            Result=FindCard(CaI,"Вк"); NumTest="D-"+k; return Result;
                        }
                        b=Jacks("п",(byte)(k),CaI,LBito);
                        if( 2 > HodJ1 & ( S1.equals("п") & b ) ) {
                            Result=FindCard(CaI,"Вп"); NumTest="D-"+k; return Result;
                        }
                        b=Jacks("б",(byte)(k),CaI,LBito);
                        if( 2 > HodJ1 & ( S1.equals("б") & b ) ) {
                            Result=FindCard(CaI,"Вб"); NumTest="D-"+k; return Result;
                        }
                        b=Queens("ч",(byte)(k),CaI,LBito);
                        if( 3 > HodJ1 & ( S1.equals("ч") & b ) ) {
                            Result=FindCard(CaI,"Дч"); NumTest="D-"+k; return Result;
                        }
                        b=Queens("б",(byte)(k),CaI,LBito);
                        if( 3 > HodJ1 & ( S1.equals("б") & b ) ) {
                            Result=FindCard(CaI,"Дб"); NumTest="D-"+k; return Result;
                        }
                        b=Queens("к",(byte)(k),CaI,LBito);
                        if( 3 > HodJ1 & ( S1.equals("к") & b ) ) {
                            Result=FindCard(CaI,"Дк"); NumTest="D-"+k; return Result;
                        }
                        b=Queens("п",(byte)(k),CaI,LBito);
                        if( 3 > HodJ1 & ( S1.equals("п") & b ) ) {
                            Result=FindCard(CaI,"Дп"); NumTest="D-"+k; return Result;
                        }
                        b=Kings("ч",(byte)(k),CaI,LBito);
                        if( 4 > HodJ1 & ( S1.equals("ч") & b ) ) {
                            Result=FindCard(CaI,"Кч"); NumTest="D-"+k; return Result;
                        }
                        b=Kings("б",(byte)(k),CaI,LBito);
                        if( 4 > HodJ1 & ( S1.equals("б") & b ) ) {
                            Result=FindCard(CaI,"Кб"); NumTest="D-"+k; return Result;
                        }
                        b=Kings("к",(byte)(k),CaI,LBito);
                        if( 4 > HodJ1 & ( S1.equals("к") & b ) ) {
                            Result=FindCard(CaI,"Кк"); NumTest="D-"+k; return Result;
                        }
                        b=Kings("п",(byte)(k),CaI,LBito);
                        if( 4 > HodJ1 & ( S1.equals("п") & b ) ) {
                            Result=FindCard(CaI,"Кп"); NumTest="D-"+k; return Result;
                        }
                        b=Tens("ч",(byte)(k),CaI,LBito);
                        if( 5 > HodJ1 & ( S1.equals("ч") & b ) ) {
                            Result=FindCard(CaI,"1ч"); NumTest="D-"+k; return Result;
                        }
                        b=Tens("б",(byte)(k),CaI,LBito);
                        if( 5 > HodJ1 & ( S1.equals("б") & b ) ) {
                            Result=FindCard(CaI,"1б"); NumTest="D-"+k; return Result;
                        }
                        b=Tens("к",(byte)(k),CaI,LBito);
                        if( 5 > HodJ1 & ( S1.equals("к") & b ) ) {
                            Result=FindCard(CaI,"1к"); NumTest="D-"+k; return Result;
                        }
                        b=Tens("п",(byte)(k),CaI,LBito);
                        if( 5 > HodJ1 & ( S1.equals("п") & b ) ) {
                            Result=FindCard(CaI,"1п"); NumTest="D-"+k; return Result;
                        }
                        b=Aces("ч",(byte)(k),CaI,LBito);
                        if( 6 > HodJ1 & ( S1.equals("ч") & b ) ) {
                            Result=FindCard(CaI,"Тч"); NumTest="D-"+k; return Result;
                        }
                        b=Aces("б",(byte)(k),CaI,LBito);
                        if( 6 > HodJ1 & ( S1.equals("б") & b ) ) {
                            Result=FindCard(CaI,"Тб"); NumTest="D-"+k; return Result;
                        }
                        b=Aces("к",(byte)(k),CaI,LBito);
                        if( 6 > HodJ1 & ( S1.equals("к") & b ) ) {
                            Result=FindCard(CaI,"Тк"); NumTest="D-"+k; return Result;
                        }
                        b=Aces("п",(byte)(k),CaI,LBito);
                        if( 6 > HodJ1 & ( S1.equals("п") & b ) ) {
                            Result=FindCard(CaI,"Тп"); NumTest="D-"+k; return Result;
                        }
                    }
                }
                // No card in the led suit beat HodJ1, so play falls through to the lead order
                // below as a discard.
                TwoInOne=true;
            }

            // Entered for a lead or after a failed response. Every path inside returns, and 1 is
            // the last resort.
            if ( HodI1.equals("##") | TwoInOne ) {
                // 0. Младшие карты не козырных мастей
                for ( k=1; k <= 1; k++ ) {
                    // For equal CaJ, the suit order ч, б, к, п decides first and then the hand
                    // slot.
                    for ( byte i=1; i <= 4; i++ ) {
                        for ( byte j=1; j <= 12; j++ ) {
                            b=!m[i].equals(LKoz);
                            // Every hand slot 1..12 must hold at least two characters. A "##" slot
                            // has suit "#" and is never picked, because m[0] is not iterated.
                            b=CaI[j].substring(1,2).equals(m[i])&b;
                            if( CaJ[j]==k & b ) {
                                Result=j; NumTest="0-01"; return Result;
                            }
                        }
                    }
                }
                // Applies only when CARDS.Och is exactly 47. The four loops cover CaJ values 1..6
                // in every suit, so this returns whenever any suited card remains. Sections 1–6
                // then do not run.
                if ( CARDS.Och==47 ) {
                    for ( k=2; k <= 4; k++ ) {
                        for ( byte i=1; i <= 4; i++ ) {
                            for ( byte j=1; j <= 12; j++ ) {
                                b=!m[i].equals(LKoz);
                                b=CaI[j].substring(1,2).equals(m[i])&b;
                                if( CaJ[j]==k & b ) {
                                    Result=j; NumTest="0-02"; return Result;
                                }
                            }
                        }
                    }
                    // Trumps with CaJ 1..4 are given up before non-trumps with CaJ 5..6.
                    for ( k=1; k <= 4; k++ ) {
                        for ( byte i=1; i <= 4; i++ ) {
                            for ( byte j=1; j <= 12; j++ ) {
                                b=m[i].equals(LKoz);
                                b=CaI[j].substring(1,2).equals(m[i])&b;
                                if( CaJ[j]==k & b ) {
                                    Result=j; NumTest="0-03"; return Result;
                                }
                            }
                        }
                    }
                    for ( k=5; k <= 6; k++ ) {
                        for ( byte i=1; i <= 4; i++ ) {
                            for ( byte j=1; j <= 12; j++ ) {
                                b=!m[i].equals(LKoz);
                                b=CaI[j].substring(1,2).equals(m[i])&b;
                                if( CaJ[j]==k & b ) {
                                    Result=j; NumTest="0-04"; return Result;
                                }
                            }
                        }
                    }
                    for ( k=5; k <= 6; k++ ) {
                        for ( byte i=1; i <= 4; i++ ) {
                            for ( byte j=1; j <= 12; j++ ) {
                                b=m[i].equals(LKoz);
                                b=CaI[j].substring(1,2).equals(m[i])&b;
                                if( CaJ[j]==k & b ) {
                                    Result=j; NumTest="0-05"; return Result;
                                }
                            }
                        }
                    }
                }

                // 1. Валеты, дамы и короли не козырных мастей
                for ( k=1; k <= 3; k++ ) {
                    // Level k is the outer loop, so every rank and suit at level k is tried before
                    // anything at level k+1.
                    b=Jacks("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Вч"); NumTest="1-"+k; return Result;
                    }
                    b=Jacks("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Вк"); NumTest="1-"+k; return Result;
                    }
                    b=Jacks("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Вп"); NumTest="1-"+k; return Result;
                    }
                    b=Jacks("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Вб"); NumTest="1-"+k; return Result;
                    }
                    b=Queens("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Дч"); NumTest="1-"+k; return Result;
                    }
                    b=Queens("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Дб"); NumTest="1-"+k; return Result;
                    }
                    b=Queens("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Дк"); NumTest="1-"+k; return Result;
                    }
                    b=Queens("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Дп"); NumTest="1-"+k; return Result;
                    }
                    b=Kings("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Кч"); NumTest="1-"+k; return Result;
                    }
                    b=Kings("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Кб"); NumTest="1-"+k; return Result;
                    }
                    b=Kings("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Кк"); NumTest="1-"+k; return Result;
                    }
                    b=Kings("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Кп"); NumTest="1-"+k; return Result;
                    }
                }

                // 2. Младшие козыри
                for ( k=1; k <= 1; k++ ) {
                    for ( byte i=1; i <= 4; i++ ) {
                        for ( byte j=1; j <= 12; j++ ) {
                            b=m[i].equals(LKoz);
                            b=CaI[j].substring(1,2).equals(m[i])&b;
                            if( CaJ[j]==k & b ) {
                                Result=j; NumTest="2-00"; return Result;
                            }
                        }
                    }
                }

                // 3. Десятки и тузы не козырных мастей
                for ( k=1; k <= 3; k++ ) {
                    b=Tens("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"1ч"); NumTest="3-"+k; return Result;
                    }
                    b=Tens("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"1б"); NumTest="3-"+k; return Result;
                    }
                    b=Tens("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"1к"); NumTest="3-"+k; return Result;
                    }
                    b=Tens("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"1п"); NumTest="3-"+k; return Result;
                    }
                    b=Aces("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Тч"); NumTest="3-"+k; return Result;
                    }
                    b=Aces("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Тб"); NumTest="3-"+k; return Result;
                    }
                    b=Aces("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Тк"); NumTest="3-"+k; return Result;
                    }
                    b=Aces("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Тп"); NumTest="3-"+k; return Result;
                    }
                }

                // 4. Козыри
                for ( k=1; k <= 3; k++ ) {
                    if ( Jacks("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Вч"); NumTest="4-"+k; return Result;
                    }
                    if ( Jacks("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Вк"); NumTest="4-"+k; return Result;
                    }
                    if ( Jacks("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Вп"); NumTest="4-"+k; return Result;
                    }
                    if ( Jacks("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Вб"); NumTest="4-"+k; return Result;
                    }
                    if ( Queens("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Дч"); NumTest="4-"+k; return Result;
                    }
                    if ( Queens("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Дб"); NumTest="4-"+k; return Result;
                    }
                    if ( Queens("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Дк"); NumTest="4-"+k; return Result;
                    }
                    if ( Queens("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Дп"); NumTest="4-"+k; return Result;
                    }
                    if ( Kings("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Кч"); NumTest="4-"+k; return Result;
                    }
                    if ( Kings("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Кб"); NumTest="4-"+k; return Result;
                    }
                    if ( Kings("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Кк"); NumTest="4-"+k; return Result;
                    }
                    if ( Kings("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Кп"); NumTest="4-"+k; return Result;
                    }
                    if ( Tens("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"1ч"); NumTest="4-"+k; return Result;
                    }
                    if ( Tens("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"1б"); NumTest="4-"+k; return Result;
                    }
                    if ( Tens("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"1к"); NumTest="4-"+k; return Result;
                    }
                    if ( Tens("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"1п"); NumTest="4-"+k; return Result;
                    }
                    if ( Aces("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Тч"); NumTest="4-"+k; return Result;
                    }
                    if ( Aces("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Тб"); NumTest="4-"+k; return Result;
                    }
                    if ( Aces("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Тк"); NumTest="4-"+k; return Result;
                    }
                    if ( Aces("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Тп"); NumTest="4-"+k; return Result;
                    }
                }

                // 5. Не козыри
                for ( k=4; k <= 4; k++ ) {
                    b=Jacks("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Вч"); NumTest="5-"+k; return Result;
                    }
                    b=Jacks("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Вк"); NumTest="5-"+k; return Result;
                    }
                    b=Jacks("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Вп"); NumTest="5-"+k; return Result;
                    }
                    b=Jacks("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Вб"); NumTest="5-"+k; return Result;
                    }
                    b=Queens("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Дч"); NumTest="5-"+k; return Result;
                    }
                    b=Queens("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Дб"); NumTest="5-"+k; return Result;
                    }
                    b=Queens("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Дк"); NumTest="5-"+k; return Result;
                    }
                    b=Queens("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Дп"); NumTest="5-"+k; return Result;
                    }
                    b=Kings("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Кч"); NumTest="5-"+k; return Result;
                    }
                    b=Kings("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Кб"); NumTest="5-"+k; return Result;
                    }
                    b=Kings("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Кк"); NumTest="5-"+k; return Result;
                    }
                    b=Kings("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Кп"); NumTest="5-"+k; return Result;
                    }
                    b=Tens("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"1ч"); NumTest="5-"+k; return Result;
                    }
                    b=Tens("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"1б"); NumTest="5-"+k; return Result;
                    }
                    b=Tens("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"1к"); NumTest="5-"+k; return Result;
                    }
                    b=Tens("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"1п"); NumTest="5-"+k; return Result;
                    }
                    b=Aces("ч",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("ч") & b ) {
                        Result=FindCard(CaI,"Тч"); NumTest="5-"+k; return Result;
                    }
                    b=Aces("б",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("б") & b ) {
                        Result=FindCard(CaI,"Тб"); NumTest="5-"+k; return Result;
                    }
                    b=Aces("к",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("к") & b ) {
                        Result=FindCard(CaI,"Тк"); NumTest="5-"+k; return Result;
                    }
                    b=Aces("п",(byte)(k),CaI,LBito);
                    if( !LKoz.equals("п") & b ) {
                        Result=FindCard(CaI,"Тп"); NumTest="5-"+k; return Result;
                    }
                }

                // 6. Козыри
                for ( k=4; k <= 4; k++ ) {
                    if ( Jacks("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Вч"); NumTest="6-"+k; return Result;
                    }
                    if ( Jacks("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Вк"); NumTest="6-"+k; return Result;
                    }
                    if ( Jacks("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Вп"); NumTest="6-"+k; return Result;
                    }
                    if ( Jacks("б",(byte)(k),CaI,LBito) & LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Вб"); NumTest="6-"+k; return Result;
                    }
                    if ( Queens("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Дч"); NumTest="6-"+k; return Result;
                    }
                    if ( Queens("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Дб"); NumTest="6-"+k; return Result;
                    }
                    if ( Queens("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Дк"); NumTest="6-"+k; return Result;
                    }
                    if ( Queens("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Дп"); NumTest="6-"+k; return Result;
                    }
                    if ( Kings("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Кч"); NumTest="6-"+k; return Result;
                    }
                    if ( Kings("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Кб"); NumTest="6-"+k; return Result;
                    }
                    if ( Kings("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Кк"); NumTest="6-"+k; return Result;
                    }
                    if ( Kings("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Кп"); NumTest="6-"+k; return Result;
                    }
                    if ( Tens("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"1ч"); NumTest="6-"+k; return Result;
                    }
                    if ( Tens("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"1б"); NumTest="6-"+k; return Result;
                    }
                    if ( Tens("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"1к"); NumTest="6-"+k; return Result;
                    }
                    if ( Tens("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"1п"); NumTest="6-"+k; return Result;
                    }
                    if ( Aces("ч",(byte)(k),CaI,LBito)&LKoz.equals("ч") ) {
                        Result=FindCard(CaI,"Тч"); NumTest="6-"+k; return Result;
                    }
                    if ( Aces("б",(byte)(k),CaI,LBito)&LKoz.equals("б") ) {
                        Result=FindCard(CaI,"Тб"); NumTest="6-"+k; return Result;
                    }
                    if ( Aces("к",(byte)(k),CaI,LBito)&LKoz.equals("к") ) {
                        Result=FindCard(CaI,"Тк"); NumTest="6-"+k; return Result;
                    }
                    if ( Aces("п",(byte)(k),CaI,LBito)&LKoz.equals("п") ) {
                        Result=FindCard(CaI,"Тп"); NumTest="6-"+k; return Result;
                    }
                }
                // Slot 1 is returned whatever it holds.
                Result=1;
                NumTest="X-00"; return Result;
            }
        }
        // Reached only from the two branches for CARDS.Och of 49 or more. Every path through the
        // else branch returns earlier.
        return Result;
    } // IntHod

    // Занесение в массив Sets с номером K
    public static final byte[] Include ( int K, byte[] Sets, byte N ) {
        byte[] Result=new byte[K+1];
        boolean B1=false;
        byte   i;
        // The counter is a byte, so K must stay below 127 or i wraps negative and the index goes
        // out of bounds.
        for ( i=1; i <= K; i++ ) Result[i]=Sets[i];
        for ( i=1; i <= K; i++ ) if( Sets[i]==N ) B1=true;
        // If no slot is zero, N is dropped without notice. N=0 never changes anything.
        if( !B1 ) for ( i=1; i <= K; i++ ) if( Result[i]==0 ) { Result[i]=N; break; }
        return Result;
    } // Include

    // Исключить значение из массива
    public static final byte[] Exclude ( byte[] Sets, byte N ) {
        byte[]  Result=new byte[21];
        byte    i;
        for ( i=1; i <= (byte)(20); i++ ) Result[i]=Sets[i];
        for ( i=1; i <= (byte)(20); i++ ) if( Sets[i]==N ) Result[i]=0;
        return Result;
    } // Exclude

    // Найти совпадение
    public static final boolean Inn ( int K, byte N, byte[] Sets ) {
        boolean  Result=false;
        for ( byte i=1; i <= K; i++ ) if( Sets[i]==N ) { Result=true; break; }
        return Result;
    } // Inn

    // Нарисовать сообщение об ошибке
    public static final Bitmap DrawErMan ( Bitmap BMIn, Activity activityDiD, String Pack ) {
        String      S  =   "";
        // Any CARDS.GLog other than 1, 2 or 3 draws an empty message.
        if ( CARDS.GLog ==    1 ) S=CARDS.GetStr("L_Err1_",CARDS.W_L,activityDiD,Pack);
        if ( CARDS.GLog ==    2 ) S=CARDS.GetStr("L_Err2_",CARDS.W_L,activityDiD,Pack);
        if ( CARDS.GLog ==    3 ) S=CARDS.GetStr("L_Deb_Err3_",CARDS.W_L,activityDiD,Pack);
        CARDS.DrawErManX(BMIn,CARDS.Ka[2],CARDS.Kb[2],CARDS.Kc[2],S);
        return BMIn;
    } // DrawErMan

}

package ru.solberen.units;

// Static helpers: find a hand position, score a round, truncate values, map a pula number
// to a card count and look up a weight for a card combination.
public class UP2 {

    /**
     * Returns the hand position, from 1 to CARDS.MaxCardsHand, of the first card with the lowest
     * HandJ value in 1..6, skipping entries equal to "##". Index 0 of both arrays is never read,
     * so they need MaxCardsHand+1 slots.
     */
    public static final byte FindSmall(String[] HandI, byte[] HandJ) {
        byte Result;
        byte I;
        byte J;
        Result=1;
        // A lower J wins over position: a card with value 1 in slot 5 beats one with 2 in slot 1.
        // HandJ values outside 1..6 never match.
        for (J=1;J<=6;J++) {
            for (I=1;I<=CARDS.MaxCardsHand;I++) {
                // The single & evaluates both sides, so a null HandI entry throws even when HandJ
                // does not match.
                if ((HandJ[I]==J)&(!HandI[I].equals("##"))) {
                    Result=I;
                    return Result;
                }
            }
        }

        // With no match the result is 1, even if slot 1 holds "##".
        return Result;
    }

    /**
     * Scores one round for two sides, indexed 1 and 2; index 0 of Zak and Tak is never read.
     * Result holds side N's lead first, then the raw scores of sides 1 and 2, then each side's
     * lead over the other.
     */
    public static final int[] MakeSco(byte N,byte[] Zak, byte[] Tak) {
        int[] Result;
        int[] tSco1=new int[3];
        int[] tSco2=new int[3];
        Result=new int[5];
        byte I;
        // The four checks are mutually exclusive, so each side gets exactly one score and their
        // order does not matter. For example, Zak 3 and Tak 3 give 30, Zak 0 and Tak 0 give 5, Zak
        // 2 and Tak 4 give 4, and Zak 4 and Tak 2 give -20.
        for (I=1;I<=2;I++) {
            if ((Zak[I]==Tak[I])&(Zak[I]!=0)) {
                tSco1[I]=Tak[I]*10;
            }
        }
        for (I=1;I<=2;I++) {
            if ((Zak[I]==Tak[I])&(Zak[I]==0)) {
                tSco1[I]=5;
            }
        }
        for (I=1;I<=2;I++) {
            if (Zak[I]<Tak[I]) {
                tSco1[I]=Tak[I]*1;
            }
        }
        for (I=1;I<=2;I++) {
            if (Zak[I]>Tak[I]) {tSco1[I]=(Tak[I]-Zak[I])*10;}
        }
        // The two leads are always negatives of each other: sides scoring 30 and -20 lead by 50
        // and -50.
        tSco2[1]=tSco1[1]-tSco1[2];
        tSco2[2]=tSco1[2]-tSco1[1];

        // N should be 1 or 2. N 0 reads the unused slot and yields 0, and N 3 or more throws.
        Result[0]=tSco2[N];
        Result[1]=tSco1[1];
        Result[2]=tSco1[2];
        Result[3]=tSco2[1];
        Result[4]=tSco2[2];
        return Result;
    }

    /**
     * Returns the largest int not above x for small values, as the examples below show.
     */
    public static final int Trunc(double x) {
        int Result;
        int y;
        // Math.round rounds halves up, so -2.5 becomes -2. That is above x, so it then drops to
        // -3.
        y=(int)(Math.round(x));
        // Rounding up is undone by subtracting one, so the result is the floor, not a cut toward
        // zero. For example, 2.7 rounds to 3 and gives 2, 2.5 gives 2, and -2.3 rounds to -2 and
        // gives -3.
        if (y>x) {Result=(byte) (y-1);} else {Result=y;}
        return Result;
    }

    /**
     * Counts rise with NPula up to 8 and fall back after it. Values 1..8 map to themselves and
     * 9..16 map to 17 minus NPula, so 9 gives 8 and 14 gives 3. Zero and negatives come back
     * unchanged, and anything above 16 gives 1.
     */
    public static final byte KolCardsPula(byte NPula) {
        byte Result;
        Result=1;

        if (NPula<=8)  {Result=NPula;}
        if (NPula==9)  {Result=8;}
        if (NPula==10) {Result=7;}
        if (NPula==11) {Result=6;}
        if (NPula==12) {Result=5;}
        if (NPula==13) {Result=4;}
        if (NPula==14) {Result=3;}
        if (NPula==15) {Result=2;}
        if (NPula==16) {Result=1;}
        return Result;
    }

    // Weight of combination Komb; Ms selects one of two tables, Kar picks a value by card count.
    public static final double LookMastVz(String Ms,byte Komb,byte Kar) {
        double Result;
        Result=0;
        // Ms is compared with equals, so a null Ms throws. Any other string, the empty one
        // included, falls to the second table.
        if (Ms.equals("б")) {
            switch (Komb) {
                case  1: Result=6.0;break;
                case  2: Result=4.5; break;
                case  3: Result=5.0; break;
                case  4: Result=5.0; break;
                case  5: Result=5.0; break;
                case  6: Result=5.0; break;
                case  7: Result=5.0; break;
                case  8: Result=3.5; break;
                case  9: Result=4.0; break;
                case 10: Result=4.0; break;
                case 11: Result=4.0; break;
                case 12: Result=4.0; break;
                case 13: Result=3.5; break;
                case 14: Result=3.5; break;
                case 15: Result=3.5; break;
                case 16: Result=3.5; break;
                case 17: Result=4.0; break;
                case 18: Result=4.0; break;
                case 19: Result=4.0; break;
                case 20: Result=4.0; break;
                case 21: Result=4.0; break;
                case 22: Result=4.0; break;
                case 23: Result=3.0; break;
                case 24: Result=3.0; break;
                case 25: Result=3.0; break;
                case 26: Result=3.0; break;
                case 27: Result=2.5; break;
                case 28: Result=2.5; break;
                case 29: Result=2.5; break;
                case 30: Result=2.5; break;
                case 31: Result=2.5; break;
                case 32: Result=2.5; break;
                case 33: Result=2.5; break;
                case 34: Result=2.3; break;
                case 35: Result=2.3; break;
                case 36: Result=2.3; break;
                case 37: Result=2.3; break;
                case 38: Result=2.3; break;
                case 39: Result=2.3; break;
                case 40: Result=2.3; break;
                case 41: Result=2.3; break;
                case 42: Result=2.3; break;
                // From here most weights split on Kar, but the cut differs by case (4/5, 5/6 or
                // 6/7). Each pair of checks covers every Kar, so Result is always set. Some pairs
                // give the same value on both sides, as in case 47.
                case 43: {
                    if (Kar<=5) {Result=2.0;}
                    if (Kar>=6) {Result=1.5;}
                    break;
                }
                case 44: {
                    if (Kar<=5) {Result=2.0;}
                    if (Kar>=6) {Result=1.5;}
                    break;
                }
                case 45: {
                    if (Kar<=5) {Result=2.0;}
                    if (Kar>=6) {Result=1.5;}
                    break;
                }
                case 46: {
                    if (Kar<=5) {Result=2.0;}
                    if (Kar>=6) {Result=1.6;}
                    break;
                }
                case 47: {
                    if (Kar<=5) {Result=2.0;}
                    if (Kar>=6) {Result=2.0;}
                    break;
                }
                case 48: {
                    if (Kar<=5) {Result=2.0;}
                    if (Kar>=6) {Result=1.5;}
                    break;
                }
                case 49: {
                    if (Kar<=4) {Result=2.0;}
                    if (Kar>=5) {Result=1.5;}
                    break;
                }
                case 50: {
                    if (Kar<=4) {Result=1.5;}
                    if (Kar>=5) {Result=1.0;}
                    break;
                }
                case 51: {
                    if (Kar<=4) {Result=1.5;}
                    if (Kar>=5) {Result=1.0;}
                    break;
                }
                case 52: {
                    if (Kar<=4) {Result=1.6;}
                    if (Kar>=5) {Result=1.0;}
                    break;
                }
                case 53: {
                    if (Kar<=4) {Result=1.3;}
                    if (Kar>=5) {Result=1.0;}
                    break;
                }
                case 54: {
                    if (Kar<=4) {Result=1.3;}
                    if (Kar>=5) {Result=1.0;}
                    break;
                }
                case 55: {
                    if (Kar<=5) {Result=1.3;}
                    if (Kar>=6) {Result=1.0;}
                    break;
                }
                case 56: {
                    if (Kar<=5) {Result=1.3;}
                    if (Kar>=6) {Result=1.0;}
                    break;
                }
                case 57: {
                    if (Kar<=5) {Result=1.3;}
                    if (Kar>=6) {Result=1.0;}
                    break;
                }
                case 58: Result=1.0;  break;
                case 59: {
                    if (Kar<=4) {Result=1.0;}
                    if (Kar>=5) {Result=.50;}
                    break;
                }
                case 60: {
                    if (Kar<=5) {Result=1.0;}
                    if (Kar>=6) {Result=.50;}
                    break;
                }
                case 61: {
                    if (Kar<=5) {Result=.6;}
                    if (Kar>=6) {Result=.3;}
                    break;
                }
                case 62: {
                    if (Kar<=4) {Result=.6;}
                    if (Kar>=5) {Result=.3;}
                    break;
                }
                case 63: {
                    if (Kar<=4) {Result=.3;}
                    if (Kar>=5) {Result=.3;}
                    break;
                }
                case 64: Result=0.0;break;
                // A Komb outside 1..64 weighs 0 in both tables.
                default: Result=0.0; break;
            }
        }
        // Ms is not changed in between, so exactly one of the two switches runs.
        if (!Ms.equals("б")) {
            switch (Komb) {
                case  1: Result=0.;break;
                case  2: Result=0.; break;
                case  3: Result=.30; break;
                case  4: Result=.30; break;
                case  5: Result=.30; break;
                case  6: Result=.30; break;
                case  7: Result=.30; break;
                case  8: Result=0.0; break;
                // In this table weights mostly grow with Kar, while in the first table they mostly
                // shrink.
                case  9: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 10: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 11: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 12: {
                    if (Kar<=6) {Result=.60;}
                    if (Kar>=7) {Result=1;}
                    break;
                }
                case 13: Result=0;break;
                case 14: Result=0; break;
                case 15: Result=0; break;
                case 16: Result=0; break;
                case 17: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 18: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 19: {
                    if (Kar<=6) {Result=.60;}
                    if (Kar>=7) {Result=1;}
                    break;
                }
                case 20: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 21: {
                    if (Kar<=6) {Result=.60;}
                    if (Kar>=7) {Result=1;}
                    break;
                }
                case 22: {
                    if (Kar<=6) {Result=.60;}
                    if (Kar>=7) {Result=1;}
                    break;
                }
                case 23: {
                    if (Kar<=5) {Result=1.0;}
                    if (Kar>=6) {Result=1.3;}
                    break;
                }
                case 24: {
                    if (Kar<=5) {Result=1;}
                    if (Kar>=6) {Result=1.0;}
                    break;
                }
                case 25: {
                    if (Kar<=5) {Result=.60;}
                    if (Kar>=6) {Result=1;}
                    break;
                }
                case 26: {
                    if (Kar<=5) {Result=.60;}
                    if (Kar>=6) {Result=1.0;}
                    break;
                }
                case 27: {
                    if (Kar<=5) {Result=1.0;}
                    if (Kar>=6) {Result=1.3;}
                    break;
                }
                case 28: {
                    if (Kar<=5) {Result=1.0;}
                    if (Kar>=6) {Result=1.3;}
                    break;
                }
                case 29: {
                    if (Kar<=5) {Result=.60;}
                    if (Kar>=6) {Result=1.;}
                    break;
                }
                case 30: {
                    if (Kar<=5) {Result=.60;}
                    if (Kar>=6) {Result=1.;}
                    break;
                }
                case 31: {
                    if (Kar<=5) {Result=.60;}
                    if (Kar>=6) {Result=1.;}
                    break;
                }
                case 32: {
                    if (Kar<=5) {Result=.60;}
                    if (Kar>=6) {Result=1.;}
                    break;
                }
                case 33: {
                    if (Kar<=5) {Result=.30;}
                    if (Kar>=6) {Result=.60;}
                    break;
                }
                case 34: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 35: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.50;}
                    break;
                }
                case 36: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.50;}
                    break;
                }
                case 37: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.50;}
                    break;
                }
                case 38: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.50;}
                    break;
                }
                case 39: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=.30;}
                    break;
                }
                case 40: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 41: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 42: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 43: {
                    if (Kar<=4) {Result=.50;}
                    if (Kar>=5) {Result=1;}
                    break;
                }
                case 44: {
                    if (Kar<=4) {Result=.50;}
                    if (Kar>=5) {Result=1;}
                    break;
                }
                case 45: {
                    if (Kar<=4) {Result=.50;}
                    if (Kar>=5) {Result=1.30;}
                    break;
                }
                case 46: {
                    if (Kar<=4) {Result=.60;}
                    if (Kar>=5) {Result=1.50;}
                    break;
                }
                case 47: {
                    if (Kar<=4) {Result=.60;}
                    if (Kar>=5) {Result=1.50;}
                    break;
                }
                case 48: {
                    if (Kar<=6) {Result=.50;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 49: {
                    if (Kar<=6) {Result=.30;}
                    if (Kar>=7) {Result=.60;}
                    break;
                }
                case 50: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=.30;}
                    break;
                }
                case 51: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=.50;}
                    break;
                }
                case 52: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=.30;}
                    break;
                }
                case 53: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 54: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 55: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=.30;}
                    break;
                }
                case 56: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 57: {
                    if  (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 58: {
                    if (Kar<=6) {Result=1;}
                    if (Kar>=7) {Result=1;}
                    break;
                }
                case 59: {
                    if (Kar<=5) {Result=.50;}
                    if (Kar>=6) {Result=.50;}
                    break;
                }
                case 60: {
                    if (Kar<=4) {Result=.30;}
                    if (Kar>=5) {Result=.30;}
                    break;
                }
                case 61: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=.30;}
                    break;
                }
                case 62:{
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 63: {
                    if (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                case 64: {
                    if  (Kar<=6) {Result=0.0;}
                    if (Kar>=7) {Result=0.0;}
                    break;
                }
                default: Result=0; break;
            }
        }
        return Result;
    }
}

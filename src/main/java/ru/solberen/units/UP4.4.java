package ru.solberen.units;

/**
 * Holds only static state. NoCards is shared by every call, so each call adds to the same rows and
 * nothing here clears them between tricks.
 */
public class UP4 {

    /**
     * Indexed by seat 1..4, so it needs at least five rows. Row 0 is never touched by AnalizHods.
     * It must be assigned, with rows 1..4 accepted by AddToNoCards, before AnalizHods runs.
     */
    public static String[][] NoCards;

    // Records the card played at position bid of the current trick as gone for every seat.
    // A seat that did not follow the led suit is marked as having none of that suit,
    // and, if it did not trump either, as having no trumps.
    public static final void AnalizHods(byte bid){
        // Karta_Hod[1] through Karta_Hod[bid] must hold this trick's cards, with the suit as the
        // second character. A bid outside 1..4 changes nothing. Position 1 gets no suit inference,
        // because the leader cannot fail to follow its own card.
        if(bid == 1){
            NoCards[1] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[1]);
            NoCards[2] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[2]);
            NoCards[3] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[3]);
            NoCards[4] = AddToNoCards(CARDS.Karta_Hod[1], NoCards[4]);
        }
        // Position bid is played by seat Hod + bid - 1, wrapped into 1..4, so Hod is taken as the
        // seat that led. For position 2 this gives Hod 1 to seat 2, 2 to 3, 3 to 4 and 4 to 1. A
        // Hod outside 1..4 skips every inference, but the card is still recorded for all seats.
        if(bid == 2){
            NoCards[1] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[1]);
            NoCards[2] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[2]);
            NoCards[3] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[3]);
            NoCards[4] = AddToNoCards(CARDS.Karta_Hod[2], NoCards[4]);
            // The & does not short-circuit, so both substring calls run even when Hod does not
            // match. On every call with bid 2, Karta_Hod[1] and Karta_Hod[2] therefore need at
            // least two characters, or substring throws StringIndexOutOfBoundsException.
            if(CARDS.Hod==1&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                // The suit is blanked one rank at a time over the six rank characters 9, 1, В, Д,
                // К, Т. The same six appear in every repeated group below, so they have to be kept
                // identical in all of them.
                NoCards[2] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                // Trumps are ruled out only when neither the led card nor the played card is a
                // trump. If the led suit is trump, the group above already covers trumps. If the
                // played card is a trump, the seat did trump and may still hold more.
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Koz)){
                    NoCards[2] = AddToNoCards("9"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("1"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("В"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("Д"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("К"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("Т"+CARDS.Koz, NoCards[2]);
                }
            }
            if(CARDS.Hod==2&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[3] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Koz)){
                    NoCards[3] = AddToNoCards("9"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("1"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("В"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("Д"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("К"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("Т"+CARDS.Koz, NoCards[3]);
                }
            }
            if(CARDS.Hod==3&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[4] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Koz)){
                    NoCards[4] = AddToNoCards("9"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("1"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("В"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("Д"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("К"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("Т"+CARDS.Koz, NoCards[4]);
                }
            }
                // This is still inside bid == 2 despite the indentation. Position 2 with Hod 4
                // wraps round to seat 1.
                if(CARDS.Hod==4&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                    NoCards[1] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                    NoCards[1] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                    NoCards[1] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                    NoCards[1] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                    NoCards[1] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                    NoCards[1] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                    if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[2].substring(1,2).equals(CARDS.Koz)){
                        NoCards[1] = AddToNoCards("9"+CARDS.Koz, NoCards[1]);
                        NoCards[1] = AddToNoCards("1"+CARDS.Koz, NoCards[1]);
                        NoCards[1] = AddToNoCards("В"+CARDS.Koz, NoCards[1]);
                        NoCards[1] = AddToNoCards("Д"+CARDS.Koz, NoCards[1]);
                        NoCards[1] = AddToNoCards("К"+CARDS.Koz, NoCards[1]);
                        NoCards[1] = AddToNoCards("Т"+CARDS.Koz, NoCards[1]);
                    }
                }
        }
        // Position 3 is played by seat Hod + 2, wrapped. For example, Hod 3 gives seat 1 and Hod 4
        // gives seat 2.
        if(bid == 3){
            NoCards[1] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[1]);
            NoCards[2] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[2]);
            NoCards[3] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[3]);
            NoCards[4] = AddToNoCards(CARDS.Karta_Hod[3], NoCards[4]);
            // The third card is compared with the led card, not with the second card. A second
            // player who went off-suit does not change what counts as following here. The & again
            // evaluates both substrings, so Karta_Hod[3] needs two characters whenever bid is 3.
            if(CARDS.Hod==1&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[3] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                // The trump test here uses the led card and Karta_Hod[3]. The second card is
                // ignored, even if it was a trump.
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Koz)){
                    NoCards[3] = AddToNoCards("9"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("1"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("В"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("Д"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("К"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("Т"+CARDS.Koz, NoCards[3]);
                }
            }
            if(CARDS.Hod==2&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[4] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Koz)){
                    NoCards[4] = AddToNoCards("9"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("1"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("В"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("Д"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("К"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("Т"+CARDS.Koz, NoCards[4]);
                }
            }
            if(CARDS.Hod==3&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[1] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Koz)){
                    NoCards[1] = AddToNoCards("9"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("1"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("В"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("Д"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("К"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("Т"+CARDS.Koz, NoCards[1]);
                }
            }
            if(CARDS.Hod==4&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[2] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[3].substring(1,2).equals(CARDS.Koz)){
                    NoCards[2] = AddToNoCards("9"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("1"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("В"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("Д"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("К"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("Т"+CARDS.Koz, NoCards[2]);
                }
            }
        }
        // Position 4 is played by the seat just before the leader: Hod 1 gives seat 4, 2 gives 1,
        // 3 gives 2 and 4 gives 3.
        if(bid == 4){
            NoCards[1] = AddToNoCards(CARDS.Karta_Hod[4], NoCards[1]);
            NoCards[2] = AddToNoCards(CARDS.Karta_Hod[4], NoCards[2]);
            NoCards[3] = AddToNoCards(CARDS.Karta_Hod[4], NoCards[3]);
            NoCards[4] = AddToNoCards(CARDS.Karta_Hod[4], NoCards[4]);
            // As with the other positions, the fourth card is checked only against Karta_Hod[1].
            // Both substrings run on every call with bid 4, whatever Hod is.
            if(CARDS.Hod==1&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[4] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                NoCards[4] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[4]);
                // Same rule as for the other positions: a trump on the fourth card, or a trump
                // lead, means the seat is not marked as out of trumps.
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Koz)){
                    NoCards[4] = AddToNoCards("9"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("1"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("В"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("Д"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("К"+CARDS.Koz, NoCards[4]);
                    NoCards[4] = AddToNoCards("Т"+CARDS.Koz, NoCards[4]);
                }
            }
            if(CARDS.Hod==2&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[1] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                NoCards[1] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[1]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Koz)){
                    NoCards[1] = AddToNoCards("9"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("1"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("В"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("Д"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("К"+CARDS.Koz, NoCards[1]);
                    NoCards[1] = AddToNoCards("Т"+CARDS.Koz, NoCards[1]);
                }
            }
            if(CARDS.Hod==3&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[2] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                NoCards[2] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[2]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Koz)){
                    NoCards[2] = AddToNoCards("9"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("1"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("В"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("Д"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("К"+CARDS.Koz, NoCards[2]);
                    NoCards[2] = AddToNoCards("Т"+CARDS.Koz, NoCards[2]);
                }
            }
            if(CARDS.Hod==4&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Karta_Hod[1].substring(1,2))){
                NoCards[3] = AddToNoCards("9"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("1"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("В"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("Д"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("К"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                NoCards[3] = AddToNoCards("Т"+CARDS.Karta_Hod[1].substring(1,2), NoCards[3]);
                if(!CARDS.Karta_Hod[1].substring(1,2).equals(CARDS.Koz)&!CARDS.Karta_Hod[4].substring(1,2).equals(CARDS.Koz)){
                    NoCards[3] = AddToNoCards("9"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("1"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("В"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("Д"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("К"+CARDS.Koz, NoCards[3]);
                    NoCards[3] = AddToNoCards("Т"+CARDS.Koz, NoCards[3]);
                }
            }
        }
    }

}

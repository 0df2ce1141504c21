package ru.solberen.units;

public class HASEN {

    //Функция выбор масти
    public static final  byte[] ZakazV(String[] Cards,byte[] CaJ, String LKoz, byte N, byte Zak1, byte Zak2, byte Zak3, byte ZakG){
        // Returns {bid, suit}: bid is 0..6, suit is 1..4 in the order ч, б, к, п. Suit stays 1
        // when no suit is chosen.
        byte[] Result = new byte[2];
        Result[0]=0; Result[1]=1;
        double[] VzTak = new double[5]; //Взять
        double[] VzGut = new double[5]; //Гутировать

        byte[] Sk = new byte[5]; //Количество карт каждой масти
        byte[] Ds = new byte[5]; //Старшая карта каждой масти
        String s;
        byte i;

        //ОПРЕДЕЛЯЕМ НАБОРЫ НА РУКЕ
        for(i=1;i<=4;i++){Sk[i]=0;}
        for(i=1;i<=4;i++){Ds[i]=0;}
        // Slots holding "##" count toward no suit because their second character is "#". Ds stays
        // 0 for a suit not in hand.
        for(i=1;i<=6;i++){
            if(Cards[i].substring(1,2).equals("ч")){Sk[1]++;}
            if(Cards[i].substring(1,2).equals("б")){Sk[2]++;}
            if(Cards[i].substring(1,2).equals("к")){Sk[3]++;}
            if(Cards[i].substring(1,2).equals("п")){Sk[4]++;}
            boolean equals = Cards[i].substring(1,2).equals("ч");
            if ((CaJ[i] > Ds[1])&(equals)){Ds[1]=CaJ[i];}
            boolean equals1 = Cards[i].substring(1,2).equals("б");
            if ((CaJ[i] > Ds[2])&(equals1)){Ds[2]=CaJ[i];}
            boolean equals2 = Cards[i].substring(1,2).equals("к");
            if ((CaJ[i] > Ds[3])&(equals2)){Ds[3]=CaJ[i];}
            boolean equals3 = Cards[i].substring(1,2).equals("п");
            if ((CaJ[i] > Ds[4])&(equals3)){Ds[4]=CaJ[i];}
        }

        //Выбираем самую длинную масть, при равенстве - со старшей картой
        s="#";
        // Only one suit can hold 4 of 6 cards, so these checks never conflict. A 3-card suit is
        // taken alone only if no other suit has more than 2.
        if(Sk[1]>=4){s="ч";}
        if(Sk[2]>=4){s="б";}
        if(Sk[3]>=4){s="к";}
        if(Sk[4]>=4){s="п";}
        if(((Sk[1]==3)&(Sk[2]<=2)&(Sk[3]<=2))&(Sk[4]<=2)){s="ч";}
        if(((Sk[2]==3)&(Sk[1]<=2)&(Sk[3]<=2))&(Sk[4]<=2)){s="б";}
        if(((Sk[3]==3)&(Sk[1]<=2)&(Sk[2]<=2))&(Sk[4]<=2)){s="к";}
        if(((Sk[4]==3)&(Sk[1]<=2)&(Sk[2]<=2))&(Sk[3]<=2)){s="п";}
        // With two 3-card suits the higher top card wins. On equal top cards the later check wins,
        // so the later suit in ч, б, к, п order is taken.
        if((((Sk[1]==3)&(Sk[2]==3))& (Ds[1]>=Ds[2]))){s="ч";}
        if((((Sk[1]==3)&(Sk[3]==3))& (Ds[1]>=Ds[3]))){s="ч";}
        if((((Sk[1]==3)&(Sk[4]==3))& (Ds[1]>=Ds[4]))){s="ч";}
        if((((Sk[2]==3)&(Sk[1]==3))& (Ds[2]>=Ds[1]))){s="б";}
        if((((Sk[2]==3)&(Sk[3]==3))& (Ds[2]>=Ds[3]))){s="б";}
        if((((Sk[2]==3)&(Sk[4]==3))& (Ds[2]>=Ds[4]))){s="б";}
        if((((Sk[3]==3)&(Sk[1]==3))& (Ds[3]>=Ds[1]))){s="к";}
        if((((Sk[3]==3)&(Sk[2]==3))& (Ds[3]>=Ds[2]))){s="к";}
        if((((Sk[3]==3)&(Sk[4]==3))& (Ds[3]>=Ds[4]))){s="к";}
        if((((Sk[4]==3)&(Sk[1]==3))& (Ds[4]>=Ds[1]))){s="п";}
        if((((Sk[4]==3)&(Sk[2]==3))& (Ds[4]>=Ds[2]))){s="п";}
        if((((Sk[4]==3)&(Sk[3]==3))& (Ds[4]>=Ds[3]))){s="п";}

        // The 2-card fallback runs only when nothing above matched. s stays "#" when no suit has 2
        // cards.
        if (s.equals("#")){
            if(((Sk[1]==2)&(Sk[2]<=1)&(Sk[3]<=1))&(Sk[4]<=1)){s="ч";}
            if(((Sk[2]==2)&(Sk[1]<=1)&(Sk[3]<=1))&(Sk[4]<=1)){s="б";}
            if(((Sk[3]==2)&(Sk[1]<=1)&(Sk[2]<=1))&(Sk[4]<=1)){s="к";}
            if(((Sk[4]==2)&(Sk[1]<=1)&(Sk[2]<=1))&(Sk[3]<=1)){s="п";}
            if((((Sk[1]==2)&(Sk[2]==2))&(Ds[1]>=Ds[2]))){s="ч";}
            if((((Sk[1]==2)&(Sk[3]==2))&(Ds[1]>=Ds[3]))){s="ч";}
            if((((Sk[1]==2)&(Sk[4]==2))&(Ds[1]>=Ds[4]))){s="ч";}
            if((((Sk[2]==2)&(Sk[1]==2))&(Ds[2]>=Ds[1]))){s="б";}
            if((((Sk[2]==2)&(Sk[3]==2))&(Ds[2]>=Ds[3]))){s="б";}
            if((((Sk[2]==2)&(Sk[4]==2))&(Ds[2]>=Ds[4]))){s="б";}
            if((((Sk[3]==2)&(Sk[1]==2))&(Ds[3]>=Ds[1]))){s="к";}
            if((((Sk[3]==2)&(Sk[2]==2))&(Ds[3]>=Ds[2]))){s="к";}
            if((((Sk[3]==2)&(Sk[4]==2))&(Ds[3]>=Ds[4]))){s="к";}
            if((((Sk[4]==2)&(Sk[1]==2))&(Ds[4]>=Ds[1]))){s="п";}
            if((((Sk[4]==2)&(Sk[2]==2))&(Ds[4]>=Ds[2]))){s="п";}
            if((((Sk[4]==2)&(Sk[3]==2))&(Ds[4]>=Ds[3]))){s="п";}
        }
        //ПРИНИМАЕМ РЕШЕНИЕ
        double[] Res = Set_Num_Comb(Cards,"ч",s.equals("ч"));
        VzTak[1] = Res[1];
        VzGut[1] = Res[2];
        Res = Set_Num_Comb(Cards,"б",s.equals("б"));
        VzTak[2] = Res[1];
        VzGut[2] = Res[2];
        Res = Set_Num_Comb(Cards,"к",s.equals("к"));
        VzTak[3] = Res[1];
        VzGut[3]= Res[2];
        Res = Set_Num_Comb(Cards,"п",s.equals("п"));
        VzTak[4] = Res[1];
        VzGut[4] = Res[2];
        byte k=0;
        for(i=1;i<=6;i++){
            if(Cards[i].substring(1,2).equals(s)){k++;}
        }
        boolean Bo=false;
        for(i=1;i<=6;i++){
            if(Cards[i].substring(0,1).equals("j")){Bo = true;}
        }
        boolean Bo2;
        // The chosen suit counts as strong with 4 or more cards, or with 3 plus a card whose first
        // character is "j". Then its index 1 estimate is added to the index 2 estimates of the
        // other three suits. Otherwise index 1 of all four is summed. When s is "#", k is 0, so
        // the non-strong sum is used.
        Bo2 = ((k>=4)|((k==3)&Bo));
        if(Bo2==false){Result[0] = (byte)MyRound(VzTak[1]+VzTak[2]+VzTak[3]+VzTak[4],((VzTak[1]+VzTak[2]+VzTak[3]+VzTak[4])>3.4));}
        if(Bo2){
            if(s.equals("ч")){Result[0] = (byte)MyRound(VzTak[1]+VzGut[2]+VzGut[3]+VzGut[4],((VzTak[1]+VzGut[2]+VzGut[3]+VzGut[4])>3.4));}
            if(s.equals("б")){Result[0] = (byte)MyRound(VzTak[2]+VzGut[1]+VzGut[3]+VzGut[4],((VzTak[2]+VzGut[1]+VzGut[3]+VzGut[4])>3.4));}
            if(s.equals("к")){Result[0] = (byte)MyRound(VzTak[3]+VzGut[1]+VzGut[2]+VzGut[4],((VzTak[3]+VzGut[1]+VzGut[2]+VzGut[4])>3.4));}
            if(s.equals("п")){Result[0] = (byte)MyRound(VzTak[4]+VzGut[1]+VzGut[2]+VzGut[3],((VzTak[4]+VzGut[1]+VzGut[2]+VzGut[3])>3.4));}
        }
        //НЕ МЕНЬШЕ 1 ВЗЯТКИ
        if (Result[0]==0){Result[0]=1;}
        if (Result[0]>=7){Result[0]=6;}
        if (Result[0]<=ZakG){Result[0] = 0;}
        if(s.equals("ч")){Result[1]=1;}
        if(s.equals("б")){Result[1]=2;}
        if(s.equals("к")){Result[1]=3;}
        if(s.equals("п")){Result[1]=4;}
        return Result;
    }


    //Функция добавления в массив
    public static final byte[] Include(byte[] Sets, byte N){
        // Returns a new array with slots 1..6 of Sets, adding N to the first 0 slot unless it is
        // already present. When all six slots are filled, N is dropped. Since 0 marks an empty
        // slot, including 0 adds nothing.
        byte[] Result = new byte[7];
        boolean B1;
        B1=false;
        byte i;
        for (i = 1; i<=6; i++){
            Result[i] = Sets[i];
        }

        for (i = 1; i<=6; i++){
            if (Sets[i]==N) B1=true;
        }
        if(!B1){
            for(i=1;i<=6;i++){
                if(Result[i]==0){
                    Result[i] = N;
                    return Result;
                }
            }
        }
        return Result;
    }

    public static final byte[] Include2(byte[] Sets, byte N){
        // Same as Include, over slots 1..25.
        byte[] Result = new byte[26];
        boolean B1;
        B1=false;
        byte i;
        for (i = 1; i<=25; i++){
            Result[i] = Sets[i];
        }

        for (i = 1; i<=25; i++){
            if (Sets[i]==N) B1=true;
        }
        if(!B1){
            for(i=1;i<=25;i++){
                if(Result[i]==0){
                    Result[i] = N;
                    return Result;
                }
            }
        }
        return Result;
    }

    //Проверяет, что набор содержит значение
    public static final boolean Inn(byte N, byte[] Sets){
        // Only slots 1..6 are checked. N of 0 matches any empty slot.
        boolean Result = false;
        byte i;
        for (i = 1; i<=6; i++){
            if (Sets[i]==N){
                Result = true;
                break;
            }
        }
        return Result;
    }

    //Проверяет, что набор содержит значение
    public static final boolean Inn2(byte N, byte[] Sets){
        // Same as Inn, over slots 1..25.
        boolean Result = false;
        byte i;
        for (i = 1; i<=25; i++){
            if (Sets[i]==N){
                Result = true;
                break;
            }
        }
        return Result;
    }

    //Избавление от повторов
    public static final byte[] OprPovtor(String[] CardsI1,String[] CardsI2,String[] CardsI3,String[] CardsI4,byte[] CardsJ1,byte[] CardsJ2,byte[] CardsJ3,byte[] CardsJ4,String[] HodsI,byte[] HodsJ){

        // Returns up to six indices of cards in the first hand that add nothing over the preceding
        // same-suit card, because no value between them is in hands 2..4 or on the table. The hand
        // must keep same-suit cards adjacent in ascending value.
        byte[] m1 = new byte[9]; //Черва
        byte[] m2 = new byte[9]; //бубна
        byte[] m3 = new byte[9]; //крести
        byte[] m4 = new byte[9]; //пика
        byte[] Result = new byte[7];
        byte i;
        for (i = 1; i <=6; i++){
            Result[i] = 0;
        }

        for (i = 1; i <=6; i++){
            m1[i] = 0;
        }
        for (i = 1; i <=6; i++){
            m2[i] = 0;
        }
        for (i = 1; i <=6; i++){
            m3[i] = 0;
        }
        for (i = 1; i <=6; i++){
            m4[i] = 0;
        }
        // Per-suit sets of values seen in hands 2..4 and the four table cards. Include keeps at
        // most six per suit.
        for (i = 1; i <=6; i++){
            if (CardsI2[i].substring(1,2).equals("ч")){
                m1 = Include(m1, CardsJ2[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI3[i].substring(1,2).equals("ч")){
                m1 = Include(m1, CardsJ3[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI4[i].substring(1,2).equals("ч")){
                m1 = Include(m1, CardsJ4[i]);
            }
        }
        for (i = 1; i <=4; i++){
            if (HodsI[i].substring(1,2).equals("ч")){
                m1 = Include(m1, HodsJ[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI2[i].substring(1,2).equals("б")){
                m2 = Include(m2, CardsJ2[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI3[i].substring(1,2).equals("б")){
                m2 = Include(m2, CardsJ3[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI4[i].substring(1,2).equals("б")){
                m2 = Include(m2, CardsJ4[i]);
            }
        }
        for (i = 1; i <=4; i++){
            if (HodsI[i].substring(1,2).equals("б")){
                m2 = Include(m2, HodsJ[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI2[i].substring(1,2).equals("к")){
                m3 = Include(m3, CardsJ2[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI3[i].substring(1,2).equals("к")){
                m3 = Include(m3, CardsJ3[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI4[i].substring(1,2).equals("к")){
                m3 = Include(m3, CardsJ4[i]);
            }
        }
        for (i = 1; i <=4; i++){
            if (HodsI[i].substring(1,2).equals("к")){
                m3 = Include(m3, HodsJ[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI2[i].substring(1,2).equals("п")){
                m4 = Include(m4, CardsJ2[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI3[i].substring(1,2).equals("п")){
                m4 = Include(m4, CardsJ3[i]);
            }
        }
        for (i = 1; i <=6; i++){
            if (CardsI4[i].substring(1,2).equals("п")){
                m4 = Include(m4, CardsJ4[i]);
            }
        }
        for (i = 1; i <=4; i++){
            if (HodsI[i].substring(1,2).equals("п")){
                m4 = Include(m4, HodsJ[i]);
            }
        }

        byte k;
        k = 0;
        for (i = 1; i <=6; i++){
            // k is the previous non-empty slot and is updated for every non-empty card, so only
            // hand neighbours are compared. The first card is never marked.
            if ((k != 0) & (!CardsI1[i].equals("##"))){
                if (CardsI1[i].substring(1,2).equals(CardsI1[k].substring(1,2))){
                    if ((i == k + 1)&(CardsJ1[i] == CardsJ1[k] + 1)){
                        Result = Include(Result, i);
                    }else{
                        //Повторы здесь
                        boolean Bo;
                        Bo = true;
                        byte j;
                        // Values strictly between the two are tested. With previous 5 and current
                        // 8, the loop tests 6 and 7, and if neither is held elsewhere, 8 is
                        // marked. Consecutive values give an empty range and are marked.
                        for ( j = (byte) (CardsJ1[k] + 1); j<= CardsJ1[i] - 1; j++ ){
                            if ((CardsI1[i].substring(1,2).equals("ч"))&(Inn(j, m1))) {
                                Bo = false;
                            }
                            if ((CardsI1[i].substring(1,2).equals("б"))&(Inn(j, m2))) {
                                Bo = false;
                            }
                            if ((CardsI1[i].substring(1,2).equals("к"))&(Inn(j, m3))) {
                                Bo = false;
                            }
                            if ((CardsI1[i].substring(1,2).equals("п"))&(Inn(j, m4))) {
                                Bo = false;
                            }
                        }
                        if(Bo){
                            Result = Include(Result, i);
                        }
                    }
                }
                k = i;
            }
            // This must stay after the block above. Run first, it would set k to i and compare the
            // card with itself, marking it.
            if ((k == 0) & (!CardsI1[i].equals("##"))){
                k = i;
            }
        }
        return Result;
    }

    //Функция нахождения номера старшей карты
    public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {
        // Returns position 1..4 of the winning table card: the highest trump if any, else the
        // highest card of the first card's suit. The comparison is strict, so on equal values the
        // earlier card wins. Values must exceed 0 to count.
        byte i, Maxi, j;
        Maxi = 0;
        j = 0;
        for (i = 1; i <= 4; i++) {
            boolean equals = HodsI[i].substring(1,2).equals(KozL);
            if ((HodsJ[i] > Maxi)&(equals)){
                Maxi = HodsJ[i];
                j = i;
            }
        }
        if (j == 0) {
            for (i = 1; i <= 4; i++) {
                boolean equals = HodsI[i].substring(1,2).equals(HodsI[1].substring(1,2));
                if ((HodsJ[i] > Maxi)&(equals)) {
                    Maxi = HodsJ[i];
                    j = i;
                }
            }
        }
        return j;
    }

    //Подсчитываем кол-во непустых карт
    public static final byte KolC(String[] CardsI) {
        // Counts filled slots among 1..6.
        byte j;
        j = 0;
        for (byte i = 1; i <= 6; i++) {
            if (!CardsI[i].equals("##")) j++;
        }
        return j;
    }
}

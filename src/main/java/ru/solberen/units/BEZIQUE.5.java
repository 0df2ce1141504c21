package ru.solberen.units;

/**
 * Every method reads shared static state: WasCombin must hold at least two rows and KnowMan must
 * be set before any call, since each check reads WasCombin[1] and passes KnowMan on.
 */
public class BEZIQUE {
  // Уже объявленные комбинации, проверяются через Inn
  public static byte [][] WasCombin;
  public static String [] KnowMan;
  
/****************************************************
*          ДАМЫ                              
****************************************************/
public static final boolean Queens(String Mastt, byte Count,String []Ruki,String []LBit) {                                         
               // Returns false at once, without touching WasCombin, when Is_CrdX fails for the
               // queen of Mastt. Otherwise the result is the AND of the suit group, the
               // NoCards2/KolDost group, Bezik and Marri. Marri alone is true whenever Count>=3.
               boolean Result=false;
               boolean Bezik,Marri;
               byte Imy=0;
               Result=Is_CrdX(Ruki,"Д"+Mastt);         if (!Result) return Result;
               // Maps the suit letter to an offset from 0 to 3. Any other string leaves Imy at 0,
               // the same as "ч". The offset shifts the Inn codes: "к" gives 2+2=4, 6+2=8 and
               // 16+2=18.
               if (Mastt.equals("ч")) Imy=0;                                                     
               if (Mastt.equals("б")) Imy=1; 
               if (Mastt.equals("к")) Imy=2;   
               if (Mastt.equals("п")) Imy=3; 

               // Безик (дама пик с бубновым валетом) проверяется только для пик
               Bezik= !Mastt.equals("п");
               // For any suit other than "п", Bezik stays true so it never blocks the final AND.
               if (Mastt.equals("п")) {
                 // The non-short-circuit & and | evaluate every call. Since & binds tighter than
                 // |, each Count/KolCrdsH line and its bracket form one alternative.
                 Bezik=     (Count>=1) & (KolCrdsH(Ruki,"Д"+Mastt)==1) &
                                   ( (KolCrds(LBit,KnowMan,"Вб")==2) |
                                      Inn(19, (byte)10, WasCombin[1])    |
                                      Inn(19, (byte)11, WasCombin[1]) 
                                   )
                          | (KolCrdsH(Ruki,"Д"+Mastt)==2) &
                                   ( (KolCrds(LBit,KnowMan,"Вб")==1) | 
                                      Inn(19, (byte)10, WasCombin[1])    |
                                      Inn(19, (byte)11, WasCombin[1]) 
                                   )   
                          | (Count>=3) & (KolCrdsH(Ruki,"Д"+Mastt)>=1) &
                                   ( (KolCrds(LBit,KnowMan,"Вб")==1) |
                                      Inn(19, (byte)10, WasCombin[1])    | 
                                      Inn(19, (byte)11, WasCombin[1]) 
                                   )
                          | (Count==4) & (KolCrdsH(Ruki,"Д"+Mastt)>=1) &
                                   ( (KolCrds(LBit,KnowMan,"Вб")==0) | 
                                     (Inn(19, (byte)10, WasCombin[1])) | 
                                     (Inn(19, (byte)11, WasCombin[1])) 
                                   );
               }

               // Марьяж (дама с королём той же масти)
               Marri=        (Count>=1) & 
                            (KolCrdsH(Ruki,"Д"+Mastt)==1) & 
                                   ( (KolCrds(LBit,KnowMan,"К"+Mastt)==2) |
                                      Inn(19, (byte)(2+Imy),WasCombin[1])    |
                                      Inn(19, (byte)(6+Imy),WasCombin[1])
                                    )
                           | (KolCrdsH(Ruki,"Д"+Mastt)==2) & 
                                   ( (KolCrds(LBit,KnowMan,"К"+Mastt)==1) |
                                      Inn(19, (byte)(2+Imy),WasCombin[1])    |
                                      Inn(19, (byte)(6+Imy),WasCombin[1])
                                    )
                           | (Count>=3);

               // Count-1 is computed in int, so a Count of 0 gives -1 rather than wrapping as a
               // byte. Holding two queens of Mastt (KolCrdsH==2) satisfies both bracketed groups
               // by itself.
               Result=( (KolCrdsH(Ruki,"Д"+Mastt)==2) |
                          NoKvints(LBit,KnowMan,Mastt) |
                          (KolKvin(Ruki,Mastt)<=Count-1) | Inn(19, (byte)(16+Imy),WasCombin[1]) )
                      &
                      ( NoCards2(LBit,KnowMan,"Д") |
                          (KolDost(Ruki,"Д")<=Count-1) | Inn(19, (byte)13, WasCombin[1]) |
                          (KolCrdsH(Ruki,"Д"+Mastt)==2) )
                      & Bezik & Marri;
               return Result;
    }        

/****************************************************
*       КОРОЛИ                         *
****************************************************/
    public static final boolean Kings(String Mastt, byte Count,String []Ruki, String []LBit) {
               // Follows the same scheme as Queens for the king of Mastt, but with no Bezik term.
               // Marri is true whenever Count>=3.
               boolean Result=false;
               boolean Marri;
               byte Imy=0;
               Result=Is_CrdX(Ruki,"К"+Mastt);         if (!Result) return Result;
               if (Mastt.equals("ч")) Imy=0;                                                     
               if (Mastt.equals("б")) Imy=1; 
               if (Mastt.equals("к")) Imy=2;
               if (Mastt.equals("п")) Imy=3;

               // Марьяж (король с дамой той же масти)
                  Marri=   (Count>=1) & (KolCrdsH(Ruki,"К"+Mastt)==1) &
                             ( (KolCrds(LBit,KnowMan,"Д"+Mastt)==2) |
                                   Inn(19, (byte)(2+Imy), WasCombin[1]) | 
                                   Inn(19, (byte)(6+Imy),WasCombin[1]) 
                             )                            
                             |  
                            (KolCrdsH (Ruki,"К"+Mastt)==2) & 
                            ( (KolCrds(LBit,KnowMan,"Д"+Mastt)==1) | 
                               Inn(19, (byte)(2+Imy), WasCombin[1]) |
                                 Inn(19, (byte)(6+Imy),WasCombin[1]) 
                            ) 
                    | (Count>=3);

                    // The per-rank Inn code is 14 here, 13 for queens and 15 for aces.
                    Result = ( (KolCrdsH (Ruki,"К"+Mastt)==2) |
                                 NoKvints(LBit,KnowMan,Mastt) |
                                 (KolKvin(Ruki,Mastt)<=Count-1) | Inn(19, (byte)(16+Imy),WasCombin[1]) )
                             &
                             ( NoCards2(LBit,KnowMan,"К") |
                                 (KolDost (Ruki,"К")<=Count-1) | Inn(19,(byte)14,WasCombin[1]) |
                                 (KolCrdsH (Ruki,"К"+Mastt)==2) )
                             & Marri;
                    return Result;
    }

/****************************************************
*       ДЕСЯТКИ                      
****************************************************/
    public static final boolean Tens(String Mastt, byte Count, String []Ruki,String []LBit) {
               // Tens use only the suit group. Holding two tens of Mastt is enough by itself.
               boolean Result=false;
               byte Imy=0;
               Result=Is_CrdX(Ruki,"1"+Mastt); if (!Result) return Result;
               if (Mastt.equals("ч")) Imy=0;                                                     
               if (Mastt.equals("б")) Imy=1; 
               if (Mastt.equals("к")) Imy=2;
               if (Mastt.equals("п")) Imy=3;

               Result= (KolKvin(Ruki,Mastt)<=Count-1) | Inn(19, (byte)(16+Imy),WasCombin[1]) |
                                          NoKvints(LBit,KnowMan,Mastt) |  (KolCrdsH (Ruki,"1"+Mastt)==2);
               return Result;
    }
  /****************************************************
*       ТУЗЫ     
****************************************************/
    public static final boolean Aces(String Mastt, byte Count, String []Ruki,String []LBit) {
               boolean Result=false;     
               byte Imy=0;
               Result=Is_CrdX(Ruki,"Т"+Mastt); if (!Result) return Result;
               if (Mastt.equals("ч")) Imy=0;                                                     
               if (Mastt.equals("б")) Imy=1; 
               if (Mastt.equals("к")) Imy=2;
               if (Mastt.equals("п")) Imy=3;

               // Aces combine the suit group with the NoCards2/KolDost group, using code 15.
               Result=(    (KolKvin(Ruki,Mastt)<=Count-1) | Inn(19, (byte)(16+Imy),WasCombin[1]) |
                                      NoKvints(LBit,KnowMan,Mastt) | (KolCrdsH (Ruki,"Т"+Mastt)==2))
                                       &
                      (    NoCards2(LBit,KnowMan,"Т") | (KolDost(Ruki,"Т")<=Count-1) |
                            Inn(19, (byte)15, WasCombin[1]) | (KolCrdsH (Ruki,"Т"+Mastt)==2));
               return Result;
     }

}

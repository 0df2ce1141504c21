package ru.solberen.units;

public class SUECA {
	
	public static int MaxCards=10;
	public static String TestStr;

	// Chooses the card to play in suit Mast when it can beat value D; TestStr records which rule fired
	public static final byte FIND_FOR_TAKE_KO(String[] CaI,byte[] CaJ, String[] LBito, String Mast, String[] LHod, byte [] LHodJ, byte D, byte Obyz) {
		// Cast stays true until a rule fires, so the first matching rule decides Result.
		boolean Cast=true;
		byte Result=0;
		TestStr=TestStr+"KO";
		
		// Every operand of & is evaluated even when Cast is false, so Find_Card must return an
		// index valid in CaJ even for a card not in hand.
		if ((Cast) & (CaJ[Find_Card(CaI,"1"+Mast)]>D) & (Is_Card(MaxCards,CaI,"1"+Mast) & !((Is_Card(MaxCards,CaI,"Т"+Mast)) |  (Is_Card(40,LBito,"Т"+Mast))) ))
		{
			TestStr=TestStr+"1"; Result=Find_Card(CaI,"1"+Mast); Cast=false;
		}
		// Each ternary counts one higher rank (Т or 1) found in hand or in LBito; a count of
		// exactly 2 skips the king.
		if ((Cast) & (CaJ[Find_Card(CaI,"К"+Mast)]>D) & (Is_Card(MaxCards,CaI,"К"+Mast)) & !(((Is_Card(MaxCards,CaI,"Т"+Mast)) ? 1:0) + ((Is_Card(MaxCards,CaI,"1"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"Т"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"1"+Mast)) ? 1:0)	==2))
		{
			TestStr=TestStr+"2"; Result=Find_Card(CaI,"К"+Mast); Cast=false;
		}
		if ((Cast) & (CaJ[Find_Card(CaI,"Д"+Mast)]>D) & (Is_Card(MaxCards,CaI,"Д"+Mast)) & !(((Is_Card(MaxCards,CaI,"Т"+Mast)) ? 1:0) + ((Is_Card(MaxCards,CaI,"1"+Mast)) ? 1:0) + ((Is_Card(MaxCards,CaI,"К"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"Т"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"1"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"К"+Mast)) ? 1:0)==3))
		{
			TestStr=TestStr+"3"; Result=Find_Card(CaI,"Д"+Mast); Cast=false;
		}
		if ((Cast) & (CaJ[Find_Card(CaI,"В"+Mast)]>D) & (Is_Card(MaxCards,CaI,"В"+Mast)) & !(((Is_Card(MaxCards,CaI,"Т"+Mast)) ? 1:0) + ((Is_Card(MaxCards,CaI,"1"+Mast)) ? 1:0) + ((Is_Card(MaxCards,CaI,"К"+Mast)) ? 1:0) + ((Is_Card(MaxCards,CaI,"Д"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"Т"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"1"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"К"+Mast)) ? 1:0) + ((Is_Card(40,LBito,"Д"+Mast)) ? 1:0)==4))
		{
			TestStr=TestStr+"4"; Result=Find_Card(CaI,"В"+Mast); Cast=false;
		}
		// If Obyz is 3 and plays 1–3 sum to 0 or less, return index 0 before trying low cards.
		if (
			(Obyz==3) & 
			((Cast) & (LHodJ[1]+LHodJ[2]+LHodJ[3]<=0))
			)
		{TestStr=TestStr+"5"; Result=0; Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"2"+Mast)]>D) & (Is_Card(MaxCards,CaI,"2"+Mast)))
		{TestStr=TestStr+"6"; Result=Find_Card(CaI,"2"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"3"+Mast)]>D) & (Is_Card(MaxCards,CaI,"3"+Mast)))
		{TestStr=TestStr+"7"; Result=Find_Card(CaI,"3"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"4"+Mast)]>D) & (Is_Card(MaxCards,CaI,"4"+Mast)))
		{TestStr=TestStr+"8"; Result=Find_Card(CaI,"4"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"5"+Mast)]>D) & (Is_Card(MaxCards,CaI,"5"+Mast)))
		{TestStr=TestStr+"9"; Result=Find_Card(CaI,"5"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"6"+Mast)]>D) & (Is_Card(MaxCards,CaI,"6"+Mast)))
		{TestStr=TestStr+"10"; Result=Find_Card(CaI,"6"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"7"+Mast)]>D) & (Is_Card(MaxCards,CaI,"7"+Mast)))
		{TestStr=TestStr+"11"; Result=Find_Card(CaI,"7"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"8"+Mast)]>D) & (Is_Card(MaxCards,CaI,"8"+Mast)))
		{TestStr=TestStr+"12"; Result=Find_Card(CaI,"8"+Mast); Cast=false;}
		if ((Cast) & (CaJ[Find_Card(CaI,"9"+Mast)]>D) & (Is_Card(MaxCards,CaI,"9"+Mast)))
		{TestStr=TestStr+"12"; Result=Find_Card(CaI,"9"+Mast); Cast=false;}
		if ((Obyz==1) & (Cast)) {TestStr=TestStr+"13"; Result=FindMaxDostMast(CaI,CaJ,Mast); Cast=false;}
		if ((Obyz==2) & (Cast)) {TestStr=TestStr+"14"; Result=FindMinDostMast(CaI,CaJ,Mast); Cast=false;}
		if ((Obyz==3) & (Cast)) {TestStr=TestStr+"15"; Result=0; }
		
return Result;
	}

	
	public static final byte WhoVz(String[] HodsI, byte[] HodsJ, String KozL) {		
		byte Maxi=0;
		boolean  BIS;						
		byte j=0;
		// Only the second character of a card names its suit; a trump with the highest positive
		// value wins the trick.
		for (int i=1;i<=3;i++) {BIS=HodsI[i].substring(1,2).equals(KozL);if ((HodsJ[i]>Maxi) & (BIS)) {Maxi=HodsJ[i]; j=(byte)i;}}
		// With no trump played, the highest positive value in the suit of HodsI[1] wins; 0 means
		// no card scored above 0.
		if (j==0) for (int i=1;i<=3;i++) {BIS=HodsI[i].substring(1,2).equals(HodsI[1].substring(1,2));if ((HodsJ[i]>Maxi) & (BIS)) {Maxi=HodsJ[i]; j=(byte)i;}}		
		 return j;
			}
	
}

package ru.solberen.units;

/**
 * Helpers that build a six-slot pattern from the cards held in one Mast and map it to a table row.
 */
public class G1000D {
	
	/**
	 * One table row from Set_Num_Comb. Res holds the pattern number, 1 to 64, and fits in a byte.
	 */
	public static class TSNC
	{
		public int 		O_1;
		public int 		O_2;
		public int 		V_1;
		public int 		V_2;
		public double 	V_3;
		public boolean 	P_H;
		public byte 	Res;		
	}
	
	/**
	 * Returns only the pattern number. Its table must stay in the same order as the one in
	 * Set_Num_Comb, or the two methods disagree on Res.
	 */
	public final static int Set_Num_Comb_O(final String[] crd_mass, final String Mast)
	{
		StringBuffer S1=new StringBuffer("      ");
		String S2;
		int Res=0;
		int i;
		
		// Reads crd_mass[1] to crd_mass[10]; index 0 is never read. Each element must be non-null
		// and at least two characters long. Because & does not short-circuit, both substrings are
		// taken even when the first character does not match.
		for (i=1; i<=10; i++)
		{
			// Each slot is set when a card's first character matches and its second equals Mast. A
			// repeated card sets the same slot again, so duplicates do not change the pattern. A
			// Mast longer than one character never matches, giving the all-blank pattern 64.
			if ((crd_mass[i].substring(0,1).equals("Т")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(0,'Т');}
			if ((crd_mass[i].substring(0,1).equals("1")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(1,'1');}
			if ((crd_mass[i].substring(0,1).equals("К")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(2,'К');}
			if ((crd_mass[i].substring(0,1).equals("Д")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(3,'Д');}
			if ((crd_mass[i].substring(0,1).equals("В")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(4,'В');}
			if ((crd_mass[i].substring(0,1).equals("9")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(5,'9');}
		}
		
		S2=S1.substring(0,6);
		// These are independent ifs, not else-ifs. Since the patterns are distinct, at most one
		// fires. Res stays 0 only if S2 matches none of them.
		if (S2.equals("Т1КДВ9")) {Res=1;}
		if (S2.equals(" 1КДВ9")) {Res=2;}
		if (S2.equals("Т КДВ9")) {Res=3;}
		if (S2.equals("Т1 ДВ9")) {Res=4;}
		if (S2.equals("Т1К В9")) {Res=5;}
		if (S2.equals("Т1КД 9")) {Res=6;}
		if (S2.equals("Т1КДВ ")) {Res=7;}
		if (S2.equals("  КДВ9")) {Res=8;}
		if (S2.equals("Т  ДВ9")) {Res=9;}
		if (S2.equals("Т1  В9")) {Res=10;}
		if (S2.equals("Т1К  9")) {Res=11;}
		if (S2.equals("Т1КД  ")) {Res=12;}
		if (S2.equals(" 1 ДВ9")) {Res=13;}
		if (S2.equals(" 1К В9")) {Res=14;}
		if (S2.equals(" 1КД 9")) {Res=15;}
		if (S2.equals(" 1КДВ ")) {Res=16;}
		if (S2.equals("Т К В9")) {Res=17;}
		if (S2.equals("Т КД 9")) {Res=18;}
		if (S2.equals("Т КДВ ")) {Res=19;}
		if (S2.equals("Т1 Д 9")) {Res=20;}
		if (S2.equals("Т1 ДВ ")) {Res=21;}
		if (S2.equals("Т1К В ")) {Res=22;}
		if (S2.equals("Т1К   ")) {Res=23;}
		if (S2.equals("Т1 Д  ")) {Res=24;}
		if (S2.equals("Т1  В ")) {Res=25;}
		if (S2.equals("Т1   9")) {Res=26;}
		if (S2.equals("Т КД  ")) {Res=27;}
		if (S2.equals("Т К В ")) {Res=28;}
		if (S2.equals("Т К  9")) {Res=29;}
		if (S2.equals("Т  ДВ ")) {Res=30;}
		if (S2.equals("Т  Д 9")) {Res=31;}
		if (S2.equals("Т   В9")) {Res=32;}
		if (S2.equals(" 1КД  ")) {Res=33;}
		if (S2.equals(" 1К В ")) {Res=34;}
		if (S2.equals(" 1К  9")) {Res=35;}
		if (S2.equals(" 1 ДВ ")) {Res=36;}
		if (S2.equals(" 1 Д 9")) {Res=37;}
		if (S2.equals(" 1  В9")) {Res=38;}
		if (S2.equals("  КДВ ")) {Res=39;}
		if (S2.equals("  КД 9")) {Res=40;}
		if (S2.equals("  К В9")) {Res=41;}
		if (S2.equals("   ДВ9")) {Res=42;}
		if (S2.equals("Т    9")) {Res=43;}
		if (S2.equals("Т   В ")) {Res=44;}
		if (S2.equals("Т  Д  ")) {Res=45;}
		if (S2.equals("Т К   ")) {Res=46;}
		if (S2.equals("Т1    ")) {Res=47;}
		if (S2.equals(" 1К   ")) {Res=48;}
		if (S2.equals(" 1 Д  ")) {Res=49;}
		if (S2.equals(" 1  В ")) {Res=50;}
		if (S2.equals(" 1   9")) {Res=51;}
		if (S2.equals("  КД  ")) {Res=52;}
		if (S2.equals("  К В ")) {Res=53;}
		if (S2.equals("  К  9")) {Res=54;}
		if (S2.equals("   ДВ ")) {Res=55;}
		if (S2.equals("   Д 9")) {Res=56;}
		if (S2.equals("    В9")) {Res=57;}
		if (S2.equals("Т     ")) {Res=58;}
		if (S2.equals(" 1    ")) {Res=59;}		
		if (S2.equals("  К   ")) {Res=60;}
		if (S2.equals("   Д  ")) {Res=61;}
		if (S2.equals("    В ")) {Res=62;}
		if (S2.equals("     9")) {Res=63;}	
		if (S2.equals("      ")) {Res=64;}	
		
		return Res;
	}
	
	/**
	 * Same pattern scan as Set_Num_Comb_O, plus the values from the table. Every field starts at
	 * zero, so an unmatched pattern returns all zeros with P_H false.
	 */
	public final static TSNC Set_Num_Comb(final String[] crd_mass, final String Mast)
	{
		StringBuffer S1=new StringBuffer("      ");
		String S2;
		int Res=0;
		int i,Mar;
		
		TSNC SNC=new TSNC();
		SNC.O_1=0; SNC.O_2=0; SNC.V_1=0; SNC.V_2=0; SNC.V_3=0; SNC.P_H =false; SNC.Res=0;
		int V1=0; int O1=0; int V2=0; int O2=0; double V3=0.0; 
		
		Mar=0;
		
		for (i=1; i<=10; i++)
		{
			if ((crd_mass[i].substring(0,1).equals("Т")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(0,'Т');}
			if ((crd_mass[i].substring(0,1).equals("1")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(1,'1');}
			if ((crd_mass[i].substring(0,1).equals("К")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(2,'К');}
			if ((crd_mass[i].substring(0,1).equals("Д")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(3,'Д');}
			if ((crd_mass[i].substring(0,1).equals("В")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(4,'В');}
			if ((crd_mass[i].substring(0,1).equals("9")) & (crd_mass[i].substring(1,2).equals(Mast))) {S1.setCharAt(5,'9');}
		}
		
		S2=S1.substring(0,6);
		
		// Any other Mast leaves Mar at 0, so the rows that add Mar then give the bare offset.
		if (Mast.equals("ч")) {Mar=100;}
		if (Mast.equals("б")) {Mar= 80;}
		if (Mast.equals("к")) {Mar= 60;}
		if (Mast.equals("п")) {Mar= 40;}
		
		boolean PH=false;
		
		// Some rows add Mar to O1 and O2, others use fixed numbers. For example, Mast "б" in row 1
		// gives O1 = O2 = 80 + 57 = 137. Every row that sets PH to true also adds Mar.
		if (S2.equals("Т1КДВ9")) {Res=1;V1=6; O1=Mar+57; V2=6; O2=Mar+57; V3=6;}
		if (S2.equals(" 1КДВ9")) {Res=2;V1=4; O1=Mar+28; V2=0; O2=Mar+ 0; PH=true; V3=4;}
		if (S2.equals("Т КДВ9")) {Res=3;V1=5; O1=Mar+45; V2=5; O2=Mar+45; V3=5;}
		if (S2.equals("Т1 ДВ9")) {Res=4;V1=5; O1=   45; V2=5; O2=   45; V3=5;}
		if (S2.equals("Т1К В9")) {Res=5;V1=5; O1=   46; V2=5; O2=   46; V3=5;}
		if (S2.equals("Т1КД 9")) {Res=6;V1=5; O1=Mar+47; V2=5; O2=Mar+47; V3=5;}
		if (S2.equals("Т1КДВ ")) {Res=7;V1=5; O1=Mar+49; V2=5; O2=Mar+49; V3=5;}
		if (S2.equals("  КДВ9")) {Res=8;V1=2; O1=Mar+ 8; V2=0; O2=Mar+ 0; PH=true; V3=2.5;}
		if (S2.equals("Т  ДВ9")) {Res=9;V1=1; O1=   15; V2=1; O2=   15; V3=3.5;}
		if (S2.equals("Т1  В9")) {Res=10;V1=4; O1=35; V2=4; O2=35; V3=4;}
		if (S2.equals("Т1К  9")) {Res=11;V1=4; O1=37; V2=4; O2=37; V3=4;}
		if (S2.equals("Т1КД  ")) {Res=12;V1=4; O1=Mar+40; V2=4; O2=Mar+40; V3=4;}
		if (S2.equals(" 1 ДВ9")) {Res=13;V1=0; O1=0; V2=0; O2=0; V3=2.5;}
		if (S2.equals(" 1К В9")) {Res=14;V1=0; O1=0; V2=0; O2=0; V3=3.4;}
		if (S2.equals(" 1КД 9")) {Res=15;V1=3; O1=Mar+20; V2=0; O2=Mar+ 0; PH=true; V3=3.4;}
		if (S2.equals(" 1КДВ ")) {Res=16;V1=3; O1=Mar+22; V2=0; O2=Mar+ 0; PH=true; V3=3.4;}
		if (S2.equals("Т К В9")) {Res=17;V1=1; O1=   14; V2=1; O2=   14; V3=3.5;}
		if (S2.equals("Т КД 9")) {Res=18;V1=3; O1=Mar+21; V2=1; O2=Mar+13; PH=true; V3=3.5;}
		if (S2.equals("Т КДВ ")) {Res=19;V1=3; O1=Mar+23; V2=1; O2=Mar+11; PH=true; V3=3.5;}
		if (S2.equals("Т1 Д 9")) {Res=20;V1=4; O1=43; V2=4; O2=43; V3=4;}
		if (S2.equals("Т1 ДВ ")) {Res=21;V1=4; O1=39; V2=4; O2=39; V3=4;}
		if (S2.equals("Т1К В ")) {Res=22;V1=4; O1=39; V2=4; O2=39; V3=4;}
		if (S2.equals("Т1К   ")) {Res=23;V1=3; O1=   32; V2=3; O2=   32; V3=3;}
		if (S2.equals("Т1 Д  ")) {Res=24;V1=2; O1=   23; V2=2; O2=   23; V3=2.8;}
		if (S2.equals("Т1  В ")) {Res=25;V1=2; O1=   24; V2=2; O2=   24; V3=2.7;}
		if (S2.equals("Т1   9")) {Res=26;V1=2; O1=   26; V2=2; O2=   26; V3=2.8;}
		if (S2.equals("Т КД  ")) {Res=27;V1=2; O1=Mar+17; V2=1; O2=Mar+11; PH=true; V3=2.7;}
		if (S2.equals("Т К В ")) {Res=28;V1=1; O1=   11; V2=1; O2=   11; V3=2.4;}
		if (S2.equals("Т К  9")) {Res=29;V1=1; O1=   13; V2=1; O2=   13; V3=2.4;}
		if (S2.equals("Т  ДВ ")) {Res=30;V1=1; O1=   11; V2=1; O2=   11; V3=2.3;}
		if (S2.equals("Т  Д 9")) {Res=31;V1=1; O1=   13; V2=1; O2=   13; V3=2.3;}
		if (S2.equals("Т   В9")) {Res=32;V1=1; O1=   14; V2=1; O2=   14; V3=2.3;}
		if (S2.equals(" 1КД  ")) {Res=33;V1=2; O1=Mar+11; V2=0; O2=Mar+ 0; PH=true; V3=2.0;}
		if (S2.equals(" 1К В ")) {Res=34;V1=0; O1=   0; V2=0; O2=   0; V3=1.8;}
		if (S2.equals(" 1К  9")) {Res=35;V1=0; O1=   0; V2=0; O2=   0; V3=1.8;}
		if (S2.equals(" 1 ДВ ")) {Res=36;V1=0; O1=   0; V2=0; O2=   0; V3=1.8;}
		if (S2.equals(" 1 Д 9")) {Res=37;V1=0; O1=   0; V2=0; O2=   0; V3=1.7;}
		if (S2.equals(" 1  В9")) {Res=38;V1=0; O1=   0; V2=0; O2=   0; V3=1.7;}
		if (S2.equals("  КДВ ")) {Res=39;V1=1; O1=Mar+ 2; V2=0; O2=Mar+ 0; PH=true; V3=1.4;}
		if (S2.equals("  КД 9")) {Res=40;V1=0; O1=Mar+12; V2=0; O2=Mar+ 0; PH=true; V3=1.3;}
		if (S2.equals("  К В9")) {Res=41;V1=0; O1=   0; V2=0; O2=   0; V3=1.2;}
		if (S2.equals("   ДВ9")) {Res=42;V1=0; O1=   0; V2=0; O2=   0; V3=1.1;}
		if (S2.equals("Т    9")) {Res=43;V1=1; O1=  13; V2=1; O2=  13; V3=1.3;}
		if (S2.equals("Т   В ")) {Res=44;V1=1; O1=  11; V2=1; O2=  11; V3=1.2;}
		if (S2.equals("Т  Д  ")) {Res=45;V1=1; O1=  11; V2=1; O2=  11; V3=1.1;}
		if (S2.equals("Т К   ")) {Res=46;V1=1; O1=  11; V2=1; O2=  11; V3=1.3;}
		if (S2.equals("Т1    ")) {Res=47;V1=2; O1=  23; V2=2; O2=  23; V3=2.0;}
		if (S2.equals(" 1К   ")) {Res=48;V1=0; O1=   0; V2=0; O2=   0; V3=1.0;}
		if (S2.equals(" 1 Д  ")) {Res=49;V1=0; O1=   0; V2=0; O2=   0; V3=0.9;}
		if (S2.equals(" 1  В ")) {Res=50;V1=0; O1=   0; V2=0; O2=   0; V3=0.9;}
		if (S2.equals(" 1   9")) {Res=51;V1=0; O1=   0; V2=0; O2=   0; V3=0.8;}
		if (S2.equals("  КД  ")) {Res=52;V1=0; O1=Mar+ 0; V2=0; O2=Mar+ 0; PH=true; V3=0.1;}
		if (S2.equals("  К В ")) {Res=53;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("  К  9")) {Res=54;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("   ДВ ")) {Res=55;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("   Д 9")) {Res=56;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("    В9")) {Res=57;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("Т     ")) {Res=58;V1=1; O1=  11; V2=1; O2=  11; V3=1;}
		if (S2.equals(" 1    ")) {Res=59;V1=0; O1=   0; V2=0; O2=   0; V3=0;}		
		if (S2.equals("  К   ")) {Res=60;V1=0; O1=   0; V2=0; O2=   0; V3=0.05;}
		if (S2.equals("   Д  ")) {Res=61;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("    В ")) {Res=62;V1=0; O1=   0; V2=0; O2=   0; V3=0.1;}
		if (S2.equals("     9")) {Res=63;V1=0; O1=   0; V2=0; O2=   0; V3=0.15;}	
		if (S2.equals("      ")) {Res=64;V1=0; O1=   0; V2=0; O2=   0; V3=0;}	
		
		// The cast to byte is lossless, since Res is at most 64.
		SNC.O_1=O1; SNC.O_2=O2; SNC.V_1=V1; SNC.V_2=V2; SNC.V_3=V3; SNC.P_H=PH; SNC.Res=(byte)Res;
		
		return SNC;
	}
	
	/**
	 * Checks CardsI[1] to CardsI[K] inclusive. CardsI must have more than K elements, with no null
	 * among those checked. K of 0 or less returns false. The loop always runs to K and does not
	 * stop at the first match.
	 */
	public final static boolean Is_Card(final int K, final String[] CardsI, final String Card)
	{
		boolean Result;
		Result=false;
		for (int i=1; i<=K; i++)
			if (CardsI[i].equals(Card)) {Result=true;};
		
		return Result;
	}
}

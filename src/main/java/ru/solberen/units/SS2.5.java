package ru.solberen.units;

import android.app.Activity;
import android.graphics.Bitmap;

public class SS2
{
	/**
	 * Only elements 1 and 2 are read here, passed as the two Geld arguments of the HodN helpers.
	 */
	public static int[]Geld=new int[5];

	/**
	 * Returns whatever the chosen helper or Find_Card yields. Result stays 0 when LNumber_Hod is
	 * neither 1 nor 2. The parameters are read together with CARDS static state, and both sides
	 * must describe the same hand and trick.
	 */
	public static final byte Hod_Alls( byte LNumber_Hod, String LKoz, String LMast_Hod, String[] LKarta_Hod, byte[] LDost_Hod, String[] CardsI/*player CARDS in hands*/, int MyGeld, String LBito[])
	{
		byte Result=0;
	
		if ( LNumber_Hod==1 )
		{
			// Hands of 1 to 5 cards, and 6 cards once CARDS.Och is at least 25, are delegated to
			// the HodN_1 helpers. Element [1] of the returned array is narrowed to byte, so values
			// outside -128..127 would wrap. All other 6-card positions use the rule chain below.
			if ( CARDS.Kol_Cards[1]==1 )
			{
				Result=1;
			}
			else if ( CARDS.Kol_Cards[1]==2 )
			{
				Result=(byte)(Hod2_1( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2]))[1];
			}
			else if ( CARDS.Kol_Cards[1]==3 )
			{
				Result=(byte)(Hod3_1( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2]))[1];
			}
			else if ( CARDS.Kol_Cards[1]==4 )
			{
				Result=(byte)(Hod4_1( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2]))[1];
			}
			else if ( CARDS.Kol_Cards[1]==5 )
			{
				Result=(byte)(Hod5_1( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2]))[1];
			}
			else if ( (CARDS.Kol_Cards[1]==6) & (CARDS.Och>=25) )
			{
				Result=(byte)(Hod6_1( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2]))[1];
			}
			else
			{
				byte i;
				// Flag is not reassigned anywhere in this method, so every "& Flag" test below is
				// true and the outcome rests on the other operands alone.
				boolean  Flag=true;

				// the three suits other than trump
				String Masts[]=new String[4];
				if ( LKoz.equals( "\u0447" ) )
				{
					Masts[1]="\u0431";
					Masts[2]="\u043A";
					Masts[3]="\u043F";
				}
				if ( LKoz.equals( "\u0431" ) )
				{
					Masts[1]="\u0447";
					Masts[2]="\u043A";
					Masts[3]="\u043F";
				}
				if ( LKoz.equals( "\u043A" ) )
				{
					Masts[1]="\u0447";
					Masts[2]="\u0431";
					Masts[3]="\u043F";
				}
				if ( LKoz.equals( "\u043F" ) )
				{
					Masts[1]="\u0447";
					Masts[2]="\u0431";
					Masts[3]="\u043A";
				}

				// every trump is either played already or in hand
				if ( Kol_Mast_Bito( LBito,LKoz )+Kol_Mast( CardsI,LKoz )==6 )
				{
					// lead a side suit card whose higher cards have all been played
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki(  "\u0422"+Masts[i],CardsI ) ) & ( Flag ) )
						{
							Result=Find_Card( "\u0422"+Masts[i],CardsI );
							return Result;
						}
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki( "1"+Masts[i],CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+Masts[i],LBito ) ) ) & ( Flag ) )
						{
							Result=Find_Card( "1"+Masts[i],CardsI );
							return Result;
						}
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki(  "\u041A"+Masts[i],CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+Masts[i],LBito ) & Is_CrdX_In_Bito( "1"+Masts[i],LBito ) ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u041A"+Masts[i],CardsI );
							return Result;
						}
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki(  "\u0414"+Masts[i],CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+Masts[i],LBito ) & Is_CrdX_In_Bito( "1"+Masts[i],LBito ) & Is_CrdX_In_Bito(  "\u041A"+Masts[i],LBito ) ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u0414"+Masts[i],CardsI );
							return Result;
						}
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki(  "\u0412"+Masts[i],CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+Masts[i],LBito ) & Is_CrdX_In_Bito( "1"+Masts[i],LBito ) & Is_CrdX_In_Bito(  "\u041A"+Masts[i],LBito ) & Is_CrdX_In_Bito( "\u0414"+Masts[i],LBito ) ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u0412"+Masts[i],CardsI );
							return Result;
						}
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki(  "9"+Masts[i],CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+Masts[i],LBito ) & Is_CrdX_In_Bito( "1"+Masts[i],LBito ) & Is_CrdX_In_Bito(  "\u041A"+Masts[i],LBito ) & Is_CrdX_In_Bito( "\u0414"+Masts[i],LBito ) & Is_CrdX_In_Bito( "\u0412"+Masts[i],LBito ) ) ) & ( Flag ) )
						{
							Result=Find_Card(  "9"+Masts[i],CardsI );
							return Result;
						}
					}
					if ( ( Est_Marr( CardsI,LKoz ) ) & ( Flag ) )
					{
						Result=Find_Card(  "\u041A"+LKoz,CardsI );
						return Result;
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( MyGeld>=46 & Est_Marr( CardsI,Masts[i] ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u041A"+Masts[i],CardsI );
							return Result;
						}
					}
					if ( ( Is_Mast( CardsI,LKoz ) ) & ( Flag ) )
					{
						Result=Find_Big_Mast( CardsI,LKoz );
						return Result;
					}
					for (  i=1; i<=3; i++ )
					{
						if ( ( Est_Marr( CardsI,Masts[i] ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u0414"+Masts[i],CardsI );
							return Result;
						}
					}
					for (  i=1; i<=3; i++ )
					{
						// Find_Small_No_Koz does not depend on i. This loop only checks that at
						// least one non-trump suit is held, and the call then picks across all
						// non-trump cards.
						if ( ( Is_Mast( CardsI,Masts[i] ) ) & ( Flag ) )
						{
							Result=Find_Small_No_Koz( CardsI,LKoz );
							return Result;
						}
					}
					// Only trumps remain in hand here, so the biggest trump is led.
					if ( Flag )
					{
						Result=Find_Big_Mast( CardsI,LKoz );
						return Result;
					}
				}

				// lead the trump whose higher trumps have all been played
				if ( ( Is_CrdX_In_Ruki(  "\u0422"+LKoz,CardsI ) ) & ( Flag ) )
				{
					Result=Find_Card(  "\u0422"+LKoz,CardsI );
				}
				else if ( ( Is_CrdX_In_Ruki( "1"+LKoz,CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+LKoz,LBito ) ) ) & ( Flag ) )
				{
					Result=Find_Card( "1"+LKoz,CardsI );
				}
				else if ( ( Is_CrdX_In_Ruki(  "\u041A"+LKoz,CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+LKoz,LBito ) & Is_CrdX_In_Bito( "1"+LKoz,LBito ) ) ) & ( Flag ) )
				{
					Result=Find_Card(  "\u041A"+LKoz,CardsI );
				}
				else if ( ( Is_CrdX_In_Ruki(  "\u0414"+LKoz,CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+LKoz,LBito ) & Is_CrdX_In_Bito( "1"+LKoz,LBito ) & Is_CrdX_In_Bito(  "\u041A"+LKoz,LBito ) ) ) & ( Flag ) )
				{
					Result=Find_Card(  "\u0414"+LKoz,CardsI );
				}
				else if ( ( Is_CrdX_In_Ruki(  "\u0412"+LKoz,CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+LKoz,LBito ) & Is_CrdX_In_Bito( "1"+LKoz,LBito ) & Is_CrdX_In_Bito(  "\u041A"+LKoz,LBito ) & Is_CrdX_In_Bito( "\u0414"+LKoz,LBito ) ) ) & ( Flag ) )
				{
					Result=Find_Card(  "\u0412"+LKoz,CardsI );
				}
				else if ( ( Is_CrdX_In_Ruki(  "9"+LKoz,CardsI ) & (Is_CrdX_In_Bito(  "\u0422"+LKoz,LBito ) & Is_CrdX_In_Bito( "1"+LKoz,LBito ) & Is_CrdX_In_Bito(  "\u041A"+LKoz,LBito ) & Is_CrdX_In_Bito( "\u0414"+LKoz,LBito ) & Is_CrdX_In_Bito( "\u0412"+LKoz,LBito ) ) ) & ( Flag ) )
				{
					Result=Find_Card(  "9"+LKoz,CardsI );
				}
				else if ( ( Is_CrdX_In_Ruki(  "\u041A"+LKoz,CardsI ) & Is_CrdX_In_Ruki(  "\u0414"+LKoz,CardsI ) ) & ( Flag ) )
				{
					Result=Find_Card(  "\u0414"+LKoz,CardsI );
				}
				else
				{
					for (  i=1; i<=3; i++ )
					{
						if ( ( Est_Marr( CardsI,Masts[i] ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u0414"+Masts[i],CardsI );
							return Result;
						}
					}

					if ( ( Set_Num_Comb( CardsI,  "\u0447"  ,"ruki" )==58 ) & ( Flag ) )
					{
						Result=Find_Card(  "\u0422\u0447" , CardsI );
						return Result;
					}
					if ( ( Set_Num_Comb( CardsI,  "\u0431"  ,"ruki" )==58 ) & ( Flag ) )
					{
						Result=Find_Card(  "\u0422\u0431" , CardsI );
						return Result;
					}
					if ( ( Set_Num_Comb( CardsI,  "\u043A"  ,"ruki" )==58 ) & ( Flag ) )
					{
						Result=Find_Card(  "\u0422\u043A" , CardsI );
						return Result;
					}
					if ( ( Set_Num_Comb( CardsI,  "\u043F"  ,"ruki" )==58 ) & ( Flag ) )
					{
						Result=Find_Card(  "\u0422\u043F" , CardsI );
						return Result;
					}

					for (  i=1; i<=3; i++ )
					{
						if ( ( Est_Marr( CardsI,Masts[i] ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u0414"+Masts[i],CardsI );
							return Result;
						}
					}

					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_CrdX_In_Ruki(  "\u0422"+Masts[i],CardsI ) ) & ( Flag ) )
						{
							Result=Find_Card(  "\u0422"+Masts[i],CardsI );
							return Result;
						}
					}

					for (  i=1; i<=3; i++ )
					{
						if ( ( Is_Mast( CardsI,Masts[i] ) ) & ( Flag ) )
						{
							Result=Find_Small_No_Koz( CardsI,LKoz );
							return Result;
						}
					}
					if ( Flag )
					{
						Result=Find_Big_Mast( CardsI,LKoz );
						return Result;
					}
					return Result;
				}
			}
		}
		else if ( LNumber_Hod==2 )
		{
			// Same delegation as for the first position. The helpers here also receive the led
			// card and its value from CARDS.Karta_Hod[1] and CARDS.Dost_HodQ[1].
			if ( CARDS.Kol_Cards[1]==1 )
			{
				Result=1;
			}
			else if ( CARDS.Kol_Cards[1]==2 )
			{
				Result=(byte)(Hod2_2( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2],CARDS.Karta_Hod[1],CARDS.Dost_HodQ[1] ))[1];
			}
			else if ( CARDS.Kol_Cards[1]==3 )
			{
				Result=(byte)(Hod3_2( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2],CARDS.Karta_Hod[1],CARDS.Dost_HodQ[1] ))[1];
			}
			else if ( CARDS.Kol_Cards[1]==4 )
			{
				Result=(byte)(Hod4_2( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2],CARDS.Karta_Hod[1],CARDS.Dost_HodQ[1] ))[1];
			}
			else if ( CARDS.Kol_Cards[1]==5 )
			{
				Result=(byte)(Hod5_2( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2],CARDS.Karta_Hod[1],CARDS.Dost_HodQ[1] ))[1];
			}
			else if ( ( CARDS.Kol_Cards[1]==6 ) & ( CARDS.Och>=25 ) )
			{
				Result=(byte)(Hod6_2( CARDS.cards_i[1],CARDS.cards_i[2],CARDS.cards_k[1],CARDS.cards_k[2],Geld[1],Geld[2],CARDS.Karta_Hod[1],CARDS.Dost_HodQ[1] ))[1];
			}
			else
			{
				// mast is taken from CARDS.Mast_Hod, while other tests use LMast_Hod. Both must
				// name the same suit for these branches to agree with each other.
				boolean mast= Is_Mast(CardsI, CARDS.Mast_Hod);

				// the led card cannot be beaten in its suit: give the smallest of that suit
				if ( ( Max_Dost_Mast( CardsI,LMast_Hod )<LDost_Hod[1] ) & ( mast ) )
				{
					Result=Find_Small_Mast( CardsI,CARDS.Mast_Hod );
				}
				// neither the led suit nor trumps in hand: discard the smallest card
				else if ( ( !Is_Mast(  CardsI,LMast_Hod )) & (( !Is_Mast( CardsI,CARDS.Koz ))) )
				{
					Result=Find_Small_No_Koz( CardsI,CARDS.Koz );
				}
				// the led card can be beaten: choose by the led rank and the higher cards held
				else if ( Max_Dost_Mast( CardsI,LMast_Hod )>LDost_Hod[1] )
				{
					if ( LKarta_Hod[1].substring( 0,1 ).equals( "1" ) )
					{
						Result=Find_Card(  "\u0422"+LMast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u041A" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+LMast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+LMast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u041A" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+LMast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+LMast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) )& ( !Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0414" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki(  "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki(  "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) & ( Is_CrdX_In_Bito( "\u041A"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) | !Is_CrdX_In_Bito( "\u041A"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "\u0422"+CARDS.Mast_Hod,CARDS.Bito ) ) & ( Is_CrdX_In_Bito( "\u041A"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "\u0422"+CARDS.Mast_Hod,CARDS.Bito ) ) & ( !Is_CrdX_In_Bito( "\u041A"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Bito( "\u0422"+CARDS.Mast_Hod,CARDS.Bito ) ) & ( Is_CrdX_In_Bito( "\u041A"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Bito( "\u0422"+CARDS.Mast_Hod,CARDS.Bito ) ) & ( !Is_CrdX_In_Bito( "\u041A"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "\u0412" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0412"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,CARDS.Bito ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Bito( "1"+CARDS.Mast_Hod,LBito ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0412"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0412"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0414"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u041A"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( !Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card( "1"+CARDS.Mast_Hod,CardsI );
					}
					else if ( ( LKarta_Hod[1].substring( 0,1 ).equals( "9" ) ) & ( Is_CrdX_In_Ruki( "\u0422"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "1"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u041A"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0414"+CARDS.Mast_Hod,CardsI ) ) & ( !Is_CrdX_In_Ruki( "\u0412"+CARDS.Mast_Hod,CardsI ) ) )
					{
						Result=Find_Card(  "\u0422"+CARDS.Mast_Hod,CardsI );
					}
					else
					{
						Result=Find_Big_Mast( CardsI,CARDS.Mast_Hod );
					}
				}
				// no card of the led suit but trumps in hand
				else if ( ( !CARDS.Mast_Hod.equals( LKoz ) ) & ( !Is_Mast( CardsI,CARDS.Mast_Hod ) ) & ( Is_Mast( CardsI,LKoz ) ) )
				{
					Result=I_Have_No_Mast_Take_Koz();
				}
				else
				{
					Result=1;
				}
			}
		}
		return Result;
	}

	public static final Bitmap DrawErMan( Bitmap BMIn, Activity activityDiD, String Pack )
	{
		String S="";
		// Only GLog values 1 and 2 select a message. Any other value still draws, with S left
		// empty.
		if ( CARDS.GLog==1 ) {S=CARDS.GetStr( "L_Err1_",CARDS.W_L,activityDiD,Pack );}
		if ( CARDS.GLog==2 ) {S=CARDS.GetStr( "L_Err2_",CARDS.W_L,activityDiD,Pack );}
		CARDS.DrawErManX( BMIn, CARDS.Ka[2],CARDS.Kb[2],CARDS.Kc[2],S );
		// The same Bitmap reference that was passed in is returned.
		return BMIn;
	}
}

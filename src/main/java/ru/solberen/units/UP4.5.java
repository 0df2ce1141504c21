package ru.solberen.units;

public class UP4 {
public static int[] Test1;
/**
 * Returns a bid as a byte. For LPula 9, 10 or 11 the hand is ignored: 2*Math.random()+1 lies in
 * [1,3), so the cast gives 1 or 2.
 */
public static final byte ZakazV(String[] Cards,byte[] CaJ,String LKoz,byte N,byte Zak1,byte Zak2,byte Zak3,byte LPula)
		{ // byte N-номер заявки - 1/2/3/4  LKoz-текущая масть козыря
					//Задаем итоговое значение, и выход из метода
		byte Result;
					//-----Для пули 9, 10 и 11 заявка случайная
		if(LPula==11|LPula==9|LPula==10){Result=(byte) (2*Math.random()+1);return Result;}
					//-----Введенные переменные
		byte b,c,t,p,PL;
		double[] Res;
		boolean Bo1,Bo2,Bo3,Bo4,Bo5,Bo6,Bo7; // Короли, дамы, ...
		//Количество карт в картежнице 
		byte SkC=0;
// Cards is read at slots 1..6 only, and "##" marks an empty slot, so SkC is 0..6. A count of 0
// goes to the last branch with the 3+ card hands.
for (byte i = 1; i <= 6; i=(byte) (i+1)) {
	if(!Cards[i].equals("##")){SkC=(byte) (SkC+1);}
			}
// Массив взятий и вероятных взятий
double[] VzTak = new double[5];
// Массив гут взятий
double[] VzGut = new double[5];
// Хотим узнать массив комбинаций для козыря, который к нам пришел
			Res=Set_Num_Comb(Cards,"б",true);
			//Это счет
			b=(byte) Res[0];
			//Массив взятий
			VzTak[1]=Res[1];
			//Массив гут взятий
			VzGut[1]=Res[2];  
			// Slot k of VzTak and VzGut follows this call order (б, ч, к, п). The 3+ card estimate
			// adds VzTak[1] to VzGut of slots 2..4, so the "б" call must stay first.
			Res=Set_Num_Comb(Cards,"ч",false);
			//Это счет
			c=(byte) Res[0];
			//Массив взятий
			VzTak[2]=Res[1];
			//Массив гут взятий
			VzGut[2]=Res[2];
			Res=Set_Num_Comb(Cards,"к",false);
			//Это счет
			t=(byte) Res[0];
			//Массив взятий
			VzTak[3]=Res[1];
			//Массив гут взятий
			VzGut[3]=Res[2];
			Res=Set_Num_Comb(Cards,"п",false);
			//Это счет
			p=(byte) Res[0];
			//Массив взятий
			VzTak[4]=Res[1];
			//Массив гут взятий
			VzGut[4]=Res[2];
	
//------------------Собственно, тестим
if(N==1){Test1[3]= b;
         // Only done for N==1. Slots 3..6 are written, so Test1 must hold at least 7 entries.
         Test1[4]= c;
         Test1[5]= t;
         Test1[6]= p;}
//----------------Язычник, может, выигрывает?
//1. Если на руках одна карта
if(SkC==1){
//1.1. Козырь не к нам пришел
if(N==1){if(Cards[1].substring(1, 2).equals(LKoz)){Result=1;}else{Result=0;}return Result;}
//1.2. Не козырь и не к нам
if(Zak1==1&N==2){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)|Cards[1].equals("1"+LKoz)){Result=1;}else{Result=0;}return Result;}
// Single card: each 1 among the earlier bids removes the lowest card from the accepted list. With
// no earlier 1 it is Т, К, Д, В, 1, 9 of LKoz; for N==4 after three 1s only Т and К are left.
if(Zak1==0&N==2){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)|Cards[1].equals("1"+LKoz)|Cards[1].equals("9"+LKoz)){Result=1;}else{Result=0;}return Result;}
//Козырь к нам или третья заявка после двух пасов
if(Zak2==0&N==3&Zak1==0){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)|Cards[1].equals("1"+LKoz)|Cards[1].equals("9"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak2==0&N==3&Zak1==1){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)|Cards[1].equals("1"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak2==1&N==3&Zak1==0){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak2==1&N==3&Zak1==1){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)){Result=1;}else{Result=0;}return Result;}
//Козырь к нам или четвертая заявка после трех пасов
if(Zak3==0&N==4&(Zak1==0&(Zak2==0))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)|Cards[1].equals("1"+LKoz)|Cards[1].equals("9"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==0&N==4&(Zak1==1&(Zak2==0))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)|Cards[1].equals("1"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==0&N==4&(Zak1==0&(Zak2==1))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==1&N==4&(Zak1==0&(Zak2==0))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)|Cards[1].equals("В"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==0&N==4&(Zak1==1&(Zak2==1))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==1&N==4&(Zak1==1&(Zak2==0))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==1&N==4&(Zak1==0&(Zak2==1))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)|Cards[1].equals("Д"+LKoz)){Result=1;}else{Result=0;}return Result;}
if(Zak3==1&N==4&(Zak1==1&(Zak2==1))){if(Cards[1].equals("Т"+LKoz)|Cards[1].equals("К"+LKoz)){Result=1;}else{Result=0;}return Result;}
// Reached when N or an earlier Zak is outside the 0/1 cases above, e.g. Zak1==2.
return 0;
}
//2. Две карты
else if(SkC==2){
//Есть короли
Bo1=b>=43&b<=47;
//Есть дамы
Bo2=b>=48&b<=51;
//Есть валеты
Bo3=b>=52&b<=57;
//Есть девятка козырная
if(b==58){Bo4 = true;}
else{Bo4 = false;}
//Есть десятка козырная
if(b==59){Bo5 = true;}
else{Bo5 = false;}
//Есть тузы
Bo6=b>=60&b<=63;
// Есть ли козырной прикуп
Bo7=Is_Card(6,Cards,"Тч")|Is_Card(6,Cards,"Тк")|Is_Card(6,Cards,"Тп");
//-----Можно посадить короля?
if(N==1){
// The b ranges for Bo1..Bo6 do not overlap, so at most one holds. A b outside 43..63 passes every
// test in a block.
if(Bo1){return (byte) 2;}
// ---- Есть ли дамы? ------
if(Bo2) {return (byte) 2;}
// ---- Дешевожить валетами? ----
if(Bo3) {return (byte) 1;}
// ----- Есть ли девятка ---
if(Bo4&Bo7){return (byte) 2;} //--- Если есть, то сразу да ---
else if(!Bo7&Bo4){return (byte)1;} // --- Если нет, то на проверку вытаскиваем десятку --
// --- Теперь десятка ---
if(Bo5&Bo7){return (byte) 2;} //--- Если есть, то опять-таки сразу да ---
else if(!Bo7&Bo5){return (byte)1;} // --- Если нет, то на проверку вытаскиваем девятку ---
// --- туз? ---
if(Bo6&Bo7){return (byte) 1;}
else if(!Bo7&Bo6){return (byte) 1;}	
}
// If the N==1 block did not return, none of the later blocks match N==1, so the result is 0.
if((Zak1==1|Zak1==0)&N==2){
//-----Можно посадить короля?
if(Bo1){return (byte) 2;}
// ---- Есть ли дамы? ------
if(Bo2) {return (byte) 2;}
// ---- Дешевожить валетами? ----
if(Bo3) {return (byte) 1;}
//------ Есть ли девятка ---
if(Bo4&Bo7){return (byte) 1;} //--- если есть, то да ---
else if(!Bo7&Bo4){return (byte)1;} // -- если нет, то вытаскиваем десятку ---
// -- десятка --
if(Bo5&Bo7){return (byte) 1;} //--- да ---
else if(!Bo7&Bo5){return (byte)1;} // --- если нет, то вытаскиваем девятку  --
// --- туз? 
if(Bo6&Bo7){return (byte) 1;}
else if(!Bo7&Bo6){return (byte) 1;}
}
// For N 3 and 4 the tier is picked by the exact sum of Zak1..Zak3 (0, 1, 2, then 3 or more). Zak3
// is added for N==3 too.
if((Zak1+Zak2+Zak3==0)&(N==3|N==4)){
//-----Можно посадить короля?
if(Bo1){return (byte) 2;}
// ---- Есть ли дамы? ------
else if(Bo2) {return (byte) 2;}
// ---- Дешевожить валетами? ----
else if(Bo3) {return (byte) 2;}
//------ Есть ли девятка ---
if(Bo4&Bo7){return (byte) 1;} //--- если есть, то да ---
else if(!Bo7&Bo4){return (byte)1;} // --- если нет, то десятка --
// --- десятка ---
if(Bo5&Bo7){return (byte) 1;} //--- если тоже есть, то да ---
else if(!Bo7&Bo5){return (byte)1;} // --- если нет, то девятка --
// --- туз? ---
if(Bo6&Bo7){return (byte) 1;}
else if(!Bo7&Bo6){return (byte) 1;}
}
//-- база --
if((Zak1+Zak2+Zak3==1)&(N==3 | N==4)) {
//-----Можно посадить короля?
if(Bo1){return (byte) 2;}
// ---- Есть ли дамы? ------
if(Bo2) {return (byte) 2;} // -- да -- 
// ---- Дешевожить валетами? ----
if(Bo3) {return (byte) 1;} // --- вист с сучонком ---
//------ Есть ли девятка ---
if(Bo4&Bo7){return (byte) 1;} //--- если есть, то да ---
else if(!Bo7&Bo4){return (byte)1;} // --- если нет, то десятка --
// ---- десятка ---
if(Bo5&Bo7){return (byte) 1;} //--- здесь аналогичное  ---
else if(!Bo7&Bo5){return (byte)1;} // --- если нет, то туз --
// --- туз? --- 
if(Bo6&Bo7){return (byte) 1;}
else if(!Bo7&Bo6){return (byte) 1;}
}
//--допустим, две заявки ---
if((Zak1+Zak2+Zak3==2)&(N==3|N==4)) {
//-----Можно посадить короля?
if(Bo1){return (byte) 2;}
// ---- Есть ли дамы? ------
if(Bo2) {return (byte) 1;} // -- не знаю, стоит или нет --
// ---- Дешевожить валетами? ----
if(Bo3) {return (byte) 1;} // --- вист с сучонком ---
//------ Есть ли девятка ---
if(Bo4&Bo7){return (byte) 1;} //--- если есть, то да ---
else if(!Bo7&Bo4){return (byte)1;} //--- если нет, то десятка ---
// --- десятка ---
if(Bo5&Bo7){return (byte) 1;} //--- здесь аналогичное  ---
else if(!Bo7&Bo5){return (byte)1;} //---если нет, то туз ---
// --- туз? ---
if(Bo6&Bo7){return (byte) 1;}
else if(!Bo7&Bo6){return (byte) 0;}
	}
//--- Три и более заявки ---
if((Zak1+Zak2+Zak3 >= 3)&(N==3|N==4)) {
//-----Можно посадить короля?
if(Bo1){return (byte) 2;}
// ---- Есть ли дамы? ------
if(Bo2) {return (byte) 1;} // --- тут супербаза ---
// ---- Дешевожить валетами? ----
if(Bo3) {return (byte) 1;} // --- но я не дешевожу ---
//------ Есть ли девятка ---
if(Bo4&Bo7){return (byte) 1;} //--- если есть, то да ---
else if(!Bo7&Bo4){return (byte)1;} // --- если нет, то десятка ---
// --- десятка ---
if(Bo5&Bo7){return (byte) 1;} //--- если есть, то опять да ---
else if(!Bo7&Bo5){return (byte)0;} // --- если нет, то пас ---
// --- туз? --- Здесь аналогичная предыдущей ситуации
if(Bo6&Bo7){return (byte) 0;}
else if(!Bo7&Bo6){return (byte) 0;}
}
// Reached when b is outside 43..63 or the N and Zak values match no tier.
return 0;
}
//3 и более карт 
else {
//тест на туза и не туза
Bo1=false;Bo2=false;
//1. Если у нас три и меньше карт
 if (SkC <= 3 & Is_Card(6, Cards,"Т"+LKoz)) {Bo1 = true;}
 //2. Если четыре и больше карт
 if (SkC >= 4 & Is_Card(6, Cards,"Т"+LKoz) & Is_Card(6, Cards,"К"+LKoz)) {Bo1 = true;}
 // Здесь определяю, есть туз или нет
     boolean Po=Is_Card(6, Cards,"Т"+LKoz);
     // Козырные туз и король при счете от 1 до 42
     if(b<=42&(Is_Card(6, Cards,"К"+LKoz)&Po&b>=1)){Bo2=true;}
     // Если решили играть
     if (N==1&Bo1) 
	 {PL = (byte) Math.round(VzTak[1] + VzGut[2] + VzGut[3] + VzGut[4]); Result = PL;return Result; }
	 // The first bidder needs Bo1, and the later ones need Bo2: trump ace and king with b in
	 // 1..42. Example: VzTak[1]=1.6 and VzGut 0.5, 0, 0 give round(2.1) = 2.
	 if (N>=2&Bo2){PL = (byte) Math.round(VzTak[1] + VzGut[2] + VzGut[3] + VzGut[4]); Result = PL;return Result; }
     //Количество взяток
     double S1=Zak1+Zak2+Zak3;
     //Количество велосуа (захватов)
	 double SV=VzTak[1] + VzTak[2] + VzTak[3] + VzTak[4];
     //Карт не меньше, чем захватов вместе с заявками
     if(SkC>=SV+S1){PL = (byte) (int) Math.round(SV); Result=PL;return Result;} 
     //Меньше
     else if(SkC<SV+S1){ 
//Округление целой части
		 PL = (byte) Trunc(SV); Result = PL; 
		 // Used only when SkC < SV+S1. When the count suffices instead, e.g. SkC 5, SV 2.5, S1 2
		 // gives 5 >= 4.5, and Math.round(2.5) = 3.
		 return Result;}	  
return 1;	      
}
}
/**
 * Copies slots 1..6 into a new 7-slot array, leaving slot 0 as 0. N goes into the first 0 slot
 * unless it is already present; if no slot is 0 the copy is returned unchanged. Because 0 marks a
 * free slot, N==0 is never added. Sets needs at least 7 entries.
 */
public static final byte[] Include(byte[] Sets,byte N) {
byte[] Result=new byte [7];
boolean B1;
B1=false;
byte i;
for (i = 1; i <= 6; i=(byte) (i+1)) {
	Result[i]=Sets[i];
	}
for (i = 1; i <= 6; i=(byte) (i+1)) {
	if(Sets[i]==N){B1=true;}
}
if(B1==false){
for (i = 1; i <= 6; i=(byte) (i+1)) {
	if(Result[i]==0){
		Result[i]=N;return Result;		
	}
}
return Result;
}
else{return Result;}
}
/**
 * Same as Include over slots 1..25. Sets needs at least 26 entries.
 */
public static final byte[] Include2(byte[] Sets,byte N) {
	byte[] Result=new byte [26];
	boolean B1;
	B1=false;
	byte i;
	for (i = 1; i <= 25; i=(byte) (i+1)) {
		Result[i]=Sets[i];
		}
	for (i = 1; i <= 25; i=(byte) (i+1)) {
		if(Sets[i]==N){B1=true;}
	}
	if(B1==false){
	for (i = 1; i <= 25; i=(byte) (i+1)) {
		if(Result[i]==0){
			Result[i]=N;return Result;		
		}
	}
	return Result;
	}
	else{return Result;}
	}

/**
 * Checks slots 1..6 only; slot 0 is never compared.
 */
public static final boolean Inn(byte N,byte[] Sets){
boolean Result=false;
for (byte i = 1; i <= 6; i=(byte) (i+1)) {
	if(Sets[i]==N) {Result=true;break;}
}
return Result;
}
/**
 * Checks slots 1..25 only; slot 0 is never compared.
 */
public static final boolean Inn2(byte N,byte[] Sets){
	boolean Result=false;
	for (byte i = 1; i <= 25; i=(byte) (i+1)) {
		if(Sets[i]==N) {Result=true;break;}
	}
	return Result;
	}
}

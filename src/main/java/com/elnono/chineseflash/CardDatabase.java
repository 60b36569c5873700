/*
 * Builds nine fixed Chinese flashcard decks of 20 cards each in static arrays, hands each deck out
 * through a getter, and resolves a single integer id to one card's text. FillCardDatabase must run
 * before anything else: until then every array field is null, so getters return null and any id
 * lookup throws NullPointerException. Ids are laid out 20 per deck in this order: basic 1, basic
 * 2, advanced 1, advanced 2, colors, numbers, food, places, phrases. The three lookup methods
 * share the same threshold chain that turns an id into a deck and an offset within it.
 */
package com.elnono.chineseflash;

public class CardDatabase
{
	/**
	 * Every deck field stays null until FillCardDatabase assigns it a length-20 array; the getters
	 * return this same array object, so a caller that writes into it changes what the id lookups
	 * return.
	 */
	private static Card[] basicCards;
	private static Card[] basicCards_2;
	private static Card[] advancedCards;
	private static Card[] advancedCards_2;
	private static Card[] colorsCards;
	private static Card[] numbersCards;
	private static Card[] foodCards;
	private static Card[] placesCards;
	private static Card[] phrasesCards_1;

	/**
	 * Every call allocates new arrays and new Card objects and replaces the previous ones, so
	 * arrays obtained from earlier getter calls keep pointing at the old cards.
	 */
	public static void FillCardDatabase()
	{
		// Printed to standard output on every call, not only the first.
		System.out.println("GENERATING CARD DATABASE");

		// BASIC CARDS
		basicCards = new Card[20];
		// The length of 20 per deck matches the stride of 20 hard-coded in getCharacter, getPinyin
		// and getDefinition; resizing any deck means changing every threshold after it in all
		// three methods.
		basicCards_2 = new Card[20];

		// ADVANCED CARDS
		advancedCards = new Card[20];
		// Deck order here does not matter, but the order of branches in the lookup methods fixes
		// each deck's id range.
		advancedCards_2 = new Card[20];

		// COLORS CARDS
		colorsCards = new Card[20];

		// NUMBERS CARDS
		numbersCards = new Card[20];

		// FOOD CARDS
		foodCards = new Card[20];

		// PLACES CARDS
		placesCards = new Card[20];

		// PHRASES CARDS 1
		phrasesCards_1 = new Card[20];

		// ========================================================================= //
		// BASIC CARDS 1 //
		basicCards[0] = new Card("好", "Hǎo", "Good");
		// Each Card is built from the characters, the pinyin with tone marks, and an English
		// meaning; in this deck the global id equals the array index, so basicCards[4] is id 4.
		basicCards[1] = new Card("我", "Wǒ", "Me");
		basicCards[2] = new Card("上", "Shàng", "Up");
		basicCards[3] = new Card("下", "Xià", "Down");
		basicCards[4] = new Card("火", "Huǒ", "Fire");
		basicCards[5] = new Card("水", "Shuǐ", "Water");
		basicCards[6] = new Card("天", "Tiān", "Sky");
		basicCards[7] = new Card("月", "Yuè", "Month");
		basicCards[8] = new Card("年", "Nián", "Year");
		basicCards[9] = new Card("人", "Rén", "People");
		basicCards[10] = new Card("大", "Dà", "Big");
		basicCards[11] = new Card("小", "Xiǎo", "Small");
		basicCards[12] = new Card("山", "Shān", "Mountain");
		basicCards[13] = new Card("口", "Kǒu", "Mouth");
		basicCards[14] = new Card("女", "Nǚ", "Female");
		basicCards[15] = new Card("男", "Nán", "Male");
		basicCards[16] = new Card("木", "Mù", "Wood");
		basicCards[17] = new Card("心", "Xīn", "Heart");
		basicCards[18] = new Card("开", "Kāi", "Open");
		basicCards[19] = new Card("关", "Guān", "Closed");
		// ========================================================================= //

		// ========================================================================= //
		// BASIC CARDS 2 //
		basicCards_2[0] = new Card("是", "Shì", "Yes/To be");
		// Ids 20 to 39 map here by subtracting 20, so id 21 reads index 1, "不"; every index from 0
		// to 19 must be filled, because an empty slot stays null and looking up its id throws
		// NullPointerException.
		basicCards_2[1] = new Card("不", "Bù", "Not");
		basicCards_2[2] = new Card("有", "Yǒu", "Have");
		basicCards_2[3] = new Card("在", "Zài", "In");
		basicCards_2[4] = new Card("他", "Tā", "He/She");
		basicCards_2[5] = new Card("这", "Zhè", "This");
		basicCards_2[6] = new Card("个", "Gè", "Unit");
		basicCards_2[7] = new Card("这", "Zhè", "This");
		basicCards_2[8] = new Card("来", "Lái", "Come");
		basicCards_2[9] = new Card("为", "Wèi", "For");
		basicCards_2[10] = new Card("和", "Hé", "With");
		basicCards_2[11] = new Card("要", "Yào", "Want");
		basicCards_2[12] = new Card("也", "Yě", "And also");
		basicCards_2[13] = new Card("乐", "Lè", "Happy");
		basicCards_2[14] = new Card("生", "Shēng", "Life/Raw");
		basicCards_2[15] = new Card("对", "Duì", "Correct");
		basicCards_2[16] = new Card("多", "Duō", "Many");
		basicCards_2[17] = new Card("少", "Shǎo", "Few");
		basicCards_2[18] = new Card("么", "Me", "What?");
		basicCards_2[19] = new Card("学", "Xué", "Learn");
		// ========================================================================= //

		// ========================================================================= //
		// ADVANCED CARDS 1 //
		advancedCards[0] = new Card("今天", "Jīntiān", "Today");
		// Ids 40 to 59; entries may hold several characters, for example index 3, "中国", which is
		// id 43.
		advancedCards[1] = new Card("明天", "Míngtiān", "Tomorrow");
		advancedCards[2] = new Card("昨天", "Zuótiān", "Yesterday");
		advancedCards[3] = new Card("中国", "Zhōngguó", "China");
		advancedCards[4] = new Card("古", "Gǔ", "Ancient");
		advancedCards[5] = new Card("市", "Shì", "City");
		advancedCards[6] = new Card("鸡", "Jī", "Chicken");
		advancedCards[7] = new Card("我们", "Wǒmen", "We");
		advancedCards[8] = new Card("子", "Zi", "Son/Seed");
		advancedCards[9] = new Card("出", "Chū", "Come out");
		advancedCards[10] = new Card("爱", "Ài", "Love");
		advancedCards[11] = new Card("文", "Wén", "Language");
		advancedCards[12] = new Card("漂亮", "Piàoliang", "Beautiful");
		advancedCards[13] = new Card("手", "Shǒu", "Hand");
		advancedCards[14] = new Card("面", "Miàn", "Surface/Face");
		advancedCards[15] = new Card("谢谢", "Xièxiè", "Thank you");
		advancedCards[16] = new Card("宝宝", "Bǎobǎo", "Baby");
		advancedCards[17] = new Card("晚安", "Wǎn'ān", "Goodnight");
		advancedCards[18] = new Card("安", "Ān", "Safe");
		advancedCards[19] = new Card("米", "Mǐ", "Meter/Rice");
		// ========================================================================= //

		// ========================================================================= //
		// ADVANCED CARDS 2 //
		advancedCards_2[0] = new Card("懂", "Dǒng", "Understand");
		// Ids 60 to 79, reached by subtracting 60; id 79 is index 19, "金".
		advancedCards_2[1] = new Card("吗", "Ma", "Question/?");
		advancedCards_2[2] = new Card("白", "Bái", "White");
		advancedCards_2[3] = new Card("包", "Bāo", "Package");
		advancedCards_2[4] = new Card("北", "Běi", "North");
		advancedCards_2[5] = new Card("东", "Dōng", "East");
		advancedCards_2[6] = new Card("南", "Nán", "South");
		advancedCards_2[7] = new Card("西", "Xī", "West");
		advancedCards_2[8] = new Card("喝", "Hē", "Drink");
		advancedCards_2[9] = new Card("吃", "Chī", "Eat");
		advancedCards_2[10] = new Card("林", "Lín", "Forest");
		advancedCards_2[11] = new Card("很", "Hěn", "Very");
		advancedCards_2[12] = new Card("车", "Chē", "Car");
		advancedCards_2[13] = new Card("火车", "Huǒchē", "Train");
		advancedCards_2[14] = new Card("啤酒", "Píjiǔ", "Beer");
		advancedCards_2[15] = new Card("热", "Rè", "Hot");
		advancedCards_2[16] = new Card("冷", "Lěng", "Cold");
		advancedCards_2[17] = new Card("坏", "Huài", "Bad");
		advancedCards_2[18] = new Card("同", "Tóng", "With");
		advancedCards_2[19] = new Card("金", "Jīn", "Gold");
		// ========================================================================= //

		// ========================================================================= //
		// COLORS CARDS //
		colorsCards[0] = new Card("白", "Bái", "White");
		// Ids 80 to 99; the multi-character pinyin here marks syllable starts with capitals, such
		// as "YuánXíng", and is returned exactly as written.
		colorsCards[1] = new Card("黑", "Hēi", "Black");
		colorsCards[2] = new Card("蓝", "Lán", "Blue");
		colorsCards[3] = new Card("绿", "Lǜ", "Green");
		colorsCards[4] = new Card("红", "Hóng", "Red");
		colorsCards[5] = new Card("黄", "Huáng ", "Yellow");
		colorsCards[6] = new Card("灰", "Huī", "Grey");
		colorsCards[7] = new Card("棕", "Zōng", "Brown");
		colorsCards[8] = new Card("紫", "Zǐ", "Purple");
		colorsCards[9] = new Card("色", "Sè", "Color");
		colorsCards[10] = new Card("形", "Xíng", "Shape");
		colorsCards[11] = new Card("圆形", "YuánXíng", "Circle");
		colorsCards[12] = new Card("三角形", "SānJiǎoXíng", "Triangle");
		colorsCards[13] = new Card("方形", "FāngXíng", "Square");
		colorsCards[14] = new Card("长方形", "ChángFāngXíng", "Rectangle");
		colorsCards[15] = new Card("心形", "XīnXíng", "Heart Shape");
		colorsCards[16] = new Card("点", "Diǎn", "Point");
		colorsCards[17] = new Card("色", "Sè", "Color");
		colorsCards[18] = new Card("亮", "Liàng", "Bright");
		colorsCards[19] = new Card("暗", "Àn", "Dark");
		// ========================================================================= //

		// ========================================================================= //
		// NUMBERS CARD //
		numbersCards[0] = new Card("一", "Yī", "One");
		// Ids 100 to 119; id 109 resolves to numbersCards[9], the entry for ten.
		numbersCards[1] = new Card("二", "Èr", "Two");
		numbersCards[2] = new Card("三", "Sān", "Three");
		numbersCards[3] = new Card("四", "Sì", "Four");
		numbersCards[4] = new Card("五", "Wǔ", "Five");
		numbersCards[5] = new Card("六", "Liù", "Six");
		numbersCards[6] = new Card("七", "Qī", "Seven");
		numbersCards[7] = new Card("八", "Bā", "Eight");
		numbersCards[8] = new Card("九", "Jiǔ", "Nine");
		numbersCards[9] = new Card("十", "Shí", "Ten");
		numbersCards[10] = new Card("百", "Bǎi", "Hundred");
		numbersCards[11] = new Card("千", "Qiān", "Thousand");
		numbersCards[12] = new Card("二十", "ÈrShí", "Twenty");
		numbersCards[13] = new Card("五十", "WǔShí", "Fifty");
		numbersCards[14] = new Card("十五", "ShíWǔ", "Fifteen");
		numbersCards[15] = new Card("二十八", "ÈrShíBā", "Twenty Eight");
		numbersCards[16] = new Card("九十四", "Jiǔshísì", "Ninety Four");
		numbersCards[17] = new Card("三百", "Sānbǎi", "Three Hundred");
		numbersCards[18] = new Card("六千", "Liùqiān", "Six Thousand");
		numbersCards[19] = new Card("数", "Shù", "Number");
		// ========================================================================= //

		// ========================================================================= //
		// FOOD CARDS //
		foodCards[0] = new Card("吃", "Chī", "Eat");
		// Ids 120 to 139; id 127 resolves to foodCards[7], "午饭".
		foodCards[1] = new Card("喝", "Hē", "Drink");
		foodCards[2] = new Card("鸡肉", "JīRòu", "Chicken meat");
		foodCards[3] = new Card("牛肉", "NiúRòu", "Beef");
		foodCards[4] = new Card("猪肉", "ZhūRòu", "Pork");
		foodCards[5] = new Card("狗肉", "GǒuRòu", "Dog Meat");
		foodCards[6] = new Card("早饭", "ZǎoFàn", "Breakfast");
		foodCards[7] = new Card("午饭", "WǔFàn", "Lunch");
		foodCards[8] = new Card("晚饭", "WǎnFàn", "Dinner");
		foodCards[9] = new Card("茶", "Chá", "Tea");
		foodCards[10] = new Card("水", "Shuǐ", "Water");
		foodCards[11] = new Card("包子", "BāoZi", "Steamed Bun");
		foodCards[12] = new Card("盐", "Yán", "Salt");
		foodCards[13] = new Card("咖啡", "KāFēi ", "Coffee");
		foodCards[14] = new Card("饺子", "JiǎoZi ", "Dumplings");
		foodCards[15] = new Card("面包", "MiànBāo", "Bread");
		foodCards[16] = new Card("面条", "MiànTiáo", "Noodles");
		foodCards[17] = new Card("好吃", "HàoChī", "Delicious");
		foodCards[18] = new Card("牛奶", "NiúNǎi", "Milk");
		foodCards[19] = new Card("饿", "È", "Hungry");
		// ========================================================================= //

		// ========================================================================= //
		// PLACES CARDS //
		placesCards[0] = new Card("妈妈", "MāMa", "Mother");
		// Ids 140 to 159; besides locations this deck holds family and people words, and some
		// pinyin contains a space between words, as at index 6.
		placesCards[1] = new Card("爸爸", "BàBa", "Father");
		placesCards[2] = new Card("宝宝", "Bǎobǎo", "Baby");
		placesCards[3] = new Card("哥哥", "GēGe", "Older Brother");
		placesCards[4] = new Card("姐姐", "JiěJie ", "Older Sister");
		placesCards[5] = new Card("朋友", "PéngYou", "Friend");
		placesCards[6] = new Card("火车站", "HuǒChē Zhàn", "Train Station");
		placesCards[7] = new Card("超市", "ChāoShì ", "Supermarket");
		placesCards[8] = new Card("市", "Shì", "City");
		placesCards[9] = new Card("省", "Shěng", "Province");
		placesCards[10] = new Card("学校", "XuéXiào", "School");
		placesCards[11] = new Card("家", "Jiā ", "Home");
		placesCards[12] = new Card("警察局", "JǐngChá Jú", "Police Station");
		placesCards[13] = new Card("国", "Guó", "Country");
		placesCards[14] = new Card("老师", "LǎoShī", "Teacher");
		placesCards[15] = new Card("学生", "XuéShēng", "Student");
		placesCards[16] = new Card("公园", "GōngYuán", "Park");
		placesCards[17] = new Card("村", "Cūn", "Village");
		placesCards[18] = new Card("河", "Hé", "River");
		placesCards[19] = new Card("山", "Shān", "Mountain");
		// ========================================================================= //

		// ========================================================================= //
		// PHRASES CARDS 1 //
		phrasesCards_1[0] = new Card("多少钱", "DuōShǎo Qián", "How much? (Price)");
		// Ids 160 to 179, the last range before the fallback; phrase pinyin separates words with
		// spaces, and definitions can carry punctuation such as "?" or "!".
		phrasesCards_1[1] = new Card("马马虎虎", "MǎMǎ HǔHǔ", "It's So-So");
		phrasesCards_1[2] = new Card("对不起", "DuìBùQǐ", "I'm Sorry");
		phrasesCards_1[3] = new Card("别客气", "Bié KèQì", "You're Welcome");
		phrasesCards_1[4] = new Card("新年快乐", "XīnNián KuàiLè", "Happy New Year!");
		phrasesCards_1[5] = new Card("你叫什么名字", "Nǐ Jiào Shénme Míngzì", "What Is Your Name?");
		phrasesCards_1[6] = new Card("你住在哪里", "Nǐ Zhù Zài Nǎlǐ", "Where Do You Live?");
		phrasesCards_1[7] = new Card("我不懂", "Wǒ Bù Dǒng", "I Don't Understand");
		phrasesCards_1[8] = new Card("我要这个", "Wǒ Yào ZhèGe", "I Want This");
		phrasesCards_1[9] = new Card("我爱你", "Wǒ Ài Nǐ", "I Love You");
		phrasesCards_1[10] = new Card("厕所在哪里", "CèSuǒ Zài NǎLǐ", "Where's The Toilet?");
		phrasesCards_1[11] = new Card("你会说英语吗", "Nǐ Huì Shuō YīngYǔ Ma", "Do You Speak English?");
		phrasesCards_1[12] = new Card("你几岁吗", "Nǐ Jǐ Suì Ma", "How Old Are You?");
		phrasesCards_1[13] = new Card("我饿了", "Wǒ ÈLe", "I'm Hungry");
		phrasesCards_1[14] = new Card("我累了", "Wǒ LèiLe", "I'm Tired");
		phrasesCards_1[15] = new Card("我喜欢你", "Wǒ XǐHuān Nǐ", "I Like You");
		phrasesCards_1[16] = new Card("你在哪吗", "Nǐ Zài Nǎ Ma", "Where Are You?");
		phrasesCards_1[17] = new Card("干杯", "GānBēi", "Cheers!");
		phrasesCards_1[18] = new Card("再见", "ZàiJiàn", "Goodbye");
		phrasesCards_1[19] = new Card("别管我", "BiéGuǎn Wǒ", "Leave Me Alone");
		// ========================================================================= //
	}

	/**
	 * Returns the stored array itself, not a copy, and null if FillCardDatabase has not run.
	 */
	public static Card[] getBasicCards1()
	{
		return basicCards;
	}

	/**
	 * Same contract as getBasicCards1: the live basicCards_2 array, or null before filling.
	 */
	public static Card[] getBasicCards2()
	{
		return basicCards_2;
	}

	/**
	 * Returns the deck whose cards hold ids 40 to 59.
	 */
	public static Card[] getAdvancedCards()
	{
		return advancedCards;
	}

	/**
	 * Returns the deck whose cards hold ids 60 to 79.
	 */
	public static Card[] getAdvancedCards2()
	{
		return advancedCards_2;
	}

	/**
	 * Returns the deck whose cards hold ids 80 to 99.
	 */
	public static Card[] getColorsCards()
	{
		return colorsCards;
	}

	/**
	 * Returns the deck whose cards hold ids 100 to 119.
	 */
	public static Card[] getNumbersCards()
	{
		return numbersCards;
	}

	/**
	 * Returns the deck whose cards hold ids 120 to 139.
	 */
	public static Card[] getFoodCards()
	{
		return foodCards;
	}

	/**
	 * Returns the deck whose cards hold ids 140 to 159.
	 */
	public static Card[] getPlacesCards()
	{
		return placesCards;
	}

	/**
	 * Returns the deck whose cards hold ids 160 to 179, the highest range the lookups handle.
	 */
	public static Card[] getPhrasesCards_1()
	{
		return phrasesCards_1;
	}

	/**
	 * Walks the thresholds in ascending steps of 20, takes the first that id falls under, and
	 * subtracts that range's start to index the deck; for example id 127 passes the 120 test,
	 * meets id < 140, and reads foodCards[7]. Any id of 180 or more falls through to
	 * basicCards[0], so id 200 returns "好". A negative id satisfies id < 20 and indexes basicCards
	 * with a negative value, which throws ArrayIndexOutOfBoundsException.
	 */
	public static String getCharacter(int id)
	{
		return id < 20 ? basicCards[id].getCharacter()
				: id < 40 ? basicCards_2[id - 20].getCharacter()
						: id < 60 ? advancedCards[id - 40].getCharacter()
								: id < 80 ? advancedCards_2[id - 60].getCharacter()
										: id < 100 ? colorsCards[id - 80].getCharacter()
												: id < 120 ? numbersCards[id - 100].getCharacter()
														: id < 140 ? foodCards[id - 120].getCharacter()
																: id < 160 ? placesCards[id - 140].getCharacter()
																		: id < 180
																				? phrasesCards_1[id - 160]
																						.getCharacter()
																				: basicCards[0].getCharacter();
	}

	/**
	 * Uses the same threshold chain as getCharacter, so both methods agree on which card an id
	 * means; id 163 reaches phrasesCards_1[3] and returns "Bié KèQì". Ids of 180 or more give
	 * basicCards[0]'s pinyin, and a negative id throws as in getCharacter.
	 */
	public static String getPinyin(int id)
	{
		return id < 20 ? basicCards[id].getPinyin()
				: id < 40 ? basicCards_2[id - 20].getPinyin()
						: id < 60 ? advancedCards[id - 40].getPinyin()
								: id < 80 ? advancedCards_2[id - 60].getPinyin()
										: id < 100 ? colorsCards[id - 80].getPinyin()
												: id < 120 ? numbersCards[id - 100].getPinyin()
														: id < 140 ? foodCards[id - 120].getPinyin()
																: id < 160 ? placesCards[id - 140].getPinyin()
																		: id < 180
																				? phrasesCards_1[id - 160].getPinyin()
																				: basicCards[0].getPinyin();
	}

	/**
	 * Same mapping again, returning the English meaning; id 79 hits id < 80 and reads
	 * advancedCards_2[19], "Gold", while id 180 skips every branch and returns "Good" from
	 * basicCards[0]. Editing a threshold here without editing the other two methods would make the
	 * character, pinyin and definition shown for one id come from different cards.
	 */
	public static String getDefinition(int id)
	{
		return id < 20 ? basicCards[id].getDefinition()
				: id < 40 ? basicCards_2[id - 20].getDefinition()
						: id < 60 ? advancedCards[id - 40].getDefinition()
								: id < 80 ? advancedCards_2[id - 60].getDefinition()
										: id < 100 ? colorsCards[id - 80].getDefinition()
												: id < 120 ? numbersCards[id - 100].getDefinition()
														: id < 140 ? foodCards[id - 120].getDefinition()
																: id < 160 ? placesCards[id - 140].getDefinition()
																		: id < 180
																				? phrasesCards_1[id - 160]
																						.getDefinition()
																				: basicCards[0].getDefinition();
	}
}

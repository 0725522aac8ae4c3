/*
 * Builds multiple-choice vocabulary quiz items from a list of Voca words and holds one item per
 * instance: a prompt, up to six choice texts A to F, and the index of the correct one. Getmodel
 * uses the type to pick one of six private builders. Each builder shuffles the word list and takes
 * the first count words as prompts. For each prompt it draws up to five other words whose answer
 * text differs ignoring case, adds the correct text, shuffles the choices and records where the
 * correct text landed. getANS maps that stored index back to its choice text. The builders share
 * one shape and differ only in which Voca text is the prompt and which is the answer.
 */
package com.elvirio.jplt14;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One quiz item; a fresh instance also serves as the entry point that builds a whole list of items
 * through Getmodel.
 */
public class TestObject {
	private String Question;
	private String A;
	private String B;
	private String C;
	private String D;
	private String E;
	private String F;
	/**
	 * Index 0 to 5 of the correct choice, numbered the same way as A to F; it stays 0 until a
	 * builder sets it, and getANS and the quiz screen both read it in that numbering.
	 */
	private int postion;

	/**
	 * Maps postion back to its choice text, e.g. postion 2 returns C; any value outside 0 to 5
	 * gives the empty string.
	 */
	public String getANS() {
		switch (this.postion) {
		case 0:
			return this.A;
		case 1:
			return this.B;
		case 2:
			return this.C;
		case 3:
			return this.D;
		case 4:
			return this.E;
		case 5:
			return this.F;
		}
		return "";
	}

	public String getQuestion() {
		return Question;
	}

	public void setQuestion(String question) {
		Question = question;
	}

	public String getA() {
		return A;
	}

	public void setA(String a) {
		A = a;
	}

	public String getB() {
		return B;
	}

	public void setB(String b) {
		B = b;
	}

	public String getC() {
		return C;
	}

	public void setC(String c) {
		C = c;
	}

	public String getD() {
		return D;
	}

	public void setD(String d) {
		D = d;
	}

	public String getE() {
		return E;
	}

	public void setE(String e) {
		E = e;
	}

	public String getF() {
		return F;
	}

	public void setF(String f) {
		F = f;
	}

	public int getPostion() {
		return postion;
	}

	public void setPostion(int postion) {
		this.postion = postion;
	}

	/**
	 * Dispatches on type: 0 hiragana to kanji, 1 hiragana to Vietnamese, 2 kanji to hiragana, 3
	 * kanji to Vietnamese, 4 Vietnamese to hiragana, 5 Vietnamese to kanji, where the first text
	 * is the prompt and the second the answer; any other type returns null. The type argument is
	 * passed on, but none of the builders read it.
	 */
	public List<TestObject> Getmodel(List<Voca> listvoca, int type, int count) {
		switch (type) {
		case 0:
			return this.hiragana_to_kanji(listvoca, type, count);
		case 1:
			return this.hiragana_to_vietnamese(listvoca, type, count);
		case 2:
			return this.kanji_to_hiragana(listvoca, type, count);
		case 3:
			return this.kanji_to_vietnamese(listvoca, type, count);
		case 4:
			return this.vietnamese_to_hiragana(listvoca, type, count);
		case 5:
			return this.vietnamese_to_kanji(listvoca, type, count);
		}
		return null;
	}

	/**
	 * Prompt is the Vietnamese text and choices are kanji. The steps here are shared by the other
	 * five builders, which change only the two Voca getters used.
	 */
	private List<TestObject> vietnamese_to_kanji(List<Voca> listvoca,
			int type, int count) {
		// Shuffles the caller's list in place, so the first count entries are a random pick of
		// prompts and the caller sees the new order.
		Collections.shuffle(listvoca);
		// Clamps count to the list size, so asking 30 questions from 12 words yields 12 items; an
		// empty list, or a count of 0 or less, yields an empty result.
		if (count > listvoca.size())
			count = listvoca.size();
		List<Voca> listquestion = new ArrayList<Voca>();
		for (int j = 0; j < count; j++)
			listquestion.add(listvoca.get(j));
		// Reorders the picked prompts among themselves; each word appears at most once as a prompt
		// because each is taken by a distinct index from one list.
		Collections.shuffle(listquestion);
		List<TestObject> lstReturn = new ArrayList<TestObject>();
		for (Voca vc : listquestion) {
			TestObject testTemp = new TestObject();
			testTemp.setQuestion(vc.getVietnamese());
			// Reshuffles the whole list for every prompt, so each question gets its own random set
			// of wrong choices; the loop over listquestion is unaffected because it is a separate
			// list.
			Collections.shuffle(listvoca);
			List<String> lstAns = new ArrayList<String>();
			int check = 0;
			for (Voca v : listvoca) {
				// Stops after five wrong choices, leaving the sixth slot for the correct one.
				if (check == 5)
					break;
				// Skips every word whose kanji equals the prompt word's ignoring case, the prompt
				// word itself included, so no wrong choice matches the answer and only one slot
				// below sets postion; two other words sharing a kanji can both be added.
				if (!v.getKanji().equalsIgnoreCase(vc.getKanji())) {
					check++;
					lstAns.add(v.getKanji());
				}
			}
			// With fewer than five other differing words, lstAns holds fewer than six entries and
			// the later setters are never reached, so those choices stay null; e.g. 4 words with
			// different kanji give 3 wrong plus 1 correct, filling A to D.
			lstAns.add(vc.getKanji());
			// Shuffles so the correct answer lands in a random slot; postion is then found from
			// where it ends up.
			Collections.shuffle(lstAns);
			check = 0;
			// Walks the shuffled choices, giving index 0 to A through index 5 to F, and stores the
			// index whose text matches the answer; e.g. if the answer ends up third, C holds it
			// and postion becomes 2.
			for (String a : lstAns) {
				switch (check) {
				case 0:
					testTemp.setA(a);
					if (a.equalsIgnoreCase(vc.getKanji()))
						testTemp.setPostion(0);
					break;
				case 1:
					testTemp.setB(a);
					if (a.equalsIgnoreCase(vc.getKanji()))
						testTemp.setPostion(1);
					break;
				case 2:
					testTemp.setC(a);
					if (a.equalsIgnoreCase(vc.getKanji()))
						testTemp.setPostion(2);
					break;
				case 3:
					testTemp.setD(a);
					if (a.equalsIgnoreCase(vc.getKanji()))
						testTemp.setPostion(3);
					break;
				case 4:
					testTemp.setE(a);
					if (a.equalsIgnoreCase(vc.getKanji()))
						testTemp.setPostion(4);
					break;
				case 5:
					testTemp.setF(a);
					if (a.equalsIgnoreCase(vc.getKanji()))
						testTemp.setPostion(5);
					break;
				}
				check++;
			}
			lstReturn.add(testTemp);
		}
		return lstReturn;
	}

	/**
	 * Prompt is the Vietnamese text and choices are hiragana; the steps match vietnamese_to_kanji,
	 * plus a second shuffle of listvoca before the prompts are picked.
	 */
	private List<TestObject> vietnamese_to_hiragana(List<Voca> listvoca,
			int type, int count) {
		Collections.shuffle(listvoca);
		if (count > listvoca.size())
			count = listvoca.size();
		Collections.shuffle(listvoca);
		List<Voca> listquestion = new ArrayList<Voca>();
		for (int j = 0; j < count; j++)
			listquestion.add(listvoca.get(j));
		Collections.shuffle(listquestion);
		List<TestObject> lstReturn = new ArrayList<TestObject>();
		for (Voca vc : listquestion) {
			TestObject testTemp = new TestObject();
			testTemp.setQuestion(vc.getVietnamese());
			Collections.shuffle(listvoca);
			List<String> lstAns = new ArrayList<String>();
			int check = 0;
			for (Voca v : listvoca) {
				if (check == 5)
					break;
				if (!v.getHiragana().equalsIgnoreCase(vc.getHiragana())) {
					check++;
					lstAns.add(v.getHiragana());
				}
			}
			lstAns.add(vc.getHiragana());
			Collections.shuffle(lstAns);
			check = 0;
			// Logs how many choices were built for this prompt, six when enough differing hiragana
			// exist.
			Log.v("LISTANS",lstAns.size()+"");
			for (String a : lstAns) {
				switch (check) {
				case 0:
					testTemp.setA(a);
					if (a.equalsIgnoreCase(vc.getHiragana()))
						testTemp.setPostion(0);
					break;
				case 1:
					testTemp.setB(a);
					if (a.equalsIgnoreCase(vc.getHiragana()))
						testTemp.setPostion(1);
					break;
				case 2:
					testTemp.setC(a);
					if (a.equalsIgnoreCase(vc.getHiragana()))
						testTemp.setPostion(2);
					break;
				case 3:
					testTemp.setD(a);
					if (a.equalsIgnoreCase(vc.getHiragana()))
						testTemp.setPostion(3);
					break;
				case 4:
					testTemp.setE(a);
					if (a.equalsIgnoreCase(vc.getHiragana()))
						testTemp.setPostion(4);
					break;
				case 5:
					testTemp.setF(a);
					if (a.equalsIgnoreCase(vc.getHiragana()))
						testTemp.setPostion(5);
					break;
				}
				check++;
			}
			lstReturn.add(testTemp);
		}
		return lstReturn;
	}

	/**
	 * Prompt is kanji and choices are Vietnamese. Unlike the other builders, it does not reshuffle
	 * listquestion, so prompts keep the order of the first shuffle of listvoca.
	 */
	private List<TestObject> kanji_to_vietnamese(List<Voca> listvoca, int type,
			int count) {
		Collections.shuffle(listvoca);
		if (count > listvoca.size())
			count = listvoca.size();
		List<Voca> listquestion = new ArrayList<Voca>();
		for (int j = 0; j < count; j++)
			listquestion.add(listvoca.get(j));
		List<TestObject> lstReturn = new ArrayList<TestObject>();
		for (Voca vc : listquestion) {
			TestObject testTemp = new TestObject();
			testTemp.setQuestion(vc.getKanji());
			Collections.shuffle(listvoca);
			List<String> lstAns = new ArrayList<String>();
			int check = 0;
			for (Voca v : listvoca) {
				if (check == 5)
					break;
				if (!v.getVietnamese().equalsIgnoreCase(vc.getVietnamese())) {
					check++;
					lstAns.add(v.getVietnamese());
				}
			}
			lstAns.add(vc.getVietnamese());
			Collections.shuffle(lstAns);
			check = 0;
			for (String a : lstAns) {
				switch (check) {
				case 0:
					testTemp.setA(a);
					if (a.equalsIgnoreCase(vc.getVietnamese()))
						testTemp.setPostion(0);
					break;
				case 1:
					testTemp.setB(a);
					if (a.equalsIgnoreCase(vc.getVietnamese()))
						testTemp.setPostion(1);
					break;
				case 2:
					testTemp.setC(a);
					if (a.equalsIgnoreCase(vc.getVietnamese()))
						testTemp.setPostion(2);
					break;
				case 3:
					testTemp.setD(a);
					if (a.equalsIgnoreCase(vc.getVietnamese()))
						testTemp.setPostion(3);
					break;
				case 4:
					testTemp.setE(a);
					if (a.equalsIgnoreCase(vc.getVietnamese()))
						testTemp.setPostion(4);
					break;
				case 5:
					testTemp.setF(a);
					if (a.equalsIgnoreCase(vc.getVietnamese()))
						testTemp.setPostion(5);
					break;
				}
				check++;
			}
			lstReturn.add(testTemp);
		}
		return lstReturn;
	}

	/**
	 * Prompt is kanji and choices are hiragana; the steps match vietnamese_to_kanji.
	 */
	private List<TestObject> kanji_to_hiragana(List<Voca> listvoca, int type,
			int count) {
		Collections.shuffle(listvoca);
		if (count > listvoca.size())
			count = listvoca.size();
		List<Voca> listquestion = new ArrayList<Voca>();
		for (int j = 0; j < count; j++)
			listquestion.add(listvoca.get(j));
		Collections.shuffle(listquestion);
		List<TestObject> lstReturn = new ArrayList<TestObject>();
		for (Voca vc : listquestion) {
			TestObject testTemp = new TestObject();
			testTemp.setQuestion(vc.getKanji());
			Collections.shuffle(listvoca);
			List<String> lstAns = new ArrayList<String>();
			int check = 0;
			for (Voca v : listvoca) {
				if (check == 5)
					break;
				if (!v.getHiragana().equalsIgnoreCase(vc.getHiragana())) {
					check++;
					lstAns.add(v.getHiragana());
				}
			}
			lstAns.add(vc.getHiragana());
			Collections.shuffle(lstAns);
			check = 0;
			for (String a : lstAns) {
				switch (check) {
				case 0:
					testTemp.setA(a);
					if (a.equalsIgnoreCase(vc.getHiragana()))
						testTemp.setPostion(0);
					break;
				case 1:
					testTemp.setB(a);
					if (a.equalsIgnoreCase(vc.getHiragana()))
						testTemp.setPostion(1);
					break;
				case 2:
					testTemp.setC(a);
					if (a.equalsIgnoreCase(vc.getHiragana()))
						testTemp.setPostion(2);
					break;
				case 3:
					testTemp.setD(a);
					if (a.equalsIgnoreCase(vc.getHiragana()))
						testTemp.setPostion(3);
					break;
				case 4:
					testTemp.setE(a);
					if (a.equalsIgnoreCase(vc.getHiragana()))
						testTemp.setPostion(4);
					break;
				case 5:
					testTemp.setF(a);
					if (a.equalsIgnoreCase(vc.getHiragana()))
						testTemp.setPostion(5);
					break;
				}
				check++;
			}
			lstReturn.add(testTemp);
		}
		return lstReturn;
	}

	/**
	 * Prompt is hiragana and choices are Vietnamese; the steps match vietnamese_to_kanji.
	 */
	private List<TestObject> hiragana_to_vietnamese(List<Voca> listvoca,
			int type, int count) {
		Collections.shuffle(listvoca);
		if (count > listvoca.size())
			count = listvoca.size();
		List<Voca> listquestion = new ArrayList<Voca>();
		for (int j = 0; j < count; j++)
			listquestion.add(listvoca.get(j));
		Collections.shuffle(listquestion);
		List<TestObject> lstReturn = new ArrayList<TestObject>();
		for (Voca vc : listquestion) {
			TestObject testTemp = new TestObject();
			testTemp.setQuestion(vc.getHiragana());
			Collections.shuffle(listvoca);
			List<String> lstAns = new ArrayList<String>();
			int check = 0;
			for (Voca v : listvoca) {
				if (check == 5)
					break;
				if (!v.getVietnamese().equalsIgnoreCase(vc.getVietnamese())) {
					check++;
					lstAns.add(v.getVietnamese());
				}
			}
			lstAns.add(vc.getVietnamese());
			Collections.shuffle(lstAns);
			check = 0;
			for (String a : lstAns) {
				switch (check) {
				case 0:
					testTemp.setA(a);
					if (a.equalsIgnoreCase(vc.getVietnamese()))
						testTemp.setPostion(0);
					break;
				case 1:
					testTemp.setB(a);
					if (a.equalsIgnoreCase(vc.getVietnamese()))
						testTemp.setPostion(1);
					break;
				case 2:
					testTemp.setC(a);
					if (a.equalsIgnoreCase(vc.getVietnamese()))
						testTemp.setPostion(2);
					break;
				case 3:
					testTemp.setD(a);
					if (a.equalsIgnoreCase(vc.getVietnamese()))
						testTemp.setPostion(3);
					break;
				case 4:
					testTemp.setE(a);
					if (a.equalsIgnoreCase(vc.getVietnamese()))
						testTemp.setPostion(4);
					break;
				case 5:
					testTemp.setF(a);
					if (a.equalsIgnoreCase(vc.getVietnamese()))
						testTemp.setPostion(5);
					break;
				}
				check++;
			}
			lstReturn.add(testTemp);
		}
		return lstReturn;
	}

	/**
	 * Prompt is hiragana and choices are kanji; the steps match vietnamese_to_kanji. The >= test
	 * below clamps the same way as > elsewhere, since a count equal to the size is left unchanged
	 * either way.
	 */
	private List<TestObject> hiragana_to_kanji(List<Voca> listvoca, int type,
			int count) {
		Collections.shuffle(listvoca);
		if (count >= listvoca.size())
			count = listvoca.size();
		List<Voca> listquestion = new ArrayList<Voca>();
		for (int j = 0; j < count; j++)
			listquestion.add(listvoca.get(j));
		Collections.shuffle(listquestion);
		List<TestObject> lstReturn = new ArrayList<TestObject>();
		for (Voca vc : listquestion) {
			TestObject testTemp = new TestObject();
			testTemp.setQuestion(vc.getHiragana());
			Collections.shuffle(listvoca);
			List<String> lstAns = new ArrayList<String>();
			int check = 0;
			for (Voca v : listvoca) {
				if (check == 5)
					break;
				if (!v.getKanji().equalsIgnoreCase(vc.getKanji())) {
					check++;
					lstAns.add(v.getKanji());
				}
			}
			lstAns.add(vc.getKanji());
			Collections.shuffle(lstAns);
			check = 0;
			for (String a : lstAns) {
				switch (check) {
				case 0:
					testTemp.setA(a);
					if (a.equalsIgnoreCase(vc.getKanji()))
						testTemp.setPostion(0);
					break;
				case 1:
					testTemp.setB(a);
					if (a.equalsIgnoreCase(vc.getKanji()))
						testTemp.setPostion(1);
					break;
				case 2:
					testTemp.setC(a);
					if (a.equalsIgnoreCase(vc.getKanji()))
						testTemp.setPostion(2);
					break;
				case 3:
					testTemp.setD(a);
					if (a.equalsIgnoreCase(vc.getKanji()))
						testTemp.setPostion(3);
					break;
				case 4:
					testTemp.setE(a);
					if (a.equalsIgnoreCase(vc.getKanji()))
						testTemp.setPostion(4);
					break;
				case 5:
					testTemp.setF(a);
					if (a.equalsIgnoreCase(vc.getKanji()))
						testTemp.setPostion(5);
					break;
				}
				check++;
			}
			lstReturn.add(testTemp);
		}
		return lstReturn;
	}
}

/*
 * Folds Vietnamese text to plain Latin letters.
 */
package com.elvirio.jplt14;

import java.text.Normalizer;

public class VietNameseHelper {

	/**
	 * Returns the text without Vietnamese diacritics, for example "đại học" gives "dai hoc".
	 */
	public static String removeAccent(String s) {
		// NFD splits each accented letter into a base letter and combining marks, which the regex
		// deletes; đ and Đ do not decompose, so they are mapped by hand.
		String decomposed = Normalizer.normalize(s, Normalizer.Form.NFD);
		return decomposed.replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
				.replace('\u0111', 'd').replace('\u0110', 'D');
	}
}

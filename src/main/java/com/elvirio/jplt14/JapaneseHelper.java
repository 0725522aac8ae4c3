/*
 * Holds one MojiConverter for the helper's life; Convert picks hiragana output when the flag is
 * true, katakana otherwise.
 */
package com.elvirio.jplt14;

import com.moji4j.MojiConverter;

/**
 * Turns romaji typed by the user into kana. Kana and kanji pass unchanged.
 */
public class JapaneseHelper {
	private final MojiConverter converter = new MojiConverter();

	public String Convert(String text, boolean hiragana) {
		return hiragana ? converter.convertRomajiToHiragana(text) : converter
				.convertRomajiToKatakana(text);
	}
}

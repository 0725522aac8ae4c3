/*
 * Covers the quiz in three parts. TestMain checks its input and passes lesson ids, question count
 * and type as extras. TestVoca grades each answer and totals the score. TestObject.Getmodel builds
 * the questions from words. The bundled lessons 1 and 2 supply the words, and the radio button of
 * the right answer is found from TestObject.getPostion through OPTIONS.
 */
package com.elvirio.jplt14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class QuizTest extends AppTest {
	/**
	 * Index i is the radio button for answer position i, from 0 to 5.
	 */
	private static final int[] OPTIONS = { R.id.RadioA, R.id.RadioB, R.id.RadioC, R.id.RadioD,
			R.id.RadioE, R.id.RadioF };

	@Test
	public void testMainChecksItsInputAndStartsTheQuiz() throws Exception {
		Main main = startMain();
		main.findViewById(R.id.imgTest).performClick();
		TestMain setup = Robolectric.buildActivity(TestMain.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		TextView count = (TextView) setup.findViewById(R.id.edNumberQuestion);
		ListView lessons = (ListView) setup.findViewById(R.id.lstbaihocchose);

		setup.findViewById(R.id.bntStartTest).performClick();
		assertEquals("Please select lesson", ShadowToast.getTextOfLatestToast());
		// A fresh row read after the click shows the box checked, so the adapter keeps the choice
		// per position rather than in the view.
		lessons.getAdapter().getView(0, null, lessons).findViewById(R.id.chLessonChose).performClick();
		assertTrue(((CheckBox) lessons.getAdapter().getView(0, null, lessons)
				.findViewById(R.id.chLessonChose)).isChecked());
		setup.findViewById(R.id.bntStartTest).performClick();
		// A lesson is now chosen, but the count is still empty.
		assertEquals("Please enter number of questions", ShadowToast.getTextOfLatestToast());

		lessons.getAdapter().getView(1, null, lessons).findViewById(R.id.chLessonChose).performClick();
		((Spinner) setup.findViewById(R.id.spTypeTest)).setSelection(3);
		count.setText("4");
		setup.findViewById(R.id.bntStartTest).performClick();
		Intent quiz = shadowOf(setup).getNextStartedActivity();
		assertEquals(TestVoca.class.getName(), quiz.getComponent().getClassName());
		assertEquals(4, quiz.getIntExtra("SOCAUHOI", 0));
		assertEquals(2, quiz.getIntExtra("SOBAIHOC", 0));
		// BH0, BH1 and so on hold the chosen lesson ids in order, and SOBAIHOC gives how many
		// there are.
		assertEquals(1, quiz.getIntExtra("BH0", 0));
		assertEquals(2, quiz.getIntExtra("BH1", 0));
		assertEquals(3, quiz.getIntExtra("TYPE", 0));

		// Text that is not a number falls back to 30 questions.
		count.setText("abc");
		setup.findViewById(R.id.bntStartTest).performClick();
		assertEquals(30, shadowOf(setup).getNextStartedActivity().getIntExtra("SOCAUHOI", 0));
	}

	@Test
	public void theQuizChecksAnswersAndGivesTheScore() throws Exception {
		Main main = startMain();
		Intent intent = new Intent(main, TestVoca.class).putExtra("SOCAUHOI", 3)
				.putExtra("SOBAIHOC", 1).putExtra("BH0", 1).putExtra("TYPE", 1);
		TestVoca quiz = Robolectric.buildActivity(TestVoca.class, intent).setup().get();
		TextView result = (TextView) quiz.findViewById(R.id.txtReturn);
		// There is one TestObject for each requested question.
		assertEquals(3, quiz.lstTest.size());

		// A press with no option chosen only prompts.
		quiz.findViewById(R.id.btnnext).performClick();
		assertEquals("Please choose answer!", result.getText().toString());
		TestObject first = quiz.lstTest.get(0);
		((RadioButton) quiz.findViewById(OPTIONS[first.getPostion()])).setChecked(true);
		// A press with an answer grades it and moves to the next question; the message names the
		// graded question and its answer.
		quiz.findViewById(R.id.btnnext).performClick();
		assertEquals("The correct answer (" + first.getQuestion() + " : " + first.getANS() + ")",
				result.getText().toString());
		assertTrue(((TextView) quiz.findViewById(R.id.txtStatus)).getText().toString()
				.endsWith("Score : 1/3"));

		// Question two now shows with nothing chosen, so this press only prompts.
		quiz.findViewById(R.id.btnnext).performClick();
		assertEquals("Please choose answer!", result.getText().toString());
		TestObject second = quiz.lstTest.get(1);
		assertEquals(second.getQuestion(), ((TextView) quiz.findViewById(R.id.txtQuestion))
				.getText().toString());
		((RadioButton) quiz.findViewById(OPTIONS[(second.getPostion() + 1) % 6])).setChecked(true);
		quiz.findViewById(R.id.btnnext).performClick();
		assertEquals("Wrong answer (" + second.getQuestion() + " : " + second.getANS() + ")",
				result.getText().toString());

		((RadioButton) quiz.findViewById(OPTIONS[quiz.lstTest.get(2).getPostion()])).setChecked(true);
		// The third answer is right, which makes 2 of 3; the press after the last question reports
		// the score.
		quiz.findViewById(R.id.btnnext).performClick();
		quiz.findViewById(R.id.btnnext).performClick();
		assertEquals("You have completed tests with a score of 2/3", result.getText().toString());
	}

	@Test
	public void aRecreatedQuizKeepsItsLessonsAndAnEmptyQuizEndsAtOnce() throws Exception {
		Main main = startMain();
		Intent intent = new Intent(main, TestVoca.class).putExtra("SOCAUHOI", 3)
				.putExtra("SOBAIHOC", 1).putExtra("BH0", 1).putExtra("TYPE", 1);
		// recreate destroys and rebuilds the activity, and the rebuilt quiz still holds 3
		// questions from lesson 1.
		assertEquals(3, Robolectric.buildActivity(TestVoca.class, intent).setup().recreate().get()
				.lstTest.size());

		// With 0 questions the first press goes straight to the result, 0/0.
		TestVoca empty = Robolectric.buildActivity(TestVoca.class, intent.putExtra("SOCAUHOI", 0))
				.setup().get();
		empty.findViewById(R.id.btnnext).performClick();
		assertEquals("You have completed tests with a score of 0/0",
				((TextView) empty.findViewById(R.id.txtReturn)).getText().toString());
	}

	/**
	 * 'h' picks hiragana, 'k' picks kanji, and any other letter picks Vietnamese.
	 */
	private static String field(Voca word, char name) {
		return name == 'h' ? word.getHiragana() : name == 'k' ? word.getKanji() : word
				.getVietnamese();
	}

	@Test
	public void getmodelPutsTheRightAnswerAtItsPositionForEachType() throws Exception {
		Main main = startMain();
		BaiHoc one = new BaiHoc(main), two = new BaiHoc(main);
		one.setId(1);
		two.setId(2);
		// The flag adds the words without kanji: lesson 1 gives 7 with it and 6 without.
		assertEquals(7, new Voca(main).GetByLessonIdParams(Arrays.asList(one), true).size());
		assertEquals(6, new Voca(main).GetByLessonIdParams(Arrays.asList(one), false).size());

		// fields[type] names the question field and then the answer field, so type 0 asks hiragana
		// with kanji as the answer, and type 5 asks Vietnamese with kanji as the answer.
		String[] fields = { "hk", "hv", "kh", "kv", "vh", "vk" };
		for (int type = 0; type < 6; type++) {
			// Types 1 and 4 pair hiragana with Vietnamese and are the only types that need no
			// kanji, so only they include kana-only words: 13 words against 11 over both lessons.
			boolean kana = type == 1 || type == 4;
			List<Voca> words = new Voca(main).GetByLessonIdParams(Arrays.asList(one, two), kana);
			assertEquals(kana ? 13 : 11, words.size());
			boolean kanaOnly = false;
			for (Voca word : words)
				kanaOnly |= word.getKanji().equals("");
			assertEquals(kana, kanaOnly);

			// The requested count caps the quiz, here at 4 of the 11 or 13 words.
			assertEquals(4, new TestObject().Getmodel(words, type, 4).size());
			// Asking for more questions than there are words gives one question per word.
			List<TestObject> quiz = new TestObject().Getmodel(words, type, 30);
			assertEquals(words.size(), quiz.size());
			for (TestObject question : quiz) {
				boolean found = false;
				for (Voca word : words)
					found |= field(word, fields[type].charAt(0)).equals(question.getQuestion())
							&& field(word, fields[type].charAt(1)).equals(question.getANS());
				assertTrue("type " + type + ": " + question.getQuestion(), found);
			}
		}
	}
}

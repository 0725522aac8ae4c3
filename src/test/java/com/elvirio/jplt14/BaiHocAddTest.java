/*
 * Tests BaiHocAdd's add and rename modes, and deletion through BaiHoc, against the bundled
 * database, which starts with lessons 1 and 2. save opens the activity with the given intent,
 * types the name and presses the save button. The tests then read the lessons back through
 * BaiHoc.GetAll.
 */
package com.elvirio.jplt14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BaiHocAddTest extends AppTest {

	private static BaiHocAdd save(Intent intent, String name) {
		// The intent picks the mode: 'add' set to true adds a lesson, while 'idbh' and 'tenbh'
		// name a lesson to rename.
		BaiHocAdd add = Robolectric.buildActivity(BaiHocAdd.class, intent).setup().get();
		((EditText) add.findViewById(R.id.edbaihoc)).setText(name);
		add.findViewById(R.id.btnluubaihoc).performClick();
		return add;
	}

	@Test
	public void addsALesson() throws Exception {
		Main main = startMain();
		BaiHocAdd add = save(new Intent(main, BaiHocAdd.class).putExtra("add", true), "B\u00e0i 3");
		List<BaiHoc> lessons = new BaiHoc(main).GetAll();
		// The two bundled lessons plus the new one make three, and the new lesson comes last, at
		// index 2.
		assertEquals(3, lessons.size());
		assertEquals("B\u00e0i 3", lessons.get(2).getName());
		// A successful save sets RESULT_FIRST_USER and finishes the activity.
		assertEquals(Activity.RESULT_FIRST_USER, shadowOf(add).getResultCode());
		assertTrue(add.isFinishing());
	}

	@Test
	public void renamesTheGivenLessonOnly() throws Exception {
		Main main = startMain();
		Intent intent = new Intent(main, BaiHocAdd.class).putExtra("tenbh", "Old name")
				.putExtra("idbh", 2);
		// A separate build first checks that 'tenbh' fills the name field.
		BaiHocAdd shown = Robolectric.buildActivity(BaiHocAdd.class, intent).setup().get();
		assertEquals("Old name", ((EditText) shown.findViewById(R.id.edbaihoc)).getText().toString());

		BaiHocAdd add = save(intent, "Renamed");
		List<BaiHoc> lessons = new BaiHoc(main).GetAll();
		assertEquals(2, lessons.size());
		assertEquals("B\u00e0i 1: Tr\u01b0\u1eddng h\u1ecdc", lessons.get(0).getName());
		// Only the lesson with 'idbh' 2 changes; lesson 1 keeps its bundled name.
		assertEquals("Renamed", lessons.get(1).getName());
		assertEquals(Activity.RESULT_FIRST_USER, shadowOf(add).getResultCode());
		assertTrue(add.isFinishing());
	}

	@Test
	public void anEmptyNameSavesNothing() throws Exception {
		Main main = startMain();
		BaiHocAdd add = save(new Intent(main, BaiHocAdd.class).putExtra("add", true), "");
		assertEquals(2, new BaiHoc(main).GetAll().size());
		// An empty name leaves the activity open.
		assertFalse(add.isFinishing());
	}

	@Test
	public void deleteRemovesTheLessonAndItsWords() throws Exception {
		Main main = startMain();
		// findpostion maps a lesson id to its index in the list: id 2 is at index 1 before lesson
		// 1 is deleted and at index 0 after.
		assertEquals(1, new BaiHoc(main).findpostion(2));
		BaiHoc lesson = new BaiHoc(main).GetAll().get(0);
		lesson.Delete();
		List<BaiHoc> lessons = new BaiHoc(main).GetAll();
		assertEquals(1, lessons.size());
		assertEquals(2, lessons.get(0).getId());
		assertEquals(0, new BaiHoc(main).findpostion(2));
		// Deleting lesson 1 removes its words as well, while lesson 2 keeps its six.
		assertEquals(0, new Voca(main).getbyidLesson(1).size());
		assertEquals(6, new Voca(main).getbyidLesson(2).size());
	}
}

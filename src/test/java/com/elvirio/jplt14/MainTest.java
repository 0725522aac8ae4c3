/*
 * Checks Main's buttons and the database it installs from the bundle, and that a second start
 * leaves that installed copy alone.
 */
package com.elvirio.jplt14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.Button;

import java.util.List;

import org.junit.Test;

public class MainTest extends AppTest {

	@Test
	public void startsWithFourButtonsOverTheBundledLessons() throws Exception {
		Main main = startMain();
		assertEquals("Lessons", ((Button) main.findViewById(R.id.imgJpltLevel)).getText().toString());
		assertEquals("Test", ((Button) main.findViewById(R.id.imgTest)).getText().toString());
		assertEquals("Search", ((Button) main.findViewById(R.id.imgSearch)).getText().toString());
		assertEquals("About", ((Button) main.findViewById(R.id.imgAbout)).getText().toString());
		assertNull("the handle on the overwritten empty file stays open", DatabaseAccess.mdb);
		List<BaiHoc> lessons = new BaiHoc(main).GetAll();
		assertEquals(2, lessons.size());
		assertEquals(1, lessons.get(0).getId());
		assertEquals("B\u00e0i 1: Tr\u01b0\u1eddng h\u1ecdc", lessons.get(0).getName());
		assertEquals("B\u00e0i 2: Cu\u1ed9c s\u1ed1ng", lessons.get(1).getName());
	}

	@Test
	public void aSecondStartKeepsTheInstalledDatabase() throws Exception {
		Main main = startMain();
		addLesson(main, "Added");
		// The second start does not copy the bundle over the first, so the added lesson stays: 2
		// plus 1 makes 3.
		startMain();
		assertEquals(3, new BaiHoc(main).GetAll().size());
	}
}

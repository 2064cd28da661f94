/*
 * Robolectric test that presses each chapter button on the Index screen. It checks the chapter
 * number stored, the button's text colour and the screen that opens.
 */
package com.jalnetro.cosmicImpressionism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexTest {
	@Test
	public void eachChapterButtonOpensItsScreen() {
		Index index = Robolectric.buildActivity(Index.class).setup().get();
		int[] ids = {R.id.chp1, R.id.chp2, R.id.chp3};
		Class<?>[] opened = {Content.class, Content.class, MyGallery.class};
		for (int chapter = 1; chapter <= 3; chapter++) {
			Button button = (Button) index.findViewById(ids[chapter - 1]);
			button.performClick();
			assertEquals(chapter, Index.No_chapitre);
			// The pressed button's text is set to this opaque colour.
			assertEquals(0xFF340066, button.getCurrentTextColor());
			assertEquals(opened[chapter - 1].getName(),
					shadowOf(index).getNextStartedActivity().getComponent().getClassName());
			// Index stays open beneath a chapter, so the back key returns to it.
			assertFalse(index.isFinishing());
		}

		// Chapter 0 goes back to the cover and closes the index.
		index.findViewById(R.id.chp0).performClick();
		assertEquals(0, Index.No_chapitre);
		assertEquals(covery.class.getName(),
				shadowOf(index).getNextStartedActivity().getComponent().getClassName());
		assertTrue(index.isFinishing());
	}
}

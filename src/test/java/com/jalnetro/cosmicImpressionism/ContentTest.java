/*
 * Robolectric tests for the Content screen: the title and text shown for each chapter, the next,
 * previous, index and website buttons, and the screen each button opens. Helpers here are reused
 * by MyGalleryTest.
 */
package com.jalnetro.cosmicImpressionism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
	/**
	 * The chapter is written to the shared static field before the screen is built, because the
	 * screen's title and text follow that field.
	 */
	private static Content open(int chapter) {
		Index.No_chapitre = chapter;
		return Robolectric.buildActivity(Content.class).setup().get();
	}

	/** The screen opened the given one and closed itself. */
	static void assertOpened(Activity from, Class<?> screen) {
		// Reads the last intent the screen started, so each call checks only the newest launch.
		assertEquals(screen.getName(),
				shadowOf(from).getNextStartedActivity().getComponent().getClassName());
		assertTrue(from.isFinishing());
	}

	@Test
	public void eachChapterShowsItsTitleAndText() {
		Content first = open(1);
		assertEquals("Artist's Biography", ((TextView) first.findViewById(R.id.titretext)).getText().toString());
		assertEquals(first.getString(R.string.artistintro),
				((TextView) first.findViewById(R.id.contenttext)).getText().toString());

		Content second = open(2);
		assertEquals("Artist's Interview", ((TextView) second.findViewById(R.id.titretext)).getText().toString());
		assertEquals(second.getString(R.string.interviewtext),
				((TextView) second.findViewById(R.id.contenttext)).getText().toString());
	}

	@Test
	public void nextPreviousAndIndexStepThroughTheBook() {
		Content first = open(1);
		// Chapter 1 is the first, so its previous button is hidden.
		assertEquals(View.INVISIBLE, first.findViewById(R.id.previous_bt).getVisibility());
		first.findViewById(R.id.next_bt).performClick();
		assertEquals(2, Index.No_chapitre);
		assertOpened(first, Content.class);

		Content second = open(2);
		assertEquals(View.VISIBLE, second.findViewById(R.id.previous_bt).getVisibility());
		second.findViewById(R.id.previous_bt).performClick();
		assertEquals(1, Index.No_chapitre);
		assertOpened(second, Content.class);

		// Next from chapter 2 sets chapter 3, which opens the gallery and not another Content
		// screen.
		Content last = open(2);
		last.findViewById(R.id.next_bt).performClick();
		assertEquals(3, Index.No_chapitre);
		assertOpened(last, MyGallery.class);

		Content closing = open(1);
		closing.findViewById(R.id.index_bt).performClick();
		// Index only closes this screen; no started screen is checked, so the screen beneath it is
		// shown.
		assertTrue(closing.isFinishing());
	}

	/** Website: the button hands the artist's address to the browser. */
	static void assertWebsiteOpens(Activity screen) {
		screen.findViewById(R.id.web_bt).performClick();
		Intent browse = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		// The button sends a view intent carrying the site address as its data.
		assertEquals("http://www.artist.example", browse.getDataString());
	}

	@Test
	public void websiteButtonOpensTheArtistsSite() {
		assertWebsiteOpens(open(1));
	}
}

/*
 * Robolectric tests for MyGallery: the painting count and cell sizes, the toolbar hiding on drag
 * and showing on tap, and the tapped painting opening in ZoomImg. They also check the toolbar's
 * links and the cell size when the display is rotated.
 */
package com.jalnetro.cosmicImpressionism;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.Gallery;
import android.widget.SpinnerAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class MyGalleryTest {
	/**
	 * The painting index is static and shared between tests, so it is reset to 0 before each
	 * build.
	 */
	private static MyGallery open() {
		MyGallery.No_painting = 0;
		return Robolectric.buildActivity(MyGallery.class).setup().get();
	}

	@Test
	public void galleryShowsThePaintingsAndOpensTheTappedOne() {
		MyGallery screen = open();
		Gallery gallery = (Gallery) screen.findViewById(R.id.gallery);
		SpinnerAdapter adapter = gallery.getAdapter();
		// The adapter holds 34 paintings.
		assertEquals(34, adapter.getCount());
		// Every cell takes pict_1's size (300x200), pict_15 (600x400) too.
		View cell = adapter.getView(14, null, gallery);
		assertEquals(300, cell.getLayoutParams().width);
		assertEquals(200, cell.getLayoutParams().height);

		View toolbar = screen.findViewById(R.id.toolbar);
		long t = SystemClock.uptimeMillis();
		// A drag over the gallery hides the toolbar.
		gallery.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10, 0));
		assertEquals(View.INVISIBLE, toolbar.getVisibility());

		// Tapping cell 5 shows the toolbar again, stores 5 and opens the zoom screen.
		gallery.performItemClick(cell, 5, 5);
		assertEquals(View.VISIBLE, toolbar.getVisibility());
		assertEquals(5, MyGallery.No_painting);
		assertEquals(ZoomImg.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		// Laying out the cells keeps the tapped painting, so the gallery reopens at it.
		Robolectric.buildActivity(MyGallery.class).setup();
		// A fresh gallery built after the tap opens at painting 5, since the stored index outlives
		// the screen.
		gallery = (Gallery) Robolectric.buildActivity(MyGallery.class).setup().get().findViewById(R.id.gallery);
		assertEquals(5, gallery.getSelectedItemPosition());
	}

	@Test
	public void toolbarLeadsToChapterTwoTheIndexAndTheWebsite() {
		MyGallery screen = open();
		screen.findViewById(R.id.previous_bt).performClick();
		assertEquals(2, Index.No_chapitre);
		ContentTest.assertOpened(screen, Content.class);

		screen = open();
		screen.findViewById(R.id.index_bt).performClick();
		ContentTest.assertOpened(screen, Index.class);

		ContentTest.assertWebsiteOpens(open());
	}

	@Test
	public void outsideOrientationZeroCellsFollowTheScreenWidth() {
		covery.ScreenW = 480;
		// Any rotation other than ROTATION_0 makes cells follow the stored screen width.
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
		MyGallery screen = Robolectric.buildActivity(MyGallery.class).setup().get();
		Gallery gallery = (Gallery) screen.findViewById(R.id.gallery);
		View cell = gallery.getAdapter().getView(0, null, gallery);
		// 576 × 384 keeps the 3:2 shape of the 300 × 200 cells.
		assertEquals(384, cell.getLayoutParams().height);
		assertEquals(576, cell.getLayoutParams().width);
	}
}

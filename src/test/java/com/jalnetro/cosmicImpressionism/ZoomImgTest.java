/*
 * Robolectric test that opens painting 14 from the gallery in ZoomImg. It then checks the picture
 * size, the centred start, panning by a drag and zooming from the whole picture. It ends by
 * checking that the gallery button closes the screen.
 */
package com.jalnetro.cosmicImpressionism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Gallery;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomImgTest {
	@Test
	public void tappedPaintingIsCentredPannedAndZoomed() {
		MyGallery.No_painting = 0;
		MyGallery gallery = Robolectric.buildActivity(MyGallery.class).setup().get();
		Gallery paintings = (Gallery) gallery.findViewById(R.id.gallery);
		// Index 14 is the 600 × 400 painting, so its zoomed size differs from the 300 × 200 cells.
		paintings.performItemClick(paintings.getAdapter().getView(14, null, paintings), 14, 14);
		Intent zoomIntent = shadowOf(gallery).getNextStartedActivity();
		// The zoom screen is built from the intent the gallery actually sent.
		ZoomImg zoom = Robolectric.buildActivity(ZoomImg.class, zoomIntent).setup().get();
		// Running the main looper lets layout finish, so the view has a size before centring is
		// checked.
		shadowOf(zoom.getMainLooper()).idle();

		ZoomView view = (ZoomView) zoom.findViewById(R.id.zoomview);
		// pict_15 is 600x400.
		assertEquals(600, view.zoommap.getWidth());
		assertEquals(400, view.zoommap.getHeight());
		assertTrue(view.getWidth() > 0);
		// Centred means the scroll is half the overflow, for example (600 − 400) / 2 = 100 for a
		// 400 px wide view.
		assertEquals((600 - view.getWidth()) / 2, view.scrollX, 0f);
		assertEquals((400 - view.getHeight()) / 2, view.scrollY, 0f);

		float x = view.scrollX, y = view.scrollY;
		long t = SystemClock.uptimeMillis();
		// Dragging from (200, 200) to (150, 170) gives scroll distances of 50 and 30, which are
		// added to the scroll.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 170, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 150, 170, 0));
		assertEquals(x + 50, view.scrollX, 0f);
		assertEquals(y + 30, view.scrollY, 0f);

		int zoomIn = zoom.getResources().getIdentifier("zoomIn", "id", "android");
		int zoomOut = zoom.getResources().getIdentifier("zoomOut", "id", "android");
		zoom.findViewById(zoomIn).performClick();
		// One zoom-in gives 600 × 1.5 = 900.
		assertEquals(900, view.zoommap.getWidth());
		zoom.findViewById(zoomOut).performClick();
		assertEquals(600, view.zoommap.getWidth());

		// A zoom after the view is resized still scales the whole picture.
		zoom.findViewById(zoomIn).performClick();
		// Halving the view's size must not change the scale, which comes from the factor alone.
		view.layout(0, 0, view.getWidth() / 2, view.getHeight() / 2);
		zoom.findViewById(zoomIn).performClick();
		// After two zoom-ins the factor is 2.25, so 600 × 2.25 = 1350 and 400 × 2.25 = 900.
		assertEquals(1350, view.zoommap.getWidth());
		assertEquals(900, view.zoommap.getHeight());

		zoom.findViewById(R.id.gallery_bt).performClick();
		assertTrue(zoom.isFinishing());
	}
}

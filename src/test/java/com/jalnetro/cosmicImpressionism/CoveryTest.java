/*
 * Robolectric test that finds the launcher's start screen through the package manager and checks
 * the cover screen it builds. It checks the stored screen width, the loaded cover image and that
 * the image file exists. It then sends a tap and checks that the index opens.
 */
package com.jalnetro.cosmicImpressionism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the launcher's intent opens the cover, and a tap on it opens the index. */
@RunWith(RobolectricTestRunner.class)
public class CoveryTest {
	@Test
	public void launcherOpensCoverAndTapOpensIndex() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the launch intent rather than being named directly, so the test
		// checks the manifest's launcher entry too.
		Class<? extends Activity> start =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity cover = Robolectric.buildActivity(start, launch).setup().get();
		System.out.println("The launcher opened " + cover.getLocalClassName());

		assertTrue(cover instanceof covery);
		// The cover stores the display width for the gallery to use later.
		assertEquals(cover.getWindowManager().getDefaultDisplay().getWidth(), covery.ScreenW);
		WebView web = (WebView) cover.findViewById(R.id.couverture_webvw);
		String url = shadowOf(web).getLastLoadedUrl();
		assertEquals("file:///android_asset/cover.png", url);
		// Opening the asset throws if the file is missing, so this checks that the path strips to
		// a real asset.
		cover.getAssets().open(url.substring("file:///android_asset/".length())).close();

		long t = SystemClock.uptimeMillis();
		// A down then an up are both sent; only the up opens the index.
		web.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
		web.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
		assertEquals(Index.class.getName(),
				shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
		assertTrue(cover.isFinishing());
	}
}

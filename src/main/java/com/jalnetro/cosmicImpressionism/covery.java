package com.jalnetro.cosmicImpressionism;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * The cover, and the app's start. The cover art is a placeholder in assets/cover.png.
 */
public class covery extends Activity {
	/**
	 * The display's width, read by MyGallery to size its cells outside ROTATION_0.
	 */
	public static int ScreenW;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenW=getWindowManager().getDefaultDisplay().getWidth();
        setContentView(R.layout.main);
        WebView couverture=(WebView)findViewById(R.id.couverture_webvw);
        couverture.loadUrl("file:///android_asset/cover.png");
        couverture.setOnTouchListener(new View.OnTouchListener() {
			// A tap on the cover opens the index; the cover closes so the two never stack.
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction()==MotionEvent.ACTION_UP){
					startActivity(new Intent(covery.this, Index.class));
					covery.this.finish();
				}
				return true;
			}
		});
    }
}

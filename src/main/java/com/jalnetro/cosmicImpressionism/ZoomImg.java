/*
 * Shows one painting in a ZoomView that can be panned by dragging and scaled with zoom buttons.
 * Touches on the view go to a GestureDetector, whose scroll callback moves the canvas. Both zoom
 * buttons change one shared factor field and pass its whole value to ZoomView.zoom. The gallery
 * button only finishes this screen.
 */
package com.jalnetro.cosmicImpressionism;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ZoomControls;

/**
 * Painting No_painting up close, opened from MyGallery.
 */
public class ZoomImg extends Activity {
	/**
	 * Each zoom press multiplies or divides by this, so two zoom-ins give 1.5 × 1.5 = 2.25, and
	 * one zoom-in then one zoom-out gives 1 again.
	 */
	private static final float ZOOM_RATIO=1.5f;
	private ZoomView zoomview;
	/**
	 * Starts at 1, the unscaled picture; nothing here sets a bound on it.
	 */
	private float factor=1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoomimg);
        zoomview=(ZoomView)findViewById(R.id.zoomview);
        
        // The scroll distances are the previous position minus the current one, so a finger moving
        // 50 px left gives distanceX = 50.
        final GestureDetector detector=new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				zoomview.scrollcanvas(distanceX, distanceY);
				return true;
			}
		});
        zoomview.setOnTouchListener(new View.OnTouchListener() {
			// Returns true so that the moves after ACTION_DOWN keep coming.
			public boolean onTouch(View v, MotionEvent event) {
				// The detector's result is ignored; panning happens in its onScroll callback.
				detector.onTouchEvent(event);
				return true;
			}
		});
        
        // zoom scales from the original each time, so factor is the whole scale.
        ZoomControls zoomcontrol=(ZoomControls)findViewById(R.id.zoomcontrol);
        zoomcontrol.setOnZoomInClickListener(new View.OnClickListener() {
			public void onClick(View v){
				factor*=ZOOM_RATIO;
				zoomview.zoom(factor);
			}
		});
        zoomcontrol.setOnZoomOutClickListener(new View.OnClickListener() {
			public void onClick(View v){
				factor/=ZOOM_RATIO;
				zoomview.zoom(factor);
			}
		});
        
        ImageButton gallery_bt=(ImageButton)findViewById(R.id.gallery_bt);
        gallery_bt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// MyGallery stays open beneath this screen.
				ZoomImg.this.finish();
			}
		});
    }
}

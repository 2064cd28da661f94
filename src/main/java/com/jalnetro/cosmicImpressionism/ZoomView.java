/*
 * Draws the painting chosen by MyGallery.No_painting at full size and lets the caller pan over it
 * and rescale it. The constructor decodes the drawable and stores its size. onSizeChanged centres
 * the bitmap by setting the scroll offsets, and onDraw draws it shifted by those offsets negated.
 * scrollcanvas adds to the offsets, and zoom decodes the picture again at a new scale; both
 * redraw.
 */
package com.jalnetro.cosmicImpressionism;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

public class ZoomView extends View{
	private Canvas mCanvas;
	/**
	 * Offset in bitmap pixels of the view's top-left corner; the fields are public so callers can
	 * read or set them directly.
	 */
	public float scrollX;
	public float scrollY;
	public Bitmap zoommap;
	private int wd=1;
	private int ht=1;
	
	private Integer[] mImageIds = {
        	R.drawable.pict_1,R.drawable.pict_2,R.drawable.pict_3,R.drawable.pict_4,R.drawable.pict_5,
        	R.drawable.pict_6,R.drawable.pict_7,R.drawable.pict_8,R.drawable.pict_9,R.drawable.pict_10,
        	R.drawable.pict_11,R.drawable.pict_12,R.drawable.pict_13,R.drawable.pict_14,R.drawable.pict_15,
        	R.drawable.pict_16,R.drawable.pict_17,R.drawable.pict_18,R.drawable.pict_19,R.drawable.pict_20,
        	R.drawable.pict_21,R.drawable.pict_22,R.drawable.pict_23,R.drawable.pict_24,R.drawable.pict_25,
        	R.drawable.pict_26,R.drawable.pict_27,R.drawable.pict_28,R.drawable.pict_29,R.drawable.pict_30,
        	R.drawable.pict_31,R.drawable.pict_32,R.drawable.pict_33,R.drawable.pict_34
     };
	
	public ZoomView(Context context,AttributeSet attr){
		super(context, attr);
		
		try {
			
			mCanvas=new Canvas();
			zoommap=BitmapFactory.decodeResource(this.getResources(), mImageIds[MyGallery.No_painting]);
			zoommap=Bitmap.createScaledBitmap(zoommap,zoommap.getWidth(),zoommap.getHeight(), true);
			mCanvas.setBitmap(zoommap);
			// wd and ht keep the unscaled size, which zoom uses as its source rectangle.
			wd=zoommap.getWidth();
			ht=zoommap.getHeight();
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	
	@Override
	protected void onSizeChanged(int w,int h, int oldw, int oldh){
		// This centres the bitmap: a 1000x800 bitmap in a 600x400 view gives 200 and 200, and
		// because the division is on ints, 1001 wide gives 200, not 200.5.
		scrollX=(zoommap.getWidth()-w)/2;
		scrollY=(zoommap.getHeight()-h)/2;
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		// With scrollX at 200 the bitmap is drawn from x -200, so bitmap column 200 appears at the
		// view's left edge.
		canvas.drawBitmap(zoommap, -scrollX, -scrollY,null);
	}
	
	public void scrollcanvas(float distanceX, float distanceY){
		// Positive distances move the visible window right and down over the picture.
		scrollX+=distanceX;
		scrollY+=distanceY;
		this.invalidate();
	}
	
	public void zoom(float zm){
		Matrix matrix = new Matrix();
		matrix.preScale(zm, zm);
		// Decoding the original each time scales from full size rather than compounding earlier
		// zooms; for example, a 1000x800 source with zm 0.5 gives 500x400.
		zoommap = Bitmap.createBitmap(BitmapFactory.decodeResource(this.getResources(), mImageIds[MyGallery.No_painting]),0, 0, wd, ht, matrix, true);
		this.invalidate();
	}
}

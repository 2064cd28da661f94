/*
 * Shows the 34 paintings in a horizontal Gallery, starting at the static No_painting. A tap stores
 * the tapped position in No_painting and opens ZoomImg, where ZoomView uses it to load the same
 * drawable. onCreate computes the cell size from a sample picture and the display rotation before
 * it creates the adapter, and every cell is built at that size. Dragging the gallery hides the
 * toolbar and a tap shows it again. Previous returns to the interview chapter of Content, and the
 * index button starts a new Index; both finish this activity.
 */
package com.jalnetro.cosmicImpressionism;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageView;

public class MyGallery extends Activity {
	
	/**
	 * Index into mImageIds, shared with ZoomView; because it is static, reopening the gallery
	 * selects the last tapped painting.
	 */
	public static int No_painting=0;
	private Gallery gallery;
	private ImageButton prev_bt;
	/**
	 * Cell width and height in pixels, set in onCreate before the adapter exists and used by every
	 * getView call.
	 */
	private int width;
	private int height;
	
	/**
	 * The order must match ZoomView's array, because both are indexed by No_painting.
	 */
	private Integer[] mImageIds = {
        	R.drawable.pict_1,
        	R.drawable.pict_2,
        	R.drawable.pict_3,
        	R.drawable.pict_4,
        	R.drawable.pict_5,
        	R.drawable.pict_6,
        	R.drawable.pict_7,
        	R.drawable.pict_8,
        	R.drawable.pict_9,
        	R.drawable.pict_10,
        	R.drawable.pict_11,
        	R.drawable.pict_12,
        	R.drawable.pict_13,
        	R.drawable.pict_14,    	
        	R.drawable.pict_15,
        	R.drawable.pict_16,
        	R.drawable.pict_17,
        	R.drawable.pict_18,
        	R.drawable.pict_19,
        	R.drawable.pict_20,
        	R.drawable.pict_21,
        	R.drawable.pict_22,
        	R.drawable.pict_23,
        	R.drawable.pict_24,
        	R.drawable.pict_25,
        	R.drawable.pict_26,
        	R.drawable.pict_27,
        	R.drawable.pict_28,
        	R.drawable.pict_29,
        	R.drawable.pict_30,
        	R.drawable.pict_31,
        	R.drawable.pict_32,
        	R.drawable.pict_33,
        	R.drawable.pict_34
     };
      
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery);
        // At ROTATION_0, cells use the natural size of the first picture. Otherwise the height
        // is 80% of covery.ScreenW and the width keeps pict_15's aspect ratio. For example,
        // ScreenW 480 gives height 384, and a 600x400 picture gives width 576. Bitmaps are decoded
        // only for their size, then recycled.
        if (getWindowManager().getDefaultDisplay().getOrientation()==Surface.ROTATION_0){		
			Bitmap b = BitmapFactory.decodeResource(getResources(),mImageIds[0]);
			width=b.getWidth();
			height=b.getHeight();
			b.recycle();
		}else{
			Bitmap b = BitmapFactory.decodeResource(getResources(),mImageIds[14]);
			height=(int)(covery.ScreenW*0.8f);
			// Dividing as floats keeps the aspect ratio exact; integer division of 600 by 400
			// would give 1, not 1.5.
			width=(int)((b.getWidth()/(float)b.getHeight())*height);
			b.recycle();
		}
		
        gallery = (Gallery) findViewById(R.id.gallery);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setSelection(No_painting);
        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent,View v,int position, long id){
				// A tap shows the toolbar again after a drag has hidden it, then opens the zoomed
				// view.
				findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
				No_painting=position;
				startActivity(new Intent(MyGallery.this,ZoomImg.class));
			}
		});
        
        gallery.setOnTouchListener(new View.OnTouchListener() {		
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch(action){
				case MotionEvent.ACTION_MOVE:
					findViewById(R.id.toolbar).setVisibility(View.INVISIBLE);
					break;
				}
				// Returning false leaves the event unconsumed, so the Gallery still scrolls and
				// still reports taps.
				return false;
			}
		});
        
        prev_bt=(ImageButton)this.findViewById(R.id.previous_bt);
		prev_bt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// Chapter 2 is the interview, the screen whose Next button leads here, so this
				// reverses that step.
				Index.No_chapitre=2;
				startActivity(new Intent(MyGallery.this, Content.class));
				MyGallery.this.finish();
			}
		});
		
		ImageButton index_bt=(ImageButton)this.findViewById(R.id.index_bt);
		index_bt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// This starts a new Index rather than only finishing as Content does.
				startActivity(new Intent(MyGallery.this, Index.class));
				MyGallery.this.finish();
			}
		});
		
		Button web_bt=(Button)this.findViewById(R.id.web_bt);
        web_bt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String url = "http://www.artist.example";
				Uri uri=Uri.parse(url);
				Intent intent= new Intent(Intent.ACTION_VIEW,uri);
				MyGallery.this.startActivity(intent);
			}
		});
    }
    
    public class ImageAdapter extends BaseAdapter {
    	/**
    	 * Resource id of the theme's galleryItemBackground attribute, read through the Gallery
    	 * styleable, or 0 when the attribute is absent.
    	 */
    	int mGalleryItemBackground;
    	private  Context mContext;

    	public ImageAdapter(Context c) {
    		mContext = c;
    		TypedArray typedArray = MyGallery.this.obtainStyledAttributes(R.styleable.Gallery);
    		mGalleryItemBackground = typedArray.getResourceId(
                    R.styleable.Gallery_android_galleryItemBackground, 0);
    		// A TypedArray must be recycled once read so it goes back to the shared pool.
    		typedArray.recycle();
    	}

    	@Override
		public int getCount() {
    		return mImageIds.length;
    	}

    	@Override
		public Object getItem(int position) {
    		// Item and item id are both the position itself, which is also the index into
    		// mImageIds.
    		return position;
    	}

    	@Override
		public long getItemId(int position) {
    		return position;
    	}
    	@Override
		public View getView(int position, View convertView, ViewGroup parent) {
    		ImageView i = new ImageView(mContext);
    		i.setImageResource(mImageIds[position]);
    		// CENTER_INSIDE scales a picture down to fit inside width by height without cropping,
    		// and leaves a smaller one at its natural size.
    		i.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    		i.setLayoutParams(new Gallery.LayoutParams(width,height));
    		return i;
    	}
    	public float getScale(boolean centersInList, int itemInfocusPos)
        {
            // The scale halves with each step from focus: offset 0 gives 1, offset ±1 gives 0.5
            // and offset ±2 gives 0.25.
            return Math.max(0, 1.0f / (float)Math.pow(2, Math.abs(itemInfocusPos)));
        }
    }
}

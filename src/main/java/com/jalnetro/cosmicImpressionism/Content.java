/*
 * Shows one text chapter chosen by the shared static Index.No_chapitre, where chapter 1 and
 * chapter 2 each map to a title and a string resource. Next and Previous change that shared
 * counter, then start a fresh Content and finish the current one, so the new onCreate reads the
 * new value. Going forward from chapter 2 opens MyGallery instead. The index button only finishes
 * this screen.
 */
package com.jalnetro.cosmicImpressionism;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Quand utilisateur clique sur un item dans index.java
 */
public class Content extends Activity {
	private TextView titretext;
	private TextView contenttext;
	private ImageButton prev_bt;
	private ImageButton next_bt;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        titretext=(TextView) findViewById(R.id.titretext);
        // settitle and setcontent read Index.No_chapitre only here, so a chapter change shows only
        // through a new Content instance.
        settitle();
        
        contenttext=(TextView) findViewById(R.id.contenttext);
        setcontent();
        
        next_bt=(ImageButton)this.findViewById(R.id.next_bt);
		next_bt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// The counter is raised before the check: from chapter 1 it becomes 2 and a new
				// Content shows the interview, and from chapter 2 it becomes 3 and the gallery
				// opens.
				Index.No_chapitre++;
				if (Index.No_chapitre<=2){
					startActivity(new Intent(Content.this, Content.class));
					// Finishing here means each step replaces the chapter screen instead of
					// stacking another one.
					Content.this.finish();
				}else if (Index.No_chapitre==3){
					startActivity(new Intent(Content.this, MyGallery.class));
					Content.this.finish();
				}
				// This runs on the instance that is finishing; the new Content sets its own
				// Previous visibility in onCreate.
				setprevvis();		
			}
		});
		
		prev_bt=(ImageButton)this.findViewById(R.id.previous_bt);
		// INVISIBLE keeps the button's space in the layout; Previous is hidden on chapter 1.
		if (Index.No_chapitre>=2) prev_bt.setVisibility(View.VISIBLE); else prev_bt.setVisibility(View.INVISIBLE);
		prev_bt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// On chapter 1 the guard makes Previous do nothing, and from 2 it steps back to 1.
				if (Index.No_chapitre>=2) {
					Index.No_chapitre--;
					startActivity(new Intent(Content.this, Content.class));
					Content.this.finish();
				}
				setprevvis();
			}
		});
		
		ImageButton index_bt=(ImageButton)this.findViewById(R.id.index_bt);
		index_bt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				// Nothing is started, so whatever activity lies beneath this one shows again.
				Content.this.finish();
			}
		});
        
        Button web_bt=(Button)this.findViewById(R.id.web_bt);
        web_bt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String url = "http://www.artist.example";
				Uri uri=Uri.parse(url);
				// ACTION_VIEW with an http URI is handled by whichever installed app accepts web
				// links, usually a browser.
				Intent intent= new Intent(Intent.ACTION_VIEW,uri);
				startActivity(intent);
			}
		});
        
        
    }
    
    public void settitle(){
    	// Only chapters 1 and 2 have a title; any other value leaves the text view unchanged.
    	switch(Index.No_chapitre)
		{
			case 1:
				titretext.setText("Artist's Biography");
				break;
			case 2:
				titretext.setText("Artist's Interview");
				break;
		}
    }
    
    public void setcontent(){
    	switch(Index.No_chapitre){
    	case 1:
    		contenttext.setText(getResources().getString(R.string.artistintro));
    		break;
    	case 2:
    		contenttext.setText(getResources().getString(R.string.interviewtext));
    		break;
   
    	}
    }
    
    public void setprevvis(){
    	// Unlike the check in onCreate (>=2), this shows Previous for every value except 1,
    	// including 0.
    	if (Index.No_chapitre==1) prev_bt.setVisibility(View.INVISIBLE); else prev_bt.setVisibility(View.VISIBLE);
    }

}

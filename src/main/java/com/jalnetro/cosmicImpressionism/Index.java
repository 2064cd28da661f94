/*
 * Shows a menu of chapter buttons, found by their resource names chp0 to chp3. A click stores the
 * button's index in the static No_chapitre, colours that button and opens a screen. Index 0 opens
 * covery and finishes the menu, 1 and 2 open Content, and 3 opens MyGallery. Content and MyGallery
 * read No_chapitre in onCreate, so it must be set before startActivity.
 */
package com.jalnetro.cosmicImpressionism;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Index extends Activity {
	/**
	 * Static chapter counter that Content and MyGallery also read and write; it keeps its value
	 * across activity instances in the same process.
	 */
	public static int No_chapitre=1;
	public static int CONTENTSUM=3;
	/**
	 * Sets the size of chp_bt and bounds both loops, so ids chp0 to chp3 must exist in the index
	 * layout.
	 */
	public static int CHAPITRESUM=4;
	private Button chp_bt[] = new Button[CHAPITRESUM];
	private int No;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index);
        for (No=0;No<CHAPITRESUM;No++){
			// getIdentifier looks up "chp0", "chp1" and so on by name at runtime in this package's
			// id resources.
			chp_bt[No] =(Button)findViewById(getResources().getIdentifier(
										"chp"+String.valueOf(No), "id","com.jalnetro.cosmicImpressionism"));
        }
        
        for (No=0;No<CHAPITRESUM;No++){
        	// The listener matches on the view id rather than No, because No is a field and is
        	// already CHAPITRESUM when any click arrives.
        	chp_bt[No].setOnClickListener(new View.OnClickListener() {
        		@Override
        		public void onClick(View v) {
        			if (v.getId()==chp_bt[0].getId()){
            			No_chapitre=0;
            		}else if (v.getId()==chp_bt[1].getId()){
            			No_chapitre=1;
            		}else if (v.getId()==chp_bt[2].getId()){
        				No_chapitre=2;
            		}else if (v.getId()==chp_bt[3].getId()){
            			No_chapitre=3;
            		}else if (v.getId()==chp_bt[4].getId()){
            			No_chapitre=4;
            		}
            		
					chp_bt[No_chapitre].setTextColor(0xFF340066);
					// The switch uses No_chapitre-1: button chp0 sets 0 and gives case -1, which
					// opens covery, while chp3 sets 3 and gives case 2, the gallery.
					switch (No_chapitre-1){
						case -1:
							startActivity(new Intent(Index.this,covery.class));
							finish();
							break;
						case 0:
							// The menu stays open here, so finishing Content brings it back.
							startActivity(new Intent(Index.this, Content.class));
							break;
						case 1:
							startActivity(new Intent(Index.this, Content.class));
							break;
						case 2:
		        			startActivity(new Intent(Index.this, MyGallery.class));
							break;
					}
           	}
        });
        }
    }

}

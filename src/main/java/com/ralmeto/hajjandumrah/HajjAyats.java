/*
 * Lists eight Hajj ayah headings inside a tab group and turns a tap into a playback request. A tap
 * writes the chosen ayah's audio name, English text and Arabic resource name into shared static
 * fields on AppData and MainActivity, then asks the parent TabGroupActivity to start Duaplayer as
 * a child screen. The screen must be hosted by a TabGroupActivity, because every navigation path
 * casts getParent() to it. Back is consumed on key down and handed to the parent on key up.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class HajjAyats extends Activity {
	
	/**
	 * Static, so it keeps the last tapped ayah across instances; each switch case sets it before
	 * it is copied into MainActivity.nametoplay.
	 */
	public static String ayatname;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.dua);
		
		TextView title = (TextView)findViewById(R.id.titleTop);
		title.setText("Ayahs");
		String[] Adapter_items = new String[]{
				getString(R.string.HajjAyatHeading1),
				getString(R.string.HajjAyatHeading2),
				getString(R.string.HajjAyatHeading3),
				getString(R.string.HajjAyatHeading4),
				getString(R.string.HajjAyatHeading5),
				getString(R.string.HajjAyatHeading6),
				getString(R.string.HajjAyatHeading7),
				getString(R.string.HajjAyatHeading8)
				};			
		ListView lv = (ListView) findViewById(R.id.list);
		 LayoutInflater inflater =  getLayoutInflater();
		 // The footer is added before setAdapter, because older Android versions throw if
		 // addFooterView is called after an adapter is set.
		 View footer = inflater.inflate(R.layout.footer, null);
		lv.addFooterView(footer, null, false);
		// Each heading is shown in the dua_title row layout, and the row's R.id.tv TextView
		// receives the string.
		lv.setAdapter(new ArrayAdapter<String>(this,R.layout.dua_title,R.id.tv,Adapter_items));
		
		lv.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				// All shared fields are written before the child starts, so anything it reads from
				// AppData reflects this tap.
				AppData.titleDua="Ayah";
								
				// Each position must match the order of Adapter_items: position 0 is
				// HajjAyatHeading1 and position 7 is HajjAyatHeading8. The footer at 8 is not
				// selectable, so no tap reaches the switch without a case.
				switch(position){
				
				case 0:
					
					ayatname="hajjone";
					AppData.selectedEnglish=getString(R.string.HajjAyat1);
					AppData.arabic="hajj_ayah1";
					break;
				case 1:
					ayatname="hajjtwo";
	                AppData.selectedEnglish=getString(R.string.HajjAyat2);
	                AppData.arabic="hajj_ayah2";
	                break;
				case 2:
					ayatname="hajjthree";
	                AppData.selectedEnglish=getString(R.string.HajjAyat3);
	                AppData.arabic="hajj_ayah3";
	                break;
				case 3:
					ayatname="hajjfour";
	                AppData.selectedEnglish=getString(R.string.HajjAyat4);
	                AppData.arabic="hajj_ayah4";
	                break;
				case 4:
					ayatname="hajjfive";
	                AppData.selectedEnglish=getString(R.string.HajjAyat5);
	                AppData.arabic="hajj_ayah5";
	                break;
				case 5:
					ayatname="hajjsix";
	                AppData.selectedEnglish=getString(R.string.HajjAyat6);
	                AppData.arabic="hajj_ayah6";
	                break;
				case 6:
					ayatname="hajjseven";
	                AppData.selectedEnglish=getString(R.string.HajjAyat7);
	                AppData.arabic="hajj_ayah7";
	                break;
				case 7:
					ayatname="hajjeight";
	                AppData.selectedEnglish=getString(R.string.HajjAyat8);
	                AppData.arabic="hajj_ayah8";
	                break;
				}
				// Copied after the switch, so it carries the matching case's value; for example,
				// position 2 gives "hajjthree".
				MainActivity.nametoplay=ayatname;
				// The child is started through the parent's startChildActivity under the key
				// "Duaplayer", so it opens inside the tab group rather than as a separate
				// activity.
				Intent previewMessage = new Intent(getParent(), Duaplayer.class);
				((TabGroupActivity)getParent()).startChildActivity("Duaplayer", previewMessage);
				
			}
		});

	}
	
	 /* Determines which method of back button press is allowed and which one is not */
	@Override
    public boolean onKeyDown (int keyCode,KeyEvent event) {
		// Returning true swallows the press, so the default back handling on key down never
		// finishes this activity; the real handling happens on key up.
		if(keyCode==KeyEvent.KEYCODE_BACK) {
			return true;   
		} else {
			return super.onKeyDown(keyCode, event);
		}//end if
	}//onKeyDown Method
    
	/* Back key release is handed to the parent tab group */
	@Override
    public boolean onKeyUp (int keyCode,KeyEvent event) { 
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // The cast throws ClassCastException if this activity is not hosted by a
            // TabGroupActivity.
            TabGroupActivity parentActivity = (TabGroupActivity) getParent();   
            parentActivity.onBackPressed();
            return true;
        }
        // Every key other than back keeps the platform's default handling.
        return super.onKeyUp(keyCode, event);
    }//onKeyUp method
	
}

/*
 * Lists fourteen Hajj hadith headings in a tab group and opens the selected hadith. A tap stores
 * the hadith's English text and Arabic resource name in AppData and sets AppData.titleDua to
 * "Hadith". It then asks the parent TabGroupActivity to start AyatHadith as a child under the key
 * "DuaHadithhajj". Unlike the ayah list, it leaves MainActivity.nametoplay untouched. Back is
 * consumed on key down and passed to the parent on key up.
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

public class HajjHadiths  extends Activity {
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.dua);
		TextView title = (TextView)findViewById(R.id.titleTop);
		title.setText("Hadiths");
		// Headings 1, 8 and 13 are left out, so list positions do not follow the heading numbers.
		// Positions 0–5 map to numbers 2–7, 6–9 map to 9–12, and 10–13 map to 14–17. Any edit to
		// this array needs the same change in the switch below.
		String[] Adapter_items = new String[]{
				
				getString(R.string.HajjHadithHeading2),
				getString(R.string.HajjHadithHeading3),
				getString(R.string.HajjHadithHeading4),
				getString(R.string.HajjHadithHeading5),
				getString(R.string.HajjHadithHeading6),
				getString(R.string.HajjHadithHeading7),
				getString(R.string.HajjHadithHeading9),
				getString(R.string.HajjHadithHeading10),
				getString(R.string.HajjHadithHeading11),
				getString(R.string.HajjHadithHeading12),
				getString(R.string.HajjHadithHeading14),
				getString(R.string.HajjHadithHeading15),
				getString(R.string.HajjHadithHeading16),
				getString(R.string.HajjHadithHeading17)
				
		};
		ListView lv = (ListView) findViewById(R.id.list);
		 LayoutInflater inflater =  getLayoutInflater();
		 View footer = inflater.inflate(R.layout.footer, null);
		// The footer goes in before setAdapter, since older Android versions reject footers added
		// afterwards. Passing false makes it unselectable, so taps on it never reach onItemClick.
		lv.addFooterView(footer, null, false);
		// The row layout dua_title hosts each heading in its R.id.tv TextView.
		lv.setAdapter(new ArrayAdapter<String>(this,R.layout.dua_title,R.id.tv,Adapter_items));
		lv.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				
				// The title label is set before the case-specific fields, so it is in place before
				// AyatHadith starts.
				AppData.titleDua="Hadith";
				
				// Each case must match the order of Adapter_items. For example, position 6 shows
				// HajjHadith9 and position 10 shows HajjHadith14. The footer at 14 is not
				// selectable, so no tap reaches the switch without a case.
				switch(position){
			
				
				case 0:
	                AppData.selectedEnglish=getString(R.string.HajjHadith2);
	                AppData.arabic="hajj_hadees2";
	                break;	
				case 1:
	                AppData.selectedEnglish=getString(R.string.HajjHadith3);
	                AppData.arabic="hajj_hadees3";
	                break;
				case 2:
	                AppData.selectedEnglish=getString(R.string.HajjHadith4);
	                AppData.arabic="hajj_hadees4";
	                break;
				case 3:
	                AppData.selectedEnglish=getString(R.string.HajjHadith5);
	                AppData.arabic="hajj_hadees5";
	                break;
				case 4:
	                AppData.selectedEnglish=getString(R.string.HajjHadith6);
	                AppData.arabic="hajj_hadees6";
	                break;
				case 5:
	                AppData.selectedEnglish=getString(R.string.HajjHadith7);
	                AppData.arabic="hajj_hadees7";
	                break;
				// The skip of heading 8 starts here: position 6 takes resources numbered 9.
				case 6:
	                AppData.selectedEnglish=getString(R.string.HajjHadith9);
	                AppData.arabic="hajj_hadees9";
	                break;
				case 7:
	                AppData.selectedEnglish=getString(R.string.HajjHadith10);
	                AppData.arabic="hajj_hadees10";
	                break;
				case 8:
	                AppData.selectedEnglish=getString(R.string.HajjHadith11);
	                AppData.arabic="hajj_hadees11";
	                break;
				case 9:
	                AppData.selectedEnglish=getString(R.string.HajjHadith12);
	                AppData.arabic="hajj_hadees12";
	                break;				
				// The second skip, of heading 13, starts here: position 10 takes resources
				// numbered 14.
				case 10:
	                AppData.selectedEnglish=getString(R.string.HajjHadith14);
	                AppData.arabic="hajj_hadees14";
	                break;
				case 11:
	                AppData.selectedEnglish=getString(R.string.HajjHadith15);
	                AppData.arabic="hajj_hadees15";
	                break;
				case 12:
	                AppData.selectedEnglish=getString(R.string.HajjHadith16);
	                AppData.arabic="hajj_hadees16";
	                break;
				case 13:
	                AppData.selectedEnglish=getString(R.string.HajjHadith17);
	                AppData.arabic="hajj_hadees17";
	                break;
				}
				
				// The Intent uses the parent as its context, and the parent's startChildActivity
				// keeps AyatHadith inside the tab group.
				Intent previewMessage = new Intent(getParent(), AyatHadith.class);
				((TabGroupActivity)getParent()).startChildActivity("DuaHadithhajj", previewMessage);
				
			}
		});

	}
	
	 /* Determines which method of back button press is allowed and which one is not */
	@Override
    public boolean onKeyDown (int keyCode,KeyEvent event) {
		// True is returned so the default back action does not run on key down; onKeyUp carries
		// out the navigation.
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
            // This cast requires the activity to be hosted by a TabGroupActivity, or it throws
            // ClassCastException.
            TabGroupActivity parentActivity = (TabGroupActivity) getParent();   
            parentActivity.onBackPressed();
            return true;
        }
        // Non-back keys fall through to the default behaviour.
        return super.onKeyUp(keyCode, event);
    }//onKeyUp method
		
}

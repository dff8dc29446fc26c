/*
 * Lists the Umrah ayahs in a one-row ListView, and on a tap records the ayah name and opens
 * Duaplayer as a child of the hosting TabGroupActivity. The back key is handled in two steps:
 * key-down finishes this activity, and key-up asks the parent to go back.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class UmrahAyats extends Activity{
	/**
	 * Static, so it keeps the last chosen name across instances; it stays null until row 0 is
	 * tapped.
	 */
	public static String ayatname;
	@Override
    public void onCreate(Bundle icicle){
        super.onCreate(icicle);
        setContentView(R.layout.dua);
        TextView txtTitle = (TextView)findViewById(R.id.titleTop);
        txtTitle.setText("Ayahs");
        String[] newArray = new String[] {"The Hajj in the well known months"};
        ListView lv = (ListView)findViewById(R.id.list);
        
        View footerView = getLayoutInflater().inflate(R.layout.footer, null);
        // The footer is added before setAdapter, which the ListView needs for the footer to be
        // shown with the adapter's rows.
        lv.addFooterView(footerView, null, false);
        
        lv.setAdapter(new ArrayAdapter<String>(this, R.layout.dua_title,R.id.tv,newArray));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    			AppData.titleDua="Ayah";
    			// Only row 0 has a case. The footer, at position 1, is not selectable, so every
    			// tap sets ayatname.
    			switch (position) {
    			case 0:
    				ayatname="umrahone";				
    				break;
    			}

    			// Copied into MainActivity.nametoplay before the child starts; for row 0 that is
    			// "umrahone".
    			MainActivity.nametoplay=ayatname;
    			Intent previewMessage = new Intent(UmrahAyats.this.getParent(),Duaplayer.class);
    			TabGroupActivity parentActivity= (TabGroupActivity)UmrahAyats.this.getParent();
    			parentActivity.startChildActivity("umrahayatplay", previewMessage);
    		}
    	});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back press, so the default handling does not run here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event)	
	 { 
		 if (keyCode == KeyEvent.KEYCODE_BACK)
		 {
			 // The cast needs a TabGroupActivity parent; going back is left to the parent's
			 // onBackPressed.
			 TabGroupActivity parentActivity = (TabGroupActivity)this.getParent();
			 parentActivity.onBackPressed();
			return true;
		 }
		 return super.onKeyUp(keyCode, event);
	 }

}

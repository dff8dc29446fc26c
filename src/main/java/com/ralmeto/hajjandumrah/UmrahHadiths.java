/*
 * Shows three Umrah hadith headings from string resources in a ListView. Tapping one clears
 * AppData.selectedEnglish, stores the matching key in AppData.arabic, and opens AyatHadith as a
 * child of the hosting TabGroupActivity.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class UmrahHadiths extends Activity{
	@Override
    public void onCreate(Bundle icicle){
        super.onCreate(icicle);
        setContentView(R.layout.dua);
        TextView txtTitle = (TextView)findViewById(R.id.titleTop);
        txtTitle.setText("Hadiths");
        
        // Row order here fixes the key chosen below: position 1 is the second heading and maps to
        // "umrah_hadees2".
        String[] newArray = new String[]{
        		getString(R.string.umrahHadithHeading1),
        		getString(R.string.umrahHadithHeading2),
        		getString(R.string.umrahHadithHeading3)
        };
        ListView lv = (ListView)findViewById(R.id.list);
        
        View footerView = getLayoutInflater().inflate(R.layout.footer, null);
        lv.addFooterView(footerView, null, false);
        
        lv.setAdapter(new ArrayAdapter<String>(this, R.layout.dua_title,R.id.tv,newArray));
        

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		public void onItemClick(AdapterView<?> parent, View view, int position, long id) { 
    			AppData.titleDua="Hadith";
    			// The footer row (position 3) is not selectable, so every tap sets
    			// AppData.arabic.
    			switch (position) {
    			case 0:
    				// Each case empties selectedEnglish, so text set by the Umrah menu's ayah
    				// button from R.string.umrahAyah is not carried into this screen.
    				AppData.selectedEnglish="";
    		    	AppData.arabic="umrah_hadees1";
    				break;
    			case 1:
    				AppData.selectedEnglish="";
    		    	AppData.arabic="umrah_hadees2";
    				break;
    			case 2:
    				AppData.selectedEnglish="";
    		    	AppData.arabic="umrah_hadees3";
    				break;
    			}	
    			Intent previewMessage = new Intent(UmrahHadiths.this.getParent(),AyatHadith.class);
    			TabGroupActivity parentActivity= (TabGroupActivity)UmrahHadiths.this.getParent();
    			// This screen uses its own tag, "umrahhadiths", rather than the shared
    			// "HajjSteps".
    			parentActivity.startChildActivity("umrahhadiths", previewMessage);
    		}
    	});
	}
}

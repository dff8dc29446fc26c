/*
 * Shows the seven Saee headings as a list. A tap stores that walk's HTML-parsed text, its title
 * and the key "saeeN" in AppData and sets AppData.isDuaSaee. It then opens AyatHadith as a tab
 * group child without keeping it in history.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SaeeDua extends Activity
{
    /** Called when the activity is first created. */
   
	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		setContentView(R.layout.dua);
		
		TextView txtTop= (TextView)findViewById(R.id.titleTop);
		txtTop.setText("Saee");
		String[] newArray = new String[]{
				getString(R.string.saeeHeading1),getString(R.string.saeeHeading2),
				getString(R.string.saeeHeading3), getString(R.string.saeeHeading4),
				getString(R.string.saeeHeading5),getString(R.string.saeeHeading6),
				getString(R.string.saeeHeading7)};
				
		ListView lv=(ListView)findViewById(R.id.list);                
		
		View footerView = getLayoutInflater().inflate(R.layout.footer, null);
		lv.addFooterView(footerView, null, false);
		
		// Each row inflates dua_title and writes its heading into the TextView with id tv, and the
		// array order fixes the positions used in the switch.
		lv.setAdapter(new ArrayAdapter(this, R.layout.dua_title, R.id.tv, newArray));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick (AdapterView< ?> parent, View view, int position, long id)
			{
				// This flag is set to true by the Tawaf list as well.
				AppData.isDuaSaee = true;
				// Positions 0 to 6 follow the heading order. The footer row, at position 7, is not
				// selectable, so every tap sets AppData before the screen opens.
				switch(position){
				
				case 0:
					// Html.fromHtml turns the tagged string resource into styled text; the
					// application context is enough for the resource lookup.
					AppData.selectedSaeeDua = Html.fromHtml(getApplicationContext().getString(R.string.duaSaee1));
					AppData.titleDua = "First Walk";
					AppData.arabic="saee1";
					break;
				case 1:
					AppData.selectedSaeeDua = Html.fromHtml(getApplicationContext().getString(R.string.duaSaee2));
					AppData.titleDua = "Second Walk";
					AppData.arabic="saee2";
					break;
				case 2:
					AppData.selectedSaeeDua = Html.fromHtml(getApplicationContext().getString(R.string.duaSaee3));
					AppData.titleDua = "Third Walk";
					AppData.arabic="saee3";
					break;
				case 3:
					AppData.selectedSaeeDua = Html.fromHtml(getApplicationContext().getString(R.string.duaSaee4));
					AppData.titleDua = "Fourth Walk";
					AppData.arabic="saee4";
					break;
				case 4:
					AppData.selectedSaeeDua = Html.fromHtml(getApplicationContext().getString(R.string.duaSaee5));
					AppData.titleDua = "Fifth Walk";
					AppData.arabic="saee5";
					break;
				case 5:
					AppData.selectedSaeeDua = Html.fromHtml(getApplicationContext().getString(R.string.duaSaee6));
					AppData.titleDua = "Sixth Walk";
					AppData.arabic="saee6";
					break;
				case 6:
					AppData.selectedSaeeDua = Html.fromHtml(getApplicationContext().getString(R.string.duaSaee7));
					AppData.titleDua = "Seventh Walk";
					AppData.arabic="saee7";
					break;
			
				}
				

				// FLAG_ACTIVITY_NO_HISTORY keeps the dua screen out of the history once it is
				// left. The child id "HajjSteps" is the same one TawafDua uses.
				Intent previewMessage = new Intent(getParent(), AyatHadith.class).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				((TabGroupActivity)getParent()).startChildActivity("HajjSteps", previewMessage);

			}

		});
		
	}		

}

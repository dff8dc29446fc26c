/*
 * Lists seven Tawaf circuit headings. A tap stores that circuit's HTML-parsed dua, its title and
 * the key "tawafN" in AppData, and sets AppData.isDuaSaee to true as the Saee list does. It then
 * opens DuaTawaf as a tab group child under the id "HajjSteps".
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

public class TawafDua extends Activity {
	/** Called when the activity is first created. */

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.dua);
		
		TextView txtTop= (TextView)findViewById(R.id.titleTop);
		txtTop.setText("Tawaf");

		String[] newArray = new String[] { getString(R.string.tawafHeading1),
				getString(R.string.tawafHeading2),
				getString(R.string.tawafHeading3),
				getString(R.string.tawafHeading4),
				getString(R.string.tawafHeading5),
				getString(R.string.tawafHeading6),
				getString(R.string.tawafHeading7),
				};

		ListView lv = (ListView) findViewById(R.id.list);
		
		View footerView = getLayoutInflater().inflate(R.layout.footer, null);
		lv.addFooterView(footerView, null, false);
		
		// Uses the dua_title row layout and writes each heading into its tv TextView; positions
		// follow the array order.
		lv.setAdapter(new ArrayAdapter(this, R.layout.dua_title, R.id.tv,
				newArray));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The flag is true here too, so it does not tell this list apart from SaeeDua's.
				AppData.isDuaSaee = true;
				// Positions 0 to 6 follow the heading order. The footer row, at position 7, is not
				// selectable, so every tap sets AppData before the screen opens.
				switch (position) {

				case 0:
					// The dua goes into selectedSaeeDua, the same field SaeeDua fills, so
					// whichever list was tapped last decides its content.
					AppData.selectedSaeeDua = Html
							.fromHtml(getApplicationContext().getString(
									R.string.duaTawaaf1));
					// Titles count the circuits from first to seventh, matching positions 0 to 6.
					AppData.titleDua = "First Circuit";
					AppData.arabic = "tawaf1";
					break;
				case 1:
					AppData.selectedSaeeDua = Html
							.fromHtml(getApplicationContext().getString(
									R.string.duaTawaaf2));
					AppData.titleDua = "Second Circuit";
					AppData.arabic = "tawaf2";
					break;
				case 2:
					AppData.selectedSaeeDua = Html
							.fromHtml(getApplicationContext().getString(
									R.string.duaTawaaf3));
					AppData.titleDua = "Third Circuit";
					AppData.arabic = "tawaf3";
					break;
				case 3:
					AppData.selectedSaeeDua = Html
							.fromHtml(getApplicationContext().getString(
									R.string.duaTawaaf4));
					AppData.titleDua = "Fourth Circuit";
					AppData.arabic = "tawaf4";
					break;
				case 4:
					AppData.selectedSaeeDua = Html
							.fromHtml(getApplicationContext().getString(
									R.string.duaTawaaf5));
					AppData.titleDua = "Fifth Circuit";
					AppData.arabic = "tawaf5";
					break;
				case 5:
					AppData.selectedSaeeDua = Html
							.fromHtml(getApplicationContext().getString(
									R.string.duaTawaaf6));
					AppData.titleDua = "Sixth Circuit";
					AppData.arabic = "tawaf6";
					break;
				case 6:
					AppData.selectedSaeeDua = Html
							.fromHtml(getApplicationContext().getString(
									R.string.duaTawaaf7));
					AppData.titleDua = "Seventh Circuit";
					AppData.arabic = "tawaf7";
					break;
				
				}

				// Unlike SaeeDua, no FLAG_ACTIVITY_NO_HISTORY is added, and the screen opened is
				// DuaTawaf rather than AyatHadith.
				Intent previewMessage = new Intent(getParent(),
						DuaTawaf.class);
				((TabGroupActivity) getParent()).startChildActivity(
						"HajjSteps", previewMessage);

			}
		});
	}
}

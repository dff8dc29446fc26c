/*
 * Shows one dua: a title, an Arabic image and a text, all taken from AppData fields that are set
 * before this screen opens.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AyatHadith extends Activity {

	private TextView txtHadith;
	private ImageView arabic;
	private LinearLayout linear;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.duaplayer);
        TextView txtTitle = (TextView) findViewById(R.id.titleTop);
        txtTitle.setText(AppData.titleDua);
		linear = (LinearLayout) findViewById(R.id.linearPlay);
		txtHadith = (TextView) findViewById(R.id.duaTxt);
		arabic = (ImageView) findViewById(R.id.duaimage);
		// Hides the playback row while keeping its space in the layout.
		linear.setVisibility(View.INVISIBLE);
		// Looks up a drawable by the name in AppData.arabic. If no drawable matches, the lookup
		// gives 0.
		int path = getResources().getIdentifier(AppData.arabic, "drawable", "com.ralmeto.hajjandumrah");
		arabic.setImageResource(path);

		if (AppData.isDuaSaee) {
			txtHadith.setText(AppData.selectedSaeeDua);
			// Cleared after one use, so the next opening falls back to the English text.
			AppData.isDuaSaee = false;
		} else {
			txtHadith.setText(AppData.selectedEnglish);
		}
	}	
}

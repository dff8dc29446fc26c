/*
 * Shows a dua screen built entirely from shared AppData state left by the previous screen: the
 * title, the text in selectedSaeeDua, and an image whose drawable name is held in AppData.arabic.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class DuaTawaf extends Activity {

	TextView dua, title;
	ImageView duaImage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tawaf_dua);
		dua = (TextView) findViewById(R.id.duaTxt1);
		duaImage = (ImageView) findViewById(R.id.duaimage1);
		title = (TextView) this.findViewById(R.id.titleTop);
		title.setText(AppData.titleDua);
		dua.setText(AppData.selectedSaeeDua);
		// Cleared as AyatHadith does, so a later AyatHadith shows its own text.
		AppData.isDuaSaee = false;
		// getIdentifier returns 0 when no drawable has that name, so a name that was never set for
		// this screen gives no valid image id.
		int path = getResources().getIdentifier(AppData.arabic, "drawable", "com.ralmeto.hajjandumrah");
		duaImage.setImageResource(path);
	}

}

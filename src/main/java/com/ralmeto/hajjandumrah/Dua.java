/*
 * Lists six dua headings taken from string resources, with a footer row below them, and reacts to
 * a tap on a row by filling shared static fields in AppData and asking the enclosing
 * TabGroupActivity to start a child screen. Rows 0, 1, 2 and 5 set a title, an English text and a
 * drawable name, then open AyatHadith. Row 3 sets only the title and opens SaeeDua, and row 4 does
 * the same for TawafDua. The activity must run inside a TabGroupActivity, because every tap casts
 * getParent() to that type.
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

public class Dua extends Activity {

	public static String ayatname;

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.dua);
		((TextView) findViewById(R.id.titleTop)).setText("Dua");

		// The order of this array fixes the list positions that the switch below relies on, so
		// reordering the headings means moving the matching cases as well.
		final String[] newArray = new String[] { getString(R.string.duaHeading1), getString(R.string.duaHeading2),
				getString(R.string.duaHeading3), getString(R.string.duaHeading4), getString(R.string.duaHeading5),
				getString(R.string.duaHeading6) };
		final ListView lv = (ListView) findViewById(R.id.list);
		View footerView = getLayoutInflater().inflate(R.layout.footer, null);
		// On older platform levels a footer can only be added before setAdapter, so this order is
		// kept. The footer takes position 6, which no case matches, so tapping it only sets the
		// flag below.
		lv.addFooterView(footerView);
		lv.setAdapter(new ArrayAdapter(this, R.layout.dua_title, R.id.tv, newArray));
		// When item is Selected
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Set on every tap, including a tap on the footer row.
				AppData.isDuaSelected = true;

				// Each case sets AppData before starting the child, so the next screen reads the
				// new values.
				switch (position) {

				case 0:
					AppData.selectedEnglish = getString(R.string.duaIbrahim);
					AppData.titleDua = getString(R.string.duaHeading1);
					// A drawable resource name rather than a resource id: the next screen resolves
					// it by name, as DuaTawaf and Duaplayer do with getIdentifier.
					AppData.arabic = "ibrahim_dua";

					Intent previewMessage = new Intent(Dua.this.getParent(), AyatHadith.class);
					TabGroupActivity parentActivity = (TabGroupActivity) Dua.this.getParent();
					// Every case starts its child under the same tag, "ArrowsActivity".
					parentActivity.startChildActivity("ArrowsActivity", previewMessage);
					break;
				case 1:
					AppData.titleDua = getString(R.string.duaHeading2);
					AppData.arabic = "kaaba_dua";
					AppData.selectedEnglish = getString(R.string.duaKaaba);

					Intent previewMessageone = new Intent(Dua.this.getParent(), AyatHadith.class);
					TabGroupActivity parentActivitya = (TabGroupActivity) Dua.this.getParent();
					parentActivitya.startChildActivity("ArrowsActivity", previewMessageone);
					break;
				case 2:
					AppData.titleDua = getString(R.string.duaHeading3);
					AppData.selectedEnglish = getString(R.string.duaArafat);
					AppData.arabic = "arafat_dua";

					Intent previewMessagetwo = new Intent(Dua.this.getParent(), AyatHadith.class);
					TabGroupActivity parentActivityb = (TabGroupActivity) Dua.this.getParent();
					parentActivityb.startChildActivity("ArrowsActivity", previewMessagetwo);
					break;
				case 3:
					// Only the title changes here, so selectedEnglish and arabic keep whatever
					// values an earlier tap left in AppData.
					AppData.titleDua = getString(R.string.duaHeading4);
					
					Intent previewMessagethree = new Intent(Dua.this.getParent(), SaeeDua.class);
					TabGroupActivity parentActivitysa = (TabGroupActivity) Dua.this.getParent();
					parentActivitysa.startChildActivity("ArrowsActivity", previewMessagethree);
					
					break;
				case 4:
					AppData.titleDua = getString(R.string.duaHeading5);
					Intent previewMessagefour = new Intent(Dua.this.getParent(), TawafDua.class);
					TabGroupActivity parentActivityd = (TabGroupActivity) Dua.this.getParent();
					parentActivityd.startChildActivity("ArrowsActivity", previewMessagefour);
					break;
				case 5:
					AppData.titleDua = getString(R.string.duaHeading6);
					AppData.selectedEnglish = getString(R.string.duaMultazam);
					AppData.arabic = "multazim_dua";
					Intent previewMessagefive = new Intent(Dua.this.getParent(), AyatHadith.class);
					TabGroupActivity parentActivitye = (TabGroupActivity) Dua.this.getParent();
					parentActivitye.startChildActivity("ArrowsActivity", previewMessagefive);
					break;
				}

			}

		});

	}

	@Override
	protected void onDestroy() {
		// Only calls super; the shared AppData fields are left as they are.
		super.onDestroy();

	}

}

/*
 * Builds the Umrah menu, where five buttons each open a child screen inside the tabbed parent
 * activity. Every handler builds an Intent against getParent(), casts that parent to
 * TabGroupActivity and passes a tag and the Intent to startChildActivity. This activity must
 * therefore be hosted by a TabGroupActivity, or the cast throws ClassCastException on the first
 * tap.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Umrah extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.umrah);
		// All five ids must exist in the umrah layout, or the setOnClickListener calls below throw
		// NullPointerException.
		Button bts = (Button)findViewById(R.id.steps);
		Button btc = (Button)findViewById(R.id.checklist);
		Button btf = (Button)findViewById(R.id.faqs);
		Button bta = (Button)findViewById(R.id.ayats);
		Button bth = (Button)findViewById(R.id.hadiths);
		bts.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				Intent previewMessage = new Intent(Umrah.this.getParent(),StepsUmrah.class);
				TabGroupActivity parentActivity = (TabGroupActivity)Umrah.this.getParent();
				// Four buttons pass the same tag "HajjSteps"; only the ayah button uses its own
				// tag.
				parentActivity.startChildActivity("HajjSteps", previewMessage);
			}
		});
		btc.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent previewMessage = new Intent(Umrah.this.getParent(),Checklist_Umrah.class);
				TabGroupActivity parentActivity = (TabGroupActivity)Umrah.this.getParent();
				parentActivity.startChildActivity("HajjSteps", previewMessage);
			}
		});
		btf.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Set before the FAQ screen starts, so it sees this value rather than one left by
				// an earlier tap.
				AppData.isHajjSelected = false;
				Intent previewMessage = new Intent(Umrah.this.getParent(),FaqUmrah.class);
				TabGroupActivity parentActivity = (TabGroupActivity)Umrah.this.getParent();
				parentActivity.startChildActivity("HajjSteps", previewMessage);
			}
		});
		bta.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// These statics are written before startChildActivity, so they already hold these
				// values when UmrahAyats is created; UmrahAyats writes nametoplay again on a row
				// tap.
				AppData.selectedEnglish=getString(R.string.umrahAyah);
				AppData.arabic="umrah_ayah";
		    	MainActivity.nametoplay="umrahone";
				Intent previewMessage = new Intent(Umrah.this.getParent(),UmrahAyats.class);
				TabGroupActivity parentActivity = (TabGroupActivity)Umrah.this.getParent();
				parentActivity.startChildActivity("Umrah Ayahs", previewMessage);
			}
		});
		bth.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent previewMessage = new Intent(Umrah.this.getParent(),UmrahHadiths.class);
				TabGroupActivity parentActivity = (TabGroupActivity)Umrah.this.getParent();
				parentActivity.startChildActivity("HajjSteps", previewMessage);
			}
		});
	}
}

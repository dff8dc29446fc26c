/*
 * Hajj menu screen with seven buttons; each one starts a child activity in the enclosing
 * TabGroupActivity under its own tag. On create, restart and resume it trims the shared list
 * AppData.activities so that only its last entry is left. The FAQ button empties that list
 * completely and sets AppData.isHajjSelected before opening FaqHajj. The activity must be hosted
 * by a TabGroupActivity, because every handler casts getParent() to that type.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Hajj extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hajjlayout);

		// Removes from the front until only the last entry is left.
		while (AppData.activities.size() > 1)
			AppData.activities.remove(0);

		Button bts = (Button) findViewById(R.id.steps);
		Button btc = (Button) findViewById(R.id.checklist);
		Button btf = (Button) findViewById(R.id.faqs);
		Button btg = (Button) findViewById(R.id.gallery);
		Button bta = (Button) findViewById(R.id.ayats);
		Button bth = (Button) findViewById(R.id.hadiths);
		Button btd = (Button) findViewById(R.id.dua);

		Button.OnClickListener clicksteps = new View.OnClickListener() {
			public void onClick(View v) {

				Intent previewMessage1 = new Intent(Hajj.this.getParent(), StepsHajj.class);
				TabGroupActivity parentActivity = (TabGroupActivity) Hajj.this.getParent();
				// The tag string passed here is the key under which the parent starts this child;
				// each button uses a different tag.
				parentActivity.startChildActivity("StepsHajj", previewMessage1);
			}
		};
		Button.OnClickListener clickchecklist = new View.OnClickListener() {
			public void onClick(View v) {

				Intent previewMessagenew = new Intent(Hajj.this.getParent(), Checklist_Hajj.class);
				TabGroupActivity parentActivity = (TabGroupActivity) Hajj.this.getParent();
				parentActivity.startChildActivity("CheckHajj", previewMessagenew);
			}
		};
		Button.OnClickListener clickfaqs = new View.OnClickListener() {
			public void onClick(View v) {
				
				// Empties the list, including the last entry that the trimming elsewhere keeps,
				// before the FAQ screen opens.
				AppData.activities.clear();
				// Set here, before FaqHajj starts, so any screen reading this shared flag sees it.
				AppData.isHajjSelected = true;
				Intent previewMessage = new Intent(Hajj.this.getParent(), FaqHajj.class);
				TabGroupActivity parentActivity = (TabGroupActivity) Hajj.this.getParent();
				parentActivity.startChildActivity("HajjFaq", previewMessage);
			}
		};
		Button.OnClickListener clickgallery = new View.OnClickListener() {
			public void onClick(View v) {

				Intent previewMessage = new Intent(Hajj.this.getParent(), GalleryImages.class);
				TabGroupActivity parentActivity = (TabGroupActivity) Hajj.this.getParent();
				parentActivity.startChildActivity("HajjGallery", previewMessage);
			}
		};
		Button.OnClickListener clickayats = new View.OnClickListener() {
			public void onClick(View v) {

				Intent previewMessage = new Intent(Hajj.this.getParent(), HajjAyats.class);
				TabGroupActivity parentActivity = (TabGroupActivity) Hajj.this.getParent();
				parentActivity.startChildActivity("HajjAyats", previewMessage);
			}
		};
		Button.OnClickListener clickhadiths = new View.OnClickListener() {
			public void onClick(View v) {

				Intent previewMessage = new Intent(Hajj.this.getParent(), HajjHadiths.class);
				TabGroupActivity parentActivity = (TabGroupActivity) Hajj.this.getParent();
				parentActivity.startChildActivity("HajjHadiths", previewMessage);
			}
		};
		Button.OnClickListener clickdua = new View.OnClickListener() {
			public void onClick(View v) {

				Intent previewMessage = new Intent(Hajj.this.getParent(), Dua.class);
				TabGroupActivity parentActivity = (TabGroupActivity) Hajj.this.getParent();
				parentActivity.startChildActivity("Dua", previewMessage);
			}
		};

		// Attach
		bts.setOnClickListener(clicksteps);
		btc.setOnClickListener(clickchecklist);
		btf.setOnClickListener(clickfaqs);
		btg.setOnClickListener(clickgallery);
		bta.setOnClickListener(clickayats);
		bth.setOnClickListener(clickhadiths);
		btd.setOnClickListener(clickdua);

	}

	/**
	 * Also runs right after onCreate and after onRestart, so the trim repeats; when the list
	 * already has one entry or fewer, nothing is removed.
	 */
	protected void onResume() {
		super.onResume();
		while (AppData.activities.size() > 1)
			AppData.activities.remove(0);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Runs when the activity comes back after being stopped; onResume follows and trims again,
		// so a second pass removes nothing.
		while (AppData.activities.size() > 1)
			AppData.activities.remove(0);
	}
}

/*
 * Builds a list of twenty Hajj FAQ entries from string resources, removing their HTML markup, and
 * shows them one at a time in a single TextView. Next and Previous move a shared index, count,
 * through the list, and each move stays within the list's bounds. Exit asks the static
 * TabGroupActivity.parentObj to finish this child, so the host must have set that field before the
 * button is pressed.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class FaqHajj extends Activity {

	/**
	 * Holds the entries in display order; an entry's index is the value count takes when it is
	 * shown.
	 */
	ArrayList<String> arrList;

	private Button btnExit, btnPrevious, btnNext;

	String strFaq;
	/**
	 * Index of the entry on screen, kept in the range 0 to arrList.size() - 1 by the button
	 * handlers.
	 */
	int count;
	private TextView text;
	TextView txtTitle;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.faq);
		
		arrList = new ArrayList<String>();

		// fromHtml(...).toString() strips the markup, so the TextView shows plain text without
		// formatting.
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq1)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq2)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq3)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq4)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq5)).toString();
		arrList.add(strFaq);

		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq6)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq7)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq8)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq9)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq10)).toString();
		arrList.add(strFaq);

		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq11)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq12)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq13)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq14)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq15)).toString();
		arrList.add(strFaq);

		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq16)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq17)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq18)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq19)).toString();
		arrList.add(strFaq);
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.hajjFaq20)).toString();
		arrList.add(strFaq);

		// Writes each entry to standard output, which the platform sends to the log.
		for (int j = 0; j < arrList.size(); j++)
			System.out.println("strr" + arrList.get(j));

		count = 0;

		text = (TextView) findViewById(R.id.txt);
		btnExit = (Button) findViewById(R.id.btnExit);
		btnPrevious = (Button) findViewById(R.id.btnPrevious);
		btnNext = (Button) findViewById(R.id.btnNext);

		// Guards against an empty list: with size 0 the range is empty, so nothing is shown and
		// get(0) is never called.
		if (count >= 0 && count <= arrList.size() - 1) {
			text.setText(arrList.get(count));
		}

		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Moves forward only while a next entry exists. With 20 entries, count 19 gives 19
				// < 19, which is false, so nothing changes; count 5 shows entry 6 and sets count
				// to 6.
				if (count >= 0 && count < (arrList.size() - 1)) {
					text.setText(arrList.get(count + 1));
					count++;
				}

			}
		});

		btnPrevious.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Moves back only when count is above 0. From count 3 it shows entry 2 and sets
				// count to 2; at count 0 the tap is ignored.
				if (count > 0 && count <= (arrList.size() - 1)) {
					text.setText(arrList.get(count - 1));
					count--;
				}

			}
		});

		btnExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Uses the static parentObj instead of getParent(), so it depends on the host
				// having stored itself there.
				TabGroupActivity.parentObj.finishFromChild(FaqHajj.this);

			}
		});
	}

}

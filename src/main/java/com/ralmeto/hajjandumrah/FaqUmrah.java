/*
 * Shows ten Umrah FAQ entries, turned from HTML resource strings into plain text, one at a time in
 * a TextView. Next and Previous share the index count and keep it within the list, and Exit hands
 * this child back to the static TabGroupActivity.parentObj to be finished.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class FaqUmrah extends Activity{

	/**
	 * Entries in display order; ten are added in onCreate.
	 */
	ArrayList<String> arrList;

	private Button btnExit, btnPrevious, btnNext;

	String strFaq;
	/**
	 * Current entry index, between 0 and arrList.size() - 1.
	 */
	int count;
	private TextView text;
	

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.faq);
		
		arrList = new ArrayList<String>();

		// Markup is stripped with toString(), so only the plain text reaches the screen.
		strFaq = Html.fromHtml(getApplicationContext().getString(R.string.umrahFaq1)).toString();
        arrList.add(strFaq);
        strFaq = Html.fromHtml(getApplicationContext().getString(R.string.umrahFaq2)).toString();
        arrList.add(strFaq);
        strFaq = Html.fromHtml(getApplicationContext().getString(R.string.umrahFaq3)).toString();
        arrList.add(strFaq);
        strFaq = Html.fromHtml(getApplicationContext().getString(R.string.umrahFaq4)).toString();
        arrList.add(strFaq);
        strFaq = Html.fromHtml(getApplicationContext().getString(R.string.umrahFaq5)).toString();
        arrList.add(strFaq);
        
        strFaq = Html.fromHtml(getApplicationContext().getString(R.string.umrahFaq6)).toString();
        arrList.add(strFaq);
        strFaq = Html.fromHtml(getApplicationContext().getString(R.string.umrahFaq7)).toString();
        arrList.add(strFaq);
        strFaq = Html.fromHtml(getApplicationContext().getString(R.string.umrahFaq8)).toString();
        arrList.add(strFaq);
        strFaq = Html.fromHtml(getApplicationContext().getString(R.string.umrahFaq9)).toString();
        arrList.add(strFaq);
        strFaq = Html.fromHtml(getApplicationContext().getString(R.string.umrahFaq10)).toString();
        arrList.add(strFaq);
        
       
		// Prints every entry to standard output, which goes to the log.
		for (int j = 0; j < arrList.size(); j++)
			System.out.println("strr" + arrList.get(j));

		count = 0;

		text = (TextView) findViewById(R.id.txt);
		btnExit = (Button) findViewById(R.id.btnExit);
		btnPrevious = (Button) findViewById(R.id.btnPrevious);
		btnNext = (Button) findViewById(R.id.btnNext);

		// Shows the first entry only if the list is not empty.
		if (count >= 0 && count <= arrList.size() - 1) {
			text.setText(arrList.get(count));
		}

		btnNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// With 10 entries the last index is 9; from count 8 a tap shows entry 9 and sets
				// count to 9, and a further tap fails the check 9 < 9 and does nothing.
				if (count >= 0 && count < (arrList.size() - 1)) {
					text.setText(arrList.get(count + 1));
					count++;
				}

			}
		});

		btnPrevious.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stops at the first entry: from count 1 a tap shows entry 0, and from count 0
				// nothing happens.
				if (count > 0 && count <= (arrList.size() - 1)) {
					text.setText(arrList.get(count - 1));
					count--;
				}

			}
		});

		btnExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Relies on TabGroupActivity.parentObj having been set by the host before Exit is
				// tapped.
				TabGroupActivity.parentObj.finishFromChild(FaqUmrah.this);
				
			}
		});
	}

}

/*
 * Shows the Ihram instructions by rendering the HTML in the ihramSteps string resource into the
 * step_by_step layout, under the title "Ihram".
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

	public class Ihram extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.step_by_step);
	TextView title = (TextView)findViewById(R.id.titleTop);
	title.setText("Ihram");
	Context context = getApplicationContext();
	// The string is parsed as HTML, so its markup appears as styled text rather than as raw tags.
	Spanned sp = Html.fromHtml(context.getString(R.string.ihramSteps));
	TextView txtIhramSteps = (TextView) findViewById(R.id.txt);
	txtIhramSteps.setText(sp);
	}
	}

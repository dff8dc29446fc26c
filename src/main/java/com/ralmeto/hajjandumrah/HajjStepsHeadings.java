/*
 * Shows the instructions for one Hajj day. The day is picked by MainActivity.hajjDay, which is
 * read once in onCreate. Values 0–5 choose a day title and an HTML string resource. Any other
 * value leaves both views with their layout contents.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

	public class HajjStepsHeadings extends Activity {

	TextView txtHajjStep;
	Context context;
	TextView txtTitle;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.step_by_step);
	txtHajjStep = (TextView) findViewById(R.id.txt);
	context = getApplicationContext();
	txtTitle =(TextView)findViewById(R.id.titleTop);	
	// The switch runs only at creation, so a later change to hajjDay has no effect until the
	// activity is recreated.
	switch (MainActivity.hajjDay) {
	case 0:
	
		txtTitle.setText("First Day");	
		// Html.fromHtml turns the markup stored in the string resource into styled spans for the
		// TextView.
		Spanned sp = Html.fromHtml(context.getString(R.string.hajjStep1));
		txtHajjStep.setText(sp);
		break;
		
	case 1:
		
		txtTitle.setText("Second Day");
		Spanned sp2 = Html.fromHtml(context.getString(R.string.hajjStep2));
		txtHajjStep.setText(sp2);
		break;
		
	case 2:
	
		txtTitle.setText("Third Day");
		Spanned sp3 = Html.fromHtml(context.getString(R.string.hajjStep3));
		txtHajjStep.setText(sp3);
		break;
		
	case 3:
	
		txtTitle.setText("Fourth Day");
		Spanned sp4 = Html.fromHtml(context.getString(R.string.hajjStep4));
		txtHajjStep.setText(sp4);
		break;
	case 4:
			
		txtTitle.setText("Fifth Day");
		Spanned sp5 = Html.fromHtml(context.getString(R.string.hajjStep5));
		txtHajjStep.setText(sp5);
		break;
		
	case 5:
	
		txtTitle.setText("Sixth Day");
		Spanned sp6 = Html.fromHtml(context.getString(R.string.hajjStep6));
		txtHajjStep.setText(sp6);
		break;
	// An out-of-range day sets neither the title nor the text.
	default:
		break;
	}
}
}

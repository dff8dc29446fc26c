/*
 * Shows the Umrah steps as one block of styled text, parsed with Html.fromHtml from the umrahSteps
 * string resource, under the title "Steps".
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

public class StepsUmrah extends Activity
{
    /** Called when the activity is first created. */
   
	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		setContentView(R.layout.step_by_step);
		
		TextView txtTop= (TextView)findViewById(R.id.titleTop);
		txtTop.setText("Steps");
		Spanned sp = Html.fromHtml(getApplicationContext().getString(R.string.umrahSteps));
		TextView su = (TextView) findViewById(R.id.txt); 
		su.setText(sp);
				
		
		
	}		

}

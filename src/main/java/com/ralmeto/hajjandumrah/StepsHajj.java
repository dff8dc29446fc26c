/*
 * Lists six Hajj step headings; a tap records its position in the static MainActivity.hajjDay and
 * opens HajjStepsHeadings inside the tab group. The Back key is consumed on key-down and acted on
 * at key-up, where it goes to the tab group parent's onBackPressed.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class StepsHajj extends Activity
{
    /** Called when the activity is first created. */
   
	public void onCreate(Bundle icicle){
		super.onCreate(icicle);
		setContentView(R.layout.dua);
		
		TextView txtTop= (TextView)findViewById(R.id.titleTop);
		txtTop.setText("Steps");
		
		String[] newArray = new String[]{
				getString(R.string.hajjStepHeading1),getString(R.string.hajjStepHeading2),
				getString(R.string.hajjStepHeading3), getString(R.string.hajjStepHeading4),
				getString(R.string.hajjStepHeading5),getString(R.string.hajjStepHeading6)};
				
		ListView lv=(ListView)findViewById(R.id.list);                
		
		View footerView = getLayoutInflater().inflate(R.layout.footer, null);
		lv.addFooterView(footerView, null, false);
		lv.setAdapter(new ArrayAdapter(this, R.layout.dua_title, R.id.tv, newArray));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick (AdapterView< ?> parent, View view, int position, long id)
			{
				// Positions 0 to 5 map to the six headings; the footer is not selectable, so it
				// never sets hajjDay.
				MainActivity.hajjDay = position;
				Intent previewMessage = new Intent(getParent(), HajjStepsHeadings.class);
				((TabGroupActivity)getParent()).startChildActivity("Hajjsteps", previewMessage);
			}
		});
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	        // back is handled in onKeyUp
	        return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    boolean result = true;

	    switch (keyCode) {

	    case KeyEvent.KEYCODE_BACK: {
	    	// The parent must be a TabGroupActivity, or this cast throws.
	    	TabGroupActivity parentActivity= (TabGroupActivity)this.getParent();
	    	parentActivity.onBackPressed();	        
	        break;
	        
	    }
	    default: {

	      result = super.onKeyUp(keyCode, event);

	    }

	    }

	    return result;
	}

	 @Override
	 public void onBackPressed() {
	   // The Back key does not reach here, since onKeyUp handles it without calling super.
	   super.onBackPressed();
	   
	  finish();
	   }
}

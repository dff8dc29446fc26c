/*
 * Shows a grid filled by ImageAdapterZiarat and, for positions 0 to 11, opens a detail screen for
 * the tapped item. The click handler writes four shared values: Ziarat.picname, a drawable name;
 * Ziarat.pictext, HTML parsed from a string resource; and AppData.titleZiarat and
 * AppData.titleDua. Only then does it start ZiaratPic through the hosting TabGroupActivity, and
 * ZiaratPic reads picname and pictext when it is built. The fields are static, so they keep the
 * last tap's values until another tap overwrites them.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class Ziarat extends Activity implements View.OnTouchListener{
	/**
	 * A drawable resource name, not a file path; ZiaratPic resolves it with getIdentifier, so it
	 * must match a drawable name exactly, such as "uhud" for position 7.
	 */
	public static String picname;
	/**
	 * Kept as a Spanned, so the HTML in the ziarat strings is already styled text when ZiaratPic
	 * puts it in a TextView.
	 */
	public static Spanned pictext;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ziarat);
        // Sets the title two activity levels up, so this screen must sit inside an activity that
        // itself has a parent; otherwise the second getParent() returns null and this throws
        // NullPointerException.
        getParent().getParent().setTitle("Ziarat");
        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(new ImageAdapterZiarat(this));
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		 
    		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {				
    			// Positions above 11 match no case, so a tap there changes no field and opens
    			// nothing.
    			switch (position) {
    			// Every case keeps the same order: set both titles and both static fields, then
    			// start ZiaratPic, so the fields are ready when ZiaratPic is created.
    			case 0:{
    				AppData.titleZiarat ="Birthplace";
    				// String resource numbers run one ahead of the position: position 0 reads
    				// ziarat1 and position 11 reads ziarat12.
    				pictext = Html.fromHtml(getApplicationContext().
    	                    getString(R.string.ziarat1));
    	    			picname ="birthplace" ;
    	    			// titleDua is written next to titleZiarat, but in several cases, such as
    	    			// 4, 9, 10 and 11, its text differs.
    	    			AppData.titleDua ="Birthplace";
    	    			Intent previewMessage = new Intent(Ziarat.this.getParent(),ZiaratPic.class);
    	    			TabGroupActivity parentActivity = (TabGroupActivity)Ziarat.this.getParent();
    	    			// All twelve cases pass the same tag "HajjSteps" to startChildActivity.
    	    			parentActivity.startChildActivity("HajjSteps", previewMessage);
     				break;
    			}
    			case 1:{
    				AppData.titleZiarat ="Ghar-e-Hira";
    				pictext = Html.fromHtml(getApplicationContext().
    	                    getString(R.string.ziarat2));
    	    			picname ="gharehira" ;
    	    			AppData.titleDua ="Ghar-e-Hira";
    	    			Intent previewMessage = new Intent(Ziarat.this.getParent(),ZiaratPic.class);
    	    			TabGroupActivity parentActivity = (TabGroupActivity)Ziarat.this.getParent();
    	    			parentActivity.startChildActivity("HajjSteps", previewMessage);
    			  break;
    			}
    			case 2:{
    				AppData.titleZiarat ="Ghar-e-Sor";
    				pictext = Html.fromHtml(getApplicationContext().
    	                    getString(R.string.ziarat3));
    	    			picname ="gharesor" ;
    	    			AppData.titleDua ="Ghar-e-sor";
    	    			Intent previewMessage = new Intent(Ziarat.this.getParent(),ZiaratPic.class);
    	    			TabGroupActivity parentActivity = (TabGroupActivity)Ziarat.this.getParent();
    	    			parentActivity.startChildActivity("HajjSteps", previewMessage);
    			  break;
    			}
    			case 3:{
    				AppData.titleZiarat ="Jannat-ul-Muallah";
    				pictext = Html.fromHtml(getApplicationContext().
    	                    getString(R.string.ziarat4));
    	    			picname="jannatulmualla" ;
    	    			AppData.titleDua ="Jannat-ul-Muallah";
    	    			Intent previewMessage = new Intent(Ziarat.this.getParent(),ZiaratPic.class);
    	    			TabGroupActivity parentActivity = (TabGroupActivity)Ziarat.this.getParent();
    	    			parentActivity.startChildActivity("HajjSteps", previewMessage);
    			  break;
    			}
    			case 4:{
    				AppData.titleZiarat ="Makaan-e-Siddique Akbar";
    				pictext = Html.fromHtml(getApplicationContext().
    	                    getString(R.string.ziarat5));
    	    			picname ="masjideabubakr" ;
    	    			// titleDua is in upper case here while titleZiarat is mixed case;
    	    			// ZiaratPic's header shows only titleZiarat.
    	    			AppData.titleDua ="MAKAAN-E-SIDDIQUE AKBAR";
    	    			Intent previewMessage = new Intent(Ziarat.this.getParent(),ZiaratPic.class);
    	    			TabGroupActivity parentActivity = (TabGroupActivity)Ziarat.this.getParent();
    	    			parentActivity.startChildActivity("HajjSteps", previewMessage);
    			  break;
    			}    			
    			case 5:{
    				AppData.titleZiarat ="Jinn Masjid";
    				pictext = Html.fromHtml(getApplicationContext().
    	                    getString(R.string.ziarat6));
    	    			picname ="masjidejin" ;
    	    			AppData.titleDua ="Jinn Masjid";
    	    			Intent previewMessage = new Intent(Ziarat.this.getParent(),ZiaratPic.class);
    	    			TabGroupActivity parentActivity = (TabGroupActivity)Ziarat.this.getParent();
    	    			parentActivity.startChildActivity("HajjSteps", previewMessage);
    			  break;
    			}	
    			case 6:{
    				AppData.titleZiarat ="Masjid-e-Quba";
    				pictext = Html.fromHtml(getApplicationContext().
    	                    getString(R.string.ziarat7));
    	    			picname ="masjidequba" ;
    	    			AppData.titleDua ="Masjid Quba";
    	    			Intent previewMessage = new Intent(Ziarat.this.getParent(),ZiaratPic.class);
    	    			TabGroupActivity parentActivity = (TabGroupActivity)Ziarat.this.getParent();
    	    			parentActivity.startChildActivity("HajjSteps", previewMessage);
    			  break;
    			}	
    			case 7:{
    				AppData.titleZiarat ="Uhad";
    				pictext = Html.fromHtml(getApplicationContext().
    	                    getString(R.string.ziarat8));
    	    			// Tapping position 7 sets picname to "uhud" and pictext from
    	    			// R.string.ziarat8, so ZiaratPic looks up the drawable named "uhud".
    	    			picname ="uhud" ;
    	    			AppData.titleDua ="Uhad";
    	    			Intent previewMessage = new Intent(Ziarat.this.getParent(),ZiaratPic.class);
    	    			TabGroupActivity parentActivity = (TabGroupActivity)Ziarat.this.getParent();
    	    			parentActivity.startChildActivity("HajjSteps", previewMessage);
    			  break;
    			}	
    			case 8:{
    				AppData.titleZiarat ="Masjid-e-Qiblatain";
    				pictext = Html.fromHtml(getApplicationContext().
    	                    getString(R.string.ziarat9));
    	    			picname ="masjideqiblatain" ;
    	    			AppData.titleDua ="Masjid-e-Qiblatain";
    	    			Intent previewMessage = new Intent(Ziarat.this.getParent(),ZiaratPic.class);
    	    			TabGroupActivity parentActivity = (TabGroupActivity)Ziarat.this.getParent();
    	    			parentActivity.startChildActivity("HajjSteps", previewMessage);
    			  break;
    			}	
    			case 9:{
    				AppData.titleZiarat ="Masjid-e-Nabwi";
    				pictext = Html.fromHtml(getApplicationContext().
    	                    getString(R.string.ziarat10));
    	    			picname ="masjidnabvi" ;
    	    			// titleDua holds a longer description here than titleZiarat.
    	    			AppData.titleDua ="Al-Masjid al-Nabawi ('Mosque of the Prophet')";
    	    			Intent previewMessage = new Intent(Ziarat.this.getParent(),ZiaratPic.class);
    	    			TabGroupActivity parentActivity = (TabGroupActivity)Ziarat.this.getParent();
    	    			parentActivity.startChildActivity("HajjSteps", previewMessage);
    			  break;
    			}	
    			case 10:{
    				AppData.titleZiarat ="Maqbarat-ul-Baqi";
    				pictext = Html.fromHtml(getApplicationContext().
    	                    getString(R.string.ziarat11));
    	    			picname ="baqi" ;
    	    			AppData.titleDua ="Maqbaratu l-Baqi' (Al-Baqi' Cemetery)";
    	    			Intent previewMessage = new Intent(Ziarat.this.getParent(),ZiaratPic.class);
    	    			TabGroupActivity parentActivity = (TabGroupActivity)Ziarat.this.getParent();
    	    			parentActivity.startChildActivity("HajjSteps", previewMessage);
    			  break;
    			}	
    			case 11:{
    				AppData.titleZiarat ="Roza Prophet (P.B.U.H)";
    				pictext = Html.fromHtml(getApplicationContext().
    	                    getString(R.string.ziarat12));
    	    			// Last case: position 11 reads ziarat12 and the drawable "roza".
    	    			picname="roza" ;
    	    			AppData.titleDua ="Roza of Muhammad (S.A.W.W)";
    	    			Intent previewMessage = new Intent(Ziarat.this.getParent(),ZiaratPic.class);
    	    			TabGroupActivity parentActivity = (TabGroupActivity)Ziarat.this.getParent();
    	    			parentActivity.startChildActivity("HajjSteps", previewMessage);
    			  break;
    			}	
    			}

    		}
    		
		});
	}
	/**
	 * Only forwards to super; no static field is cleared, so picname and pictext keep their values
	 * after this screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	/**
	 * Returning false leaves the touch unconsumed, so other handlers for the view still receive
	 * it.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
	
}

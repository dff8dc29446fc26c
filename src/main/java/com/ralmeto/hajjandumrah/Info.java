/*
 * Shows the info screen, where each of two image views opens a fixed web address in whatever app
 * handles viewing links. Both click listeners pass their URL to openWebUrl, which wraps it in an
 * ACTION_VIEW Intent and starts it.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class Info extends Activity {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		
		ImageView btnRalmetoSite = (ImageView) findViewById(R.id.nanoUrl);
		
		btnRalmetoSite.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				String url ="http://www.vendor-one.example";

				openWebUrl(url);
				
			}
		});
		
		
		ImageView btnImakerzSite = (ImageView) findViewById(R.id.imakerzUrl);
		
		btnImakerzSite.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				String url ="http://www.vendor-two.example";

				openWebUrl(url);
				
			}
		});
		
		
	}
	
	/**
	 * Uri.parse does not check the address. If no installed app handles ACTION_VIEW for the URI,
	 * startActivity throws ActivityNotFoundException, and this method does not catch it.
	 */
	public void openWebUrl(String url){
		
		Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse(url));


		startActivity( browse );
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Returns false, so it never reports a touch as handled.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		
		return false;
	}

}

/*
 * Shows the item last tapped in Ziarat: a title from AppData.titleZiarat, an image found by
 * drawable name, and text from Ziarat.pictext.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class ZiaratPic extends Activity{
	/**
	 * Read when the instance is constructed, before onCreate, so it holds Ziarat.picname as it was
	 * at that moment.
	 */
	private String picture =Ziarat.picname;
public void onCreate(Bundle savedInstanceState) {
	
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ziaratpic);
    TextView txtTitle = (TextView)findViewById(R.id.titleTop);
	 txtTitle.setText(AppData.titleZiarat);
	 ImageView image = (ImageView)findViewById(R.id.ziaratimage);
		// getIdentifier returns 0 when the package has no drawable of that name.
		int path =getResources().getIdentifier(picture, "drawable", "com.ralmeto.hajjandumrah");
		image.setImageResource(path);
		TextView imagetext = (TextView)findViewById(R.id.ziarattext);
		imagetext.setText(Ziarat.pictext);
		
		
	}
}

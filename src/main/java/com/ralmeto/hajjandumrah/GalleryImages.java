/*
 * Shows the gallery layout and fills its Gallery widget with the items that ImageAdapter supplies
 * for this context.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Gallery;

public class GalleryImages extends Activity {

	public static int wid;
	public static int heigt;

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.gallerylist);

		Gallery gallery = (Gallery) findViewById(R.id.helpgallery);
		gallery.setAdapter(new ImageAdapter(this));
	}

}

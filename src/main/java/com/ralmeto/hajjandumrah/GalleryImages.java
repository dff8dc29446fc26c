package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;

/**
 * Shows the help images in a horizontal gallery filled by ImageAdapter.
 */
public class GalleryImages extends Activity {

	public static int wid;
	public static int heigt;

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.gallerylist);

		Display display = getWindowManager().getDefaultDisplay();
		display.getWidth();
		display.getHeight();

		// Written with the full name because this package has its own class called Gallery.
		android.widget.Gallery gallery = (android.widget.Gallery) findViewById(R.id.helpgallery);
		gallery.setAdapter(new ImageAdapter(this));
	}

}

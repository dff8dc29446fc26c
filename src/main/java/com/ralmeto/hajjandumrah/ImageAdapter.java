/*
 * Supplies ten drawable images to an adapter-backed view, one freshly created ImageView per
 * position. The drawable order in myImageIds fixes what each position shows. getItem and getItemId
 * both return the position itself, and getScale gives a size factor that halves with each step
 * away from the centre.
 */
package com.ralmeto.hajjandumrah;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

	private Context myContext;
	
	/**
	 * The array length sets getCount, and the index is the adapter position, so reordering entries
	 * changes which image each position displays.
	 */
	private int[] myImageIds = {
		R.drawable.kaaba,
		R.drawable.arafat,
		R.drawable.minaa,
		R.drawable.muzdalifaah,
		R.drawable.ramii,
		R.drawable.safamarwa,
		R.drawable.hateem,
		R.drawable.maqameibrahim,
		R.drawable.aswad,
		R.drawable.multazim
			
	};

	public ImageAdapter(Context c) {
		myContext = c;
	}

	
	public int getCount() {
		return myImageIds.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	
	public View getView(int position, View convertView, ViewGroup parent) {

	
		// Each call builds a new ImageView and ignores convertView. A position outside 0–9 throws
		// ArrayIndexOutOfBoundsException at the array lookup.
		ImageView imageView = new ImageView(myContext);
		
		// The gallery's width and height are read only for the debug log lines below and do not
		// size the view.
		int width = GalleryImages.wid;
		int height = GalleryImages.heigt;	
		
		imageView.setImageResource(myImageIds[position]);
		imageView.setAdjustViewBounds(true);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		Log.d("width", String.valueOf(width));
		Log.d("height", String.valueOf(height));
		
		return imageView;
	}
	

	/**
	 * The factor is 1 / 2^|offset|, so offset 0 gives 1.0, ±1 gives 0.5 and ±3 gives 0.125. The
	 * focused flag is not used.
	 */
	public float getScale(boolean focused, int offset) {
		return Math.max(0, 1.0f / (float)Math.pow(2, Math.abs(offset)));
	}
	
	
}

/*
 * Supplies twelve ziyarat site images to an adapter-backed view, creating a new ImageView for each
 * requested position. myImageIds fixes both the count and the position-to-image mapping. getItem
 * and getItemId just echo the position. getScale gives a factor that halves for each step of
 * offset from the centre, the same formula as ImageAdapter.
 */
package com.ralmeto.hajjandumrah;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

	public class ImageAdapterZiarat extends BaseAdapter {

	private Context myContext;

	/**
	 * Positions 0–11 index this array directly, so inserting or reordering entries shifts every
	 * later position.
	 */
	private int[] myImageIds = {
						R.drawable.birthplace,
						R.drawable.gharehira,
						R.drawable.gharesor,
						R.drawable.jannatulmualla,
						R.drawable.masjideabubakr,
						R.drawable.masjidejin,
						R.drawable.masjidequba,
						R.drawable.uhud,
						R.drawable.masjideqiblatain,
						R.drawable.masjidnabvi,
						R.drawable.baqi,
						R.drawable.roza
						
	};

	public ImageAdapterZiarat(Context c) {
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

	
		// A fresh view is built on every call, and the image is stretched with FIT_XY. Positions
		// outside 0–11 throw ArrayIndexOutOfBoundsException.
		ImageView imageView = new ImageView(myContext);
		
		// These GalleryImages values are only logged; they never set the view's size.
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
	 * The result is 1 / 2^|offset|, so offset -2 gives 0.25 and offset 4 gives 0.0625. The focused
	 * parameter does not affect the result.
	 */
	public float getScale(boolean focused, int offset) {
		return Math.max(0, 1.0f / (float)Math.pow(2, Math.abs(offset)));
	}
	
	
	

}

/*
 * Shows a dua with its title, English text and image taken from AppData, and plays a raw audio
 * resource named by MainActivity.nametoplay. One image button switches between start and pause and
 * swaps its own icon to match. The back key finishes this activity when pressed and hands the
 * release to the parent TabGroupActivity's onBackPressed. The player is released in onDestroy.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Duaplayer extends Activity {
	/**
	 * Read when the instance is constructed, before onCreate runs, so MainActivity.nametoplay must
	 * already hold the audio name when this activity is created.
	 */
	private String toplay = MainActivity.nametoplay;

	private MediaPlayer mp;
	private ImageView play, pause;
	private TextView txtAyat;
	/**
	 * 0 means paused or not yet started and 1 means playing; the click handler uses it to pick
	 * both the player call and the icon.
	 */
	private int mediabutton = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.duaplayer);

		play = (ImageView) findViewById(R.id.play);
		TextView txtTitle = (TextView) this.findViewById(R.id.titleTop);
		txtTitle.setText(AppData.titleDua);

		txtAyat = (TextView) findViewById(R.id.duaTxt);

		ImageView duaimage = (ImageView) findViewById(R.id.duaimage);
		int path = getResources().getIdentifier(AppData.arabic, "drawable", "com.ralmeto.hajjandumrah");
		duaimage.setImageResource(path);
		txtAyat.setText(AppData.selectedEnglish);
		play.setImageResource(getResources().getIdentifier("play", "drawable", "com.ralmeto.hajjandumrah"));

		// The audio is looked up by name in the raw folder, in the same way the image is looked up
		// by drawable name above.
		mp = MediaPlayer.create(this, getResources().getIdentifier(toplay, "raw", "com.ralmeto.hajjandumrah"));
		mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		// Looping is off, so playback stops at the end of the clip.
		mp.setLooping(false);

		// Toggles between play and pause
		play.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				if (mediabutton == 0) {
					mp.start();

					play.setImageResource(getResources().getIdentifier("pau", "drawable", "com.ralmeto.hajjandumrah"));
					mediabutton = 1;
				} else if (mediabutton == 1) {
					mp.pause();
					play.setImageResource(getResources().getIdentifier("play", "drawable", "com.ralmeto.hajjandumrah"));

					mediabutton = 0;
				}
			}
		});
	}
	

	/**
	 * Consumes the back key on press and finishes this activity, so the default back handling
	 * never runs.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * On release of the back key, the parent TabGroupActivity is asked to handle back, in addition
	 * to the finish() done on the key press.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			TabGroupActivity parentActivity = (TabGroupActivity) getParent();
			parentActivity.onBackPressed();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player once the activity goes away; mp must not be used after this point.
		mp.release();
	}
}

package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher. Opens the tab screen in its place and holds the values that the screens hand on.
 */
public class MainActivity extends Activity {

    /** Name of the raw clip that Duaplayer plays. */
    public static String nametoplay;
    /** Day shown by HajjStepsHeadings, 0 to 5. */
    public static int hajjDay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, TabSample.class));
        finish();
    }
}

/*
 * Tab group whose first child is GalleryImages, started under the id "HelpActivity";
 * TabGroupActivity does the rest.
 */
package com.ralmeto.hajjandumrah;

import android.content.Intent;
import android.os.Bundle;

public class TabGroup5Activity extends TabGroupActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startChildActivity("HelpActivity", new Intent(this, GalleryImages.class));
    }
}

/*
 * Tab group whose first child, started under the id "ArtistActivity", is ArtistActivity;
 * TabGroupActivity does the rest.
 */
package com.ralmeto.hajjandumrah;

import android.content.Intent;
import android.os.Bundle;

public class TabGroup1Activity extends TabGroupActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startChildActivity("ArtistActivity", new Intent(this, ArtistActivity.class));
    }
}

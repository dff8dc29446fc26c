/*
 * Shows the home screen with three buttons. A tap opens the Ihram, Hajj or Umrah screen as a child
 * inside the hosting tab group rather than as a separate activity. Each listener builds an intent
 * against the parent, casts the parent to TabGroupActivity and hands it the intent with a string
 * id. This activity must therefore run embedded in a TabGroupActivity, or the listeners fail.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ArtistActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buttons);

        Button bti = (Button) findViewById(R.id.ihram);
          Button bth = (Button) findViewById(R.id.hajj);
        Button btu = (Button) findViewById(R.id.umrah);
        TextView txTitle = (TextView) findViewById(R.id.titleTop);

        // Button labels come from string resources, while the title is fixed text.
        txTitle.setText("Home");
        bti.setText(getApplicationContext().getString(R.string.btn_ihram));
        btu.setText(getApplicationContext().getString(R.string.btn_umrah));
        bth.setText(getApplicationContext().getString(R.string.btn_hajj));

        bti.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The id passed below names this child within the tab group, and each button uses
                // its own id.
                Intent previewMessage = new Intent(getParent(), Ihram.class);
                TabGroupActivity parentActivity = (TabGroupActivity) getParent();
                parentActivity.startChildActivity("Ihram", previewMessage);
            }
        });
        bth.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent previewMessage = new Intent(getParent(), Hajj.class);
                TabGroupActivity parentActivity = (TabGroupActivity) getParent();
                parentActivity.startChildActivity("HajjActivity", previewMessage);
            }
        });
        btu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent previewMessage = new Intent(getParent(), Umrah.class);
                TabGroupActivity parentActivity = (TabGroupActivity) getParent();
                parentActivity.startChildActivity("UmrahActivity", previewMessage);
            }
        });
    }


}

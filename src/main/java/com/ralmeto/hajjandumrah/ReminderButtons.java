/*
 * Shows three buttons that choose a reminder category and open the reminder list inside the
 * enclosing tab group. Each click sets AppData.reminderType to 1 for Hajj, 2 for Umrah or 3 for
 * Custom, then asks the parent TabGroupActivity to start ReminderList as a child. The category
 * travels through shared AppData, not through the intent.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ReminderButtons  extends Activity
{
	Button btnCustom;
	Button btnHajj;
	Button btnUmrah;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buttons);
		TextView tv = (TextView) findViewById(R.id.titleTop);
		tv.setText("Reminder");
		
		// The layout's ihram button is reused as the Custom button.
		btnCustom = (Button) findViewById(R.id.ihram);
		btnHajj = (Button) findViewById(R.id.hajj);
		btnUmrah = (Button) findViewById(R.id.umrah);
		
		btnCustom.setText("Custom");
		btnHajj.setText("Hajj");
		btnUmrah.setText("Umrah");
		
		btnHajj.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AppData.reminderType = 1; // Hajj
				// The intent is built from the parent activity, which must be a TabGroupActivity
				// or the cast below fails.
				Intent previewMessage = new Intent(ReminderButtons.this.getParent(),ReminderList.class);
				((TabGroupActivity) ReminderButtons.this.getParent()).startChildActivity("ReminderForm", previewMessage);
			}
		});
		
		btnUmrah.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AppData.reminderType = 2; // Umrah
				Intent previewMessage = new Intent(ReminderButtons.this.getParent(),ReminderList.class);
				((TabGroupActivity) ReminderButtons.this.getParent()).startChildActivity("ReminderForm", previewMessage);
			}
		});

		btnCustom.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AppData.reminderType = 3; // Custom
				// Custom starts its child under a different id than Hajj and Umrah.
				Intent previewMessage = new Intent(ReminderButtons.this.getParent(),ReminderList.class);
				((TabGroupActivity) ReminderButtons.this.getParent()).startChildActivity("ReminderFormCustom", previewMessage);
			}
		});
	}
}

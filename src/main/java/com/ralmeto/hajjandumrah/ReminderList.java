/*
 * Lists the stored reminders of the kind chosen by AppData.reminderType (1, 2 or 3) and routes
 * taps. The top button opens the add form for that kind, ReminderForm for 1 and 2 or
 * ReminderFormCustom for 3, and a row tap opens the matching editor. The list from
 * DBAdapter.getAllEvents is also put in AppData.reminderList. The tapped row's position goes into
 * AppData.selectedReminder, an index into that list, and both are refreshed in onRestart.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class ReminderList extends Activity{
	
	ListView reminderListView;	
	CustomAdapterReminder adapter;
	Button btnAddRem;
	/**
	 * Built in the field initializer with the activity as context, before onCreate runs.
	 */
	DBAdapter dbhelper = new DBAdapter(this);
	List<Reminder> remList = null;
	/**
	 * Stays 0 if reminderType is none of 1, 2 or 3, and that 0 is then passed to getAllEvents.
	 */
	int remType;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dua);
		
		btnAddRem= (Button)findViewById(R.id.btnDeleteReminder);
		btnAddRem.setVisibility(View.VISIBLE);
		btnAddRem.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (AppData.reminderType == 1 || AppData.reminderType == 2) {
					Intent previewMessage = new Intent(getParent(),
							ReminderForm.class);
					((TabGroupActivity) getParent()).startChildActivity(
							"ReminderList", previewMessage);
				}
				else if (AppData.reminderType == 3) {
					Intent previewMessage = new Intent(getParent(),
							ReminderFormCustom.class);
					((TabGroupActivity) getParent()).startChildActivity(
							"ReminderList", previewMessage);
			}
			}
		});
		TextView txtTop= (TextView)findViewById(R.id.titleTop);
		txtTop.setText("Reminder");
		reminderListView = (ListView) findViewById(R.id.list);
		View footerView = getLayoutInflater().inflate(R.layout.footer, null);
		// The footer goes in before setAdapter; older ListView versions reject addFooterView after
		// an adapter is set. It is not selectable, so a tap on it opens no editor.
		reminderListView.addFooterView(footerView, null, false);
		
		if (AppData.reminderType == 1)
			remType=1;
		else if (AppData.reminderType == 2)
			remType=2;
		else if (AppData.reminderType == 3)
			remType=3;
		remList = dbhelper.getAllEvents(remType);		
		AppData.reminderList=remList;
		
		adapter = new CustomAdapterReminder(ReminderList.this,remList);
		this.reminderListView.setAdapter(adapter);
		reminderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// position equals the index in remList, since the footer sits after every data row
				// and is not selectable.
				AppData.selectedReminder=position;
				try{
					if (AppData.reminderType == 1 || AppData.reminderType == 2) {
					Intent previewMessage = new Intent(getParent(),
						ReminderEdit.class);
					((TabGroupActivity) getParent()).startChildActivity(
							"ReminderEdit", previewMessage);
				}
				else if (AppData.reminderType == 3) {
					Intent previewMessage = new Intent(getParent(),
							ReminderEditCustom.class);
					((TabGroupActivity) getParent()).startChildActivity(
							"ReminderEdit", previewMessage);
			}				}
				catch(Exception ex){
					
					ex.printStackTrace();  
				}
				
			}
		});		
	}
	
	@Override
	protected void onResume() 
	{
		
		super.onResume();
		// Only recomputes remType; the list is not reloaded here.
		if (AppData.reminderType == 1)
			remType=1;
		else if (AppData.reminderType == 2)
			remType=2;
		else if (AppData.reminderType == 3)
			remType=3;
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		if (AppData.reminderType == 1)
			remType=1;
		else if (AppData.reminderType == 2)
			remType=2;
		else if (AppData.reminderType == 3)
			remType=3;
		// Reloads after returning from a form or editor, so added or changed rows appear, and
		// publishes the new list for the edit screens as onCreate does.
		remList = dbhelper.getAllEvents(remType);		
		AppData.reminderList=remList;
		adapter = new CustomAdapterReminder(ReminderList.this,remList);
		this.reminderListView.setAdapter(adapter);		
	}
}

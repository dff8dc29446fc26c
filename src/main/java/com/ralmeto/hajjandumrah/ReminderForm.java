/*
 * Adds a reminder for a Hajj or Umrah step. The text comes from a spinner whose choices depend on
 * AppData.reminderType: type 1 uses five fixed strings and type 2 uses ten string resources. Date
 * and time come from pickers. Saving builds a Reminder, stores it with DBAdapter.insertEvents,
 * schedules a wake-up alarm that broadcasts to AlarmReceiver with the title as an extra, and
 * closes the form through the tab group.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;

public class ReminderForm extends Activity{
	TextView txtTitle;
	Button showList, btnSave,btnDynamic;
	Context ctx;
	DBAdapter db;
	DatePicker dp ;
	TimePicker tp;
	Reminder remObj;
	Spinner spinReminder;
	String[] arrReminder;
	String title= null;
	static int NOTIFICATION_ID = 1;
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reminder_form);
		
		showList= (Button) findViewById(R.id.btnDeleteReminder);
		showList.setVisibility(View.GONE);
		
		// The layout is inflated again with the tab group parent as the inflater's context, and it
		// replaces the content view, so every findViewById below looks in this new tree.
		View viewToLoad = LayoutInflater.from(this.getParent()).inflate(
				R.layout.reminder_form, null);
		 this.setContentView(viewToLoad);
		
		  btnDynamic = (Button) findViewById(R.id.btnDeleteReminder);
		btnDynamic.setText(getString(R.string.btnShowList));
		// The spinner listener reads arrReminder by position, so this array's order must match the
		// adapter's rows.
		if(AppData.reminderType == 1)
			arrReminder = new String[] { 
				"Wear Ihram and perform Salaat-ul-Ihram",
				"Intention for Umrah", 
				"Perform Tawaf",
				"Wajib Al-Tawaaf",
				"Have hair cut" };
		else if(AppData.reminderType == 2)
			arrReminder = new String[] { 
				getString(R.string.HajjOption2),
				getString(R.string.HajjOption3), 
				getString(R.string.HajjOption4),
				getString(R.string.HajjOption5),
				getString(R.string.HajjOption6),
				getString(R.string.HajjOption7),
				getString(R.string.HajjOption8),
				getString(R.string.HajjOption9),
				getString(R.string.HajjOption10),
				getString(R.string.HajjOption11)};
			
		ArrayAdapter<String> adapterSchedular = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, arrReminder);
		adapterSchedular
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spinReminder = (Spinner) findViewById(R.id.spinnerReminder);
		spinReminder.setAdapter(adapterSchedular);
		
		spinReminder
		.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			

			@Override
			public void onItemSelected(AdapterView<?> parent,View view,
					int position, long id) {
			// title stays null until this listener has run.
			title = arrReminder[position];
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});
		remObj = new Reminder();
		db = new DBAdapter(this);
		dp=(DatePicker)findViewById(R.id.datepickerReminder); 
		tp= (TimePicker) findViewById(R.id.timepickerReminder); 
		
		btnSave = (Button) findViewById(R.id.btnSetReminder);
		btnSave.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int day = dp.getDayOfMonth();
				int year =  dp.getYear();
				int month =  dp.getMonth();
				// The deprecated java.util.Date int constructors take the year as an offset from
				// 1900 and a 0-based month, which DatePicker.getMonth already gives. Calendar.set
				// below takes the full year with the same 0-based month.
				int year_db = year- 1900;
				int minutes= tp.getCurrentMinute();
				int hours = tp.getCurrentHour();
				Calendar calendar  = Calendar.getInstance();    
				// Only year, month, day, hour and minute are set, so the seconds and milliseconds
				// are those of the moment of the click.
				calendar.set(year, month, day, hours, minutes);    			
				
				// dateSch is midnight of the chosen day, and timeSch is the same day at the chosen
				// hour and minute.
				Date dateSch = new Date(year_db, month, day);  
				Date timeSch = new Date(year_db, month, day, hours, minutes);  
				remObj.setTextReminder(title);	
				remObj.setDateReminder(dateSch);
				remObj.setTimeReminder(timeSch);
				// remObj is a field, so any other reminderType leaves whatever type it already
				// held.
				if(AppData.reminderType==1)
					remObj.setType(1);
				else if(AppData.reminderType==2)
					remObj.setType(2);
				db.insertEvents(remObj);
				Intent alarmintent = new Intent(getApplicationContext(), AlarmReceiver.class);
				alarmintent.putExtra("Title", title);
				// Extras do not make intents differ, so the request code is the reminder's row ID:
				// each reminder has its own PendingIntent and alarm, which the edit screens find
				// again by that ID.
				PendingIntent sender = PendingIntent.getBroadcast(getApplicationContext(),
						remObj.getReminderID(), alarmintent, PendingIntent.FLAG_UPDATE_CURRENT | Intent.FILL_IN_DATA);

				// Get the AlarmManager service
				AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
				// RTC_WAKEUP counts wall-clock milliseconds and wakes the device; a time already
				// past fires at once.
				am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);
				
				Toast.makeText(getApplicationContext(), "Reminder Set", Toast.LENGTH_SHORT).show();
				
				// Closing is handed to the tab group's static parent object rather than done with
				// finish().
				TabGroupActivity.parentObj.finishFromChild(ReminderForm.this);
			}
		});
	}
	
}

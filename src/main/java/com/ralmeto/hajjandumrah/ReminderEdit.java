/*
 * Edits or deletes one Hajj or Umrah reminder picked earlier from the list. onCreate builds the
 * spinner options from AppData.reminderType. When AppData.selectedReminder is set, it selects the
 * reminder's own option and loads its date and time into the pickers. Saving cancels the
 * reminder's alarm, writes the new text, date and time through DBAdapter.updateEvents, and on
 * success sets a new AlarmReceiver broadcast carrying the title. Deleting removes the row and
 * cancels the same alarm. Both use the reminder's row ID as the request code, which ties each
 * alarm to one reminder.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class ReminderEdit  extends Activity
{
	static int NOTIFICATION_ID = 1;
	/**
	 * Text of the chosen spinner option, saved as the reminder text.
	 */
	String title = null;
	Button btnSave,btnDynamic;
	DatePicker dp;
	TimePicker tp;
	Spinner spinReminder;
	EditText editTitle;
	Intent alarmintent;
	PendingIntent sender;
	DBAdapter db;
	Reminder remObj;
	/**
	 * Options for the current reminder type, indexed by spinner position.
	 */
	String[] arrReminder;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reminder_form);
		
		TextView tv = (TextView)findViewById(R.id.titleTop);
		tv.setText("Edit / Delete");
		
		// Views looked up after this line come from this inflated copy, built with the tab group's
		// parent as context.
		View viewToLoad = LayoutInflater.from(this.getParent()).inflate(R.layout.reminder_form, null);
		this.setContentView(viewToLoad);
		btnDynamic = (Button) findViewById(R.id.btnDeleteReminder);
		btnDynamic.setText(getString(R.string.btnDelReminder));
		
		if(AppData.reminderType == 1) // Hajj
		{
			arrReminder = new String[] {
				getString(R.string.HajjOption1),
				getString(R.string.HajjOption2),
				getString(R.string.HajjOption3),
				getString(R.string.HajjOption4),
				getString(R.string.HajjOption5),
				getString(R.string.HajjOption6),
				getString(R.string.HajjOption7),
				getString(R.string.HajjOption8),
				getString(R.string.HajjOption9),
				getString(R.string.HajjOption10),
				getString(R.string.HajjOption11)
				};
		}
		else if(AppData.reminderType == 2) // Umrah
		{
			// Umrah shows the Hajj options from the second one on, ten entries in all.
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
					getString(R.string.HajjOption11)
					};
		}

		ArrayAdapter<String> adapterSchedular = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrReminder);
		adapterSchedular.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		spinReminder = (Spinner) findViewById(R.id.spinnerReminder);
		spinReminder.setAdapter(adapterSchedular);
		spinReminder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// The spinner also reports its initial selection, so title follows the reminder's
				// own option, or position 0, until the user picks another option.
				title = arrReminder[position];
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
		
		remObj = new Reminder();
		db = new DBAdapter(this);
		
		dp = (DatePicker) findViewById(R.id.datepickerReminder);
		tp = (TimePicker) findViewById(R.id.timepickerReminder);
		btnSave = (Button) findViewById(R.id.btnSetReminder);
		
		if(AppData.selectedReminder != -1)
		{
			// The index refers to the list shown before, held in AppData.reminderList.
			remObj = AppData.reminderList.get(AppData.selectedReminder);
			// The stored text is matched to an option by exact string equality; with no match the
			// spinner stays on position 0.
			int own = Arrays.asList(arrReminder).indexOf(remObj.getTextReminder());
			if (own != -1)
				spinReminder.setSelection(own);
			
			try 
			{
				// Date keeps years since 1900, while DatePicker takes a full year, so 1900 is
				// added; months are zero-based on both sides. A missing date or time throws and is
				// caught below, leaving the pickers at their defaults.
				Date newDate = remObj.getDateReminder();
				int month = newDate.getMonth();
				int year = newDate.getYear() + 1900;
				int day = newDate.getDate();
				
				Date newTime = remObj.getTimeReminder();
				int hour = newTime.getHours();
				int minute = newTime.getMinutes();
				
				dp.updateDate(year, month, day);
				tp.setCurrentHour(hour);
				tp.setCurrentMinute(minute);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		
		btnSave.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				alarmintent = new Intent(getApplicationContext(), AlarmReceiver.class);
				// Extras don't count when matching PendingIntents, so this matches the alarm set
				// for this reminder, keyed by its row ID, and can cancel it.
				sender = PendingIntent.getBroadcast(getApplicationContext(),
						remObj.getReminderID(), alarmintent,
						PendingIntent.FLAG_UPDATE_CURRENT
								| Intent.FILL_IN_DATA);
				AlarmManager am = (AlarmManager) getSystemService(Activity.ALARM_SERVICE);
				// Cancelling before the update removes the old alarm even if the update then
				// fails.
				am.cancel(sender);
				int day = dp.getDayOfMonth();
				int year = dp.getYear();
				// The deprecated Date constructor takes the year minus 1900 and a zero-based
				// month, which matches what DatePicker returns for the month.
				int yearDb = year - 1900;
				int month = dp.getMonth();
				int minutes = tp.getCurrentMinute();
				int hours = tp.getCurrentHour();

				// date holds midnight of the chosen day; time holds the same day with the chosen
				// hour and minute.
				Date date = new Date(yearDb, month, day);
				Date time = new Date(yearDb, month, day, hours, minutes);
				remObj.setTextReminder(title);
				remObj.setDateReminder(date);
				remObj.setTimeReminder(time);
				
				// On a failed update nothing else happens and the screen stays open.
				if(db.updateEvents(remObj.getReminderID(),remObj) )
				{
					Toast.makeText(getApplicationContext(),"Reminder updated sucessfully",Toast.LENGTH_LONG).show();
					
					Intent alarmintentEdit = new Intent(getApplicationContext(), AlarmReceiver.class);
					alarmintentEdit.putExtra("Title", title);
					// Same request code as the cancelled intent; FLAG_UPDATE_CURRENT puts the new
					// Title extra into it.
					PendingIntent sender = PendingIntent.getBroadcast(getApplicationContext(),
							remObj.getReminderID(), alarmintentEdit,
							PendingIntent.FLAG_UPDATE_CURRENT
									| Intent.FILL_IN_DATA);

					Calendar cal = Calendar.getInstance();
					// Calendar.set takes the full year and the same zero-based month; seconds and
					// milliseconds keep the current time's values.
					cal.set(year, month, day, hours, minutes);
					// RTC_WAKEUP fires at that wall-clock time and wakes the device.
					am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), sender);
					
					finish();
				}
			}
		});
		
		btnDynamic.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				// The cancel applies to this reminder's own alarm, keyed by its row ID.
				if(db.deleteEvent(remObj.getReminderID()) )
				{
					Toast.makeText(getApplicationContext(),"Reminder deleted sucessfully",Toast.LENGTH_LONG).show();
					AlarmManager am = (AlarmManager) getSystemService(Activity.ALARM_SERVICE);
					// The alarm intent is only built on save, so build it here if needed
					if (sender == null)
						sender = PendingIntent.getBroadcast(getApplicationContext(),
								remObj.getReminderID(), new Intent(getApplicationContext(), AlarmReceiver.class),
								PendingIntent.FLAG_UPDATE_CURRENT
										| Intent.FILL_IN_DATA);
					am.cancel(sender);
				}
				// The screen closes whether or not the delete succeeded.
				finish();
			}
		});
	}
}

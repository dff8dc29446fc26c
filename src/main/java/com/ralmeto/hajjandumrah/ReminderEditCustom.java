/*
 * Edits or deletes one custom reminder whose text the user types instead of choosing from a list.
 * When AppData.selectedReminder is set, onCreate fills the pickers and text box from the stored
 * reminder and only then attaches the save and delete handlers. With no selection, the buttons get
 * no listeners. Saving blank text shows a prompt and keeps the screen open. Otherwise it cancels
 * the old alarm, updates the row, schedules a new AlarmReceiver broadcast keyed by the row ID, and
 * closes. Deleting removes the row, cancels the alarm and closes.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;

public class ReminderEditCustom  extends Activity
{
	static int NOTIFICATION_ID = 1;
	String title = null;
	Button btnSave,btnDynamic;
	DatePicker dp;
	TimePicker tp;
	EditText editTitle;
	Intent alarmintent;
	PendingIntent sender;
	DBAdapter db;
	Reminder remObj;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reminder_custom);
		
		TextView tv = (TextView)findViewById(R.id.titleTop);
		tv.setText("Edit / Delete");
		
		remObj = new Reminder();
		db = new DBAdapter(this);
		
		dp = (DatePicker) findViewById(R.id.datepickerReminder);
		tp = (TimePicker) findViewById(R.id.timepickerReminder);
		editTitle = (EditText)findViewById(R.id.EditReminder);
		btnSave = (Button) findViewById(R.id.btnSetReminder);
		btnDynamic = (Button) findViewById(R.id.btnDeleteReminder);
		btnDynamic.setText(getString(R.string.btnDelReminder));
		
		if(AppData.selectedReminder != -1)
		{
			remObj = AppData.reminderList.get(AppData.selectedReminder);
			
			try 
			{
				// Date keeps years since 1900 and DatePicker takes a full year, so 1900 is added;
				// a missing date or time throws and is caught below, leaving the pickers at their
				// defaults.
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
			
			String title = String.valueOf(remObj.getTextReminder());
			editTitle.setText(title);
		
			btnSave.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View arg0) 
				{
					alarmintent = new Intent(getApplicationContext(), AlarmReceiver.class);
					sender = PendingIntent.getBroadcast(getApplicationContext(),
							remObj.getReminderID(), alarmintent,
							PendingIntent.FLAG_UPDATE_CURRENT
									| Intent.FILL_IN_DATA);
					AlarmManager am = (AlarmManager) getSystemService(Activity.ALARM_SERVICE);
				
					String eventTitle;
					// A null editable becomes an empty title, which the blank check below rejects.
					if (editTitle.getText() == null)
						eventTitle = "";
					else
						eventTitle = editTitle.getText().toString();
					int day = dp.getDayOfMonth();
					int year = dp.getYear();
					int yearDb = year - 1900;
					int month = dp.getMonth();
					int minutes = tp.getCurrentMinute();
					int hours = tp.getCurrentHour();

					Date date = new Date(yearDb, month, day);
					// date holds midnight of the chosen day; time holds the same day with the
					// chosen hour and minute.
					Date time = new Date(yearDb, month, day, hours, minutes);
					remObj.setTextReminder(eventTitle);
					remObj.setDateReminder(date);
					remObj.setTimeReminder(time);
					
					// Whitespace-only text counts as blank. remObj already holds the new values,
					// but no row or alarm changes until the text is accepted.
					if (eventTitle != null && eventTitle.trim().length() == 0) 
						Toast.makeText(getApplicationContext(),"Please enter TextNotes..",Toast.LENGTH_LONG).show();
					else 
					{
						// The alarm is cancelled only once the title is accepted.
						am.cancel(sender);
						if(db.updateEvents(remObj.getReminderID(),remObj) )
						{
							Toast.makeText(getApplicationContext(),"Reminder updated sucessfully",Toast.LENGTH_LONG).show();
							
							Intent alarmintentEdit = new Intent(getApplicationContext(), AlarmReceiver.class);
							alarmintentEdit.putExtra("Title", eventTitle);
							// Keyed by the row ID, as in ReminderEdit, so each reminder keeps
							// its own alarm.
							PendingIntent sender = PendingIntent.getBroadcast(getApplicationContext(),
									remObj.getReminderID(), alarmintentEdit,
									PendingIntent.FLAG_UPDATE_CURRENT
											| Intent.FILL_IN_DATA);

							// Calendar.set takes the full year and zero-based month as DatePicker
							// returns them; seconds keep the current time's values.
							Calendar cal = Calendar.getInstance();
							cal.set(year, month, day, hours, minutes);
							am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
									sender);
						}
						// Closes after an accepted title even if the database update fails.
						finish();
					}
				}
			});
			
			btnDynamic.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View arg0) 
				{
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
					// Closes whether or not the delete succeeded.
					finish();
				}
			});
		}
	}
}

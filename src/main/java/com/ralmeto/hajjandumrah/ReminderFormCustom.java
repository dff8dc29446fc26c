/*
 * Adds a reminder whose text the user types, with date and time taken from pickers. Saving refuses
 * a blank title with a toast. Otherwise it stores the Reminder through DBAdapter.insertEvents,
 * schedules a wake-up AlarmManager broadcast to AlarmReceiver carrying the title, clears the text
 * field and closes through the tab group.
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

/**
 * Free-text reminder, always stored as type 3. Its alarm's request code is its row ID, as in
 * ReminderForm, so each reminder keeps an alarm of its own.
 */
public class ReminderFormCustom extends Activity {
	Button  showList;
	static int NOTIFICATION_ID = 1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reminder_custom);
		showList= (Button) findViewById(R.id.btnDeleteReminder);
		showList.setVisibility(View.GONE);
		TextView txtTop= (TextView)findViewById(R.id.titleTop);
		txtTop.setText("Reminder");
		final DatePicker dp  =  (DatePicker) findViewById(R.id.datepickerReminder);
		final TimePicker tp = (TimePicker)findViewById(R.id.timepickerReminder);
		
		final Reminder remObj = new Reminder();
		final DBAdapter db = new DBAdapter(this);
		Button setReminder	=  (Button) findViewById(R.id.btnSetReminder);
		setReminder.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				int day = dp.getDayOfMonth();
				int year =  dp.getYear();
				int month =  dp.getMonth();
				// The Date constructors want the year minus 1900 and a 0-based month, as in
				// ReminderForm.
				int year_db = year- 1900;
				int minutes= tp.getCurrentMinute();
				int hours = tp.getCurrentHour();
				Calendar calendar  = Calendar.getInstance();    
				// Seconds and milliseconds keep the values of the click moment, because only five
				// fields are set.
				calendar.set(year, month, day, hours, minutes);				
				final EditText title= (EditText)findViewById(R.id.EditReminder);
				
				String strTitle=title.getText().toString();
				Date dateSch = new Date(year_db, month, day);  				
				Date timeSch = new Date(year_db, month, day, hours, minutes);  				
				remObj.setTextReminder(strTitle);	
				remObj.setDateReminder(dateSch);
				remObj.setTimeReminder(timeSch);
				remObj.setType(3);
				// A title of only spaces is refused, so nothing is stored or scheduled and the
				// form stays open, although remObj's fields were already set above.
				if(strTitle!= null && strTitle.trim().length()==0){
					Toast.makeText(getApplicationContext(), "Please enter Title..",Toast.LENGTH_LONG).show();
				}
				else{
				db.insertEvents(remObj);	
				Intent alarmintent = new Intent(getApplicationContext(), AlarmReceiver.class);
				alarmintent.putExtra("Title", strTitle);
				PendingIntent sender = PendingIntent.getBroadcast(getApplicationContext(),
						remObj.getReminderID(), alarmintent, PendingIntent.FLAG_UPDATE_CURRENT | Intent.FILL_IN_DATA);

				// Get the AlarmManager service
				AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
				am.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), sender);				
				Toast.makeText(getApplicationContext(), "Reminder Set", Toast.LENGTH_SHORT).show();
				
				// The field is cleared before closing; the stored text was already copied into
				// strTitle.
				onClear();
				TabGroupActivity.parentObj.finishFromChild(ReminderFormCustom.this);
				}
			}
		});
	}
	/**
	 * Looks the field up by id each time, so it needs no stored reference.
	 */
	public void onClear(){
		final EditText title= (EditText)findViewById(R.id.EditReminder);
		if(title.getText()!=null)
		title.setText("");
	}
}

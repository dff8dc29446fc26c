/*
 * Holds one reminder as plain get/set properties: its database row ID, a type code, its text, and
 * separate Date values for the day and the time. The edit screens take it from
 * AppData.reminderList and write it back through DBAdapter.updateEvents.
 */
package com.ralmeto.hajjandumrah;

import java.util.Date;

public class Reminder {
	private int reminderID;
	private int type;
	private String textReminder;
	private Date dateReminder;
	private Date timeReminder;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getReminderID() {
		return reminderID;
	}

	public void setReminderID(int reminderID) {
		this.reminderID = reminderID;
	}

	public String getTextReminder() {
		return textReminder;
	}

	public void setTextReminder(String textReminder) {
		this.textReminder = textReminder;
	}

	public Date getDateReminder() {
		return dateReminder;
	}

	public void setDateReminder(Date dateReminder) {
		this.dateReminder = dateReminder;
	}

	public Date getTimeReminder() {
		return timeReminder;
	}

	public void setTimeReminder(Date timeReminder) {
		this.timeReminder = timeReminder;
	}
}

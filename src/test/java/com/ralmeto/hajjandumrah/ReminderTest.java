/*
 * Exercises the Reminder tab end to end. The tests open the Hajj, Umrah and custom lists, add
 * reminders through the form, edit and delete them, and check the rows shown, the events stored
 * through DBAdapter, and the alarms held by the shadow AlarmManager. Helpers fill the date and
 * time pickers, choose a spinner option, read a row as title, date and time, and check the next
 * alarm's trigger to the minute. The last test fires an alarm's PendingIntent and checks the
 * notification it produces.
 */
package com.ralmeto.hajjandumrah;

import static com.ralmeto.hajjandumrah.StartApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TimePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private TabSample tabs;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        tabs = launch();
        tabs.getTabHost().setCurrentTab(1);
        // This is the application's AlarmManager, which HostShadows makes the single store for
        // every context's alarms, so alarms set from child screens show up here.
        alarms = shadowOf((AlarmManager) tabs.getSystemService(Context.ALARM_SERVICE));
    }

    private static void idle() {
        // Runs the work posted to the main looper, such as a spinner's selection callback or a
        // delivered broadcast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Months are 0-based, as in Calendar and DatePicker: 4 is May and appears as 05 in the rows.
     */
    private void enter(Activity form, int year, int month, int day, int hour, int minute) {
        ((DatePicker) form.findViewById(R.id.datepickerReminder)).updateDate(year, month, day);
        TimePicker time = form.findViewById(R.id.timepickerReminder);
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
    }

    private void choose(Activity form, int option) {
        ((Spinner) form.findViewById(R.id.spinnerReminder)).setSelection(option);
        // The selection listener may be delivered through the looper, so idling lets the form
        // react to the new option before the pickers are filled.
        idle();
    }

    /** Adds a Hajj or Umrah reminder from the list on screen. */
    private void add(int option, int year, int month, int day, int hour, int minute) {
        // On a list screen this id opens the add form; on an edit screen the same id deletes the
        // reminder.
        Activity form = click(tabs, R.id.btnDeleteReminder);
        choose(form, option);
        enter(form, year, month, day, hour, minute);
        // Saving a valid reminder returns to the list.
        assertEquals(ReminderList.class, click(tabs, R.id.btnSetReminder).getClass());
    }

    private void addCustom(String title, int year, int month, int day, int hour, int minute) {
        Activity form = click(tabs, R.id.btnDeleteReminder);
        ((EditText) form.findViewById(R.id.EditReminder)).setText(title);
        enter(form, year, month, day, hour, minute);
        // The resulting class is not checked here because a blank title keeps the form open.
        click(tabs, R.id.btnSetReminder);
    }

    private int rows() {
        ListView list = child(tabs).findViewById(R.id.list);
        // Footer rows are subtracted to count only reminders.
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private String row(int position) {
        ListView list = child(tabs).findViewById(R.id.list);
        View row = list.getAdapter().getView(position, null, list);
        // Joins title, MM-dd-yyyy date and HH:mm time, for example "Buy Ihram 01-02-2027 06:45".
        return text(row, R.id.ReminderTitleList) + " " + text(row, R.id.ReminderDateList) + " "
                + text(row, R.id.ReminderTimeList);
    }

    private List<Reminder> stored(int type) {
        // Reads straight from the database; the counts in these tests show type 1 is Hajj, 2 is
        // Umrah and 3 is custom.
        return new DBAdapter(tabs).getAllEvents(type);
    }

    private void assertAlarmAt(int year, int month, int day, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        // Calendar.set keeps the current milliseconds, so the check accepts any trigger from the
        // given minute up to, but not including, the next minute.
        at.set(year, month, day, hour, minute, 0);
        long delta = alarms.peekNextScheduledAlarm().triggerAtTime - at.getTimeInMillis();
        assertTrue("alarm off by " + delta, delta >= 0 && delta < 60000);
    }

    /** Leaves the list and opens the list of another kind from the Reminder buttons. */
    private void switchTo(int button) {
        // Finishing the list returns to the Reminder buttons.
        child(tabs).finish();
        click(tabs, button);
    }

    @Test
    public void addedRemindersShowInTheirOwnKindsListOnly() {
        Activity list = click(tabs, R.id.hajj);
        // The Hajj list shows its add button.
        assertEquals(View.VISIBLE, list.findViewById(R.id.btnDeleteReminder).getVisibility());
        assertEquals(0, rows());
        // Option 1 on 2027-4-14 at 9:30 becomes the row "Intention for Umrah 05-14-2027 09:30".
        add(1, 2027, 4, 14, 9, 30);
        assertAlarmAt(2027, 4, 14, 9, 30);
        add(3, 2027, 5, 1, 18, 5);
        // Two alarms, one for each reminder.
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals(2, rows());
        // Rows keep the order in which the reminders were added.
        assertEquals("Intention for Umrah 05-14-2027 09:30", row(0));
        assertEquals("Wajib Al-Tawaaf 06-01-2027 18:05", row(1));
        Activity edit = tap(tabs, R.id.list, 1);
        assertEquals(ReminderEdit.class, edit.getClass());
        // The edit screen opens with the stored month, 5, which is June.
        assertEquals(5, ((DatePicker) edit.findViewById(R.id.datepickerReminder)).getMonth());
        edit.finish();

        switchTo(R.id.umrah);
        assertEquals(0, rows());
        add(2, 2027, 4, 20, 7, 0);
        add(0, 2027, 4, 21, 8, 0);
        // In the Umrah list, option 2 is titled with the HajjOption4 string.
        assertEquals(tabs.getString(R.string.HajjOption4) + " 05-20-2027 07:00", row(0));
        assertEquals(2, rows());
        switchTo(R.id.ihram);
        // The custom list opened from the ihram button is empty, while Hajj and Umrah have each
        // stored two reminders.
        assertEquals(0, rows());
        assertEquals(2, stored(1).size());
        assertEquals(2, stored(2).size());
    }

    @Test
    public void customReminderWithABlankTitleIsRefused() {
        click(tabs, R.id.ihram);
        // A title of only spaces is refused with a toast; the form stays open and nothing is
        // stored or scheduled.
        addCustom("   ", 2027, 0, 2, 6, 45);
        assertEquals("Please enter Title..", ShadowToast.getTextOfLatestToast());
        assertEquals(ReminderFormCustom.class, child(tabs).getClass());
        assertEquals(0, stored(3).size());
        assertNull(alarms.peekNextScheduledAlarm());
        child(tabs).finish();
        addCustom("Buy Ihram", 2027, 0, 2, 6, 45);
        addCustom("Book hotel", 2027, 0, 3, 20, 10);
        assertEquals("Buy Ihram 01-02-2027 06:45", row(0));
        assertEquals("Book hotel 01-03-2027 20:10", row(1));
        assertEquals(2, alarms.getScheduledAlarms().size());
        // The earliest alarm's PendingIntent carries the reminder title as the "Title" extra that
        // AlarmReceiver reads.
        assertEquals("Buy Ihram", shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getStringExtra("Title"));
    }

    @Test
    public void hajjReminderEditShowsStoredTimeSavesAndDeletes() {
        click(tabs, R.id.hajj);
        add(0, 2027, 4, 14, 9, 30);
        add(2, 2027, 4, 15, 11, 0);
        Activity edit = tap(tabs, R.id.list, 0);
        DatePicker date = edit.findViewById(R.id.datepickerReminder);
        TimePicker time = edit.findViewById(R.id.timepickerReminder);
        // The edit form shows the stored values back, with month 4 still 4.
        assertEquals("2027-4-14 9:30", date.getYear() + "-" + date.getMonth() + "-" + date.getDayOfMonth() + " "
                + time.getCurrentHour() + ":" + time.getCurrentMinute());
        // Row 0 is changed to option 4 in July and keeps its place in the list. The alarm count
        // stays at two and the next alarm is now the May 15 one, so the old May 14 alarm was
        // replaced, not joined by a new one.
        choose(edit, 4);
        enter(edit, 2027, 6, 20, 10, 15);
        click(tabs, R.id.btnSetReminder);
        assertEquals(ReminderList.class, child(tabs).getClass());
        assertEquals(tabs.getString(R.string.HajjOption5) + " 07-20-2027 10:15", row(0));
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertAlarmAt(2027, 4, 15, 11, 0);

        tap(tabs, R.id.list, 1);
        // On the edit screen this id deletes the reminder and returns to the list.
        click(tabs, R.id.btnDeleteReminder);
        assertEquals(1, rows());
        assertEquals(1, stored(1).size());
        assertEquals(1, alarms.getScheduledAlarms().size());
        // Only the July alarm remains.
        assertAlarmAt(2027, 6, 20, 10, 15);
        tap(tabs, R.id.list, 0);
        click(tabs, R.id.btnDeleteReminder);
        assertEquals(0, rows());
        // No alarm is left once both reminders are deleted.
        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void umrahReminderEditOfTheDateAloneKeepsItsTitle() {
        click(tabs, R.id.umrah);
        add(2, 2027, 4, 20, 7, 0);
        // Only the date changes, and the title must stay HajjOption4.
        enter(tap(tabs, R.id.list, 0), 2027, 4, 22, 7, 0);
        click(tabs, R.id.btnSetReminder);
        assertEquals(tabs.getString(R.string.HajjOption4) + " 05-22-2027 07:00", row(0));
    }

    @Test
    public void customReminderEditRefusesABlankTitleThenSavesAndDeletes() {
        click(tabs, R.id.ihram);
        addCustom("Zamzam", 2027, 2, 3, 4, 5);
        addCustom("Pack bags", 2027, 2, 4, 5, 6);
        Activity edit = tap(tabs, R.id.list, 1);
        EditText title = edit.findViewById(R.id.EditReminder);
        assertEquals("Pack bags", title.getText().toString());
        assertEquals(4, ((DatePicker) edit.findViewById(R.id.datepickerReminder)).getDayOfMonth());
        // A blank title on the edit screen shows a different toast, keeps the form open, and
        // leaves the stored title unchanged.
        title.setText(" ");
        click(tabs, R.id.btnSetReminder);
        assertEquals("Please enter TextNotes..", ShadowToast.getTextOfLatestToast());
        assertEquals(ReminderEditCustom.class, child(tabs).getClass());
        assertEquals("Pack bags", stored(3).get(1).getTextReminder());

        title.setText("Pack the bags");
        enter(edit, 2027, 2, 5, 6, 7);
        click(tabs, R.id.btnSetReminder);
        // The saved edit keeps its place at row 1.
        assertEquals("Pack the bags 03-05-2027 06:07", row(1));
        assertEquals(2, alarms.getScheduledAlarms().size());
        tap(tabs, R.id.list, 0);
        click(tabs, R.id.btnDeleteReminder);
        // Deleting row 0 moves the edited reminder up to row 0.
        assertEquals("Pack the bags 03-05-2027 06:07", row(0));
        assertEquals(1, stored(3).size());
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertAlarmAt(2027, 2, 5, 6, 7);
    }

    @Test
    public void firedAlarmShowsANotificationWithTheReminderTitle() throws Exception {
        click(tabs, R.id.hajj);
        // Hajj option 4 is titled "Have hair cut".
        add(4, 2027, 4, 14, 9, 30);
        // Sending the PendingIntent delivers the broadcast, and idling runs the receiver before
        // the notifications are read.
        alarms.peekNextScheduledAlarm().operation.send();
        idle();
        List<Notification> shown = shadowOf((NotificationManager) tabs.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Have hair cut", shadowOf(shown.get(0)).getContentTitle().toString());
    }
}

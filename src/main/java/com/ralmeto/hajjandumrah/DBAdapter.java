/*
 * Stores reminders in a single SQLite table and offers insert, delete, query by type and update.
 * Dates and times are saved as epoch milliseconds from Date.getTime and turned back into Date
 * objects when read. Each operation opens the writable database itself and closes the helper in
 * finally, so no connection stays open between calls. Failures are printed and reported as false
 * or an empty list rather than thrown.
 */
package com.ralmeto.hajjandumrah;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DBAdapter extends SQLiteOpenHelper {


    private static final String TAG = "DBAdapter";

 Context context;
    // Database information
    private static final String DATABASE_NAME = "HajjUmrah.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which drops all
     * saved reminders.
     */
    private static final int SCHEMA_VERSION = 3;



    private static final String REMINDER_TABLE = "Reminder";

    //////////////////////// Reminder COLUMN NAMES
    private static final String KEY_REMINDER_ID = "ID";
    private static final String KEY_ReminderDate = "Date";
    private static final String KEY_ReminderTime = "Time";
    private static final String KEY_ReminderTitle = "Title";
    private static final String KEY_ReminderType="Type";

  //////////////////////// REMINDER CREATE TABLES
    private static final String REMINDER_CREATE = "CREATE TABLE " +  REMINDER_TABLE +
            "(" +
            KEY_REMINDER_ID + " INTEGER PRIMARY KEY autoincrement," +
            KEY_ReminderTime+" LONG, "+
            KEY_ReminderDate+" LONG, "+
            KEY_ReminderType+" INTEGER, "+
            KEY_ReminderTitle + " TEXT)";





    public DBAdapter(Context context) {
        // The database file is created on the first getWritableDatabase call, which then runs
        // onCreate.
        super(context, DATABASE_NAME, null, SCHEMA_VERSION);

    }

    @Override
    public void   onCreate(SQLiteDatabase db) {

        db.execSQL(REMINDER_CREATE);

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");

        // Every version change discards the table and its rows before the current schema is
        // recreated.
        db.execSQL("DROP TABLE IF EXISTS " + REMINDER_TABLE);

        onCreate(db);
    }




    //================================= REMINDER TABLE CRUD OPERATION=============================================

    public boolean insertEvents(Reminder Obj) {

        // The type is stored with the row here, and updateEvents never changes it later.
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_ReminderTime,Obj.getTimeReminder().getTime());
        System.out.println("time "+Obj.getTimeReminder().getTime());
        initialValues.put(KEY_ReminderDate,Obj.getDateReminder().getTime());
        System.out.println("Date: "+Obj.getDateReminder().getTime());
        initialValues.put(KEY_ReminderTitle, Obj.getTextReminder());
        System.out.println("Text: "+Obj.getTextReminder());
        initialValues.put(KEY_ReminderType,Obj.getType());
        System.out.println("Typr: "+Obj.getType());

        try {
            // insert returns -1 on failure, so only a positive row ID counts as success; an
            // exception also yields false. The row ID goes on Obj, whose alarm it keys.
            long rowId = this.getWritableDatabase().insert(REMINDER_TABLE, null, initialValues);
            Obj.setReminderID((int) rowId);
            return rowId > 0;
        } catch (Exception ex) {

            ex.printStackTrace();
            return false;
        } finally {

            this.close();
        }
    }

    public boolean deleteEvent(long rowId) {

        try {
            // Matches by primary key. Returns true only when a row was removed, and false for an
            // unknown id or an error.
            return this.getWritableDatabase().delete(REMINDER_TABLE, KEY_REMINDER_ID + "=" + rowId, null) > 0;


        } catch (Exception ex) {
            ex.printStackTrace();

            return false;
        }
        finally
        {
            this.close();
        }
    }


    /**
     * Never returns null: callers get an empty list when nothing matches or the query fails.
     */
    public List<Reminder> getAllEvents(int type) {
        List<Reminder> rem = new ArrayList<Reminder>();
        SQLiteDatabase db = null;
        Cursor c = null;
        try {
            db= this.getWritableDatabase();

            // Only rows whose Type equals the argument come back, in no set order, since no
            // ordering is given.
            c = db.query(REMINDER_TABLE,
                    new String[] {  KEY_REMINDER_ID,KEY_ReminderDate,KEY_ReminderTime, KEY_ReminderTitle,KEY_ReminderType}, "("+ KEY_ReminderType+"="+type+")" , null, null,
                    null, null);
            // moveToFirst is false on an empty result, which leaves the list empty.
            if (c.moveToFirst()) {
                do {

                    Reminder r = new Reminder();
                    // Columns are found by name, so their order in the projection does not matter.
                    r.setReminderID(c.getInt(c.getColumnIndex(KEY_REMINDER_ID))); //Id
                    r.setDateReminder(new Date(c.getLong(c.getColumnIndex(KEY_ReminderDate))));//date
                    r.setTimeReminder(new Date(c.getLong(c.getColumnIndex(KEY_ReminderTime))));
                    r.setTextReminder(c.getString(c.getColumnIndex(KEY_ReminderTitle)));//Title
                    r.setType(c.getInt(c.getColumnIndex(KEY_ReminderType)));

                    rem.add(r);

                } while (c.moveToNext());

            }

        } catch (Exception ex) {
            // A failure mid-read returns the reminders read so far instead of throwing.
            ex.printStackTrace();

        }
        finally {
            if(c!=null)
            c.close();
            this.close();
        }

        return rem;
    }


    /**
     * Rewrites the date, time and title of the row with this id, and leaves the type as stored.
     * Returns true only if a row matched.
     */
    public boolean updateEvents(long rowID,
                                Reminder Obj) {

        long ReminderDateInLong = Obj.getDateReminder().getTime();
        long ReminderTimeInLong=Obj.getTimeReminder().getTime();
        ContentValues cv = new ContentValues();

        cv.put(KEY_ReminderDate, ReminderDateInLong);
        cv.put(KEY_ReminderTime, ReminderTimeInLong);
        cv.put(KEY_ReminderTitle,Obj.getTextReminder());

        try{
            return this.getWritableDatabase().update(REMINDER_TABLE, cv, KEY_REMINDER_ID + "=" + rowID,
                    null) > 0;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        finally
        {
            this.close();
        }
        // Reached only after an exception, since the try returns otherwise.
        return false;

    }


}

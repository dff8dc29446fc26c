/*
 * Turns a list of Reminder objects into ListView rows that show title, date and time. Each row
 * formats the reminder's date as month-day-year and its time as 24-hour hours and minutes.
 * Recycled row views are reused through a ViewHolder kept as the view's tag, so a layout is
 * inflated only for new rows.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CustomAdapterReminder extends BaseAdapter
{

    Context context;
    List<Reminder> reminderList;



    /**
     * The context must be an Activity, since getView casts it to one to get its layout inflater.
     */
    public CustomAdapterReminder(Context context, List<Reminder> remObject)
    {
        this.context=context;
        this.reminderList=remObject;
    }



    @Override
    public int getCount() {
        int len=-1;
        if(reminderList !=null) {
            len = reminderList.size();
        }
        return  len;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            LayoutInflater inflater = ((Activity) context)
                    .getLayoutInflater();

            if (convertView == null) {
                convertView = inflater.inflate(R.layout.reminder_list_cell, null);
                holder = new ViewHolder();
                holder.ReminderTitle = (TextView) convertView.findViewById(R.id.ReminderTitleList);
                holder.ReminderDate = (TextView) convertView.findViewById(R.id.ReminderDateList);
                holder.ReminderTime = (TextView) convertView.findViewById(R.id.ReminderTimeList);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Throws if position is past the end of the list. Both the date and the time must be
            // non-null, or getTime below throws.
            final Reminder Obj = reminderList.get(position);


        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        // HH is the 24-hour clock, so half past two in the afternoon shows as 14:30.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");


        // Date and time are separate Date objects: only the date part of one and the time part of
        // the other are shown.
        long eventDate = Obj.getDateReminder().getTime();
        long eventTime = Obj.getTimeReminder().getTime();

        Date date = new Date(eventDate);
        String strDate = dateFormat.format(date);


        Date time = new Date(eventTime);
        String strTime = timeFormat.format(time);









            // A null title empties the TextView, so a recycled row drops the title it showed before.
            if (Obj.getTextReminder() != null) {
                holder.ReminderTitle.setText(Obj.getTextReminder());
            } else {
                holder.ReminderTitle.setText("");
            }

                holder.ReminderDate.setText(strDate);
                holder.ReminderTime.setText(strTime);






            return convertView;
        }

        public class ViewHolder {

            TextView ReminderTitle;
            TextView ReminderDate;
            TextView ReminderTime;




        }

}

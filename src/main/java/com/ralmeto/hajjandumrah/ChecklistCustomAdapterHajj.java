/*
 * Feeds the Hajj checklist ListView with one row per item string, each row with a check box. The
 * box state is kept both in AppData.arrCheckedItemsHajj and in the preferences opened by
 * Checklist_Hajj, under the key "key" plus the row position. Checklist_Hajj must have run onCreate
 * before this adapter is built, because the editor field is taken from its static preferences at
 * construction.
 */
package com.ralmeto.hajjandumrah;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

public class ChecklistCustomAdapterHajj extends BaseAdapter {
    String[] checkListItems;
    Context context;
    private LayoutInflater mInflator;
    /**
     * One editor serves every row, and each click writes a single key and commits it at once.
     */
    SharedPreferences.Editor sharedPref = Checklist_Hajj.setCheckedPositions
            .edit();
    ViewHolder viewHolder;

    public ChecklistCustomAdapterHajj(Context context, String[] checkListItems) {
        mInflator = LayoutInflater.from(context);
        this.context = context;
        this.checkListItems = checkListItems;
    }

    @Override
    public int getCount() {

        return checkListItems.length;
    }

    @Override
    public Object getItem(int item) {
        return checkListItems[item];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled: the holder is stored as the view's tag on first inflation and reused
        // after that.
        if (convertView == null) {
            convertView = mInflator.inflate(R.layout.duanew, null);
            viewHolder = new ViewHolder();
            viewHolder.text = (TextView) convertView.findViewById(R.id.tvnew);
            viewHolder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.checklist);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.text.setText(checkListItems[position]);

        // The saved value wins and the in-memory array is only the fallback. So a row ticked
        // earlier, say position 4 under "key4", stays checked after a restart.
        viewHolder.checkBox.setChecked(Checklist_Hajj.getCheckedPositions.getBoolean("key"
                + position, AppData.arrCheckedItemsHajj[position]));

        // A new listener replaces the old one on each call, so a recycled view writes to the
        // position it now shows.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (((CheckBox) v).isChecked()) {
                    AppData.arrCheckedItemsHajj[position] = true;
                    System.out.println("Checked: " + AppData.arrCheckedItemsHajj[position]);
                    sharedPref.putBoolean("key"
                            + position, true);
                    sharedPref.commit();
                } else {
                    AppData.arrCheckedItemsHajj[position] = false;
                    sharedPref.putBoolean("key"
                            + position, false);
                    sharedPref.commit();
                    System.out.println("Checked: " + AppData.arrCheckedItemsHajj[position]);
                }

            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView text;
        CheckBox checkBox;
    }
}

/*
 * Shows the Umrah checklist. It builds 23 item strings from resources and fills a ListView, with a
 * footer, through an adapter that draws and saves each check box. It opens the "abc" preferences
 * into two static fields that CheckListCustomAdapterUmarh reads when it is constructed, so they
 * are set first. Back is routed to the hosting TabGroupActivity.
 */
package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

public class Checklist_Umrah extends Activity {
    CheckListCustomAdapterUmarh adapter;
    public static SharedPreferences getCheckedPositionsUmrah;
    public static SharedPreferences setCheckedPositionsUmrah;

    /**
     * Called when the activity is first created.
     */

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.dua);

        // Both fields point at the same file, which Checklist_Hajj also uses. The two adapters
        // stay apart by key prefix: "keyy" here and "key" there.
        setCheckedPositionsUmrah = getSharedPreferences("abc",
                Context.MODE_PRIVATE);
        getCheckedPositionsUmrah = getSharedPreferences("abc",
                Context.MODE_PRIVATE);
        TextView txTitle = (TextView) findViewById(R.id.titleTop);

        txTitle.setText("Checklist");

        // The order fixes each item's position and so its saved key, so reordering would move
        // stored ticks onto other items. The count must stay within the 23 slots of
        // AppData.arrCheckedItemsUmrah.
        String[] newArray = {getString(R.string.chexklist1), getString(R.string.chexklist2), getString(R.string.chexklist3), getString(R.string.chexklist4),

                getString(R.string.chexklist5), getString(R.string.chexklist6), getString(R.string.chexklist7), getString(R.string.chexklist8), getString(R.string.chexklist9),
                getString(R.string.chexklist10), getString(R.string.chexklist11), getString(R.string.chexklist12), getString(R.string.chexklist13), getString(R.string.chexklist14),
                getString(R.string.chexklist15), getString(R.string.chexklist16), getString(R.string.chexklist17), getString(R.string.chexklist18), getString(R.string.chexklist19),
                getString(R.string.chexklist20), getString(R.string.checklist21), getString(R.string.chexklist22), getString(R.string.chexklist23)
        };

        ListView lv = (ListView) findViewById(R.id.list);
        LayoutInflater inflater = getLayoutInflater();
        View footerView = inflater.inflate(R.layout.footer, null);
        // The footer is added before setAdapter, which older Android versions require.
        lv.addFooterView(footerView);
        adapter = new CheckListCustomAdapterUmarh(getApplicationContext(),
                newArray);
        lv.setAdapter(adapter);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down so the system does not finish this child itself. The key-up
        // handler does the navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            TabGroupActivity parentActivity = (TabGroupActivity) getParent();
            parentActivity.onBackPressed();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

}

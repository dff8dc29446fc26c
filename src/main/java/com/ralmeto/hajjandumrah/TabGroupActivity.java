package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;

import java.util.ArrayList;

/**
 * Keeps a stack of child screens inside one tab. The child on top shows its window as the
 * group's content; closing it shows the one before it again.
 */
public class TabGroupActivity extends ActivityGroup {

    /** The group of the tab on screen. */
    public static TabGroupActivity parentObj;

    private ArrayList<String> mIdList = new ArrayList<String>();

    @Override
    protected void onResume() {
        super.onResume();
        parentObj = this;
    }

    /**
     * Starts the intent as a new child under the given id and shows it.
     */
    public void startChildActivity(String id, Intent intent) {
        Window window = getLocalActivityManager().startActivity(id,
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        if (window != null) {
            mIdList.add(id);
            setContentView(window.getDecorView());
        }
    }

    /**
     * Closes the current child and starts the one before it anew; at the first child the
     * group itself finishes.
     */
    @Override
    public void finishFromChild(Activity child) {
        int index = mIdList.size() - 1;
        if (index < 1) {
            finish();
            return;
        }
        LocalActivityManager manager = getLocalActivityManager();
        manager.destroyActivity(mIdList.remove(index), true);
        String lastId = mIdList.get(index - 1);
        Window window = manager.startActivity(lastId, manager.getActivity(lastId).getIntent());
        setContentView(window.getDecorView());
    }

    @Override
    public void onBackPressed() {
        if (mIdList.size() > 1) {
            getLocalActivityManager().getActivity(mIdList.get(mIdList.size() - 1)).finish();
        } else {
            super.onBackPressed();
        }
    }
}

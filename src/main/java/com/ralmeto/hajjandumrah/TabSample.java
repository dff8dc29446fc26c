/*
 * Builds the five-tab screen. Each tab uses its label as both tag and indicator, and its content
 * is an intent for one TabGroupActivity subclass, so every tab runs its own group with its own
 * stack of child screens.
 */
package com.ralmeto.hajjandumrah;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The tab screen. Each tab holds a TabGroupActivity with its own stack of child screens.
 */
public class TabSample extends TabActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabHost tabHost = getTabHost();
        // Tabs are indexed in the order they are added, from 0 for Home to 4 for Help, and the
        // tests' setCurrentTab numbers depend on that order.
        addTab(tabHost, "Home", TabGroup1Activity.class);
        addTab(tabHost, "Reminder", TabGroup2Activity.class);
        addTab(tabHost, "Ziarat", TabGroup3Activity.class);
        addTab(tabHost, "Info", TabGroup4Activity.class);
        addTab(tabHost, "Help", TabGroup5Activity.class);
    }

    private void addTab(TabHost tabHost, String label, Class<?> group) {
        tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label).setContent(new Intent(this, group)));
    }
}

package com.ralmeto.hajjandumrah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric from the manifest's launcher, as Android would, and prints what
 * its first screen shows. Run with: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Opens the launcher activity and the screen that it starts in its place. */
    static TabSample launch() {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        TabSample tabs = (TabSample) open(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The child screen on top of the current tab. */
    static Activity child(TabSample tabs) {
        return ((ActivityGroup) tabs.getCurrentActivity()).getCurrentActivity();
    }

    /** Clicks a view of the current child and returns the child on top afterwards. */
    static Activity click(TabSample tabs, int id) {
        child(tabs).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return child(tabs);
    }

    /** Taps a row of a list or grid of the current child. */
    static Activity tap(TabSample tabs, int id, int position) {
        AdapterView<?> list = child(tabs).findViewById(id);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return child(tabs);
    }

    /** Releases the Back key on the current child. */
    static Activity back(TabSample tabs) {
        child(tabs).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        return child(tabs);
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The drawable resource that an ImageView of the screen shows. */
    static int image(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void start() {
        TabSample tabs = launch();
        TabWidget widget = tabs.getTabWidget();
        StringBuilder line = new StringBuilder("Tabs:");
        for (int i = 0; i < widget.getTabCount(); i++) {
            line.append(" [").append(texts(widget.getChildTabViewAt(i)).trim()).append(']');
        }
        System.out.println(line);
        Activity home = child(tabs);
        System.out.println(home.getClass().getSimpleName() + ":" + texts(home.getWindow().getDecorView()));
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return " " + ((TextView) view).getText();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}

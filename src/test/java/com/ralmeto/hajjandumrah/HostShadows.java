package com.ralmeto.hajjandumrah;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host-side fixes for Robolectric, listed in robolectric.properties: its own shadows fake tabs,
 * activity groups and a child's parent, so these let the framework's real code run them; and
 * they keep one set of alarms, as a device does.
 */
public class HostShadows {

    /** LocalActivityManager fails here on a null context; no intent of this app is a sandbox's. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class SandboxAuthority {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }

    /** A child of an ActivityGroup gets its real parent, and its finish() goes to that parent. */
    @Implements(Activity.class)
    public static class ChildActivity extends ShadowActivity {
        @Implementation
        protected Activity getParent() {
            Activity parent = super.getParent();
            return parent != null ? parent : (Activity) ReflectionHelpers.getField(realActivity, "mParent");
        }

        @Implementation
        protected void finish() {
            Activity parent = ReflectionHelpers.getField(realActivity, "mParent");
            if (parent == null) {
                super.finish();
            } else {
                parent.finishFromChild(realActivity);
            }
        }
    }

    /** A device has one alarm service: the application's AlarmManager keeps the alarms of all. */
    @Implements(AlarmManager.class)
    public static class Alarms extends ShadowAlarmManager {
        private Alarms device() {
            return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        }

        @Implementation
        protected void set(int type, long triggerAtTime, PendingIntent operation) {
            if (device() == this) {
                super.set(type, triggerAtTime, operation);
            } else {
                device().set(type, triggerAtTime, operation);
            }
        }

        @Implementation
        protected void cancel(PendingIntent operation) {
            if (device() == this) {
                super.cancel(operation);
            } else {
                device().cancel(operation);
            }
        }
    }

    @Implements(ActivityGroup.class)
    public static class Group extends ChildActivity {
    }

    @Implements(TabActivity.class)
    public static class Tabs extends ChildActivity {
    }

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}

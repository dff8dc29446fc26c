/*
 * Checks the tab screen's structure and the back stack inside a tab. The first test checks the
 * five tabs' labels, group classes and first child screens, and the Home buttons. The second
 * checks that back, a child's finish, and a direct finishFromChild call each return to the
 * previous child.
 */
package com.ralmeto.hajjandumrah;

import static com.ralmeto.hajjandumrah.StartApp.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TabWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void launcherOpensFiveTabsEachWithItsFirstChild() {
        TabSample tabs = launch();
        TabWidget widget = tabs.getTabWidget();
        assertEquals(5, widget.getTabCount());
        String[] labels = {"Home", "Reminder", "Ziarat", "Info", "Help"};
        Class<?>[] groups = {TabGroup1Activity.class, TabGroup2Activity.class, TabGroup3Activity.class,
                TabGroup4Activity.class, TabGroup5Activity.class};
        Class<?>[] firsts = {ArtistActivity.class, ReminderButtons.class, Ziarat.class, Info.class, GalleryImages.class};
        // Going from tab 4 down to tab 0 starts every group and ends on Home, whose buttons are
        // read next.
        for (int i = 4; i >= 0; i--) {
            tabs.getTabHost().setCurrentTab(i);
            assertEquals(labels[i], text(widget.getChildTabViewAt(i), android.R.id.title));
            assertEquals(groups[i], tabs.getCurrentActivity().getClass());
            assertEquals(firsts[i], child(tabs).getClass());
        }
        Activity home = child(tabs);
        assertEquals("Home", text(home, R.id.titleTop));
        assertEquals("Ihram", text(home, R.id.ihram));
        assertEquals("Hajj", text(home, R.id.hajj));
        assertEquals("Umrah", text(home, R.id.umrah));
    }

    @Test
    public void backFinishAndFinishFromChildReturnToThePreviousChild() {
        TabSample tabs = launch();
        click(tabs, R.id.hajj);
        assertEquals(StepsHajj.class, click(tabs, R.id.steps).getClass());
        assertEquals(Hajj.class, back(tabs).getClass());

        click(tabs, R.id.steps);
        Activity day = tap(tabs, R.id.list, 0);
        assertEquals(HajjStepsHeadings.class, day.getClass());
        day.finish();
        assertEquals(StepsHajj.class, child(tabs).getClass());
        // parentObj holds the Home group, the only group resumed in this test, so its
        // finishFromChild pops StepsHajj.
        TabGroupActivity.parentObj.finishFromChild(child(tabs));
        assertEquals(Hajj.class, child(tabs).getClass());
    }
}

/*
 * Covers the Ziarat, Info and Help tabs: the twelve-place grid and its detail pages, the two Info
 * images that open web pages through ACTION_VIEW intents, and the ten-image help gallery.
 */
package com.ralmeto.hajjandumrah;

import static com.ralmeto.hajjandumrah.StartApp.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.widget.AdapterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherTabsTest {

    private TabSample tabs;

    @Before
    public void setUp() {
        tabs = launch();
    }

    @Test
    public void ziaratGridOpensEachPlaceWithItsPictureAndText() {
        tabs.getTabHost().setCurrentTab(2);
        assertEquals("Ziarat", tabs.getTitle().toString());
        Activity grid = child(tabs);
        assertEquals(12, ((AdapterView<?>) grid.findViewById(R.id.gridview)).getAdapter().getCount());
        // Grid cell 0 opens the Birthplace page and cell 11 opens the roza page, each showing its
        // HTML text rendered as plain text.
        Activity place = tap(tabs, R.id.gridview, 0);
        assertEquals("Birthplace", text(place, R.id.titleTop));
        assertEquals(R.drawable.birthplace, image(place, R.id.ziaratimage));
        assertEquals(Html.fromHtml(tabs.getString(R.string.ziarat1)).toString(), text(place, R.id.ziarattext));
        place.finish();
        place = tap(tabs, R.id.gridview, 11);
        assertEquals(R.drawable.roza, image(place, R.id.ziaratimage));
        assertEquals(Html.fromHtml(tabs.getString(R.string.ziarat12)).toString(), text(place, R.id.ziarattext));
    }

    @Test
    public void infoImagesOpenTheirPagesInABrowser() {
        tabs.getTabHost().setCurrentTab(3);
        click(tabs, R.id.nanoUrl);
        // Reading right after each click ties each started intent to the image that was clicked.
        Intent first = shadowOf(tabs.getApplication()).getNextStartedActivity();
        click(tabs, R.id.imakerzUrl);
        Intent second = shadowOf(tabs.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("http://www.vendor-one.example", first.getDataString());
        assertEquals("http://www.vendor-two.example", second.getDataString());
    }

    @Test
    public void helpShowsTheImagesInAGallery() {
        tabs.getTabHost().setCurrentTab(4);
        AdapterView<?> gallery = child(tabs).findViewById(R.id.helpgallery);
        // The class must be exactly Gallery, not a subclass.
        assertEquals(android.widget.Gallery.class, gallery.getClass());
        assertEquals(10, gallery.getAdapter().getCount());
    }
}

/*
 * Drives the Home tab's Hajj and Umrah screens under Robolectric. Each test starts from a freshly
 * launched tab screen, clicks or taps through to a screen, and checks the strings, drawables, list
 * sizes, stored checklist ticks and media playback it shows. setUp registers the three raw clips
 * the tests load so ShadowMediaPlayer can prepare them. The private helpers read list rows,
 * checklist checkboxes, gallery pictures and a screen's player field.
 */
package com.ralmeto.hajjandumrah;

import static com.ralmeto.hajjandumrah.StartApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private TabSample tabs;

    @Before
    public void setUp() {
        // ShadowMediaPlayer rejects a data source it has no media info for; each clip gets a 5000
        // ms duration and no preparation delay, so creating a player for it succeeds.
        for (int raw : new int[] {R.raw.hajjone, R.raw.hajjeight, R.raw.umrahone}) {
            ShadowMediaPlayer.addMediaInfo(clip(raw), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        tabs = launch();
    }

    /** The source that MediaPlayer.create gives for a raw clip. */
    private static DataSource clip(int raw) {
        // The package name is written out here, so it has to match the application id or no source
        // will compare equal.
        return DataSource.toDataSource("android.resource://com.ralmeto.hajjandumrah/" + raw);
    }

    private String string(int id) {
        return tabs.getString(id);
    }

    private String html(int id) {
        // Renders the string resource as HTML and keeps only its text, which is what a TextView
        // filled through Html.fromHtml reports; for example "<b>A</b>" becomes "A".
        return Html.fromHtml(string(id)).toString();
    }

    private int rows(Activity screen) {
        ListView list = screen.findViewById(R.id.list);
        // A ListView with footers counts them in its adapter, so they are subtracted to leave only
        // the content rows.
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private String row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.list);
        // Positions index the adapter directly, so this assumes there are no header rows in front
        // of the content.
        return list.getAdapter().getItem(position).toString();
    }

    @Test
    public void ihramShowsItsStepsAsRenderedHtml() {
        Activity ihram = click(tabs, R.id.ihram);
        assertEquals("Ihram", text(ihram, R.id.titleTop));
        // The step text must equal the rendered HTML and also carry style spans, which shows it
        // was set as HTML and not as the raw string with its tags.
        CharSequence steps = ((android.widget.TextView) ihram.findViewById(R.id.txt)).getText();
        assertEquals(html(R.string.ihramSteps), steps.toString());
        assertFalse(steps.toString().contains("<b>"));
        assertTrue(((Spanned) steps).getSpans(0, steps.length(), StyleSpan.class).length > 0);
    }

    @Test
    public void hajjStepsShowTheTappedDay() {
        click(tabs, R.id.hajj);
        Activity steps = click(tabs, R.id.steps);
        // There are six headings, one per day, and position 5 is the sixth.
        assertEquals(6, rows(steps));
        assertEquals(string(R.string.hajjStepHeading6), row(steps, 5));
        Activity first = tap(tabs, R.id.list, 0);
        assertEquals("First Day", text(first, R.id.titleTop));
        assertEquals(html(R.string.hajjStep1), text(first, R.id.txt));
        // A child's finish is routed to its group's finishFromChild, so the headings list is back
        // on top for the next tap.
        first.finish();
        Activity sixth = tap(tabs, R.id.list, 5);
        assertEquals("Sixth Day", text(sixth, R.id.titleTop));
        assertEquals(html(R.string.hajjStep6), text(sixth, R.id.txt));
    }

    private CheckBox tick(Activity checklist, int position) {
        ListView list = checklist.findViewById(R.id.list);
        // getView builds a fresh row, so the checkbox shows whatever checked state the adapter
        // gives that position.
        View row = list.getAdapter().getView(position, null, list);
        return row.findViewById(R.id.checklist);
    }

    @Test
    public void checklistTicksComeBackWhenReopenedAndHajjAndUmrahStayApart() {
        click(tabs, R.id.hajj);
        Activity hajjList = click(tabs, R.id.checklist);
        assertEquals(23, rows(hajjList));
        assertEquals(string(R.string.checklist21), row(hajjList, 20));
        // Ticking row 4, leaving, and reopening must bring the tick back, which shows it is stored
        // and not only held by the screen.
        tick(hajjList, 4).performClick();
        back(tabs);
        hajjList = click(tabs, R.id.checklist);
        assertTrue(tick(hajjList, 4).isChecked());
        assertFalse(tick(hajjList, 5).isChecked());
        back(tabs);
        // back returns to the Hajj screen, and finishing that returns to Home so the Umrah button
        // can be clicked.
        child(tabs).finish();

        click(tabs, R.id.umrah);
        Activity umrahList = click(tabs, R.id.checklist);
        assertEquals(23, rows(umrahList));
        // A tick made in the Hajj list must not appear in the Umrah list.
        assertFalse(tick(umrahList, 4).isChecked());
        tick(umrahList, 7).performClick();
        back(tabs);
        assertTrue(tick(click(tabs, R.id.checklist), 7).isChecked());
        // The Umrah tick at position 7 must leave key7 false in the preferences named "abc".
        assertFalse(tabs.getSharedPreferences("abc", 0).getBoolean("key7", false));
    }

    @Test
    public void hajjFaqPagesTwentyEntriesAndStopsAtBothEnds() {
        // Visiting the Reminder tab and coming back resumes the Home group again, and its onResume
        // points parentObj at it once more.
        tabs.getTabHost().setCurrentTab(1);
        tabs.getTabHost().setCurrentTab(0);
        click(tabs, R.id.hajj);
        Activity faq = click(tabs, R.id.faqs);
        assertEquals(html(R.string.hajjFaq1), text(faq, R.id.txt));
        // Previous on the first entry leaves that entry shown.
        click(tabs, R.id.btnPrevious);
        assertEquals(html(R.string.hajjFaq1), text(faq, R.id.txt));
        // 25 presses against 20 entries check that paging stops at the last entry.
        for (int i = 0; i < 25; i++) {
            click(tabs, R.id.btnNext);
        }
        assertEquals(html(R.string.hajjFaq20), text(faq, R.id.txt));
        click(tabs, R.id.btnPrevious);
        assertEquals(html(R.string.hajjFaq19), text(faq, R.id.txt));
        // Exit leaves the FAQ pages and returns to the Hajj screen.
        assertEquals(Hajj.class, click(tabs, R.id.btnExit).getClass());
        tabs.getTabHost().setCurrentTab(1);
        // The Reminder tab still shows its own first child, unaffected by the navigation in the
        // Home tab.
        assertEquals(ReminderButtons.class, child(tabs).getClass());
    }

    @Test
    public void umrahFaqPagesTenEntries() {
        click(tabs, R.id.umrah);
        Activity faq = click(tabs, R.id.faqs);
        // Twelve Next presses, two more than the ten entries, must stop on the tenth; twelve
        // Previous presses then return to the first.
        for (int i = 0; i < 12; i++) {
            click(tabs, R.id.btnNext);
        }
        assertEquals(html(R.string.umrahFaq10), text(faq, R.id.txt));
        for (int i = 0; i < 12; i++) {
            click(tabs, R.id.btnPrevious);
        }
        assertEquals(html(R.string.umrahFaq1), text(faq, R.id.txt));
        assertEquals(Umrah.class, click(tabs, R.id.btnExit).getClass());
    }

    private int picture(Activity screen, int position) {
        AdapterView<?> gallery = screen.findViewById(R.id.helpgallery);
        ImageView view = (ImageView) gallery.getAdapter().getView(position, null, gallery);
        // Builds the gallery's view for the position and reads which drawable resource its
        // ImageView was created from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void hajjGalleryShowsTheTenSites() {
        click(tabs, R.id.hajj);
        Activity gallery = click(tabs, R.id.gallery);
        assertEquals(GalleryImages.class, gallery.getClass());
        // Ten pictures, with kaaba first and multazim tenth.
        assertEquals(10, ((AdapterView<?>) gallery.findViewById(R.id.helpgallery)).getAdapter().getCount());
        assertEquals(R.drawable.kaaba, picture(gallery, 0));
        assertEquals(R.drawable.multazim, picture(gallery, 9));
    }

    private MediaPlayer player(Activity screen) {
        // Reads the screen's private field named mp by reflection, so renaming that field breaks
        // these tests.
        return ReflectionHelpers.getField(screen, "mp");
    }

    @Test
    public void hajjAyahShowsTextAndImageAndPlaysAndPausesItsClip() {
        click(tabs, R.id.hajj);
        Activity ayats = click(tabs, R.id.ayats);
        // Eight ayah rows.
        assertEquals(8, rows(ayats));
        Activity player = tap(tabs, R.id.list, 0);
        assertEquals(string(R.string.HajjAyat1), text(player, R.id.duaTxt));
        assertEquals(R.drawable.hajj_ayah1, image(player, R.id.duaimage));
        assertEquals(R.drawable.play, image(player, R.id.play));
        // Play toggles: the first click starts playback and switches the icon to the pause
        // drawable; the second pauses and brings back the play icon.
        click(tabs, R.id.play);
        assertTrue(player(player).isPlaying());
        assertEquals(R.drawable.pau, image(player, R.id.play));
        click(tabs, R.id.play);
        assertFalse(player(player).isPlaying());
        assertEquals(R.drawable.play, image(player, R.id.play));
        player.finish();

        player = tap(tabs, R.id.list, 7);
        assertEquals(string(R.string.HajjAyat8), text(player, R.id.duaTxt));
        assertEquals(R.drawable.hajj_ayah8, image(player, R.id.duaimage));
        // Row 7 loads the hajjeight clip, checked through the player's data source without playing
        // it.
        assertEquals(clip(R.raw.hajjeight), shadowOf(player(player)).getDataSource());
    }

    @Test
    public void hajjHadithsShowTextAndImage() {
        click(tabs, R.id.hajj);
        Activity hadiths = click(tabs, R.id.hadiths);
        // Hadith headings do not follow row numbers: row 6 shows heading 9, and row 13 opens
        // hadith 17.
        assertEquals(14, rows(hadiths));
        assertEquals(string(R.string.HajjHadithHeading9), row(hadiths, 6));
        Activity hadith = tap(tabs, R.id.list, 6);
        assertEquals(string(R.string.HajjHadith9), text(hadith, R.id.duaTxt));
        assertEquals(R.drawable.hajj_hadees9, image(hadith, R.id.duaimage));
        // Hadith pages hide the play controls by making the linearPlay row INVISIBLE.
        assertEquals(View.INVISIBLE, hadith.findViewById(R.id.linearPlay).getVisibility());
        hadith.finish();
        hadith = tap(tabs, R.id.list, 13);
        assertEquals(string(R.string.HajjHadith17), text(hadith, R.id.duaTxt));
        assertEquals(R.drawable.hajj_hadees17, image(hadith, R.id.duaimage));
    }

    @Test
    public void duasOpenTheirTextsSaeeWalksAndTawafCircuits() {
        click(tabs, R.id.hajj);
        Activity duas = click(tabs, R.id.dua);
        // Six dua rows. Rows 0, 1 and 5 open AyatHadith pages, row 3 opens the seven Saee walks,
        // and row 4 opens the seven Tawaf circuits.
        assertEquals(6, rows(duas));
        Activity dua = tap(tabs, R.id.list, 0);
        assertEquals(AyatHadith.class, dua.getClass());
        assertEquals(string(R.string.duaHeading1), text(dua, R.id.titleTop));
        assertEquals(string(R.string.duaIbrahim), text(dua, R.id.duaTxt));
        assertEquals(R.drawable.ibrahim_dua, image(dua, R.id.duaimage));
        dua.finish();
        dua = tap(tabs, R.id.list, 5);
        assertEquals(string(R.string.duaMultazam), text(dua, R.id.duaTxt));
        assertEquals(R.drawable.multazim_dua, image(dua, R.id.duaimage));
        dua.finish();

        Activity saee = tap(tabs, R.id.list, 3);
        assertEquals(7, rows(saee));
        Activity walk = tap(tabs, R.id.list, 6);
        assertEquals("Seventh Walk", text(walk, R.id.titleTop));
        assertEquals(html(R.string.duaSaee7), text(walk, R.id.duaTxt));
        assertEquals(R.drawable.saee7, image(walk, R.id.duaimage));
        walk.finish();
        // Finishing the Saee list brings the dua list back for the Tawaf tap.
        child(tabs).finish();

        Activity tawaf = tap(tabs, R.id.list, 4);
        assertEquals(7, rows(tawaf));
        Activity circuit = tap(tabs, R.id.list, 1);
        // Circuits open their own DuaTawaf screen, which uses separate text and image ids.
        assertEquals(DuaTawaf.class, circuit.getClass());
        assertEquals("Second Circuit", text(circuit, R.id.titleTop));
        assertEquals(html(R.string.duaTawaaf2), text(circuit, R.id.duaTxt1));
        assertEquals(R.drawable.tawaf2, image(circuit, R.id.duaimage1));
        circuit.finish();
        child(tabs).finish();
        assertEquals(string(R.string.duaKaaba), text(tap(tabs, R.id.list, 1), R.id.duaTxt));
    }

    @Test
    public void umrahStepsShowTheirText() {
        click(tabs, R.id.umrah);
        Activity steps = click(tabs, R.id.steps);
        // Umrah steps are a single page titled "Steps", not a list of days.
        assertEquals("Steps", text(steps, R.id.titleTop));
        assertEquals(html(R.string.umrahSteps), text(steps, R.id.txt));
    }

    @Test
    public void umrahAyahShowsTextAndImageAndLoadsItsClip() {
        click(tabs, R.id.umrah);
        click(tabs, R.id.ayats);
        Activity player = tap(tabs, R.id.list, 0);
        assertEquals(string(R.string.umrahAyah), text(player, R.id.duaTxt));
        assertEquals(R.drawable.umrah_ayah, image(player, R.id.duaimage));
        // The single Umrah ayah loads the umrahone clip.
        assertEquals(clip(R.raw.umrahone), shadowOf(player(player)).getDataSource());
    }

    @Test
    public void umrahHadithsShowTheirImages() {
        click(tabs, R.id.umrah);
        Activity hadiths = click(tabs, R.id.hadiths);
        // The three Umrah hadiths are pictures only, so the text view stays empty.
        assertEquals(3, rows(hadiths));
        Activity hadith = tap(tabs, R.id.list, 0);
        assertEquals(R.drawable.umrah_hadees1, image(hadith, R.id.duaimage));
        assertEquals("", text(hadith, R.id.duaTxt));
        hadith.finish();
        assertEquals(R.drawable.umrah_hadees3, image(tap(tabs, R.id.list, 2), R.id.duaimage));
    }
}

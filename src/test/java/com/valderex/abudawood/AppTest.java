/*
 * Drives the app through Robolectric from the launcher on. start builds MainActivity and then the
 * NavigationDrawer it started. The other helpers tap rows and open a section's detail screen or
 * the settings screen, idling the main looper between steps so that posted work and layout have
 * run. Each test checks one job a user sees: the book list, a book's sections, a section's texts
 * and step buttons, the exit dialog, bookmarks, the text settings, restoring defaults, and the
 * database's grouping of sections.
 */
package com.valderex.abudawood;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's jobs, from the launcher on, as Android joins its screens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Robolectric starts no activity by itself, so the intent MainActivity sent is taken from its
     * shadow and built into the NavigationDrawer. isFinishing confirms that the launcher called
     * finish.
     */
    private static NavigationDrawer start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        return Robolectric.buildActivity(NavigationDrawer.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Runs what the screens posted, their animations too. */
    private static void settle() {
        // idleFor runs the tasks already posted and those due within the next second of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View row(RecyclerView recyclerView, int position) {
        // Settling first lets the RecyclerView lay out its rows. findViewHolderForAdapterPosition
        // returns null for a position with no laid-out row, and the next call would then throw.
        settle();
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps book (a drawer position), then section (a row of the book), as a user would. */
    private static DataDetailActivity openSection(int book, int section) {
        NavigationDrawer screen = start();
        ((ListView) screen.findViewById(R.id.navLV)).performItemClick(null, book, book);
        row(screen.findViewById(R.id.recyclerViewOfData), section).findViewById(R.id.linear1).performClick();
        // The detail screen's intent is read from the application's list of started activities and
        // then built here, as start does for the drawer.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(DataDetailActivity.class, intent).setup().get();
    }

    private static PreferenceFragmentCompat settings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The fragment sits in R.id.settings, where SettingsActivity placed it.
        return (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    @Test
    public void startCopiesTheDatabaseAndShowsTheBooks() {
        NavigationDrawer screen = start();
        // The database file exists once start returns, so the copy ran during
        // MainActivity.onCreate.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("dawood.db").exists());
        assertEquals("سنن أبي داود", screen.getTitle().toString());
        assertEquals(41, ((ListView) screen.findViewById(R.id.navLV)).getAdapter().getCount());
        assertTrue(((DrawerLayout) screen.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void tappingABookListsItsSections() {
        NavigationDrawer screen = start();
        ((ListView) screen.findViewById(R.id.navLV)).performItemClick(null, 1, 1);
        settle();
        RecyclerView sections = screen.findViewById(R.id.recyclerViewOfData);
        assertEquals(2, sections.getAdapter().getItemCount());
        assertEquals("Sample section 1 of book 2", text(row(sections, 0), R.id.mainTV));
        assertEquals("Sample section 2 of book 2", text(row(sections, 1), R.id.mainTV));
        // The screen's title becomes the tapped book's name.
        assertEquals(screen.items[1], screen.getTitle().toString());
    }

    @Test
    public void aSectionShowsItsTextsAndTheButtonsStepThroughThem() {
        // Opens the book at position 0 and then its second section.
        DataDetailActivity detail = openSection(0, 1);
        RecyclerView texts = detail.findViewById(R.id.recyclerViewOfDataDetail);
        // The section's title, then its two texts.
        assertEquals(3, texts.getAdapter().getItemCount());
        assertTrue(text(row(texts, 1), R.id.text).startsWith("Sample text 1 of section 2, book 1."));

        final List<Integer> scrolled = new ArrayList<>();
        // Swapping the layout manager records each smooth scroll's target instead of moving, so
        // the list holds what the buttons asked for.
        texts.setLayoutManager(new LinearLayoutManager(detail) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                scrolled.add(position);
            }
        });
        View next = detail.findViewById(R.id.fab2);
        View previous = detail.findViewById(R.id.fab3);
        // Seven taps give five scrolls. The first two nexts go to 1 and 2, and the third next
        // records nothing. The previous taps then go to 2, 1 and 0, and the fourth records
        // nothing.
        for (View button : Arrays.asList(next, next, next, previous, previous, previous, previous)) {
            button.performClick();
            settle();
        }
        // Next stops past the last text without scrolling; previous stops at the first.
        assertEquals(Arrays.asList(1, 2, 2, 1, 0), scrolled);
    }

    @Test
    public void backWithTheDrawerClosedAsksToExit() {
        NavigationDrawer screen = start();
        // The drawer is open at start: back closes it and asks nothing.
        screen.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        // Robolectric draws nothing, so the closing slide never ends: close it at once.
        ((DrawerLayout) screen.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);

        screen.onBackPressed();
        // The latest dialog is the exit dialog that back just opened, with its three buttons.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Share App", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Rate", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling runs the click's work, after which the screen is finishing.
        settle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bookmarkedTextsAreListedAndDeleted() {
        DataDetailActivity detail = openSection(0, 0);
        RecyclerView texts = detail.findViewById(R.id.recyclerViewOfDataDetail);
        // Rows 1 and 2 are the section's two texts, and row 0 is its title.
        row(texts, 1).findViewById(R.id.bookmarkIV).performClick();
        row(texts, 2).findViewById(R.id.bookmarkIV).performClick();

        BookmarkClass bookmarks = Robolectric.buildActivity(BookmarkClass.class).setup().get();
        RecyclerView list = bookmarks.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        String deleted = text(row(list, 0), R.id.book_mainTV);
        String kept = text(row(list, 1), R.id.book_mainTV);
        // The test does not rely on the order of the bookmark rows, so their first 35 characters
        // are compared as a set.
        assertEquals(new HashSet<>(Arrays.asList("Sample text 1 of section 1, book 1.", "Sample text 2 of section 1, book 1.")),
                new HashSet<>(Arrays.asList(deleted.substring(0, 35), kept.substring(0, 35))));

        View delete = row(list, 0).findViewById(R.id.deleteIV);
        delete.performClick();
        // A second tap while the row is still going out deletes nothing more.
        delete.performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(kept, text(row(list, 0), R.id.book_mainTV));
        // Only the kept text's 20-character key is left, which is the key the bookmark tap stored.
        assertEquals(Collections.singleton(kept.substring(0, 20)), PreferenceHelper.getSavedStringSets(bookmarks));
        // One HTML value remains beside it.
        assertEquals(1, PreferenceHelper.getSavedStringSetsActualValue(bookmarks).size());
    }

    @Test
    public void settingsChangeHowTheTextsAreShown() {
        // Setting values through the preferences saves them, and the detail screen opened next
        // reads them.
        PreferenceFragmentCompat settings = settings();
        ((ListPreference) settings.findPreference("font_face_english")).setValue("notosans");
        ((EditTextPreference) settings.findPreference("font_size_english")).setText("30");
        ((ListPreference) settings.findPreference("font_color_english")).setValue("blue");

        DataDetailActivity detail = openSection(0, 0);
        TextView text = row(detail.findViewById(R.id.recyclerViewOfDataDetail), 1).findViewById(R.id.text);
        // 30 sp becomes pixels by the display's scaled density, compared within 0.01.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, detail.getResources().getDisplayMetrics()),
                text.getTextSize(), 0.01);
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        // assertSame needs the row's typeface to be the very object that getFont returns here for
        // R.font.notosans.
        assertSame(ResourcesCompat.getFont(RuntimeEnvironment.getApplication(), R.font.notosans), text.getTypeface());
    }

    @Test
    public void restoringDefaultsStoresThemAtTheNextStart() {
        // amiri is stored first so that the test can see it replaced by the defaults.
        PreferenceFragmentCompat settings = settings();
        ((ListPreference) settings.findPreference("font_face_english")).setValue("amiri");
        ((SwitchPreferenceCompat) settings.findPreference("default_values")).setChecked(true);

        // The first start after the switch is turned on leaves english_font empty for that run and
        // turns the switch back off.
        start();
        assertEquals("", NavigationDrawer.english_font);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The default is true, so only a stored false passes.
        assertFalse(preferences.getBoolean("default_values", true));
        // The second start reads the restored defaults.
        start();
        assertEquals(Arrays.asList("readex", "20", "black"),
                Arrays.asList(NavigationDrawer.english_font, NavigationDrawer.english_size, NavigationDrawer.english_color));
    }

    @Test
    public void getSpecificValuesMapsEachSectionTitleToItsPieces() throws IOException {
        DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
        helper.createDatabase();
        // For book "2", the map has each section title as a key and that section's pieces as its
        // value.
        Map<String, List<String>> sections = helper.getSpecificValues("2");
        assertEquals(new HashSet<>(Arrays.asList("Sample section 1 of book 2", "Sample section 2 of book 2")), sections.keySet());
        // Section 1 has three pieces, and index 1 is the section's first text wrapped in a red
        // FONT tag.
        assertEquals(3, sections.get("Sample section 1 of book 2").size());
        assertTrue(sections.get("Sample section 1 of book 2").get(1).startsWith("<FONT COLOR=\"red\">Sample text 1"));
    }
}

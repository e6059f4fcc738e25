package com.valderex.abudawood;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android would: launches MainActivity, hands the intent it
 * starts on to NavigationDrawer and prints what that screen shows. Run by the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationDrawer screen = Robolectric.buildActivity(NavigationDrawer.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        System.out.println(screen.getTitle());
        ListView books = screen.findViewById(R.id.navLV);
        for (int i = 0; i < books.getAdapter().getCount(); i++) {
            System.out.println(books.getAdapter().getItem(i));
        }
    }
}

/*
 * Drives the fact screens through their views as a user would. Each test starts on the home screen
 * with background loads run inline, reaches the category list through its first button and a fact
 * screen by tapping a row, then checks what the bar, counter and fact flippers show. Taps, swipes
 * and bar buttons are checked for navigation, wrap-around, sharing and going home. The hard-coded
 * expected facts must match the app's data for those categories. Utils.allFactsArray is reset
 * before every test, so a test that overwrites it does not affect the next.
 */
package com.brasalix.funnyfacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FactScreensTest {

    /**
     * The three facts of category row 1, in order; index i shows the counter "i+1 / 3".
     */
    private static final String[] CELEBRITIES = {
            "Albert Einstein was offered the presidency of Israel in 1952, and he declined it.",
            "Walt Disney won 22 competitive Academy Awards, more than anyone else.",
            "The first name of Paul McCartney is James."};

    private MainActivity home;

    @Before
    public void openHome() {
        // Must run before home opens, so that its load of Utils.allFactsArray completes while the
        // screen is being opened.
        Screens.runTasksInline();
        home = Screens.open(MainActivity.class, new Intent());
    }

    @Test
    public void categoryListShowsEveryCategoryAndOpensTheTappedRow() throws Exception {
        Activity categories = openCategories();
        assertTrue(Screens.barShows(categories, "Categories"));
        assertTrue(Screens.showsBanner(categories));
        ListView list = categories.findViewById(R.id.listView_categories);

        String[] names = home.getResources().getStringArray(R.array.category_items);
        // The list must hold 12 rows, and the loop checks each row title against category_items in
        // order.
        assertEquals(12, list.getCount());
        for (int i = 0; i < names.length; i++) {
            TextView row = list.getAdapter().getView(i, null, list)
                    .findViewById(R.id.category_item_title_TextView);
            assertEquals(names[i], row.getText().toString());
        }
        Activity facts = tapRow(list, 3);
        assertTrue(facts instanceof FunnyFactActivity);
        assertTrue(Screens.barShows(facts, "Human Body"));
    }

    @Test
    public void categoryScreenShowsItsFirstFactFormatted() throws Exception {
        Activity facts = openCategory(2);

        assertTrue(Screens.barShows(facts, "Famous Quotes"));
        assertTrue(Screens.showsBanner(facts));
        assertEquals("1 / 3", Screens.counter(facts));
        // The screen turns the raw line's markers into line breaks: '*' becomes a newline and '~'
        // gets a blank line before it, as the random test reverses.
        assertEquals("That's one small step for man,\none giant leap for mankind.\n\n~Neil Armstrong",
                Screens.fact(facts));
    }

    @Test
    public void firstCategoryReusesTheFactsThatHomeLoaded() throws Exception {
        // 33 is the line count of the raw all file that home loaded. Replacing the field then
        // shows that category 0 reads it and does not load the file again.
        assertEquals(33, Utils.allFactsArray.length);
        Utils.allFactsArray = new String[] {"Loaded once"};

        Activity facts = openCategory(0);

        assertEquals("1 / 1", Screens.counter(facts));
        assertEquals("Loaded once", Screens.fact(facts));
    }

    @Test
    public void tapsMoveThroughTheFactsAndWrapAtBothEnds() throws Exception {
        Activity facts = openCategory(1);

        // From fact 1 of 3, previous wraps to the last one (index 2), and next from there wraps
        // back to index 0.
        Screens.tap(facts, R.id.prev_fact);
        assertShowsCelebrity(facts, 2);
        Screens.tap(facts, R.id.next_fact);
        assertShowsCelebrity(facts, 0);
        Screens.tap(facts, R.id.next_fact);
        assertShowsCelebrity(facts, 1);
    }

    @Test
    public void swipesLeftAndRightMoveThroughTheFacts() throws Exception {
        Activity facts = openCategory(1);

        // Moving 300 px left in 100 ms, about 3000 px/s, is a left swipe and advances one fact;
        // the same move to the right goes back.
        swipe(facts, 400, 100, 100, 100, 100);
        assertShowsCelebrity(facts, 1);
        swipe(facts, 100, 100, 400, 100, 100);
        assertShowsCelebrity(facts, 0);
    }

    @Test
    public void movesThatAreNoHorizontalSwipeLeaveTheFact() throws Exception {
        Activity facts = openCategory(1);

        // Each move here must be ignored: straight up, straight down, only 40 px left (below the
        // 100 px minimum), and 300 px over 30 s, about 10 px/s (too slow).
        swipe(facts, 200, 500, 200, 100, 100);
        swipe(facts, 200, 100, 200, 500, 100);
        swipe(facts, 300, 100, 260, 100, 100);
        swipe(facts, 400, 100, 100, 100, 30000);
        assertShowsCelebrity(facts, 0);
    }

    @Test
    public void randomButtonShowsRandomFactsOfTheFirstCategory() throws Exception {
        // The second home button opens the fact screen in random mode over all 33 loaded facts.
        Screens.tap(home, R.id.action_two_button);
        Activity random = Screens.openStarted(home);

        assertTrue(Screens.barShows(random, "Random Facts"));
        List<String> all = Arrays.asList(Utils.allFactsArray);
        Set<String> counters = new HashSet<String>();
        for (int i = 0; i < 20; i++) {
            assertTrue(Screens.counter(random).endsWith(" / 33"));
            // The counter's first number is a 1-based position in Utils.allFactsArray. The shown
            // text, with its line breaks turned back into '~' and '*', must equal that raw line.
            String line = all.get(Integer.parseInt(Screens.counter(random).split(" ")[0]) - 1);
            assertEquals(line, Screens.fact(random).replace("\n\n~", "~").replace("\n", "*"));
            counters.add(Screens.counter(random));
            Screens.tap(random, R.id.next_fact);
        }
        // Seeing more than one distinct counter over 20 taps shows that the order changes rather
        // than staying on one fact.
        assertTrue(counters.size() > 1);
    }

    @Test
    public void shareButtonSendsTheShownFact() throws Exception {
        Activity facts = openCategory(1);
        Screens.tap(facts, R.id.next_fact);

        // The share button is the last visible bar button, and the home button is the first.
        List<ImageButton> buttons = Screens.barButtons(facts);
        buttons.get(buttons.size() - 1).performClick();
        Intent chooser = shadowOf(facts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // After one tap on next, the shared text is exactly the fact at index 1.
        assertEquals(CELEBRITIES[1], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeButtonsOpenTheHomeScreen() throws Exception {
        Activity categories = openCategories();
        Screens.barButtons(categories).get(0).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(categories).getNextStartedActivity().getComponent().getClassName());

        Activity facts = openCategory(1);
        Screens.barButtons(facts).get(0).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(facts).getNextStartedActivity().getComponent().getClassName());
    }

    private void assertShowsCelebrity(Activity facts, int index) {
        assertEquals((index + 1) + " / 3", Screens.counter(facts));
        assertEquals(CELEBRITIES[index], Screens.fact(facts));
    }

    private Activity openCategories() throws Exception {
        Screens.tap(home, R.id.action_one_button);
        return Screens.openStarted(home);
    }

    private Activity openCategory(int row) throws Exception {
        return tapRow((ListView) openCategories().findViewById(R.id.listView_categories), row);
    }

    /**
     * The click goes through the list's item listener, which starts the next screen from the
     * list's activity; openStarted then builds that screen.
     */
    private Activity tapRow(ListView list, int row) throws Exception {
        shadowOf(list).performItemClick(row);
        return Screens.openStarted((Activity) list.getContext());
    }

    /** A finger moving from (x1, y1) to (x2, y2) in the given milliseconds, through the screen. */
    private void swipe(Activity activity, float x1, float y1, float x2, float y2, long millis) {
        long start = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // Four evenly spaced moves between down and up give the detector samples to compute a
        // velocity: 400 to 100 in 100 ms moves 60 px every 20 ms. All events share the down time
        // start.
        for (int step = 1; step <= 4; step++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(start, start + millis * step / 5,
                    MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 5, y1 + (y2 - y1) * step / 5, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(start, start + millis, MotionEvent.ACTION_UP, x2, y2, 0));
        Screens.idle();
    }
}

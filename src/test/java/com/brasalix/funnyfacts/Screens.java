/*
 * Test helpers that all screen tests share. They open activities through Robolectric's full
 * lifecycle, follow started intents to the next screen, and read the bar, banner and flipper
 * views. Every action ends by idling the main looper, because Robolectric's paused looper leaves
 * posted work pending until then. runTasksInline must be called before the first screen opens.
 */
package com.brasalix.funnyfacts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.ads.AdView;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** What the tests do as a user: open screens, tap, and read what is shown. */
final class Screens {

    /** Runs the screens' background loads at once, so a screen is ready when it has been idled. */
    static void runTasksInline() {
        // AsyncTasks then run on the calling thread, so the idle in open delivers their results.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // Clears the shared facts so each test starts like a fresh app and must load them again.
        Utils.allFactsArray = null;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start, resume and becoming visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that a tap started, as Android would. */
    static Activity openStarted(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // one, or null when none is left.
        return openTarget(shadowOf(from).getNextStartedActivity());
    }

    /** Opens the screen that the intent names. */
    static Activity openTarget(Intent intent) throws Exception {
        // Only intents with an explicit component work here; an implicit intent has a null
        // component and this line throws.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return open(screen, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static boolean barShows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<View>();
        // Matches any view in the bar whose text contains the given text; FIND_VIEWS_WITH_TEXT
        // matching ignores case.
        activity.findViewById(R.id.actionbar).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Whether the screen's banner container holds exactly one ad banner. */
    static boolean showsBanner(Activity activity) {
        ViewGroup banner = (ViewGroup) activity.findViewById(R.id.ad_banner_relative);
        return banner.getChildCount() == 1 && banner.getChildAt(0) instanceof AdView;
    }

    /** The visible buttons of the action bar, from left to right. */
    static List<ImageButton> barButtons(Activity activity) {
        List<ImageButton> buttons = new ArrayList<ImageButton>();
        collectButtons((ViewGroup) activity.findViewById(R.id.actionbar), buttons);
        return buttons;
    }

    private static void collectButtons(ViewGroup group, List<ImageButton> buttons) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Hidden buttons, such as a home button that was never set, are skipped. So index 0 is
            // the home button only when one is shown.
            if (child instanceof ImageButton && child.getVisibility() == View.VISIBLE)
                buttons.add((ImageButton) child);
            else if (child instanceof ViewGroup)
                collectButtons((ViewGroup) child, buttons);
        }
    }

    static String counter(Activity activity) {
        return shownText(activity, R.id.viewFlip_count);
    }

    static String fact(Activity activity) {
        return shownText(activity, R.id.viewFlip_content);
    }

    private static String shownText(Activity activity, int flipperId) {
        ViewFlipper flipper = (ViewFlipper) activity.findViewById(flipperId);
        // The current child is the visible one; a child that is not a TextView would fail this
        // cast.
        return ((TextView) flipper.getCurrentView()).getText().toString();
    }
}

/*
 * Checks the home screen after launching the app the way Android does, through the package's
 * launch intent, so the manifest's launcher entry is tested as well. The tests cover the bar
 * title, the four button labels, the banner, the loaded facts, the gestures help dialog and the
 * More Apps chooser. The chooser must open a store link for the chosen app and keep that choice
 * the next time it opens. Dialogs are read from Robolectric's latest-dialog record, so each one
 * must be fetched right after the tap that opens it.
 */
package com.brasalix.funnyfacts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private Activity home;

    /** Starts the app as Android does: the launcher activity that the manifest names. */
    @Before
    public void startApp() throws Exception {
        // Must come before opening, so that home's background load fills Utils.allFactsArray
        // before the assertions run.
        Screens.runTasksInline();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        home = Screens.openTarget(launch);
    }

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        String[] labels = new String[4];
        int[] buttons = {R.id.action_one_button, R.id.action_two_button, R.id.action_three_button,
                R.id.action_four_button};
        for (int i = 0; i < 4; i++)
            labels[i] = ((Button) home.findViewById(buttons[i])).getText().toString();
        // Printed only as a readable record in the test output; nothing asserts on it.
        System.out.println("Started " + home.getClass().getSimpleName() + ": \""
                + home.getString(R.string.app_name) + "\" with buttons " + String.join(", ", labels));

        assertTrue(Screens.barShows(home, home.getString(R.string.app_name)));
        assertArrayEquals(new String[] {"Categories", "Random", "Gestures", "More Apps"}, labels);
        assertTrue(Screens.showsBanner(home));
        // The loaded array must equal the raw all file line by line, read here independently with
        // readLine.
        assertArrayEquals(readRaw(R.raw.all), Utils.allFactsArray);
    }

    @Test
    public void gesturesButtonShowsHelpThatOkCloses() {
        Screens.tap(home, R.id.action_three_button);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> help = new ArrayList<View>();
        dialog.getWindow().getDecorView().findViewsWithText(help,
                home.getString(R.string.swipe_navigate), View.FIND_VIEWS_WITH_TEXT);
        // The help must show the swipe_navigate text exactly once.
        assertEquals(1, help.size());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreAppsOpensTheChosenAppAndKeepsTheChoice() {
        AlertDialog dialog = openMoreApps();
        ListView apps = dialog.getListView();
        assertEquals(5, apps.getCount());
        assertEquals("Magnifying Glass", apps.getItemAtPosition(2));
        // Item 2 is picked first, and the positive button must then start a VIEW intent for that
        // app's store page.
        shadowOf(apps).performItemClick(2);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.example.magnifyingglass", view.getDataString());

        // On reopening, item 2 must still be checked, so the choice outlives the dialog. Item 4
        // gives a publisher search instead of an app page.
        dialog = openMoreApps();
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog.getListView()).performItemClick(4);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));

        // The negative button closes the dialog without starting anything, so there is no next
        // started activity.
        press(openMoreApps(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private AlertDialog openMoreApps() {
        Screens.tap(home, R.id.action_four_button);
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs the work that the button posts to the main looper before the caller checks the
        // results.
        Screens.idle();
    }

    /**
     * Reads every line of the raw resource; an empty resource gives an empty array.
     */
    private String[] readRaw(int id) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                home.getResources().openRawResource(id)));
        List<String> lines = new ArrayList<String>();
        for (String line; (line = reader.readLine()) != null; )
            lines.add(line);
        return lines.toArray(new String[0]);
    }
}

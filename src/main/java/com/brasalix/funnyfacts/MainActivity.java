/*
 * Dashboard screen: onCreate binds four buttons to this activity as one shared click listener and
 * places a banner ad. It then starts a background task that reads the "all" raw text resource line
 * by line into Utils.allFactsArray. Clicks are routed by button identity to the categories screen,
 * a gestures help dialog, a more-apps picker or the fact screen in random mode. The picker keeps
 * its last choice in selectedItem, and tryOtherApps reads that field when the user confirms.
 */
package com.brasalix.funnyfacts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.markupartist.android.widget.ActionBar;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity implements View.OnClickListener {

    private ActionBar actionBar = null;
    private RelativeLayout addbannerRelative;
    private Button categoriesBtn;
    private Button gestureBtn;
    private Button moreAppsBtn;
    private Button randomBtn;
    private AdView adView;
    /**
     * Index of the last row picked in the more-apps dialog. Because it is a field, a reopened
     * dialog starts on the earlier choice; it starts at 0, the first row.
     */
    private int selectedItem = 0;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_layout);
        actionBar = (ActionBar) findViewById(R.id.actionbar);
        actionBar.setTitle(getString(R.string.app_name));

        init();
        
        // Started with no arguments, so the fallback array in doInBackground has length zero
        // rather than being null.
        new LoadAllFactsTask().execute();
    }

    @Override
    protected void onDestroy() {
        // adView exists only because onCreate ran init, which created it in
        // showAdmobAdvertisement.
        adView.destroy();
        super.onDestroy();
    }

    private void init() {
        addbannerRelative = (RelativeLayout) findViewById(R.id.ad_banner_relative);
        categoriesBtn = (Button) findViewById(R.id.action_one_button);
        categoriesBtn.setOnClickListener(this);
        gestureBtn = (Button) findViewById(R.id.action_three_button);
        gestureBtn.setOnClickListener(this);
        moreAppsBtn = (Button) findViewById(R.id.action_four_button);
        moreAppsBtn.setOnClickListener(this);
        randomBtn = (Button) findViewById(R.id.action_two_button);
        randomBtn.setOnClickListener(this);

        showAdmobAdvertisement();
    }

    /**
     * The container is cleared first so it holds only this one banner, and the view is attached
     * before loadAd is called.
     */
    private void showAdmobAdvertisement() {
        // Create the adView
        adView = new AdView(this, AdSize.SMART_BANNER, getString(R.string.admobpublisherID));

        // Initiate a generic request to load it with an ad
        addbannerRelative.removeAllViews();
        addbannerRelative.addView(adView);
        adView.loadAd(new AdRequest());
    }

    // load file from raw resources
    private String[] loadFactsFromTextRes(String fileName) throws Exception {
        // getIdentifier returns 0 when no raw resource has this name; openRawResource then throws,
        // and the exception propagates to the caller.
        int resId = getResources().getIdentifier(fileName, "raw", getPackageName());
        BufferedReader textReader = new BufferedReader(new InputStreamReader(getResources().openRawResource(resId)));
        List<String> lines = new ArrayList<String>();
        String line;
        // Each line becomes one entry in file order, with the terminator stripped, so a blank line
        // yields an empty string. The finally block closes the reader even if reading fails.
        try {
            while ((line = textReader.readLine()) != null) {
                lines.add(line);
            }
        } finally {
            textReader.close();
        }
        return lines.toArray(new String[lines.size()]);
    }

    /**
     * Reads the file off the UI thread; onPostExecute then stores the result on the UI thread.
     */
    protected class LoadAllFactsTask extends AsyncTask<String, Void, String[]> {
        @Override
        protected String[] doInBackground(String... args) {
            // falls back to the passed arguments if loading fails
            String[] memos = args;
            // Any failure is swallowed and memos stays as args. Since execute() was called with no
            // arguments, Utils.allFactsArray then becomes a zero-length array.
            try {
                memos = loadFactsFromTextRes("all");
            } catch (Exception e) {
            }
            return memos;
        }

        @Override
        protected void onPostExecute(String[] mFacts) {
            super.onPostExecute(mFacts);
            Utils.allFactsArray = mFacts;
        }
    }

    @Override
    public void onClick(View view) {

        // Buttons are matched by reference against the fields set in init, and any other view is
        // ignored.
        if (view == categoriesBtn) {
            startActivity(new Intent(this, CategoriesListActivity.class));
        } else if (view == gestureBtn) {
            openDialog();
        } else if (view == moreAppsBtn) {
            showMoreAppsDialog();
        } else if (view == randomBtn) {
            Intent i = new Intent(this, FunnyFactActivity.class);
            i.putExtra(IConstants.EXTRA_MEMO_POSITION, 111); // code for random mode
            startActivity(i);
        }
        
    }

    private void openDialog() {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.gestures_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(layout);

        final AlertDialog dialog = builder.create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Index 4 opens a store search for the publisher, indexes 0 to 3 each open one app's store
     * page, and any other index does nothing. Exceptions from startActivity, such as no app
     * handling the market scheme, are caught so the click cannot crash the activity.
     */
    private void tryOtherApps(int whichApp) {
        try {
            if (whichApp == 4) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"Example Studio\"")));
            } else if (whichApp == 0) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.flashlight")));
            } else if (whichApp == 1) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.thermometer")));
            } else if (whichApp == 2) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.magnifyingglass")));
            } else if (whichApp == 3) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.currencyconvertor")));
            }
        } catch (Exception e) {
        }
    }

    private void selectItem(int position) {
        selectedItem = position;
    }

    private void showMoreAppsDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // Rows come from R.array.app_list with selectedItem checked. Tapping a row only records
        // its index and does not close the dialog.
        alert.setSingleChoiceItems(R.array.app_list, selectedItem, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                selectItem(item);
            }
        });
        alert.setPositiveButton("Go To App", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reads the field because "which" identifies the button, not the row. If no row
                // was tapped, the previous or initial choice is used.
                tryOtherApps(selectedItem);
            }
        });
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = alert.create();
        dialog.show();
    }

}

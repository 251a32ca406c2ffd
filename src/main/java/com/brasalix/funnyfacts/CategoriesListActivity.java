/*
 * Shows the list of fact categories and opens the fact screen for the one tapped. onCreate sets up
 * the action bar, then initViews finds the views, loads a banner ad and installs the click
 * handler. Only after that does it start ListMemoAsyncTask, which reads the category names from a
 * string array resource off the main thread and hands them to bindMemoListToView. The list stays
 * hidden while that task runs. A tap passes the row's position, not its text, and
 * FunnyFactActivity indexes the same category array with it, so the two must stay in the same
 * order.
 */
package com.brasalix.funnyfacts;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.markupartist.android.widget.ActionBar;

import java.util.ArrayList;
import java.util.List;

public class CategoriesListActivity extends Activity {

    private RelativeLayout addbannerRelative;

    /**
     * Each instance of this screen holds its own; each call to bindMemoListToView replaces it.
     */
    protected MemoListAdapter mMemoListAdapter;
    private AdView adView;
    protected ListView memo_listview;

    private ActionBar actionBar=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_list_layout);

        actionBar=(ActionBar)findViewById(R.id.actionbar);
        actionBar.setHomeAction(new ActionBar.IntentAction(this,new Intent(this, MainActivity.class),R.drawable.ic_title_home_default));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Categories");

        initViews();

        listMemoInAsyncTask();
    }

    @Override
    protected void onDestroy() {
        // adView is created by showAdmobAdvertisement inside initViews, so this relies on onCreate
        // having completed.
        adView.destroy();
        super.onDestroy();
    }

    private void listMemoInAsyncTask() {
        new ListMemoAsyncTask().execute();
    }

    /**
     * This is where you would replace the publisher id with yours
     */
    private void showAdmobAdvertisement() {
        adView = new AdView(this, AdSize.SMART_BANNER, getString(R.string.admobpublisherID));
        // Clearing the container first keeps a single banner in it if this method runs again.
        addbannerRelative.removeAllViews();
        addbannerRelative.addView(adView);
        adView.loadAd(new AdRequest());
    }


    public void bindMemoListToView(List<String> memoList){
        // Called from ListMemoAsyncTask.onPostExecute on the main thread, so touching the ListView
        // here is allowed.
        mMemoListAdapter = new MemoListAdapter(this,memoList,R.layout.category_list_item);
        memo_listview.setAdapter(mMemoListAdapter);
        memo_listview.setFocusable(true);
        memo_listview.setClickable(true);
    }

    private void initViews() {
        // Both views must be found before showAdmobAdvertisement and setOnItemClickListener use
        // them.
        addbannerRelative = (RelativeLayout) findViewById(R.id.ad_banner_relative);
        memo_listview=(ListView)findViewById(R.id.listView_categories);
        showAdmobAdvertisement();

        memo_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> av, View arg1, int itemPos, long arg3) {
                Intent viewMemoIntent = new Intent(getApplicationContext(), FunnyFactActivity.class);
                // itemPos is zero-based, so the third category sends 2; FunnyFactActivity uses it
                // to pick the title and the raw facts file.
                viewMemoIntent.putExtra(IConstants.EXTRA_MEMO_POSITION,itemPos);
                startActivity(viewMemoIntent);
            }
        });

    }



    private class ListMemoAsyncTask extends AsyncTask<Void, Void, List<String>> {
        @Override
        protected void onPreExecute() {
            // Hidden until onPostExecute binds the adapter, so the list is not shown before its
            // data is in place.
            memo_listview.setVisibility(View.GONE);
        }

        @Override
        protected List<String> doInBackground(Void... params) {

            List<String> memoList=new ArrayList<String>();

            try {
                // On any failure the Throwable is logged and the empty list is returned, so the
                // screen shows no rows instead of crashing.
                String[]catarray=getResources().getStringArray(R.array.category_items);

                for (String temp : catarray) {
                    memoList.add(temp);
                }

            }
            catch (Throwable e) {
                Log.e("ERROR", e.getMessage(), e);
            }
            return memoList;
        }
        @Override
        protected void onPostExecute(List<String> cateList) {

            if(cateList!=null){
                bindMemoListToView(cateList);
            }
            // Shown again even when nothing was bound.
            memo_listview.setVisibility(View.VISIBLE);
        }
    }


}

/*
 * Shows the facts of one category one at a time, with a counter such as 3 / 20, and lets the user
 * step through them with the prev and next views or by swiping. initViews reads the category
 * position from the intent and sets up the views, animations, screen metrics and loading dialog.
 * It then starts LoadFactsTask, which reads the category's raw text resource off the main thread,
 * one fact per line; its onPostExecute rebuilds each ViewFlipper with a single TextView and fills
 * in the first fact. loadNextFact and loadPrevFact move the shared target index with wrap-around,
 * rewrite both TextViews and record the shown text in lastText, which the share action sends.
 */
package com.brasalix.funnyfacts;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.markupartist.android.widget.ActionBar;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Acts as its own animation, click and swipe listener, so all of these inputs arrive at the
 * methods below.
 */
public class FunnyFactActivity extends Activity implements Animation.AnimationListener, View.OnClickListener,SimpleGestureFilter.SimpleGestureListener {

    private SimpleGestureFilter detector;

    private ViewFlipper flip1, flip2;

    private TextView next, prev;
    /**
     * Filled by LoadFactsTask; every fact method indexes it with target, so it must be set before
     * any navigation.
     */
    private String[] factsList;

    private String parsedText, stringToSave = "";
    private ProgressDialog dialog;

    private Display display;
    private DisplayMetrics metrics;
    private SharedPreferences prefs;

    /**
     * pos is the category index from the intent; target is the index into factsList of the fact on
     * screen, starting at 0.
     */
    private int pos = 0, startOfName, target;
    private boolean animFlag = false;
    private int totalNoOfFacts;

    private Animation slideLeftIn;
    private Animation slideLeftOut;
    private Animation slideRightIn;
    private Animation slideRightOut;
    private Animation slideDownIn;
    private Animation slideDownOut;

    

	private ActionBar actionBar=null;
	private ActionBar.Action favAction=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fact_flipper_layout);

        actionBar=(ActionBar)findViewById(R.id.actionbar);
        actionBar.setHomeAction(new ActionBar.IntentAction(this,new Intent(this, MainActivity.class),R.drawable.ic_title_home_default));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.addAction(new ShareAction());



        initViews();

    }

    @Override
    protected void onDestroy() {
        // dialog and adView are both created in initViews, which onCreate calls, so they exist by
        // now.
        dialog.dismiss();
        adView.destroy();
        super.onDestroy();
    }


    /**
     * Action bar button with the share icon; a tap shares the fact now on screen.
     */
    private class ShareAction extends ActionBar.AbstractAction {


		public ShareAction() {
			super(R.drawable.ic_title_share_default);
		}

		@Override
		public void performAction(View view) {
			createShareIntent();

		}

	}


   
	private boolean isFavMode=false;
	private boolean isRandomMode=false;

    private void createShareIntent(){
		Intent sharingIntent = null;
		// lastText starts empty and is set each time a fact is shown, so sharing before the facts
		// load sends empty text.
		Log.i("sharetext", lastText);
		try
		{
			sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, lastText);
		}
		catch(Exception e){
		}
		// The chooser lets the user pick which app receives the plain-text fact.
		startActivity(Intent.createChooser(sharingIntent, "Share")); 
	}
	
	
	private void addAsFav() {
	}
    
    
    /* Sets up the views and starts loading the facts of the chosen category.
    Position 111 switches to random mode, which shows facts from the first category in random order. */

    private void initViews() {
        addbannerRelative = (RelativeLayout) findViewById(R.id.ad_banner_relative);
        showAdmobAdvertisement();

        // Without extras pos keeps 0, the first category.
        if(getIntent().getExtras() != null)
            pos = getIntent().getIntExtra(IConstants.EXTRA_MEMO_POSITION, 0);

        if(pos == 111){
            pos = 0;
            isRandomMode = true;
            actionBar.setTitle("Random Facts");
        }

        // Indexes the category array with pos, which is why the 111 check must come first and
        // reset pos to 0 before this lookup.
        if(!isRandomMode )
            actionBar.setTitle(getResources().getStringArray(R.array.category_items)[pos]);
        flip1 = (ViewFlipper) findViewById(R.id.viewFlip_count);
        flip2 = (ViewFlipper) findViewById(R.id.viewFlip_content);
        prev = (TextView) findViewById(R.id.prev_fact);
        next = (TextView) findViewById(R.id.next_fact);
        prev.setOnClickListener(this);
        next.setOnClickListener(this);
        initializeAnimations(this);
        // The screen size read here is used later by refreshViewFlippers to choose the counter
        // font.
        display = ((WindowManager) getSystemService(WINDOW_SERVICE))
                .getDefaultDisplay();
        metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Created and hidden at once so the dialog object exists for LoadFactsTask.onPreExecute
        // and onDestroy.
        dialog = ProgressDialog.show(this, "", "Loading facts...", true);
        dialog.hide();
        detector = new SimpleGestureFilter(this,this);
        favIDs = new ArrayList<Integer>();
        // Must run last, since its onPostExecute uses the flippers, metrics and dialog set up
        // above.
        new LoadFactsTask().execute();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent me){
        // Normal dispatch runs first so clicks and text scrolling still work; the detector then
        // sees the same event for swipes, and returning true reports every event as handled.
        super.dispatchTouchEvent(me);
        detector.onTouchEvent(me);
        return true;
    }

    /**
     * Every slide animation reports to the given listener, here this activity, whose callbacks set
     * animFlag.
     */
    private void initializeAnimations(Animation.AnimationListener listener) {
        slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
        slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
        slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
        slideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
        slideDownIn = AnimationUtils.loadAnimation(this, R.anim.slide_down_in);
        slideDownOut = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
        slideLeftIn.setAnimationListener(listener);
        slideLeftOut.setAnimationListener(listener);
        slideRightIn.setAnimationListener(listener);
        slideRightOut.setAnimationListener(listener);
        slideDownIn.setAnimationListener(listener);
        slideDownOut.setAnimationListener(listener);
    }



    private RelativeLayout addbannerRelative;
    private AdView adView;


    /**
     * This is where you would replace the publisher id with yours
     */
    private void showAdmobAdvertisement() {
        adView = new AdView(this, AdSize.SMART_BANNER, getString(R.string.admobpublisherID));
        addbannerRelative.removeAllViews();
        addbannerRelative.addView(adView);
        adView.loadAd(new AdRequest());
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        animFlag = false;
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationStart(Animation arg0) {
        animFlag = false;
    }

    @Override
    public void onClick(View v) {
        // Compares view references, so only the two views registered in initViews trigger
        // navigation.
        if (v == prev)
            loadPrevFact();
        else if (v == next)
            loadNextFact();

    }

    /* Picks a random fact index within the loaded facts */
    private void loadRandom(){
        // totalNoOfFacts must be above zero, since Random.nextInt throws for a bound of zero; the
        // result runs from 0 to totalNoOfFacts minus 1.
        target = new Random().nextInt(totalNoOfFacts);
    }

    private void loadPrevFact() {

        // In random mode the random pick is then stepped back by one, so the fact shown is still
        // random.
        if(isRandomMode)
            loadRandom();

        // Wraps from the first fact to the last: with 10 facts, target 0 becomes -1 and then 9,
        // and the counter reads 10 / 10.
        target--;
        if (target < 0)
            target = totalNoOfFacts - 1;
        // Right-slide animations mark backward movement; loadNextFact uses the left ones.
        flip2.setInAnimation(slideRightIn);
        flip2.setOutAnimation(slideRightOut);
        if (flip1.getCurrentView() != null)
            ((TextView) flip1.getCurrentView()).setText((target + 1) + " / "
                    + totalNoOfFacts);
        parsedText = factsList[target];
        // The '~' position is taken before '*' becomes a line break; both are single characters,
        // so the index still fits the replaced text.
        startOfName = parsedText.indexOf('~');
        parsedText = parsedText.replace("*", "\n");
        // Puts two line breaks before the text from the first '~' on, keeping the '~': "A*B~C"
        // becomes A, a line break, B, two line breaks, then "~C".
        if(startOfName != -1)
            parsedText = parsedText.substring(0, startOfName) + "\n\n"
                    + parsedText.substring(startOfName);
        if (flip2.getCurrentView() != null){
            ((TextView) flip2.getCurrentView()).setText(parsedText);
        }
        lastText=parsedText;
        // The flippers only change view while animFlag is false.
        if(!animFlag){
            flip1.showPrevious();
            flip2.showPrevious();
        }

    }
    private String lastText="";

    private void loadNextFact() {

        if(isRandomMode)
            loadRandom();

        target++;
        // Wraps past the last fact to the first: with 10 facts, target 9 becomes 10 and then 0,
        // and the counter reads 1 / 10.
        if (target == totalNoOfFacts)
            target = 0;
        flip2.setInAnimation(slideLeftIn);
        flip2.setOutAnimation(slideLeftOut);
        if (flip1.getCurrentView() != null)
            ((TextView) flip1.getCurrentView()).setText((target + 1) + " / "
                    + totalNoOfFacts);
        // Same parsing as loadPrevFact; a change to the fact format has to be made here, there and
        // in setTextViewFlippers.
        parsedText = factsList[target];
        startOfName = parsedText.indexOf('~');
        parsedText = parsedText.replace("*", "\n");
        if(startOfName != -1)
            parsedText = parsedText.substring(0, startOfName) + "\n\n"
                    + parsedText.substring(startOfName);
        if (flip2.getCurrentView() != null)
            ((TextView) flip2.getCurrentView()).setText(parsedText);
        lastText=parsedText;
        if(!animFlag){
            flip1.showNext();
            flip2.showNext();
        }

    }

    @Override
    public void onSwipe(int direction) {
        // A leftward swipe moves forward like the next view; a rightward swipe moves back.
        if(direction == SimpleGestureFilter.SWIPE_LEFT)
            loadNextFact();
        else if(direction == SimpleGestureFilter.SWIPE_RIGHT)
            loadPrevFact();
    }

    @Override
    public void onDoubleTap() {
    }

    private List<Integer> favIDs;

    private String[] loadFactsFromTextRes(String catName) throws Exception {
        // Looks up the raw resource by name; LoadFactsTask derives catName from the category
        // title.
        int id = getResources().getIdentifier(catName, "raw",getPackageName());
        BufferedReader br = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(id)));
        String str;
        List<String> lines = new ArrayList<String>();
        try {
            // Every line, including an empty one, becomes one fact.
            while ((str = br.readLine()) != null) {
                lines.add(str);
            }
        } finally {
            // Closing in finally releases the resource stream even when reading throws.
            br.close();
        }
        return lines.toArray(new String[lines.size()]);
    }

    /*
     * refresh the facts & counter views; clear and set the fonts once again
     */
    private void refreshViewFlippers(ViewFlipper f1, ViewFlipper f2) {
        f1.removeAllViews();
        f2.removeAllViews();
        TextView textView1 = new TextView(this);
        textView1.setGravity(Gravity.CENTER_HORIZONTAL);
        int res;
        // Uses the smaller side so the choice does not depend on orientation: a 720 x 1280 screen
        // gives 720, above 480, so the large number style applies.
        if (metrics.heightPixels > metrics.widthPixels)
            res = metrics.widthPixels;
        else
            res = metrics.heightPixels;
        if (res <= 480) {
            textView1.setTextAppearance(this, R.style.custom_font_numbers);
        } else {
            textView1.setTextAppearance(this, R.style.custom_font_numbers_large);
        }
        // Each flipper ends up with exactly one TextView, which is the view getCurrentView returns
        // to the fact methods.
        f1.addView(textView1);
        TextView textView2 = new TextView(this);
        textView2.setScrollContainer(true);
        textView2.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        // Lets a long fact scroll inside its TextView.
        textView2.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView2.setGravity(Gravity.CENTER);
        textView2.setTextAppearance(this, R.style.custom_font_facts);
        f2.addView(textView2);
    }

    /* Shows the current fact and the counter after the facts are loaded */

   private void setTextViewFlippers(ViewFlipper f1, ViewFlipper f2){
       // Does nothing until refreshViewFlippers has given the counter flipper a view.
       if (flip1.getCurrentView() != null) {

           // totalNoOfFacts is set only here, from the length of the loaded array.
           totalNoOfFacts = factsList.length;
           // For these placeholder lines the counter reads 0 / 0 and the fact view keeps the empty
           // text it was created with.
           if(factsList[target].equals("No favorites yet") || factsList[target].equals("No results found")){
               ((TextView) flip1.getCurrentView()).setText("0 / 0");
           }else{
               // In random mode the first fact shown is also random; otherwise target is still 0.
               if(isRandomMode)
                   loadRandom();
               parsedText = factsList[target];
               startOfName = parsedText.indexOf('~');
               parsedText = parsedText.replace("*", "\n");
               if(startOfName != -1)
                   parsedText = parsedText.substring(0, startOfName) + "\n\n" + parsedText.substring(startOfName);
               lastText=parsedText;
               ((TextView) flip2.getCurrentView()).setText(parsedText);
               ((TextView) flip1.getCurrentView()).setText((target + 1) + " / " + totalNoOfFacts);
           }
       }
   }

    /**
     * Loads the fact lines off the main thread and draws the first one once done.
     */
    protected class LoadFactsTask extends AsyncTask<String, Void,String[]> {

        private String[] auxFactsList;

        @Override
        protected String[] doInBackground(String... s) {

            String[] factsarray = Utils.allFactsArray;
        
            // The shared Utils.allFactsArray is used as is for category 0 when it is already
            // filled; any other category, or a null shared array, reads its raw file.
            if( (pos != 0) || (Utils.allFactsArray == null) )
			try {
			// The resource name comes from the category title, lower-cased, trimmed and with
			// spaces turned into underscores, so a title "Weird Science" maps to weird_science. If
			// loading throws, factsarray keeps the Utils.allFactsArray value.
			factsarray=loadFactsFromTextRes(getResources()
					.getStringArray(R.array.category_items)[pos]
					.toLowerCase(Locale.US).trim()
					.replace(" ", "_"));
			
		} catch (Exception e) {
		}

        return factsarray;
        }

        @Override
        protected void onPostExecute(String[] strings) {
            super.onPostExecute(strings);
            // Runs on the main thread, so the views can be rebuilt here.
            factsList=strings;

            auxFactsList = factsList;
            // refresh the facts & counter views; clear and set the fonts once
            // again
            refreshViewFlippers(flip1, flip2);
            // Must follow refreshViewFlippers, because it writes into the TextViews that call
            // creates.
            setTextViewFlippers(flip1, flip2);
            dialog.hide();
        }

        @Override
        protected void onPreExecute() {
            dialog.setMessage("Loading facts...");
            // The dialog made in initViews shows while the file loads and is hidden again in
            // onPostExecute.
            dialog.show();
            super.onPreExecute();
        }
    }
}

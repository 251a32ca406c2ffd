/*
 * Stand-in for the action bar widget library that the screens use: a small replacement written
 * from their calls. A bar at the top of the screen with an optional home button, a title, and one
 * button per added action; its views are built in code, so it needs no resources of its own.
 */
package com.markupartist.android.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionBar extends LinearLayout {

    private final ImageButton homeButton;
    private final TextView upIndicator;
    private final TextView titleView;
    private final LinearLayout actions;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.rgb(0x22, 0x44, 0x66));

        upIndicator = new TextView(context);
        upIndicator.setText("<");
        upIndicator.setTextColor(Color.WHITE);
        upIndicator.setVisibility(GONE);
        addView(upIndicator);

        homeButton = new ImageButton(context);
        homeButton.setVisibility(GONE);
        addView(homeButton);

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(20);
        titleView.setPadding(16, 0, 16, 0);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        actions = new LinearLayout(context);
        addView(actions);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setHomeAction(Action action) {
        bind(homeButton, action);
        homeButton.setVisibility(VISIBLE);
    }

    /** Shows a back mark beside the home button. */
    public void setDisplayHomeAsUpEnabled(boolean show) {
        upIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    public void addAction(Action action) {
        ImageButton button = new ImageButton(getContext());
        bind(button, action);
        actions.addView(button);
    }

    private void bind(ImageButton button, final Action action) {
        button.setImageResource(action.getDrawable());
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                action.performAction(view);
            }
        });
    }

    /** What a button of the bar does when it is clicked. */
    public interface Action {
        int getDrawable();

        void performAction(View view);
    }

    public static abstract class AbstractAction implements Action {
        private final int drawable;

        public AbstractAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }
    }

    /** Starts its intent when clicked. */
    public static class IntentAction extends AbstractAction {
        private final Context context;
        private final Intent intent;

        public IntentAction(Context context, Intent intent, int drawable) {
            super(drawable);
            this.context = context;
            this.intent = intent;
        }

        @Override
        public void performAction(View view) {
            // A missing target throws here, while the library's IntentAction catches
            // ActivityNotFoundException and shows a toast instead.
            context.startActivity(intent);
        }
    }
}

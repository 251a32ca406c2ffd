/*
 * List adapter showing strings from a list the caller supplies, each bound into a row inflated
 * from the layout id given to the constructor. The list is kept by reference, not copied. add
 * appends to the caller's list under mLocker, and copyBindedList takes its snapshot under the same
 * lock.
 */
package com.brasalix.funnyfacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MemoListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private int mId = 0;
    private Object mLocker = new Object();
    private List<String> mItems;

    public MemoListAdapter(Context context, List<String> items, int viewId) {
        this.context = context;
        this.mItems = items;
        mId = viewId;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    public String getItem(int position) {
        return mItems.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public void add(String newItem) {
        if (null != mItems) {
            synchronized (mLocker) {
                mItems.add(newItem);
            }
        }
    }

    /**
     * Returns null when the adapter has no list; otherwise returns a new ArrayList with the same
     * items in the same order. Callers can change the copy without affecting the adapter's list.
     */
    public List<String> copyBindedList() {

        List<String> copyList;
        if (null != mItems) {
            synchronized (mLocker) {
                copyList = new ArrayList<String>();
                copyList.addAll(mItems);
            }
        } else {
            copyList = null;
        }

        return copyList;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and new rows are inflated from mId with no parent. The layout
        // must contain category_item_title_TextView.
        if (null == convertView) {
            convertView = mInflater.inflate(mId, null);
        }

        String item = getItem(position);
        if (null == item) {
            convertView = null;
        } else {

            TextView titleTextView = (TextView) convertView.findViewById(R.id.category_item_title_TextView);
            titleTextView.setText(item);
        }

        return convertView;
    }
}

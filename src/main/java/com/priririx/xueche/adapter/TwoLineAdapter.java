/*
 * Feeds a ListView from a list of items and draws each one as the platform's two-line row. The
 * row's texts come from the subclass's firstLine and secondLine. The adapter keeps the list
 * reference it was given.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list of rows of two lines of text, one row per item; subclasses say what the lines hold.
 */
public abstract class TwoLineAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mList;

    protected TwoLineAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    protected abstract String firstLine(T item);

    protected abstract String secondLine(T item);

    @Override
    public int getCount() {
        // A null list reads as empty, so the ListView never asks getItem or getView for a row.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and both texts are set on every call, so no text from an
        // earlier item stays behind.
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it to the parent.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        T item = mList.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(firstLine(item));
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(secondLine(item));
        return convertView;
    }
}

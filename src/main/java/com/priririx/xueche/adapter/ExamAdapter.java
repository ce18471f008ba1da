/*
 * Shows a list of strings in a ListView, with one row per string written into the single text view
 * of the child layout. The two setters swap in a new list and call notifyDataSetChanged. The
 * ListView then asks for the count and the rows again.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priririx.xueche.R;

import java.util.ArrayList;
import java.util.List;

public class ExamAdapter extends BaseAdapter {
    private boolean isVideoMarker;
    private Context context;
    private LayoutInflater listContainer;
    private List<String> mPlaces;

    public ExamAdapter(Context context, List<String> placelist) {
        this.context = context;
        this.listContainer = LayoutInflater.from(context);


        this.mPlaces = placelist;
    }

    /**
     * Both setters keep the given list itself, not a copy, and redraw the rows.
     */
    public void setPlacesList(ArrayList<String> placelist) {
        this.mPlaces = placelist;
        notifyDataSetChanged();
    }
    public void setList(ArrayList<String> listItems){
        this.mPlaces = listItems;
        notifyDataSetChanged();

    }

    public int getCount() {
        return this.mPlaces.size();
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so the string must be read
     * from the list itself.
     */
    public Object getItem(int arg0) {
        return null;
    }

    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListItemView listItemView;

        if (convertView == null) {
            listItemView = new ListItemView();
            convertView = (View) listContainer.inflate(R.layout.child, null);
            listItemView.tvDistance = (TextView) convertView.findViewById(R.id.childto);
            convertView.setTag(listItemView);
        } else {
            listItemView = (ListItemView) convertView.getTag();
        }

        // Read on each call, so the row shows the current list's string at this position.
        final String placeBean = mPlaces.get(position);
        listItemView.tvDistance.setText(placeBean);
        return convertView;
    }


    public final class ListItemView {
        public TextView tvDistance;
    }
}

/*
 * Feeds a ListView with traffic signs. Each row shows a sign's title and an icon that Picasso
 * loads from the sign's URL. Rows are recycled: when a row is first created, its child views are
 * found once and kept in a ListItemView stored as the row's tag. setPlacesList and setList both
 * replace the whole list and refresh the view.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.TrafficSignBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class TrafficSignAdapter extends BaseAdapter {

    private List<TrafficSignBean> mSigns;
    private LayoutInflater listContainer;
    private Context context;

    public TrafficSignAdapter(Context context, List<TrafficSignBean> signList) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        mSigns = signList;
    }

    public void setPlacesList(ArrayList<TrafficSignBean> places){
        this.mSigns = places;
        notifyDataSetChanged();
    }

    public void setList(ArrayList<TrafficSignBean> listItems){
        this.mSigns = listItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null; a null list passed to the constructor or a setter throws
        // here.
        return mSigns.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ListItemView listItemView = null;
        // A null view means the ListView has no row to recycle, so a new one is inflated and its
        // children are looked up.
        if (view == null) {
            listItemView = new ListItemView();
            view = listContainer.inflate(R.layout.trafficsign_item, null);
            /**图标*/
            listItemView.signicon = (ImageView) view.findViewById(R.id.signicon);
            /**内容*/
            listItemView.tv_content = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(listItemView);
        } else {
            // A recycled row already carries its ListItemView, so no lookups are repeated.
            listItemView = (ListItemView) view.getTag();
        }
        TrafficSignBean placeBean = mSigns.get(i);
        listItemView.tv_content.setText(placeBean.getTitle());
        // Picasso cancels any earlier load aimed at the same ImageView, so a recycled row ends up
        // showing this row's icon.
        Picasso.with(context).load(placeBean.getSigniconUrl()).into(listItemView.signicon);

        return view;
    }


    /**
     * Holds a row's child views so getView can reach them through the row's tag.
     */
    public final class ListItemView { // 自定义控件集合
        public ImageView signicon;
        public TextView tv_content;

    }

}

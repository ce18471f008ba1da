/*
 * Feeds a ListView with rows built from a list of PlaceBean, showing each place's name, address,
 * distance and an optional image loaded with Picasso. Each inflated row keeps a ListItemView
 * holder in its tag, so child views are looked up only once and reused rows just get new data. The
 * list is held by reference, and swapping it through either setter redraws the list.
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
import com.priririx.xueche.bean.PlaceBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PlaceAdapter extends BaseAdapter{
	private LayoutInflater listContainer;
	/**
	 * The list is not copied, and getCount and getView read it directly, so it must not be null
	 * while the list view asks for rows.
	 */
	private ArrayList<PlaceBean> mPlaces;
	private Context context;
	private boolean isVideoMarker;
	
	public PlaceAdapter(Context context,ArrayList<PlaceBean> placelist){
		this.context = context;
		listContainer = LayoutInflater.from(context);
		mPlaces = placelist;
	}
	
	public void setPlacesList(ArrayList<PlaceBean> placelist) {
		this.mPlaces = placelist;
		notifyDataSetChanged();
	}

	public void setList(ArrayList<PlaceBean> listItems) {
		this.mPlaces = listItems;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mPlaces.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is either inflated and has its holder filled once, or reused with the holder taken
		// back from its tag.
		ListItemView listItemView = null;
		if(convertView==null){
			listItemView = new ListItemView();
			convertView = listContainer.inflate(R.layout.item_place,null);
			listItemView.tvDistance = (TextView) convertView.findViewById(R.id.tv_distance);
			listItemView.tvPlacename = (TextView) convertView.findViewById(R.id.tv_placename);
			listItemView.tvPosition = (TextView) convertView.findViewById(R.id.tv_position);
			listItemView.imgPlace = (ImageView) convertView.findViewById(R.id.img_place);
			// The row's layout also holds BottomPopWindow's confirm panel, which a place row hides.
			convertView.findViewById(R.id.radio5).setVisibility(View.GONE);
			convertView.setTag(listItemView);
		} else {
			listItemView = (ListItemView)convertView.getTag();
		}

		PlaceBean place = mPlaces.get(position);
		listItemView.tvPlacename.setText(place.getName());
		listItemView.tvPosition.setText(place.getAddress());
		listItemView.tvDistance.setText(place.getDistance());
		// A reused row still shows the image of its earlier place, so when there is no URL the
		// pending Picasso request on that ImageView is cancelled and the drawable cleared; without
		// this a late load for the earlier place could land on this row.
		if (place.getImageUrl() != null && place.getImageUrl().length() > 0) {
			Picasso.with(context).load(place.getImageUrl()).into(listItemView.imgPlace);
		} else {
			Picasso.with(context).cancelRequest(listItemView.imgPlace);
			listItemView.imgPlace.setImageDrawable(null);
		}
		return convertView;
	}
	
	/**
	 * Holds the child views of one row so that getView can refill them without searching the view
	 * tree again.
	 */
	public final class ListItemView{
		public TextView tvDistance;
		public TextView tvPlacename;
		public TextView tvPosition;
		public ImageView imgPlace;
	}
}

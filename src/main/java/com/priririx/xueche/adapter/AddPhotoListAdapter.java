/*
 * Feeds a list widget with the strings of a string-array resource, one row per entry, each shown
 * in a single TextView. The array is read once in the constructor, so getCount, getItem and
 * getView all index that same fixed array, with positions from 0 to its length minus one.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priririx.xueche.R;

public class AddPhotoListAdapter extends BaseAdapter {
	private LayoutInflater minflater;
	String[] list;

	public AddPhotoListAdapter(Context context) {
		this.minflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		list = context.getResources().getStringArray(R.array.addphoto_arrays);
	}

	public int getCount() {
		return list.length;
	}

	@Override
	public View getView(int pos, View vconvertview, ViewGroup viewgroup) {
		View rowview = vconvertview;
		ViewHolder viewholder;
		// A recycled row already carries its ViewHolder as its tag, so only a newly inflated row
		// pays for the findViewById lookup; every row then gets the text for its position.
		if (rowview == null) {
			rowview = this.minflater.inflate(R.layout.fragmenet_subjectoneexercise, null);

			viewholder = new ViewHolder();
			viewholder.textView = (TextView) rowview.findViewById(R.id.videoviewholder);
			rowview.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) rowview.getTag();
		}
		viewholder.textView.setText(list[pos] + "");
		return rowview;
	}

	public void remove(int position) {
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public String getItem(int arg0) {
		return list[arg0];
	}

	private class ViewHolder {
		TextView textView;
	}
}

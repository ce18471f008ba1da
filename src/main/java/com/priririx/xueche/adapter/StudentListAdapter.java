/*
 * Backs a ListView with a mixed list of CouehLog entries, shown either as a group title row or as
 * a student row with avatar, name and period. Both kinds use one layout: getView hides every part
 * first, then shows only the parts for the entry's kind, so a reused row never keeps parts from
 * its last use. isEnabled makes title rows unclickable. An entry with neither a title nor a
 * student bean comes out as a blank row.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.CouehLog;
import com.priririx.xueche.bean.StudentInfoBean;
import com.priririx.xueche.view.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class StudentListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<CouehLog> mList;
    private boolean isShow = false;
    private boolean isVisible = false;

    public StudentListAdapter(Context context, ArrayList<CouehLog> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only rows without a group title (student rows) are clickable.
        return TextUtils.isEmpty(mList.get(position).getGroupTitle());
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it does not stay with an entry when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CouehLog recordBean = mList.get(position);
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_password_confirm, null);
            holder.videoImage = (RoundImageView) convertView.findViewById(R.id.ll_shijian);
            holder.titleView = (TextView) convertView.findViewById(R.id.obtain_token_via_code);
            holder.tv_kemu = (TextView) convertView.findViewById(R.id.nrg_page);
            holder.layout_timeline = (RelativeLayout) convertView.findViewById(R.id.goods_list);
            holder.time_line = (TextView) convertView.findViewById(R.id.text_no_data);
            holder.rl_content = (RelativeLayout) convertView.findViewById(R.id.drawer_layout);
            // The holder lives in the row's tag, and later calls that reuse the row take it back
            // from there.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Everything is hidden first, so a row reused from the other kind starts blank.
        holder.videoImage.setVisibility(View.GONE);
        holder.titleView.setVisibility(View.GONE);
        holder.tv_kemu.setVisibility(View.GONE);
        holder.layout_timeline.setVisibility(View.GONE);
        holder.time_line.setVisibility(View.GONE);
        holder.rl_content.setVisibility(View.GONE);
        // This check matches isEnabled: a non-empty group title wins even when a student bean is
        // also set.
        if (recordBean.getGroupTitle()!=null && recordBean.getGroupTitle().length()>0) {
            holder.layout_timeline.setVisibility(View.VISIBLE);
            holder.layout_timeline.setEnabled(false);
            holder.time_line.setText(recordBean.getGroupTitle());
            holder.time_line.setVisibility(View.VISIBLE);
        } else if (recordBean.getStudentBean()!=null){
            StudentInfoBean stuBean = recordBean.getStudentBean();
            holder.rl_content.setVisibility(View.VISIBLE);
            holder.videoImage.setVisibility(View.VISIBLE);
            holder.titleView.setVisibility(View.VISIBLE);
            holder.tv_kemu.setVisibility(View.VISIBLE);
            String headImg = stuBean.getImageUrl();

            // An empty image URL cancels any pending load and shows d_normal2x. A non-empty URL
            // shows d_normal2x while loading and on error.
            if(!TextUtils.isEmpty(headImg)) {
                Picasso.with(mContext).load(headImg).placeholder(R.mipmap.d_normal2x).error(R.mipmap.d_normal2x).into(holder.videoImage);
            } else {
                Picasso.with(mContext).cancelRequest(holder.videoImage);
                holder.videoImage.setImageResource(R.mipmap.d_normal2x);
            }
            // Name and period are set on every bind, so a reused student row never shows an
            // earlier student's text.
            holder.titleView.setText(stuBean.getName());
            holder.tv_kemu.setText(stuBean.getBelongPeriod());
        }
        return convertView;
    }

    /**
     * The child views of one row, found once per inflated view and kept in its tag.
     */
    public class ViewHolder{
        public TextView time_line;
        public RoundImageView videoImage;
        public TextView titleView;
        public TextView tv_kemu;
        public RelativeLayout layout_timeline;
        public RelativeLayout rl_content;
    }

    public void isShowCheckBox(boolean isShowCheckBox){
        isShow = isShowCheckBox;
        notifyDataSetChanged();
    }

    public void isVisible(boolean isVisible){
        this.isVisible = isVisible;
        notifyDataSetChanged();
    }

}

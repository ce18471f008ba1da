/*
 * Shows a list of CouehLog entries. Each entry is either a group header, when its group title is
 * non-empty, or a student row built from its StudentInfoBean. getView first hides every child
 * view. It then shows either the header strip with the title, or the content block with the
 * student's name and period. isEnabled uses the same title test, so only student rows respond to
 * clicks.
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

import java.util.ArrayList;

public class CouchListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<CouehLog> mList;
    private boolean isShow = false;
    private boolean isVisible = false;

    public CouchListAdapter(Context context, ArrayList<CouehLog> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Uses the same emptiness test as getView, where a null title and an empty title both give a
     * student row. A row is therefore clickable exactly when it is drawn as a student row.
     */
    @Override
    public boolean isEnabled(int position) {
        // Only entries without a group title (student rows) are clickable
        if (TextUtils.isEmpty(mList.get(position).getGroupTitle())) {
            return true;
        }
        return false;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CouehLog recordBean = mList.get(position);
        // Filled only when a new row is inflated. For a recycled row, the holder stored on the tag
        // replaces it.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            // Child views are looked up once, when the row is inflated, and kept in the holder so
            // recycled rows skip findViewById.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_couch_list, null);
            holder.videoImage = (RoundImageView) convertView.findViewById(R.id.ll_shijian);
            holder.titleView = (TextView) convertView.findViewById(R.id.obtain_token_via_code);
            holder.tv_kemu = (TextView) convertView.findViewById(R.id.nrg_page);
            holder.tv_process = (TextView) convertView.findViewById(R.id.im_home);
            holder.layout_timeline = (RelativeLayout) convertView.findViewById(R.id.goods_list);
            holder.time_line = (TextView) convertView.findViewById(R.id.text_no_data);
            holder.rl_content = (RelativeLayout) convertView.findViewById(R.id.drawer_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row may have been a header or a student row before. Every child is hidden
        // first, and the branch below shows only the views its kind needs.
        holder.videoImage.setVisibility(View.GONE);
        holder.titleView.setVisibility(View.GONE);
        holder.tv_kemu.setVisibility(View.GONE);
        holder.tv_process.setVisibility(View.GONE);
        holder.layout_timeline.setVisibility(View.GONE);
        holder.time_line.setVisibility(View.GONE);
        holder.rl_content.setVisibility(View.GONE);
        // A title such as "A" makes a header row, while null or "" falls through to the student
        // branch.
        if (recordBean.getGroupTitle() != null && recordBean.getGroupTitle().length() > 0) {
            holder.layout_timeline.setVisibility(View.VISIBLE);
            // Disables only the strip view itself; whether the list row can be clicked comes from
            // isEnabled.
            holder.layout_timeline.setEnabled(false);
            holder.time_line.setText(recordBean.getGroupTitle());
            holder.time_line.setVisibility(View.VISIBLE);
        } else {
            // A student entry must carry a non-null StudentInfoBean, since getName is called on it
            // directly. The image and tv_process are shown but not set, so they keep what the
            // layout or an earlier use of the row left in them.
            StudentInfoBean studentBean = recordBean.getStudentBean();
            holder.rl_content.setVisibility(View.VISIBLE);
            holder.videoImage.setVisibility(View.VISIBLE);
            holder.titleView.setVisibility(View.VISIBLE);
            holder.tv_kemu.setVisibility(View.VISIBLE);
            holder.tv_process.setVisibility(View.VISIBLE);
            holder.titleView.setText(studentBean.getName());
            holder.tv_kemu.setText(studentBean.getBelongPeriod());
        }
        return convertView;
    }

    /**
     * Stores the flag and calls notifyDataSetChanged, which makes the ListView rebuild its visible
     * rows.
     */
    public void isShowCheckBox(boolean showCheckBox) {
        isShow = showCheckBox;
        notifyDataSetChanged();
    }

    public void isVisible(boolean isVisible) {
        this.isVisible = isVisible;
        notifyDataSetChanged();
    }


    public class ViewHolder {
        public RoundImageView videoImage;
        public TextView titleView;
        public TextView tv_kemu;
        public TextView tv_process;
        public TextView time_line;
        public RelativeLayout layout_timeline;
        public RelativeLayout rl_content;
    }

}

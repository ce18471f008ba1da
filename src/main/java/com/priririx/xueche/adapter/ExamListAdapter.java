/*
 * Turns a list of ExamBean into exam_list_item rows for a ListView. When no row can be recycled,
 * getView inflates one, hides its ll_env part and stores a ButterKnife-bound ViewHolder as the
 * row's tag. For every row, setItemView then writes the score, time used, nickname and finish date
 * into four text views.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.ExamBean;

import java.util.ArrayList;

public class ExamListAdapter extends BaseAdapter {
    private ArrayList<ExamBean> list;
    private Context mContext;

    public ExamListAdapter(Context mContext, ArrayList<ExamBean> list) {
        this.mContext = mContext;
        // The caller's list is kept, not a copy, so getCount and getView see its current contents.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).
                    inflate(R.layout.exam_list_item, null);
            // The row's layout also holds HideActivity's environment choice, which a row hides.
            convertView.findViewById(R.id.ll_env).setVisibility(View.GONE);
            // ll_env is hidden only when a row is inflated, and recycled rows keep it hidden
            // because nothing here shows it again.
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.setItemView(mContext, list.get(position));
        return convertView;
    }

    /**
     * ButterKnife binds this holder through the generated ExamListAdapter$ViewHolder$$ViewBinder,
     * which sets all ten fields.
     */
    static class ViewHolder {
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.tv_score1)
        TextView tvScore1;
        @Bind(R.id.thumbnail)
        LinearLayout thumbnail;
        @Bind(R.id.tv_usename)
        TextView tvUsename;
        @Bind(R.id.tv_usetime)
        TextView tvUsetime;
        @Bind(R.id.car_list_info)
        LinearLayout carListInfo;
        @Bind(R.id.normal_arrow_icon)
        ImageView normalArrowIcon;
        @Bind(R.id.tv_nickname)
        TextView tvNickname;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.im_12)
        ImageView im12;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Only four of the ten bound views are written. The rest keep what the layout gave them,
         * or what an earlier use of the row left in them.
         */
        void setItemView(Context context, ExamBean coachCommentBean) {
            tvScore.setText(coachCommentBean.getExamscore());
            tvUsetime.setText(coachCommentBean.getExamusetime());
            tvNickname.setText(coachCommentBean.getExamnickname());
            tvDate.setText(coachCommentBean.getExamfinishdate());
        }
    }

}

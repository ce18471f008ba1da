/*
 * Feeds a ListView with comment rows, one row per CoachCommentBean in the list given to the
 * constructor. When no row can be recycled, getView inflates feedback_layout and stores a
 * ButterKnife-bound ViewHolder as the row's tag. For every row it then passes the bean at that
 * position to setItemView. setItemView loads the avatar with Picasso, fills the user, time and
 * content text views, and sets five star images from the bean's star string.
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
import com.priririx.xueche.bean.CoachCommentBean;
import com.priririx.xueche.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CoachCommentAdapter extends BaseAdapter {
    /**
     * This is the caller's own list, not a copy, and getCount and getView read it on every call.
     */
    private ArrayList<CoachCommentBean> list;
    private Context mContext;

    public CoachCommentAdapter(Context mContext, ArrayList<CoachCommentBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list from the constructor is used directly, so a null list makes this throw.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions and move when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means the ListView has no row to recycle. Otherwise the row was built
        // here earlier and already carries its holder as the tag.
        if (convertView == null) {
            // Because null is passed as the parent, the layout params on the root of
            // feedback_layout are not applied against the ListView.
            convertView = LayoutInflater.from(mContext).
                    inflate(R.layout.feedback_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // This runs for new and recycled rows alike, so each field is overwritten with the current
        // bean's data. The exception is the stars when the star string is none of "0" to "5": they
        // then keep the images from the row's earlier use.
        viewHolder.setItemView(mContext, list.get(position));
        return convertView;
    }

    /**
     * ButterKnife binds this holder through the generated
     * CoachCommentAdapter$ViewHolder$$ViewBinder, so the field names and ids must stay paired with
     * that class.
     */
    static class ViewHolder {
        @Bind(R.id.ll_comment)
        ImageView imStar1;
        @Bind(R.id.tv_commentnum)
        ImageView imStar2;
        @Bind(R.id.ll_allcomment)
        ImageView imStar3;
        @Bind(R.id.tv_allcomment)
        ImageView imStar4;
        @Bind(R.id.view_1)
        ImageView imStar5;
        @Bind(R.id.ll_shijian)
        CircleImageView imIcon;
        @Bind(R.id.fl_content)
        LinearLayout thumbnail;
        @Bind(R.id.order_layout)
        TextView tvUsename;
        @Bind(R.id.order_img)
        TextView tvTime;
        @Bind(R.id.order_title)
        TextView tvCommentcontent;
        @Bind(R.id.second2)
        LinearLayout carListInfo;
        @Bind(R.id.tv_home)
        ImageView normalArrowIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
        /**
         * getStar is compared with equals directly, so it must not return null.
         */
        void setItemView(Context context, CoachCommentBean coachCommentBean) {

            // Picasso shows the picture drawable while loading and also when the load fails.
            // Loading into the same imIcon on a recycled row replaces that view's earlier request.
            Picasso.with(context).load(coachCommentBean.getIconUrl())
                    .placeholder(R.drawable.picture)
                    .error(R.drawable.picture).into(imIcon);
            tvUsename.setText(coachCommentBean.getUser());
            tvTime.setText(coachCommentBean.getTime());
            tvCommentcontent.setText(coachCommentBean.getContent());
            // A star string "n", for n from 0 to 5, gives field_right1 to the first n stars and
            // field_right2 to the rest. For example, "3" sets stars 1 to 3 to field_right1 and
            // stars 4 and 5 to field_right2. The match is on the exact string, so "3.0" or " 3"
            // fits no branch.
            if (coachCommentBean.getStar().equals("0")) {
                imStar1.setBackgroundResource(R.mipmap.field_right2);
                imStar2.setBackgroundResource(R.mipmap.field_right2);
                imStar3.setBackgroundResource(R.mipmap.field_right2);
                imStar4.setBackgroundResource(R.mipmap.field_right2);
                imStar5.setBackgroundResource(R.mipmap.field_right2);
            } else if (coachCommentBean.getStar().equals("1")) {
                imStar1.setBackgroundResource(R.mipmap.field_right1);
                imStar2.setBackgroundResource(R.mipmap.field_right2);
                imStar3.setBackgroundResource(R.mipmap.field_right2);
                imStar4.setBackgroundResource(R.mipmap.field_right2);
                imStar5.setBackgroundResource(R.mipmap.field_right2);
            } else if (coachCommentBean.getStar().equals("2")) {
                imStar1.setBackgroundResource(R.mipmap.field_right1);
                imStar2.setBackgroundResource(R.mipmap.field_right1);
                imStar3.setBackgroundResource(R.mipmap.field_right2);
                imStar4.setBackgroundResource(R.mipmap.field_right2);
                imStar5.setBackgroundResource(R.mipmap.field_right2);
            } else if (coachCommentBean.getStar().equals("3")) {
                imStar1.setBackgroundResource(R.mipmap.field_right1);
                imStar2.setBackgroundResource(R.mipmap.field_right1);
                imStar3.setBackgroundResource(R.mipmap.field_right1);
                imStar4.setBackgroundResource(R.mipmap.field_right2);
                imStar5.setBackgroundResource(R.mipmap.field_right2);
            } else if (coachCommentBean.getStar().equals("4")) {
                imStar1.setBackgroundResource(R.mipmap.field_right1);
                imStar2.setBackgroundResource(R.mipmap.field_right1);
                imStar3.setBackgroundResource(R.mipmap.field_right1);
                imStar4.setBackgroundResource(R.mipmap.field_right1);
                imStar5.setBackgroundResource(R.mipmap.field_right2);
            } else if (coachCommentBean.getStar().equals("5")) {
                imStar1.setBackgroundResource(R.mipmap.field_right1);
                imStar2.setBackgroundResource(R.mipmap.field_right1);
                imStar3.setBackgroundResource(R.mipmap.field_right1);
                imStar4.setBackgroundResource(R.mipmap.field_right1);
                imStar5.setBackgroundResource(R.mipmap.field_right1);
            }
        }
    }

}

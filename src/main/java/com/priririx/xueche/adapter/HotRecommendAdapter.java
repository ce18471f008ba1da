/*
 * Feeds an AdapterView with StationBean rows, showing name, district and phone text and loading
 * each station image with Picasso. getView reuses recycled row views through a ViewHolder kept in
 * the view's tag, so inflation and view lookup happen once per row view.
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
import com.priririx.xueche.bean.StationBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HotRecommendAdapter extends BaseAdapter {

    private ArrayList<StationBean> mlist;
    private Context context;

    /**
     * The list must not be null, because getCount and getItem use it directly with no null check.
     */
    public HotRecommendAdapter(Context context, ArrayList<StationBean> list) {
        this.context = context;
        this.mlist = list;
    }
    public void setData(ArrayList<StationBean> kinds) {
        this.mlist =  kinds;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated with a null parent, so layout params on the root of first_login_activity
            // are not applied; the holder is stored in the tag for reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.first_login_activity, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.setItemView(context, mlist.get(position));
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.fl_content)
        LinearLayout   thumbnail;//左侧背景图
        @Bind(R.id.obtain_token_via_code)
        TextView       tvTitle;//标题
        @Bind(R.id.departure_title)
        TextView       tvContent;//驾校地址
        @Bind(R.id.departure_date)
        TextView       tvPhone;//驾校电话
        @Bind(R.id.second2)
        LinearLayout   carListInfo;//右侧车辆信息
        @Bind(R.id.ll_shijian)
        ImageView      imIcon;//头像
        @Bind(R.id.tv_home)
        ImageView      normalArrowIcon;//右侧展开信息


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void setItemView(Context context, StationBean strBean) {
            tvTitle.setText(strBean.getName());
            tvContent.setText(strBean.getDistrict());
            tvPhone.setText(strBean.getPhone());
            // Picasso loads asynchronously and shows d_normal2x both while loading and on failure.
            Picasso.with(context)
                    .load(strBean.getImageUrl())
                    .placeholder(R.mipmap.d_normal2x)
                    .error(R.mipmap.d_normal2x)
                    .into(imIcon);
        }
    }

}

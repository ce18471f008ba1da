/*
 * Lists StudentInfoBean entries in a BaseAdapter, showing each student's name and a Picasso-loaded
 * picture, and marks one selected row by showing its tip layout. changeData replaces the contents
 * and setcurpos moves the selection, and both call notifyDataSetChanged so the list redraws.
 * getView reuses recycled rows through a ViewHolder whose views ButterKnife binds.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.StudentInfoBean;
import com.priririx.xueche.utils.ScreenUtil;
import com.priririx.xueche.view.RoundImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AddStudentAdapter extends BaseAdapter {
    private Context context;
    private List<StudentInfoBean> mlists;
    private LayoutInflater inflater;
    private static int itemHeight = 0;

    public AddStudentAdapter(Context context, List<StudentInfoBean> mmlists) {
        this.context = context;
        this.mlists = mmlists;
        inflater = LayoutInflater.from(context);
        // Half the screen width less 28dp, scaled by 3/4, with 2f forcing float division: on a
        // 1080px screen where dip2px(28) returns 84, (1080 - 84) / 2 = 498, times 3/4 gives 373.5,
        // truncated to 373.
        itemHeight = (int) ((ScreenUtil.instance(context).getScreenWidth() - ScreenUtil.instance(context).dip2px(28)) / 2f * 3 / 4);
    }

    public void changeData(List<StudentInfoBean> mlists) {
        // When a list is already held, its contents are cleared and refilled, so the caller's
        // original list object changes too; the argument must then not be null, since addAll needs
        // it.
        if (this.mlists != null) {
            this.mlists.clear();
            this.mlists.addAll(mlists);
        } else
            this.mlists = mlists;
        notifyDataSetChanged();
    }

    /**
     * Index of the selected row; it starts at 0, so the first row shows its tip until setcurpos is
     * called, and a value outside 0 to count minus one leaves every tip hidden.
     */
    int curposition = 0;

    public void setcurpos(int position) {
        curposition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlists != null ? mlists.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mlists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fragmenet_subjectonerand, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StudentInfoBean info = mlists.get(position);
        if (curposition == position) {
            viewHolder.llTip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llTip.setVisibility(View.GONE);
        }
        // A null entry leaves the recycled row's name and picture from its previous binding
        // unchanged.
        if (info != null) {
            viewHolder.tvUsename.setText(info.getName());
            // Every student gets the same fixed image address; the picture drawable shows while
            // loading and when loading fails.
            Picasso.with(context).load("http://img4.imgtn.bdimg.com/it/u=3231427744,926240885&fm=27&gp=0" +
                    ".jpg").placeholder(R.drawable.picture).error(R.drawable.picture).into(viewHolder.imIcon);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.order_layout)
        TextView tvUsename;
        @Bind(R.id.header_view)
        RoundImageView imTip;
        @Bind(R.id.ll_shijian)
        RoundImageView imIcon;
        @Bind(R.id.video_view)
        LinearLayout llTip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

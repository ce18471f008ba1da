/*
 * Shows a list of PlaceBean rows, each inflated from item_field, in a RecyclerView.
 * setmLikenessVideoList supplies the list and refreshes the view. Each bound holder keeps its
 * bean, so tapping the row hands that bean to the registered OnVideoDetailBtnClickListner through
 * changeContentToAnotherPlace. The first row gets a different background from the rest.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.PlaceBean;
import com.priririx.xueche.utils.ScreenUtil;

import java.util.ArrayList;

public class FieldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<PlaceBean> mLikenessVideoList;
    private Context mContext;
    private PlaceBean mVideo;
    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;
    private static  int itemHeight = 0;
    private OnVideoDetailBtnClickListner mOnVideoDetailBtnClickListner;

    public FieldAdapter(Context context) {
        this.mContext = context;
        itemHeight =(int) ((ScreenUtil.instance(context).getScreenWidth()-ScreenUtil.instance(context).dip2px(28))/2f*9f/16f);
    }

    /**
     * Optional; while it is null, row taps do nothing.
     */
    public void setOnVideoDetailBtnClickListner(OnVideoDetailBtnClickListner mOnVideoDetailBtnClickListner) {
        this.mOnVideoDetailBtnClickListner = mOnVideoDetailBtnClickListner;
    }

    public void resetVideo(PlaceBean mPlace) {
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole data set; passing null shows an empty list, since getItemCount treats
     * null as zero.
     */
    public void setmLikenessVideoList(ArrayList<PlaceBean> mLikenessVideoList) {
        this.mLikenessVideoList = mLikenessVideoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same holder type, so viewType is ignored.
        RecyclerView.ViewHolder holder = new VideoDetailItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_field, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof VideoDetailItemHolder) {
            VideoDetailItemHolder holder = (VideoDetailItemHolder) viewHolder;
            // Needs a non-null list here; getItemCount returns zero while the list is null, so no
            // bind happens then.
            holder.setContent(mLikenessVideoList .get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return mLikenessVideoList == null ? 0 : mLikenessVideoList.size();
    }

    public interface OnVideoDetailBtnClickListner {
        void showComments();

        void changeContentToAnotherPlace(PlaceBean mVideo);
    }

    /**
     * Non-static, so it can reach the adapter's mContext and listener.
     */
    class VideoDetailItemHolder extends RecyclerView.ViewHolder {
        private PlaceBean mLikenessVideo;
        @Bind(R.id.tv_fielddistance)
        TextView tvFielddistance;
        @Bind(R.id.tv_fieldname)
        TextView tvFieldname;
        @Bind(R.id.tv_goto)
        TextView tvGoto;
        @Bind(R.id.im_goto)
        ImageView imGoto;
        @Bind(R.id.big_layout)
        RelativeLayout bigLayout;


        public VideoDetailItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Stores the bean for later clicks and fills the name and distance text.
         */
        private void setContent(PlaceBean likenessVideo, int position) {
            mLikenessVideo = likenessVideo;
            tvFieldname.setText(likenessVideo.getName());
            tvFielddistance.setText(likenessVideo.getDistance());
            imGoto.setBackgroundResource(R.mipmap.field_right1);
            //第一项之后的条目使用另一种背景
            if (position>0){
                bigLayout.setBackground(mContext.getResources().getDrawable(R.drawable.field_bg_corners1));

            }else {
                bigLayout.setBackground(mContext.getResources().getDrawable(R.drawable.field_bg_corners));

            }
        }

        @OnClick(R.id.big_layout)
        public void onClick(View view) {
            if (mOnVideoDetailBtnClickListner != null) {
                mOnVideoDetailBtnClickListner.changeContentToAnotherPlace(mLikenessVideo);
            }
        }
    }

}

/*
 * Shows a list of TeachTypeBean entries in a RecyclerView. Each row shows the product name, a
 * price formatted from cents, a fixed icon and a background chosen by position. The list arrives
 * through setmLikenessVideoList, which refreshes every row; until then the adapter reports zero
 * rows. Every row uses VideoDetailItemHolder, whose onClick passes the bean and position from its
 * last bind to the registered OnVideoDetailBtnClickListner.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.priririx.xueche.bean.TeachTypeBean;
import com.priririx.xueche.utils.ScreenUtil;

import java.util.ArrayList;

public class TeachTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_VIEW_TYPE_HEADER = 0;
    private static final int ITEM_VIEW_TYPE_ITEM = 1;
    /**
     * Static, so each adapter that is constructed overwrites the value for all of them.
     */
    private static int itemHeight = 0;
    private Context mContext;
    private OnVideoDetailBtnClickListner mOnVideoDetailBtnClickListner;
    private TeachTypeBean mVideo;
    private ArrayList<TeachTypeBean> mLikenessVideoList;

    public TeachTypeAdapter(Context context) {
        this.mContext = context;
        // Takes half the screen width less 28 dp and scales it to a 16:9 height. With a 1080 px
        // screen and dip2px(28) giving 84: (1080 - 84) / 2 = 498, times 9 / 16 = 280.125, cast
        // down to 280.
        itemHeight = (int) ((ScreenUtil.instance(context).getScreenWidth() - ScreenUtil.instance(context).dip2px(28)) / 2.0f * 9 / 16);
    }

    public void setOnVideoDetailBtnClickListner(OnVideoDetailBtnClickListner onVideoDetailBtnClickListner) {
        mOnVideoDetailBtnClickListner = onVideoDetailBtnClickListner;
    }

    public void resetVideo(TeachTypeBean video) {
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so later edits to that list reach the rows only after
     * another notify call.
     */
    public void setmLikenessVideoList(ArrayList<TeachTypeBean> likenessVideoList) {
        this.mLikenessVideoList = likenessVideoList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder mViewHolder;
        // viewType is ignored; every row gets the same layout and holder.
        mViewHolder = new VideoDetailItemHolder(LayoutInflater.from(mContext).inflate(R.layout.fragmenet_subjectoneshedule, viewGroup, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof VideoDetailItemHolder) {
            VideoDetailItemHolder videoDetailItemHolder = (VideoDetailItemHolder) viewHolder;
            videoDetailItemHolder.setContent(mLikenessVideoList.get(position), position);
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder never reads the list before one is set.
        return mLikenessVideoList == null ? 0 : mLikenessVideoList.size();
    }

    class VideoDetailItemHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.imageView)
        TextView tvFielddistance;
        @Bind(R.id.pay_line_unionpay)
        TextView tvFieldname;
        @Bind(R.id.image_unionpay)
        TextView tvGoto;
        @Bind(R.id.layout_tips)
        ImageView imGoto;
        @Bind(R.id.pay_line_wxpay)
        RelativeLayout bigLayout;
        private TeachTypeBean mLikenessVideo;
        private int curposition;
        private Drawable defaultBackground;


        public VideoDetailItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The background from the inflated layout is kept so rows past position 4 can get it
            // back after a recycled holder showed a custom one.
            defaultBackground = bigLayout.getBackground();
        }

        private void setContent(TeachTypeBean likenessVideo,int position) {
              mLikenessVideo = likenessVideo;
            curposition = position;
         tvFielddistance.setText(mLikenessVideo.getProductName());
            // price is in cents; shown in yuan with a thousands separator
            int thousands = mLikenessVideo.getPrice()/100000;
            // Integer division drops the cents. 100500 cents gives thousands 1 and rest 1005 -
            // 1000 = 5, shown as ¥1,005. 1234500 cents gives 12 and 345, shown as ¥12,345. At a
            // million yuan or more the thousands part gets no further separator, so 123456700
            // cents shows as ¥1234,567.
            int rest = mLikenessVideo.getPrice()/100 - thousands*1000;
            // Below 1000 yuan rest is shown alone; otherwise rest is padded to three digits
            // after the comma: 5 becomes ",005" and 45 becomes ",045".
            if (thousands == 0){
                tvFieldname.setText("¥"+rest);
            }
            else if (rest<10){
                tvFieldname.setText("¥"+thousands+",00"+rest);
            }
            else if (rest<100){
                tvFieldname.setText("¥"+thousands+",0"+rest);
            }
            else {
                tvFieldname.setText("¥"+thousands+","+rest);
            }
            imGoto.setBackgroundResource(R.mipmap.btn_analysis_click);
             // Positions 0 to 4 get their own background here. Later positions get the
             // background the layout was inflated with.
             if (position == 0){
                bigLayout.setBackground(mContext.getResources().getDrawable(R.drawable.text_bg_corners));
            }else if (position == 1){
                bigLayout.setBackground(mContext.getResources().getDrawable(R.drawable.text_bg_disable_corners));
            }else  if (position == 2){
                bigLayout.setBackground(mContext.getResources().getDrawable(R.drawable.transparent_bg));
            }else if(position ==3){
                bigLayout.setBackground(mContext.getResources().getDrawable(R.drawable.transparent_bg_corners));
            }else if (position==4){
                 bigLayout.setBackground(mContext.getResources().getDrawable(R.drawable.transparent_bg_top));
             }else {
                 bigLayout.setBackground(defaultBackground);
             }

        }

        @OnClick({R.id.pay_line_wxpay})
        public void onClick(View view) {
            // Clicks made before a listener is registered are ignored.
            if (mOnVideoDetailBtnClickListner != null) {
                // The bean and position are the ones stored by the last setContent, so they match
                // the row this holder currently shows.
                mOnVideoDetailBtnClickListner.changeToAnotherType(mLikenessVideo,curposition);
            }
        }
    }



    /**
     * changeToAnotherType is called on a row click with the tapped entry and its row position.
     */
    public interface OnVideoDetailBtnClickListner {
        void changeToAnotherType(TeachTypeBean video,int position);
        void showComments();
    }


}

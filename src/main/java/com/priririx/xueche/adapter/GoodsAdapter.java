/*
 * Shows BalloonBean rows in a RecyclerView. For each row it chooses which avatar, image, count,
 * time and content views are visible from the bean's balloon type, image count, date flag, text
 * and audio flag. setData installs the list, and onBindViewHolder hands one bean to
 * BreakBalloonsHolder.setBalloon. The holder's click listener is set once in its constructor and
 * opens the same screen for every row. The user language from JBHPreferenceUtil picks between
 * Chinese and English wording for image counts and times.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priririx.xueche.R;
import com.priririx.xueche.activity.SignOrderDetailActivity;
import com.priririx.xueche.app.JBHApplication;
import com.priririx.xueche.bean.BalloonBean;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHTimeUtils;
import com.priririx.xueche.view.IMBaseImageView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter for BalloonBean rows, all inflated from item_goods. Tapping any row opens
 * SignOrderDetailActivity, the payment screen.
 */
public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Null until setData is called; getItemCount reports zero while it is null.
     */
    private ArrayList<BalloonBean> mBalloons;

    public GoodsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Passing null clears the list; a non-null list is shown in its own order.
     */
    public void setData(ArrayList<BalloonBean> balloons) {
        mBalloons = balloons;
        notifyDataSetChanged();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;


            // viewType is not consulted, so every row is a BreakBalloonsHolder built from
            // item_goods.
            holder = new BreakBalloonsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof BreakBalloonsHolder) {
            BreakBalloonsHolder sendBalloonsHolder = (BreakBalloonsHolder)holder;
            // Runs only when getItemCount is above zero, so mBalloons is non-null here.
            sendBalloonsHolder.setBalloon(mBalloons.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return mBalloons == null ? 0 : mBalloons.size();
    }



    public class BreakBalloonsHolder extends RecyclerView.ViewHolder {
        /**
         * 发送人
         */
        @Bind(R.id.img_user_avatar)
        IMBaseImageView img_user_avatar;
        /**
         * 名称
         */
        @Bind(R.id.txt_user_nickname)
        TextView txt_user_nickname;
        /**
         * 时间
         */
        @Bind(R.id.txt_time)
        TextView txtTime;
        /**
         * 图片
         */
        @Bind(R.id.img_content)
        IMBaseImageView imgContent;
        /**
         * 文本
         */
        @Bind(R.id.txt_balloon_content)
        TextView txtBalloonContent;
        /**
         * 图片个数
         */
        @Bind(R.id.txt_img_count)
        TextView txtImgCount;

        /**
         * 语音image
         */
        @Bind(R.id.img_audio)
        ImageView imgAudio;


        /**
         * 音频length
         */
        @Bind(R.id.txt_audio_length)
        TextView txt_audio_length;
        /**
         * 播放视频图标
         */
        @Bind(R.id.video_play)
        ImageView videoPlay;

        @Bind(R.id.img_dcyy_avatar)
        IMBaseImageView img_dcyy_avatar;

        @Bind(R.id.img_coupon)
        IMBaseImageView imgCoupon;

        @Bind(R.id.img_coupon_avatar)
        IMBaseImageView img_coupon_avatar;

        BalloonBean balloon;


        public BreakBalloonsHolder(View itemView) {

            super(itemView);

            ButterKnife.bind(this, itemView);

            // The listener is set once per holder and never reads balloon, so every row opens
            // SignOrderDetailActivity with an intent carrying no extras.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intentpay = new Intent(mContext, SignOrderDetailActivity.class);
                    mContext.startActivity(intentpay);



                }
            });

        }

        public void setBalloon(BalloonBean balloon) {
            this.balloon = balloon;
            // Avatar shapes and the defaults below are reapplied on each bind because a recycled
            // holder keeps whatever the previous balloon left. videoPlay and txtImgCount start
            // hidden, and only the branches that need them show them again.
            img_user_avatar.setCircle();
            img_coupon_avatar.setCorner(60);
            videoPlay.setVisibility(View.GONE);
            txtImgCount.setVisibility(View.GONE);
            // Read once per bind and compared with the language code of Locale.SIMPLIFIED_CHINESE,
            // which is "zh"; anything else, including null, takes the English wording.
            String language = JBHPreferenceUtil.getUserLanguage(JBHApplication.getAppContext());


            // Type 2 shows the app name with the img_dcyy_avatar view, the default image and the
            // play icon. Type 4 shows the nickname with the coupon avatar and coupon image. Every
            // other type shows the nickname, the user avatar and, when there are images, the
            // picture and count.
            if (2 == balloon.getBalloonType()) {
                txt_user_nickname.setText(mContext.getString(R.string.app_name));
                img_user_avatar.setVisibility(View.GONE);
                img_coupon_avatar.setVisibility(View.GONE);
                img_dcyy_avatar.setVisibility(View.VISIBLE);
                imgContent.setVisibility(View.VISIBLE);
                imgCoupon.setVisibility(View.GONE);

                imgContent.setDefaultImageRes(R.mipmap.picture_marker);
                imgContent.setImageUrl(balloon.getDefaultImg());

                videoPlay.setVisibility(View.VISIBLE);

            } else if (4 == balloon.getBalloonType()) {

                img_user_avatar.setVisibility(View.GONE);
                img_coupon_avatar.setVisibility(View.VISIBLE);
                img_dcyy_avatar.setVisibility(View.GONE);
                imgContent.setVisibility(View.GONE);
                imgCoupon.setVisibility(View.VISIBLE);
                txtImgCount.setVisibility(View.GONE);

                txt_user_nickname.setText(balloon.getNickName());

                img_coupon_avatar.setDefaultImageRes(R.drawable.default_head);
                img_coupon_avatar.setImageUrl(balloon.getAvatar());

            } else {
                img_user_avatar.setVisibility(View.VISIBLE);
                img_coupon_avatar.setVisibility(View.GONE);
                img_dcyy_avatar.setVisibility(View.GONE);
                imgCoupon.setVisibility(View.GONE);
                txt_user_nickname.setText(balloon.getNickName());

                img_user_avatar.setDefaultImageRes(R.drawable.default_head);
                img_user_avatar.setImageUrl(balloon.getAvatar());

                // With at least one image, the content text is limited to one line; without
                // images, to two.
                if (balloon.getImageCount() > 0) {
                    imgContent.setVisibility(View.VISIBLE);
                    txtImgCount.setVisibility(View.VISIBLE);;
                    imgContent.setDefaultImageRes(R.mipmap.picture_marker);
                    imgContent.setImageUrl(balloon.getDefaultImg());

                    if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language)) {
                        // Every letter N in the Chinese string is replaced by the count; for
                        // example, a count of 5 turns each N into 5.
                        txtImgCount.setText(mContext.getString(R.string.total_n_pages).replace("N", String.valueOf(balloon.getImageCount())));
                    } else {

                        // English wording picks the plural by count: 3 gives "3 photos" and 1
                        // gives "1 photo".
                        if (balloon.getImageCount() > 1) {
                            txtImgCount.setText(balloon.getImageCount() + " photos");
                        } else {
                            txtImgCount.setText("1 photo");
                        }
                    }
                    txtBalloonContent.setMaxLines(1);
                } else {
                    imgContent.setVisibility(View.GONE);
                    txtImgCount.setVisibility(View.GONE);
                    txtBalloonContent.setMaxLines(2);
                }

            }


            // The time row appears only for balloons flagged to show a date title; the puncture
            // time is formatted by the Chinese or English helper according to the language.
            if (balloon.isShowDateTitle()) {
                txtTime.setVisibility(View.VISIBLE);
                if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language)) {
                    txtTime.setText(JBHTimeUtils.getBalloonTitleDateValue(mContext, balloon.getPunctureTime()));
                } else {
                    txtTime.setText(JBHTimeUtils.getBalloonTitleEnDateValue(mContext, balloon.getPunctureTime()));
                }

            } else {
                txtTime.setVisibility(View.GONE);
            }

            // Text takes priority over audio: with non-empty content the audio icon is hidden even
            // if the balloon has audio. With empty or null content, the icon shows only when
            // isHasAudio is true.
            if (!TextUtils.isEmpty(balloon.getContent())) {
                txtBalloonContent.setVisibility(View.VISIBLE);
                imgAudio.setVisibility(View.GONE);
                txtBalloonContent.setText(balloon.getContent());
            } else {
                txtBalloonContent.setVisibility(View.GONE);
                if (balloon.isHasAudio()) {
                    imgAudio.setVisibility(View.VISIBLE);
                } else {
                    imgAudio.setVisibility(View.GONE);
                }
            }


        }




    }

}

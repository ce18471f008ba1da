/*
 * Shows a list of BalloonBean records in a RecyclerView, one item_break_balloons row each. setData
 * swaps in the list and refreshes; onCreateViewHolder inflates a row whose views
 * BreakBalloonsHolder binds with ButterKnife; onBindViewHolder hands the bean at that position to
 * setBalloon. setBalloon picks which avatar, picture, count, date and text views show from the
 * balloon type, image count, stored user language and whether content text or audio exists.
 * Because rows are recycled, setBalloon sets the visibility of each view it touches on every call.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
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
import com.priririx.xueche.app.JBHApplication;
import com.priririx.xueche.bean.BalloonBean;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHTimeUtils;
import com.priririx.xueche.view.IMBaseImageView;

import java.util.ArrayList;
import java.util.Locale;

public class BreakBalloonsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<BalloonBean> mBalloons;
    private Context mContext;

    public BreakBalloonsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference itself; null is allowed and gives zero items.
     */
    public void setData(ArrayList<BalloonBean> balloons) {
        this.mBalloons = balloons;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        BreakBalloonsHolder holder = new BreakBalloonsHolder(LayoutInflater.from(mContext).inflate(R.layout.item_break_balloons, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns BreakBalloonsHolder, so this check just guards the
        // cast.
        if (holder instanceof BreakBalloonsHolder) {
            BreakBalloonsHolder sendBalloonsHolder = ((BreakBalloonsHolder) holder);
            sendBalloonsHolder.setBalloon(mBalloons.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mBalloons == null ? 0 : mBalloons.size();
    }

    /**
     * Non-static so the holder can read the adapter's mContext for strings and formatting.
     */
    public class BreakBalloonsHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_user_avatar)
        IMBaseImageView img_user_avatar;

        @Bind(R.id.txt_user_nickname)
        TextView txt_user_nickname;

        @Bind(R.id.txt_time)
        TextView txtTime;

        @Bind(R.id.img_content)
        IMBaseImageView imgContent;

        @Bind(R.id.txt_balloon_content)
        TextView txtBalloonContent;

        @Bind(R.id.txt_img_count)
        TextView txtImgCount;

        @Bind(R.id.img_audio)
        ImageView imgAudio;

        @Bind(R.id.txt_audio_length)
        TextView txt_audio_length;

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
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }

            });
        }

        public void setBalloon(BalloonBean balloon) {
            this.balloon = balloon;
            // These resets run on every bind so a recycled row never keeps videoPlay or
            // txtImgCount from an earlier type; the branches below turn them back on where needed.
            img_user_avatar.setCircle();
            img_coupon_avatar.setCorner(60);
            videoPlay.setVisibility(View.GONE);
            txtImgCount.setVisibility(View.GONE);
            // Read from stored preferences on each bind; it chooses Chinese or English wording for
            // the image count and the date.
            String language = JBHPreferenceUtil.getUserLanguage(JBHApplication.getAppContext());
            // Type 2 uses the app name as the nickname and shows only the dcyy avatar, the content
            // picture and videoPlay; neither this branch nor type 4 sets txtBalloonContent's max
            // lines, so a recycled row keeps the value from its previous bind.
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
                if (balloon.getImageCount() > 0) {
                    imgContent.setVisibility(View.VISIBLE);
                    txtImgCount.setVisibility(View.VISIBLE);
                    imgContent.setDefaultImageRes(R.mipmap.picture_marker);
                    imgContent.setImageUrl(balloon.getDefaultImg());
                    // Matches only the language code of Locale.SIMPLIFIED_CHINESE ("zh"); any
                    // other stored value gets the English wording.
                    if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(language)) {
                        // Every capital N in the string resource is replaced by the count, so 3
                        // images put 3 wherever N appears.
                        txtImgCount.setText(mContext.getString(R.string.total_n_pages).replace("N", String.valueOf(balloon.getImageCount())));
                    } else {
                        // A count of 1 gives "1 photo" and 2 or more gives, for example, "2
                        // photos".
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
            // Only beans flagged to show a date title show the time row, formatted by the Chinese
            // or English date helper through the same language test.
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
            // Text wins over audio: with non-empty content the audio icon hides even when the bean
            // has audio, while null or empty content hides the text and shows the audio icon only
            // if isHasAudio is true.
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

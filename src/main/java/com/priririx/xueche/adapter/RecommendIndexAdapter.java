/*
 * Supplies a RecyclerView with three kinds of rows taken from one VideoBean list: a header image,
 * normal video rows and an end footer, chosen by each item's video type value. onCreateViewHolder
 * inflates a layout per type, and onBindViewHolder picks the binding by holder class. Normal rows
 * load their thumbnail asynchronously, open LivePlayerActivity when tapped and get a fixed height
 * worked out once in the constructor. The header gets a 16:9 height from the screen width. The
 * context must be a MainActivity, because the constructor casts it to read the tab bar height.
 */
package com.priririx.xueche.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priririx.xueche.R;
import com.priririx.xueche.activity.LivePlayerActivity;
import com.priririx.xueche.activity.MainActivity;
import com.priririx.xueche.app.JBHApplication;
import com.priririx.xueche.bean.VideoBean;
import com.priririx.xueche.utils.ImageLoaderUtil;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.ScreenUtil;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.Locale;

public class RecommendIndexAdapter extends RecyclerView.Adapter {

    /**
     * These values come from getItemViewType and are matched in onCreateViewHolder, where any type
     * that is neither TYPE_HEADER nor TYPE_NORMAL gets the end layout.
     */
    private static final int TYPE_NORMAL = 0;//正常布局
    private static final int TYPE_END = 1;//底部布局
    private static final int TYPE_HEADER = 2;//头部布局

    private Context mContext;
    private ArrayList<VideoBean> mList;
    /**
     * Height in pixels given to every normal row in MyViewHolder's constructor.
     */
    private int itemHeight;

    public RecommendIndexAdapter(Context mContext, ArrayList<VideoBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // Example: a screen height of 1920 and a tab bar of 120 give 1800 / 2.5 = 720 px, so about
        // two and a half rows fill the space above the tabs. Any non-MainActivity context throws
        // ClassCastException here.
        this.itemHeight = (int) ((ScreenUtil.instance(mContext).getScreenHeight() - ((MainActivity) mContext).tabLayoutHeight) / 2.5f);
    }

    @Override
    public int getItemViewType(int position) {
        // A type value of 3 marks the header item and -1 marks the end item. Every other value is
        // a normal row, so header and footer are ordinary entries of the same list.
        if (mList.get(position).getVideoTypeValue() == 3) {
            return TYPE_HEADER;
        } else if (mList.get(position).getVideoTypeValue() == -1) {
            return TYPE_END;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_HEADER) {
            HeaderViewHolder holder = new HeaderViewHolder(mInflater.inflate(R.layout.fragment_recommend_index_header, parent, false));
            return holder;
        } else if (viewType == TYPE_NORMAL) {
            MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.fragment_recommend_index_item, parent, false));
            return holder;
        } else {
            EndViewHolder holder = new EndViewHolder(mInflater.inflate(R.layout.end_item, parent, false));
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {

        // Dispatch goes by holder class and not by view type, which matches the class each type
        // gets in onCreateViewHolder.
        if (holders instanceof HeaderViewHolder) {
            HeaderViewHolder holder = (HeaderViewHolder) holders;
            holder.bindData(mList.get(position));

        } else if (holders instanceof EndViewHolder) {
            EndViewHolder holder = (EndViewHolder) holders;
            // The footer image follows the language saved in the app's preferences, not the device
            // locale. When that language equals Locale.SIMPLIFIED_CHINESE's language code "zh",
            // the Chinese image is used, otherwise the English one.
            String androidVersion = JBHPreferenceUtil.getUserLanguage(JBHApplication.getAppContext());
            if (Locale.SIMPLIFIED_CHINESE.getLanguage().equals(androidVersion)) {
                holder.rootView.setBackgroundResource(R.drawable.load_more_img);
            } else {
                holder.rootView.setBackgroundResource(R.drawable.load_more_img_en);
            }
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {

            int pos = position;
            final MyViewHolder holder = (MyViewHolder) holders;
            final VideoBean info = mList.get(pos);
            if (info.getImg() != null) {
                // Loads finish asynchronously while holders are recycled, so the URL is stored as
                // a tag. onLoadingComplete sets the bitmap only if the tag still holds this item's
                // URL, which keeps a slow load for an earlier item off a reused row.
                holder.img.setTag(info.getImg());
                ImageLoaderUtil mImageLoaderUtil = ImageLoaderUtil.getImageLoaderInstance(mContext);
                mImageLoaderUtil.loadImage(info.getImg(), ImageLoaderUtil.initRecommendOptions(true), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if (info.getImg().equals(holder.img.getTag())) {
                            holder.img.setImageBitmap(loadedImage);
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });

            }

            if (info.getTitle() != null) {
                holder.title.setText(info.getTitle());
            }
            if (info.getLocation() != null) {
                holder.subtitle.setText(info.getLocation());
            }
            // On click, the row's own item passes its video URL to the player.
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras are keyed "VideoUrl" and "VideoTitle", and the player has to read
                    // them under the same keys.
                    Intent intent = new Intent(mContext, LivePlayerActivity.class);
                    intent.putExtra("VideoUrl", mList.get(position).getVideoUrl());
                    intent.putExtra("VideoTitle", mList.get(position).getTitle());
                    // The custom enter and exit animations replace the default transition, and
                    // this cast needs mContext to be an Activity.
                    mContext.startActivity(intent);
                    ((Activity) mContext).overridePendingTransition(R.anim.anim_activity_in,
                            R.anim.anim_activity_out);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the header and end items, since they sit in the same list as the
        // videos.
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img)
        public ImageView img;
        @Bind(R.id.parentLayout)
        public RelativeLayout parentLayout;
        @Bind(R.id.title)
        public TextView title;
        @Bind(R.id.subtitle)
        public TextView subtitle;
        @Bind(R.id.distance)
        public TextView distance;
        @Bind(R.id.direction)
        public ImageView direction;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The row layout also holds RegisterNickNameActivity's form, which a row hides.
            view.findViewById(R.id.ll_nickname_form).setVisibility(View.GONE);
            // The params come from inflating with a parent and attachToRoot false, so they exist
            // here. Setting their height to itemHeight gives every normal row the same size,
            // whatever the layout file says.
            ViewGroup.LayoutParams linearParams = view.getLayoutParams();
            linearParams.height = itemHeight;
            view.setLayoutParams(linearParams);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.header_image)
        ImageView headerImage;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams linearParams = itemView.getLayoutParams();
            // Example: a 1080 px wide screen gives 1080 / 16 * 9 = 607.5, truncated to 607 px, so
            // the header keeps a 16:9 shape.
            linearParams.height = (int) (ScreenUtil.instance(mContext).getScreenWidth() / 16.0f * 9.0f);
            itemView.setLayoutParams(linearParams);
        }

        public void bindData(final VideoBean info) {
            // The header image is displayed straight into the view, without the tag check used for
            // normal rows.
            ImageLoaderUtil.getImageLoaderInstance(mContext).displayImage(info.getImg(), headerImage);
            headerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Holder for the footer, whose only view is the image that onBindViewHolder picks by language.
     */
    public class EndViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rootView)
        ImageView rootView;

        public EndViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

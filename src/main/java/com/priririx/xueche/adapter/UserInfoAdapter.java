/*
 * Shows a list of UserInfoContact rows in a RecyclerView. Each row has a title and, depending on
 * the contact's layout type, one of these: an image from a URL, a detail text, a button carrying
 * the title, the detail in qianmingView, or a fixed code image. It can also show one of two
 * section views. Taps on a whole row and on its image both go to the registered
 * JItemClickListener, with the tapped view and the row's position. The list comes in through the
 * constructor and must not be null, because its size is read directly.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.UserInfoContact;
import com.priririx.xueche.listeners.JItemClickListener;
import com.priririx.xueche.view.IMBaseImageView;

import java.util.ArrayList;

public class UserInfoAdapter extends RecyclerView.Adapter<UserInfoAdapter.InfoItemHolder>{

    private Context context;
    private JItemClickListener  mItemClickListener;
    private ArrayList<UserInfoContact> list;

    public UserInfoAdapter(Context context, ArrayList<UserInfoContact> data){
        this.list = data;
        this.context = context;
    }

    @Override
    public InfoItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        InfoItemHolder holder = new InfoItemHolder(LayoutInflater.from(context).inflate(R.layout.item_user_info,viewGroup,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(InfoItemHolder viewHolder, int i) {
        UserInfoContact contact = list.get(i);
        viewHolder.setUserInfo(contact);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public ArrayList<UserInfoContact> getList() {
        return list;
    }

    /**
     * Only swaps the reference; the caller must call a notify method before the rows change.
     */
    public void setList(ArrayList<UserInfoContact> list) {
        this.list = list;
    }

    public JItemClickListener getmItemClickListener() {
        return mItemClickListener;
    }

    public void setItemClickListener(JItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    class InfoItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Bind(R.id.section_view)
        View sectionView;
        @Bind(R.id.item_title)
        TextView titleView;
        @Bind(R.id.item_image)
        IMBaseImageView imageView;
        @Bind(R.id.item_detail)
        TextView detailView;
        @Bind(R.id.item_qianming)
        TextView qianmingView;
        @Bind(R.id.button)
        TextView  button;
        @Bind(R.id.imageView)
        ImageView ivcode;
        @Bind(R.id.layout)
        LinearLayout layout;
        @Bind(R.id.iv_arrow)
        ImageView arrow;
        @Bind(R.id.section_view1)
        View sectionView1;
        public InfoItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The holder itself handles clicks on the whole row.
            itemView.setOnClickListener(this);
        }

        public void setUserInfo(UserInfoContact contact){
            // The section flags are checked in this order, so when both are true only sectionView1
            // stays visible, and when both are false both are hidden.
            if (contact.isShowSection()){
                sectionView.setVisibility(View.VISIBLE);
                sectionView1.setVisibility(View.GONE);

            }else{
                sectionView.setVisibility(View.GONE);
            }
            if (contact.isShowSection1()){
                sectionView.setVisibility(View.GONE);
                sectionView1.setVisibility(View.VISIBLE);

            }else{
                sectionView1.setVisibility(View.GONE);
            }
            titleView.setText(contact.getTitle());
            // These resets run on every bind because holders are recycled; the branches below then
            // show only what their layout type needs.
            button.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            qianmingView.setVisibility(View.GONE);
            // Image taps reach the same onClick with the image view as the argument, so the
            // listener can tell them apart from row taps.
            imageView.setOnClickListener(this);

            // Each branch sets only some views, and any view a branch leaves alone keeps whatever
            // an earlier bind of this holder set, apart from the resets above. A layout type
            // outside 0 to 4 changes nothing below.
            if (contact.getLayoutType() == 0){
                detailView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageUrl(contact.getImageUrl());
                ivcode.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
                arrow.setVisibility(View.VISIBLE);

            }else if (contact.getLayoutType() == 1){
                // Type 1 shows the detail text inside layout, with no image, code or arrow.
                imageView.setVisibility(View.GONE);
                ivcode.setVisibility(View.GONE);
                arrow.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                detailView.setVisibility(View.VISIBLE);
                detailView.setText(contact.getDetail());
            }else if (contact.getLayoutType() == 3){
                // Type 3 puts the detail into qianmingView instead of detailView, with the arrow
                // shown.
                detailView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                qianmingView.setVisibility(View.VISIBLE);
                ivcode.setVisibility(View.GONE);
                qianmingView.setText(contact.getDetail());
                layout.setVisibility(View.GONE);
                arrow.setVisibility(View.VISIBLE);

            }
            else if(contact.getLayoutType() ==2){
                // Type 2 hides the title view and shows the title on button instead.
                titleView.setVisibility(View.GONE);
                detailView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                button.setVisibility(View.VISIBLE);
                ivcode.setVisibility(View.GONE);
                arrow.setVisibility(View.GONE);
                button.setText(contact.getTitle());
            } else if(contact.getLayoutType() ==4){
                // Type 4 shows a fixed code image from resources; of the contact's own data, only
                // the title is used.
                layout.setVisibility(View.GONE);
                detailView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                button.setVisibility(View.GONE);
                qianmingView.setVisibility(View.GONE);
                ivcode.setVisibility(View.VISIBLE);
                arrow.setVisibility(View.VISIBLE);
                ivcode.setImageResource(R.mipmap.two_dimension_code);
            }
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null){
                // Without a listener, taps do nothing; otherwise the listener gets the tapped view
                // and this holder's position.
                mItemClickListener.onItemClick(view,getPosition());
            }
        }
    }
}

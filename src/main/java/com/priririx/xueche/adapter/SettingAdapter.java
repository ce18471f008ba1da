/*
 * Renders a settings screen in a RecyclerView from a list of SettionContact entries: section
 * entries get a bare header layout, and all others a setting row. Each setting row shows either a
 * title or a detail text. Its fixed list position decides which trailing widget appears (a
 * checkbox toggle, a version or cache-size text, an arrow or a sign-out text) and whether a
 * divider shows. Taps on setting rows go, with their position, to the listener given through
 * setItemClickListener. The screen's look therefore depends on the items being in exactly the
 * expected order.
 */
package com.priririx.xueche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.SettionContact;
import com.priririx.xueche.listeners.JItemClickListener;
import com.priririx.xueche.utils.DataCleanManager;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHUtils;

import java.util.ArrayList;

public class SettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Set through setItemClickListener. A row tap calls it without a null check, so it must be set
     * before rows can be tapped.
     */
    private JItemClickListener mItemClickListener;
    private ArrayList<SettionContact> list;
    Context context;
    public SettingAdapter(Context context, ArrayList<SettionContact> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 (a section entry) gets a SectionViewHolder and type 1 a SettingViewHolder,
        // matching the two values getItemViewType returns.
        return viewType == 0 ? new SectionViewHolder(LayoutInflater.from(context).inflate(R.layout.fragmenet_subjectoneexam, parent, false)) : new SettingViewHolder(LayoutInflater.from(context).inflate(R.layout.fragmenet_subjecttwo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final SettionContact section = list.get(position);
        // Section rows have nothing to bind, since their holder only wraps the inflated view.
        if(!section.isSection()){
            SettingViewHolder sHolder = (SettingViewHolder) holder;
            // A non-empty title goes to sortView and hides titleView; otherwise the detail text
            // goes to titleView. Both branches set both visibilities, so a recycled row shows only
            // one of the two.
            if(section.getTitle() != null && !"".equals(section.getTitle())){
                sHolder.titleView.setVisibility(View.GONE);
                sHolder.sortView.setVisibility(View.VISIBLE);
                sHolder.sortView.setText(section.getTitle());
                sHolder.signOut.setVisibility(View.GONE);
            }else{
                sHolder.titleView.setVisibility(View.VISIBLE);
                sHolder.sortView.setVisibility(View.GONE);
                sHolder.titleView.setText(section.getDetail());
                sHolder.signOut.setVisibility(View.GONE);
            }
            // Every branch below sets the visibility of the toggle, version, arrow and sign-out
            // views, so a recycled holder carries no widget over from its earlier position.
            // Example: position 4 shows only the toggle, and position 11 shows only "V." followed
            // by the app's version name.
            if (position == 4) {
                sHolder.toggleLayout.setVisibility(View.VISIBLE);
                sHolder.version.setVisibility(View.GONE);
                sHolder.arrow.setVisibility(View.GONE);
                sHolder.signOut.setVisibility(View.GONE);
            } else if (position == 11) {
                sHolder.version.setVisibility(View.VISIBLE);
                sHolder.toggleLayout.setVisibility(View.GONE);
                sHolder.arrow.setVisibility(View.GONE);
                sHolder.version.setText("V." + JBHUtils.getVersionName(context));
                sHolder.signOut.setVisibility(View.GONE);
            } else if (position == 7) {
                sHolder.toggleLayout.setVisibility(View.VISIBLE);
                sHolder.version.setVisibility(View.GONE);
                sHolder.arrow.setVisibility(View.GONE);
                sHolder.signOut.setVisibility(View.GONE);
            } else if (position == 6 || position == 9 || position == 14 || position == 11 ||
                    position == 12 || position == 13 || position == 15 || position == 2) {
                sHolder.arrow.setVisibility(View.VISIBLE);
                sHolder.toggleLayout.setVisibility(View.GONE);
                sHolder.version.setVisibility(View.GONE);
                sHolder.signOut.setVisibility(View.GONE);
            } else if (position == 1) {
                // If reading the cache size throws, the exception is only printed and the row's
                // layout goes on as usual.
                try {
                    sHolder.version.setText(DataCleanManager.getTotalCacheSize(context));
                }catch (Exception e) {
                    e.printStackTrace();
                }
                sHolder.version.setVisibility(View.VISIBLE);
                sHolder.toggleLayout.setVisibility(View.GONE);
                sHolder.arrow.setVisibility(View.GONE);
                sHolder.signOut.setVisibility(View.GONE);
            } else if (position == 17) {
                sHolder.signOut.setVisibility(View.VISIBLE);
                sHolder.toggleLayout.setVisibility(View.GONE);
                sHolder.version.setVisibility(View.GONE);
                sHolder.arrow.setVisibility(View.GONE);
                sHolder.titleView.setVisibility(View.GONE);
            } else {
                sHolder.signOut.setVisibility(View.GONE);
                sHolder.toggleLayout.setVisibility(View.GONE);
                sHolder.version.setVisibility(View.GONE);
                sHolder.arrow.setVisibility(View.GONE);
            }
            // Only position 4's checkbox is tied to the wifi-only download preference. Each change
            // is written straight to preferences. A recycled toggle starts unchecked, as a new one
            // does.
            sHolder.toggleButton.setOnCheckedChangeListener(null);
            sHolder.toggleButton.setChecked(false);
            if (position == 4) {
                boolean isOnlyWifi = JBHPreferenceUtil.getOnlyWifiDownload(context);
                sHolder.toggleButton.setChecked(isOnlyWifi);
                sHolder.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        JBHPreferenceUtil.saveOnlyWifiDownload(context,isChecked);
                    }
                });
            }
            // These positions turn the divider on. On other positions the divider is hidden.
            if (position == 1 || position == 6 || position == 11 || position == 12 ||
                    position == 13 || position == 14 ) {
                sHolder.dividerView.setVisibility(View.VISIBLE);
            } else {
                sHolder.dividerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        final SettionContact section = list.get(position);
        // Section entries are type 0 and all others type 1, as onCreateViewHolder expects.
        return section.isSection() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        public SectionViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds a setting row's views, found once per inflated row, and makes the whole row clickable.
     */
    class SettingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView titleView;
        TextView sortView;
        RelativeLayout toggleLayout;
        CheckBox toggleButton;
        TextView version;
        ImageView arrow;
        TextView signOut;
        View dividerView;

        public SettingViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.play_time_textview);
            sortView = (TextView) view.findViewById(R.id.play_button);
            toggleLayout = (RelativeLayout) view.findViewById(R.id.fl_11);
            toggleButton = (CheckBox) view.findViewById(R.id.google_progress);
            version = (TextView) view.findViewById(R.id.tv_shedule);
            arrow = (ImageView) view.findViewById(R.id.total_time_textview);
            signOut = (TextView) view.findViewById(R.id.tv_rand);
            dividerView = view.findViewById(R.id.fl_subjectfouractivity);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the clicked row and its current position, the same index that
            // onBindViewHolder used to choose the row's widgets.
            mItemClickListener.onItemClick(v,getPosition());
        }

    }

    /**
     * Rows read this field when clicked, so a new listener also applies to rows that already
     * exist.
     */
    public void setItemClickListener(JItemClickListener onItemClickListener){
        this.mItemClickListener = onItemClickListener;
    }

}

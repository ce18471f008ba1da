/*
 * Shows a page with two collapsible sections. Tapping a section's header opens or closes its panel
 * and gives the panel's partner view the opposite visibility. The same tap swaps the header's
 * icon, background and text color. The panel's visibility is the only state; onClick reads it to
 * decide which way to switch. Views are bound in onCreateView and released in onDestroyView.
 */
package com.priririx.xueche.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.view.ObservableActionScrollView;

public class ProcessFiveFragment extends Fragment {
    @Bind(R.id.ll_left)
    TextView tv11;
    @Bind(R.id.top_bg)
    LinearLayout ll11;
    @Bind(R.id.tv_dangtype)
    TextView tvTitle1;
    @Bind(R.id.tv_ban)
    ImageView im11;
    @Bind(R.id.tv_lowcomment)
    RelativeLayout rl11;
    @Bind(R.id.obtain_token_via_sso)
    LinearLayout ll1;
    @Bind(R.id.tv_orderstate)
    TextView tv22;
    @Bind(R.id.tv_fee)
    LinearLayout ll22;
    @Bind(R.id.tv_ordertime)
    TextView tvTitle2;
    @Bind(R.id.tv_name1)
    ImageView im22;
    @Bind(R.id.commentListvew)
    RelativeLayout rl22;
    @Bind(R.id.tv_type)
    TextView tvContent1;
    @Bind(R.id.tv_)
    LinearLayout ll2;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.obtain_token_via_signature)
    View view1;
    @Bind(R.id.webView)
    View view2;
    ImageView im_close;

    protected PopupWindow offlinePopupWindow;
    TextView tv_choose;
    public ProcessFiveFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View v = inflater.inflate(R.layout.activity_twosingleexplain, container, false);

        // Binding must happen before any click, since onClick uses the bound fields without null
        // checks.
        ButterKnife.bind(this, v);

        return v;
    }

    @OnClick({R.id.tv_lowcomment, R.id.commentListvew})
    public void onClick(View view) {
        // Both headers share this handler, so the view id is the only thing that selects which
        // section changes.
        switch (view.getId()) {
            case R.id.tv_lowcomment:
                // As in the sibling pages: the header opens its panel or closes it, and its
                // partner view takes the other state.
                if (ll1.getVisibility() == View.GONE) {
                    ll1.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.GONE);
                    im11.setImageResource(R.drawable.img_juzy_icon6);
                    tv11.setBackground(getResources().getDrawable(R.drawable.ic_arrow));
                    tv11.setTextColor(getResources().getColor(R.color.bg_white));
                } else {
                    ll1.setVisibility(View.GONE);
                    view1.setVisibility(View.VISIBLE);
                    im11.setImageResource(R.drawable.icon_weichat);
                    tv11.setBackground(getResources().getDrawable(R.drawable.ic_back));
                    tv11.setTextColor(getResources().getColor(R.color.color_ff6666));
                }
                break;
            case R.id.commentListvew:
                // As in the sibling pages: the header opens its panel or closes it, and its
                // partner view takes the other state.
                if (ll2.getVisibility() == View.GONE) {
                    ll2.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.GONE);
                    im22.setImageResource(R.drawable.img_juzy_icon6);
                    tv22.setBackground(getResources().getDrawable(R.drawable.ic_arrow));
                    tv22.setTextColor(getResources().getColor(R.color.bg_white));
                } else {
                    ll2.setVisibility(View.GONE);
                    view2.setVisibility(View.VISIBLE);
                    im22.setImageResource(R.drawable.icon_weichat);
                    tv22.setBackground(getResources().getDrawable(R.drawable.ic_back));
                    tv22.setTextColor(getResources().getColor(R.color.color_ff6666));
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the sixteen bound fields through the binder, so a click arriving after this would
        // find null views.
        ButterKnife.unbind(this);
    }
}

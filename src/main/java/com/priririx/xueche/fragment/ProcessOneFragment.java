/*
 * Shows three panels that the user opens and closes, each by tapping its own clickable view.
 * onCreateView inflates R.layout.activity_user_info and lets ButterKnife fill the @Bind fields
 * from it. onClick is wired to the three clickable ids and flips one panel between its shown and
 * hidden look. onDestroyView releases the field references again. onClick reads only bound fields,
 * so it depends on clicks arriving only between bind and unbind.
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

public class ProcessOneFragment extends Fragment {

    /**
     * tv22 and tv33 are the labels whose background and text colour the second and third toggles
     * change.
     */
    @Bind(R.id.tv_orderstate)
    TextView tv22;
    @Bind(R.id.tv_couch)
    TextView tv33;
    @Bind(R.id.tv_dangtype)
    TextView tvTitle1;
    @Bind(R.id.tv_ordertime)
    TextView tvTitle2;
    @Bind(R.id.tv_ordernum)
    TextView tvTitle3;




    /**
     * In onClick, a tap on rl11 switches ll1 and view1 and restyles im11 and tv11. rl22 and rl33
     * do the same for the fields ending in 2/22 and 3/33.
     */
    @Bind(R.id.ll_left)
    TextView tv11;
    @Bind(R.id.top_bg)
    LinearLayout ll11;
    @Bind(R.id.tv_ban)
    ImageView im11;
    @Bind(R.id.tv_lowcomment)
    RelativeLayout rl11;
    @Bind(R.id.obtain_token_via_sso)
    LinearLayout ll1;
    @Bind(R.id.obtain_token_via_signature)
    View view1;
    @Bind(R.id.tv_fee)
    LinearLayout ll22;
    @Bind(R.id.tv_name1)
    ImageView im22;
    @Bind(R.id.commentListvew)
    RelativeLayout rl22;
    @Bind(R.id.tv_)
    LinearLayout ll2;
    @Bind(R.id.webView)
    View view2;
    @Bind(R.id.rl_44)
    LinearLayout ll33;
    @Bind(R.id.tv_teacher)
    ImageView im33;
    @Bind(R.id.ll_11)
    RelativeLayout rl33;
    @Bind(R.id.tv_createtime)
    LinearLayout ll3;
    @Bind(R.id.tv_paymoney)
    View view3;
    /**
     * The declared type has to match what the binder casts R.id.scrollView to.
     */
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;

    ImageView im_close;
    TextView tv_choose;

    protected PopupWindow offlinePopupWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        // Attaching it here as well would give it a parent twice.
        View v = inflater.inflate(R.layout.activity_user_info, container, false);
        // Must run before the view is returned, because clicks can arrive once it is shown and
        // onClick reads the bound fields.
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * view.getId() selects the panel. An id outside the three cases falls through the switch and
     * nothing happens.
     */
    @OnClick({R.id.tv_lowcomment, R.id.commentListvew, R.id.ll_11})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lowcomment:
                // The visibility of ll1 is the only toggle state. Example: with ll1 GONE, a tap
                // shows ll1, hides view1, gives tv11 ic_arrow with bg_white text and sets im11 to
                // img_juzy_icon6. A second tap reverses it to icon_weichat, ic_back and
                // color_ff6666. An INVISIBLE ll1 counts as shown and goes to the else branch.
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
                // Same toggle for the second panel, driven by the visibility of ll2 and applied to
                // view2, im22 and tv22.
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
            case R.id.ll_11:
                // Same toggle for the third panel, driven by the visibility of ll3 and applied to
                // view3, im33 and tv33.
                if (ll3.getVisibility() == View.GONE) {
                    ll3.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.GONE);
                    im33.setImageResource(R.drawable.img_juzy_icon6);
                    tv33.setBackground(getResources().getDrawable(R.drawable.ic_arrow));
                    tv33.setTextColor(getResources().getColor(R.color.bg_white));
                } else {
                    ll3.setVisibility(View.GONE);
                    view3.setVisibility(View.VISIBLE);
                    im33.setImageResource(R.drawable.icon_weichat);
                    tv33.setBackground(getResources().getDrawable(R.drawable.ic_back));
                    tv33.setTextColor(getResources().getColor(R.color.color_ff6666));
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
        // Runs after super so the references are kept until the view is torn down. The next
        // onCreateView inflates a new view and binds again.
        ButterKnife.unbind(this);
    }
}

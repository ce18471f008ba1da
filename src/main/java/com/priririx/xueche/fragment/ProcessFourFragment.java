/*
 * Shows four collapsible sections inside a scroll view and flips a section open or shut when its
 * header is tapped. onCreateView inflates the layout and fills the annotated fields, onClick
 * toggles one section per header id, and onDestroyView clears the fields again, so the bound views
 * can be used only between those two lifecycle calls. Each section is a pair of views kept in
 * opposite visibility, plus a header icon and a header label whose background and text color
 * follow the state.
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

public class ProcessFourFragment extends Fragment {

    @Bind(R.id.tv_)
    LinearLayout tvLayout;
    @Bind(R.id.tv_name1)
    ImageView name1Icon;
    @Bind(R.id.tv_orderstate)
    TextView orderStateView;

    @Bind(R.id.tv_type)
    TextView tvContent1;


    @Bind(R.id.obtain_token_via_sso)
    LinearLayout ssoLayout;
    @Bind(R.id.tv_ban)
    ImageView banIcon;
    @Bind(R.id.ll_left)
    TextView leftLabel;


    /**
     * Partner of ssoLayout: visible while that section is collapsed and hidden while it is
     * expanded.
     */
    @Bind(R.id.obtain_token_via_signature)
    View signatureView;
    ImageView im_close;
    TextView tv_choose;
    protected PopupWindow offlinePopupWindow;

    /**
     * Header of the third section; tapping it toggles createTimeLayout against payMoneyView.
     */
    @Bind(R.id.ll_11)
    RelativeLayout sectionThreeLayout;
    @Bind(R.id.tv_couch)
    TextView couchView;

    @Bind(R.id.tv_lowcomment)
    RelativeLayout lowCommentLayout;
    @Bind(R.id.tv_fee)
    LinearLayout feeLayout;
    @Bind(R.id.commentListvew)
    RelativeLayout commentListLayout;
    @Bind(R.id.rl_44)
    LinearLayout detailLayout;
    @Bind(R.id.tv_createtime)
    LinearLayout createTimeLayout;
    @Bind(R.id.tv_teacher)
    ImageView teacherIcon;
    @Bind(R.id.button_order)
    TextView orderButton;


    /**
     * Scroll container that holds the sections; it is bound here but not otherwise used by this
     * fragment.
     */
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.top_bg)
    LinearLayout topBgLayout;

    @Bind(R.id.tv_dangtype)
    TextView tvTitle1;
    @Bind(R.id.tv_ordertime)
    TextView tvTitle2;
    @Bind(R.id.tv_ordernum)
    TextView tvTitle3;
    @Bind(R.id.tv_save)
    LinearLayout saveLayout;
    @Bind(R.id.text_mingxi)
    LinearLayout mingxiLayout;
    @Bind(R.id.tv_paytime)
    TextView tvTitle4;


    /**
     * Partner of createTimeLayout, shown only while that section is collapsed.
     */
    @Bind(R.id.tv_paymoney)
    View payMoneyView;
    @Bind(R.id.tv_paytype)
    ImageView payTypeIcon;
    @Bind(R.id.ll_contact)
    RelativeLayout contactLayout;
    /**
     * Partner of saveLayout; the contactLayout header toggles the two.
     */
    @Bind(R.id.editText_name)
    View nameEditView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to container
        // itself. Passing container still lets the layout's root view get layout params suited to
        // that parent.
        View rootView = inflater.inflate(R.layout.activity_update_progress, container, false);
        // Must follow inflation: it fills every Bind field from rootView and hooks the four
        // headers to onClick, throwing if any bound id is absent from activity_update_progress.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    /**
     * Toggles the section belonging to the clicked header between expanded and collapsed.
     */
    @OnClick({R.id.tv_lowcomment, R.id.commentListvew, R.id.ll_11, R.id.ll_contact})
    public void onClick(View v) {
        // Each branch decides by the first view of its pair alone. GONE counts as collapsed, so
        // the branch shows that view, hides its partner, switches the icon to img_juzy_icon6 and
        // gives the label the ic_arrow background with white text. Any other state, including
        // INVISIBLE, counts as expanded and is reversed. For example, with ssoLayout GONE, a first
        // tap on tv_lowcomment shows it and hides signatureView, and a second tap restores both.
        switch (v.getId()) {
            case R.id.tv_lowcomment:
                if (ssoLayout.getVisibility() == View.GONE) {
                    ssoLayout.setVisibility(View.VISIBLE);
                    signatureView.setVisibility(View.GONE);
                    banIcon.setImageResource(R.drawable.img_juzy_icon6);
                    // getResources() needs the fragment to be attached to an activity, which holds
                    // whenever its view exists to receive clicks.
                    leftLabel.setBackground(getResources().getDrawable(R.drawable.ic_arrow));
                    leftLabel.setTextColor(getResources().getColor(R.color.bg_white));

                } else {
                    ssoLayout.setVisibility(View.GONE);
                    signatureView.setVisibility(View.VISIBLE);
                    banIcon.setImageResource(R.drawable.icon_weichat);
                    leftLabel.setBackground(getResources().getDrawable(R.drawable.ic_back));
                    leftLabel.setTextColor(getResources().getColor(R.color.color_ff6666));
                }
                break;
            // Second header: tvLayout against webView, with name1Icon and orderStateView as the
            // header's icon and label.
            case R.id.commentListvew:
                if (tvLayout.getVisibility() == View.GONE) {
                    tvLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    name1Icon.setImageResource(R.drawable.img_juzy_icon6);
                    orderStateView.setBackground(getResources().getDrawable(R.drawable.ic_arrow));
                    orderStateView.setTextColor(getResources().getColor(R.color.bg_white));
                } else {
                    tvLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    name1Icon.setImageResource(R.drawable.icon_weichat);
                    orderStateView.setBackground(getResources().getDrawable(R.drawable.ic_back));
                    orderStateView.setTextColor(getResources().getColor(R.color.color_ff6666));
                }
                break;
            // Third header: createTimeLayout against payMoneyView, with teacherIcon and couchView
            // as the header's icon and label.
            case R.id.ll_11:
                if (createTimeLayout.getVisibility() == View.GONE) {
                    createTimeLayout.setVisibility(View.VISIBLE);
                    payMoneyView.setVisibility(View.GONE);
                    teacherIcon.setImageResource(R.drawable.img_juzy_icon6);
                    couchView.setBackground(getResources().getDrawable(R.drawable.ic_arrow));
                    couchView.setTextColor(getResources().getColor(R.color.bg_white));
                } else {
                    createTimeLayout.setVisibility(View.GONE);
                    payMoneyView.setVisibility(View.VISIBLE);
                    teacherIcon.setImageResource(R.drawable.icon_weichat);
                    couchView.setBackground(getResources().getDrawable(R.drawable.ic_back));
                    couchView.setTextColor(getResources().getColor(R.color.color_ff6666));
                }
                break;
            // Fourth header: saveLayout against nameEditView, with payTypeIcon and orderButton as
            // the header's icon and label.
            case R.id.ll_contact:
                if (saveLayout.getVisibility() == View.GONE) {
                    saveLayout.setVisibility(View.VISIBLE);
                    nameEditView.setVisibility(View.GONE);
                    payTypeIcon.setImageResource(R.drawable.img_juzy_icon6);
                    orderButton.setBackground(getResources().getDrawable(R.drawable.ic_arrow));
                    orderButton.setTextColor(getResources().getColor(R.color.bg_white));
                } else {
                    saveLayout.setVisibility(View.GONE);
                    nameEditView.setVisibility(View.VISIBLE);
                    payTypeIcon.setImageResource(R.drawable.icon_weichat);
                    orderButton.setBackground(getResources().getDrawable(R.drawable.ic_back));
                    orderButton.setTextColor(getResources().getColor(R.color.color_ff6666));
                }
                break;
        }
    }

    /**
     * Declared below onClick but filled in the same binding pass as the other fields; where a
     * field is declared has no effect on when it is bound.
     */
    @Bind(R.id.webView)
    View webView;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn down the view, so the fragment instance, which can
        // outlive its view, stops holding the old tree. onCreateView binds fresh views the next
        // time the fragment is shown.
        ButterKnife.unbind(this);
    }
}

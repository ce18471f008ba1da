/*
 * Shows a page of three collapsible sections and toggles each one open or closed when its header
 * is tapped. `onCreateView` inflates the layout and binds the annotated fields through the
 * generated binder. After that, `onClick` is the only code that reads or changes them. Each
 * section's state lives entirely in the visibility of its panel, so every tap reads that
 * visibility to decide which way to flip it. `onDestroyView` unbinds the fields, and a recreated
 * view is bound again in `onCreateView`.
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

public class ProcessTwoFragment extends Fragment
{
    /**
     * Each annotated field is filled by the generated binder during `onCreateView` and cleared in
     * `onDestroyView`. The ids bound here must exist in the inflated layout, or binding fails.
     */
    @Bind(R.id.tv_dangtype)
    TextView tvTitle1;
    @Bind(R.id.tv_type)
    TextView tvContent1;
    @Bind(R.id.tv_ordernum)
    TextView tvTitle3;
    @Bind(R.id.tv_ordertime)
    TextView tvTitle2;
    @Bind(R.id.top_bg)
    LinearLayout ll11;
    @Bind(R.id.tv_ban)
    ImageView im11;
    @Bind(R.id.obtain_token_via_sso)
    LinearLayout ll1;
    @Bind(R.id.tv_)
    LinearLayout ll2;
    @Bind(R.id.tv_name1)
    ImageView im22;
    @Bind(R.id.tv_teacher)
    ImageView im33;
    @Bind(R.id.tv_createtime)
    LinearLayout ll3;
    /**
     * `rl11`, `rl22` and `rl33` are the headers that receive clicks. Each one's section consists
     * of a panel (`ll1`–`ll3`), a companion view (`view1`–`view3`), an icon (`im11`–`im33`) and a
     * label (`tv11`–`tv33`).
     */
    @Bind(R.id.tv_lowcomment)
    RelativeLayout rl11;
    @Bind(R.id.obtain_token_via_signature)
    View view1;
    @Bind(R.id.webView)
    View view2;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.ll_left)
    TextView tv11;
    @Bind(R.id.tv_orderstate)
    TextView tv22;
    @Bind(R.id.commentListvew)
    RelativeLayout rl22;
    @Bind(R.id.tv_fee)
    LinearLayout ll22;
    @Bind(R.id.rl_44)
    LinearLayout ll33;
    @Bind(R.id.ll_11)
    RelativeLayout rl33;
    @Bind(R.id.tv_couch)
    TextView tv33;


    ImageView im_close;
    TextView tv_choose;
    @Bind(R.id.tv_paymoney)
    View view3;

    protected PopupWindow offlinePopupWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // `attachToRoot` is false because the framework adds the returned view to `container`
        // itself; attaching here as well would add it twice.
        View v = inflater.inflate(R.layout.child , container , false);
        // Binding must happen after inflation and before the view is returned, since it looks up
        // every id inside `v`.
        ButterKnife.bind(this , v);

        return v;
    }


    /**
     * Dispatches on the clicked view's id. The three ids listed here match the three listeners the
     * binder installs.
     */
    @OnClick({R.id.tv_lowcomment, R.id.commentListvew, R.id.ll_11})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_lowcomment:

                // Only `GONE` counts as closed; `VISIBLE` or `INVISIBLE` falls to the else branch
                // and closes the section. For example, if `ll1` is `GONE`, a tap shows `ll1`,
                // hides `view1` and switches the icon, background and text colour to the open
                // style. The next tap reverses all four changes.
                if(ll1.getVisibility() == View.GONE)
                {
                    ll1.setVisibility(View.VISIBLE);
                    view1.setVisibility(View.GONE);

                    im11.setImageResource(R.drawable.img_juzy_icon6);
                    // The label's background and text colour are always changed together, so its
                    // open and closed styles stay paired.
                    tv11.setBackground(getResources().getDrawable(R.drawable.ic_arrow));
                    tv11.setTextColor(getResources().getColor(R.color.bg_white));

                }else
                {
                    // The closed state sets the companion view back to visible, so exactly one of
                    // the panel and its companion is shown.
                    ll1.setVisibility(View.GONE);
                    view1.setVisibility(View.VISIBLE);

                    im11.setImageResource(R.drawable.icon_weichat);
                    tv11.setBackground(getResources().getDrawable(R.drawable.ic_back));
                    tv11.setTextColor(getResources().getColor(R.color.color_ff6666));
                }


                break;


            // The second section uses the same toggle, with `ll2`/`view2` as the panel pair and
            // `im22`/`tv22` for the header.
            case R.id.commentListvew:

                if(ll2.getVisibility() == View.GONE)
                {
                    ll2.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.GONE);

                    im22.setImageResource(R.drawable.img_juzy_icon6);
                    tv22.setBackground(getResources().getDrawable(R.drawable.ic_arrow));
                    tv22.setTextColor(getResources().getColor(R.color.bg_white));

                }else
                {
                    ll2.setVisibility(View.GONE);
                    view2.setVisibility(View.VISIBLE);

                    im22.setImageResource(R.drawable.icon_weichat);
                    tv22.setBackground(getResources().getDrawable(R.drawable.ic_back));
                    tv22.setTextColor(getResources().getColor(R.color.color_ff6666));
                }


                break;


            // The third section uses the same toggle with `ll3`, `view3`, `im33` and `tv33`. Any
            // other id matches no case and is ignored.
            case R.id.ll_11:

                if(ll3.getVisibility() == View.GONE)
                {
                    ll3.setVisibility(View.VISIBLE);
                    view3.setVisibility(View.GONE);

                    im33.setImageResource(R.drawable.img_juzy_icon6);
                    tv33.setBackground(getResources().getDrawable(R.drawable.ic_arrow));
                    tv33.setTextColor(getResources().getColor(R.color.bg_white));

                }else
                {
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
    public void onResume()
    {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bound fields here means the fragment holds no references to the destroyed
        // view hierarchy while the fragment itself survives.
        ButterKnife.unbind(this);
    }
}

/*
 * Screen section that inflates its layout and binds its views through the generated binder. It
 * then turns taps on nine layouts into activity launches from one click handler. Two taps open
 * list or explanation screens, and one opens the rules screen with a type extra. Five open
 * LivePlayerActivity with a fixed video address and title. Views are bound in onCreateView and
 * unbound in onDestroyView, so the fields are valid only between those two calls.
 */
package com.priririx.xueche.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.activity.LivePlayerActivity;
import com.priririx.xueche.activity.SubjectMustPassActivity;
import com.priririx.xueche.activity.SubjectOneRulesActivity;
import com.priririx.xueche.activity.SubjectTwoSingleExplainActivity;
import com.priririx.xueche.view.ObservableActionScrollView;

public class SubjectTwoFragment extends Fragment {
    @Bind(R.id.ll_mustpass)
    LinearLayout llMustpass;
    @Bind(R.id.ll_single_explain)
    LinearLayout llSingleExplain;
    @Bind(R.id.tv_subjectrules)
    TextView tvSubjectrules;
    @Bind(R.id.ll_subjectrules)
    LinearLayout llSubjectrules;
    @Bind(R.id.tv_collection)
    TextView tvCollection;
    @Bind(R.id.ll_mycollection)
    LinearLayout llMycollection;



    @Bind(R.id.ll_angleturn)
    LinearLayout llAngleturn;
    @Bind(R.id.ll_sturn)
    LinearLayout llSturn;
    @Bind(R.id.ll_carback)
    LinearLayout llCarback;
    @Bind(R.id.ll_carpause)
    LinearLayout llCarpause;
    @Bind(R.id.ll_steep_slope)
    LinearLayout llSteepSlope;

    /**
     * The scroll view is a custom ObservableActionScrollView. It is bound here but not used
     * anywhere in this class.
     */
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. Passing true would attach it twice.
        View v= inflater.inflate(R.layout.fragmenet_subjecttwo, container, false);
        // Binding must happen before the view is returned. Until then every @Bind field is null.
        ButterKnife.bind(this, v);
        return  v;
    }

    /**
     * The id list must match the ids the generated binder wires. A case in the switch whose id is
     * not listed here would never be reached.
     */
    @OnClick({R.id.ll_mustpass, R.id.ll_single_explain, R.id.ll_subjectrules, R.id.ll_mycollection,
            R.id.ll_angleturn, R.id.ll_sturn, R.id.ll_carback,
            R.id.ll_carpause, R.id.ll_steep_slope})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_mustpass:
                Intent intent9 = new Intent(getActivity(), SubjectMustPassActivity.class);
                // The extra value "2" is the same string the rules branch sends as subjecttype.
                // How the value is read is up to the receiving activity.
                intent9.putExtra("flagfragment", "2");
                startActivity(intent9);
                // overridePendingTransition takes effect only when called right after
                // startActivity. That is why it follows the launch in each animated branch.
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_single_explain:
                Intent intentsingle = new Intent(getActivity(), SubjectTwoSingleExplainActivity.class);
                // No transition override here, so this screen opens with the default animation.
                startActivity(intentsingle);
                break;
            case R.id.ll_subjectrules:
                Intent intentrules = new Intent(getActivity(), SubjectOneRulesActivity.class);
                // The rules screen is shared, and this extra is the only thing passed to
                // distinguish the request.
                intentrules.putExtra("subjecttype", "2");
                startActivity(intentrules);
                break;
            case R.id.ll_angleturn:
                // All five video branches follow one pattern: a VideoUrl and a VideoTitle extra,
                // started through the host activity, then the custom transition. Adding a new
                // video means copying this block with a new id, URL and title, and adding the id
                // to the @OnClick list.
                Intent intentangleturn = new Intent(getActivity(), LivePlayerActivity.class);
                intentangleturn.putExtra("VideoUrl", "http://videos.example/o_2acbqv5379791c7u12qb137a1taba.mp4");
                intentangleturn.putExtra("VideoTitle","直角拐弯");
                getActivity().startActivity(intentangleturn);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_sturn:
                Intent intentsturn = new Intent(getActivity(), LivePlayerActivity.class);
                intentsturn.putExtra("VideoUrl", "http://videos.example/o_5acbqv5379791c7u12qb137a1taba.mp4");
                intentsturn.putExtra("VideoTitle","曲线行驶");
                getActivity().startActivity(intentsturn);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_carback:
                Intent intentcarback = new Intent(getActivity(), LivePlayerActivity.class);
                intentcarback.putExtra("VideoUrl", "http://videos.example/o_6acbqv5379791c7u12qb137a1taba.mp4");
                intentcarback.putExtra("VideoTitle","倒车入库");
                getActivity().startActivity(intentcarback);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_carpause:
                Intent intentpause = new Intent(getActivity(), LivePlayerActivity.class);
                intentpause.putExtra("VideoUrl", "http://videos.example/o_1acbqv5379791c7u12qb137a1taba.mp4");
                intentpause.putExtra("VideoTitle","侧方停车");
                getActivity().startActivity(intentpause);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_steep_slope:
                Intent intentslope = new Intent(getActivity(), LivePlayerActivity.class);
                intentslope.putExtra("VideoUrl", "http://videos.example/o_7acbqv5379791c7u12qb137a1taba.mp4");
                intentslope.putExtra("VideoTitle","波停和起步");
                getActivity().startActivity(intentslope);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView clears the view fields. The fragment instance can
        // outlive its view, and this stops it from keeping the destroyed view alive.
        ButterKnife.unbind(this);

    }
}

/*
 * Shows the subject-three menu and turns a tap on one of its items into the launch of another
 * screen. onCreateView inflates the layout and binds it, after which every tap arrives in onClick
 * with the tapped view. onClick picks the destination from that view's id: the single-explanation
 * screen, the rules screen with subjecttype "3", the must-pass screen with flagfragment "3", or
 * LivePlayerActivity with a VideoUrl and a VideoTitle extra. onDestroyView undoes the binding when
 * the view is torn down. The class keeps no fields, so everything a destination needs travels in
 * its intent extras.
 */
package com.priririx.xueche.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.activity.LivePlayerActivity;
import com.priririx.xueche.activity.SubjectMustPassActivity;
import com.priririx.xueche.activity.SubjectOneRulesActivity;
import com.priririx.xueche.activity.SubjectThreeSingleExplainActivity;

public class SubjectThreeFragment extends Fragment{


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned view into
        // container itself. Attaching it here as well would give the view a parent twice.
        // container is still passed so the root's layout parameters are resolved against it.
        View inflate = inflater.inflate(R.layout.fragmenet_subjectthree , container, false);
        // Binding has to follow inflation, because the listeners are looked up in inflate, and it
        // has to come before the return so that taps work from the first frame.
        ButterKnife.bind(this,inflate);
        return inflate;
    }

    /**
     * Every id listed here must exist in the inflated layout, or binding fails. Ids that should
     * open a screen also need a matching case below.
     */
    @OnClick({R.id.ll_mustpass, R.id.ll_single_explain, R.id.ll_subjectrules, R.id.ll_mycollection, R.id.ll_subject31, R.id.ll_subject32, R.id.ll_subject33, R.id.ll_subject34, R.id.ll_subject35, R.id.ll_subject36, R.id.ll_subject37, R.id.ll_subject38, R.id.ll_subject39, R.id.ll_subject310, R.id.ll_subject311, R.id.ll_subject312, R.id.ll_subject313, R.id.ll_subject314})
    public void onClick(View v) {
        // R.id values in an application module are compile-time constants, which is what lets them
        // serve as case labels.
        switch (v.getId()) {
            case R.id.ll_single_explain:
                // This branch and the rules branch start from the fragment with no transition
                // override, so the system default animation plays.
                Intent intentsingle = new Intent(getActivity(), SubjectThreeSingleExplainActivity.class);
                startActivity(intentsingle);
                break;
            case R.id.ll_subjectrules:
                //规则法规
                Intent intentrules = new Intent(getActivity(),SubjectOneRulesActivity.class);
                // The value is put as a String, so changing it to an int would also change the
                // type of the extra the receiving screen gets.
                intentrules.putExtra("subjecttype","3");
                startActivity(intentrules);
                break;
            case R.id.ll_subject31:
                //夜间灯光使用
                Intent intentangleturn = new Intent(getActivity(), LivePlayerActivity.class);
                intentangleturn.putExtra("VideoUrl","http://media.example/o_2acbqv5379791c7u12qb137a1taba.mp4");
                intentangleturn.putExtra("VideoTitle","夜间灯光使用");
                // The host activity starts the video screen so that the following override applies
                // to that same activity's transition.
                getActivity().startActivity(intentangleturn);
                // overridePendingTransition only affects a transition when it is called right
                // after startActivity, so nothing may be placed between these two calls.
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject32:
                //上车准备
                Intent intentsturn = new Intent(getActivity(), LivePlayerActivity.class);
                intentsturn.putExtra("VideoUrl","http://media.example/o_5acbqv5379791c7u12qb137a1taba.mp4");
                intentsturn.putExtra("VideoTitle","上车准备");
                getActivity().startActivity(intentsturn);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject33:
                //起步
                Intent intentcarback = new Intent(getActivity(), LivePlayerActivity.class);
                intentcarback.putExtra("VideoUrl","http://media.example/o_3acbqv5379791c7u12qb137a1taba.mp4");
                intentcarback.putExtra("VideoTitle","起步");
                getActivity().startActivity(intentcarback);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject34:
                //直线行驶
                Intent intentpause = new Intent(getActivity(), LivePlayerActivity.class);
                intentpause.putExtra("VideoUrl","http://media.example/o_3acbqv5379791c7u12qb137a1taba.mp4");
                intentpause.putExtra("VideoTitle","直线行驶");
                getActivity().startActivity(intentpause);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject35:
                //变更车道
                Intent intentchange = new Intent(getActivity(), LivePlayerActivity.class);
                intentchange.putExtra("VideoUrl","http://media.example/o_3acbqv5379791c7u12qb137a1taba.mp4");
                intentchange.putExtra("VideoTitle","变更车道");
                getActivity().startActivity(intentchange);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject36:
                //加减档操作
                Intent intentadd = new Intent(getActivity(), LivePlayerActivity.class);
                intentadd.putExtra("VideoUrl","http://media.example/o_3acbqv5379791c7u12qb137a1taba.mp4");
                intentadd.putExtra("VideoTitle","加减档操作");
                getActivity().startActivity(intentadd);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject37:
                //掉头
                Intent intentback = new Intent(getActivity(), LivePlayerActivity.class);
                intentback.putExtra("VideoUrl","http://media.example/o_3acbqv5379791c7u12qb137a1taba.mp4");
                intentback.putExtra("VideoTitle","掉头");
                getActivity().startActivity(intentback);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject38:
                //超车
                Intent intentpass= new Intent(getActivity(), LivePlayerActivity.class);
                intentpass.putExtra("VideoUrl","http://media.example/o_3acbqv5379791c7u12qb137a1taba.mp4");
                intentpass.putExtra("VideoTitle","超车");
                getActivity().startActivity(intentpass);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject39:
                //靠边停车
                Intent intentpauseside = new Intent(getActivity(), LivePlayerActivity.class);
                intentpauseside.putExtra("VideoUrl","http://media.example/o_3acbqv5379791c7u12qb137a1taba.mp4");
                intentpauseside.putExtra("VideoTitle","靠边停车");
                getActivity().startActivity(intentpauseside);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject310:
                //通过人行横道
                Intent intentcrosswalk = new Intent(getActivity(), LivePlayerActivity.class);
                intentcrosswalk.putExtra("VideoUrl","http://media.example/o_3acbqv5379791c7u12qb137a1taba.mp4");
                intentcrosswalk.putExtra("VideoTitle","通过人行横道");
                getActivity().startActivity(intentcrosswalk);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject311:
                //通过学校区域
                Intent intentschool = new Intent(getActivity(), LivePlayerActivity.class);
                intentschool.putExtra("VideoUrl","http://media.example/o_3acbqv5379791c7u12qb137a1taba.mp4");
                intentschool.putExtra("VideoTitle","通过学校区域");
                getActivity().startActivity(intentschool);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject312:
                //通过公交站
                Intent intentbusstation = new Intent(getActivity(), LivePlayerActivity.class);
                intentbusstation.putExtra("VideoUrl","http://media.example/o_3acbqv5379791c7u12qb137a1taba.mp4");
                intentbusstation.putExtra("VideoTitle","通过公交站");
                getActivity().startActivity(intentbusstation);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject313:
                //夜间行驶
                Intent intentnight = new Intent(getActivity(), LivePlayerActivity.class);
                intentnight.putExtra("VideoUrl","http://media.example/o_3acbqv5379791c7u12qb137a1taba.mp4");
                intentnight.putExtra("VideoTitle","夜间行驶");
                getActivity().startActivity(intentnight);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            case R.id.ll_subject314:
                //路考全程
                Intent intentall = new Intent(getActivity(),  LivePlayerActivity.class);
                intentall.putExtra("VideoUrl","http://media.example/o_3acbqv5379791c7u12qb137a1taba.mp4");
                intentall.putExtra("VideoTitle","路考全程");
                getActivity().startActivity(intentall);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            // The must-pass branch passes "3" as flagfragment, presumably so the shared screen
            // knows it was opened from subject three.
            case R.id.ll_mustpass:
                //必过秘籍
                Intent intent9 = new Intent(getActivity(), SubjectMustPassActivity.class);
                intent9.putExtra("flagfragment", "3");
                // Fragment.startActivity forwards to the host activity, so the override on the
                // next line still follows this launch directly.
                startActivity(intent9);
                getActivity().overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
                break;
            // Any other id leaves the screen as it is.
            default:
                break;
        }

        }

    @Override
    public void onDestroyView() {
        // The superclass is called first so the fragment's own view teardown runs before the
        // listeners are released.
        super.onDestroyView();
        // Releases the binding made in onCreateView and reaches the binder's unbind. The fragment
        // can create a new view later and bind it again in onCreateView.
        ButterKnife.unbind(this);
    }
}

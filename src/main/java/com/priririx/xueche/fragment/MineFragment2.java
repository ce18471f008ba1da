/*
 * Shows the stored user's profile summary on a tab and routes taps to settings, income, messages,
 * orders and user-info screens. When no user is stored, some of those taps go to login instead.
 * onCreateView binds the views, records the layout text of tvCouch, builds the request service and
 * UserDao, then fills the views through setUserInfo. setUserInfo runs again in onActivityCreated
 * and onResume. Each call re-queries UserDao and replaces mCurrentUser, which the click handlers
 * read to choose between the target screen and login.
 */
package com.priririx.xueche.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.activity.MessageActivity2;
import com.priririx.xueche.activity.MyOrderActivity;
import com.priririx.xueche.activity.MyIncomeActivity;
import com.priririx.xueche.activity.SettingActivity;
import com.priririx.xueche.activity.UserInfo3Activity;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.ActivityUtils;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.view.CircleImageView;
import com.squareup.picasso.Picasso;

public class MineFragment2 extends Fragment {
    public static final JBHLogger logger = JBHLogger.getLogger(MineFragment2.class);

    @Bind(R.id.ll_jifen)
    CircleImageView imIconuser;
    @Bind(R.id.tv_count26)
    RelativeLayout mineLineUser;
    @Bind(R.id.tv_count31)
    TextView textUserName;
    @Bind(R.id.tv_count32)
    TextView tvUseaddress;
    @Bind(R.id.ll_picgrade)
    TextView textSet;
    @Bind(R.id.view_2)
    TextView tvTeachnum;
    @Bind(R.id.ll_lowcomment)
    TextView tvCommentnum;
    @Bind(R.id.tv_nickname)
    TextView tvType;
    @Bind(R.id.tv_middlecomment)
    TextView tvPasspercent;

    @Bind(R.id.tv_lowcomment)
    RelativeLayout rl11;
    @Bind(R.id.tv_goodcomment)
    LinearLayout llTeachernum;
    @Bind(R.id.ll_middlecomment)
    LinearLayout llPasspercent;
    @Bind(R.id.view_4)
    ImageView imageSetting;

    @Bind(R.id.tv_offgrade)
    ImageView imageFriend;
    @Bind(R.id.rl_current_mile)
    TextView tvCouch;
    @Bind(R.id.rl_subtotal_mile)
    ImageView imageView;
    @Bind(R.id.view_3)
    LinearLayout llComment;
    @Bind(R.id.commentListvew)
    RelativeLayout rl22;
    @Bind(R.id.ll_11)
    RelativeLayout rl33;
    @Bind(R.id.tv_percent)
    ImageView imageCaches;
    JBHRequest msgCountRequest;
    protected JBHRequestService mRequestService;
    /**
     * Null means UserDao returned no current user. userCouchClick, userPlaceClick and
     * launchUserInfo then launch login.
     */
    protected User mCurrentUser;
    protected UserDao mUserDao;
    /**
     * Holds tvCouch's text from the inflated layout, captured before any setText, so a logged-in
     * refresh can restore it after the no-user branch has replaced it with the placeholder.
     */
    private CharSequence mCouchLabel;
    public MineFragment2() {
    }

    public static MineFragment2 newInstance() {
        MineFragment2 fragment = new MineFragment2();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.design_layout_tab_text, container, false);
        // Binding must come before tvCouch.getText() on the next line; otherwise tvCouch would
        // still be null.
        ButterKnife.bind(this, view);
        mCouchLabel = tvCouch.getText();

        mRequestService = JBHRequestService.newInstance(getActivity());
        // mUserDao must exist before setUserInfo, which queries it on its first line.
        mUserDao = new UserDao(getActivity());

        mCurrentUser = mUserDao.queryCurrentUser();

        // On first display, setUserInfo runs here, in onActivityCreated and in onResume, each time
        // with a fresh query.
        setUserInfo();
        // My orders, through the checked-in click forwarder that calls openMyorder.
        view.findViewById(R.id.ll_myorder).setOnClickListener(new MineFragment2$$ViewBinder.OpenMyorderClick(null, this));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setUserInfo();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here lets changes made in the settings or user-info screens show when the
        // user returns to this tab.
        setUserInfo();
    }

    /**
     * Unlike userPlaceClick, which opens the same SettingActivity, this handler has no login
     * check.
     */
    @OnClick(R.id.ll_picgrade)
    public void setClick(View v) {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);

    }
    @OnClick(R.id.ll_jifen)
    public void openUser(View v) {
        launchUserInfo();
    }
    @OnClick(R.id.tv_lowcomment)
    public void userBanxingClick(View v) {
        Intent scoreIntent = new Intent(getActivity(), MyIncomeActivity.class);
        startActivity(scoreIntent);
        }
    @OnClick(R.id.commentListvew)
    public void userCouchClick(View v) {
        // mCurrentUser reflects the last setUserInfo call, not a fresh query at click time.
        if (mCurrentUser != null) {
            Intent intent2Message = new Intent(getActivity(), MessageActivity2.class);
            startActivity(intent2Message);
        } else {
            ActivityUtils.launchLogin(getActivity());
        }

    }
    @OnClick(R.id.ll_11)
    public void userPlaceClick(View v) {
        if (mCurrentUser != null) {//============================>设置
                Intent intentplace = new Intent(getActivity(), SettingActivity.class);
                startActivity(intentplace);

        } else {
            ActivityUtils.launchLogin(getActivity());
        }
    }
    /** Opens the messages (the checked-in click forwarder MineFragment2$$ViewBinder.OpenMessageClick calls it). */
    public void openMessage(View v) {
        startActivity(new Intent(getActivity(), MessageActivity2.class));
    }

    /** Opens my orders (the checked-in click forwarder MineFragment2$$ViewBinder.OpenMyorderClick calls it). */
    public void openMyorder(View v) {
        startActivity(new Intent(getActivity(), MyOrderActivity.class));
    }

    /**
     * Shared by openUser; it opens the user-info screen only when a user is stored, and otherwise
     * starts login.
     */
    private void launchUserInfo() {
        if (mCurrentUser != null) {
            Intent intent = new Intent(getActivity(), UserInfo3Activity.class);
            startActivity(intent);
        } else {
            ActivityUtils.launchLogin(getActivity());
        }
    }
    /**
     * 设置用户信息
     */
    public void setUserInfo() {
        // The result replaces the field the click handlers read, so a login or logout elsewhere
        // takes effect at the next refresh.
        mCurrentUser = mUserDao.queryCurrentUser();

        if (mCurrentUser != null) {
            // TextUtils.isEmpty treats null and "" alike, so either shows "0".
            if (!TextUtils.isEmpty(mCurrentUser.getTotalTeachNum())) {
                tvTeachnum.setText(mCurrentUser.getTotalTeachNum());
            } else {
                tvTeachnum.setText("0");
            }
            // With no else branch, an empty rate leaves the view's previous text. A rate of "92"
            // shows as "92%".
            if (!TextUtils.isEmpty(mCurrentUser.getPassRate())) {
                tvPasspercent.setText(mCurrentUser.getPassRate() + "%");
            }
            if (!TextUtils.isEmpty(mCurrentUser.getTotalRemarkNum())) {
                tvCommentnum.setText(mCurrentUser.getTotalRemarkNum());
            } else {
                tvCommentnum.setText("0");
            }

            // Setting "" on an empty district clears text left by the placeholder or by a previous
            // user.
            if (!TextUtils.isEmpty(mCurrentUser.getDistrict())) {
                tvUseaddress.setText(mCurrentUser.getDistrict());
            } else {
                tvUseaddress.setText("");
            }
            if (!TextUtils.isEmpty(mCurrentUser.getRealName())) {
                textUserName.setText(mCurrentUser.getRealName());
            } else {
                textUserName.setText("");
            }
            // Restores the layout label, since the no-user branch overwrites tvCouch.
            tvCouch.setText(mCouchLabel);
            tvType.setText(mCurrentUser.getNickname());

            // Picasso shows c2x while loading and on failure. With no picture URL, imIconuser
            // keeps whatever it already shows.
            if (!TextUtils.isEmpty(mCurrentUser.getHeadPicture())) {//==================显示头像
                Picasso.with(getActivity()).load(mCurrentUser.getHeadPicture()).placeholder(R.mipmap.c2x).error(R.mipmap.c2x).into(imIconuser);
            }
        } else {
            // Only these four text views get the placeholder; the counts, pass rate and avatar
            // keep their current content.
            textUserName.setText("未登录");
            tvUseaddress.setText("未登录");
            tvCouch.setText("未登录");
            tvType.setText("未登录");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which nulls every bound field, so the fragment holds no
        // references to the destroyed view hierarchy.
        ButterKnife.unbind(this);
    }
}

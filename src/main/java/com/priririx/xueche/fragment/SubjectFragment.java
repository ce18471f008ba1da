/*
 * Shows the current coach's profile (name, avatar, teaching count, pass rate, comment count and
 * five rating images), a list of student comments, and four subject entries that toggle a
 * child-fragment menu. setUserInfo first fills these from the User stored through UserDao. On each
 * onResume, getCoachList then asks the server through JBHRequestService; on a successful,
 * non-empty reply it rebuilds the comment list, writes the coach totals back into the stored User
 * and overwrites the same views. ButterKnife.bind in onCreateView fills the view fields and unbind
 * clears them, so setUserInfo and the request callback depend on them being bound. Clicks on the
 * title and on the four subject entries all arrive at onClick.
 */
package com.priririx.xueche.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.priririx.xueche.adapter.CoachCommentAdapter;
import com.priririx.xueche.bean.CoachCommentBean;
import com.priririx.xueche.bean.CouchListReq;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.CoachListResponse;
import com.priririx.xueche.bean.response.CommentListResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.view.AutoHeightListView;
import com.priririx.xueche.view.CircleImageView;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubjectFragment extends Fragment {

    /**
     * The binder fills each field from the id in its annotation; the field type must match the
     * view found at that id or binding throws.
     */
    @Bind(R.id.obtain_token_via_signature)
    View view1;
    @Bind(R.id.obtain_token_via_code)
    TextView tvTitle;
    @Bind(R.id.obtain_token_via_web)
    RelativeLayout rlTitle;
    @Bind(R.id.im_55)
    CircleImageView imIconmiddle;
    @Bind(R.id.tv_text5)
    TextView tvCoachmiddle;
    @Bind(R.id.ll_comment)
    ImageView imStar1;
    @Bind(R.id.tv_commentnum)
    ImageView imStar2;
    @Bind(R.id.ll_allcomment)
    ImageView imStar3;
    @Bind(R.id.tv_allcomment)
    ImageView imStar4;
    @Bind(R.id.view_1)
    ImageView imStar5;

    @Bind(R.id.tv_money)
    LinearLayout llGallery;
    @Bind(R.id.view_2)
    TextView tvTeachnum;
    @Bind(R.id.tv_goodcomment)
    LinearLayout llTeachernum;
    @Bind(R.id.tv_middlecomment)
    TextView tvPasspercent;
    @Bind(R.id.ll_middlecomment)
    LinearLayout llPasspercent;
    @Bind(R.id.ll_lowcomment)
    TextView tvCommentnum;
    @Bind(R.id.view_3)
    LinearLayout llComment;


    @Bind(R.id.commentListvew)
    RelativeLayout rl22;

    @Bind(R.id.tv_name)
    AutoHeightListView commentListvew;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.rl_onlinepay)
    TextView tvTotalcount;

    // class attribute
    private static SubjectFragment mSubjectFragment;
    private static int mCurrentIndex = 0;
    /**
     * Created in onCreateView from the hosting activity; getCoachList sends its request through
     * it.
     */
    protected JBHRequestService mRequestService;
    protected UserDao mUserDao;
    /**
     * Read again from the UserDao on every setUserInfo call, so getCoachList sees the user as of
     * the last resume. Null means no user is stored, and both methods then leave the views as they
     * are.
     */
    protected User mCurrentUser;
    CommentListResponse galleryresponse;
    JBHRequest msgCountRequest;
    /**
     * Kept so that onDestroyView can cancel this request if it is still pending when the views go
     * away.
     */
    JBHRequest coachListRequest;
    private CoachCommentAdapter coachCommentAdapter;
    /**
     * Backing list of the comment adapter, reused across responses and cleared before each refill.
     */
    ArrayList<CoachCommentBean> listComment = new ArrayList<>();


    public SubjectFragment() {
    }

    /**
     * Creates the instance on the first call; later calls return that same object, so its fields
     * persist between uses.
     */
    public static SubjectFragment getInstance() {
        if (mSubjectFragment == null) {
            mSubjectFragment = new SubjectFragment();
        }
        return mSubjectFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before setUserInfo, which writes into the bound TextViews; the request
        // service and UserDao are built from getActivity().
        View view = inflater.inflate(R.layout.design_navigation_item_header, container, false);
        ButterKnife.bind(this, view);
        mRequestService = JBHRequestService.newInstance(getActivity());
        mUserDao = new UserDao(getActivity());
        mCurrentUser = mUserDao.queryCurrentUser();
        setUserInfo();
        // The subject entries are wired by hand with the binder's forwarder classes; each is given
        // this fragment, so its clicks reach onClick.
        view.findViewById(R.id.subject_one).setOnClickListener(new SubjectFragment$$ViewBinder.SubjectOneClick(null, this));
        view.findViewById(R.id.subject_two).setOnClickListener(new SubjectFragment$$ViewBinder.SubjectTwoClick(null, this));
        view.findViewById(R.id.subject_three).setOnClickListener(new SubjectFragment$$ViewBinder.SubjectThreeClick(null, this));
        view.findViewById(R.id.subject_four).setOnClickListener(new SubjectFragment$$ViewBinder.SubjectFourClick(null, this));
        return view;
    }

    public void setUserInfo() {
        // Queries the stored user again instead of using the cached field, so totals that
        // getCoachList saved from an earlier response show up here.
        mCurrentUser = mUserDao.queryCurrentUser();
        if (mCurrentUser != null) {
            // Teaching and comment counts fall back to "0" when empty, while an empty pass rate or
            // name leaves the view as it was. For example, a stored passRate of "85" shows as 85%.
            if (!TextUtils.isEmpty(mCurrentUser.getTotalTeachNum())) {
                tvTeachnum.setText(mCurrentUser.getTotalTeachNum());
            } else {
                tvTeachnum.setText("0");
            }
            if (!TextUtils.isEmpty(mCurrentUser.getPassRate())) {
                tvPasspercent.setText(mCurrentUser.getPassRate() + "%");
            }
            if (!TextUtils.isEmpty(mCurrentUser.getTotalRemarkNum())) {
                tvCommentnum.setText(mCurrentUser.getTotalRemarkNum());
            } else {
                tvCommentnum.setText("0");
            }
            if (!TextUtils.isEmpty(mCurrentUser.getRealName())) {
                tvCoachmiddle.setText(mCurrentUser.getRealName());
            }

            // Picasso loads the avatar asynchronously and shows c2x while loading and on failure;
            // without a picture URL the image keeps its current content.
            if (!TextUtils.isEmpty(mCurrentUser.getHeadPicture())) {
                Picasso.with(getActivity())
                        .load(mCurrentUser.getHeadPicture())
                        .placeholder(R.mipmap.c2x)
                        .error(R.mipmap.c2x)
                        .into(imIconmiddle);
            }
        }
    }

    /**
     * Does nothing when no current user is stored locally.
     */
    private void getCoachList() {
        if (mCurrentUser == null) {
            return;
        }


        CouchListReq reqBody = new CouchListReq();
        // The request is keyed by the stored user's id.
        reqBody.setCoachId(mCurrentUser.getId());

        coachListRequest = mRequestService.createCoachListReqBody(reqBody, new JBHResponseListener<CoachListResponse>() {
            @Override
            public void onResponse(CoachListResponse response) {
                // A failed or empty response changes nothing on screen, and onError is empty too,
                // so the values shown earlier stay.
                if (response.isSuccess() && response.getData().size() > 0) {
                    // the list is refilled on every resume
                    listComment.clear();
                    // Each server entry becomes one CoachCommentBean holding its remark, stars,
                    // add time, type and the student's name.
                    for (int i = 0; i < response.getData().size(); i++) {
                        CoachCommentBean beanComment = new CoachCommentBean();
                        beanComment.setContent(response.getData().get(i).getRemark());
                        beanComment.setStar(response.getData().get(i).getStars());
                        beanComment.setTime(response.getData().get(i).getAddTime());
                        beanComment.setType(response.getData().get(i).getType());
                        beanComment.setUser(response.getData().get(i).getStudentInfo().getName());
                        listComment.add(beanComment);
                    }

                    // The header shows how many entries were just loaded; three comments give
                    // 学员评价(3).
                    tvTotalcount.setText("学员评价(" + listComment.size() + ")");
                    // A new adapter is set over the same list each time, so the list view shows
                    // exactly the entries loaded by this response.
                    coachCommentAdapter = new CoachCommentAdapter(getActivity(), listComment);
                    commentListvew.setAdapter(coachCommentAdapter);
                    coachCommentAdapter.notifyDataSetChanged();

                    // Coach totals come only from the first entry. They are merged into a fresh
                    // copy of the stored user, and mUserDao.add saves it, so the next setUserInfo
                    // shows them before any request.
                    User user = mUserDao.queryCurrentUser();
                    user.setTotalRemarkNum(response.getData().get(0).getCoach().getTotalRemarkNum());
                    user.setPassRate(response.getData().get(0).getCoach().getPassRate() + "");
                    user.setTotalTeachNum(response.getData().get(0).getCoach().getTotalTeachNum());
                    mUserDao.add(user);


                    // The same first-entry totals go straight to the views; passRate is
                    // concatenated as text, so a value of 92 shows as 92%.
                    tvTeachnum.setText(response.getData().get(0).getCoach().getTotalTeachNum());
                    tvPasspercent.setText(response.getData().get(0).getCoach().getPassRate() + "%");
                    tvCommentnum.setText(response.getData().get(0).getCoach().getTotalRemarkNum());

                    // A star value n from 0 to 5 gives imStar1 through imStar n the field_right1
                    // background and the rest field_right2. For example, 3 gives stars 1 to 3
                    // field_right1 and stars 4 and 5 field_right2. Any other value leaves all five
                    // backgrounds unchanged.
                    if (response.getData().get(0).getCoach().getStarValue() == 0) {
                        imStar1.setBackgroundResource(R.mipmap.field_right2);
                        imStar2.setBackgroundResource(R.mipmap.field_right2);
                        imStar3.setBackgroundResource(R.mipmap.field_right2);
                        imStar4.setBackgroundResource(R.mipmap.field_right2);
                        imStar5.setBackgroundResource(R.mipmap.field_right2);
                    } else if (response.getData().get(0).getCoach().getStarValue() == 1) {

                        imStar1.setBackgroundResource(R.mipmap.field_right1);
                        imStar2.setBackgroundResource(R.mipmap.field_right2);
                        imStar3.setBackgroundResource(R.mipmap.field_right2);
                        imStar4.setBackgroundResource(R.mipmap.field_right2);
                        imStar5.setBackgroundResource(R.mipmap.field_right2);
                    } else if (response.getData().get(0).getCoach().getStarValue() == 2) {
                        imStar1.setBackgroundResource(R.mipmap.field_right1);
                        imStar2.setBackgroundResource(R.mipmap.field_right1);
                        imStar3.setBackgroundResource(R.mipmap.field_right2);
                        imStar4.setBackgroundResource(R.mipmap.field_right2);
                        imStar5.setBackgroundResource(R.mipmap.field_right2);

                    } else if (response.getData().get(0).getCoach().getStarValue() == 3) {
                        imStar1.setBackgroundResource(R.mipmap.field_right1);
                        imStar2.setBackgroundResource(R.mipmap.field_right1);
                        imStar3.setBackgroundResource(R.mipmap.field_right1);
                        imStar4.setBackgroundResource(R.mipmap.field_right2);
                        imStar5.setBackgroundResource(R.mipmap.field_right2);

                    } else if (response.getData().get(0).getCoach().getStarValue() == 4) {
                        imStar1.setBackgroundResource(R.mipmap.field_right1);
                        imStar2.setBackgroundResource(R.mipmap.field_right1);
                        imStar3.setBackgroundResource(R.mipmap.field_right1);
                        imStar4.setBackgroundResource(R.mipmap.field_right1);
                        imStar5.setBackgroundResource(R.mipmap.field_right2);

                    } else if (response.getData().get(0).getCoach().getStarValue() == 5) {

                        imStar1.setBackgroundResource(R.mipmap.field_right1);
                        imStar2.setBackgroundResource(R.mipmap.field_right1);
                        imStar3.setBackgroundResource(R.mipmap.field_right1);
                        imStar4.setBackgroundResource(R.mipmap.field_right1);
                        imStar5.setBackgroundResource(R.mipmap.field_right1);
                    }
                }

            }

            @Override
            public void onError(JBHError error) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // cancel the pending message count request
        if (msgCountRequest != null) {
            msgCountRequest.cancel();
        }
    }

    /**
     * The id of the subject entry whose menu was last placed in subject_menu; showMenu compares it
     * with the tapped entry to decide between hiding and replacing.
     */
    private int shownMenu;

    /** Shows a subject's menu over the comments; its entry tapped again hides it. */
    private void showMenu(int entryId, Fragment menu) {
        // getView() returns the root built by onCreateView, so this lookup depends on the
        // fragment's view existing.
        View overlay = getView().findViewById(R.id.subject_menu);
        // The overlay is hidden only when it is visible and the same entry is tapped again. A
        // different entry, or the same one after hiding, replaces the child and shows it. For
        // example, tapping subject_one twice hides its menu, while subject_one then subject_two
        // swaps the menus.
        if (overlay.getVisibility() == View.VISIBLE && shownMenu == entryId) {
            overlay.setVisibility(View.GONE);
            return;
        }
        shownMenu = entryId;
        // The new menu fragment replaces any child in subject_menu. The commit runs
        // asynchronously, and the overlay is made visible right after.
        getChildFragmentManager().beginTransaction().replace(R.id.subject_menu, menu).commit();
        overlay.setVisibility(View.VISIBLE);
    }

    /**
     * The tvTitle id, bound here, opens MessageActivity2; the 科目一..四 entries, which
     * onCreateView wires through the binder's forwarders, show their subject's menu.
     */
    @OnClick(R.id.obtain_token_via_code)
    public void onClick(View view) {
        // Any id other than these five cases does nothing.
        switch (view.getId()) {
            case R.id.obtain_token_via_code:
                startActivity(new Intent(getActivity(), MessageActivity2.class));
                break;
            case R.id.subject_one:
                showMenu(view.getId(), new SubjectOneFragment());
                break;
            case R.id.subject_two:
                showMenu(view.getId(), new SubjectTwoFragment());
                break;
            case R.id.subject_three:
                showMenu(view.getId(), new SubjectThreeFragment());
                break;
            case R.id.subject_four:
                showMenu(view.getId(), new SubjectFourFragment());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing from storage first shows the cached values at once; getCoachList overwrites
        // them when its response arrives.
        setUserInfo();
        getCoachList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The coach-list callback writes to the view fields that unbind has just nulled, and the
        // pending request is cancelled here when one exists.
        ButterKnife.unbind(this);
        // the coach list request is started again in onResume
        if (coachListRequest != null) {
            coachListRequest.cancel();
        }
    }
}

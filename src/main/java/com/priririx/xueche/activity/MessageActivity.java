/*
 * Shows a list of messages. onCreate loads the current user from UserDao, creates the request
 * service and asks for the first page of messages, whose response fills the auto-height list
 * through MessageAdapter. The back image finishes the activity, and onDestroy cancels the requests
 * this activity keeps in fields.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.adapter.MessageAdapter;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.request.RecommendVideoReqBody;
import com.priririx.xueche.bean.response.MessageListResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.view.AutoHeightListView;


public class MessageActivity extends BaseActivity {

    public static final JBHLogger logger = JBHLogger.getLogger(MessageActivity.class);
    @Bind(R.id.im_22)
    ImageView backIm;
    JBHRequest avatarTokenRequest;
    JBHRequest avatarEditRequest;
    protected JBHRequestService mRequestService;
    protected User mCurrentUser;
    protected UserDao mUserDao;
    @Bind(R.id.im_iconuser)
    TextView tvCount;
    @Bind(R.id.top)
    RelativeLayout top;
    @Bind(R.id.tv_text2)
    AutoHeightListView qtListvew;
    JBHRequest messageListRequest;
    private JBHRequest jbhRequestOptionalinfoGet;
    private MessageAdapter mMessageAdapter;

    @Override
    protected int getLayoutId() {
        // This layout must contain the four ids that the generated binder requires.
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserDao = new UserDao(this);
        mCurrentUser = mUserDao.queryCurrentUser();

        mRequestService = JBHRequestService.newInstance(this);
        getMessageList();
    }

    private void getMessageList() {
        // Asks for the first ten entries: skip 0, take 10.
        RecommendVideoReqBody reqBody = new RecommendVideoReqBody(this);
        reqBody.setPageId(4);
        reqBody.setPlatform("app");
        reqBody.setSkip(0);
        reqBody.setTake(10);

        messageListRequest = mRequestService.createMessageListReqBody(reqBody,
                new JBHResponseListener<MessageListResponse>() {
                    @Override
                    public void onResponse(MessageListResponse response) {
                        // The progress dialog is dismissed on success, failure and error alike.
                        dismissProgressDialog();

                        if (response.isSuccess()) {
                            if (response.getMessageList() != null && qtListvew != null) {
                                // A new adapter is built for each response, replacing any previous
                                // adapter on the list.
                                mMessageAdapter = new MessageAdapter(MessageActivity.this, response.getMessageList());
                                qtListvew.setAdapter(mMessageAdapter);
                                mMessageAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A response that is not successful only shows a toast with the
                            // R.string.loading text, and the list is left as it was.
                            showToast(getString(R.string.loading));
                        }
                    }

                    @Override
                    public void onError(JBHError error) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Wired to the back image by the generated binder through a debouncing listener, so rapid
     * repeated taps are filtered.
     */
    @OnClick(R.id.im_22)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_22:
                finish();
                break;
            default:
                break;
        }
    }


    private void saveUser() {
        mUserDao.add(mCurrentUser);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so a current user changed while this screen was hidden is
        // picked up.
        mCurrentUser = mUserDao.queryCurrentUser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each request this activity may still hold is cancelled when it is destroyed.
        if (JBHPreferenceUtil.isNotNull(jbhRequestOptionalinfoGet)) {
            jbhRequestOptionalinfoGet.cancel();
        }
        if (avatarTokenRequest != null) {
            avatarTokenRequest.cancel();
        }
        if (avatarEditRequest != null) {
            avatarEditRequest.cancel();
        }
        if (messageListRequest != null) {
            messageListRequest.cancel();
        }

    }


}

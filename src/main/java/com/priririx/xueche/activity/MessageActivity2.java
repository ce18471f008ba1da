/*
 * Shows a list of messages fetched once when the screen is created, and closes when the back image
 * is tapped. onCreate loads the current user through UserDao, builds the request service, and then
 * sends one list request whose listener fills qtListvew through a new MessageAdapter. onResume
 * reloads the current user. onDestroy cancels each of the four request fields that is non-null.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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


public class MessageActivity2 extends BaseActivity {
	

    JBHRequest messageListRequest;

    JBHRequest avatarEditRequest;
    JBHRequest avatarTokenRequest;

	private JBHRequest jbhRequestOptionalinfoGet;


	public static final JBHLogger logger = JBHLogger.getLogger(MessageActivity2.class);



    @Bind(R.id.im_22)
    ImageView backIm;


    @Bind(R.id.im_iconuser)
    TextView tvCount;

    @Bind(R.id.top)
    LinearLayout top;
    

    @Bind(R.id.tv_text2)
    AutoHeightListView qtListvew;
    
    private MessageAdapter mMessageAdapter;
    
    protected JBHRequestService mRequestService;
    protected User mCurrentUser;
    protected UserDao mUserDao;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUserDao = new UserDao(this);
		mCurrentUser = mUserDao.queryCurrentUser();
		mRequestService = JBHRequestService.newInstance(this);
		
		// This call must come after mRequestService is assigned, because getMessageList uses it;
		// moving it earlier would throw a NullPointerException.
		getMessageList();

	}

	private void getMessageList() {
		RecommendVideoReqBody reqBody = new RecommendVideoReqBody(this) ;
		// Asks for page 4 starting at offset 0 with 10 items, so skip 0 and take 10 return the
		// first ten entries.
		reqBody.setPageId(4);
		reqBody.setPlatform("app");
		reqBody.setSkip(0);
		reqBody.setTake(10);
		// The request is kept in messageListRequest so that onDestroy can cancel it.
		messageListRequest = mRequestService.createMessageListReqBody(reqBody, new JBHResponseListener<MessageListResponse>() {
			@Override
			public void onResponse(MessageListResponse response) {
				// The progress dialog is dismissed on both the success and the error path.
				dismissProgressDialog();
				if (response.isSuccess()) {
					// A null list or a null list view leaves the screen unchanged; the view check
					// covers a response that arrives when qtListvew is null.
					if (response.getMessageList() != null&& qtListvew != null) {
						// Each successful response builds a fresh adapter rather than updating an
						// earlier one.
						mMessageAdapter = new MessageAdapter(MessageActivity2.this, response.getMessageList());
						qtListvew.setAdapter(mMessageAdapter);
						mMessageAdapter.notifyDataSetChanged();
					}

				} else {
					// An unsuccessful response shows the R.string.loading text as a toast and
					// leaves the list as it was.
					showToast(getString(R.string.loading));
				}
			}

			@Override
			public void onError(JBHError error) {
				// Errors only dismiss the dialog; no message is shown.
				dismissProgressDialog();
			}
		});
	}

	@Override
	protected int getLayoutId() {
		// This layout must contain im_22, im_iconuser, top and tv_text2, because the binder
		// requires every one of these views.
		return R.layout.activity_jshare;
	}



	@OnClick({R.id.im_22})
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the back image is handled, and it closes the activity; any other id falls through.
		case R.id.im_22:
			this.finish();
			break;
		}
	}



	/*
	 * 保存当前用户的信息
	 */
	private void saveUser() {
		mUserDao.add(mCurrentUser);
	}



	@Override
	public void onResume() {
		super.onResume();
		// Re-reads the current user each time the activity returns to the foreground, so user
		// changes saved while it was paused are seen.
		mCurrentUser = mUserDao.queryCurrentUser();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This request is checked through JBHPreferenceUtil.isNotNull, while the other three use a
		// plain null test before cancelling.
		if (JBHPreferenceUtil.isNotNull(jbhRequestOptionalinfoGet)) {
			jbhRequestOptionalinfoGet.cancel();
		}
		if (avatarTokenRequest != null)
			avatarTokenRequest.cancel();

		if (avatarEditRequest != null)
			avatarEditRequest.cancel();

		if (messageListRequest != null)
			messageListRequest.cancel();
	}



}

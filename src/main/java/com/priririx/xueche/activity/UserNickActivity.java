/*
 * Lets the user change their nickname. onCreate loads the stored current user, fills the edit box
 * with its nickname and shows or hides a clear button by text length. Tapping save runs
 * modifyNickName, which rejects bad input with a toast and otherwise calls uodateNickName to send
 * the request. On success the new name is written into the cached user, saved through UserDao, and
 * the screen closes. A refusal from the server dismisses the progress dialog and shows a message,
 * and onDestroy cancels any pending request.
 */
package com.priririx.xueche.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.request.UserInfoReqBody;
import com.priririx.xueche.bean.response.BaseResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.JBHUtils;

public class UserNickActivity extends BaseActivity{
    @Bind(R.id.im_22)
    ImageView backIm;
    @Bind(R.id.ll_wenzi)
    TextView tvSave;
    protected UserDao mUserDao;
    protected User mCurrentUser;
    JBHRequest nickNameRequest;
    String nickName="";
    @Bind(R.id.top)
    RelativeLayout top;
    @Bind(R.id.tv_count24)
    EditText editTextName;
    @Bind(R.id.ll_tupian)
    ImageView ivDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are used right after super.onCreate, so they must already be bound by
        // the time it returns.
        mRequestService = JBHRequestService.newInstance(this);
        mUserDao = new UserDao(this);
        mCurrentUser = mUserDao.queryCurrentUser();
        editTextName.setText(mCurrentUser.getNickname());
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextName.setText("");
            }
        });
        editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text. The delete button's setText("")
                // also triggers this, which hides the icon again.
                if (s.length() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //验证昵称
    private void modifyNickName() {
        // Trimming makes input of only spaces count as empty, and the trimmed value is what gets
        // sent.
        nickName = editTextName.getText().toString().trim();

        // Checks run in order and only the first failing one shows a toast. A name equal to this
        // fixed string, in any letter case, is refused before the other checks.
        if (nickName.equalsIgnoreCase("priririx")) {
            showToast(getString(R.string.no_permission_camera));
        } else if (TextUtils.isEmpty(nickName)) {
            showToast(getResources().getString(R.string.nickNameFragment_change));
        } else if (JBHUtils.length(nickName) < 4) {
            showToast(getResources().getString(R.string.nickNameFragment_change));
        } else if (!JBHUtils.isValidText(nickName)) {
            showToast(getResources().getString(R.string.explain_refund_reason));
        } else {
            uodateNickName();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (nickNameRequest != null) {
            nickNameRequest.cancel();
        }
    }

    public void uodateNickName() {
        // Math.random() is in [0,1), so the product is in [100000, 1000000) and the cast gives a
        // six-digit number. For example, 0.5 gives 5.5 * 100000 = 550000.
        int numcode = (int) ((Math.random() * 9 + 1) * 100000);
        // modifyNickName never passes an empty name, but this method is public, so other callers
        // fall back to a prefix plus the random number.
        if (nickName == null || nickName.equals("")) {
            nickName = getResources().getString(R.string.no_recent_contact) + numcode;
        }
        showProgressDialog(getString(R.string.feedbackFragment_message));
        UserInfoReqBody reqBody = new UserInfoReqBody(this);
        reqBody.setNickName(nickName);
        // The request is kept in a field so onDestroy can cancel it if the screen closes first.
        nickNameRequest = mRequestService.createNickNameRequest(reqBody, new JBHResponseListener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // The local user is updated and saved before finishing, so later reads from
                // UserDao see the new nickname.
                if (response.isSuccess()) {
                    mCurrentUser.setNickname(nickName);
                    mUserDao.add(mCurrentUser);
                    finish();
                } else {
                    dismissProgressDialog();
                    showToast(getResources().getString(R.string.nickNameFragment_no_nick));
                }
            }

            @Override
            public void onError(JBHError error) {
                handleError(error);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * Both bound ids arrive here through the generated binder. Back closes the screen without
     * saving, and save runs validation first.
     */
    @OnClick({R.id.im_22, R.id.ll_wenzi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_22:
                finish();
                break;
            case R.id.ll_wenzi:
                modifyNickName();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

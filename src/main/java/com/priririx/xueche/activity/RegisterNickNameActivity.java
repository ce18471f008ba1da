/*
 * Lets the signed-in user set a nickname and, optionally, a circular avatar, then opens the main
 * screen. On create it logs in again with the stored credentials, and
 * RegisterNickNameLoginListener fills mUser and the form. The avatar comes from the camera or the
 * gallery and is cropped square into mTempUri. On submit the input is checked; when an avatar is
 * pending, an upload token is fetched, the compressed image is uploaded, and the returned key is
 * sent with the nickname in one profile update. mTempUri decides whether the avatar steps run,
 * while destroyed and the kept request handles stop that work once the screen closes.
 */
package com.priririx.xueche.activity;

import android.Manifest;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.priririx.xueche.R;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.LoginReq;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.request.EditAvatarAndNickNameReqBody;
import com.priririx.xueche.bean.response.AvatarTokenResponse;
import com.priririx.xueche.bean.response.BaseResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.fragment.SelectPhotoDialogFragment;
import com.priririx.xueche.utils.ActivityUtils;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.JBHFileUtils;
import com.priririx.xueche.utils.JBHImageUtils;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHUtils;
import com.priririx.xueche.utils.PermissionUtils;
import com.qiniu.android.common.FixedZone;
import com.priririx.xueche.view.IMBaseImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class RegisterNickNameActivity extends BaseActivity implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * These are request codes for startActivityForResult; onActivityResult tells the pick, capture
     * and crop results apart by them.
     */
    public static final int CHOOSE_GALLEY_KITKAT = 1000;
    public static final int CHOOSE_GALLEY = 1001;
    public static final int CHOOSE_CAMERA = 1002;
    public static final int CHOOSE_CROP = 1003;
    public static final JBHLogger log = JBHLogger.getLogger(RegisterNickNameActivity.class);

    private FragmentManager fragmentManager;
    IMBaseImageView item_image;

    /**
     * Holds the key the upload service returned for the avatar. It is set only after an upload
     * finishes, and is sent as is with the nickname.
     */
    private String avatarFilekey;
    /**
     * This is the one temp file that the camera and the crop both write into. Non-null means an
     * avatar is chosen or being chosen, and it is reset to null whenever a pick, capture or crop
     * returns without RESULT_OK.
     */
    private Uri mTempUri;
    EditText mNickName;
    TextView button_submit;
    private String nickName;
    TextView text_avater;
    User mUser;
    JBHRequest nickNameAndAvatarRequest, loginRequest, avatarTokenRequest, avatarEditRequest;
    /**
     * Set in onDestroy and read by the upload's completion and cancellation callbacks; volatile
     * makes the new value visible to whichever thread runs them.
     */
    private volatile boolean destroyed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getFragmentManager();
        item_image = (IMBaseImageView) findViewById(R.id.seekBar);
        item_image.setCircle();
        item_image.setDefaultImageRes(R.drawable.icon_pay_union);
        // The layout also holds a video tile of RecommendIndexAdapter, which this screen hides.
        findViewById(R.id.parentLayout).setVisibility(View.GONE);
        mNickName = (EditText) findViewById(R.id.tv_exerciseplace);
        button_submit = (TextView) findViewById(R.id.install);
        text_avater = (TextView) findViewById(R.id.percent);

        item_image.setOnClickListener(this);
        button_submit.setOnClickListener(this);

        // Input is capped by JBHUtils.getTextFilter(16), and checkInput separately bounds the GBK
        // byte length to 4–16.
        mNickName.setFilters(new InputFilter[]{JBHUtils.getTextFilter(16)});

        // Submit starts disabled and is enabled by typed text or a finished crop. Clearing the
        // text disables it again only while no avatar is pending (mTempUri null).
        changeButtonStatus(false);
        mNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    changeButtonStatus(true);
                } else if (mTempUri == null) {
                    changeButtonStatus(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Logs in right away. A successful login fills mUser and the form, and the later profile
        // update writes the new nickname into that same mUser.
        reqLogin();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_index_item;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.seekBar:
                showSelectDialog();
                break;
            case R.id.install:
                checkInput();
                break;

        }
    }

    /**
     * Keeps the button's background in step with its enabled state, so the look always matches
     * whether a tap will submit.
     */
    private void changeButtonStatus(boolean isClickable) {
        if (isClickable) {
            button_submit.setEnabled(true);
            button_submit.setBackground(getResources().getDrawable(R.drawable.tab_recommend_d));
        } else {
            button_submit.setEnabled(false);
            button_submit.setBackground(getResources().getDrawable(R.drawable.tab_recommend_s));
        }
    }

    /**
     * Asks for input when there is neither a nickname nor an avatar. A non-empty nickname must be
     * 4–16 bytes in GBK, where a Chinese character takes 2 bytes and ASCII takes 1: "ab" (2) is
     * too short, "abcd" (4) passes, and nine Chinese characters (18) are too long. It must also
     * pass JBHUtils.isValidText. An empty nickname with a pending avatar skips both checks. With
     * an avatar the chain starts at the token request; otherwise the update is sent directly.
     */
    private void checkInput() {
        nickName = mNickName.getText().toString().trim();
        try {
            if (TextUtils.isEmpty(nickName) && mTempUri == null) {
                showToast(getResources().getString(R.string.nickNameFragment_edit_alias));
            } else if (nickName.length() > 0 &&
                    (nickName.getBytes("GBK").length < 4 || nickName.getBytes("GBK").length > 16)) {
                showToast(getResources().getString(R.string.nickNameFragment_change));
            } else if (nickName.length() > 0 && !JBHUtils.isValidText(nickName)) {
                showToast(getResources().getString(R.string.explain_refund_reason));
            } else {
                if (mTempUri != null) {
                    reqAvatarToken();
                } else {
                    updateNickNameAndAvatar();
                }
            }
        } catch (UnsupportedEncodingException e) {

        }
    }

    /**
     * Position 0 of the chooser opens the camera, and any other position opens the gallery.
     */
    public void showSelectDialog() {
        final SelectPhotoDialogFragment fragment = SelectPhotoDialogFragment.newInstance();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment.show(transaction, "SelectPhotoDialogFragment");
        fragment.setItemListener(new SelectPhotoDialogFragment.PhotoFragmentListener() {
            @Override
            public void onItemSelected(int position) {
                if (position == 0) {
                    camera();
                } else {
                    gallery();
                }
            }
        });
    }

    /**
     * Below API 19 a generic content chooser is used; from 19 on, the media store picker is used,
     * whose URI onActivityResult turns into a file path. initTempUri runs first, so the later crop
     * writes into a fresh temp file.
     */
    public void gallery() {
        initTempUri();
        if (Build.VERSION.SDK_INT < 19) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, CHOOSE_GALLEY);
        } else {
            Intent picture = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(picture, CHOOSE_GALLEY_KITKAT);
        }

    }

    /**
     * Deletes any earlier temp image and takes a new URI from JBHFileUtils. The camera and the
     * crop both use that URI as their output.
     */
    public void initTempUri() {
        JBHFileUtils.delTempFile(this);
        mTempUri = JBHFileUtils.getTempUri(this);
    }

    /**
     * Without camera permission it only shows a toast and nothing is captured. Otherwise the photo
     * is written into mTempUri, which onActivityResult then adjusts and crops in place.
     */
    public void camera() {
        if (!PermissionUtils.isPermission(this, Manifest.permission.CAMERA)) {
            IMUtils.showToast(this, getString(R.string.order_accessory_title));
        } else {
            initTempUri();
            Intent intent;
            // 调用系统的拍照功能
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("orientation", 0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempUri);
            startActivityForResult(intent, CHOOSE_CAMERA);
        }
    }

    /**
     * Moves the avatar chain on by request code. A picked image goes to the crop, and a captured
     * one is adjusted by JBHImageUtils and then cropped. A finished crop shows mTempUri in the
     * circle, hides the hint and enables submit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= 19) {
        }
        // Any cancelled step, including the crop, drops the temp file and clears mTempUri, so a
        // later submit no longer tries an upload.
        if (resultCode != RESULT_OK) {
            JBHFileUtils.delTempFile(this);
            mTempUri = null;
            return;
        } else {
            if (requestCode == CHOOSE_GALLEY || requestCode == CHOOSE_GALLEY_KITKAT) {
                if (data == null) {
                    return;
                }
                Uri mImageCaptureUri;
                if (requestCode == CHOOSE_GALLEY) {
                    // The older chooser's content URI goes straight to the crop.
                    mImageCaptureUri = data.getData();
                    cropImageUri(mImageCaptureUri);
                    return;
                } else if (requestCode == CHOOSE_GALLEY_KITKAT) {
                    mImageCaptureUri = data.getData();
                    // The picker's URI is resolved to a file path and wrapped again as a file URI
                    // before cropping.
                    String thePath = JBHFileUtils.getPath(this, mImageCaptureUri);
                    Uri mPhoto = Uri.fromFile(new File(thePath));
                    cropImageUri(mPhoto);
                    return;
                }
            } else if (requestCode == CHOOSE_CAMERA) {
                if (mTempUri != null && mTempUri != null) {
                    JBHImageUtils.adjustImage(this, mTempUri);

                    cropImageUri(mTempUri);
                }
                return;
            } else if (requestCode == CHOOSE_CROP) {
                // The crop wrote its square JPEG into mTempUri, so that URI now holds the avatar
                // to show and upload.
                if (mTempUri != null) {
                    item_image.setCircle();
                    item_image.setLocalImageUri(mTempUri);
                    text_avater.setVisibility(View.GONE);
                    changeButtonStatus(true);
                }
                return;
            }
        }
    }

    /**
     * Requests a 1:1, scaled JPEG crop of uri, written to mTempUri. For camera shots, the source
     * and the destination are the same temp file.
     */
    private void cropImageUri(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false); //设置不能通过return-data方式获取图片
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CHOOSE_CROP);
    }

    /**
     * This is the first step of the avatar path. On success it continues to upLoadAvatarFile with
     * the progress dialog still open. A failed response only closes the dialog, while a request
     * error also goes to handleError.
     */
    protected void reqAvatarToken() {
        showProgressDialog(getString(R.string.userInfoFragment_mobile));
        avatarTokenRequest = mRequestService.createAvatarTokenRequest(this, new JBHResponseListener<AvatarTokenResponse>() {
            @Override
            public void onResponse(AvatarTokenResponse response) {
                if (response.isSuccess()) {
                    upLoadAvatarFile(response.getData().getToken());
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(JBHError error) {
                dismissProgressDialog();
                handleError(error);
            }
        });
    }

    public void upLoadAvatarFile(final String token) {
        // The upload host is a setting like the other addresses, zone 2's by default.
        String upHost = Uri.parse(JBHRequestService.getFixedUrl(this, "http://upload-z2.qiniup.com")).getEncodedAuthority();
        UploadManager uploadManager = new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{upHost})).build());
        // A null path means compression failed, which ends the chain with a toast.
        String tempfilePath = JBHImageUtils.compressImageWithLimit(mTempUri.getPath(), JBHFileUtils.getTempFile(this));
        if (tempfilePath != null) {
            // No key is passed here, so the key the file was stored under is read from the
            // response JSON.
            uploadManager.put(tempfilePath, null, token,
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            // The screen may already be gone when the upload ends, and returning
                            // here keeps the callback off its views and dialog.
                            if (destroyed) {
                                return;
                            }
                            if (info.isOK()) {
                                avatarFilekey = res.optString("key", "");
                                // The progress dialog stays open, because updateNickNameAndAvatar
                                // reopens it and closes it on its own response.
                                updateNickNameAndAvatar();
                            } else {
                                dismissProgressDialog();
                                showToast(getString(R.string.userInfoFragment_locations) + info.error);
                            }
                        }
                    }, new UploadOptions(null, null, false, null, new UpCancellationSignal() {
                        @Override
                        public boolean isCancelled() {
                            // Polled by the upload, so closing the screen cancels it.
                            return destroyed;
                        }
                    }));
        } else {
            dismissProgressDialog();
            Toast.makeText(this, R.string.load_contacts_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /** Keeps the logged-in account as the current user. */
    void saveUser() {
        JBHPreferenceUtil.saveUserId(this, mUser.getId());
        new UserDao(this).add(mUser);
    }

    /** Shows what the account already has: its nickname and avatar. */
    void getUserInfo() {
        mNickName.setText(mUser.getNickname());
        // The avatar image is loaded only when one is set; otherwise the default image from
        // onCreate stays.
        if (!TextUtils.isEmpty(mUser.getAvatar())) {
            item_image.setImageUrl(mUser.getAvatar());
        }
    }

    /**
     * Sends the nickname from checkInput and the avatar key in one request. nickName is empty for
     * an avatar-only submit, and avatarFilekey is set only after an upload has finished.
     */
    public void updateNickNameAndAvatar() {
        showProgressDialog("");
        EditAvatarAndNickNameReqBody reqBody = new EditAvatarAndNickNameReqBody();
        reqBody.setNickName(nickName);
        reqBody.setAvatarFilekey(avatarFilekey);
        nickNameAndAvatarRequest = mRequestService.createNickNameAndAvatarRequest(reqBody, new JBHResponseListener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                dismissProgressDialog();
                if (response.isSuccess()) {
                    // The profile is set up now: kept locally, then on to the main screen.
                    mUser.setNickname(nickName);
                    saveUser();
                    ActivityUtils.launchMain(RegisterNickNameActivity.this);
                } else {
                    // On a failed status the server's message is shown and the user stays on the
                    // form to try again.
                    showToast(response.getHeader().getStatusMsg());
                }
            }

            @Override
            public void onError(JBHError error) {
                dismissProgressDialog();
                handleError(error);
            }
        });
    }

    /**
     * Posts the stored credentials to get a ticket, saves it, and hands it to getSsoSt, which ends
     * in reqLogin. The username gets a prefix when the third stored field is "0": fields {"a",
     * "p", "0", "x"} give "xa", and otherwise the first field is used alone. The password is sent
     * as its MD5 hash.
     */
    private void getSsoTgt() {
        Map<String, String> reqBody = new HashMap<>();
        String[] strings = JBHPreferenceUtil.getUserInfo(this);
        String username;
        if (strings != null && strings[2].equals("0")) {
            username = strings[3] + strings[0];
        } else {
            username = strings[0];
        }
        reqBody.put("username", username);
        reqBody.put("password", JBHUtils.getMD5Str(strings[1]));
        reqBody.put("service", JBHRequestService.getRootUrl(this) + "user/login");
        mRequestService.createSsoTgtRequest(reqBody, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // matches() must cover the whole response, and without DOTALL a '.' stops at line
                // breaks, so only a single-line body yields a ticket. The group takes the last
                // path segment of action="...", so action=".../t/ABC" gives "ABC". The loop runs
                // at most once because of the break.
                Matcher matcher = Pattern.compile(".*action=\".*/(.*?)\".*").matcher(response);
                while (matcher.matches()) {
                    String tgt = matcher.group(1);
                    Log.d("LoginSso", "tgt received");
                    if (tgt != null) {
                        JBHPreferenceUtil.saveSsoTgt(RegisterNickNameActivity.this, tgt);
                        getSsoSt(tgt);
                    }
                    break;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast(getString(R.string.LoginAndRegisterFragment_Logining_failed));
                Log.d("LoginSso", "TGT-response-error");
            }
        });
    }

    /**
     * Trades the ticket from getSsoTgt for a second ticket for the same login service. It saves
     * the whole response body as that ticket, then logs in again.
     */
    private void getSsoSt(String tgt) {
        Map<String, String> reqBody = new HashMap<>();
        reqBody.put("service", JBHRequestService.getRootUrl(this) + "user/login");
        mRequestService.createSsoStRequest(reqBody, tgt, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("LoginSso", "st received");
                if (response != null) {
                    JBHPreferenceUtil.saveSsoSt(RegisterNickNameActivity.this, response);
                    reqLogin();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showToast(getString(R.string.LoginAndRegisterFragment_Logining_failed));
                Log.d("LoginSso", "ST-response-error");
            }
        });
    }

    /** Logs in again with the account the login screen kept (JBHPreferenceUtil.getUserInfo). */
    private void reqLogin() {
        String[] info = JBHPreferenceUtil.getUserInfo(this);
        LoginReq reqBody = new LoginReq();
        reqBody.setUsername(info[0]);
        reqBody.setEmail(info[0]);
        reqBody.setPassword(info[1]);
        showProgressDialog("");
        loginRequest = mRequestService.createLoginRequest(reqBody, new RegisterNickNameLoginListener(this, info[1]));
    }

    /**
     * Opens the login screen and finishes this one, so Back does not return here.
     */
    void launchLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginPhoneV2Activity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyed is set first, so upload callbacks that still arrive stop. Each kept request is
        // then cancelled if it was ever created.
        destroyed = true;
        if (avatarTokenRequest != null) avatarTokenRequest.cancel();
        if (avatarEditRequest != null) avatarEditRequest.cancel();
        if (nickNameAndAvatarRequest != null) nickNameAndAvatarRequest.cancel();
        if (loginRequest != null) loginRequest.cancel();
    }

}

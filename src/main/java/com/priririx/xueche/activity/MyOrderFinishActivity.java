/*
 * Shows the details of one order and carries an avatar-change flow built on the same current user.
 * onCreate reads the stored user from UserDao, fills the name and area rows, hides ll_profile, and
 * requests the order named by the ORDER_ID extra, whose response fills the order rows. The avatar
 * flow runs showSelectDialog, then camera or gallery, then onActivityResult, cropImageUri, a
 * second onActivityResult, reqAvatarToken, a Qiniu upload and uploadFilekey, ending in saveUser.
 * Every step reads or replaces mTempUri, so the steps must run in that order. onDestroy cancels
 * the outstanding requests and drops queued handler messages.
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
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.OrderBean;
import com.priririx.xueche.bean.OrderDetailResp;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.request.OrderDetailReq;
import com.priririx.xueche.bean.response.AvatarTokenResponse;
import com.priririx.xueche.bean.response.LoadUrlResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.fragment.SelectPhotoDialogFragment;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.JBHFileUtils;
import com.priririx.xueche.utils.JBHImageUtils;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.OrderStatus;
import com.priririx.xueche.utils.PermissionUtils;
import com.priririx.xueche.view.BottomPhotoWindow;
import com.priririx.xueche.view.BottomPopWindow;
import com.priririx.xueche.view.IMBaseImageView;
import com.priririx.xueche.view.RoundImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

public class MyOrderFinishActivity extends BaseActivity implements BottomPhotoWindow.OnConfirmListener {
    @Bind(R.id.back_im)
    ImageView backIm;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.top)
    RelativeLayout top;
    @Bind(R.id.top_bg)
    RoundImageView topBg;
    @Bind(R.id.tv_dangtype)
    TextView tvDangtype;
    @Bind(R.id.tv_ban)
    TextView tvBan;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_fee)
    TextView tvFee;
    @Bind(R.id.tv_orderstate)
    TextView tvOrderstate;
    @Bind(R.id.tv_ordertime)
    TextView tvOrdertime;
    @Bind(R.id.tv_name1)
    TextView tvName1;
    @Bind(R.id.tv_name2)
    LinearLayout tvName2;
    @Bind(R.id.rl_11)
    RelativeLayout rl11;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_)
    LinearLayout tv;
    @Bind(R.id.rl_22)
    RelativeLayout rl22;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.ll_11)
    LinearLayout ll11;
    @Bind(R.id.rl_33)
    RelativeLayout rl33;
    @Bind(R.id.tv_couch)
    TextView tvCouch;
    @Bind(R.id.rl_44)
    RelativeLayout rl44;
    @Bind(R.id.tv_ordernum)
    TextView tvOrdernum;
    @Bind(R.id.tv_teacher)
    TextView tvTeacher;
    @Bind(R.id.tv_createtime)
    TextView tvCreatetime;
    @Bind(R.id.tv_paytime)
    TextView tvPaytime;
    @Bind(R.id.tv_paytype)
    TextView tvPaytype;
    @Bind(R.id.tv_paymoney)
    TextView tvPaymoney;


    public static final JBHLogger logger = JBHLogger.getLogger(MyOrderFinishActivity.class);
    /**
     * Created in onCreate; every request below is built through it, and the returned JBHRequest
     * objects are kept so onDestroy can cancel them.
     */
    protected JBHRequestService mRequestService;
    /**
     * Loaded in onCreate and reloaded on each resume. The avatar flow changes it in place before
     * saveUser writes it back.
     */
    protected User mCurrentUser;
    protected UserDao mUserDao;

    private ArrayList<String> list;
    private TextView name;
    private IMBaseImageView item_image;

    private JBHRequest jbhRequestOptionalinfoGet;
    private ImageView myCodeImgView;
    private View v;
    private Bitmap bitmap;

    JBHRequest avatarTokenRequest;
    JBHRequest avatarEditRequest;
    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on them: 1000 is the
     * API 19+ pick, 1001 is the older GET_CONTENT, 1002 is the camera and 1003 is the crop.
     */
    public static final int CHOOSE_GALLEY_KITKAT = 1000;
    public static final int CHOOSE_GALLEY = 1001;
    public static final int CHOOSE_CAMERA = 1002;
    public static final int CHOOSE_CROP = 1003;
    private Calendar c = null;
    int year = 0;
    int month = 0;
    int day = 0;
    int defaultMonth = 6;
    int defaultDay = 15;
    int selectedYear = 0;
    /**
     * On confirm, snapshots view `v` on a worker thread and saves it as "<nickname>.jpg" in the
     * external storage root. Because toasts must appear on the main thread, the result is posted
     * to handler instead: SUCCESS with the full path, or ERROR.
     */
    private BottomPopWindow.OnConfirmListener onConfirmListener = new BottomPopWindow.OnConfirmListener() {

        @Override
        public void onConfirm(int viewId) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The drawing cache is copied with createBitmap before being disabled,
                        // because disabling it discards the cache bitmap.
                        v.setDrawingCacheEnabled(true);
                        v.buildDrawingCache();
                        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
                        v.setDrawingCacheEnabled(false);
                        String fileName = "/" + mCurrentUser.getNickname() + ".jpg";
                        String dir = Environment.getExternalStorageDirectory().getPath();
                        JBHFileUtils.saveImage(fileName, dir, bitmap, MyOrderFinishActivity.this);
                        Message message = new Message();
                        // For the nickname "abc" and dir "/sdcard", fileName is "/abc.jpg" and the
                        // path sent is "/sdcard/abc.jpg".
                        message.obj = dir + fileName;
                        message.what = SUCCESS;
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(ERROR);

                    }
                }
            }).start();

        }

        @Override
        public void onCancel(int viewId) {

        }
    };

    /**
     * All three callbacks do nothing. The activity itself implements the same interface, with
     * camera and gallery actions.
     */
    private BottomPhotoWindow.OnConfirmListener onphotoConfirmListener = new BottomPhotoWindow.OnConfirmListener() {
        @Override
        public void onConfirm(int viewId) {

        }

        @Override
        public void onConfirm2(int viewId) {


        }

        @Override
        public void onCancel(int viewId) {

        }
    };


    private FragmentManager fragmentManager;


    private Uri mTempUri;

    /**
     * Message codes shared by the snapshot thread and handler. Any other `what` value falls
     * through the switch without a toast.
     */
    private final int ERROR = 0;
    private final int SUCCESS = 1;
    /**
     * Created during construction on the main thread, so handleMessage runs there, and it can show
     * toasts for the background save.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ERROR:
                    IMUtils.showToast(MyOrderFinishActivity.this, getString(R.string.qqsb));

                    break;
                case SUCCESS:
                    // picture_has_saved is a format string; the saved path in msg.obj fills its
                    // placeholder.
                    IMUtils.showToast(MyOrderFinishActivity.this, String.format(getString(R.string.picture_has_saved), msg.obj.toString()));

                    break;

            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder_finish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything below reads @Bind fields, so it relies on their being bound once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);


        mUserDao = new UserDao(this);
        mCurrentUser = mUserDao.queryCurrentUser();
        mRequestService = JBHRequestService.newInstance(this);
        fragmentManager = getFragmentManager();
        tvName1.setText(mCurrentUser.getNickname());
        tvPlace.setText(mCurrentUser.getAreaName());
        // Shown until the order-detail response replaces it with the order's package name.
        tvType.setText("C1全包班");
        updateInfo(mCurrentUser);

        topBg.setType(1);
        // The layout also holds UserInfo3Activity's profile, which this screen hides.
        findViewById(R.id.ll_profile).setVisibility(View.GONE);
        getOrder();
    }

    /** The paid order the extra "ORDER_ID" names: its number, state, times, pay way and amount. */
    private void getOrder() {
        OrderDetailReq reqBody = new OrderDetailReq();
        // getIntExtra returns 0 when the extra is absent, so the request is then sent with order
        // id 0.
        reqBody.setOrderId(getIntent().getIntExtra("ORDER_ID", 0));
        jbhRequestOptionalinfoGet = mRequestService.createOrderDetailRequest(this, reqBody, new JBHResponseListener<OrderDetailResp>() {
            @Override
            public void onResponse(OrderDetailResp response) {
                // The rows are filled only on success with a non-null order. Otherwise the rows
                // set in onCreate stay as they are.
                if (response.isSuccess() && response.getOrder() != null) {
                    OrderBean order = response.getOrder();
                    tvOrdernum.setText(order.getOrderCode());
                    tvOrderstate.setText(OrderStatus.getInstans().getStatusStr(MyOrderFinishActivity.this, order.getStatus()));
                    tvType.setText(order.getPackageName());
                    // Appending "" turns the amount into text whatever its type, for example 3500
                    // becomes "3500".
                    tvPaymoney.setText(order.getPayTotalAmount() + "");
                    tvCreatetime.setText(order.getCreateTime());
                    // The pay-time row shows the order's update time.
                    tvPaytime.setText(order.getUpdateTime());
                    tvPaytype.setText(OrderStatus.getInstans().getPayWayStr(MyOrderFinishActivity.this, order.getPayWay()));
                }
            }

            @Override
            public void onError(JBHError error) {
                handleError(error);
            }
        });
    }


    /**
     * Refreshes the area row for a non-null user; a null user is ignored. When an avatar upload
     * has set isUpload, it also closes that upload's progress dialog, which is why saveUser goes
     * through here.
     */
    public void updateInfo(User user) {
        if (user != null) {
            if (isUpload) {

                dismissProgressDialog();
            }


            tvPlace.setText(user.getAreaName());


        }
    }


    /**
     * Dispatches on the clicked view's id: back_im closes the screen, rl_33 opens
     * ChoosePlaceActivity and rl_44 opens CoachDetailActivity.
     */
    @OnClick({R.id.rl_33, R.id.back_im, R.id.rl_22, R.id.rl_44})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_33:
                startActivity(new Intent(this, ChoosePlaceActivity.class));
                break;
            case R.id.back_im:
                finish();
                break;
            case R.id.rl_44:
                startActivity(new Intent(this, CoachDetailActivity.class));
                break;
        }
    }

    /*
     * 保存当前用户
     */
    private void saveUser() {
        // Persists the changed user first, so the stored copy that onResume re-reads matches what
        // is shown.
        mUserDao.add(mCurrentUser);
        updateInfo(mCurrentUser);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume, so changes saved to the store while this screen was paused show
        // up.
        mCurrentUser = mUserDao.queryCurrentUser();
        updateInfo(mCurrentUser);
    }




    // 跳转到编辑昵称页面
    private void toNickNamePage() {
        Intent intent = new Intent(this, UserNickActivity.class);
        startActivity(intent);
    }


    /**
     * 上传头像
     */
    protected void uploadAvatar() {
        // An avatar upload needs an upload token first, so this only starts the token request. The
        // actual upload continues from its response.
        reqAvatarToken();

    }

    /**
     * 获取上传头像的凭证
     */
    protected void reqAvatarToken() {
        // This dialog stays open through the whole chain. Each failure branch closes it, and so
        // does uploadFilekey's success through isUpload and updateInfo.
        showProgressDialog(getString(R.string.userInfoFragment_upload_pictures));

        avatarTokenRequest = mRequestService.createAvatarTokenRequest(this, new JBHResponseListener<AvatarTokenResponse>() {
            @Override
            public void onResponse(AvatarTokenResponse response) {
                if (response.isSuccess()) {
                    // The token from the response authorises the Qiniu upload of the cropped
                    // image.
                    upLoadAvatarFile(response.getUpToken());

                } else {

                    dismissProgressDialog();
                    showToast(getString(R.string.momentsSendFragment_failure_request));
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
     * 上传头像文件
     */
    public void upLoadAvatarFile(String token) {
        UploadManager uploadManager = new UploadManager();
        File tempFile = JBHFileUtils.getTempFile(this);
        // Compresses the crop result at mTempUri into the temp file. A null return is reported
        // with the avatar size-limit message, and no upload starts.
        String tempfilePath = JBHImageUtils.compressImageWithLimit(mTempUri.getPath(), tempFile);
        if (tempfilePath != null) {
            // The key argument is null, so the stored file's key is read from the response JSON
            // rather than chosen here.
            uploadManager.put(tempfilePath, null, token, new UpCompletionHandler() {

                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {

                    if (this != null) {
                        if (info.isOK()) {
                            // optString yields "" when the response has no "key", and that empty
                            // key is still sent on.
                            String fileKey = response.optString("key", "");
                            uploadFilekey(fileKey);
                        } else {

                            dismissProgressDialog();
                            showToast(getString(R.string.userInfoFragment_upload_fails) + info.error);
                        }
                    }
                }
            }, null);
        } else {

            dismissProgressDialog();
            Toast.makeText(this, R.string.limit_user_avatar_max, Toast.LENGTH_SHORT).show();
        }
    }


    private void uploadFilekey(String key) {

        // Sends the stored file key to the server, which answers with the avatar URL.
        avatarEditRequest = mRequestService.createAvatarEditRequest(this, key, new JBHResponseListener<LoadUrlResponse>() {
            @Override
            public void onResponse(LoadUrlResponse response) {
                if (response.isSuccess()) {

                    // Set before saveUser, so the updateInfo it calls closes the progress dialog.
                    isUpload = true;
                    dismissProgressDialog();
                    // Drops any query part of the returned URL before storing it, for example
                    // "a.jpg?e=1" becomes "a.jpg".
                    if (response.getData().indexOf("?") != -1) {
                        String url = response.getData().substring(0, response.getData().indexOf("?"));

                        mCurrentUser.setAvatar(url);
                    } else {
                        mCurrentUser.setAvatar(response.getData());
                    }

                    saveUser();
                } else {
                    dismissProgressDialog();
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


    // 设置头像
    private void settingAvatar() {
        showSelectDialog();
    }

    // 初始化临时路径和文件
    public void initTempUri() {
        // Deletes any earlier temp file before getting a fresh URI, so a new capture or pick does
        // not find stale data there.
        JBHFileUtils.delTempFile(this);
        mTempUri = JBHFileUtils.getTempUri(this);
    }

    // 选择相片对话框
    public void showSelectDialog() {
        SelectPhotoDialogFragment selectPhotoFragment = SelectPhotoDialogFragment.newInstance();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        selectPhotoFragment.show(fragmentTransaction, "SelectPhotoDialogFragment");
        selectPhotoFragment.setItemListener(new SelectPhotoDialogFragment.PhotoFragmentListener() {

            @Override
            public void onItemSelected(int position) {
                // Item 0 opens the camera; every other position opens the gallery.
                if (position == 0) {
                    camera();
                } else {
                    gallery();
                }
            }
        });
    }

    // 从相册中选择图片
    public void gallery() {
        initTempUri();
        // Below API 19 the picker is GET_CONTENT and its URI goes straight to the crop. From API
        // 19 it is an ACTION_PICK on MediaStore, whose URI onActivityResult first resolves to a
        // file path.
        if (Build.VERSION.SDK_INT < 19) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, CHOOSE_GALLEY);
        } else {

            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, CHOOSE_GALLEY_KITKAT);
        }
    }

    // 从相机中获取照片
    public void camera() {

        // Without the camera permission the user only gets a toast, and no capture starts.
        if (!PermissionUtils.isPermission(this, Manifest.permission.CAMERA)) {
            IMUtils.showToast(this, getString(R.string.notget_permission_camera));
        } else {
            initTempUri();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("orientation", 0);
            // EXTRA_OUTPUT makes the camera write the full image to mTempUri, so onActivityResult
            // reads it from there and not from the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempUri);
            startActivityForResult(intent, CHOOSE_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= 19) {
        }
        // A cancelled or failed result at any step deletes the temp file and ends the avatar chain
        // there.
        if (resultCode != RESULT_OK) {
            JBHFileUtils.delTempFile(this);
        } else if (requestCode == CHOOSE_GALLEY || requestCode == CHOOSE_GALLEY_KITKAT) {

            // A picker result without data stops the chain silently, with no toast.
            if (data == null) {
                return;
            }
            if (requestCode == CHOOSE_GALLEY) {

                Uri uri = data.getData();
                cropImageUri(uri);
            } else {
                Uri uri = data.getData();
                String thePath = JBHFileUtils.getPath(this, uri);
                // The path resolved from the API 19+ pick is wrapped as a file URI before it is
                // handed to the cropper.
                Uri uris = Uri.fromFile(new File(thePath));
                cropImageUri(uris);

            }
        } else if (requestCode == CHOOSE_CAMERA) {
            if (mTempUri != null) {
                // The camera image is adjusted in place at mTempUri before being cropped.
                JBHImageUtils.adjustImage(this, mTempUri);
                cropImageUri(mTempUri);
            }

        } else if (requestCode == CHOOSE_CROP) {
            // The crop has written its result to mTempUri, which upLoadAvatarFile compresses and
            // uploads.
            uploadAvatar();
        }
    }

    /**
     * Starts a square crop (aspect 1:1) of the given image. With return-data false, the result is
     * written to a new temp URI rather than returned in the intent. mTempUri is reassigned to that
     * URI, so the CHOOSE_CROP result and upLoadAvatarFile read the cropped image and not the
     * source.
     */
    private void cropImageUri(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        //将剪切的图片保存到目标Uri中
        intent.putExtra("return-data", false);
        mTempUri = JBHFileUtils.getTempUri(this);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempUri);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, CHOOSE_CROP);


    }

    boolean isPhone = true;
    /**
     * Stays false until the avatar edit succeeds. From then on, every updateInfo call also
     * dismisses the progress dialog.
     */
    private boolean isUpload = false;

    /**
     * BottomPhotoWindow callbacks: the first button starts a camera capture and the second a
     * gallery pick, each entering the avatar chain.
     */
    @Override
    public void onConfirm(int viewId) {

        camera();

    }

    @Override
    public void onConfirm2(int viewId) {

        gallery();

    }

    @Override
    public void onCancel(int viewId) {

    }

    /**
     * Cancels the order, token and avatar-edit requests that were created, so their callbacks do
     * not touch this screen after it is gone. removeCallbacksAndMessages(null) drops every pending
     * SUCCESS or ERROR message from the snapshot thread.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (JBHPreferenceUtil.isNotNull(jbhRequestOptionalinfoGet)) {
            jbhRequestOptionalinfoGet.cancel();
        }
        if (avatarTokenRequest != null) {
            avatarTokenRequest.cancel();
        }
        if (avatarEditRequest != null) {
            avatarEditRequest.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}

/*
 * Shows one order to the current user. onCreate loads the stored user and fills the name and area.
 * getOrder then fetches the order detail and fills its number, state, package, amount and creation
 * time; if the order is not unpaid, it hands off to MyOrderFinishActivity and closes itself.
 * Clicks open the place, coach and sign-up screens or place a call. The activity also holds an
 * avatar chain: camera or gallery writes to mTempUri, the crop output is compressed and uploaded
 * to Qiniu with a server token, the key is registered, and the returned URL is saved on the user.
 * onDestroy cancels pending requests and handler messages.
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
import android.widget.Button;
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

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity implements BottomPhotoWindow.OnConfirmListener {
    //选择摄像头标识
    public static final int CHOOSE_CAMERA = 1002;
    //选择裁剪标识
    public static final int CHOOSE_CROP = 1003;
    //选择相册标识
    public static final int CHOOSE_GALLEY = 1001;
    //选择相册标识 for KITKAT
    public static final int CHOOSE_GALLEY_KITKAT = 1000;

    /**
     * These fields are filled by MyOrderActivity$$ViewBinder. onCreate reads them straight after
     * super.onCreate, so they must be bound by then.
     */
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
    /**
     * This is declared as a LinearLayout despite the tv prefix. The binder's cast succeeds only if
     * tv_name2 in the layout is a LinearLayout.
     */
    @Bind(R.id.tv_name2)
    LinearLayout tvName2;
    @Bind(R.id.rl_11)
    RelativeLayout rl11;
    @Bind(R.id.tv_type)
    TextView tvType;
    /**
     * The field is named tv but holds a LinearLayout, bound from the id tv_.
     */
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
    @Bind(R.id.tv_paymoney)
    TextView tvPaymoney;
    @Bind(R.id.text_mingxi)
    TextView textMingxi;
    @Bind(R.id.ll_contact)
    LinearLayout llContact;
    @Bind(R.id.button_order)
    Button buttonOrder;
    @Bind(R.id.layout_bottom_button)
    LinearLayout layoutBottomButton;
    public static final JBHLogger logger = JBHLogger.getLogger(MyOrderActivity.class);

    /**
     * mCurrentUser is reloaded from mUserDao in onCreate and in every onResume. After an avatar
     * edit it is changed and written back by saveUser.
     */
    protected UserDao mUserDao;
    protected JBHRequestService mRequestService;
    protected User mCurrentUser;

    private IMBaseImageView item_image;
    private ArrayList<String> list;

    private FragmentManager fragmentManager;

    private TextView name;

    private ImageView myCodeImgView;

    private Calendar c = null;
    int year = 0, month = 0, day = 0;
    int defaultMonth = 6;
    int defaultDay = 15;
    int selectedYear = 0;


    /**
     * These request handles are kept so that onDestroy can cancel whichever requests were created.
     */
    JBHRequest avatarTokenRequest;
    JBHRequest avatarEditRequest;
    private JBHRequest jbhRequestOptionalinfoGet;

    /**
     * mTempUri is the working image location. A fresh one is set before capture or pick,
     * cropImageUri replaces it with the crop output, and upLoadAvatarFile reads it.
     */
    private Uri mTempUri;
    private Bitmap bitmap;
    private View v;
    /**
     * isUpload is set only in uploadFilekey's success branch and is cleared inside updateInfo.
     */
    private boolean isUpload = false;
    boolean isPhone = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserDao = new UserDao(this);
        // The result is dereferenced below without a null check, so a current user is expected to
        // be stored already.
        mCurrentUser = mUserDao.queryCurrentUser();
        mRequestService = JBHRequestService.newInstance(this);

        fragmentManager = getFragmentManager();



        tvName1.setText(mCurrentUser.getNickname());
        tvPlace.setText(mCurrentUser.getAreaName());
        // This text stays only until a successful getOrder response replaces it with the order's
        // package name.
        tvType.setText("C1全包班");

        // Sets the area again. isUpload is still false at this point, so no dialog is dismissed.
        updateInfo(mCurrentUser);

        topBg.setType(1);
        // The request is asynchronous, so the order fields are filled later in its listener.
        getOrder();
    }

    /**
     * The order: the one the extra "ORDER_ID" names (PayResultActivity sends it), else the user's
     * latest; its number, state, class type, amount and time.
     */
    private void getOrder() {
        OrderDetailReq reqBody = new OrderDetailReq();
        // getIntExtra returns 0 when the extra is absent, so in that case the request carries
        // order id 0.
        reqBody.setOrderId(getIntent().getIntExtra("ORDER_ID", 0));
        jbhRequestOptionalinfoGet = mRequestService.createOrderDetailRequest(this, reqBody, new JBHResponseListener<OrderDetailResp>() {
            @Override
            public void onResponse(OrderDetailResp response) {
                // On a failed response or a missing order, the screen keeps the user values set in
                // onCreate.
                if (response.isSuccess() && response.getOrder() != null) {
                    OrderBean order = response.getOrder();
                    tvOrdernum.setText(order.getOrderCode());
                    tvOrderstate.setText(OrderStatus.getInstans().getStatusStr(MyOrderActivity.this, order.getStatus()));
                    tvType.setText(order.getPackageName());
                    // Appending an empty string turns the amount into text using Java's default
                    // formatting for its type.
                    tvPaymoney.setText(order.getPayTotalAmount() + "");
                    tvCreatetime.setText(order.getCreateTime());
                    if (order.getStatus() != OrderStatus.STATUS_NOPAYMENT) {
                        // A paid order is shown by the finished-order screen.
                        startActivity(new Intent(MyOrderActivity.this, MyOrderFinishActivity.class).putExtra("ORDER_ID", order.getId()));
                        // finish runs after startActivity, so pressing back on the finished-order
                        // screen does not return here.
                        finish();
                    }
                }
            }

            @Override
            public void onError(JBHError error) {
                handleError(error);
            }
        });
    }

    /**
     * 更新界面
     *
     * @param user 用户数据
     */
    public void updateInfo(User user) {
        // A null user leaves both the screen and any open progress dialog untouched.
        if (user != null) {
            // Only the first call after a successful avatar edit dismisses the dialog. Later calls
            // skip this branch because the flag is cleared.
            if (isUpload) {
                isUpload = false;
                dismissProgressDialog();
            }
            // Only the area is refreshed here. The nickname set in onCreate is not reloaded.
            tvPlace.setText(user.getAreaName());
        }
    }

    @Override
    protected int getLayoutId() {
        // The binder looks up its ids in this layout, so every id it binds must exist here.
        return R.layout.activity_myorder;
    }


    /**
     * The binder attaches debounced listeners for these same six ids. rl_22 has no case below, so
     * its clicks do nothing.
     */
    @OnClick({R.id.rl_33, R.id.back_im, R.id.rl_22, R.id.rl_44, R.id.ll_contact, R.id.button_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_33:
                Intent intent = new Intent(this, ChoosePlaceActivity.class);
                startActivity(intent);
                break;
            case R.id.back_im:
                finish();
                break;
            case R.id.rl_44:
                Intent intent1 = new Intent(this, CoachDetailActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_contact:
                Intent intentPhone = new Intent();
                // ACTION_CALL dials straight away instead of opening the dialer. It needs the
                // CALL_PHONE permission; without it, startActivity throws a SecurityException.
                intentPhone.setAction(Intent.ACTION_CALL);
                intentPhone.setData(Uri.parse("tel:4000000000"));
                startActivity(intentPhone);
                break;
            case R.id.button_order:
                Intent intentpay = new Intent(this, SignOrderDetailActivity.class);
                startActivity(intentpay);
                break;
        }
    }

    /**
     * Persists the changed user, then refreshes the screen. After a successful upload, this
     * updateInfo call is the one that sees isUpload set.
     */
    private void saveUser() {
        mUserDao.add(mCurrentUser);
        updateInfo(mCurrentUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is reloaded on each resume so that changes stored by other screens show here.
        mCurrentUser = mUserDao.queryCurrentUser();
        updateInfo(mCurrentUser);

    }

    private void toNickNamePage() {
        Intent intent = new Intent(this, UserNickActivity.class);
        startActivity(intent);
    }

    /**
     * 上传头像
     */
    protected void uploadAvatar() {
        // Starts the chain token, then upload, then key registration. Each step starts the next
        // from its own callback.
        reqAvatarToken();
    }

    /**
     * 获取七牛Token
     */
    protected void reqAvatarToken() {
        // The dialog stays up across the whole chain. It is dismissed on every failure branch and
        // on the final success in uploadFilekey.
        showProgressDialog(getString(R.string.userInfoFragment_upload_pictures));
        avatarTokenRequest = mRequestService.createAvatarTokenRequest(this, new JBHResponseListener<AvatarTokenResponse>() {
            @Override
            public void onResponse(AvatarTokenResponse response) {
                if (response.isSuccess()) {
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
     * 上传文件至七牛
     *
     * @param token 七牛token
     */
    public void upLoadAvatarFile(String token) {
        UploadManager uploadManager = new UploadManager();
        File tempFile = JBHFileUtils.getTempFile(this);
        // The compressed copy is written into the temp file from mTempUri's path. A null return
        // skips the upload, dismisses the dialog and shows the avatar-limit message.
        String tempfilePath = JBHImageUtils.compressImageWithLimit(mTempUri.getPath(), tempFile);
        if (tempfilePath != null) {
            // A null key lets the storage service choose the key. The response JSON returns that
            // key, which is then read below.
            uploadManager.put(tempfilePath, null, token, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    if (this != null) {
                        if (info.isOK()) {
                            // optString returns an empty string when the response has no key
                            // field, and that value is passed on to uploadFilekey.
                            String fileKey = response.optString("key", "");
                            uploadFilekey(fileKey);
                        } else {
                            dismissProgressDialog();
                            // The library's error text is appended directly to the localized
                            // failure message.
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

    /**
     * 上传七牛key
     *
     * @param key 七牛key
     */
    private void uploadFilekey(String key) {
        avatarEditRequest = mRequestService.createAvatarEditRequest(this, key, new JBHResponseListener<LoadUrlResponse>() {
            @Override
            public void onResponse(LoadUrlResponse response) {
                if (response.isSuccess()) {
                    // The next updateInfo call dismisses the progress dialog and clears the flag.
                    isUpload = true;
                    dismissProgressDialog();
                    // Strips any query string from the returned URL. For example, .../a.jpg?e=1 is
                    // saved as .../a.jpg, while data without a question mark is saved whole.
                    if (response.getData().indexOf("?") != -1) {
                        String url = response.getData().substring(0, response.getData().indexOf("?"));
                        mCurrentUser.setAvatar(url);
                    } else {
                        mCurrentUser.setAvatar(response.getData());
                    }
                    saveUser();
                } else {
                    dismissProgressDialog();
                    // On a server-side failure, the status message from the response header is
                    // shown as is.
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
     * 展示头像选择对话框
     */
    private void settingAvatar() {
        showSelectDialog();
    }

    /**
     * 初始化本地头像存储路径
     */
    public void initTempUri() {
        //删除多余图像文件
        JBHFileUtils.delTempFile(MyOrderActivity.this);
        // The same location is later handed to the camera as EXTRA_OUTPUT.
        mTempUri = JBHFileUtils.getTempUri(MyOrderActivity.this);
    }


    /**
     * 展示照片选择对话框
     */
    public void showSelectDialog() {
        SelectPhotoDialogFragment selectPhotoDialogFragment = SelectPhotoDialogFragment.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        selectPhotoDialogFragment.show(transaction, "SelectPhotoDialogFragment");
        // The listener is attached after show. Position 0 starts the camera and every other
        // position opens the gallery.
        selectPhotoDialogFragment.setItemListener(new SelectPhotoDialogFragment.PhotoFragmentListener() {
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
     * 采用调用Gallery的方式选择图片
     */
    public void gallery() {
        initTempUri();
        // Below API 19, GET_CONTENT is used; from API 19, PICK on the media store is used. The two
        // request codes keep the results apart in onActivityResult.
        if (Build.VERSION.SDK_INT < 19) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(intent, CHOOSE_GALLEY);
        } else {
            //目前可以通过此种方法取得Uri
            Intent picture = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(picture, CHOOSE_GALLEY_KITKAT);
        }
    }

    /**
     * 拍照获得图片
     */
    public void camera() {
        // Only checks the CAMERA permission. Nothing is requested here; the user just sees a
        // toast.
        if (!PermissionUtils.isPermission(this, Manifest.permission.CAMERA)) {
            IMUtils.showToast(this, getString(R.string.notget_permission_camera));
        } else {
            initTempUri();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("orientation", 0);
            // The camera writes the photo to mTempUri, so onActivityResult reads that file instead
            // of the result Intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempUri);
            startActivityForResult(intent, CHOOSE_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.KITKAT:
                break;
            default:
                break;
        }
        // -1 is Activity.RESULT_OK. Any other result, including a cancel, deletes the temp files.
        if (resultCode == -1) {
            if (requestCode == CHOOSE_GALLEY || requestCode == CHOOSE_GALLEY_KITKAT) {
                // Both gallery paths need the picked Uri from data, so a missing Intent ends the
                // handling.
                if (data == null) {
                    return;
                }
                Uri img_uri = null;
                if (requestCode == CHOOSE_GALLEY) {
                    img_uri = data.getData();
                    cropImageUri(img_uri);
                } else if (requestCode == CHOOSE_GALLEY_KITKAT) {
                    img_uri = data.getData();
                    // A pick from API 19 on is turned into a file path and then a file Uri before
                    // cropping.
                    String thePath = JBHFileUtils.getPath(this, img_uri);
                    Uri uri = Uri.fromFile(new File(thePath));
                    cropImageUri(uri);
                }
            } else if (requestCode == CHOOSE_CAMERA) {
                if (mTempUri != null) {
                    JBHImageUtils.adjustImage(this, mTempUri);
                    cropImageUri(mTempUri);
                }
            } else if (requestCode == CHOOSE_CROP) {
                // The crop wrote to the mTempUri set in cropImageUri, which uploadAvatar then
                // compresses and sends.
                uploadAvatar();
            }
        } else {
            JBHFileUtils.delTempFile(this);
        }
    }

    private void cropImageUri(Uri uri) {
        // Requests a square crop (aspect 1:1) through the camera crop action.
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        // With return-data false, the crop writes to EXTRA_OUTPUT instead of returning a bitmap in
        // the Intent.
        intent.putExtra("return-data", false);


        // Replacing mTempUri before the crop makes the CHOOSE_CROP result read the cropped file
        // rather than the source.
        mTempUri = JBHFileUtils.getTempUri(this);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempUri);

        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, CHOOSE_CROP);
    }

    @Override
    public void onConfirm(int viewId) {
        // In BottomPhotoWindow, the first confirm button maps to the camera and the second to the
        // gallery.
        camera();
    }

    @Override
    public void onConfirm2(int viewId) {
        gallery();
    }


    /**
     * Saves a snapshot of v to external storage on a background thread and reports through
     * handler. SUCCESS carries the saved path in msg.obj.
     */
    private BottomPopWindow.OnConfirmListener onConfirmListener = new BottomPopWindow.OnConfirmListener() {

        @Override
        public void onConfirm(int viewId) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        v.setDrawingCacheEnabled(true);
                        v.buildDrawingCache();
                        // The bitmap is taken before the cache is disabled, because disabling the
                        // drawing cache releases the cached bitmap.
                        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
                        v.setDrawingCacheEnabled(false);

                        // The file is named after the nickname plus .jpg and sits at the external
                        // storage root. The joined path is what the success toast shows.
                        String mFilePath = "/" + mCurrentUser.getNickname() + ".jpg";
                        String mSDPath = Environment.getExternalStorageDirectory().getPath();

                        JBHFileUtils.saveImage(mFilePath, mSDPath, bitmap, MyOrderActivity.this);

                        Message msg = new Message();
                        msg.obj = mSDPath + mFilePath;
                        msg.what = SUCCESS;
                        handler.sendMessage(msg);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Any exception in the save becomes an ERROR message, which shows a
                        // failure toast.
                        handler.sendEmptyMessage(ERROR);
                    }
                }
            }).start();

        }

        @Override
        public void onCancel(int viewId) {
        }
    };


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


    @Override
    public void onCancel(int viewId) {

    }

    /**
     * These are the what codes that handleMessage switches on.
     */
    private final int ERROR = 0;
    private final int SUCCESS = 1;
    /**
     * The handler is created with the activity on the main thread, so handleMessage runs there and
     * may show toasts.
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ERROR:
                    IMUtils.showToast(MyOrderActivity.this, getString(R.string.qqsb));
                    break;

                case SUCCESS:
                    IMUtils.showToast(MyOrderActivity.this,
                            String.format(getString(R.string.picture_has_saved), msg.obj.toString()));
                    break;
            }
        }
    };


    /**
     * 退出时要取消请求
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each request that was created is cancelled when the activity goes away.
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
            // A null token removes every pending message and callback, so a save result posted
            // after exit is not shown.
            handler.removeCallbacksAndMessages(null);
        }
    }

}

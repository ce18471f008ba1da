/*
 * Shows the current user's nickname and avatar and lets the user replace the avatar. Tapping the
 * photo row opens a camera-or-gallery dialog. onActivityResult sends the chosen or captured image
 * to the system crop screen, and the crop result starts a chain: reqAvatarToken gets an upload
 * token, upLoadAvatarFile compresses the image and sends it to Qiniu, uploadFilekey reports the
 * returned key to the server, and saveUser stores the new picture URL and refreshes the view.
 * mTempUri carries the image between these steps, and fileKey keeps the last uploaded key for
 * getSaveInfo. Pending requests and handler messages are dropped in onDestroy.
 */
package com.priririx.xueche.activity;

import android.Manifest;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.City;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.SaveInfoReq;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.AvatarTokenResponse;
import com.priririx.xueche.bean.response.LoadUrlResponse;
import com.priririx.xueche.bean.response.RegisterResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.fragment.SelectPhotoDialogFragment;
import com.priririx.xueche.utils.ActivityUtils;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.JBHFileUtils;
import com.priririx.xueche.utils.JBHImageUtils;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.PermissionUtils;
import com.priririx.xueche.view.BottomPhotoWindow;
import com.priririx.xueche.view.BottomPopWindow;
import com.priririx.xueche.view.CircleImageView;
import com.priririx.xueche.view.IMBaseImageView;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

public class UserInfo3Activity extends BaseActivity
		implements BottomPhotoWindow.OnConfirmListener {
	public static final JBHLogger logger = JBHLogger
			.getLogger(UserInfo3Activity.class);
	/**
	 * Field names don't follow their IDs (tvCount is bound to im_iconuser, imIconuser to
	 * ll_jifen), so each pairing must stay matched with the binder's bind.
	 */
	@Bind(R.id.im_22)
	ImageView backIm;
	@Bind(R.id.im_iconuser)
	TextView tvCount;
	@Bind(R.id.top)
	RelativeLayout top;
	@Bind(R.id.ll_jifen)
	CircleImageView imIconuser;
	@Bind(R.id.tv_lowcomment)
	RelativeLayout rl11;
	@Bind(R.id.ll_jiujia)
	TextView commitpic;
	@Bind(R.id.tv_count310)
	LinearLayout llCommitpic;

	// 初始化控件
	private TextView name;// 名字

	private ImageView myCodeImgView;// 二维码
	/**
	 * View whose drawing cache onConfirmListener renders into a bitmap and saves to storage.
	 */
	private View v;// 需要生成二维码图片的内容

	private Bitmap bitmap;
	/**
	 * Key of the last successful Qiniu upload. It stays empty until one completes, and getSaveInfo
	 * sends a head picture only when it is non-empty.
	 */
	String fileKey = "";
	private Calendar c = null;
	int year = 0, month = 0, day = 0, defaultMonth = 6, defaultDay = 15, selectedYear = 0;

	// 请求队列
	protected JBHRequestService mRequestService;
	/**
	 * Cancelled in onDestroy when set.
	 */
	private JBHRequest jbhRequestOptionalinfoGet;
	// 用户数据类
	protected User mCurrentUser;
	protected UserDao mUserDao;
	private FragmentManager fragmentManager;

	// ------相册选照片专用
	public static final int CHOOSE_GALLEY_KITKAT = 1000;// 选中后返回的dataintent
	public static final int CHOOSE_GALLEY = 1001;
	public static final int CHOOSE_CAMERA = 1002;
	public static final int CHOOSE_CROP = 1003;
	/**
	 * Image file URI shared across the photo steps: the camera writes to it, cropImageUri replaces
	 * it with a fresh temp URI for the crop output, and upLoadAvatarFile compresses from its path.
	 */
	private Uri mTempUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The DAO must exist before the current user is queried, and fragmentManager must be set
		// before showSelectDialog can run.
		mUserDao = new UserDao(UserInfo3Activity.this);
		mCurrentUser = mUserDao.queryCurrentUser();
		mRequestService = JBHRequestService.newInstance(UserInfo3Activity.this);
		fragmentManager = getFragmentManager();
		// The layout also holds MyOrderFinishActivity's order, which this screen hides.
		findViewById(R.id.ll_order).setVisibility(View.GONE);
		// The nickname is edited on a separate screen; onResume re-reads the user, so the new name
		// shows on return.
		findViewById(R.id.user_nickname_row).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toNickNamePage();
			}
		});
		updateInfo(mCurrentUser);
	}

	/**
	 * Sets the nickname and loads the avatar through Picasso when a head picture is stored. The
	 * emptiness check reads mCurrentUser while the URL comes from user; every call here passes
	 * mCurrentUser, so the two agree. A null user leaves the view unchanged.
	 */
	public void updateInfo(User user) {
		if (user != null) {
			((TextView) findViewById(R.id.user_nickname)).setText(user.getNickname());
			if (!TextUtils.isEmpty(mCurrentUser.getHeadPicture())) {
				Picasso.with(this)
						.load(user.getHeadPicture())
						.placeholder(R.mipmap.c2x)
						.error(R.mipmap.c2x)// 等待、下载错误用同样图片
						.into(imIconuser);
			}
			// isUpload turns true once the avatar edit succeeds; from then on, every refresh also
			// closes the progress dialog.
			if (isUpload) {
                dismissProgressDialog();
			}
		}
	}
	protected int getLayoutId() {
		return R.layout.activity_myorder_finish;
	}
	/**
	 * Reached through the binder's listeners for these three IDs. Any other ID falls through and
	 * does nothing.
	 */
	@OnClick({ R.id.tv_lowcomment, R.id.im_22, R.id.tv_count310})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.im_22:// 返回
				finish();
				break;
			case R.id.tv_count310:// 保存信息
				getSaveInfo();
				break;
			case R.id.tv_lowcomment:// 设置照片
				settingAvatar();
				break;
			default:
				break;
		}

	}



	/**
	 * Writes mCurrentUser to the local store and redraws the view from it, so callers must set
	 * mCurrentUser before calling.
	 */
	private void saveUser() {

		mUserDao.add(mCurrentUser);

		updateInfo(mCurrentUser);
	}

	/**
	 * Runs after onCreate as well, so the first start refreshes twice. Re-reading here picks up
	 * changes made on other screens, such as the nickname page.
	 */
	public void onResume() {
		super.onResume();
		mCurrentUser = mUserDao.queryCurrentUser();
		updateInfo(mCurrentUser);
	}

	private void showAvata() {
	}

	/**
	 * The country and account are read before the token is cleared and written back afterwards, so
	 * they survive the logout. account must have at least two elements. All local users are then
	 * deleted and the splash screen is opened.
	 */
	public void exitLogin() {
		City country = JBHPreferenceUtil.getCountry(this);
		String[] account = JBHPreferenceUtil.getUserAccount(this);
		JBHPreferenceUtil.clearUserToken(this);
		JBHPreferenceUtil.saveUserAccount(this, account[0], account[1]);// 保留登录用户账号
		JBHPreferenceUtil.saveCountry(this, country.getCityId(),
				country.getCityName(), country.getProvinceId(),
				country.getCityName_EN());// 保留国家列表选择
		mUserDao.deleteAll();
		ActivityUtils.launchSplash(this);
	}

	/**
	 * 退出app确认
     */
	public void exitAppDialog() {

		// The positive button logs out through exitLogin and the negative one only dismisses. Back
		// and outside touches also dismiss.
		AlertDialog.Builder builder = new AlertDialog.Builder(UserInfo3Activity.this);
		builder.setMessage(R.string.str_definition_high);
		builder.setTitle(R.string.str_delete);
		builder.setPositiveButton(R.string.str_definition_super,
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						exitLogin();
					}
				});
		builder.setNegativeButton(R.string.str_cancel_check,
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.setCancelable(true);
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

	}

	/**
	 * 跳转昵称设置activity
	 *
	 */
	private void toNickNamePage() {
		Intent intent = new Intent(this, UserNickActivity.class);
		startActivity(intent);
	}

	// get avatar from file
	// upload avatar to Qiniu
	// get file key from Qiniu
	// upload file key to server
	// keep image url in local db
	// ===============================================================================
	/**
	 * 上传头像
	 *
	 */
	protected void uploadAvatar() {
		// 请求 avatar token
		reqAvatarToken();
	}

	/**
	 * Held so onDestroy can cancel it; each call to reqAvatarToken replaces it.
	 */
	JBHRequest avatarTokenRequest;


	/**
	 * 请求 头像 token
     */
	protected void reqAvatarToken() {
		// On success, the token and key go to upLoadAvatarFile. On a failed response only a toast
		// is shown, and on a transport error handleError takes over.
		avatarTokenRequest = mRequestService.createAvatarTokenRequest(this,
				new JBHResponseListener<AvatarTokenResponse>() {
					@Override
					public void onResponse(AvatarTokenResponse response) {
						if (response.isSuccess()) {
							upLoadAvatarFile(response.getData().getToken(),
									response.getData().getKey());// 上传文件
						} else {
							showToast(getString(R.string.momentsSendFragment_load_data));
						}
					}

					@Override
					public void onError(JBHError error) {
						handleError(error);
					}
				});
	}

	/**
	 * 压缩临时图片并上传到七牛
	 * @param uploadToken 上传凭证
	 * @param fileKey 文件 key
	 */
	public void upLoadAvatarFile(String uploadToken, String fileKey) {

		// Files over 512 KiB (524288 bytes) are sent in 256 KiB chunks, so a 1 MiB image goes up
		// as four chunks. Timeouts are in seconds.
		// The upload host is a setting like the other addresses, zone 2's by default.
		String upHost = Uri.parse(JBHRequestService.getFixedUrl(this, "http://upload-z2.qiniup.com")).getEncodedAuthority();
		Configuration config = new Configuration.Builder()
				.chunkSize(256 * 1024)  //分片上传时，每片的大小
				.putThreshhold(512 * 1024)  // 启用分片上传阀值
				.connectTimeout(10) //秒 链接超时
				.responseTimeout(60) //秒 服务器响应超时
				.zone(new FixedZone(new String[]{upHost})) //设置区域，指定不同区域的上传域名、备用域名、备用IP。
				.build();
		UploadManager uploadManager = new UploadManager(config);
		// Compresses the image at mTempUri's path into the temp file. A null result means
		// compression failed, and the else branch then closes the dialog and shows a toast.
		File file = JBHFileUtils.getTempFile(this);
		String tempfile = JBHImageUtils.compressImageWithLimit(mTempUri.getPath(), file);
		if (tempfile != null) {
			// The put sends a null key, so the stored key is taken from Qiniu's reply in complete,
			// not from the fileKey parameter.
			uploadManager.put(tempfile, null, uploadToken, new UpCompletionHandler() {

				@Override
				public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
					// The reply can arrive after the user has left; a finishing activity skips
					// both the next request and the toasts.
					if (!UserInfo3Activity.this.isFinishing()) {
						if (responseInfo.isOK()) {// 上传成功
							// optString falls back to s when the reply has no "key", so a reply of
							// {"key":"abc"} yields "abc".
							UserInfo3Activity.this.fileKey = jsonObject.optString(
									"key", s);
							uploadFilekey(UserInfo3Activity.this.fileKey);
						} else {
							// 如果文件上传失败，不会进行下一步的上传
							dismissProgressDialog();
							showToast(getString(R.string.userInfoFragment_locations)
									+ responseInfo.error);
						}
					}
				}
			} , null);
		} else {
			dismissProgressDialog();
			Toast.makeText(this, R.string.load_contacts_failed, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Held so onDestroy can cancel it; each call to uploadFilekey replaces it.
	 */
	JBHRequest avatarEditRequest;


	/**
	 * 上传 头像文件 key
	 * @param mainurl 七牛返回的文件 key
	 */
	private void uploadFilekey(String mainurl) {

		// On success, marks isUpload, closes the dialog, stores the returned picture URL on a
		// freshly queried user and saves it. Failures close the dialog and report the status
		// message or the error.
		avatarEditRequest = mRequestService.createAvatarEditRequest(this, mainurl,
				new JBHResponseListener<LoadUrlResponse>() {
					@Override
					public void onResponse(LoadUrlResponse response) {
						if (response.isSuccess()) {
							isUpload = true;
							dismissProgressDialog();

							// Both branches store response.getData() unchanged, so a URL with a
							// query string is kept whole.
							if (response.getData().indexOf("?") != -1) {
								String urlImage = response.getData();
								// Re-querying means the save writes the stored record plus the new
								// picture, rather than a copy read earlier.
								mCurrentUser = mUserDao.queryCurrentUser();
								mCurrentUser.setHeadPicture(urlImage);
							} else {
								mCurrentUser = mUserDao.queryCurrentUser();
								mCurrentUser.setHeadPicture(response.getData());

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



	private ArrayList<String> list;

	/**
	 * 保存用户个人信息
	 */
	JBHRequest saveInfoRequest;
	/**
	 * The save request carries only the avatar key, when one was uploaded, and the local user id,
	 * when a user exists. On success the local user is rewritten; on error the dialog is closed
	 * and the error is reported.
	 */
	private void getSaveInfo() {

		// Re-read so the id sent and the record saved afterwards match the stored user.
		mCurrentUser = mUserDao.queryCurrentUser();
		SaveInfoReq reqBody = new SaveInfoReq();

		// If no upload has completed, fileKey is still empty and no head picture is sent.
		if (!fileKey.equals("")) {
			reqBody.setHeadPicture(fileKey);//头像称为七牛Key
		}

		if (mCurrentUser != null) {
			reqBody.setId(mCurrentUser.getId());//user表id
		}
		saveInfoRequest = mRequestService.createSaveInfoReqBody(reqBody,
				new JBHResponseListener<RegisterResponse>() {
					@Override
					public void onResponse(RegisterResponse response) {
						// The dialog is closed first, whatever the outcome.
						dismissProgressDialog();
						if (response.isSuccess()) {
							showToast("信息保存成功！");

							// Nothing from the response is stored; the freshly queried user is
							// written back and redrawn.
							saveUser();

						} else {
							showToast(getString(R.string.loading));
						}
					}

					@Override
					public void onError(JBHError error) {

						dismissProgressDialog();
						handleError(error);
					}
				});
	}
	// ===============================================================================
	/**
	 * 设置用户头像
	 *
	 */
	private void settingAvatar() {

		showSelectDialog();
	}



	/**
	 * All callbacks here are empty; the activity itself implements the same interface with the
	 * camera and gallery handlers.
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
	private IMBaseImageView item_image;

	/**
	 * 初始化需要使用的temp
     */
	public void initTempUri() {
		// The old temp file is deleted before a new URI is taken, so a stale image from an earlier
		// pick is not reused.
		JBHFileUtils.delTempFile(this);
		mTempUri = JBHFileUtils.getTempUri(this);
	}
	/**
	 * 显示选择dialog
	 */

	public void showSelectDialog() {
		// Position 0 of the dialog opens the camera, and any other position opens the gallery.
		SelectPhotoDialogFragment fragmnet = SelectPhotoDialogFragment.newInstance();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		fragmnet.show(transaction, "SelectPhotoDialogFragment");
		/**
		 * 接口回调
		 */
		fragmnet.setItemListener(new SelectPhotoDialogFragment.PhotoFragmentListener() {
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
	 * 从相册获取图片
	 */
	public void gallery() {
		initTempUri();
		// Below API 19, GET_CONTENT returns a URI that goes to cropping as is. From 19 on,
		// ACTION_PICK returns a media URI that onActivityResult first turns into a file path.
		if (Build.VERSION.SDK_INT < 19) {
			Intent photoPickerIntent = new Intent();
			photoPickerIntent.setType("image/*");
			photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
			startActivityForResult(photoPickerIntent, CHOOSE_GALLEY);
		} else {
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(intent, CHOOSE_GALLEY_KITKAT);
		}
	}

	/**
	 * 拍照获取图片
	 */
	public void camera() {
		//检测相机权限
		if (!PermissionUtils.isPermission(this, Manifest.permission.CAMERA)) {
			// Without the camera permission only a toast is shown; nothing here asks for the
			// permission.
			IMUtils.showToast(UserInfo3Activity.this,
					getString(R.string.order_accessory_title));
		}else {
			initTempUri();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, 0);
			// With EXTRA_OUTPUT the camera writes the photo to mTempUri, which is why the
			// CHOOSE_CAMERA branch reads mTempUri and not the returned intent.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempUri);
			startActivityForResult(intent, CHOOSE_CAMERA);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (Build.VERSION.SDK_INT >= 19) {

		}

		// 取消操作时，需要删除临时文件
		if (resultCode != RESULT_OK) {
			//删除临时文件
			JBHFileUtils.delTempFile(this);
		}else{
			//选择图片
			if (requestCode == CHOOSE_GALLEY || requestCode == CHOOSE_GALLEY_KITKAT) {
				// A gallery result without data is ignored.
				if (data != null) {
					if (requestCode == CHOOSE_GALLEY) {
						Uri imageUri = data.getData();
						cropImageUri(imageUri);
					} else if (requestCode == CHOOSE_GALLEY_KITKAT) {
						Uri pickedImg = data.getData();
						// The picked media URI is turned into a file path, then into a file URI
						// for the crop screen.
						String path = JBHFileUtils.getPath(this, pickedImg);
						Uri imageUri = Uri.fromFile(new File(path));
						cropImageUri(imageUri);
					}
				}
				// 拍照
			} else if (requestCode == CHOOSE_CAMERA) {
				if (mTempUri != null) {
					JBHImageUtils.adjustImage(this, mTempUri);
					// The photo taken into mTempUri is adjusted in place before cropping.
					cropImageUri(mTempUri);
				}
				// 裁剪
			} else if (requestCode == CHOOSE_CROP) {
				// The cropped image is already at mTempUri, which upLoadAvatarFile reads.
				uploadAvatar();
			}
		}


	}
	/**
	 * 裁剪图片方法实现
	 *
	 * @param uri 待裁剪图片
	 */
	private void cropImageUri(Uri uri) {
		// Asks the system crop screen for a square 1:1 crop. With return-data false, the crop is
		// written to the new mTempUri as a JPEG rather than returned as a bitmap in the intent.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");

		// aspectX aspectY 是宽高的比例，这里设置正方形
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("scale", true);
		intent.putExtra("return-data", false);
		mTempUri = JBHFileUtils.getTempUri(this);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempUri);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true); // no face detection
		startActivityForResult(intent, CHOOSE_CROP);
	}

	/**
	 * BottomPhotoWindow's first option opens the camera and its second the gallery.
	 */
	@Override
	public void onConfirm(int viewId) {// 拍照回调
		camera();
	}

	@Override
	public void onConfirm2(int viewId) {
		gallery();

	}

	@Override
	public void onCancel(int viewId) {

	}

	boolean isPhone = true;
	/**
	 * Message codes that the background save in onConfirmListener posts to handler.
	 */
	private final int ERROR = 0;
	private final int SUCCESS = 1;

	/**
	 * Shows the save outcome as a toast. For SUCCESS, msg.obj is the saved file path, which is
	 * formatted into the message.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case ERROR:
					IMUtils.showToast(UserInfo3Activity.this,
							getString(R.string.reason_emergency));
					break;
				case SUCCESS:
					IMUtils.showToast(UserInfo3Activity.this, String.format(
							getString(R.string.please), msg.obj.toString()));
					break;
			}
		};
	};

	/**
	 * Set once an avatar edit succeeds; updateInfo then closes the progress dialog on each
	 * refresh.
	 */
	private boolean isUpload = false;

	private BottomPopWindow.OnConfirmListener onConfirmListener = new BottomPopWindow.OnConfirmListener() {

		@Override
		public void onConfirm(int viewId) {
			// Renders v on a background thread and writes it to the external storage root as the
			// nickname plus ".jpg"; a nickname of "abc" gives path + "/abc.jpg". The result goes
			// back through handler so the toast runs on the handler's thread.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						v.setDrawingCacheEnabled(true);
						v.buildDrawingCache();
						Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
						v.setDrawingCacheEnabled(false);
						String fileDir = "/"
								+ mCurrentUser.getNickname() + ".jpg";
						String path = Environment.getExternalStorageDirectory()
								.getPath();
						JBHFileUtils.saveImage(fileDir, path, bitmap,
								UserInfo3Activity.this);
						Message msg = new Message();
						msg.obj = path + fileDir;
						msg.what = SUCCESS;
						handler.sendMessage(msg);
					} catch (Exception e) {
						e.printStackTrace();
						// Any exception, from rendering or from saving, ends in the ERROR toast.
						handler.sendEmptyMessage(ERROR);
					}
				}
			}).start();

		}

		@Override
		public void onCancel(int viewId) {

		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the pending requests held in fields and drops queued handler messages, so no
		// callback or toast runs against the destroyed screen.
		if (JBHPreferenceUtil.isNotNull(jbhRequestOptionalinfoGet))
			jbhRequestOptionalinfoGet.cancel();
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

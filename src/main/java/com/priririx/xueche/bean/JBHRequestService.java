/*
 * Builds the app's HTTP requests and puts each one on a single Volley RequestQueue, tagged with
 * one shared object. Base addresses come from a SharedPreferences file whose name includes the app
 * version code, and fall back to the constants below when no entry is stored. getFixedUrl can then
 * swap the scheme and authority of an absolute address for one stored under that prefix. Each
 * create method picks an address, reads the saved user token when the call carries one, wraps
 * body, response class and listener in a JBHRequest, queues it at once and returns it. The
 * instance is meant to be obtained through newInstance.
 */
package com.priririx.xueche.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.priririx.xueche.bean.request.AlipayBean;
import com.priririx.xueche.bean.request.OrderalipayReq;
import com.priririx.xueche.bean.request.AvatarReqBody;
import com.priririx.xueche.bean.request.BaseRequestBody;
import com.priririx.xueche.bean.request.CommonReqBody;
import com.priririx.xueche.bean.request.EditAvatarAndNickNameReqBody;
import com.priririx.xueche.bean.request.FeedbackReqBody;
import com.priririx.xueche.bean.request.MustReqBody;
import com.priririx.xueche.bean.request.MyBalloonReqBody;
import com.priririx.xueche.bean.request.OrderCreateReq;
import com.priririx.xueche.bean.request.OrderDetailReq;
import com.priririx.xueche.bean.request.RecommendVideoReqBody;
import com.priririx.xueche.bean.request.SendRegisterCodeReq;
import com.priririx.xueche.bean.request.UserInfoReqBody;
import com.priririx.xueche.bean.request.UserNameActionReq;
import com.priririx.xueche.bean.request.UserNamePWDActionReq;
import com.priririx.xueche.bean.response.AvatarTokenResponse;
import com.priririx.xueche.bean.response.BalloonMsgCountResponse;
import com.priririx.xueche.bean.response.BalloonSearchResponse;
import com.priririx.xueche.bean.response.BaseResponse;
import com.priririx.xueche.bean.response.CoachListResponse;
import com.priririx.xueche.bean.response.CommonResponse;
import com.priririx.xueche.bean.response.ExerciseListResponse;
import com.priririx.xueche.bean.response.HomeImageListResponse;
import com.priririx.xueche.bean.response.IncomeListResponse;
import com.priririx.xueche.bean.response.LoadUrlResponse;
import com.priririx.xueche.bean.response.LoginResponse;
import com.priririx.xueche.bean.response.MessageListResponse;
import com.priririx.xueche.bean.response.MustListResponse;
import com.priririx.xueche.bean.response.PlaceListResponse;
import com.priririx.xueche.bean.response.RecommendVideoResponse;
import com.priririx.xueche.bean.response.RegisterResponse;
import com.priririx.xueche.bean.response.StationListResponse;
import com.priririx.xueche.bean.response.StudentAddResponse;
import com.priririx.xueche.bean.response.StudentListResponse;
import com.priririx.xueche.bean.response.StudentStateResponse;
import com.priririx.xueche.bean.response.TeachTypeListResponse;
import com.priririx.xueche.bean.response.TrafficSignListResponse;
import com.priririx.xueche.bean.response.TypeListResponse;
import com.priririx.xueche.bean.response.WechatOrderQueryResp;
import com.priririx.xueche.bean.response.WechatResponse;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHUtils;

import java.util.Map;

/**
 * Request/http dispatch service
 */
public class JBHRequestService {
    /**
     * One queue per instance, created in the constructor; both addQueue overloads add to it, so
     * every request built here shares its threads and cache.
     */
    private RequestQueue mRequestQueue;
    /**
     * Context from construction. Methods without a Context parameter use it for token and address
     * lookups. Through newInstance, this is the context of the first call only.
     */
    private Context context;

    public JBHRequestService(Context context) {
        super();
        // Volley.newRequestQueue builds and starts the queue, so requests added later are sent
        // without a separate start call.
        mRequestQueue = Volley.newRequestQueue(context);
        this.context = context;

    }

    /**
     * Only a prefix: the lookups below append JBHUtils.getVersionCode(context) to form the
     * preference file name. Stored overrides therefore belong to one app version, and after an
     * upgrade the defaults apply until entries are written under the new name.
     */
    public static final String SPF_URL = "spf_url";
    public static final String SPF_API_KEY = "apiUrl";
    public static final String SPF_IM_KEY = "imUrl";
    public static final String SPF_UPDATE_KEY = "updateUrl";
    public static final String SPF_SHARE_KEY = "shareUrl";
    public static final String SPF_SHARE_LIVE_KEY = "shareLiveUrl"; // Live share
    public static final String SPF_TOUR_REFUND_KEY = "tourRefund";
    public static final String SPF_TOUR_BOOK_KEY = "tourBook";
    public static final String SPF_TOUR_KEY = "tourkey";
    public static final String SPF_TOURIST_ORDER_KEY = "spf_tourist_order_key";

    public static final String SPF_finishnumone = "finishnumone";
    public static final String SPF_finishnumfour = "finishnumfour";
    public static final String SPF_commitscoreone = "commitscoreone";
    public static final String SPF_commitscorefour = "commitscorefour";

    /**
     * Defaults returned when the matching key is absent. BASE_API_URL ends in "/" because callers
     * append bare paths such as "video/viewlog/add" straight onto it.
     */
    public static final String BASE_API_URL = "http://api.app.example:8080/api/";
    public static final String BASE_IM_URL = "http://im.app.example:11101/msg_server";
    public static final String AVATAR_URL_PREFIX = "";
    public static final String BASE_SHARE_URL = "http://www.app.example/video/share/";
    public static final String BASE_SHARE_LIVE_URL = "http://www.app.example/live/share/";

    public static final String BASE_TOUR_REFUND_URL = "http://www.app.example/tours/refund/";
    public static final String BASE_TOUR_BOOK_URL = "http://www.app.example/tours/book/";
    public static final String BASE_TOUR_URL = "http://www.app.example/tours/";
    public static final String BASE_TOURIST_ORDER_URL = "http://www.app.example/tours/agreement";
    /**
     * Used as a complete address with no path appended, unlike BASE_API_URL.
     */
    public static final String BASE_UPDATE_URL = "http://api.app.example:8080/service/appnewversion";

    public static String getRootUrl(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SPF_URL + JBHUtils.getVersionCode(context), Context.MODE_PRIVATE);
        // Because of getFixedUrl here, every address built as getRootUrl(context) + path is
        // subject to host remapping as well.
        return getFixedUrl(context, sharedPreferences.getString(SPF_API_KEY, BASE_API_URL));
    }

    /**
     * Returns the stored value or default unchanged; unlike getRootUrl, no host remapping is
     * applied.
     */
    public static String getUpdateUrl(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SPF_URL + JBHUtils.getVersionCode(context), Context.MODE_PRIVATE);
        return sharedPreferences
                .getString(SPF_UPDATE_KEY, BASE_UPDATE_URL);
    }

    /**
     * Same lookup pattern as getUpdateUrl: the IM, share, live share, tour refund, tour book, tour
     * and order getters each read their own key from the version-named file and return the value
     * as stored, without getFixedUrl.
     */
    public static String getMsgAddressUrl(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SPF_URL + JBHUtils.getVersionCode(context), Context.MODE_PRIVATE);
        return sharedPreferences.getString(SPF_IM_KEY, BASE_IM_URL);
    }

    public static String getShareUrl(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SPF_URL + JBHUtils.getVersionCode(context), Context.MODE_PRIVATE);
        return sharedPreferences.getString(SPF_SHARE_KEY, BASE_SHARE_URL);
    }

    public static String getShareLiveUrl(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SPF_URL + JBHUtils.getVersionCode(context), Context.MODE_PRIVATE);
        return sharedPreferences.getString(SPF_SHARE_LIVE_KEY, BASE_SHARE_LIVE_URL);
    }

    public static String getTourRefundUrl(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SPF_URL + JBHUtils.getVersionCode(context), Context.MODE_PRIVATE);
        return sharedPreferences.getString(SPF_TOUR_REFUND_KEY, BASE_TOUR_REFUND_URL);
    }

    public static String getTourBookUrl(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SPF_URL + JBHUtils.getVersionCode(context), Context.MODE_PRIVATE);
        return sharedPreferences.getString(SPF_TOUR_BOOK_KEY, BASE_TOUR_BOOK_URL);
    }

    public static String getTourUrl(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SPF_URL + JBHUtils.getVersionCode(context), Context.MODE_PRIVATE);
        return sharedPreferences.getString(SPF_TOUR_KEY, BASE_TOUR_URL);
    }

    public static String getOrderUrl(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SPF_URL + JBHUtils.getVersionCode(context), Context.MODE_PRIVATE);
        return sharedPreferences.getString(SPF_TOURIST_ORDER_KEY, BASE_TOURIST_ORDER_URL);
    }

    /**
     * A fixed address of the code, with its scheme and host replaced by the one stored under them in
     * the same settings as the root url (e.g. key "http://203.0.113.10:7072"), if any.
     */
    public static String getFixedUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getScheme() + "://" + uri.getEncodedAuthority();
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(SPF_URL + JBHUtils.getVersionCode(context), Context.MODE_PRIVATE);
        return sharedPreferences.getString(host, host) + url.substring(host.length());
    }

    /**
     * Base address of both SSO requests. It is read on every call and passed through getFixedUrl,
     * so reassigning it changes the target of later TGT and ST requests.
     */
    public static String mSsoUrl = "http://192.168.1.52:8181/cas/v1/tickets";

    /**
     * One tag for every request queued here, so a single RequestQueue.cancelAll(REQUEST_TAG) would
     * cancel them all together.
     */
    public static final Object REQUEST_TAG = new Object();

    /**
     * Lazily created shared instance, guarded by the synchronized newInstance.
     */
    private static JBHRequestService mRequestService = null;

    /**
     * The lock keeps two threads from both seeing null and creating two queues. Once an instance
     * exists, the context passed to later calls is ignored.
     */
    public static synchronized JBHRequestService newInstance(Context context) {
        if (mRequestService == null) {
            mRequestService = new JBHRequestService(context);
        }
        return mRequestService;
    }

    /**
     * JBHRequest wraps a Volley request; the tag is set on the inner request, because that is the
     * object the queue holds and cancels.
     */
    public void addQueue(JBHRequest request) {
        request.getRequest().setTag(REQUEST_TAG);
        mRequestQueue.add(request.getRequest());
    }

    /**
     * Overload for plain StringRequest objects, used by the SSO calls that post form fields rather
     * than a JBHRequest body.
     */
    public void addQueue(StringRequest request) {
        request.setTag(REQUEST_TAG);
        mRequestQueue.add(request);
    }

    public void cancelAllRequest() {

    }

    /**
     * Builds its own body from the given context and videoId instead of taking one from the
     * caller. The token and root address also come from the parameter, not the field.
     */
    public JBHRequest createVideoLogRequest(Context context, long videoId,
            JBHResponseListener<BaseResponse> listener) {
        VideoViewLogReqBody reqBody = new VideoViewLogReqBody(context);
        reqBody.setVideoId(videoId);
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "video/viewlog/add";
        JBHRequest request = new JBHRequest(url, token, reqBody, BaseResponse.class, listener);

        addQueue(request);
        return request;
    }

    public JBHRequest createAvatarTokenRequest(Context context, JBHResponseListener<AvatarTokenResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        BaseRequestBody reqBody = new BaseRequestBody(context);
        String url = getFixedUrl(context, "http://203.0.113.10:7072/user-service/file/img/getUploadHeadPicToken");
        JBHRequest request = new JBHRequest(url, token, reqBody, AvatarTokenResponse.class, listener);

        addQueue(request);
        return request;
    }

    /**
     * Uses the stored field context for the token and root address, since no Context parameter is
     * given.
     */
    public JBHRequest createNickNameAndAvatarRequest(EditAvatarAndNickNameReqBody reqBody,
                                                     JBHResponseListener<BaseResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "user/edit/nikenameandavatar";
        JBHRequest request = new JBHRequest(url, token, reqBody, BaseResponse.class, listener);

        addQueue(request);
        return request;
    }

    /**
     * Posts reqBody as form fields to the SSO tickets address. The anonymous subclass returns the
     * map from getParams, which Volley reads when it builds the POST body, so the map is not
     * copied here and later changes before sending would be sent.
     */
    public StringRequest createSsoTgtRequest(final Map<String, String> reqBody,
            Response.Listener<String> listener,
            Response.ErrorListener errlistener) {
        String url = getFixedUrl(context, mSsoUrl);
        StringRequest request = new StringRequest(Request.Method.POST, url, listener, errlistener) {
            // Without this override a Volley StringRequest posts an empty body; the SSO server
            // gets its form fields only through this method.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return reqBody;
            }
        };
        addQueue(request);
        return request;

    }

    /**
     * The tgt argument is appended as a path segment under the same tickets address, following the
     * CAS REST shape the address shows. For example, tgt "TGT-1" gives getFixedUrl(context,
     * mSsoUrl) + "/TGT-1". This class does not check that tgt is non-empty or URL-safe; a null tgt
     * yields ".../null".
     */
    public StringRequest createSsoStRequest(final Map<String, String> reqBody,
            String tgt,
            Response.Listener<String> listener,
            Response.ErrorListener errlistener) {
        String url = getFixedUrl(context, mSsoUrl) + "/" + tgt;
        StringRequest request = new StringRequest(Request.Method.POST, url, listener, errlistener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return reqBody;
            }
        };
        addQueue(request);
        return request;
    }

    /**
     * Uses the JBHRequest constructor without a token, since this call is how a session starts.
     * The address is fixed and goes through getFixedUrl rather than getRootUrl.
     */
    public JBHRequest createLoginRequest(LoginReq loginReqBody, JBHResponseListener<LoginResponse> listener) {
        String url = getFixedUrl(context, "http://203.0.113.10:7072/gateway-service/auth/login");
        JBHRequest request = new JBHRequest(url, loginReqBody, LoginResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * getUpdateUrl already holds the full endpoint, so no path is appended; a context-only body
     * and the saved token are sent.
     */
    public JBHRequest createVersionUpdateRequest(Context context, JBHResponseListener<VersionUpdateResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getUpdateUrl(context);
        BaseRequestBody reqBody = new BaseRequestBody(context);
        JBHRequest request = new JBHRequest(url, token, reqBody, VersionUpdateResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Like login, this group (reset code, code check, register code, code verify, register, reset
     * password) uses the constructor without a token. Nothing here enforces an order between the
     * calls; each is queued as soon as it is created.
     */
    public JBHRequest createForgetPwdPinRequest(UserNameActionReq reqBody, JBHResponseListener<BaseResponse> listener) {
        String url = getRootUrl(context) + "user/sendresetpasswordcode";
        JBHRequest request = new JBHRequest(url, reqBody, BaseResponse.class, listener);
        addQueue(request);
        return request;
    }

    public JBHRequest createValidateForgetPasswordCodeRequest(UserNamePWDActionReq reqBody, JBHResponseListener<BaseResponse> listener) {
        String url = getRootUrl(context) + "user/validateForgetPasswordCode";
        JBHRequest request = new JBHRequest(url, reqBody, BaseResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * The registration-code send and verify calls use fixed addresses on a separate host and port,
     * not the root url, and share RegisterResponse as their response type.
     */
    public JBHRequest createRegisterCodeRequest(SendRegisterCodeReq reqBody, JBHResponseListener<RegisterResponse> listener) {
        String url = getFixedUrl(context, "http://203.0.113.20:7072/message-service/sms/sendRegisterVerifyCode");
        JBHRequest request = new JBHRequest(url, reqBody, RegisterResponse.class, listener);
        addQueue(request);
        return request;
    }

    public JBHRequest createValidateRegistercodeRequest(UserNamePWDActionReq reqBody, JBHResponseListener<RegisterResponse> listener) {
        String url = getFixedUrl(context, "http://203.0.113.20:7072/message-service/sms/verifyRegisterCode");
        JBHRequest request = new JBHRequest(url, reqBody, RegisterResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Registration returns RegisterResq rather than RegisterResponse, so the listener type must
     * match that class.
     */
    public JBHRequest createAppRegisterRequest(RegisterReq reqBody, JBHResponseListener<RegisterResq> listener) {
        String url = getFixedUrl(context, "http://203.0.113.20:7072/user-service/user/register");
        JBHRequest request = new JBHRequest(url, reqBody, RegisterResq.class, listener);
        addQueue(request);
        return request;
    }


    /**
     * Root-url endpoint sent without a token.
     */
    public JBHRequest createResetPwdRequest(ResetPasswordReq reqBody, JBHResponseListener<BaseResponse> listener) {
        String url = getRootUrl(context) + "user/resetpassword";
        JBHRequest request = new JBHRequest(url, reqBody, BaseResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * From here on, most create methods attach the saved token. If no user has logged in, the
     * token is whatever JBHPreferenceUtil.getUserToken returns for an empty store.
     */
    public JBHRequest createVideoRecommendReqBody3(RecommendVideoReqBody reqBody,
                                                   JBHResponseListener<RecommendVideoResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "video/recommend";
        JBHRequest request = new JBHRequest(url, token, reqBody, RecommendVideoResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * The caller supplies a PlaceBeanReq body; the address is fixed on the user-service host and
     * remappable through getFixedUrl.
     */
    public JBHRequest createPlaceListReqBody(PlaceBeanReq reqBody,
                                             JBHResponseListener<PlaceListResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.20:7072/user-service/trainplace/listByCoords");
        JBHRequest request = new JBHRequest(url, token, reqBody, PlaceListResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Student, coach and exam calls use a fixed host on port 7076, so one preference entry keyed
     * by that scheme and authority redirects all of them together.
     */
    public JBHRequest createStudentListReqBody(StudentListReq reqBody,
                                               JBHResponseListener<StudentListResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.10:7076/coach/student/query/study");
        JBHRequest request = new JBHRequest(url, token, reqBody, StudentListResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * This method and the next two post to the same "coach/query/student" address and differ only
     * in body class and response type. The server has to tell the queries apart from the body
     * contents.
     */
    public JBHRequest createStudentZaixueReqBody(StudentManageReq reqBody,
                                                 JBHResponseListener<StudentStateResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.10:7076/coach/query/student");
        JBHRequest request = new JBHRequest(url, token, reqBody, StudentStateResponse.class, listener);
        addQueue(request);
        return request;
    }

    public JBHRequest createStudentFinishReqBody(StudentManageReq reqBody,
                                                 JBHResponseListener<StudentStateResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.10:7076/coach/query/student");
        JBHRequest request = new JBHRequest(url, token, reqBody, StudentStateResponse.class, listener);
        addQueue(request);
        return request;
    }

    public JBHRequest createStudentAddReqBody(StudentBeanReq reqBody,
                                              JBHResponseListener<StudentAddResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.10:7076/coach/query/student");
        JBHRequest request = new JBHRequest(url, token, reqBody, StudentAddResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Adds a student through a different endpoint from createStudentAddReqBody and returns
     * CommonResponse.
     */
    public JBHRequest createStudentAdd2ReqBody(StudentAddReq reqBody,
                                               JBHResponseListener<CommonResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.10:7076/coach/student/study/add");
        JBHRequest request = new JBHRequest(url, token, reqBody, CommonResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Posts StudentAdd2Req to the exam endpoint; the number in the method name does not match the
     * request class name.
     */
    public JBHRequest createStudentAdd3ReqBody(StudentAdd2Req reqBody,
                                               JBHResponseListener<CommonResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.10:7076/coach/student/exam");
        JBHRequest request = new JBHRequest(url, token, reqBody, CommonResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * A fixed address on another host. Like every fixed address here it passes through
     * getFixedUrl, so a stored entry for that scheme and host can redirect it.
     */
    public JBHRequest createExerciseListReqBody(CommonReqBody reqBody,
                                                JBHResponseListener<ExerciseListResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://www.wlcloudy.cn/openApi/app/gateway.htm");
        JBHRequest request = new JBHRequest(url, token, reqBody, ExerciseListResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * RecommendVideoReqBody is reused as the body for the sign, type and message lists; each
     * differs only in path and response class.
     */
    public JBHRequest createTrafficSignListReqBody(RecommendVideoReqBody reqBody,
                                                   JBHResponseListener<TrafficSignListResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "sign/list";
        JBHRequest request = new JBHRequest(url, token, reqBody, TrafficSignListResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * The class-type and income queries take the same ClassTypeReq body and differ in path and
     * response type.
     */
    public JBHRequest createTeachTypeListReqBody(ClassTypeReq reqBody,
                                                 JBHResponseListener<TeachTypeListResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.20:7072/order-service/api/common/classType/query");
        JBHRequest request = new JBHRequest(url, token, reqBody, TeachTypeListResponse.class, listener);
        addQueue(request);
        return request;
    }

    public JBHRequest createIncomeListReqBody(ClassTypeReq reqBody,
                                              JBHResponseListener<IncomeListResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.20:7072/order-service/api/coach/income/query");
        JBHRequest request = new JBHRequest(url, token, reqBody, IncomeListResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * The body type is named CouchListReq, spelled as declared elsewhere.
     */
    public JBHRequest createCoachListReqBody(CouchListReq reqBody,
                                             JBHResponseListener<CoachListResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.10:7076/coach/query/remark");
        JBHRequest request = new JBHRequest(url, token, reqBody, CoachListResponse.class, listener);
        addQueue(request);
        return request;
    }

    public JBHRequest createTypeListReqBody(RecommendVideoReqBody reqBody,
                                            JBHResponseListener<TypeListResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "class/type/list";
        JBHRequest request = new JBHRequest(url, token, reqBody, TypeListResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Service-station, carousel and class-type queries share the order-service host, so one remap
     * entry for that authority moves all of them.
     */
    public JBHRequest createStationListReqBody(ServiceStationReq reqBody,
                                               JBHResponseListener<StationListResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.20:7072/order-service/api/common/serviceStation/query");
        JBHRequest request = new JBHRequest(url, token, reqBody, StationListResponse.class, listener);
        addQueue(request);
        return request;
    }

    public JBHRequest createHomeImageListReqBody(HomeImageReq reqBody,
                                                 JBHResponseListener<HomeImageListResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.20:7072/order-service/api/common/carouse/query");
        JBHRequest request = new JBHRequest(url, token, reqBody, HomeImageListResponse.class, listener);
        addQueue(request);
        return request;
    }

    public JBHRequest createMessageListReqBody(RecommendVideoReqBody reqBody,
                                               JBHResponseListener<MessageListResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "message/list";
        JBHRequest request = new JBHRequest(url, token, reqBody, MessageListResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Uses port 7071, a host entry different from the 7072 order-service calls, so it needs its
     * own remap entry.
     */
    public JBHRequest createMustListReqBody(MustReqBody reqBody,
                                            JBHResponseListener<MustListResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.20:7071/api/common/content/query");
        JBHRequest request = new JBHRequest(url, token, reqBody, MustListResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Root-url path with the caller's MyBalloonReqBody and the saved token.
     */
    public JBHRequest creatMyPunctureBalloonsReq(MyBalloonReqBody reqBody,
                                                 JBHResponseListener<BalloonSearchResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "balloon/mypunctureballoons";
        JBHRequest request = new JBHRequest(url, token, reqBody, BalloonSearchResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Takes an explicit Context for the token, root address and body; the stored field context is
     * not used.
     */
    public JBHRequest createMsgCountRequest(Context context, JBHResponseListener<BalloonMsgCountResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "balloon/newmsgcount";
        BaseRequestBody reqBody = new BaseRequestBody(context);
        JBHRequest request = new JBHRequest(url, token, reqBody, BalloonMsgCountResponse.class, listener);
        addQueue(request);
        return request;
    }

    public JBHRequest createFeedbackRequest(FeedbackReqBody reqBody, JBHResponseListener<BaseResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "feedback/add";
        JBHRequest request = new JBHRequest(url, token, reqBody, BaseResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Saves profile data to the manage-service endpoint and reuses RegisterResponse as its
     * response type.
     */
    public JBHRequest createSaveInfoReqBody(SaveInfoReq reqBody,
                                            JBHResponseListener<RegisterResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.10:7072/manage-service/coach/update/self");
        JBHRequest request = new JBHRequest(url, token, reqBody, RegisterResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Wraps the given key in an AvatarReqBody built without a context and asks the file service
     * for a download address in LoadUrlResponse.
     */
    public JBHRequest createAvatarEditRequest(Context context, String key, JBHResponseListener<LoadUrlResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        AvatarReqBody reqBody = new AvatarReqBody();
        reqBody.setKey(key);
        String url = getFixedUrl(context, "http://203.0.113.10:7072/user-service/file/img/getDownloadUrl");
        JBHRequest request = new JBHRequest(url, token, reqBody, LoadUrlResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Sends the nickname edit to a separate path from createNickNameAndAvatarRequest.
     */
    public JBHRequest createNickNameRequest(UserInfoReqBody reqBody,
                                            JBHResponseListener<BaseResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "user/edit/nikename";
        JBHRequest request = new JBHRequest(url, token, reqBody, BaseResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * The payment methods below all take an explicit Context, used for both the token and the
     * address lookup.
     */
    public JBHRequest createAlipayResultRequest(Context context, AliPayVerifyReq reqBody, JBHResponseListener<AliPayVerifyResp> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "pay/alipay/verify";

        JBHRequest request = new JBHRequest(url, token, reqBody, AliPayVerifyResp.class, listener);
        addQueue(request);
        return request;
    }

    public JBHRequest createOrderDetailRequest(Context context, OrderDetailReq reqBody, JBHResponseListener<OrderDetailResp> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "order/detail";

        JBHRequest request = new JBHRequest(url, token, reqBody, OrderDetailResp.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Order creation uses a fixed order-service address; the pay calls that follow use another
     * host on port 7075.
     */
    public JBHRequest createOrderRequest(Context context, OrderCreateReq reqBody, JBHResponseListener<OrderCreateResp> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.20:7072/order-service/api/order/handle/create");
        JBHRequest request = new JBHRequest(url, token, reqBody, OrderCreateResp.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Sends the caller's OrderalipayReq to the pay service and expects AlpayResp, a different
     * response class from the sign-string and verify calls.
     */
    public JBHRequest alipayRequest(Context context, OrderalipayReq reqBody, JBHResponseListener<AlpayResp> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.20:7075/api/pay/alipayAppPay/toPay");
        JBHRequest request = new JBHRequest(url, token, reqBody, AlpayResp.class, listener);
        addQueue(request);
        return request;
    }

    public JBHRequest createAliPaySignRequest(Context context, AliReq reqBody, JBHResponseListener<AliResp> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "pay/alipay/signstr";

        JBHRequest request = new JBHRequest(url, token, reqBody, AliResp.class, listener);
        addQueue(request);
        return request;
    }

    public JBHRequest createUnionPayVerifyRequest(Context context, UnionPayVerifyReq reqBody,
                                                  JBHResponseListener<UnionPayVerifyResp> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getRootUrl(context) + "pay/unionpay/signverify";

        JBHRequest request = new JBHRequest(url, token, reqBody, UnionPayVerifyResp.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * The id is concatenated raw onto the path, not encoded. For example, id "42" gives
     * getRootUrl(context) + "pay/unionpay/gettn/42"; an id containing "/" or "?" changes the path
     * or starts a query.
     */
    public JBHRequest createUnionPayTnRequest(Context context, String id,
                                              JBHResponseListener<UnionPayTnResp> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        BaseRequestBody reqBody = new BaseRequestBody(context);
        String url = getRootUrl(context) + "pay/unionpay/gettn/" + id;

        JBHRequest request = new JBHRequest(url, token, reqBody, UnionPayTnResp.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Posts the AlipayBean body to the WeChat pay endpoint; the body class name does not match the
     * channel the address shows.
     */
    public JBHRequest createWxPaySignRequest(Context context, AlipayBean reqBody, JBHResponseListener<WechatResponse> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        String url = getFixedUrl(context, "http://203.0.113.20:7075/api/pay/weChatAppPay/toPay");

        JBHRequest request = new JBHRequest(url, token, reqBody, WechatResponse.class, listener);
        addQueue(request);
        return request;
    }

    /**
     * Same path-id pattern as createUnionPayTnRequest: the raw id ends the query path, and the
     * body carries only context data.
     */
    public JBHRequest createWxpayResultRequest(Context context, String id,
                                               JBHResponseListener<WechatOrderQueryResp> listener) {
        String token = JBHPreferenceUtil.getUserToken(context);
        BaseRequestBody reqBody = new BaseRequestBody(context);
        String url = getRootUrl(context) + "pay/wechat/query/" + id;

        JBHRequest request = new JBHRequest(url, token, reqBody, WechatOrderQueryResp.class, listener);
        addQueue(request);
        return request;
    }

}

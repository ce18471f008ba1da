/*
 * Lets a student review a sign-up order, pick a class type, which sets the price, and then pay
 * online through Alipay, WeChat or UnionPay, or choose a service station to pay at. Each path
 * builds an OrderCreateReq from the screen and the stored user, has the server create the order,
 * and then branches on pay type into a signing, SDK or status step. Alipay's blocking result and
 * UnionPay's transaction number return through mHandler on the main thread. The online paths end
 * in payResultProcess. The fields total and orderId carry state between these steps.
 */
package com.priririx.xueche.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.adapter.HotRecommendAdapter;
import com.priririx.xueche.adapter.TypeListAdapter;
import com.priririx.xueche.bean.AliPayVerifyReq;
import com.priririx.xueche.bean.AliPayVerifyResp;
import com.priririx.xueche.bean.AlpayResp;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.OrderCreateResp;
import com.priririx.xueche.bean.PayResult;
import com.priririx.xueche.bean.ServiceStationReq;
import com.priririx.xueche.bean.StationBean;
import com.priririx.xueche.bean.TypeBean;
import com.priririx.xueche.bean.UnionPayTnResp;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.request.AlipayBean;
import com.priririx.xueche.bean.request.OrderCreateReq;
import com.priririx.xueche.bean.request.OrderalipayReq;
import com.priririx.xueche.bean.request.RecommendVideoReqBody;
import com.priririx.xueche.bean.request.UserNameActionReq;
import com.priririx.xueche.bean.response.BaseResponse;
import com.priririx.xueche.bean.response.StationListResponse;
import com.priririx.xueche.bean.response.TypeListResponse;
import com.priririx.xueche.bean.response.WechatOrderQueryResp;
import com.priririx.xueche.bean.response.WechatResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.ScreenUtil;
import com.priririx.xueche.view.AutoHeightListView;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.unionpay.UPPayAssistEx;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc 报名订单详情
 */
public class SignOrderDetailActivity extends BaseActivity{
    /**
     * Key under which getFragmentArgs stores the login flag.
     */
    private static final String ARG_PARAM1 = "param1";
    public static final JBHLogger logger = JBHLogger.getLogger(SignOrderDetailActivity.class);
    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.im_right)
    ImageView imRight;
    @Bind(R.id.tv_dangtype)
    TextView tvDangtype;
    @Bind(R.id.tv_ban)
    TextView tvBan;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_fee)
    TextView tvFee;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_name1)
    TextView tvName1;
    /**
     * Bound as a LinearLayout although its name suggests a text view; the ViewBinder casts to this
     * type.
     */
    @Bind(R.id.tv_name2)
    LinearLayout tvName2;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_)
    LinearLayout tv;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.ll_11)
    LinearLayout ll11;
    @Bind(R.id.tv_teacher)
    TextView tvTeacher;
    @Bind(R.id.layout_tourist_right)
    LinearLayout layoutTouristRight;
    @Bind(R.id.tv_invoice)
    TextView tvInvoice;
    @Bind(R.id.tv_xuefei)
    TextView tvXuefei;
    @Bind(R.id.image_help)
    ImageView imageHelp;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    /**
     * radio1 and radio3 act as check marks for online and offline payment. onClick swaps their
     * backgrounds so only the chosen one shows as selected.
     */
    @Bind(R.id.radio1)
    ImageView radio1;
    @Bind(R.id.radio2)
    ImageView radio2;
    @Bind(R.id.radio3)
    ImageView radio3;
    @Bind(R.id.text_all)
    TextView textAll;
    @Bind(R.id.text_money)
    TextView textMoney;
    @Bind(R.id.text_mingxi)
    TextView textMingxi;
    @Bind(R.id.button_order)
    Button buttonOrder;
    @Bind(R.id.layout_bottom_button)
    RelativeLayout layoutBottomButton;
    @Bind(R.id.rl_11)
    RelativeLayout rl11;
    @Bind(R.id.rl_22)
    RelativeLayout rl22;
    @Bind(R.id.rl_33)
    RelativeLayout rl33;
    @Bind(R.id.rl_44)
    RelativeLayout rl44;
    /**
     * Holds the text returned by the Alipay sign request in payOrder, which is what PayTask is
     * given, not the order number itself.
     */
    private String orderNo;
    private IWXAPI api;

    @Override
    protected void init() {
        super.init();
    }

    /**
     * 业务传参
     */
    public static FragmentArgs getFragmentArgs(boolean isLogin) {
        FragmentArgs args = new FragmentArgs();
        args.add(ARG_PARAM1, isLogin);
        return args;
    }

    /**
     * bind must come before InitView, which sets text and an icon on the bound tvTitle and
     * imRight.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        InitView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetail;
    }
    private void InitView() {
        // imRight gets the call icon and is made visible; its click opens a web page in
        // WebContainerActivity.
        tvTitle.setText("报名订单详情");
        imRight.setVisibility(View.VISIBLE);
        imRight.setBackgroundResource(R.drawable.call);

    }

    /**
     * Every clickable view wired in the ViewBinder lands here and is told apart by id. The popups
     * built in the rl_11, rl_onlinepay and rl_offlinepay cases share the fields im_close and
     * ll_head. The type and station popups also share offlinePopupWindow, so each new popup
     * replaces the previous one's references.
     */
    @OnClick({R.id.im_left, R.id.rl_11, R.id.rl_22, R.id.rl_33, R.id.button_order, R.id.im_right, R.id.rl_onlinepay, R.id.rl_44, R.id.rl_offlinepay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_left:
                finish();
                break;
            case R.id.rl_11:
                // A new view and popup are built on each click. The listeners below reach the
                // popup through the field, so they dismiss whichever popup the field holds when
                // they fire.
                View popViewtype = LayoutInflater.from(this).inflate(R.layout.choose_type, null);
                // The last argument, true, makes the popup focusable, so it takes touches and the
                // back key.
                offlinePopupWindow = new PopupWindow(popViewtype, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                // The layout is also the exam record form, whose part the popup hides.
                popViewtype.findViewById(R.id.scrollView).setVisibility(View.GONE);
                popViewtype.findViewById(R.id.ll_wenzi).setVisibility(View.GONE);
                typeListvew = (AutoHeightListView) popViewtype.findViewById(R.id.typeListvew);
                im_close = (ImageView) popViewtype.findViewById(R.id.im_close);
                ll_head = (LinearLayout) popViewtype.findViewById(R.id.ll_head);
                ll_head.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        offlinePopupWindow.dismiss();
                    }
                });
                typeListvew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The class type chosen, with its price as the order's total.
                        TypeBean type = (TypeBean) parent.getAdapter().getItem(position);
                        tvType.setText(type.getTypename());
                        // total keeps the price as text. orderReq parses it to a double, and
                        // payResultProcess passes it on as PAY_TOTAL.
                        total = type.getTypeprice();
                        textMoney.setText(total);
                        offlinePopupWindow.dismiss();
                    }
                });
                // The list fills asynchronously, so the popup first shows an empty list. A failed
                // load leaves it empty, with a toast when the server answered unsuccessfully.
                gettypeList();
                im_close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        offlinePopupWindow.dismiss();
                    }
                });
                offlinePopupWindow.setTouchable(true);
                // setOutsideTouchable only takes effect on older Android versions when a
                // background is set, hence the empty BitmapDrawable.
                offlinePopupWindow.setBackgroundDrawable(new BitmapDrawable());
                // 设置允许在外点击消失
                offlinePopupWindow.setOutsideTouchable(true);
                offlinePopupWindow.setContentView(popViewtype);
                offlinePopupWindow.setAnimationStyle(R.style.anim_bottom_enter);
                // Screen height times 5 over 5 is the full height, e.g. 1920 * 5 / 5 = 1920, so
                // the popup covers the screen as its MATCH_PARENT size does.
                offlinePopupWindow.setHeight(ScreenUtil.instance(this).getScreenHeight() * 5 / 5);
                // rlOnlinepay only supplies the window token. Gravity.BOTTOM with offsets 0, 0
                // places the popup at the bottom of the screen.
                offlinePopupWindow.showAtLocation(rlOnlinepay, Gravity.BOTTOM, 0, 0);
                break;
            case  R.id.rl_22:
                // These screens are started without asking for a result, so tvPlace and tvTeacher
                // are not changed in this class.
                startActivity(new Intent(this, ChoosePlaceActivity.class));
                break;
            case  R.id.rl_33:
                startActivity(new Intent(this, CoachDetailActivity.class));
                break;
            case R.id.button_order:
                // The order button reuses the online-pay case, so it marks radio1 and opens the
                // pay-method popup whichever row was chosen before.
                onClick(rlOnlinepay);
                break;
            case  R.id.im_right:
                final String url = "https://eco-api.meiqia.com/dist/standalone.html?eid=YOUR_MEIQIA_EID";
                // WebContainerActivity gets the page under "url" and an empty string under
                // "title".
                Intent intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "");
                startActivity(intent);
                break;
            case R.id.rl_onlinepay:
                // Marks online payment as chosen; radio2 is left as it is.
                radio1.setBackgroundResource(R.mipmap.checkbox_selected);
                radio3.setBackgroundResource(R.mipmap.checkbox);
                View popView = LayoutInflater.from(this).inflate(R.layout.pay_method, null);
                onlinePopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                rl_weixinpay = (RelativeLayout) popView.findViewById(R.id.rl_weixinpay);
                rl_zhifubaopay = (RelativeLayout) popView.findViewById(R.id.rl_zhifubaopay);
                im_close = (ImageView) popView.findViewById(R.id.im_close);
                ll_head = (LinearLayout) popView.findViewById(R.id.ll_head);
                ll_head.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onlinePopupWindow.dismiss();

                    }
                });
                im_close.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onlinePopupWindow.dismiss();

                    }
                });
                // WeChat row: the popup closes and an order with pay type 4 is created, which
                // alipayOrder routes to wxpayOrder.
                rl_weixinpay.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onlinePopupWindow.dismiss();
                        alipayOrder(orderReq("4"));
                    }
                });

                // Alipay row: pay type 2, which alipayOrder routes to payOrder.
                rl_zhifubaopay.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alipayOrder(orderReq("2"));
                    }
                });
                // UnionPay row: pay type 3, which alipayOrder routes to unionpayOrder once the
                // order exists.
                popView.findViewById(R.id.rl_unionpay).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onlinePopupWindow.dismiss();
                        alipayOrder(orderReq("3"));
                    }
                });

                onlinePopupWindow.setTouchable(true);
                onlinePopupWindow.setBackgroundDrawable(new BitmapDrawable());
                // 设置允许在外点击消失
                onlinePopupWindow.setOutsideTouchable(true);
                onlinePopupWindow.setContentView(popView);
                onlinePopupWindow.setAnimationStyle(R.style.anim_bottom_enter);
                onlinePopupWindow.setHeight(ScreenUtil.instance(this).getScreenHeight() * 5 / 5);
                onlinePopupWindow.showAtLocation(rlOnlinepay, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_offlinepay:
                radio1.setBackgroundResource(R.mipmap.checkbox);
                // Marks offline payment as chosen and lists the service stations to pay at.
                radio3.setBackgroundResource(R.mipmap.checkbox_selected);
                View popViewoff = LayoutInflater.from(this).inflate(R.layout.pay_place, null);
                offlinePopupWindow = new PopupWindow(popViewoff, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                qtListvew = (AutoHeightListView) popViewoff.findViewById(R.id.qtListvew);
                im_close = (ImageView) popViewoff.findViewById(R.id.im_close);
                ll_head = (LinearLayout) popViewoff.findViewById(R.id.ll_head);
                ll_head.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        offlinePopupWindow.dismiss();

                    }
                });
                qtListvew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        offlinePopupWindow.dismiss();
                        // Paying at the station chosen: the order is made for it and stays unpaid until paid there.
                        OrderCreateReq createReq = orderReq("1");
                        // The station's name goes in as the service station id, so the closing
                        // toast in alipayOrder can show it.
                        createReq.setServiceStationId(((StationBean) parent.getAdapter().getItem(position)).getName());
                        alipayOrder(createReq);
                    }
                });
                // Fills qtListvew asynchronously, as gettypeList does for types.
                getServiceStation();
                im_close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        offlinePopupWindow.dismiss();
                    }
                });
                offlinePopupWindow.setTouchable(true);
                offlinePopupWindow.setBackgroundDrawable(new BitmapDrawable());
                // 设置允许在外点击消失
                offlinePopupWindow.setOutsideTouchable(true);
                offlinePopupWindow.setContentView(popViewoff);
                offlinePopupWindow.setAnimationStyle(R.style.anim_bottom_enter);
                offlinePopupWindow.setHeight(ScreenUtil.instance(this).getScreenHeight() * 5 / 5);
                offlinePopupWindow.showAtLocation(rlOnlinepay, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    private TypeListAdapter mTypeListAdapter;

    /**
     * Asks for up to ten class types from the start of the list (skip 0, take 10), under page id 4
     * for the app platform.
     */
    private void gettypeList() {
        RecommendVideoReqBody reqBody = new RecommendVideoReqBody(this);
        reqBody.setPageId(4);
        reqBody.setPlatform("app");
        reqBody.setSkip(0);
        reqBody.setTake(10);
        // getServiceStation also assigns placeListRequest, so it holds whichever list request
        // started last, and only that one is cancelled in onDestroy.
        placeListRequest = mRequestService.createTypeListReqBody(reqBody, new JBHResponseListener<TypeListResponse>() {
            @Override
            public void onResponse(TypeListResponse response) {
                dismissProgressDialog();
                if (response.isSuccess()) {
                    if (response.getTypeList() != null && response != null) {
                        // A new adapter is made per response and set on the typeListvew of the
                        // popup current at that moment.
                        mTypeListAdapter = new TypeListAdapter(SignOrderDetailActivity.this, response.getTypeList());
                        typeListvew.setAdapter(mTypeListAdapter);
                        mTypeListAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(getString(R.string.load_contacts_failed));
                }
            }

            @Override
            public void onError(JBHError error) {
                dismissProgressDialog();
            }
        });
    }

    private HotRecommendAdapter hotRecommendAdapter;

    private void getServiceStation() {
        ServiceStationReq reqBody = new ServiceStationReq();
        // The city is fixed to this string; stations from any other city need a change here.
        reqBody.setCity("重庆");
        placeListRequest = mRequestService.createStationListReqBody(reqBody, new JBHResponseListener<StationListResponse>() {
            @Override
            public void onResponse(StationListResponse response) {
                dismissProgressDialog();
                if (response.isSuccess()) {
                    if (response.getData() != null && qtListvew != null) {
                        hotRecommendAdapter = new HotRecommendAdapter(SignOrderDetailActivity.this, response.getData());
                        qtListvew.setAdapter(hotRecommendAdapter);
                        hotRecommendAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToast(getString(R.string.load_contacts_failed));
                }
            }

            @Override
            public void onError(JBHError error) {
                dismissProgressDialog();
            }
        });
    }

    JBHRequest placeListRequest;
    protected AutoHeightListView qtListvew;
    ImageView im_close;
    LinearLayout ll_head;
    /**
     * Shared by the class-type and station popups; the one built last is the one that listeners
     * naming this field dismiss.
     */
    protected PopupWindow offlinePopupWindow;
    /**
     * Pay-method popup from the rl_onlinepay case.
     */
    protected PopupWindow onlinePopupWindow;
    @Bind(R.id.rl_onlinepay)//onlinePayLayout
    RelativeLayout rlOnlinepay;
    @Bind(R.id.rl_seperatepay)
    RelativeLayout rlSeperatepay;
    @Bind(R.id.rl_offlinepay)
    RelativeLayout rlOfflinepay;
    //在线支付
    RelativeLayout rl_weixinpay;//微信支付
    RelativeLayout rl_zhifubaopay;//支付宝支付
    protected AutoHeightListView typeListvew;
    /**
     * Id of the order alipayOrder created last. unionpayOrder sends it to get a transaction
     * number, and PayResultActivity gets it as ORDER_ID.
     */
    private int orderId;
    /**
     * Price text of the chosen class type, null until one is chosen; orderReq then sends price 0.
     */
    private String total;
    /**
     * Sent to PayResultActivity as RETURN_TO_DETAIL; this class never assigns it, so it stays
     * false.
     */
    private boolean returnToDetail;
    /**
     * payOrder reuses this field for the Alipay sign request, so after that call it no longer
     * refers to the create request.
     */
    JBHRequest orderCreateRequest;
    JBHRequest orderDetailRequest;
    /**
     * 支付宝支付 (pay way 2); WeChat (4), UnionPay (3) and a service station (1) start the same way.
     */
    private void alipayOrder(final OrderCreateReq createReq) {
        // For types 2 and 4 the dialog stays up through the create request and until payOrder or
        // wxpayOrder gets its answer. For type 3, unionpayOrder closes it. Any other type, and
        // every failure, closes it here.
        showProgressDialog("");
        // The order is created first; the chosen way then pays the order it was given.
        orderCreateRequest = mRequestService.createOrderRequest(this, createReq, new JBHResponseListener<OrderCreateResp>() {
            @Override
            public void onResponse(OrderCreateResp response) {
                if (response.isSuccess()) {
                    // orderId is saved before branching because unionpayOrder reads this field
                    // rather than taking the id as an argument.
                    orderId = response.getData().getId();
                    String payType = createReq.getPayType();
                    if ("2".equals(payType)) {
                        payOrder(response.getData().getOrderNo());
                    } else if ("4".equals(payType)) {
                        wxpayOrder(response.getData().getOrderNo());
                    } else if ("3".equals(payType)) {
                        unionpayOrder();
                    } else {
                        dismissProgressDialog();
                        showToast(getString(R.string.order_pay_at, createReq.getServiceStationId()));
                    }
                } else {
                    dismissProgressDialog();
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onError(JBHError error) {
                dismissProgressDialog();
                handleError(error);
            }
        });
    }

    /** The order as chosen on this screen, to be paid the given way, numbered as OrderStatus.getPayWayStr reads it. */
    private OrderCreateReq orderReq(String payType) {
        OrderCreateReq createReq = new OrderCreateReq(this);
        // The category code is whatever tvType shows, which is the chosen type's name after a
        // pick.
        createReq.setCategoryCode(tvType.getText().toString());
        // A null total gives price 0. Text such as "2980" gives 2980.0, and non-numeric text makes
        // parseDouble throw NumberFormatException.
        createReq.setPrice(total == null ? 0 : Double.parseDouble(total));
        createReq.setPayType(payType);
        // Expects UserDao to hold a current user, because its id and area name are read without a
        // null check.
        User user = new UserDao(this).queryCurrentUser();
        createReq.setStudentUid(user.getId());
        // The train place id comes from the user's area name, not from tvPlace.
        createReq.setTrainPlaceId(user.getAreaName());
        return createReq;
    }

    /** WeChat signs the order; its state is then asked for, as no WeChat app is driven here. */
    private void wxpayOrder(final String orderNumber) {
        AlipayBean data = new AlipayBean();
        data.setOrderNo(orderNumber);
        wxpaySignRequest = mRequestService.createWxPaySignRequest(this, data, new JBHResponseListener<WechatResponse>() {
            @Override
            public void onResponse(WechatResponse response) {
                // A failed sign ends the flow here with the server's message, closing the dialog
                // that the success path would otherwise close later.
                if (!response.isSuccess()) {
                    dismissProgressDialog();
                    showToast(response.getMessage());
                    return;
                }
                wxpayResultRequest = mRequestService.createWxpayResultRequest(SignOrderDetailActivity.this, orderNumber, new JBHResponseListener<WechatOrderQueryResp>() {
                    @Override
                    public void onResponse(WechatOrderQueryResp response) {
                        dismissProgressDialog();
                        // A trade state of "SUCCESS" maps to success and any other state to
                        // cancel. Pay type 2 is WeChat in payResultProcess's numbering.
                        payResultProcess(2, TextUtils.equals(response.getTradeState(), "SUCCESS") ? PAY_RESULT_SUCCESS : PAY_RESULT_CANCEL);
                    }

                    @Override
                    public void onError(JBHError error) {
                        dismissProgressDialog();
                        handleError(error);
                    }
                });
            }

            @Override
            public void onError(JBHError error) {
                dismissProgressDialog();
                handleError(error);
            }
        });
    }

    /** UnionPay's transaction number for the order, handed to the plug-in through mHandler. */
    private void unionpayOrder() {
        // Needs orderId from the create response, so it is only called from alipayOrder's success
        // branch.
        unionpayTnRequest = mRequestService.createUnionPayTnRequest(this, String.valueOf(orderId), new JBHResponseListener<UnionPayTnResp>() {
            @Override
            public void onResponse(UnionPayTnResp response) {
                dismissProgressDialog();
                // The tn goes to mHandler, which treats a null or empty tn as a failure and
                // otherwise starts the plug-in.
                mHandler.obtainMessage(UNION_SDK_PAY_FLAG, response.getTn()).sendToTarget();
            }

            @Override
            public void onError(JBHError error) {
                dismissProgressDialog();
                handleError(error);
            }
        });
    }

    /**
     * Has the server sign the created order for Alipay, then runs PayTask off the main thread with
     * the signed text and sends its raw result to mHandler.
     */
    private void payOrder(String orderNumber) {
        OrderalipayReq orderReq = new OrderalipayReq();
        AlipayBean data = new AlipayBean();
        data.setOrderNo(orderNumber);
        orderReq.setData(data);
        orderCreateRequest = mRequestService.alipayRequest(this, orderReq, new JBHResponseListener<AlpayResp>() {
            @Override
            public void onResponse(AlpayResp response) {
                dismissProgressDialog();
                // Only code "200" counts as success; a null response or any other code shows a
                // failure toast.
                if (response != null && "200".equals(response.getCode())) {
                        orderNo = response.getData().getText();
                        final String payInfo = orderNo;
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(SignOrderDetailActivity.this);
                                // pay blocks until the Alipay flow returns and gives back a result
                                // string, which PayResult later splits into status and text.
                                String result = alipay.pay(payInfo, true);

                                Message msg = new Message();
                                msg.what = ALI_SDK_PAY_FLAG;
                                msg.obj = result;
                                // The handler moves the result back to the main thread, where the
                                // toasts and startActivity in payResultProcess run.
                                mHandler.sendMessage(msg);
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        showToast("支付失败！");
                    }
            }
            @Override
            public void onError(JBHError error) {
                dismissProgressDialog();

                handleError(error);

            }
        });
    }


    JBHRequest alipayResultRequest;
    JBHRequest unionpayVerifyRequest;
    JBHRequest wxpaySignRequest;
    JBHRequest wxpayResultRequest;
    JBHRequest unionpayTnRequest;
    JBHRequest alipaySignRequest;
    JBHRequest forgetPwdPinRequest;
    JBHRequest validateForgetPasswordCodeRequest;

    /**
     * Values of Message.what for mHandler: 1 carries Alipay's result string and 3 carries a
     * UnionPay tn.
     */
    private static final int ALI_SDK_PAY_FLAG = 1;
    private static final int UNION_SDK_PAY_FLAG = 3;

    private static final String TAG = "PaymentActivity";
    // 银联插件运行模式
    private final String mMode = "00";
    private static final String TN_URL_01 = "http://101.231.204.84:8091/sim/getacptn";


    /**
     * Created with the activity on the main thread, so handleMessage runs there. As an inner class
     * it keeps a reference to the activity until queued messages are handled, which is the
     * HandlerLeak warning suppressed here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Status routing: 9000, 8000 and 6004 go to the server for verification. 6001
                    // and 6002 are reported at once. 4000 and any other value count as failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        reqAlipayResult(payResult);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        reqAlipayResult(payResult);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        payResultProcess(1, PAY_RESULT_CANCEL);
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        payResultProcess(1, PAY_RESULT_NETERROR);
                    } else if (TextUtils.equals(resultStatus, "6004")) {//支付结果未知
                        reqAlipayResult(payResult);
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        // 其他值就可以判断为支付失败，或者系统返回的错误
                        payResultProcess(1, PAY_RESULT_FAIL);
                    } else {//不按上述情况，当作处理失败
                        payResultProcess(1, PAY_RESULT_FAIL);
                    }
                    break;
                }
                case UNION_SDK_PAY_FLAG: {
                    // A null or empty tn counts as a UnionPay failure with pay type 3; otherwise
                    // the plug-in starts with the run mode.
                    if (msg.obj == null || ((String) msg.obj).length() == 0) {
                        payResultProcess(3, PAY_RESULT_FAIL);
                    } else {
                        String tn = "";
                        tn = (String) msg.obj;
                        doStartUnionPayPlugin(tn, mMode);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 通过TN号、运行模式启动插件
     *
     * @param tn   TN码
     * @param mode 运行模式
     */
    public void doStartUnionPayPlugin(String tn, String mode) {
        Log.d(TAG, "locale.getLanguage(): " + getResources().getConfiguration().locale.getLanguage());
        // Of startPay's return codes, only PLUGIN_NEED_UPGRADE (2) and PLUGIN_NOT_INSTALLED (-1)
        // are acted on, by offering an install dialog.
        int ret = UPPayAssistEx.startPay(this, null, null, tn, mode);
        if (ret == PLUGIN_NEED_UPGRADE || ret == PLUGIN_NOT_INSTALLED) {
            Log.e(TAG, " plugin not found or need upgrade!!!");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.str_dialog_title));
            builder.setMessage(getString(R.string.payment_uninstall_union));
            // The negative button, labelled with str_dialog_sure, starts the plug-in install; the
            // positive one, labelled with str_dialog_cancel, only closes the dialog.
            builder.setNegativeButton(getString(R.string.str_dialog_sure), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UPPayAssistEx.installUPPayPlugin(SignOrderDetailActivity.this);
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(getString(R.string.str_dialog_cancel), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Result codes for payResultProcess; only SUCCESS and CANCEL lead to visible action there.
     */
    public static final int PAY_RESULT_SUCCESS = 0;
    public static final int PAY_RESULT_FAIL = -1;
    public static final int PAY_RESULT_CANCEL = -2;
    public static final int PAY_RESULT_UNKNOW = -3;
    public static final int PAY_RESULT_NETERROR = -4;

    /**
     * Sends Alipay's synchronous result to the server for verification, split into the signed text
     * and its signature. A null result or null result text stops here with no feedback.
     */
    private void reqAlipayResult(PayResult result) {

        if (null == result || null == result.getResult()) {
            return;
        }
        AliPayVerifyReq req = new AliPayVerifyReq(this);
        req.setResultStatus(result.getResultStatus());
        Log.d(TAG, "AliPay Result =" + result.getResult());
        // The last '&' piece is taken as the signature: substring(6, length - 1) drops its first
        // six characters and its last one, e.g. sign="abc" gives abc.
        String[] strings = result.getResult().split("&");
        String signStr = strings[strings.length - 1];
        req.setSign(signStr.substring(6, signStr.length() - 1));
        // The text to verify is every piece except the last two; see getAliVerifytext.
        req.setText(getAliVerifytext(strings));
        Log.d(TAG, "AliPay Sign =" + req.getSign() + ";Text =" + req.getText());

        alipayResultRequest = mRequestService.createAlipayResultRequest(this, req, new JBHResponseListener<AliPayVerifyResp>() {
            @Override
            public void onResponse(AliPayVerifyResp response) {
                // Validated and rejected answers both go to aliResultVerifyProcess; only an
                // unsuccessful request shows the status message.
                if (response.isSuccess() && response != null) {
                    aliResultVerifyProcess(response);
                } else {
                    showToast(response.getStatusMsg());
                }
            }

            @Override
            public void onError(JBHError error) {
                handleError(error);
            }
        });

    }

    /**
     * Only a response the server marks as validated can succeed. Its trade status then uses the
     * same codes as the SDK result, with 9000 as success and anything unlisted as failure, all
     * reported as Alipay (pay type 1).
     */
    private void aliResultVerifyProcess(AliPayVerifyResp response) {
        if (!response.isValidated()) {
            payResultProcess(1, PAY_RESULT_FAIL);
        } else {
            if (TextUtils.equals(response.getTradeStatus(), "9000")) {//交易支付成功
                payResultProcess(1, PAY_RESULT_SUCCESS);
            } else if (TextUtils.equals(response.getTradeStatus(), "6001")) {//交易取消
                payResultProcess(1, PAY_RESULT_CANCEL);
            } else if (TextUtils.equals(response.getTradeStatus(), "6002")) {//网络断开
                payResultProcess(1, PAY_RESULT_NETERROR);
            } else if (TextUtils.equals(response.getTradeStatus(), "4000")) {//交易失败
                payResultProcess(1, PAY_RESULT_FAIL);
            } else {//按错误处理
                payResultProcess(1, PAY_RESULT_FAIL);
            }
        }
    }
    /**
     * Return codes of UPPayAssistEx.startPay, checked in doStartUnionPayPlugin.
     */
    public static final int PLUGIN_NOT_INSTALLED = -1;
    public static final int PLUGIN_NEED_UPGRADE = 2;
    public static final int PAY_RESULT_UNDONE = 1;
    /**
     * payType numbers the methods 1 Alipay, 2 WeChat and 3 UnionPay, unlike the order pay types 2,
     * 4 and 3; a payType outside 1 to 3 sends an empty PAY_TYPE. Success opens PayResultActivity,
     * cancel shows a toast, and every other result does nothing here.
     */
    private void payResultProcess(int payType, int payResult) {
        if (payResult == PAY_RESULT_SUCCESS) {
            Toast.makeText(this, "支付成功！", Toast.LENGTH_SHORT).show();
            String typeName = "";
            if (1 == payType) {
                typeName = "支付宝支付";
            } else if (2 == payType) {
                typeName = "微信支付";
            } else if (3 == payType) {
                typeName = "银联支付";
            }
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("PAY_TYPE", typeName);
            intent.putExtra("PAY_TOTAL", total);
            intent.putExtra("ORDER_ID", orderId);
            intent.putExtra("RETURN_TO_DETAIL", returnToDetail);
            startActivity(intent);
            // Finishing after startActivity removes this screen from the back stack, so going back
            // from the result screen does not show it.
            finish();
        } else if (PAY_RESULT_CANCEL == payResult) {
            Toast.makeText(this, "取消支付！", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Joins all pieces except the last two with '&'. For pieces a, b, c, d the loop takes i = 0
     * and 1 and builds "a&b&", and the final substring drops the trailing '&' to give "a&b". It
     * expects at least three pieces: with fewer, str stays empty and substring(0, -1) throws.
     */
    private String getAliVerifytext(String[] strings) {
        String str = "";
        for (int i = 0; i < strings.length - 2; i++) {
            str += strings[i] + "&";
        }
        return str.substring(0, str.length() - 1);
    }

    /**
     * Cancels each request this screen still holds. Fields reused for several calls, such as
     * orderCreateRequest and placeListRequest, cancel only their latest request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (forgetPwdPinRequest != null) {
            forgetPwdPinRequest.cancel();
        }

        if (validateForgetPasswordCodeRequest != null) {
            validateForgetPasswordCodeRequest.cancel();
        }
        if (orderCreateRequest != null) {
            orderCreateRequest.cancel();
        }
        if (orderDetailRequest != null) {
            orderDetailRequest.cancel();
        }
        if (placeListRequest != null) {
            placeListRequest.cancel();
        }
        if (alipayResultRequest != null) {
            alipayResultRequest.cancel();
        }
        if (wxpaySignRequest != null) {
            wxpaySignRequest.cancel();
        }
        if (wxpayResultRequest != null) {
            wxpayResultRequest.cancel();
        }
        if (unionpayTnRequest != null) {
            unionpayTnRequest.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void reqPinCode(String phone) {
        showProgressDialog("");
        UserNameActionReq reqBody = new UserNameActionReq(this);
        reqBody.setPhoneOrEmail(phone);
        forgetPwdPinRequest = mRequestService.createForgetPwdPinRequest(reqBody, new JBHResponseListener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                dismissProgressDialog();
                if (response.isSuccess()) {
                    showToast(getString(R.string.chatFragment_sent_success));
                } else {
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


}

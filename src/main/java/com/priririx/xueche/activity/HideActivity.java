/*
 * Lets the user pick one of four server environments and restart the app on it. Each environment
 * is a fixed group of nine URLs: API, messaging, update, share, live share and four tour pages.
 * initView loads the saved URLs from preferences into the public static DEF_* fields, then checks
 * and colours red the radio button whose group matches them. A radio click only overwrites the
 * static fields in memory. The split button writes those fields to preferences, commits them,
 * launches the splash screen and finishes all activities.
 */
package com.priririx.xueche.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.utils.ActivityUtils;
import com.priririx.xueche.utils.JBHUtils;

// Hidden screen for switching the server environment; the choice is stored per app version.
public class HideActivity extends BaseActivity {
    @Bind(R.id.split)
    Button button2;

    /**
     * Each prefix (XS, YF, SH, CQ) names one environment with the same nine endpoints. initView
     * compares eight of them per group, and onClick copies all nine.
     */
    private final String XS_API = "http://api.online.example:8080/api/";
    private final String XS_IM = "http://im.online.example:11101/msg_server";
    private final String XS_UPDATE = "http://api.online.example:8080/service/appnewversion";
    private final String XS_SHARE = "http://www.online.example/video/share/";
    private final String XS_SHARE_LIVE = "http://www.online.example/live/share/";
    private final String XS_TOUR_REFUND = "http://www.online.example/tours/refund/";
    private final String XS_TOUR_BOOK = "http://www.online.example/tours/book/";
    private final String XS_TOURIST_ORDER = "http://www.online.example/tours/agreement";
    private final String XS_TOUR = "http://www.online.example/tours/";
    private final String YF_API = "http://api.devlab.example:8080/api/";
    private final String YF_IM = "http://im.devlab.example:11101/msg_server";
    private final String YF_UPDATE = "http://api.devlab.example:8080/service/appnewversion";
    private final String YF_SHARE = "http://www.devlab.example/video/share/";
    private final String YF_SHARE_LIVE = "http://www.devlab.example/live/share/";
    private final String YF_TOUR_REFUND = "http://www.devlab.example/tours/refund/";
    private final String YF_TOUR_BOOK = "http://www.devlab.example/tours/book/";
    private final String YF_TOURIST_ORDER = "http://www.devlab.example/tours/agreement";
    private final String YF_TOUR = "http://www.devlab.example/tours/";

    private final String SH_API = "http://api.shtest.example:8080/api/";
    private final String SH_IM = "http://im.shtest.example:11101/msg_server";
    private final String SH_UPDATE = "http://api.shtest.example:8080/service/appnewversion";
    private final String SH_SHARE = "http://www.shtest.example/video/share/";
    private final String SH_SHARE_LIVE = "http://www.shtest.example/live/share/";
    private final String SH_TOUR_REFUND = "http://www.shtest.example/tours/refund/";
    private final String SH_TOUR_BOOK = "http://www.shtest.example/tours/book/";
    private final String SH_TOURIST_ORDER = "http://www.shtest.example/tours/agreement";
    private final String SH_TOUR = "http://www.shtest.example/tours/";

    /**
     * This group uses a bare address rather than host names. The API and update URLs use port
     * 8080, and the web pages use port 81.
     */
    private final String CQ_API = "http://203.0.113.10:8080/api/";
    private final String CQ_IM = "http://203.0.113.10:11101/msg_server";
    private final String CQ_UPDATE = "http://203.0.113.10:8080/service/appnewversion";
    private final String CQ_SHARE = "http://203.0.113.10:81/video/share/";
    private final String CQ_SHARE_LIVE = "http://203.0.113.10:81/live/share/";
    private final String CQ_TOUR_REFUND = "http://203.0.113.10:81/tours/refund/";
    private final String CQ_TOUR_BOOK = "http://203.0.113.10:81/tours/book/";
    private final String CQ_TOURIST_ORDER = "http://203.0.113.10:81/tours/agreement";
    private final String CQ_TOUR = "http://203.0.113.10:81/tours/";

    /**
     * These start equal to the XS group. Because they are static, values set by an unsaved click
     * stay in memory for as long as the process lives, even after this screen closes.
     */
    public static String DEF_API_URL = "http://api.online.example:8080/api/";
    public static String DEF_IM_URL = "http://im.online.example:11101/msg_server";
    public static String DEF_UPDATE_URL = "http://api.online.example:8080/service/appnewversion";
    public static String DEF_SHARE_URL = "http://www.online.example/video/share/";
    public static String DEF_SHARE_LIVE_URL = "http://www.online.example/live/share/";
    public static String DEF_TOUR_REFUND_URL = "http://www.online.example/tours/refund/";
    public static String DEF_TOUR_BOOK_URL = "http://www.online.example/tours/book/";
    public static String DEF_TOURIST_ORDER_URL = "http://www.online.example/tours/agreement";
    public static String DEF_TOUR_URL = "http://www.online.example/tours/";
    /**
     * radioButton through radioButton4 map in order to the XS, YF, SH and CQ groups, in both
     * initView and onClick.
     */
    @Bind(R.id.text_all)
    RadioButton radioButton;
    @Bind(R.id.text_money)
    RadioButton radioButton2;
    @Bind(R.id.deadline_layout)
    RadioButton radioButton3;
    @Bind(R.id.countdown_text)
    RadioButton radioButton4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which dereferences the bound fields at once.
        // Without it they would still be null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Only three labels are set here. radioButton2 keeps whatever text the layout gives it.
        radioButton.setText("线上环境");
        radioButton3.setText("上海线下测试环境");
        radioButton4.setText("重庆线下测试环境");
        // Mode 0 is Context.MODE_PRIVATE. The file name carries the version code, so a build with
        // version code 12 reads "spf_url12". After an upgrade, that file has none of the saved
        // keys.
        SharedPreferences spf = getSharedPreferences("spf_url" + JBHUtils.getVersionCode(this), 0);
        // Each getString falls back to the field's current value. So a missing key keeps what is
        // already in memory: either the XS default or an environment clicked earlier in this
        // process without saving.
        DEF_API_URL = spf.getString("apiUrl", DEF_API_URL);
        DEF_IM_URL = spf.getString("imUrl", DEF_IM_URL);
        DEF_UPDATE_URL = spf.getString("updateUrl", DEF_UPDATE_URL);
        DEF_SHARE_URL = spf.getString("shareUrl", DEF_SHARE_URL);
        DEF_SHARE_LIVE_URL = spf.getString("shareLiveUrl", DEF_SHARE_LIVE_URL);
        DEF_TOUR_REFUND_URL = spf.getString("tourRefund", DEF_TOUR_REFUND_URL);
        DEF_TOUR_BOOK_URL = spf.getString("tourBook", DEF_TOUR_BOOK_URL);
        // DEF_TOUR_URL is not loaded here. It keeps its in-memory value, and the matching below
        // does not look at it.
        DEF_TOURIST_ORDER_URL = spf.getString("spf_tourist_order_key", DEF_TOURIST_ORDER_URL);
        // A group matches only when all eight loaded URLs equal it. For example, a saved API URL
        // from SH combined with an IM URL from CQ matches no branch, so no button is checked and
        // none turns red.
        if (DEF_API_URL.equals(XS_API) && DEF_IM_URL.equals(XS_IM) && DEF_UPDATE_URL.equals(XS_UPDATE) && DEF_SHARE_URL.equals(XS_SHARE) && DEF_SHARE_LIVE_URL.equals(XS_SHARE_LIVE) && DEF_TOUR_REFUND_URL.equals(XS_TOUR_REFUND) && DEF_TOUR_BOOK_URL.equals(XS_TOUR_BOOK) && DEF_TOURIST_ORDER_URL.equals(XS_TOURIST_ORDER)) {
            radioButton.setChecked(true);
            radioButton.setTextColor(Color.RED);
        } else if (DEF_API_URL.equals(YF_API) && DEF_IM_URL.equals(YF_IM) && DEF_UPDATE_URL.equals(YF_UPDATE) && DEF_SHARE_URL.equals(YF_SHARE) && DEF_SHARE_LIVE_URL.equals(YF_SHARE_LIVE) && DEF_TOUR_REFUND_URL.equals(YF_TOUR_REFUND) && DEF_TOUR_BOOK_URL.equals(YF_TOUR_BOOK) && DEF_TOURIST_ORDER_URL.equals(YF_TOURIST_ORDER)) {
            radioButton2.setChecked(true);
            radioButton2.setTextColor(Color.RED);
        } else if (DEF_API_URL.equals(SH_API) && DEF_IM_URL.equals(SH_IM) && DEF_UPDATE_URL.equals(SH_UPDATE) && DEF_SHARE_URL.equals(SH_SHARE) && DEF_SHARE_LIVE_URL.equals(SH_SHARE_LIVE) && DEF_TOUR_REFUND_URL.equals(SH_TOUR_REFUND) && DEF_TOUR_BOOK_URL.equals(SH_TOUR_BOOK) && DEF_TOURIST_ORDER_URL.equals(SH_TOURIST_ORDER)) {
            radioButton3.setChecked(true);
            radioButton3.setTextColor(Color.RED);
        } else if (DEF_API_URL.equals(CQ_API) && DEF_IM_URL.equals(CQ_IM) && DEF_UPDATE_URL.equals(CQ_UPDATE) && DEF_SHARE_URL.equals(CQ_SHARE) && DEF_SHARE_LIVE_URL.equals(CQ_SHARE_LIVE) && DEF_TOUR_REFUND_URL.equals(CQ_TOUR_REFUND) && DEF_TOUR_BOOK_URL.equals(CQ_TOUR_BOOK) && DEF_TOURIST_ORDER_URL.equals(CQ_TOURIST_ORDER)) {
            radioButton4.setChecked(true);
            radioButton4.setTextColor(Color.RED);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exam_list_item;
    }

    /**
     * These are the same five ids the view binder wires to this method. A radio click changes only
     * the static fields. Nothing reaches preferences until the split button is pressed.
     */
    @OnClick({R.id.text_all, R.id.text_money, R.id.deadline_layout, R.id.countdown_text, R.id.split})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each environment case sets all nine fields, DEF_TOUR_URL included. A choice
            // therefore never leaves part of one environment mixed with another.
            case R.id.text_all:
                DEF_API_URL = XS_API;
                DEF_IM_URL = XS_IM;
                DEF_UPDATE_URL = XS_UPDATE;
                DEF_SHARE_URL = XS_SHARE;
                DEF_SHARE_LIVE_URL = XS_SHARE_LIVE;
                DEF_TOUR_REFUND_URL = XS_TOUR_REFUND;
                DEF_TOUR_BOOK_URL = XS_TOUR_BOOK;
                DEF_TOURIST_ORDER_URL = XS_TOURIST_ORDER;
                DEF_TOUR_URL = XS_TOUR;
                break;
            case R.id.text_money:
                DEF_API_URL = YF_API;
                DEF_IM_URL = YF_IM;
                DEF_UPDATE_URL = YF_UPDATE;
                DEF_SHARE_URL = YF_SHARE;
                DEF_SHARE_LIVE_URL = YF_SHARE_LIVE;
                DEF_TOUR_REFUND_URL = YF_TOUR_REFUND;
                DEF_TOUR_BOOK_URL = YF_TOUR_BOOK;
                DEF_TOURIST_ORDER_URL = YF_TOURIST_ORDER;
                DEF_TOUR_URL = YF_TOUR;
                break;

            case R.id.deadline_layout:
                DEF_API_URL = SH_API;
                DEF_IM_URL = SH_IM;
                DEF_UPDATE_URL = SH_UPDATE;
                DEF_SHARE_URL = SH_SHARE;
                DEF_SHARE_LIVE_URL = SH_SHARE_LIVE;
                DEF_TOUR_REFUND_URL = SH_TOUR_REFUND;
                DEF_TOUR_BOOK_URL = SH_TOUR_BOOK;
                DEF_TOURIST_ORDER_URL = SH_TOURIST_ORDER;
                DEF_TOUR_URL = SH_TOUR;
                break;

            case R.id.countdown_text:
                DEF_API_URL = CQ_API;
                DEF_IM_URL = CQ_IM;
                DEF_UPDATE_URL = CQ_UPDATE;
                DEF_SHARE_URL = CQ_SHARE;
                DEF_SHARE_LIVE_URL = CQ_SHARE_LIVE;
                DEF_TOUR_REFUND_URL = CQ_TOUR_REFUND;
                DEF_TOUR_BOOK_URL = CQ_TOUR_BOOK;
                DEF_TOURIST_ORDER_URL = CQ_TOURIST_ORDER;
                DEF_TOUR_URL = CQ_TOUR;
                break;

            case R.id.split:
                // The file name and mode here must match those in initView, or the next start
                // would read a different file and fall back to defaults.
                SharedPreferences.Editor editor = getSharedPreferences("spf_url" + JBHUtils.getVersionCode(this), 0).edit();
                editor.putString("apiUrl", DEF_API_URL);
                editor.putString("imUrl", DEF_IM_URL);
                editor.putString("updateUrl", DEF_UPDATE_URL);
                editor.putString("shareUrl", DEF_SHARE_URL);
                editor.putString("shareLiveUrl", DEF_SHARE_LIVE_URL);
                editor.putString("tourRefund", DEF_TOUR_REFUND_URL);
                editor.putString("tourBook", DEF_TOUR_BOOK_URL);
                editor.putString("spf_tourist_order_key", DEF_TOURIST_ORDER_URL);
                // Nine keys are written, one more than initView reads back. "tourkey" holds
                // DEF_TOUR_URL.
                editor.putString("tourkey", DEF_TOUR_URL);
                // commit writes synchronously, so the values are stored before the splash screen
                // starts the fresh run that loads them.
                editor.commit();
                ActivityUtils.launchSplash(HideActivity.this);
                finishAll();
                break;
        }
    }
}

/*
 * Runs the learner-side screens through Host: choosing a training place and a coach, signing up
 * and paying in several ways, a finished payment, hot videos, and two fragments checked on their
 * own. Most tests log in with 13800000001/123456 and reach my orders through the helpers at the
 * bottom (myOrders, openMyOrders, signUpFor), which chain Host steps. Results are checked on
 * host.screen(), on the toasts in host.log(), or on the orders list the Host's server keeps. Two
 * tests add a fragment by hand instead of reaching it through navigation.
 */
package com.priririx.xueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priririx.xueche.activity.ChoosePlaceActivity;
import com.priririx.xueche.activity.CoachDetailActivity;
import com.priririx.xueche.activity.LivePlayerActivity;
import com.priririx.xueche.activity.MyOrderActivity;
import com.priririx.xueche.activity.MyOrderFinishActivity;
import com.priririx.xueche.activity.PayResultActivity;
import com.priririx.xueche.activity.SignOrderDetailActivity;
import com.priririx.xueche.bean.response.CoachListResponse;
import com.priririx.xueche.fragment.CoachFragment;
import com.priririx.xueche.fragment.ProcessFiveFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The learner screens, from the app's start after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnerJobsTest {

    @Test
    public void myOrdersShowTheTrainingPlaceChosenNearby() throws Exception {
        Host host = myOrders();
        assertEquals(MyOrderActivity.class, host.current().getClass());
        // rl_33 opens ChoosePlaceActivity, which orders places by distance from the last known GPS
        // fix Host sets (39.9087,116.3975 unless -Dposition is given); another position changes
        // both the order and the 5.6km and 8.8km figures checked next.
        host.step("tap rl_33");
        host.waitIdle();
        assertEquals(ChoosePlaceActivity.class, host.current().getClass());
        // Nearest first from the phone's position, each with its distance.
        assertTrue(host.screen(), host.screen().startsWith(
                "选择训练场 | 东城训练场 | 东城区北三环东路18号 | 5.6km | 南苑训练场 | 丰台区南苑路120号 | 8.8km | 西郊驾培基地"));
        // Choosing a place finishes the chooser; Host removes it and resumes MyOrderActivity,
        // whose 训练场 row now names the choice.
        host.step("tap 南苑训练场");
        assertEquals(MyOrderActivity.class, host.current().getClass());
        assertTrue(host.screen(), host.screen().contains("训练场 | 南苑训练场"));
    }

    @Test
    public void coachesComeFromTheServerWithTheirFiguresAndComments() throws Exception {
        Host host = myOrders();
        // rl_44 opens CoachDetailActivity; waitIdle lets its coaches and comments arrive from the
        // server.
        host.step("tap rl_44");
        host.waitIdle();
        assertEquals(CoachDetailActivity.class, host.current().getClass());
        String coaches = host.screen();
        assertTrue(coaches, coaches.contains("赵小明 | 2026-12-10 | 教练讲解很耐心"));
        // The pattern keeps the server's coach order: 王建国 before 李明.
        assertTrue(coaches, coaches.matches(".*王建国 \\| 教龄12年.*李明 \\| 教龄6年.*"));
        // The third card of the gallery is the third coach.
        android.widget.Gallery gallery = (android.widget.Gallery) host.find("gallery");
        // The card is built from the gallery's adapter instead of being found on screen; its
        // tv_coachmiddle text must be 张强.
        assertEquals("张强", ((android.widget.TextView) gallery.getAdapter().getView(2, null, gallery)
                .findViewById(R.id.tv_coachmiddle)).getText().toString());
        // 以后再说 leaves without choosing a coach and returns to my orders.
        host.step("tap 以后再说");
        assertEquals(MyOrderActivity.class, host.current().getClass());
    }

    @Test
    public void aSingleCoachCanBeSelected() throws Exception {
        Host host = new Host();
        // Every server account but id 1001 is removed before login; the gallery must then select
        // position 0 and show 王建国's card.
        host.server.accounts.removeIf(account -> !"1001".equals(account.get("id")));
        host.loginFromStart("13800000001", "123456");
        openMyOrders(host);
        host.step("tap rl_44");
        host.waitIdle();
        assertEquals(CoachDetailActivity.class, host.current().getClass());
        assertEquals(0, ((android.widget.Gallery) host.find("gallery")).getSelectedItemPosition());
        assertTrue(host.screen(), host.screen().contains("王建国 | 教龄12年"));
    }

    @Test
    public void signingUpMakesAnUnpaidOrderThatMyOrdersShow() throws Exception {
        Host host = myOrders();
        // button_order opens SignOrderDetailActivity.
        host.step("tap button_order");
        assertEquals(SignOrderDetailActivity.class, host.current().getClass());
        // Without a class type the order is refused.
        host.step("tap rl_onlinepay");
        host.step("tap rl_zhifubaopay");
        host.waitIdle();
        assertTrue(host.log().toString(), host.log().contains("toast: 请选择班型"));
        // The refused attempt adds no order: the server still holds the 1 it started with.
        assertEquals(1, host.server.orders.size());
        // ll_head and then rl_11 lead to the class-type list, which fills in after waitIdle.
        host.step("tap ll_head");
        host.step("tap rl_11");
        host.waitIdle();
        host.step("tap C1全包班");
        host.step("tap rl_onlinepay");
        host.step("tap rl_zhifubaopay");
        host.waitIdle();
        // With a class chosen the attempt creates an order (2 now) and ends with the 取消支付！ toast,
        // so that order stays unpaid.
        assertTrue(host.log().toString(), host.log().contains("toast: 取消支付！"));
        assertEquals(2, host.server.orders.size());
        host.step("tap ll_head");
        host.step("back");
        host.step("back");
        // Opened again, my orders loads its list afresh, so the new unpaid order and its amount,
        // printed with one decimal, appear.
        openMyOrders(host);
        assertTrue(host.screen(), host.screen().contains("待支付 | 班型 | C1全包班"));
        assertTrue(host.screen(), host.screen().contains("金额（元） | 4999.0"));
    }

    @Test
    public void payingAtAStationMakesAnUnpaidOrderForIt() throws Exception {
        // signUpFor logs in, opens the order screen and chooses C1普通班 before the station payment
        // starts.
        Host host = signUpFor("C1普通班");
        host.step("tap rl_offlinepay");
        host.waitIdle();
        host.step("tap 观音桥服务站");
        host.waitIdle();
        assertTrue(host.log().toString(), host.log().contains("toast: 订单已提交，请到观音桥服务站付款"));
        // orders.get(1) is the order this test added after the server's first; PayWay 1 and Status
        // 1 are the values recorded for it.
        assertEquals(2, host.server.orders.size());
        assertEquals(1, host.server.orders.get(1).get("PayWay"));
        assertEquals(1, host.server.orders.get(1).get("Status"));
    }

    @Test
    public void weChatAndUnionPayOrdersStayUnpaid() throws Exception {
        Host host = signUpFor("C1全包班");
        host.step("tap rl_onlinepay");
        host.step("tap rl_weixinpay");
        host.waitIdle();
        // The server reports the order not paid.
        assertTrue(host.log().toString(), host.log().contains("toast: 取消支付！"));
        // This attempt's order is at index 1 with PayWay 4; the next attempt adds another at index
        // 2 with PayWay 3, so each payment try makes a new order.
        assertEquals(4, host.server.orders.get(1).get("PayWay"));
        host.step("tap rl_onlinepay");
        host.step("tap rl_unionpay");
        host.waitIdle();
        // The order's transaction number reaches the plug-in, which this phone lacks.
        assertEquals("提示 | 未安装银联支付控件，是否安装？ | 确定 | 取消", Host.texts(host.find("确定").getRootView()));
        assertEquals(3, host.server.orders.get(2).get("PayWay"));
        assertEquals(1, host.server.orders.get(2).get("Status"));
    }

    @Test
    public void aPaymentMadeOpensItsOrderAsAFinishedOne() throws Exception {
        // A second account, 13800000002 with password abc888, whose order 1 the server holds as
        // paid.
        Host host = new Host().loginFromStart("13800000002", "abc888");
        // As the sign-up screen hands on a payment made (this account's order 1 is paid).
        host.start(new android.content.Intent(host.current(), PayResultActivity.class).putExtra("PAY_TYPE", "支付宝支付")
                .putExtra("PAY_TOTAL", "3299").putExtra("ORDER_ID", 1).putExtra("RETURN_TO_DETAIL", false));
        // The whole screen text is compared, so any added label breaks it; the pay type and total
        // appear as the extras gave them.
        assertEquals("支付成功 | 支付方式 | 支付宝支付 | 金额（元） | 3299 | 查看订单 | 返回首页", host.screen());
        // With RETURN_TO_DETAIL false, 查看订单 opens MyOrderFinishActivity for order 1; there the
        // amount reads 3299.0, not the extra's string 3299.
        host.step("tap 查看订单");
        host.waitIdle();
        assertEquals(MyOrderFinishActivity.class, host.current().getClass());
        assertTrue(host.screen(), host.screen().contains(
                "已付订单 | 李教练 | 待培训 | 班型 | C2普通班"));
        assertTrue(host.screen(), host.screen().contains(
                "支付时间 | 2026-12-01 09:35:00 | 支付方式 | 支付宝支付 | 金额（元） | 3299.0"));
    }

    @Test
    public void hotVideosComeFromTheServerAndARowPlaysItsOwn() throws Exception {
        Host host = new Host().loginFromStart("13800000001", "123456");
        host.step("tap 视频");
        // The first visit waits for the video list to load; the second visit below reads the
        // screen without waiting.
        host.step("wait");
        host.step("tap 首页");
        // Shown again, the tab keeps its list.
        host.step("tap 视频");
        assertTrue(host.screen(), host.screen().contains("侧方停车 | 科目二 | 倒车入库 | 科目二"));
        // Tapping a row label clicks its list row; the player gets that row's title and URL as the
        // VideoTitle and VideoUrl extras.
        host.step("tap 倒车入库");
        assertEquals(LivePlayerActivity.class, host.current().getClass());
        assertEquals("倒车入库", host.current().getIntent().getStringExtra("VideoTitle"));
        assertTrue(host.current().getIntent().getStringExtra("VideoUrl").endsWith("/videos/2.mp4"));
    }

    @Test
    public void theCoachCardsBesideTheChosenOneShowItsNeighbours() throws Exception {
        // Two coaches as JSON; newInstance is given position 1, the second and last of them.
        String two = "{\"couchList\":[{\"couchName\":\"王建国\"},{\"couchName\":\"李明\"}]}";
        // A bare FragmentActivity holds the fragment, and commitNow runs the transaction at once
        // so its views can be read right away.
        android.support.v4.app.FragmentActivity activity = Robolectric.setupActivity(android.support.v4.app.FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CoachFragment.newInstance(1, two)).commitNow();
        // The last of two coaches has the first on its left.
        assertEquals("王建国", ((android.widget.TextView) activity.findViewById(R.id.tv_coachleft)).getText().toString());
        assertEquals("李明", ((android.widget.TextView) activity.findViewById(R.id.tv_coachmiddle)).getText().toString());
    }

    @Test
    public void aProcessPageHeaderFoldsItsSectionOpenAndShut() throws Exception {
        Host host = new Host().loginFromStart("13800000001", "123456");
        // ProcessFiveFragment goes into the view with id tv_upgrade on the logged-in screen
        // through the platform fragment manager; commit is not immediate, so waitIdle runs it.
        host.current().getFragmentManager().beginTransaction()
                .add(R.id.tv_upgrade, new ProcessFiveFragment()).commit();
        host.waitIdle();
        android.view.View section = host.find("obtain_token_via_sso");
        // Comparing with the starting visibility makes the test hold whether the section starts
        // shown or hidden; two taps on tv_lowcomment must bring it back.
        int before = section.getVisibility();
        host.step("tap tv_lowcomment");
        assertTrue(section.getVisibility() != before);
        host.step("tap tv_lowcomment");
        assertEquals(before, section.getVisibility());
    }

    /** Logs in, goes from my orders to the sign-up order and chooses the class type. */
    private static Host signUpFor(String classType) throws Exception {
        Host host = myOrders();
        // 去支付 on my orders leads to the order screen, and rl_11 opens its class types, loaded by
        // waitIdle before one is tapped by name.
        host.step("tap 去支付");
        host.step("tap rl_11");
        host.waitIdle();
        host.step("tap " + classType);
        return host;
    }

    /** Logs in and opens my orders from Mine. */
    private static Host myOrders() throws Exception {
        // Each call makes a new Host, so every test using it starts from a fresh launch and login.
        return openMyOrders(new Host().loginFromStart("13800000001", "123456"));
    }

    /**
     * Also used by aSingleCoachCanBeSelected, which logs in itself after changing the server, and
     * by the sign-up test to reopen the list; waitIdle lets the orders load.
     */
    private static Host openMyOrders(Host host) throws Exception {
        host.step("tap 我的");
        host.step("tap 我的订单");
        host.waitIdle();
        return host;
    }
}

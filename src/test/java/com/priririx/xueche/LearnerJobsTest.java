package com.priririx.xueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priririx.xueche.activity.ChoosePlaceActivity;
import com.priririx.xueche.activity.CoachDetailActivity;
import com.priririx.xueche.activity.MyOrderActivity;
import com.priririx.xueche.activity.SignOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        host.step("tap rl_33");
        host.waitIdle();
        assertEquals(ChoosePlaceActivity.class, host.current().getClass());
        // Nearest first from the phone's position, each with its distance.
        assertTrue(host.screen(), host.screen().startsWith(
                "选择训练场 | 东城训练场 | 东城区北三环东路18号 | 5.6km | 南苑训练场 | 丰台区南苑路120号 | 8.8km | 西郊驾培基地"));
        host.step("tap 南苑训练场");
        assertEquals(MyOrderActivity.class, host.current().getClass());
        assertTrue(host.screen(), host.screen().contains("训练场 | 南苑训练场"));
    }

    @Test
    public void coachesComeFromTheServerWithTheirFiguresAndComments() throws Exception {
        Host host = myOrders();
        host.step("tap rl_44");
        host.waitIdle();
        assertEquals(CoachDetailActivity.class, host.current().getClass());
        String coaches = host.screen();
        assertTrue(coaches, coaches.contains("赵小明 | 2026-12-10 | 教练讲解很耐心"));
        assertTrue(coaches, coaches.matches(".*王建国 \\| 教龄12年.*李明 \\| 教龄6年.*"));
        // The third card of the gallery is the third coach.
        android.widget.Gallery gallery = (android.widget.Gallery) host.find("gallery");
        assertEquals("张强", ((android.widget.TextView) gallery.getAdapter().getView(2, null, gallery)
                .findViewById(R.id.tv_coachmiddle)).getText().toString());
        host.step("tap 以后再说");
        assertEquals(MyOrderActivity.class, host.current().getClass());
    }

    @Test
    public void aSingleCoachCanBeSelected() throws Exception {
        Host host = new Host();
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
        host.step("tap button_order");
        assertEquals(SignOrderDetailActivity.class, host.current().getClass());
        // Without a class type the order is refused.
        host.step("tap rl_onlinepay");
        host.step("tap rl_zhifubaopay");
        host.waitIdle();
        assertTrue(host.log().toString(), host.log().contains("toast: 请选择班型"));
        assertEquals(0, host.server.orders.size());
        host.step("tap ll_head");
        host.step("tap rl_11");
        host.waitIdle();
        host.step("tap C1全包班");
        host.step("tap rl_onlinepay");
        host.step("tap rl_zhifubaopay");
        host.waitIdle();
        assertTrue(host.log().toString(), host.log().contains("toast: 取消支付！"));
        assertEquals(1, host.server.orders.size());
        host.step("tap ll_head");
        host.step("back");
        host.step("back");
        openMyOrders(host);
        assertTrue(host.screen(), host.screen().contains("待支付 | 班型 | C1全包班"));
        assertTrue(host.screen(), host.screen().contains("金额（元） | 4999.0"));
    }

    @Test
    public void payingAtAStationMakesAnUnpaidOrderForIt() throws Exception {
        Host host = myOrders();
        host.step("tap 去支付");
        host.step("tap rl_11");
        host.waitIdle();
        host.step("tap C1普通班");
        host.step("tap rl_offlinepay");
        host.waitIdle();
        host.step("tap 观音桥服务站");
        host.waitIdle();
        assertTrue(host.log().toString(), host.log().contains("toast: 订单已提交，请到观音桥服务站付款"));
        assertEquals(1, host.server.orders.size());
        assertEquals(2, host.server.orders.get(0).get("PayWay"));
        assertEquals(1, host.server.orders.get(0).get("Status"));
    }

    /** Logs in and opens my orders from Mine. */
    private static Host myOrders() throws Exception {
        return openMyOrders(new Host().loginFromStart("13800000001", "123456"));
    }

    private static Host openMyOrders(Host host) throws Exception {
        host.step("tap 我的");
        host.step("tap 我的订单");
        host.waitIdle();
        return host;
    }
}

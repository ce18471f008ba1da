package com.priririx.xueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;

import com.priririx.xueche.activity.ChoosePlaceActivity;
import com.priririx.xueche.activity.MyOrderActivity;
import com.priririx.xueche.fragment.MineFragment2;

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
        assertTrue(host.screen(), host.screen().endsWith("| 南苑训练场"));
    }

    /** Logs in and opens my orders through Mine's click forwarder, as its binder would. */
    private static Host myOrders() throws Exception {
        Host host = new Host().loginFromStart("13800000001", "123456");
        host.step("tap 我的");
        MineFragment2 mine = null;
        for (Fragment fragment : host.current().getFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment2) {
                mine = (MineFragment2) fragment;
            }
        }
        Class<?> forwarder = Class.forName("com.priririx.xueche.fragment.MineFragment2$$ViewBinder$7");
        Class<?> binder = Class.forName("com.priririx.xueche.fragment.MineFragment2$$ViewBinder");
        java.lang.reflect.Constructor<?> make = forwarder.getDeclaredConstructor(binder, MineFragment2.class);
        make.setAccessible(true);
        butterknife.internal.DebouncingOnClickListener click =
                (butterknife.internal.DebouncingOnClickListener) make.newInstance(binder.newInstance(), mine);
        click.doClick(mine.getView());
        host.waitIdle();
        return host;
    }
}

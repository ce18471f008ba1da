/*
 * Checks only the launch path: WelcomeActivity shows first, and two swipes on the guide plus a tap
 * on tv_question reach LoginPhoneV2Activity, whose window must show both +86 and 登录.
 */
package com.priririx.xueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priririx.xueche.activity.LoginPhoneV2Activity;
import com.priririx.xueche.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the launcher, past the three guide pages, the phone-login screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Test
    public void launcherLeadsThroughTheGuideToPhoneLogin() throws Exception {
        Host host = new Host().launch();
        assertEquals(WelcomeActivity.class, host.current().getClass());
        host.step("swipe tv_count311");
        host.step("swipe tv_count311");
        host.step("tap tv_question");
        assertEquals(LoginPhoneV2Activity.class, host.current().getClass());
        // Reads the whole window's texts with the static Host.texts on the decor view.
        String screen = Host.texts(host.current().getWindow().getDecorView());
        assertTrue(screen, screen.contains("+86") && screen.contains("登录"));
    }
}

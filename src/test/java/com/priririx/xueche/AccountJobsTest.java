package com.priririx.xueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priririx.xueche.activity.LoginPhoneV2Activity;
import com.priririx.xueche.activity.MainActivity;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.JBHPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The account jobs, each from the app's start on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private Host toLogin() throws Exception {
        Host host = new Host().launch();
        host.step("swipe tv_count311");
        host.step("swipe tv_count311");
        host.step("tap tv_question");
        return host;
    }

    private void login(Host host, String phone, String password) throws Exception {
        host.step("type tv_errorchapter1 " + phone);
        host.step("type tv_errorchapter4 " + password);
        host.step("tap 登录");
        host.waitIdle();
    }

    @Test
    public void phoneLoginSavesTokenAndUserAndOpensMain() throws Exception {
        Host host = toLogin();
        login(host, "13800000001", "123456");
        assertEquals(MainActivity.class, host.current().getClass());
        String token = JBHPreferenceUtil.getUserToken(host.current());
        assertEquals("1001", host.server.tokens.get(token));
        User user = new UserDao(host.current()).queryCurrentUser();
        assertEquals("13800000001", user.getPhone());
        assertEquals("王建国", user.getRealName());
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(l -> l.msg.equals("alias 1001")));
    }

    @Test
    public void thirdRefusedLoginAsksForThePictureCode() throws Exception {
        Host host = toLogin();
        View pictureCode = host.find("tv_count12");
        for (int i = 1; i <= 3; i++) {
            login(host, "13800000002", "wrong" + i);
            assertEquals(LoginPhoneV2Activity.class, host.current().getClass());
            assertEquals(i == 3, pictureCode.getVisibility() == View.VISIBLE);
        }
        assertTrue(host.log().contains("toast: 手机号或密码错误"));
        // The right password alone is not enough now: the picture code must be typed too.
        login(host, "13800000002", "abc888");
        assertEquals(LoginPhoneV2Activity.class, host.current().getClass());
        assertTrue(host.log().contains("toast: 请输入图片验证码"));
    }

    @Test
    public void storedUserIsLoggedInAgainFromTheGuide() throws Exception {
        Host first = toLogin();
        login(first, "13800000002", "abc888");
        String oldToken = JBHPreferenceUtil.getUserToken(first.current());
        // The app starts again, on a stand-in that knows no token yet.
        Host host = new Host().launch();
        host.step("swipe tv_count311");
        host.step("swipe tv_count311");
        host.step("tap tv_question");
        host.waitIdle();
        assertEquals(MainActivity.class, host.current().getClass());
        String token = JBHPreferenceUtil.getUserToken(host.current());
        assertNotNull(host.server.tokens.get(token));
        assertFalse(token.equals(oldToken));
    }
}

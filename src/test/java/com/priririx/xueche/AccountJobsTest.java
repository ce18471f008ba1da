/*
 * Runs each account flow end to end under Robolectric, driving the app with Host step strings from
 * a fresh launch and calling waitIdle after submitting forms. Results are checked in three places:
 * the activity on top, what the app stored in preferences or its user table, and the records kept
 * by host.server, such as tokens, accounts and the last code sent to each phone or mailbox. Most
 * tests first reach the phone login screen through toLogin.
 */
package com.priririx.xueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.priririx.xueche.activity.LoginPhoneV2Activity;
import com.priririx.xueche.activity.MainActivity;
import com.priririx.xueche.activity.RegisterPhoneV2Activity;
import com.priririx.xueche.activity.WelcomeActivity;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.server.StandInServer;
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

    /**
     * Two swipes on tv_count311 and then a tap on tv_question lead to LoginPhoneV2Activity, the
     * screen that the tests assert they stay on after a refused login.
     */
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
        // waitIdle lets the login result land before the caller asserts which activity is on top.
        host.waitIdle();
    }

    @Test
    public void phoneLoginSavesTokenAndUserAndOpensMain() throws Exception {
        Host host = toLogin();
        login(host, "13800000001", "123456");
        assertEquals(MainActivity.class, host.current().getClass());
        String token = JBHPreferenceUtil.getUserToken(host.current());
        // host.server.tokens maps each issued token to a user id; this phone's account is user
        // 1001.
        assertEquals("1001", host.server.tokens.get(token));
        User user = new UserDao(host.current()).queryCurrentUser();
        assertEquals("13800000001", user.getPhone());
        assertEquals("王建国", user.getRealName());
        // The app must have logged the alias 1001 under the JPush tag, matching the user id.
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(l -> l.msg.equals("alias 1001")));
        // Main opened after the sign-in tickets came.
        assertTrue(JBHPreferenceUtil.getSsoSt(host.current()).startsWith("ST-"));
    }

    @Test
    public void thirdRefusedLoginAsksForThePictureCode() throws Exception {
        Host host = toLogin();
        View pictureCode = host.find("tv_count12");
        // Each pass uses a new wrong password; the picture code field stays hidden after the first
        // and second refusals and shows after the third.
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
        // No login step runs here: the account stored by the first launch is enough for the
        // guide's tap to end in MainActivity.
        assertEquals(MainActivity.class, host.current().getClass());
        String token = JBHPreferenceUtil.getUserToken(host.current());
        assertNotNull(host.server.tokens.get(token));
        // A fresh token shows that a new login call was made rather than the old token being
        // reused.
        assertFalse(token.equals(oldToken));
    }

    @Test
    public void registerByPhoneCreatesTheAccountAndOpensMain() throws Exception {
        Host host = toLogin();
        host.step("tap 注册新账号");
        // A taken phone gets no code.
        host.step("type tv_errorchapter1 13800000001");
        host.step("tap 获取验证码");
        host.waitIdle();
        // lastCode gives null when no code was sent to that phone.
        assertEquals(null, host.server.lastCode("13800000001"));
        host.step("type tv_errorchapter1 13900000003");
        host.step("tap 获取验证码");
        host.waitIdle();
        host.step("wait 10");
        String screen = Host.texts(host.current().getWindow().getDecorView());
        // After 10 seconds the label shows 110秒后重发, so the countdown starts from 120 seconds.
        assertTrue(screen, screen.contains("110秒后重发"));
        // The code read from host.server goes into blank_layout, the code field on this screen.
        host.step("type blank_layout " + host.server.lastCode("13900000003"));
        host.step("tap 下一步");
        host.waitIdle();
        host.step("type tv_errorchapter4 pass1234");
        host.step("type ll_88 pass1234");
        host.step("type ll_33 张教练");
        host.step("tap 登录");
        host.waitIdle();
        assertEquals(MainActivity.class, host.current().getClass());
        // The new account logs in with its password; it was saved as a phone account.
        assertEquals("0", JBHPreferenceUtil.getUserAccount(host.current())[1]);
        Host again = new Host();
        // The new Host's server gets the first one's accounts, including the one just registered,
        // before launch, so the fresh app can log into it.
        again.server.accounts.clear();
        again.server.accounts.addAll(host.server.accounts);
        again.launch();
        again.step("swipe tv_count311");
        again.step("swipe tv_count311");
        again.step("tap tv_question");
        login(again, "13900000003", "pass1234");
        assertEquals(MainActivity.class, again.current().getClass());
    }

    @Test
    public void registerCodeExpiresAfterTwoMinutes() throws Exception {
        Host host = toLogin();
        host.step("tap 注册新账号");
        host.step("type tv_errorchapter1 13900000004");
        host.step("tap 获取验证码");
        host.waitIdle();
        // 121 seconds is past the 120-second countdown, so the label shows 重新发送 again.
        host.step("wait 121");
        assertTrue(Host.texts(host.current().getWindow().getDecorView()).contains("重新发送"));
        // Moving host.server's clock past CODE_LIFETIME_MS makes the still-unused code stale, so
        // 下一步 must leave the app on RegisterPhoneV2Activity.
        host.server.now = System.currentTimeMillis() + StandInServer.CODE_LIFETIME_MS + 1000;
        host.step("type blank_layout " + host.server.lastCode("13900000004"));
        host.step("tap 下一步");
        host.waitIdle();
        assertEquals(RegisterPhoneV2Activity.class, host.current().getClass());
    }

    @Test
    public void resetByPhoneSetsTheNewPassword() throws Exception {
        Host host = toLogin();
        host.step("tap 忘记密码？");
        host.step("type tv_errorchapter1 13800000002");
        host.step("tap 获取验证码");
        host.waitIdle();
        // 000000 is expected not to match the code host.server sent, which brings up the
        // wrong-code toast.
        host.step("type blank_layout 000000");
        host.step("tap 下一步");
        host.waitIdle();
        assertTrue(host.log().contains("toast: 验证码不正确"));
        host.step("type blank_layout " + host.server.lastCode("13800000002"));
        host.step("tap 下一步");
        host.waitIdle();
        host.step("type tv_errorchapter4 newpass9");
        host.step("type ll_88 newpass9");
        host.step("tap 提交");
        host.waitIdle();
        assertTrue(host.log().contains("toast: 密码修改成功"));
        assertEquals(LoginPhoneV2Activity.class, host.current().getClass());
        // The old password abc888 is refused after the reset.
        login(host, "13800000002", "abc888");
        assertEquals(LoginPhoneV2Activity.class, host.current().getClass());
        login(host, "13800000002", "newpass9");
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void resetByEmailSetsTheNewPassword() throws Exception {
        Host host = toLogin();
        host.step("tap 忘记密码？");
        host.step("tap 通过邮箱找回");
        host.step("type tv_errorchapter1 wang@example.com");
        host.step("tap 获取验证码");
        host.waitIdle();
        host.step("type blank_layout " + host.server.lastCode("wang@example.com"));
        host.step("tap 下一步");
        host.waitIdle();
        host.step("type tv_errorchapter4 mail7777");
        host.step("type ll_88 mail7777");
        host.step("tap 提交");
        host.waitIdle();
        assertEquals(LoginPhoneV2Activity.class, host.current().getClass());
        // The mailbox used above belongs to account 13800000001, so the phone login takes the
        // password set through email.
        login(host, "13800000001", "mail7777");
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void emailLoginGoesThroughTheSignInTickets() throws Exception {
        Host host = toLogin();
        host.step("tap 邮箱登录");
        // The email screen uses its own fields, rl_111 and im_112, instead of the phone screen's.
        host.step("type rl_111 li@example.com");
        host.step("type im_112 wrong");
        host.step("tap 登录");
        host.waitIdle();
        assertTrue(host.log().contains("toast: 登录失败，请重试"));
        host.step("type im_112 abc888");
        host.step("tap 登录");
        host.waitIdle();
        assertEquals(MainActivity.class, host.current().getClass());
        // The email account is user 1002, and its login also stores the ST- ticket checked in the
        // phone login test.
        assertEquals("1002", host.server.tokens.get(JBHPreferenceUtil.getUserToken(host.current())));
        assertTrue(JBHPreferenceUtil.getSsoSt(host.current()).startsWith("ST-"));
        // "1" in the second field marks an email login, where the phone registration test expects
        // "0".
        assertEquals("1", JBHPreferenceUtil.getUserAccount(host.current())[1]);
    }

    @Test
    public void smsCodeLoginLeadsThroughANewPassword() throws Exception {
        Host host = toLogin();
        host.step("tap 短信验证码登录");
        host.step("type tv_errorchapter1 13800000001");
        host.step("tap 获取验证码");
        host.waitIdle();
        // One second in, the countdown label already shows 秒后重发.
        host.step("wait 1");
        assertTrue(Host.texts(host.current().getWindow().getDecorView()).contains("秒后重发"));
        host.step("type blank_layout " + host.server.lastCode("13800000001"));
        host.step("tap 登录");
        host.waitIdle();
        // The code login leads to a new-password form; the password login that follows shows the
        // new password was saved.
        host.step("type tv_errorchapter4 sms12345");
        host.step("type ll_88 sms12345");
        host.step("tap 提交");
        host.waitIdle();
        login(host, "13800000001", "sms12345");
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void serverSwitchStoresTheEnvironmentAndRestarts() throws Exception {
        Host host = new Host().launch();
        // HideActivity is opened directly by name; choosing 研发测试环境 and then 切换并重启 restarts the app
        // at WelcomeActivity with the new root URL stored.
        host.step("start HideActivity");
        host.step("tap 研发测试环境");
        host.step("tap 切换并重启");
        assertEquals(WelcomeActivity.class, host.current().getClass());
        assertEquals("http://api.devlab.example:8080/api/", JBHRequestService.getRootUrl(host.current()));
    }

    @Test
    public void firstScreenOpensMain() throws Exception {
        Host host = toLogin();
        login(host, "13800000001", "123456");
        // FirstActivity is started after a finished login, and its 立即登录 button then goes straight
        // to MainActivity.
        host.step("start FirstActivity");
        host.step("tap 立即登录");
        assertEquals(MainActivity.class, host.current().getClass());
    }
}

/*
 * Robolectric tests that drive the app with scripted Host steps (tap, type, pick, crop, back,
 * wait) from login to the 我的 tab and the screens it opens. Each test starts either through mine()
 * or from a fresh launch, then checks up to four kinds of result: the " | "-joined screen text,
 * toasts and dialogs recorded in the Host log, the fake server's accounts, tokens, feedback and
 * files, and the local user row and stored token. A waitIdle call comes before the assertions that
 * read results arriving after a server call, so they see the finished state.
 */
package com.priririx.xueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.priririx.xueche.activity.FeedbackActivity;
import com.priririx.xueche.activity.LoginPhoneV2Activity;
import com.priririx.xueche.activity.RegisterNickNameActivity;
import com.priririx.xueche.activity.SettingActivity;
import com.priririx.xueche.activity.WebContainerActivity;
import com.priririx.xueche.activity.WelcomeActivity;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.JBHPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The jobs of the Mine tab, from the app's start after logging in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobsTest {

    /**
     * Logs in from the start with the phone account that later shows up on the server as id 1001,
     * then opens the 我的 tab; every test here except the first-login one begins from this state.
     */
    private Host mine() throws Exception {
        Host host = new Host().loginFromStart("13800000001", "123456");
        host.step("tap 我的");
        return host;
    }

    @Test
    public void mineShowsTheCoachAndOpensItsRows() throws Exception {
        Host host = mine();
        // The header is matched as a prefix, so the order of name, nickname and district in the
        // joined screen text matters.
        assertTrue(host.screen(), host.screen().startsWith("王建国 | 王教练 | 渝北区"));
        host.step("tap 我的消息");
        // The message list is filled after the screen opens, so the test waits for idle before
        // reading it.
        host.waitIdle();
        assertTrue(host.screen(), host.screen().contains("系统通知  2026-12-15 | 本周六上午科目二考场开放练习。 | 学员预约"));
        host.step("back");
        host.step("tap 我的收入");
        host.waitIdle();
        // The income screen must show the total 1750.5 followed by its first row.
        assertTrue(host.screen(), host.screen().contains("收入总计（元） | 1750.5 | 赵小明  2026-12-01 10:20 | 科目二学费  800"));
    }

    @Test
    public void newNicknameIsSavedAndShownOnMine() throws Exception {
        Host host = mine();
        host.step("tap ll_jifen");
        host.step("tap 昵称");
        // "ab" counts 2 under the rule in the toast (each Chinese character counts 2), below the
        // minimum 4, so the save is refused; 王师傅教练 counts 5 × 2 = 10 and passes.
        host.step("type tv_count24 ab");
        host.step("tap 保存");
        assertTrue(host.log().contains("toast: 昵称至少4个字符（汉字算2个）"));
        host.step("type tv_count24 王师傅教练");
        host.step("tap 保存");
        host.waitIdle();
        // Reads the server's stored account, not the screen, to prove the save request actually
        // arrived.
        assertEquals("王师傅教练", host.server.account("id", "1001").get("nickname"));
        host.step("back");
        // Returning to Mine must show the new nickname right after the real name.
        assertTrue(host.screen(), host.screen().startsWith("王建国 | 王师傅教练"));
    }

    @Test
    public void expiredSessionSendsTheUserToLogin() throws Exception {
        Host host = mine();
        host.step("tap ll_jifen");
        host.step("tap 昵称");
        host.step("type tv_count24 王师傅教练");
        // Emptying the server's token set makes the client's saved token unknown before the save
        // is sent, which must end on the login screen with the stored token emptied.
        host.server.tokens.clear();
        host.step("tap 保存");
        host.waitIdle();
        assertEquals(LoginPhoneV2Activity.class, host.current().getClass());
        assertTrue(host.log().contains("toast: 登录已失效，请重新登录"));
        assertEquals("", JBHPreferenceUtil.getUserToken(host.current()));
    }

    @Test
    public void settingsClearTheCacheAndLogOut() throws Exception {
        Host host = mine();
        host.step("tap 设置");
        assertEquals(SettingActivity.class, host.current().getClass());
        host.step("tap 清除缓存");
        host.step("tap 确定");
        // The cache size and the logout result are checked only after a "wait 1" step.
        host.step("wait 1");
        assertTrue(host.screen(), host.screen().contains("清除缓存 | 0KB"));
        host.step("tap 关于我们");
        assertEquals(WebContainerActivity.class, host.current().getClass());
        host.step("back");
        host.step("tap 退出登录");
        host.step("tap 确定");
        host.step("wait 1");
        assertEquals(WelcomeActivity.class, host.current().getClass());
        // Logging out must remove the local user row as well as the stored token.
        assertNull(new UserDao(host.current()).queryCurrentUser());
        assertEquals("", JBHPreferenceUtil.getUserToken(host.current()));
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsTheType() throws Exception {
        Host host = mine();
        host.step("tap 设置");
        host.step("tap 意见反馈");
        // Submitting with no text shows a toast and leaves the feedback screen open.
        host.step("tap 提交");
        assertTrue(host.log().contains("toast: 请输入反馈内容"));
        assertEquals(FeedbackActivity.class, host.current().getClass());
        // For the 使用问题 choice, the server must receive FeedBackType 3 inside FeedBackInfo.
        host.step("tap 使用问题");
        host.step("type txt_break_balloon 考场预约页面打不开");
        host.step("tap 提交");
        host.waitIdle();
        assertTrue(host.log().contains("toast: 感谢您的反馈"));
        // A successful submit closes feedback and returns to settings.
        assertEquals(SettingActivity.class, host.current().getClass());
        assertEquals(1, host.server.feedback.size());
        assertEquals(3, host.server.feedback.get(0).getAsJsonObject("FeedBackInfo").get("FeedBackType").getAsInt());
    }

    @Test
    public void newAvatarIsUploadedSavedAndShown() throws Exception {
        Host host = mine();
        host.step("tap ll_jifen");
        host.step("tap 设置头像");
        host.step("tap 从相册选择");
        // The pick and crop steps supply steps/avatar.png in place of a gallery choice.
        host.step("pick steps/avatar.png");
        host.step("crop");
        host.waitIdle();
        assertEquals(1, host.server.files.size());
        String url = new UserDao(host.current()).queryCurrentUser().getHeadPicture();
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/files/avatar/1001-.*\\.jpg"));
        // The upload has updated only the local user so far; the server account gets headPicture
        // only after 保存信息.
        host.step("tap 保存信息");
        host.waitIdle();
        assertTrue(host.log().contains("toast: 信息保存成功！"));
        assertEquals(url, host.server.account("id", "1001").get("headPicture"));
    }

    @Test
    public void firstLoginWithoutProfileAsksForTheNickname() throws Exception {
        // Starts from a bare launch instead of mine(), because this email account (server id 1003)
        // has no nickname yet and must land on RegisterNickNameActivity.
        Host host = new Host().launch();
        // Two swipes pass the guide, tv_question opens login, and 邮箱登录 switches to the email form
        // whose fields are rl_111 and im_112.
        for (String step : new String[]{"swipe tv_count311", "swipe tv_count311", "tap tv_question", "tap 邮箱登录",
                "type rl_111 zhang@example.com", "type im_112 zhang123", "tap 登录"}) {
            host.step(step);
        }
        host.waitIdle();
        assertEquals(RegisterNickNameActivity.class, host.current().getClass());
        host.step("type tv_exerciseplace 张教练");
        host.step("tap 完成");
        host.waitIdle();
        assertEquals("张教练", host.server.account("id", "1003").get("nickname"));
        host.step("tap 我的");
        // Mine must then show the real name followed by the nickname just set.
        assertTrue(host.screen(), host.screen().startsWith("张强 | 张教练"));
    }
}

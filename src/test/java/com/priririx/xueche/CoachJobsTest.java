/*
 * Drives one logged-in account through the main screen's tabs, the home list, the add-record
 * screen and the exam screen, with each test building a new Host that launches the app and logs
 * in. Each step goes through Host.step, which follows started and finished activities and logs
 * screens, toasts and dialogs. Assertions read either host.screen(), the visible texts of the top
 * activity joined by " | ", or host.log(). waitIdle follows the steps whose screens fill in later
 * on the main looper, so their texts can be read.
 */
package com.priririx.xueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priririx.xueche.activity.AddStudentActivity;
import com.priririx.xueche.activity.MainActivity;
import com.priririx.xueche.activity.StudentDetailActivity;
import com.priririx.xueche.utils.JBHPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The coach's jobs on the main screen, from the app's start after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class CoachJobsTest {

    /**
     * Used by every test here except the version one; the account 13800000001 with password 123456
     * must exist on the Host's server and reach MainActivity.
     */
    private Host coach() throws Exception {
        return new Host().loginFromStart("13800000001", "123456");
    }

    @Test
    public void tabsSwitchAndBackTwiceLeaves() throws Exception {
        Host host = coach();
        // ShadowLog keeps the app's android.util.Log lines, so an "init" entry under the JPush tag
        // shows the push setup ran during start-up.
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(l -> l.msg.equals("init")));
        host.step("tap 学员");
        host.waitIdle();
        assertTrue(host.screen().startsWith("我的学员"));
        host.step("tap 评价");
        host.waitIdle();
        assertTrue(host.screen().startsWith("教练评价"));
        // The home tab is read at once, without waitIdle; only the first text is checked.
        host.step("tap 首页");
        assertTrue(host.screen().startsWith("学员动态"));
        // The first back only raises the exit-prompt toast and leaves MainActivity on top; Host
        // logs each new toast as "toast: " plus its text.
        host.step("back");
        assertTrue(host.log().contains("toast: 再按一次退出程序"));
        assertEquals(MainActivity.class, host.current().getClass());
        // The second back finishes MainActivity; once settle drops the last controller, current()
        // is null, otherwise it is still the finishing activity.
        host.step("back");
        assertTrue(host.current() == null || host.current().isFinishing());
    }

    @Test
    public void newerVersionIsAnnouncedAndMessagesCounted() throws Exception {
        Host host = new Host();
        // The version record is changed before login, so the update check during start-up sees
        // versionCode 2 and 1.1.0; Host prints a new dialog as "dialog: " plus its texts, so the
        // title 提示 comes first.
        host.server.appVersion.put("versionCode", 2);
        host.server.appVersion.put("versionName", "1.1.0");
        host.loginFromStart("13800000001", "123456");
        assertTrue(host.log().stream().anyMatch(l -> l.startsWith("dialog: 提示 | 1.1.0")));
        // The same start-up sets the unread-news flag in the app's preferences, read here with the
        // current activity as context.
        assertTrue(JBHPreferenceUtil.getIsNewNews(host.current()));
    }

    @Test
    public void homeListsStudentsByDayAndOpensOne() throws Exception {
        Host host = coach();
        String home = host.screen();
        // The pattern pins the day headers in the order 今天, 昨天, 更早, each followed by one student
        // name and subject; a student under another day fails it.
        assertTrue(home, home.matches(".*今天.*赵小明 \\| 科目二.*昨天.*钱小红 \\| 科目三.*更早.*孙大伟 \\| 科目四.*"));
        assertEquals(4, ((android.support.v4.view.ViewPager) host.find("home_banner")).getAdapter().getCount());
        // A day's header row opens nothing.
        host.step("tap 今天");
        assertEquals(MainActivity.class, host.current().getClass());
        // Host walks up from the label to its list row and performs the item click, which opens
        // the detail screen.
        host.step("tap 赵小明");
        assertEquals(StudentDetailActivity.class, host.current().getClass());
        // The detail screen fills its records later; the "\n" in the expected texts means a record
        // line starts after a line break inside one TextView.
        host.waitIdle();
        assertTrue(host.screen(), host.screen().contains("赵小明 | 班型 | 科目二 | 教练 | 王建国"));
        assertTrue(host.screen(), host.screen().contains("\n今天 科目二"));
        assertTrue(host.screen(), host.screen().contains("\n评价 2026-12-10 5星 教练讲解很耐心"));
    }

    @Test
    public void studentsTabSplitsStudyingAndFinished() throws Exception {
        Host host = coach();
        host.step("tap 学员");
        host.waitIdle();
        String students = host.screen();
        // The count row and the section headers must agree: 2 studying and 1 finished.
        assertTrue(students, students.contains("在学学员 | 2人 | 已完成学员 | 1人"));
        assertTrue(students, students.matches(".*在学学员\\(2\\).*赵小明.*钱小红.*已完成学员\\(1\\).*孙大伟.*"));
        // A section header, like a day header on home, opens nothing.
        host.step("tap 在学学员(2)");
        assertEquals(MainActivity.class, host.current().getClass());
        host.step("tap 孙大伟");
        assertTrue(host.screen().contains("孙大伟 | 班型 | 科目四"));
    }

    @Test
    public void commentsTabShowsTheCoachFiguresAndRemarks() throws Exception {
        Host host = coach();
        host.step("tap 评价");
        host.waitIdle();
        // Host.texts joins visible texts in view-tree order, so one string pins the coach's
        // figures, the comment count and the first comment together, in that order.
        assertTrue(host.screen(), host.screen().contains(
                "王建国 | 3 | 带教人数 | 100% | 通过率 | 2 | 评价数 | 学员评价(2) | 赵小明 | 2026-12-10 | 教练讲解很耐心"));
    }

    @Test
    public void studyRecordNeedsASubjectAndThenShowsOnHome() throws Exception {
        Host host = coach();
        host.step("tap +");
        host.waitIdle();
        assertEquals(AddStudentActivity.class, host.current().getClass());
        host.step("tap 钱小红");
        host.step("tap 保存");
        host.waitIdle();
        assertTrue(host.log().contains("toast: 请选择科目"));
        // The subject picker is found by its hint, as byText falls back to the hint of an empty
        // TextView.
        host.step("tap 请选择科目");
        host.step("tap 科目一");
        host.step("tap 保存");
        host.waitIdle();
        assertTrue(host.log().contains("toast: 学员记录添加成功！"));
        // Back returns to MainActivity, which Host restarts and resumes; the new 科目一 record for
        // 钱小红 must come first under 今天, before 昨天.
        host.step("back");
        host.waitIdle();
        assertTrue(host.screen(), host.screen().matches("学员动态 \\| 今天 .*钱小红 \\| 科目一.*昨天.*"));
    }

    @Test
    public void passedExamMovesTheStudentOn() throws Exception {
        Host host = coach();
        host.step("tap +");
        host.waitIdle();
        host.step("tap 考试成绩");
        host.waitIdle();
        host.step("tap 钱小红");
        host.step("tap 保存");
        host.waitIdle();
        // With no exam date chosen, the save is refused with this toast.
        assertTrue(host.log().contains("toast: 请选择考试日期"));
        host.step("tap 请选择日期");
        // find searches the showing dialog first, so 确定 is the date dialog's button.
        host.step("tap 确定");
        host.step("tap 通过");
        host.step("tap 保存");
        host.waitIdle();
        host.step("back");
        host.step("tap 学员");
        host.waitIdle();
        // 钱小红 was listed with 科目三 on home; after the passed exam the students tab shows 科目四.
        assertTrue(host.screen(), host.screen().contains("钱小红 | 科目四"));
    }

    @Test
    public void examRecordShowsWhomItSavesForAndSaysWhenItFails() throws Exception {
        Host host = coach();
        host.step("tap +");
        host.waitIdle();
        host.step("tap 考试成绩");
        host.waitIdle();
        host.step("tap 钱小红");
        // Away from the app and back: the list loads again and starts over at its first student.
        host.step("start SettingActivity");
        host.step("back");
        host.waitIdle();
        // video_view is visible only in the first grid cell, so the selection is back on position
        // 0.
        android.widget.GridView grid = (android.widget.GridView) host.find("tv_count0");
        assertEquals(android.view.View.VISIBLE, grid.getChildAt(0).findViewById(R.id.video_view).getVisibility());
        assertEquals(android.view.View.GONE, grid.getChildAt(1).findViewById(R.id.video_view).getVisibility());
        // With the server stopped the save request fails, which must give the network-error toast;
        // the whole log is the assertion message, so a failure prints it.
        host.server.stop();
        host.step("tap 保存");
        host.waitIdle();
        assertTrue(host.log().toString(), host.log().contains("toast: 网络异常，请检查网络"));
    }
}

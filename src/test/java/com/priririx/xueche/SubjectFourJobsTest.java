/*
 * Robolectric tests of subject-four practice, each reached by logging in and opening the 评价 tab
 * through subjectFourMenu. Questions are answered through answer(), which finds the shown page in
 * the local question bank through ExerciseDao and taps options by letter, so the tests never
 * hard-code which option is right. The checks cover screen text, toasts and dialogs in the Host
 * log, pager positions and rows in the question and exam tables. One test rewrites a bank answer
 * through an ORMLite UpdateBuilder before practice opens, so the app reads the changed answer.
 */
package com.priririx.xueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.dao.DBHelper;
import com.priririx.xueche.dao.ExamDao;
import com.priririx.xueche.dao.ExerciseDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Subject-four practice, from the app's start after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectFourJobsTest {

    @Test
    public void menuLoadsTheBankAndOrderedPracticeStartsAtTheFirstQuestion() throws Exception {
        Host host = subjectFourMenu();
        // Opening the menu must have filled the bank with 56 course "4" rows.
        assertEquals(56, new ExerciseDao(host.current()).queryBycourse("4").size());
        host.step("tap 顺序练习");
        host.waitIdle();
        // The position counter runs against the same 56 rows.
        assertTrue(host.screen(), host.screen().contains("1/56"));
        // Uses endsWith, as answer() does, so only the tail of the shown text must equal the
        // bank's question.
        assertTrue(text(host.page("vp_subjectfourshedule"), R.id.tv_question).endsWith("机动车驾驶证有效期满前多少日内应申请换证？"));
    }

    @Test
    public void orderedPracticeKeepsWrongAnswersMultipleChoiceAndCollection() throws Exception {
        Host host = subjectFourMenu();
        host.step("tap 顺序练习");
        host.waitIdle();
        // A wrong answer makes the explanation block 答案与解析 appear.
        answer(host, "vp_subjectfourshedule", false);
        assertTrue(host.screen(), host.screen().contains("答案与解析"));
        host.step("tap 收藏");
        assertTrue(host.log().contains("toast: 收藏成功！"));
        // Two swipes move away from the first page before the test jumps back to it.
        host.step("swipe vp_subjectfourshedule");
        host.step("swipe vp_subjectfourshedule");
        // Coming back to a collected question shows it collected.
        ((android.support.v4.view.ViewPager) host.find("vp_subjectfourshedule")).setCurrentItem(0, false);
        host.waitIdle();
        // A collected question is marked by tv_mycollection taking color_00a0ff.
        assertEquals(host.current().getResources().getColor(R.color.color_00a0ff),
                ((TextView) host.find("tv_mycollection")).getCurrentTextColor());
        // The second question is a multiple choice, answered wrong and handed in with 提交.
        host.step("swipe vp_subjectfourshedule");
        // answer() also taps tv_commitanswer for questions of type "201".
        answer(host, "vp_subjectfourshedule", false);
        host.step("back");
        // Tapping subject_four twice shows the menu again, so its counters are read after the two
        // wrong answers and one collection.
        host.step("tap subject_four");
        host.step("tap subject_four");
        assertTrue(host.screen(), host.screen().contains("做错2道题 | 我的收藏 | 收藏1道题"));
    }

    @Test
    public void multipleChoiceWithARightOptionLeftOutIsWrong() throws Exception {
        Host host = subjectFourMenu();
        // The second question, a multiple choice, gets two right options.
        UpdateBuilder<ExerciseBean, Integer> update = DBHelper.getHelper(host.current())
                .<Dao<ExerciseBean, Integer>, ExerciseBean>getDao(ExerciseBean.class).updateBuilder();
        // Gives the second course "4" question the answer "AC", so tapping only A below leaves C
        // out.
        update.updateColumnValue("answer", "AC").where()
                .eq("questionid", new ExerciseDao(host.current()).queryBycourse("4").get(1).getQuestionid());
        update.update();
        host.step("tap 顺序练习");
        host.waitIdle();
        host.step("swipe vp_subjectfourshedule");
        // With right and firstOnly, "AC" is cut to "A": ll_aa is tapped, then the answer is handed
        // in.
        answer(host, "vp_subjectfourshedule", true, true);
        // The pager stays on index 1 instead of moving on, and one row now carries error flag
        // "42".
        assertEquals(1, ((android.support.v4.view.ViewPager) host.find("vp_subjectfourshedule")).getCurrentItem());
        assertEquals(1, new ExerciseDao(host.current()).queryByerrorFlag("42").size());
    }

    @Test
    public void emptyCollectionButtonsHaveNoQuestionToActOn() throws Exception {
        Host host = subjectFourMenu();
        // With nothing collected, 详解 and 取消收藏 must leave the empty state untouched.
        host.step("tap 我的收藏");
        host.step("tap 详解");
        host.step("tap 取消收藏");
        assertTrue(host.screen(), host.screen().startsWith("我的收藏 | 还没有收藏的题 | 去练习"));
    }

    @Test
    public void orderedPracticeMovesOnWhenTheRandomTabWasOpenedFirst() throws Exception {
        Host host = subjectFourMenu();
        // Opening 随机练习 first and then switching with tv_shedule must not stop ordered practice
        // from moving on.
        host.step("tap 随机练习");
        host.waitIdle();
        host.step("tap tv_shedule");
        host.waitIdle();
        answer(host, "vp_subjectfourshedule", true);
        // A right answer advances to index 1, shown as 2/56.
        assertEquals(1, ((android.support.v4.view.ViewPager) host.find("vp_subjectfourshedule")).getCurrentItem());
        assertTrue(host.screen(), host.screen().contains("2/56"));
    }

    @Test
    public void mockExamScoresAPageOnceAndKeepsItsOwnExamNumber() throws Exception {
        Host host = subjectFourMenu();
        host.step("tap 模拟考试");
        host.waitIdle();
        // The exam stamps 50 course "4" questions with exam id 1000001.
        assertEquals(50, new ExerciseDao(host.current()).queryBycourseandexamid("4", "1000001").size());
        // Keeps the first page's view so it can be tapped again after the pager has moved.
        View first = host.page("vp_subjectfourexam");
        answer(host, "vp_subjectfourexam", true);
        // Tapped again, the answered page counts nothing more.
        ((android.support.v4.view.ViewPager) host.find("vp_subjectfourexam")).setCurrentItem(0, false);
        host.waitIdle();
        // Taps A and B again on the already answered page; the dialog below proves the score is
        // unchanged.
        for (int id : new int[]{R.id.ll_aa, R.id.ll_bb}) {
            first.findViewById(id).performClick();
            host.waitIdle();
        }
        host.step("tap tv_commit");
        // One right answer scores 2 here, and the dialog must say exactly that.
        assertTrue(host.log().toString(), host.log().contains("dialog: 您已答1题，得分2分，确定交卷吗？ | 交卷 | 继续答题"));
        host.step("tap tv_gotoexercise");
        // With 2 points the result page reads 不合格.
        assertTrue(host.screen(), host.screen().startsWith("考试成绩 | 2 | 不合格"));
        // The saved exam row keeps the id the questions were stamped with.
        assertEquals("1000001", new ExamDao(host.current()).queryByexamcouse("4").get(0).getExamid());
        host.step("back");
        host.step("tap 成绩分析");
        // 成绩分析 must count this one exam.
        assertTrue(host.screen(), host.screen().contains("考试次数 | 1"));
    }

    @Test
    public void specialSetsOpenFinesPointsAndGauges() throws Exception {
        Host host = subjectFourMenu();
        host.step("tap 专项练习");
        // The three type sets add up to 27 + 15 + 14 = 56, the whole course "4" bank.
        assertTrue(host.screen(), host.screen().contains("文字题 | 27 | 图片题 | 15 | 动画题 | 14"));
        // Each entry is "viewId title": split(" ")[0] gives the row to tap, split(" ")[1] the
        // title the opened set must start with.
        for (String row : new String[]{"ll_fakuan 罚款", "ll_jifen 记分", "ll_yibiao 仪表"}) {
            host.step("tap " + row.split(" ")[0]);
            host.waitIdle();
            assertTrue(host.screen(), host.screen().startsWith(row.split(" ")[1] + " | "));
            // Each of these sets holds 4 questions.
            assertTrue(host.screen(), host.screen().contains("1/4"));
            host.step("back");
        }
    }

    @Test
    public void chaptersAndErrorBookCoverTheSevenChapters() throws Exception {
        Host host = subjectFourMenu();
        host.step("tap 专项练习");
        host.step("tap rl_33");
        // The chapter list must give chapter seven 8 questions.
        assertTrue(host.screen(), host.screen().contains("科目四第七章 | 8"));
        // A wrong answer in the set opened by rl_77 must appear as one 第七章错题 in the error book.
        host.step("tap rl_77");
        host.waitIdle();
        answer(host, "vp_subjectfourcommon", false);
        // Three backs return from the question set through the chapter list and the special menu
        // to the subject menu.
        host.step("back");
        host.step("back");
        host.step("back");
        host.step("tap 我的错题");
        assertTrue(host.screen(), host.screen().contains("第六章错题 | 0 | 第七章错题 | 1"));
    }

    @Test
    public void trafficSignsComeFromTheServerWithTheirPictures() throws Exception {
        Host host = subjectFourMenu();
        host.step("tap 交通标志");
        host.step("tap ll_10");
        host.waitIdle();
        // Sign names come from the local server, listed in the server's order.
        assertTrue(host.screen(), host.screen().startsWith("交通标志 | 禁止通行 | 禁止驶入"));
        android.widget.GridView grid = (android.widget.GridView) host.find("traffic_list");
        // The grid holds 12 signs, and the first cell's signicon must have an image loaded.
        assertEquals(12, grid.getAdapter().getCount());
        assertTrue(((android.widget.ImageView) grid.getChildAt(0).findViewById(R.id.signicon)).getDrawable() != null);
    }

    @Test
    public void passTipsComeFromTheServerAndOpenTheirOwnPages() throws Exception {
        Host host = subjectFourMenu();
        host.step("tap 必过秘籍");
        host.waitIdle();
        // The tip list comes from the server, each title followed by two spaces and its date.
        assertTrue(host.screen(), host.screen().startsWith("科目四必过秘籍 | 科目四：多选题全对才得分  2026-11-12"));
        host.step("tap 科目四：安全文明驾驶常识  2026-12-01");
        assertEquals(com.priririx.xueche.activity.WebContainerActivity.class, host.current().getClass());
        // The tip opens in WebContainerActivity with a url extra on the local server's port.
        assertEquals("http://127.0.0.1:" + host.server.port() + "/pages/tip-4-2.html",
                host.current().getIntent().getStringExtra("url"));
    }

    /** Answers the question on the pager's page, rightly or not, as a learner taps its options. */
    private static void answer(Host host, String pagerId, boolean right) throws Exception {
        // Delegates with firstOnly false, so every letter of the chosen answer is tapped.
        answer(host, pagerId, right, false);
    }

    /** As above; with firstOnly, only the first option of a right answer is tapped. */
    private static void answer(Host host, String pagerId, boolean right, boolean firstOnly) throws Exception {
        View page = host.page(pagerId);
        String question = text(page, R.id.tv_question);
        // Options are joined with "|" because the bank can repeat a question with other options;
        // only question and options together identify the row.
        String options = text(page, R.id.tv_a) + "|" + text(page, R.id.tv_b) + "|" + text(page, R.id.tv_c) + "|"
                + text(page, R.id.tv_d);
        // Scans the whole course "4" bank for a row whose question is the tail of the shown text
        // and whose four options match in order.
        for (ExerciseBean bean : new ExerciseDao(host.current()).queryBycourse("4")) {
            if (question.endsWith(bean.getQuestion()) && options.equals(bean.getOption1() + "|" + bean.getOption2() + "|"
                    + bean.getOption3() + "|" + bean.getOption4())) {
                // A wrong pick avoids the answer: "AC" gives "B", and "C" gives "A".
                String pick = right ? bean.getAnswer() : bean.getAnswer().contains("A") ? "B" : "A";
                pick = firstOnly ? pick.substring(0, 1) : pick;
                for (char letter : pick.toCharArray()) {
                    // letter - 'A' maps a letter to its option view, e.g. 'C' → 2 → ll_cc.
                    page.findViewById(new int[]{R.id.ll_aa, R.id.ll_bb, R.id.ll_cc, R.id.ll_dd}[letter - 'A']).performClick();
                    // A tapped view takes no other tap until the screen has settled.
                    host.waitIdle();
                }
                // Type "201" questions are handed in with tv_commitanswer after the option taps.
                if (bean.getType().equals("201")) {
                    page.findViewById(R.id.tv_commitanswer).performClick();
                }
                host.waitIdle();
                return;
            }
        }
        // A page that matches no bank row fails the test instead of passing silently.
        throw new AssertionError("not in the bank: " + question);
    }

    private static String text(View page, int id) {
        // Casts the found view to TextView; an id missing from the page makes findViewById return
        // null and this line throw.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Logs the coach in from the start and opens the subject-four menu on the comments tab. */
    private static Host subjectFourMenu() throws Exception {
        // Waits for idle before returning so the bank is loaded before any test reads it.
        Host host = new Host().loginFromStart("13800000001", "123456");
        host.step("tap 评价");
        host.step("tap subject_four");
        host.waitIdle();
        return host;
    }
}

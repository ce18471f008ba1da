/*
 * Robolectric tests of subject-one practice, each reached by logging in and opening the 评价 tab
 * through subjectOneMenu. They cover loading the bank, ordered and random practice, the mock exam
 * and its score pages, the error book, collections, special sets, chapters and exam booking.
 * Results are read from the joined screen text, the Host log, ExerciseDao and ExamDao rows and
 * stored preferences. answerOneWrong finds a single-answer question on the exam pager by matching
 * question and options against the bank rows stamped with the exam's id.
 */
package com.priririx.xueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priririx.xueche.activity.SubjectOneScoreActivity;
import com.priririx.xueche.activity.WebContainerActivity;
import com.priririx.xueche.dao.ExamDao;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.utils.JBHPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Subject-one practice, from the app's start after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectOneJobsTest {

    @Test
    public void subjectOneMenuLoadsTheQuestionBankOnce() throws Exception {
        Host host = subjectOneMenu();
        // A fresh menu shows 0 on 顺序练习.
        assertTrue(host.screen(), host.screen().contains("顺序练习 | 0 | 模拟考试 | 随机练习"));
        ExerciseDao bank = new ExerciseDao(host.current());
        // One load fills both courses: 112 course "1" rows and 56 course "4" rows.
        assertEquals(112, bank.queryBycourse("1").size());
        assertEquals(56, bank.queryBycourse("4").size());
        // Shown again, the menu finds the table filled and asks for nothing.
        host.step("tap subject_one");
        host.step("tap subject_one");
        host.waitIdle();
        // 112 + 56 = 168, so showing the menu again added no rows.
        assertEquals(168, bank.queryAll().size());
    }

    @Test
    public void orderedPracticeKeepsErrorsCollectionAndPlace() throws Exception {
        Host host = subjectOneMenu();
        host.step("tap 顺序练习");
        host.waitIdle();
        // The first ordered question shows with its four options in bank order.
        assertTrue(host.screen(), host.screen().contains("机动车驾驶证有效期满前多少日内应申请换证？ | 120日 | 30日 | 90日 | 60日"));
        // 120日 is option A, while the answer shown is C, so this tap records an error.
        host.step("tap 120日");
        assertTrue(host.screen(), host.screen().contains("答案与解析 | C"));
        host.step("tap 收藏");
        assertTrue(host.log().contains("toast: 收藏成功！"));
        host.step("swipe vp_subjectfourshedule");
        // Answering the second question with 注意行人 adds no error, as the count of 1 below shows.
        host.step("tap 注意行人");
        host.step("back");
        host.step("tap subject_one");
        host.step("tap subject_one");
        assertTrue(host.screen(), host.screen().contains("做错1道题 | 我的收藏 | 收藏1道题"));
        // The practice opens again where it was left.
        host.step("tap 顺序练习");
        // Ordered practice resumes at the second of 112 questions.
        assertTrue(host.screen(), host.screen().contains("2/112"));
    }

    @Test
    public void randomPracticeShowsTheBankAndCollects() throws Exception {
        Host host = subjectOneMenu();
        host.step("tap 随机练习");
        // Random practice counts through the same 112 questions.
        assertTrue(host.screen(), host.screen().contains("详解 | 1/112 | 收藏"));
        host.step("swipe vp_subjectfourshedule");
        assertTrue(host.screen(), host.screen().contains("详解 | 2/112 | 收藏"));
        host.step("tap 收藏");
        host.step("back");
        host.step("tap subject_one");
        host.step("tap subject_one");
        assertTrue(host.screen(), host.screen().contains("我的收藏 | 收藏1道题"));
    }

    @Test
    public void mockExamDrawsHundredDistinctQuestionsAndHandsInEarly() throws Exception {
        Host host = subjectOneMenu();
        // A question in the error book is drawn first; the random draw must not take it again.
        host.step("tap 顺序练习");
        host.step("tap 120日");
        host.step("back");
        host.step("tap 模拟考试");
        host.waitIdle();
        // Every drawn question is stamped with the first exam's id; a repeat would leave fewer.
        assertEquals(100, new ExerciseDao(host.current()).queryBycourseandexamid("1", "1").size());
        host.step("tap tv_commit");
        // Handing in with nothing answered shows zeros in the confirm dialog.
        assertTrue(host.log().contains("dialog: 您已答0题，答对0题，确定交卷吗？ | 交卷 | 继续答题"));
        host.step("tap tv_gotoexercise");
        assertEquals(SubjectOneScoreActivity.class, host.current().getClass());
        // The exam row keeps id "1" while getexam1id now returns "2".
        assertEquals("1", new ExamDao(host.current()).queryByexamcouse("1").get(0).getExamid());
        assertEquals("2", JBHPreferenceUtil.getexam1id(host.current()));
    }

    @Test
    public void wrongExamAnswerIsBrokenDownByTopicAndKeptInTheHistory() throws Exception {
        Host host = subjectOneMenu();
        host.step("tap 模拟考试");
        host.waitIdle();
        // Exactly one wrong answer, so every later count can be checked against 1.
        answerOneWrong(host);
        host.step("tap tv_commit");
        host.step("tap tv_gotoexercise");
        // A score of 0 gives 不合格 with the 马路杀手 label.
        assertTrue(host.screen(), host.screen().startsWith("考试成绩 | 0 | 不合格 | 马路杀手"));
        host.step("tap rl_11");
        // One wrong answer: one topic missed, and that topic's row counts it.
        assertTrue(host.screen(), host.screen().contains("错题 | 1 | 错误考点 | 全部错题 | 1 |"));
        // Takes the topic rows after "时间 |" and appends " |" so the last row's count also matches
        // " | 1 |"; e.g. "时间 | a | 0 | b | 1 |" splits into 2 pieces, meaning exactly one row
        // counts 1.
        String topics = host.screen().substring(host.screen().indexOf("时间 |")) + " |";
        assertEquals(topics, 2, topics.split(" \\| 1 \\|", -1).length);
        host.step("back");
        host.step("back");
        host.step("tap 成绩分析");
        // The analysis after one exam: one exam taken, with the other figures at their shown
        // values.
        assertTrue(host.screen(), host.screen().contains("考试次数 | 1 | 继续练习 | 0 | 90分以上 | 100 | 总题数 | 0 | 平均分"));
        host.step("tap 马路杀手");
        // 马路杀手 opens the topic analysis for this exam: score 0, one wrong answer.
        assertTrue(host.screen(), host.screen().startsWith("考点分析 | 0 | 分数 | 1 | 错题 | 1 | 错误考点"));
    }

    @Test
    public void errorBookCountsWrongAnswersAndClears() throws Exception {
        Host host = subjectOneMenu();
        host.step("tap 顺序练习");
        host.step("tap 120日");
        host.step("back");
        host.step("tap 我的错题");
        // The wrong answer is stored under error flag "12", and tv_allerror shows the same count.
        assertEquals(1, new ExerciseDao(host.current()).queryByerrorFlag("12").size());
        assertEquals("1", ((android.widget.TextView) host.find("tv_allerror")).getText().toString());
        // Clearing confirms with a toast; the menu shown again must count 0 errors.
        host.step("tap tv_clearerror");
        assertTrue(host.log().contains("toast: 成功清空所有错题"));
        host.step("back");
        host.step("tap subject_one");
        host.step("tap subject_one");
        assertTrue(host.screen(), host.screen().contains("做错0道题"));
    }

    @Test
    public void specialTopicsOpenTheMultipleChoiceSet() throws Exception {
        Host host = subjectOneMenu();
        host.step("tap 专项练习");
        host.step("tap ll_duoxuan");
        host.waitIdle();
        assertTrue(host.screen(), host.screen().startsWith("多选题 | 多选"));
        // ll_duoxuan opens a set of 37 questions.
        assertTrue(host.screen(), host.screen().contains("1/37"));
    }

    @Test
    public void chaptersCountAndOpenTheirQuestions() throws Exception {
        Host host = subjectOneMenu();
        host.step("tap 专项练习");
        host.step("tap rl_33");
        // Four chapters of 28 cover all 28 × 4 = 112 course "1" questions.
        assertTrue(host.screen(), host.screen().contains("科目一第一章 | 28 | 科目一第二章 | 28 | 科目一第三章 | 28 | 科目一第四章 | 28"));
        host.step("tap rl_22");
        // rl_22 opens chapter two, whose first question is shown as multiple choice.
        assertTrue(host.screen(), host.screen().startsWith("科目一第二章 | 多选"));
        assertTrue(host.screen(), host.screen().contains("1/28"));
    }

    @Test
    public void collectionListIsEmptyUntilAQuestionIsCollected() throws Exception {
        Host host = subjectOneMenu();
        host.step("tap 我的收藏");
        assertTrue(host.screen(), host.screen().startsWith("我的收藏 | 还没有收藏的题 | 去练习"));
        // With none collected, its buttons have no question to act on.
        host.step("tap 详解");
        host.step("tap 取消收藏");
        host.step("back");
        host.step("tap 顺序练习");
        // Collects the first ordered question so the list has exactly one entry.
        host.step("tap 收藏");
        host.step("back");
        host.step("tap 我的收藏");
        assertTrue(host.screen(), host.screen().contains("机动车驾驶证有效期满前多少日内应申请换证？"));
        // The collection pager now holds that one question.
        assertTrue(host.screen(), host.screen().contains("1/1"));
    }

    @Test
    public void bookingOpensTheBookingSite() throws Exception {
        Host host = subjectOneMenu();
        host.step("tap ll_appointment_examination");
        assertTrue(host.screen(), host.screen().startsWith("考试预约 | 预约考试"));
        host.step("tap 预约考试");
        assertEquals(WebContainerActivity.class, host.current().getClass());
        // The booking button passes this exact URL in the url extra.
        assertEquals("https://cq.122.gov.cn/m/login?", host.current().getIntent().getStringExtra("url"));
    }

    /** Answers the first single-answer question on the exam's pages with an option that is not its answer
     *  (the bank repeats a question with other options, so the options tell them apart). */
    private static void answerOneWrong(Host host) throws Exception {
        // Walks the exam pager page by page instead of swiping.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) host.find("vp_subjectoneexam");
        ExerciseDao bank = new ExerciseDao(host.current());
        // 100 is the exam's size, as drawn in the draw test; reaching the end without a counted
        // wrong answer fails the test.
        for (int page = 0; page < 100; page++) {
            // Jumps without animation, then waits so the shown page is the one read.
            pager.setCurrentItem(page, false);
            host.waitIdle();
            android.view.View shown = host.page("vp_subjectoneexam");
            String question = ((android.widget.TextView) shown.findViewById(R.id.tv_question)).getText().toString();
            String options = ((android.widget.TextView) shown.findViewById(R.id.tv_a)).getText() + "|"
                    + ((android.widget.TextView) shown.findViewById(R.id.tv_b)).getText() + "|"
                    + ((android.widget.TextView) shown.findViewById(R.id.tv_c)).getText() + "|"
                    + ((android.widget.TextView) shown.findViewById(R.id.tv_d)).getText();
            // Only rows stamped with exam id "1" are compared, and type "201" rows are skipped.
            for (com.priririx.xueche.bean.ExerciseBean bean : bank.queryBycourseandexamid("1", "1")) {
                if (question.endsWith(bean.getQuestion()) && options.equals(bean.getOption1() + "|" + bean.getOption2() + "|"
                        + bean.getOption3() + "|" + bean.getOption4()) && !bean.getType().equals("201")) {
                    // Taps an option other than the answer: ll_b when the answer is "A", otherwise
                    // ll_a.
                    shown.findViewById(bean.getAnswer().equals("A") ? R.id.ll_b : R.id.ll_a).performClick();
                    host.waitIdle();
                    // A tap that lands while the app still ignores taps (ButterKnife's debounce) does
                    // not count; then the learner answers the next such question wrong instead.
                    if (!((android.widget.TextView) host.find("tv_error")).getText().toString().equals("0")) {
                        return;
                    }
                    // A tap that did not count moves the search on to the next page.
                    break;
                }
            }
        }
        throw new AssertionError("no single-answer question in the exam");
    }

    /** Logs the coach in from the start and opens the subject-one menu on the comments tab. */
    private static Host subjectOneMenu() throws Exception {
        // Waits for idle before returning so the menu has loaded the bank before the test acts.
        Host host = new Host().loginFromStart("13800000001", "123456");
        host.step("tap 评价");
        host.step("tap subject_one");
        host.waitIdle();
        return host;
    }
}

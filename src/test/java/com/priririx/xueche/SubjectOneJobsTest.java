package com.priririx.xueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.priririx.xueche.dao.ExerciseDao;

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
        Host host = new Host().loginFromStart("13800000001", "123456");
        host.step("tap 评价");
        host.step("tap subject_one");
        host.waitIdle();
        assertTrue(host.screen(), host.screen().contains("顺序练习 | 0 | 模拟考试 | 随机练习"));
        ExerciseDao bank = new ExerciseDao(host.current());
        assertEquals(112, bank.queryBycourse("1").size());
        assertEquals(56, bank.queryBycourse("4").size());
        // Shown again, the menu finds the table filled and asks for nothing.
        host.step("tap subject_one");
        host.step("tap subject_one");
        host.waitIdle();
        assertEquals(168, bank.queryAll().size());
    }
}

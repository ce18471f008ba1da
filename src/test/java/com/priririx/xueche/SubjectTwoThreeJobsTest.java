/*
 * Robolectric tests that log a coach in, open the subject-two or subject-three menu from the 评价
 * tab, and walk its entries with tap and back steps. Each step checks which activity the tap
 * opened and the extras or screen text it carries. The menu helper does the login and opening, and
 * the video helper finds the player view so its address can be compared with the server's port.
 */
package com.priririx.xueche;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.priririx.xueche.activity.LivePlayerActivity;
import com.priririx.xueche.activity.SubjectOneRulesActivity;
import com.priririx.xueche.activity.WebContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The subject-two and subject-three menus, from the app's start after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectTwoThreeJobsTest {

    @Test
    public void subjectTwoPlaysItsVideosAndOpensExplanationsAndRules() throws Exception {
        Host host = menu("subject_two");
        host.step("tap 倒车入库");
        assertEquals(LivePlayerActivity.class, host.current().getClass());
        // Passing host.screen() as the message shows the whole screen text when the title is
        // missing.
        assertTrue(host.screen(), host.screen().contains("倒车入库"));
        // The video's address is a setting, pointed here at the stand-in.
        assertEquals("http://127.0.0.1:" + host.server.port() + "/o_6acbqv5379791c7u12qb137a1taba.mp4",
                shadowOf(video(host.current().getWindow().getDecorView())).getVideoURIString());
        host.step("back");
        host.step("tap 单项讲解");
        host.step("tap 离合器");
        assertEquals(WebContainerActivity.class, host.current().getClass());
        assertEquals("离合器", host.current().getIntent().getStringExtra("title"));
        // Two backs are needed: the first leaves the 离合器 page and the second leaves the 单项讲解 list,
        // so the next tap lands on the subject-two menu again.
        host.step("back");
        host.step("back");
        host.step("tap 考试规则");
        assertEquals(SubjectOneRulesActivity.class, host.current().getClass());
        // The rules activity opened from subject two gets the subject as the subjecttype extra,
        // "2" here.
        assertEquals("2", host.current().getIntent().getStringExtra("subjecttype"));
    }

    @Test
    public void subjectThreeReachesItsLastTwoVideos() throws Exception {
        Host host = menu("subject_three");
        host.step("tap 夜间行驶");
        assertEquals(LivePlayerActivity.class, host.current().getClass());
        host.step("back");
        host.step("tap 路考全程");
        assertTrue(host.screen(), host.screen().contains("路考全程"));
    }

    /**
     * Searches the view tree depth-first from the decor view, and the first VideoView met in child
     * order wins. It gives null when the tree has none.
     */
    private static VideoView video(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView found = video(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs the coach in from the start and opens a subject menu on the comments tab. */
    private static Host menu(String subject) throws Exception {
        Host host = new Host().loginFromStart("13800000001", "123456");
        host.step("tap 评价");
        host.step("tap " + subject);
        host.waitIdle();
        return host;
    }
}

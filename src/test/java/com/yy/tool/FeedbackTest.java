/*
 * Drives FeedbackActivity through its send button. Blank text and a short phone number are
 * rejected with toasts before any request is made. A valid pair finishes the activity and reaches
 * the server. With the server stopped, the network-failure toast appears instead.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yy.tool.activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends AppTest {

    private FeedbackActivity send(String text, String phone) {
        // Each call builds a new activity, so no field state carries over, though the latest toast
        // persists.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.feedbackEt.setText(text);
        feedback.phoneEt.setText(phone);
        feedback.sendTv.performClick();
        return feedback;
    }

    @Test
    public void feedbackIsCheckedThenReachesTheServer() throws Exception {
        // Whitespace-only text counts as missing feedback.
        send("  ", "13800138000");
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the phone check.
        send("拼图太慢", "1380013800");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedbacks.isEmpty());

        FeedbackActivity feedback = send("拼图太慢", "13800138000");
        // The activity finishes at once, before the server answers, so the success toast arrives
        // later.
        assertTrue(feedback.isFinishing());
        waitFor(() -> "反馈成功，我们将跟进处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.feedbacks.size());
        assertEquals("拼图太慢", server.feedbacks.get(0).text);
        assertEquals("13800138000", server.feedbacks.get(0).contact);
    }

    @Test
    public void feedbackWithTheServerDownShowsTheNetworkMessage() throws Exception {
        server.stop();
        send("拼图太慢", "13800138000");
        waitFor(() -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Checks that two presenters pass the server's answer to their views in the same shape: a start
 * callback, then either the user or a failure message, then an end callback. Each anonymous view
 * appends what it hears to the shared heard list. askKnownUnknownAndServerDown drives the same
 * three lookups through either presenter, so both tests expect one identical transcript. A last
 * test covers the phone-number check.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.yy.tool.mvp.freeze.FreezePresenter;
import com.yy.tool.mvp.freeze.FreezeView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.LongConsumer;

import common.helper.app.format.PhoneNumberUtils;
import lib.chat.user.mvp.detail.UserDetailPresenter;
import lib.chat.user.mvp.detail.UserDetailView;

public class PresenterTest extends AppTest {

    /**
     * JUnit builds a new test instance per test method, so this list starts empty in every test.
     */
    private final List<String> heard = new ArrayList<>();

    private void succeeded(UserDetailResponse response) {
        // Records both the nick and the freeze flag, so the transcript shows whether the presenter
        // kept the flag.
        heard.add(response.getUserVo().getNick() + " freeze=" + response.isFreeze());
    }

    /** A known (frozen) user, an unknown user, then the server down: each asked once, in turn. */
    private void askKnownUnknownAndServerDown(LongConsumer getUser) throws Exception {
        for (long target : new long[] {10003, 99999, 10002}) {
            // The server stops only before the third lookup, so the first two reach a live server.
            // It then stays down for the rest of the test.
            if (target == 10002) {
                server.stop();
            }
            // Each lookup must add exactly three entries (begin, result, end). For example, after
            // the first lookup the size is 3, so the second waits for 6.
            int before = heard.size();
            getUser.accept(target);
            waitFor(() -> heard.size() == before + 3);
        }
        assertEquals(Arrays.asList("begin", "阿杰 freeze=true", "end", "begin", "用户不存在", "end",
                "begin", "网络连接失败，请稍后重试", "end"), heard);
    }

    @Test
    public void freezePresenterPassesOnTheServersAnswer() throws Exception {
        FreezePresenter presenter = new FreezePresenter(new FreezeView() {
            public void getUserFreezeSucc(UserDetailResponse vo) { succeeded(vo); }
            public void getUserFreezeFailed(String msg) { heard.add(msg); }
            public void onBegin() { heard.add("begin"); }
            public void onFinish() { heard.add("end"); }
            // Toasts and errors are not recorded, so only the begin, result and end callbacks
            // shape the transcript.
            public void showToast(String message) { }
            public void showError(String message) { }
        });
        // The asking user is fixed at 10001; only the looked-up target changes per step.
        askKnownUnknownAndServerDown(target -> presenter.getUser(10001, target));
    }

    @Test
    public void userDetailPresenterPassesOnTheServersAnswer() throws Exception {
        UserDetailPresenter presenter = new UserDetailPresenter(new UserDetailView() {
            public void onUserDetailSuccess(UserDetailResponse response) { succeeded(response); }
            public void onRequestFailed(String message) { heard.add(message); }
            public void onRequestStart() { heard.add("begin"); }
            public void onRequestEnd() { heard.add("end"); }
            public void onRequestSuccess(NetWordResult response) { }
        });
        askKnownUnknownAndServerDown(target -> presenter.getUserDetail(10001, target));
    }

    @Test
    public void phoneNumberMustBeElevenDigitsStartingWithOne() {
        assertFalse(PhoneNumberUtils.isInvalidPhoneNumber("13800138000"));
        // The bad cases are ten digits, twelve digits, a leading 2, a letter, empty and null. Each
        // is passed as the assertion message so a failure names the input.
        for (String bad : new String[] {"1380013800", "138001380001", "23800138000", "1380013800a", "", null}) {
            assertTrue(bad, PhoneNumberUtils.isInvalidPhoneNumber(bad));
        }
    }
}

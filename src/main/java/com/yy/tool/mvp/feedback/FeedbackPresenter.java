/*
 * Submits user feedback text with a contact string and reports the result to a FeedbackView.
 * Failures go to showError with their message, and success goes to onFeedBakc. No loading
 * callbacks are sent, because onBegin, onEnd, start and stop are all empty.
 */
package com.yy.tool.mvp.feedback;

import com.base.lib.mvp.BasePresenter;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;

public class FeedbackPresenter implements BasePresenter {

    public FeedbackView feedbackView;

    public FeedbackPresenter(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
    }

    public void feedBack(String text, String contact) {
        // Both strings go to the request unchanged; this presenter does no length or empty checks.
        NetWorkRequest.feedback(text, contact, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                feedbackView.showError(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                feedbackView.onFeedBakc();
            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}

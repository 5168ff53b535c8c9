/*
 * Sends the account cancellation request and reports the outcome to a CancellationViews. A server
 * failure goes to showError with its message, and success goes to onCancellation. The begin and
 * end callbacks and start/stop are all empty, so the view gets no loading signals from this
 * presenter.
 */
package com.yy.tool.mvp.cancellation;

import com.base.lib.mvp.BasePresenter;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;

public class CancellationPresenter implements BasePresenter {

    public CancellationViews cancellationViews;

    public CancellationPresenter(CancellationViews cancellationViews) {
        this.cancellationViews = cancellationViews;
    }

    public void cancellation() {
        NetWorkRequest.cancellation(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // msg is the failure text passed in by the network callback, and it is shown as
                // is.
                cancellationViews.showError(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                cancellationViews.onCancellation();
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

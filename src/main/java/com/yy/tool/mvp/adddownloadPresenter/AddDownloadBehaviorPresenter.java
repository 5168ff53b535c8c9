/*
 * Reports a file download to the server through NetWorkRequest and relays the outcome to an
 * AddDownloadBehaviorView. The view given to the constructor receives every callback. Begin and
 * finish notices come both from start/stop and from the network callback around each request.
 */
package com.yy.tool.mvp.adddownloadPresenter;

import com.base.lib.mvp.BasePresenter;
import com.base.lib.util.JsonUtils;
import com.base.lib.util.LogUtils;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;

public class AddDownloadBehaviorPresenter implements BasePresenter {
    /**
     * Must be non-null, since every method here dereferences it without a check.
     */
    public AddDownloadBehaviorView addBehaviorView;

    public AddDownloadBehaviorPresenter(AddDownloadBehaviorView addBehaviorView) {
        this.addBehaviorView = addBehaviorView;
    }

    public void start() {
        addBehaviorView.onBegin();
    }

    public void stop() {
        addBehaviorView.onFinish();
    }

    /**
     * Reports a download behavior; codes 0 and 1000 count as success.
     */
    public void addDownloadBehavior(long fileId, long fileType) {
        NetWorkRequest.addDownloadBehavior(fileId, fileType, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                addBehaviorView.onBegin();
            }

            @Override
            public void onEnd() {
                addBehaviorView.onFinish();
            }

            @Override
            public void onFail(NetWordResult netResult, String s) {
                // The full result is logged as JSON, but the view only gets the string s.
                LogUtils.log("addBehavior  onfail:" + JsonUtils.toJson(netResult));
                addBehaviorView.addDownloadBehaviorFailed(s);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtils.log(netWordResult.toString());
                // Any other code, for example 500, takes the failure branch with the server's
                // message rather than a callback string.
                if ((netWordResult.getCode() == 0) || (netWordResult.getCode() == 1000)) {
                    addBehaviorView.addDownloadBehaviorSuccess();
                } else {
                    addBehaviorView.addDownloadBehaviorFailed(netWordResult.getMessage());
                }
            }
        }));
    }
}

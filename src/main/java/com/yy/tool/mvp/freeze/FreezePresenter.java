/*
 * Fetches a user's detail for a pair of ids and passes it to a FreezeView, treating two server
 * codes as success. Network begin and end map to the view's onBegin and onFinish, and start/stop
 * send those same calls. Every outcome is logged as the full result in JSON before the view is
 * told.
 */
package com.yy.tool.mvp.freeze;

import com.base.lib.mvp.BasePresenter;
import com.base.lib.util.JsonUtils;
import com.base.lib.util.LogUtils;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

public class FreezePresenter implements BasePresenter {

    /**
     * Typed as FreezeView, which declares the getUserFreeze callbacks below.
     */
    public FreezeView freezeView;

    public FreezePresenter(FreezeView view) {
        this.freezeView = view;
    }


    public void getUser(long userId, long targetUserId) {
        NetWorkRequest.getUserInfo(userId, targetUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                freezeView.onBegin();
            }

            @Override
            public void onEnd() {
                freezeView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // This path passes the callback's msg, not the result's own message.
                LogUtils.log("getUser  fail:" + JsonUtils.toJson(result));
                freezeView.getUserFreezeFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Only codes 0 and 1000 are parsed. Code 1000, for example, yields a
                // UserDetailResponse, while code 500 goes to getUserFreezeFailed with the server's
                // message even though the callback reported success.
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    LogUtils.log("getUser  success:" + JsonUtils.toJson(result));
                    UserDetailResponse vo = JsonUtils.fromJson(result.getData(), UserDetailResponse.class);
                    freezeView.getUserFreezeSucc(vo);
                } else {
                    LogUtils.log("getUser  fail:" + JsonUtils.toJson(result));
                    freezeView.getUserFreezeFailed(result.getMessage());
                }
            }
        }));
    }

    @Override
    public void start() {
        freezeView.onBegin();
    }

    @Override
    public void stop() {
        freezeView.onFinish();
    }
}

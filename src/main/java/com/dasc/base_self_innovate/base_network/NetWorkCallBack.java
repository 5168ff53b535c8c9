/*
 * Adapter between NetWorkRequest and screen code: every method forwards its arguments unchanged to
 * the BaseCallBack given at construction.
 */
package com.dasc.base_self_innovate.base_network;

/**
 * What NetWorkRequest calls; forwards each step to the wrapped BaseCallBack.
 */
public class NetWorkCallBack {

    public BaseCallBack callBack;

    /**
     * callBack must not be null, because each forwarding method calls it without a check.
     */
    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    public void onBegin() {
        callBack.onBegin();
    }

    public void onEnd() {
        callBack.onEnd();
    }

    public void onFail(NetWordResult result, String msg) {
        callBack.onFail(result, msg);
    }

    public void onSuccess(NetWordResult result) {
        callBack.onSuccess(result);
    }

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onFail(NetWordResult result, String msg);

        void onSuccess(NetWordResult result);
    }
}

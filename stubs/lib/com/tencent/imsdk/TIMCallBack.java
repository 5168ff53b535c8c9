// Stand-in for Tencent IM SDK 4.x's com.tencent.imsdk.TIMCallBack.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}

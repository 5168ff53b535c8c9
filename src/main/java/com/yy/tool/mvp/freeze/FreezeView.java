/*
 * Gets the parsed user detail on success, or a failure message otherwise.
 */
package com.yy.tool.mvp.freeze;

import com.base.lib.mvp.BaseView;

import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

public interface FreezeView extends BaseView {
    void getUserFreezeSucc(UserDetailResponse vo);

    void getUserFreezeFailed(String msg);
}

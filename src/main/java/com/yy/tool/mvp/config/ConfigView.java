/*
 * Receives the parsed config on success, or the failure message from ConfigPresenter.
 */
package com.yy.tool.mvp.config;

import com.base.lib.mvp.BaseView;

import com.dasc.base_self_innovate.model.ConfigResponse;

public interface ConfigView extends BaseView {
    void getDataSuccess(ConfigResponse configResponse);

    void getDataFailed(String msg);

}

/*
 * Receives the outcome of a download report; failures carry a message.
 */
package com.yy.tool.mvp.adddownloadPresenter;

import com.base.lib.mvp.BaseView;

public interface AddDownloadBehaviorView extends BaseView {

    void addDownloadBehaviorSuccess();

    void addDownloadBehaviorFailed(String message);
}

package com.yy.tool.mvp.adddownloadPresenter;

import c.i.a.a.b_2;

public interface AddDownloadBehaviorView extends b_2 {

    void addDownloadBehaviorSuccess();

    /**
     * message is either the server's text or the transport failure string.
     */
    void addDownloadBehaviorFailed(String message);
}

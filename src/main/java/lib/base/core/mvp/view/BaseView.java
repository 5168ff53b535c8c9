/*
 * Callbacks a view implements so that a presenter can report a request starting, ending and
 * succeeding.
 */
package lib.base.core.mvp.view;

import com.dasc.base_self_innovate.base_network.NetWordResult;

/**
 * Request lifecycle of the chat presenters.
 */
public interface BaseView {
    void onRequestStart();

    void onRequestEnd();

    void onRequestSuccess(NetWordResult response);
}

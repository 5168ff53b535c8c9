/*
 * Callbacks a presenter uses to mark the bounds of its work and to report messages to its screen.
 */
package com.base.lib.mvp;

public interface BaseView {
    void onBegin();

    void onFinish();

    void showToast(String message);

    void showError(String message);
}

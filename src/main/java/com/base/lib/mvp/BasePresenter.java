/*
 * Lifecycle contract for presenters: start begins work and stop ends it.
 */
package com.base.lib.mvp;

public interface BasePresenter {
    void start();

    void stop();
}

/*
 * Callback a cancellation screen implements to learn that the request succeeded.
 */
package com.yy.tool.mvp.cancellation;

import com.base.lib.mvp.BaseView;

public interface CancellationViews extends BaseView {
    void onCancellation();
}

/*
 * Callback a feedback screen implements once the submission succeeds.
 */
package com.yy.tool.mvp.feedback;

import com.base.lib.mvp.BaseView;

public interface FeedbackView extends BaseView {
    void onFeedBakc();
}

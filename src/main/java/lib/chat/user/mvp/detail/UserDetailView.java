/*
 * Adds the profile result and a failure message to BaseView's request callbacks, for
 * UserDetailPresenter.
 */
package lib.chat.user.mvp.detail;

import lib.base.core.mvp.view.BaseView;

import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

public interface UserDetailView extends BaseView {
    void onUserDetailSuccess(UserDetailResponse response);

    void onRequestFailed(String message);
}

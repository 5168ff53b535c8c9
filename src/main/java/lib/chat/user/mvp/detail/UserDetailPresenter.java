/*
 * Fetches another user's profile and reports the outcome to a UserDetailView.
 * NetWorkRequest.getUserInfo drives the callback: onBegin and onEnd bracket the request through
 * onRequestStart and onRequestEnd. The answer then goes either to onUserDetailSuccess with the
 * parsed data or to onRequestFailed with a message.
 */
package lib.chat.user.mvp.detail;

import com.base.lib.util.JsonUtils;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

public class UserDetailPresenter {
    public UserDetailView view;

    public UserDetailPresenter(UserDetailView view) {
        this.view = view;
    }

    /**
     * Codes 0 and 1000 are accepted; any other code, or no answer, reaches onRequestFailed.
     */
    public void getUserDetail(long userId, long targetUserId) {
        NetWorkRequest.getUserInfo(userId, targetUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onRequestStart();
            }

            @Override
            public void onEnd() {
                view.onRequestEnd();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                // On onFail the msg argument is shown, not the result's own message.
                view.onRequestFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Example: code 1000 parses the data into a UserDetailResponse, while code 500
                // sends the server's message to onRequestFailed.
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    view.onUserDetailSuccess(JsonUtils.fromJson(result.getData(), UserDetailResponse.class));
                } else {
                    view.onRequestFailed(result.getMessage());
                }
            }
        }));
    }
}

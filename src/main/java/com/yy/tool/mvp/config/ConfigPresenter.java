/*
 * Builds a config request from package name, version, channel, app name, platform code and MAC
 * address, adds a unique id when one is known, and passes the result back to a ConfigView. Network
 * begin and end map to the view's onBegin and onFinish. start/stop send those same two calls
 * directly. On success the response data is parsed into a ConfigResponse before it reaches the
 * view.
 */
package com.yy.tool.mvp.config;

import com.base.lib.mvp.BasePresenter;
import com.base.lib.util.AppUtils;
import com.base.lib.util.DeviceUtils;
import com.base.lib.util.JsonUtils;
import com.base.lib.util.PlatformType;
import com.base.lib.util.UserManager;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.base_network.NetWorkCallBack;
import com.dasc.base_self_innovate.base_network.request.NetWorkRequest;
import com.dasc.base_self_innovate.model.ConfigResponse;

import java.util.HashMap;
import java.util.Map;

public class ConfigPresenter implements BasePresenter {

    public ConfigView configView;

    public ConfigPresenter(ConfigView configView) {
        this.configView = configView;
    }

    public void getConfigData() {
        String channel = DeviceUtils.getChannel(BaseApplication.getContext());
        byte platformType = PlatformType.ANDROID.getCode();
        DeviceUtils.init();
        String version = AppUtils.getVersionName(BaseApplication.getContext());
        String mac = DeviceUtils.getMacAddress(BaseApplication.getContext());
        // Zero means no id is known. Each of the three checks guards the call after it, so a
        // missing UserManager or missing init data leaves the value at 0, and the key is then left
        // out of the map.
        long uniqueId = 0;
        if (UserManager.peekInstance() != null
                && UserManager.peekInstance().getInitDataVo() != null
                && UserManager.peekInstance().getInitDataVo().getUniqueId() != 0) {
            uniqueId = UserManager.peekInstance().getInitDataVo().getUniqueId();
        }
        String packageName = AppUtils.getPackageName(BaseApplication.getContext());
        String name = AppUtils.getAppName(BaseApplication.getContext());
        Map<String, String> params = new HashMap<>();
        params.put("packName", packageName);
        params.put("appVersion", version);
        params.put("appChannel", channel);
        params.put("mingcheng", name);
        // The byte code is sent as its decimal text; for example, a byte of 2 would be sent as
        // "2".
        params.put("os", platformType + "");
        if (uniqueId != 0) {
            params.put("uniqueId", uniqueId + "");
        }
        params.put("mac", mac);
        NetWorkRequest.loadConfigData(params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                configView.onBegin();
            }

            @Override
            public void onEnd() {
                configView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                configView.getDataFailed(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // result.getData() holds the raw JSON payload, and the view receives whatever
                // JsonUtils parses from it.
                ConfigResponse configResponse = JsonUtils.fromJson(result.getData(), ConfigResponse.class);
                configView.getDataSuccess(configResponse);
            }

        }));
    }

    @Override
    public void start() {
        configView.onBegin();
    }

    @Override
    public void stop() {
        configView.onFinish();
    }
}

/*
 * Process-wide holder of the latest config response, which the user, switch and init-data getters
 * read. config is static, so every instance and every caller sees the same value. getInstance
 * creates the singleton lazily, and peekInstance returns null until that has happened.
 */
package com.base.lib.util;

import com.dasc.base_self_innovate.model.ConfigResponse;
import com.dasc.base_self_innovate.model.vo.UserVo;

/**
 * Holds the config response (and the signed-in user in it) for the running app.
 */
public class UserManager {
    public static UserManager instance;
    public static ConfigResponse config;
    /**
     * Whether the signed-in user is known to be frozen.
     */
    public boolean freeze;

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public static UserManager peekInstance() {
        return instance;
    }

    public static ConfigResponse getConfig() {
        return config;
    }

    public static void setConfig(ConfigResponse configResponse) {
        config = configResponse;
    }

    public UserVo getUserVo() {
        // Each of these getters returns null while no config has been set, so callers must check
        // for null before reading fields.
        return config == null ? null : config.getUserVo();
    }

    public ConfigResponse.SwitchVo getSwitchVo() {
        return config == null ? null : config.getSwitchVo();
    }

    public ConfigResponse.InitDataVo getInitDataVo() {
        return config == null ? null : config.getInitDataVo();
    }

    public boolean isFreeze() {
        return freeze;
    }

    /**
     * Forgets the signed-in user (logout, cancellation).
     */
    public void clearUser() {
        if (config != null) {
            // Only the user is removed; the switch and init data stay in the shared config.
            config.setUserVo(null);
        }
        freeze = false;
    }
}

/*
 * Gson model of the config answer: nested ConfigVo, SwitchVo and InitDataVo plus the user, each
 * matched by field name. Any part missing from the JSON stays null, and missing values inside the
 * nested types stay false or zero. setUserVo is the one mutator; UserManager.clearUser uses it to
 * forget the user while keeping the rest.
 */
package com.dasc.base_self_innovate.model;

import com.dasc.base_self_innovate.model.vo.UserVo;

/**
 * The data of the config request: app settings and the signed-in user.
 */
public class ConfigResponse {
    public ConfigVo configVo;
    public SwitchVo switchVo;
    public InitDataVo initDataVo;
    public UserVo userVo;

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public static class ConfigVo {
        public String freezeHint;

        public String getFreezeHint() {
            return freezeHint;
        }
    }

    public static class SwitchVo {
        public boolean hasVipEntrance;

        public boolean isHasVipEntrance() {
            return hasVipEntrance;
        }
    }

    public static class InitDataVo {
        public long uniqueId;

        public long getUniqueId() {
            return uniqueId;
        }
    }
}

/*
 * Gson model of a user as the server sends it, matched by field name, with plain getters. Missing
 * numeric fields stay zero, so per the field comments an absent vip reads as no VIP and an absent
 * sex as female. Missing strings stay null.
 */
package com.dasc.base_self_innovate.model.vo;

public class UserVo {
    public long userId;
    public String nick;
    public String face;
    /**
     * 1 is male, anything else female.
     */
    public int sex;
    public String sign;
    /**
     * 0 means no VIP.
     */
    public int vip;
    /**
     * End of the VIP period, in milliseconds.
     */
    public long vipEndTime;
    public String imId;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public String getImId() {
        return imId;
    }
}

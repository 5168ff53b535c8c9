/*
 * Gson model of a user-detail answer: the user, and whether the account is frozen.
 */
package com.dasc.base_self_innovate.model.vo;

public class UserDetailResponse {
    public UserVo userVo;
    public boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}

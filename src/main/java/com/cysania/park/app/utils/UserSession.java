/*
 * Holds the current user's details in one process-wide instance created lazily under a lock; the
 * details stay null until setUserDetails is called.
 */
package com.cysania.park.app.utils;

import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;

/**
 * 用户的基本信息，以单例形式保存在app
 */
public class UserSession {

    private UserDetailsInfo userDetails;
    private static UserSession instance;

    private UserSession() {
    }

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * 获取用户参数信息
     */
    public UserDetailsInfo getUserDetails() {
        // Null until set; returns the object stored by the last setUserDetails call.
        return userDetails;
    }

    public void updatePosition(PositionEntity position) {
    }

    /**
     * 设置用户参数信息
     */
    public void setUserDetails(UserDetailsInfo userDetails) {
        this.userDetails = userDetails;
    }

}

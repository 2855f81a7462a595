package com.cysania.park.mvp.model.entity.event;

/**
 * get asks the main screen to fetch the user details again.
 */
public class UserDetailInfoEvent {

    private final boolean get;
    private String orderNum;

    public UserDetailInfoEvent(boolean get) {
        this.get = get;
    }

    public UserDetailInfoEvent(boolean get, String orderNum) {
        this.get = get;
        this.orderNum = orderNum;
    }

    public boolean isGet() {
        return get;
    }
}

/*
 * Immutable event carrying one success flag, set at construction and read through isSuccess.
 */
package com.cysania.park.mvp.model.entity.event;

public class ReqLocPermissionEvent {

    private final boolean success;

    public ReqLocPermissionEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

/*
 * Mutable event with one flag, false until setNeedMoveToCurrLocation sets it; receivers read it
 * through isNeedMoveToCurrLocation.
 */
package com.cysania.park.mvp.model.entity.event;

public class CurrLocationChangeEvent {

    private boolean needMoveToCurrLocation;

    public boolean isNeedMoveToCurrLocation() {
        return needMoveToCurrLocation;
    }

    public void setNeedMoveToCurrLocation(boolean needMoveToCurrLocation) {
        this.needMoveToCurrLocation = needMoveToCurrLocation;
    }
}

/*
 * Receives each location fix or failure that AMapLocator forwards from its client.
 */
package com.cysania.park.app.location;

import com.cysania.park.mvp.model.entity.PositionEntity;

public interface LocationCallback {
    void onLocationSuccess(PositionEntity location);

    void onLocationFailed(String error);
}

package com.cysania.park.mvp.model.entity.event;

import com.cysania.park.mvp.model.entity.PositionEntity;

/**
 * positionEntity is null when no city is known.
 */
public class CityChangedEvent {

    public final PositionEntity positionEntity;

    public CityChangedEvent(PositionEntity positionEntity) {
        this.positionEntity = positionEntity;
    }
}

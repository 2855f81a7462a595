/*
 * Pairs one PositionEntity with a list of RoadInfo entries; the setters store the given references
 * as they are, and both fields stay null until set.
 */
package com.cysania.park.mvp.model.entity;

import java.util.List;

public class ShareLocData {

    private PositionEntity positionEntity;
    private List<RoadInfo> roadList;

    public PositionEntity getPositionEntity() {
        return positionEntity;
    }

    public void setPositionEntity(PositionEntity positionEntity) {
        this.positionEntity = positionEntity;
    }

    public List<RoadInfo> getRoadList() {
        return roadList;
    }

    public void setRoadList(List<RoadInfo> roadList) {
        this.roadList = roadList;
    }

}

/*
 * Wraps a single floor name so a picker view can list it: getPickerViewText returns the same name
 * getName does.
 */
package com.cysania.park.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class ParkingLotFloorBean implements IPickerViewData {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

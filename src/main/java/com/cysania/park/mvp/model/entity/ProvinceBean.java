package com.cysania.park.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A picker entry for a plate region; index tells the regions apart.
 */
public class ProvinceBean implements IPickerViewData {

    private int index;
    private String name;

    public ProvinceBean(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}

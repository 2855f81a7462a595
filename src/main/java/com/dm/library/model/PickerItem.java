/*
 * Pairs a name with the label a picker wheel shows; getPickerViewText returns the label, not the
 * name, so the two can differ.
 */
package com.dm.library.model;

public class PickerItem implements com.contrarywind.interfaces.IPickerViewData {

    private String name;
    private String text;

    public PickerItem(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}

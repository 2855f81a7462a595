/*
 * View contract that reads plate number, start time and end time, and resets the form.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface PlateInputView extends IView {
    String getPlateNumber();

    String getStartTime();

    String getEndTime();

    void resetForm();
}

/*
 * Represents one selectable entry-time option made of an entry time and a fee. It implements the
 * picker library's IPickerViewData, so a picker can show the label built by getPickerViewText.
 */
package com.cysania.park.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import com.dm.library.util.DateUtil;

public class MakeAppointmentBean implements IPickerViewData {

    private long entryTime;
  /**
   * 担保费用
   */
    private int warrantFee;

    public MakeAppointmentBean(long entryTime, int warrantFee) {
        this.entryTime = entryTime;
        this.warrantFee = warrantFee;
    }

    public long getEntryTime() {
        return entryTime;
    }

    @Override
    public String getPickerViewText() {
        // Formatting is delegated to DateUtil.formatTime; the label below only adds a prefix and a
        // fee suffix.
        String entryTimeToStr = DateUtil.formatTime(entryTime);
        // The prefix is the fixed text "今天" (today) whatever date entryTime holds.
        String beforDateStr = "今天";
        // A fee of 0 ends the label with "免费" (free). Any other value, negative ones included,
        // gives "担保" plus the number plus "元". For example, a fee of 5 yields "今天 <time> 担保5元".
        if (warrantFee == 0) {
            return beforDateStr+ " " +entryTimeToStr+ " "+"免费";
        } else {
            return beforDateStr+ " " +entryTimeToStr+ " "+"担保"+warrantFee+"元";
        }

    }

    public int getWarrantFee() {
        return warrantFee;
    }

    public void setEntryTime(long entryTime) {
        this.entryTime = entryTime;
    }

    public void setWarrantFee(int warrantFee) {
        this.warrantFee = warrantFee;
    }
}

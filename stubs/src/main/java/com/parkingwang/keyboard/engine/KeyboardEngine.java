/* Stand-in for the parkingwang vehicle keyboard (not served): which keys a plate accepts at each position. */
package com.parkingwang.keyboard.engine;

public class KeyboardEngine {
    private static final String PROVINCES = "京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新";
    /** Mainland plates use no I and no O. */
    private static final String MAINLAND_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private boolean hideOKKey;

    public void setHideOKKey(boolean hideOKKey) {
        this.hideOKKey = hideOKKey;
    }

    public boolean isHideOKKey() {
        return hideOKKey;
    }

    /** Mainland plates start with a province and a letter; Hong Kong, Macau and Taiwan plates take letters and digits anywhere. */
    public String keysAt(NumberType type, int index) {
        if (!type.isAnyOf(NumberType.CIVIL, NumberType.NEW_ENERGY, NumberType.CIVIL_AND_NEW_ENERGY)) {
            return DIGITS + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        }
        if (index == 0) {
            return PROVINCES;
        }
        return index == 1 ? MAINLAND_LETTERS : DIGITS + MAINLAND_LETTERS;
    }
}

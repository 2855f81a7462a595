/* Stand-in for the parkingwang vehicle keyboard (not served): the plate kinds and their longest number. */
package com.parkingwang.keyboard.engine;

public enum NumberType {
    CIVIL(7), NEW_ENERGY(8), CIVIL_AND_NEW_ENERGY(8), HONG_KONG(8), MA_CAO(6), TAI_WAN(7);

    private final int maxLength;

    NumberType(int maxLength) {
        this.maxLength = maxLength;
    }

    public int maxLength() {
        return maxLength;
    }

    public boolean isAnyOf(NumberType... types) {
        for (NumberType type : types) {
            if (this == type) {
                return true;
            }
        }
        return false;
    }
}

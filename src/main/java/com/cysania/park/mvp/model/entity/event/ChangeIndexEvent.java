package com.cysania.park.mvp.model.entity.event;

/**
 * Asks the main screen to switch to the bottom-bar tab at index.
 */
public class ChangeIndexEvent {

    private final int index;

    public ChangeIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

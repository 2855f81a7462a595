/* Stand-in for the parkingwang vehicle keyboard (not served): applies key presses to the input view and tells the listeners. */
package com.parkingwang.keyboard;

import com.parkingwang.keyboard.engine.NumberType;
import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private final InputView inputView;
    private final Runnable keysChanged;
    private NumberType numberType = NumberType.CIVIL;
    private NumberType keyboardType = NumberType.CIVIL;

    KeyboardInputController(InputView inputView, Runnable keysChanged) {
        this.inputView = inputView;
        this.keysChanged = keysChanged;
    }

    public NumberType getNumberType() {
        return numberType;
    }

    /** The kind of plate typed, which sets how many positions the input view has. */
    public void setNumberType(NumberType numberType) {
        this.numberType = numberType;
        inputView.setMaxLength(numberType.maxLength());
    }

    NumberType getKeyboardType() {
        return keyboardType;
    }

    /** The kind of plate whose keys the keyboard offers. */
    public void setKeyboardType(NumberType keyboardType) {
        this.keyboardType = keyboardType;
        keysChanged.run();
    }

    public void updateNumber(String number) {
        inputView.updateNumber(number);
        keysChanged.run();
    }

    public void addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * This stub always appends the key after the last character and ignores which cell is
     * selected, while delete always drops the last character; the parkingwang input view lets the
     * user select a single cell, and a key press fills that cell.
     */
    void input(String key) {
        String number = inputView.getNumber();
        if (number.length() >= numberType.maxLength()) {
            return;
        }
        number += key;
        updateNumber(number);
        boolean completed = number.length() == numberType.maxLength();
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(number, completed);
        }
        if (completed) {
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCompleted(number, true);
            }
        }
    }

    void delete() {
        String number = inputView.getNumber();
        if (!number.isEmpty()) {
            number = number.substring(0, number.length() - 1);
            updateNumber(number);
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onChanged(number, false);
            }
        }
    }

    void complete() {
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onCompleted(inputView.getNumber(), false);
        }
    }
}

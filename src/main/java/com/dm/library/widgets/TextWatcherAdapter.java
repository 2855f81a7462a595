/*
 * Supplies empty before-change and on-change callbacks, leaving afterTextChanged abstract for
 * subclasses.
 */
package com.dm.library.widgets;

import android.text.TextWatcher;

/**
 * TextWatcher whose subclasses implement only afterTextChanged.
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

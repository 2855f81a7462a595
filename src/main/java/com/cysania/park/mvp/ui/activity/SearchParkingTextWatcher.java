/*
 * Turns edits of a text field into a stream: after each change it pushes the field's whole current
 * text to the given emitter.
 */
package com.cysania.park.mvp.ui.activity;

import android.text.Editable;

import com.dm.library.widgets.TextWatcherAdapter;

import io.reactivex.ObservableEmitter;

class SearchParkingTextWatcher extends TextWatcherAdapter {
    final ObservableEmitter emitter;

    /**
     * The activity argument is not kept; only the emitter is stored.
     */
    SearchParkingTextWatcher(SearchParkingActivity activity, ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void afterTextChanged(Editable s) {
        emitter.onNext(s.toString());
    }
}

/*
 * Adds nothing to TextWatcherAdapter; subclasses still implement afterTextChanged.
 */
package com.dm.library.widgets;

public abstract class DMTextWatcher extends TextWatcherAdapter {
}

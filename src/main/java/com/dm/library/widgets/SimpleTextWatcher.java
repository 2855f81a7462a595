/*
 * Adds nothing to TextWatcherAdapter; subclasses still implement afterTextChanged.
 */
package com.dm.library.widgets;

public abstract class SimpleTextWatcher extends TextWatcherAdapter {
}

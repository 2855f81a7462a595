/*
 * Holds a key string and a value string, both fixed at construction since no setters exist.
 */
package com.dm.library.model;

public class StringPair {

    private String key;
    private String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}

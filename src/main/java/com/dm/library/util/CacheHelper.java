/*
 * Stores serializable values with Java object serialization, one file per key under a CacheHelper
 * folder of the app cache directory. put and getAsObject log failures through LogUtils instead of
 * throwing, and reads return null both for a missing key and for an unreadable file. The key is
 * used as the file name as it is.
 */
package com.dm.library.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Disk cache of serializable values, one file per key in the app's cache directory.
 */
public class CacheHelper {

    private final File dir;

    private CacheHelper(File dir) {
        this.dir = dir;
    }

    public static CacheHelper get(Context context) {
        // Each call builds a new helper over the same folder, so helpers made anywhere see the
        // same files.
        File dir = new File(context.getCacheDir(), "CacheHelper");
        // The mkdirs result is not checked; if the folder cannot be made, put fails and logs.
        dir.mkdirs();
        return new CacheHelper(dir);
    }

    public void put(String key, Serializable value) {
        // Opening the output stream overwrites any value already stored under the key.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            LogUtils.e("CacheHelper", "put " + key + ": " + e);
        }
    }

    /**
     * Null when nothing is cached under the key or the file cannot be read back.
     */
    public Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The caller must know the stored type; nothing here checks it.
            return in.readObject();
        } catch (Exception e) {
            LogUtils.e("CacheHelper", "get " + key + ": " + e);
            return null;
        }
    }

    public String getAsString(String key) {
        // A value stored as another type throws ClassCastException here rather than returning
        // null.
        return (String) getAsObject(key);
    }

    public void remove(String key) {
        // The delete result is ignored, so removing a missing key does nothing.
        new File(dir, key).delete();
    }
}

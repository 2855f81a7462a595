/*
 * Fixed APK and image directories under appfiles at the external storage root, computed once when
 * the interface is first initialized.
 */
package com.cysania.park.app.utils;

import android.os.Environment;

import java.io.File;

/**
 * Title: StoragePaths
 */

public interface StoragePaths {
    String apkDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "appfiles" + File.separator + "apk";
    String imageDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "appfiles" + File.separator + "image";
}

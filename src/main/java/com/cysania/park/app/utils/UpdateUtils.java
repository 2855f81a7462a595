/*
 * Decides whether a server update is newer or mandatory against a fixed local version code, and
 * installs a downloaded APK through the system package installer.
 */
package com.cysania.park.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.cysania.park.mvp.model.entity.UpdateInfo;
import com.dm.library.util.MoneyUtils;

import java.io.File;

/**
 * Title: UpdateUtils
 */

public class UpdateUtils {
    public static int getLocalVersionCode() {
        // Fixed value that every comparison in hasNewVersion uses as the installed version.
        return 901;
    }

    public static void installApk(Context context, File file) {
        if (!file.exists()) {
            return;
        }
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.cysania.park.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static boolean isMandatoryUpdate(UpdateInfo updateInfo) {
        // Only the exact value "0" marks a mandatory update. Null or any other value is treated as
        // optional.
        return "0".equals(updateInfo.getMandatoryUpdate());
    }

    public static boolean hasNewVersion(UpdateInfo updateInfo) {
        // Uses name when it is numeric, else version, which must then parse as an int; an equal
        // value counts as not new, so with 901 a name of "902" returns true and "901" returns
        // false.
        if (MoneyUtils.isNumber(updateInfo.getName())) {
            if (Integer.parseInt(updateInfo.getName()) <= getLocalVersionCode()) {
                return false;
            }
        } else {
            if (Integer.parseInt(updateInfo.getVersion()) <= getLocalVersionCode()) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Reads the running app's own package name, version name and label from the package manager.
 */
package com.base.lib.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package gives callers an empty version name instead
            // of an exception.
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}

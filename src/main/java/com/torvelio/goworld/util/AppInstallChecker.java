package com.torvelio.goworld.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether an app (by package name) is installed on the device.
 */
public class AppInstallChecker {

    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

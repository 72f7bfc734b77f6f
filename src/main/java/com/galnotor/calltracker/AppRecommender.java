package com.galnotor.calltracker;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Vector;

import app.core.helpers.AppData;

/**
 * Picks the publisher's apps to offer on the exit screen.
 */
public class AppRecommender {

    /** Of the publisher's apps, those not installed, at most four, in list order. */
    public static Vector<ExitItem> pickRecommendedApps(Context context) {
        Vector<ExitItem> items = new Vector<>();
        PackageManager packageManager = context.getPackageManager();
        for (ExitItem item : AppData.pageList) {
            // Stops at four even when more apps are missing.
            if (items.size() == 4) {
                break;
            }
            try {
                // Only NameNotFoundException marks an app as missing, and only missing apps are
                // offered.
                packageManager.getPackageInfo(item.packageName, 0);
            } catch (PackageManager.NameNotFoundException notInstalled) {
                items.add(item);
            }
        }
        return items;
    }
}

package com.galnotor.calltracker.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

import java.util.List;

import com.google.android.gms.ads.AdRequest;

/**
 * Small helpers the screens share: store links, foreground check, units and ad requests.
 */
public class AppUtils {

    /**
     * Opens the store: this app's page to rate it, else the publisher's page; the market link
     * when the store app is installed, else the web page.
     */
    public static void openStoreListing(Activity activity, boolean rate) {
        // Rating needs this app's id; otherwise the store searches the publisher's apps.
        String query = rate ? "details?id=" + activity.getPackageName() : "search?q=pub:Sample+Studio";
        String url;
        try {
            // Throws NameNotFoundException when the store app is absent; any exception falls back
            // to the web page.
            activity.getPackageManager().getPackageInfo("com.android.vending", 0);
            url = "market://" + query;
        } catch (Exception e) {
            // Only the details path gets the apps/ segment; the search path does not.
            url = "https://play.google.com/store/" + (rate ? "apps/" : "") + query;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** Whether the given package has the top task's top activity. */
    public static boolean isAppOnTop(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the top one.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        // An empty list or a missing top activity counts as not on top.
        return !tasks.isEmpty() && tasks.get(0).topActivity != null
                && packageName.equals(tasks.get(0).topActivity.getPackageName());
    }

    public static float dpToPx(float dp, Context context) {
        // Example: 10 dp at density 2.0 gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}

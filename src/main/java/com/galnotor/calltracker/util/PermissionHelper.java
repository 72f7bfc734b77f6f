/*
 * Filters the given permissions to those not granted and, if any remain, shows a dialog explaining
 * why; only its OK button sends the system request for just the missing ones.
 */
package com.galnotor.calltracker.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions not yet granted, after a dialog that says why.
 */
public class PermissionHelper {

    /**
     * Passed to requestPermissions, so the activity's permission result callback sees this code.
     */
    public static final int REQUEST_CODE = 101;

    public static void requestPermissionsWithRationale(final Activity activity, String[] permissions, String title) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // All granted means no dialog and no request.
        if (missing.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("The app needs these permissions to show the location and network of your calls and contacts.")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing the dialog any other way requests nothing.
                        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
                    }
                })
                .show();
    }
}

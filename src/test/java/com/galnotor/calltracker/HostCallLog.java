/*
 * A ContentProvider registered under the call-log authority, so screens that query the call log
 * read rows set by the tests. install stores the rows in a static field and registers the
 * provider. query ignores its URI, projection, selection and sort order, and returns every stored
 * row with a fixed duration column. The write methods change nothing.
 */
package com.galnotor.calltracker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;

import org.robolectric.Robolectric;

/**
 * The host's call log, which Robolectric lacks: rows {name, number, type, date} in date order.
 */
public class HostCallLog extends ContentProvider {

    /**
     * Static so that rows set by install are seen by the instance Robolectric creates.
     */
    static Object[][] rows = {};

    static void install(Object[]... callRows) {
        rows = callRows;
        // Creates, attaches and registers a provider instance for the authority.
        Robolectric.setupContentProvider(HostCallLog.class, CallLog.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Rows come back in stored order, so tests pass them oldest first; every row's duration is
        // 30.
        MatrixCursor cursor = new MatrixCursor(new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER,
                CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION});
        for (Object[] row : rows) {
            cursor.addRow(new Object[]{row[0], row[1], row[2], row[3], 30});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

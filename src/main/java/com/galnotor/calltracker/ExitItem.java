package com.galnotor.calltracker;

/**
 * One of the publisher's apps: its package and its icon.
 */
public class ExitItem {

    /**
     * Both fields are final, so an item never changes once built.
     */
    public final String packageName;
    public final int iconResId;

    public ExitItem(String packageName, int iconResId) {
        this.packageName = packageName;
        this.iconResId = iconResId;
    }
}

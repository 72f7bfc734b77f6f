package com.galnotor.calltracker;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The container of one call row in the call log screen.
 */
public class BLL extends LinearLayout {

    /**
     * Built in code only; no constructor takes an AttributeSet.
     */
    public BLL(Context context) {
        super(context);
    }
}

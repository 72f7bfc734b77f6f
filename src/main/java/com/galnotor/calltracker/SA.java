/*
 * Settings screen whose radio group saves where caller info appears, as index 0 to 2 under
 * ToastPosition.
 */
package com.galnotor.calltracker;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioGroup;

/**
 * Settings: where the caller info shows on a call (0 top, 1 middle, 2 bottom).
 */
public class SA extends Activity {

    /**
     * Array index equals the stored position, so the order here must stay top, middle, bottom.
     */
    private static final int[] POSITION_BUTTONS = {R.id.radioTop, R.id.radioMiddle, R.id.radioBottom};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        final SharedPreferences settings = getSharedPreferences("MobileNumberTracker", MODE_MULTI_PROCESS);
        RadioGroup positionGroup = findViewById(R.id.radioGroupPosition);
        // Nothing stored checks the middle button; a stored value must lie in 0 to 2.
        positionGroup.check(POSITION_BUTTONS[settings.getInt("ToastPosition", 1)]);

        // Attached after the first check, so showing the saved choice writes nothing back.
        positionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int position = 0; position < POSITION_BUTTONS.length; position++) {
                    if (POSITION_BUTTONS[position] == checkedId) {
                        settings.edit().putInt("ToastPosition", position).apply();
                    }
                }
            }
        });
    }
}

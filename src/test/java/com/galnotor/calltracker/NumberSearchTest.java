/*
 * Robolectric tests for number lookup on MTMA and MobileTrackerMainActivity, and for the prefix
 * tables behind TelecomLookup. Both screens fill location, network and network-type fields as a
 * number is typed; fields reads those three in that order, and type sets the input text. On MTMA,
 * four digits trigger a lookup, fewer clear the fields, and more leave them as they were, while
 * its Search button looks up whatever is typed. MobileTrackerMainActivity looks up a whole number,
 * spaced or country-prefixed, and clears at eight digits. The last test walks every String[][]
 * table by reflection and checks that each non-blank code resolves to a name.
 */
package com.galnotor.calltracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.galnotor.calltracker.carrier.MobilePrefixTable;
import com.galnotor.calltracker.carrier.Prefix8Table;
import com.galnotor.calltracker.carrier.PrefixTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Method;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NumberSearchTest {

    private static String[] fields(android.app.Activity activity) {
        return new String[]{
                ((TextView) activity.findViewById(R.id.textViewResultLocation)).getText().toString(),
                ((TextView) activity.findViewById(R.id.textViewResultNetwork)).getText().toString(),
                ((TextView) activity.findViewById(R.id.textViewResulNetworkType)).getText().toString()};
    }

    private static void type(android.app.Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.editTextNumber)).setText(text);
    }

    @Test
    public void mtmaShowsTheNumberOnceFourDigitsAreTyped() {
        MTMA activity = Robolectric.buildActivity(MTMA.class).setup().get();
        // Expected location, network (two lines) and network type for the four digits 9000.
        String[] airtelAndhra = {"Andhra Pradesh & Telangana", "Airtel\nBharti Airtel Ltd", "GSM"};

        type(activity, "9000");
        assertEquals(Arrays.asList(airtelAndhra), Arrays.asList(fields(activity)));
        type(activity, "90001");
        // Five digits neither look up again nor clear.
        assertEquals("a fifth digit keeps the result", airtelAndhra[1], fields(activity)[1]);
        type(activity, "900");
        // Three digits clear all three fields.
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(fields(activity)));

        // The empty operator code of 7007 still gives a full row, with the circle's name.
        type(activity, "7007");
        assertEquals(Arrays.asList("Gujarat", "Unknown\nUnknown", "Unknown"), Arrays.asList(fields(activity)));
        // Found without a circle.
        type(activity, "7446");
        assertEquals(Arrays.asList("Unknown", "Vodafone\nVodafone Idea Ltd", "GSM"), Arrays.asList(fields(activity)));
        // A prefix found in no table clears the fields, as too few digits do.
        type(activity, "6000");
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(fields(activity)));

        // Unforced, five digits leave the fields; the Search button looks up whatever is typed.
        type(activity, "98100");
        assertEquals("", fields(activity)[0]);
        activity.findViewById(R.id.btnSearch).performClick();
        assertEquals("Delhi NCR", fields(activity)[0]);

        // The more-apps button opens a store search for the publisher.
        activity.findViewById(R.id.btnMoreApps).performClick();
        assertEquals("market://search?q=pub:Sample+Studio",
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void mobileTrackerShowsAWholeNumber() {
        MobileTrackerMainActivity activity = Robolectric.buildActivity(MobileTrackerMainActivity.class).setup().get();

        // Spaces and the country code do not stop the lookup.
        type(activity, "+91 98100 12345");
        assertEquals(Arrays.asList("Delhi NCR", "Airtel\nBharti Airtel Ltd", "GSM"), Arrays.asList(fields(activity)));
        type(activity, "981001234");
        assertEquals("nine digits keep the result", "Delhi NCR", fields(activity)[0]);
        type(activity, "98100123");
        // Eight digits clear all three fields.
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(fields(activity)));

        type(activity, "7007123456");
        // As on MTMA, a known circle with a blank operator code gives Unknown for network and
        // type.
        assertEquals(Arrays.asList("Gujarat", "Unknown\nUnknown", "Unknown"), Arrays.asList(fields(activity)));
        type(activity, "6000123456");
        assertEquals(Arrays.asList("", "", ""), Arrays.asList(fields(activity)));

        activity.findViewById(R.id.btnMoreApps).performClick();
        assertTrue(Shadows.shadowOf(activity).getNextStartedActivity().getDataString().contains("pub:Sample+Studio"));

        // Back finishes this screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyTableCodeHasANameAndUnknownCodesAFullRow() throws Exception {
        // Every public method returning String[][] is treated as a table and invoked with a null
        // receiver, so each must be static. In each row, row[1] is an operator code and row[2] a
        // circle code.
        for (Class<?> tableClass : new Class<?>[]{MobilePrefixTable.class, Prefix8Table.class, PrefixTable.class}) {
            for (Method series : tableClass.getMethods()) {
                if (series.getReturnType() != String[][].class) {
                    continue;
                }
                for (String[] row : (String[][]) series.invoke(null)) {
                    // Blank codes stand for unknown ones.
                    if (!row[1].trim().isEmpty()) {
                        // Index 1 of the lookup result is the name, Unknown when the code is not
                        // found. The code itself is the failure message.
                        assertNotEquals(row[1], "Unknown", TelecomLookup.findCarrier(row[1])[1]);
                    }
                    if (!row[2].trim().isEmpty()) {
                        assertNotEquals(row[2], "Unknown", TelecomLookup.findCircle(row[2])[1]);
                    }
                }
            }
        }
        // An unmatched carrier code yields four entries: the code, trimmed (a single space comes
        // back empty), then three Unknowns.
        assertEquals(Arrays.asList("", "Unknown", "Unknown", "Unknown"), Arrays.asList(TelecomLookup.findCarrier(" ")));
        // An unmatched circle code yields three entries, with the code kept as given.
        assertEquals(Arrays.asList("ZZ", "Unknown", "Unknown"), Arrays.asList(TelecomLookup.findCircle("ZZ")));
        // Null input still yields a three-element array rather than an exception.
        assertEquals(3, TelecomLookup.findCircle(null).length);
    }
}

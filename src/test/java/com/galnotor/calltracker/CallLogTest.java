/*
 * Robolectric tests for the two call-log screens, CLA and ContactCallLogFragmentActivity, both fed
 * from the HostCallLog provider. Each test installs rows before building a screen, because the
 * screens read the call log during setup. CLA shows a progress dialog and adds one child view per
 * call inside linearLayoutMain; texts flattens a row into its TextView strings. The contacts
 * screen instead places a ListView fragment in fragment_container, whose adapter items are whole
 * strings. Both screens list newest first and leave out the carrier block for a number that gets
 * no lookup result.
 */
package com.galnotor.calltracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CallLogTest {

    // Oldest first, as the log sorts them by date: {name, number, type, date}.
    private static void installThreeCalls() {
        // Dates 1000, 2000 and 3000 put the named call last here, so it must appear first on
        // screen. The five-digit middle number is the one expected to show no carrier block.
        HostCallLog.install(
                new Object[]{null, "+91 98100 12345", 1, 1000L},
                new Object[]{null, "12345", 2, 2000L},
                new Object[]{"Asha", "7007123456", 3, 3000L});
    }

    /**
     * Depth-first walk that appends each TextView's text in layout order. Views that are neither
     * TextViews nor groups add nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static LinearLayout loadCla() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        CLA activity = Robolectric.buildActivity(CLA.class).setup().get();
        // The log is read on a worker thread; the dialog goes once every row is queued.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return (LinearLayout) activity.findViewById(R.id.linearLayoutMain);
    }

    @Test
    public void callLogScreenListsNewestFirstWithCarrierLines() throws Exception {
        installThreeCalls();
        LinearLayout rows = loadCla();

        assertEquals(3, rows.getChildCount());
        List<String> newest = new ArrayList<>();
        texts(rows.getChildAt(0), newest);
        // A named row starts with its name, so its carrier text sits one index later than in the
        // unnamed oldest row.
        assertEquals("Name :Asha", newest.get(0));
        assertEquals("Phone Number : 7007123456", newest.get(1));
        // A number whose circle is known but whose operator is not still gets a full block, with
        // Unknown for network and type.
        assertEquals("Location : Gujarat\nNetwork : Unknown\nNetwork Type : Unknown", newest.get(3));

        List<String> unknown = new ArrayList<>();
        texts(rows.getChildAt(1), unknown);
        assertEquals("no carrier line", 2, unknown.size());

        List<String> oldest = new ArrayList<>();
        texts(rows.getChildAt(2), oldest);
        assertEquals("Phone Number : +91 98100 12345", oldest.get(0));
        assertEquals("Location : Delhi\nNetwork : Airtel\nNetwork Type : GSM", oldest.get(2));
    }

    @Test
    public void emptyLogShowsNoRows() throws Exception {
        // With no arguments, rows becomes empty, so the provider returns a cursor with columns but
        // no rows.
        HostCallLog.install();
        assertEquals(0, loadCla().getChildCount());

        ContactCallLogFragmentActivity contacts = Robolectric.buildActivity(ContactCallLogFragmentActivity.class).setup().get();
        // The fragment's root view is the ListView itself, read through the activity's
        // callLogFragment field.
        assertEquals(0, ((ListView) contacts.callLogFragment.getView()).getAdapter().getCount());
    }

    @Test
    public void contactsScreenShowsTheFragmentAndLeavesOnBack() {
        installThreeCalls();
        ContactCallLogFragmentActivity activity = Robolectric.buildActivity(ContactCallLogFragmentActivity.class).setup().get();

        ListView list = (ListView) activity.callLogFragment.getView();
        // The list is the fragment's root and is attached directly to fragment_container.
        assertEquals(activity.findViewById(R.id.fragment_container), list.getParent());
        assertEquals(3, list.getAdapter().getCount());
        // Adapter items are plain strings: the name when present, the number, then location and
        // network with the type in brackets. A number with no lookup result is just the number.
        assertEquals("Asha\n7007123456\nLocation : Gujarat\nNetwork : Unknown (Unknown)", list.getAdapter().getItem(0));
        assertEquals("12345", list.getAdapter().getItem(1));
        assertEquals("+91 98100 12345\nLocation : Delhi\nNetwork : Airtel (GSM)", list.getAdapter().getItem(2));

        // Back finishes this screen rather than being handled by it.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactsScreenKeepsOneListWhenRecreated() {
        installThreeCalls();
        ActivityController<ContactCallLogFragmentActivity> controller =
                Robolectric.buildActivity(ContactCallLogFragmentActivity.class).setup();
        // recreate destroys and rebuilds the activity with saved state, which restores the
        // fragment. Exactly one child below means no second fragment is added on top of the
        // restored one.
        controller.recreate();

        ViewGroup container = controller.get().findViewById(R.id.fragment_container);
        assertEquals(1, container.getChildCount());
        assertEquals(3, ((ListView) container.getChildAt(0)).getAdapter().getCount());
    }
}

/*
 * Robolectric tests for MainActivity and the screens around it. They cover its buttons, back
 * handling through ExitActivity, the permission rationale, the privacy-policy menu item and the
 * exit screen's app offers. Back starts ExitActivity for a result, and home finishes only when
 * that result is 847; 848, the cancel result, leaves it open. ExitActivity fills four image slots
 * from AppData.pageList with packages not installed on the device. With none to offer, it returns
 * 847 at once. The last test checks that a radio choice survives a new instance and moves
 * InfoOnCallActivity's panel.
 */
package com.galnotor.calltracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import app.core.helpers.AppData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Resolves the next started activity's component to its class, consuming that intent. It fails
     * with an exception if nothing was started.
     */
    private static Class<?> opened(Activity activity) throws ClassNotFoundException {
        return Class.forName(Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeButtonsOpenTheirScreensAndBackExitsOnlyOnExit() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // buttons and screens are parallel arrays: the button at index i must open the screen at
        // index i.
        int[] buttons = {R.id.imageButtonCallLog, R.id.imageButtonSearch, R.id.imageButtonContacts, R.id.imageButtonSetting};
        Class<?>[] screens = {CLA.class, MTMA.class, ContactCallLogFragmentActivity.class, SA.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], opened(home));
        }

        home.onBackPressed();
        Intent exit = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        // receiveResult delivers result code 848 to home as if ExitActivity had returned it, and
        // home must stay open.
        Shadows.shadowOf(home).receiveResult(exit, 848, null);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // A second back starts a fresh ExitActivity. Returning 847 from it makes home finish.
        Shadows.shadowOf(home).receiveResult(Shadows.shadowOf(home).getNextStartedActivity(), 847, null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void permissionsAreAskedAfterTheRationaleAndOnlyWhenMissing() {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Only the contacts and boot permissions are granted, leaving phone state and call log
        // missing so the rationale dialog appears.
        app.grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.RECEIVE_BOOT_COMPLETED);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permissions Required", Shadows.shadowOf(rationale).getTitle().toString());
        // No permission request is made until the rationale is accepted.
        assertNull(Shadows.shadowOf(home).getLastRequestedPermission());

        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idled so any request posted by the positive button has run before it is read.
        ShadowLooper.idleMainLooper();
        // Only the two missing permissions are requested, in this order; the granted ones are left
        // out.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG),
                Arrays.asList(Shadows.shadowOf(home).getLastRequestedPermission().requestedPermissions));

        app.grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG);
        // reset clears the last dialog, so null below means the new instance showed none.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void privacyPolicyWithNoBrowserShowsAToast() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing in the test environment is set up to open the page, so the menu item is expected
        // to end in the error toast.
        home.showPopup(home.findViewById(R.id.imageButtonSetting));
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.privacy_policy, 0);
        assertEquals("Could not load the page. Please try later.. ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitScreenOffersOnlyAppsNotInstalledAndAnswersItsButtons() {
        ShadowChoreographer.setPaused(true);
        PackageInfo installed = new PackageInfo();
        // One entry of AppData.pageArray is marked installed, so it must be left out of the
        // offers.
        installed.packageName = AppData.pageArray[1].packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // The slots fill in the order One, Zero, Three, Two.
        List<String> offered = new ArrayList<>();
        // Each slot carries its ExitItem as the view tag. Read in this order, the slots must match
        // pageList with the installed package removed.
        for (int id : new int[]{R.id.ivOne, R.id.ivZero, R.id.ivThree, R.id.ivTwo}) {
            View slot = exit.findViewById(id);
            assertEquals(View.VISIBLE, slot.getVisibility());
            offered.add(((ExitItem) slot.getTag()).packageName);
        }
        List<String> expected = new ArrayList<>();
        for (ExitItem item : AppData.pageList) {
            expected.add(item.packageName);
        }
        // remove(Object) drops the first equal name and keeps pageList's order for the comparison.
        expected.remove(installed.packageName);
        assertEquals(expected, offered);

        // Clicking a slot opens the store page for the package in its tag.
        exit.findViewById(R.id.ivOne).performClick();
        assertEquals("market://details?id=" + offered.get(0),
                Shadows.shadowOf(exit).getNextStartedActivity().getDataString());
        // Cancel sets result 848. Exit, on a fresh instance, sets 847 and finishes.
        exit.findViewById(R.id.buttonCancel).performClick();
        assertEquals(848, Shadows.shadowOf(exit).getResultCode());

        ExitActivity confirm = Robolectric.buildActivity(ExitActivity.class).setup().get();
        confirm.findViewById(R.id.buttonExit).performClick();
        assertEquals(847, Shadows.shadowOf(confirm).getResultCode());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void exitScreenWithNothingToOfferConfirmsAtOnce() {
        ShadowChoreographer.setPaused(true);
        // Installing every page package leaves nothing to offer.
        for (ExitItem item : AppData.pageArray) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = item.packageName;
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        }
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Idled so work posted after setup has run before the result is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(847, Shadows.shadowOf(exit).getResultCode());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void positionPickedInSettingsPlacesTheCallerInfo() {
        ActivityController<SA> settings = Robolectric.buildActivity(SA.class).setup();
        assertTrue("middle until one is picked", ((RadioButton) settings.get().findViewById(R.id.radioMiddle)).isChecked());
        settings.get().findViewById(R.id.radioBottom).performClick();
        // The first instance is torn down first, so the second can only learn the choice from what
        // was stored.
        settings.pause().stop().destroy();

        SA again = Robolectric.buildActivity(SA.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.radioBottom)).isChecked());

        // Built with no extras, InfoOnCallActivity still applies the stored choice: bottom
        // alignment on, centring off.
        InfoOnCallActivity info = Robolectric.buildActivity(InfoOnCallActivity.class).setup().get();
        int[] rules = ((RelativeLayout.LayoutParams) info.findViewById(R.id.mainLayoutToMove).getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(0, rules[RelativeLayout.CENTER_IN_PARENT]);
    }
}

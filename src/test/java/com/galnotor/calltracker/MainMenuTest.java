/*
 * Robolectric tests for MainMenuActivity. Starting the menu starts RegisterListenerService, and
 * its buttons and side-panel entries open their screens. A menu icon slides a panel that pauses an
 * auto-advancing ViewPager, and the pager's dots track its page. Back goes through ExitActivity
 * the same way as on the home screen. start idles the main looper after setup so work posted
 * during creation has run. slide draws the decor view into an off-screen bitmap frame by frame,
 * because the panel moves only as it is drawn.
 */
package com.galnotor.calltracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.galnotor.calltracker.codedirectory.CodeDirectoryHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private static MainMenuActivity start() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return menu;
    }

    // The panel slides as it is drawn; Robolectric draws nothing by itself.
    private static void slide(MainMenuActivity menu) {
        // The 320 by 480 bitmap is only a surface to draw on. 60 frames of 16 ms give the slide
        // about a second of simulated time.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            menu.getWindow().getDecorView().draw(canvas);
        }
    }

    private static String opened(MainMenuActivity menu) {
        return Shadows.shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buttonsAndSideEntriesOpenTheirScreens() {
        MainMenuActivity menu = start();
        // The first started service is expected to be the listener service, started during the
        // menu's setup.
        assertEquals(RegisterListenerService.class.getName(),
                Shadows.shadowOf(menu).getNextStartedService().getComponent().getClassName());

        // Parallel arrays: the side entries open the same screens as the first three buttons.
        int[] buttons = {R.id.btnSearch, R.id.btnContacts, R.id.btnAreaCode, R.id.btnCallerNameSpeaker,
                R.id.sideSearchBtn, R.id.sideContactBtn, R.id.sideAreaCodeBtn};
        Class<?>[] screens = {MobileTrackerMainActivity.class, ContactCallLogFragmentActivity.class,
                CodeDirectoryHomeActivity.class, SA.class,
                MobileTrackerMainActivity.class, ContactCallLogFragmentActivity.class, CodeDirectoryHomeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), opened(menu));
        }

        menu.findViewById(R.id.sidePrivacyBtn).performClick();
        // Only the action is checked, not which page is opened.
        assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(menu).getNextStartedActivity().getAction());

        // Both help controls show a dialog that its close button dismisses.
        for (int help : new int[]{R.id.btnHelpHome, R.id.sideHelp}) {
            menu.findViewById(help).performClick();
            // Idled so a dialog shown from posted work is up before the check.
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btnClose).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void menuIconTogglesTheSidePanelWhichPausesThePager() {
        MainMenuActivity menu = start();
        assertFalse(menu.slidingPanel.isOpen());

        menu.menuIcon.performClick();
        slide(menu);
        assertTrue(menu.slidingPanel.isOpen());
        int page = menu.viewPager.getCurrentItem();
        // Ten seconds would move an unpaused pager several pages, since three seconds move it one
        // in the next test.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("paused while the panel is open", page, menu.viewPager.getCurrentItem());

        menu.menuIcon.performClick();
        slide(menu);
        assertFalse(menu.slidingPanel.isOpen());
    }

    @Test
    public void pagerAdvancesWrapsAndTheDotsFollow() {
        MainMenuActivity menu = start();
        assertEquals(0, menu.viewPager.getCurrentItem());

        // Three simulated seconds move the pager one page, and the dots follow.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, menu.viewPager.getCurrentItem());
        assertEquals(1, menu.dotsView.getCurrentPage());

        int last = menu.viewPager.getAdapter().getCount() - 1;
        // Jumping without smooth scroll still updates the dots at once through the page change.
        menu.viewPager.setCurrentItem(last, false);
        assertEquals(last, menu.dotsView.getCurrentPage());
        // From the last page, the next advance wraps to page 0.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, menu.dotsView.getCurrentPage());

        // A tap on a page opens that app's store page.
        menu.viewPager.getChildAt(0).performClick();
        // Only the store prefix is checked, not which package is opened.
        assertTrue(Shadows.shadowOf(menu).getNextStartedActivity().getDataString().startsWith("market://details?id="));
    }

    @Test
    public void backThenExitClosesTheMenu() {
        MainMenuActivity menu = start();
        menu.onBackPressed();
        Intent exit = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        // 848 keeps the menu open; 847 after a second back finishes it.
        Shadows.shadowOf(menu).receiveResult(exit, 848, null);
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        Shadows.shadowOf(menu).receiveResult(Shadows.shadowOf(menu).getNextStartedActivity(), 847, null);
        assertTrue(menu.isFinishing());
    }
}

package com.galnotor.calltracker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start: runs one screen in Robolectric, the app's host here, the way a launcher would.
 * {@code mvn -q test -Dtest=AppStart -Dactivity=NAME} (NAME under com.galnotor.calltracker,
 * default MainActivity) saves a picture of its window to target/NAME.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The activity property picks the screen; MainActivity when it is unset.
        String name = System.getProperty("activity", "MainActivity");
        // asSubclass throws at once when the named class is not an Activity.
        Class<? extends Activity> type = Class.forName("com.galnotor.calltracker." + name).asSubclass(Activity.class);
        // A launcher-style MAIN intent aimed at that class.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.galnotor.calltracker", type.getName());
        // Frames wait for the clock, so a screen that animates without end still settles.
        ShadowChoreographer.setPaused(true);
        // The host's call log, empty.
        HostCallLog.install();
        // setup runs create, start, resume and visible, so the window is laid out before drawing.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs main-thread work posted within one second of the clock.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must exist, as it does after a Maven build.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + " (" + activity.getTitle() + "), picture in target/" + name + ".png");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Hidden and gone views are skipped along with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks become " / " so each text prints on one line.
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

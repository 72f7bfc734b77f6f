/*
 * Shows an exit confirmation screen with a banner ad and up to four recommended app icons, which
 * pulse by alternating two zoom animations. Tapping an icon opens that app's store page. Exit sets
 * result 847 and Cancel sets 848 before finishing, and the caller's onActivityResult reads these
 * codes. When AppRecommender returns no items, the screen finishes at once with 847, so the exit
 * goes through without asking.
 */
package com.galnotor.calltracker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galnotor.calltracker.util.AppUtils;

import java.util.Vector;

/**
 * It listens to its own animations so that the end of one zoom can start the other.
 */
public class ExitActivity extends Activity implements Animation.AnimationListener {

    private ImageView imageZero;
    private ImageView imageOne;
    private ImageView imageTwo;
    private ImageView imageThree;

    /**
     * One pair of Animation objects drives all four images, so they zoom in step.
     */
    private Animation zoomInAnimation;
    private Animation zoomOutAnimation;

    private Button cancelButton;
    private Button exitButton;

    private AdView adView;

    // Result codes: 847 confirms the exit, 848 cancels it
    private void setButtonListeners() {
        // MainActivity finishes itself only when it gets 847 back for its request 826.
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(847);

                finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(848);

                finish();
            }
        });
    }

    /**
     * The tag on each image is the ExitItem set in onCreate; images with no item stay hidden, so
     * they cannot be tapped.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!(view instanceof ImageView))
                return;

            ExitItem exitItem = (ExitItem) view.getTag();
            // Uses the item's package name to build the store link.
            openMarketPage(exitItem.packageName);
        }
    };

    private void openMarketPage(String packageName) {
        // The market scheme is handled by an installed store app; if none can take the intent,
        // nothing happens.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app on the device
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Each zoom-in end starts a zoom-out on all four images and each zoom-out end starts a
        // zoom-in, so the pulse loops until the activity goes away.
        if (animation == zoomInAnimation) {
            imageZero.startAnimation(zoomOutAnimation);
            imageOne.startAnimation(zoomOutAnimation);
            imageTwo.startAnimation(zoomOutAnimation);
            imageThree.startAnimation(zoomOutAnimation);
        }

        if (animation == zoomOutAnimation) {
            imageZero.startAnimation(zoomInAnimation);
            imageOne.startAnimation(zoomInAnimation);
            imageTwo.startAnimation(zoomInAnimation);
            imageThree.startAnimation(zoomInAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exit);

        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        LinearLayout adHolder = findViewById(R.id.adHolder);
        adHolder.addView(adView);

        adView.loadAd(AppUtils.buildAdRequest());

        // Both animations report to this activity, so onAnimationEnd can chain them.
        zoomInAnimation = AnimationUtils.loadAnimation(ExitActivity.this, R.anim.zoom_in);
        zoomInAnimation.setAnimationListener(this);
        zoomOutAnimation = AnimationUtils.loadAnimation(ExitActivity.this, R.anim.zoom_out);
        zoomOutAnimation.setAnimationListener(this);

        imageZero = findViewById(R.id.ivZero);
        imageOne = findViewById(R.id.ivOne);
        imageTwo = findViewById(R.id.ivTwo);
        imageThree = findViewById(R.id.ivThree);

        // The animations start here, but all four images are set to GONE just below, so only
        // images given an item become visible.
        imageZero.startAnimation(zoomInAnimation);
        imageOne.startAnimation(zoomInAnimation);
        imageTwo.startAnimation(zoomInAnimation);
        imageThree.startAnimation(zoomInAnimation);

        imageZero.setOnClickListener(itemClickListener);
        imageOne.setOnClickListener(itemClickListener);
        imageTwo.setOnClickListener(itemClickListener);
        imageThree.setOnClickListener(itemClickListener);

        imageZero.setVisibility(View.GONE);
        imageOne.setVisibility(View.GONE);
        imageTwo.setVisibility(View.GONE);
        imageThree.setVisibility(View.GONE);

        // List order maps to screen slots: item 0 goes to imageOne, item 1 to imageZero, item 2 to
        // imageThree and item 3 to imageTwo; any items past four are ignored. For example, two
        // items show only imageOne and imageZero.
        Vector<ExitItem> itemVector = AppRecommender.pickRecommendedApps(this);

        if (itemVector.size() > 0) {
            imageOne.setVisibility(View.VISIBLE);
            imageOne.setTag(itemVector.elementAt(0));
            imageOne.setImageResource(itemVector.elementAt(0).iconResId);
        } else {
            // onCreate already runs on the UI thread, so runOnUiThread runs this at once; the rest
            // of onCreate still completes before the activity closes.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setResult(847);

                    finish();
                }
            });
        }


        if (itemVector.size() > 1) {
            imageZero.setVisibility(View.VISIBLE);
            imageZero.setTag(itemVector.elementAt(1));
            imageZero.setImageResource(itemVector.elementAt(1).iconResId);
        }

        if (itemVector.size() > 2) {
            imageThree.setVisibility(View.VISIBLE);
            imageThree.setTag(itemVector.elementAt(2));
            imageThree.setImageResource(itemVector.elementAt(2).iconResId);
        }

        if (itemVector.size() > 3) {
            imageTwo.setVisibility(View.VISIBLE);
            imageTwo.setTag(itemVector.elementAt(3));
            imageTwo.setImageResource(itemVector.elementAt(3).iconResId);
        }

        // The buttons are bound and wired last, once the icon slots are set.
        cancelButton = findViewById(R.id.buttonCancel);
        exitButton = findViewById(R.id.buttonExit);

        setButtonListeners();
    }

    @Override
    protected void onDestroy() {
        // The banner is released before the activity is destroyed.
        if (adView != null)
            adView.destroy();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (adView != null)
            adView.pause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (adView != null)
            adView.resume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}

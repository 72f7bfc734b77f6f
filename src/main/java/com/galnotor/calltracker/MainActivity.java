/*
 * Home screen that routes to the call log, number search, contacts and settings screens, shows a
 * banner ad, and requests the phone-related permissions on creation. Back does not close it
 * directly. Instead it opens ExitActivity for result 826 and finishes only when that screen
 * returns 847. A popup menu offers rating, sharing, more apps and a privacy policy page, and the
 * last two menu actions reuse the public click handlers.
 */
package com.galnotor.calltracker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galnotor.calltracker.util.AppUtils;
import com.galnotor.calltracker.util.PermissionHelper;

public class MainActivity extends Activity {

    private AdView adView;

    /**
     * Dispatches on the clicked view's id; any id not listed does nothing.
     */
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.imageButtonCallLog:
                startActivity(new Intent(this, CLA.class));
                break;

            case R.id.imageButtonSearch:
                startActivity(new Intent(this, MTMA.class));
                break;

            case R.id.imageButtonContacts:
                startActivity(new Intent(this, ContactCallLogFragmentActivity.class));
                break;

            case R.id.imageButtonSetting:
                startActivity(new Intent(this, SA.class));
                break;
        }
    }

    /**
     * Differs from rateApp only in the flag passed to AppUtils.openStoreListing.
     */
    public void moreApps(View view) {
        AppUtils.openStoreListing(this, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 826 is the exit screen request, 847 means the user confirmed the exit
        if (requestCode == 826 && resultCode == 847) {
            // Any other result, such as 848 from Cancel or a canceled result when the exit screen
            // is left with Back, keeps this screen open.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the only way out through Back is a confirmed
        // exit on ExitActivity.
        Intent intent = new Intent(MainActivity.this, ExitActivity.class);

        startActivityForResult(intent, 826);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        LinearLayout adHolder = findViewById(R.id.adViewHolder);

        this.adView = new AdView(this);
        this.adView.setAdSize(AdSize.SMART_BANNER);
        this.adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adHolder.addView(this.adView);

        this.adView.loadAd(AppUtils.buildAdRequest());

        // Asks for contacts, phone state, call log and boot-completed permissions together each
        // time the screen is created, under the given rationale title.
        PermissionHelper.requestPermissionsWithRationale(this, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.RECEIVE_BOOT_COMPLETED}, "Permissions Required");
    }

    @Override
    protected void onDestroy() {
        if (this.adView != null)
            this.adView.destroy();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (this.adView != null)
            this.adView.pause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (this.adView != null)
            this.adView.resume();
    }

    public void rateApp(View view) {
        AppUtils.openStoreListing(this, true);
    }

    public void shareApp(View view) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The store link ends with the Java package name of MainActivity's class.
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "Amazing app download now https://play.google.com/store/apps/details?id="
                        + MainActivity.class.getPackage().getName());
        shareIntent.setType("text/plain");
        // Shown through a chooser whose title comes from the share string resource.
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share)));
    }

    /**
     * The popup is anchored to the tapped view, and its listener returns false for items it does
     * not handle.
     */
    public void showPopup(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);

        MenuInflater menuInflater = popupMenu.getMenuInflater();

        menuInflater.inflate(R.menu.action_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                boolean handled = true;

                switch (item.getItemId()) {
                    case R.id.rate_app:
                        // The helpers ignore their View argument, so null is passed.
                        rateApp(null);
                        break;
                    case R.id.share_app:
                        shareApp(null);
                        break;
                    case R.id.more_apps:
                        moreApps(null);
                        break;
                    case R.id.privacy_policy:
                        Log.d("HOME", "onMenuItemSelected: Privacy Policy" );
                        Uri privacyPolicyUri = Uri.parse("https://sample-studio.example/privacy-policy/");
                        Intent viewIntent =
                                new Intent(Intent.ACTION_VIEW,privacyPolicyUri);

                        // Checks for an app that can open the page before starting it, and shows a
                        // toast when there is none.
                        if (viewIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(viewIntent);
                        } else {
                            Toast.makeText(MainActivity.this,"Could not load the page. Please try later.. ", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        handled = false;
                        break;
                }

                return handled;
            }
        });

        popupMenu.show();
    }
}

/*
 * Reads the device call log on a worker thread and shows up to 100 calls, newest first, as rows of
 * views (direction icon, name, number, time, and carrier details looked up from the number). An
 * indeterminate progress dialog covers the load and is dismissed on the UI thread when the worker
 * ends. Each row is built on the worker but attached to callLogContainer only through
 * runOnUiThread, so rows appear one by one while loading continues. A banner ad follows the
 * activity lifecycle, and an interstitial loaded in onCreate may be shown when Back is pressed.
 */
package com.galnotor.calltracker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.CallLog;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galnotor.calltracker.carrier.NumberRangeLookup;
import com.galnotor.calltracker.util.AppUtils;

import java.text.DateFormat;
import java.util.Date;

public class CLA extends Activity {
    /**
     * Created in onCreate; the pause, resume and destroy callbacks null-check it before forwarding
     * to it.
     */
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    /**
     * Target for every call row; it must be assigned in onCreate before loading starts, because
     * each posted row adds itself here.
     */
    private LinearLayout callLogContainer;

    /**
     * The dialog title and spinner stay up until the worker thread has walked the whole log; the
     * work runs off the main thread because it queries a content provider and builds views for up
     * to 100 calls.
     */
    private void loadCallLogsInBackground() {
        final ProgressDialog progressDialog = ProgressDialog.show(this, "Getting Call Logs", "Please wait...", true);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The returned text is not used here; the visible output comes from the rows that
                // buildCallLogText posts to the UI thread itself.
                buildCallLogText();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // By the time the worker finishes, the activity may already be gone, so
                        // any exception from dismissing the dialog is caught and dropped.
                        try {
                            progressDialog.dismiss();

                        } catch (Exception e) {

                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Adds a location, network and network type block under a call row, but only when
     * NumberRangeLookup knows the number. A result with exactly two elements gives the carrier
     * only and the location reads Unknown. A longer result also gives a circle code at index 2. A
     * null or shorter result adds nothing.
     */
    private void addCarrierInfo(String phoneNumber, LinearLayout container) {
        // This first check runs on the raw text, whose length still counts spaces and signs, so a
        // second check is needed after stripping.
        if (phoneNumber == null || phoneNumber.length() < 10)
            return;

        // Removes every non-digit; for example "+91 12345 67890" becomes "911234567890", twelve
        // digits.
        phoneNumber = phoneNumber.replaceAll("[^\\d]", "");

        if (phoneNumber.length() < 10)
            return;

        // Takes the last ten digits, so a leading country code or trunk digit is dropped; the
        // twelve-digit example above gives "1234567890".
        String prefix = phoneNumber.substring(phoneNumber.length() - 10, phoneNumber.length());

        String[] carrierInfo = NumberRangeLookup.findRange(prefix);

        TextView textView = new TextView(this);

        textView.setTextColor(Color.BLACK);

        // Chooses between three cases: nothing known, carrier only (length exactly 2), or carrier
        // plus circle (length above 2).
        if (carrierInfo == null || carrierInfo.length <= 2) {
            if (carrierInfo == null || carrierInfo.length != 2)
                return;

            // In the carrier record, element 1 is printed as the network and element 3 as the
            // network type.
            String[] info = TelecomLookup.findCarrier(carrierInfo[1]);

            textView.setText("Location : Unknown\n");
            textView.append("Network : " + info[1] + "\n");
            textView.append("Network Type : " + info[3]);

            container.addView(textView);

            return;
        }

        // The location printed for the row is element 2 of the circle record.
        String[] circle = TelecomLookup.findCircle(carrierInfo[2]);

        String[] carrier = TelecomLookup.findCarrier(carrierInfo[1]);

        textView.setText("Location : " + circle[2] + "\n");
        textView.append("Network : " + carrier[1] + "\n");
        textView.append("Network Type : " + carrier[3]);

        container.addView(textView);
    }

    /**
     * Queries every call log column ordered ascending by date, then walks backwards from the last
     * row. Each call gets a view tree: rootContainer holds a horizontal BLL, and the BLL holds the
     * icon holder and the vertical content holder. A text record for each call is added to the
     * buffer. It returns the buffer text, or "" when the log has no rows.
     */
    private String buildCallLogText() {

        StringBuffer buffer = new StringBuffer();

        Cursor callLogCursor = getContentResolver().query(CallLog.Calls.CONTENT_URI, null,
                null, null, "date");

        // Column indices are resolved once, before the loop, and reused for every row.
        int nameColumn = callLogCursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
        int numberColumn = callLogCursor.getColumnIndex(CallLog.Calls.NUMBER);
        int typeColumn = callLogCursor.getColumnIndex(CallLog.Calls.TYPE);
        int dateColumn = callLogCursor.getColumnIndex(CallLog.Calls.DATE);
        int durationColumn = callLogCursor.getColumnIndex(CallLog.Calls.DURATION);

        buffer.append("Call Details :");

        int count = 0;

        // Walk from the newest entry backwards, showing at most 100 calls
        if (callLogCursor.moveToLast()) {

            // count goes up at the top and the loop tests count < 100, so at most 100 rows are
            // built. With 250 calls, the loop stops after the 100th. With 3 calls, moveToPrevious
            // fails after the third.
            do {

                count++;

                Log.d("gettting logs -- ", "gettin log " + count);

                // Declared final because the posted Runnable captures it after this iteration
                // ends.
                final LinearLayout rootContainer = new LinearLayout(this);

                rootContainer.setOrientation(LinearLayout.VERTICAL);

                // The horizontal padding uses the full value and the vertical padding half of it
                // (padding >> 1); for example, 20 px gives 10 px at the top and bottom.
                int padding = (int) AppUtils.dpToPx(10, this);

                rootContainer.setPadding(padding, padding, padding, padding);

                final BLL container = new BLL(this);

                container.setOrientation(LinearLayout.HORIZONTAL);
                container.setPadding(padding, padding >> 1, padding, padding >> 1);

                LinearLayout iconHolder = new LinearLayout(this);
                // Gravity is set on the horizontal row, so the icon and the text block are centred
                // vertically against each other.
                container.setGravity(Gravity.CENTER_VERTICAL);

                LinearLayout contentHolder = new LinearLayout(this);
                contentHolder.setOrientation(LinearLayout.VERTICAL);

                ImageView dirIcon = new ImageView(this);
                dirIcon.setPadding(0, 0, padding, 0);

                String callerName = callLogCursor.getString(nameColumn);
                String phoneNumber = callLogCursor.getString(numberColumn);
                String callType = callLogCursor.getString(typeColumn);
                String callDate = callLogCursor.getString(dateColumn);
                // The date column holds epoch milliseconds stored as text, and it is parsed into a
                // long for Date.
                long timeInMillis = Long.valueOf(callDate);

                Date callDayTime = new Date(timeInMillis);

                String callDuration = callLogCursor.getString(durationColumn);
                String dir = null;
                // Only outgoing, incoming and missed codes are matched; any other type code leaves
                // dir null, so the text record shows "null" and no icon is set.
                int dircode = Integer.parseInt(callType);

                switch (dircode) {
                    case CallLog.Calls.OUTGOING_TYPE:
                        dir = "OUTGOING";
                        dirIcon.setImageResource(android.R.drawable.sym_call_outgoing);
                        break;

                    case CallLog.Calls.INCOMING_TYPE:
                        dir = "INCOMING";
                        dirIcon.setImageResource(android.R.drawable.sym_call_incoming);
                        break;

                    case CallLog.Calls.MISSED_TYPE:
                        dir = "MISSED";
                        dirIcon.setImageResource(android.R.drawable.sym_call_missed);
                        break;
                }

                // Builds the plain-text version of the same call, with each record closed by a
                // dashed separator line.
                buffer.append("\nCall Name:--" + callerName  + "\nPhone Number:--- " + phoneNumber + " \nCall Type:--- "
                        + dir + " \nCall Date:--- " + callDayTime
                        + " \nCall duration in sec :--- " + callDuration);
                buffer.append("\n----------------------------------");

                // The name line is added only when the log has a cached name; unknown callers show
                // the number line first.
                if (callerName != null) {
                    TextView nameView = new TextView(this);
                    nameView.setText("Name :" + callerName);
                    nameView.setTextColor(Color.BLACK);

                    contentHolder.addView(nameView);
                }

                TextView numberView = new TextView(this);

                numberView.setTextColor(Color.BLACK);

                numberView.setText("Phone Number : " + phoneNumber);

                contentHolder.addView(numberView);

                TextView dateTimeView = new TextView(this);
                dateTimeView.setTextColor(Color.BLACK);

                // The formats use the default locale and are created again for each row; the short
                // time is printed before the medium date.
                DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
                DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
                dateTimeView.setText("Call Time : " + timeFormat.format(callDayTime) + " " + dateFormat.format(callDayTime));

                contentHolder.addView(dateTimeView);

                // Carrier lines come after the time and may add nothing when the lookup fails.
                addCarrierInfo(phoneNumber, contentHolder);

                iconHolder.addView(dirIcon);

                container.addView(iconHolder);
                container.addView(contentHolder);
                rootContainer.addView(container);

                // Views may be attached only on the UI thread, so each finished row is posted
                // there; posting in loop order keeps the newest call first.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callLogContainer.addView(rootContainer);
                    }
                });
            } while (count < 100 && callLogCursor.moveToPrevious());

            // The cursor is closed before either return path.
            callLogCursor.close();

            return buffer.toString();
        }

        // Reached only when moveToLast fails, meaning the log has no rows.
        callLogCursor.close();

        return "";
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only when it has loaded and AppUtils.isAppOnTop reports true;
        // super.onBackPressed runs in every case.
        if (interstitialAd.isLoaded() && AppUtils.isAppOnTop(getApplicationContext(), getPackageName())) {
            interstitialAd.show();
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_call_log);

        // Loading starts at creation, so the ad has the whole visit to become ready before Back is
        // pressed.
        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        interstitialAd.loadAd(AppUtils.buildAdRequest());

        bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.SMART_BANNER);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        LinearLayout adContainer = findViewById(R.id.adViewHolder);
        adContainer.addView(bannerAd);

        bannerAd.loadAd(AppUtils.buildAdRequest());

        // Assigned before loadCallLogsInBackground, because the posted rows dereference this
        // field.
        this.callLogContainer = findViewById(R.id.linearLayoutMain);
        loadCallLogsInBackground();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_call_log, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null)
            bannerAd.destroy();

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, mirroring
        // the lifecycle order.
        if (bannerAd != null)
            bannerAd.pause();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (bannerAd != null)
            bannerAd.resume();
    }
}

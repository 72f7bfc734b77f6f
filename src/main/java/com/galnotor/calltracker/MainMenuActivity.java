/*
 * Runs the home screen. It requests call log, contacts and phone-state permissions, starts the
 * mobile ads SDK, then wires the feature buttons, a sliding side menu, an options popup and an
 * auto-scrolling promo pager whose position drives the dots indicator. Navigation to feature
 * screens goes through openActivity, which shows the interstitial prepared by loadInterstitialAd
 * and then loads a replacement. Back opens an exit screen for a result, and this activity finishes
 * only when that screen answers with RESULT_CODE. onResume and onPause use viewPager, which
 * onCreate must set first.
 */
package com.galnotor.calltracker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.core.helpers.AppData;
import app.core.helpers.AreaCodeClickListener;
import app.core.helpers.CallerNameClickListener;
import app.core.helpers.ContactsClickListener;
import app.core.helpers.HelpClickListener;
import app.core.helpers.PromoPagerAdapter;
import app.core.helpers.SearchClickListener;
import app.core.helpers.SidePanelSlideListener;
import app.core.helpers.StartupHelper;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.galnotor.calltracker.codedirectory.CodeDirectoryHomeActivity;
import com.galnotor.calltracker.util.AppUtils;
import com.galnotor.calltracker.util.PermissionHelper;

import java.util.Collections;

public class MainMenuActivity extends Activity {

	public LoopingViewPager viewPager;
	public AddDotsView dotsView;
	public InterstitialAd interstitialAd;
	public ImageView menuIcon;
	public LinearLayout sideLayout;
	public SlidingPaneLayout slidingPanel;
	public ImageButton searchButton;
	public ImageButton contactsButton;
	public ImageButton areaCodeButton;
	public ImageButton helpButton;
	public ImageButton callerNameButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		PermissionHelper.requestPermissionsWithRationale(MainMenuActivity.this,
				new String[]{Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS,
						Manifest.permission.READ_PHONE_STATE}, "Permission required");

		String adMobApplicationID = this.getString(R.string.admob_app_id);
		// The ads SDK is initialised with the app id from resources before the interstitial and
		// the banner below are loaded.
		MobileAds.initialize(this, adMobApplicationID);

		setContentView(R.layout.activity_main_menu);

		loadInterstitialAd();

		// Loads add for the first time.
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(AppUtils.buildAdRequest());

		StartupHelper.init(this);

		sideLayout = findViewById(R.id.homeScreen_sideLayout);

		searchButton = findViewById(R.id.btnSearch);
		contactsButton = findViewById(R.id.btnContacts);
		areaCodeButton = findViewById(R.id.btnAreaCode);
		helpButton = findViewById(R.id.btnHelpHome);
		callerNameButton = findViewById(R.id.btnCallerNameSpeaker);

		searchButton.setOnClickListener(new SearchClickListener(this));

		contactsButton.setOnClickListener(new ContactsClickListener(this));

		areaCodeButton.setOnClickListener(new AreaCodeClickListener(this));

		helpButton.setOnClickListener(new HelpClickListener(this));

		callerNameButton.setOnClickListener(new CallerNameClickListener(this));

		slidingPanel = findViewById(R.id.home_screen_sliding_panel_layout);
		// A transparent fade colour keeps the panels that are not sliding from being tinted while
		// the side menu moves.
		slidingPanel.setSliderFadeColor(Color.TRANSPARENT);
		slidingPanel.closePane();
		LayoutInflater li = LayoutInflater.from(this);
		View view = li.inflate(R.layout.main_slide_layout, null);
		// The side menu is sized from the system display metrics: 70 percent of the screen width
		// and the full height, so a 1080-pixel-wide screen gives (int)(1080 * 0.7f) = 756 pixels.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int)(Resources.getSystem().getDisplayMetrics().widthPixels*0.7f), Resources.getSystem().getDisplayMetrics().heightPixels);
		view.setLayoutParams(params);

		sideLayout.addView(view);

		slidingPanel.setPanelSlideListener(new SidePanelSlideListener(this));

		menuIcon = findViewById(R.id.home_screen_open_side_menu_icon);
		menuIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggles the side panel: it closes when isOpen() reports it open and opens otherwise.
				if (slidingPanel.isOpen()) {
					slidingPanel.closePane();
				} else {
					slidingPanel.openPane();
				}
			}
		});

		ImageView optionButton = findViewById(R.id.optionButtonLayout);

		optionButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showOptionsPopup(v);
			}
		});

		viewPager = findViewById(R.id.viewpager);
		dotsView = findViewById(R.id.addDotsView1);

		// Shuffles the shared static list in place, so each creation of this activity shows the
		// promos in a new order, and any other reader of AppData.pageList sees that same order.
		Collections.shuffle(AppData.pageList);

		PromoPagerAdapter adapter;

		adapter = new PromoPagerAdapter(this, AppData.pageList, true);
		viewPager.setAdapter(adapter);

		// The callback passes the page being selected, and setCurrentPage redraws the dots with
		// that index filled.
		viewPager
				.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener() {
					public void onIndicatorProgress(int selectingPosition, float progress) {
						dotsView.setCurrentPage(selectingPosition);
					}
				});
	}

	@Override
	public void onBackPressed() {
		// Back does not leave at once; the exit screen is started for a result, and
		// onActivityResult decides whether this menu closes.
		Intent intentExit = new Intent(MainMenuActivity.this, ExitActivity.class);
		startActivityForResult(intentExit, REQUEST_CODE);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Auto-scroll runs only while the screen is in front: it resumes here and pauses in
		// onPause.
		viewPager.resumeAutoScroll();
	}

	@Override
	public void onPause() {
		super.onPause();
		viewPager.pauseAutoScroll();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both codes must match; any other result, including a cancelled exit screen, keeps the
		// menu open.
		if (requestCode == REQUEST_CODE) {
			if (resultCode == RESULT_CODE) {
				finish();
			}
		}
	}

	/**
	 * Called from onCreate and again after each shown ad in openActivity. Each call replaces the
	 * previous object. Loading does not block, so isLoaded() reports false until the request
	 * finishes.
	 */
	public final void loadInterstitialAd(){
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_mediation_entry));

		interstitialAd.loadAd(AppUtils.buildAdRequest());


	}

	/**
	 * Starts the target screen first, then shows the interstitial only if it has finished loading,
	 * and at once loads a new one so a later navigation can show another.
	 */
	public final void openActivity(Class goToActivity){

		Intent intent = new Intent(MainMenuActivity.this, goToActivity);
		startActivity(intent);

		if(interstitialAd != null && interstitialAd.isLoaded()){
			interstitialAd.show();
			loadInterstitialAd();
		}
	}

	public final void showOptionsPopup(View anchorView){
		final PopupWindow popupWindow = new PopupWindow(MainMenuActivity.this);
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable with outside touches allowed, so a tap outside the popup dismisses it.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);

		// Inflated with a null parent, so the root's own layout params are dropped and the popup's
		// WRAP_CONTENT size applies.
		View layout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.cns_home_option_popup, null);
		popupWindow.setContentView(layout);

		LinearLayout rateApp = layout.findViewById(R.id.homePopupRateApp);
		LinearLayout moreApps = layout.findViewById(R.id.homePopupMoreApp);
		LinearLayout privacyPolicy = layout.findViewById(R.id.homePopupPrivacyPolicy);

		rateApp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				rateApp(v);
				popupWindow.dismiss();
			}
		});

		moreApps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				moreApps(v);
				popupWindow.dismiss();
			}
		});

		privacyPolicy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String strUrl = "https://app-publisher.example/privacy-policy/";
				// Opens the privacy policy page in whichever app handles the web address;
				// FLAG_ACTIVITY_NEW_TASK starts it as its own task.
				Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
				privacyPolicyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(privacyPolicyIntent);
			}
		});

		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The popup opens just below the tapped option image.
		popupWindow.showAsDropDown(anchorView);
	}

	public final void showHelpDialog(){
		// The translucent full-screen theme with no title bar lets help_dialog cover the whole
		// menu; the close button dismisses it.
		final Dialog myDialog = new Dialog(MainMenuActivity.this,  android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

		myDialog.setContentView(R.layout.help_dialog);
		Button btnCloseDialog = myDialog.findViewById(R.id.btnClose);

		btnCloseDialog.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				myDialog.dismiss();
			}
		});

		myDialog.show();
	}

	/**
	 * Acts on the id of the tapped side-menu view. The three feature screens go through
	 * openActivity and share its interstitial handling, while help and privacy do not.
	 */
	public void sideBtnClicked(View view) {
		switch (view.getId()) {
			case R.id.sideContactBtn:
				openActivity(ContactCallLogFragmentActivity.class);
				break;
			case R.id.sideSearchBtn:
				openActivity(MobileTrackerMainActivity.class);
				break;
			case R.id.sideAreaCodeBtn:
				openActivity(CodeDirectoryHomeActivity.class);
				break;
			case R.id.sideHelp:
				// runOnUiThread runs the dialog at once when already on the main thread and posts
				// it otherwise.
				runOnUiThread(new Runnable() {
					public void run() {
						showHelpDialog();
					}
				});

				break;
			case R.id.sidePrivacyBtn:
                String strUrl = "https://app-publisher.example/privacy-policy/";
                Intent privacyPolicyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
                privacyPolicyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(privacyPolicyIntent);
				break;
			default:
				break;
		}
	}

	/**
	 * Opens the store listing through a market URI. When no app on the device handles that scheme,
	 * ActivityNotFoundException is caught and the tap does nothing.
	 */
	public void rateApp(View view) { // Send user to the app download page on the market
		try {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.galnotor.calltracker")));
		} catch (ActivityNotFoundException e) {
			// No store app on the device
		}
	}

	public void shareApp(View view) { // Share the app link
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent
				.putExtra(
						Intent.EXTRA_TEXT,
						"Check out this cool Mobile Number Tracker App at: https://play.google.com/store/apps/details?id=com.galnotor.calltracker");
		sendIntent.setType("text/plain");
		// Started directly, without a chooser wrapped around the plain-text send intent.
		startActivity(sendIntent);
	}

	public void moreApps(View view){
		try {
			// Same store-URI pattern as rateApp, but it opens a publisher search instead of one
			// listing.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
		} catch (ActivityNotFoundException e) {
			// No store app on the device
		}
	}

	/**
	 * Links onBackPressed with onActivityResult; RESULT_CODE is the one answer that closes this
	 * menu.
	 */
	private static final int REQUEST_CODE = 52443;
	private static final int RESULT_CODE = 847;
}

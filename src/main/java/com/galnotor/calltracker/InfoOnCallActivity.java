/*
 * Shows a dismissable panel with the network name, network type and location for a call, placed at
 * the top, middle or bottom of the screen by a saved preference. onCreate first reads that
 * preference and sets the layout rules, then fills three text views from a string array in the
 * launching intent. Tapping the cross image closes the activity.
 */
package com.galnotor.calltracker;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class InfoOnCallActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_info_on_call);

		RelativeLayout mainLayoutToMove = findViewById(R.id.mainLayoutToMove);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainLayoutToMove
				.getLayoutParams();
		
		// MODE_MULTI_PROCESS makes the preferences file be checked again on disk, so a value
		// written by another process is seen here; a missing key gives 1, the middle placement.
		SharedPreferences setting = getSharedPreferences(
				"MobileNumberTracker", MODE_MULTI_PROCESS);
		int selectedPosition = setting.getInt("ToastPosition",
				1);
		
		// 0 = top, 1 = middle, 2 = bottom
		switch (selectedPosition) {
		// Only horizontal centring is added, so the layout keeps RelativeLayout's default vertical
		// place at the top edge.
		case 0:
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			mainLayoutToMove.setLayoutParams(params);
			break;
		case 1:
			params.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
			mainLayoutToMove.setLayoutParams(params);
			break;
		case 2:
			params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			mainLayoutToMove.setLayoutParams(params);
			break;
		default:
			break;
		}

		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			
			// Entries 0 to 2 are read without a length check, so the array must hold at least
			// three strings; a missing array leaves the layout's own text.
			String[] callInfo = extras.getStringArray("INFOONCALL");
			if(callInfo!=null)
			{
			String networkName = callInfo[0];
			String networkType = callInfo[1];
			String networkLocation = callInfo[2];

			TextView networkNameView = findViewById(R.id.textViewResultNetwork);
			networkNameView.setText(networkName);
			TextView networkTypeView = findViewById(R.id.textViewResulNetworkType);
			networkTypeView.setText(networkType);
			TextView networkLocationView = findViewById(R.id.textViewResultLocation);
			networkLocationView.setText(networkLocation);
			}

		}

		ImageView crossImageView = findViewById(R.id.crossImageView);
		crossImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});
	}
}

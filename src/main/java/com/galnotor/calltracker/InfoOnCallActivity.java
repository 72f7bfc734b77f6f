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

		android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams) mainLayoutToMove
				.getLayoutParams();
		
		// MODE_MULTI_PROCESS is used so a value written by another process is read here rather
		// than a stale cached copy.
		SharedPreferences setting = getSharedPreferences(
				"MobileNumberTracker", MODE_MULTI_PROCESS);
		// Falls back to 1 (middle) when no position was stored; any value outside 0 to 2 leaves
		// the layout's own rules in place.
		int iSelecetdPosition = setting.getInt("ToastPosition",
				1);
		
		// 0 = top, 1 = middle, 2 = bottom
		switch (iSelecetdPosition) {
		// Top placement relies on the layout's default top alignment and only centres
		// horizontally.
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

			
			String[] tempStrArry = extras.getStringArray("INFOONCALL");
			if(tempStrArry!=null)
			{
			// The array is read at indices 0 to 2, so the sender must supply at least three
			// entries: name, type, location.
			String mNetworkName = tempStrArry[0];
			String mNetworkType = tempStrArry[1];
			String mNetworkLocation = tempStrArry[2];

			TextView Networkname = findViewById(R.id.textViewResultNetwork);
			Networkname.setText(mNetworkName);
			TextView NetworkType = findViewById(R.id.textViewResulNetworkType);
			NetworkType.setText(mNetworkType);
			TextView Networklocation = findViewById(R.id.textViewResultLocation);
			Networklocation.setText(mNetworkLocation);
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

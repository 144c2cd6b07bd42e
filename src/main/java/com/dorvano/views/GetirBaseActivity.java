/*
 * Base activity that applies the saved locale, reports a screen view and finishes itself when the
 * static restart marker is missing. Resume and pause switch off transition animations and keep the
 * application's visibility flag up to date; pausing also sends an app-invisible broadcast.
 */
package com.dorvano.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorvano.SplashActivity;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;

public class GetirBaseActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			GetirApp.getInstance().setLocale(GetirApp.getInstance().getLocale());
		} catch (Exception ignored) {}

		// Names drop the word Activity, e.g. MainActivity gives Main.
		String activityName = this.getActivityName();
		if (activityName != null && !activityName.equals("PopUp"))
			Commons.sendScreenView(activityName);

		if (activityName.equals("Splash"))
			Commons.appRestartCheck = "GetirApp";

		// The marker is unset when the process was restarted without going through the splash screen
		if (Commons.appRestartCheck == null) {
			// Only Main relaunches the splash screen; every other activity just closes.
			if (activityName.equals("Main"))
				startActivity(new Intent(this, SplashActivity.class));

			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		try {
			overridePendingTransition(0, 0);
		} catch(Exception ignored) {}

		GetirApp.getInstance().isVisible = true;
		GetirApp.getInstance();
	}

	@Override
	public void onPause() {
		super.onPause();

		try {
			overridePendingTransition(0, 0);
		} catch(Exception ignored) {}

		GetirApp.getInstance().isVisible = false;
		Commons.sendAppInvisibleBroadcast(getActivityContext());
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public String getActivityName() {
		return this.getClass().getSimpleName().replace("Activity", "");
	}

	public String getActivityLongName() {
		return this.getClass().getSimpleName();
	}

	public Activity getActivity() {
		return this;
	}

	public Context getActivityContext() {
		return this;
	}
}

/*
 * Developer screen for choosing the web service base URL: the label text of each preset radio
 * button is itself a URL, and the custom option takes the text field instead. Save asks for
 * confirmation, then stores the URL in the app, marks it as set, and restarts from SplashActivity,
 * clearing the activities above it.
 */
package com.dorvano;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

public class DevSettingsActivity extends GetirBaseActivity {
	
	private GetirAlertDialog alert;
	
	private RadioButton localRadioButton, servisRadioButton, herokuRadioButton, herokuProdRadioButton, tempRadioButton, customRadioButton;
	private EditText customUrlEditText;
	private Button saveButton;
	
	/**
	 * Static, so it is read from the app once when the class loads and keeps the last chosen value
	 * across instances of this screen.
	 */
	private static String url = GetirApp.getInstance().getWS_URL();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_devsettings);
		
		localRadioButton = (RadioButton) findViewById(R.id.devsettings_localRadioButton);
		servisRadioButton = (RadioButton) findViewById(R.id.devsettings_servisRadioButton);
		herokuRadioButton = (RadioButton) findViewById(R.id.devsettings_herokuRadioButton);
		herokuProdRadioButton = (RadioButton) findViewById(R.id.devsettings_herokuProdRadioButton);
		tempRadioButton = (RadioButton) findViewById(R.id.devsettings_tempRadioButton);
		customRadioButton = (RadioButton) findViewById(R.id.devsettings_customRadioButton);
		customUrlEditText = (EditText) findViewById(R.id.devsettings_customUrlEditText);
		saveButton = (Button) findViewById(R.id.devsettings_saveButton);
		
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Commons.hideKeyboard(DevSettingsActivity.this);
				// If no button is checked, url keeps its earlier value, and that is the value the
				// dialog offers.
				if (localRadioButton.isChecked())
					url = localRadioButton.getText().toString();
				else if (servisRadioButton.isChecked())
					url = servisRadioButton.getText().toString();
				else if (herokuRadioButton.isChecked())
					url = herokuRadioButton.getText().toString();
				else if (herokuProdRadioButton.isChecked())
					url = herokuProdRadioButton.getText().toString();
				else if (tempRadioButton.isChecked())
					url = tempRadioButton.getText().toString();
				else if (customRadioButton.isChecked())
					url = customUrlEditText.getText().toString();
				try {
					alert.dismiss();
				}
				catch (Exception ex) { }
				try {
					alert = Commons.getAlertDialog(getActivityContext());
					alert.setMessage("Are you sure?\nNew URL: " + url);
					alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.alert_yes), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							alert.dismiss();
							// The URL is stored before SplashActivity is launched.
							// FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
							// SplashActivity in the task.
							GetirApp.isWSSet = true;
							GetirApp.getInstance().setWS_URL(url);
							startActivity(new Intent(DevSettingsActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							finish();
						}
					});
					alert.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.alert_no), new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							alert.dismiss();
						}
					});
					alert.show();
				}
				catch (Exception ex) {
					// If the confirmation dialog cannot be built or shown, the screen closes
					// without changing the URL.
					finish();
				}
			}
		});
		
		// The current URL is matched against each preset label in turn. With no match, for example
		// a hand-typed address, the custom option is checked. The text field is filled with the
		// current URL in every case.
		if (GetirApp.getInstance().getWS_URL().equals(localRadioButton.getText())) {
			localRadioButton.setChecked(true);
		} else if (GetirApp.getInstance().getWS_URL().equals(servisRadioButton.getText())) {
			servisRadioButton.setChecked(true);
		} else if (GetirApp.getInstance().getWS_URL().equals(herokuRadioButton.getText())) {
			herokuRadioButton.setChecked(true);
		} else if (GetirApp.getInstance().getWS_URL().equals(herokuProdRadioButton.getText())) {
			herokuProdRadioButton.setChecked(true);
		} else if (GetirApp.getInstance().getWS_URL().equals(tempRadioButton.getText())) {
			tempRadioButton.setChecked(true);
		} else {
			customRadioButton.setChecked(true);
		}
		customUrlEditText.setText(GetirApp.getInstance().getWS_URL());
	}
	
	@Override
	public void onPause() {
		super.onPause();
		try { alert.dismiss(); } catch (Exception ex) { }
	}
	
	@Override
	public void onBackPressed() {
		// Back also restarts at SplashActivity instead of returning to the previous screen,
		// whether or not anything was saved.
		startActivity(new Intent(DevSettingsActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		finish();
	}
}

/*
 * Shows the current app language and, for a signed-in non-anonymous client, a switch for email
 * permission. Tapping the language row opens LanguagesActivity. Tapping the email row starts a
 * task that posts the token and the flipped switch value to "changeIsEmailAllowed". The task then
 * writes that value onto the cached client and redraws the switch through handleSwitch. onPause
 * dismisses the shared alert and progress dialog fields.
 */
package com.dorvano;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

import org.json.JSONObject;

public class SettingsActivity extends GetirBaseActivity
{

	// VIEWS
	private Toolbar toolbar;
	private LinearLayout languageLinearLayout;
	private TextView languageTextView;
	private LinearLayout isEmailAllowedLinearLayout;
	private SwitchCompat isEmailAllowedSwitchCompat;

	// GENERAL VARIABLES
	private Toast toast;
	private GetirAlertDialog alert;
	private Dialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		toolbar = (Toolbar) findViewById(R.id.settings_toolbar);
		if (toolbar != null)
		{
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		isEmailAllowedLinearLayout = (LinearLayout) findViewById(R.id.settings_isEmailAllowedLinearLayout);
		isEmailAllowedSwitchCompat = (SwitchCompat) findViewById(R.id.settings_isEmailAllowedSwitchCompat);
		languageLinearLayout = (LinearLayout) findViewById(R.id.settings_languageLinearLayout);
		languageTextView = (TextView) findViewById(R.id.settings_languageTextView);

		languageLinearLayout.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(SettingsActivity.this, LanguagesActivity.class));
			}
		});

		// Only "tr" is labelled Turkish; every other language code is labelled English.
		if (GetirApp.getInstance().getLanguage().equals("tr"))
		{
			languageTextView.setText(getString(R.string.label_turkish));
		}
		else
		{
			languageTextView.setText(getString(R.string.label_english));
		}

		// The row, not the switch, starts the request with the opposite of the current state; for
		// example, a checked switch sends false.
		isEmailAllowedLinearLayout.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Commons.runTask(new changeIsEmailAllowedTask(!isEmailAllowedSwitchCompat.isChecked()));
			}
		});

		// Sets the switch row's visibility and state from the cached client before the user can
		// interact.
		handleSwitch();
	}

	/**
	 * Reads the cached client on every call, so the same method serves both the first draw and the
	 * redraw after the task. A missing or anonymous client hides the row.
	 */
	public void handleSwitch()
	{
		if (GetirApp.getInstance().getClient() != null && !GetirApp.getInstance().getClient().isAnonymous)
		{
			isEmailAllowedLinearLayout.setVisibility(View.VISIBLE);
			isEmailAllowedSwitchCompat.setChecked(GetirApp.getInstance().getClient().isEmailAllowed);
		}
		else
		{
			isEmailAllowedLinearLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();

		try
		{
			// Each dismiss is guarded because either dialog field may still be null.
			alert.dismiss();
		}
		catch (Exception e)
		{
		}
		try
		{
			progressDialog.dismiss();
		}
		catch (Exception e)
		{
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	/*
	----------------------------------ASYNC TASKS----------------------------------------------------------------------------------------------------------------------
 */

	private class changeIsEmailAllowedTask extends AsyncTask<Object, Integer, Classes.GenericReturn>
	{

		/**
		 * The requested value, fixed at construction; it is both sent to the server and stored on
		 * the client.
		 */
		private boolean isEmailAllowed;

		public changeIsEmailAllowedTask(boolean isEmailAllowed)
		{
			this.isEmailAllowed = isEmailAllowed;
		}

		@Override
		protected Classes.GenericReturn doInBackground(Object... params)
		{
			// Stays null if building the JSON or posting it throws.
			Classes.GenericReturn genericReturn = null;

			try
			{
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("isEmailAllowed", isEmailAllowed);
				genericReturn = Commons.HttpPostJson("changeIsEmailAllowed", obj);
			}
			catch (Exception e)
			{
			}

			return genericReturn;
		}

		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn)
		{
			// Copies the requested value to the cached client and redraws the switch from it; the
			// response object is not read here.
			GetirApp.getInstance().getClient().isEmailAllowed = isEmailAllowed;
			handleSwitch();
		}

		/**
		 * No progress dialog is shown for this request.
		 */
		@Override
		protected void onPreExecute()
		{

		}

	}
}

/*
 * Shows the signed-in client's name, phone, country code, email and picture, and lets the user
 * send a new name and email. Tapping update runs an AsyncTask that posts the token, trimmed email
 * and name as JSON to "updateProfile" off the main thread. Back on the main thread it reads the
 * reply's returnCode. On success it copies the returned email and name onto the cached client,
 * saves it and closes the screen; other codes either return to SplashActivity or show the server's
 * message. The alert and progress dialog fields are shared by the task callbacks, so an earlier
 * dialog is dismissed before a new one is shown.
 */
package com.dorvano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

public class ProfileActivity extends GetirBaseActivity
{

	// VIEWS
	private Toolbar toolbar;
	private EditText nameEditText, emailEditText;
	private TextView gsmTextView, countryCodeTextView;
	private CircleImageView picCircleImageView;
	private Button updateButton;

	// GENERAL VARIABLES
	private Toast toast;
	/**
	 * Only one alert is kept at a time; each new alert replaces this field after the old one is
	 * dismissed.
	 */
	private GetirAlertDialog alert;
	/**
	 * Created on the first task's onPreExecute and reused by later updates.
	 */
	private Dialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);

		toolbar = (Toolbar) findViewById(R.id.profile_toolbar);
		if (toolbar != null)
		{
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		nameEditText = (EditText) findViewById(R.id.profile_nameEditText);
		gsmTextView = (TextView) findViewById(R.id.profile_gsmTextView);
		countryCodeTextView = (TextView) findViewById(R.id.profile_countryCodeTextView);
		emailEditText = (EditText) findViewById(R.id.profile_emailEditText);
		picCircleImageView = (CircleImageView) findViewById(R.id.profile_picCircleImageView);
		updateButton = (Button) findViewById(R.id.profile_updateButton);

		updateButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Each tap builds a fresh task and hands it to Commons.runTask.
				Commons.runTask(new updateProfileTask());
			}
		});

		// A missing or anonymous client has no profile to edit, so the screen closes.
		if(GetirApp.getInstance().getClient() == null || GetirApp.getInstance().getClient().isAnonymous)
			finish();

		// Each field is filled in its own try block, so an exception while filling one field
		// leaves the others populated.
		try
		{
			nameEditText.setText(GetirApp.getInstance().getClient().name);
		}
		catch(Exception e){}
		try
		{
			gsmTextView.setText(GetirApp.getInstance().getClient().gsm);
		}
		catch(Exception e){}
		try
		{
			// The stored code is shown with a leading plus; for example, 44 is shown as "+44".
			countryCodeTextView.setText("+"+GetirApp.getInstance().getClient().countryCode);
		}
		catch(Exception e){}
		try
		{
			emailEditText.setText(GetirApp.getInstance().getClient().email);
		}
		catch(Exception e){}
		try
		{
			// Glide decodes the picture URL as a Bitmap at the profile picture dimension, caches
			// the source on disk and shows the placeholder until the SimpleTarget receives the
			// bitmap.
			Glide.with(picCircleImageView.getContext()).load(GetirApp.getInstance().getClient().picURL).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.profile_pic_placeholder).into(new SimpleTarget<Bitmap>((int) getResources().getDimension(R.dimen.getirProfilePicSize), (int) getResources().getDimension(R.dimen.getirProfilePicSize))
			{
				@Override
				public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation)
				{
					try
					{
						// Wraps the decoded bitmap in a drawable built with this activity's
						// resources.
						picCircleImageView.setImageDrawable(new BitmapDrawable(getResources(), resource));
					}
					catch(Exception e){}
				}
			});
		}
		catch(Exception e){}
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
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
			// The toolbar's up arrow acts the same as the back button.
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

	private class updateProfileTask extends AsyncTask<Object, Integer, Classes.GenericReturn>
	{
		@Override
		protected Classes.GenericReturn doInBackground(Object... params)
		{
			// Stays null if building the JSON or posting it throws.
			Classes.GenericReturn genericReturn = null;

			try
			{
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("email", emailEditText.getText().toString().trim());
				obj.put("name", nameEditText.getText().toString().trim());
				genericReturn = Commons.HttpPostJson("updateProfile", obj);
			}
			catch (Exception e)
			{
			}

			return genericReturn;
		}

		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn)
		{
			try
			{
				// The progress dialog is closed before any result handling, so it never stays over
				// an alert or over a closing screen.
				if (progressDialog.isShowing())
					progressDialog.dismiss();
			}
			catch (Exception e)
			{
			}

			// A null result ends here with only the progress dialog dismissed.
			if (genericReturn != null)
			{
				// A non-null exception means the request itself failed; the else branch shows a
				// connection warning.
				if (genericReturn.exception == null)
				{
					try
					{

						JSONObject resultJSONObject = new JSONObject(genericReturn.result);

						// Code "0": the email and name echoed by the server, not the typed text,
						// are stored and saved before the screen closes.
						if (resultJSONObject.getString("returnCode").equals("0"))
						{
							GetirApp.getInstance().getClient().email = resultJSONObject.getString("email");
							GetirApp.getInstance().getClient().name = resultJSONObject.getString("name");
							GetirApp.getInstance().saveClient();
							finish();
						}
						else if (resultJSONObject.getString("returnCode").equals("17"))
						{
							// Code "17" opens SplashActivity with CLEAR_TOP and closes this
							// screen.
							startActivity(new Intent(ProfileActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							finish();
						}
						else if (resultJSONObject.getString("returnCode").equals("65"))
						{
							try
							{
								// Closes any earlier alert; the catch also covers the field still
								// being null.
								alert.dismiss();
							}
							catch (Exception e)
							{
							}
							try
							{
								// Code "65" shows the server's returnMessage before sending the
								// user to SplashActivity.
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new  View.OnClickListener()
								{

									@Override
									public void onClick(View v)
									{
										alert.dismiss();
									}
								});
								// Navigation is placed in the dismiss listener, not the button, so
								// tapping OK or any other dismissal leads to the splash screen.
								alert.setOnDismissListener(new DialogInterface.OnDismissListener()
								{

									@Override
									public void onDismiss(DialogInterface dialog)
									{
										startActivity(new Intent(ProfileActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										finish();
									}
								});
								alert.show();
							}
							catch (Exception e)
							{
								// If the alert cannot be built or shown, the app goes to the
								// splash screen at once instead.
								startActivity(new Intent(ProfileActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
								finish();
							}
						}
						else
						{
							try
							{
								alert.dismiss();
							}
							catch (Exception e)
							{
							}
							try
							{
								// Any other code shows the server's returnMessage with an OK
								// button and keeps the screen open so the user can correct the
								// input.
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new  View.OnClickListener()
								{

									@Override
									public void onClick(View v)
									{
										alert.dismiss();
									}
								});
								alert.show();
							}
							catch (Exception e)
							{
							}
						}
					}
					catch (Exception e)
					{
					}
				}
				else
				{
					try
					{
						alert.dismiss();
					}
					catch (Exception e)
					{
					}
					try
					{
						// When the request failed, a connection warning from resources is shown
						// instead of text from the server.
						alert = Commons.getAlertDialog(getActivityContext());
						alert.setMessage(getString(R.string.warning_check_connection));
						alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener()
						{

							@Override
							public void onClick(View v)
							{
								alert.dismiss();
							}
						});
						alert.show();
					}
					catch (Exception e1)
					{
					}
				}
			}
		}

		@Override
		protected void onPreExecute()
		{
			try
			{
				// Closes a dialog still showing from an earlier run; when none exists yet, the
				// catch absorbs the failure.
				progressDialog.dismiss();
			}
			catch (Exception e)
			{
			}

			// Built once, then reused on later taps.
			if (progressDialog == null)
				progressDialog = Commons.getProgressDialog(ProfileActivity.this);

			try
			{
				progressDialog.show();
			}
			catch (Exception e)
			{

			}
		}
	}
}

/*
 * Lets the user enter a promo code, posts it with the app's token code from a background task, and
 * reacts to the server's returnCode. A button click starts addPromoTask through Commons.runTask.
 * onPreExecute shows the progress dialog, doInBackground builds the JSON body and posts it to
 * "addPromo", and onPostExecute closes the dialog and picks a branch. The progressDialog, alert
 * and toast fields are shared by every run, so each run first dismisses or cancels the one left
 * from before. Codes "0" and "143" finish with RESULT_OK, "17" and "65" go back to SplashActivity,
 * other codes only show the message, and a failed request shows a connection toast.
 */
package com.dorvano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

import org.json.JSONObject;

public class AddPromoActivity extends GetirBaseActivity
{
	/** Classes, views and variables **/
	private EditText codeEditText;
	private Button addButton;
	private Dialog progressDialog;
	private Toast toast;
	private GetirAlertDialog alert;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addpromo);

		/** Views **/
		codeEditText = (EditText)this.findViewById(R.id.addpromo_codeEditText);
		addButton = (Button)this.findViewById(R.id.addpromo_addButton);

		addButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Blank or whitespace-only input does nothing and gives no feedback; otherwise the
				// trimmed text is sent, so "  ABC " goes out as "ABC".
				if (!codeEditText.getText().toString().trim().equals(""))
				{
					Commons.runTask(new addPromoTask(codeEditText.getText().toString().trim()));
				}
			}
		});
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
        // No menu items are added; returning true still lets the empty menu be shown.
        return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			// The toolbar's home arrow behaves exactly like the back key.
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

	/* Add promo */
	private class addPromoTask extends AsyncTask<Object, Integer, Classes.GenericReturn>
	{
		/**
		 * Holds the trimmed code given at construction so the background thread reads no views.
		 */
		private String code = "";

		public addPromoTask(String code)
		{
			this.code = code;
		}

		/**
		 * Any exception while building the body or posting leaves ret null, and onPostExecute then
		 * only closes the progress dialog and shows nothing.
		 */
		protected Classes.GenericReturn doInBackground(Object... s)
		{
			Classes.GenericReturn ret = null;

			try
			{
				JSONObject postObj = new JSONObject();
				postObj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				postObj.put("code", code);

				ret = Commons.HttpPostJson("addPromo", postObj);
			}
			catch(Exception ignored)
			{

			}

			return ret;
		}

		protected void onPostExecute(Classes.GenericReturn result)
		{
			/** Dismiss dialog **/
			try
			{
				// Guarded so a dialog that is already gone cannot stop the result handling below.
				progressDialog.dismiss();
			}
			catch (Exception ignored)
			{
			}

			/** Show result **/
			if (result != null)
			{
				// A non-null exception means the request itself failed, which goes to the toast
				// branch; otherwise result.result is parsed as the server's JSON reply.
				if (result.exception == null)
				{
					try
					{
						// If parsing fails or returnCode or returnMessage is missing, the outer
						// catch swallows it and no message appears.
						JSONObject resultJSONObject = new JSONObject(result.result);
						if (resultJSONObject.getString("returnCode").equals("0"))
						{
							try
							{
								// Closes any alert left from an earlier run before the field is
								// replaced; on the first run alert is null and the exception is
								// ignored.
								alert.dismiss();
							}
							catch(Exception ignored)
							{
							}

							try
							{
								alert = Commons.getAlertDialog(AddPromoActivity.this.getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, AddPromoActivity.this.getString(R.string.alert_OK), new View.OnClickListener()
								{
									@Override
									public void onClick(View v)
									{
										alert.dismiss();
									}
								});
								// The activity finishes with RESULT_OK on any dismissal of the
								// alert, whether by the OK button or otherwise.
								alert.setOnDismissListener(new DialogInterface.OnDismissListener()
								{
									@Override
									public void onDismiss(DialogInterface dialog)
									{
										setResult(RESULT_OK);
										finish();
									}
								});
								alert.show();
							}
							catch (Exception ignored)
							{
								// If the alert cannot be built or shown, the activity still
								// finishes with RESULT_OK, so the outcome does not depend on the
								// dialog.
								try
								{
									setResult(RESULT_OK);
									finish();
								}
								catch (Exception ignored2)
								{
								}
							}
						}
						else if (resultJSONObject.getString("returnCode").equals("143"))
						{
							// Code "143" is handled the same way as "0": the message is shown,
							// then the activity finishes with RESULT_OK.
							try
							{
								alert.dismiss();
							}
							catch(Exception ignored)
							{
							}

							try
							{
								alert = Commons.getAlertDialog(AddPromoActivity.this.getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, AddPromoActivity.this.getString(R.string.alert_OK), new View.OnClickListener()
								{
									@Override
									public void onClick(View v)
									{
										alert.dismiss();
									}
								});
								alert.setOnDismissListener(new DialogInterface.OnDismissListener()
								{
									@Override
									public void onDismiss(DialogInterface dialog)
									{
										AddPromoActivity.this.setResult(RESULT_OK);
										AddPromoActivity.this.finish();
									}
								});
								alert.show();
							}
							catch (Exception ignored)
							{
								try
								{
									AddPromoActivity.this.setResult(RESULT_OK);
									AddPromoActivity.this.finish();
								}
								catch (Exception ignored2)
								{
								}
							}
						}
						else if (resultJSONObject.getString("returnCode").equals("17"))
						{
							// Code "17" shows no message; FLAG_ACTIVITY_CLEAR_TOP removes
							// activities above an existing SplashActivity, and this screen is
							// finished.
							startActivity(new Intent(AddPromoActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							AddPromoActivity.this.finish();
						}
						else if (resultJSONObject.getString("returnCode").equals("65"))
						{
							try
							{
								alert.dismiss();
							}
							catch(Exception ignored)
							{
							}

							try
							{
								// Code "65" shows the server message first, and the return to
								// SplashActivity waits until the alert is dismissed.
								alert = Commons.getAlertDialog(AddPromoActivity.this.getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, AddPromoActivity.this.getString(R.string.alert_OK), new View.OnClickListener()
								{
									@Override
									public void onClick(View v)
									{
										alert.dismiss();
									}
								});
								alert.setOnDismissListener(new DialogInterface.OnDismissListener()
								{
									@Override
									public void onDismiss(DialogInterface dialog)
									{
										startActivity(new Intent(AddPromoActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										AddPromoActivity.this.finish();
									}
								});
								alert.show();
							}
							catch (Exception ignored)
							{
								try
								{
									startActivity(new Intent(AddPromoActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
									AddPromoActivity.this.finish();
								}
								catch (Exception ignored2)
								{
								}
							}
						}
						else
						{
							// For any other code the message has only an OK button and no dismiss
							// listener, so the screen stays open and the user can edit the code
							// and try again.
							try
							{
								alert.dismiss();
							}
							catch(Exception ignored)
							{
							}

							try
							{
								alert = Commons.getAlertDialog(AddPromoActivity.this.getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, AddPromoActivity.this.getString(R.string.alert_OK), new View.OnClickListener()
								{
									@Override
									public void onClick(View v)
									{
										alert.dismiss();
									}
								});
								alert.show();
							}
							catch(Exception ignored)
							{
							}
						}
					}
					catch (Exception ignored)
					{
					}
				}
				else
				{
					try
					{
						// Cancels the previous toast so repeated failures replace it instead of
						// queueing behind it.
						toast.cancel();
					}
					catch (Exception ignored)
					{
					}

					toast = Toast.makeText(AddPromoActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}

		protected void onPreExecute()
		{
			try
			{
				// Closes a dialog left from an earlier run before showing it again.
				progressDialog.dismiss();
			}
			catch (Exception ignored)
			{
			}

			// The dialog is created once and reused by later runs.
			if (progressDialog == null)
			{
				progressDialog = Commons.getProgressDialog(AddPromoActivity.this);
			}

			try
			{
				progressDialog.show();
			}
			catch (Exception ignored)
			{
			}
		}
	}
}

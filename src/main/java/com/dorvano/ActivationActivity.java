/*
 * Lets the user confirm their account by typing an activation code, or ask the server to send the
 * code again. Each button starts a background task that posts the stored token code to a server
 * endpoint. The tasks' callbacks then route on the returned returnCode: they restart
 * SplashActivity with callInit, open LoginActivity with fbLogin, or show the server's
 * returnMessage in an alert. Both tasks share the single progressDialog and alert fields, and
 * onPause dismisses both of them.
 */
package com.dorvano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

import org.json.JSONObject;

public class ActivationActivity extends GetirBaseActivity {

	private Toolbar toolbar;
	private EditText activationCodeEditText;
	private Button sendButton;
	private Button resendButton;

	/**
	 * Created lazily by the first task's onPreExecute and reused by every later activate or resend
	 * task.
	 */
	private Dialog progressDialog;
	/**
	 * Replaced each time a message is shown, after any earlier one is dismissed; while still null,
	 * dismiss calls throw and the empty catch blocks absorb it.
	 */
	private GetirAlertDialog alert;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activation);
		toolbar = (Toolbar) findViewById(R.id.activation_toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		activationCodeEditText = (EditText) findViewById(R.id.activation_activationCodeEditText);
		sendButton = (Button) findViewById(R.id.activation_sendButton);
		resendButton = (Button) findViewById(R.id.activation_resendButton);

		sendButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Commons.hideKeyboard(ActivationActivity.this);
				// The trimmed text is written back so the field shows exactly what will be sent.
				String activationCodeString = activationCodeEditText.getText().toString().trim();
				activationCodeEditText.setText(activationCodeString);

				// Only length is checked after trimming: " 123 " becomes "123", length 3, and
				// takes the error branch, while "12345" is sent as is.
				if (activationCodeString.length() >= 4)
					Commons.runTask(new activateUserTask(activationCodeString));
				else {
					// Each error is appended with a trailing newline, and the next lines strip the
					// final one; this branch only runs when the length is below 4, so the message
					// is never empty and the substring cannot fail.
					String errorMessage = "";
					if (activationCodeString.length() < 4)
						errorMessage += getString(R.string.error_activationCode) + "\n";
					errorMessage = errorMessage.substring(0, errorMessage.length() - 1);
					// Closes any alert still on screen so two alerts never stack; on first use
					// alert is null and the exception is ignored.
					try {
						alert.dismiss();
					} catch (Exception e) {
					}
					try {
						alert = Commons.getAlertDialog(getActivityContext());
						alert.setMessage(errorMessage);
						alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								alert.dismiss();
							}
						});
						alert.show();
					} catch (Exception e) {
						// If the alert cannot be built or shown, the screen is closed instead of
						// leaving the error unreported.
						try {
							finish();
						} catch (Exception e2) {
						}
					}
				}

			}
		});

		resendButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// No input is needed here; the server identifies the user from the token code
				// alone.
				Commons.runTask(new resendActivationCodeTask());

			}
		});
	}

	@Override
	public void onPause() {
		// Dialogs are dismissed when the activity leaves the foreground so none stays attached to
		// a hidden window.
		super.onPause();
		try {
			alert.dismiss();
		} catch (Exception e) {
		}
		try {
			progressDialog.dismiss();
		} catch (Exception e) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean bReturn = false;
		switch (item.getItemId()) {
			// The toolbar's up arrow behaves exactly like the back button.
			case android.R.id.home:
				onBackPressed();
				bReturn = true;
				break;
			default:
				bReturn = super.onOptionsItemSelected(item);
				break;
		}
		return bReturn;
	}

	/**
	 * Sends the entered code together with the token code to "activateUser" and acts on the
	 * server's reply on the UI thread.
	 */
	private class activateUserTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

		private String activationCode;

		public activateUserTask(String activationCode) {
			this.activationCode = activationCode;
		}

		@Override
		protected Classes.GenericReturn doInBackground(Object... params) {
			// Stays null if building the JSON or the POST throws, in which case onPostExecute only
			// hides the progress dialog and shows nothing.
			Classes.GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("activationCode", activationCode);
				genericReturn = Commons.HttpPostJson("activateUser", obj);
			} catch (Exception e) {
			}
			return genericReturn;
		}

		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {
			try {
				if (progressDialog.isShowing()) progressDialog.dismiss();
			} catch (Exception e) {
			}
			if (genericReturn != null) {
				// A non-null exception means the request itself failed, so the connection warning
				// is shown instead of parsing a result.
				if (genericReturn.exception == null) {
					JSONObject resultJSONObject;
					try {
						resultJSONObject = new JSONObject(genericReturn.result);
						// returnCode is compared as a string. "0" logs the activation event and
						// restarts SplashActivity with callInit; CLEAR_TOP drops any activities
						// above an existing SplashActivity.
						if (resultJSONObject.getString("returnCode").equals("0")) {
							Commons.sendEvent("ClientActivated");
							startActivity(new Intent(ActivationActivity.this, SplashActivity.class).putExtra("callInit", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							finish();

						} else if (resultJSONObject.getString("returnCode").equals("46")) {
							startActivity(new Intent(ActivationActivity.this, SplashActivity.class).putExtra("callInit", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							finish();
						} else if (resultJSONObject.getString("returnCode").equals("252")) {
							startActivity(new Intent(ActivationActivity.this, SplashActivity.class).putExtra("callInit", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							finish();
						} else if (resultJSONObject.getString("returnCode").equals("120")) {
							Commons.sendEvent("ClientActivated");
							startActivity(new Intent(ActivationActivity.this, LoginActivity.class).putExtra("fbLogin", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							finish();
						} else {
							// Any other code shows the server's returnMessage; if the reply lacks
							// that key or is not valid JSON, the outer catch swallows it and
							// nothing is shown.
							try {
								alert.dismiss();
							} catch (Exception e) {
							}
							try {
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});
								alert.show();
							} catch (Exception e) {
							}
						}
					} catch (Exception e) {
					}
				} else {
					try {
						alert.dismiss();
					} catch (Exception e) {
					}
					try {
						alert = Commons.getAlertDialog(getActivityContext());
						alert.setMessage(getString(R.string.warning_check_connection));
						alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								alert.dismiss();
							}
						});
						alert.show();
					} catch (Exception e) {
					}
				}
			}
		}

		@Override
		protected void onPreExecute() {
			// Dismissing first keeps a second tap from stacking another progress dialog; the null
			// check then builds the shared dialog only once.
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}
			if (progressDialog == null)
				progressDialog = Commons.getProgressDialog(ActivationActivity.this);
			try {
				progressDialog.show();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Asks "resendActivationCode" to send a new code for the current token, sharing the activation
	 * task's dialogs.
	 */
	private class resendActivationCodeTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

		@Override
		protected Classes.GenericReturn doInBackground(Object... params) {
			Classes.GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				genericReturn = Commons.HttpPostJson("resendActivationCode", obj);
			} catch (Exception e) {

			}
			return genericReturn;
		}

		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {
			try {
				if (progressDialog.isShowing()) progressDialog.dismiss();
			} catch (Exception e) {
			}
			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					JSONObject resultJSONObject;
					try {
						resultJSONObject = new JSONObject(genericReturn.result);
						// For "52" the server message is shown, and closing the alert by any means
						// restarts SplashActivity with callInit; this includes the OK button and
						// the dismissal in onPause.
						if (resultJSONObject.getString("returnCode").equals("52")) {
							try {
								alert.dismiss();
							} catch (Exception e) {
							}
							try {
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});
								// Navigation is tied to dismissal rather than to the button, so
								// the user reads the message before leaving this screen.
								alert.setOnDismissListener(new DialogInterface.OnDismissListener() {

									@Override
									public void onDismiss(DialogInterface arg0) {
										startActivity(new Intent(ActivationActivity.this, SplashActivity.class).putExtra("callInit", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										finish();
									}
								});
								alert.show();
							} catch (Exception e) {
							}
						} else if (resultJSONObject.getString("returnCode").equals("252")) {
							// "252" skips the message and goes straight to the splash screen, as
							// in the activation task.
							startActivity(new Intent(ActivationActivity.this, SplashActivity.class).putExtra("callInit", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							finish();
						} else {
							// Every other code only shows returnMessage and leaves the user here
							// to retry.
							try {
								alert.dismiss();
							} catch (Exception e) {
							}
							try {
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});
								alert.show();
							} catch (Exception e) {
							}
						}
					} catch (Exception e) {
					}
				} else {
					// Reached when the request reported an exception; only a generic connection
					// warning is shown, never the exception itself.
					try {
						alert.dismiss();
					} catch (Exception e) {
					}
					try {
						alert = Commons.getAlertDialog(getActivityContext());
						alert.setMessage(getString(R.string.warning_check_connection));
						alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								alert.dismiss();
							}
						});
						alert.show();
					} catch (Exception e) {
					}
				}
			}
		}

		@Override
		protected void onPreExecute() {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}
			// Both task types fill the same field, so whichever task runs first creates the dialog
			// and all later runs reuse it.
			if (progressDialog == null)
				progressDialog = Commons.getProgressDialog(ActivationActivity.this);
			try {
				progressDialog.show();
			} catch (Exception e) {
			}
		}
	}


}

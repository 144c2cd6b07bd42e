/*
 * Shows why an order was canceled and lets the user confirm with an optional comment. On creation
 * it turns the screen on and keeps it on. Then getCancelReasonTask posts the session token to
 * getCancelReason and puts the returned reason into the message view. Pressing OK runs
 * verifyOrderCanceledTask, which posts the token and the trimmed comment to verifyOrderCanceled.
 * On success it clears the current order, selected store and delivery address, then restarts at
 * SplashActivity. Both tasks share the progressDialog and alert fields, closing any dialog left
 * from an earlier step before showing a new one.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvano.helpers.Classes.GenericReturn;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.services.SocketService;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

import org.json.JSONObject;

public class OrderCanceledActivity extends GetirBaseActivity
{
	private Toolbar toolbar;
	private TextView messageTextView;
	private EditText commentEditText;
	private Button okButton;

	/**
	 * Created lazily by the first task's onPreExecute and reused by later tasks; null until then,
	 * which the try-wrapped dismiss calls tolerate.
	 */
	private Dialog progressDialog;
	/**
	 * Replaced on each error; the OK listeners read this field at click time, so they dismiss
	 * whichever alert is current then.
	 */
	private GetirAlertDialog alert;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Window view = getWindow();
		// Wakes the screen when the activity appears and keeps it on while it is shown.
		view.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
				WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

		setContentView(R.layout.activity_ordercanceled);

		toolbar = (Toolbar) findViewById(R.id.ordercanceled_toolbar);
		if (toolbar != null)
		{
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(false);
			getSupportActionBar().setHomeButtonEnabled(false);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		messageTextView = (TextView) findViewById(R.id.ordercanceled_messageTextView);
		commentEditText = (EditText) findViewById(R.id.ordercanceled_commentEditText);
		okButton = (Button) findViewById(R.id.ordercanceled_okButton);
		okButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Each click starts a new verification task, which reads the comment field when it
				// runs in the background.
				Commons.runTask(new verifyOrderCanceledTask());
			}
		});

		// Runs on every onCreate, so a recreated activity fetches the reason again.
		Commons.runTask(new getCancelReasonTask());
	}

	@Override
	public void onPause()
	{
		super.onPause();

		try
		{
			// Both dismissals are wrapped because either field may still be null or already
			// dismissed; any exception is ignored.
			alert.dismiss();
		} catch (Exception ex)
		{
		}

		try
		{
			progressDialog.dismiss();
		} catch (Exception ex)
		{
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Stops SocketService every time the activity comes to the foreground, not only the first
		// time.
		stopService(new Intent(getApplicationContext(), SocketService.class));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			default:
				// No items are handled here; every selection goes to the base class.
				return super.onOptionsItemSelected(item);
		}
	}

	private class getCancelReasonTask extends AsyncTask<Object, Integer, GenericReturn>
	{
		@Override
		protected GenericReturn doInBackground(Object... objects)
		{
			// Stays null if building or sending the request throws; onPostExecute then only hides
			// the progress dialog and shows nothing.
			GenericReturn result = null;
			try
			{
				JSONObject object = new JSONObject();
				object.put("tokenCode", GetirApp.getInstance().getTokenCode());
				result = Commons.HttpPostJson("getCancelReason", object);
			} catch (Exception ex)
			{
			}
			return result;
		}

		@Override
		protected void onPreExecute()
		{
			try
			{
				// Closes a dialog left over from an earlier task before reuse; on the first run
				// the field is null and the exception is ignored.
				progressDialog.dismiss();
			} catch (Exception ex)
			{
			}

			if (progressDialog == null)
			{
				progressDialog = Commons.getProgressDialog(OrderCanceledActivity.this);
			}

			try
			{
				progressDialog.show();
			} catch (Exception ex)
			{
			}
		}

		@Override
		protected void onPostExecute(GenericReturn result)
		{
			try
			{
				if (progressDialog.isShowing())
				{
					progressDialog.dismiss();
				}
			} catch (Exception ex)
			{
			}

			// Three outcomes: a null result shows nothing, a result carrying an exception shows
			// the connection warning, and otherwise the body is parsed as JSON.
			if (result != null)
			{
				if (result.exception == null)
				{
					try
					{
						JSONObject response = new JSONObject(result.result);
						// Only returnCode "0" counts as success; any other code shows the server's
						// returnMessage, while malformed JSON or a missing key is caught below and
						// shows nothing.
						if (response.getString("returnCode").equals("0"))
						{
							messageTextView.setText(response.getString("cancelReason"));
						} else
						{
							try
							{
								alert.dismiss();
							} catch (Exception ex)
							{
							}

							try
							{
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(response.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener()
								{
									@Override
									public void onClick(View view)
									{
										alert.dismiss();
									}
								});
								alert.show();
							} catch (Exception ex)
							{
							}

						}
					} catch (Exception ex)
					{
					}
				} else
				{
					try
					{
						alert.dismiss();
					} catch (Exception ex)
					{
					}

					try
					{
						alert = Commons.getAlertDialog(getActivityContext());

						alert.setMessage(getString(R.string.warning_check_connection));
						alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener()
						{
							@Override
							public void onClick(View view)
							{
								alert.dismiss();
							}
						});
						alert.show();
					} catch (Exception ex)
					{
					}

				}
			}
		}
	}

	private class verifyOrderCanceledTask extends AsyncTask<Object, Integer, GenericReturn>
	{
		@Override
		protected GenericReturn doInBackground(Object... objects)
		{
			GenericReturn result = null;
			try
			{
				JSONObject object = new JSONObject();
				object.put("tokenCode", GetirApp.getInstance().getTokenCode());
				// The comment is trimmed, so input made only of whitespace is sent as an empty
				// string.
				object.put("cancelComment", commentEditText.getText().toString().trim());

				result = Commons.HttpPostJson("verifyOrderCanceled", object);
			} catch (Exception ex)
			{
			}
			return result;
		}

		@Override
		protected void onPreExecute()
		{
			try
			{
				progressDialog.dismiss();
			} catch (Exception ex)
			{
			}

			if (progressDialog == null)
			{
				progressDialog = Commons.getProgressDialog(OrderCanceledActivity.this);
			}

			try
			{
				progressDialog.show();
			} catch (Exception ex)
			{
			}
		}

		@Override
		protected void onPostExecute(GenericReturn result)
		{
			try
			{
				if (progressDialog.isShowing())
				{
					progressDialog.dismiss();
				}
			} catch (Exception ex)
			{
			}

			if (result != null)
			{
				if (result.exception == null)
				{
					try
					{
						JSONObject response = new JSONObject(result.result);
						if (response.getString("returnCode").equals("0"))
						{
							// Clears the order, store and address on the shared app instance
							// before restarting, so SplashActivity finds them null.
							GetirApp.getInstance().setCurrentOrder(null);
							GetirApp.getInstance().setSelectedStore(null);
							GetirApp.getInstance().setDeliveryAddress(null);

							// Starts SplashActivity with FLAG_ACTIVITY_CLEAR_TASK and finishes
							// this activity so Back cannot return here.
							startActivity(new Intent(OrderCanceledActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
							finish();
						} else
						{
							try
							{
								alert.dismiss();
							} catch (Exception ex)
							{
							}

							try
							{
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(response.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener()
								{
									@Override
									public void onClick(View view)
									{
										alert.dismiss();
									}
								});
								alert.show();
							} catch (Exception ex)
							{
							}

						}
					} catch (Exception ex)
					{
					}
				} else
				{
					try
					{
						alert.dismiss();
					} catch (Exception ex)
					{
					}

					try
					{
						alert = Commons.getAlertDialog(getActivityContext());

						alert.setMessage(getString(R.string.warning_check_connection));
						alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener()
						{
							@Override
							public void onClick(View view)
							{
								alert.dismiss();
							}
						});
						alert.show();
					} catch (Exception ex)
					{
					}

				}
			}
		}
	}
}

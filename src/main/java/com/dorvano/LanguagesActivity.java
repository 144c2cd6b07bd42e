/*
 * Shows a two-entry language picker (Turkish "tr", English "en") with the current app language
 * preselected. Tapping an entry that differs from the current language starts changeLanguageTask.
 * The task shows a progress dialog, posts the token code and chosen language to "changeLanguage"
 * off the UI thread, then either applies the locale and restarts from SplashActivity, shows the
 * server's message, or shows a connection warning. The toast, progress dialog and alert fields are
 * reused across runs, so each is dismissed or cancelled before being replaced.
 */
package com.dorvano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.dorvano.adapters.CheckItemRecyclerViewAdapter;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.DividerItemDecoration;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class LanguagesActivity extends GetirBaseActivity {

	/**
	 * Kept so the previous connection warning can be cancelled before a new one is shown.
	 */
	private Toast toast;
	/**
	 * Created lazily in onPreExecute and reused by later task runs.
	 */
	private Dialog progressDialog;
	private GetirAlertDialog alert;

	private Toolbar toolbar;

	private CheckItemRecyclerViewAdapter itemAdapter;
	private RecyclerView itemRecyclerView;
	private RecyclerView.LayoutManager itemLayoutManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_languages);

		toolbar = (Toolbar) findViewById(R.id.languages_toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			// The home button is handled in onOptionsItemSelected by calling onBackPressed.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);

			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		itemRecyclerView = (RecyclerView) findViewById(R.id.languages_languagesRecyclerView);
		// Any exception while building the list is swallowed, so the screen may show an incomplete
		// or empty list.
		try {
			itemLayoutManager = new LinearLayoutManager(this);
			itemRecyclerView.setLayoutManager(itemLayoutManager);
			itemRecyclerView.setItemAnimator(new DefaultItemAnimator());
			itemRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

			// The values must use the same codes as getLanguage, or neither the preselection nor
			// the click check will match.
			ArrayList<Classes.CheckItem> checkItemArrayList = new ArrayList<Classes.CheckItem>();
			checkItemArrayList.add(new Classes.CheckItem(getString(R.string.label_turkish), "tr"));
			checkItemArrayList.add(new Classes.CheckItem(getString(R.string.label_english), "en"));

			itemAdapter = new CheckItemRecyclerViewAdapter(checkItemArrayList, this);
			itemAdapter.setOnItemClickListener(new CheckItemRecyclerViewAdapter.OnItemClickListener() {

				@Override
				public void onItemClick(View view, int position) {
					Classes.CheckItem checkItem = itemAdapter.getItem(position);
					// Tapping the active language does nothing: with the language at "tr", tapping
					// Turkish sends no request and causes no restart.
					if (!checkItem.value.equals(GetirApp.getInstance().getLanguage())) {
						Commons.runTask(new changeLanguageTask(checkItem.value));
					}
				}
			});
			itemRecyclerView.setAdapter(itemAdapter);

			itemAdapter.selectItemByValue(GetirApp.getInstance().getLanguage());
		}
		catch (Exception e) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds no items, but returning true still lets the menu be displayed.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@SuppressWarnings("deprecation")
	private class changeLanguageTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
		private String language;

		public changeLanguageTask(String language) {
			this.language = language;
		}

		@Override
		protected Classes.GenericReturn doInBackground(Object... params) {
			// This stays null if building the JSON or the request throws, and onPostExecute then
			// only dismisses the progress dialog.
			Classes.GenericReturn genericReturn = null;

			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("language", this.language);

				genericReturn = Commons.HttpPostJson("changeLanguage", obj);
			}
			catch (Exception e) {
			}

			return genericReturn;
		}

		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {
			try {
				progressDialog.dismiss();
			}
			catch (Exception e) {
			}

			if (genericReturn != null) {
				// A null exception means the server answered, so the result is parsed as JSON.
				// Otherwise the request itself failed.
				if (genericReturn.exception == null) {

					JSONObject resultJSONObject;
					try {
						resultJSONObject = new JSONObject(genericReturn.result);

						// A returnCode of "0" means success. Any other code shows the server's
						// returnMessage in an alert.
						if (resultJSONObject.getString("returnCode").equals("0")) {
							// The locale is set before the restart so the splash screen and
							// everything after it use the new language.
							GetirApp.getInstance().setLocale(new Locale(this.language));
							// Restart from the splash screen so the new locale is applied everywhere
							startActivity(new Intent(LanguagesActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							// Finishing removes the picker, so pressing back after the restart
							// does not return to it.
							finish();

						}
						else {
							try {
								alert.dismiss();
							}
							catch (Exception e) {
							}
							// Any earlier alert was dismissed above, so alerts from repeated
							// failures do not stack.
							alert = Commons.getAlertDialog(getActivityContext());
							try {
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});
								alert.show();
							}
							catch (Exception e) {
							}
						}
					}
					catch (Exception e) {
					}
				}
				else {
					// Cancelling the old toast keeps repeated taps from queuing several warnings.
					try {
						toast.cancel();
					}
					catch (Exception e) {
					}
					toast = Toast.makeText(LanguagesActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}

		@Override
		protected void onPreExecute() {
			// This closes a dialog left open by an earlier run. On the first run the field is
			// null, and the resulting exception is caught before the dialog is created.
			try {
				progressDialog.dismiss();
			}
			catch (Exception e) {
			}
			if (progressDialog == null) {
				progressDialog = Commons.getProgressDialog(LanguagesActivity.this);
			}
			try {
				progressDialog.show();
			}
			catch (Exception e) {
			}
		}
	}
}

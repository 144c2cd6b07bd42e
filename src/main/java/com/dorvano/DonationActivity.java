/*
 * Drives a donation screen that asks the server for donation info, uses the reply to show or hide
 * the login button, donate image and share row, and loads a returned URL into a JavaScript-enabled
 * WebView. Two AsyncTasks do the network work: getDonationInfoTask runs from onCreate, and
 * makeDonationTask runs when the donate image is tapped. Both tasks branch the same way on the
 * returned code. They share the progress dialog, the alert and the toast held in fields.
 * shareMessagesJSONObject and donationId stay null until a reply with code 0 carries donationInfo,
 * and the share handlers and the donation request read them from there.
 */
package com.dorvano;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.helpers.GetirWebViewClient;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * The lint suppression covers API-level warnings; the one newer call, setLayerType, is reached
 * only behind an SDK_INT >= 11 check.
 */
@SuppressLint("NewApi")
public class DonationActivity extends GetirBaseActivity {

	private Toolbar						toolbar;
	private TextView					titleTextView;
	/**
	 * Both tasks and setPageTitle use this dialog; it is null until the first task's onPreExecute
	 * creates it, and every dismiss is wrapped so a null dialog is ignored.
	 */
	private Dialog						progressDialog;
	/**
	 * Null until the first server reply needs an alert; each branch dismisses the old alert before
	 * building a new one, so only one is kept here.
	 */
	private GetirAlertDialog			alert;
	/**
	 * The last connection warning is kept so a new one can cancel it instead of queuing behind it.
	 */
	private Toast						toast;
	/**
	 * Filled from the reply's "shareMessages"; the share handlers read "tw", "fb" and "ot" from
	 * it, and while it is null their taps throw and the exception is swallowed.
	 */
	private JSONObject					shareMessagesJSONObject;
	/**
	 * Set from donationInfo and sent by makeDonationTask, so a donation tapped before any
	 * successful info reply goes out with a null id.
	 */
	private String						donationId;

	private Button						loginButton;
	private ImageView					donateImageView;
	private LinearLayout				shareLinearLayout;
	private ImageView					twitterImageView;
	private ImageView					facebookImageView;
	private ImageView					otherImageView;
	private WebView						mainWebView;
	private String						url;

	/**
	 * Receives the activity results that onActivityResult passes on, which the Facebook share flow
	 * reports through.
	 */
	private CallbackManager				callbackManager;
	private ShareDialog					shareDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK is initialised before the CallbackManager and ShareDialog below are created,
		// since both rely on it.
		FacebookSdk.sdkInitialize(getApplicationContext());

		callbackManager = CallbackManager.Factory.create();
		shareDialog = new ShareDialog(this);

		setContentView(R.layout.activity_donation);

		toolbar = (Toolbar) findViewById(R.id.donation_toolbar);
		// Without the toolbar in the layout no action bar is set up, so the home/up handling in
		// onOptionsItemSelected has no button to serve.
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		titleTextView = (TextView) findViewById(R.id.donation_titleTextView);

		loginButton = (Button) findViewById(R.id.donation_loginButton);
		donateImageView = (ImageView) findViewById(R.id.donation_donateImageView);

		shareLinearLayout = (LinearLayout) findViewById(R.id.donation_shareLinearLayout);
		twitterImageView = (ImageView) findViewById(R.id.donation_twitterImageView);
		facebookImageView = (ImageView) findViewById(R.id.donation_facebookImageView);
		otherImageView = (ImageView) findViewById(R.id.donation_otherImageView);

		mainWebView = (WebView) findViewById(R.id.donation_mainWebView);
		mainWebView.setWebViewClient(new GetirWebViewClient(this));
		mainWebView.setWebChromeClient(new WebChromeClient());

		// The page loaded from the server's "url" value runs JavaScript and may open windows on
		// its own.
		mainWebView.getSettings().setJavaScriptEnabled(true);
		mainWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		donateImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Commons.runTask(new makeDonationTask());
			}
		});

		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(DonationActivity.this, LoginActivity.class));
			}
		});

		twitterImageView.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onClick(View arg0) {
				try {
					Commons.sendEvent("DonationTwitter");
					// findTwitterClient returns null when none of its listed clients is installed;
					// putExtra then throws, the catch swallows it, and the tap only logs the
					// event.
					Intent targetedShareIntent = findTwitterClient();
					targetedShareIntent.putExtra(Intent.EXTRA_TEXT, shareMessagesJSONObject.getString("tw"));
					startActivity(Intent.createChooser(targetedShareIntent, getString(R.string.label_share)));
				}
				catch (Exception ex) {}
			}
		});

		facebookImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Commons.sendEvent("DonationFacebook");
					// When the share dialog cannot show link content the tap does nothing beyond
					// logging the event.
					if (ShareDialog.canShow(ShareLinkContent.class)) {

						// The "fb" object must hold url, imageURL, title and description strings;
						// if any is missing the builder is never finished and no dialog appears.
						JSONObject fbShareJSONObject = shareMessagesJSONObject.getJSONObject("fb");

						ShareLinkContent linkContent = new ShareLinkContent.Builder()
								.setContentUrl(Uri.parse(fbShareJSONObject.getString("url")))
								.setImageUrl(Uri.parse(fbShareJSONObject.getString("imageURL")))
								.setContentTitle(fbShareJSONObject.getString("title"))
								.setContentDescription(fbShareJSONObject.getString("description"))
								.build();

						shareDialog.show(linkContent);
					}
				}
				catch (Exception ex) {}
			}
		});

		otherImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				try {
					Commons.sendEvent("DonationOther");
					// A chooser over every app that takes ACTION_SEND plain text lets the user
					// pick any target for the "ot" message.
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessagesJSONObject.getString("ot"));
					startActivity(Intent.createChooser(sendIntent, getString(R.string.label_share)));
				}
				catch (Exception ex) {}
			}
		});

		// The info fetch starts last, after every view and listener is in place, because its
		// result writes to those views.
		Commons.runTask(new getDonationInfoTask());
	}

	/**
	 * Each step has its own try, so a null progress dialog or title view cannot stop the other
	 * step; this is what dismisses the dialog that getDonationInfoTask re-shows before loading the
	 * page.
	 */
	public void setPageTitle(String title) {
		try {
			titleTextView.setText(title);
		}
		catch (Exception e) {}

		try {
			progressDialog.dismiss();
		}
		catch (Exception ex) {}
	}

	/**
	 * The API 11 call is kept in its own method so callers reach it only from inside their SDK_INT
	 * >= 11 check.
	 */
	private void setSoftwareLayerType(View view) {
		view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	/**
	 * Finds an installed twitter client from the known list to send a share
	 * intent to, or null if none is found.
	 */
	public Intent findTwitterClient() {
		// The order of this array sets the preference: the outer loop walks it, so if
		// "com.twitter.android" and "com.twidroid" are both installed, the first wins no matter
		// where each shows up in the resolved list.
		final String[] twitterApps = { "com.twitter.android", "com.twidroid", "com.handmark.tweetcaster", "com.thedeck.android" };
		Intent tweetIntent = new Intent();
		tweetIntent.setType("text/plain");
		final PackageManager packageManager = getPackageManager();
		List<ResolveInfo> list = packageManager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY);

		for (int i = 0; i < twitterApps.length; i++) {
			for (ResolveInfo resolveInfo : list) {
				String p = resolveInfo.activityInfo.packageName;
				// startsWith matches any package that begins with a listed name, so a package
				// named after a listed one plus a suffix is also accepted.
				if (p != null && p.startsWith(twitterApps[i])) {
					// The returned intent carries only the type and the chosen package; the caller
					// adds the text before starting it.
					tweetIntent.setPackage(p);
					return tweetIntent;
				}
			}
		}

		return null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware menu key is consumed so it opens no options menu; every other key goes to
		// the default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The toolbar's up arrow behaves exactly like the back key.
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

	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
		// Results go on to the Facebook CallbackManager after the base class has handled them.
		callbackManager.onActivityResult(requestCode, responseCode, intent);
	}

	/**
	 * Posts tokenCode and donationId to "makeDonation". Code 0 shows the returned message and then
	 * also applies the donationInfo in the same reply; 17 and 65 lead to the splash screen; any
	 * other code only shows the message.
	 */
	private class makeDonationTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

		/**
		 * A dialog left showing is dismissed first, then the shared one is created if needed and
		 * shown, so repeated taps reuse one dialog instead of stacking several.
		 */
		protected void onPreExecute() {
			try {
				progressDialog.dismiss();
			}
			catch (Exception ex) {}

			if (progressDialog == null) {
				progressDialog = Commons.getProgressDialog(DonationActivity.this);
			}

			try {
				progressDialog.show();
			}
			catch (Exception e) {}
		}

		protected Classes.GenericReturn doInBackground(Object... args) {
			// If building the body or the request throws, null is returned and onPostExecute does
			// nothing beyond dismissing the dialog, without even the connection toast.
			Classes.GenericReturn genericReturn = null;

			try {
				JSONObject json = new JSONObject();
				json.put("tokenCode", GetirApp.getInstance().getTokenCode());
				json.put("donationId", donationId);
				genericReturn = Commons.HttpPostJson("makeDonation", json);
			}

			catch (Exception ex) {}

			return genericReturn;
		}

		protected void onPostExecute(Classes.GenericReturn genericReturn) {
			try {
				progressDialog.dismiss();
			}
			catch (Exception ex) {}

			// A null result ends silently, while a result carrying an exception shows the
			// connection warning in the else branch.
			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					//	Gelen cevabı işlemek için
					JSONObject resultJSONObject = null;
					String returnCode;

					//	Cevabı JSONObject olarak dök
					try {
						// A body that is not JSON or has no "returnCode" ends the handling
						// silently, with the progress dialog already dismissed.
						resultJSONObject = new JSONObject(genericReturn.result);
						returnCode = resultJSONObject.getString("returnCode");
					}
					catch (Exception ex) {
						//	Json cevaba dönüştürülerken hata oluştu
						return;
					}

					//	Return kodunu kontrol et
					if (returnCode.equals("0")) {

						// Code 0 shows the message and then falls through past the if chain to the
						// donationInfo update, unlike the other codes, which all return.
						try {
							alert.dismiss();
						}
						catch (Exception e) {}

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
						}
						catch (Exception ex) {}

					}
					else if (returnCode.equals("17")) {
						//	Oturum geçersiz, splash ekranına dön
						startActivity(new Intent(DonationActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						// Code 17 opens the splash screen with CLEAR_TOP and closes this activity,
						// with no message shown.
						finish();
						return;
					}
					else if (returnCode.equals("65")) {
						try {
							alert.dismiss();
						}
						catch (Exception e) {}

						try {
							alert = Commons.getAlertDialog(getActivityContext());
							alert.setMessage(resultJSONObject.getString("returnMessage"));
							alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									alert.dismiss();
								}
							});
							// The splash redirect hangs on dismissal rather than on the OK button,
							// so closing the alert any way, including OK, leads there.
							alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(DialogInterface arg0) {
									startActivity(new Intent(DonationActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
									finish();
								}
							});
							alert.show();
							return;

						}
						catch (Exception ex) {
							//	Dialog oluşturulamadı, bu durumda SplashActivity e yönlendir.
							try {
								// If the alert cannot be built, the user is sent to the splash
								// screen at once so the session case is still handled.
								startActivity(new Intent(DonationActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
								finish();
							}
							catch (Exception ex2) {}
							return;
						}
					}
					else {
						try {
							alert.dismiss();
						}
						catch (Exception e) {}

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
							return;
						}
						catch (Exception ex) {
							return;
						}
					}

					// Only code 0 gets here; a missing key stops the remaining updates silently,
					// and views already updated keep their new state.
					try {
						JSONObject donationInfoJSONObject = resultJSONObject.getJSONObject("donationInfo");
						loginButton.setText(donationInfoJSONObject.getString("loginButtonText"));

						if (donationInfoJSONObject.getBoolean("isLoginButtonVisible")) {
							loginButton.setVisibility(View.VISIBLE);
						}
						else {
							loginButton.setVisibility(View.GONE);
						}

						if (donationInfoJSONObject.getBoolean("isDonateVisible")) {
							donateImageView.setVisibility(View.VISIBLE);
						}
						else {
							donateImageView.setVisibility(View.GONE);
						}

						if (donationInfoJSONObject.getBoolean("isShareVisible")) {
							shareLinearLayout.setVisibility(View.VISIBLE);
						}
						else {
							shareLinearLayout.setVisibility(View.GONE);
						}

						shareMessagesJSONObject = donationInfoJSONObject.getJSONObject("shareMessages");
						donationId = donationInfoJSONObject.getString("donationId");

						// The page comes from the reply, and the WebView background is made
						// transparent after the load call.
						mainWebView.loadUrl(donationInfoJSONObject.getString("url"));
						mainWebView.setBackgroundColor(Color.TRANSPARENT);

						// setLayerType exists only from API 11, so older devices skip the software
						// layer.
						if (android.os.Build.VERSION.SDK_INT >= 11) {
							try {
								setSoftwareLayerType(mainWebView);
							}
							catch (Exception ex) {}
						}
					}
					catch (Exception ex) {}
				}
				else {
					try {
						toast.cancel();
					}
					catch (Exception e) {}

					// Cancelling the previous toast first keeps repeated failures from queuing
					// several warnings.
					toast = Toast.makeText(DonationActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
	}

	/**
	 * Posts only tokenCode to "getDonationInfo" and applies the same returned-code handling as
	 * makeDonationTask, except that code 0 here treats a missing or faulty donationInfo as fatal
	 * to the screen.
	 */
	private class getDonationInfoTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

		protected void onPreExecute() {
			try {
				progressDialog.dismiss();
			}
			catch (Exception ex) {}

			if (progressDialog == null) {
				progressDialog = Commons.getProgressDialog(DonationActivity.this);
			}

			try {
				progressDialog.show();
			}
			catch (Exception e) {}

		}

		protected Classes.GenericReturn doInBackground(Object... args) {
			Classes.GenericReturn genericReturn = null;

			try {
				JSONObject json = new JSONObject();
				json.put("tokenCode", GetirApp.getInstance().getTokenCode());
				genericReturn = Commons.HttpPostJson("getDonationInfo", json);
			}

			catch (Exception ex) {}

			return genericReturn;
		}

		protected void onPostExecute(Classes.GenericReturn genericReturn) {
			try {
				progressDialog.dismiss();
			}
			catch (Exception ex) {}

			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					//	Gelen cevabı islemek icin
					JSONObject resultJSONObject = null;
					String returnCode;

					//	Cevabı JSONObject olarak dök
					try {
						resultJSONObject = new JSONObject(genericReturn.result);
						returnCode = resultJSONObject.getString("returnCode");
					}
					catch (Exception ex) {
						//	JSON cevaba donuştureleirken hata oluştu
						return;
					}

					//	Return kodunu kontrol et
					if (returnCode.equals("0")) {
						// Any missing key or wrong type from here on lands in the catch, which
						// finishes the activity.
						try {
							JSONObject donationInfoJSONObject = resultJSONObject.getJSONObject("donationInfo");
							loginButton.setText(donationInfoJSONObject.getString("loginButtonText"));

							if (donationInfoJSONObject.getBoolean("isLoginButtonVisible")) {
								loginButton.setVisibility(View.VISIBLE);
							}
							else {
								loginButton.setVisibility(View.GONE);
							}

							if (donationInfoJSONObject.getBoolean("isDonateVisible")) {
								donateImageView.setVisibility(View.VISIBLE);
							}
							else {
								donateImageView.setVisibility(View.GONE);
							}

							if (donationInfoJSONObject.getBoolean("isShareVisible")) {
								shareLinearLayout.setVisibility(View.VISIBLE);
							}
							else {
								shareLinearLayout.setVisibility(View.GONE);
							}

							shareMessagesJSONObject = donationInfoJSONObject.getJSONObject("shareMessages");
							donationId = donationInfoJSONObject.getString("donationId");

							// The dialog shown in onPreExecute was already dismissed when the
							// reply arrived; it is shown again here to cover the page load, and
							// setPageTitle is what dismisses it.
							try {
								progressDialog.dismiss();
							}
							catch (Exception ex) {}

							if (progressDialog == null) {
								progressDialog = Commons.getProgressDialog(DonationActivity.this);
							}

							try {
								progressDialog.show();
							}
							catch (Exception e) {}

							mainWebView.loadUrl(donationInfoJSONObject.getString("url"));
							mainWebView.setBackgroundColor(Color.TRANSPARENT);
						}
						catch (Exception ex) {
							//	donationInfo alanı cevapta yok ya da hatalı, activity'i sonlandır
							DonationActivity.this.finish();
							return;
						}

						// Reached only after donationInfo was applied in full; the software layer
						// is set after the page load has started.
						if (android.os.Build.VERSION.SDK_INT >= 11) {
							try {
								setSoftwareLayerType(mainWebView);
							}
							catch (Exception ex) {}
						}
						return;
					}

					else if (returnCode.equals("17")) {
						//	Oturum geçersiz, splash ekranına dön
						startActivity(new Intent(DonationActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						finish();
						return;
					}
					else if (returnCode.equals("65")) {
						try {
							alert.dismiss();
						}
						catch (Exception e) {}

						try {
							alert = Commons.getAlertDialog(getActivityContext());
							alert.setMessage(resultJSONObject.getString("returnMessage"));
							alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									alert.dismiss();
								}
							});
							alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(DialogInterface arg0) {
									startActivity(new Intent(DonationActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
									finish();
								}
							});
							// After the alert is shown the code falls to the end of the method, so
							// no further step runs for this code.
							alert.show();

						}
						catch (Exception ex) {
							//	Dialog oluşturulamadı, bu durumda SplashActivity e yönlendir.
							try {
								startActivity(new Intent(DonationActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
								finish();
							}
							catch (Exception ex2) {}
							return;
						}
					}
					else {
						try {
							alert.dismiss();
						}
						catch (Exception e) {}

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
						}
						catch (Exception ex) {}
						// Other codes show only the server's message and leave the views in their
						// layout defaults.
						return;
					}
				}
				else {
					// A result carrying an exception is reported as a connection problem, and the
					// previous toast is cancelled so only the newest shows.
					try {
						toast.cancel();
					}
					catch (Exception e) {}
					toast = Toast.makeText(DonationActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
	}
}

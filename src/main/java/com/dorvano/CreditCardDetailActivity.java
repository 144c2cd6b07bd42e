/*
 * Shows one saved payment card passed in as JSON and lets the user delete it from the options
 * menu. The card's cardType picks the route: type 1 is removed with one server call, while other
 * types first fetch a payment token from the server, hand it to the Mfs runner's DeleteCard flow,
 * and then report that flow's outcome to the server through a logging task. All the tasks share
 * one lazily created progress dialog. The screen closes only after a deletion that succeeded, so a
 * failure leaves the user on the card detail.
 */
package com.dorvano;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.beldevex.common.MfsResponse;
import com.beldevex.mfs.IMfsAction;

import org.json.JSONObject;

public class CreditCardDetailActivity extends GetirBaseActivity {
	
	/**
	 * Parsed in onCreate from the "selectedCard" intent extra; the delete menu item and the
	 * DeleteCard flow both read it.
	 */
	private Classes.CreditCard selectedCard;
	
	private Toolbar toolbar;
	private TextView cardNameTextView, cardNoTextView;
	
	private Dialog progressDialog;
	private GetirAlertDialog alert;
	private Toast toast;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_creditcarddetail);
		toolbar = (Toolbar) findViewById(R.id.creditcarddetail_toolbar);
		// The action bar is set up only when the layout supplies this toolbar; the title is hidden
		// and the home arrow is handled in onOptionsItemSelected.
		if (toolbar != null) { 
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		
		cardNameTextView = (TextView) findViewById(R.id.creditcarddetail_cardNameTextView);
		cardNoTextView = (TextView) findViewById(R.id.creditcarddetail_cardNoTextView);
		
		// Any failure in parsing or binding is swallowed, so the screen still opens with whatever
		// text the layout gave the views.
		try {
			selectedCard = GetirApp.getInstance().gson.fromJson(getIntent().getStringExtra("selectedCard"), Classes.CreditCard.class);
			cardNameTextView.setText(selectedCard.getCardName());
			// The card number row is hidden when the number is null or empty. The cast assumes the
			// text view sits directly inside a RelativeLayout; otherwise the catch below swallows
			// the ClassCastException.
			if (!TextUtils.isEmpty(selectedCard.getCardNo())) {
				cardNoTextView.setText(selectedCard.getCardNo());
				((RelativeLayout) cardNoTextView.getParent()).setVisibility(View.VISIBLE);
			} else
				((RelativeLayout) cardNoTextView.getParent()).setVisibility(View.GONE);
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Dismissing on pause keeps dialogs from outliving the window. The try blocks cover fields
		// that are still null when no task or alert has run yet.
		try { progressDialog.dismiss(); } catch (Exception e) { }
		try { alert.dismiss(); } catch (Exception e) { }
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_creditcarddetail, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue;
	    switch (item.getItemId()) {
		    case android.R.id.home:
		    	onBackPressed();
		    	returnValue = true;
		    	break;
	    	case R.id.menuitem_creditcarddetail_delete:
	    		// For example, cardType 1 sends a single deleteBkmExpress request, while any other
	    		// value, such as 2, takes the token-then-DeleteCard path.
	    		if (selectedCard.cardType == 1) //eger kart bkm ise
	    			Commons.runTask(new deleteBkmExpressTask());
	    		else //eger mastercard ise
	    			Commons.runTask(new deleteCardTask());
	    		returnValue = true;
		    	break;
	    	default:
	    		returnValue = super.onOptionsItemSelected(item);
	    }
	    return returnValue;
	}
	
	/**
	 * Deletes a card in two stages. The background step asks the getPaymentToken endpoint for a
	 * token. Then onPostExecute, on returnCode "0", stores that token in the app and starts
	 * DeleteCard with the card name as the alias and the client's msisdn.
	 */
	private class deleteCardTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
		@Override
		protected void onPreExecute() {
			// Created once and reused, so every task and callback here shows and dismisses the
			// same dialog.
			if (progressDialog == null)
				progressDialog = Commons.getProgressDialog(CreditCardDetailActivity.this);
			try {
				if (!progressDialog.isShowing())
					progressDialog.show();
			}
			catch (Exception ex) { }
		}
		@Override
		protected Classes.GenericReturn doInBackground(Object... arg0) {
			Classes.GenericReturn genericReturn = null;
			try{
				JSONObject postDataJSON = new JSONObject();
				// Any exception while building or sending the request leaves genericReturn null,
				// which onPostExecute treats as nothing to do.
				postDataJSON.put("tokenCode", GetirApp.getInstance().getTokenCode());
				
				postDataJSON.put("paymentMethod", 1);//Kart ile ödeme
				postDataJSON.put("isV2", true);//MasterPass alanları ile ilgili sistem
				postDataJSON.put("masterPassValidationType", "00");
				
				genericReturn = Commons.HttpPostJson("getPaymentToken", postDataJSON);
			}
			catch (Exception ex) { }
			return genericReturn;
		}
		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {
			// The progress dialog is left showing when the request succeeds, because the
			// DeleteCard flow keeps it up until its fragment appears or the log task ends.
			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					try {
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);
						if (resultJSONObject.getString("returnCode").equals("0")) {
							GetirApp.getInstance().setMasterPassToken(resultJSONObject.getString("paymentToken"));
							
							//Alınan token ile MasterPass kart silme işlemini başlatıyoruz.
							GetirApp.getInstance().getMfsRunner().DeleteCard(CreditCardDetailActivity.this, GetirApp.getInstance().getMasterPassToken(), selectedCard.getCardName(), GetirApp.getInstance().getClient().getMsisdn(), new IMfsAction() {
								@Override
								public void onCompleted(MfsResponse mfsResponse) {
									// Both outcomes are sent to the server with the card alias and
									// the SDK's response code and description. The final flag
									// tells the log task whether to close the screen.
									if (mfsResponse.getResult()) { //eger kart silme basarili ise
										JSONObject extras = new JSONObject();
										try {
											extras.put("alias", selectedCard.cardName);
										}
										catch (Exception ex) { }
										
										Commons.runTask(new logPaymentEventTask("CLIENT_DELETE_CARD_SUCCESS", extras, mfsResponse.getResponseCode(), mfsResponse.getResponseDescription(), true));
									}
									else { //eger kart silme basarisiz ise
										JSONObject extras = new JSONObject();
										try {
											extras.put("alias", selectedCard.cardName);
										}
										catch (Exception ex) { }
										Commons.runTask(new logPaymentEventTask("CLIENT_DELETE_CARD_FAIL", extras, mfsResponse.getResponseCode(), mfsResponse.getResponseDescription(), false));
									}
								}
								
								@Override
								public void onCanceled() { }
								
								@Override
								public void onMobileNoEntered(String mobileNo) { }
								
								@Override
								public void onGetFirst6Digits(String first6Digits) { }
								
								@Override
								public void onGetCardType(int cardType) { }
								
								@Override
								public void onFragmentShown(MfsResponse mfsResponse) {
									// runOnUiThread makes the dialog call run on the main thread,
									// whichever thread delivers this callback.
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											try { progressDialog.dismiss(); } catch (Exception ex) { }
										}
									});
								}
								
								@Override
								public void onShowTermsAndConditions() { }
								
								@Override
								public void onShowProgress() {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (progressDialog == null)
												progressDialog = Commons.getProgressDialog(CreditCardDetailActivity.this);
											try {
												if (!progressDialog.isShowing())
													progressDialog.show();
											}
											catch (Exception ex) { }
										}
									});
								}
							}, true);
						}
						else {
							// A non-zero returnCode or an unparsable response only hides the
							// progress dialog, with no message to the user.
							try { progressDialog.dismiss(); } catch (Exception ex) { }
						}
					}
					catch (Exception ex) {
						try { progressDialog.dismiss(); } catch (Exception ex1) { }
					}
				}
				else {
					try { progressDialog.dismiss(); } catch (Exception ex) { }
					// The previous toast is cancelled first, so repeated failures do not queue
					// several warnings.
					try { toast.cancel(); } catch (Exception ex) { }
					toast = Toast.makeText(CreditCardDetailActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
	}
	
	/**
	 * Reports a deletion outcome to the logPaymentEvent endpoint. The server's reply is ignored,
	 * so the screen closes after a successful deletion even if the logging itself fails.
	 */
	private class logPaymentEventTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
		private String event, resultCode, resultMessage;
		private JSONObject extra;
		private boolean deletionSuccessful;
		
		public logPaymentEventTask(String event, JSONObject extra, String resultCode, String resultMessage, boolean deletionSuccessful) {
			this.event = event;
			this.extra = extra;
			this.resultCode = resultCode;
			this.resultMessage = resultMessage;
			this.deletionSuccessful = deletionSuccessful;
		}
		
		@Override
		protected void onPreExecute() { }
		
		@Override
		protected Classes.GenericReturn doInBackground(Object... arg0) {
			Classes.GenericReturn genericReturn = null;
			try {
				JSONObject postDataJSON = new JSONObject();
				postDataJSON.put("tokenCode", GetirApp.getInstance().getTokenCode());
				postDataJSON.put("event", this.event);
				postDataJSON.put("extra", this.extra);
				postDataJSON.put("resultCode", this.resultCode);
				postDataJSON.put("resultMessage", this.resultMessage);
				genericReturn = Commons.HttpPostJson("logPaymentEvent", postDataJSON);
			}
			catch (Exception ex) { }
			return genericReturn;
		}
		
		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {
			// Runs after the log request whatever its result, so closing the screen waits until
			// the event has been sent.
			if (this.deletionSuccessful) { //eger kart silme basarili ise sayfayi kapat
				finish();
			}
			else { //eger kart silme basarisiz ise
				try { progressDialog.dismiss(); } catch (Exception ex) { }
			}
		}
	}
	
	/**
	 * Removes a card through deleteBkmExpress, which needs only the session token. On returnCode
	 * "0" the screen closes; otherwise the server's returnMessage is shown in an alert.
	 */
	private class deleteBkmExpressTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
		@Override
		protected void onPreExecute() {
			if (progressDialog == null)
				progressDialog = Commons.getProgressDialog(CreditCardDetailActivity.this);
			try {
				if (!progressDialog.isShowing())
					progressDialog.show();
			}
			catch (Exception ex) { }
		}
		@Override
		protected Classes.GenericReturn doInBackground(Object... arg0) {
			Classes.GenericReturn genericReturn = null;
			try{
				JSONObject postDataJSON = new JSONObject();
				postDataJSON.put("tokenCode", GetirApp.getInstance().getTokenCode());
				
				genericReturn = Commons.HttpPostJson("deleteBkmExpress", postDataJSON);
			}
			catch (Exception ex) { }
			return genericReturn;
		}
		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {
			// The dialog is hidden before the result is examined, since every outcome below ends
			// the wait.
			try { progressDialog.dismiss(); } catch (Exception ex) { }
			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					try {
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);
						if (resultJSONObject.getString("returnCode").equals("0")) { //eger bkm kart silme basarili ise
							finish(); //sayfayi kapat
						}
						else { //eger bkm kart silme basarisiz ise
							// Any alert still open is dismissed before a new one replaces the
							// field, so only one error dialog is shown.
							try { alert.dismiss(); } catch (Exception ex) { }
							//Kart silme işlemi sırasında bir hata oluştuğunda dönen hata mesajını gösteriyoruz.
							try {
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});
								alert.show();
							}
							catch (Exception ex) { }
						}
					}
					catch (Exception ex) {
					}
				}
				else {
					try { toast.cancel(); } catch (Exception ex) { }
					toast = Toast.makeText(CreditCardDetailActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
	}	
}

/*
 * Shows the user's saved payment cards in a list, either to return a chosen card to the calling
 * screen (when the isSelect extra is true) or to open card details, the add-card screen or the BKM
 * linking flow. On each onResume, unless shouldRefresh was cleared, three steps run in a chain.
 * getPaymentOptionsTask loads the debit limits and the hasBKM flag, then always starts
 * getCardsTask, which gets a payment token, asks the MfsRunner for cards and then runs
 * CheckMasterPassEndUser, whose onCompleted callback rebuilds creditCardsArrayList and the
 * adapter. That callback also starts background posts that sync the cards and report their status;
 * the status reply may store a MasterPassAction on the GetirApp singleton, which
 * configureAdditionalButton reads to show a link or unblock prompt. The tasks share the
 * progressDialog, alert and toast fields and do their UI work on the main thread.
 */
package com.dorvano;

import android.app.Dialog;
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantefen.bexandroidsdk.core.BEXStarter;
import com.lantefen.bexandroidsdk.core.BEXSubmitConsumerListener;
import com.dorvano.adapters.CreditCardRecyclerViewAdapter;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Classes.CreditCard;
import com.dorvano.helpers.Classes.DebitCardLimit;
import com.dorvano.helpers.Classes.GenericReturn;
import com.dorvano.helpers.Classes.MasterPassType;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.DividerItemDecoration;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.google.gson.reflect.TypeToken;
import com.beldevex.common.Card;
import com.beldevex.common.MfsResponse;
import com.beldevex.mfs.IMfsAction;
import com.beldevex.mfs.IMfsGetCardsResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every inner task and callback reads and writes these fields directly, so each load replaces the
 * shared list, adapter and limits rather than merging with them.
 */
public class PaymentOptionsActivity extends GetirBaseActivity {
	
	private Toolbar toolbar;

	/**
	 * One progress dialog is reused by every task: it is created on first use and shown only if it
	 * is not already showing, so overlapping tasks don't stack dialogs.
	 */
	private Dialog progressDialog;
	
	private RecyclerView itemRecyclerView;
	private LinearLayout debitCardLimitLinearLayout;
	private TextView debitCardLimitTextView;
	private Button additionalButton;
	private RecyclerView.LayoutManager itemLayoutManager;
	private CreditCardRecyclerViewAdapter itemAdapter;
	/**
	 * Kept so that a new connection-warning toast can cancel the previous one instead of queueing
	 * behind it.
	 */
	private Toast toast;
	
	/**
	 * Rebuilt from scratch in each onCompleted callback: saved cards first, then the synthetic
	 * add-card row and possibly a BKM row, told apart by cardType.
	 */
	private ArrayList<CreditCard> creditCardsArrayList; 
	/**
	 * Parsed from the getPaymentOptions reply and kept from the previous load when that reply
	 * fails; if it is null, handleDebitCardWarningText falls into its catch and keeps the warning
	 * visible.
	 */
	private ArrayList<DebitCardLimit> debitCardLimits;
	/**
	 * When true, tapping a card returns it to the caller through setResult and the BKM rows are
	 * left out; when false, taps open detail screens.
	 */
	private boolean isSelect;
	/**
	 * JSON text whose masterPassAmount field is compared with each debit card limit; it is also
	 * passed unchanged to the adapter.
	 */
	private String chargeAmount;
	
	/**
	 * Request codes for startActivityForResult; only REQUEST_PROMOTE has its own branch in
	 * onActivityResult, and every other code falls into the shouldRefresh handling there.
	 */
	private final int REQUEST_PROMOTE = 4124;
	private final int REQUEST_ADD_TO_MASTERPASS = 4619;
	private final int REQUEST_LINK_TO_MASTERPASS = 4241;
	
	/**
	 * Reset to false before each getPaymentOptions reply is read and set only when the reply holds
	 * a bkm object; decides whether the list gets a BKM row (type 1) or a link row (type 2).
	 */
	private boolean hasBKM = false;
	
	/**
	 * Single slot for the current alert dialog; several paths dismiss whatever is stored here
	 * before replacing it, and the button listeners close the dialog through this field.
	 */
	private GetirAlertDialog alert;
	/**
	 * Taken from the action extra at launch or from a REQUEST_PROMOTE result; only the link and
	 * unblock values start MasterPassActivity.
	 */
	private String masterPassAction;
	/**
	 * Read in onResume: true reloads everything through getPaymentOptionsTask, false only rebinds
	 * the additional button. It is cleared when this screen opens MasterPassActivity itself, and
	 * overwritten from the shouldRefresh extra of any result other than REQUEST_PROMOTE.
	 */
	private boolean shouldRefresh = true;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditcards);

		toolbar = (Toolbar) findViewById(R.id.creditcards_toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			// The home-as-up arrow is routed to onBackPressed in onOptionsItemSelected, and the
			// title is hidden because the layout supplies its own header.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		// The extra is read defensively, so a missing extra leaves isSelect false.
		isSelect = false;
		try {
			isSelect = getIntent().getBooleanExtra("isSelect", false);
		} catch (Exception e) {}
		
		try {
			// May be null when the caller sends no amount; the debit warning code then lands in
			// its catch and keeps the warning visible.
			chargeAmount = getIntent().getStringExtra("chargeAmount");
		} catch (Exception e) {}

		itemRecyclerView = (RecyclerView) findViewById(R.id.creditcards_creditCardsRecyclerView);
		debitCardLimitLinearLayout = (LinearLayout) findViewById(R.id.creditcards_debitCardLimitLinearLayout);
		debitCardLimitTextView = (TextView) findViewById(R.id.creditcards_debitCardLimitTextView);
		additionalButton = (Button) findViewById(R.id.creditcards_additionalButton);

		try {
			// If the layout has no such RecyclerView, the catch swallows the failure and the list
			// is never set up.
			itemLayoutManager = new LinearLayoutManager(this);
			itemRecyclerView.setLayoutManager(itemLayoutManager);
			itemRecyclerView.setItemAnimator(new DefaultItemAnimator());
			itemRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
		} catch (Exception e) {}
		
		try {
			// A missing action extra makes equals throw on null; the catch absorbs it and leaves
			// shouldRefresh true, so onResume loads the list as usual.
			masterPassAction = getIntent().getStringExtra("action");
			// For the link and unblock actions the MasterPassActivity flow starts at once and
			// shouldRefresh is cleared, so onResume only shows the additional button and the
			// result handler then decides whether to reload or finish. ADD_CARDS_TO_MASTERPASS
			// matches but does nothing, so the normal load runs.
			if (masterPassAction.equals("LINK_MASTERPASS_TO_GETIR")) {
				startActivityForResult(new Intent(this, MasterPassActivity.class).putExtra("type", MasterPassType.LINK_ACCOUNT).putExtra("alias", ""), REQUEST_ADD_TO_MASTERPASS);
				shouldRefresh = false;
			} else if (masterPassAction.equals("MASTERPASS_BLOCKED_ACCOUNT")) {
				startActivityForResult(new Intent(this, MasterPassActivity.class).putExtra("type", MasterPassType.UNBLOCK).putExtra("alias", ""), REQUEST_ADD_TO_MASTERPASS);
				shouldRefresh = false;
			} else if (masterPassAction.equals("ADD_CARDS_TO_MASTERPASS")) {

			}
		} catch (Exception e) {}
    }
    
    @Override
	public void onResume(){
		super.onResume();
		// onResume also runs after every return from a child screen, so while shouldRefresh is
		// true the whole options-then-cards chain runs again each time.
		if (shouldRefresh) {
			Commons.runTask(new getPaymentOptionsTask());
		} else {
			configureAdditionalButton();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating a menu, so the toolbar shows only the home-as-up arrow.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
			case android.R.id.home:
				// The home arrow behaves exactly like the system back button, including hiding the
				// keyboard.
				onBackPressed();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onBackPressed(){
		// Hides any open soft keyboard before the default back handling finishes the activity.
		Commons.hideKeyboard(PaymentOptionsActivity.this);
		
		super.onBackPressed();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		
		// A promote result is handled like the action extra in onCreate: a link or unblock action
		// chains straight into MasterPassActivity and suppresses the reload.
		if(requestCode == REQUEST_PROMOTE){
			if (resultCode == RESULT_OK) {
				try {
					// data may be null even on RESULT_OK; the catch then keeps the previous
					// masterPassAction, which may still hold the value from the launch intent.
					masterPassAction = data.getStringExtra("action");
				} catch (Exception e) {}
				if (masterPassAction != null) {
					if (masterPassAction.equals("LINK_MASTERPASS_TO_GETIR")) {
						startActivityForResult(new Intent(this, MasterPassActivity.class).putExtra("type", MasterPassType.LINK_ACCOUNT).putExtra("alias", ""), REQUEST_ADD_TO_MASTERPASS);
						shouldRefresh = false;
					} else if (masterPassAction.equals("MASTERPASS_BLOCKED_ACCOUNT")) {
						startActivityForResult(new Intent(this, MasterPassActivity.class).putExtra("type", MasterPassType.UNBLOCK).putExtra("alias", ""), REQUEST_ADD_TO_MASTERPASS);
						shouldRefresh = false;
					} else if (masterPassAction.equals("ADD_CARDS_TO_MASTERPASS")) {
		
					}
				}
			}
		} else {
			// Any other request code lands here, including the link and unblock flows. A null data
			// intent throws and leaves shouldRefresh at its previous value, and an intent without
			// the extra sets it to false. Android delivers onActivityResult before onResume, so
			// this value decides whether the list reloads.
			try {
				shouldRefresh = data.getBooleanExtra("shouldRefresh", false);
			} catch (Exception e) {}
			// With no reload and no cards loaded there is nothing to show, so the screen closes.
			// Example: the activity was launched with LINK_MASTERPASS_TO_GETIR, the user backs out
			// of MasterPassActivity, which returns no data, and the list was never fetched.
			if (shouldRefresh == false) {
				try {
					if (creditCardsArrayList == null || creditCardsArrayList.size() == 0) {
						finish();
					}
				} catch (Exception e) {}
			}
		}
	}
	
	/**
	 * Shows the extra button only when the GetirApp singleton holds a MasterPassAction with
	 * additionalButton set; otherwise it hides the button and removes its listener so that taps do
	 * nothing.
	 */
	private void configureAdditionalButton() {
		if (GetirApp.getInstance().getMasterPassAction() != null && GetirApp.getInstance().getMasterPassAction().additionalButton != null) {
			additionalButton.setText(GetirApp.getInstance().getMasterPassAction().additionalButton.text);
			additionalButton.setVisibility(View.VISIBLE);
			additionalButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The action code is read again at click time, so a MasterPassAction stored
					// later by setMasterPassCardStatusTask changes what this click does; codes
					// other than 1 and 2 do nothing.
					if (GetirApp.getInstance().getMasterPassAction().action == 1) {
						// Code 1 offers the link flow: the positive button opens
						// MasterPassActivity with LINK_ACCOUNT, and each button sends its own
						// event name through Commons.sendEvent.
						alert = Commons.getAlertDialog(getActivityContext());
						alert.setTitle(GetirApp.getInstance().getMasterPassAction().title);
						alert.setMessage(GetirApp.getInstance().getMasterPassAction().message);
						alert.setButton(Dialog.BUTTON_POSITIVE, GetirApp.getInstance().getMasterPassAction().positiveButton, new OnClickListener() {
							@Override
							public void onClick(View v) {
								Commons.sendEvent("MasterPassLinkPopupPositiveClicked");
								startActivityForResult(new Intent(PaymentOptionsActivity.this, MasterPassActivity.class).putExtra("type", MasterPassType.LINK_ACCOUNT).putExtra("alias", ""), REQUEST_LINK_TO_MASTERPASS);
								alert.dismiss();
							}
						});
						alert.setButton(Dialog.BUTTON_NEGATIVE, GetirApp.getInstance().getMasterPassAction().negativeButton, new OnClickListener() {
							@Override
							public void onClick(View v) {
								Commons.sendEvent("MasterPassLinkPopupNegativeClicked");
								alert.dismiss();
								// Rebinding after the negative button keeps the button in step
								// with whatever action is stored at that moment.
								configureAdditionalButton();
							}
						});
						alert.show();
						Commons.sendEvent("MasterPassLinkPopupShown");
					} else if (GetirApp.getInstance().getMasterPassAction().action == 2) {
						alert = Commons.getAlertDialog(getActivityContext());
						alert.setTitle(GetirApp.getInstance().getMasterPassAction().title);
						alert.setMessage(GetirApp.getInstance().getMasterPassAction().message);
						alert.setButton(Dialog.BUTTON_POSITIVE, GetirApp.getInstance().getMasterPassAction().positiveButton, new OnClickListener() {
							@Override
							public void onClick(View v) {
								Commons.sendEvent("MasterPassUnblockPopupPositiveClicked");
								startActivityForResult(new Intent(PaymentOptionsActivity.this, MasterPassActivity.class).putExtra("type", MasterPassType.UNBLOCK).putExtra("alias", ""), REQUEST_LINK_TO_MASTERPASS);
								alert.dismiss();
							}
						});
						alert.setButton(Dialog.BUTTON_NEGATIVE, GetirApp.getInstance().getMasterPassAction().negativeButton, new OnClickListener() {
							@Override
							public void onClick(View v) {
								Commons.sendEvent("MasterPassUnblockPopupNegativeClicked");
								alert.dismiss();
								configureAdditionalButton();
							}
						});
						alert.show();
						Commons.sendEvent("MasterPassUnblockPopupShown");
					}
				}
			});
		} else {
			additionalButton.setVisibility(View.GONE);
			additionalButton.setOnClickListener(null);
		}
	}
	
	/**
	 * Sets the visibility of the debit-limit panel only in select mode; outside it the panel's
	 * visibility is left untouched.
	 */
	private void handleDebitCardWarningText() {
		if (isSelect) {
			boolean hasAtLeastOneDebitCard = false;
			for (CreditCard card : creditCardsArrayList) {
				try {
					// A card counts, through hasAtLeastOneDebitCard, when the seventh character of
					// its status string is '1'; a status shorter than seven characters throws and
					// that card is skipped.
					if (card.getCardStatus().charAt(6) == '1') {
						hasAtLeastOneDebitCard = true;
						break;
					}
				} catch (Exception e) {}
			}
			
			if (hasAtLeastOneDebitCard) {
				debitCardLimitLinearLayout.setVisibility(View.VISIBLE);
				
				// One entry per card and limit pair. An entry is false only when the bank codes
				// match, the card counts as debit and the amount is below the limit; any other
				// pair adds true, and a single true keeps the panel visible.
				ArrayList<Boolean> chargeAmountGreaterThanOrEqualToLimitList = new ArrayList<Boolean>();

				try {
					// Example: masterPassAmount 5000 and one debit card whose bankIca matches a
					// single limit of 10000 gives [false], so the panel hides. Adding a second
					// limit for another bank makes the list [false, true], and the panel stays.
					long chargeAmountLong = new JSONObject(chargeAmount).getLong("masterPassAmount");
	
					for (CreditCard creditCard : creditCardsArrayList) {
						for (DebitCardLimit debitCardLimit : debitCardLimits) {
							try {
								if (creditCard.getBankIca().equals(debitCardLimit.bankIca) == true && creditCard.getCardStatus().charAt(6) == '1' && chargeAmountLong < debitCardLimit.limit) {
									chargeAmountGreaterThanOrEqualToLimitList.add(false);
								}
								else {
									chargeAmountGreaterThanOrEqualToLimitList.add(true);
								}
							} catch (Exception e) {}
						}
					}
				} catch (Exception e) {
					// A null or unparsable chargeAmount, a missing masterPassAmount or a null
					// debitCardLimits ends here, and the forced true entry keeps the panel
					// visible.
					chargeAmountGreaterThanOrEqualToLimitList.add(true);
				}

				// An empty list, for example when debitCardLimits is an empty array, leaves this
				// flag true and hides the panel.
				boolean allOfThemAreLessThanLimit = true;
				for (boolean chargeAmountGreaterThanOrEqualToLimit : chargeAmountGreaterThanOrEqualToLimitList) {
					if (chargeAmountGreaterThanOrEqualToLimit) {
						allOfThemAreLessThanLimit = false;
						break;
					}
				}
				
				if (allOfThemAreLessThanLimit) {
					debitCardLimitLinearLayout.setVisibility(View.GONE);
				}
			}
			else {
				debitCardLimitLinearLayout.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Second step of the load chain, started only by getPaymentOptionsTask. It fetches a payment
	 * token, then uses it with the client's msisdn to ask the MfsRunner for cards and to check the
	 * end user; the list is built in the last callback.
	 */
	private class getCardsTask extends AsyncTask<Object, Integer, GenericReturn> {
		
		public getCardsTask(){}
		
		@Override
		protected void onPreExecute() {
			// The previous task has already dismissed the shared dialog, so it reappears here for
			// the token request.
			if (progressDialog == null) {
				progressDialog = Commons.getProgressDialog(PaymentOptionsActivity.this);
			}
			try {
				if (progressDialog.isShowing() == false) {
					progressDialog.show();
				}
			} catch (Exception e) {}
		}
		
		@Override
		protected GenericReturn doInBackground(Object... params) {
			GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				// Constant parameters sent with every token request from this screen.
				obj.put("paymentMethod", 1);
				obj.put("isV2", true);
				obj.put("masterPassValidationType", "00");
				genericReturn = Commons.HttpPostJson("getPaymentToken", obj);
			} catch (Exception e) {}
			// Null when building or sending the request throws; onPostExecute then skips its whole
			// body.
			return genericReturn;
		}
		
		@Override
		protected void onPostExecute(GenericReturn genericReturn) {
			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					try {
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);
						final String returnCode = resultJSONObject.getString("returnCode");
						if (returnCode.equals("0")) {
							// The token is stored on the GetirApp singleton first because both
							// GetCards and CheckMasterPassEndUser read it back from there.
							GetirApp.getInstance().setMasterPassToken(resultJSONObject.getString("paymentToken"));
							GetirApp.getInstance().getMfsRunner().GetCards(GetirApp.getInstance().getClient().getMsisdn(), GetirApp.getInstance().getMasterPassToken(), new IMfsGetCardsResponse() {
								@Override
								public void onCardsFetched(Object source, final MfsResponse mfsResponse) {
									// The callback's work is posted to the main thread because it
									// touches dialogs and views.
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											final MfsResponse getCardsMfsResponse = mfsResponse;
											
											try {
												progressDialog.dismiss();
											} catch (Exception e) {}
											
											// Only these two response codes are reported through
											// logPaymentEventTask; the end-user check below runs
											// either way.
											if (getCardsMfsResponse.getResponseCode().equals("E_INTERNET_CONNECTION") || getCardsMfsResponse.getResponseCode().equals("E_NO_CARD_FOUND")) {
												JSONObject extras = new JSONObject();
												try {
													extras.put("alias", "");
												} catch (Exception e) {}
												Commons.runTask(new logPaymentEventTask("CLIENT_GET_CARDS_FAIL", extras, getCardsMfsResponse.getResponseCode(), ""));
											}
											
											// The list is built only when this check completes;
											// onCanceled and the other callbacks do nothing, so a
											// cancelled check leaves the previous list and adapter
											// in place.
											GetirApp.getInstance().getMfsRunner().CheckMasterPassEndUser(PaymentOptionsActivity.this, GetirApp.getInstance().getMasterPassToken(), GetirApp.getInstance().getClient().getMsisdn(), new IMfsAction() {
												
												@Override
												public void onShowTermsAndConditions() {
													
												}
												
												@Override
												public void onShowProgress() {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															// Shows the shared progress dialog again when the
															// check signals progress, creating it if no task has
															// yet.
															if (progressDialog == null) {
																progressDialog = Commons.getProgressDialog(PaymentOptionsActivity.this);
															}
															try {
																if (progressDialog.isShowing() == false) {
																	progressDialog.show();
																}
															} catch (Exception e) {}
														}
													});
												}
												
												@Override
												public void onMobileNoEntered(String mobileNo) {
													
												}
												
												@Override
												public void onGetFirst6Digits(String first6Digits) {
													
												}
												
												@Override
												public void onGetCardType(int cardType) {
													
												}
												
												@Override
												public void onFragmentShown(MfsResponse fragmentResponse) {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															
														}
													});
													
												}
												
												@Override
												public void onCompleted(final MfsResponse mfsResponse) {
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															// Reports the card status from the check result; the
															// reply may store a MasterPassAction and show the
															// link or unblock prompt.
															Commons.runTask(new setMasterPassCardStatusTask(mfsResponse.getCardStatus()));
															
															Commons.hideKeyboard(PaymentOptionsActivity.this);
															
															// A fresh list replaces the old one, so cards from
															// an earlier load never linger.
															creditCardsArrayList = new ArrayList<CreditCard>();
															
															// On a connection error from the check, only the
															// warning alert is shown, and the list then holds
															// just the synthetic rows added below.
															if (mfsResponse.getResponseCode().equals("E_INTERNET_CONNECTION")) {
																try {
																	alert.dismiss();
																} catch (Exception e) {}
																try {
																	alert = Commons.getAlertDialog(getActivityContext());
																	alert.setMessage(PaymentOptionsActivity.this.getString(R.string.warning_check_connection));
																	alert.setButton(Dialog.BUTTON_NEUTRAL, PaymentOptionsActivity.this.getString(R.string.alert_OK), new View.OnClickListener() {
														                @Override
														                public void onClick(View v) {
														                   	alert.dismiss();
														                }
														            });
																	alert.show();
																} catch (Exception e) {}
															} else {
																// The cards come from the earlier GetCards response,
																// captured as getCardsMfsResponse, not from the
																// check's own response; each one is wrapped in a
																// CreditCard.
																List<Card> cards = getCardsMfsResponse.getCards();
																if (cards != null) {
																	Card cd;
																	for(int i = 0; i < cards.size(); i++) {
																		cd = cards.get(i);
																		creditCardsArrayList.add(new CreditCard(cd));
																	}
																}
																
																// The sync task copies only cardType 0 entries in
																// its constructor, so it takes the saved cards
																// before the synthetic rows are appended below.
																Commons.runTask(new syncCreditCardTask(creditCardsArrayList));
																
																// Runs on the saved cards alone, before the add-card
																// row is appended.
																handleDebitCardWarningText();
															}
															
															try {
																// Row order: saved cards, then the add-card row
																// (type 3). With BKM enabled outside select mode, a
																// linked account puts a BKM row (type 1) just before
																// the add row, otherwise a link row (type 2) goes
																// after it. Example with two cards: [card, card,
																// bkm, add] or [card, card, add, link].
																CreditCard addCreditCard = new CreditCard(PaymentOptionsActivity.this.getString(R.string.button_addNewCreditCard), 3);
																creditCardsArrayList.add(addCreditCard);
																
																if (isSelect == false && GetirApp.getInstance().getInitConfig().isBKMEnabled) {
																	if (hasBKM) {
																		CreditCard bkmCard = new CreditCard(getString(R.string.bkm_express), 1);
																		creditCardsArrayList.add(creditCardsArrayList.size() - 1, bkmCard);
																	}
																	else {
																		CreditCard addBkm = new CreditCard(getString(R.string.link_bkm_express), 2);
																		creditCardsArrayList.add(addBkm);
																	}
																}
																
																// A new adapter is made on every load and gets the
																// same limits, amount and mode that the warning
																// panel uses.
																itemAdapter = new CreditCardRecyclerViewAdapter(creditCardsArrayList, debitCardLimits, isSelect, chargeAmount, PaymentOptionsActivity.this);
																itemAdapter.setOnItemClickListener(new CreditCardRecyclerViewAdapter.OnItemClickListener() {
																	@Override
																	public void onItemClick(View view, int position) {
																		// Types 0 and 1 either return the card as JSON to
																		// the caller and finish (select mode) or open
																		// CreditCardDetailActivity. Type 3 opens
																		// AddCardActivity and type 2 starts the linking
																		// request.
																		CreditCard currentCard = itemAdapter.getItemAt(position);
																		if (currentCard.cardType == 0) {
																			if (isSelect) {
																				Intent resultIntent = new Intent();
																				resultIntent.putExtra("selectedCard", GetirApp.getInstance().gson.toJson(currentCard));
																				setResult(RESULT_OK, resultIntent);
																				finish();
																			} else {
																				startActivity(new Intent(PaymentOptionsActivity.this, CreditCardDetailActivity.class).putExtra("selectedCard", GetirApp.getInstance().gson.toJson(currentCard)));
																			}
																		} else if (currentCard.cardType == 1) {
																			if (isSelect) {
																				Intent resultIntent = new Intent();
																				resultIntent.putExtra("selectedCard", GetirApp.getInstance().gson.toJson(currentCard));
																				setResult(RESULT_OK, resultIntent);
																				finish();
																			} else {
																				startActivity(new Intent(PaymentOptionsActivity.this, CreditCardDetailActivity.class).putExtra("selectedCard", GetirApp.getInstance().gson.toJson(currentCard)));
																			}
																		} else if (currentCard.cardType == 3) {
																			startActivity(new Intent(PaymentOptionsActivity.this, AddCardActivity.class));
																		} else if (currentCard.cardType == 2) {
																			Commons.runTask(new linkBKMAccountTask());
																		}
																	}
																});
																
																itemRecyclerView.setAdapter(itemAdapter);
															} catch (Exception e) {}
														}
													});
												}
												
												@Override
												public void onCanceled() {
													
												}
											}, true);
										}
									});
								}
							}, true);
						} else {
							// A non-zero returnCode only closes the dialog and leaves the list as
							// it was, with no message.
							try {
								progressDialog.dismiss();
							} catch (Exception e) {}
						}
					} catch (Exception e) {
						try {
							progressDialog.dismiss();
						} catch (Exception ex) {}
					}
				} else {
					// A transport failure (exception set) shows a short connection toast, while a
					// null result skips this whole block.
					try {
						progressDialog.dismiss();
					} catch (Exception e) {}
					try {
						toast.cancel();
					} catch (Exception e) {}
					// The previous toast is cancelled first, so repeated failures show one toast
					// rather than a queue.
					toast = Toast.makeText(PaymentOptionsActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
	}
	
	/**
	 * First step of the load chain. It reads the debit card limits, their warning text and whether
	 * a bkm option exists, then always starts getCardsTask, even after a failed or null reply.
	 */
	private class getPaymentOptionsTask extends AsyncTask<Object, Integer, GenericReturn> {
		
		public getPaymentOptionsTask(){}
		
		@Override
		protected void onPreExecute() {
			if (progressDialog == null) {
				progressDialog = Commons.getProgressDialog(PaymentOptionsActivity.this);
			}
			try {
				if (progressDialog.isShowing() == false) {
					progressDialog.show();
				}
			} catch (Exception e) {}
		}
		
		@Override
		protected GenericReturn doInBackground(Object... params) {
			GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				genericReturn = Commons.HttpPostJson("getPaymentOptions", obj);
			} catch (Exception e) {}
			// A null return still reaches onPostExecute, which starts getCardsTask anyway.
			return genericReturn;
		}
		
		@Override
		protected void onPostExecute(GenericReturn genericReturn) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {}
			// Reset before parsing so that a failed or unparsable reply means no BKM row.
			hasBKM = false;
			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					try {
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);
						final String returnCode = resultJSONObject.getString("returnCode");
						if (returnCode.equals("0")) {
							// getJSONObject throws when the key is absent, so reaching the next
							// line already means bkm exists; the throw also skips the limit and
							// text parsing below, leaving debitCardLimits from the previous load.
							JSONObject bkm = resultJSONObject.getJSONObject("paymentOptions").getJSONObject("bkm");
							if (bkm != null) {
								hasBKM = true;
							}
							// Gson fills the list from the JSON array through a TypeToken so that
							// the element type survives generic erasure.
							debitCardLimits = GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONArray("debitCardLimits").toString(), new TypeToken<ArrayList<DebitCardLimit>>() {}.getType());
							debitCardLimitTextView.setText(resultJSONObject.getString("debitCardLimitText"));
						}
					} catch (Exception e) {}
				}
			}
			Commons.runTask(new getCardsTask());
		}
	}
	
	/**
	 * Posts the saved cards to syncCreditCard in the background; its reply is not read.
	 */
	private class syncCreditCardTask extends AsyncTask<Object, Integer, GenericReturn> {
		
		/**
		 * Raw-typed copy holding only cardType 0 entries, filled in the constructor so that later
		 * additions to the activity's list are not sent.
		 */
		private ArrayList creditCardsArrayList = new ArrayList<CreditCard>();
		
		public syncCreditCardTask(ArrayList<CreditCard> creditCardsArrayList) {
			if (creditCardsArrayList != null) {
				for(CreditCard card : creditCardsArrayList) {
					if (card.cardType == 0) {
						this.creditCardsArrayList.add(card);
					}
				}
			}
		}
		
		@Override
		protected void onPreExecute() {
			
		}
		
		@Override
		protected GenericReturn doInBackground(Object... params) {
			GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				// Gson turns the copied cards into a JSON array string, which is parsed back into
				// a JSONArray so it nests inside the request object.
				obj.put("creditCards", new JSONArray(GetirApp.getInstance().gson.toJson(creditCardsArrayList)));
				genericReturn = Commons.HttpPostJson("syncCreditCard", obj);
			} catch (Exception e) {}
			return genericReturn;
		}
		
		@Override
		protected void onPostExecute(GenericReturn genericReturn) {
			
		}
	}
	
	/**
	 * Posts the card status from the end-user check and acts on the returned masterPassAction:
	 * code 1 prompts the user to link, code 2 prompts the user to unblock.
	 */
	private class setMasterPassCardStatusTask extends AsyncTask<Object, Integer, GenericReturn> {
		
		private String cardStatus;
		
		public setMasterPassCardStatusTask(String cardStatus) {
			this.cardStatus = cardStatus;
		}
		
		@Override
		protected void onPreExecute() {

		}
		
		@Override
		protected GenericReturn doInBackground(Object... params) {
			GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("cardStatus", cardStatus);
				// Page identifier sent with the status; this screen always sends 1.
				obj.put("pageId", 1);
				genericReturn = Commons.HttpPostJson("setMasterPassCardStatus", obj);
			} catch (Exception e) {}
			return genericReturn;
		}
		
		@Override
		protected void onPostExecute(GenericReturn genericReturn) {
			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					try {
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);
						final String returnCode = resultJSONObject.getString("returnCode");
						if (returnCode.equals("0")) {
							try {
								// A missing masterPassAction key throws, and the catch below
								// clears the stored action and hides the additional button.
								JSONObject jsonAction = resultJSONObject.getJSONObject("masterPassAction");
								if (jsonAction != null) {
									Classes.MasterPassAction action = GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONObject("masterPassAction").toString(), Classes.MasterPassAction.class);
									if (action.action == 1) {
										try {
											alert.dismiss();
										} catch (Exception e) {}
										try {
											// If the stored action already has the same code, the
											// prompt is not shown again and only the button is
											// rebound. Otherwise the new action is stored first,
											// so configureAdditionalButton, called after a
											// negative tap, shows its text.
											if (GetirApp.getInstance().getMasterPassAction() != null && GetirApp.getInstance().getMasterPassAction().action == action.action) {
												configureAdditionalButton();
												return;
											}
											GetirApp.getInstance().setMasterPassAction(action);
											alert = Commons.getAlertDialog(getActivityContext());
											alert.setTitle(action.title);
											alert.setMessage(action.message);
											alert.setButton(Dialog.BUTTON_POSITIVE, action.positiveButton, new OnClickListener() {
												@Override
												public void onClick(View v) {
													Commons.sendEvent("MasterPassLinkPopupPositiveClicked");
													startActivityForResult(new Intent(PaymentOptionsActivity.this, MasterPassActivity.class).putExtra("type", MasterPassType.LINK_ACCOUNT).putExtra("alias", ""), REQUEST_LINK_TO_MASTERPASS);
													alert.dismiss();
												}
											});
											alert.setButton(Dialog.BUTTON_NEGATIVE, action.negativeButton, new OnClickListener() {
												@Override
												public void onClick(View v) {
													Commons.sendEvent("MasterPassLinkPopupNegativeClicked");
													alert.dismiss();
													configureAdditionalButton();
												}
											});
											alert.show();
											Commons.sendEvent("MasterPassLinkPopupShown");
										} catch (Exception e) { }
									} else if (action.action == 2) {
										try {
											alert.dismiss();
										} catch (Exception e) {}
										try {
											// Same rule as code 1, written with an else instead of
											// an early return.
											if (GetirApp.getInstance().getMasterPassAction() != null && GetirApp.getInstance().getMasterPassAction().action == action.action) {
												configureAdditionalButton();
											} else {
												GetirApp.getInstance().setMasterPassAction(action);
												alert = Commons.getAlertDialog(getActivityContext());
												alert.setTitle(action.title);
												alert.setMessage(action.message);
												alert.setButton(Dialog.BUTTON_POSITIVE, action.positiveButton, new OnClickListener() {
													@Override
													public void onClick(View v) {
														Commons.sendEvent("MasterPassUnblockPopupPositiveClicked");
														startActivityForResult(new Intent(PaymentOptionsActivity.this, MasterPassActivity.class).putExtra("type", MasterPassType.UNBLOCK).putExtra("alias", ""), REQUEST_LINK_TO_MASTERPASS);
														alert.dismiss();
													}
												});
												alert.setButton(Dialog.BUTTON_NEGATIVE, action.negativeButton, new OnClickListener() {
													@Override
													public void onClick(View v) {
														Commons.sendEvent("MasterPassUnblockPopupNegativeClicked");
														alert.dismiss();
														configureAdditionalButton();
													}
												});
												alert.show();
												Commons.sendEvent("MasterPassUnblockPopupShown");
											}
										} catch (Exception e) { }
									}
								}
							} catch (Exception e) {
								// Clearing the stored action makes configureAdditionalButton hide
								// the button.
								GetirApp.getInstance().setMasterPassAction(null);
								configureAdditionalButton();
							}
						}
					} catch (Exception e) { }
				}
			}
		}
	}
	
	/**
	 * Requests a linking token and then starts either the BEXStarter flow or a web page, depending
	 * on isBkmNativeEnabled in the reply.
	 */
	private class linkBKMAccountTask extends AsyncTask<Object, Integer, GenericReturn> {
		
		public linkBKMAccountTask(){}
		
		@Override
		protected void onPreExecute() {
			// Any progress dialog left open is closed and shown again, and it is created first if
			// no task has made one yet.
			try {
				progressDialog.dismiss();
			} catch (Exception e) {}
			if (progressDialog == null) {
				progressDialog = Commons.getProgressDialog(PaymentOptionsActivity.this);
			}
			try {
				progressDialog.show();
			} catch (Exception e) {}
		}
		
		@Override
		protected GenericReturn doInBackground(Object... params) {
			GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("isOnlyToken", true);
				genericReturn = Commons.HttpPostJson("linkBKMAccount", obj);
			} catch (Exception e) {}
			return genericReturn;
		}
		
		@Override
		protected void onPostExecute(GenericReturn genericReturn) {
			try {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			} catch (Exception e) {}
			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					try {
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);
						final String returnCode = resultJSONObject.getString("returnCode");
						if (returnCode.equals("0")) {
							if (resultJSONObject.getBoolean("isBkmNativeEnabled")) {
								// Passes the returned token and the app's API key to BEXStarter;
								// all three listener callbacks are empty, so this screen does not
								// act on the outcome directly.
								BEXStarter.startSDKForSubmitConsumer(PaymentOptionsActivity.this, resultJSONObject.getString("token"), GetirApp.getInstance().getBkmApiKey(), new BEXSubmitConsumerListener() {
									@Override
									public void onCancelled() {

									}

									@Override
									public void onFailure(int errorId, String errorMsg) {

									}

									@Override
									public void onSuccess() {

									}
								});
							} else {
								// Otherwise the HTML sent by the server is shown in
								// WebViewActivity, with isBKM set.
								String htmlContent = resultJSONObject.getString("htmlContent");
								startActivity(new Intent(PaymentOptionsActivity.this, WebViewActivity.class).putExtra("htmlContent", htmlContent).putExtra("isBKM", true));
							}
						} else {
							// A non-zero returnCode shows the server's returnMessage in a
							// one-button alert.
							try {
								alert.dismiss();
							} catch (Exception e1) {}
							
							try {
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(Dialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});
								alert.show();
							} catch (Exception e) {}
						}
					} catch (Exception e) {}
				} else {
					try {
						toast.cancel();
					} catch (Exception e) {}
					toast = Toast.makeText(PaymentOptionsActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
	}

	/**
	 * Posts a named payment event with its extra data and result fields to logPaymentEvent; the
	 * reply is not read.
	 */
	private class logPaymentEventTask extends AsyncTask<Object, Integer, GenericReturn> {

		private String event;
		private JSONObject extra;
		private String resultCode;
		private String resultMessage;

		public logPaymentEventTask(String event, JSONObject extra, String resultCode, String resultMessage) {
			this.event = event;
			this.extra = extra;
			this.resultCode = resultCode;
			this.resultMessage = resultMessage;
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected GenericReturn doInBackground(Object... params) {
			GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("event", event);
				// The extras object is nested as given; getCardsTask passes one holding an empty
				// alias.
				obj.put("extra", extra);
				obj.put("resultCode", resultCode);
				obj.put("resultMessage", resultMessage);
				genericReturn = Commons.HttpPostJson("logPaymentEvent", obj);
			} catch (Exception e) {}
			return genericReturn;
		}

		@Override
		protected void onPostExecute(GenericReturn genericReturn) {

		}
	}
}

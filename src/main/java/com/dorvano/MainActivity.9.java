package com.dorvano;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each request task below runs as an AsyncTask: onPreExecute and onPostExecute run on the UI
 * thread and doInBackground on a worker. That is why the dialog, toast and alert fields are only
 * touched outside doInBackground.
 */
public class MainActivity extends GetirBaseActivity implements OnMapReadyCallback {
	private int REQUEST_CODE_CHECKOUT;

	/**
	 * The click handlers read this field when they run, not when they are built, so they always
	 * dismiss whichever alert is current at that moment.
	 */
	private GetirAlertDialog alert;
	private Toast toast;
	/**
	 * This one progress dialog is shared by every task, so tasks that overlap reuse it rather than
	 * stacking new dialogs.
	 */
	private Dialog progressDialog;

	private class calculateCheckoutAmountsTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
		private Intent checkoutIntent;

		public calculateCheckoutAmountsTask(Intent checkoutIntent) {
			this.checkoutIntent = checkoutIntent;
		}

		protected void onPreExecute() {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}

			// The dismiss above runs first, so a progress dialog left by an earlier task is closed
			// before this one is shown. On first use the field is still null and the failed
			// dismiss is swallowed; the dialog is then created here.
			if (progressDialog == null)
				progressDialog = Commons.getProgressDialog(MainActivity.this);
			try {
				progressDialog.show();
			} catch (Exception e) {
			}
		}

		@Override
		protected Classes.GenericReturn doInBackground(Object... arg0) {
			Classes.GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				// Both flags are always sent as true from this task.
				obj.put("ignorePromo", true);
				obj.put("isDynamic", true);

				genericReturn = Commons.HttpPostJson("calculateCheckoutAmounts", obj);
			} catch (Exception e) {
			}

			return genericReturn;
		}

		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}
			// A null result or a non-null exception ends silently here. This task shows no
			// connection toast, unlike the reservation tasks.
			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					try {
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);

						// Only a returnCode that reads "0" counts as success. Any other code shows
						// the server's returnMessage instead.
						if (resultJSONObject.getString("returnCode").equals("0")) {
							// checkoutAmounts is passed on as a JSON string extra, not as a parsed
							// object.
							checkoutIntent.putExtra("checkoutAmounts", resultJSONObject.getJSONObject("checkoutAmounts").toString());

							ProductAction productAction = new ProductAction("checkout");
							Commons.sendEventWithProductAction("CheckoutSuccess", productAction);

							startActivityForResult(checkoutIntent, REQUEST_CODE_CHECKOUT);
						} else {
							try {
								alert.dismiss();
							} catch (Exception e) {
							}
							try {
								alert = Commons.getAlertDialog(MainActivity.this);
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									@Override
									public void onClick(View arg) {
										alert.dismiss();
									}
								});
								alert.show();
							} catch (Exception e) {
							}
						}
					} catch (Exception e) {
					}
				}
			}
		}
	}

	private class cancelReservationTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
		private int source;

		public cancelReservationTask(int source) {
			this.source = source;
		}

		protected void onPreExecute() {
			// REGISTER THE TIME \\
			GetirApp.getInstance().lastActionTime = Calendar.getInstance().getTimeInMillis();
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}

			if (progressDialog == null)
				progressDialog = Commons.getProgressDialog(MainActivity.this);
			try {
				progressDialog.show();
			} catch (Exception e) {
			}
		}

		@Override
		protected Classes.GenericReturn doInBackground(Object... arg0) {
			Classes.GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("source", source);

				genericReturn = Commons.HttpPostJson("cancelReservation", obj);
			} catch (Exception e) {
			}

			return genericReturn;
		}

		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}
			// A null result means building or sending the request threw. In that case nothing is
			// shown, not even the connection toast.
			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					try {
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);

						if (resultJSONObject.getString("returnCode").equals("0")) {
							// A successful cancel clears the reserved courier.
							GetirApp.reservationCourier = null;
							// Parse order
							JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
							JSONArray reasonsJsonArray = resultJSONObject.getJSONArray("cancelReasons");

							Classes.Order newOrder = GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class);
							final ArrayList<Classes.ReservationCancelReason> cancelReasons = GetirApp.getInstance().gson.fromJson(
									reasonsJsonArray.toString(), new TypeToken<List<Classes.ReservationCancelReason>>() {
									}.getType());

							// We've a new order
							if (newOrder != null) {
								try {
									if (newOrder.id != null) {
										// This id check must run before setCurrentOrder below.
										// Afterwards the ids match and OrderCreated would never
										// fire.
										if (GetirApp.getInstance().getCurrentOrder() == null || !GetirApp.getInstance().getCurrentOrder().id.equals(newOrder.id)) {
											Commons.sendEvent("OrderCreated", newOrder.id);
										}
									}
								} catch (Exception e) {
								}
							}

							// This parses the order JSON a second time, so the stored current
							// order is a separate instance from newOrder.
							GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));

							// Handle new order 
							handleReservation();
							try {
								alert.dismiss();
							} catch (Exception e) {
							}

							// Show custom dialog
							try {
								alert = Commons.getAlertDialog(MainActivity.this);
								// The message is keyed by the code from getLanguage(). If that key
								// is absent, getString throws and no cancel-reason dialog is shown
								// at all.
								alert.setMessage(resultJSONObject.getJSONObject("cancelReasonMessage").getString(GetirApp.getInstance().getLanguage()));

								// Each reason adds one neutral button. Together with
								// setCancelable(false), the user has to pick one of these buttons
								// to close the dialog.
								for (final Classes.ReservationCancelReason reason : cancelReasons) {
									alert.setNeutralButtons(reason.text, new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											// Send reason
											Commons.runTask(new reservationCancelReasonTask(reason.id));
											// Dismiss dialog
											try {
												// This dismisses the reason dialog before the field
												// is reassigned to the popup below, so the popup's
												// OK button closes the popup.
												alert.dismiss();
											} catch (Exception e) {
											}
											// If popupMessage exists
											if (reason.popupMessage != null) {
												try {
													alert = Commons.getAlertDialog(MainActivity.this, true);
													alert.setImageResource(R.drawable.reservation_expired);
													alert.setMessage(reason.popupMessage);
													alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
														@Override
														public void onClick(View arg) {
															alert.dismiss();
														}
													});
													alert.show();
												} catch (Exception e) {
												}
											}
										}
									});
								}
								alert.setCancelable(false);
								alert.show();
							} catch (Exception e) {
							}
						} else {
							try {
								alert.dismiss();
							} catch (Exception e) {
							}
							try {
								alert = Commons.getAlertDialog(MainActivity.this);
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									@Override
									public void onClick(View arg) {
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
						// The previous toast is cancelled so repeated failures replace each other
						// instead of queueing.
						toast.cancel();
					} catch (Exception e) {
					}

					toast = Toast.makeText(MainActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
	}

	private class extendReservationTimeTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
		private int source;

		public extendReservationTimeTask(int source) {
			this.source = source;
		}

		protected void onPreExecute() {
			// REGISTER THE TIME \\
			GetirApp.getInstance().lastActionTime = Calendar.getInstance().getTimeInMillis();
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}

			if (progressDialog == null)
				progressDialog = Commons.getProgressDialog(MainActivity.this);
			try {
				progressDialog.show();
			} catch (Exception e) {
			}
		}

		@Override
		protected Classes.GenericReturn doInBackground(Object... arg0) {
			Classes.GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("source", source);

				genericReturn = Commons.HttpPostJson("extendReservationTime", obj);
			} catch (Exception e) {
			}

			return genericReturn;
		}

		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}
			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					try {
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);

						if (resultJSONObject.getString("returnCode").equals("0")) {
							// Parse order
							JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");

							Classes.Order newOrder = GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class);

							// We've a new order
							if (newOrder != null) {
								try {
									if (newOrder.id != null) {
										// This id check must run before setCurrentOrder below.
										// Afterwards the ids match and OrderCreated would never
										// fire.
										if (GetirApp.getInstance().getCurrentOrder() == null || !GetirApp.getInstance().getCurrentOrder().id.equals(newOrder.id)) {
											Commons.sendEvent("OrderCreated", newOrder.id);
										}
									}
								} catch (Exception e) {
								}
							}

							GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));

							// Handle new order 
							handleReservation();
							try {
								alert.dismiss();
							} catch (Exception e) {
							}

							// Show message
							try {
								alert = Commons.getAlertDialog(MainActivity.this);
								// The message is keyed by the code from getLanguage(). A missing
								// key skips this dialog, but the order has already been stored and
								// handled above.
								alert.setMessage(resultJSONObject.getJSONObject("message").getString(GetirApp.getInstance().getLanguage()));
								alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									@Override
									public void onClick(View arg) {
										alert.dismiss();
									}
								});
								alert.show();
							} catch (Exception e) {
							}
						} else {
							try {
								alert.dismiss();
							} catch (Exception e) {
							}
							try {
								alert = Commons.getAlertDialog(MainActivity.this);
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									@Override
									public void onClick(View arg) {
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
						toast.cancel();
					} catch (Exception e) {
					}

					toast = Toast.makeText(MainActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
	}

	/**
	 * Sends the chosen cancel reason without a progress dialog; the response is ignored.
	 */
	private class reservationCancelReasonTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
		private String reasonId;

		public reservationCancelReasonTask(String reasonId) {
			this.reasonId = reasonId;
		}

		protected void onPreExecute() {
		}

		@Override
		protected Classes.GenericReturn doInBackground(Object... arg0) {
			Classes.GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("reasonId", reasonId);

				genericReturn = Commons.HttpPostJson("setReservationCancelReason", obj);
			} catch (Exception e) {
			}

			return genericReturn;
		}

		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {
		}
	}

	private class reserveCourierTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
		protected void onPreExecute() {
			// REGISTER THE TIME \\
			GetirApp.getInstance().lastActionTime = Calendar.getInstance().getTimeInMillis();
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}

			if (progressDialog == null)
				progressDialog = Commons.getProgressDialog(MainActivity.this);
			try {
				progressDialog.show();
			} catch (Exception e) {
			}
		}

		@Override
		protected Classes.GenericReturn doInBackground(Object... arg0) {
			Classes.GenericReturn genericReturn = null;
			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				// If there is no delivery address here, the exception is caught and a null result
				// is returned, so onPostExecute shows nothing.
				obj.put("addressId", GetirApp.getInstance().getDeliveryAddress().id);

				genericReturn = Commons.HttpPostJson("reserveCourier", obj);
			} catch (Exception e) {
			}

			return genericReturn;
		}

		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}
			if (genericReturn != null) {
				if (genericReturn.exception == null) {
					try {
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);

						if (resultJSONObject.getString("returnCode").equals("0")) {
							// Parse order
							JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");

							Classes.Order newOrder = GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class);

							// We've a new order
							if (newOrder != null) {
								try {
									if (newOrder.id != null) {
										// This id check must run before setCurrentOrder below.
										// Afterwards the ids match and OrderCreated would never
										// fire.
										if (GetirApp.getInstance().getCurrentOrder() == null || !GetirApp.getInstance().getCurrentOrder().id.equals(newOrder.id)) {

											Commons.sendEvent("OrderCreated", newOrder.id);
										}
									}
								} catch (Exception e) {
								}
							}

							GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));

							Commons.sendEvent("ReservationSuccessPopup");

							try {
								// This flag is set before the dialog is built, so it stays set
								// even if building the dialog fails.
								GetirApp.isReservationShowed = true;
							} catch (Exception e) {
							}

							try {
								alert.dismiss();
							} catch (Exception e) {
							}

							// Show custom dialog
							try {
								alert = Commons.getAlertDialog(MainActivity.this, true);
								// This dialog can only be closed with its positive or negative
								// button.
								alert.setCancelable(false);
								try {
									GetirApp.reservationCourier = GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONObject("courier").toString(), Classes.Courier.class);
									// courierType 5 gets its own image. Any other type, or a
									// courier object that is missing or fails to parse, falls back
									// to the default image.
									if (GetirApp.reservationCourier.courierType == 5)
										alert.setImageResource(R.drawable.doblo_reserved);
									else
										alert.setImageResource(R.drawable.ask_reservation);
								} catch (Exception e) {
									alert.setImageResource(R.drawable.ask_reservation);
								}
								// The message and both button texts come from the response. If any
								// of them is missing, the whole dialog is skipped.
								alert.setMessage(resultJSONObject.getString("message"));
								alert.setButton(AlertDialog.BUTTON_POSITIVE, resultJSONObject.getString("positiveButtonText"), new View.OnClickListener() {
									@Override
									public void onClick(View arg) {
										alert.dismiss();
										Commons.sendEvent("ReservationSuccessOk");
									}
								});
								alert.setButton(AlertDialog.BUTTON_NEGATIVE, resultJSONObject.getString("negativeButtonText"), new View.OnClickListener() {
									@Override
									public void onClick(View arg) {
										alert.dismiss();
										// Cancelling from this dialog sends source 1 with the
										// cancel request.
										Commons.runTask(new cancelReservationTask(1));
										Commons.sendEvent("ReservationSuccessCancel");
									}
								});
								alert.show();
							} catch (Exception e) {
							}

							// Handle new order 
							handleReservation();
							openReservationSocket();
						} else {
							try {
								alert.dismiss();
							} catch (Exception e) {
							}
							try {
								alert = Commons.getAlertDialog(MainActivity.this);
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									@Override
									public void onClick(View arg) {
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
						toast.cancel();
					} catch (Exception e) {
					}

					toast = Toast.makeText(MainActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
	}
}

/*
 * Shows the user's past orders in a list that loads from the server's "getOrders" call one page at
 * a time. onCreate sets up the toolbar and RecyclerView, then starts a background task for page 0.
 * A scroll listener starts tasks for later pages as the user nears the end of the list. Each task
 * shows the shared progress dialog, posts the token and page number off the main thread, then
 * builds or extends the adapter. Depending on the return code, it may instead send the user back
 * to the splash screen or show an alert.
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
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.dorvano.adapters.OrderRecyclerViewAdapter;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrdersActivity extends GetirBaseActivity {

	private RecyclerView itemRecyclerView;
	private Toolbar toolbar;
	private OrderRecyclerViewAdapter itemAdapter;
	private GetirAlertDialog alert;
	private LinearLayoutManager itemLayoutManager;
	
	private Dialog progressDialog;
	private Toast toast;
		
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		setContentView(R.layout.activity_orders);
        
    	toolbar = (Toolbar)findViewById(R.id.orders_toolbar);
		itemRecyclerView = (RecyclerView)findViewById(R.id.orders_orderRecyclerView);

		itemRecyclerView.setHasFixedSize(false);

		itemLayoutManager = new LinearLayoutManager(this);
		itemRecyclerView.setLayoutManager(itemLayoutManager);

		itemRecyclerView.setItemAnimator(new DefaultItemAnimator());
		
		// Endless-scroll check that uses the paging fields declared further down the class.
		itemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = itemRecyclerView.getChildCount();
                totalItemCount = itemLayoutManager.getItemCount();
                firstVisibleItem = itemLayoutManager.findFirstVisibleItemPosition();

                // While a load is pending, it counts as finished once the adapter holds more items
                // than at the last load. For example, the first page raising the count from 0 to
                // 10 clears the flag.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Fires when no more than visibleThreshold items lie past the visible ones. For
                // example, with 20 items, 8 visible and the first visible at position 10, 20 - 8 =
                // 12 <= 10 + 3, so it fires.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {

                    // İndirmeye başla
                	if (totalItemCount != 0 && totalItemCount % 10 == 0) {
                		// Pages are numbered from 0, so 20 items loaded gives page 2.
                		int page = (int) (totalItemCount / 10);
                		Commons.runTask(new getOrdersTask(page));
                	}

                    loading = true;
                }
            }
        });
		
    	if (toolbar != null) {
    		setSupportActionBar(toolbar);
    		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    		getSupportActionBar().setHomeButtonEnabled(true);
    		getSupportActionBar().setDisplayShowTitleEnabled(false);
    	}
		
    	Commons.runTask(new getOrdersTask(0));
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
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) 
	    {
		    case android.R.id.home:	this.onBackPressed();
									return true;
	    }
	    return super.onOptionsItemSelected(item);
	}

	/**
	 * Item count recorded when the last requested page arrived; the scroll listener compares
	 * against it to detect that loading has finished.
	 */
	private int previousTotal = 0;
	/**
	 * Starts true so scrolling cannot request another page before page 0 has arrived.
	 */
	private boolean loading = true;
	private int visibleItemCount;
	private int totalItemCount;
	private int firstVisibleItem;
	/**
	 * Number of remaining items below the visible ones at which the next page is requested.
	 */
	private int visibleThreshold = 3;

	/**
	 * Fetches one page of orders. onPreExecute and onPostExecute run on the main thread around the
	 * network call in doInBackground.
	 */
	private class getOrdersTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

		private int page;
		
		public getOrdersTask(int page) {
			this.page = page;
		}
		
		@Override
		protected Classes.GenericReturn doInBackground(Object... params) {

			// Stays null if building the request or the HTTP call throws. onPostExecute then only
			// dismisses the progress dialog.
			Classes.GenericReturn returnValue = null;

			try {

				JSONObject requestJSONObject = new JSONObject();
				
				requestJSONObject.put("tokenCode", GetirApp.getInstance().getTokenCode());
				
				requestJSONObject.put("pageNumber", page);
				
				returnValue = Commons.HttpPostJson("getOrders", requestJSONObject);

			} catch (Exception e) {
			}
			
			return returnValue;
		}

		@Override
		protected void onPostExecute(Classes.GenericReturn returnObject) {

			try {
				// The dialog is created in onPreExecute; any failure to dismiss it is ignored.
				progressDialog.dismiss();
			} catch (Exception e) {
			}

			if (returnObject != null) {
				if (returnObject.exception == null) {
				
					try {
						
						JSONObject responseJSONObject = new JSONObject(returnObject.result);

						// "0" is the success code; the other branches below handle "17", "65" and
						// everything else.
						if (responseJSONObject.getString("returnCode").equals("0")) {
							
							JSONArray ordersJSONArray = responseJSONObject.getJSONArray("orders");
							
		                    ArrayList<Classes.Order> orderList = GetirApp.getInstance().gson.fromJson(ordersJSONArray.toString(), new TypeToken<List<Classes.Order>>(){}.getType());
	                    
		                    // Page 0, or a missing adapter, replaces the whole list with a new
		                    // adapter; later pages are appended to the existing one.
		                    if (page == 0 || itemAdapter == null) {
			                    itemAdapter = new OrderRecyclerViewAdapter(orderList, OrdersActivity.this);

			                    itemAdapter.setOnItemClickListener(new OrderRecyclerViewAdapter.OnItemClickListener() {
					                @Override
					                public void onItemClick(View view, int position) {
					                	
					                    Commons.sendEvent("OldOrderDetail");

					                    // The clicked order is passed to the detail screen as a
					                    // Gson JSON string under the "order" extra.
					                    startActivity(new Intent(OrdersActivity.this, OrderDetailActivity.class).putExtra("order", GetirApp.getInstance().gson.toJson(itemAdapter.getOrder(position))));
					                }
			                    });

			                    itemRecyclerView.setAdapter(itemAdapter);
		                    }
		                    else {
		                    	itemAdapter.addOrders(orderList);
		                    }
		                    
						}
						else if (responseJSONObject.getString("returnCode").equals("17")) {

							// Code "17" returns to the splash screen, clearing activities above
							// it, and closes this screen without a message.
							startActivity(new Intent(OrdersActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							finish();
						}
						else if (responseJSONObject.getString("returnCode").equals("65")) {

							// Code "65" shows the server's message, and dismissing the alert leads
							// to the splash screen. If the alert cannot be shown, the catch below
							// goes to the splash screen directly.
							try {
								// Any earlier alert is closed first so that only one is on screen;
								// a null alert throws, and the exception is ignored.
								alert.dismiss();
							}
							catch (Exception e) {
							}
							try {
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(responseJSONObject.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});
								
								alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
									
									@Override
									public void onDismiss(DialogInterface dialog) {
										
										startActivity(new Intent(OrdersActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										finish();
									}
								});
								alert.show();
							}
							catch (Exception exAlert) {
								try {

									startActivity(new Intent(OrdersActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
									finish();
								}									
								catch (Exception e) {
								}
							}
						}
						else {
	
							// Any other code shows the server's message and leaves the user on
							// this screen.
							try {
								alert.dismiss();
							}
							catch (Exception e) {
							}
							
							try {
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(responseJSONObject.getString("returnMessage"));
								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});
								alert.show();
							}
							catch (Exception exAlert) {
							}
						}
	
					}
					catch (Exception ex) {
					}
				
				}
				else {

					// A non-null exception on the result is reported as a connection problem. The
					// previous toast is cancelled so that repeated failures do not queue up.
					try {
						toast.cancel();
					} catch (Exception e) {
					}
					
					toast = Toast.makeText(OrdersActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
			    	toast.show();
				}
			}
		}
		
		@Override
		protected void onPreExecute() {

			// A dialog left open by an overlapping task is closed, then the single dialog is
			// created once and reused by every later task.
			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}

			if (progressDialog == null)
				progressDialog = Commons.getProgressDialog(OrdersActivity.this);

			try {
				progressDialog.show();
			}
			catch (Exception e) {
			}
		}
	}
	
}

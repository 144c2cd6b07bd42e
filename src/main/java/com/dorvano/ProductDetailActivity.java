/*
 * Shows one store item in detail, lets the user set how many of it are in the current order, and
 * reacts to reservation events while the screen is in front. onCreate reads the intent extras and
 * calls handleItem, which finds the item in the selected store held by the application singleton,
 * binds the views and wires the buttons. A tap goes through setItemCount to changeItemOfOrderTask,
 * which posts the new count, stores the returned order on the singleton and calls handleItem again
 * to redraw. Receivers registered in onResume and removed in onPause open reservation popups,
 * whose buttons start the extend, cancel and cancel-reason tasks; all popups share the alert and
 * progressDialog fields.
 */
package com.dorvano;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvano.adapters.BundleRecyclerViewAdapter;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Classes.GenericReturn;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.services.LocationService;
import com.dorvano.services.ReservationSocketService;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.dorvano.views.SimpleItemDecoration;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Apart from the reveal coordinates and the request extras, the screen reads its data from the
 * application singleton, and counts change only through a server call followed by a redraw.
 */
@SuppressWarnings("deprecation")
public class ProductDetailActivity extends GetirBaseActivity {

	/**
	 * One dialog slot used by every popup here; each path dismisses what the slot holds before
	 * building a new dialog, so a new popup replaces the previous one instead of stacking on it.
	 */
	private GetirAlertDialog		alert;
	private RelativeLayout			rootLayout;
	/**
	 * Centre of the circular reveal, taken from the launching intent's extras.
	 */
	private int						xCoordForReveal;
	private int						yCoordForReveal;

	/**
	 * Created on first use by a task's onPreExecute and then reused by changeItemOfOrderTask,
	 * extendReservationTimeTask and cancelReservationTask, each of which shows it before its
	 * request and dismisses it afterwards.
	 */
	private Dialog					progressDialog;
	/**
	 * Held so that a new connection warning can cancel the one still on screen instead of queueing
	 * behind it.
	 */
	private Toast					toast;

	/**
	 * Required extra; without it onCreate binds nothing and sets no click handlers.
	 */
	private String					itemId;
	private String					categoryId;
	private String					subCategoryId;
	/**
	 * Position passed by the caller; -1 means none was given, and the request then leaves the
	 * "index" key out.
	 */
	private int						index;

	private TextView				nameTextView;
	private TextView				descriptionTextView;
	private LinearLayout			descriptionLinearLayout;
	private RelativeLayout			picContainerRelativeLayout;
	private ImageView				infoImageView;
	private ImageView				picImageView;
	private TextView				itemStructPriceTextView;
	private TextView				itemPriceTextView;
	private TextView				increaseCountTextView;
	private TextView				decreaseCountTextView;
	private TextView				countTextView;
	private LinearLayout			changeCountLinearLayout;
	private LinearLayout			addToOrderLinearLayout;
	private FrameLayout				closeFrameLayout;
	private LinearLayout			outOfStockLinearLayout;
	private RelativeLayout			bundleDetailRelativeLayout;
	private RecyclerView			bundleRecyclerView;

	/**
	 * The same Item object that sits in the selected store's list, not a copy, so its orderCount
	 * is whatever that list entry holds when handleItem runs.
	 */
	private Classes.Item			item;

	private boolean					isFromSearch;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The usual window transition is replaced by a non-moving animation so that only the
		// circular reveal is seen.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move);
		}

		setContentView(R.layout.activity_productdetail);

		rootLayout = (RelativeLayout) findViewById(R.id.root_layout);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The reveal runs only on first creation; after recreation the layout is left visible
			// as inflated.
			if (savedInstanceState == null) {
				// Start hidden and reveal with a circular animation once laid out
				rootLayout.setVisibility(View.INVISIBLE);
				xCoordForReveal = getIntent().getIntExtra("x_coord_for_reveal", (rootLayout.getWidth() / 2));
				yCoordForReveal = getIntent().getIntExtra("y_coord_for_reveal", (rootLayout.getHeight() / 2));

				ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();

				if (viewTreeObserver.isAlive()) {
					// Width and height are zero until layout, and circularRevealActivity needs
					// them for its radius, so the reveal waits for the first global layout. The
					// listener is removed after a successful reveal so later layouts don't replay
					// it. If the reveal throws, the root is made visible so the screen is not left
					// hidden.
					viewTreeObserver.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
						@TargetApi(Build.VERSION_CODES.LOLLIPOP)
						@Override
						public void onGlobalLayout() {
							try {
								circularRevealActivity();
								rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
							}
							catch (Exception ex) {
								rootLayout.setVisibility(View.VISIBLE);
							}
						}
					});
				}
			}
		}

		nameTextView = (TextView) findViewById(R.id.itemdetail_nameTextView);
		descriptionTextView = (TextView) findViewById(R.id.itemdetail_descriptionTextView);
		descriptionLinearLayout = (LinearLayout) findViewById(R.id.itemdetail_descriptionLinearLayout);
		picContainerRelativeLayout = (RelativeLayout) findViewById(R.id.itemdetail_picContainerRelativeLayout);
		infoImageView = (ImageView) findViewById(R.id.itemdetail_infoImageView);
		picImageView = (ImageView) findViewById(R.id.itemdetail_picImageView);
		itemStructPriceTextView = (TextView) findViewById(R.id.itemdetail_itemStructPriceTextView);
		itemPriceTextView = (TextView) findViewById(R.id.itemdetail_itemPriceTextView);
		countTextView = (TextView) findViewById(R.id.itemdetail_countTextView);
		increaseCountTextView = (TextView) findViewById(R.id.itemdetail_increaseCountTextView);
		decreaseCountTextView = (TextView) findViewById(R.id.itemdetail_decreaseCountTextView);
		addToOrderLinearLayout = (LinearLayout) findViewById(R.id.itemdetail_addToOrderLinearLayout);
		outOfStockLinearLayout = (LinearLayout) findViewById(R.id.itemdetail_outOfStockLinearLayout);
		changeCountLinearLayout = (LinearLayout) findViewById(R.id.itemdetail_changeCountLinearLayout);
		closeFrameLayout = (FrameLayout) findViewById(R.id.itemdetail_closeFrameLayout);
		bundleDetailRelativeLayout = (RelativeLayout) findViewById(R.id.itemdetail_bundleDetailHolder);
		bundleRecyclerView = (RecyclerView) findViewById(R.id.itemdetail_bundleRecyclerView);

		// A missing itemId throws straight into the outer catch and skips handleItem. The optional
		// extras are read in their own try blocks, so a failure on one still lets the others and
		// handleItem run.
		try {
			itemId = getIntent().getStringExtra("itemId");
			if (itemId == null) {
				throw new Exception("ItemId is null");
			}

			try {
				categoryId = getIntent().getStringExtra("categoryId");
			}
			catch (Exception ex) {
			}

			try {
				subCategoryId = getIntent().getStringExtra("subCategoryId");
			}
			catch (Exception ex) {
			}

			try {
				isFromSearch = getIntent().getBooleanExtra("isFromSearch", false);
			}
			catch (Exception ex) {
			}

			try {
				index = getIntent().getIntExtra("index", -1);
			}
			catch (Exception ex) {
			}

			// This extra chooses between the bundle list and the picture layout on first display.
			// Later redraws from changeItemOfOrderTask take the choice from the item's
			// detailDisplayType instead.
			handleItem(getIntent().getBooleanExtra("displayTypeBundle", false));
		}
		catch (Exception ex) {
		}
	}

	/**
	 * Binds the whole screen from the current item and wires its buttons. It runs once from
	 * onCreate and again after the server changes the order, so every text, visibility and
	 * listener is set again from the item's state. When no store is selected, or the item is no
	 * longer in the store, the activity finishes.
	 */
	private void handleItem(boolean displayTypeBundle) {
		if (GetirApp.getInstance().getSelectedStore() != null) {
			GetirApp.getInstance().updateOrderItems();

			// Linear search by id in which the first match wins.
			for (Classes.Item storeItem : GetirApp.getInstance().getSelectedStore().items) {
				if (storeItem.id.equals(itemId)) {
					item = storeItem;
					break;
				}
			}

			if (item == null) {
				finish();
			}
			else {
				// Bundle mode shows the item's bundleItems in the list and hides the picture
				// container. The info button gets no click listener in this mode (see the check
				// further down).
				if(displayTypeBundle) {
					BundleRecyclerViewAdapter bundleRecyclerViewAdapter = new BundleRecyclerViewAdapter(item.bundleItems, ProductDetailActivity.this);
					bundleRecyclerView.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this));
					bundleRecyclerView.setItemAnimator(new DefaultItemAnimator());
					bundleRecyclerView.addItemDecoration(new SimpleItemDecoration(Commons.dpToPx(0)));
					bundleRecyclerView.setAdapter(bundleRecyclerViewAdapter);
					bundleDetailRelativeLayout.setVisibility(View.VISIBLE);
					picContainerRelativeLayout.setVisibility(View.GONE);
				} else {
					// The description text is set only when it is non-empty, and the info button
					// is shown only then, so an empty description can't be opened.
					if (!TextUtils.isEmpty(item.description)) {
						descriptionTextView.setText(item.description);
						infoImageView.setVisibility(View.VISIBLE);
					}
					else {
						infoImageView.setVisibility(View.GONE);
					}

					try {
						// DiskCacheStrategy.SOURCE keeps the downloaded original in Glide's disk
						// cache, and dontAnimate loads it without a fade. A failure here is
						// swallowed so the rest of the screen is still bound.
						Glide.with(getActivityContext()).load(item.picURL).diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().into(picImageView);
					}
					catch (Exception ex) {
					}
				}

				nameTextView.setText(item.name);

				try {
					// A struckPrice of 0 means there is no former price to show. Any other value
					// is shown with a strike-through next to the current price.
					if (item.struckPrice != 0) {
						itemStructPriceTextView.setText(Commons.convertPrice(item.struckPrice));
						itemStructPriceTextView.setPaintFlags(itemStructPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
						itemStructPriceTextView.setVisibility(View.VISIBLE);
					}
				}
				catch (Exception ex) {
				}

				itemPriceTextView.setText(Commons.convertPrice(item.price));
				countTextView.setText(item.orderCount + "");

				// There are three layouts. With orderCount 0 and status 2, only the out-of-stock
				// panel shows. With orderCount 0 and any other status, the add button shows. With
				// a positive count, the +/- stepper shows and the add button turns INVISIBLE,
				// which keeps its place in the layout, rather than GONE.
				if (item.orderCount == 0) {
					if (item.status == 2) {
						outOfStockLinearLayout.setVisibility(View.VISIBLE);
						addToOrderLinearLayout.setVisibility(View.GONE);
						changeCountLinearLayout.setVisibility(View.GONE);
					}
					else {
						outOfStockLinearLayout.setVisibility(View.GONE);
						addToOrderLinearLayout.setVisibility(View.VISIBLE);
						changeCountLinearLayout.setVisibility(View.GONE);
					}
				}
				else {
					outOfStockLinearLayout.setVisibility(View.GONE);
					addToOrderLinearLayout.setVisibility(View.INVISIBLE);
					changeCountLinearLayout.setVisibility(View.VISIBLE);
				}

				// Every button sends an absolute target count, not a change. Add always asks for
				// 1. Increase and decrease ask for orderCount plus or minus 1, so with orderCount
				// 3 they send 4 and 2, and from 1 the decrease sends 0, which the task reports as
				// a removal.
				addToOrderLinearLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Commons.sendEvent("ProductDetailAddTap", item.id, categoryId);
						setItemCount(item, 1, "ProductDetailAddTap", categoryId, subCategoryId, index);
					}
				});

				increaseCountTextView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Commons.sendEvent("ProductDetailIncreaseTap", item.id, categoryId);
						setItemCount(item, item.orderCount + 1, "ProductDetailIncreaseTap", categoryId, subCategoryId, index);
					}
				});

				decreaseCountTextView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Commons.sendEvent("ProductDetailDecreaseTap", item.id, categoryId);
						setItemCount(item, item.orderCount - 1, "ProductDetailDecreaseTap", categoryId, subCategoryId, index);
					}
				});

				closeFrameLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

				if (!displayTypeBundle) {
					// Toggles the description panel and swaps the button icon to match. The
					// analytics event is sent only when the panel opens.
					infoImageView.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (descriptionLinearLayout.getVisibility() == View.VISIBLE) {
								descriptionLinearLayout.setVisibility(View.GONE);
								infoImageView.setImageResource(R.drawable.info_button);
							}
							else {
								Commons.sendEvent("ProductDetailInfoClick", item.id);
								descriptionLinearLayout.setVisibility(View.VISIBLE);
								infoImageView.setImageResource(R.drawable.info_close_button);
							}
						}
					});
				}
			}
		}
		else {
			finish();
		}
	}

	/**
	 * Called by the buttons here and public for other callers. Without a delivery address no
	 * request is made and the count stays as it was; the address alert is shown instead, replacing
	 * any dialog already in the alert slot.
	 */
	public void setItemCount(Classes.Item item, int count, String analyticsEvent, String categoryId, String subCategoryId, int index) {
		if (GetirApp.getInstance().getDeliveryAddress() != null) {
			Commons.runTask(new changeItemOfOrderTask(item, count, analyticsEvent, categoryId, subCategoryId, index));
		}
		else {
			try {
				alert.dismiss();
			}
			catch (Exception ex) {
			}
			try {
				alert = Commons.getAddressAlertDialog(getActivityContext());
				alert.show();
			}
			catch (Exception ex) {
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Records the time of the latest user activity on the singleton; each task's onPreExecute
		// records it again.
		GetirApp.getInstance().lastActionTime = Calendar.getInstance().getTimeInMillis();

		startService(new Intent(getApplicationContext(), LocationService.class));

		try{
			// Both receivers are registered here and unregistered in onPause, so reservation
			// popups appear only while this screen is in the foreground.
			LocalBroadcastManager.getInstance(this).registerReceiver(mAskReservationTimeQuestionReceiver, new IntentFilter("askReservationTimeQuestion"));
		}catch (Exception ex){
		}

		try{
			LocalBroadcastManager.getInstance(this).registerReceiver(mReservationCanceledReceiver, new IntentFilter("reservationCanceled"));
		}catch (Exception ex){
		}

		openReservationSocket();
	}

	/**
	 * Starts the reservation socket service only when a current order exists and its status equals
	 * 350, and passes isSkipVisibility as true.
	 */
	private void openReservationSocket() {
		if (GetirApp.getInstance().getCurrentOrder() != null) {
			if (GetirApp.getInstance().getCurrentOrder().status == 350) {
				startService(new Intent(getActivityContext(), ReservationSocketService.class).putExtra("isSkipVisibility", true));
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		try{LocalBroadcastManager.getInstance(this).unregisterReceiver(mAskReservationTimeQuestionReceiver);}catch(Exception ex){}
		try{LocalBroadcastManager.getInstance(this).unregisterReceiver(mReservationCanceledReceiver);}catch(Exception ex){}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating anything, so the options menu is empty.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal;

		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				retVal = true;
				break;
			default:
				retVal = super.onOptionsItemSelected(item);
				break;
		}

		return retVal;
	}

	/**
	 * Sends one count change to the server and applies the response. The arguments are copied into
	 * fields when the task is built, so later changes to the activity's fields don't alter a
	 * request that is already queued.
	 */
	private class changeItemOfOrderTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

		private Classes.Item 		item;
		private int 				count;
		private String 				analyticsEvent;
		private String 				categoryId;
		private String 				subCategoryId;
		private int 				index;
		private boolean				displayTypeBundle = false;

		public changeItemOfOrderTask(Classes.Item item, int count, String analyticsEvent, String categoryId, String subCategoryId, int index) {
			this.item = item;
			this.count = count;
			this.analyticsEvent = analyticsEvent;
			this.categoryId = categoryId;
			this.subCategoryId = subCategoryId;
			this.index = index;

			// A detailDisplayType of 1 makes later redraws after the response use the bundle
			// layout.
			if(item.detailDisplayType == 1) {
				displayTypeBundle = true;
			}
		}

		@Override
		protected GenericReturn doInBackground(Object... params) {
			GenericReturn obj1 = null;

			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("storeId", GetirApp.getInstance().getSelectedStore().id);
				obj.put("itemId", item.id);
				obj.put("count", count);
				// Sent as a fixed value on every request.
				obj.put("osType", 2);
				// org.json's put with a null value removes the key, so a missing category or
				// subcategory is simply left out of the request.
				try{obj.put("analyticsEvent", analyticsEvent);}catch(Exception ex){}
				try{obj.put("categoryId", categoryId);}catch(Exception ex){}
				try{obj.put("subCategoryId", subCategoryId);}catch(Exception ex){}
				if(index != -1){
					obj.put("index", index);
				}

				obj.put("addressId", GetirApp.getInstance().getDeliveryAddress().id);

				obj1 = Commons.HttpPostJson("changeItemOfOrder", obj);
			}
			catch (Exception ex) {
			}

			return obj1;
		}

		@Override
		protected void onPostExecute(GenericReturn result) {
			try {
				progressDialog.dismiss();
			}
			catch (Exception ex) {
			}

			if (result != null) {
				if (result.exception == null) {
					JSONObject resultJSONObject = null;

					try {
						resultJSONObject = new JSONObject(result.result);

						// On returnCode "0", an ecommerce event is sent only for a target of 0
						// (remove) or 1 (add); a change from 2 to 3, for example, sends none.
						// Those analytics errors are swallowed so they can't block the order
						// update that follows.
						if (resultJSONObject.getString("returnCode").equals("0")) {
							try{
								if (count == 0) {
									ProductAction productAction = new ProductAction(ProductAction.ACTION_REMOVE);

									Product product = null;
									product = new Product().setId(item.id).setName(item.name).setCategory(item.category);

									Commons.sendEventWithProductActionAndProduct("ProductRemove", productAction, product);
								}
								else if (count == 1) {
									ProductAction productAction = new ProductAction(ProductAction.ACTION_ADD);

									Product product = null;
									product = new Product().setId(item.id).setName(item.name).setCategory(item.category);

									Commons.sendEventWithProductActionAndProduct("ProductAdd", productAction, product);
								}
							}catch(Exception ex){}

							// If "order" is missing, getJSONObject throws into the outer catch and
							// the order is neither stored nor redrawn.
							JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
							Classes.Order order = GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class);
							if (order != null) {
								try{
									// "OrderCreated" is sent when there was no current order or
									// its id differs from the returned one. The check has to run
									// before setCurrentOrder below replaces the current order.
									if (order.id != null) {
										if (GetirApp.getInstance().getCurrentOrder() == null) {
											Commons.sendEvent("OrderCreated", order.id);
										}
										else if (!GetirApp.getInstance().getCurrentOrder().id.equals(order.id)) {
											Commons.sendEvent("OrderCreated", order.id);
										}
									}
								}catch(Exception ex){}
							}

							// The same JSON is parsed a second time, and that new object becomes
							// the current order on the singleton.
							GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));

							// Redraws through handleItem, which calls updateOrderItems before it
							// looks the item up again.
							handleItem(displayTypeBundle);
						}
						else if (resultJSONObject.getString("returnCode").equals("17")) {
							startActivity(new Intent(ProductDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							finish();
						}
						else if (resultJSONObject.getString("returnCode").equals("31")) {
							try {
								alert.dismiss();
							}
							catch (Exception ex) {
							}
							try {
								JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
								GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));
								GetirApp.getInstance().setStatus(resultJSONObject.getInt("status"));

								alert = Commons.getAlertDialog(ProductDetailActivity.this);

								alert.setMessage(resultJSONObject.getString("returnMessage"));

								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});

								alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
									@Override
									public void onDismiss(DialogInterface dialog) {
										if (GetirApp.getInstance().getClient().status == 300 || GetirApp.getInstance().getClient().status == 800) {
											System.gc();
											startActivity(new Intent(ProductDetailActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										}
										else if (GetirApp.getInstance().getClient().status == 900) {
											startActivity(new Intent(ProductDetailActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										}
										else {
											startActivity(new Intent(ProductDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										}

										finish();
									}
								});

								alert.show();
							}
							catch (Exception ex) {
								try {
									if (GetirApp.getInstance().getClient().status == 300 || GetirApp.getInstance().getClient().status == 800) {
										System.gc();
										startActivity(new Intent(ProductDetailActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
									}
									else if (GetirApp.getInstance().getClient().status == 900) {
										startActivity(new Intent(ProductDetailActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
									}
									else {
										startActivity(new Intent(ProductDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
									}

									finish();
								}
								catch (Exception ex2) {
									try {
										startActivity(new Intent(ProductDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										finish();
									}
									catch (Exception ex3) {
									}
								}
							}
						}
						else if (resultJSONObject.getString("returnCode").equals("65")) {
							try {
								alert.dismiss();
							}
							catch (Exception ex) {
							}
							try {
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));

								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});

								alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
									@Override
									public void onDismiss(DialogInterface dialog) {
										startActivity(new Intent(ProductDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										finish();
									}
								});

								alert.show();
							}
							catch (Exception ex) {
								try {
									startActivity(new Intent(ProductDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
									finish();
								}
								catch (Exception ex2) {
								}
							}
						}
						else if (resultJSONObject.getString("returnCode").equals("110")) {
							try {
								JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
								GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));
								handleItem(displayTypeBundle);
							}
							catch (Exception ex) {
							}

							try {
								alert.dismiss();
							}
							catch (Exception ex) {
							}

							try {
								alert = Commons.getAlertDialog(ProductDetailActivity.this);

								alert.setMessage(resultJSONObject.getString("returnMessage"));

								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});

								alert.show();
							}
							catch (Exception ex) {
							}
						} else {
							try {
								alert.dismiss();
							}
							catch (Exception ex) {
							}
							try {
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));

								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});

								alert.show();
							}
							catch (Exception ex) {
							}
						}
					}
					catch (Exception ex) {
					}
				}
				else {
					try {
						toast.cancel();
					}
					catch (Exception ex) {
					}

					toast = Toast.makeText(ProductDetailActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}

		@Override
		protected void onPreExecute() {
			GetirApp.getInstance().lastActionTime = Calendar.getInstance().getTimeInMillis();

			try {
				progressDialog.dismiss();
			}
			catch (Exception ex) {
			}

			if (progressDialog == null) {
				progressDialog = Commons.getProgressDialog(ProductDetailActivity.this);
			}

			try {
				progressDialog.show();
			}
			catch (Exception ex) {
			}
		}
	}

	/**
	 * Reveals the root from the given point with a radius equal to the longer side; a 1080 by 1920
	 * root gives a radius of 1920. The root is made visible just before start, so the animation,
	 * not the layout pass, is what first shows the content. The duration is the platform's short
	 * animation time.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void circularRevealActivity() {

		float finalRadius = Math.max(rootLayout.getWidth(), rootLayout.getHeight());

		Animator circularReveal = ViewAnimationUtils.createCircularReveal(
				rootLayout,
				xCoordForReveal,
				yCoordForReveal,
				0,
				finalRadius);

		circularReveal.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));

		rootLayout.setVisibility(View.VISIBLE);

		circularReveal.start();
	}

	/**
	 * Handles the "askReservationTimeQuestion" broadcast, whose extra of the same name holds a
	 * JSON string. The analytics event is sent before parsing, so it fires even when a missing or
	 * bad extra makes the receiver return without a popup. The popup can't be cancelled, so the
	 * user must choose to extend or to cancel.
	 */
	private BroadcastReceiver mAskReservationTimeQuestionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			JSONObject resultJSONObject = null;

			try {
				Commons.sendEvent("ReservationExpirePopup");

				resultJSONObject = new JSONObject(intent.getStringExtra("askReservationTimeQuestion"));
			}
			catch (Exception ex) {
				return;
			}

			try {
				alert.dismiss();
			}
			catch (Exception ex) {
			}

			try {
				alert = Commons.getAlertDialog(ProductDetailActivity.this, true);
				alert.setCancelable(false);

				alert.setImageResource(R.drawable.reservation_will_expire);

				// The message and both button labels come as JSON objects that NonLocalizedString
				// turns into display text. If any of them is missing, the exception is swallowed
				// and no popup appears.
				alert.setMessage(new Classes.NonLocalizedString(resultJSONObject.getJSONObject("message")).getLocalizedString());

				alert.setButton(DialogInterface.BUTTON_POSITIVE, new Classes.NonLocalizedString(resultJSONObject.getJSONObject("positiveText")).getLocalizedString(), new OnClickListener() {
					@Override
					public void onClick(View v) {
						alert.dismiss();

						// Extend and cancel both pass the same source value, 4, to their tasks.
						Commons.runTask(new extendReservationTimeTask(4));

						Commons.sendEvent("ReservationExpirePopupExtend");
					}
				});

				alert.setButton(DialogInterface.BUTTON_NEGATIVE, new Classes.NonLocalizedString(resultJSONObject.getJSONObject("negativeText")).getLocalizedString(), new OnClickListener() {
					@Override
					public void onClick(View v) {
						alert.dismiss();

						Commons.runTask(new cancelReservationTask(4));

						Commons.sendEvent("ReservationExpirePopupCancel");
					}
				});

				alert.show();
			}
			catch (Exception ex) {
			}
		}
	};

	/**
	 * Handles the "reservationCanceled" broadcast. It clears the reservation courier on the
	 * singleton before building any dialog, so the courier is cleared even if the popup fails, and
	 * then shows the extra "message" in a popup that can't be cancelled.
	 */
	private BroadcastReceiver mReservationCanceledReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			GetirApp.getInstance().reservationCourier = null;

			Commons.sendEvent("ReservationCanceledPopup");

			try {
				alert.dismiss();
			}
			catch (Exception ex) {
			}

			try {
				alert = Commons.getAlertDialog(ProductDetailActivity.this, true);
				alert.setCancelable(false);

				alert.setImageResource(R.drawable.reservation_expired);

				alert.setMessage(intent.getStringExtra("message"));

				alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
					@Override
					public void onClick(View v) {
						alert.dismiss();
					}
				});

				alert.show();
			}
			catch (Exception ex) {
			}
		}
	};

	/**
	 * Asks the server to extend the reservation, sending the token and the source value given to
	 * the constructor.
	 */
	private class extendReservationTimeTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

		private int source;

		public extendReservationTimeTask(int source) {
			this.source = source;
		}

		@Override
		protected GenericReturn doInBackground(Object... params) {
			GenericReturn obj1 = null;

			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("source", source);

				obj1 = Commons.HttpPostJson("extendReservationTime", obj);
			}
			catch (Exception ex) {
			}

			return obj1;
		}

		@Override
		protected void onPostExecute(GenericReturn result) {
			try {
				progressDialog.dismiss();
			}
			catch (Exception ex) {
			}

			if (result != null) {
				if (result.exception == null) {
					JSONObject resultJSONObject = null;

					try {
						resultJSONObject = new JSONObject(result.result);

						if (resultJSONObject.getString("returnCode").equals("0")) {
							JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
							Classes.Order order = GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class);
							if (order != null) {
								try{
									// Same created-order check as in changeItemOfOrderTask. It
									// compares against the current order before setCurrentOrder
									// replaces it.
									if (order.id != null) {
										if (GetirApp.getInstance().getCurrentOrder() == null) {
											Commons.sendEvent("OrderCreated", order.id);
										}
										else if (!GetirApp.getInstance().getCurrentOrder().id.equals(order.id)) {
											Commons.sendEvent("OrderCreated", order.id);
										}
									}
								}catch(Exception ex){}
							}

							GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));
						}
						else {
							try {
								alert.dismiss();
							}
							catch (Exception ex) {
							}
							try {
								alert = Commons.getAlertDialog(ProductDetailActivity.this);
								alert.setMessage(resultJSONObject.getString("returnMessage"));

								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});

								alert.show();
							}
							catch (Exception ex) {
							}
							return;
						}
					}
					catch (Exception ex) {
						return;
					}

					try {
						alert.dismiss();
					}
					catch (Exception ex) {
					}
					try {
						alert = Commons.getAlertDialog(ProductDetailActivity.this);
						// The message is picked by language key from the "message" object. If that
						// key or object is missing, the exception is swallowed after the order has
						// already been stored, so no popup appears.
						alert.setMessage(resultJSONObject.getJSONObject("message").getString(GetirApp.getInstance().getLanguage()));

						alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
							@Override
							public void onClick(View v) {
								alert.dismiss();
							}
						});

						alert.show();
					}
					catch (Exception ex) {
					}
				}
				else {
					try {
						toast.cancel();
					}
					catch (Exception ex) {
					}

					toast = Toast.makeText(ProductDetailActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}

		@Override
		protected void onPreExecute() {
			GetirApp.getInstance().lastActionTime = Calendar.getInstance().getTimeInMillis();

			try {
				progressDialog.dismiss();
			}
			catch (Exception ex) {
			}

			if (progressDialog == null) {
				progressDialog = Commons.getProgressDialog(ProductDetailActivity.this);
			}

			try {
				progressDialog.show();
			}
			catch (Exception ex) {
			}
		}
	}

	/**
	 * Asks the server to cancel the reservation. On success it asks the user for a reason,
	 * choosing from the list the server returned.
	 */
	private class cancelReservationTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

		private int source;

		public cancelReservationTask(int source) {
			this.source = source;
		}

		@Override
		protected GenericReturn doInBackground(Object... params) {
			GenericReturn obj1 = null;

			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("source", source);

				obj1 = Commons.HttpPostJson("cancelReservation", obj);
			}
			catch (Exception ex) {
			}

			return obj1;
		}

		@Override
		protected void onPostExecute(GenericReturn result) {
			try {
				progressDialog.dismiss();
			}
			catch (Exception ex) {
			}

			if (result != null) {
				if (result.exception == null) {
					JSONObject resultJSONObject = null;
					ArrayList<Classes.ReservationCancelReason> cancelReasons = null;

					try {
						resultJSONObject = new JSONObject(result.result);

						// On returnCode "0", the courier is cleared first. If "order" or
						// "cancelReasons" is missing after that, the catch returns with the
						// courier cleared but the order not stored.
						if (resultJSONObject.getString("returnCode").equals("0")) {
							GetirApp.getInstance().reservationCourier = null;

							JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
							JSONArray cancelReasonsJsonArray = resultJSONObject.getJSONArray("cancelReasons");

							Classes.Order order = GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class);

							// A Gson TypeToken gives the generic list type, so each array element
							// becomes a ReservationCancelReason.
							cancelReasons = GetirApp.getInstance().gson.fromJson(cancelReasonsJsonArray.toString(), new TypeToken<List<Classes.ReservationCancelReason>>(){}.getType());

							if (order != null) {
								try{
									if (order.id != null) {
										if (GetirApp.getInstance().getCurrentOrder() == null) {
											Commons.sendEvent("OrderCreated", order.id);
										}
										else if (!GetirApp.getInstance().getCurrentOrder().id.equals(order.id)) {
											Commons.sendEvent("OrderCreated", order.id);
										}
									}
								}catch(Exception ex){}
							}

							GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));
						}
						else {
							try {
								alert.dismiss();
							}
							catch (Exception ex) {
							}
							try {
								alert = Commons.getAlertDialog(ProductDetailActivity.this);
								alert.setMessage(resultJSONObject.getString("returnMessage"));

								alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
									@Override
									public void onClick(View v) {
										alert.dismiss();
									}
								});

								alert.show();
							}
							catch (Exception ex) {
							}
							return;
						}
					}
					catch (Exception ex) {
						return;
					}

					try {
						alert.dismiss();
					}
					catch (Exception ex) {
					}
					try {
						alert = Commons.getAlertDialog(ProductDetailActivity.this);
						alert.setMessage(resultJSONObject.getJSONObject("cancelReasonMessage").getString(GetirApp.getInstance().getLanguage()));

						// Adds one neutral button per reason. Each button's listener captures its
						// own loop variable, so a tap sends that reason's id. With three reasons,
						// the dialog shows three buttons and no other way to close it.
						for (Classes.ReservationCancelReason reason : cancelReasons) {
							alert.setNeutralButtons(reason.text, new OnClickListener() {
								@Override
								public void onClick(View v) {
									// The reason is reported before the dialog closes. When the
									// chosen reason carries a popupMessage, a second popup that
									// can't be cancelled replaces the first in the alert slot.
									Commons.runTask(new reservationCancelReasonTask(reason.id));

									try {
										alert.dismiss();
									}
									catch (Exception ex) {
									}

									if (reason.popupMessage != null) {
										try {
											alert = Commons.getAlertDialog(ProductDetailActivity.this, true);

											alert.setImageResource(R.drawable.reservation_expired);

											alert.setMessage(reason.popupMessage);

											alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
												@Override
												public void onClick(View v) {
													alert.dismiss();
												}
											});

											alert.show();
										}
										catch (Exception ex) {
										}
									}
								}
							});
						}

						// Not cancellable, so the dialog closes only through one of the reason
						// buttons.
						alert.setCancelable(false);

						alert.show();
					}
					catch (Exception ex) {
					}
				}
				else {
					try {
						toast.cancel();
					}
					catch (Exception ex) {
					}

					toast = Toast.makeText(ProductDetailActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}

		@Override
		protected void onPreExecute() {
			GetirApp.getInstance().lastActionTime = Calendar.getInstance().getTimeInMillis();

			try {
				progressDialog.dismiss();
			}
			catch (Exception ex) {
			}

			if (progressDialog == null) {
				progressDialog = Commons.getProgressDialog(ProductDetailActivity.this);
			}

			try {
				progressDialog.show();
			}
			catch (Exception ex) {
			}
		}
	}

	/**
	 * Reports the chosen cancel reason. No progress dialog is shown and the reply is not read.
	 */
	private class reservationCancelReasonTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

		private String reasonId;

		public reservationCancelReasonTask(String reasonId) {
			this.reasonId = reasonId;
		}

		@Override
		protected GenericReturn doInBackground(Object... params) {
			GenericReturn obj1 = null;

			try {
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("reasonId", reasonId);

				obj1 = Commons.HttpPostJson("setReservationCancelReason", obj);
			}
			catch (Exception ex) {
			}

			return obj1;
		}

		@Override
		protected void onPostExecute(GenericReturn result) {
		}

		@Override
		protected void onPreExecute() {
		}
	}
}

/*
 * Shows a past order on a map, with its items in a bottom sheet, and fetches its invoice. onCreate
 * parses the Order from the "order" intent extra with Gson and requests the map asynchronously.
 * All drawing waits for onMapReady, which sets the camera and gestures and then calls handleUI.
 * handleUI places the delivery and courier markers and the route line, then fills in the courier
 * name, photo, item list and total. It also sizes the bottom sheet and schedules
 * centerOverlaysTask to fit both points in view. The invoice menu item runs getInvoiceUrlTask,
 * whose returnCode decides whether the invoice opens or the user is sent back to SplashActivity.
 */
package com.dorvano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorvano.adapters.OrderItemRecyclerViewAdapter;
import com.dorvano.helpers.Classes.GenericReturn;
import com.dorvano.helpers.Classes.Order;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.dorvano.views.SimpleItemDecoration;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.JsonSyntaxException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrderDetailActivity extends GetirBaseActivity implements OnMapReadyCallback
{
	private Toolbar toolbar;
	private TextView titleTextView;
	private LinearLayout bottomSheetLinearLayout;
	private RecyclerView itemRecyclerView;
	private RecyclerView.LayoutManager itemLayoutManager;
	private OrderItemRecyclerViewAdapter itemAdapter;
	private TextView priceTextView;

	private Toast toast;
	private Dialog progressDialog;
	private GetirAlertDialog alert;

	/**
	 * Null until onMapReady; handleUI and centerOverlaysTask depend on it being set.
	 */
	private GoogleMap googleMap;
	/**
	 * Overlays are added on the first handleUI pass and kept here so that later passes move the
	 * existing ones instead of adding duplicates.
	 */
	private Marker courierLocationMarker;
	private Marker deliveryLocationMarker;
	private Polyline routePolylineMarker;
	private TextView courierNameTextView;
	private CircleImageView courierPicCircleImageView;

	/**
	 * Null if the extra is absent or is not valid JSON; every use sits inside a try block, so a
	 * null order leaves views empty instead of crashing.
	 */
	private Order order;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_orderdetail);
		toolbar = (Toolbar) findViewById(R.id.orderdetail_toolbar);
		titleTextView = (TextView) findViewById(R.id.orderdetail_titleTextView);
		bottomSheetLinearLayout = (LinearLayout) findViewById(R.id.orderdetail_bottomSheetLinearLayout);
		priceTextView = (TextView) findViewById(R.id.orderdetail_priceTextView);

		itemRecyclerView = (RecyclerView) findViewById(R.id.orderdetail_orderRecyclerView);
		itemRecyclerView.setHasFixedSize(true);
		itemLayoutManager = new LinearLayoutManager(this);
		itemRecyclerView.setLayoutManager(itemLayoutManager);
		itemRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// Adds 10 dp of spacing, converted to pixels, between item rows.
		itemRecyclerView.addItemDecoration(new SimpleItemDecoration(Commons.dpToPx(10)));

		MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.orderdetail_mapFragment);
		// The map loads asynchronously; onMapReady runs later and does all setup that needs the
		// map.
		mapFragment.getMapAsync(this);

		courierNameTextView = (TextView) findViewById(R.id.orderdetail_courierInfoTextView);
		courierPicCircleImageView = (CircleImageView) findViewById(R.id.orderdetail_courierPicCircleImageView);

		if (toolbar != null)
		{
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}

		try
		{
			// Only JsonSyntaxException is caught here; it leaves order null.
			order = GetirApp.getInstance().gson.fromJson(getIntent().getStringExtra("order"), Order.class);
		} catch (JsonSyntaxException ex)
		{
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_orderdetail, menu);
		return true;
	}

	/**
	 * Fills the screen from order once the map exists; each step has its own try, so a failure in
	 * one, such as a missing courier, does not skip the rest.
	 */
	private void handleUI()
	{
		try
		{
			titleTextView.setText(Commons.dateToOrderString(order.createdAt));
		} catch (Exception ex)
		{
		}

		try
		{
			// The first call adds the marker; later calls only move it to the current delivery
			// location.
			if (deliveryLocationMarker == null)
			{
				deliveryLocationMarker = googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.getir_pin)).position(order.getDeliveryLatLng()));
			} else
			{
				deliveryLocationMarker.setPosition(order.getDeliveryLatLng());
			}
		} catch (Exception ex)
		{
		}

		try
		{
			if (courierLocationMarker == null)
			{
				if (courierLocationMarker == null)
				{
					courierLocationMarker = googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.mdu_pin)).position(order.getSourceLatLng()));
				} else
				{
					courierLocationMarker.setPosition(order.getSourceLatLng());
				}
			}
		} catch (Exception ex)
		{
		}

		try
		{
			if (routePolylineMarker == null)
			{
				// geodesic makes the route segments follow great-circle paths instead of straight
				// lines on the projection.
				routePolylineMarker = googleMap.addPolyline(new PolylineOptions().geodesic(true).addAll(order.getRouteLatLngs()).color(R.color.colorPrimary).width(5));
			} else
			{
				routePolylineMarker.setPoints(order.getRouteLatLngs());
			}
		} catch (Exception ex)
		{
		}

		try
		{
			courierNameTextView.setText(order.courier.name);
		} catch (Exception ex)
		{
		}

		try
		{
			Glide.with(courierPicCircleImageView.getContext()).load(order.courier.picURL).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.placeholder).into(courierPicCircleImageView);
		} catch (Exception ex)
		{
		}

		try
		{
			itemAdapter = new OrderItemRecyclerViewAdapter(order.items, this, false);
			itemRecyclerView.setAdapter(itemAdapter);

			priceTextView.setText(Commons.convertPrice(order.totalChargedAmount));

			final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheetLinearLayout);
			behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback()
			{
				@Override
				public void onStateChanged(@NonNull View bottomSheet, int newState)
				{

				}

				@Override
				public void onSlide(@NonNull View bottomSheet, float slideOffset)
				{
				}
			});
			// Example: an order with exactly one item uses the Min peek height, and two or more
			// items use Normal.
			int peekHeight = (int) getResources().getDimension(R.dimen.getirOrderDetailPeekHeightNormal);
			if (order.items.size() == 1)
			{
				peekHeight = (int) getResources().getDimension(R.dimen.getirOrderDetailPeekHeightMin);
			}
			behavior.setPeekHeight(peekHeight);
			// Bottom padding equals the peek height, so camera fitting leaves room for the
			// collapsed sheet; the 20 dp top padding from onMapReady is kept.
			googleMap.setPadding(0, Commons.dpToPx(20), 0, peekHeight);
		} catch (Exception ex)
		{
		}

		// Centering runs through a task, so it happens after this method returns and the new
		// padding is in place.
		Commons.runTask(new centerOverlaysTask());
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onMapReady(GoogleMap googleMap)
	{
		this.googleMap = googleMap;
		// The initial padding has no bottom inset; handleUI adds the sheet's peek height later.
		this.googleMap.setPadding(0, Commons.dpToPx(20), 0, 0);
		try
		{
			// Starts on the courier source location at zoom 14; centerOverlaysTask later refits
			// the view to both points.
			this.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(order.getSourceLatLng()).zoom(14f).build()));
		} catch (Exception ex)
		{
		}

		this.googleMap.getUiSettings().setMapToolbarEnabled(false);
		this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
		this.googleMap.getUiSettings().setRotateGesturesEnabled(false);

		// handleUI is called only from here, so it always sees a non-null map.
		handleUI();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.menuitem_orderdetail_invoice:
				Commons.runTask(new getInvoiceUrlTask());
				return true;
			case android.R.id.home:
				// The toolbar's home arrow acts like the Back button.
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Waits about 50 ms on a background thread, then, back on the main thread, fits the camera
	 * around the source and delivery points.
	 */
	private class centerOverlaysTask extends AsyncTask<Object, Integer, GenericReturn>
	{
		@Override
		protected GenericReturn doInBackground(Object... params)
		{
			try
			{
				Thread.sleep(50);
			} catch (Exception ex)
			{
			}

			return null;
		}

		@Override
		protected void onPreExecute()
		{
		}

		@Override
		protected void onPostExecute(GenericReturn result)
		{
			ArrayList<LatLng> latLngs = new ArrayList<LatLng>();

			// Each point is added in its own try, so a null order or a missing location leaves one
			// point or none in the list passed to centerOverlays.
			try
			{
				latLngs.add(order.getSourceLatLng());
			} catch (Exception ex)
			{
			}

			try
			{
				latLngs.add(order.getDeliveryLatLng());
			} catch (Exception ex)
			{
			}

			Commons.centerOverlays(googleMap, latLngs, getApplicationContext());
		}
	}

	private class getInvoiceUrlTask extends AsyncTask<Object, Integer, GenericReturn>
	{
		@Override
		protected GenericReturn doInBackground(Object... objects)
		{
			// Stays null if order is null or the request throws, in which case onPostExecute only
			// closes the progress dialog.
			GenericReturn result = null;
			try
			{
				JSONObject object = new JSONObject();
				object.put("tokenCode", GetirApp.getInstance().getTokenCode());
				object.put("orderId", order.id);
				result = Commons.HttpPostJson("getInvoiceUrl", object);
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
				progressDialog = Commons.getProgressDialog(OrderDetailActivity.this);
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
				progressDialog.dismiss();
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
						// returnCode "0" opens the invoice, "17" returns to SplashActivity at
						// once, "65" shows returnMessage and returns when that alert is dismissed,
						// and any other code shows returnMessage and stays here.
						if (response.getString("returnCode").equals("0"))
						{
							Intent intent = new Intent(Intent.ACTION_VIEW);
							// invoiceUrl is appended unchanged to an online document viewer
							// address and opened with ACTION_VIEW as text/html.
							intent.setDataAndType(Uri.parse("http://docs.google.com/viewer?url=" + response.getString("invoiceUrl")), "text/html");
							startActivity(intent);
						} else if (response.getString("returnCode").equals("17"))
						{
							// FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
							// SplashActivity in the task, and finish removes this one as well.
							startActivity(new Intent(OrderDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							finish();
						} else if (response.getString("returnCode").equals("65"))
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
								// Any dismissal, whether by the OK button or otherwise, leads back
								// to SplashActivity.
								alert.setOnDismissListener(new DialogInterface.OnDismissListener()
								{
									@Override
									public void onDismiss(DialogInterface dialog)
									{
										startActivity(new Intent(OrderDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										finish();
									}
								});
								alert.show();
							} catch (Exception ex)
							{
								// If the alert cannot be built or shown, the alert is skipped and
								// the user goes straight back to SplashActivity.
								try
								{
									startActivity(new Intent(OrderDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
									finish();
								} catch (Exception ex2)
								{
								}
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
						// Cancels the previous toast so repeated failures do not queue several
						// messages; on the first failure the field is null and the exception is
						// ignored.
						toast.cancel();
					} catch (Exception ex)
					{
					}

					toast = Toast.makeText(OrderDetailActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
	}
}

/*
 * Lets the user create, edit or delete a saved address by placing a map pin and filling in a form.
 * onCreate reads the intent extras to choose between a new and an existing address, and onMapReady
 * later positions the camera. Each camera move reverse-geocodes the map center through a
 * background task, at most once per 500 ms, and stores the result in pinAddress. Confirming the
 * pin copies that address into the form, and toggleMap switches between map mode and form mode
 * while keeping the menu items in step. Add, update and delete each run an AsyncTask that posts
 * JSON, shares one progress dialog and alert field, replaces the cached client address list on
 * success and finishes with RESULT_OK.
 */
package com.dorvano;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.helpers.GoogleAddressParser;
import com.dorvano.services.LocationService;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * The map arrives asynchronously in onMapReady, so googleMap stays null until then. Map calls made
 * earlier throw inside their try blocks and are skipped.
 */
public class AddressDetailActivity extends GetirBaseActivity implements OnMapReadyCallback{

	// Variables
	private Dialog progressDialog;
	/**
	 * Holds the intent extra plus one. handleAddressType treats 1 as home, 2 as work and any other
	 * value as other. New addresses are sent with this value.
	 */
	private int addressType = 0;
	/**
	 * One alert field is shared by every dialog here. Each new alert first dismisses the previous
	 * one; on first use the field is null and that dismiss throws into an empty catch.
	 */
	private GetirAlertDialog alert;
	/**
	 * Parsed from the "address" extra; null means a new address is being created. A non-null id
	 * selects update over add and makes the delete menu item visible.
	 */
	private Classes.Address currentAddress;
	/**
	 * Latest reverse-geocoded result for the map center, or the existing address at start.
	 * Confirming the pin copies its address text into the form.
	 */
	private Classes.Address pinAddress;
	private Toast toast;
	private Toolbar toolbar;
	private EditText addressEditText;
	private EditText aptNoEditText;
	private Marker addressMarker;
	private EditText descriptionEditText;
	private EditText doorNoEditText;
	private EditText floorEditText;
	private LinearLayout addressInfoLinearLayout;
	private TextView addressTextView;
	private EditText nameEditText;
	private Menu menu;
	private LinearLayout mapBlockerLinearLayout;
	private Button saveButton;
	private LinearLayout formLinearLayout;
	private LinearLayout setAddressLinearLayout;
	private ImageView centerImageView;
	/**
	 * Time of the last geocode request, used by the camera listener to allow at most one request
	 * per 500 ms.
	 */
	private long targetAddressTime = 0;
	private boolean isFirstTime = true;
	private boolean isFromMain = false;
	/**
	 * When true, geocode results also overwrite the form's address fields, not only the pin label.
	 * It is set by confirming the pin and cleared whenever map mode is reopened.
	 */
	private boolean shouldUpdateAddress = false;
	/**
	 * Updated on every camera change while the app is visible. Its value becomes the lat/lon sent
	 * when the address is saved.
	 */
	private LatLng mapCenterLatLng;
	private LatLng previousMapCenterLatLng;
	private MapFragment mapFragment;
	private GoogleMap googleMap;
	private TextView pinAddressTextView;
	/**
	 * Creation time of the activity. Camera changes in the first second after it do not fade the
	 * info banner, so the initial programmatic moves leave it showing.
	 */
	private long openTime = Calendar.getInstance().getTimeInMillis();
	/**
	 * Matches the autocomplete result in onActivityResult to the request started from the search
	 * menu item.
	 */
	private final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 120;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addressdetail);
		
		// Toolbar
		toolbar = (Toolbar) findViewById(R.id.addressdetail_toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		
		// Map fragment
		mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.addressdetail_mapFragment);
		// Registers this activity for onMapReady, which may run after onCreate has already tried
		// to move the camera.
		mapFragment.getMapAsync(this);
		
		// Components
		saveButton = (Button) findViewById(R.id.addressdetail_saveButton);
		pinAddressTextView = (TextView) findViewById(R.id.addressdetail_pinAddressTextView);
		centerImageView = (ImageView) findViewById(R.id.addressdetail_centerImageView);
		setAddressLinearLayout = (LinearLayout) findViewById(R.id.addressdetail_setAddressLinearLayout);
		formLinearLayout = (LinearLayout) findViewById(R.id.addressdetail_formLinearLayout);
		mapBlockerLinearLayout = (LinearLayout) findViewById(R.id.addressdetail_mapBlockerLinearLayout);
		addressInfoLinearLayout = (LinearLayout) findViewById(R.id.addressdetail_addressInfoLinearLayout);
		nameEditText = (EditText) findViewById(R.id.addressdetail_nameEditText);
		addressEditText = (EditText) findViewById(R.id.addressdetail_addressEditText);
		addressTextView = (TextView) findViewById(R.id.addressdetail_addressTextView);
		aptNoEditText = (EditText) findViewById(R.id.addressdetail_addressAptNoEditText);
		doorNoEditText = (EditText) findViewById(R.id.addressdetail_addressDoorNoEditText);
		floorEditText = (EditText) findViewById(R.id.addressdetail_addressFloorEditText);
		descriptionEditText = (EditText) findViewById(R.id.addressdetail_addressDescriptionEditText);
		
		// Click listeners
		setAddressLinearLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Check address's distance to place pin
				int distance = 0;
				try {
					
					// Distance from the pin (the camera target) to the last known user location,
					// rounded to an int. If the map or the location is missing, the exception
					// leaves distance at 0 and the pin is accepted without a warning.
					distance = (int)Math.round(Commons.distFrom(googleMap.getCameraPosition().target, Commons.toLatLng(Commons.lastKnownUserLocation)));

				} catch (Exception e) {}
				// Beyond 100 the user must confirm with a yes/no dialog. "Yes" does the same as
				// the short-distance branch below, and "no" leaves the map open.
				if (distance > 100) {
					
					// Warning
					try {
						
						alert.dismiss();
						
					} catch (Exception e) {}
					try {
						
						alert = Commons.getAlertDialog(getActivityContext());
						alert.setMessage(String.format(getString(R.string.warning_address_distance), distance));
						alert.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.alert_yes), new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								alert.dismiss();
								// From now on, geocode results for this pin also refresh the
								// form's address text.
								shouldUpdateAddress = true;
								if (pinAddress != null) {
									
									addressTextView.setText(pinAddress.address);
									addressEditText.setText(pinAddress.address);
								}
								// Switches to form mode with the pin's address filled in.
								toggleMap(false);
							}
						});
						alert.setButton(Dialog.BUTTON_NEGATIVE, getString(R.string.alert_no), new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								alert.dismiss();
							}
						});
						alert.show();
						
					} catch (Exception e) {}
					
				} else {
					
					// Same steps as the confirmed branch of the distance dialog: enable form
					// updates, copy the pin address if one was geocoded, then show the form.
					shouldUpdateAddress = true;
					if (pinAddress != null) {
						
						addressTextView.setText(pinAddress.address);
						addressEditText.setText(pinAddress.address);
					}
					
					toggleMap(false);
				}
			}
		});
		// The blocker covers the map while the form is shown, so tapping it returns to map mode.
		// shouldUpdateAddress is cleared so moving the map no longer rewrites the form until the
		// pin is confirmed again.
		mapBlockerLinearLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				shouldUpdateAddress = false;
				toggleMap(true);
			}
		});
		saveButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Variables
				String nameStr = nameEditText.getText().toString().trim();
				String addressStr = addressEditText.getText().toString().trim();
				String descriptionStr = descriptionEditText.getText().toString().trim();
				String aptNoStr = aptNoEditText.getText().toString().trim();
				String doorNoStr = doorNoEditText.getText().toString().trim();
				String floorStr = floorEditText.getText().toString().trim();
				nameEditText.setText(nameStr);
				addressEditText.setText(addressStr);
				addressTextView.setText(addressStr);
				descriptionEditText.setText(descriptionStr);
				aptNoEditText.setText(aptNoStr);
				doorNoEditText.setText(doorNoStr);
				floorEditText.setText(floorStr);
				// Only the address is required. For example, an address of "   " trims to "" and
				// shows the error, while an empty name is accepted.
				if (addressStr.equals("")) {

					// Validations
					String errorMessage = "";
					if (addressStr.length() == 0) errorMessage += getString(R.string.error_address) + "\n";
					// Drops the trailing newline added after the last error message.
					errorMessage = errorMessage.substring(0, errorMessage.length() - 1);
					
					// Warning
					try {
						
						alert.dismiss();
						
					} catch (Exception e) {}
					try {
						
						alert = Commons.getAlertDialog(getActivityContext());
						alert.setMessage(errorMessage);
						alert.setButton(Dialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								alert.dismiss();
							}
						});
						alert.show();
						
					} catch (Exception e) {}
					
				} else {

					// Call service
					if (currentAddress != null && currentAddress.id != null) {
						
						// Update
						Commons.runTask(new updateAddressTask(new Classes.Address(currentAddress.id, nameStr, addressStr, descriptionStr, aptNoStr, doorNoStr, floorStr, currentAddress.addressType, mapCenterLatLng)));
					
					} else {
						
						// Add
						try {
							
							// Set map center lat/lng
							if (mapCenterLatLng == null) mapCenterLatLng = googleMap.getCameraPosition().target;
							
							// Check if mapCenterLatLng is set
							if (mapCenterLatLng != null) Commons.runTask(new addAddressTask(new Classes.Address(nameStr, addressStr, descriptionStr, aptNoStr, doorNoStr, floorStr, addressType, mapCenterLatLng)));
							
						} catch (Exception ex) {}
					}
				}
			}
		});

		// Get intent extras
		isFromMain = getIntent().getBooleanExtra("isFromMain", false);
		// Shifts the extra by one. An extra of 0 (or no extra) becomes 1 (home), 1 becomes 2
		// (work), and 2 becomes 3, which takes the "other" branch.
		addressType = getIntent().getIntExtra("addressType", 0) + 1;
		try {
			
			// Gson returns null for a missing extra, and unparseable JSON is swallowed, so both
			// cases are treated as a new address.
			currentAddress = GetirApp.getInstance().gson.fromJson(getIntent().getStringExtra("address"), Classes.Address.class);
			
		} catch (Exception e) {}
		if (currentAddress == null) {
			
			// New address
			
			// Components
			addressEditText.setVisibility(View.VISIBLE);
			addressTextView.setVisibility(View.GONE);
			
			// Go to latlng or user location
			try {
				
				// Optional starting point passed by the caller, tried before the user's last known
				// location.
				mapCenterLatLng = GetirApp.getInstance().gson.fromJson(getIntent().getStringExtra("latLng"), LatLng.class);
				
			} catch (JsonSyntaxException ex) {}
			if (mapCenterLatLng != null) {

				// Go to location
				try {
					
					// If the map is not ready yet, animateCamera swallows the failure, and
					// onMapReady later moves the camera to mapCenterLatLng itself.
					animateCamera(mapCenterLatLng, 18, true);
					getAddress(mapCenterLatLng);
					
				} catch (Exception ex) {}
				
			} else if (Commons.lastKnownUserLocation != null) {

				// Go to user location
				try {
					
					// mapCenterLatLng is set directly because no camera change may have fired yet.
					// This gives onMapReady and the save button a value.
					goToUserLocation();
					mapCenterLatLng = new LatLng(Commons.lastKnownUserLocation.getLatitude(), Commons.lastKnownUserLocation.getLongitude());
					getAddress(mapCenterLatLng);
					
				} catch (Exception ex) {}
				
			} else {
				
				// With no known location, goToUserLocation's lookup throws and its fallback moves
				// the camera to fixed coordinates and geocodes them.
				goToUserLocation();
			}
			
			// Title
			handleAddressType(addressType);
			
		} else {
			
			// Existing address
			
			// Components
			toggleMap(false);
			
			// Title
			try {
				
				// An empty name falls back to the default label for the address type. A null name
				// throws, and the field is cleared.
				if (!currentAddress.name.equals("")) {
					
					nameEditText.setText(currentAddress.name);
					
				} else {
					
					handleAddressType(addressType);
				}
				
			} catch (Exception e) {
				
				nameEditText.setText("");
			}
			
			// Description
			try {
				
				descriptionEditText.setText(currentAddress.description);
				
			} catch (Exception e) {
				
				descriptionEditText.setText("");
			}
			
			// apt. no.
			try {
				
				aptNoEditText.setText(currentAddress.aptNo);
				
			} catch (Exception e) {
				
				aptNoEditText.setText("");
			}
			
			// Door no.
			try {
				
				doorNoEditText.setText(currentAddress.doorNo);
				
			} catch (Exception e) {
				
				doorNoEditText.setText("");
			}
			
			// Floor
			try {
				
				floorEditText.setText(currentAddress.floor);
				
			} catch (Exception e) {
				
				floorEditText.setText("");
			}
			
			// Old address info
			// Show existing address in edittext &
			// textview, but show only the textview
			try {
				
				// The address stays in the hidden edit text as well, because the save button reads
				// the value from addressEditText.
				addressEditText.setVisibility(View.GONE);
				addressTextView.setVisibility(View.VISIBLE);
				addressEditText.setText(currentAddress.address);
				addressTextView.setText(currentAddress.address);
				
			} catch (Exception e) {
				
				addressEditText.setText("");
				addressTextView.setText("");
			}

			// Pin address set initially
			try {

				// The pin starts as the saved address, so confirming the pin without moving the
				// map keeps that text.
				pinAddressTextView.setText(currentAddress.address);
				pinAddress = currentAddress;

			} catch (Exception ex) {
				
				pinAddressTextView.setText("");
				pinAddress = null;
			}
			
			// Address textview click listener
			addressTextView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Tapping the read-only address reopens map mode, the same as tapping the map
					// blocker.
					mapBlockerLinearLayout.performClick();
				}
			});
		}
		
		// Hide top info
		addressInfoLinearLayout.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				
				// Five seconds after creation the banner fades, but only if a camera change or
				// mode switch has not already hidden it.
				if (addressInfoLinearLayout.getVisibility() == View.VISIBLE) {

					fadeOutAddressInfo();
				}
			}
		}, 5000);
	}
	
	// Hide top layout with animation
	public void fadeOutAddressInfo() {

		// 300 ms fade from opaque to transparent. The view becomes GONE only when the animation
		// ends, so it does not vanish before the fade is seen.
		Animation fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setInterpolator(new AccelerateInterpolator());
		fadeOut.setDuration(300);
		addressInfoLinearLayout.startAnimation(fadeOut);
		fadeOut.setAnimationListener(new Animation.AnimationListener() {
		    
			@Override
		    public void onAnimationStart(Animation animation) {}
		    
		    @Override
		    public void onAnimationEnd(Animation animation) {
		    	
		    	addressInfoLinearLayout.setVisibility(View.GONE);
		    }
		    
		    @Override
		    public void onAnimationRepeat(Animation animation) {}
		});
	}

	// Address name section on the UI
	public void handleAddressType(int addressType) {
		
		// The name is replaced only when it is empty or equals another type's default label, so a
		// custom name survives type changes. For example, with type 1, a name equal to the work
		// label becomes the home label, while "Gym" is left unchanged.
		this.addressType = addressType;
		String currentAddressName = nameEditText.getText().toString().trim();
		if (addressType == 1) {
			
			// Home address
			if (TextUtils.isEmpty(currentAddressName) || 
				currentAddressName.equals(getString(R.string.label_addressType_other)) ||
				currentAddressName.equals(getString(R.string.label_addressType_work))) nameEditText.setText(getString(R.string.label_addressType_home));
			
		} else if (addressType == 2) {
			
			// Work address
			if (TextUtils.isEmpty(currentAddressName) || 
				currentAddressName.equals(getString(R.string.label_addressType_home)) ||
				currentAddressName.equals(getString(R.string.label_addressType_other))) nameEditText.setText(getString(R.string.label_addressType_work));
			
		} else {
			
			// Other address
			if (TextUtils.isEmpty(currentAddressName) || 
				currentAddressName.equals(getString(R.string.label_addressType_home)) ||
				currentAddressName.equals(getString(R.string.label_addressType_work))) nameEditText.setText("");
		}
	}

	// Start location service
	@Override
	public void onResume() {

		super.onResume();
		// Starts LocationService on every resume, including the first one after onCreate.
		startService(new Intent(getApplicationContext(), LocationService.class));
	}

	@Override
	public void onMapReady(GoogleMap gMap) {
		
		// Set google map
		googleMap = gMap;
		
		// Set initial camera position to some point in the world
		googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(41.064299, 29.004593)).zoom(18.0f).build()));
		
		// Settings
		if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			
			// The my-location layer is enabled only when fine location permission is granted,
			// because the map rejects this call without that permission.
			googleMap.setMyLocationEnabled(true);
		}
		googleMap.getUiSettings().setMapToolbarEnabled(false);
		googleMap.getUiSettings().setTiltGesturesEnabled(false);
		googleMap.getUiSettings().setRotateGesturesEnabled(false);
		// Finds the my-location button by fixed child ids in the map fragment's view and moves it
		// to the bottom with 10 dp margins. Any failure leaves the button where the map put it.
		try {
			
			// Move the "my location" button
			View locationButton = ((View)mapFragment.getView().findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
			RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
		    rl.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
		    rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		    rl.setMargins(0, 0, Commons.dpToPx(10), Commons.dpToPx(10));
		    
		} catch (Exception e) {}
		googleMap.getUiSettings().setMyLocationButtonEnabled(true);
		
		// Map events
		googleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
			
			@Override
			public void onCameraChange(CameraPosition cameraPosition) {
				
				// Get address
				if (GetirApp.getInstance().isVisible) {
					
					// While visible, every camera move becomes the new map center, whether the
					// user dragged the map or the code moved the camera.
					mapCenterLatLng = cameraPosition.target;
					if (previousMapCenterLatLng == null) previousMapCenterLatLng = mapCenterLatLng;
					previousMapCenterLatLng = mapCenterLatLng;
					boolean shouldGetAddress = true;
					
					// Don't get address for old addresses
					if (currentAddress != null && formLinearLayout.getVisibility() == View.VISIBLE) shouldGetAddress = false;
	    			
	    			// Throttles geocoding to one request per 500 ms. For example, moves at t=1000
	    			// and t=1300 geocode only at 1000. While an existing address's form is shown,
	    			// no geocoding happens at all.
	    			if (Calendar.getInstance().getTimeInMillis() - targetAddressTime > 500 && shouldGetAddress) {
	    				
	    				targetAddressTime = Calendar.getInstance().getTimeInMillis();
	    				getAddress(mapCenterLatLng);
	    			}
				}
				
				// Hide top info
				if (addressInfoLinearLayout.getVisibility() == View.VISIBLE &&
					Calendar.getInstance().getTimeInMillis() - openTime > 1000) {
					
					// Hides the banner on the first camera change that comes more than one second
					// after the activity was created.
					fadeOutAddressInfo();
				}
			}
		});
		
		// Set initial view
		if (currentAddress != null) {
			
			// Add marker if it doesn't exist
			if (addressMarker == null) {
				
				// The saved location is drawn as a half-transparent marker, so it stays visible as
				// a reference while the center pin is moved.
				addressMarker = googleMap.addMarker(new MarkerOptions().
														icon(BitmapDescriptorFactory.fromResource(R.drawable.getir_pin)).
														alpha(0.5f).
														position(currentAddress.getLatLng()));
				
			} else {
				
				// Reuses the existing marker instead of adding a second one.
				addressMarker.setPosition(currentAddress.getLatLng());
			}
			
			// Move camera
			googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(currentAddress.getLatLng()).zoom(18f).build()));
			
		} else if (mapCenterLatLng != null) {
			
			// Move camera to map center
			googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(mapCenterLatLng).zoom(18f).build()));
			
		} else if (Commons.lastKnownUserLocation != null) {

			// Move camera to user location
			googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(Commons.lastKnownUserLocation.getLatitude(), Commons.lastKnownUserLocation.getLongitude())).zoom(18f).build()));
		}
	}
	
	// Get address from a point
	private void getAddress(LatLng point) {

		// The reverse geocoding runs on a background task, and its result reaches the UI in
		// getAddressFromGoogleTask.onPostExecute.
		Commons.runTask(new getAddressFromGoogleTask(point));
	}

	// Animate google map's camera
	public void animateCamera(LatLng point, int zoom, boolean shouldAnimate) {
		
		// Any failure, such as the map not being ready yet, is swallowed and the camera stays
		// where it is.
		try {
			
			if (zoom == -1) {
				
				// A zoom of -1 keeps the current zoom, cut to an int; for example, 17.6 becomes
				// 17.
				zoom = (int) googleMap.getCameraPosition().zoom;
			}
			if (shouldAnimate) {
				
				googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(point).zoom(zoom).build()));
				
			} else {
				
				googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(point).zoom(zoom).build()));
			}
			
		} catch (Exception e) {}
	}

	// Go to user location
	private void goToUserLocation() {
		
		isFirstTime = false;
		try {
			
			// An existing address takes priority over the user's location. A null last known
			// location throws in the else branch and leads to the fallback below.
			if (currentAddress != null) {
				
				// Current address
				animateCamera(currentAddress.getLatLng(), 18, true);
				
			} else {
				
				// Last known pos
				animateCamera(new LatLng(Commons.lastKnownUserLocation.getLatitude(), Commons.lastKnownUserLocation.getLongitude()), 18, true);
			}
			
		} catch (Exception e) {
			
			// Istanbul
			LatLng istanbulLocation = new LatLng(41.046217, 29.024506);
			// The fallback moves the camera without animation at zoom 12 and is geocoded, so the
			// pin label is filled in.
			animateCamera(istanbulLocation, 12, false);
			getAddress(istanbulLocation);
		}
	}

	@Override
	public void onPause() {
		
		super.onPause();
		
	}
	
	// Creates the menu items
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// The menu is stored so toggleMap can switch items later. toggleMap calls made before this
		// skip the menu through their null check.
		getMenuInflater().inflate(R.menu.menu_addressdetail, menu);
		this.menu = menu;
		
		// Default menu visibility
		MenuItem delete = menu.findItem(R.id.menuitem_addressdetail_delete);
		MenuItem search = menu.findItem(R.id.menuitem_addressdetail_search);
		// Delete is offered only for an address that already has a server id. Search is offered
		// otherwise.
		if (currentAddress != null && currentAddress.id != null) {
			
			search.setVisible(false);
			delete.setVisible(true);
			
		} else {
			
			search.setVisible(true);
			delete.setVisible(false);
		}
		
		// Return true
		return true;
	}
	
	// Handles item selections
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean isHandled = true;
		switch (item.getItemId()) {
		
			// Home
			case android.R.id.home:

				// Back
				onBackPressed();
				// The toolbar's up button follows the same map/form logic as the hardware back
				// button.
				break;
				
			// Delete
			case R.id.menuitem_addressdetail_delete:
			
				// Warning
				try {
					
					alert.dismiss();
					
				} catch (Exception e) {}
				try {
					
					alert = Commons.getAlertDialog(getActivityContext());
					alert.setMessage(getString(R.string.warning_delete_address));
					alert.setButton(Dialog.BUTTON_POSITIVE, getString(R.string.alert_yes), new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							alert.dismiss();
							// Deletes currentAddress. This item is visible only when
							// currentAddress has an id.
							Commons.runTask(new deleteAddressTask(currentAddress));
						}
					});
					alert.setButton(Dialog.BUTTON_NEGATIVE, getString(R.string.alert_no), new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							alert.dismiss();
						}
					});
					alert.show();
					
				} catch (Exception e) {}
				
				break;
				
			// Search
			case R.id.menuitem_addressdetail_search:
				
				// Fade out address info
				try {
					
					// The banner is hidden so it does not sit over the map when the user returns
					// from search.
					fadeOutAddressInfo();
					
				} catch (Exception ex) {}
				
				// Show autocomplete activity
				try {

					// Filter
					AutocompleteFilter typeFilter = new AutocompleteFilter.Builder().
							setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS).
							build();

					// LatLngBounds
					LatLngBounds autocompleteBounds = new LatLngBounds(
							new LatLng(40.847937, 28.398285), 
							new LatLng(41.186599, 29.555969));
					
					// Intent
					Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
					                  .setFilter(typeFilter)
					                  .setBoundsBias(autocompleteBounds)
					                  .build(this);
					// The chosen place comes back through onActivityResult with this request code.
					startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
					
				} catch (Exception ex) {}
				
				break;
			default: // Others
				
				// Items not handled here fall back to the base activity.
				isHandled = super.onOptionsItemSelected(item);
				break;
		}
		
		// Return isHandled
		return isHandled;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Cancelled or failed searches are ignored.
		if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE &&
			resultCode == RESULT_OK) {
			
			Place place = PlaceAutocomplete.getPlace(this, data);
			Commons.hideKeyboard(this);
			// Zoom -1 keeps the current zoom. The resulting camera change geocodes the chosen
			// place.
			animateCamera(place.getLatLng(), -1, true);
			// Clicking the blocker switches to map mode and stops the form from being overwritten,
			// so the user still has to confirm the pin.
			mapBlockerLinearLayout.performClick();
		}
	}

	// Show search panel & keyboard
	public void toggleSearch(boolean showSearch) {

		// Showing search hides the form and the banner, keeps the blocker, and opens the keyboard.
		// Hiding search returns to plain map mode.
		if (showSearch) {

			formLinearLayout.setVisibility(View.GONE);
			mapBlockerLinearLayout.setVisibility(View.VISIBLE);
			addressInfoLinearLayout.setVisibility(View.GONE);
			Commons.showKeyboard(this);
			
		} else {
			
			toggleMap(true);
		}
	}

	// Show map panel or form
	public void toggleMap(boolean showMap) {

		if (showMap) {
			
			// Map mode stops geocode results from rewriting the form, and it hides the keyboard
			// left open by the form fields.
			shouldUpdateAddress = false;
			addressInfoLinearLayout.setVisibility(View.VISIBLE);
			Commons.hideKeyboard(this);
			
			setAddressLinearLayout.setVisibility(View.VISIBLE);
			formLinearLayout.setVisibility(View.GONE);
			mapBlockerLinearLayout.setVisibility(View.GONE);
			// Search is always offered in map mode; delete never is.
			if (menu != null) {
				
				menu.findItem(R.id.menuitem_addressdetail_search).setVisible(true);
				menu.findItem(R.id.menuitem_addressdetail_delete).setVisible(false);
			}
			
		} else {
			
			// Form mode hides the pin-confirm bar and puts the blocker over the map, so tapping
			// the map leads back to map mode.
			addressInfoLinearLayout.setVisibility(View.GONE);

			setAddressLinearLayout.setVisibility(View.GONE);
			formLinearLayout.setVisibility(View.VISIBLE);
			mapBlockerLinearLayout.setVisibility(View.VISIBLE);
			if (menu != null) {
				
				menu.findItem(R.id.menuitem_addressdetail_search).setVisible(false);
				// Delete is shown again only for an address with a server id.
				if (currentAddress != null && currentAddress.id != null) {
					
					menu.findItem(R.id.menuitem_addressdetail_delete).setVisible(true);
					
				} else {
					
					menu.findItem(R.id.menuitem_addressdetail_delete).setVisible(false);
				}
			}
		}
	}
	
	// Back
	@Override
	public void onBackPressed() {
	
		// New address: back from the form returns to the map, and back from the map leaves the
		// screen. Existing address: back from the map restores the saved camera position and
		// reopens the form, and back from the form leaves.
		if (currentAddress == null) {
			
			if (formLinearLayout.getVisibility() == View.VISIBLE) {
				
				toggleMap(true);
				
			} else {
				
				super.onBackPressed();
			}
			
		} else {
			
			if (formLinearLayout.getVisibility() != View.VISIBLE) {
				
				// Leaving map mode this way does not copy the pin into the form, so the saved
				// address text stays.
				shouldUpdateAddress = false;
				
				// Move camera
				animateCamera(currentAddress.getLatLng(), 18, false);
				toggleMap(false);
				
			} else {
				
				super.onBackPressed();
			}
		}
	}
	
	// Delete address
	private class deleteAddressTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
		
		/**
		 * The address to delete; only its id is sent.
		 */
		private Classes.Address address;

		public deleteAddressTask(Classes.Address address) {
			
			this.address = address;
		}
		
		@Override
		protected Classes.GenericReturn doInBackground(Object... params) {

			// Stays null if building the JSON or posting fails, and then onPostExecute does
			// nothing.
			Classes.GenericReturn genericReturn = null;
			try {
				
				JSONObject obj = new JSONObject();
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("addressId", address.id);
				genericReturn = Commons.HttpPostJson("deleteAddress", obj);
				
			} catch (Exception ex) {}
			return genericReturn;
		}
		
		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {

			// Dismiss progress dialog
			try {
				
				// The progress dialog is shared with the other tasks and was shown in
				// onPreExecute.
				progressDialog.dismiss();
				
			} catch (Exception e) {}
			
			// Perform action
			if (genericReturn != null) {
				
				// A transport error shows the connection toast; a server reply is read for
				// returnCode.
				if (genericReturn.exception == null) {
					
					try {
						
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);
						// On returnCode "0", the client's address list is replaced with the list
						// the server returns, then saved through setClient.
						if (resultJSONObject.getString("returnCode").equals("0")) { 
							
							// Success!
							
							// Update client info
							GetirApp.getInstance().getClient().addressList = GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONArray("addressList").toString(), new TypeToken<List<Classes.Address>>() {}.getType());
							GetirApp.getInstance().setClient(GetirApp.getInstance().getClient());
							
							// Update delivery address
							try {
								
								// If the deleted address was the delivery address, it is cleared
								// and the change is flagged. A missing delivery address throws and
								// is skipped.
								if (address.id.equals(GetirApp.getInstance().getDeliveryAddress().id)) {
									
									Commons.isCurrentDeliveryAddressEdited = true;
									GetirApp.getInstance().setDeliveryAddress(null);
								}
								
							} catch (Exception ex) {}
							
							// Set result OK
							setResult(RESULT_OK);

							// Close activity
							finish();
							
						} else if (resultJSONObject.getString("returnCode").equals("17")) { 
							
							// Back to splash
							startActivity(new Intent(AddressDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							// Return code "17" goes straight to the splash screen with CLEAR_TOP
							// and closes this activity.
							finish();
							
						} else if (resultJSONObject.getString("returnCode").equals("65")) { 
							
							// Warning, then back to splash
							try {
								
								alert.dismiss();
								
							} catch (Exception e) {}
							try {
								
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(Dialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										alert.dismiss();
									}
								});
								// For return code "65", the navigation to splash runs when the
								// dialog is dismissed, so it happens after the user taps OK.
								alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
									
									@Override
									public void onDismiss(DialogInterface dialog) {
										
										startActivity(new Intent(AddressDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										finish();
									}
								});
								alert.show();
								
							} catch (Exception e) {
								
								// If the dialog cannot be built, the code navigates to splash
								// immediately instead.
								startActivity(new Intent(AddressDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
								finish();
							}
							
						} else {
							
							// Warning
							try {
								
								alert.dismiss();
								
							} catch (Exception e) {}
							try {
								
								alert = Commons.getAlertDialog(getActivityContext());
								// Any other code shows the server's returnMessage and keeps the
								// screen open.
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
						
					} catch (Exception ex) {}
				
				} else {
					
					try {
						
						// The previous toast is cancelled first, so repeated failures do not queue
						// toasts.
						toast.cancel();
						
					} catch (Exception ex) {}
					toast = Toast.makeText(AddressDetailActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
		
		@Override
		protected void onPreExecute() {

			// Hide previous instances of this progress dialog
			try {
				
				// A dialog left showing by an earlier task is dismissed. The dialog itself is
				// created once and reused.
				progressDialog.dismiss();
				
			} catch (Exception e) {}
			
			// Show a progress dialog to alert the user
			if (progressDialog == null) progressDialog = Commons.getProgressDialog(AddressDetailActivity.this);
			try {
				
				progressDialog.show();
				
			} catch (Exception e) {}
		}
	}
	
	// Update address
	private class updateAddressTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
		
		private Classes.Address address;

		public updateAddressTask(Classes.Address address) {
			
			this.address = address;
		}
		
		@Override
		protected Classes.GenericReturn doInBackground(Object... params) {

			Classes.GenericReturn genericReturn = null;
			try {
				
				JSONObject obj = new JSONObject();
				// Sends the id together with every editable field, plus lat/lon and the type kept
				// from the stored address.
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("addressId", address.id);
				obj.put("name", address.name);
				obj.put("address", address.address);
				obj.put("description", address.description);
				obj.put("aptNo", address.aptNo);
				obj.put("doorNo", address.doorNo);
				obj.put("lat", address.lat);
				obj.put("lon", address.lon);
				obj.put("floor", address.floor);
				obj.put("addressType", address.addressType);
				genericReturn = Commons.HttpPostJson("updateAddress", obj);
				
			} catch (Exception ex) {}
			return genericReturn;
		}
		
		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {

			// Dismiss progress dialog
			try {
				
				progressDialog.dismiss();
				
			} catch (Exception e) {}
			
			// Perform action
			if (genericReturn != null) {
				
				if (genericReturn.exception == null) {
					
					try {
						
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);
						// On returnCode "0", the cached address list is replaced with the server's
						// list, the same as in the delete task.
						if (resultJSONObject.getString("returnCode").equals("0")) { 
							
							// Success!
							
							// Update client info
							GetirApp.getInstance().getClient().addressList = GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONArray("addressList").toString(), new TypeToken<List<Classes.Address>>() {}.getType());
							GetirApp.getInstance().setClient(GetirApp.getInstance().getClient());
							
							// Update delivery address
							try {
								
								// The server's copy of the edited address replaces the delivery
								// address when the ids match, so the delivery address carries the
								// new details. Any failure here is skipped.
								Classes.Address editedAddress = GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONObject("editedAddress").toString(), Classes.Address.class);
								if (editedAddress.id.equals(GetirApp.getInstance().getDeliveryAddress().id)) {
									
									Commons.isCurrentDeliveryAddressEdited = true;
									GetirApp.getInstance().setDeliveryAddress(editedAddress);
								}
								
							} catch (Exception ex) {}
							
							// Set result OK
							setResult(RESULT_OK);

							// Close activity
							finish();
							
						} else if (resultJSONObject.getString("returnCode").equals("17")) { 
							
							// Back to splash
							startActivity(new Intent(AddressDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							// Return code "17" goes straight to the splash screen with CLEAR_TOP
							// and closes this activity.
							finish();
							
						} else if (resultJSONObject.getString("returnCode").equals("65")) { 
							
							// Warning, then back to splash
							try {
								
								alert.dismiss();
								
							} catch (Exception e) {}
							try {
								
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(Dialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										alert.dismiss();
									}
								});
								// For return code "65", the navigation to splash waits until the
								// user dismisses the message.
								alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
									
									@Override
									public void onDismiss(DialogInterface dialog) {
										
										startActivity(new Intent(AddressDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										finish();
									}
								});
								alert.show();
								
							} catch (Exception e) {
								
								startActivity(new Intent(AddressDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
								finish();
							}
							
						} else {
							
							// Warning
							try {
								
								alert.dismiss();
								
							} catch (Exception e) {}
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
						
					} catch (Exception ex) {}
				
				} else {
					
					try {
						
						toast.cancel();
						
					} catch (Exception ex) {}
					toast = Toast.makeText(AddressDetailActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
		
		@Override
		protected void onPreExecute() {

			// Hide previous instances of this progress dialog
			try {
				
				// A dialog left showing by an earlier task is dismissed. The dialog itself is
				// created once and reused.
				progressDialog.dismiss();
				
			} catch (Exception e) {}
			
			// Show a progress dialog to alert the user
			if (progressDialog == null) progressDialog = Commons.getProgressDialog(AddressDetailActivity.this);
			try {
				
				progressDialog.show();
				
			} catch (Exception e) {}
		}
	}
	
	// Add address
	private class addAddressTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
		
		private Classes.Address address;

		public addAddressTask(Classes.Address address) {
			
			this.address = address;
		}
		
		@Override
		protected Classes.GenericReturn doInBackground(Object... params) {

			Classes.GenericReturn genericReturn = null;
			try {
				
				JSONObject obj = new JSONObject();
				// Adding sends the same fields as updating, but without an id.
				obj.put("tokenCode", GetirApp.getInstance().getTokenCode());
				obj.put("name", address.name);
				obj.put("address", address.address);
				obj.put("description", address.description);
				obj.put("aptNo", address.aptNo);
				obj.put("doorNo", address.doorNo);
				obj.put("lat", address.lat);
				obj.put("lon", address.lon);
				obj.put("floor", address.floor);
				obj.put("addressType", address.addressType);
				genericReturn = Commons.HttpPostJson("addAddress", obj);
				
			} catch (Exception ex) {}
			return genericReturn;
		}
		
		@Override
		protected void onPostExecute(Classes.GenericReturn genericReturn) {

			// Dismiss progress dialog
			try {
				
				progressDialog.dismiss();
				
			} catch (Exception e) {}
			
			// Perform action
			if (genericReturn != null) {
				
				if (genericReturn.exception == null) {
					
					try {
						
						JSONObject resultJSONObject = new JSONObject(genericReturn.result);
						// On returnCode "0", an event is recorded and the cached address list is
						// replaced with the server's list.
						if (resultJSONObject.getString("returnCode").equals("0")) { 
							
							// Success!
							Commons.sendEvent("AddressAdded");
							
							// Update client info
							GetirApp.getInstance().getClient().addressList = GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONArray("addressList").toString(), new TypeToken<List<Classes.Address>>() {}.getType());
							GetirApp.getInstance().setClient(GetirApp.getInstance().getClient());
							
							// Set delivery address & close
							if (isFromMain) {

								// When opened with isFromMain, the server's copy of the new
								// address becomes the delivery address.
								Classes.Address addedAddress = GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONObject("addedAddress").toString(), Classes.Address.class);
								GetirApp.getInstance().setDeliveryAddress(addedAddress);
							}
							
							// Set result OK
							setResult(RESULT_OK);

							// Close activity
							finish();
							
						} else if (resultJSONObject.getString("returnCode").equals("17")) { 
							
							// Back to splash
							startActivity(new Intent(AddressDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
							// Return code "17" goes straight to the splash screen with CLEAR_TOP
							// and closes this activity.
							finish();
							
						} else if (resultJSONObject.getString("returnCode").equals("65")) { 
							
							// Warning, then back to splash
							try {
								
								alert.dismiss();
								
							} catch (Exception e) {}
							try {
								
								alert = Commons.getAlertDialog(getActivityContext());
								alert.setMessage(resultJSONObject.getString("returnMessage"));
								alert.setButton(Dialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
									
									@Override
									public void onClick(View v) {
										
										alert.dismiss();
									}
								});
								// For return code "65", the navigation to splash waits until the
								// user dismisses the message.
								alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
									
									@Override
									public void onDismiss(DialogInterface dialog) {
										
										startActivity(new Intent(AddressDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
										finish();
									}
								});
								alert.show();
								
							} catch (Exception e) {
								
								startActivity(new Intent(AddressDetailActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
								finish();
							}
							
						} else {
							
							// Warning
							try {
								
								alert.dismiss();
								
							} catch (Exception e) {}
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
						
					} catch (Exception ex) {}
				
				} else {
					
					try {
						
						toast.cancel();
						
					} catch (Exception ex) {}
					// The connection toast is shown when the post reports an exception; a null
					// result shows nothing.
					toast = Toast.makeText(AddressDetailActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}
		
		@Override
		protected void onPreExecute() {

			// Hide previous instances of this progress dialog
			try {
				
				// A dialog left showing by an earlier task is dismissed. The dialog itself is
				// created once and reused.
				progressDialog.dismiss();
				
			} catch (Exception e) {}
			
			// Show a progress dialog to alert the user
			if (progressDialog == null) progressDialog = Commons.getProgressDialog(AddressDetailActivity.this);
			try {
				
				progressDialog.show();
				
			} catch (Exception e) {}
		}
	}

	// Google reverse geocoding
	private class getAddressFromGoogleTask extends AsyncTask<Object, Integer, Classes.Address> {

		/**
		 * The map point to reverse-geocode, fixed when the task is created.
		 */
		private LatLng point;

		public getAddressFromGoogleTask(LatLng point) {

			this.point = point;
		}

		@Override
		protected Classes.Address doInBackground(Object... params) {

			Classes.Address address = null;
			try {
				
				// Builds a Google Geocoding API request for the point, with results in Turkish.
				String jsonURL = "https://maps.googleapis.com/maps/api/geocode/json?language=tr&latlng=" + point.latitude + "," + point.longitude;
				GoogleAddressParser parser = new GoogleAddressParser(jsonURL);
				// Any exception while parsing leaves address null, and onPostExecute then changes
				// nothing.
				address = parser.parse();
				
			} catch (Exception ex) {}
			return address;
		}

		@Override
		protected void onPostExecute(Classes.Address address) {
			
			// Check if visible
			if (GetirApp.getInstance().isVisible) {

				// Set address on UI
				try {

					// A null address throws into the catch. An empty longAddress is ignored, so
					// the pin label keeps its previous text.
					String longAddress = address.longAddress;
					if (longAddress != null && !longAddress.equals("")) {
						
						// The form's address is overwritten only after the pin was confirmed.
						// Otherwise only pinAddress and the pin label change.
						if (shouldUpdateAddress) {
							
							addressEditText.setText(address.address);
							addressTextView.setText(address.address);
						}
						pinAddress = address;
						pinAddressTextView.setText(longAddress);
						setAddressLinearLayout.invalidate();
					}

				} catch (Exception ex) {}
			}
		}

		@Override
		protected void onPreExecute() {

			// A task started while the app is not visible is cancelled, and AsyncTask then skips
			// onPostExecute for it.
			if (!GetirApp.getInstance().isVisible) cancel(true);
		}
	}
}

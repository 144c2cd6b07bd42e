package com.dorvano;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dorvano.adapters.CategoryRecyclerViewAdapter;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.services.LocationService;
import com.dorvano.views.GetirBaseActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import java.util.ArrayList;
import java.util.Calendar;
import org.json.JSONObject;

public class MainActivity extends GetirBaseActivity implements OnMapReadyCallback {

    /**
     * While true, onResume runs its one-time setup for this instance.
     */
    private boolean isNewlyCreated;

    private FrameLayout bottomSheetFrameLayout;
    private RecyclerView categoryRecyclerView;
    private CategoryRecyclerViewAdapter categoryAdapter;
    private TextView errorTextView;
    private LinearLayout errorLinearLayout;
    private TextView addressTextView, addressNameTextView;
    private GoogleMap googleMap;
    private Marker courierLocationMarker, deliveryLocationMarker;
    private Polyline routePolyline;
    private LinearLayout reservationLinearLayout;
    private RelativeLayout etaRelativeLayout;
    private TextView etaMinTextView;
    private View bottomDummyView;

    private ArrayList<Polygon> polygonArrayList;

    private boolean etaCanBeVisibleAtMain;
    private String lastGetItemsReturnCode;

    private Location addressLocation;

    private TextView unseenPromoCountTextView, unseenPromoCountOnDrawerTextView;
    /**
     * isAddressHandled is true once the marker and camera step in handleSelectedAddress has run
     * with a map present.
     */
    private boolean isAddressSelected, isAddressHandled;

    private int REQUEST_CODE_POPUP, REQUEST_CODE_CATEGORYDETAIL;


    private BroadcastReceiver mLocationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    private BroadcastReceiver mCourierDurationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    private BroadcastReceiver mReservationStatusChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleReservation();
        }
    };

    private void handlePromotionBadge() {
        try {
            // Parsing comes first, so a null, empty or non-numeric count throws and goes to the
            // catch block. That block clears the count and hides both badges, just as a zero or
            // negative count does. A count of "3" shows "3" on both badges.
            int promoBadgeCount = Integer.parseInt(GetirApp.getInstance().getClient().promotionBadgeCount);
            if(TextUtils.isEmpty(GetirApp.getInstance().getClient().promotionBadgeCount)
                    || promoBadgeCount <= 0){
                GetirApp.getInstance().getClient().promotionBadgeCount = "";
                unseenPromoCountTextView.setText("");
                unseenPromoCountTextView.setVisibility(View.GONE);
                unseenPromoCountOnDrawerTextView.setText("");
                unseenPromoCountOnDrawerTextView.setVisibility(View.GONE);
            }
            else {
                unseenPromoCountTextView.setText(GetirApp.getInstance().getClient().promotionBadgeCount);
                unseenPromoCountOnDrawerTextView.setText(GetirApp.getInstance().getClient().promotionBadgeCount);
                unseenPromoCountTextView.setVisibility(View.VISIBLE);
                unseenPromoCountOnDrawerTextView.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception ex) {
            GetirApp.getInstance().getClient().promotionBadgeCount = "";
            unseenPromoCountTextView.setText("");
            unseenPromoCountTextView.setVisibility(View.GONE);
            unseenPromoCountOnDrawerTextView.setText("");
            unseenPromoCountOnDrawerTextView.setVisibility(View.GONE);
        }
    }

    // Picks the saved address closest to the user, if it lies within 100 meters.
    private void selectOptimalAddress() {
        if(GetirApp.getInstance().getClient() != null && GetirApp.getInstance().getClient().addressList != null && GetirApp.getInstance().getClient().addressList.size() > 0) {
            if(Commons.lastKnownUserLocation != null) {
                // This starts near Integer.MAX_VALUE metres. Any real distance is smaller, so the
                // first address in the list always becomes the candidate.
                float distance = 2.1474836E9F;
                Classes.Address optimalAddress = null;
                for(Classes.Address address : GetirApp.getInstance().getClient().addressList) {
                    Location addLoc = new Location("");
                    addLoc.setLatitude(address.lat);
                    addLoc.setLongitude(address.lon);
                    float calcDistance = Commons.lastKnownUserLocation.distanceTo(addLoc);
                    if(calcDistance < distance) {
                        distance = calcDistance;
                        optimalAddress = address;
                    }
                }
                // A saved address is chosen only if the nearest one is within 100 m. If the
                // nearest is 80 m away it is chosen; if it is 150 m away the delivery address is
                // left as it was.
                if(distance <= 100) {
                    GetirApp.getInstance().setDeliveryAddress(optimalAddress);
                    isAddressSelected = true;
                }
            }
        }
        // This runs even when no address could be chosen, so the address labels always reflect the
        // current delivery address.
        handleSelectedAddress();
    }

    private void handleSelectedAddress() {
        if(GetirApp.getInstance().getDeliveryAddress() != null) {
            addressTextView.setText(GetirApp.getInstance().getDeliveryAddress().getFormattedAddress());
            addressNameTextView.setText(GetirApp.getInstance().getDeliveryAddress().name);
            addressNameTextView.setVisibility(View.VISIBLE);
        }
        else {
            addressTextView.setText(getString(R.string.label_setDeliveryAddress));
            addressNameTextView.setText("");
            addressNameTextView.setVisibility(View.GONE);
        }

        // Without a map only the labels are updated. isAddressHandled records that the marker and
        // camera step was skipped.
        if(googleMap == null) {
            isAddressHandled = false;
        }
        else {
            try {
                LatLng deliveryLatLng;
                if(GetirApp.getInstance().getDeliveryAddress() != null) {
                    deliveryLatLng = GetirApp.getInstance().getDeliveryAddress().getLatLng();
                }
                else {
                    // With no delivery address the marker falls back to the last known user
                    // location. If that location is null, the exception is swallowed and the
                    // marker stays unchanged, but isAddressHandled is still set to true.
                    deliveryLatLng = new LatLng(Commons.lastKnownUserLocation.getLatitude(), Commons.lastKnownUserLocation.getLongitude());
                }

                // A single delivery marker is reused and moved, so repeated calls do not stack
                // markers.
                if(deliveryLocationMarker == null) {
                    deliveryLocationMarker = googleMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.getir_pin))
                            .position(deliveryLatLng));
                }
                else {
                    deliveryLocationMarker.setPosition(deliveryLatLng);
                }
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(
                        new CameraPosition.Builder().target(deliveryLocationMarker.getPosition()).zoom(18).build()));
            }
            catch (Exception ex) {

            }
            isAddressHandled = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A pending restart or an unknown user location sends the user to SplashActivity, and this
        // activity finishes without doing any setup.
        if (!GetirApp.getInstance().shouldRestart() && Commons.lastKnownUserLocation != null) {
            // One-time setup for a new instance, guarded by isNewlyCreated, which is cleared
            // straight away.
            if (isNewlyCreated) {
                isNewlyCreated = false;
                if(GetirApp.getInstance().getClient() != null && !GetirApp.getInstance().getClient().isAnonymous) {
                    Commons.runTask(new getPaymentTokenTask());
                }
                try {
                    // An active order's address takes priority. Otherwise the address is cleared
                    // and the nearest saved one within 100 m is chosen, if any.
                    if(GetirApp.getInstance().getCurrentOrder() != null) {
                        GetirApp.getInstance().setDeliveryAddress(GetirApp.getInstance().getCurrentOrder().deliveryAddress);
                        isAddressSelected = true;
                        handleSelectedAddress();
                    }
                    else {
                        GetirApp.getInstance().setDeliveryAddress(null);
                        isAddressSelected = false;
                        selectOptimalAddress();
                    }
                    // Items are fetched for whatever address is selected at this point, which may
                    // be null.
                    Commons.runTask(new getItemsTask(GetirApp.getInstance().getDeliveryAddress(), true));
                }
                catch (Exception ex) {

                }
            }

            GetirApp.getInstance().lastActionTime = Calendar.getInstance().getTimeInMillis();

            // The edit flag is cleared as soon as it is read, so it acts once. Items are refetched
            // only when there is no active order.
            if(Commons.isCurrentDeliveryAddressEdited) {
                Commons.isCurrentDeliveryAddressEdited = false;
                if(GetirApp.getInstance().getDeliveryAddress() == null) {
                    isAddressSelected = false;
                    selectOptimalAddress();
                    if(GetirApp.getInstance().getCurrentOrder() == null) {
                        Commons.runTask(new getItemsTask(GetirApp.getInstance().getDeliveryAddress(), true));
                    }
                }
                else {
                    handleSelectedAddress();
                    if(GetirApp.getInstance().getCurrentOrder() == null) {
                        Commons.runTask(new getItemsTask(GetirApp.getInstance().getDeliveryAddress(), true));
                    }
                }
            }

            handleStore("OnResume", false);
            // Each registration has its own try block, so one failure does not stop the receivers
            // after it from being registered.
            try {
                LocalBroadcastManager
                        .getInstance(this)
                        .registerReceiver(mLocationReceiver, new IntentFilter("newLocation"));
            }
            catch (Exception ex) {

            }
            try {
                LocalBroadcastManager
                        .getInstance(this)
                        .registerReceiver(mCourierLocationReceiver, new IntentFilter("newCourierLocation"));
            }
            catch (Exception ex) {

            }
            try {
                LocalBroadcastManager
                        .getInstance(this)
                        .registerReceiver(mCourierDurationReceiver, new IntentFilter("newCourierDuration"));
            }
            catch (Exception ex) {

            }
            try {
                LocalBroadcastManager
                        .getInstance(this)
                        .registerReceiver(mNtfReceiver, new IntentFilter("notification"));
            }
            catch (Exception ex) {

            }
            try {
                LocalBroadcastManager
                        .getInstance(this)
                        .registerReceiver(mReservationStatusChangedReceiver, new IntentFilter("reservationStatusChanged"));
            }
            catch (Exception ex) {

            }
            try {
                LocalBroadcastManager
                        .getInstance(this)
                        .registerReceiver(mStoreStatusChangedReceiver, new IntentFilter("storeStatusChanged"));
            }
            catch (Exception ex) {

            }
            try {
                LocalBroadcastManager
                        .getInstance(this)
                        .registerReceiver(mAskReservationTimeQuestionReceiver, new IntentFilter("askReservationTimeQuestion"));
            }
            catch (Exception ex) {

            }
            try {
                LocalBroadcastManager
                        .getInstance(this)
                        .registerReceiver(mReservationCanceledReceiver, new IntentFilter("reservationCanceled"));
            }
            catch (Exception ex) {

            }


            // The service is started on every qualifying resume; starting a service that is
            // already running does not create a second instance.
            startService(new Intent(getApplicationContext(), LocationService.class));

            openReservationSocket();
            handleReservation();
            openClientSocket();
            handleLoginStatus();
            handlePromotionBadge();
        }
        else {
            Intent intent2_splashActivity = new Intent(this, SplashActivity.class);
            startActivity(intent2_splashActivity);
            finish();
        }
    }

    /**
     * Lays out the map, bottom sheet, ETA and category list for the current store state. When
     * isMapAnimateRequired is true, the bottom sheet is also collapsed.
     */
    public void handleStore(String fromWhere, boolean isMapAnimateRequired) {
        // lastGetItemsReturnCode must be non-null before handleStore runs, since it is compared
        // with equals here and below. Any code except "112" removes the old store polygons and
        // starts a new list; "112" keeps them.
        if(polygonArrayList != null && !lastGetItemsReturnCode.equals("112")) {
            for(Polygon p : polygonArrayList) {
                try {
                    p.remove();
                }
                catch (Exception ex) {

                }
            }
            polygonArrayList = new ArrayList<>();
        }

        // No store selected: the reservation bar is hidden, the category list falls back to the
        // initial categories with no store id, the current order is cleared, and the store marker
        // and route are removed.
        if(GetirApp.getInstance().getSelectedStore() == null) {
            reservationLinearLayout.setVisibility(View.GONE);

            String tempErrorTextView = errorTextView.getText().toString();
            // The error panel is shown only when some error text is already present.
            if(!TextUtils.isEmpty(tempErrorTextView)) {
                errorLinearLayout.setVisibility(View.VISIBLE);
            }
            else {
                errorLinearLayout.setVisibility(View.GONE);
            }

            categoryAdapter = new CategoryRecyclerViewAdapter(GetirApp.getInstance().getInitCategories(), null, this);
            categoryRecyclerView.setAdapter(categoryAdapter);

            GetirApp.getInstance().setCurrentOrder(null);
            handleOrder();

            if(courierLocationMarker != null) {
                courierLocationMarker.remove();
                courierLocationMarker = null;
            }

            if(routePolyline != null) {
                routePolyline.remove();
                routePolyline = null;
            }

            etaCanBeVisibleAtMain = false;
            etaRelativeLayout.setVisibility(View.GONE);

            // The peek height is set only when it differs from the target of 200 dp.
            if(BottomSheetBehavior.from(bottomSheetFrameLayout).getPeekHeight()
                    != Commons.dpToPx(200)) {
                BottomSheetBehavior.from(bottomSheetFrameLayout).setPeekHeight(Commons.dpToPx(200));
            }

            if(isMapAnimateRequired && BottomSheetBehavior.from(bottomSheetFrameLayout).getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                BottomSheetBehavior.from(bottomSheetFrameLayout).setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
        else {
            if(lastGetItemsReturnCode.equals("0")) {
                // The peek height is 200 dp, plus 48 dp when the reservation bar is visible,
                // giving 248 dp. bottomDummyView is kept at that same height.
                int panelHeightInt = 200;
                if(reservationLinearLayout.getVisibility() == View.VISIBLE) {
                    panelHeightInt += 48;
                }

                bottomDummyView.getLayoutParams().height = Commons.dpToPx(panelHeightInt);
                bottomDummyView.requestLayout();

                if(BottomSheetBehavior.from(bottomSheetFrameLayout).getPeekHeight()
                        != Commons.dpToPx(panelHeightInt)) {
                    BottomSheetBehavior.from(bottomSheetFrameLayout).setPeekHeight(Commons.dpToPx(panelHeightInt));
                }

                errorLinearLayout.setVisibility(View.GONE);

                try {
                    if(GetirApp.getInstance().getSelectedStore().duration != 0) {
                        // The duration is divided by 60 and rounded, so 450 shows "8" and 420
                        // shows "7". A duration of 0 leaves the previous text but still allows the
                        // ETA to show.
                        etaMinTextView.setText(""
                                + (int)Math.round(GetirApp.getInstance().getSelectedStore().duration / 60.0));
                    }
                    etaCanBeVisibleAtMain = true;
                }
                catch (Exception ex) {
                    etaCanBeVisibleAtMain = false;
                }

                // googleMap is used here with no null check, so this branch needs the map to be
                // ready.
                if(courierLocationMarker == null) {
                    courierLocationMarker = googleMap.addMarker(new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.mdu_pin))
                            .position(GetirApp.getInstance().getSelectedStore().getLatLng()));
                }
                else {
                    courierLocationMarker.setPosition(GetirApp.getInstance().getSelectedStore().getLatLng());
                }

                // The list holds the store marker position first, then the delivery position. When
                // a delivery marker exists the camera fits both. Otherwise it centres on the user
                // at the current zoom.
                ArrayList<LatLng> latLngArrayList = new ArrayList<>();
                try {
                    latLngArrayList.add(courierLocationMarker.getPosition());
                }
                catch (Exception ex) {

                }

                boolean isDeliveryPositionExist;
                try {
                    latLngArrayList.add(deliveryLocationMarker.getPosition());
                    isDeliveryPositionExist = true;
                }
                catch (Exception ex) {
                    isDeliveryPositionExist = false;
                    latLngArrayList.add(new LatLng(Commons.lastKnownUserLocation.getLatitude(),
                            Commons.lastKnownUserLocation.getLongitude()));
                }

                if(isDeliveryPositionExist) {
                    Commons.centerOverlays(googleMap, latLngArrayList, getApplicationContext());
                }
                else {
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                            new CameraPosition.Builder().target(new LatLng(Commons.lastKnownUserLocation.getLatitude(),
                                    Commons.lastKnownUserLocation.getLongitude())).zoom(googleMap.getCameraPosition().zoom).build()));
                }
            }
            else {
                // Any code other than "0" shows the error panel at a 140 dp peek height. Unless
                // the code is "112", the camera moves to the delivery address, or to the user
                // location if that fails.
                handleTryButton();

                bottomDummyView.getLayoutParams().height = Commons.dpToPx(140);
                bottomDummyView.requestLayout();
                if(BottomSheetBehavior.from(bottomSheetFrameLayout).getPeekHeight()
                        != Commons.dpToPx(140)) {
                    BottomSheetBehavior.from(bottomSheetFrameLayout).setPeekHeight(Commons.dpToPx(140));
                }
                reservationLinearLayout.setVisibility(View.GONE);
                errorLinearLayout.setVisibility(View.VISIBLE);
                etaCanBeVisibleAtMain = false;
                if(!lastGetItemsReturnCode.equals("112")) {
                    try {
                        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                                new CameraPosition.Builder().target(GetirApp.getInstance().getDeliveryAddress().getLatLng())
                                        .zoom(googleMap.getCameraPosition().zoom).build()));
                    }
                    catch (Exception ex) {
                        try {
                            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                                    new CameraPosition.Builder().target(new LatLng(Commons.lastKnownUserLocation.getLatitude(),
                                            Commons.lastKnownUserLocation.getLongitude())).zoom(googleMap.getCameraPosition().zoom).build()));
                        }
                        catch (Exception ex2) {

                        }
                    }
                }
            }

            try {
                // The ETA shows only if this screen allowed it and the store's ETA config enables
                // it on the main screen. A missing config hides it.
                if(etaCanBeVisibleAtMain && GetirApp.getInstance().getSelectedStore().etaConfigs.isEtaVisibleMain) {
                    etaRelativeLayout.setVisibility(View.VISIBLE);
                }
                else {
                    etaRelativeLayout.setVisibility(View.GONE);
                }
            }
            catch (Exception ex) {
                etaRelativeLayout.setVisibility(View.GONE);
            }

            if(isMapAnimateRequired && BottomSheetBehavior.from(bottomSheetFrameLayout).getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                BottomSheetBehavior.from(bottomSheetFrameLayout).setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            handleOrder();

            // The adapter is reused only if it was built for the same store id. Otherwise it is
            // rebuilt with the click listener. The fallback adapter made when no store is selected
            // gets no listener.
            if(categoryAdapter != null && categoryAdapter.getStoreId().equals(GetirApp.getInstance().getSelectedStore().id)) {
                categoryAdapter.notifyDataSetChanged();
            }
            else {
                categoryAdapter = new CategoryRecyclerViewAdapter(GetirApp.getInstance().getSelectedStore().categories,
                        GetirApp.getInstance().getSelectedStore().id, this);
                categoryAdapter.setOnItemClickListener(new CategoryRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(Classes.Category category, int centerXCoord, int centerYCoord) {
                        if(category.isCustomCategory) {
                            try {
                                Commons.sendEvent("MainCategory", category.name);
                            }
                            catch (Exception ex) {

                            }
                            // The category's popup JSON is wrapped under "popup" and handed over
                            // through Commons.notification, not through an intent extra. Invalid
                            // JSON throws, and no popup opens.
                            if(category.type == 5) {
                                try {
                                    JSONObject popupJSONObj = new JSONObject();
                                    popupJSONObj.put("popup", new JSONObject(category.popupJSONString));
                                    Commons.notification = popupJSONObj.toString();

                                    Intent intent2_popupActivity = new Intent(MainActivity.this, PopUpActivity.class);
                                    startActivityForResult(intent2_popupActivity, REQUEST_CODE_POPUP);
                                }
                                catch (Exception ex) {

                                }
                            }
                            if(category.type == 3 && category.pageId == 5) {
                                Intent intent2_promosActivity = new Intent(MainActivity.this, PromosActivity.class);
                                startActivity(intent2_promosActivity);
                            }
                        }
                        else {
                            try {
                                Commons.sendEvent("MainCategory", category.id);
                            }
                            catch (Exception ex) {
                            }

                            // The tap centre coordinates go to the detail screen under the reveal
                            // extras.
                            Intent intent2_categoryDetailActivity = new Intent(getActivityContext(), CategoryDetailActivity.class);
                            intent2_categoryDetailActivity.putExtra("selectedCategoryId", category.id);
                            intent2_categoryDetailActivity.putExtra("x_coord_for_reveal", centerXCoord);
                            intent2_categoryDetailActivity.putExtra("y_coord_for_reveal", centerYCoord);
                            startActivityForResult(intent2_categoryDetailActivity, REQUEST_CODE_CATEGORYDETAIL);
                        }
                    }
                });
                categoryRecyclerView.setAdapter(categoryAdapter);
            }

            try {
                // A route is requested unless the current order has status 350. If either marker
                // is null, the exception is swallowed and no route is requested.
                if(GetirApp.getInstance().getCurrentOrder() == null || GetirApp.getInstance().getCurrentOrder().status != 350) {
                    Commons.runTask(new getDirectionsTask(courierLocationMarker.getPosition(), deliveryLocationMarker.getPosition()));
                }
            }
            catch (Exception ex) {

            }
        }
    }
}

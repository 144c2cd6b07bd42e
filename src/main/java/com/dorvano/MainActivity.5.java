package com.dorvano;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.services.ClientSocketService;
import com.dorvano.services.ReservationSocketService;
import com.dorvano.services.SocketService;
import com.dorvano.views.DrawerLayoutHorizontalSupport;
import com.dorvano.views.GetirBaseActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends GetirBaseActivity implements OnMapReadyCallback {

    private LinearLayout donationLinearLayout;
    private TextView donationTextView;
    private LinearLayout paymentLinearLayout;
    private LinearLayout leftMenuAddressesLayout;
    private LinearLayout homeLinearLayout;
    private LinearLayout accountInfoLinearLayout;
    private TextView accountTextView;
    private TextView accountInfoTextView;
    private CircleImageView picCircleImageView;
    private String lastGetItemsReturnCode;
    private FrameLayout bottomSheetFrameLayout;
    private View bottomDummyView;
    private FrameLayout addressFrameLayout;
    private RecyclerView categoryRecyclerView;
    private DrawerLayoutHorizontalSupport drawerLayout;

    private ImageView showMyLocationImageView;

    //Reservation
    private LinearLayout reservationLinearLayout;
    private LinearLayout reserveLinearLayout;
    private TextView reserveTextView;
    private LinearLayout reservedLinearLayout;
    private TextView reservedTextView;
    private CircleImageView reservedCourierCircleImageView;
    private Timer timer;
    private TimerTask timerTask;
    private RelativeLayout categoryHolderRelativeLayout;


    private MapFragment mapFragment;
    private GoogleMap googleMap;


    /**
     * Picks one of three reservation states: reserved order shown, reserve offer shown, or bar
     * hidden. When the bar shows, the category list shifts down 48dp; when it is hidden,
     * ReservationSocketService is stopped. Any exception falls back to the hidden state.
     */
    private void handleReservation() {
        // The courier picture and the waiting animation are only set up while a reserved order is shown
        boolean isReservedOrderShown = false;
        try {

            boolean doesReservationOrderExist = false;

            // With no matching order the stored reservation courier is cleared, so a later
            // reserved order cannot show an old courier picture.
            if ((GetirApp.getInstance().getCurrentOrder() != null && GetirApp.getInstance().getCurrentOrder().status == 350) || (GetirApp.getInstance().getCurrentOrder() != null && !GetirApp.getInstance().getCurrentOrder().reservationHidden))
                doesReservationOrderExist = true;
            else
                GetirApp.getInstance().reservationCourier = null;


            // All of these must hold before anything is shown. A null client or init config throws
            // here and ends in the catch below, which hides the bar.
            if (!GetirApp.getInstance().getInitConfig().isReservationDisabled && GetirApp.getInstance()
                    .getClient().isReservationEnabled && GetirApp.getInstance().getDeliveryAddress() != null
                    && GetirApp.getInstance().getDeliveryAddress().id != null && GetirApp.getInstance().getSelectedStore() != null) {
                // Shown either for a first-time offer (no current order and not yet shown) or for
                // an order that still counts as a reservation.
                if ((GetirApp.getInstance().getCurrentOrder() == null && !GetirApp.isReservationShowed) || doesReservationOrderExist) {
                    reservedTextView.setText(GetirApp.getInstance().reservationConfig.statusMessage.getLocalizedString());
                    reserveTextView.setText(GetirApp.getInstance().reservationConfig.message.getLocalizedString());
                    if (GetirApp.getInstance().getCurrentOrder() != null && GetirApp.getInstance().getCurrentOrder().status == 350) {
                        reservationLinearLayout.setVisibility(View.VISIBLE);
                        reserveLinearLayout.setVisibility(View.GONE);
                        reservedLinearLayout.setVisibility(View.VISIBLE);
                        // The same 48dp is added to the bottom sheet peek height further down, so
                        // the two must change together.
                        int v = Commons.dpToPx(48);
                        // Comparing the translation first keeps repeated calls from restarting the
                        // animation. The holder padding is set to the same offset.
                        if (categoryRecyclerView.getTranslationY() != v) {
                            categoryRecyclerView.clearAnimation();
                            categoryRecyclerView.animate().translationY(v).setDuration(600).setInterpolator(new DecelerateInterpolator());
                            categoryHolderRelativeLayout.setPadding(0, 0, 0, v);
                        }
                        isReservedOrderShown = true;
                    } else if ((GetirApp.getInstance().getCurrentOrder() == null || !GetirApp.getInstance().getCurrentOrder().reservationHidden) && !GetirApp.isReservationShowed && GetirApp.getInstance().reservationConfig.isReservable) {
                        // The event is sent only when the bar goes from GONE to visible, so
                        // repeated calls do not send it again.
                        if (reservationLinearLayout.getVisibility() == View.GONE)
                            Commons.sendEvent("ReservationShown");
                        reservationLinearLayout.setVisibility(View.VISIBLE);
                        reserveLinearLayout.setVisibility(View.VISIBLE);
                        reservedLinearLayout.setVisibility(View.GONE);
                        int v = Commons.dpToPx(48);
                        if (categoryRecyclerView.getTranslationY() != v) {
                            categoryRecyclerView.clearAnimation();
                            categoryRecyclerView.animate().translationY(v).setDuration(600).setInterpolator(new DecelerateInterpolator());
                            categoryHolderRelativeLayout.setPadding(0, 0, 0, v);
                        }
                    } else {
                        reservationLinearLayout.setVisibility(View.GONE);
                        // Unlike the other hidden branches, this one resets the offset at once
                        // with no animation.
                        if (categoryRecyclerView.getTranslationY() != Commons.dpToPx(0)) {
                            categoryRecyclerView.setTranslationY(0);
                            categoryHolderRelativeLayout.setPadding(0, 0, 0, 0);
                        }
                    }
                } else {
                    reservationLinearLayout.setVisibility(View.GONE);
                    if (categoryRecyclerView.getTranslationY() != Commons.dpToPx(0)) {
                        categoryRecyclerView.clearAnimation();
                        categoryRecyclerView.animate().translationY(0).setDuration(600).setInterpolator(new DecelerateInterpolator());
                        categoryHolderRelativeLayout.setPadding(0, 0, 0, 0);
                    }
                    stopService(new Intent(this, ReservationSocketService.class));
                }
            } else {
                reservationLinearLayout.setVisibility(View.GONE);
                if (categoryRecyclerView.getTranslationY() != Commons.dpToPx(0)) {
                    categoryRecyclerView.clearAnimation();
                    categoryRecyclerView.animate().translationY(0).setDuration(600).setInterpolator(new DecelerateInterpolator());
                    categoryHolderRelativeLayout.setPadding(0, 0, 0, 0);
                }
                stopService(new Intent(this, ReservationSocketService.class));
            }
        } catch (Exception e) {
            reservationLinearLayout.setVisibility(View.GONE);
            if (categoryRecyclerView.getTranslationY() != Commons.dpToPx(0)) {
                categoryRecyclerView.setTranslationY(0);
                categoryHolderRelativeLayout.setPadding(0, 0, 0, 0);
            }
            stopService(new Intent(this, ReservationSocketService.class));
        }

        // The courier picture prefers the reservation courier over the order's own courier. Load
        // failures are ignored, so the current image stays.
        if (isReservedOrderShown) {
            try {
                if (GetirApp.getInstance().reservationCourier != null && GetirApp.getInstance().reservationCourier.picURL != null)
                    Glide.with(reservedCourierCircleImageView.getContext()).load(GetirApp.getInstance().reservationCourier.picURL).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(reservedCourierCircleImageView);
                else if (GetirApp.getInstance().getCurrentOrder().courier != null && GetirApp.getInstance().getCurrentOrder().courier.picURL != null)
                    Glide.with(reservedCourierCircleImageView.getContext()).load(GetirApp.getInstance().getCurrentOrder().courier.picURL).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(reservedCourierCircleImageView);
            } catch (Exception ignored) {
            }

            try {
                // Only one timer is created. onPause cancels it and sets it to null, so the next
                // call after resuming makes a new one.
                if (timer == null) {
                    timer = new Timer();
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the timer's own thread, so view changes are posted
                            // to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (reservationLinearLayout.getVisibility() != View.GONE && reservedLinearLayout.getVisibility() != View.GONE) {
                                            String current = reservedTextView.getText().toString();
                                            int k = Commons.countCharFromEnd(current, '.');
                                            // k cycles 1, 2, 3, 4, 5, 0. For example, 5 becomes 6
                                            // and wraps to 0.
                                            k++;
                                            if (k > 5)
                                                k = 0;
                                            current = Commons.removeCharFromEnd(current, '.');
                                            reservedTextView.setText(Commons.addCharToEnd(current, '.', k));
                                        } else {
                                            try {
                                                timer.cancel();
                                            } catch (Exception ignored) {
                                            }
                                            try {
                                                timerTask.cancel();
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                            });
                        }
                    };
                    // First tick after 1000ms, then one every 1000ms.
                    timer.schedule(timerTask, 1000, 1000);
                }
            } catch (Exception ignored) {
            }
        }

        if (lastGetItemsReturnCode.equals("0")) {
            // Peek height is 200dp, or 248dp when the reservation bar is visible.
            int k = 200;
            if (reservationLinearLayout.getVisibility() == View.VISIBLE)
                k += 48;

            bottomDummyView.getLayoutParams().height = Commons.dpToPx(k);
            bottomDummyView.requestLayout();


            // Set only when it differs, so an unchanged height does not trigger another layout.
            if (BottomSheetBehavior.from(bottomSheetFrameLayout).getPeekHeight() != Commons.dpToPx(k)) {
                BottomSheetBehavior.from(bottomSheetFrameLayout).setPeekHeight(Commons.dpToPx(k));
            }

        }
    }

    private boolean isAddressHandled;

    /**
     * Configures the map once it is ready, then handles the selected address if that has not been
     * done yet.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;

        // Measuring with 0, 0 (UNSPECIFIED) gives a height before layout has run. That height plus
        // 86dp becomes the top map padding, which keeps map controls and centring below the
        // address overlay.
        addressFrameLayout.measure(0, 0);
        this.googleMap.setPadding(0, addressFrameLayout.getMeasuredHeight() + Commons.dpToPx(86), 0, 0);
        // Fixed start camera at zoom 14, used until a location is known.
        this.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(41.064299, 29.004593)).zoom(14).build()));
        // The my-location layer is enabled only with fine location granted. Enabling it without
        // that permission throws SecurityException.
        if (ContextCompat.checkSelfPermission(getActivityContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            googleMap.setMyLocationEnabled(true);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);


        googleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                showMyLocationImageView.performClick();
                return true;
            }
        });

        // Finds the built-in location button by ids 1 and 2 under the map fragment's view and
        // moves it to the bottom right with 10dp margins. If the lookup or cast fails, the
        // built-in button is disabled and showMyLocationImageView is shown instead.
        try {
            View locationButton = ((View) mapFragment.getView().findViewById(Integer.parseInt("1")).getParent())
                    .findViewById(Integer.parseInt("2"));
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // Passing 0 removes the top rule. If it stayed, it would conflict with the bottom
            // alignment added next.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rlp.setMargins(0, 0, Commons.dpToPx(10), Commons.dpToPx(10));
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            showMyLocationImageView.setVisibility(View.GONE);
        } catch (Exception e) {
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            showMyLocationImageView.setVisibility(View.VISIBLE);
        }
        if (Commons.lastKnownUserLocation != null) {
            // Runs 200ms later, after the start camera move above. It recentres on the last known
            // location and keeps the current zoom.
            addressFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(Commons.lastKnownUserLocation.getLatitude(), Commons.lastKnownUserLocation.getLongitude())).zoom(MainActivity.this.googleMap.getCameraPosition().zoom).build()));
                }
            }, 200);
        }
        if (!isAddressHandled)
            handleSelectedAddress();
    }

    /**
     * A null or anonymous client gets the login entry and placeholder picture. The home item is
     * INVISIBLE rather than GONE, so it still takes its space.
     */
    private void handleLoginStatus() {
        if (GetirApp.getInstance().getClient() == null || GetirApp.getInstance().getClient().isAnonymous) {
            homeLinearLayout.setVisibility(View.INVISIBLE);
            paymentLinearLayout.setVisibility(View.GONE);
            leftMenuAddressesLayout.setVisibility(View.GONE);
            accountInfoLinearLayout.setVisibility(View.GONE);
            accountTextView.setText(getString(R.string.drawer_login));
            accountInfoTextView.setText("");
            picCircleImageView.setImageResource(R.drawable.profile_pic_placeholder);
        } else {
            paymentLinearLayout.setVisibility(View.VISIBLE);
            leftMenuAddressesLayout.setVisibility(View.VISIBLE);
            homeLinearLayout.setVisibility(View.GONE);
            accountInfoLinearLayout.setVisibility(View.VISIBLE);
            accountInfoTextView.setText(GetirApp.getInstance().getClient().name);
            try {
                // Loaded as a bitmap at getirProfilePicSize for both width and height. The
                // placeholder stays if loading fails, because failures are ignored.
                Glide.with(picCircleImageView.getContext()).load(GetirApp.getInstance().getClient().picURL).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.profile_pic_placeholder).into(new SimpleTarget<Bitmap>((int) getResources().getDimension(R.dimen.getirProfilePicSize), (int) getResources().getDimension(R.dimen.getirProfilePicSize)) { // Width and height

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        try {

                            picCircleImageView.setImageDrawable(new BitmapDrawable(getResources(), resource));
                        } catch (Exception ignored) {
                        }
                    }
                });
            } catch (Exception ignored) {
            }
            accountTextView.setText(getString(R.string.drawer_account));
        }

        // The donation item is shown only when the init config provides its text.
        if (GetirApp.getInstance().getInitConfig().donationMenuText != null) {
            donationLinearLayout.setVisibility(View.VISIBLE);
            donationTextView.setText(GetirApp.getInstance().getInitConfig().donationMenuText);
        } else donationLinearLayout.setVisibility(View.GONE);

    }

    /**
     * Both overloads run the same task with a LatLng.
     */
    private void getAddress(Location location) {
        Commons.runTask(new getAddressFromGoogleTask(new LatLng(location.getLatitude(), location.getLongitude())));
    }

    private void getAddress(final LatLng latLng) {
        Commons.runTask(new getAddressFromGoogleTask(latLng));
    }

    /**
     * Each cleanup step has its own try, so one failure does not skip the rest.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            timer.cancel();
        } catch (Exception ignored) {

        }
        try {
            timerTask.cancel();
        } catch (Exception ignored) {
        }
        // Setting timer to null lets handleReservation create a fresh timer after resuming.
        timer = null;
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocationReceiver);
        } catch (Exception ignored) {
        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mCourierLocationReceiver);
        } catch (Exception ignored) {
        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mCourierDurationReceiver);
        } catch (Exception ignored) {
        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mNtfReceiver);
        } catch (Exception ignored) {
        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReservationStatusChangedReceiver);
        } catch (Exception ignored) {
        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mStoreStatusChangedReceiver);
        } catch (Exception ignored) {
        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mAskReservationTimeQuestionReceiver);
        } catch (Exception ignored) {
        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReservationCanceledReceiver);
        } catch (Exception ignored) {
        }
        try {
            if (drawerLayout.isDrawerOpen(Gravity.START) || drawerLayout.isDrawerOpen(Gravity.END))
                drawerLayout.closeDrawers();
        } catch (Exception ignored) {
        }
        // Socket services are stopped while the activity is paused.
        try {
            stopService(new Intent(this, SocketService.class));
        } catch (Exception ignored) {
        }
        try {
            stopService(new Intent(getApplicationContext(), ClientSocketService.class));
        } catch (Exception ignored) {
        }
    }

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

    /**
     * A reservation status broadcast re-runs the reservation handling.
     */
    private BroadcastReceiver mReservationStatusChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleReservation();
        }
    };
}

package com.dorvano;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.ShareDialog;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.ComplexGridDecoration;
import com.dorvano.views.DrawerLayoutHorizontalSupport;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.dorvano.views.NestedOverScrollView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;
import java.util.ArrayList;
import java.util.Calendar;
import org.json.JSONObject;

/**
 * Home screen of the app. It hosts the map, the category grid, the left menu drawer and the cart
 * drawer with the bottom sheet, and wires every click in onCreate. The map becomes usable only
 * after onMapReady.
 */
public class MainActivity extends GetirBaseActivity implements OnMapReadyCallback{
    private Toolbar toolbar;
    private DrawerLayoutHorizontalSupport drawerLayout;
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private ActionBarDrawerToggle drawerToggle;
    private ImageView twitterImageView, facebookImageView, otherImageView;
    private GetirAlertDialog alert;

    private LinearLayout errorLinearLayout, reservationLinearLayout, reserveLinearLayout, reservedLinearLayout, floatingCartLinearLayout, searchLinearLayout;
    private TextView errorTextView, reserveTextView, reservedTextView, floatingCartTotalTextView, unseenPromoCountTextView, unseenPromoCountOnDrawerTextView;
    private RelativeLayout etaRelativeLayout, unseenPromoRelativeLayout, micIconRelativeLayout, mapCenterRelativeLayout, categoryHolderRelativeLayout;
    private ImageView logoImageView, showMyLocationImageView, etaClockImageView;
    private MapFragment mapFragment;
    private CircularProgressBar secretSpaceCircularProgressBar;
    private CircleImageView reservedCourierCircleImageView;
    private Button tryButton;
    private FrameLayout bottomSheetFrameLayout, addressFrameLayout, checkoutFrameLayout;
    private TextView etaMinTextView, addressNameTextView, addressTextView;
    private RecyclerView categoryRecyclerView;
    private LinearLayout homeLinearLayout, settingsLinearLayout, paymentLinearLayout, donationLinearLayout, accountInfoLinearLayout, accountLinearLayout, leftMenuAddressesLayout, supportLinearLayout, promotionLinearLayout, suggestProductLinearLayout;
    private TextView donationTextView, accountTextView, accountInfoTextView;
    private CircleImageView picCircleImageView;
    private View bottomDummyView;

    private int REQUEST_CODE_SEARCH;
    private int REQUEST_CODE_NEW_ADDRESS;
    private int REQUEST_CODE_SELECT_ADDRESS;

    private GoogleMap googleMap;
    private Marker courierLocationMarker, deliveryLocationMarker;
    private NestedOverScrollView contentNestedScrollView;

    //order layout
    private TextView removeItemsTextView, priceTextView, basketInfoTextView;
    private LinearLayout orderInfoLinearLayout, suggestedProductsLayout;
    private RecyclerView orderRecyclerView, suggestedProductsRecyclerView;

    private boolean isNewlyCreated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Facebook SDK must be initialized before its CallbackManager and ShareDialog are
        // created.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        drawerLayout = (DrawerLayoutHorizontalSupport) findViewById(R.id.main_drawerLayout);
        // Without a toolbar, no drawer toggle or drawer listener is installed. The drawer itself
        // is still opened and closed by the click handlers below.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            drawerToggle = new ActionBarDrawerToggle(this,
                    drawerLayout, toolbar, R.string.app_name, R.string.app_name) {
                @Override
                public void onDrawerClosed(View view) {
                    super.onDrawerClosed(view);
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    super.onDrawerOpened(drawerView);

                    // This callback fires for either drawer. The event is logged only for the
                    // start-side menu, not for the cart drawer that opens from the end side.
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        Commons.sendEvent("LeftMenuIcon");
                    }
                }
            };
            drawerLayout.setDrawerListener(drawerToggle);
        }

        twitterImageView = (ImageView) findViewById(R.id.drawer_twitterImageView);
        facebookImageView = (ImageView) findViewById(R.id.drawer_facebookImageView);
        otherImageView = (ImageView) findViewById(R.id.drawer_otherImageView);

        errorLinearLayout = (LinearLayout) findViewById(R.id.main_errorLinearLayout);
        errorTextView = (TextView) findViewById(R.id.main_errorTextView);
        tryButton = (Button) findViewById(R.id.main_tryButton);

        reservationLinearLayout = (LinearLayout) findViewById(R.id.main_reservationLinearLayout);
        reserveLinearLayout = (LinearLayout) findViewById(R.id.main_reserveLinearLayout);
        reserveTextView = (TextView) findViewById(R.id.main_reserveTextView);
        reservedLinearLayout = (LinearLayout) findViewById(R.id.main_reservedLinearLayout);
        reservedTextView = (TextView) findViewById(R.id.main_reservedTextView);
        reservedCourierCircleImageView = (CircleImageView) findViewById(R.id.main_reservedCourierCircleImageView);

        logoImageView =  (ImageView) findViewById(R.id.main_logoImageView);
        searchLinearLayout = (LinearLayout) findViewById(R.id.main_searchLinearLayout);
        micIconRelativeLayout = (RelativeLayout) findViewById(R.id.main_micIconRelativeLayout);
        floatingCartLinearLayout = (LinearLayout) findViewById(R.id.main_floatingCartLinearLayout);
        floatingCartTotalTextView = (TextView) findViewById(R.id.main_floatingCartTotalTextView);
        unseenPromoCountTextView = (TextView) findViewById(R.id.main_unseenPromoCountTextView);
        unseenPromoCountOnDrawerTextView = (TextView) findViewById(R.id.main_unseenPromoCountOnDrawerTextView);
        unseenPromoRelativeLayout = (RelativeLayout) findViewById(R.id.main_unseenPromoRelativeLayout);

        mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.main_mapFragment);
        // The map is delivered asynchronously to onMapReady on this activity.
        mapFragment.getMapAsync(this);
        mapCenterRelativeLayout = (RelativeLayout) findViewById(R.id.main_mapCenterRelativeLayout);

        showMyLocationImageView = (ImageView)findViewById(R.id.main_showMyLocationImageView);

        //segments
        homeLinearLayout = (LinearLayout)findViewById(R.id.drawer_homeLinearLayout);
        paymentLinearLayout = (LinearLayout)findViewById(R.id.drawer_paymentLinearLayout);
        settingsLinearLayout = (LinearLayout)findViewById(R.id.drawer_settingsLinearLayout);
        donationLinearLayout = (LinearLayout)findViewById(R.id.drawer_donationLinearLayout);
        donationTextView = (TextView)findViewById(R.id.drawer_donationTextView);
        accountInfoLinearLayout = (LinearLayout) findViewById(R.id.drawer_accountInfoLinearLayout);
        accountLinearLayout = (LinearLayout) findViewById(R.id.drawer_accountLinearLayout);
        accountTextView = (TextView) findViewById(R.id.drawer_accountTextView);
        accountInfoTextView = (TextView) findViewById(R.id.drawer_accountInfoTextView);
        picCircleImageView = (CircleImageView) findViewById(R.id.drawer_accountImageCircleImageView);
        leftMenuAddressesLayout = (LinearLayout) findViewById(R.id.drawer_addressesLinearLayout);
        promotionLinearLayout = (LinearLayout)findViewById(R.id.drawer_promotionLinearLayout);
        suggestProductLinearLayout = (LinearLayout)findViewById(R.id.drawer_suggestProductLinearLayout);
        supportLinearLayout = (LinearLayout)findViewById(R.id.drawer_supportLinearLayout);

        //main page objects
        contentNestedScrollView = (NestedOverScrollView) findViewById(R.id.main_contentNestedScrollView);
        categoryHolderRelativeLayout = (RelativeLayout) findViewById(R.id.main_categoryHolderRelativeLayout);

        secretSpaceCircularProgressBar = (CircularProgressBar) findViewById(R.id.main_secretSpaceCircularProgressBar);
        bottomSheetFrameLayout = (FrameLayout) findViewById(R.id.main_bottomSheetFrameLayout);
        bottomDummyView = findViewById(R.id.main_bottomDummyView);
        addressFrameLayout = (FrameLayout) findViewById(R.id.main_addressFrameLayout);
        etaMinTextView = (TextView) findViewById(R.id.main_etaMinTextView);
        etaClockImageView = (ImageView) findViewById(R.id.main_etaClockImageView);
        addressNameTextView = (TextView) findViewById(R.id.main_addressNameTextView);
        addressTextView = (TextView) findViewById(R.id.main_addressTextView);
        etaRelativeLayout = (RelativeLayout) findViewById(R.id.main_etaRelativeLayout);

        categoryRecyclerView = (RecyclerView) findViewById(R.id.main_itemsRecyclerView);
        categoryRecyclerView.setHasFixedSize(true);
        // The grid uses three columns. The decoration below is built with the same count, and the
        // two must stay equal.
        GridLayoutManager itemLayoutManager = new GridLayoutManager(this, 3);
        // Auto-measure together with disabled nested scrolling lets the grid take its full height.
        // The outer scroll view then scrolls it as part of the page.
        itemLayoutManager.setAutoMeasureEnabled(true);
        categoryRecyclerView.setNestedScrollingEnabled(false);
        categoryRecyclerView.setLayoutManager(itemLayoutManager);
        categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        categoryRecyclerView.addItemDecoration(new ComplexGridDecoration(3));

        // This runs only after all main page views are bound.
        handleSecretSpace();

        //Order Layout
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(bottomSheetFrameLayout);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the collapsed and expanded states are handled. Dragging and settling are
                // ignored.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // On collapse, the page is scrolled back to the top and the store is reloaded,
                    // but only when a store is selected. A failure to scroll is ignored so the
                    // reload still runs.
                    if (GetirApp.getInstance().getSelectedStore() != null) {
                        try {
                            contentNestedScrollView.scrollTo(0, 0);
                        } catch (Exception e){
                            // do nothing
                        }
                        handleStore("BottomSheetBehavior", false);
                    }

                    handleTryButton();
                }else if(newState == BottomSheetBehavior.STATE_EXPANDED){
                    handleTryButton();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        showMyLocationImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    ArrayList<LatLng> latLngArrayList = new ArrayList<>();
                    // A missing courier marker makes getPosition throw, so the user's last known
                    // location takes its place. The map can then still be framed when no order is
                    // on the way.
                    try{latLngArrayList.add(courierLocationMarker.getPosition());}catch (Exception e){latLngArrayList.add(new LatLng(Commons.lastKnownUserLocation.getLatitude(), Commons.lastKnownUserLocation.getLongitude()));}
                    // The same fallback applies to the delivery marker. With both markers missing,
                    // the list holds the user location twice. If the last known location is also
                    // missing, the outer catch swallows the error and the map is left as it is.
                    try{latLngArrayList.add(deliveryLocationMarker.getPosition());}catch (Exception e){latLngArrayList.add(new LatLng(Commons.lastKnownUserLocation.getLatitude(), Commons.lastKnownUserLocation.getLongitude()));}

                    // googleMap stays null until onMapReady has run. Anything that fails here is
                    // ignored by the surrounding catch.
                    Commons.centerOverlays(googleMap, latLngArrayList, getApplicationContext());
                } catch (Exception e){
                    // do nothing
                }
            }
        });

        tryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries loading items for the current delivery address.
                Commons.runTask(new getItemsTask(GetirApp.getInstance().getDeliveryAddress(), true));
            }
        });

        twitterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Commons.sendEvent("LeftMenuTwitter");
                // If no app can open the link, startActivity throws and the tap silently does
                // nothing.
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.url_twitter_page)));
                    startActivity(intent);
                } catch (Exception e) {
                    //do nothing
                }
            }
        });

        facebookImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("LeftMenuFacebook");
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.url_facebook_page)));
                    startActivity(intent);
                } catch (Exception e) {
                    //do nothing
                }
            }
        });

        otherImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("LeftMenuShareMore");
                try {
                    // The share text is read from share.ot in the stored share messages JSON.
                    // Missing or unparsable messages leave the tap with no effect.
                    JSONObject shareMessagesJSONObject = new JSONObject(GetirApp.getInstance().getShareMessages());

                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessagesJSONObject.getJSONObject("share").getString("ot"));
                    startActivity(Intent.createChooser(sharingIntent, getString(R.string.label_share)));
                } catch (Exception e) {
                    //do nothing
                }
            }
        });

        // order layout
        removeItemsTextView = (TextView) findViewById(R.id.orderlayout_emptyCartTextView);
        orderInfoLinearLayout = (LinearLayout) findViewById(R.id.orderlayout_orderInfoLinearLayout);

        orderRecyclerView = (RecyclerView) findViewById(R.id.orderlayout_orderRecyclerView);
        orderRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager orderLayoutManager = new LinearLayoutManager(this);
        orderRecyclerView.setLayoutManager(orderLayoutManager);
        orderRecyclerView.setItemAnimator(new DefaultItemAnimator());

        suggestedProductsRecyclerView = (RecyclerView) findViewById(R.id.orderlayout_suggestedProductsRecyclerView);
        suggestedProductsRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager suggestedProductsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        suggestedProductsRecyclerView.setLayoutManager(suggestedProductsLayoutManager);
        suggestedProductsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The horizontal suggested-products list is handed to the drawer layout.
        drawerLayout.set(suggestedProductsRecyclerView);

        priceTextView = (TextView) findViewById(R.id.orderlayout_priceTextView);
        basketInfoTextView = (TextView) findViewById(R.id.orderlayout_basketInfoTextView);
        checkoutFrameLayout = (FrameLayout) findViewById(R.id.orderlayout_checkoutFrameLayout);
        suggestedProductsLayout = (LinearLayout) findViewById(R.id.orderlayout_suggestedProductsLayout);

        checkoutFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checkout is gated in this order: a missing or anonymous client goes to login,
                // and a client that is not activated goes to activation. Only an activated client
                // gets the intent built for checkout.
                if(GetirApp.getInstance().getClient() == null || GetirApp.getInstance().getClient().isAnonymous){
                    Commons.sendEvent("ConfirmBasket", null, "NeedLogin");
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else{
                    if(!GetirApp.getInstance().getClient().isActivated){
                        Commons.sendEvent("ConfirmBasket", null, "NeedActivation");
                        startActivity(new Intent(MainActivity.this, ActivationActivity.class));
                    } else{
                        Commons.sendEvent("ConfirmBasket", null, "Success");

                        // The ETA is passed as the text currently shown on screen, not as a
                        // number.
                        Intent checkoutIntent = new Intent(MainActivity.this, CheckoutActivity.class).putExtra("eta", etaMinTextView.getText().toString());
                        // The checkout intent is handed to the task rather than started here.
                        Commons.runTask(new calculateCheckoutAmountsTask(checkoutIntent));
                    }
                }
            }
        });

        reservationLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no current order, or an order in status 300, a tap asks for a new courier
                // reservation. Status 350 opens the status popup instead. Any other status makes
                // the tap do nothing.
                if(GetirApp.getInstance().getCurrentOrder() == null || GetirApp.getInstance().getCurrentOrder().status == 300){
                    Commons.sendEvent("ReservationClicked", null, "ReservationSourceMain");

                    Commons.runTask(new reserveCourierTask());
                } else if(GetirApp.getInstance().getCurrentOrder() != null && GetirApp.getInstance().getCurrentOrder().status == 350){
                    Commons.sendEvent("ReservationStatusPopup");

                    try {
                        // The dialog in the shared alert field is closed before it is replaced. On
                        // the first use the field is null, and the resulting exception is ignored.
                        // Only the last dialog is tracked, so one left open and then replaced
                        // could no longer be closed through this field.
                        alert.dismiss();
                    } catch (Exception e) {
                        // do nothing
                    }
                    try {
                        alert = Commons.getAlertDialog(MainActivity.this, true);

                        alert.setMessage(GetirApp.getInstance().reservationConfig.statusPopupMessage.getLocalizedString());
                        alert.setImageResource(R.drawable.waiting_for_basket);
                        alert.setButton(DialogInterface.BUTTON_POSITIVE, GetirApp.getInstance().reservationConfig.statusPopupDismissText.getLocalizedString(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The field is read when the button is clicked, not when the
                                // dialog is built. This dismisses whichever dialog alert holds at
                                // that moment.
                                alert.dismiss();
                                Commons.sendEvent("ReservationStatusPopupOk");
                            }
                        });
                        alert.setButton(DialogInterface.BUTTON_NEGATIVE, GetirApp.getInstance().reservationConfig.statusPopupCancelText.getLocalizedString(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alert.dismiss();
                                Commons.runTask(new cancelReservationTask(2));
                                Commons.sendEvent("ReservationStatusPopupCancel");
                            }
                        });
                        alert.show();
                    } catch (Exception e) {
                        //do nothing
                    }
                }
            }
        });


        paymentLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("LeftMenuPayment");

                // The drawers are closed before navigating, so the menu is already closed on
                // return.
                drawerLayout.closeDrawers();
                startActivity(new Intent(MainActivity.this, PaymentOptionsActivity.class));
            }
        });


        settingsLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("LeftMenuSettings");

                drawerLayout.closeDrawers();
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            }
        });


        donationLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("LeftMenuDonation");

                drawerLayout.closeDrawers();
                startActivity(new Intent(MainActivity.this, DonationActivity.class));
            }
        });

        accountInfoLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("LeftMenuProfilePicture");

                drawerLayout.closeDrawers();
                // Profile picture and account entries share one rule. A missing or anonymous
                // client is sent to login, anyone else to the account screen.
                if(GetirApp.getInstance().getClient() == null || GetirApp.getInstance().getClient().isAnonymous){
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, AccountActivity.class));
                }
            }
        });

        accountLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("LeftMenuAccount");

                drawerLayout.closeDrawers();
                if(GetirApp.getInstance().getClient() == null || GetirApp.getInstance().getClient().isAnonymous){
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, AccountActivity.class));
                }
            }
        });

        promotionLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("LeftMenuPromotion");

                drawerLayout.closeDrawers();
                startActivity(new Intent(MainActivity.this, PromosActivity.class));
            }
        });

        supportLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("LeftMenuHelp");

                drawerLayout.closeDrawers();
                startActivity(new Intent(MainActivity.this, WebViewActivity.class).putExtra("url", getString(R.string.url_support)));
            }
        });

        suggestProductLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("LeftMenuSuggest");

                drawerLayout.closeDrawers();
                startActivity(new Intent(MainActivity.this, SuggestProductActivity.class));
            }
        });

        View.OnClickListener addressOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address picker is blocked while the current order is in status 350. The same
                // rule applies to both the main address bar and the menu entry.
                if(GetirApp.getInstance().getCurrentOrder() == null || GetirApp.getInstance().getCurrentOrder().status != 350) {

                    if(v == addressFrameLayout)
                        Commons.sendEvent("MainAddresses");
                    if(v == leftMenuAddressesLayout)
                        Commons.sendEvent("LeftMenuAddresses");

                    boolean hasAddress = false;
                    // A missing client or a missing address list throws here. Both cases count as
                    // having no address, the same as an empty list.
                    try {
                        if (GetirApp.getInstance().getClient().addressList.size() > 0)
                            hasAddress = true;
                    } catch (Exception e) {
                        //do nothing
                    }

                    Intent intent = new Intent(MainActivity.this, AddressesActivity.class);
                    intent.putExtra("isEditEnabled", true);

                    int requestCode = -1;
                    // With no address, the picker opens to create a new one under the new-address
                    // request code. Otherwise it opens in selection mode under the select-address
                    // request code. The -1 above is always overwritten.
                    if (!hasAddress) {
                        intent.putExtra("isFromMain", true);
                        requestCode = REQUEST_CODE_NEW_ADDRESS;
                    } else {
                        intent.putExtra("isSelectAddress", true);
                        // getClient() cannot be null here, because hasAddress could only become
                        // true by reading its address list. Anonymous clients also get isFromMain
                        // in selection mode.
                        if (GetirApp.getInstance().getClient().isAnonymous) {
                            intent.putExtra("isFromMain", true);
                        }

                        requestCode = REQUEST_CODE_SELECT_ADDRESS;
                    }
                    startActivityForResult(intent, requestCode);
                }
            }
        };

        addressFrameLayout.setOnClickListener(addressOnClickListener);
        leftMenuAddressesLayout.setOnClickListener(addressOnClickListener);

        removeItemsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("EmptyCart");

                // A previous dialog is closed before the confirmation replaces it, the same as for
                // the reservation popup.
                try {
                    alert.dismiss();
                } catch (Exception e) {
                    // do nothing
                }
                try {
                    alert = Commons.getAlertDialog(MainActivity.this);
                    alert.setMessage(getString(R.string.warning_removeItems));

                    alert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.alert_yes), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alert.dismiss();
                            // The cart is emptied only after the user confirms with the positive
                            // button.
                            Commons.runTask(new removeItemsOfOrderTask());
                        }
                    });
                    alert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.alert_no), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alert.dismiss();
                        }
                    });
                    alert.show();
                } catch (Exception e) {
                    //do nothing
                }
            }
        });

        unseenPromoRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("MainPromoButton");
                startActivity(new Intent(MainActivity.this, PromosActivity.class).putExtra("pageId", 10));
            }
        });

        floatingCartLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("ProductListCartButton");

                // The left menu is closed first so the two drawers are never open at the same
                // time.
                if (drawerLayout.isDrawerOpen(Gravity.START))
                    drawerLayout.closeDrawer(Gravity.START);

                drawerLayout.openDrawer(Gravity.END);
            }
        });

        searchLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("MainSearch");
                // Typed and voice search share one request code. Only the isVoice extra tells them
                // apart.
                startActivityForResult(new Intent(MainActivity.this, SearchActivity.class).putExtra("isFromMain", true), REQUEST_CODE_SEARCH);
            }
        });

        micIconRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("SpeechSearch");
                startActivityForResult(new Intent(MainActivity.this, SearchActivity.class).putExtra("isFromMain", true).putExtra("isVoice", true), REQUEST_CODE_SEARCH);
            }
        });

        // The creation time is recorded in milliseconds since the epoch as the last user action.
        GetirApp.getInstance().lastActionTime = Calendar.getInstance().getTimeInMillis();
        // This is set last, once every view and listener above is in place.
        isNewlyCreated = true;
    }

}

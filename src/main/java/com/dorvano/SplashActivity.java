/*
 * Runs the app's launch screen: it checks that Google Play services is present, records any
 * deep-link query parameters into the shared Commons.notification string, and makes sure device
 * location is on and fine-location permission is granted before anything else. Once both hold,
 * continueFlow starts LocationService and runs initTask, which posts device and app details to the
 * "init" endpoint and stores the returned config, categories, token, client and order in the
 * GetirApp singleton. Depending on the returned code and client status, the activity then forwards
 * to an order screen or runs waitLocationTask, which waits about a minute for a location fix
 * before choosing the intro, main or order screen and finishing. Settings screens and permission
 * prompts come back through onActivityResult and onRequestPermissionsResult, which re-enter
 * checkLocationPermission or finish. All dialogs share the single alert field, and each new one
 * dismisses the previous one first.
 */
package com.dorvano;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;

import bolts.AppLinks;

import com.crittercism.app.Crittercism;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.facebook.login.LoginManager;
import com.dorvano.helpers.Classes.Category;
import com.dorvano.helpers.Classes.GenericReturn;
import com.dorvano.helpers.Classes.InitConfig;
import com.dorvano.helpers.Classes.Order;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.services.LocationService;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * Implements the GoogleApiClient callbacks so the client built in onCreate can take this activity
 * as its listener; the callbacks themselves do nothing.
 */
public class SplashActivity extends GetirBaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Location-services client, used here only as the handle for the settings check in onCreate.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the in-place location settings resolution dialog; in onActivityResult,
     * RESULT_OK re-checks permission and any other result finishes the splash.
     */
    private final int REQUEST_CHECK_SETTINGS = 2233;
    /**
     * Request code for the plain location settings screen, opened when no in-place resolution
     * exists or no location fix arrives; on return, the location-enabled state decides, not the
     * result code.
     */
    private final int REQUEST_CHECK_SETTINGS_OLD = 2234;
    /**
     * Request code for fine-location permission requests, matched in onRequestPermissionsResult.
     */
    private final int REQUEST_LOCATION_PERMISSION = 104;
    /**
     * Request code for this app's details page in system settings, opened after the permission was
     * refused and the platform will no longer prompt.
     */
    private final int REQUEST_PERMISSION_SETTINGS = 1000;

    /**
     * The one dialog this activity shows at a time. It starts null, so the first alert.dismiss()
     * in each show path throws and is ignored. Button listeners read this field when clicked, so
     * they act on whichever dialog it holds at that moment.
     */
    private GetirAlertDialog alert;

    public SplashActivity() {
    }

    /**
     * Steps run in a fixed order: the Play services check, deep-link capture, then the location
     * settings check, whose callback starts the permission step.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(SplashActivity.this);
        // Turns the screen on and keeps it on while the splash is up, since the flow may sit
        // waiting on network or location.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_splash);

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance(); //check google play service
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        // Without Play services neither the location settings check nor the advertising ID lookup
        // can work. The user is told, then sent to the Play services store page, and the activity
        // finishes.
        if (result != ConnectionResult.SUCCESS) {
            try {
                alert.dismiss();
            } catch (Exception err) {
            }
            try {
                alert = Commons.getAlertDialog(getActivityContext());
                alert.setMessage(getString(R.string.error_googlePlayServices));
                alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                // Dismissing by any means, the OK button included, opens the store page and closes
                // the splash.
                alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms"));
                        startActivity(browserIntent);
                        finish();
                    }
                });
                alert.show();
            } catch (Exception ex) {
                // If the dialog cannot be built or shown, the store page opens directly.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms"));
                startActivity(browserIntent);
                finish();
            }
            // Returning skips deep-link parsing and location setup, so nothing else starts in this
            // case.
            return;
        }

        if (getIntent() != null) {
            try {
                AppLinks.getTargetUrlFromInboundIntent(SplashActivity.this, getIntent());
            } catch (Exception ex) {
            }
            try {
                // data is null for a plain launch; every getQueryParameter below then throws, each
                // throw is caught, and the object stays empty.
                Uri data = getIntent().getData();
                JSONObject deepLinkJSONObject = new JSONObject();
                try {
                    // org.json's put removes the key when the value is null, so an absent
                    // parameter adds nothing and only present ones count toward length().
                    deepLinkJSONObject.put("productId", data.getQueryParameter("productId"));
                } catch (Exception ex) {
                }
                try {
                    deepLinkJSONObject.put("categoryId", data.getQueryParameter("categoryId"));
                } catch (Exception ex) {
                }
                try {
                    deepLinkJSONObject.put("keyword", data.getQueryParameter("keyword"));
                } catch (Exception ex) {
                }
                try {
                    deepLinkJSONObject.put("products", data.getQueryParameter("products"));
                } catch (Exception ex) {
                }
                try {
                    deepLinkJSONObject.put("url", data.getQueryParameter("url"));
                } catch (Exception ex) {
                }
                try {
                    // pageId is stored as a number; a missing or non-numeric value makes parseInt
                    // throw, and the key is left out. Example: ?categoryId=5&pageId=x gives
                    // {"categoryId":"5"}.
                    deepLinkJSONObject.put("pageId", Integer.parseInt(data.getQueryParameter("pageId")));
                } catch (Exception ex) {
                }
                // Only a URI with at least one known parameter counts as a deep link. Example:
                // ?keyword=milk yields {"keyword":"milk","isDeepLink":true}. The string stays in
                // Commons.notification, which initTask checks before starting
                // notificationResponseTask.
                if (deepLinkJSONObject.length() > 0) {
                    deepLinkJSONObject.put("isDeepLink", true);
                    Commons.notification = deepLinkJSONObject.toString();
                }
            } catch (Exception ex) {
            }
        }

        // The settings check below is issued right after connect() and does not wait for
        // onConnected.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        mGoogleApiClient.connect();
        // Balanced-power request at 5000 ms, accepting updates as often as every 1000 ms. It only
        // describes what the settings check must support; no updates are requested here.
        LocationRequest mBalancedLocationRequest = LocationRequest.create();
        mBalancedLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mBalancedLocationRequest.setInterval(5000);
        mBalancedLocationRequest.setFastestInterval(1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mBalancedLocationRequest);
        // Marks location as required to continue, which changes how the resolution dialog presents
        // the choice.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result1 = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result1.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final com.google.android.gms.common.api.Status status = result.getStatus();
                result.getLocationSettingsStates();
                // Status codes other than these three leave the flow waiting with no further step.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        checkLocationPermission();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Shows the system dialog that switches location on; the outcome
                            // arrives in onActivityResult under REQUEST_CHECK_SETTINGS. If the
                            // intent cannot be sent, the failure is ignored and the flow goes no
                            // further.
                            status.startResolutionForResult(SplashActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                    // No in-place fix is possible. After the message, closing the dialog by any
                    // means opens the location settings screen, whose return is handled under
                    // REQUEST_CHECK_SETTINGS_OLD.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        try {
                            alert.dismiss();
                        } catch (Exception err) {
                        }
                        try {
                            alert = Commons.getAlertDialog(SplashActivity.this);
                            alert.setMessage(getString(R.string.gps_required));
                            alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alert.dismiss();
                                }
                            });
                            alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CHECK_SETTINGS_OLD);
                                }
                            });
                            alert.show();
                        } catch (Exception ex) {
                            // If the dialog cannot be shown, the settings screen opens directly.
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CHECK_SETTINGS_OLD);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Entry point of the permission step, reached from a successful settings check or a
     * settings-screen result. A granted permission moves straight on. Both other branches ask the
     * system, whose answer returns through onRequestPermissionsResult.
     */
    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            continueFlow();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
    }

    /**
     * Used when the permission was refused but the platform still allows asking again: yes repeats
     * the request, and no closes the splash. setCancelable(false) means one of the two must be
     * chosen.
     */
    public void showRationale() {
        try {
            alert.dismiss();
        } catch (Exception err) {
        }
        try {
            alert = Commons.getAlertDialog(getActivityContext());
            alert.setMessage(getString(R.string.gps_permission_required));
            alert.setCancelable(false);
            alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.alert_yes), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
                }
            });
            alert.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.alert_no), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    finish();
                }
            });
            alert.show();
        } catch (Exception ex) {
        }
    }

    /**
     * Used when the permission was refused and the platform will no longer prompt, as after a
     * "don't ask again" refusal. Yes opens this app's details page under
     * REQUEST_PERMISSION_SETTINGS, and no closes the splash.
     */
    public void showGoAppSettings() {
        try {
            alert.dismiss();
        } catch (Exception err) {
        }
        try {
            alert = Commons.getAlertDialog(getActivityContext());
            alert.setMessage(getString(R.string.gps_permission_from_settings));
            alert.setCancelable(false);
            alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.alert_yes), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A package: URI naming this app points the settings screen at its own details
                    // page.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_PERMISSION_SETTINGS);
                }
            });
            alert.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.alert_no), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert.dismiss();
                    finish();
                }
            });
            alert.show();
        } catch (Exception ex) {
        }
    }

    /**
     * Reached from checkLocationPermission or a granted permission result. It can run more than
     * once, because waitLocationTask's settings round trip re-enters the permission check and so
     * starts another initTask.
     */
    public void continueFlow() {
        startService(new Intent(getApplicationContext(), LocationService.class));
        Commons.runTask(new initTask());
    }

    /**
     * Connection events need no action here, since the settings check does not wait for them.
     */
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Handles only REQUEST_LOCATION_PERMISSION. An empty grantResults, as when the request is
     * interrupted, counts as refused. After a refusal, the platform's rationale flag picks between
     * asking again through showRationale and sending the user to app settings through
     * showGoAppSettings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    continueFlow();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showRationale();
                } else {
                    showGoAppSettings();
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // getStringExtra returns null when the "notification" extra is absent, so a new intent
            // without it also clears any deep link recorded in onCreate.
            Commons.notification = intent.getStringExtra("notification");
        } catch (Exception ex) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Started again on every resume as well as in continueFlow; starting a running service
        // only delivers another start request.
        startService(new Intent(getApplicationContext(), LocationService.class));

        // Logs an app activation with the Facebook SDK, which onCreate has already initialized.
        AppEventsLogger.activateApp(this);

        // Deferred app-link data, when present, feeds its target URI's campaign parameters into an
        // analytics screen view. A null result means there is none, and tracker failures are
        // ignored.
        AppLinkData.fetchDeferredAppLinkData(this, new AppLinkData.CompletionHandler() {
            @Override
            public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                if (appLinkData != null) {
                    try {
                        Tracker t = Commons.getTracker();
                        t.send(new HitBuilders.ScreenViewBuilder()
                                .setCampaignParamsFromUrl(appLinkData.getTargetUri().toString()).build());
                    } catch (Exception ex) {
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            alert.dismiss();
        } catch (Exception err) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each settings round trip either resumes at the permission check or ends the splash.
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        checkLocationPermission();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            case REQUEST_CHECK_SETTINGS_OLD:
                // The result code is ignored here; whether location is now enabled decides between
                // continuing and finishing.
                if (Commons.isLocationEnabled(this))
                    checkLocationPermission();
                else
                    finish();
                break;
            case REQUEST_PERMISSION_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        checkLocationPermission();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Startup request to the server. Offline detection happens before the request and cancels the
     * task, the background step posts device details, and the result step stores the reply and
     * routes by returnCode.
     */
    private class initTask extends AsyncTask<Object, Integer, GenericReturn> {
        @Override
        protected void onPreExecute() {
            try {
                // Sends a language event: "tr" gives LanguageTR, and any other language gives
                // LanguageEN.
                if (GetirApp.getInstance().getLanguage().equals("tr")) {
                    Commons.sendEvent("LanguageTR");
                } else {
                    Commons.sendEvent("LanguageEN");
                }
            } catch (Exception ex) {
            }
            // Clears address, order and store so values from an earlier run cannot survive when
            // the reply carries no order.
            GetirApp.getInstance().setDeliveryAddress(null);
            GetirApp.getInstance().setCurrentOrder(null);
            GetirApp.getInstance().setSelectedStore(null);
            ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean hasConnection = false;
            // Counts as online only when an active network exists and is both available and
            // connected or connecting; no active network means offline.
            if (conMgr.getActiveNetworkInfo() != null) {
                if (conMgr.getActiveNetworkInfo().isAvailable() && conMgr.getActiveNetworkInfo().isConnectedOrConnecting())
                    hasConnection = true;
                else
                    hasConnection = false;
            } else {
                hasConnection = false;
            }
            if (!hasConnection) {
                try {
                    alert.dismiss();
                } catch (Exception err) {
                }
                try {
                    alert = Commons.getAlertDialog(getActivityContext());
                    alert.setMessage(getString(R.string.warning_check_connection));

                    alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                            finish();
                        }
                    });
                    alert.show();
                } catch (Exception ex) {
                    finish();
                }
                // A cancelled AsyncTask does not call onPostExecute, so this dialog, or the
                // finish() above, ends the flow.
                this.cancel(true);
                return;
            }
        }

        @Override
        protected GenericReturn doInBackground(Object... params) {
            GenericReturn result = null;
            JSONObject params1 = new JSONObject();
            try {
                // Each piece is gathered separately, so one failure drops only its own key. A
                // missing advertising ID is reported to the crash logger, and deviceId is omitted.
                String adId = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext()).getId();
                params1.put("deviceId", adId);
            } catch (Exception err) {
                try {
                    Crittercism.logHandledException(err);
                } catch (Exception ex) {
                }
            }
            // Any uncaught failure from here to the post leaves result null, and onPostExecute
            // then does nothing.
            try {
                params1.put("tokenCode", GetirApp.getInstance().getTokenCode());
                // version is the app's versionName and buildNumber its integer versionCode, both
                // read from this app's own package info.
                params1.put("version", SplashActivity.this.getPackageManager().getPackageInfo(SplashActivity.this.getPackageName(), 0).versionName);
                params1.put("buildNumber", SplashActivity.this.getPackageManager().getPackageInfo(SplashActivity.this.getPackageName(), 0).versionCode);
                params1.put("language", GetirApp.getInstance().getLanguage());
                try {
                    // The push registration ID goes in ntfId. register runs synchronously on this
                    // background thread, and if it fails the key is omitted.
                    params1.put("ntfId", GoogleCloudMessaging.getInstance(SplashActivity.this).register("YOUR_GCM_SENDER_ID"));
                } catch (Exception err) {
                }
                try {
                    // Play services' own version code, read from its package; a failed lookup is
                    // logged and the key omitted.
                    params1.put("gmsVersion", SplashActivity.this.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode);
                } catch (Exception err) {
                    try {
                        Crittercism.logHandledException(err);
                    } catch (Exception ex) {
                    }
                }
                // Build fields default to empty strings, so each key is still sent even if a read
                // fails.
                String manufacturer_ = "";
                try {
                    manufacturer_ = Build.MANUFACTURER;
                } catch (Exception ex) {
                }
                String deviceModel = "";
                try {
                    deviceModel = Build.MODEL;
                } catch (Exception ex) {
                }
                String osVersion = "";
                try {
                    // SDK_INT is sent as its decimal string, for example "23".
                    osVersion = "" + Build.VERSION.SDK_INT;
                } catch (Exception ex) {
                }
                params1.put("deviceType", "Android");
                params1.put("manufacturer", manufacturer_);
                params1.put("model", deviceModel);
                params1.put("sdk", osVersion);
                // Posts to the init endpoint through the shared Commons helper; the returned
                // GenericReturn carries either the response text or an exception.
                result = Commons.HttpPostJson("init", params1);
            } catch (Exception err) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(GenericReturn result) {
            // A null result means the request was never made or failed early, and the splash stays
            // as it is. When GetirApp's isVisible is false, all handling is skipped.
            if (result == null)
                return;
            if (!GetirApp.getInstance().isVisible)
                return;
            // A transport failure shows the connection warning; OK closes the splash, and so does
            // a failure to show the dialog.
            if (result.exception != null) {
                try {
                    alert.dismiss();
                } catch (Exception err) {
                }
                try {
                    alert = Commons.getAlertDialog(getActivityContext());
                    alert.setMessage(getString(R.string.warning_check_connection));
                    alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                            finish();
                        }
                    });
                    alert.show();
                } catch (Exception ex) {
                    try {
                        finish();
                    } catch (Exception ex1) {
                    }
                }
                return;
            }
            final JSONObject resultJSONObject;
            try {
                // An unparsable body ends handling silently.
                resultJSONObject = new JSONObject(result.result);
            } catch (Exception err) {
                return;
            }
            try {
                // Config and categories share one try, so a missing config also leaves categories
                // unset.
                InitConfig initConfig = GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONObject("config").toString(), InitConfig.class);
                GetirApp.getInstance().setInitConfig(initConfig);
                ArrayList<Category> initCategories = GetirApp.getInstance().gson.fromJson(resultJSONObject.getJSONArray("categories").toString(), new TypeToken<ArrayList<Category>>() {
                }.getType());
                GetirApp.getInstance().setInitCategories(initCategories);
            } catch (Exception ex) {
            }
            try {
                GetirApp.getInstance().setShareMessages(resultJSONObject.getString("shareMessages"));
            } catch (Exception ex) {
            }
            final String returnCode;
            try {
                // Without a returnCode nothing is routed.
                returnCode = resultJSONObject.getString("returnCode");
            } catch (Exception err) {
                return;
            }
            // Code 0 is the normal path. A tokenCode is required, and without one handling stops.
            if (returnCode.equals("0")) {
                try {
                    GetirApp.getInstance().setTokenCode(resultJSONObject.getString("tokenCode"));
                } catch (Exception err) {
                    return;
                }
                // A pending notification or deep link stored by onCreate or onNewIntent is
                // reported in the background.
                if (Commons.notification != null) //notification started
                {
                    Commons.runTask(new notificationResponseTask());
                }
                try {
                    GetirApp.getInstance().loadPreFetchImages();
                } catch (Exception ex) {
                }
                try {
                    GetirApp.getInstance().setClient(resultJSONObject.getString("client"));
                    // For an anonymous client, any Facebook login is logged out.
                    if(GetirApp.getInstance().getClient().isAnonymous)
                    {
                        FacebookSdk.sdkInitialize(getApplicationContext());
                        LoginManager faceboodkLoginManager;
                        faceboodkLoginManager = LoginManager.getInstance();
                        faceboodkLoginManager.logOut();
                    }

                    try {
                        GetirApp.getInstance().setSearchKeywords(resultJSONObject.getJSONArray("searchKeywords").toString());
                    } catch (Exception ex) {

                    }
                    // An order, when present, becomes the current order, and its delivery address
                    // becomes the current address. Without one, both stay null from onPreExecute.
                    try {
                        JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
                        GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Order.class));
                        GetirApp.getInstance().setDeliveryAddress(GetirApp.getInstance().getCurrentOrder().deliveryAddress);
                    } catch (Exception err) {
                    }

                    // Client status can route straight to an order screen: 300 or 800 to
                    // TrackActivity, 900 to RateOrderActivity, 1000 to OrderCanceledActivity.
                    // CLEAR_TOP drops activities above an existing instance. Any other status
                    // waits for a location fix first.
                    if (GetirApp.getInstance().getClient().status == 300 || GetirApp.getInstance().getClient().status == 800) {
                        startActivity(new Intent(SplashActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } else if (GetirApp.getInstance().getClient().status == 900) {
                        startActivity(new Intent(SplashActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } else if (GetirApp.getInstance().getClient().status == 1000) {
                        startActivity(new Intent(SplashActivity.this, OrderCanceledActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } else {
                        Commons.runTask(new waitLocationTask());
                    }
                } catch (Exception err) {
                    // Any failure while applying client data, such as a missing client field,
                    // still proceeds to the location wait.
                    try {
                        Commons.runTask(new waitLocationTask());
                    } catch (Exception ex) {
                    }
                }
            } else if (returnCode.equals("61")) {
                try {
                    alert.dismiss();
                } catch (Exception err) {
                }
                try {
                    alert = Commons.getAlertDialog(getActivityContext());
                    alert.setMessage(resultJSONObject.getString("returnMessage"));
                    alert.setCancelable(false);
                    alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });
                    alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            try {
                                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(resultJSONObject.getString("updateURL")));
                                startActivity(viewIntent);
                            } catch (Exception e) {
                            }
                            finish();
                        }
                    });
                    alert.show();
                    // Returning skips the fallback below, which opens updateURL directly only when
                    // the dialog could not be shown.
                    return;
                } catch (Exception err) {
                }
                try {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(resultJSONObject.getString("updateURL")));
                    startActivity(viewIntent);
                } catch (Exception err) {
                }
                try {
                    finish();
                } catch (Exception ex) {
                }
            } else if (returnCode.equals("114")) {
                try {
                    GetirApp.getInstance().setTokenCode(resultJSONObject.getString("tokenCode"));
                } catch (Exception err) {
                }
                try {
                    alert.dismiss();
                } catch (Exception err) {
                }
                try {
                    alert = Commons.getAlertDialog(getActivityContext());
                    alert.setMessage(resultJSONObject.getString("returnMessage"));
                    alert.setCancelable(false);
                    alert.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.alert_yes), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(resultJSONObject.getString("updateURL")));
                                startActivity(viewIntent);
                            } catch (Exception err) {
                            }
                            finish();
                            alert.dismiss();
                        }
                    });
                    alert.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.alert_no), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                            try {
                                GetirApp.getInstance().setClient(resultJSONObject.getString("client"));
                                try {
                                    JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");
                                    GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Order.class));
                                    GetirApp.getInstance().setDeliveryAddress(GetirApp.getInstance().getCurrentOrder().deliveryAddress);
                                } catch (Exception ex) {
                                }
                                if (GetirApp.getInstance().getClient().status == 300 || GetirApp.getInstance().getClient().status == 800) {
                                    startActivity(new Intent(SplashActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    finish();
                                } else if (GetirApp.getInstance().getClient().status == 900) {
                                    startActivity(new Intent(SplashActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    finish();
                                } else if (GetirApp.getInstance().getClient().status == 1000) {
                                    startActivity(new Intent(SplashActivity.this, OrderCanceledActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    finish();
                                } else {
                                    Commons.runTask(new waitLocationTask());
                                }
                            } catch (Exception ex) {
                                Commons.runTask(new waitLocationTask());
                            }
                        }
                    });
                    alert.show();
                } catch (Exception ex) {
                    // If the choice dialog cannot be shown, updateURL opens directly and the
                    // splash finishes.
                    try {
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(resultJSONObject.getString("updateURL")));
                        startActivity(viewIntent);
                    } catch (Exception e) {
                    }
                    try {
                        finish();
                    } catch (Exception e) {
                    }
                }
            } else {
                // Any other code shows the server's message with the splash still open behind it;
                // the activity finishes only if that dialog cannot be shown.
                try {
                    alert.dismiss();
                } catch (Exception err) {
                }
                try {
                    alert = Commons.getAlertDialog(getActivityContext());
                    alert.setMessage(resultJSONObject.getString("returnMessage"));
                    alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });
                    alert.show();
                    return;
                } catch (Exception err) {
                }
                try {
                    finish();
                } catch (Exception ex) {
                }
                return;
            }
        }
    }

    /**
     * Reports a stored notification or deep link to the server together with the current location;
     * its reply changes nothing on screen.
     */
    private class notificationResponseTask extends AsyncTask<Object, Integer, GenericReturn> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected GenericReturn doInBackground(Object... params) {
            GenericReturn result = null;
            JSONObject notificationJSONObject;
            try {
                // Reads back the JSON in Commons.notification. Without a notificationId, as in the
                // deep-link object built in onCreate, or without a known location, an exception
                // skips the request.
                notificationJSONObject = new JSONObject(Commons.notification);
                JSONObject params1 = new JSONObject();
                params1.put("tokenCode", GetirApp.getInstance().getTokenCode());
                params1.put("action", 1);
                params1.put("notificationId", notificationJSONObject.getString("notificationId"));
                params1.put("lat", Commons.lastKnownUserLocation.getLatitude());
                params1.put("lon", Commons.lastKnownUserLocation.getLongitude());
                // The stored string is rewritten with latLngSent set before the post, whatever the
                // post's outcome.
                Commons.notification = notificationJSONObject.put("latLngSent", true).toString();
                result = Commons.HttpPostJson("notificationResponse", params1);
            } catch (Exception err) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(GenericReturn result) {
            // Missing, failed or unparsable replies end handling quietly.
            if (result == null)
                return;
            if (result.exception != null) {
                return;
            }
            JSONObject pushNotificationResponse = null;
            try {
                pushNotificationResponse = new JSONObject(result.result);
            } catch (Exception err) {
                return;
            }
            try {
                if (pushNotificationResponse.getString("returnCode").equals("0")) {

                } else {

                }
            } catch (Exception err) {
            }
        }
    }

    /**
     * Holds back navigation until Commons.lastKnownUserLocation is set or about a minute passes,
     * then picks the next screen and finishes the splash.
     */
    private class waitLocationTask extends AsyncTask<Object, Integer, GenericReturn> {
        /**
         * Wall-clock start of the wait, in milliseconds.
         */
        private long waitStartTime;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected GenericReturn doInBackground(Object... params) {
            GenericReturn result = null;
            waitStartTime = Calendar.getInstance().getTimeInMillis();
            // Polls once a second, and the elapsed check runs after each sleep. With no fix, the
            // loop ends on the first check past 60000 ms, about 61 polls in. A fix already present
            // skips the loop entirely.
            while (Commons.lastKnownUserLocation == null) {
                try {
                    Thread.sleep(1000);
                } catch (Exception err) {
                }
                if (Calendar.getInstance().getTimeInMillis() - waitStartTime > 60 * 1000)
                    break;
            }
            // result is always null; only the location state matters afterwards.
            return result;
        }

        @Override
        protected void onPostExecute(GenericReturn result) {
            // Still no fix: the user is asked to turn location on, and the settings screen opens
            // under REQUEST_CHECK_SETTINGS_OLD. Its return re-enters the permission check and so
            // starts continueFlow again.
            if (Commons.lastKnownUserLocation == null) {
                try {
                    alert.dismiss();
                } catch (Exception err) {
                }
                try {
                    alert = Commons.getAlertDialog(SplashActivity.this);
                    alert.setMessage(getString(R.string.gps_required));
                    alert.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.alert_OK), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });
                    alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CHECK_SETTINGS_OLD);
                        }
                    });
                    alert.show();
                } catch (Exception ex) {
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CHECK_SETTINGS_OLD);
                }
                return;
            } else if (GetirApp.getInstance().getClient() == null || GetirApp.getInstance().getClient().isAnonymous) {
                if(GetirApp.getInstance().getIsFirstTime())
                    startActivity(new Intent(SplashActivity.this, IntroActivity.class));
                else
                    startActivity(new Intent(SplashActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("showSplash",false));
            } else if (GetirApp.getInstance().getClient().status == 300 || GetirApp.getInstance().getClient().status == 800) {
                startActivity(new Intent(SplashActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else if (GetirApp.getInstance().getClient().status == 900) {
                startActivity(new Intent(SplashActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            } else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("showSplash",false));
            }
            // Every branch with a location fix ends the splash here.
            SplashActivity.this.finish();
        }
    }
}

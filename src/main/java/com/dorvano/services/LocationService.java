/*
 * Keeps the app's shared last known location fed from the fused location provider while the app is
 * visible. The first visible start registers an "invisible" receiver and connects a
 * GoogleApiClient. onConnected then requests updates, with a priority that follows the client's
 * status, and starts a background wait that falls back to a recent cached fix. Each update is
 * stored in Commons.lastKnownUserLocation and broadcast locally as "newLocation". Later starts
 * retune the priority or restart the service, and the receiver stops it after three invisible
 * seconds.
 */
package com.dorvano.services;

import android.Manifest;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.Calendar;

public class LocationService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Google api client'i
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Location istek nesnesi
     */
    private LocationRequest mLocationRequest;
    /**
     * Servisin çalışıp çalışmadığını belirtir
     */
    private boolean isRunning = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!GetirApp.getInstance().isVisible)
            stopSelf();
        else {
            if (!isRunning) {
                // Set before connecting, so a start that arrives while the client is still
                // connecting goes to the branches below instead of building a second client.
                isRunning = true;
                try {
                    LocalBroadcastManager.getInstance(this).registerReceiver(mInvisibleReceiver, new IntentFilter("invisible"));
                } catch (Exception ignored) { }
                mGoogleApiClient = new GoogleApiClient.Builder(this)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .build();
                mGoogleApiClient.connect();
            } else if (mLocationRequest != null) {
                if (GetirApp.getInstance().getClient() != null && GetirApp.getInstance().getClient().status != 100) {
                    if (mLocationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) {
                        removeLocationUpdates();
                        requestLocationUpdates();
                    }
                } else if (mLocationRequest.getPriority() != LocationRequest.PRIORITY_HIGH_ACCURACY) {
                    removeLocationUpdates();
                    requestLocationUpdates();
                }
            } else if (!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected()) {
                stopService(new Intent(this, LocationService.class));
                startService(new Intent(this, LocationService.class));
            }
        }

        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Servisi durdurur
     */
    private void stop() {
        // Guarded by isRunning, so the receiver is unregistered only after a start registered it.
        if (isRunning) {
            isRunning = false;
            removeLocationUpdates();
            try {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mInvisibleReceiver);
            } catch (Exception ignored) { }
        }
    }
    public void removeLocationUpdates() {
        try {
            // Any exception from the provider is ignored, so stop and the retuning branches can
            // call this whatever state the client is in.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        } catch (Exception ignored) { }
    }

    public void requestLocationUpdates() {
        // A new request replaces the old one each time. Both branches use a 5000 ms interval and a
        // 1000 ms fastest interval and differ only in priority.
        mLocationRequest = LocationRequest.create();
        if (GetirApp.getInstance().getClient() != null && GetirApp.getInstance().getClient().status != 100) {
            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            mLocationRequest.setInterval(5000);
            mLocationRequest.setFastestInterval(1000);
        } else {
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(5000);
            mLocationRequest.setFastestInterval(1000);
        }

        // The fallback wait starts before the permission check, so it runs even if the service
        // then stops for lack of permission.
        Commons.runTask(new waitLocationTask());

        int permissionStatus = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);

        // Without fine location permission the service stops itself, and onDestroy then removes
        // updates and unregisters the receiver.
        if (permissionStatus == PackageManager.PERMISSION_GRANTED)
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        else
            stopSelf();
    }
    @Override
    public void onConnected(Bundle arg0) {

        // Updates are first requested here, once the client is connected; starts before this point
        // see a null request.
        requestLocationUpdates();

    }

    @Override
    public void onConnectionSuspended(int arg0) {
    }
    @Override
    public void onConnectionFailed(ConnectionResult arg0) {

    }
    private class waitLocationTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
        /**
         * Veri bekleme başlama zamanı
         */
        private long waitStartTime;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {

            // Bekleme zamanını mevcut zaman olarak belirle
            waitStartTime = Calendar.getInstance().getTimeInMillis();
            // Polls once a second until any location is stored or more than 10000 ms have passed,
            // so the wait ends after roughly ten to eleven seconds.
            while (Commons.lastKnownUserLocation == null) {
                try {
                    Thread.sleep(1000);
                } catch (Exception ignored) { }

                // Eğer 10 saniye süren bir beklemeyse döngüyü kır
                if (Calendar.getInstance().getTimeInMillis() - waitStartTime > 10000)
                    break;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn result) {
            try {
                int permissionStatus = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
                if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                    Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                    // Runs on the main thread. The cached fix is used only if no update arrived
                    // during the wait and the fix is younger than 600000 ms (ten minutes). A fix 4
                    // minutes old gives 240000 and is kept; one 12 minutes old gives 720000 and is
                    // dropped. It is stored without a newLocation broadcast.
                    if (Commons.lastKnownUserLocation == null) {
                        // Son konum 10 dakikadan eski değilse kullan
                        if (location != null && Calendar.getInstance().getTimeInMillis() - location.getTime() < 600000L)
                            Commons.lastKnownUserLocation = location;
                    }
                }
            } catch (Exception ignored) { }
        }

    }
    @Override
    public void onLocationChanged(Location location) {
        // Stores the fix for code that reads the shared field, then broadcasts it as JSON made by
        // the app's Gson instance.
        Commons.lastKnownUserLocation = location;
        Intent intent = new Intent("newLocation");
        intent.putExtra("newLocation", GetirApp.getInstance().gson.toJson(location));
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

    }

    // Broadcast Receivers

    /**
     * Uygulama görünmez olduğunda 3 saniye bekler; uygulama hâlâ görünmezse servisi durdurur.
     */
    private BroadcastReceiver mInvisibleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Sleeps three times for 1000 ms each. An interrupt ends the wait early,
                        // and visibility is then checked at once. Becoming visible partway through
                        // does not end the loop; only the final check decides.
                        for (int i = 0; i < 3; i++) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                break;
                            }
                        }
                        if (!GetirApp.getInstance().isVisible)
                            stopSelf();
                    }
                }).start();
            } catch (Exception ignored) { }
        }
    };

}

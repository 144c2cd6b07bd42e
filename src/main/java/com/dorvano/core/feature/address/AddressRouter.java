/*
 * Carries out the address screen's platform-side actions against a weakly held AddressActivity:
 * requesting fine location permission, starting location-settings resolution, and notifying the
 * activity's output when the resolution callback fires.
 */
package com.dorvano.core.feature.address;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.dorvano.CommonMobileServices;

import java.lang.ref.WeakReference;

public class AddressRouter {

    /**
     * Held weakly so routing does not keep a finished activity alive.
     */
    public final WeakReference<AddressActivity> activity;

    public AddressRouter(WeakReference<AddressActivity> activity) {
        this.activity = activity;
    }

    /**
     * Passed as the callback to startResolution in checkLocationSettings.
     */
    public final void onLocationSettingsResult() {
        if (activity.get() != null) {
            // The location-settings dialog could not be shown: the interactor reports error -205.
            activity.get().mOutput.removeAddress(-205);
        }
    }

    public void requestLocationPermission() {
        if (activity.get() != null) {
            // The permission result comes back to the activity with request code 2000, which its
            // result handler must match.
            ActivityCompat.requestPermissions(activity.get(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2000);
        }
    }

    public void checkLocationSettings(Object locationSettingsRequest) {
        // Passes request code 1000 and onLocationSettingsResult as the callback; the request
        // object is handed on untyped.
        CommonMobileServices.startResolution(activity.get(), 1000, locationSettingsRequest, this::onLocationSettingsResult);
    }
}

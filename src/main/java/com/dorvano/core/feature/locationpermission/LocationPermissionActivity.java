package com.dorvano.core.feature.locationpermission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.databinding.ActivityLocationPermissionBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Asks the user for the location permission and for location services, then waits for a location.
 * Finishes with RESULT_OK once a location is stored in the client repository, or with
 * RESULT_CANCELED when the user continues without location.
 */
@AndroidEntryPoint
public class LocationPermissionActivity extends Hilt_LocationPermissionActivity implements LocationPermissionPresenterOutput {

    public ActivityLocationPermissionBinding binding;

    @Inject
    public LocationPermissionInteractorInput mOutput;

    /**
     * Hides GABaseActivity's BaseRouter field of the same name; the injector writes this one.
     */
    @Inject
    public LocationPermissionActivityRouter router;

    /**
     * Set when the user denied the permission with "don't ask again"; the next tap then opens the
     * app's settings page instead of the system dialog, which would no longer appear.
     */
    public boolean permissionDeniedPermanently = false;

    @Override
    public BaseInteractorInput getOutput() {
        return mOutput;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.useLocationInfoButton.setOnClickListener(this::onUseLocationClicked);
        binding.continueWithoutLocationInfo.setOnClickListener(this::onContinueWithoutLocationClicked);
    }

    public final void onUseLocationClicked(View view) {
        mOutput.trackLocationServicesClicked();
        if (hasLocationPermission()) {
            mOutput.checkLocationServices();
        } else if (permissionDeniedPermanently) {
            router.openAppSettings();
        } else {
            router.requestLocationPermission();
        }
    }

    public final void onContinueWithoutLocationClicked(View view) {
        router.finishWithResult(Activity.RESULT_CANCELED);
    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers an empty result array; nothing changes then.
        if (requestCode == LocationPermissionActivityRouter.REQUEST_LOCATION_PERMISSION && grantResults.length > 0) {
            boolean isGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            mOutput.trackPermissionResult(isGranted);
            if (isGranted) {
                mOutput.checkLocationServices();
            } else {
                permissionDeniedPermanently = !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LocationPermissionActivityRouter.REQUEST_LOCATION_SETTINGS) {
            // Location services were turned on from the system dialog.
            if (resultCode == Activity.RESULT_OK) {
                mOutput.fetchLocation(false);
            }
        } else if (requestCode == LocationPermissionActivityRouter.REQUEST_LOCATION_PERMISSION) {
            // Back from the app's settings page: go on if the permission was granted there.
            if (hasLocationPermission()) {
                permissionDeniedPermanently = false;
                mOutput.trackPermissionResult(true);
                mOutput.checkLocationServices();
            }
        }
    }

    /**
     * Location services are off and can be turned on from a system dialog.
     */
    @Override
    public void onLocationAvailable(Object anyObject) {
        router.checkLocationSettings(anyObject);
    }

    /**
     * The location is being read: the button stays disabled so it is not asked twice. Continuing
     * without location stays possible.
     */
    @Override
    public void showLocationLoadingState() {
        binding.useLocationInfoButton.setEnabled(false);
    }

    /**
     * Location services already satisfy the request, so the location can be read.
     */
    @Override
    public void onLocationUnavailable() {
        mOutput.fetchLocation(false);
    }

    @Override
    public void onLocationFound() {
        router.finishWithLocation();
    }

    @Override
    public void onBackPressed() {
        router.finishWithResult(Activity.RESULT_CANCELED);
    }
}

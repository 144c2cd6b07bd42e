/*
 * Binds to a screen that implements UIStateHandler and routes location, reverse-geocoding and
 * place-autocomplete calls to three providers. Each provider is set up with the bound activity the
 * first time it is needed. Either showMap or openMapActivity must run first: it stores the handler
 * and registers this manager as an observer of the handler's view lifecycle. Until then, calls
 * that need the activity throw IllegalStateException through error(). On pause, location updates
 * stop; on destroy, the handler is dropped and all three providers are cleared, so the screen must
 * bind again.
 */
package com.dorvano.finance.gfmapkit.impl.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresPermission
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.hasPermission
import com.dorvano.finance.gfmapkit.data.GFAutoCompleteData
import com.dorvano.finance.gfmapkit.data.GFLatLng
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import com.dorvano.finance.gfbase.state.activity

class GFMapKitManagerImpl @Inject constructor(
    private val locationProvider: GFLocationProvider,
    private val geocoderProvider: GFGeocoderProvider,
    private val placesProvider: GFPlacesProvider
) : GFMapKitManager, DefaultLifecycleObserver {

    /**
     * The bound screen. Only showMap and openMapActivity set it, and onDestroy sets it back to
     * null; null means no screen is bound.
     */
    private var uiStateHandler: UIStateHandler? = null

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    override suspend fun getLocation(): Location? {
        val activity = uiStateHandler?.activity ?: error(Strings.ErrorUiStateNotBinded)
        // The location client is set up on first use and reused until onDestroy clears it; the
        // other location methods below follow the same pattern.
        if (!locationProvider.isClientAvailable()) locationProvider.initClient(activity)
        return locationProvider.getLastLocation(activity)
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    override suspend fun reverseGeocode(lat: Double?, lng: Double?): Address? {
        val activity = uiStateHandler?.activity ?: error(Strings.ErrorUiStateNotBinded)
        if (!geocoderProvider.isGeocoderAvailable()) geocoderProvider.initGeocoder(activity)
        return geocoderProvider.getAddressFromLocation(lat, lng)
    }

    override fun isLocationEnabled(): Boolean {
        // Only the fine-location permission is checked, so an app granted only coarse location
        // gets false, and an unbound manager also gets false.
        return uiStateHandler?.activity?.let { activity ->
            activity.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        } ?: false
    }

    override fun isServiceAvailable(): Boolean {
        return uiStateHandler?.activity?.let { activity ->
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Returns true when either the GPS or the network provider is on; if both are off, or
            // no screen is bound, it returns false.
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        } ?: false
    }

    override suspend fun autocompleteAddress(
        query: String?,
        latLng: GFLatLng?
    ): List<GFAutoCompleteData>? {
        uiStateHandler?.activity?.let { activity ->
            if (!placesProvider.isInitialized()) {
                // Only the Places setup runs on the main dispatcher; the search below runs in the
                // caller's coroutine context.
                withContext(Dispatchers.Main) {
                    placesProvider.initialize(activity)
                }
            }
        } ?: error(Strings.ErrorUiStateNotBinded)
        return placesProvider.searchAddress(query, latLng)
    }

    /**
     * Needs no bound screen, because no setup happens here and the call goes straight to the
     * places provider.
     */
    override suspend fun fetchPlaceLatLng(autoCompleteData: GFAutoCompleteData): GFLatLng? {
        return placesProvider.fetchLatLng(autoCompleteData)
    }

    override fun launchSettings(launcher: ActivityResultLauncher<Intent>, isAppSettings: Boolean) {
        val intent = Intent()
        if (isAppSettings) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI points the settings screen at this app's details page, using the
            // package name of the bound activity.
            intent.data = Uri.fromParts("package", uiStateHandler?.activity?.packageName, null)
        } else intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        launcher.launch(intent)
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    override suspend fun getLocationFlow(): Flow<Location> {
        val activity = uiStateHandler?.activity ?: error(Strings.ErrorUiStateNotBinded)
        if (!locationProvider.isClientAvailable()) locationProvider.initClient(activity)
        // Updates from this flow are stopped through locationProvider.stopUpdates() when the
        // observed lifecycle pauses.
        return locationProvider.getLocationUpdates()
    }


    override fun showMap(fragment: Fragment, withMap: Boolean) {
        val mapHandler = fragment as? UIStateHandler ?: error(Strings.ErrorFragmentMustImplement)
        // The observer is added to the view lifecycle owner, so onPause and onDestroy below follow
        // that owner rather than the host as a whole.
        mapHandler.viewLifecycleOwner.lifecycle.addObserver(this)
        if (withMap) mapHandler.activity?.apply { GFMapProvider.initializeMaps(this) }
        this.uiStateHandler = mapHandler as? UIStateHandler
    }


    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    override suspend fun requestLocation(): Location? {
        val activity = uiStateHandler?.activity ?: error(Strings.ErrorUiStateNotBinded)
        if (!locationProvider.isClientAvailable()) locationProvider.initClient(activity)
        // Unlike getLocation, this delegates to getLastOrNewLocation on the provider.
        return locationProvider.getLastOrNewLocation(activity)
    }

    @androidx.annotation.RequiresPermission(anyOf = [android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION])
    override suspend fun getLastKnownLocation(): Location? {
        val activity = uiStateHandler?.activity ?: error(Strings.ErrorUiStateNotBinded)
        if (!locationProvider.isClientAvailable()) locationProvider.initClient(activity)
        // Although named for the last known location, this delegates to the provider's
        // getCurrentLocation.
        return locationProvider.getCurrentLocation(activity)
    }

    override fun openMapActivity(activity: Activity, withMap: Boolean) {
        val mapHandler = activity as? UIStateHandler ?: error(Strings.ErrorActivityMustImplement)
        // Same binding steps as showMap, but for an activity host that implements UIStateHandler.
        mapHandler.viewLifecycleOwner.lifecycle.addObserver(this)
        if (withMap) mapHandler.activity?.apply { GFMapProvider.initializeMaps(this) }
        this.uiStateHandler = mapHandler as? UIStateHandler
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The observer must be removed before the handler reference is cleared, because the
        // lifecycle is reached only through that handler.
        uiStateHandler?.viewLifecycleOwner?.lifecycle?.removeObserver(this)
        uiStateHandler = null
        // All three providers are released, so each is set up again with the next bound activity
        // on its next use.
        locationProvider.clearClient()
        geocoderProvider.clearGeocoder()
        placesProvider.clearClient()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        locationProvider.stopUpdates()
        super.onPause(owner)
    }

    companion object {
        object Strings {
            /**
             * Messages passed to error() when a method runs while no screen is bound or the host
             * does not implement UIStateHandler.
             */
            const val ErrorUiStateNotBinded = "UiStateHandler does not bind to GFLocationManager"
            const val ErrorFragmentMustImplement = "Fragment must implement UIStateHandler"
            const val ErrorActivityMustImplement = "Activity must implement UIStateHandler"
        }
    }
}

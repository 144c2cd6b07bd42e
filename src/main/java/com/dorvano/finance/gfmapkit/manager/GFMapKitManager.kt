/*
 * Declares the map and location contract that callers use: opening a map screen from an Activity
 * or Fragment, checking service and location availability, launching settings, geocoding,
 * Places-based address autocomplete with coordinate lookup, and several ways to get the device
 * location. Lookups are suspend functions with nullable results, and each location method requires
 * fine or coarse location permission, as its annotation declares.
 */
package com.dorvano.finance.gfmapkit.manager

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Location

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresPermission
import androidx.fragment.app.Fragment

import com.dorvano.finance.gfmapkit.data.GFAutoCompleteData
import com.dorvano.finance.gfmapkit.data.GFLatLng

import kotlinx.coroutines.flow.Flow

interface GFMapKitManager {

    fun openMapActivity(
        activity: Activity,
        withMap: Boolean
    )

    fun showMap(
        fragment: Fragment,
        withMap: Boolean
    )

    fun isServiceAvailable(): Boolean

    fun isLocationEnabled(): Boolean

    fun launchSettings(
        launcher: ActivityResultLauncher<Intent>,
        isAppSettings: Boolean
    )

    @Throws(IllegalStateException::class)
    suspend fun reverseGeocode(lat: Double?, lng: Double?): Address?

    suspend fun autocompleteAddress(query: String?, latLng: GFLatLng?): List<GFAutoCompleteData>?

    suspend fun fetchPlaceLatLng(autoCompleteData: GFAutoCompleteData): GFLatLng?

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    suspend fun getLocation(): Location?

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    suspend fun requestLocation(): Location?

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    suspend fun getLocationFlow(): Flow<Location>?

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    suspend fun getLastKnownLocation(): Location?
}

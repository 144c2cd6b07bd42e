/*
 * Hands each location permission configuration emitted into this collector straight to the home
 * fragment's askLocationPermission.
 */
package com.dorvano.table.home

import com.dorvano.table.model.HomeConfiguration

import kotlinx.coroutines.flow.FlowCollector

class LocationPermissionCollector(
    val fragment: HomeFragment
) : FlowCollector<HomeConfiguration.LocationPermissionConfiguration> {

    override suspend fun emit(value: HomeConfiguration.LocationPermissionConfiguration) {
        fragment.askLocationPermission(value)
    }
}

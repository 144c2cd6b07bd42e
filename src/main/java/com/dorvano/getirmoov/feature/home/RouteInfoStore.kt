/*
 * Single shared store for the current route and the last selected package, read through a state
 * flow and written only through updateRouteInfo.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.RouteInformation
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class RouteInfoStore @Inject constructor() {
    /**
     * The route always takes the latest value, while package fields change only on a valid id.
     */
    private val routeInfoState = MutableStateFlow(RouteInformation())
    val routeInfoFlow: StateFlow<RouteInformation> = routeInfoState.asStateFlow()

    var packageInfo: String = ""
        private set
    /**
     * Stays null until a call passes an id other than null or -1.
     */
    var packageId: Int? = null
        private set

    /**
     * Example: (r1, 5) stores id 5 and r1's package info; a later (r2) or (r2, -1) changes the
     * route to r2 but keeps id 5 and r1's info.
     */
    fun updateRouteInfo(value: RouteInformation, packageId: Int? = null) {
        routeInfoState.update { value }

        // -1 marks "no package selected"; keep the previous package then
        if (packageId != null && packageId != -1) {
            this@RouteInfoStore.packageId = packageId
            this@RouteInfoStore.packageInfo = value.infoForPackage
        }
    }
}

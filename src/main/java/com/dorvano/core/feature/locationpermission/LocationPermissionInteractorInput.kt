/*
 * Operations the presenter layer can call on the location interactor: service checks, location
 * fetching, error forwarding and analytics tracking.
 */
package com.dorvano.core.feature.locationpermission

import com.dorvano.common.feature.base.BaseInteractorInput

interface LocationPermissionInteractorInput : BaseInteractorInput {
    fun checkLocationServices()
    fun isLocationEnabled(): Boolean
    fun fetchLocation(forceLocationPermission : Boolean )
    fun trackWarningShown()
    override fun trackScreen(title:String?)
    fun trackPermissionResult(isGranted :Boolean)
    fun handleError(errorType: Int)
    fun trackLocationServicesClicked()
}

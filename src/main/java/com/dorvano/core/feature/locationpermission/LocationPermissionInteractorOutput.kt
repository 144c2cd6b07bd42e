/*
 * Callbacks the location interactor uses to report location outcomes to its presenter.
 */
package com.dorvano.core.feature.locationpermission

import com.dorvano.common.feature.base.BaseInteractorOutput

interface LocationPermissionInteractorOutput : BaseInteractorOutput{
    fun onLocationAvailable(anyObject: Any?)
    fun showLocationLoading()
    fun onLocationUnavailable()
    fun onLocationFound()
}

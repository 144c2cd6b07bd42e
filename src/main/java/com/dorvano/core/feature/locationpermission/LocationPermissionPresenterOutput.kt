/*
 * Location callbacks a view implements to receive results from LocationPermissionPresenter.
 */
package com.dorvano.core.feature.locationpermission

import com.dorvano.common.feature.base.BasePresenterOutput

interface LocationPermissionPresenterOutput : BasePresenterOutput {
    fun onLocationAvailable(anyObject: Any?)
    fun showLocationLoadingState()
    fun onLocationUnavailable()
    fun onLocationFound()
}

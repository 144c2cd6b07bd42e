/*
 * Supplies the splash view model by calling the injected factory with the permission helper.
 * modelClass is not consulted, and the result is cast unchecked.
 */
package com.dorvano.core.feature.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvano.core.util.helper.PermissionHelper

class SplashViewModelProviderFactory(
    private val factory: SplashViewModel.Factory,
    private val permissionHelper: PermissionHelper
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(permissionHelper) as T
    }
}

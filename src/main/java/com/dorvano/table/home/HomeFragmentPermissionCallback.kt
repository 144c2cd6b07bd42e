/*
 * Serves as a Boolean callback that forwards a permission check result to the view model's
 * location permission setter.
 */
package com.dorvano.table.home

// MARK: - FileName: com.dorvano.table.home.HomeFragmentPermissionCallback.kt
internal class HomeFragmentPermissionCallback(private val viewModel: HomeViewModel) :
    (Boolean) -> Unit {

    fun applyPermissionCheckResult(it: Boolean) {
        viewModel.setLocationPermissionGranted(it)
    }

    /**
     * Function-type entry point; passes the result on unchanged.
     */
    override fun invoke(p1: Boolean) {
        applyPermissionCheckResult(p1)
    }
}

/*
 * Requests a list of runtime permissions for a fragment and reports the outcome through
 * permissionCallback. checkPermissions(true) launches the system request with the settings dialog
 * enabled. On a denial, that dialog, built earlier by showPermissionError, offers to open the
 * app's settings page or cancel. Returning from settings triggers a fresh request with the dialog
 * suppressed, so a second denial reports false. A lifecycle observer dismisses a showing dialog on
 * pause, and analytics record settings and cancel clicks.
 */
package com.dorvano.table.commonui.components

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dorvano.analytics.providers.proxyanalytics.events.TableEvents
import com.dorvano.table.commonui.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FragmentPermissionChecker @AssistedInject constructor(
    private val fragment: Fragment,
    private val alertDialogHelper: AlertDialogHelper,
    private val tableAnalyticsHelper: TableAnalyticsHelper,
    @Assisted private val analyticsSource: TableAnalyticsHelper.Source,
    @Assisted private val requiredPermissions: List<String>,
    @Assisted private val permissionCallback: (Boolean) -> Unit
    ) {
    private var settingsDialogShown = false
    /**
     * Must be set through showPermissionError before a denial reaches showSettingsDialog,
     * otherwise the lateinit access throws.
     */
    private lateinit var missingPermissionError: AlertDialogHelper.Error

    /**
     * Launchers are registered during construction, so the checker has to be created before the
     * fragment is started, as the Activity Result API requires.
     */
    private val permissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionResult(it)
        }

    private fun onPermissionResult(map: Map<String, Boolean>) {
        // Any false value takes the settings-dialog path; an all-granted or empty map falls
        // through and reports true.
        if (map.isNotEmpty()) map.forEach { (_, value) ->
            if (!value) {
                showSettingsDialog()
                // Non-local return out of onPermissionResult, so the callback(true) below is
                // skipped.
                return
            }
        }
        permissionCallback(true)
    }

    private val settingsLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSettingsResult(it)
        }

    init {
        registerLifecycleObserver()
    }

    private fun onSettingsClick(dialog: AlertDialog) {
        sendAnalytics(TableAnalyticsHelper.Action.OPEN_SETTINGS)
        openAppSettings()
        dialog.dismiss()
    }

    private fun onCancelClick(dialog: AlertDialog) {
        sendAnalytics(TableAnalyticsHelper.Action.CANCEL)
        permissionCallback(false)
        dialog.dismiss()
    }

    private fun onSettingsResult(result: ActivityResult) {
        checkPermissions()
    }

    fun checkPermissions(resetSettingsDialog: Boolean = false) {
        // The default false marks the dialog as already shown, so a denial only reports false.
        // Example: checkPermissions(true) sets the flag to false, and the first denial shows the
        // dialog.
        settingsDialogShown = !resetSettingsDialog
        permissionLauncher.launch(requiredPermissions.toTypedArray())
    }

    private fun registerLifecycleObserver() {
        fragment.lifecycle.addObserver(FragmentLifecycleObserver())
    }

    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package URI points the settings screen at this app's own details page.
            data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
            settingsLauncher.launch(this)
        }
    }

    private fun sendAnalytics(action: TableAnalyticsHelper.Action) {
        tableAnalyticsHelper.sendEvent(
            TableEvents.LocationPermissionClick,
            analyticsSource,
            action
        )
    }

    /**
     * Prepares the dialog shown when a required permission is denied.
     */
    fun showPermissionError(imageUrl: String, title: String, message: String, positiveButtonText: String, negativeButtonText: String) {
        missingPermissionError = AlertDialogHelper.Error(
            message = message,
            imageUrl = imageUrl,
            title = title,
            fallbackImageResource = R.drawable.ic_location_permission_pin,
            positiveAction = AlertDialogHelper.Error.PositiveAction(
                text = positiveButtonText,
                onClick = ::onSettingsClick
            ),
            negativeAction = AlertDialogHelper.Error.NegativeAction(
                text = negativeButtonText,
                onClick = ::onCancelClick
            )
        )
    }

    private fun showSettingsDialog() {
        if (!settingsDialogShown) {
            settingsDialogShown = true
            alertDialogHelper.show(missingPermissionError)
        } else {
            // The dialog was already offered during this request, so the denial is reported as
            // false.
            permissionCallback(false)
        }
    }

    inner class FragmentLifecycleObserver: DefaultLifecycleObserver {
        /**
         * Dismissing here also fires the helper's dismiss listener with no button clicked, which
         * runs onCancelClick and so reports false and sends CANCEL analytics.
         */
        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            with(alertDialogHelper) {
                if (isShowing()) dismiss()
            }
        }
    }

    /**
     * Callers supply the source, permissions and callback; the fragment, dialog helper and
     * analytics helper come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            requiredPermissions: List<String>,
            analyticsSource: TableAnalyticsHelper.Source,
            permissionCallback: (Boolean) -> Unit
        ): FragmentPermissionChecker
    }
}

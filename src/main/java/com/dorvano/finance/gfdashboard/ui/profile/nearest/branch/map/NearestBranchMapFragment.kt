/*
 * Shows a Compose map of nearby branches and runs the location permission flow that centres it on
 * the user. When the view is created, it checks the location service and whether location is
 * enabled, then either requests fine location permission or shows a drawer asking the user to
 * allow location. A granted permission leads to a location request whose result goes into the
 * activity-scoped shared view model. A denial, or a missing service, shows a dialog whose button
 * calls launchSettings, and coming back from that screen always requests the permission again.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.map

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfdashboard.ui.profile.nearest.branch.dialog.NearestBranchBottomSheetDialog
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager
import com.dorvano.finance.gfmapkit.utils.toGFLatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NearestBranchMapFragment : Hilt_NearestBranchMapFragment() {

    @Inject
    lateinit var locationManager: GFMapKitManager

    /**
     * Scoped to the host activity, so its state, including the camera-moving flag, outlives this
     * fragment's view and is shared with the Compose screen.
     */
    private val sharedViewModel: NearestBranchMapSharedViewModel by activityViewModels()

    /**
     * Registered when the property is initialised, because registerForActivityResult must be
     * called before the fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            onPermissionResult(isPermissionGranted)
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSettingsResult(result)
        }

    /**
     * The result is ignored: any return from the settings screen requests the permission again,
     * whatever the user changed there.
     */
    private fun onSettingsResult(@Suppress("UNUSED_PARAMETER") result: ActivityResult) {
        launchPermissions()
    }

    /**
     * The map is made visible only when requestLocation returns a non-null location. If toGFLatLng
     * then gives null, the map is visible but no new position is sent.
     */
    private fun moveToLatestLocation() {
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            if (!locationManager.isServiceAvailable()) {
                // Passes false here, while a permission denial passes true, so launchSettings can
                // tell the two cases apart.
                showLocationPermissionDialog(false)
            } else {
                val latestLocation = locationManager.requestLocation()
                if (latestLocation != null) {
                    sharedViewModel.setVisible(true)
                    latestLocation.toGFLatLng()?.let { latLng ->
                        sharedViewModel.onLatLngChanged(latLng)
                    }
                }
            }
        }
    }

    private fun launchPermissions() {
        // Set before the prompt so that a recreated view sees the flag in onViewCreated and skips
        // the initial prompt.
        sharedViewModel.setCameraMoving(true)
        viewLifecycleOwner.lifecycleScope.launch {
            // Short pause before the system permission prompt is shown
            delay(100)
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Called by permissionLauncher with the user's choice from the system prompt.
     */
    private fun onPermissionResult(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            moveToLatestLocation()
        } else {
            showLocationPermissionDialog(true)
        }
    }

    private fun observe() {
        handleUIState(
            sharedViewModel.branchState,
            onSuccess = {
            }
        )
    }

    /**
     * The flag is not used for the dialog text; it is only forwarded to launchSettings by the
     * settings button.
     */
    private fun showLocationPermissionDialog(isAppSettings: Boolean) {
        val title = "GF_NEAREST_LOCATION_TITLE".localise()
        val message = "GF_NEAREST_LOCATION_MESSAGE".localise()
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.INFORMATION,
                message = message,
                header = title,
                cancelable = true,
                dynamicActions = listOf(
                    MessageBoxAction(
                        text = localise("GF_GENERAL_BUTTON_APP_SETTINGS"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = {
                            openAppSettings(isAppSettings)
                        }
                    ),
                    MessageBoxAction(
                        text = localise("GF_GENERAL_BUTTON_QUIT"),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT
                    )
                )
            )
        )
    }

    private fun openAppSettings(isAppSettings: Boolean) {
        locationManager.launchSettings(settingsLauncher, isAppSettings)
    }

    /**
     * Shown from onViewCreated when the location service is unavailable or location is disabled.
     */
    private fun showLocationRequestDrawer() {
        val title = "GF_NEAREST_BRANCH_REQUEST_LOCATION_DRAWER_TITLE".localise()
        val animation = "gf_lottie_location.json".normalizeLottieAsset()
        val message = "GF_NEAREST_BRANCH_REQUEST_LOCATION_DRAWER_MESSAGE".localise()
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                message = message,
                title = title,
                image = animation,
                cancelable = true,
                dynamicActions = listOf(
                    MessageBoxAction(
                        text = localise("GF_NEAREST_ATM_REQUEST_LOCATION_DRAWER_BUTTON_TEXT"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = {
                            onRequestLocationClicked()
                        }
                    )
                )
            )
        )
    }

    /**
     * Service availability is checked again at click time, since it can change while the drawer is
     * open. Location being enabled is not rechecked here.
     */
    private fun onRequestLocationClicked() {
        if (locationManager.isServiceAvailable()) {
            launchPermissions()
        } else {
            // Passes false, the same value as an unavailable service in moveToLatestLocation.
            locationManager.launchSettings(settingsLauncher, false)
        }
    }

    /**
     * Subscribes to branchState each time the content is built. The returned lambda routes item
     * taps to the detail destination and "show more" to a bottom sheet.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        observe()
        return {
            NearestBranchMapScreen(
                modifier = Modifier,
                sharedViewModel = sharedViewModel,
                onLocationDetail = {
                    safeNavigate(
                        NearestBranchMapFragmentDirections.actionToDetail(it)
                    )
                },
                showMore = {
                    NearestBranchBottomSheetDialog
                        .newInstance(requireContext(), it)
                        .show()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is shown before any permission or location step, so it appears even if location
        // is never granted.
        locationManager.showMap(this, true)
        // Only ask for location once per shared view model lifetime
        if (!sharedViewModel.isCameraMoving()) {
            // Only when the service is available and location is enabled does the permission
            // request start; every other case shows the same request drawer.
            if (locationManager.isServiceAvailable()) {
                if (locationManager.isLocationEnabled()) {
                    launchPermissions()
                } else {
                    showLocationRequestDrawer()
                }
            } else {
                showLocationRequestDrawer()
            }
        }
    }
}

/*
 * Shows a map of nearby ATMs and runs the location-permission flow that leads to centring it on
 * the device's position. When the view is created, the map is shown. Unless the shared view model
 * reports the camera is moving, the fragment then either requests permission or shows a drawer
 * asking for location. A granted permission fetches the latest location and passes it to the
 * shared view model. A denial or an unavailable service shows a dialog whose button opens
 * settings, and coming back from settings requests permission again.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.map

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfdashboard.ui.profile.nearest.atm.dialog.NearestAtmBottomSheetDialog
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager
import com.dorvano.finance.gfmapkit.utils.toGFLatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class NearestAtmMapFragment : Hilt_NearestAtmMapFragment() {

    @Inject
    lateinit var locationManager: GFMapKitManager

    /**
     * Scoped to the host activity, so every fragment of that activity using this type gets the
     * same instance and its state.
     */
    private val sharedViewModel by activityViewModels<NearestAtmMapSharedViewModel>()
    
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        onPermissionResult(isGranted)
    }

    /**
     * The result code is ignored: whatever the user did in settings, the permission request is
     * launched again to re-check it.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        launchPermissions()
    }

    private fun getLatestLocationAndAnimate() {
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            // Service unavailable: show the dialog with isGoSettings false and stop before
            // requesting a location.
            if (!locationManager.isServiceAvailable()) return@launchOnResume showLocationPermissionDialog(false)
            val latestLocation = locationManager.requestLocation()
            // The loading flag is set even when requestLocation returned null; in that case the
            // next line selects nothing.
            sharedViewModel.setLoadingVisible(true)
            latestLocation?.toGFLatLng()?.let(sharedViewModel::onLatLngSelected)
        }
    }

    private fun launchPermissions() {
        // Camera movement is cancelled before the system permission prompt appears.
        sharedViewModel.cancelCameraMovement(true)
        viewLifecycleOwner.lifecycleScope.launch {
            // The 100 ms wait runs in the view lifecycle scope, so the request is dropped if the
            // view is destroyed first.
            delay(100L)
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        when (isGranted) {
            // Only a grant continues to the location fetch; a denial shows the dialog with
            // isGoSettings true.
            true -> getLatestLocationAndAnimate()
            false -> showLocationPermissionDialog(true)
        }
    }

    private fun observe() {
        with(sharedViewModel.atmListState) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection starts on each resume and stops on pause, so the latest state is
                // delivered again after every return.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    collect {
                        when (it) {
                            is GFUIState.Error -> if (it.real) {
                                // A state already handled once (real is true) shows its error only
                                // if it carries message boxes. A first delivery is always handled.
                                if (!it.error.messageBoxes.isNullOrEmpty()) it.error.handleError()
                            } else it.error.handleError()
                            is GFUIState.Loading -> it.showProgress
                            is GFUIState.Success -> if (it.messageBoxes?.any(MessageBox::isWaitForAction) == true) it.messageBoxes?.showMessageBoxesThen {
                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                }
                            } else it.messageBoxes?.showMessageBoxes()
                        }
                        // Marks the state handled, so a redelivery on the next resume takes the
                        // stricter branch above.
                        it.real = true
                    }
                }
            }
        }
    }

    /**
     * isGoSettings is passed through to launchSettings. The quit action has no handler and only
     * closes the box.
     */
    private fun showLocationPermissionDialog(isGoSettings: Boolean) {
        val drawerTitle = "GF_NEAREST_LOCATION_TITLE".localise()
        val drawerMessage = "GF_NEAREST_LOCATION_MESSAGE".localise()
        val drawerActions = listOf(
            MessageBoxAction(text = TextWrapper.Localise("GF_GENERAL_BUTTON_APP_SETTINGS".localise()), uiStyle = MessageBoxActionUIStyle.BUTTON) { onAppSettingsAction(isGoSettings) },
            MessageBoxAction(text = TextWrapper.Localise("GF_GENERAL_BUTTON_QUIT".localise()), uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT),
        )
        addMessageBox(MessageBox(messageType = MessageBoxType.INFORMATION, title = TextWrapper.Localise(drawerTitle), message = TextWrapper.Localise(drawerMessage), cancelable = true, dynamicActions = drawerActions))
    }

    private fun onAppSettingsAction(isGoSettings: Boolean) {
        locationManager.launchSettings(settingsLauncher, isGoSettings)
    }

    /**
     * Both cases in onViewCreated that cannot go straight to the permission request use this
     * warning drawer.
     */
    private fun showRequestLocationDrawer() {
        val drawerTitle = "GF_NEAREST_ATM_REQUEST_LOCATION_DRAWER_TITLE".localise()
        val drawerImage = "gf_lottie_location.json".normalizeLottieAsset()
        val drawerMessage = "GF_NEAREST_ATM_REQUEST_LOCATION_DRAWER_MESSAGE".localise()
        val drawerActions = listOf(
            MessageBoxAction(text = TextWrapper.Localise("GF_NEAREST_ATM_REQUEST_LOCATION_DRAWER_BUTTON_TEXT".localise()), uiStyle = MessageBoxActionUIStyle.BUTTON) { onRequestLocationAction() },
        )
        addMessageBox(
            MessageBox(messageType = MessageBoxType.WARNING, subTitle = TextWrapper.Localise(drawerTitle), message = TextWrapper.Localise(drawerMessage), image = ImageWrapper.Lottie.Asset(drawerImage), cancelable = true, dynamicActions = drawerActions),
        )
    }

    private fun onRequestLocationAction() {
        // Location service available: ask for permission. Otherwise open settings with
        // isGoSettings false; the settings launcher then requests permission on return.
        if (locationManager.isServiceAvailable()) launchPermissions() else locationManager.launchSettings(settingsLauncher, false)
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        // Collection is set up here, each time compose content is created, before the screen
        // lambda is returned.
        observe()
        return {
            NearestAtmMapScreen(
                modifier = Modifier,
                viewModel = sharedViewModel,
                onListClick = { safeNavigate(NearestAtmMapFragmentDirections.toNearestAtmMap(it)) },
                onAtmClick = { NearestAtmBottomSheetDialog.newInstance(requireContext(), it).show() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is shown before any prompt, whichever branch below runs.
        locationManager.showMap(this, withMap = true)
        // No prompt is shown while the camera is moving. Only an available service with location
        // enabled goes straight to the permission request.
        if (!sharedViewModel.isCameraMoving) when {
            locationManager.isServiceAvailable() -> when {
                locationManager.isLocationEnabled() -> launchPermissions()
                else -> showRequestLocationDrawer()
            }
            else -> showRequestLocationDrawer()
        }
    }
}

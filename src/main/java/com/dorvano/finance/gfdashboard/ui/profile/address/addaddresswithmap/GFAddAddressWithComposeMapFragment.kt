/*
 * Lets the user pick an address on a map or from typed search suggestions, then passes the chosen
 * address on to an address-info screen. The Compose screen reports text changes, map moves and
 * dropdown picks back to the fragment. The fragment calls GFMapKitManager for geocoding,
 * autocomplete and device location, and writes the results into the shared view model that the
 * screen observes. When the view is created, the map is shown and location permission is
 * requested. A grant moves the map to the device location, while a denial or an unavailable
 * service opens a dialog whose settings button comes back through settingsLauncher to ask for
 * permission again.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap

import android.Manifest
import android.location.Address
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcommon.common.domain.model.GFAddressInfoViewData
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmapkit.data.GFLatLng
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager
import com.dorvano.finance.gfmapkit.utils.toGFLatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GFAddAddressWithComposeMapFragment : Hilt_GFAddAddressWithComposeMapFragment() {
    /**
     * Shared with the Compose screen, which reads address, marker and search state from it while
     * this fragment writes to it.
     */
    val viewModel: GFAddAddressWithMapViewModel by viewModels()

    @Inject
    lateinit var locationManager: GFMapKitManager

    /**
     * Holds the pending search so each new keystroke can cancel the previous query before it runs.
     */
    private var searchJob: Job? = null

    /**
     * Activity-result launchers must be registered while the fragment is being constructed, which
     * is why both are field initialisers rather than being created in the handlers.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                animateToLatestLocation()
            } else {
                // Passes true because the user refused the permission itself, so the settings
                // shortcut should target the app's own settings.
                showLocationPermissionDialog(true)
            }
        }

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Whatever the user did in settings, the permission request is repeated, so the
            // dialog-and-settings cycle can recur until access is granted or the user quits.
            requestLocationPermission()
        }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val unknownError: String = stringLocalise("GF_GENERAL_UNKNOWN_ERROR")
        val selectedFromDropdown = remember { mutableStateOf<GFLatLng?>(null) }
        val currentAddress = viewModel.address.collectAsState()
        GFAddAddressWithComposeMapScreen(
            modifier = Modifier.fillMaxSize(),
            viewModel = viewModel,
            selectedSearchedAddress = selectedFromDropdown.value,
            onTextChange = ::searchAddress,
            onMapLatLngChanged = { latLng ->
                viewModel.address.value?.let { navigateToAddress(it) } ?: setShownAddress.invoke(latLng)
            },
            address = currentAddress.value,
            onDropdownItemSelected = { item ->
                viewModel.setAddress(null)
                viewLifecycleOwner.lifecycleScope.launchOnResume {
                    // A null result leaves the previous dropdown selection in place, so the map
                    // does not move.
                    locationManager.getLatLngByPlaceId(item.id)?.let { latLng ->
                        selectedFromDropdown.value = latLng
                    }
                }
            }
        )
    }

    fun navigateToAddress(address: Address) {
        val addressViewData = GFAddressInfoViewData(
            lat = viewModel.markerLatLng.value?.lat ?: 0.0,
            lng = viewModel.markerLatLng.value?.lng ?: 0.0,
            city = address.subAdminArea.orEmpty(),
            region = address.adminArea.orEmpty(),
            country = address.countryName.orEmpty(),
            postCode = address.postalCode.orEmpty(),
            houseNumber = address.thoroughfare.orEmpty(),
            streetName = address.subThoroughfare.orEmpty(),
            formattedAddress = address.getAddressLine(0)
        )

        GFAddAddressWithComposeMapFragmentDirections
            .actionAddAddressWithMapFragmentToAddressInfoFragment(
                addressViewData,
                viewModel.addressFlowType.name
            ).let {
                safeNavigate(it)
            }
    }

    val setShownAddress: (GFLatLng) -> Unit
        get() = {
            viewModel.setMarkerLatLng(it)
            lifecycleScope.launch {
                // Reads the coordinates back from the view model, which means setMarkerLatLng must
                // store them before this lookup runs.
                locationManager.reverseGeocode(
                    viewModel.markerLatLng.value?.lat,
                    viewModel.markerLatLng.value?.lng
                )?.let { addressList ->
                    // only addresses with both a region and a city are shown
                    if (!addressList.adminArea.isNullOrEmpty() && !addressList.subAdminArea.isNullOrEmpty()) {
                        viewModel.setAddress(addressList)
                    }
                }
            }
        }

    fun searchAddress(text: String?) {
        // Fewer than three characters, null text included, skips the query and clears the list.
        // For example, "ab" empties the suggestions, while "abc" starts a delayed search.
        if ((text?.length ?: 0) >= 3) {
            viewModel.setProgress(true)
            // Cancelling the previous job makes this a 500 ms debounce: typing "abcd" within half
            // a second of "abc" means only "abcd" is queried.
            searchJob?.cancel()
            searchJob = lifecycleScope.launch(Dispatchers.Main) {
                // wait for typing to settle before querying
                delay(500)
                if (!isActive) return@launch

                val currentLatLng =
                    if (locationManager.isServiceAvailable() && locationManager.isLocationEnabled()) {
                        // Device location, when it can be obtained, is passed to autocomplete as a
                        // bias; otherwise null is passed.
                        locationManager.requestLocation()?.toGFLatLng()
                    } else null
                val list = locationManager.autocompleteAddress(text, currentLatLng)
                viewModel.setProgress(false)
                viewModel.updateSearchList(list)
            }
        } else {
            viewModel.setProgress(false)
            viewModel.updateSearchList(emptyList())
        }
    }

    private fun requestLocationPermission() {
        permissionLauncher
            .launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun animateToLatestLocation() {
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            // An unavailable service gets the dialog with false, which is the non-app-settings
            // variant, instead of a location request.
            if (!locationManager.isServiceAvailable()) {
                showLocationPermissionDialog(false)
                return@launchOnResume
            }
            locationManager.requestLocation()?.let { location ->
                viewModel.setLoading(true)
                location.toGFLatLng()?.let { latLng ->
                    viewModel.setSelectedLatLng(latLng)
                }
            }
        }
    }

    /**
     * isAppSettings only chooses which settings screen launchSettings opens; the quit action has
     * no handler and just dismisses the dialog.
     */
    fun showLocationPermissionDialog(isAppSettings: Boolean) {
        addMessageBox(
            MessageBox(
                title = localise("GF_NEAREST_LOCATION_TITLE"),
                description = localise("GF_NEAREST_LOCATION_MESSAGE"),
                messageType = MessageBoxType.INFORMATION,
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = localise("GF_GENERAL_BUTTON_SECURITY_SETTINGS"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = { locationManager.launchSettings(settingsLauncher, isAppSettings) }
                    ),
                    MessageBoxAction(
                        text = localise("GF_GENERAL_BUTTON_QUIT"),
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                        handler = null
                    )
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map is shown before any permission check, so it appears even when location access is
        // never granted.
        locationManager.showMap(this, true)

        if (locationManager.isServiceAvailable()) {
            requestLocationPermission()
        } else {
            showLocationPermissionDialog(false)
        }
    }
}

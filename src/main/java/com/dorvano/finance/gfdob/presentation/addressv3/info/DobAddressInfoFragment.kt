/*
 * Hosts the Compose address-entry screen and feeds it device location. On first view creation it
 * either sends the init request directly or, in read-only mode, starts the location chain first.
 * That chain runs requestLocationIfPossible, then checkLocationOrFallback or launchPermissions,
 * then the permission callback, then getLatestLocationAndSendRequest, then handleLocation.
 * viewModel.purpose is the shared state that must be set before the chain starts: handleLocation
 * and the continue-without-location action both branch on it. Continue results become message
 * boxes, a confirmation dialog, a complete request or applied field data, and analytics events are
 * sent along the way.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfbase.state.handleUIStateGrantAccess
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInitViewData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInputParams
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.LauncherPurpose
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressContinueDrawerItemViewData
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressContinueViewData
import com.dorvano.finance.gfdob.presentation.addressv3.dialog.ProductProcessDialog
import com.dorvano.finance.gfdob.presentation.addressv3.info.screen.DobAddressInfoScreen
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both result launchers are created as property initializers, so they are registered before the
 * fragment starts, as the Activity Result API requires.
 */
@AndroidEntryPoint
class DobAddressInfoFragment : Hilt_DobAddressInfoFragment() {

    /**
     * Fragment-scoped view model. It holds purpose and the init inputs (existing id, prefill text,
     * continue flag, stored location), which are reused every time an init request is rebuilt.
     */
    override val viewModel: DobAddressInfoViewModel by viewModels()

    /**
     * Used only to turn field labels into strings for the missing-fields analytics.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Supplies service availability, the current location, the settings launch and the map setup.
     */
    @Inject
    lateinit var locationManager: GFMapKitManager

    /**
     * Permission callback. If permission is granted and the service is available, it fetches the
     * location. If permission is granted but the service is off, it shows the dialog with
     * isAppSettings false. If permission is denied, it shows the dialog with isAppSettings true,
     * and that flag is passed on to launchSettings.
     */
    private val locationAccessPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        lifecycleScope.launchOnResume {
            // Sent before any branching, so every permission result is tracked exactly once per
            // callback.
            trackPermissionResult(isGranted)
            if (isGranted) {
                if (locationManager.isServiceAvailable()) {
                    getLatestLocationAndSendRequest()
                } else {
                    showLocationPermissionDialog(isAppSettings = false)
                }
            } else {
                showLocationPermissionDialog(isAppSettings = true)
            }
        }
    }

    /**
     * Returning from settings runs checkLocationOrFallback again. The user can therefore cycle
     * through settings, permission request and dialog until location works or they pick
     * continue-without-location.
     */
    private val appLocationActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { lifecycleScope.launchOnResume { checkLocationOrFallback() } }


    /**
     * Returning null means this fragment supplies no directions through this hook.
     */
    override fun getNavDirections(): NavDirections? {
        return null
    }

    /**
     * The screen's my-location button goes through requestMyLocation, which sets purpose before
     * any location work.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        DobAddressInfoScreen(
            modifier = Modifier.fillMaxSize(),
            viewModel = viewModel,
            onMyLocationClicked = ::requestMyLocation
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are registered before any request is sent from this method.
        observe()
        locationManager.showMap(this, withMap = false)

        // A retained view model that already reports itself initialized skips init when the view
        // is recreated.
        if (!viewModel.isInitialized()) {
            // Read-only mode tries to include coordinates in init and marks purpose INIT, so a
            // fetched location or the no-location fallback both end in sendInitRequest. Otherwise
            // init is sent at once without coordinates.
            if (viewModel.isReadOnly) {
                viewModel.setPurpose(LauncherPurpose.INIT)
                requestLocationIfPossible()
            } else {
                viewModel.sendInitRequest(
                    data = viewModel.existingAddressId,
                    prefill = viewModel.prefillText,
                    continueFlow = viewModel.isContinueFlow,
                    locationViewData = viewModel.storedLocation,
                )
            }
        }
    }

    /**
     * Collects the labels of empty fields. City, district and neighbourhood count as missing when
     * no selected value exists. Street through door count as missing when their text is null or
     * empty. A null params object adds a null label. For example, a blank city labelled "City" and
     * a blank door labelled "Door" give "[City, Door]".
     */
    fun sendMissingFieldsAnalytics(data: GenericAddressInfoInitViewData) {
        val missingFields = mutableListOf<String?>()

        fun GenericAddressInfoInputParams?.checkMissingSelection() {
            if (this?.selectedItem?.valueValue == null) {
                missingFields.add(this?.label?.asString(textManager))
            }
        }

        fun GenericAddressInfoInputParams?.checkMissingText() {
            if (this?.text.isNullOrEmpty()) {
                missingFields.add(this?.label?.asString(textManager))
            }
        }

        data.apply {
            cityItem.checkMissingSelection()
            districtItem.checkMissingSelection()
            neighbourhoodItem.checkMissingSelection()
            streetItem.checkMissingText()
            siteItem.checkMissingText()
            buildingItem.checkMissingText()
            floorItem.checkMissingText()
            doorItem.checkMissingText()
        }

        // An address is new when there is no existing id, whether that id is null or empty.
        val isNewAddress = viewModel.existingAddressId.isNullOrEmpty()
        DOBAnalyticsScreenEvents.screenAddAddress(
            newAddress = isNewAddress.toString(),
            missingFields = missingFields.toString()
        ).send()
    }

    private fun requestMyLocation() {
        // Purpose must be set before the request, because handleLocation reads it later in the
        // async chain.
        viewModel.setPurpose(LauncherPurpose.MY_LOCATION)
        requestLocationIfPossible()
    }

    private fun observe() {
        // Only a successful init triggers extra work here: the missing-fields analytics. The other
        // flows get empty success handlers.
        handleUIState(viewModel.initStateFlow) { sendMissingFieldsAnalytics(it) }

        handleUIState(viewModel.findByCoordinatesStateFlow) {}

        handleUIState(viewModel.fieldSelectStateFlow) {}

        handleUIState(viewModel.inputSelectStateFlow) {}

        // setVisible(false) runs for every handled continue emission, errors included. The result
        // is processed only when there is no error.
        handleUIStateGrantAccess(viewModel.continueStateFlow) { response, messageBoxes, hasError ->
            setVisible(false)
            if (!hasError) {
                handleContinueResult(response, messageBoxes)
            }
        }

        handleUIState(viewModel.completeStateFlow) {}
    }

    fun handleContinueResult(response: AddAddressContinueViewData, messages: List<MessageBox>?) {
        // Branch order matters. Server messages win first, then a drawer opens the confirmation
        // dialog, then a validated response completes, and anything else is applied back to the
        // form.
        when {
            !messages.isNullOrEmpty() -> showMessageBoxes(messages)
            response.drawerItem != null -> showProductProcessDialog(response.drawerItem)
            response.validated == true && messages.isNullOrEmpty() -> viewModel.sendCompleteRequest()
            else -> viewModel.applyContinueResponse(response)
        }
    }

    /**
     * Showing the dialog logs the confirm-screen view. Its button logs continue and then sends the
     * complete request.
     */
    fun showProductProcessDialog(item: AddAddressContinueDrawerItemViewData) {
        trackConfirmScreenViewed()
        ProductProcessDialog(
            context = requireContext(),
            title = item.title,
            subtitle = item.formattedAddress,
            steps = item.stepList,
            bottomInfoModel = item.infoModel,
            buttonText = item.buttonText,
            onButtonClick = {
                trackContinueEvent()
                viewModel.sendCompleteRequest()
            }
        ).show()
    }

    /**
     * When the service is available it requests permission. When it is off it shows the dialog
     * with isAppSettings false.
     */
    private fun checkLocationOrFallback() {
        if (locationManager.isServiceAvailable()) {
            launchPermissions()
        } else {
            showLocationPermissionDialog(isAppSettings = false)
        }
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Once the service check passes, both branches reach launchPermissions, either directly or
     * through checkLocationOrFallback. The permission callback is therefore the single place that
     * fetches location.
     */
    private fun requestLocationIfPossible() {
        if (!locationManager.isServiceAvailable()) {
            checkLocationOrFallback()
            return
        }

        if (hasLocationPermission()) {
            launchPermissions()
        } else {
            checkLocationOrFallback()
        }
    }

    private fun launchPermissions() {
        // Runs in the view lifecycle scope, so a pending delayed request is cancelled if the view
        // is destroyed first.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Request the permission after a short delay
            delay(100)
            locationAccessPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Service availability is checked again because it can change between the permission grant and
     * this point. A null location still calls handleLocation, with null coordinates.
     */
    private fun getLatestLocationAndSendRequest() {
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            if (!locationManager.isServiceAvailable()) {
                showLocationPermissionDialog(isAppSettings = false)
                return@launchOnResume
            }

            locationManager.requestLocation()
                ?.apply {
                    handleLocation(latitude = latitude, longitude = longitude)
                } ?: handleLocation(latitude = null, longitude = null)
        }
    }

    private fun handleLocation(latitude: Double?, longitude: Double?) {
        // With INIT, init is sent with coordinates plus the stored inputs. With MY_LOCATION,
        // find-by-coordinates is sent, even when both coordinates are null.
        when (viewModel.purpose) {
            LauncherPurpose.INIT -> {
                viewModel.sendInitRequest(
                    latitude,
                    longitude,
                    viewModel.existingAddressId,
                    viewModel.prefillText,
                    viewModel.isContinueFlow,
                    viewModel.storedLocation,
                )
            }
            LauncherPurpose.MY_LOCATION -> viewModel.findByCoordinates(
                latitude = latitude,
                longitude = longitude
            )
        }
    }

    /**
     * The settings action goes through appLocationActivityResultLauncher, so returning re-runs
     * checkLocationOrFallback. Continue-without-location sends a coordinate-free init for INIT and
     * sends no request for MY_LOCATION.
     */
    private fun showLocationPermissionDialog(isAppSettings: Boolean) {
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.INFORMATION,
                title = "GF_DOB_ADDRESS_LOC_NOT_PERMITTED".localise(),
                message = "GF_DOB_ADDRESS_OPEN_LOC_PERMISSION".localise(),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = "GF_GENERAL_BUTTON_APP_SETTINGS".localise(),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = {
                            locationManager.launchSettings(
                                appLocationActivityResultLauncher, isAppSettings
                            )
                        }
                    ),
                    MessageBoxAction(
                        text = "GF_DOB_ADDRESS_CONTINUE_WITHOUT_LOC".localise(),
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                        handler = {
                            when (viewModel.purpose) {

                                LauncherPurpose.INIT -> {
                                    viewModel.sendInitRequest(
                                        data = viewModel.existingAddressId,
                                        prefill = viewModel.prefillText,
                                        continueFlow = viewModel.isContinueFlow,
                                        locationViewData = viewModel.storedLocation,
                                    )
                                }

                                LauncherPurpose.MY_LOCATION -> Unit
                            }
                        }
                    )
                )
            )
        )

    }

    /**
     * Sends "true" or "false" as the permission value.
     */
    fun trackPermissionResult(isGranted: Boolean) {
        DOBAnalyticsTrackEvents.addAddressSettingsLocationPermissionAction(
            locationPermission = isGranted.toString()
        ).send()
    }

    /**
     * Dismisses the dialog before handling. If the action carries parameters, only the first entry
     * keyed "eventName" is sent as a custom event, and this happens before the action id is
     * dispatched.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        dialog?.dismiss()
        messageBoxAction.rawParameters?.let { parameters ->
            val eventName = parameters.firstOrNull { it.keyAlt == "eventName" }
            eventName?.value?.let {
                trackEvent(it)
            }
        }

        // If the continue flow is not currently Success, no drawer is found, so the action logs
        // continue and completes. Unknown ids fall through to the base handler.
        when (messageBoxAction.actionId) {
            "SEND_FIND_BY_ID_REQUEST" -> requestMyLocation()
            "SEND_COMPLETE_OR_SHOW_DRAWER" -> {
                val response = (viewModel.continueStateFlow.value as? GFUIState.Success)?.data
                val drawerItem = (response as? AddAddressContinueViewData)?.drawerItem
                if (drawerItem != null) {
                    showProductProcessDialog(drawerItem)
                } else {
                    trackContinueEvent()
                    viewModel.sendCompleteRequest()
                }
            }
            "CLEAR_ALL_FIELDS" -> viewModel.clearAllFields()
            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }

    fun trackEvent(eventName: String) {
        DOBAnalyticsTrackEvents.customEvent(eventName).send()
    }

    fun trackContinueEvent() {
        // sourceRef comes from the latest successful continue response and is null in any other
        // state.
        val response = (viewModel.continueStateFlow.value as? GFUIState.Success)?.data as? AddAddressContinueViewData
        DOBAnalyticsTrackEvents.addAddressConfirmContinueClicked(
            source = response?.sourceRef
        ).send()
    }

    /**
     * Reports prefillText as the product value.
     */
    fun trackConfirmScreenViewed() {
        DOBAnalyticsScreenEvents.viewedAddAddressConfirmScreen(
            product = viewModel.prefillText
        ).send()
    }
}

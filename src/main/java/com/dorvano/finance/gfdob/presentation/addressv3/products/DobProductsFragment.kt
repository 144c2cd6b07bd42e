/*
 * Hosts a Compose product-selection screen and decides, when the view is first created, whether to
 * go through fine-location access before the view model loads product data. Location handling runs
 * through two activity-result launchers. The permission request either fetches the current
 * location and passes its coordinates to loadProductInit, or falls back to an informational
 * message box whose actions open settings or load without coordinates. Returning from settings
 * re-checks the service and the permission before asking again. Observers route the view model's
 * init, address-list and completion states to analytics and view-model callbacks, and message-box
 * actions open address selection or send the completion request.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitProductItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitViewData
import com.dorvano.finance.gfcommon.address.ui.selection.dialog.GenericAddressSelectionDialog
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcommon.common.domain.model.toDisplayName
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.falseString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.addressv3.products.screen.DobProductsScreen
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DobProductsFragment : Hilt_DobProductsFragment(){

    override val viewModel: DobProductsViewModel by viewModels()

    @Inject
    lateinit var locationManager: GFMapKitManager

    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is started. A grant leads to a location lookup, and a denial shows the message box
     * with isAppSettings false.
     */
    private val locationAccessPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        lifecycleScope.launchOnResume {
            // The result is tracked before branching, so both outcomes are reported.
            trackLocationPermissionResult(isGranted)
            when {
                isGranted -> {
                    getLatestLocationAndSendRequest()
                }
                else -> {
                    showLocationPermissionDialog(false)
                }
            }
        }
    }

    /**
     * Gets control back after locationManager.launchSettings. The returned activity result is
     * ignored, and the state is read again from the location manager and the permission check.
     */
    private val appLocationActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launchOnResume {
            when {
                (locationManager.isServiceAvailable() && hasLocationPermission()) -> {
                    launchPermissions()
                }
                else -> {
                    showLocationPermissionDialog(false)
                }
            }
        }
    }


    /**
     * Returns a lambda so the screen composes against the same viewModel instance that the
     * observers below read.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            DobProductsScreen(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel
            )
        }
    }

    override fun getNavDirections(): NavDirections? = null

    /**
     * Each observer is bound to Lifecycle.State.RESUMED and supplies only a success callback. Init
     * success feeds screen analytics, and address-list and completion successes are handed back to
     * the view model.
     */
    private fun observe() {
        handleUIState(
            viewModel.initState,
            Lifecycle.State.RESUMED,
            onSuccess = {
                trackProductSelectionScreen(it)
            }
        )

        handleUIState(
            viewModel.addressListState,
            Lifecycle.State.RESUMED,
            onSuccess = viewModel::onAddressListLoaded
        )

        handleUIState(
            viewModel.completeState,
            Lifecycle.State.RESUMED,
            onSuccess = viewModel::onRequestComplete
        )
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked, so a coarse-only grant counts as not permitted.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Scoped to viewLifecycleOwner, so the work belongs to the view's lifecycle rather than the
     * fragment's.
     */
    private fun getLatestLocationAndSendRequest() {
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            // The service can be switched off between the grant and this point. In that case the
            // message box is shown instead of requesting a location.
            if (locationManager.isServiceAvailable().not()) {
                showLocationPermissionDialog(false)
                return@launchOnResume
            }

            // When no location comes back, products are still loaded, with both coordinates null.
            val location = locationManager.requestLocation()
            if (location != null) {
                // Coordinates are sent as decimal strings, for example 41.0 becomes "41.0".
                viewModel.loadProductInit(
                    lat = location.latitude.toString(),
                    lon = location.longitude.toString()
                )
            } else {
                viewModel.loadProductInit(null, null)
            }
        }
    }

    /**
     * Runs in the view lifecycle's coroutine scope rather than through launchOnResume.
     */
    private fun launchPermissions() {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Waits briefly before launching the location permission request.
            delay(100)
            locationAccessPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Called from onActionSelected when an action carries an eventName parameter.
     */
    private fun trackEvent(eventName: String) {
        DOBAnalyticsTrackEvents.trackEvent(eventName).send()
    }

    /**
     * Reads the current state values synchronously. If init has not succeeded, feature is null,
     * and the title, options and infoText all become null.
     */
    private fun openAddressSelection() {
        val state = viewModel.initState.value as? GFUIState.Success
        val feature = state?.data
        val selectedAddress = viewModel.selectedAddressFlow.value
        val selectedProduct = viewModel.selectedProductFlow.value
        // The title is the productProcessTitleList entry whose key equals the selected productId.
        // The selected address and product are captured here, so the add-address callback uses
        // them even if the flows change while the dialog is open.
        GenericAddressSelectionDialog(
            context = requireContext(),
            title = feature?.address?.productProcessTitleList?.find { listItem -> listItem.key == selectedProduct?.productId }?.value?.toTextWrapper(),
            itemObject = viewModel.selectedAddressFlow.value?.let { DobProductInitAddressViewData.toGenericAddressItemViewData(it) },
            options = feature?.address?.items?.map { DobProductInitAddressViewData.toGenericAddressItemViewData(it) },
            infoText = feature?.address?.itemsInfoText,
            onAddressSelected = ::onAddressSelected,
            onAddAddressClicked = { onAddAddressClicked(selectedProduct, selectedAddress) }
        ).show()
    }

    /**
     * Only the id is passed, and the view model resolves which address it is.
     */
    private fun onAddressSelected(address: GenericAddressItemViewData) {
        DOBAnalyticsTrackEvents.addressListDrawerAddressSelectedClicked().send()
        viewModel.selectAddress(address.id)
    }

    /**
     * Product type and process phase are read from the view model at click time, while product and
     * address are the values captured when the dialog opened.
     */
    private fun onAddAddressClicked(product: DobProductInitProductItemViewData?, address: DobProductInitAddressViewData?) {
        DOBAnalyticsTrackEvents.addressListDrawerAddAddressClicked().send()
        navigateToAddAddress(
            productType = viewModel.currentType,
            productId = product?.productId,
            addressId = address?.id,
            processPhase = viewModel.currentStep
        )
    }

    private fun navigateToAddAddress(
        productType: DOBProductType,
        productId: String?,
        addressId: String?,
        processPhase: String?
    ) {
        // Query pairs are added in a fixed order, and null productId or addressId values are still
        // added as pairs. redirectedWithSuggestion is always the false string. If asUri returns
        // null, no navigation happens.
        Deeplink.asUri(
            function = FunctionCodes.DOB_PRODUCT_PROCESS_ADD_ADDRESS,
            buildList {
                add(KeyValuePair("productType", productType.toDisplayName()))
                add(KeyValuePair("productId", productId))
                add(KeyValuePair("addressId", addressId))
                add(KeyValuePair("redirectedWithSuggestion", String.falseString))
                add(KeyValuePair("processPhase", processPhase))
            }
        )?.let { performDeepLink(deepLinks = it) }
    }

    /**
     * With the service available the permission request is launched; otherwise the message box is
     * shown.
     */
    private fun checkLocationAccess() {
        if (locationManager.isServiceAvailable()) {
            when {
                else -> {
                    launchPermissions()
                }
            }
        } else {
            showLocationPermissionDialog(false)
        }
    }

    /**
     * isAppSettings is only forwarded to launchSettings, and every call in this class passes
     * false. The button action opens settings through appLocationActivityResultLauncher, whose
     * result re-checks access. The text action loads products without coordinates.
     */
    private fun showLocationPermissionDialog(isAppSettings: Boolean) {
        addMessageBox(
            messageBox = MessageBox(
                messageType = MessageBoxType.INFORMATION,
                subTitle = "GF_DOB_ADDRESS_LOC_NOT_PERMITTED".localise(),
                message = "GF_DOB_ADDRESS_OPEN_LOC_PERMISSION".localise(),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = "GF_GENERAL_BUTTON_APP_SETTINGS".localise(),
                        uiOptions = MessageBoxActionUIStyle.BUTTON,
                        handler = {
                            trackLocationPermissionAction(true)
                            locationManager.launchSettings(
                                launcher = appLocationActivityResultLauncher,
                                isAppSettings = isAppSettings
                            )
                        }
                    ),
                    MessageBoxAction(
                        text = "GF_DOB_ADDRESS_CONTINUE_WITHOUT_LOC".localise(),
                        uiOptions = MessageBoxActionUIStyle.TEXT,
                        handler = {
                            trackLocationPermissionAction(false)
                            viewModel.loadProductInit(
                                lat = null,
                                lon = null
                            )
                        }
                    )
                )
            )
        )
    }

    /**
     * Sends "true" for the settings button and "false" for continuing without location.
     */
    private fun trackLocationPermissionAction(isGranted: Boolean) {
        DOBAnalyticsTrackEvents.productSelectionLocationPermissionAction(locationPermission = isGranted.toString()).send()
    }

    private fun trackLocationPermissionResult(isGranted: Boolean) {
        DOBAnalyticsTrackEvents.productSelectionLocationPermissionResult(isGranted.toString()).send()
    }

    /**
     * Exactly one product is reported as "Virtual Card" whether or not it is defined. Otherwise
     * any product with isDefined true gives "Defined Product". Null data or an empty list falls
     * through to "Undefined Product".
     */
    private fun trackProductSelectionScreen(data: DobProductInitViewData?) {
        val productTypeAnalytics = when {
            data?.products?.size == 1 -> {
                "Virtual Card"
            }
            data?.products?.any { it.isDefined == true } == true -> {
                "Defined Product"
            }
            else -> {
                "Undefined Product"
            }
        }
        // Matches the classification above: it uses the sole product's text, or else the first
        // defined product's text, resolved through textManager. The result is null when neither
        // exists.
        val virtualCardFeedAnalytics = when {
            data?.products?.size == 1 -> {
                data?.products?.firstOrNull()?.text?.asString(textManager)
            }
            else -> {
                data?.products?.firstOrNull { it.isDefined == true }?.text?.asString(textManager)
            }
        }
        val currentProductAddress = data?.address
        // "Selected Address" needs both a non-empty items list and a non-empty selectedId. A
        // selectedId with empty items still gives "No Address".
        val addressListAnalytics = when {
            currentProductAddress?.items.isNullOrEmpty().not() -> {
                when {
                    currentProductAddress?.selectedId.isNullOrEmpty().not() -> {
                        "Selected Address"
                    }
                    else -> {
                        "Address List"
                    }
                }
            }
            else -> {
                "No Address"
            }
        }
        // Reports "settings" whenever either the service or the permission is missing.
        val locationPermission = when {
            locationManager.isServiceAvailable() && hasLocationPermission() -> "approved"
            else -> "settings"
        }
        DOBAnalyticsScreenEvents.viewedProductSelectionScreen(
            productType = productTypeAnalytics,
            virtualCardFeed = virtualCardFeedAnalytics,
            existingAddress = addressListAnalytics,
            locationServiceOpen = locationPermission,
            distanceEnabled = data?.distanceEnabled?.toString(),
            distanceLimit = data?.distanceLimit?.toString()
        ).send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before any load starts. The map manager is then attached with
        // withMap false.
        observe()
        locationManager.showMap(
            fragment = this,
            withMap = false
        )
        // The location flow is skipped once products have loaded, for example when the view is
        // recreated. With service and permission both present the request is launched directly,
        // and every other case goes through checkLocationAccess.
        if (viewModel.hasLoadedProducts.not()) {
            when {
                locationManager.isServiceAvailable() -> {
                    when {
                        hasLocationPermission() -> launchPermissions()
                        else -> checkLocationAccess()
                    }
                }
                else -> checkLocationAccess()
            }
        }
    }

    /**
     * The dialog is dismissed first, and an eventName parameter is tracked if present. Then two
     * action ids are handled here, and any other id goes to the base implementation.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        dialog?.dismiss()
        messageBoxAction.rawParameters?.find { it.keyAlt == "eventName" }?.value?.let(::trackEvent)
        when (messageBoxAction.actionId) {
            "EDIT_ADDRESS" -> openAddressSelection()
            "COMPLETE_ADDRESS" -> viewModel.sendCompleteRequest()
            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }
}

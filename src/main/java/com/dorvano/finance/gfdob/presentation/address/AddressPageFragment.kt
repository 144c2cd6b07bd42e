/*
 * Hosts the onboarding address step: it renders AddressScreen through Compose and routes the user
 * between the address list, add-address and update-address activities. Which activity opens
 * depends on the view model's address count. The activity-result launchers are registered as
 * fields, which the Activity Result API requires before the fragment starts. An OK result from a
 * child activity makes the view model refetch addresses or mark the location as selected. The
 * fine-location permission is requested when the view is created, and getCurrentLocation feeds a
 * nullable latitude/longitude pair into the view model.
 */
package com.dorvano.finance.gfdob.presentation.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcommon.common.data.mapper.address.toAddressTypeKey
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcommon.common.domain.model.GFAddressInfoViewData
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsAdjustEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.domain.model.VerificationType
import com.dorvano.finance.gfdob.presentation.address.screen.AddressScreen
import com.dorvano.finance.gfmapkit.manager.GFMapKitManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddressPageFragment : Hilt_AddressPageFragment() {

    override val viewModel: AddressPageViewModel by viewModels()
    /**
     * Reads productType when it is called, not at construction, so a product type that init took
     * from the arguments is the one passed to identity capture along with "NEW_IDENTITY".
     */
    override fun getNavDirections(): NavDirections
        = AddressPageFragmentDirections.actionAddressPageFragmentToIdentityCaptureFragment(
            "NEW_IDENTITY",
            onboardingViewModel.productType.value.name
        )

    @Inject
    lateinit var locationManager: GFMapKitManager

    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Only a grant leads to a location fetch; a denial leaves the view model's location as it was.
     */
    private val locationAccessPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        lifecycleScope.launchOnResume {
            if (isGranted) {
                // The pair can be (null, null) when the fetch fails or the location service is
                // off, because getCurrentLocation then passes null.
                getCurrentLocation { location ->
                    viewModel.setLocation(location?.latitude to location?.longitude)
                }
            }
        }
    }
    /**
     * Addresses are refetched only on RESULT_OK; a cancelled list screen keeps the current data.
     */
    private val startAddressListActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        lifecycleScope.launchOnResume {
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.fetchAddresses()
            }
        }
    }
    /**
     * After an address is added, the location is marked selected and the address list opens
     * straight away, so the user picks from the saved addresses there.
     */
    private val startAddAddressActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        lifecycleScope.launchOnResume {
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.setLocationSelected(true)
                navigateToAddressList()
            }
        }
    }

    /**
     * Returning from the update flow with RESULT_OK refreshes addresses the same way the list
     * launcher does.
     */
    private val startUpdateAddressActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        lifecycleScope.launchOnResume {
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.fetchAddresses()
            }
        }
    }

    /**
     * Continue sends its analytics event and then takes the same routing as tapping an address
     * item. Start-algo derives the verification type from the view model's verificationTypeValue
     * before it refetches addresses.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        AddressScreen(
            viewModel = viewModel,
            onAddressItemClick = ::redirectOnChangeAddressClick,
            onContinueClick = {
                DOBAnalyticsTrackEvents.confirmContinueClicked(
                    productType = onboardingViewModel.productType.value
                ).send()
                redirectOnChangeAddressClick()
            },
            onStartAlgoClick = {
                DOBAnalyticsTrackEvents.algoResultContinueClicked(
                    productType = onboardingViewModel.productType.value,
                    verificationType = VerificationType.fromName(viewModel.addressScreenData.value.verificationTypeValue)
                ).send()
                viewModel.fetchAddresses()
            },
            onTickClick = ::navigateToUpdateAddressInfo
        )
    }

    /**
     * Shows the map first, then applies the product type from the arguments, then asks for
     * location permission.
     */
    private fun init() {
        locationManager.showMap(this, true)
        // When there are no arguments or no "productType" key, onboardingViewModel keeps whatever
        // product type it already holds.
        arguments?.getString("productType")?.let {
            onboardingViewModel.setProductType(
                productType = DOBProductType.fromName(it)
            )
        }
        // Runs on every view creation; if the permission is already granted, the RequestPermission
        // contract returns true without showing a dialog.
        locationAccessPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun redirectOnChangeAddressClick() {
        // A null count counts as 0. With null or 0 the add-address-with-map flow opens; with a
        // count of 2 the address list opens.
        if ((viewModel.addressScreenData.value.addressCountOrNull ?: 0) > 0) {
            navigateToAddressList()
        } else {
            startAddAddressActivity.launch(
                routerManager.createIntent(
                    route = Route.AddAddressWithMap(
                        additionalBundle = Bundle().apply {
                            putString("addressFlowType", "ONBOARDING")
                        },
                    )
                )
            )
        }
    }

    fun navigateToAddressList() {
        // Passes the selected address uuid, which may be null, so the list screen gets the current
        // choice along with the ONBOARDING flow type.
        startAddressListActivity.launch(
            routerManager.createIntent(
                route = Route.AddressList(
                    uuid = viewModel.addressScreenData.value.selectedAddress?.uuid,
                    addressFlowType = "ONBOARDING"
                )
            )
        )
    }

    /**
     * Maps the request into a GFAddressItemViewData. A non-null getirAddressId argument overrides
     * the payload's own id. updateAddress runs inside the location callback, so it fires whether
     * or not a location was found.
     */
    fun saveAddressWithLocation(
        addressPayload: GFSaveAddressRequest,
        getirAddressId: String? = null
    ) {
        val address = GFAddressItemViewData(
            addressLine = addressPayload.addressLine,
            title = addressPayload.name,
            type = addressPayload.addressType.toAddressTypeKey(),
            lat = addressPayload.latitude,
            lon = addressPayload.longitude,
            apartment = addressPayload.apartment,
            floor = addressPayload.floor,
            doorBell = addressPayload.doorBell,
            getirAddressId = getirAddressId ?: addressPayload.getirAddressId,
            streetNo = addressPayload.streetNo,
            cityId = addressPayload.cityId
        )
        getCurrentLocation { location ->
            viewModel.setLocation(location?.latitude to location?.longitude)
            // A null location still updates the coordinates to (null, null), but it never flips
            // the selected flag.
            if (location != null) {
                viewModel.setLocationSelected(true)
            }
            viewModel.updateAddress(addressPayload = addressPayload, address = address)
        }
    }

    /**
     * The localised duration fills the placeholder of the second button's text. The first button
     * always leads back to the address list.
     */
    fun showChangeAddressDrawer(
        durationInDays: String
    ) {
        val durationText = durationInDays.localise()
        val continueWithAnotherAddress = "GF_DOB_ADDRESS_DRAWER_BUTTON_2_PARAM".localise()
        val continueWithTextKey = continueWithAnotherAddress.fillPlaceholders(
            requireContext(),
            textManager,
            durationText,
        ).toTextWrapper()

        showAddressDrawer(
            buttonText = continueWithTextKey,
            continueWithOldAddress = { navigateToAddressList() }
        )
    }

    fun showAddressDrawer(
        buttonText: TextWrapper,
        continueWithOldAddress: () -> Unit,
    ) {
        // Not cancelable, so the user must choose one of the two actions. Only the first action is
        // given a handler, continueWithOldAddress; the second gets only buttonText.
        addMessageBox(
            messageBox = MessageBox(
                title = "GF_DOB_ADDRESS_DRAWER_HEADER".localise(),
                message = "GF_DOB_ADDRESS_DRAWER_TEXT".localise(),
                imageUrl = "gf_lottie_timeout.json".normalizeLottieAsset(),
                messageType = MessageBoxType.WARNING,
                cancelable = false,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = "GF_DOB_ADDRESS_DRAWER_BUTTON_1".localise(),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = continueWithOldAddress
                    ),
                    MessageBoxAction(
                        text = buttonText,
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                    )
                )
            )
        )
    }

    /**
     * Permission and the location service are both checked at call time, before the coroutine
     * starts. The callback receives the location on success, and null on failure or when either
     * check fails.
     */
    fun getCurrentLocation(
        onLocationFetched: (Location?) -> Unit
    ) {
        val isLocationPermissionEnabled = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && locationManager.isLocationEnabled()
        // viewLifecycleOwner throws if the fragment has no view, so this may only be called while
        // the view exists. The work is tied to the view's lifecycle rather than the fragment's.
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            if (isLocationPermissionEnabled) {
                locationManager.getCurrentLocation(
                    context = requireContext(),
                    onSuccessAction = {
                        onLocationFetched(it)
                    },
                    onFailureAction = {
                        onLocationFetched(null)
                    }
                )
            } else {
                onLocationFetched(null)
            }
        }
    }

    /**
     * Does nothing when there is no saved request. Missing latitude or longitude becomes 0.0, so a
     * request with a null latitude opens the map at latitude 0.0.
     */
    fun navigateToUpdateAddressInfo() {
        val savedAddressInfo = viewModel.savedRequest() ?: return
        val updatedAddressInfo = GFAddressInfoViewData(
            lat = savedAddressInfo.latitude ?: 0.0,
            lon = savedAddressInfo.longitude ?: 0.0,
            floor = savedAddressInfo.floor,
            apartment = savedAddressInfo.apartment,
            city = savedAddressInfo.city,
            doorBell = savedAddressInfo.doorBell,
            district = savedAddressInfo.district,
            addressDetail = savedAddressInfo.addressDetail,
            addressLine = savedAddressInfo.addressLine,
            addressDescription = savedAddressInfo.addressDescription,
            postCode = savedAddressInfo.postCode,
            streetNo = savedAddressInfo.streetNo,
            getirAddressId = savedAddressInfo.getirAddressId,
            addressType = savedAddressInfo.addressType,
            addressCountryCode = savedAddressInfo.countryCode,
            addressTitle = savedAddressInfo.name,
            deliveryProductType = viewModel.addressScreenData.value.deliveryProductType,
        )

        startUpdateAddressActivity.launch(
            routerManager.createIntent(
                Route.AddAddressWithMap(
                    additionalBundle = Bundle().apply {
                        // The update screen receives the prefilled address under "addressInfo",
                        // the flow type "UPDATE", the DOB_UPDATE_ADDRESS deeplink, and no
                        // transition animation.
                        putParcelable("addressInfo", updatedAddressInfo)
                        putString("addressFlowType", "UPDATE")
                    },
                    deeplinks = Deeplink.asUri(FunctionCodes.DOB_UPDATE_ADDRESS),
                    flags = Intent.FLAG_ACTIVITY_NO_ANIMATION,
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observe runs before init, so the UI state handlers are attached before the map is shown
        // and the permission request starts.
        observe()
        init()

        // Sends the page-viewed event to Adjust on each view creation, including when the view is
        // recreated.
        DOBAnalyticsAdjustEvents.addressPageViewed().send(AnalyticsIdentifier.ADJUST)
    }

    private fun observe() {
        // Each flow is passed to handleUIState with an empty body, so no screen-specific action is
        // added on top of what handleUIState does itself.
        handleUIState(viewModel.acceptKycOptions()) {}

        handleUIState(viewModel.startKycProcess()) {}

        handleUIState(viewModel.addresses()) {}
    }
}

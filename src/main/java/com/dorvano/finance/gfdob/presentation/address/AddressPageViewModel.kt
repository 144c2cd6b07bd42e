/*
 * Drives the onboarding address step. It loads candidate addresses, keeps the address the user
 * chose, starts the KYC process for that address and then accepts the KYC options. loadAddresses
 * fills addressesState and the screen data and builds the stepper header. startKycProcess sends
 * the stored NFC flag, permission flag and coordinates, merges the response into the screen data
 * and keeps the address. updateSaveAddress replaces that address after an edit. acceptKycOptions
 * sends the kept address and screen choices and shows a header without a stepper, so it depends on
 * the earlier calls having filled this shared state.
 */
package com.dorvano.finance.gfdob.presentation.address

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFGetAddressesRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryProductType
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcomponents.components.address.GFGetAddressesDataModel
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.fillPlaceholders
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.data.api.model.request.AcceptKycOptionsRequest
import com.dorvano.finance.gfdob.data.api.model.request.StartKycProcessRequest
import com.dorvano.finance.gfdob.domain.model.AcceptKycOptionsModel
import com.dorvano.finance.gfdob.domain.model.AddressScreenViewData
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.DOBStepperModel
import com.dorvano.finance.gfdob.domain.model.StartKycProcessModel
import com.dorvano.finance.gfdob.domain.usecase.AcceptKycOptionsUseCase
import com.dorvano.finance.gfdob.domain.usecase.GetOnboardingAddressesUseCase
import com.dorvano.finance.gfdob.domain.usecase.StartKycProcessUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AddressPageViewModel @Inject constructor(
    private val acceptKycOptionsUseCase: AcceptKycOptionsUseCase,
    private val startKycProcessUseCase: StartKycProcessUseCase,
    private val getOnboardingAddressesUseCase: GetOnboardingAddressesUseCase,
    private val configurationManager: GFConfigurationManager,
    private val textManager: GFTextManager
) : BaseDOBViewModel() {

    /**
     * Stays null until an address load or KYC response sets it. initialize reads null through
     * orFalse, so it picks the second stepper title.
     */
    private var mofAndPhysicalCard: Boolean? = null
    /**
     * Written only by loadAddresses and read by startKycProcess. It stays false if a KYC start
     * happens before any load.
     */
    private var hasNfcCapability = false
    var locationAccessPermissionGranted = false
    /**
     * Set when startKycProcess succeeds, cleared when it fails, and replaced by updateSaveAddress.
     * acceptKycOptions sends both the object and its uuid.
     */
    var saveAddressRequest: GFSaveAddressRequest? = null
    /**
     * Both parts default to null. startKycProcess sends them as the device position and copies
     * them into the screen's lat and lng on success.
     */
    var coordinates: Pair<Double?, Double?> = null to null

    private val mutableScreenData = MutableStateFlow(AddressScreenViewData())
    val screenData: StateFlow<AddressScreenViewData> = mutableScreenData.asStateFlow()

    private val mutableAddressesState = MutableStateFlow<GFUIState<GFGetAddressesDataModel>>(GFUIState.EMPTY)
    /**
     * loadAddresses reads this flow, and once it holds Success, later loads are skipped.
     */
    val addressesState: StateFlow<GFUIState<GFGetAddressesDataModel>> = mutableAddressesState

    /**
     * A MutableSharedFlow with the default settings has no replay, so only collectors subscribed
     * at emission time receive these KYC states.
     */
    private val mutableStartKycEvents: MutableSharedFlow<GFUIState<StartKycProcessModel>> = MutableSharedFlow()
    val startKycProcessFlow: SharedFlow<GFUIState<StartKycProcessModel>> = mutableStartKycEvents

    private val mutableAcceptKycEvents: MutableSharedFlow<GFUIState<AcceptKycOptionsModel>> = MutableSharedFlow()
    val acceptKycOptionsFlow: SharedFlow<GFUIState<AcceptKycOptionsModel>> = mutableAcceptKycEvents

    fun acceptKycOptions() {
        // Fields are passed by position: the delivery type's enum name (or null), the verification
        // type from the KYC response, the saved address, the client id and the address uuid.
        val acceptKycOptionsRequest = AcceptKycOptionsRequest(
            screenData.value.addressDeliveryTypeOrNull?.name,
            screenData.value.verificationType,
            saveAddressRequest,
            configurationManager.getClientId(),
            saveAddressRequest?.uuid
        )
        // On success the returned deeplinks go to imagesState, and the header is rebuilt with a
        // null stepper, unlike the stepper header that initialize builds.
        run(
            callUseCase = acceptKycOptionsUseCase,
            requestValues = AcceptKycOptionsUseCase.Request(acceptKycOptionsRequest),
            mutableFlow = mutableAcceptKycEvents,
            doOnSuccess = {
                imagesState.value = it.deeplinks
                headerState.value = DOBHeaderModel(
                    toolbar = ToolbarState(null, ToolbarColor.WHITE, false, true),
                    stepper = null,
                    true,
                    eventPageName = "Confirm"
                )
            }
        )
    }

    /**
     * Joins the street with the formatted building number by a space. It then joins that with the
     * door number, the first neighborhood part and "district city" by ", ". For a neighborhood of
     * "Moda, Kadikoy" only "Moda" is used. A building or door number is dropped when its text key
     * returns null.
     */
    private fun buildFullAddress(saveAddress: GFSaveAddressRequest): String {
        val formattedStreet = listOfNotNull(
            saveAddress.street,
            saveAddress.buildingNumber?.let {
                textManager.get("GF_ADDRESS_BUILDING_NUMBER")?.fillPlaceholders(it)
            }
        ).joinToString(" ")

        return listOfNotNull(
            formattedStreet,
            saveAddress.doorNumber?.let { textManager.get("GF_ADDRESS_DOOR_NUMBER")?.fillPlaceholders(it) },
            saveAddress.neighborhood?.split(",")?.firstOrNull().orEmpty(),
            listOfNotNull(saveAddress.district, saveAddress.city).joinToString(" ")
        ).joinToString(", ")
    }

    fun loadAddresses(hasNfc: Boolean, latitude: Double?, longitude: Double?) {
        // Returns early after a successful load, so later calls with new coordinates or NFC flags
        // do nothing.
        if (addressesState.value is GFUIState.Success) return
        // Stored before the request, so startKycProcess sends this flag even when the load fails.
        hasNfcCapability = hasNfc
        // Success replaces the whole screen data with fresh values instead of copying it. It then
        // sets the product-type flag and rebuilds the header, so the stepper title matches the
        // returned product type. Failure keeps only the coordinates.
        run(
            callUseCase = getOnboardingAddressesUseCase,
            requestValues = GFGetAddressesRequest(latitude, longitude, hasNfc),
            mutableFlow = mutableAddressesState,
            doOnSuccess = { data ->
                mutableScreenData.value = AddressScreenViewData(
                    deliveryProductType = data.addressDeliveryProductType,
                    durationInMinutes = data.durationInMinutes,
                    addressDeliveryType = data.addressDeliveryType,
                    addressCount = data.addressList?.size,
                    lat = latitude,
                    lng = longitude,
                    infoTextKey = data.infoTextKey
                )
                mofAndPhysicalCard = data.addressDeliveryProductType == AddressDeliveryProductType.MOF_AND_PHYSICAL_CARD
                initialize()
            },
            doOnError = { mutableScreenData.value = AddressScreenViewData(lat = latitude, lng = longitude) }
        )
    }

    /**
     * With no selectedAddress, the selected latitude, longitude and id are sent as null, and
     * fullTextAddress becomes empty.
     */
    fun startKycProcess(
        saveAddress: GFSaveAddressRequest,
        selectedAddress: GFAddressItemViewData? = null
    ) {
        // The device position comes from the coordinates property, not from the lat and lng in the
        // screen data.
        val startKycProcessRequest = StartKycProcessRequest(
            hasNFCCapability = hasNfcCapability,
            locationAccessPermissionGranted = locationAccessPermissionGranted,
            latitude = coordinates.first,
            longitude = coordinates.second,
            selectedAddressLatitude = selectedAddress?.latitude,
            selectedAddressLongitude = selectedAddress?.longitude,
            selectedAddressId = selectedAddress?.getirId
        )
        // True when any of neighborhood, building number, door number or postal code is null or
        // empty. For example, a postal code of "" alone makes it true. It is computed from the
        // argument before the call.
        val isUpdateNeeded = saveAddress.neighborhood.isNullOrEmpty() || saveAddress.buildingNumber.isNullOrEmpty()
            || saveAddress.doorNumber.isNullOrEmpty() || saveAddress.postalCode.isNullOrEmpty()
        run(
            callUseCase = startKycProcessUseCase,
            requestValues = StartKycProcessUseCase.Request(startKycProcessRequest),
            mutableFlow = mutableStartKycEvents,
            doOnSuccess = { startKycProcessModel ->
                if (startKycProcessModel.deliveryProductType != screenData.value.deliveryProductType) {
                    mofAndPhysicalCard =
                        startKycProcessModel.deliveryProductType == AddressDeliveryProductType.MOF_AND_PHYSICAL_CARD
                    initialize()
                }
                mutableScreenData.update {
                    // copy keeps the fields not listed here. The response's delivery type
                    // overwrites the one from the address load.
                    it.copy(
                        verificationType = startKycProcessModel.verificationType,
                        deliveryProductType = startKycProcessModel.deliveryProductType,
                        durationInMinutes = startKycProcessModel.durationInMinutes,
                        durationInDaysText = startKycProcessModel.durationInDaysText,
                        courierType = startKycProcessModel.courierType,
                        addressDeliveryType = startKycProcessModel.deliveryType,
                        addressCount = it.addressCountOrNull,
                        fullTextAddress = selectedAddress?.addressText.orEmpty(),
                        lat = coordinates.first,
                        lng = coordinates.second,
                        selectedAddress = selectedAddress,
                        isUpdateNeeded = isUpdateNeeded,
                        formattedAddress = selectedAddress?.formattedAddress
                    )
                }
                saveAddressRequest = saveAddress
            },
            doOnError = { saveAddressRequest = null }
        )
    }

    /**
     * Replaces the kept address without a network call and recomputes the full text and the update
     * flag with the same four-field rule used in startKycProcess.
     */
    fun updateSaveAddress(data: GFSaveAddressRequest) {
        saveAddressRequest = data
        val isUpdateNeeded = data.neighborhood.isNullOrEmpty() || data.buildingNumber.isNullOrEmpty()
            || data.doorNumber.isNullOrEmpty() || data.postalCode.isNullOrEmpty()
        mutableScreenData.update {
            // Both text fields get the same string built from the edited address, replacing the
            // selected address text set after the KYC start.
            it.copy(
                fullTextAddress = buildFullAddress(data),
                isUpdateNeeded = isUpdateNeeded,
                formattedAddress = buildFullAddress(data)
            )
        }
    }

    /**
     * Rebuilds the header with a stepper at step 5 for an account application and step 6 for a
     * credit card application. The first title key is used only when the delivery product type is
     * MOF_AND_PHYSICAL_CARD.
     */
    override fun initialize() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(null, ToolbarColor.WHITE, false, true),
            stepper = DOBStepperModel(
                accountApplicationStep = 5,
                creditCardApplicationStep = 6,
                title = if (mofAndPhysicalCard.orFalse()) {
                    "GF_DOB_ADDRESS_INFO_STEPPER_TITLE_1"
                } else {
                    "GF_DOB_ADDRESS_INFO_STEPPER_TITLE_2"
                }
            ),
            true,
            eventPageName = "Confirm"
        )

    }

}

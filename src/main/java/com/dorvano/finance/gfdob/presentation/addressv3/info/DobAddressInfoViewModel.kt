/*
 * Drives the DOB address entry screen on top of the generic address info view model, which it
 * configures with the DOB flow type and the four generic address use cases. Screen settings come
 * from navigation arguments read once from saved state, and the header is set as soon as the view
 * model is built. The continue path waits for the address form data, sends an analytics event, and
 * then runs the continue use case. That use case's result is published on continueStateFlow, and
 * its returned refs can be written back into the inputs through applyContinueResponse. The
 * complete path runs its use case with default params into completeStateFlow. Header and screen
 * refresh work is handed to the injected extension, which also provides DOBApplicationFlow by
 * delegation.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInitViewData
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoFindByCoordinatesUseCase
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoGetDistrictsUseCase
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoGetNeighbourhoodsUseCase
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoInitUseCase
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.LauncherPurpose
import com.dorvano.finance.gfcommon.address.ui.info.GenericAddressInfoFlowType
import com.dorvano.finance.gfcommon.address.ui.info.GenericAddressInfoViewModel
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.base.DOBApplicationFlow
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressCompleteViewData
import com.dorvano.finance.gfdob.domain.model.addressv3.info.AddAddressContinueViewData
import com.dorvano.finance.gfdob.domain.usecase.addressv3.info.AddAddressCompleteUseCase
import com.dorvano.finance.gfdob.domain.usecase.addressv3.info.AddAddressContinueUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The four generic use cases are only passed to the superclass and are not kept as fields, while
 * extension serves both as the interface delegate and as a directly called helper.
 */
@HiltViewModel
class DobAddressInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    genericAddressInfoInitUseCase: GenericAddressInfoInitUseCase,
    genericAddressInfoFindByCoordinatesUseCase: GenericAddressInfoFindByCoordinatesUseCase,
    genericAddressInfoGetDistrictsUseCase: GenericAddressInfoGetDistrictsUseCase,
    genericAddressInfoGetNeighbourhoodsUseCase: GenericAddressInfoGetNeighbourhoodsUseCase,
    private val extension: DobAddressInfoViewModelExtension,
    private val continueUseCase: AddAddressContinueUseCase,
    private val completeUseCase: AddAddressCompleteUseCase,
) : GenericAddressInfoViewModel(
    flowType = GenericAddressInfoFlowType.DOB,
    initUseCase = genericAddressInfoInitUseCase,
    findByCoordinatesUseCase = genericAddressInfoFindByCoordinatesUseCase,
    getDistrictsUseCase = genericAddressInfoGetDistrictsUseCase,
    getNeighbourhoodsUseCase = genericAddressInfoGetNeighbourhoodsUseCase,
), DOBApplicationFlow by extension {

    /**
     * The arguments are parsed once when the view model is built; every getter below reads from
     * this single object.
     */
    private val args = DobAddressInfoFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Each flow starts as EMPTY and is only updated by the run calls in this class, so the UI sees
     * EMPTY until a request is made.
     */
    private val _continueStateFlow = MutableStateFlow<GFUIState<AddAddressContinueViewData>>(GFUIState.EMPTY)
    val continueStateFlow: StateFlow<GFUIState<AddAddressContinueViewData>> = _continueStateFlow.asStateFlow()
    private val _completeStateFlow = MutableStateFlow<GFUIState<AddAddressCompleteViewData>>(GFUIState.EMPTY)
    val completeStateFlow: StateFlow<GFUIState<AddAddressCompleteViewData>> = _completeStateFlow.asStateFlow()

    /**
     * The value is converted again with fromName on every read rather than being cached.
     */
    val productType: DOBProductType
        get() = DOBProductType.fromName(args.productType)
    val prefillText: String?
        get() = args.prefillText
    val isContinueFlow: Boolean
        get() = args.isContinueFlow
    val storedLocation: String?
        get() = args.storedLocation
    val existingAddressId: String?
        get() = args.id
    val isReadOnly: Boolean
        get() = args.isReadOnly
    val isBackVisible: Boolean
        get() = args.isBackVisible
    /**
     * Starts as INIT; nothing in this class assigns it, so any other value has to come from
     * outside.
     */
    var purpose: LauncherPurpose = LauncherPurpose.INIT

    /**
     * The title depends only on whether an existing id is present: null or "" gives the add title,
     * while an id such as "42" gives the update title.
     */
    init {
        // Initialize header
        extension.updateHeader(
            backVisible = isBackVisible,
            title =
                if (!existingAddressId.isNullOrEmpty()) {
                    "GF_DOB_ADDRESS_UPDATE".localise()
                } else {
                    "GF_ADDRESS_ADD_TITLE".localise()
                },
        )
    }

    /**
     * Screen refresh is sent explicitly to the extension.
     */
    override fun refreshScreen() = extension.refreshScreen()

    /**
     * The complete request takes no address data; it sends default params and publishes its result
     * on completeStateFlow.
     */
    fun sendCompleteRequest() {
        run(completeUseCase, AddAddressCompleteUseCase.Params(), _completeStateFlow)
    }

    fun sendContinueRequest() {
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            // When no form data is available, the coroutine stops here, so neither the analytics
            // event nor the request is sent.
            val initViewData = this@DobAddressInfoViewModel.awaitInitViewData() ?: return@launch
            // Analytics is sent before the request starts and reads the current form state on its
            // own.
            sendAddressAnalytics()
            // The first three params are passed as null by position. Each dropdown field becomes
            // KeyValuePair(key, value) from its selected item, or null when nothing is selected.
            run(
                productUseCase = continueUseCase,
                productStateFlow = _continueStateFlow,
                params = AddAddressContinueUseCase.Params(
                    null,
                    null,
                    null,
                    cityItemRef = initViewData.getCityItemValue()?.getSelectedItemValue()?.let { KeyValuePair(it.getKeyValue(), it.getValueValue()) },
                    districtItemRef = initViewData.getDistrictItemValue()?.getSelectedItemValue()?.let { KeyValuePair(it.getKeyValue(), it.getValueValue()) },
                    neighbourhoodItemRef = initViewData.getNeighbourhoodItemValue()?.getSelectedItemValue()?.let { KeyValuePair(it.getKeyValue(), it.getValueValue()) },
                    streetItemRef = if (initViewData.getStreetItemValue()?.getText().isNullOrEmpty()) {
                        // Missing or empty street text is sent as null rather than as an empty
                        // pair.
                        null
                    } else {
                        // Street is free text, so the same text serves as key and value, for
                        // example "Main St" becomes KeyValuePair("Main St", "Main St").
                        KeyValuePair(
                            initViewData.getStreetItemValue()?.getText(),
                            initViewData.getStreetItemValue()?.getText(),
                        )
                    },
                    siteItemRef = initViewData.getSiteItemValue()?.getText(),
                    buildingItemRef = initViewData.getBuildingItemValue()?.getText(),
                    floorItemRef = initViewData.getFloorItemValue()?.getText(),
                    doorItemRef = initViewData.getDoorItemValue()?.getText(),
                ),
            )
        }
    }

    /**
     * Applies the refs returned from the continue request to the address inputs.
     */
    fun applyContinueResponse(response: AddAddressContinueViewData) {
        // Each ref is applied only when it is non-null, so a field the response leaves out keeps
        // what the user entered.
        response.getCityItemRef()?.let { updateCityItem(it) }
        response.getDistrictItemRef()?.let { updateDistrictItem(it) }
        response.getNeighbourhoodItemRef()?.let { updateNeighbourhoodItem(it) }
        response.getStreetItemRef()?.let { updateStreetItem(it) }
        response.getSiteItemRef()?.let { updateSiteItem(it) }
        response.getBuildingItemRef()?.let { updateBuildingItem(it) }
        response.getFloorItemRef()?.let { updateFloorItem(it) }
        response.getDoorItemRef()?.let { updateDoorItem(it) }
    }

    /**
     * Builds one text joined with String.space in this order: street, site, building, floor and
     * door text, then the selected keys for neighbourhood, district and city.
     */
    private fun sendAddressAnalytics() {
        // If the current state is not Success, initViewData is null and every part of the text
        // comes from a null value.
        val initViewData =
            (initViewDataState().value as? GFUIState.Success<*>)?.data as GenericAddressInfoInitViewData?
        DOBAnalyticsTrackEvents.addAddressSaveClicked(
            initViewData?.getStreetItemValue()?.getText() +
                String.space +
                initViewData?.getSiteItemValue()?.getText() +
                String.space +
                initViewData?.getBuildingItemValue()?.getText() +
                String.space +
                initViewData?.getFloorItemValue()?.getText() +
                String.space +
                initViewData?.getDoorItemValue()?.getText() +
                String.space +
                initViewData?.getNeighbourhoodItemValue()?.getSelectedItemValue()?.getKeyValue() +
                String.space +
                initViewData?.getDistrictItemValue()?.getSelectedItemValue()?.getKeyValue() +
                String.space +
                initViewData?.getCityItemValue()?.getSelectedItemValue()?.getKeyValue(),
        ).send()
    }
}

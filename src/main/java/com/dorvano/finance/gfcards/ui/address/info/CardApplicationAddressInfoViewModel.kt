/*
 * Drives the card application's address form on top of the generic address-info view model, which
 * gets the CARD flow type. Screen arguments are read once from the saved state and exposed as
 * read-only properties. A save takes the form data the base class has loaded, sends an analytics
 * event and passes the fields to the save use case together with _saveStateFlow, which the screen
 * observes as saveStateFlow. On success, the returned tag replaces sourceTag for the next save,
 * and the returned values are written back into the form inputs.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSaveAddressModel
import com.dorvano.finance.gfcards.domain.usecase.address.CardApplicationSaveAddressUseCase
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoFindByCoordinatesUseCase
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoGetDistrictsUseCase
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoGetNeighbourhoodsUseCase
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoInitUseCase
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.LauncherPurpose
import com.dorvano.finance.gfcommon.address.ui.info.GenericAddressInfoFlowType
import com.dorvano.finance.gfcommon.address.ui.info.GenericAddressInfoViewModel
import com.dorvano.finance.gfcore.extensions.space
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The four generic address use cases go straight to the base class; only the save use case is kept
 * as a field here.
 */
@HiltViewModel
class CardApplicationAddressInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    genericAddressInfoInitUseCase: GenericAddressInfoInitUseCase,
    genericAddressInfoFindByCoordinatesUseCase: GenericAddressInfoFindByCoordinatesUseCase,
    genericAddressInfoGetDistrictsUseCase: GenericAddressInfoGetDistrictsUseCase,
    genericAddressInfoGetNeighbourhoodsUseCase: GenericAddressInfoGetNeighbourhoodsUseCase,
    private val cardApplicationSaveAddressUseCase: CardApplicationSaveAddressUseCase
) : GenericAddressInfoViewModel(
    GenericAddressInfoFlowType.CARD,
    genericAddressInfoInitUseCase,
    genericAddressInfoFindByCoordinatesUseCase,
    genericAddressInfoGetDistrictsUseCase,
    genericAddressInfoGetNeighbourhoodsUseCase
) {

    /**
     * Parsed once at construction, and every argument getter below reads from it, so their values
     * stay fixed for the life of the view model.
     */
    private val fragmentArgs = CardApplicationAddressInfoFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds GFUIState.EMPTY until the first save; only sendSaveRequest hands the mutable flow to
     * the use case, and outside code sees it read-only.
     */
    private val _saveStateFlow = MutableStateFlow<GFUIState<CardApplicationSaveAddressModel>>(GFUIState.EMPTY)
    val saveStateFlow: StateFlow<GFUIState<CardApplicationSaveAddressModel>> = _saveStateFlow.asStateFlow()

    /**
     * Nothing in this class reads it or changes it after the INIT default.
     */
    var launcherPurpose: LauncherPurpose = LauncherPurpose.INIT
    /**
     * Sent with each save request and overwritten with the result's triedAndFailedValue on
     * success, so each later save carries the tag from the previous result.
     */
    var sourceTag: String? = "NONE"

    val addressType: String?
        get() = fragmentArgs.addressType

    val isEditMode: Boolean
        get() = fragmentArgs.isEditMode

    val isFromSettings: Boolean
        get() = fragmentArgs.isFromSettings

    val pageTitle: String?
        get() = fragmentArgs.pageTitle

    val pageDescription: String?
        get() = fragmentArgs.pageDescription

    // Sends the entered address fields, separated by spaces, with the save-click event.
    fun trackAddressInfo() {
        // Any state other than Success gives null data, so every field below is then null as well.
        val initState = initStateFlow.value
        val initData = if (initState is GFUIState.Success) initState.data else null
        val street = initData?.streetItem?.text
        val site = initData?.siteItem?.text
        val building = initData?.buildingItem?.text
        val floor = initData?.floorItem?.text
        val door = initData?.doorItem?.text
        // Dropdown fields contribute the selected item's keyValue, while the free-text fields
        // contribute their raw text.
        val neighbourhood = initData?.neighbourhoodItem?.selectedItemValue?.keyValue
        val district = initData?.districtItem?.selectedItemValue?.keyValue
        val city = initData?.cityItem?.selectedItemValue?.keyValue
        // The eight values are joined by String.space in a fixed order: street, site, building,
        // floor, door, neighbourhood, district, city.
        CardAnalyticsTrackEvents.addAddressSaveClicked(
            street + String.space + site + String.space + building + String.space + floor +
                String.space + door + String.space + neighbourhood + String.space + district +
                String.space + city
        ).send()
    }

    fun sendSaveRequest() {
        // Runs in viewModelScope, so a pending save is cancelled when the view model is cleared.
        viewModelScope.launch {
            val initData = getInitData()
            // When there is no form data, nothing is tracked or sent, and the save state stays as
            // it was.
            if (initData == null) {
                return@launch
            }
            // The event is sent before the request, so it fires whether or not the save later
            // succeeds.
            trackAddressInfo()
            cardApplicationSaveAddressUseCase.run(
                CardApplicationSaveAddressUseCase.Params(
                    null,
                    null,
                    addressType,
                    sourceTag,
                    cityItem = initData.cityItem?.selectedItemValue?.run {
                        // A selected dropdown value is rebuilt as a KeyValuePair from its own key
                        // and value, and an unselected dropdown sends null.
                        KeyValuePair(key, value)
                    },
                    districtItem = initData.districtItem?.selectedItemValue?.run {
                        KeyValuePair(key, value)
                    },
                    neighbourhoodItem = initData.neighbourhoodItem?.selectedItemValue?.run {
                        KeyValuePair(key, value)
                    },
                    neighbourhoodItem = initData.streetItem?.text?.run {
                        // Non-empty street text is sent with the same text as both key and value,
                        // while an empty string becomes null.
                        if (isNotEmpty()) KeyValuePair(initData.streetItem?.text, initData.streetItem?.text)
                        else null
                    },
                    neighbourhoodFreeformItemValue = initData.siteItem?.text,
                    buildingItem = initData.buildingItem?.text,
                    floorItem = initData.floorItem?.text,
                    doorItem = initData.doorItem?.text,
                ),
                _saveStateFlow,
                onSuccess = {
                    sourceTag = it.triedAndFailedValue
                    applyAddressModel(it)
                }
            )
        }
    }

    /**
     * Only non-null fields are applied, so inputs the model leaves out keep their current values.
     * Dropdowns are applied in the order city, district, neighbourhood before the text fields, and
     * the site text is passed to both applySiteAltInput and applySiteInput.
     */
    fun applyAddressModel(model: CardApplicationSaveAddressModel) {
        model.cityItem?.let {
            applyCityInput(it)
        }
        model.districtItem?.let {
            applyDistrictInput(it)
        }
        model.neighbourhoodItem?.let {
            applyNeighbourhoodInput(it)
        }
        model.siteItem?.let {
            applySiteAltInput(it)
        }
        model.streetItem?.let {
            applyStreetInput(it)
        }
        model.siteItem?.let {
            applySiteInput(it)
        }
        model.buildingItem?.let {
            applyBuildingInput(it)
        }
        model.floorItem?.let {
            applyFloorInput(it)
        }
    }
}

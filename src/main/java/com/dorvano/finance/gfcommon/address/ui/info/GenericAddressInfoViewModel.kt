package com.dorvano.finance.gfcommon.address.ui.info

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoFieldSelectViewData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoFindByCoordinatesViewData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInitViewData
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInputParams
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInputSelectableItem
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoFindByCoordinatesUseCase
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoGetDistrictsUseCase
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoGetNeighbourhoodsUseCase
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoInitUseCase
import com.dorvano.finance.gfcore.extensions.emptyString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Generic address info view model contains city, district, neighbourhood and the other content
 *
 * @property flowType - Address flow type
 * @property initUseCase - init use case
 * @property findByCoordinatesUseCase - find by coordinates use case
 * @property getDistrictsUseCase - get districts use case
 * @property getNeighbourhoodsUseCase - get neighbourhoods use case
 */
abstract class GenericAddressInfoViewModel(
    val flowType: GenericAddressInfoFlowType = GenericAddressInfoFlowType.DOB,
    private val initUseCase: GenericAddressInfoInitUseCase,
    private val findByCoordinatesUseCase: GenericAddressInfoFindByCoordinatesUseCase,
    private val getDistrictsUseCase: GenericAddressInfoGetDistrictsUseCase,
    private val getNeighbourhoodsUseCase: GenericAddressInfoGetNeighbourhoodsUseCase,
) : GFBaseViewModel() {

    /**
     * Initialized - set once the init response is received
     */
    var initialized: Boolean = false

    /**
     * Init ui state <[GenericAddressInfoInitViewData]>
     *
     */
    private val mutableInitUiState =
        MutableStateFlow<GFUIState<GenericAddressInfoInitViewData>>(GFUIState.EMPTY)

    /**
     * Init UI state
     *
     * @see [GenericAddressInfoInitViewData]
     * @see [GenericAddressInfoInputParams]
     */
    val initUiState: StateFlow<GFUIState<GenericAddressInfoInitViewData>> =
        mutableInitUiState.asStateFlow()

    /** Find by coordinates ui state <[GenericAddressInfoFindByCoordinatesViewData]> */
    private val mutableFindByCoordinatesUiState =
        MutableStateFlow<GFUIState<GenericAddressInfoFindByCoordinatesViewData>>(GFUIState.EMPTY)

    /**
     * Find by coordinates UI state
     *
     * @see [GenericAddressInfoFindByCoordinatesViewData]
     * @see [GenericAddressInputSelectableItem]
     * @see [GenericAddressInfoInputParams]
     */
    val findByCoordinatesUiState =
        mutableFindByCoordinatesUiState.asStateFlow()

    /** Districts ui state <[GenericAddressInfoFieldSelectViewData]> */
    private val mutableDistrictsUiState =
        MutableStateFlow<GFUIState<GenericAddressInfoFieldSelectViewData>>(GFUIState.EMPTY)

    /**
     * Districts UI state
     *
     * @see [GenericAddressInfoFieldSelectViewData]
     * @see [GenericAddressInfoInputParams]
     */
    val districtsUiState =
        mutableDistrictsUiState.asStateFlow()

    /** Neighbourhoods ui state <[GenericAddressInfoFieldSelectViewData]> */
    private val mutableNeighbourhoodsUiState =
        MutableStateFlow<GFUIState<GenericAddressInfoFieldSelectViewData>>(GFUIState.EMPTY)

    /**
     * Neighbourhoods UI state
     *
     * @see [GenericAddressInfoFieldSelectViewData]
     * @see [GenericAddressInfoInputParams]
     */
    val neighbourhoodsUiState =
        mutableNeighbourhoodsUiState.asStateFlow()

    /**
     * Handle find by coordinates response updates init data also
     */
    private fun handleFindByCoordinatesResponse(response: GenericAddressInfoFindByCoordinatesViewData) {
        // The looked-up address is merged into the init data only when init has already succeeded.
        // Otherwise the result stays only in the find-by-coordinates state and the form is left
        // untouched.
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            // All eight items are replaced wholesale, not merged field by field. An item the
            // response leaves null becomes null in the form, along with its options and any error
            // flag.
            mutableInitUiState.value = GFUIState.Success(
                data.copy(
                    cityItem = response.cityItem,
                    districtItem = response.districtItem,
                    neighbourhoodItem = response.neighbourhoodItem,
                    streetItem = response.streetItem,
                    siteItem = response.siteItem,
                    buildingItem = response.buildingItem,
                    floorItem = response.floorItem,
                    doorItem = response.doorItem,
                )
            )
        }
    }

    /**
     * Handle get districts response updates init data also
     */
    private fun handleDistrictsResponse(response: GenericAddressInfoFieldSelectViewData) {
        // The error flag is read from the item currently in the form, because the response item's
        // own flag is overwritten below. A validation error shown before the district list arrived
        // stays visible afterwards. Example: district shown with error = true, then new districts
        // arrive, and the new item still has error = true.
        val hasError = (initUiState.value as? GFUIState.Success)?.data?.districtItem?.error == true
        // If init has not succeeded, the district list stays only in the districts state. If the
        // response has no item, the district field becomes null.
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(
                data.copy(
                    districtItem = response.item?.copy(error = hasError)
                )
            )
        }
    }

    /**
     * Handle get neighbourhoods response updates init data also
     */
    private fun handleNeighbourhoodsResponse(response: GenericAddressInfoFieldSelectViewData) {
        // The existing neighbourhood error flag is kept for the same reason as for districts. The
        // new options must not hide a validation error the user has not yet fixed.
        val hasError =
            (initUiState.value as? GFUIState.Success)?.data?.neighbourhoodItem?.error == true
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(
                data.copy(
                    neighbourhoodItem = response.item?.copy(error = hasError)
                )
            )
        }
    }

    /**
     * Handle init response
     * @see [GenericAddressInfoInitViewData]
     */
    private fun handleInitResponse(response: GenericAddressInfoInitViewData) {
        // Only the flag is set here; the response itself is not read.
        initialized = true
    }

    /**
     * Clear errors
     * Updates errors to false, clears selections of selectable fields and texts of text fields
     */
    fun clearErrors() {
        // City options are kept and only the selection is dropped. District and neighbourhood
        // options are cleared too, because they were loaded for the now cleared city. Text fields
        // become null here, while the selection handlers use an empty string. Validation treats
        // both the same through isNullOrEmpty.
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(
                data.copy(
                    cityItem = data.cityItem?.copy(error = false, selectedItem = null),
                    districtItem = data.districtItem?.copy(
                        error = false,
                        items = null,
                        selectedItem = null
                    ),
                    neighbourhoodItem = data.neighbourhoodItem?.copy(
                        error = false,
                        items = null,
                        selectedItem =
                        null
                    ),
                    streetItem = data.streetItem?.copy(error = false, text = null),
                    siteItem = data.siteItem?.copy(error = false, text = null),
                    buildingItem = data.buildingItem?.copy(error = false, text = null),
                    floorItem = data.floorItem?.copy(error = false, text = null),
                    doorItem = data.doorItem?.copy(error = false, text = null),
                )
            )
        }
    }

    /**
     * Set building text
     *
     * @param text
     */
    fun setBuildingText(text: String) {
        // Typing clears the field's error straight away. Like every setter here, this does nothing
        // until init has succeeded.
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(
                data.copy(buildingItem = data.buildingItem?.copy(error = false, text = text))
            )
        }
    }

    /**
     * Handles city field selection and request data
     * Updates all children fields related to selected city
     * and sends districts request
     *
     * @param selectedCityItem city key to use in district request
     *
     * @see [GenericAddressInfoGetDistrictsUseCase]
     * @see [sendGetDistrictsRequest]
     */
    fun onCitySelected(selectedCityItem: GenericAddressInputSelectableItem) {
        // Validate selected city item key and value
        val validSelectedItem =
            !selectedCityItem.key.isNullOrEmpty() && !selectedCityItem.value.isNullOrEmpty()

        // If selected city item has null or empty key or value return early
        if (!validSelectedItem) return

        // Update selected field of the city and clear field states of children
        val data = (initUiState.value as? GFUIState.Success)?.data
        // Districts, neighbourhoods and all text fields belong to the previous city, so they are
        // reset. Their error flags are left as they are.
        if (data != null) {
            // Update all children items
            mutableInitUiState.value = GFUIState.Success(
                data.copy(
                    cityItem = data.cityItem?.copy(
                        error = false,
                        selectedItem = selectedCityItem
                    ),
                    districtItem = data.districtItem?.copy(items = null, selectedItem = null),
                    neighbourhoodItem = data.neighbourhoodItem?.copy(
                        items = null,
                        selectedItem = null
                    ),
                    streetItem = data.streetItem?.copy(text = String.emptyString),
                    siteItem = data.siteItem?.copy(text = String.emptyString),
                    buildingItem = data.buildingItem?.copy(text = String.emptyString),
                    floorItem = data.floorItem?.copy(text = String.emptyString),
                    doorItem = data.doorItem?.copy(text = String.emptyString),
                )
            )
        }

        // Send get districts request with selected city key
        sendGetDistrictsRequest(selectedCityItem.key)
    }

    /**
     * Handles district field selection and request data
     * Updates all children fields related to selected district
     * and sends neighbourhoods request
     *
     * @param selectedDistrictItem district key to use in neighbourhoods request
     *
     * @see [GenericAddressInfoGetNeighbourhoodsUseCase]
     * @see [sendGetNeighbourhoodsRequest]
     */
    fun onDistrictSelected(selectedDistrictItem: GenericAddressInputSelectableItem) {
        // Validate selected district item key and value
        val validSelectedItem =
            !selectedDistrictItem.key.isNullOrEmpty() && !selectedDistrictItem.value.isNullOrEmpty()

        // If selected district item has null or empty key or value return early
        if (!validSelectedItem) return

        // Update selected field of the district and clear field states of children
        val data = (initUiState.value as? GFUIState.Success)?.data
        // Neighbourhoods and text fields depend on the district, so they are reset. The city
        // selection is kept because the neighbourhoods request below needs its key.
        if (data != null) {
            // Update all children items
            mutableInitUiState.value = GFUIState.Success(
                data.copy(
                    districtItem = data.districtItem?.copy(
                        error = false,
                        selectedItem = selectedDistrictItem
                    ),
                    neighbourhoodItem = data.neighbourhoodItem?.copy(
                        items = null,
                        selectedItem = null
                    ),
                    streetItem = data.streetItem?.copy(text = String.emptyString),
                    siteItem = data.siteItem?.copy(text = String.emptyString),
                    buildingItem = data.buildingItem?.copy(text = String.emptyString),
                    floorItem = data.floorItem?.copy(text = String.emptyString),
                    doorItem = data.doorItem?.copy(text = String.emptyString),
                )
            )
        }

        // Send get neighbourhoods request with selected city and district keys
        sendGetNeighbourhoodsRequest(
            (initUiState.value as? GFUIState.Success)?.data?.cityItem?.selectedItem?.key,
            selectedDistrictItem.key,
        )
    }

    /**
     * Set door text
     *
     * @param text
     */
    fun setDoorText(text: String) {
        // Clears the door error as the user types.
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(
                data.copy(doorItem = data.doorItem?.copy(error = false, text = text))
            )
        }
    }

    /**
     * Set floor text
     *
     * @param text
     */
    fun setFloorText(text: String) {
        // Clears the floor error as the user types.
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(
                data.copy(floorItem = data.floorItem?.copy(error = false, text = text))
            )
        }
    }

    /**
     * Handles neighbourhood field selection
     *
     * @param selectedNeighbourhoodItem
     */
    fun onNeighbourhoodSelected(selectedNeighbourhoodItem: GenericAddressInputSelectableItem) {
        // Validate selected neighbourhood item key and value
        val validSelectedItem =
            !selectedNeighbourhoodItem.key.isNullOrEmpty() && !selectedNeighbourhoodItem.value.isNullOrEmpty()

        // If selected neighbourhood item has null or empty key or value return early
        if (!validSelectedItem) return

        // Update selected field of the neighbourhood
        val data = (initUiState.value as? GFUIState.Success)?.data
        // Nothing below the neighbourhood is reset here, so street, site, building, floor and door
        // text survive a neighbourhood change.
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(
                data.copy(
                    neighbourhoodItem = data.neighbourhoodItem?.copy(
                        error = false,
                        selectedItem = selectedNeighbourhoodItem
                    ),
                )
            )
        }
    }

    /**
     * Set site text
     *
     * @param text
     */
    fun setSiteText(text: String) {
        // Clears the site error as the user types.
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(
                data.copy(siteItem = data.siteItem?.copy(error = false, text = text))
            )
        }
    }

    /**
     * Set street text
     *
     * @param text
     */
    fun setStreetText(text: String) {
        // Clears the street error as the user types.
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(
                data.copy(streetItem = data.streetItem?.copy(error = false, text = text))
            )
        }
    }

    /**
     * Send find by coordinates request
     *
     * @param lat - latitude
     * @param lon - longitude
     */
    fun sendFindByCoordinatesRequest(
        lat: Double? = null,
        lon: Double? = null,
    ) {
        // The flow type always comes from the constructor, never from the caller. Null coordinates
        // are passed through unchanged.
        val params = GenericAddressInfoFindByCoordinatesUseCase.Params(
            flowType = flowType,
            latitude = lat,
            longitude = lon,
        )
        val useCase = findByCoordinatesUseCase
        // The raw result goes to the find-by-coordinates state. The response handler then copies
        // the address items into the init data.
        run(
            useCase,
            params,
            mutableFindByCoordinatesUiState,
        ) { response ->
            handleFindByCoordinatesResponse(response)
        }
    }

    /**
     * Send get districts request
     *
     * @param cityCode - selected city code
     */
    fun sendGetDistrictsRequest(cityCode: String?) {
        // The city code may be null when this is called directly rather than from onCitySelected.
        val params = GenericAddressInfoGetDistrictsUseCase.Params(
            cityCode = cityCode,
        )
        val useCase = getDistrictsUseCase
        // The district list is published in its own state and also copied into the init data's
        // district item.
        run(
            useCase,
            params,
            mutableDistrictsUiState,
        ) { response ->
            handleDistrictsResponse(response)
        }
    }

    /**
     * Send get neighbourhoods request
     *
     * @param cityCode - selected city code
     * @param districtCode - selected district code
     */
    fun sendGetNeighbourhoodsRequest(
        cityCode: String?,
        districtCode: String?,
    ) {
        // When called from onDistrictSelected, the city code is read after the state update. It is
        // null if init has not succeeded or no city is selected.
        val params = GenericAddressInfoGetNeighbourhoodsUseCase.Params(
            cityCode = cityCode,
            districtCode = districtCode,
        )
        val useCase = getNeighbourhoodsUseCase
        run(
            useCase,
            params,
            mutableNeighbourhoodsUiState,
        ) { response ->
            handleNeighbourhoodsResponse(response)
        }
    }

    /** Send init request */
    fun sendInitRequest(
        lat: Double? = null,
        lon: Double? = null,
        addressId: String? = null,
        productId: String? = null,
        redirectedWithSuggestion: Boolean? = null,
        processPhase: String? = null,
    ) {
        val params = GenericAddressInfoInitUseCase.Params(
            flowType = flowType,
            lat = lat,
            lon = lon,
            addressId = addressId,
            productId = productId,
            redirectedWithSuggestion = redirectedWithSuggestion,
            processPhase = processPhase,
        )
        // The init state is the single source every other handler reads from. Until this request
        // succeeds, all setters and selection handlers leave the form unchanged.
        val useCase = initUseCase
        run(
            useCase,
            params,
            mutableInitUiState,
        ) { response ->
            handleInitResponse(response)
        }
    }

    /**
     * The whole item is replaced, including its error and mandatory flags, unlike the text
     * setters, which only clear the error.
     */
    fun setBuildingItem(buildingItem: GenericAddressInfoInputParams) {
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(data.copy(buildingItem = buildingItem))
        }
    }

    /**
     * Replaces the whole city item, flags and options included.
     */
    fun setCityItem(cityItem: GenericAddressInfoInputParams) {
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(data.copy(cityItem = cityItem))
        }
    }

    /**
     * Replaces the district item without touching neighbourhood or text fields.
     */
    fun setDistrictItem(districtItem: GenericAddressInfoInputParams) {
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(data.copy(districtItem = districtItem))
        }
    }

    fun setDoorItem(doorItem: GenericAddressInfoInputParams) {
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(data.copy(doorItem = doorItem))
        }
    }

    fun setFloorItem(floorItem: GenericAddressInfoInputParams) {
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(data.copy(floorItem = floorItem))
        }
    }

    fun setNeighbourhoodItem(neighbourhoodItem: GenericAddressInfoInputParams) {
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value =
                GFUIState.Success(data.copy(neighbourhoodItem = neighbourhoodItem))
        }
    }

    fun setSiteItem(siteItem: GenericAddressInfoInputParams) {
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(data.copy(siteItem = siteItem))
        }
    }

    fun setStreetItem(streetItem: GenericAddressInfoInputParams) {
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            mutableInitUiState.value = GFUIState.Success(data.copy(streetItem = streetItem))
        }
    }

    /**
     * Validate init data
     * Mandatory fields that are empty or already in error are marked with error
     * @see [GenericAddressInfoInitViewData]
     * @see [GenericAddressInfoInputParams]
     *
     * @return valid data or null value if is invalid
     */
    suspend fun validateInitData(): GenericAddressInfoInitViewData? {
        // Returns null both when init has not succeeded and when a field is invalid, so callers
        // cannot tell the two apart.
        val data = (initUiState.value as? GFUIState.Success)?.data
        if (data != null) {
            // The list order is fixed: city, district, neighbourhood, street, site, building,
            // floor, door. The indexes used below depend on it. A field is flagged only when
            // mandatory is exactly true, so a null mandatory counts as optional. It is flagged
            // when it is already in error or has no selection or text. Example: a mandatory city
            // with no selection and a mandatory door with text "" fill slots 0 and 7, and all
            // other slots stay null.
            val errorList = listOf(
                data.cityItem?.takeIf {
                    // Selectable fields are checked by selection, not by whether options are
                    // loaded.
                    it.mandatory == true && (it.error == true || it.selectedItem == null)
                }?.copy(error = true),
                data.districtItem?.takeIf {
                    it.mandatory == true && (it.error == true || it.selectedItem == null)
                }?.copy(error = true),
                data.neighbourhoodItem?.takeIf {
                    it.mandatory == true && (it.error == true || it.selectedItem == null)
                }?.copy(error = true),
                data.streetItem?.takeIf {
                    // Text fields count both null and "" as empty.
                    it.mandatory == true && (it.error == true || it.text.isNullOrEmpty())
                }?.copy(error = true),
                data.siteItem?.takeIf {
                    it.mandatory == true && (it.error == true || it.text.isNullOrEmpty())
                }?.copy(error = true),
                data.buildingItem?.takeIf {
                    it.mandatory == true && (it.error == true || it.text.isNullOrEmpty())
                }?.copy(error = true),
                data.floorItem?.takeIf {
                    it.mandatory == true && (it.error == true || it.text.isNullOrEmpty())
                }?.copy(error = true),
                data.doorItem?.takeIf {
                    it.mandatory == true && (it.error == true || it.text.isNullOrEmpty())
                }?.copy(error = true),
            )
            // Unflagged fields keep their current value, so with no errors newData equals data.
            val newData = data.copy(
                cityItem = errorList[0] ?: data.cityItem,
                districtItem = errorList[1] ?: data.districtItem,
                neighbourhoodItem = errorList[2] ?: data.neighbourhoodItem,
                streetItem = errorList[3] ?: data.streetItem,
                siteItem = errorList[4] ?: data.siteItem,
                buildingItem = errorList[5] ?: data.buildingItem,
                floorItem = errorList[6] ?: data.floorItem,
                doorItem = errorList[7] ?: data.doorItem,
            )
            if (errorList.any { it != null }) {
                // The state is published so the flagged fields show their errors. tryEmit on a
                // MutableStateFlow never fails or suspends.
                mutableInitUiState.tryEmit(GFUIState.Success(newData))
                return null
            }
            // Only reached when every mandatory field is filled and none is in error.
            return newData
        }

        // Validation cannot run before init has succeeded.
        return null
    }
}

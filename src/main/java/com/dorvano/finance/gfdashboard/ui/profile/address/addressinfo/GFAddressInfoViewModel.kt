/*
 * Backs an address form: Compose-observable fields hold each part of the address, the init block
 * prefills them from the navigation arguments, and submit sends them out along one of three paths
 * chosen by the flow type. Prefill goes through loadDistricts, which asks the districts use case
 * about the city and district and copies the saved address into the fields. In the update flow
 * with a missing city or district, an update call runs first, and its returned city and district
 * feed loadDistricts. Edits arrive through the update setters, and the request builders read the
 * fields only at submit time, so requests carry whatever was typed last.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GFSaveAddressRequest
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GetDistrictsAndCityRequest
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GFAddressType
import com.dorvano.finance.gfcommon.common.data.mapper.address.toAddressTypeKey
import com.dorvano.finance.gfcommon.common.domain.model.AddressFlowType
import com.dorvano.finance.gfcommon.common.domain.model.GFAddressInfoViewData
import com.dorvano.finance.gfcommon.common.domain.usecase.DistrictsAndCityUseCase
import com.dorvano.finance.gfcommon.common.domain.usecase.UpdateAddressUseCase
import com.dorvano.finance.gfcomponents.components.address.DistrictsAndCityDataModel
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.fillPlaceholders
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.usecase.profile.address.AddressSaveUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GFAddressInfoViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    val addressSaveUseCase: AddressSaveUseCase,
    val updateAddressUseCase: UpdateAddressUseCase,
    private val districtsAndCityUseCase: DistrictsAndCityUseCase,
    private val textManager: GFTextManager
) : GFBaseViewModel() {

    /**
     * Read once at construction from the saved state; flowTypeName and addressInfo drive both the
     * init branch and every request built later.
     */
    val fragmentArgs: GFAddressInfoFragmentArgs = GFAddressInfoFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Receives the result of saveAddress, which submit takes only for the OTHER flow type.
     */
    private val _addressItemFlow = MutableStateFlow<GFUIState<GFAddressItemViewData>>(GFUIState.EMPTY)
    val addressItemFlow: StateFlow<GFUIState<GFAddressItemViewData>> = _addressItemFlow.asStateFlow()

    private val _saveRequestFlow = MutableStateFlow<GFUIState<GFSaveAddressRequest>>(GFUIState.EMPTY)
    val saveRequestFlow: StateFlow<GFUIState<GFSaveAddressRequest>> = _saveRequestFlow.asStateFlow()

    private val _enabledFlow = MutableStateFlow<GFUIState<Boolean>>(GFUIState.EMPTY)
    val enabledFlow: StateFlow<GFUIState<Boolean>> = _enabledFlow.asStateFlow()

    private val _districtsFlow = MutableStateFlow<GFUIState<DistrictsAndCityDataModel>>(GFUIState.EMPTY)
    val districtsFlow: StateFlow<GFUIState<DistrictsAndCityDataModel>> = _districtsFlow.asStateFlow()

    /**
     * These two are created with no replay, so a value emitted on them reaches only collectors
     * subscribed at that moment, unlike the StateFlows above, which keep their last value.
     */
    private val _updateFlow = MutableSharedFlow<GFUIState<GFSaveAddressRequest>>()
    val updateFlow: SharedFlow<GFUIState<GFSaveAddressRequest>> = _updateFlow

    private val _saveFlow = MutableSharedFlow<GFUIState<GFSaveAddressRequest>>()
    val saveFlow: SharedFlow<GFUIState<GFSaveAddressRequest>> = _saveFlow


    /**
     * Set only at the end of a loadDistricts result that had non-null address info, so null means
     * no prefill has happened yet.
     */
    var addressInfo by mutableStateOf<GFAddressInfoViewData?>(null)

    var name by mutableStateOf(String.emptyString)

    var street by mutableStateOf(TextFieldValue(String.emptyString))

    var neighborhood by mutableStateOf(TextFieldValue(String.emptyString))

    var buildingNumber by mutableStateOf(TextFieldValue(String.emptyString))

    var floorNumber by mutableStateOf(TextFieldValue(String.emptyString))

    var doorNumber by mutableStateOf(TextFieldValue(String.emptyString))

    var note by mutableStateOf(TextFieldValue(String.emptyString))

    var landmark by mutableStateOf(TextFieldValue(String.emptyString))

    /**
     * District names from the districts use case result; stays empty when loadDistricts ran
     * without address info.
     */
    var districts by mutableStateOf(listOf<String>())

    var townText by mutableStateOf(TextFieldValue(String.emptyString))

    var addressType by mutableStateOf(GFAddressType.HOME)

    /**
     * Parsed again from the argument name on every call; init and submit both branch on it.
     */
    fun getFlowType(): AddressFlowType = AddressFlowType.fromName(fragmentArgs.flowTypeName)

    fun publishSaveRequest() {
        _saveRequestFlow.value = GFUIState.Success(buildSaveRequest())
    }

    /**
     * Reads the fields as they are at call time. Note and landmark carry the city and district,
     * matching how loadDistricts fills note from the result's cityName and landmark from its
     * districtName. When the arguments hold no address info, name falls back to the localised
     * label for the selected address type, and the location and id fields stay null.
     */
    private fun buildSaveRequest(): GFSaveAddressRequest {
        val info = fragmentArgs.addressInfo
        return GFSaveAddressRequest(
            street = street.text,
            addressLineText = buildFullAddress(),
            addressTypeValue = addressType.id,
            apartment = buildingNumber.text,
            cityName = note.text,
            countryName = info?.countryName,
            descriptionText = townText.text,
            districtName = landmark.text,
            doorNumber = doorNumber.text,
            floor = floorNumber.text,
            latitude = info?.latitude,
            longitude = info?.longitude,
            name = info?.name
                ?: addressType.id.toAddressTypeKey().localise().asString(textManager),
            postCode = info?.postCode,
            townName = info?.street,
            uuid = info?.uuid,
            getirUuid = info?.getirUuid
        )
    }

    /**
     * Joins the non-empty parts in a fixed order (street, neighborhood, building, floor, door,
     * landmark, note), each followed by a comma and space except note. Building, floor and door go
     * through localised templates with the typed value filled in. For street "Main", building "5",
     * landmark "Center" and note "City", with the rest empty, the result is "Main, ", then the
     * building template filled with "5", then ", Center, City".
     */
    private fun buildFullAddress(): String {
        val buildingNumberText = textManager.get("GF_ADDRESS_BUILDING_NUMBER")?.fillPlaceholders(buildingNumber.text)
        val floorNumberText = textManager.get("GF_ADDRESS_FLOOR_NUMBER")?.fillPlaceholders(floorNumber.text)
        val doorNumberText = textManager.get("GF_ADDRESS_DOOR_NUMBER")?.fillPlaceholders(doorNumber.text)
        return StringBuilder().apply {
            if (street.text.isNotEmpty()) {
                append("${street.text}${String.comma}${String.space}")
            }
            if (neighborhood.text.isNotEmpty()) {
                append("${neighborhood.text}${String.comma}${String.space}")
            }
            if (buildingNumber.text.isNotEmpty()) {
                append("$buildingNumberText${String.comma}${String.space}")
            }
            if (floorNumber.text.isNotEmpty()) {
                append("$floorNumberText${String.comma}${String.space}")
            }
            if (doorNumber.text.isNotEmpty()) {
                append("$doorNumberText${String.comma}${String.space}")
            }
            if (landmark.text.isNotEmpty()) {
                append("${landmark.text}${String.comma}${String.space}")
            }
            if (note.text.isNotEmpty()) {
                append(note.text)
            }
        }.toString()
    }

    /**
     * Any flow type other than the three named here leaves submit doing nothing.
     */
    fun submit() {
        when (getFlowType()) {
            AddressFlowType.UPDATE -> updateAddress()
            AddressFlowType.ONBOARDING -> publishSaveRequest()
            AddressFlowType.OTHER -> saveAddress()
            else -> Unit
        }
    }

    /**
     * Sends the same values as buildSaveRequest, except uuid and getirUuid, as use-case params,
     * and passes _addressItemFlow as the state that run receives.
     */
    private fun saveAddress() {
        run(
            state = _addressItemFlow,
            useCase = addressSaveUseCase,
            params = AddressSaveUseCase.Params(
                street = street.text,
                addressLine = buildFullAddress(),
                addressType = addressType.id,
                apartment = buildingNumber.text,
                cityName = note.text,
                countryName = fragmentArgs.addressInfo?.countryName,
                descriptionText = townText.text,
                districtName = landmark.text,
                doorNumber = doorNumber.text,
                floor = floorNumber.text,
                latitude = fragmentArgs.addressInfo?.latitude,
                longitude = fragmentArgs.addressInfo?.longitude,
                name = fragmentArgs.addressInfo?.name
                    ?: addressType.id.toAddressTypeKey().localise().asString(textManager),
                postCode = fragmentArgs.addressInfo?.postCode,
                townName = fragmentArgs.addressInfo?.street
            )
        )
    }

    /**
     * Unlike saveAddress, this sends the full request, including uuid and getirUuid, with
     * _updateFlow as the target state.
     */
    private fun updateAddress() {
        run(
            state = _updateFlow,
            useCase = updateAddressUseCase,
            params = buildSaveRequest()
        )
    }

    /**
     * isNullOrEmpty is true on null, so missing address info also takes the first branch. There,
     * the update result's city and district are written into note and landmark. loadDistricts then
     * gets a copy of the arguments holding those values, so its own prefill uses them. With null
     * arguments the copy is null, and loadDistricts fills nothing.
     */
    private fun loadOrValidateAddress() {
        if (fragmentArgs.addressInfo?.cityName.isNullOrEmpty() || fragmentArgs.addressInfo?.districtName.isNullOrEmpty()) {
            // City or district is missing: resolve them through the update call first
            run(
                state = _saveFlow,
                useCase = updateAddressUseCase,
                params = buildSaveRequest(),
                updateUi = { data ->
                    note = TextFieldValue(data.cityName.orEmpty())
                    landmark = TextFieldValue(data.districtName.orEmpty())
                    loadDistricts(
                        addressInfo = fragmentArgs.addressInfo?.copy(
                            districtName = data.districtName,
                            cityName = data.cityName
                        )
                    )
                }
            )
        } else {
            // City and district are known, load the districts directly
            loadDistricts(fragmentArgs.addressInfo)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so placing this after
     * the fields guarantees fragmentArgs and every state field exist before any result callback
     * writes to them.
     */
    init {
        if (getFlowType() == AddressFlowType.UPDATE) {
            loadOrValidateAddress()
        } else {
            loadDistricts(fragmentArgs.addressInfo)
        }
    }

    /**
     * The city and district of the given info become the lookup request. The fields are filled
     * only when addressInfo is non-null, so a null argument still runs the lookup but leaves every
     * field, including districts, as it was.
     */
    private fun loadDistricts(addressInfo: GFAddressInfoViewData?) {
        run(
            state = _districtsFlow,
            useCase = districtsAndCityUseCase,
            params = GetDistrictsAndCityRequest(
                cityName = addressInfo?.cityName,
                districtName = addressInfo?.districtName
            ),
            updateUi = { data ->
                if (addressInfo != null) {
                    // Fill the address
                    name = "${addressInfo.districtName}, ${addressInfo.cityName}, ${addressInfo.countryName}"
                    // Keeps only the text before the first comma: "Main St, 12, Town" gives "Main
                    // St", and a null addressLine gives an empty field.
                    street = TextFieldValue(
                        addressInfo.addressLine?.split(",")?.firstOrNull().orEmpty()
                    )
                    neighborhood = TextFieldValue(addressInfo.street.orEmpty())
                    buildingNumber = TextFieldValue(addressInfo.buildingNumber.orEmpty())
                    // City and district come from the use case result rather than from
                    // addressInfo, so the form shows what the lookup returned.
                    note = TextFieldValue(data.cityName.orEmpty())
                    landmark = TextFieldValue(data.districtName.orEmpty())
                    districts = data.districts.orEmpty()
                    doorNumber = TextFieldValue(addressInfo.apartment.orEmpty())
                    floorNumber = TextFieldValue(addressInfo.floor.orEmpty())
                    addressType = GFAddressType.findById(addressInfo.addressType)
                    townText = TextFieldValue(addressInfo.descriptionText.orEmpty())
                    // Assigned last, so a non-null addressInfo means the fields above were already
                    // filled from it.
                    this.addressInfo = addressInfo
                }
            }
        )
    }

    /**
     * Each setter replaces the whole TextFieldValue, keeping cursor and selection as the text
     * field reported them. Nothing is validated here, and the values are read only when submit
     * builds a request.
     */
    fun updateDoorNumber(value: TextFieldValue) {
        this.doorNumber = value
    }

    fun updateBuildingNumber(value: TextFieldValue) {
        this.buildingNumber = value
    }

    fun updateAddressType(value: GFAddressType) {
        this.addressType = value
    }

    fun updateTownText(value: TextFieldValue) {
        this.townText = value
    }

    fun updateNeighborhood(value: TextFieldValue) {
        this.neighborhood = value
    }

    /**
     * Wrapped in Success, so enabledFlow leaves EMPTY after the first call and from then on holds
     * the latest flag.
     */
    fun updateEnabled(value: Boolean) {
        _enabledFlow.value = GFUIState.Success(value)
    }

    fun updateNote(value: TextFieldValue) {
        this.note = value
    }

    fun updateStreet(value: TextFieldValue) {
        this.street = value
    }

    fun updateFloorNumber(value: TextFieldValue) {
        this.floorNumber = value
    }

    fun updateLandmark(value: TextFieldValue) {
        this.landmark = value
    }
}

/*
 * Backs the card-application address screen by loading an address list, tracking the chosen
 * address and submitting it, with each request's outcome published on its own StateFlow.
 * fetchAddressList fills addressListState through one of two use cases, depending on the fromFlow
 * navigation argument. selectAddress and upsertAddress read and edit that loaded list, and
 * setAddress later sends the current selection with the requestId taken from it. Coordinates must
 * be set before fetching so they go into the request, and selection only works once the list state
 * is Success.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationGetAddressListModel
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSetAddressModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel
import com.dorvano.finance.gfcards.domain.model.cardApplication.SummaryUpdateAddressModel
import com.dorvano.finance.gfcards.domain.usecase.AcceptAgreementUseCase
import com.dorvano.finance.gfcards.domain.usecase.InitializeUpdateAddressUseCase
import com.dorvano.finance.gfcards.domain.usecase.SummaryUpdateAddressUseCase
import com.dorvano.finance.gfcards.domain.usecase.address.CardApplicationGetAddressListUseCase
import com.dorvano.finance.gfcards.domain.usecase.address.CardApplicationSetAddressUseCase
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
@StabilityInferred(parameters = 0)
internal class CardApplicationAddAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val acceptAgreementUseCase: AcceptAgreementUseCase,
    private val cardApplicationGetAddressListUseCase: CardApplicationGetAddressListUseCase,
    private val cardApplicationSetAddressUseCase: CardApplicationSetAddressUseCase,
    private val initializeUpdateAddressUseCase: InitializeUpdateAddressUseCase,
    private val summaryUpdateAddressUseCase: SummaryUpdateAddressUseCase,
) : GFBaseViewModel() {

    /**
     * Navigation arguments read once from the SavedStateHandle; every getter and request below
     * draws its codes and flow from here.
     */
    private val args: CardApplicationAddAddressFragmentArgs =
        CardApplicationAddAddressFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _addressListState: MutableStateFlow<GFUIState<CardApplicationGetAddressListModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val addressListState: StateFlow<GFUIState<CardApplicationGetAddressListModel>> = _addressListState.asStateFlow()

    private val _setAddressState: MutableStateFlow<GFUIState<CardApplicationSetAddressModel?>> =
        MutableStateFlow(GFUIState.EMPTY)
    val setAddressState: StateFlow<GFUIState<CardApplicationSetAddressModel?>> = _setAddressState.asStateFlow()

    /**
     * Plain nullable holder rather than GFUIState; null means nothing is selected or the last
     * lookup found no match.
     */
    private val _selectedAddressState: MutableStateFlow<DobProductInitAddressViewData?> =
        MutableStateFlow(null)
    val selectedAddressState: StateFlow<DobProductInitAddressViewData?> = _selectedAddressState.asStateFlow()

    private val _acceptAgreementState: MutableStateFlow<GFUIState<AcceptAgreementModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val acceptAgreementState: StateFlow<GFUIState<AcceptAgreementModel>> = _acceptAgreementState.asStateFlow()

    private val _summaryState: MutableStateFlow<GFUIState<SummaryUpdateAddressModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val summaryState: StateFlow<GFUIState<SummaryUpdateAddressModel>> = _summaryState.asStateFlow()

    /**
     * Each of these getters returns a navigation argument exactly as received, without defaults,
     * so any may be null.
     */
    fun getApplicationId(): String? {
        return args.applicationNo
    }

    fun getProductCode(): String? {
        return args.fromFlow
    }

    /**
     * Held only in memory, not in the SavedStateHandle, and read when a fetch request is built.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    fun getLatitude(): Double? {
        return latitude
    }
    fun getLongitude(): Double? {
        return longitude
    }

    fun getCityCode(): String? {
        return args.processType
    }

    fun getDistrictCode(): String? {
        return args.orderProductType
    }
    fun getNeighbourhoodCode(): String? {
        return args.requestId
    }

    /**
     * Sends the stored coordinates and the navigation arguments to the initialize-update use case.
     * The result goes into the same addressListState that the plain list fetch fills, so the rest
     * of the screen does not depend on which path loaded it.
     */
    fun initializeUpdateAddress() {
        run(
            useCase = initializeUpdateAddressUseCase,
            params = InitializeUpdateAddressUseCase.InitializeUpdateAddressRequestParams(
                processType = args.processType,
                applicationProcessId = args.applicationProcessId,
                requestId = getNeighbourhoodCode(),
                orderProductType = args.orderProductType,
                soloCardInfo = args.soloCardInfo,
                flowType = getProductCode(),
                lat = latitude,
                lon = longitude
            ),
            state = _addressListState,
            true,
        )
    }

    fun setLatitude(lat: Double?) {
        latitude = lat
    }
    fun setLongitude(lng: Double?) {
        longitude = lng
    }

    fun selectAddress(addressId: String?) {
        // A null id returns early and keeps the previous selection instead of clearing it.
        if (addressId == null) return
        // We need to find the address in the current list.
        _selectedAddressState.update {
            // If the list is not currently Success, or no item has this id, the lookup yields null
            // and the selection is cleared.
            val currentListModel = (addressListState.value as? GFUIState.Success)?.data
            currentListModel?.dobProductInitViewData?.addressItem?.items?.find { it.id == addressId }
        }
    }

    fun updateSummaryAddress(requestId: String?) {
        run(
            useCase = summaryUpdateAddressUseCase,
            params = SummaryUpdateAddressUseCase.SummaryUpdateAddressRequestParams(requestId = requestId),
            state = _summaryState
        )
    }

    /**
     * Writes a created or edited address into the loaded list and makes it the selected one; if
     * the list is not Success, the state is left unchanged.
     */
    fun upsertAddress(address: DobProductInitAddressViewData) {
        _addressListState.update { currentState ->
            if (currentState is GFUIState.Success) {
                val currentData = currentState.data
                val listData = currentData.dobProductInitViewData
                val addressData = listData?.addressItem
                val currentItems = addressData?.items ?: emptyList()

                // Matching by id decides insert or replace. For example, with items [A, B], an
                // address with id B gives [A, B'] with B' in the same position. An address with a
                // new id C gives [C, A, B], putting the new entry first.
                val existingIndex = currentItems.indexOfFirst { it.id == address.id }
                val newItems = if (existingIndex == -1) {
                    listOf(address) + currentItems
                } else {
                    currentItems.toMutableList().apply {
                        set(
                            existingIndex,
                            address
                        )
                    }
                }

                // When the loaded data has no addressItem, both copies yield null, so the new
                // items are not stored, although selectedId would otherwise point at the upserted
                // id.
                val updatedAddressData = addressData?.copy(items = newItems, selectedId = address.id)
                val updatedListData = listData?.copy(addressItem = updatedAddressData)

                GFUIState.Success(currentData.copy(dobProductInitViewData = updatedListData))
            } else {
                currentState
            }
        }
        // Runs after the list update so the lookup finds the upserted item in the new Success
        // data.
        selectAddress(address.id)
    }

    fun acceptAgreement(requestId: String? = null) {
        run(
            useCase = acceptAgreementUseCase,
            params = AcceptAgreementUseCase.AcceptAgreementRequestParams(requestId = requestId),
            state = _acceptAgreementState
        )
    }

    fun fetchAddressList() {
        // A fromFlow of "COMMON_UPDATE_ADDRESS" sends loading to the initialize-update use case
        // and skips the regular list request entirely.
        if (getProductCode() == "COMMON_UPDATE_ADDRESS") {
            initializeUpdateAddress()
            return
        }
        // The requestId argument is preferred, and applicationNo is used only when requestId is
        // null.
        val applicationId = getNeighbourhoodCode() ?: getApplicationId()
        run(
            useCase = cardApplicationGetAddressListUseCase,
            params = CardApplicationGetAddressListUseCase.Params(
                requestId = applicationId,
                flow = getProductCode(),
                lat = getLatitude(),
                lon = getLongitude()
            ),
            state = _addressListState
        )
    }

    fun setAddress() {
        val currentListState = addressListState.value
        // The requestId comes from the loaded list response, not from the navigation arguments. It
        // is null unless the list state is Success, and the selected address may also be null if
        // nothing was chosen.
        val currentRequestId = (currentListState as? GFUIState.Success)?.data?.requestId
        run(
            useCase = cardApplicationSetAddressUseCase,
            params = CardApplicationSetAddressUseCase.Params(
                requestId = currentRequestId,
                flow = getProductCode(),
                selectedAddress = selectedAddressState.value,
            ),
            state = _setAddressState,
        )
    }
}

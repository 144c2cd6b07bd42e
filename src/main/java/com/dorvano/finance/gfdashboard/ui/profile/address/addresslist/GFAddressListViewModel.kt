/*
 * Backs an address list screen: on creation it loads addresses through one of two use cases,
 * chosen by the flow type in the navigation arguments, and exposes the results as state flows.
 * Each successful load fills the raw list state and also derives an empty or has-address UI state
 * through setAddressListUi. A pre-selected id from the arguments is matched only on the first
 * load. Selecting an address stores it and looks up its raw counterpart. Outside select mode and
 * the onboarding flow, selecting also confirms the address at once through the select use case.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addresslist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.SelectAddressRequest
import com.dorvano.finance.gfcommon.common.domain.model.AddressFlowType
import com.dorvano.finance.gfcomponents.components.address.GFAddressItemViewData
import com.dorvano.finance.gfcomponents.components.address.GFAddressListViewData
import com.dorvano.finance.gfcomponents.components.address.RawAddress
import com.dorvano.finance.gfdashboard.domain.model.profile.address.AddressListUIState
import com.dorvano.finance.gfdashboard.domain.usecase.profile.address.AddressListUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.address.AddressSelectUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.address.AddressUpdateCommunicationUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.address.OnboardingAddressListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GFAddressListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val addressListUseCase: AddressListUseCase,
    private val selectAddressUseCase: AddressSelectUseCase,
    private val updateCommunicationUseCase: AddressUpdateCommunicationUseCase,
    private val onboardingAddressListUseCase: OnboardingAddressListUseCase,
) : GFBaseViewModel() {

    private val fragmentArgs = GFAddressListFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Both loaders write here. setSelectedAddress refreshes the list and finds the raw address
     * only while this holds Success data. The refresh after a confirmed selection also needs
     * Success data here.
     */
    private val _addressListState = MutableStateFlow<GFUIState<GFAddressListViewData>>(GFUIState.EMPTY)
    val addressListState = _addressListState.asStateFlow()
    private val _selectAddressState = MutableStateFlow<GFUIState<GFAddressItemViewData>>(GFUIState.EMPTY)
    val selectAddressStateFlow = _selectAddressState.asStateFlow()
    private val _updateCommunicationState = MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)
    val updateCommunicationState = _updateCommunicationState.asStateFlow()
    /**
     * Written only by setAddressListUi, so it always mirrors the most recent list data passed
     * there.
     */
    private val _addressListUIState = MutableStateFlow<AddressListUIState>(AddressListUIState.Idle)
    val addressListState2 = _addressListUIState.asStateFlow()

    private val _selectedAddress = MutableStateFlow<GFAddressItemViewData?>(null)
    val selectedAddressFlow = _selectedAddress.asStateFlow()

    private val _selectedRawAddress = MutableStateFlow<RawAddress?>(null)
    val selectedRawAddressFlow = _selectedRawAddress.asStateFlow()

    /**
     * Kotlin runs initialisers in declaration order, so this block sees fragmentArgs and the flows
     * above already set. Moving it above them would make it read them uninitialised.
     */
    init {
        loadAddresses(isFirstRequest = true)
    }

    fun loadAddresses(isFirstRequest: Boolean) {
        // Any flow type other than ONBOARDING takes the regular list path.
        if (getFlowType() == AddressFlowType.ONBOARDING) {
            loadOnboardingAddresses(
                isFirstRequest = isFirstRequest,
                latitude = latitude,
                longitude = longitude,
            )
        } else {
            loadAddressList(isFirstRequest)
        }
    }

    val isSelectMode: Boolean
        get() = fragmentArgs.isCommunicationChangeEnabled

    private fun loadAddressList(isFirstRequest: Boolean) {
        runUseCase(
            useCase = addressListUseCase,
            uiFlow = _addressListState,
            params = Unit,
            onSuccess = { data ->
                if (selectedAddressId != null && isFirstRequest) {
                    // Only the first load applies the argument's id, so a later reload does not
                    // overwrite a choice the user made. If several items match, the last one wins.
                    data.addressListItems?.forEach {
                        if (selectedAddressId == it.uuidValue) {
                            _selectedAddress.value = it
                        }
                    }
                }
                setAddressListUi(data)
            },
        )
    }

    /**
     * Parsed again on every call from the string argument, with no cached value.
     */
    fun getFlowType() = AddressFlowType.fromName(
        this.fragmentArgs.flowType
    )

    /**
     * Only used as a parameter of the onboarding load.
     */
    val returnSelection: Boolean
        get() = fragmentArgs.hasNfcEnabled

    val latitude: String?
        get() = fragmentArgs.latitude
    val longitude: String?
        get() = fragmentArgs.longitude

    fun loadOnboardingAddresses(
        isFirstRequest: Boolean,
        latitude: String?,
        longitude: String?,
    ) {
        runUseCase(
            useCase = onboardingAddressListUseCase,
            uiFlow = _addressListState,
            params = OnboardingAddressListUseCase.Params(
                latitude = latitude?.toDoubleOrNull(),
                longitude = longitude?.toDoubleOrNull(),
                returnSelection = returnSelection,
            ),
            onSuccess = { data ->
                if (selectedAddressId != null && isFirstRequest) {
                    data.addressListItems?.forEach {
                        // Onboarding items are matched by getirId, unlike the regular flow, which
                        // compares uuidValue.
                        if (selectedAddressId == it.getirId) {
                            _selectedAddress.value = it
                        }
                    }
                }
                setAddressListUi(data)
            },
        )
    }


    val selectedAddressId: String?
        get() = fragmentArgs.selectedAddressId
    fun confirmSelection() {
        // With nothing selected this is a no-op, and no state is emitted.
        val selectedAddress = _selectedAddress.value ?: return
        // In select mode the chosen item is handed back as Success straight away, without calling
        // the select use case.
        if (isSelectMode) {
            _selectAddressState.value = GFUIState.Success(selectedAddress)
            return
        }
        val request = SelectAddressRequest(
            getirAddressId = selectedAddress.getirId,
            city = selectedAddress.cityName,
            district = selectedAddress.districtName,
        )
        runUseCase(
            useCase = selectAddressUseCase,
            uiFlow = _selectAddressState,
            params = AddressSelectUseCase.Params(request),
            onSuccess = {
                val currentState = _addressListState.value
                if (currentState is GFUIState.Success<GFAddressListViewData>) {
                    // This re-emits the list UI from the cached list data. If that data is null,
                    // the lambda returns early and nothing is re-emitted.
                    setAddressListUi(currentState.data ?: return@runUseCase)
                }
            }
        )
    }

    fun setSelectedAddress(address: GFAddressItemViewData?) {
        _selectedAddress.value = address
        // A safe cast, so any Loading, Error or EMPTY state gives null here.
        val listData = (_addressListState.value as? GFUIState.Success)?.data
        if (listData != null) {
            setAddressListUi(listData)
            // Match by uuid when the raw address has one, otherwise by its address id
            _selectedRawAddress.value = listData.addresses?.find {
                if (it.uuid.isNullOrEmpty()) {
                    // When address is null, this matches the first raw item whose getirAddressId
                    // is also null.
                    it.getirAddressId == address?.getirId
                } else {
                    it.uuid == address?.uuid
                }
            }
        }
        // In the regular non-select flow, tapping an item confirms it immediately. In select mode
        // or onboarding, the caller must call confirmSelection itself.
        if (!isSelectMode && getFlowType() != AddressFlowType.ONBOARDING) {
            confirmSelection()
        }
    }

    fun setAddressListUi(address: GFAddressListViewData) {
        viewModelScope.launch {
            // A null list fails this test, because null == true is false. So a null list emits
            // HasAddress(null), and only a non-null empty list emits EmptyList.
            if (address.addressListItems?.isEmpty() == true) {
                _addressListUIState.emit(AddressListUIState.EmptyList)
            } else {
                _addressListUIState.emit(AddressListUIState.HasAddress(address.addressListItems))
            }

        }
    }

    fun updateCommunication() {
        // Requires a current selection and returns silently without one. No success callback is
        // given, so the outcome is visible only through updateCommunicationState.
        val addressId = _selectedAddress.value ?: return

        runUseCase(
            useCase = updateCommunicationUseCase,
            uiFlow = _updateCommunicationState,
            params = AddressUpdateCommunicationUseCase.Params(
                districtName = addressId.districtName,
                uuid = addressId.uuid,
                getirAddressId = addressId.getirId,
                cityName = addressId.cityName,
            )
        )
    }


}

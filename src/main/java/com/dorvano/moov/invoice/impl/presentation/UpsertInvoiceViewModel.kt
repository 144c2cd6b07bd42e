package com.dorvano.moov.invoice.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.invoice.impl.R
import com.dorvano.moov.invoice.impl.domain.ext.hasRequiredFields
import com.dorvano.moov.invoice.impl.domain.ext.isInEditMode
import com.dorvano.moov.invoice.impl.domain.ext.sanitize
import com.dorvano.moov.invoice.impl.domain.ext.toUpsertRequest
import com.dorvano.moov.invoice.impl.domain.model.LocationsUiModel
import com.dorvano.moov.invoice.impl.domain.model.UpsertAddressUiModel
import com.dorvano.moov.invoice.impl.domain.usecase.CreateAddressUseCase
import com.dorvano.moov.invoice.impl.domain.usecase.GetCitiesUseCase
import com.dorvano.moov.invoice.impl.domain.usecase.GetDistrictsUseCase
import com.dorvano.moov.invoice.impl.domain.usecase.GetTownshipsUseCase
import com.dorvano.moov.invoice.impl.domain.usecase.UpdateAddressUseCase
import com.dorvano.moov.invoice.impl.presentation.event.CorporateInvoiceEvent
import com.dorvano.moov.invoice.impl.presentation.state.ButtonState
import com.dorvano.moov.invoice.impl.presentation.state.InvoiceCompleteEvent
import com.dorvano.moov.invoice.shared.MoovInvoiceProvider
import com.dorvano.moov.invoice.shared.model.AddressState
import com.dorvano.moov.invoice.shared.model.CorporateInvoiceUiModel
import com.dorvano.moov.invoice.shared.model.InvoiceUiState
import com.dorvano.moov.invoice.shared.model.LocationType
import com.dorvano.moov.invoice.shared.model.LocationUiModel
import com.dorvano.moov.invoice.shared.model.TaxNo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * ViewModel for managing invoice data and user interactions with the UI.
 *
 * This ViewModel handles the following responsibilities:
 * - Managing the state of the invoice UI.
 * - Observing and updating the invoice state based on user input.
 * - Managing the enabled/disabled state of UI elements, such as buttons.
 * - Processing and emitting completion events for invoice operations.
 * - Managing loading states and other UI-related events.
 *
 * This ViewModel uses [StateFlow] and [SharedFlow] to expose state and UI events.
 *
 * @param createAddressUseCase A use case for creating addresses.
 * @param updateAddressUseCase A use case for updating existing addresses.
 * @param getDistrictsUseCase A use case for fetching district locations.
 * @param getTownshipsUseCase A use case for fetching township locations.
 * @param getCitiesUseCase A use case for fetching city locations.
 * @param invoiceProvider A provider holding the shared address state, updated after an address is renamed.
 */
@HiltViewModel
internal class UpsertInvoiceViewModel @Inject constructor(
    private val createAddressUseCase: CreateAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val getDistrictsUseCase: GetDistrictsUseCase,
    private val getTownshipsUseCase: GetTownshipsUseCase,
    private val getCitiesUseCase: GetCitiesUseCase,
    private val invoiceProvider: MoovInvoiceProvider
) : ViewModel() {
    /**
     * Mutable state flow representing the state of the invoice UI.
     */
    private val _invoiceState = MutableStateFlow(InvoiceUiState())
    private val invoiceStateFlow = _invoiceState.asStateFlow()

    /**
     * State flow representing the state of the button on the UI, such as enabled or disabled.
     */
    private val buttonState = _invoiceState.map { invoice ->
        if (invoice.hasRequiredFields()) {
            // The button is enabled exactly when hasRequiredFields holds for the current invoice
            // state, and it is re-evaluated on every state change.
            ButtonState.Enabled(R.drawable.ga_button_background_normal)
        } else {
            ButtonState.Disabled(R.drawable.ga_button_background_disabled)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ButtonState.Disabled(R.drawable.ga_button_background_disabled)
    )

    /**
     * Mutable state flow for handling loading state.
     */
    private val _loading = MutableStateFlow(false)
    private val loadingFlow = _loading.asStateFlow()

    /**
     * Mutable shared flow for emitting invoice completion events.
     */
    private val _completeEvents = MutableSharedFlow<InvoiceCompleteEvent>()
    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped.
     */
    private val completeEventsFlow = _completeEvents.asSharedFlow()

    /**
     * Mutable state flow for holding locations.
     */
    private val _locations = MutableStateFlow<ViewState<List<LocationUiModel>>>(ViewState.Idle)
    private val locationsFlow = _locations.asStateFlow()

    /**
     * This holds the type last passed to selectLocationType. It starts as City before any
     * selection has been made.
     */
    private var locationType: LocationType = LocationType.City

    val cityId: Int
        get() = invoiceStateFlow.value.city.id
    val townshipId: Int
        get() = invoiceStateFlow.value.township.id

    /**
     * Gets the state of the invoice UI.
     */
    fun getInvoiceState() = invoiceStateFlow

    /**
     * Gets the state of the button.
     */
    fun getButtonState() = buttonState

    /**
     * Gets the flow that emits completion events for invoice operations.
     */
    fun getCompleteEvents() = completeEventsFlow

    /**
     * Gets the type of location (e.g., City, Township, District) currently selected.
     */
    fun getLocationType() = locationType

    /**
     * Gets the flow that emits the list of locations.
     */
    fun getLocations() = locationsFlow

    /**
     * Gets the current loading state as a flow.
     */
    val loadingState: StateFlow<Boolean>
        get() = loadingFlow

    /**
     * Loads townships for the provided [cityId]; does nothing when the city is not set.
     *
     * @param cityId The ID of the city.
     */
    fun loadTownships(cityId: Int) {
        // Int.MIN_VALUE marks a city that has not been picked, and no request is made for it.
        if (cityId == Int.MIN_VALUE) return
        // NoTownships is ignored, so an empty result shows no error state.
        handleLocationFlow(getTownshipsUseCase.getTownships(cityId), NoTownships::class.java)
    }

    private fun updateCorporateAddressName(
        id: String?,
        name: String?
    ) {
        // Nothing happens unless the provider currently holds a corporate model. The shared name
        // changes only when that model's id matches the updated address and a name came back.
        val currentState = invoiceProvider.getAddressState().value.corporateModel ?: return
        if (currentState.id == id && name != null) {
            invoiceProvider.updateState(
                AddressState.Corporate(
                    currentState.copy(addressTitle = name)
                )
            )
        }
    }

    /**
     * Processes address-related operations such as creating or updating an address.
     *
     * This function handles the flow of data from the [operation] flow, manages
     * the loading state, and emits the appropriate completion event based on whether
     * the operation was successful or failed.
     *
     * @param operation The Flow representing the address operation (create/update).
     * @param m A function to execute after a successful operation with the address ID and name as parameters.
     */
    private fun handleAddressOperation(
        operation: Flow<UpsertAddressUiModel>,
        m: (String?, String?) -> Unit = { _, _ -> }
    ) {
        // The loading flag is raised when collection starts and cleared in onCompletion, which
        // runs on success, on failure and on cancellation, so the flag never stays stuck on true.
        operation.onStart { _loading.emit(true) }.onCompletion { _loading.emit(false) }.onEach { result ->
            _completeEvents.emit(
                InvoiceCompleteEvent.OnSuccessfulToast(
                    toast = result.toastMessage,
                    address = result.address?.let {
                        CorporateInvoiceUiModel(
                            id = it.id, addressTitle = it.addressTitle
                        )
                    })
            )
            // The callback runs only after the success event has been emitted. Create passes none
            // and gets the default, which does nothing.
            m(result.address?.id, result.address?.addressTitle)
        }.catch {
            // NoUpsertAddress is swallowed here, so no Failure event is emitted for it; every
            // other error reaches the collectors of the completion events.
            if (it !is NoUpsertAddress) {
                _completeEvents.emit(InvoiceCompleteEvent.Failure(it))
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Handles a flow of locations, updates the UI, and manages loading and error states.
     *
     * @param locations Flow of locations.
     * @param ignoredError The error class to ignore if thrown during the flow.
     * @return A [Job] representing the active flow.
     */
    private fun handleLocationFlow(locations: Flow<LocationsUiModel>, ignoredError: Class<out Throwable>): Job {
        // Every call starts its own collection in viewModelScope, and earlier collections keep
        // running. The loading flag is shared, so whichever flow completes first clears it.
        return locations.onStart { _loading.update { true } }.onCompletion { _loading.update { false } }.onEach { result ->
            _locations.update { ViewState.Success(result.locations) }
        }.catch {
            // An error of the ignored class leaves the locations state as it was, whether Idle or
            // the last successful list. Other errors replace it with Failure.
            if (!ignoredError.isInstance(it)) {
                _locations.update { _ -> ViewState.Failure(it) }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Checks whether the current invoice state is in edit mode.
     */
    fun isFormValid(): Boolean {
        return invoiceStateFlow.value.isInEditMode()
    }

    fun isCorporateInvoice(): Boolean {
        return invoiceStateFlow.value.isEditScreen
    }

    /**
     * Handles different types of events triggered by the user interaction.
     *
     * @param event The event to handle (e.g., location change, input change, etc.).
     */
    fun onEvent(event: CorporateInvoiceEvent) {
        when (event) {
            is CorporateInvoiceEvent.LocationEvent.OnCityChange -> {
                // Townships and districts belong to a city. Picking a new city therefore resets
                // both, so that no selection from the old city survives.
                _invoiceState.update {
                    it.copy(
                        city = event.location, township = LocationUiModel.createEmpty(), // Clear township
                        district = LocationUiModel.createEmpty() // Clear neighbourhood
                    )
                }
            }

            is CorporateInvoiceEvent.LocationEvent.OnDistrictChange -> {
                // This event writes the township field. The district under the old township is
                // cleared.
                _invoiceState.update {
                    it.copy(township = event.location, district = LocationUiModel.createEmpty()) // Clear neighbourhood
                }
            }

            is CorporateInvoiceEvent.LocationEvent.OnNeighbourhoodChange -> {
                _invoiceState.update {
                    it.copy(district = event.location)
                }
            }

            is CorporateInvoiceEvent.InputEvent.OnAddressNameChange -> {
                _invoiceState.update {
                    it.copy(addressName = event.value)
                }
            }

            is CorporateInvoiceEvent.InputEvent.OnTaxNoChange -> {
                _invoiceState.update {
                    // The raw input is stored as typed.
                    val taxNo = TaxNo(event.value)
                    it.copy(taxNo = taxNo)
                }
            }

            is CorporateInvoiceEvent.InputEvent.OnCompanyNameChange -> {
                _invoiceState.update {
                    it.copy(companyName = event.value)
                }
            }

            is CorporateInvoiceEvent.InputEvent.OnTaxOfficeChange -> {
                _invoiceState.update {
                    it.copy(taxOffice = event.value)
                }
            }

            is CorporateInvoiceEvent.InputEvent.OnStreetChange -> {
                _invoiceState.update {
                    it.copy(street = event.value)
                }
            }

            is CorporateInvoiceEvent.OnLoadExistingInvoice -> _invoiceState.update { event.state }


            is CorporateInvoiceEvent.OnInfoChange -> {
                _invoiceState.update {
                    it.copy(
                        info = event.value
                    )
                }
            }

            CorporateInvoiceEvent.OnUpdate -> updateInvoice()
            CorporateInvoiceEvent.OnCreate -> createInvoice()
            CorporateInvoiceEvent.CleanInputs -> {
                // CleanInputs rewrites the whole state through sanitize in a single update.
                _invoiceState.update { it.sanitize() }
            }
        }
    }

    fun resetLocations() {
        // Back in Idle, a previously loaded list is no longer shown for the next location type.
        _locations.update { ViewState.Idle }
    }

    fun selectLocationType(locationType: LocationType, cityId: Int, townshipId: Int) {
        // The type is stored before loading starts, so getLocationType already reports the new
        // type while the list is still loading.
        this.locationType = locationType
        when (locationType) {
            LocationType.City -> loadCities()
            LocationType.Township -> loadTownships(cityId = cityId)
            LocationType.District -> loadDistricts(townshipId = townshipId, cityId = cityId)
        }
    }

    /**
     * Updates the existing invoice based on the current state.
     */
    fun updateInvoice() {
        // The update needs the id of the loaded invoice. After success, updateCorporateAddressName
        // passes the returned id and title on to the shared provider.
        handleAddressOperation(
            updateAddressUseCase.updateAddress(_invoiceState.value.toUpsertRequest(), _invoiceState.value.id),
            m = ::updateCorporateAddressName
        )
    }

    /**
     * Creates a new invoice based on the current state.
     */
    fun createInvoice() {
        // A created address has no existing entry in the provider to rename, so no callback is
        // passed.
        handleAddressOperation(createAddressUseCase.createAddress(_invoiceState.value.toUpsertRequest()))
    }

    /**
     * Loads the list of cities.
     */
    fun loadCities() {
        handleLocationFlow(getCitiesUseCase(), NoCities::class.java)
    }

    /**
     * Loads the list of neighbourhoods based on the provided [townshipId] and [cityId].
     *
     * @param townshipId The ID of the township.
     * @param cityId The ID of the city.
     */
    fun loadDistricts(townshipId: Int, cityId: Int) {
        // Districts need both a city and a township, so the fetch is skipped when either one is
        // still unset.
        if (cityId == Int.MIN_VALUE || townshipId == Int.MIN_VALUE) return
        handleLocationFlow(
            locations = getDistrictsUseCase.getDistricts(
                townshipId = townshipId, cityId = cityId
            ), ignoredError = NoDistricts::class.java
        )
    }
}

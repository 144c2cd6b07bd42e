/*
 * Backs the screen for adding, editing and deleting an invoice info record. Each public action
 * launches a use-case flow in viewModelScope and maps its Resource results onto three outputs.
 * Screen outcomes go to the uiState StateFlow, errors go to errorEvents, and request progress goes
 * to loadingState; the last two replay their latest value to new collectors. Countries are loaded
 * at construction, with the configured current country moved to the front. Submissions pass
 * through validateForm first, and VKN input is debounced by onVknTextChanged and checkVKNNumber
 * through the shared lastCheckedVkn field.
 */
package com.dorvano.core.feature.invoiceadd

import androidx.lifecycle.viewModelScope
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.model.dto.InvoiceCountryDTO
import com.dorvano.core.domain.usecase.invoice.AddInvoiceInfoUseCase
import com.dorvano.core.domain.usecase.invoice.CheckVknNumberUseCase
import com.dorvano.core.domain.usecase.invoice.DeleteInvoiceInfoUseCase
import com.dorvano.core.domain.usecase.invoice.GetInvoiceCountriesUseCase
import com.dorvano.core.domain.usecase.invoice.UpdateInvoiceInfoUseCase
import com.dorvano.core.feature.invoiceadd.event.InvoiceAddErrorEvent
import com.dorvano.core.feature.invoiceadd.event.InvoiceAddUiState
import com.dorvano.core.ui.model.InvoiceAddFormData
import com.dorvano.core.ui.model.InvoiceAddFormFieldStatuses
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt supplies the five invoice use cases and the dependency provider, which also gives access to
 * the address, configuration and string resources used below.
 */
@HiltViewModel
class InvoiceAddViewModel @Inject constructor(
    coreDependencyProvider: CoreDependencyProvider,
    private val getInvoiceCountriesUseCase: GetInvoiceCountriesUseCase,
    private val checkVknNumberUseCase: CheckVknNumberUseCase,
    private val deleteInvoiceInfoUseCase: DeleteInvoiceInfoUseCase,
    private val addInvoiceInfoUseCase: AddInvoiceInfoUseCase,
    private val updateInvoiceInfoUseCase: UpdateInvoiceInfoUseCase,
) : CoreBaseViewModel(coreDependencyProvider) {

    override val dependencyProvider: CoreDependencyProvider
        get() = coreDependencyProvider

    var invoiceCountries: List<InvoiceCountryDTO>? = null
    /**
     * Most recent argument handed to checkVKNNumber, including null or absent ones; a delayed
     * check only proceeds if this still equals its own argument after the wait.
     */
    private var lastCheckedVkn: String? = null
    /**
     * Read by onVknTextChanged: the value 2 selects corporateMinLength, any other value selects
     * individualMinLength.
     */
    var invoiceType = 2
    var isFormFieldsEnabled: Boolean = false
    var isAddressSelected = false
    var isInvoiceTypeSelected: Boolean = false
    /**
     * Compared with the new text at the start of onVknTextChanged; that method resets it to an
     * empty string whenever the text is too short.
     */
    var lastVknInput: String? = ""
    /**
     * Recomputed on each onVknTextChanged call that passes the duplicate check, from the min
     * length matching invoiceType.
     */
    var vknMinLength = 0
    /**
     * Gates the network check in onVknTextChanged; while false, long enough text is accepted
     * without calling checkVKNNumber.
     */
    var isVknCheckEnabled = false
    /**
     * Passed as the second argument of checkVKNNumber when onVknTextChanged triggers a check.
     */
    var taxOffice: String? = ""
    var isFormGroupVisible = false
    /**
     * When set, typing a VKN equal to its vkn, ignoring case, triggers no check.
     */
    var currentInvoice: InvoiceBO? = null
    var isSubmitting = false

    /**
     * StateFlow keeps only the latest state and skips a value equal to the current one, so
     * assigning the same state twice in a row reaches collectors once.
     */
    private val _uiState = MutableStateFlow<InvoiceAddUiState>(InvoiceAddUiState.Idle)
    val uiState: StateFlow<InvoiceAddUiState> = _uiState.asStateFlow()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails: the newest error replaces
     * the previous one, and a collector that subscribes later still receives the last error.
     */
    private val _errorEvents = MutableSharedFlow<InvoiceAddErrorEvent>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val errorEvents: SharedFlow<InvoiceAddErrorEvent> = _errorEvents.asSharedFlow()

    /**
     * Same buffering as errorEvents; true is emitted when a delete, add or update flow starts and
     * false when it completes, so a late collector sees the current progress state.
     */
    private val _loadingState = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val loadingState: SharedFlow<Boolean> = _loadingState.asSharedFlow()

    init {
        // Runs at creation, so GotCountries can arrive before the screen observes uiState;
        // StateFlow still delivers it as the current value unless another state has replaced it.
        getCountries()
    }

    /**
     * Deletes the record with the given id, passing null on as is, and reports
     * OnInvoiceInfoDeleted or an error event.
     */
    fun deleteInvoiceInfo(invoiceInfoId: String?) {
        viewModelScope.launch {
            deleteInvoiceInfoUseCase.execute(DeleteInvoiceInfoUseCase.Param(invoiceInfoId))
                .onStart {
                    _loadingState.emit(true)
                }
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            _uiState.value = InvoiceAddUiState.OnInvoiceInfoDeleted
                        }

                        is Resource.Failure -> {
                            // Failures surface as an error event rather than a uiState change, so
                            // the current screen state is kept.
                            _errorEvents.tryEmit(InvoiceAddErrorEvent.Error(it.error.toGetirPromptFromError()))
                        }

                        // Loading results are ignored; progress is driven by onStart and
                        // onCompletion instead.
                        Resource.Loading -> Unit
                    }
                }
                .onCompletion {
                    // onCompletion runs whether the flow ends normally, with an exception or by
                    // cancellation, so the progress flag is cleared in each of those cases.
                    _loadingState.emit(false)
                }
                .launchIn(this)
        }
    }

    /**
     * Publishes the repository's current destination address, or ClearCurrentAddress when there is
     * none.
     */
    fun updateCurrentAddress() {
        val destinationAddress = dependencyProvider.addressRepository.destinationAddress
        if (destinationAddress != null) {
            _uiState.value = InvoiceAddUiState.HandleCurrentAddress(destinationAddress)
        } else {
            _uiState.value = InvoiceAddUiState.ClearCurrentAddress
        }
    }

    /**
     * Returns a new ArrayList in every branch. With filtering on and current country A, the list
     * [A, B] gives [A]; if A is absent all countries are returned; a null list gives an empty list
     * regardless of the flag.
     */
    fun filterCountries(
        allCountries: List<InvoiceCountryDTO>?,
        shouldFilterCountries: Boolean,
    ): ArrayList<InvoiceCountryDTO> {
        val currentCountry = dependencyProvider.configurationRepository.getCurrentCountry()
        return if (shouldFilterCountries && allCountries != null) {
            val filtered = allCountries.find { it.countryCode == currentCountry }
            filtered?.let { arrayListOf(it) } ?: run { ArrayList(allCountries) }
        } else ArrayList(allCountries ?: emptyList())
    }

    /**
     * Unlike the submit and delete actions, it emits nothing on loadingState; a failure only
     * raises an error event.
     */
    fun getCountries() {
        viewModelScope.launch {
            getInvoiceCountriesUseCase.execute(Unit).onEach {
                when (it) {
                    is Resource.Success -> {
                        _uiState.value = InvoiceAddUiState.GotCountries(moveCurrentCountryFirst(it.data))
                    }

                    is Resource.Failure -> {
                        _errorEvents.tryEmit(InvoiceAddErrorEvent.Error(it.error.toGetirPromptFromError()))
                    }

                    Resource.Loading -> Unit
                }
            }.launchIn(this)
        }
    }

    /**
     * Runs validateForm first; when it fails no request is made and the field errors are already
     * in uiState. On success the state carries the added record returned by the use case.
     */
    fun handleAddInvoiceForSubmit(invoiceFormData: InvoiceAddFormData) {
        viewModelScope.launch {
            if (validateForm(invoiceFormData)) {
                val param = AddInvoiceInfoUseCase.Param(invoiceFormData)
                addInvoiceInfoUseCase.execute(param)
                    .onStart {
                        _loadingState.emit(true)
                    }
                    .onEach {
                        when (it) {
                            is Resource.Success -> {
                                _uiState.value =
                                    InvoiceAddUiState.OnFormSubmittedForAdd(it.data.addedInvoiceInfo)
                            }

                            is Resource.Failure -> {
                                _errorEvents.tryEmit(InvoiceAddErrorEvent.Error(it.error.toGetirPromptFromError()))
                            }

                            Resource.Loading -> Unit
                        }
                    }
                    .onCompletion {
                        _loadingState.emit(false)
                    }
                    .launchIn(this)
            }
        }
    }

    /**
     * Looks up the title string by resource name, choosing the edit or selection variant, and
     * publishes it as HandleToolbar.
     */
    fun updateToolbarTitle(isEditingMode: Boolean) {
        val toolbarTitle = if (isEditingMode) {
            dependencyProvider.resourceHelper.getStringByName("invoiceadd_toolbarTitleTextForEdit")
        } else {
            dependencyProvider.resourceHelper.getStringByName("invoiceadd_toolbarTitleTextForSelection")
        }
        _uiState.value = InvoiceAddUiState.HandleToolbar(toolbarTitle)
    }

    /**
     * Same flow as the add path, but the success state carries no data.
     */
    fun handleUpdateInvoiceForSubmit(invoiceFormData: InvoiceAddFormData) {
        viewModelScope.launch {
            if (validateForm(invoiceFormData)) {
                val param = UpdateInvoiceInfoUseCase.Param(invoiceFormData)
                updateInvoiceInfoUseCase.execute(param)
                    .onStart {
                        _loadingState.emit(true)
                    }
                    .onEach {
                        when (it) {
                            is Resource.Success -> {
                                _uiState.value = InvoiceAddUiState.OnFormSubmittedForUpdate
                            }

                            is Resource.Failure -> {
                                _errorEvents.tryEmit(InvoiceAddErrorEvent.Error(it.error.toGetirPromptFromError()))
                            }

                            Resource.Loading -> Unit
                        }
                    }
                    .onCompletion {
                        _loadingState.emit(false)
                    }
                    .launchIn(this)
            }
        }
    }

    /**
     * Works on a mutable copy, so the caller's list keeps its order. Example: [A, B, C] with
     * current country C gives startIndex 2 and returns [C, A, B]; with no match the copy comes
     * back in its original order.
     */
    private fun moveCurrentCountryFirst(_invoiceCountries: List<InvoiceCountryDTO>): List<InvoiceCountryDTO> {
        val invoiceCountries = _invoiceCountries.toMutableList()
        val currentCountry: String? = dependencyProvider.configurationRepository.getCurrentCountry()

        // Index of the current country; equals the list size when it is absent.
        var startIndex = 0

        // Search through the list for the current country.
        for (country in invoiceCountries) {
            // Destructuring takes the first component of the data class, which the comparison
            // treats as the country code.
            val (countryCode) = country
            if (countryCode == currentCountry) break
            startIndex++
        }

        // The current country is not available, return the default invoiceCountries list.
        if (startIndex == invoiceCountries.size) return invoiceCountries

        // The current country is available in the collection.
        val currentCountryInvoice: InvoiceCountryDTO = invoiceCountries[startIndex]

        // Remove the current country item from the list.
        invoiceCountries.removeAt(startIndex)

        // Add the current country first of the list.
        invoiceCountries.add(0, currentCountryInvoice)
        return invoiceCountries
    }

    /**
     * All checks run without short-circuiting, so every invalid field is flagged together in one
     * SetErrorStatesToInvoiceInfoFormFields state; a valid form leaves uiState untouched.
     */
    private fun validateForm(invoiceFormData: InvoiceAddFormData): Boolean {
        var isDataValid = true

        val fieldStatuses = InvoiceAddFormFieldStatuses()

        if (invoiceFormData.vkn.isNullOrEmpty()) {
            fieldStatuses.isVknNotValid = true
            isDataValid = false
        }

        if (invoiceFormData.title.isNullOrEmpty()) {
            fieldStatuses.isTitleNotValid = true
            isDataValid = false
        }

        // A title also needs at least two words: "Acme" fails with one word, "Acme Ltd" passes; an
        // empty title fails both this and the previous check.
        if (countWords(invoiceFormData.title ?: "") < 2) {
            fieldStatuses.isTitleNotValid = true
            isDataValid = false
        }

        if (invoiceFormData.address.isNullOrEmpty()) {
            fieldStatuses.isAddressNotValid = true
            isDataValid = false
        }

        // This reads the form data's own invoiceType, not the ViewModel field.
        if (invoiceFormData.invoiceType == 2) { // For corporate invoice
            if (invoiceFormData.taxOffice.isNullOrEmpty()) {
                fieldStatuses.isTaxOfficeNotValid = true
                isDataValid = false
            }
        }

        if (invoiceFormData.city.isNullOrEmpty()) {
            fieldStatuses.isCityNotValid = true
            isDataValid = false
        }

        // Either county or state is enough; only when both are empty is the county field flagged.
        val isCountyValid =
            !invoiceFormData.county.isEmpty() || !invoiceFormData.state.isEmpty()
        if (!isCountyValid) {
            fieldStatuses.isCountyNotValid = true
            isDataValid = false
        }

        if (!isDataValid) {
            _uiState.value = InvoiceAddUiState.SetErrorStatesToInvoiceInfoFormFields(fieldStatuses)
        }
        return isDataValid
    }

    fun onVknTextChanged(
        vknText: CharSequence,
        corporateMinLength: Int,
        individualMinLength: Int,
    ) {
        // Prevent API call if same VKN number.
        if (lastVknInput == vknText.toString()) return
        vknMinLength = if (invoiceType != 2) {
            individualMinLength
        } else {
            corporateMinLength
        }

        // Accept only if the length is greater than the min. length for the selected VKN type.
        if (vknText.length > vknMinLength) {
            // Reached only with text longer than vknMinLength, counted before trimming; with a min
            // of 10, 11 characters get here while 10 take the else branch.
            if (currentInvoice != null) {
                if (currentInvoice?.vkn.equals(vknText.toString(), ignoreCase = true)) {
                    return
                }
            }
            if (isVknCheckEnabled) {
                // The text is trimmed before the check, and the request itself waits for
                // checkVKNNumber's debounce.
                checkVKNNumber(vknText.toString().trim(), taxOffice)
            }
        } else { // Otherwise hide InvoiceAddFormGroup
            // Short input also resets lastVknInput, so the next long enough text is not treated as
            // a duplicate.
            isFormGroupVisible = false
            lastVknInput = ""
            _uiState.value = InvoiceAddUiState.HandleFormGroupVisibility(false)
        }
    }

    /**
     * Splits on runs of whitespace after trimming, so "  a   b " counts 2; empty text is handled
     * separately because splitting an empty string yields one element.
     */
    private fun countWords(text: String): Int {
        val trimmedText = text.trim().toString()
        return if (trimmedText.isNotEmpty()) {
            trimmedText.split(Regex("\\s+")).size
        } else {
            0
        }
    }

    /**
     * Each call launches its own coroutine, records its argument and waits one second. Typing
     * "123" then "1234" 300 ms later makes the first coroutine wake, see "1234" stored and stop,
     * while the second sends its request at 1.3 s. A call whose vkn is not present still
     * overwrites lastCheckedVkn, so it stops any pending check without starting one.
     */
    fun checkVKNNumber(vkn: String?, selectedCountry: String?) {
        viewModelScope.launch {
            lastCheckedVkn = vkn
            if (vkn.isPresent()) {
                delay(1000)
            } else return@launch
            // Continue only if no newer VKN was requested during the delay.
            if (lastCheckedVkn != vkn) return@launch

            val param = CheckVknNumberUseCase.Param(vkn.orEmpty(), selectedCountry)
            checkVknNumberUseCase.execute(param)
                .onStart {
                    // Search progress goes through uiState rather than loadingState.
                    _uiState.value = InvoiceAddUiState.OnShowSearchProgress
                }
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            _uiState.value = InvoiceAddUiState.GotCheckVknResult(it.data.invoiceBO)
                        }

                        is Resource.Failure -> {
                            // A failed check is reported as a null result, not as an error event.
                            _uiState.value = InvoiceAddUiState.GotCheckVknResult(null)
                        }

                        Resource.Loading -> Unit
                    }
                }
                .onCompletion {
                    _uiState.value = InvoiceAddUiState.OnHideSearchProgress
                }
                .launchIn(this)
        }
    }

    /**
     * Looks up the prompt for this code through the base class and overrides its errorAction; if
     * the lookup returns null, an Error wrapping null is emitted.
     */
    fun emitPromptError() {
        _errorEvents.tryEmit(InvoiceAddErrorEvent.Error(getPromptForErrorCode(-211)
            ?.copy(errorAction = 8)))
    }
}

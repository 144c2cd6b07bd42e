/*
 * Loads the list of invoice options and records which one the user selects, publishing results
 * through uiState and failures through errorEvents. Construction starts the first load and sends
 * screen analytics. loadInvoiceOptions and setSelectedInvoiceOption each collect a use-case flow
 * in viewModelScope: Success becomes a new UI state and Failure becomes an error event. Any other
 * Resource case is ignored, so uiState keeps its last value until a result arrives. isUpdating,
 * selectedIndex and isEditing are public mutable fields that nothing here reads; callers own them.
 */
package com.dorvano.core.feature.invoiceoptions

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.core.domain.usecase.invoice.GetInvoiceOptionsUseCase
import com.dorvano.core.domain.usecase.invoice.SetSelectedInvoiceUseCase
import com.dorvano.core.feature.invoiceoptions.event.InvoiceOptionsErrorEvent
import com.dorvano.core.feature.invoiceoptions.event.InvoiceOptionsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class InvoiceOptionsViewModel @Inject constructor(
    override val dependencyProvider: CoreDependencyProvider,
    private val getInvoiceOptionsUseCase: GetInvoiceOptionsUseCase,
    private val setSelectedInvoiceUseCase: SetSelectedInvoiceUseCase
) : CoreBaseViewModel(dependencyProvider) {

    /**
     * Starts as Idle. A StateFlow keeps only the latest value, so a successful selection's
     * OnSelectedInfoUpdated replaces the loaded list state.
     */
    private val mutableUiState = MutableStateFlow<InvoiceOptionsUiState>(InvoiceOptionsUiState.Idle)
    val uiState: StateFlow<InvoiceOptionsUiState> = mutableUiState.asStateFlow()
    /**
     * With replay = 1 and DROP_OLDEST, tryEmit never suspends or fails, only the newest error is
     * kept, and a collector that subscribes later still receives it.
     */
    private val mutableErrorEvents = MutableSharedFlow<InvoiceOptionsErrorEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val errorEvents: SharedFlow<InvoiceOptionsErrorEvent> = mutableErrorEvents.asSharedFlow()

    var isUpdating: Boolean = false
    var selectedIndex = 0
    var isEditing: Boolean = false

    init {
        // Runs once per ViewModel instance, before the analytics calls; call loadInvoiceOptions
        // again to refetch.
        loadInvoiceOptions()
        dependencyProvider.analyticsHelper.apply {
            setUserName(GAScreenNames.INVOICE_ADD_LIST.screenName)
            sendScreenServiceEvent(CoreScreens.InvoiceInformation,
                dependencyProvider.configurationRepository.getCurrentActiveService())
        }
    }

    /**
     * A null option still calls the use case, with an empty id. Each call starts its own
     * collection, so rapid repeated calls run concurrently.
     */
    fun setSelectedInvoiceOption(invoiceOption: InvoiceBO?) {
        viewModelScope.launch {
            setSelectedInvoiceUseCase.execute(
                    SetSelectedInvoiceUseCase.Param(
                            invoiceInfoId = invoiceOption?.id ?: ""
                    )
            ).onEach { resource ->
                when (resource) {
                    is Resource.Success -> {
                        mutableUiState.value = InvoiceOptionsUiState.OnSelectedInfoUpdated
                    }
                    is Resource.Failure -> {
                        // Emitting from a Failure cannot block here because the buffer drops the
                        // oldest error.
                        mutableErrorEvents.tryEmit(
                                InvoiceOptionsErrorEvent.Error(
                                        getirPrompt = resource.error.toGetirPromptFromError()
                                )
                        )
                    }
                    else -> Unit
                }
            }.launchIn(this)
        }
    }

    fun loadInvoiceOptions() {
        viewModelScope.launch {
            // launchIn(this) ties collection to the launched child of viewModelScope, so it is
            // cancelled when the ViewModel is cleared. Each call adds another collector.
            getInvoiceOptionsUseCase.execute(Unit)
                .onEach { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            mutableUiState.value =
                                    InvoiceOptionsUiState.GotAllInvoiceInfoList(resource.data.invoiceInfoList)
                        }
                        is Resource.Failure -> {
                            mutableErrorEvents.tryEmit(
                                    InvoiceOptionsErrorEvent.Error(
                                            getirPrompt = resource.error.toGetirPromptFromError()
                                    )
                            )
                        }
                        else -> Unit
                    }
                }
                .launchIn(this)
        }
    }
}

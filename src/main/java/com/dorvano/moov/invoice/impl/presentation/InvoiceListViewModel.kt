/*
 * Loads and deletes addresses through the injected use cases and exposes the results as flows for
 * the UI. Each load or delete starts a collection in viewModelScope that sets the shared loading
 * flag while it runs. A loaded model becomes a Success view state and sets the selected id. A
 * delete shows a one-shot toast and refreshes the provider when the deleted address was its
 * current corporate selection.
 */
package com.dorvano.moov.invoice.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.core.ui.ViewEvent
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.invoice.impl.domain.model.ToastUiModel
import com.dorvano.moov.invoice.impl.domain.usecase.DeleteAddressUseCase
import com.dorvano.moov.invoice.impl.domain.usecase.GetAddressesUseCase
import com.dorvano.moov.invoice.shared.MoovInvoiceProvider
import com.dorvano.moov.invoice.shared.NoAddresses
import com.dorvano.moov.invoice.shared.model.AddressesUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class InvoiceListViewModel @Inject constructor(
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val invoiceProvider: MoovInvoiceProvider,

    ) : ViewModel() {

    /* region properties */
    private val _viewState: MutableStateFlow<ViewState<AddressesUiModel>> =
        MutableStateFlow(ViewState.Idle)
    val viewState: StateFlow<ViewState<AddressesUiModel>> = _viewState.asStateFlow()
    /**
     * No replay or buffer is configured, so a toast emitted while nothing collects is dropped.
     */
    private val _toasts: MutableSharedFlow<ViewEvent<ToastUiModel>> = MutableSharedFlow()
    val toasts: SharedFlow<ViewEvent<ToastUiModel>> = _toasts.asSharedFlow()
    private val _selectedId: MutableStateFlow<String> = MutableStateFlow("")
    val selectedId: StateFlow<String> = _selectedId.asStateFlow()
    /**
     * StateFlow semantics still apply through the SharedFlow type: equal values are conflated, and
     * a new collector gets the current flag first.
     */
    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: SharedFlow<Boolean> = _loading.asSharedFlow()
    /* endregion */

    /* region functions */
    fun loadAddresses() {
        // Each call starts its own collection, and overlapping loads share _loading, so the first
        // one to finish clears the flag. NoAddresses is swallowed and keeps the previous view
        // state, while any other error becomes Failure.
        getAddressesUseCase()
            .onStart {
                _loading.value = true
            }
            .onCompletion {
                // onCompletion sits upstream of catch, so it also runs when the flow fails.
                _loading.value = false
            }
            .onEach { uiModel ->
                _selectedId.value = uiModel.addressWarningMessage
                _viewState.value = ViewState.Success(uiModel)
            }.catch { t ->
                when (t) {
                    is NoAddresses -> Unit
                    else -> _viewState.value = ViewState.Failure(t)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Applies a ready model the same way a successful load does, without calling the use case or
     * changing loading.
     */
    fun applyAddresses(uiModel: AddressesUiModel) {
        _selectedId.value = uiModel.addressWarningMessage
        _viewState.value = ViewState.Success(uiModel)
    }

    fun resetViewState() {
        _viewState.value = ViewState.Idle
    }

    fun clearSelectionIfDeleted(deletedId: String) {
        // A null corporate model means nothing is selected, so no refresh happens.
        val selected = invoiceProvider.getAddressState().value.corporateModel
        if (selected != null && selected.id == deletedId) {
            invoiceProvider.refresh()
        }
    }

    fun deleteAddress(addressId: String) {
        deleteAddressUseCase.deleteAddress(addressId)
            .onStart {
                _loading.value = true
            }
            .onCompletion {
                _loading.value = false
            }
            .onEach { uiModel ->
                _toasts.emit(ViewEvent.Success(uiModel))
                // This is reached only after the success toast is emitted, so a failed delete
                // never refreshes the provider.
                clearSelectionIfDeleted(addressId)
            }.catch { t ->
                when (t) {
                    is NoDelete -> Unit
                    else -> _toasts.emit(ViewEvent.Failure(t))
                }
            }
            .launchIn(viewModelScope)
    }
    /* endregion */

}

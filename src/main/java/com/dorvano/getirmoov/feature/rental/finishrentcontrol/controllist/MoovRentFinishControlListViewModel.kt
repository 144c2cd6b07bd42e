/*
 * Loads a rental-finish control list from a use case into uiState, tracks loading, and gates
 * navigation on an agreement checkbox. Loading starts at init. Each emission replaces the whole
 * state, so checkbox flags set earlier are overwritten by a later emission. One-off navigation and
 * error events go through a buffered channel rather than state.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.controllist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.getirmoov.domain.model.rental.MoovControlListUiState
import com.dorvano.getirmoov.domain.usecase.rental.GetControlListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MoovRentFinishControlListViewModel @Inject constructor(
    private val getControlListUseCase: GetControlListUseCase,
) : ViewModel() {

    /**
     * Starts true so the screen shows loading before collection begins.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Each effect reaches only one collector, unlike the state flows.
     */
    private val effectChannel = Channel<FinishControlListEffect>(Channel.BUFFERED)
    val effects: Flow<FinishControlListEffect> = effectChannel.receiveAsFlow()

    private val _uiState = MutableStateFlow(MoovControlListUiState())
    val uiState: StateFlow<MoovControlListUiState> = _uiState.asStateFlow()

    init {
        loadControlList()
    }

    fun setAgreementChecked(isChecked: Boolean) {
        _uiState.update {
            it.copy(
                isAgreementChecked = isChecked,
            )
        }
    }

    fun onNextClick() {
        // Set even when the agreement is unchecked, so the UI can flag the missing check.
        _uiState.update { it.copy(isNextAttempted = true) }

        if (_uiState.value.isAgreementChecked == false) return

        viewModelScope.launch {
            effectChannel.send(FinishControlListEffect.NavigateToPhotoUpload)
        }
    }

    fun loadControlList() {
        // onCompletion sits above catch, so loading turns false on success, error or cancellation.
        // An error is then sent as an effect and collection stops.
        getControlListUseCase.observeControlList()
            .onStart { _loading.value = true }
            .onCompletion { _loading.value = false }
            .onEach { uiModel ->
                _uiState.value = uiModel
            }
            .catch { throwable ->
                effectChannel.send(FinishControlListEffect.ShowGenericError(throwable))
            }
            .launchIn(viewModelScope)
    }
}

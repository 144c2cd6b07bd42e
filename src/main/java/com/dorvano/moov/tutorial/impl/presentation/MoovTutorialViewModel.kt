/*
 * Exposes tutorial data as state and loading and error signals as one-shot events. loadTutorials
 * collects the tutorials flow in viewModelScope, publishing loading start, each model, loading end
 * and any failure, while setTutorialShown records the shown flag in the background.
 */
package com.dorvano.moov.tutorial.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.tutorial.impl.domain.model.MoovTutorialUiModel
import com.dorvano.moov.tutorial.impl.domain.usecase.GetTutorialsUseCase
import com.dorvano.moov.tutorial.impl.domain.usecase.SetTutorialShownValueUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MoovTutorialViewModel @Inject constructor(
    private val getTutorialsUseCase: GetTutorialsUseCase,
    private val setTutorialShownValueUseCase: SetTutorialShownValueUseCase,
) : ViewModel() {

    /**
     * Null until the tutorials flow emits its first model.
     */
    private val tutorialsState = MutableStateFlow<MoovTutorialUiModel?>(null)
    val tutorials: StateFlow<MoovTutorialUiModel?> = tutorialsState

    /**
     * With no replay or buffer, events emitted while nothing collects are lost, and emit suspends
     * until current collectors take each one.
     */
    private val mutableEvents = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = mutableEvents

    fun loadTutorials() {
        // Because onCompletion sits above catch, a failure still emits loading false before
        // ShowGenericError; each call starts another collection.
        getTutorialsUseCase()
            .onStart { emitLoading(true) }
            .onEach { model -> tutorialsState.update { model } }
            .onCompletion { emitLoading(false) }
            .catch { mutableEvents.emit(UiEvent.ShowGenericError(it)) }
            .launchIn(viewModelScope)
    }

    suspend fun emitLoading(value: Boolean) =
        mutableEvents.emit(UiEvent.OnLoading(isLoading = value))

    fun setTutorialShown() {
        viewModelScope.launch {
            // Always passes true.
            setTutorialShownValueUseCase(true)
        }
    }
}

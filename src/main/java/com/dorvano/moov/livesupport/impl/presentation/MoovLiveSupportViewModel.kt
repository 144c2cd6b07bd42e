/*
 * Loads live support info through the use case and exposes it to the screen as an event state flow
 * plus a loading flag. loadLiveSupportInfo fills both that state and the cached liveSupportInfo,
 * which openDriveBot later reads, and resetState returns the state to Idle.
 */
package com.dorvano.moov.livesupport.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.livesupport.impl.domain.model.MoovLiveSupportInfoUIModel
import com.dorvano.moov.livesupport.impl.domain.usecase.GetLiveSupportInfoUseCase
import com.dorvano.moov.livesupport.impl.presentation.event.MoovLiveSupportInfoEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class MoovLiveSupportViewModel @Inject constructor(
    private val getLiveSupportInfoUseCase: GetLiveSupportInfoUseCase
) : ViewModel() {

    /**
     * Holds the last emitted value so openDriveBot can read it, and stays null until the first
     * emission.
     */
    var liveSupportInfo: MoovLiveSupportInfoUIModel? = null
    private val mutableState = MutableStateFlow<MoovLiveSupportInfoEvent>(MoovLiveSupportInfoEvent.Idle)
    val state: StateFlow<MoovLiveSupportInfoEvent> = mutableState

    private val mutableLoading = MutableStateFlow(false)
    val loading = mutableLoading.asStateFlow()

    fun loadLiveSupportInfo() {
        // Collection runs in viewModelScope, so it stops when the view model is cleared. Because
        // catch sits before onCompletion, loading returns to false after success, failure or
        // cancellation.
        getLiveSupportInfoUseCase()
            .onEach { liveSupportInfo = it }
            .onEach { data -> mutableState.update { MoovLiveSupportInfoEvent.DataLoaded(data) } }
            .catch { throwable -> mutableState.update { MoovLiveSupportInfoEvent.Failure(throwable) } }
            .onStart { mutableLoading.update { true } }
            .onCompletion { mutableLoading.update { false } }
            .launchIn(viewModelScope)
    }

    fun resetState() {
        mutableState.update { MoovLiveSupportInfoEvent.Idle }
    }

    /**
     * The argument is null when no info has loaded yet.
     */
    fun openDriveBot(navigateTo: (route: String, arg: String?) -> Unit) =
        navigateTo("GetirDriveBot", liveSupportInfo?.activeRentingUrl)

    companion object
}

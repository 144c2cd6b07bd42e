/*
 * Loads past donations at creation and exposes them as a state flow holding the list, plus a flow
 * of one-off events. Each load wraps the use-case call in ShowLoading and HideLoading events,
 * stores the list on success and turns a failure into a prompt event. The unlimited channel
 * buffers events sent before the screen starts collecting, so sending never suspends.
 */
package com.dorvano.getirtaxi.feature.profiletab.mydonations

import androidx.lifecycle.viewModelScope
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.response.donation.PastDonation
import com.dorvano.getirtaxi.domain.usecase.donation.PastDonationsUseCase
import com.dorvano.getirtaxi.util.toPromptModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyDonationsViewModel @Inject constructor(
    private val getPastDonationsUseCase: PastDonationsUseCase
) : TaxiBaseViewModel() {

    data class UiState(
        val pastDonations : List<PastDonation> = emptyList()
    )

    sealed interface Event {
        data class ShowPrompt(val prompt: PromptModel) : Event
        object ShowLoading : Event
        object HideLoading : Event
    }

    private val uiStateFlow = MutableStateFlow(UiState())
    val uiState : StateFlow<UiState> = uiStateFlow.asStateFlow()
    private val eventChannel = Channel<Event>(capacity = Channel.UNLIMITED)
    val events : Flow<Event> = eventChannel.receiveAsFlow()

    init {
        loadPastDonations()
    }

    /**
     * The prompt is sent from a separate coroutine, so it is queued independently of the loading
     * events sent by the caller.
     */
    private fun showPrompt(prompt: PromptModel) {
        viewModelScope.launch {
            eventChannel.send(Event.ShowPrompt(prompt))
        }
    }

    fun loadPastDonations() {
        viewModelScope.launch {
            eventChannel.send(Event.ShowLoading)
            when (val resource = getPastDonationsUseCase.execute(Unit)) {
                is Resource.Success -> {
                    // On success the new list replaces the previous one entirely, and update
                    // applies the copy atomically.
                    uiStateFlow.update {
                        it.copy(pastDonations = resource.data)
                    }

                }
                is Resource.Failure -> {
                    showPrompt(resource.error.toPromptModel())
                }

                // A Loading result changes nothing, and HideLoading is still sent after it.
                Resource.Loading -> Unit
            }
            eventChannel.send(Event.HideLoading)
        }
    }

}

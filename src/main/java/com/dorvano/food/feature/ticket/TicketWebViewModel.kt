/*
 * Feeds ticket events from AddTicketCardUseCase into a StateFlow that starts at Loading, and
 * exposes a nullable close flow that the activity treats as its finish signal.
 */
package com.dorvano.food.feature.ticket

import androidx.lifecycle.viewModelScope
import com.dorvano.food.domain.usecases.ticket.AddTicketCardUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TicketWebViewModel @Inject constructor(
    private val addTicketCardUseCase: AddTicketCardUseCase,
) : FoodBaseViewModel() {

    private val mutableEvents = MutableStateFlow<AddTicketEvent>(AddTicketEvent.Loading)
    val events = mutableEvents.asStateFlow()

    private val mutableClose = MutableStateFlow<Boolean?>(null)
    private val close = mutableClose.asStateFlow()
    fun getCloseFlow(): StateFlow<Boolean?> = close
    fun loadTicketWebViewData() {
        viewModelScope.launch {
            // Each value the use case emits replaces the current state; a StateFlow skips a value
            // equal to the current one, so two identical Success events reach collectors only
            // once.
            addTicketCardUseCase.getExecutable(Unit).collect {
                mutableEvents.emit(it)
            }
        }
    }

    fun onCancel() {}

}

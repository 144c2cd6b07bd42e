/*
 * Handles finish-rent control pop-up events for MoovHomeFragment. Alert,
 * ContinueToControlListForFinishRent and Failure each start by calling
 * homeViewModel.onFinishRentControlHandled. Alert and Failure then pass event.prompt to
 * onHandlePrompt, and Idle does nothing.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovControlPopUpForFinishRentEvent
import kotlinx.coroutines.flow.FlowCollector

class FinishRentPopUpCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovControlPopUpForFinishRentEvent> {
    override suspend fun emit(value: MoovControlPopUpForFinishRentEvent) {
        handleFinishRentPopUpEvent(value)
    }

    private suspend fun handleFinishRentPopUpEvent(event: MoovControlPopUpForFinishRentEvent) {
        when (event) {
            is MoovControlPopUpForFinishRentEvent.Alert -> {
                fragment.homeViewModel.onFinishRentControlHandled()
                fragment.onHandlePrompt(event.prompt)
            }

            is MoovControlPopUpForFinishRentEvent.ContinueToControlListForFinishRent -> {
                fragment.homeViewModel.onFinishRentControlHandled()
                // Camera reset and the view-model notification both happen before
                // openRentFinishControl, so the control screen opens after them.
                fragment.mapHelper.resetCamera()
                fragment.homeViewModel.onContinueToFinishRentControl()
                fragment.openRentFinishControl()
            }

            is MoovControlPopUpForFinishRentEvent.Failure -> {
                fragment.homeViewModel.onFinishRentControlHandled()
                fragment.onHandlePrompt(event.prompt)
            }

            is MoovControlPopUpForFinishRentEvent.Idle -> Unit
        }
    }
}

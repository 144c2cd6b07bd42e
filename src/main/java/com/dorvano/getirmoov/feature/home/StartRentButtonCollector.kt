/*
 * Relays start-rent button clicks from a flow to the fragment's rent start handler.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovStartRentButtonEvent
import kotlinx.coroutines.flow.FlowCollector

internal class StartRentButtonCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovStartRentButtonEvent> {

    override suspend fun emit(value: MoovStartRentButtonEvent) {
        // Matches by equality, not a type check, so only the ButtonClicked value triggers the
        // handler and any other event is dropped.
        if (value == MoovStartRentButtonEvent.ButtonClicked) {
            fragment.handleRentStartButtonClick()
        }
    }
}

/*
 * Suspends while collecting the start-rent button flow. Each event is passed to a
 * StartRentButtonCollector bound to this activity.
 */
package com.dorvano.getirmoov.feature.main

import com.dorvano.getirmoov.feature.home.event.MoovStartRentButtonEvent
import kotlinx.coroutines.flow.Flow

suspend fun MoovHomeActivity.collectStartRentButtonEvents(
    startRentButtonFlow: Flow<MoovStartRentButtonEvent>
) {
    startRentButtonFlow.collect(StartRentButtonCollector(this@collectStartRentButtonEvents))
}

/*
 * Turns loading events from a flow into calls on the activity, so that Loading calls showLoading
 * and Idle calls hideLoading. Each value is handled at once inside emit on the collecting
 * coroutine, and nothing is buffered.
 */
package com.dorvano.getirmoov.feature.main

import com.dorvano.getirmoov.feature.main.event.MoovHomeLoadingEvent
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingEventCollector(private val activity: MoovHomeActivity) : FlowCollector<MoovHomeLoadingEvent> {
    override suspend fun emit(value: MoovHomeLoadingEvent) = handleLoadingEvent(value)

    private suspend inline fun handleLoadingEvent(event: MoovHomeLoadingEvent) {
        when (event) {
            is MoovHomeLoadingEvent.Loading -> activity.showLoading()
            is MoovHomeLoadingEvent.Idle -> activity.hideLoading()
        }
    }
}

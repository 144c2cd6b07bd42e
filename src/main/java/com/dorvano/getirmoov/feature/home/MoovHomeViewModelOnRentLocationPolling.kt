/*
 * Builds a polling flow for the given interval and collects it with the on-rent location
 * collector, so this call suspends while collection runs.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.util.MoovPollingHelper

internal suspend fun MoovHomeViewModelOnRentLocationPolling(interval: Long, model: MoovHomeViewModel) {
    MoovPollingHelper(interval).pollingFlow.collect(MoovHomeViewModelOnRentLocationCollector(model))
}

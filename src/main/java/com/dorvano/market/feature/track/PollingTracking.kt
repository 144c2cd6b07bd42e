/*
 * Polls order tracking by driving PollingEventCollector from a PollingHelper interval flow.
 */
package com.dorvano.market.feature.track

import com.dorvano.common.util.helper.PollingHelper

suspend fun TrackOrderViewModel.pollActiveOrdersTracking(interval: Int?, orderId: String?) {
    // The interval is in milliseconds and is floored to whole seconds, so 2500 becomes 2 and null
    // becomes 0.
    val periodInSeconds = interval?.let { (it / 1000).toLong() } ?: 0L
    val collector = PollingHelper(intervalInSeconds = periodInSeconds)
    collector.getPollingIntervalFlow().collect(PollingEventCollector(this, orderId))
}

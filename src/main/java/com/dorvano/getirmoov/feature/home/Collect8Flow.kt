/*
 * Feeds package time filter events into a Collect8Sink, suspending until the flow completes or is
 * cancelled.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovPackageTimeFilterEvent

import kotlinx.coroutines.flow.Flow

suspend fun Collect8Flow(
    flow: Flow<MoovPackageTimeFilterEvent>,
    fragment: MoovHomeFragment
) {
    flow.collect(Collect8Sink(fragment))
}

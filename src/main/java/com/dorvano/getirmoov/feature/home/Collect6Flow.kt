/*
 * Feeds each advantageous package event into a Collect6Sink, suspending until the flow completes
 * or is cancelled.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.rental.advantageouspackage.event.MoovAdvantageousPackageEvent

import kotlinx.coroutines.flow.Flow

suspend fun Collect6Flow(
    flow: Flow<MoovAdvantageousPackageEvent>,
    fragment: MoovHomeFragment
) {
    flow.collect(Collect6Sink(fragment))
}

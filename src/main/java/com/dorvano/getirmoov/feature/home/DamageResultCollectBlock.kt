/*
 * Collects the Boolean flow into a new DamageResultCollector for the home fragment, suspending
 * until the flow ends or is cancelled.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.Flow

class DamageResultCollectBlock(
    private val flow: Flow<Boolean>,
    private val homeFragment: MoovHomeFragment
) {
    suspend operator fun invoke() {
        flow.collect(
            DamageResultCollector(
                homeFragment = homeFragment
            )
        )
    }
}

/*
 * Collects the package-list flow into a new PackagesCollector for the home fragment, suspending
 * until the flow ends or is cancelled.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.Flow

class PackagesCollectBlock(
    private val flow: Flow<List<Any>>,
    private val homeFragment: MoovHomeFragment
) {
    suspend operator fun invoke() {
        flow.collect(
            PackagesCollector(
                homeFragment = homeFragment
            )
        )
    }
}

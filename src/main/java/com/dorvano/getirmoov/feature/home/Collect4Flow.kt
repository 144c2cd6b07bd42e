/*
 * Collects the flow into a Collect4Sink bound to the home fragment.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.Flow

suspend fun Collect4Flow(flow: Flow<Any?>, homeFragment: MoovHomeFragment) {
    flow.collect(Collect4Sink(homeFragment))
}

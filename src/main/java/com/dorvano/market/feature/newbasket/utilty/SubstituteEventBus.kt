/*
 * Process-wide signal channel that carries only Unit events: nothing is replayed to later
 * collectors, and one extra buffer slot lets a single emission wait for slow collectors.
 */
package com.dorvano.market.feature.newbasket.utilty

import kotlinx.coroutines.flow.MutableSharedFlow

object SubstituteEventBus {
    val eventFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1
    )
}

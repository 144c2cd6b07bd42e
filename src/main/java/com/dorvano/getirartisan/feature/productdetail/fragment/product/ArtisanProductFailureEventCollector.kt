/*
 * A flow collector that passes only failure UI events to the product fragment's prompt handler.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ArtisanProductFailureEventCollector(
    private val fragment: ArtisanProductFragment
) : FlowCollector<ArtisanUIEvent<*>> {
    override suspend fun emit(value: ArtisanUIEvent<*>) {
        // Success and every other event kind are dropped without any effect.
        if (value is ArtisanUIEvent.Failed) {
            fragment.onHandlePrompt(value.error)
        }
    }
}

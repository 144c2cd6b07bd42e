/*
 * A flow collector that closes the detail activity on a success event.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import com.dorvano.local.common.base.ArtisanUIEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ArtisanProductSuccessEventCollector(
    private val fragment: ArtisanProductFragment
) : FlowCollector<ArtisanUIEvent<*>> {
    override suspend fun emit(value: ArtisanUIEvent<*>) {
        // Failed and every other event kind pass through without any effect.
        if (value is ArtisanUIEvent.Success) {
            fragment.closeDetailActivity()
        }
    }
}

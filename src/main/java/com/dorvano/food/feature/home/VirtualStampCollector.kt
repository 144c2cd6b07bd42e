/*
 * Shows a virtual stamp dialog on the fragment for every VirtualStamp emitted, one dialog call per
 * value.
 */
package com.dorvano.food.feature.home

import com.dorvano.getirfood.domain.model.dto.VirtualStamp
import kotlinx.coroutines.flow.FlowCollector

class VirtualStampCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<VirtualStamp> {
    override suspend fun emit(value: VirtualStamp) {
        fragment.showVirtualStampDialog(value)
    }
}

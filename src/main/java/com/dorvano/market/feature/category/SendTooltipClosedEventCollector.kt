/*
 * Flow collector that stores X3 applied to each current order's product list in a shared
 * reference. The caller can read the last stored value after collection ends.
 */
package com.dorvano.market.feature.category

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class SendTooltipClosedEventCollector(
    private val ref: Ref.ObjectRef<List<MarketProductBO>>
) : FlowCollector<GetCurrentOrderUseCase.CurrentOrder> {
    override suspend fun emit(value: GetCurrentOrderUseCase.CurrentOrder) {
        ref.element = value.productList.X3()
    }
}

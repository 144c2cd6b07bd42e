/*
 * Resumes a basket update after a product confirmation by rerunning the quantity update and
 * relaying its events into the producer scope.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.core.domain.model.UpdateBasketAnalyticsModel
import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import kotlinx.coroutines.channels.ProducerScope

internal class ProductConfirmationCallbackJob(
    private val ubuc: UpdateBasketUseCase,
    private val model: UpdateBasketAnalyticsModel,
    private val scope: ProducerScope<UpdateBasketEventNew>
) {
    suspend fun run() {
        // No status is checked here, unlike the age job, so the update always runs.
        ubuc.updateProductQuantityInOrder(model).collect(ProductConfirmationSendCollector(scope))
    }
}

/*
 * Resumes a basket update after an age prompt: only a status of zero stores the age locally,
 * reruns the quantity update and relays each resulting event into the producer scope.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.core.domain.model.UpdateBasketAnalyticsModel
import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import kotlinx.coroutines.channels.ProducerScope

internal class AgeConfirmationCallbackJob(
    private val status: Int,
    private val ubuc: UpdateBasketUseCase,
    private val age: Int,
    private val model: UpdateBasketAnalyticsModel,
    private val scope: ProducerScope<UpdateBasketEventNew>
) {
    suspend fun run() {
        // Any nonzero status does nothing at all, so the scope gets no events from this job.
        if (status == 0) {
            ubuc.localeModel.putInt("confirmed_age", age)
            ubuc.updateProductQuantityInOrder(model).collect(AgeConfirmationSendCollector(scope))
        }
    }
}

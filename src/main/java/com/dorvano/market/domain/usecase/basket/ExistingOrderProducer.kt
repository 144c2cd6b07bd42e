/*
 * Shows a prompt about an existing order and waits for the choice. One event carries the prompt
 * and a click callback, then the producer stays open until the channel closes; a click sends
 * RestartRequired through the same scope.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ExistingOrderProducer(
    private val promptModel: PromptModel
) {
    suspend fun produce(producerScope: ProducerScope<UpdateBasketEventNew>) {
        var promptClickCallback: PromptFactory.PromptClickCallback? =
            PromptFactory.PromptClickCallback { id, text ->
                sendRestartRequired(producerScope, id, text)
            }
        val event = UpdateBasketEventNew.HasPromptAndClickCallback(
            promptModel,
            promptClickCallback!!
        )
        producerScope.trySend(event)
        // Suspends until the channel closes or the collector cancels, then drops the reference to
        // the callback.
        producerScope.awaitClose {
            promptClickCallback = null
        }
    }

    private fun sendRestartRequired(
        scope: ProducerScope<UpdateBasketEventNew>,
        id: Int,
        text: String?
    ) {
        // The clicked id and text are unused; every click sends the same event.
        scope.trySend(UpdateBasketEventNew.RestartRequired)
    }
}

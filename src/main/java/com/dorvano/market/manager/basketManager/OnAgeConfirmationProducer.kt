/*
 * Sends a prompt to the producer together with a click callback, then suspends until the channel
 * closes. Pressing button 0 saves the confirmed age and launches a re-add of the manager's current
 * product.
 */
package com.dorvano.market.manager.basketManager

import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

private suspend fun MarketBasketManager.OnAgeConfirmationProducer(
    age: Int?,
    it: PromptModel,
    producerScope: ProducerScope<MarketBasketEvent.HasPromptAndClickCallback>
) {
    val userAge = age ?: -1
    var clickCallback: PromptFactory.PromptClickCallback? =
        PromptFactory.PromptClickCallback { button, _ ->
            when (button) {
                0 -> {
                    keyValueDataStore.putInt("confirmed_age", userAge)
                    scope.launch {
                        // If no current product is set when the button is pressed, nothing is
                        // added.
                        val bo = currentProduct ?: return@launch
                        addProduct(
                            bo,
                            requestSource.orEmpty(),
                            eventSource.orEmpty()
                        ).collect()
                    }
                }
                else -> Unit
            }
        }
    producerScope.trySend(MarketBasketEvent.HasPromptAndClickCallback(it, clickCallback!!))
    // awaitClose keeps the producer open until the consumer cancels, then drops the callback
    // reference.
    producerScope.awaitClose {
        clickCallback = null
    }
}

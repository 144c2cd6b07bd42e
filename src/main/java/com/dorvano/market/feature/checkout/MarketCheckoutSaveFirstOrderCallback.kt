/*
 * Clears a pending first-order event flag once saving that analytics event succeeds. An order
 * index of 3 clears the main flag and 10 clears the alternate one. Any other index, and either
 * error, leaves both flags pending.
 */
package com.dorvano.market.feature.checkout

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.repository.AnalyticsRepository

class MarketCheckoutSaveFirstOrderCallback(
    private val orderIndex: Int,
    private val interactor: MarketCheckoutInteractor,
) : AnalyticsRepository.SaveFirstOrderEventCallback {
    override fun onSuccess() {
        when (orderIndex) {
            3 -> {
                interactor.clientRepository.setFirstOrderEventPending(false)
            }
            10 -> {
                interactor.clientRepository.setAlternateFirstOrderEventPending(false)
            }
        }
    }

    override fun onError(errorCode: Int) {
        // intentionally left blank
    }

    override fun onError(promptModel: PromptModel?) {
        // intentionally left blank
    }

}

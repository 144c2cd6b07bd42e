/*
 * Builds the starting data for the IstCard flow on each call, reading from the configuration
 * repository and the key-value store. Nothing is cached, so every call reflects the values stored
 * at that moment.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase

import com.dorvano.core.domain.model.interactorresponse.CheckoutIResp
import com.dorvano.core.domain.model.interactorresponse.CheckoutIRespIstCardInitialData
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository

import javax.inject.Inject

class GetISTCardInfoUseCase @Inject constructor(private val keyValueDataStore: KeyValueDataStore,
                                                private val configurationRepository: ConfigurationRepository) {

    fun createIstCardInitialData(): CheckoutIRespIstCardInitialData {
        val checkoutIResp = CheckoutIResp(CheckoutIRespIstCardInitialData())
        checkoutIResp.istCardInitialData.baseUrl = configurationRepository.currentOrderId
        // A missing token_code entry becomes an empty string, so the token field is never null.
        checkoutIResp.istCardInitialData.token = keyValueDataStore.getString("token_code") ?: ""
        // When the configuration has no istCard section, nfcReadTimeout keeps the default that
        // CheckoutIRespIstCardInitialData sets.
        configurationRepository.config.istCard?.let { istCard ->
            checkoutIResp.istCardInitialData.nfcReadTimeout = istCard.timeoutForUserAction
        }
        return checkoutIResp.istCardInitialData
    }
}

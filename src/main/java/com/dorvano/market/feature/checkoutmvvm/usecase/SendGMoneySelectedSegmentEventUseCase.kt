/*
 * Builds one analytics event for the GMoney selection and sends it through the client repository's
 * analytics helper. The event carries the current order id, basket id, active service, currency
 * code and the selection flag, plus the GMoney balance when one is found. The work runs on the
 * injected IO dispatcher through the SingleUseCase base.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendGMoneySelectedSegmentEventUseCase @Inject constructor(
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val paymentManager: MarketPaymentManager,
) : SingleUseCase<SendGMoneySelectedSegmentEventUseCase.Params, Unit>(dispatcher) {
    /**
     * Fills one map with order id, basket id, service type and currency, then adds the balance
     * only when found and the selection flag. It then sends the GetirMoneyCheckboxClicked event
     * and returns Success; this method never returns a failure Resource itself.
     */
    override suspend fun getExecutable(params: Params): Resource<Unit> {
        val paramMap = HashMap<BaseParams, Any?>()
        paramMap[CommonParams.OrderId] = getCurrentOrderUseCase.currentOrderId()
        paramMap[CommonParams.BasketId] = getCurrentOrderUseCase.currentBasketId()
        paramMap[CommonParams.ServiceType] = configurationRepository.currentActiveService
        paramMap[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        val gMoneyBalance = findGMoneyBalance(paymentManager.findActivePaymentOption())
        // When no balance is found the key is left out of the map instead of being stored with a
        // null value.
        if (gMoneyBalance != null) {
            paramMap[PaymentParams.GMoneyBalance] = gMoneyBalance
        }
        paramMap[CommonParams.OptPosition] = params.gMoneySelection
        clientRepository.analyticsHelper.sendEventWithParams(
            PaymentEvents.GetirMoneyCheckboxClicked,
            paramMap
        )
        return Resource.Success(Unit)
    }

    /**
     * Returns the balance of the first mixed payment with method 20 on the given option. It
     * returns null when the option is null, the option has no mixed payment list, or no entry
     * matches.
     */
    private fun findGMoneyBalance(paymentOption: PaymentOptionBO?): Double? {
        var balance: Double? = null
        // 20 is the mixed payment method of GetirMoney
        paymentOption?.availableMixedPayments?.find {
            it.method == 20
        }?.also { payment ->
            balance = payment.balance
        }
        return balance
    }

    /**
     * The selection flag is sent unchanged under CommonParams.OptPosition.
     */
    data class Params(val gMoneySelection: Boolean)
}

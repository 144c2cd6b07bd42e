/*
 * Logs a Facebook initiated-checkout value event carrying the cart amount, but only when the
 * active service id is 3 or 10. The service id is read once and used both to gate the event and to
 * pick its service type, and the order id comes from the current-order use case. Any other service
 * id sends nothing, and the result is a success either way.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class SendInitiatedCheckoutFacebookEventUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val configurationRepository: ConfigurationRepository
) : SingleUseCase<SendInitiatedCheckoutFacebookEventUseCase.Params, Unit>(dispatcher) {

    override suspend fun getExecutable(param: Params): Resource<Unit> {
        val activeServiceId = configurationRepository.getCurrentActiveService()
        // Only these two service ids log the event; all others fall straight through to the
        // success return.
        if (activeServiceId == 3 || activeServiceId == 10) {
            val params: HashMap<FacebookParam, Any?> = HashMap<FacebookParam, Any?>()
            params[FacebookParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
            params[FacebookParam.CONTENT_ID] = getCurrentOrderUseCase.currentOrderId()
            params[FacebookParam.CONTENT_TYPE] = "product_group"
            params[FacebookParam.SERVICE_TYPE] = activeServiceId
            // Inside this branch the id is 3 or 10, so 10 picks the service-10 type and 3 falls to
            // the else branch.
            val serviceType: EventServiceType =
                if (activeServiceId == 10) EventServiceType.SERVICE_GETIR10 else EventServiceType.SERVICE_GETIR_BUYUK
            // The cart amount from Params is passed as the event value, separate from the
            // parameter map.
            clientRepository.getAnalyticsHelper().logFacebookValueEventForService(
                FacebookEvent.INITIATED_CHECKOUT,
                param.getCartAmount(),
                params,
                serviceType
            )
        }
        return Resource.Success(Unit)
    }

    @StabilityInferred(parameters = 1)
    data class Params(private val cartAmount: Double) {
        fun getCartAmount(): Double {
            return cartAmount
        }
    }
}

/*
 * Reports a first order to several analytics providers, but only for two service and user
 * combinations: service 10 with a guest client, or service 3 with a logged-in client. In every
 * other case nothing is sent. Each branch logs a provider-specific set of events, maps the order
 * with its delivery fee for the promo event, and then records the first order through
 * AnalyticsRepository. When that record succeeds, the callback turns off SMS for service 10 or the
 * newsletter for service 3. Exceptions are swallowed, and Success is returned in every case.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.repository.AnalyticsRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.analytics.MarketOrderMapper
import com.zaltario.extensions.ignoreException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendFirstOrderEventUseCase @Inject constructor(
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsRepository: AnalyticsRepository,
) : SingleUseCase<SendFirstOrderEventUseCase.Params, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Params): Resource<Unit> {
        // An Exception from any provider call skips the rest of that branch, including
        // saveFirstOrderEvent. The use case still reports Success.
        try {
            // 10: Getir10 service, 3: GetirBüyük service
            if (configurationRepository.currentActiveService == 10 && clientRepository.isGuest) {
                clientRepository.analyticsHelper.logFacebookEventSimple(FacebookEvent.IS_FIRST_ORDER)
                // The order is mapped twice with identical arguments: once for the promo event and
                // once for the Firebase event.
                clientRepository.analyticsHelper.sendOrderPromoEvent(
                    MarketOrderMapper.toOrderModel(
                        params.currentOrder,
                        EventServiceType.SERVICE_GETIR10,
                        params.deliveryFee
                    ), params.appliedPromoIds
                )
                clientRepository.analyticsHelper.sendGAEvent(GAEvents.isFirstOrder)
                clientRepository.analyticsHelper.sendFirstOrderFirebaseEvent(
                    MarketOrderMapper.toOrderModel(
                        params.currentOrder,
                        EventServiceType.SERVICE_GETIR10,
                        params.deliveryFee
                    ),
                    appliedPromoIds = params.appliedPromoIds
                )
                // Saving comes last, so it runs only if none of the provider calls above threw.
                saveFirstOrderEvent(configurationRepository.currentActiveService)
            } else if (configurationRepository.currentActiveService == 3 && clientRepository.isLoggedIn) {
                clientRepository.analyticsHelper.logFacebookEventSimple(FacebookEvent.IS_FIRST_MARKET_ORDER)
                clientRepository.analyticsHelper.sendOrderPromoEvent(
                    MarketOrderMapper.toOrderModel(
                        params.currentOrder,
                        EventServiceType.SERVICE_GETIR_BUYUK,
                        params.deliveryFee
                    ), params.appliedPromoIds
                )
                clientRepository.analyticsHelper.sendGAEvent(GAEvents.isFirstMarketOrder)
                // Unlike the service 10 branch, this sends a plain Firebase event with null params
                // rather than one built from the order.
                clientRepository.analyticsHelper.logFirebaseEvent(FirebaseEvent.FIRST_BUYUK_ORDER, null)
                saveFirstOrderEvent(configurationRepository.currentActiveService)
            }
        } catch (e: Exception) {
            e.ignoreException()
        }
        return Resource.Success(Unit)
    }

    /**
     * The service id is both sent to the repository and used to choose the callback's action. This
     * method returns nothing; the outcome is handled only inside the callback.
     */
    fun saveFirstOrderEvent(serviceType: Int) {
        analyticsRepository.saveFirstOrderEvent(
            serviceType,
            clientRepository.analyticsHelper.getAnalyticsId(),
            object : AnalyticsRepository.SaveFirstOrderEventCallback {
                override fun onSuccess() {
                    // Example: serviceType 3 disables the newsletter, 10 disables SMS, and any
                    // other value changes nothing.
                    when (serviceType) {
                        3 -> {
                            clientRepository.setNewsletterEnabled(false)
                        }
                        10 -> clientRepository.setSmsEnabled(false)
                    }
                }

                // Both error overloads ignore the failure, so the SMS and newsletter settings are
                // left unchanged.
                override fun onError(errorCode: Int) {}

                override fun onError(promptModel: PromptModel?) {}
            }
        )
    }

    /**
     * appliedPromoIds and deliveryFee are passed through unchanged, including when they are null.
     */
    data class Params(
        val currentOrder: GetirMergeOrderBO,
        val appliedPromoIds: List<String>? = null,
        val deliveryFee: Double? = null,
    )
}

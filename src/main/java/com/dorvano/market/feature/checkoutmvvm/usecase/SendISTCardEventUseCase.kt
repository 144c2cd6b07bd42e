/*
 * Sends one of three IST card analytics events for the current merge order to both Google
 * Analytics and Firebase. The basket repository is resolved through the active service, the event
 * code in Params picks a matching pair of events, and each event that was picked is sent with the
 * client id and the order id. The result is always a success, whether or not anything was sent.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class SendISTCardEventUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider
) : SingleUseCase<SendISTCardEventUseCase.Params, Unit>(dispatcher) {

    override suspend fun getExecutable(param: Params): Resource<Unit> {
        // With no current merge order the whole block is skipped and no event goes out, yet the
        // method still reports success below.
        basketRepository.getCurrentMergeOrder()?.let { order ->
            var gaEvent: GAEvents? = null
            var eventName: FirebaseEvent? = null
            // Code 1 is card selected, 2 is checkout clicked and 3 is card scanned; any other
            // value leaves both events null, so neither send below runs.
            when (param.getEventType()) {
                1 -> {
                    gaEvent = GAEvents.istCardSelected
                    eventName = FirebaseEvent.IST_CARD_SELECTED
                }

                2 -> {
                    gaEvent = GAEvents.istCardCheckoutClicked
                    eventName = FirebaseEvent.IST_CARD_CHECKOUT_CLICKED
                }

                3 -> {
                    gaEvent = GAEvents.istCardCardScanned
                    eventName = FirebaseEvent.IST_CARD_SCANNED
                }
            }
            if (gaEvent != null) {
                // The GA event is labelled with the client id and the id of the merge order found
                // above.
                clientRepository.getAnalyticsHelper()
                    .sendGAEventWithLabel(gaEvent, clientRepository.getClient().id, order.id)
            }
            if (eventName != null) {
                val params: HashMap<FirebaseParam, Any?> = HashMap()
                // A null client id is stored as an empty string.
                params[FirebaseParam.CLIENT_ID] = clientRepository.getClient().id ?: ""
                params[FirebaseParam.ORDER_ID] = order.id
                clientRepository.getAnalyticsHelper().logFirebaseEvent(eventName, params)
            }
        }
        return Resource.Success(Unit)
    }

    /**
     * A getter, not a stored field, so each access asks the provider again for the repository of
     * whichever service is active at that moment.
     */
    private val basketRepository: BasketRepository
        get() = marketRepositoryProvider.getBasketRepository(configurationRepository.getCurrentActiveService())

    @StabilityInferred(parameters = 1)
    data class Params(private val eventType: Int) {
        fun getEventType(): Int {
            return eventType
        }
    }
}

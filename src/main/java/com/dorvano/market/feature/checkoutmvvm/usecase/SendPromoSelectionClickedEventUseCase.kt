/*
 * Records a tap on promotion selection at checkout with three analytics calls in a fixed order.
 * First comes a GA event, then a SelectPromotionTapped event tagged with the service type. Last is
 * a PromoMain screen hit carrying the service type and a checkout source. The active service is
 * read anew for each call.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SendPromoSelectionClickedEventUseCase @Inject constructor(
    @GetirIoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository
) : SingleUseCase<Unit, Unit>(dispatcher) {

    override suspend fun getExecutable(params: Unit): Resource<Unit> {
        // The GA call takes only the event constant, so it carries no service type or other
        // parameters.
        clientRepository.analyticsHelper.sendGAEvent(GAEvents.selectDiscountCode)
        clientRepository.analyticsHelper.sendEventWithService(CommonEvents.SelectPromotionTapped, configurationRepository.getCurrentActiveService())
        val map = HashMap<BaseParams, Any?>()
        map[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        // Source is set from the checkout humanized name, which marks checkout as where the promo
        // screen was reached from.
        map[CommonParams.Source] = HumanizedNames.NAME_CHECKOUT.value
        // Sent as a screen hit with a map, unlike the event above, which takes the service type as
        // a plain argument.
        clientRepository.analyticsHelper
            .sendScreenEvent(CommonScreens.PromoMain, map)
        return Resource.Success(Unit)
    }
}

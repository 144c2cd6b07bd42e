/*
 * Reports an add-to-cart to Firebase. getExecutable maps the product id, count, price, name and
 * brand, the basket id, the currency and the active service to Firebase parameters. It logs them
 * as FirebaseEvent.ADD_TO_CART through the client's analytics helper and returns Success.
 */
package com.dorvano.market.domain.usecase.basket.events

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.UpdateBasketAnalyticsModel
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SendIncreasedBasketFirebaseEventUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : SingleUseCase<UpdateBasketAnalyticsModel, Unit>(ioDispatcher) {
    override suspend fun getExecutable(params: UpdateBasketAnalyticsModel): Resource<Unit> {
        // The service is read once, so SERVICE_TYPE and ITEM_SERVICE_TYPE always carry the same
        // value.
        val activeService = configurationRepository.currentActiveService
        val map = hashMapOf<FirebaseParam, Any?>(
            FirebaseParam.ITEM_ID to params.productId,
            FirebaseParam.QUANTITY to params.productOrderCount,
            FirebaseParam.VALUE to params.productPrice.toDouble(),
            FirebaseParam.BASKET_ID to params.basketId,
            FirebaseParam.ITEM_NAME to params.productName,
            FirebaseParam.ITEM_BRAND to params.brand,
            FirebaseParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
            FirebaseParam.SERVICE_TYPE to activeService,
            FirebaseParam.ITEM_SERVICE_TYPE to activeService
        )
        // The Firebase event is always ADD_TO_CART for every service, unlike the AppsFlyer use
        // case, which maps its event name from the active service.
        clientRepository.analyticsHelper.logFirebaseEvent(FirebaseEvent.ADD_TO_CART, map)
        return Resource.Success(data = Unit)
    }
}

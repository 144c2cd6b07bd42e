/*
 * Reports an add-to-cart to AppsFlyer. getExecutable maps the product, brand, price, quantity and
 * category fields of an UpdateBasketAnalyticsModel, plus the currency and the active service, to
 * AppsFlyer parameter keys. It sends them under an event name chosen for the active service and
 * returns Success.
 */
package com.dorvano.market.domain.usecase.basket.events

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.appsflyer.mapper.AFServiceTypeMapper
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.MarketAFParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.UpdateBasketAnalyticsModel
import com.dorvano.core.repository.ConfigurationRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SendIncreasedBasketAppsFlyerEventUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : SingleUseCase<UpdateBasketAnalyticsModel, Unit>(ioDispatcher) {
    override suspend fun getExecutable(params: UpdateBasketAnalyticsModel): Resource<Unit> {
        // Joins the two category names, so "Fruit" and "Apples" give "Fruit > Apples"; a null name
        // would be inserted by the string template as the text null.
        val contentCategory = "${params.categoryName} > ${params.subCategoryName}"
        // ContentType is always the literal product, and Quantity carries the product's order
        // count from the model.
        val map = hashMapOf<AFParamsBase, Any?>(
            AFParams.Price to params.productPrice,
            AFParams.ContentId to params.productId,
            AFParams.Currency to AnalyticsEngine.getCurrencyCode(),
            AFParams.Quantity to params.productOrderCount,
            AFParams.ContentType to "product",
            MarketAFParams.Brand to params.brand,
            MarketAFParams.BrandId to params.brandId,
            MarketAFParams.ContentName to params.productName,
            MarketAFParams.ServiceType to configurationRepository.currentActiveService,
            MarketAFParams.ContentCategory to contentCategory
        )
        // The event name depends on the active service through AFServiceTypeMapper.addToCartEvent,
        // so one add-to-cart is reported under a service-specific AppsFlyer event.
        clientRepository.analyticsHelper.sendAppsFlyerEventWithParams(
            AFServiceTypeMapper.addToCartEvent(configurationRepository.currentActiveService),
            map
        )
        return Resource.Success(data = Unit)
    }
}

/*
 * Sends an add or remove analytics event for one product changed on the reorder screen. It fills a
 * new parameter map from the product, the optional previous order id and total amount, the
 * currency and the active service. It then picks the event from the increase flag and always
 * returns success.
 */
package com.dorvano.market.domain.usecase.reorder

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendReorderProductUpdateEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher
) : SingleUseCase<SendReorderProductUpdateEventUseCase.Param, Unit>(ioDispatcher) {

    override suspend fun getExecutable(params: Param): Resource<Unit> {
        // Values may be null, so keys that are put unconditionally below, such as quantity and
        // price, are sent even when the product field is null.
        val analyticParams = HashMap<BaseParams, Any?>()
        val productItem = params.product
        val orderId = params.orderId
        val totalAmount = params.totalAmount
        val positionIndex = params.position
        val increase = params.increase

        analyticParams.put(CommonParams.ProductId, productItem.id)
        // The optional fields (order id, name, category ids, subcategories, total amount) are
        // added only when non-null, so a missing value leaves its key absent rather than sending
        // null.
        if (orderId != null) {
            analyticParams.put(CommonParams.PreviousOrderId, orderId)
        }
        val shortName = productItem.shortName
        shortName?.let {
            analyticParams.put(CommonParams.ProductName, shortName)
        }
        val categoryId = productItem.categoryIds
        if (categoryId != null) {
            analyticParams.put(CommonParams.ProductCategoryId, categoryId)
        }
        val subCategoryId = productItem.subCategories
        if (subCategoryId != null) {
            analyticParams.put(CommonParams.ProductSubcategoryId, subCategoryId)
        }
        if (totalAmount != null) {
            analyticParams.put(CommonParams.TotalAmount, totalAmount)
        }
        // The reported quantity is the product's own orderCount. The increase flag only chooses
        // the event name and does not change this number.
        analyticParams.put(CommonParams.ProductQuantity, productItem.orderCount)
        analyticParams.put(CommonParams.ProductPrice, productItem.price)
        analyticParams.put(CommonParams.Currency, AnalyticsEngine.getCurrencyCode())
        analyticParams.put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())
        // The position is sent exactly as the caller gives it, with no range check.
        analyticParams.put(CommonParams.Position, positionIndex)

        // If increase is true, ReorderProductAdded is sent; if it is false, ReorderProductRemoved
        // is sent.
        val event = if (increase) CommonEvents.ReorderProductAdded else CommonEvents.ReorderProductRemoved
        clientRepository.analyticsHelper.sendEventWithParams(event, analyticParams)

        return Resource.Success(Unit)
    }

    data class Param(
        val product: MarketProductBO,
        val orderId: String?,
        val totalAmount: Double?,
        val position: Int,
        val increase: Boolean
    )
}

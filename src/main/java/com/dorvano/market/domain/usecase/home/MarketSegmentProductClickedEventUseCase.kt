/*
 * Builds and sends one product-clicked analytics event for a market segment product on the
 * injected default dispatcher. invoke takes a Param with the clicked product model, active
 * service, warehouse, basket position and current order. It copies the values that are set into a
 * map keyed by analytics parameters and passes that map to AnalyticsHelper in one call. When the
 * model holds no product, nothing is sent, even if an order is present.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.util.TextUtils
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.getirtaxi.di.DefaultDispatcher
import com.zaltario.extensions.isPresent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MarketSegmentProductClickedEventUseCase @Inject constructor(val analyticsHelper: AnalyticsHelper,
@DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) {
    /**
     * The result is the value of the let block below, so it is Unit when the event was sent and
     * null when the product was missing.
     */
    suspend operator fun invoke(params: Param) = withContext(dispatcher) {
        val paramMap = HashMap<BaseParams, Any?>()
        val order = params.currentOrder
        // A null order or an empty order id leaves out both the order id and the basket id.
        if (order != null && order.id.isNotEmpty()) {
            paramMap[CommonParams.OrderId] = order.id
            // basket id is sent only if it is present
            val basketId = order.basketId
            if (basketId != null) {
                paramMap[CommonParams.BasketId] = basketId
            }
        }
        val product = params.productModel.product

        // All product parameters and the send call sit inside this block, so with a null product
        // any order entries already collected are discarded unsent.
        product?.let {
            paramMap[CommonParams.ProductId] = it.id
            // Category and subcategory id lists are left out when null or empty rather than sent
            // as empty values.
            if(!it.categoryIds.isNullOrEmpty()) {
                paramMap[CommonParams.ProductCategoryId] = it.categoryIds
            }
            if(!it.subCategories.isNullOrEmpty()) {
                paramMap[CommonParams.ProductSubcategoryId] = it.subCategories
            }

            if (params.productModel.categoryId.isPresent()) {
                paramMap[CommonParams.CategoryId] = params.productModel.categoryId
            }
            // Unlike categoryId, which only has to be present, subCategoryId is sent only when
            // TextUtils.isObjectId accepts it.
            if (TextUtils.isObjectId(params.productModel.subCategoryId)) {
                paramMap[CommonParams.SubcategoryId] = params.productModel.subCategoryId
            }
            // Final source is fixed to "list" for every event sent here.
            paramMap[MarketParams.FinalSource] = "list"
            if (params.productModel.source.isPresent()) {
                paramMap[CommonParams.Source] = params.productModel.source
            }
            paramMap[CommonParams.ProductName] = it.name
            paramMap[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()

            paramMap[CommonParams.ProductPrice] = it.price
            paramMap[CommonParams.ProductQuantity] = it.orderCount
            paramMap[MarketParams.IsHero] = params.productModel.hasWideImage
            // Reads the same product as it, so this is its favorite flag.
            paramMap[MarketParams.IsFavorited] = params.productModel.product?.isFavorite
            // Only -1 is left out; any other value, including 0, is sent as is.
            if (params.basketPosition != -1) {
                paramMap[CommonParams.BasketPosition] = params.basketPosition
            }
            paramMap[CommonParams.Position] = params.productModel.position
            paramMap[CommonParams.ServiceType] = params.currentActiveService
            if (params.warehouseId.isPresent()) {
                paramMap[MarketParams.WarehouseId] = params.warehouseId
            }
            paramMap[CommonParams.ProductType] = it.type
            // The map is built fresh on each call and is not kept after sending.
            analyticsHelper.sendEventWithParams(CommonEvents.ProductClicked, paramMap)
            Unit
        }
    }

    data class Param(
        val productModel: SegmentClickedProductEventModel,
        val currentActiveService: Int,
        val warehouseId: String?,
        val basketPosition: Int, // -1 means not in basket
        val currentOrder: GetirMergeOrderBO?
    )

    data class SegmentClickedProductEventModel(
        val categoryId: String?,
        val subCategoryId: String?,
        val product: MarketProductBO?,
        val hasWideImage: Boolean,
        val source: String?,
        val position: Int,
    )
}

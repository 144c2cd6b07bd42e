/*
 * Refreshes the in-memory basket from a current-basket API response and reports that basket to
 * analytics. updatedProductListOnMemory stops early if the basket or its product list is null.
 * Otherwise it flags ordered products for animation and gives a copy of the list to the repository
 * for the currently active service. It then sends an AppsFlyer basket event and a Firebase
 * view-cart event built from the same products.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.models.ProductModelAF
import com.dorvano.analytics.providers.appsflyer.events.MarketAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.MarketAFParams
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam.BASKET_ID
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam.CURRENCY
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam.ITEMS
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam.ITEM_BRAND
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam.ITEM_CATEGORY
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam.ITEM_ID
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam.ITEM_NAME
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam.ITEM_SERVICE_TYPE
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam.PRICE
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam.QUANTITY
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam.SERVICE_TYPE
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam.VALUE
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.domain.model.basket.response.CurrentBasketDetailResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject

class UpdateBasketProductsInMemoryUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val configurationRepository: ConfigurationRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider
) {

    /**
     * Resolved on every access, so it follows whichever service is active when the call is made.
     */
    private val mBasketRepository: BasketRepository
        get() = marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService)

    /*
     AppsFlyer Event
     */
    private fun MarketProductBO.toProductModelAF(): ProductModelAF = ProductModelAF(
        this.id,
        this.name,
        this.brand?.name,
        this.orderCount,
        this.price,
        this.type,
        this.brand?.id,
        currency = AnalyticsEngine.getCurrencyCode()
    )

    /**
     * Sends the whole list as AppsFlyer content and picks the event by active service: service
     * type 10 logs AllBasketItems and any other value logs AllGbBasketItems, with the same params
     * for both.
     */
    private fun trackAllBasketItems(currentOrderProductList: ArrayList<MarketProductBO>) {
        val products = currentOrderProductList.map { it.toProductModelAF() }
        val params = hashMapOf<AFParamsBase, Any?>().apply {
            put(MarketAFParams.ContentList, products)
            put(MarketAFParams.ServiceType, configurationRepository.currentActiveService)
            put(MarketAFParams.ContentType, "product")
        }

        if (configurationRepository.currentActiveService == 10) {
            clientRepository.analyticsHelper.trackAppsFlyerEvent(
                MarketAFEvents.AllBasketItems, params
            )
        } else
            clientRepository.analyticsHelper.trackAppsFlyerEvent(
                MarketAFEvents.AllGbBasketItems, params
            )
    }

    private fun trackViewCart(products: List<MarketProductBO>, price: Double?) {
        val activeService = configurationRepository.currentActiveService
        // An empty string is sent as the basket id when there is no current merge order.
        val basketId = mBasketRepository.currentMergeOrder?.basketId ?: ""
        // Null name, brand and category become empty strings so each item map has every key; id,
        // quantity and price pass through unchanged.
        val items = products.map { product ->
            val name = product.name ?: ""
            val brandName = product.brand?.name ?: ""
            val category = product.category ?: ""

            mapOf(
                ITEM_ID to product.id,
                ITEM_NAME to name,
                ITEM_SERVICE_TYPE to activeService,
                ITEM_BRAND to brandName,
                QUANTITY to product.orderCount,
                ITEM_CATEGORY to category,
                PRICE to product.price
            )
        }
        // VALUE is the basket total passed in by the caller and may be null.
        val params = hashMapOf(
            CURRENCY to AnalyticsEngine.getCurrencyCode(),
            BASKET_ID to basketId,
            VALUE to price,
            SERVICE_TYPE to activeService,
            ITEMS to items
        )
        clientRepository.analyticsHelper.logFirebaseEvent(
            FirebaseEvent.VIEW_CART, params
        )
    }

    suspend fun updatedProductListOnMemory(currentBasket: CurrentBasketDetailResponse) {
        val basket = currentBasket.basket ?: return
        val products = basket.products ?: return

        // Products already in the basket (orderCount above zero) are marked for cell animation;
        // this changes the response objects themselves, before any copy is taken.
        products.forEach {
            if (it.orderCount > 0)
                it.productCellAnimated = true
        }

        // In order to avoid reference copy of the product list from API
        val _products = ArrayList(products)

        // first filter available products if any
        mBasketRepository.filterAvailableProducts(ArrayList(_products))

        // Reads the list from the response again, so the AppsFlyer event carries the same product
        // objects, including the animation flags set above.
        basket.products?.let {
            trackAllBasketItems(it)
        }

        // The view-cart total is the basket amount after the basket discount, taken from the
        // response rather than summed here.
        trackViewCart(_products, basket.totalAmountWithBasketDiscount)
    }

}

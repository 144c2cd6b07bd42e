/*
 * Builds and sends the analytics events for basket activity: basket created, basket errors, and
 * products added or removed. sendProductAddRemove is the entry point for product changes. For
 * every action it sends a ProductAdded or ProductRemoved event, built by buildProductParams with
 * any extra params merged on top. For ADD only, it also sends an AppsFlyer add-to-cart event, two
 * Facebook value events and a Firebase add-to-cart event. The object keeps no state: each event
 * goes through the AnalyticsHelper passed in, and the currency code is read from AnalyticsEngine
 * on every call.
 */
package com.dorvano.market.manager.basketManager

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.appsflyer.mapper.AFServiceTypeMapper
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.MarketAFParams
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.core.domain.model.business.MarketProductBO
import org.json.JSONArray
import org.json.JSONObject

object MarketBasketManagerEventHelper {

    /**
     * Nullable strings are turned into empty strings, so those keys are always present with a
     * value; BadgeType, PromoAppliedAmount and the badge flags can still be null. OrderId holds
     * the basket id as well. BasketPosition is the product's index in productList, or -1 if it is
     * not found. Each badged promo id is set only when the action matches and the badge is newly
     * applied; otherwise it is null.
     */
    private fun buildProductParams(
        product: MarketProductBO,
        productList: List<MarketProductBO>,
        source: String?,
        action: ProductAction,
        serviceType: Int
    ): HashMap<BaseParams, Any?> {
        return hashMapOf<BaseParams, Any?>(
            CommonParams.Source to (source.orEmpty()),
            CommonParams.BasketId to (product.basketId.orEmpty()),
            CommonParams.ProductId to (product.id),
            CommonParams.ProductName to (product.name.orEmpty()),
            CommonParams.ProductCategoryId to (product.categoryIds.orEmpty()),
            CommonParams.ProductSubcategoryId to (product.subCategories.orEmpty()),
            CommonParams.ProductType to (product.type),
            CommonParams.OrderId to (product.basketId.orEmpty()),
            CommonParams.SubcategoryId to (product.subCategoryId.orEmpty()),
            CommonParams.SubCategoryName to (product.subCategory.orEmpty()),
            CommonParams.ProductQuantity to (product.orderCount),
            CommonParams.ProductPrice to (product.price),
            MarketParams.IsFavorited to (product.isFavorite),
            MarketParams.IsBadged to (product.badgeInfo != null),
            MarketParams.BadgedPromoId to (product.badgeInfo?.promoId.orEmpty()),
            MarketParams.BadgeType to product.badgeInfo?.badgeType,
            CommonParams.PromoAppliedAmount to product.promo?.promoAppliedAmount,
            CommonParams.Currency to AnalyticsEngine.getCurrencyCode(),
            CommonParams.ServiceType to (serviceType),
            CommonParams.BasketPosition to (indexOfProduct(
                product.id,
                productList.toCollection(ArrayList())
            )),
            MarketParams.IsBadgedPromoApplied to (product.badgeInfo?.isNewlyApplied),
            MarketParams.IsBadgedPromoRemoved to (product.badgeInfo?.isNewlyUnapplied),
            MarketParams.BadgedPromoIdApplied to (if (action == ProductAction.ADD && product.badgeInfo?.isNewlyApplied == true) product.badgeInfo?.promoId else null),
            MarketParams.BadgedPromoIdRemoved to (if (action == ProductAction.REMOVE && product.badgeInfo?.isNewlyApplied == true) product.badgeInfo?.promoId else null)
        )
    }

    /**
     * Linear scan that returns the first index whose product id equals productId, or -1 when there
     * is no match or the list is null. For example, ids [a, b, c] with "b" give 1.
     */
    fun indexOfProduct(
        productId: String?,
        currentOrderProducts: ArrayList<MarketProductBO>?
    ): Int {
        currentOrderProducts?.forEachIndexed { index, product ->
            if (productId == product.id)
                // Returning from inside forEachIndexed leaves indexOfProduct itself, because the
                // lambda is inlined, so the first match wins.
                return index
        }
        return -1
    }

    /**
     * Values are sent as they are, so a null basket id, client id or store id is sent as a null
     * entry.
     */
    fun sendBasketCreated(
        analyticsHelper: AnalyticsHelper,
        product: MarketProductBO,
        serviceType: Int,
        clientId: String?,
        currentStoreId: String?
    ) {
        analyticsHelper.sendEventWithParams(
            CommonEvents.BasketCreated,
            hashMapOf(
                CommonParams.BasketId to product.basketId,
                CommonParams.ServiceType to serviceType,
                CommonParams.ClientId to clientId,
                MarketParams.WarehouseId to currentStoreId,
            )
        )
    }

    fun sendBasketError(
        analyticsHelper: AnalyticsHelper,
        serviceType: Int,
        warehouseId: String?,
        product: MarketProductBO? = null,
        source: String? = null,
        errorName: String? = null,
        errorCode: Int? = null,
        errorSource: String? = null
    ) {
        // filterValues drops every null entry, so only the fields that were supplied are sent. For
        // example, a call with no product and no error details sends just ServiceType and
        // WarehouseId.
        val params: Map<BaseParams, Any?> = mapOf(
            CommonParams.BasketId to product?.basketId,
            CommonParams.ServiceType to serviceType,
            CommonParams.ProductId to product?.id,
            CommonParams.CategoryId to product?.category,
            CommonParams.SubcategoryId to product?.subCategory,
            CommonParams.ErrorName to errorName,
            CommonParams.ErrorCode to errorCode,
            CommonParams.ErrorSource to errorSource,
            CommonParams.Source to source,
            MarketParams.WarehouseId to warehouseId
        ).filterValues { it != null }

        // The filtered read-only map is copied into a HashMap before it is sent.
        analyticsHelper.sendEventWithParams(
            MarketEvents.MarketBasketError,
            HashMap(params)
        )
    }

    /**
     * The AppsFlyer event name depends on the service type, through
     * AFServiceTypeMapper.addToCartEvent.
     */
    private fun sendAppsFlyerProductEvent(
        analyticsHelper: AnalyticsHelper,
        product: MarketProductBO,
        serviceType: Int
    ) {
        // category is nullable and joined with string concatenation, so a missing part becomes the
        // text "null". For example, category "Dairy" with no subcategory gives "Dairy > null".
        val category = product.category + " > " + product.subCategory
        val params = hashMapOf<AFParamsBase, Any?>()
        params[AFParams.Price] = product.price
        params[AFParams.ContentId] = product.id
        params[MarketAFParams.ContentName] = product.name
        // Brand is given the whole brand object, while BrandId is given only its id, which is null
        // when there is no brand.
        params[MarketAFParams.Brand] = product.brand
        params[MarketAFParams.ContentType] = "product"
        params[AFParams.Currency] = AnalyticsEngine.getCurrencyCode()
        params[AFParams.Quantity] = product.orderCount
        params[MarketAFParams.BrandId] = product.brand?.id
        params[MarketAFParams.ServiceType] = serviceType
        params[MarketAFParams.ContentCategory] = category
        analyticsHelper.trackAppsFlyerEvent(AFServiceTypeMapper.addToCartEvent(serviceType), params)
    }

    /**
     * Sends VIEWED_CONTENT first and then ADDED_TO_CART, both for the same product and with the
     * same base params and value.
     */
    private fun sendFacebookCartEvents(
        analyticsHelper: AnalyticsHelper,
        product: MarketProductBO,
        serviceType: Int
    ) {

        val contentId = product.id
        val price = product.price
        val quantity = product.orderCount
        val currency = AnalyticsEngine.getCurrencyCode()

        // The event value is the unit price; quantity appears only inside the JSON content object.
        val totalPrice = price

        // Builds a single-item content array with the id, unit price and quantity.
        val productObject = JSONObject()
        productObject.put("id", contentId)
        productObject.put("item_price", price)
        productObject.put("quantity", quantity)

        val contentList = JSONArray()
        contentList.put(productObject)

        // Both Facebook calls are routed by the event service type derived from the numeric
        // serviceType.
        val eventType = EventServiceType.fromServiceType(serviceType)

        val params = mapOf<FacebookParam, Any?>(
            FacebookParam.CURRENCY to currency,
            FacebookParam.CONTENT_TYPE to "product",
            FacebookParam.CONTENT_ID to contentId,
            FacebookParam.SERVICE_TYPE to serviceType
        )
        analyticsHelper.logFacebookValueEventForService(
            FacebookEvent.VIEWED_CONTENT,
            totalPrice,
            HashMap(params),
            eventType
        )
        // plus returns a new map, so only ADDED_TO_CART gets the CONTENT array and the params sent
        // to VIEWED_CONTENT stay unchanged.
        analyticsHelper.logFacebookValueEventForService(
            FacebookEvent.ADDED_TO_CART,
            totalPrice,
            HashMap(params.plus(FacebookParam.CONTENT to contentList)),
            eventType
        )
    }

    /**
     * Logs one Firebase ADD_TO_CART event whose VALUE is the unit price and whose ITEMS list holds
     * one item map.
     */
    private fun sendFirebaseAddToCart(
        analyticsHelper: AnalyticsHelper,
        product: MarketProductBO,
        serviceType: Int
    ) {
        val params = hashMapOf<FirebaseParam, Any?>()
        params[FirebaseParam.VALUE] = product.price
        params[FirebaseParam.CURRENCY] = AnalyticsEngine.getCurrencyCode()
        params[FirebaseParam.SERVICE_TYPE] = serviceType

        // The item map's values are non-null Any, so a missing name, brand name or category is
        // sent as an empty string.
        val item: MutableMap<FirebaseParam, Any> = mutableMapOf(
            FirebaseParam.ITEM_ID to product.id,
            FirebaseParam.ITEM_NAME to (product.name ?: ""),
            FirebaseParam.ITEM_SERVICE_TYPE to serviceType,
            FirebaseParam.ITEM_BRAND to (product.brand?.name ?: ""),
            FirebaseParam.QUANTITY to product.orderCount,
            FirebaseParam.ITEM_CATEGORY to (product.category ?: ""),
            FirebaseParam.PRICE to product.price
        )
        params[FirebaseParam.ITEMS] = listOf(item)

        analyticsHelper.logFirebaseEvent(FirebaseEvent.ADD_TO_CART, params)
    }

    fun sendProductAddRemove(
        analyticsHelper: AnalyticsHelper,
        product: MarketProductBO,
        productList: List<MarketProductBO>,
        serviceType: Int,
        source: String?,
        action: ProductAction,
        extraParams: HashMap<BaseParams, Any?>? = null,
    ) {
        // Both actions send the add or remove event; only ADD also sends the AppsFlyer, Facebook
        // and Firebase cart events, in that order.
        when (action) {
            ProductAction.ADD -> {
                sendProductEvent(
                    analyticsHelper,
                    product,
                    productList,
                    source,
                    ProductAction.ADD,
                    serviceType,
                    extraParams
                )
                sendAppsFlyerProductEvent(analyticsHelper, product, serviceType)
                sendFacebookCartEvents(analyticsHelper, product, serviceType)
                sendFirebaseAddToCart(analyticsHelper, product, serviceType)
            }

            // REMOVE sends no AppsFlyer, Facebook or Firebase event.
            ProductAction.REMOVE -> {
                sendProductEvent(
                    analyticsHelper,
                    product,
                    productList,
                    source,
                    action,
                    serviceType,
                    extraParams
                )
            }
        }
    }

    private fun sendProductEvent(
        analyticsHelper: AnalyticsHelper,
        product: MarketProductBO,
        productList: List<MarketProductBO>,
        source: String?,
        action: ProductAction,
        serviceType: Int,
        extraParams: HashMap<BaseParams, Any?>?
    ) {
        // extraParams are merged after the built params, so an extra key replaces a built value
        // with the same key. For example, an extra Source overrides the source argument.
        val params = buildProductParams(product, productList, source, action, serviceType)
        extraParams?.let { params.putAll(it) }
        // action picks the event name, and the same params map is sent for both actions.
        when (action) {
            ProductAction.ADD -> {
                analyticsHelper.sendEventWithParams(CommonEvents.ProductAdded, params)
            }

            ProductAction.REMOVE -> {
                analyticsHelper.sendEventWithParams(CommonEvents.ProductRemoved, params)
            }
        }
    }
}

/*
 * Builds and sends analytics events for food ordering. Each public method takes order, product,
 * restaurant or delivery data, flattens it into a HashMap and hands that map to one call on the
 * injected AnalyticsHelper. The map is keyed by BaseParams, or by AFParamsBase for the AppsFlyer
 * add-to-cart event. Most builders share the same block that copies EventFields delivery data into
 * the map, where each available delivery type with value 2 or 1 fills its own set of min-basket,
 * ETA and above-min-basket keys. Overloads such as trackProductEventFromProduct and the first
 * sendProductEvent take ids, price, cuisine and an option count from calculateNumberOfOptions out
 * of a FoodProductBO and delegate to a wider method. No state is kept between calls; each method
 * builds a fresh map, and since a later write to a key replaces an earlier one, the order of
 * assignments decides which value is sent.
 */
package com.dorvano.food.analytics

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.models.SuggestionProductModel
import com.dorvano.analytics.providers.appsflyer.events.FoodAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.FoodAFParams
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.util.Enums
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.domain.model.EventFields
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO
import javax.inject.Inject

/**
 * Holds no state of its own: analyticsHelper receives every finished map, and currency is read
 * from the static AnalyticsEngine.getCurrencyCode() each time an event is built.
 */
class OrderAnalytics @Inject constructor(
    val analyticsHelper: AnalyticsHelper
) {

    /**
     * Returns a map with ServiceType, DeviceType and, when present, Source, then lays the caller's
     * pairs over it; because putAll runs last, a caller pair with the same key wins, e.g. passing
     * CommonParams.ServiceType to 5 sends 5 instead of 2.
     */
    fun buildBaseParams(
        source: String?,
        parameters: Array<out Pair<BaseParams, Any>>
    ): HashMap<BaseParams, Any?> {
        val params = HashMap<BaseParams, Any?>()

        // ServiceType is the literal 2 here, while most other builders use the EventServiceType
        // constant; the two are not tied together in this code.
        params[CommonParams.ServiceType] = 2
        params[CoreParams.DeviceType] = CommonCons.Android.value

        // When isPresent() is false for source, the Source key is left out of the map rather than
        // stored as null.
        if (source.isPresent()) {
            params[CommonParams.Source] = source
        }

        // Uses the Kotlin putAll overload for an array of pairs; pairs are applied in order, so a
        // key repeated in parameters keeps its last value.
        params.putAll(parameters)
        return params
    }

    /**
     * Adapts a FoodProductBO for trackProductEvent: the id comes from getRealId(), the price from
     * uniquePrice, the cuisine from cuisine, and the option count from calculateNumberOfOptions
     * over the product's option categories; no order id is sent on this path.
     */
    fun trackProductEventFromProduct(
        restaurantId: String?, product: FoodProductBO, totalPriceAmount: Double?, lastProductQuantity: Int, page: String,
        eventFields: EventFields?, event: BaseEvents
    ) {
        trackProductEvent(
            restaurantId,
            product.getRealId(),
            product.name,
            product.uniquePrice,
            product.cuisine,
            totalPriceAmount,
            calculateNumberOfOptions(product.optionCategories),
            lastProductQuantity,
            page,
            eventFields,
            event
        )
    }

    /**
     * Sends a product-level event of the caller's event type; every argument key is written even
     * when its value is null, so a null argument appears as a key with a null value, and
     * EventFields data is added only when eventFields is non-null.
     */
    fun trackProductEvent(
        restaurantId: String?,
        productId: String?,
        productName: String?,
        productPrice: Double,
        productCuisineId: String?,
        totalPriceAmount: Double?,
        numberOfOptions: Int?,
        lastProductQuantity: Int,
        page: String,
        eventFields: EventFields?,
        event: BaseEvents
    ) {
        val params: HashMap<BaseParams, Any?> = HashMap()

        params[CommonParams.RestaurantId] = restaurantId
        params[CommonParams.ProductId] = productId
        params[CommonParams.ProductName] = productName
        params[CommonParams.ProductPrice] = productPrice
        params[CommonParams.CuisineId] = productCuisineId
        params[FoodParams.NumberOfOptions] = numberOfOptions
        params[PaymentParams.CartAmount] = totalPriceAmount
        params[CommonParams.Page] = page

        // Shared delivery block: DeliveryType takes deliveryTypeCode as it comes, and
        // AvailableDeliveryType lists every deliveryTypeValue. Each entry of type 2 or 1 then
        // fills its own keys, while an entry of any other type only shows up in that list.
        if (eventFields != null) {
            params[CommonParams.DeliveryType] = eventFields.deliveryTypeCode
            // Example: entries of types 1 and 2 map to the list [1, 2]; a null list stores null
            // under the key.
            params[FoodParams.AvailableDeliveryType] =
                eventFields.availableDeliveryTypesList?.map { it.deliveryTypeValue }
            // Entries are visited in list order, so if two entries share a type, the later one's
            // non-null values replace the earlier ones, while a null value leaves the earlier one
            // in place.
            eventFields.availableDeliveryTypesList?.forEach {
                if (it.deliveryTypeValue == 2) {
                    // Each value is written only when non-null; the min-basket value is converted
                    // to Double, while ETA and above-min values are stored as they come.
                    it.minBasketSizeValue?.let { value ->
                        params[FoodParams.RestaurantMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        params[FoodParams.RestaurantETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        params[FoodParams.RestaurantAboveMinBasketValue] = value
                    }
                } else if (it.deliveryTypeValue == 1) {
                    // Type 1 entries write the same three kinds of values into a separate set of
                    // keys, so entries of types 1 and 2 never overwrite each other.
                    it.minBasketSizeValue?.let { value ->
                        params[FoodParams.GetirMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        params[FoodParams.GetirETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        params[FoodParams.GetirAboveMinBasketValue] = value
                    }
                }
            }
            // Fee amounts are converted to Double and the discount reason code to Int; each key is
            // absent when its value is null.
            eventFields.deliveryFeeAmount?.let { value ->
                params[CommonParams.DeliveryFee] = value.toDouble()
            }

            eventFields.discountedFeeValue?.let { value ->
                params[CommonParams.DiscountedDeliveryFee] = value.toDouble()
            }

            eventFields.discountReasonCode?.let { value ->
                params[CommonParams.DeliveryFeeDiscountReason] = value.toInt()
            }

            params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
            params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value

        }

        // Written outside the eventFields check so that ServiceType and Currency are sent even
        // when eventFields is null; they replace the same values set inside the block.
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        // ProductQuantity is the caller's last quantity, written outside every check so it is
        // always present.
        params[CommonParams.ProductQuantity] = lastProductQuantity
        analyticsHelper.sendEventWithParams(event, params)
    }

    // Counts the options of every category plus the options of their nested categories
    fun calculateNumberOfOptions(optionCategories: ArrayList<FoodProductOptionCategoryBO>?): Int {
        // Example: one category with options a1 and a2, where a1 holds a nested category with
        // three options, gives 2 + 3 = 5; options nested below that second level add nothing.
        var numberOfOptions = 0
        // A null category list, or a null options list at either level, adds 0, so a null input
        // returns 0.
        if (optionCategories != null) {
            for (optionCategory in optionCategories) {
                val options = optionCategory.options
                if (options != null) {
                    for (option in options) {
                        // Each top-level option counts once before its nested categories are
                        // walked.
                        numberOfOptions++
                        val nestedOptionCategories = option.optionCategories
                        if (nestedOptionCategories != null) {
                            for (nestedOptionCategory in nestedOptionCategories) {
                                val nestedOptions = nestedOptionCategory.options
                                if (nestedOptions != null) {
                                    for (nestedOption in nestedOptions) {
                                        // Each nested option adds one; only how many there are
                                        // matters, not their content.
                                        numberOfOptions++
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return numberOfOptions
    }

    /**
     * Sends the AppsFlyer add-to-cart event through trackAppsFlyerEvent instead of
     * sendEventWithParams, using AFParamsBase keys; product and restaurant values are stored even
     * when null.
     */
    fun sendAddToCartEvent(
        foodProductId: String?,
        foodProductName: String?, restaurantId: String?,
        restaurantName: String?, initialProductPrice: Double?
    ) {
        val eventParams = HashMap<AFParamsBase, Any?>()

        // Price is the initial product price passed in; nothing here scales it by quantity.
        eventParams[AFParams.Price] = initialProductPrice
        eventParams[AFParams.ContentId] = foodProductId
        eventParams[FoodAFParams.ContentName] = foodProductName
        eventParams[FoodAFParams.BrandId] = restaurantId
        eventParams[FoodAFParams.Brand] = restaurantName

        // ServiceType is the literal 2, and Quantity is always 1, whatever the cart holds.
        eventParams[AFParams.ServiceType] = 2
        eventParams[AFParams.Currency] = AnalyticsEngine.getCurrencyCode()
        eventParams[AFParams.Quantity] = 1

        analyticsHelper.trackAppsFlyerEvent(FoodAFEvents.FoodAddToCart, eventParams)
    }

    /**
     * Builds the product-detail event from the whole order rather than one product. Order keys
     * come only from a non-null order and delivery keys only from a non-null eventFields, while
     * ServiceType, Currency and the ProductDetail page name are always added.
     */
    fun sendProductDetailViewedEvent(
        order: FoodOrderBO?,
        eventFields: EventFields?,
        event: BaseEvents
    ) {
        val params = HashMap<BaseParams, Any?>()

        // Every step inside needs a non-null order; with a null order, none of OrderId,
        // RestaurantId, CuisineId, CartAmount or the product keys is written.
        order?.let { safeOrder ->
            params[CommonParams.OrderId] = safeOrder.id

            // RestaurantId and CuisineId need a non-null restaurant; CuisineId holds the list of
            // the restaurant's cuisine ids, not a single id.
            safeOrder.restaurant?.let { safeRestaurant ->
                params[CommonParams.RestaurantId] = safeRestaurant.id
                safeRestaurant.cuisines?.let { cuisines ->
                    params[CommonParams.CuisineId] = cuisines.map { it.id }
                }
            }

            params[PaymentParams.CartAmount] = safeOrder.totalPriceAmount
            // The product keys are parallel lists in the order of products, and a null entry gives
            // a null id and name.
            safeOrder.products?.let { products ->
                params[CommonParams.ProductId] = products.map { it?.getRealId() }
                params[CommonParams.ProductName] = products.map { it?.name }

                // Each price is the product's price divided by the number of entries in products,
                // null entries included; prices 30 and 10 across two entries give [15.0, 5.0], and
                // a null entry gives 0.0.
                params[CommonParams.ProductPrice] =
                    products.map { if (it != null) it.price / products.size else 0.0 }

                // Sums the counts, treating a null product as 0: counts 2 and 1 plus a null entry
                // give 3.
                params[CommonParams.ProductQuantity] =
                    products.sumOf { it?.count ?: 0 }
            }
        }

        // Uses the same delivery mapping as trackProductEvent, but here the whole mapping is
        // skipped when eventFields is null.
        eventFields?.let { safeEventFields ->
            params[CommonParams.DeliveryType] = safeEventFields.deliveryTypeCode
            params[FoodParams.AvailableDeliveryType] =
                safeEventFields.availableDeliveryTypesList?.map { it.deliveryTypeValue }

            safeEventFields.availableDeliveryTypesList?.forEach {
                if (it.deliveryTypeValue == 2) {
                    it.minBasketSizeValue?.let { value ->
                        params[FoodParams.RestaurantMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        params[FoodParams.RestaurantETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        params[FoodParams.RestaurantAboveMinBasketValue] = value
                    }
                } else if (it.deliveryTypeValue == 1) {
                    it.minBasketSizeValue?.let { value ->
                        params[FoodParams.GetirMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        params[FoodParams.GetirETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        params[FoodParams.GetirAboveMinBasketValue] = value
                    }
                }
            }

            safeEventFields.deliveryFeeAmount?.let { value ->
                params[CommonParams.DeliveryFee] = value.toDouble()
            }

            safeEventFields.discountedFeeValue?.let { value ->
                params[CommonParams.DiscountedDeliveryFee] = value.toDouble()
            }

            safeEventFields.discountReasonCode?.let { value ->
                params[CommonParams.DeliveryFeeDiscountReason] = value.toInt()
            }
        }

        // Written after both blocks so that these three keys are present for any input.
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        params[CommonParams.Page] = CommonScreens.ProductDetail.screenName
        analyticsHelper.sendEventWithParams(event, params)
    }

    /**
     * Uses the same order and delivery mapping as sendProductDetailViewedEvent, with the Basket
     * page name. Currency is set only inside the eventFields block, so a null eventFields sends no
     * Currency key.
     */
    fun sendBasketViewedEvent(
        order: FoodOrderBO?,
        eventFields: EventFields?,
        event: BaseEvents
    ) {
        val params = HashMap<BaseParams, Any?>()

        order?.let { safeOrder ->
            params[CommonParams.OrderId] = safeOrder.id

            safeOrder.restaurant?.let { safeRestaurant ->
                params[CommonParams.RestaurantId] = safeRestaurant.id
                safeRestaurant.cuisines?.let { cuisines ->
                    params[CommonParams.CuisineId] = cuisines.map { it.id }
                }
            }

            params[PaymentParams.CartAmount] = safeOrder.totalPriceAmount

            safeOrder.products?.let { products ->
                params[CommonParams.ProductId] = products.map { it?.getRealId() }
                params[CommonParams.ProductName] = products.map { it?.name }

                // Same per-entry division as in the product-detail event: a price of 12 among
                // three entries is sent as 4.0.
                params[CommonParams.ProductPrice] =
                    products.map { if (it != null) it.price / products.size else 0.0 }

                params[CommonParams.ProductQuantity] =
                    products.sumOf { it?.count ?: 0 }
            }
        }

        eventFields?.let { safeEventFields ->
            params[CommonParams.DeliveryType] = safeEventFields.deliveryTypeCode
            params[FoodParams.AvailableDeliveryType] =
                safeEventFields.availableDeliveryTypesList?.map { it.deliveryTypeValue }
            safeEventFields.availableDeliveryTypesList?.forEach {
                if (it.deliveryTypeValue == 2) {
                    it.minBasketSizeValue?.let { value ->
                        params[FoodParams.RestaurantMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        params[FoodParams.RestaurantETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        params[FoodParams.RestaurantAboveMinBasketValue] = value
                    }
                } else if (it.deliveryTypeValue == 1) {
                    it.minBasketSizeValue?.let { value ->
                        params[FoodParams.GetirMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        params[FoodParams.GetirETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        params[FoodParams.GetirAboveMinBasketValue] = value
                    }
                }
            }

            safeEventFields.deliveryFeeAmount?.let { value ->
                params[CommonParams.DeliveryFee] = value.toDouble()
            }

            safeEventFields.discountedFeeValue?.let { value ->
                params[CommonParams.DiscountedDeliveryFee] = value.toDouble()
            }

            safeEventFields.discountReasonCode?.let { value ->
                params[CommonParams.DeliveryFeeDiscountReason] = value.toInt()
            }

            // Currency is added only here, inside the eventFields block.
            params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        }

        // ServiceType and the Basket page name are sent whatever the inputs.
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        params[CommonParams.Page] = CommonScreens.Basket.screenName

        analyticsHelper.sendEventWithParams(event, params)
    }

    /**
     * Reports a screen view rather than an event: the Basket screen with the food service-type
     * value, through sendScreenWithService.
     */
    fun sendBasketScreenEvent(
    ) {
        // The screen constant is fully qualified.
        analyticsHelper.sendScreenWithService(
            com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens.Basket,
            EventServiceType.SERVICE_GETIR_FOOD.value
        )
    }

    /**
     * Sends the fixed CommonEvents.CartViewed event with the same order and delivery mapping as
     * sendBasketViewedEvent, plus banner, suggestion and cart-source keys. No Page key is written,
     * and Currency again depends on eventFields being non-null.
     */
    fun sendCartViewedEvent(
        order: FoodOrderBO?,
        eventFields: EventFields?,
        bannerPosition: String?,
        suggestedProductList: List<String>?,
        cartSource: String?
    ) {
        val params = HashMap<BaseParams, Any?>()

        order?.let { safeOrder ->
            params[CommonParams.OrderId] = safeOrder.id

            safeOrder.restaurant?.let { safeRestaurant ->
                params[CommonParams.RestaurantId] = safeRestaurant.id
                safeRestaurant.cuisines?.let { cuisines ->
                    params[CommonParams.CuisineId] = cuisines.map { it.id }
                }
            }

            params[PaymentParams.CartAmount] = safeOrder.totalPriceAmount

            safeOrder.products?.let { products ->
                params[CommonParams.ProductId] = products.map { it?.getRealId() }
                params[CommonParams.ProductName] = products.map { it?.name }

                params[CommonParams.ProductPrice] =
                    products.map { if (it != null) it.price / products.size else 0.0 }

                params[CommonParams.ProductQuantity] =
                    products.sumOf { it?.count ?: 0 }
            }
        }

        eventFields?.let { safeEventFields ->
            params[CommonParams.DeliveryType] = safeEventFields.deliveryTypeCode
            params[FoodParams.AvailableDeliveryType] =
                safeEventFields.availableDeliveryTypesList?.map { it.deliveryTypeValue }

            safeEventFields.availableDeliveryTypesList?.forEach {
                if (it.deliveryTypeValue == 2) {
                    it.minBasketSizeValue?.let { value ->
                        params[FoodParams.RestaurantMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        params[FoodParams.RestaurantETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        params[FoodParams.RestaurantAboveMinBasketValue] = value
                    }
                } else if (it.deliveryTypeValue == 1) {
                    it.minBasketSizeValue?.let { value ->
                        params[FoodParams.GetirMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        params[FoodParams.GetirETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        params[FoodParams.GetirAboveMinBasketValue] = value
                    }
                }
            }

            safeEventFields.deliveryFeeAmount?.let { value ->
                params[CommonParams.DeliveryFee] = value.toDouble()
            }

            safeEventFields.discountedFeeValue?.let { value ->
                params[CommonParams.DiscountedDeliveryFee] = value.toDouble()
            }

            safeEventFields.discountReasonCode?.let { value ->
                params[CommonParams.DeliveryFeeDiscountReason] = value.toInt()
            }

            params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        }

        // BannerSeen is true exactly when bannerPosition is non-null, and BannerPosition is added
        // only in that case, so a null position sends BannerSeen false and no position key.
        params[CommonParams.BannerSeen] = bannerPosition != null
        if (bannerPosition != null) {
            params[CommonParams.BannerPosition] = bannerPosition
        }
        // A null suggestedProductList is sent as the Int 0, so the key holds either a list of
        // strings or 0.
        params[FoodParams.SuggestedProductList] = suggestedProductList ?: 0
        // CartSource is stored even when null.
        params[FoodParams.CartSource] = cartSource

        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.sendEventWithParams(CommonEvents.CartViewed, params)
    }

    /**
     * Sends CommonEvents.DeliveryTypeChanged. Ids and cart amount arrive as separate arguments,
     * and from eventFields only the available types, per-type values and fees are read, not
     * deliveryTypeCode.
     */
    fun sendDeliveryTypeChangedEvent(
        orderId: String?,
        restaurantId: String?,
        totalPriceAmount: Double?,
        eventFields: EventFields?,
        previousPosition: Int?,
        currentDeliveryType: Int?,
        deliveryTypeChangeMedium: String?,
        page: String
    ) {
        val params = HashMap<BaseParams, Any?>()

        // OrderId is left out unless isPresent() holds, while RestaurantId and CartAmount are
        // stored even when null.
        if (orderId.isPresent()) {
            params[CommonParams.OrderId] = orderId
        }

        params[CommonParams.RestaurantId] = restaurantId
        params[PaymentParams.CartAmount] = totalPriceAmount

        eventFields?.let { safeEventFields ->
            val availableDeliveryTypeList =
                safeEventFields.availableDeliveryTypesList?.map { it.deliveryTypeValue }
            // AvailableDeliveryType is left out when the mapped list is null or empty, whereas the
            // other builders store the list, or null, as it is.
            if (!availableDeliveryTypeList.isNullOrEmpty()) {
                params[FoodParams.AvailableDeliveryType] = availableDeliveryTypeList
            }

            safeEventFields.availableDeliveryTypesList?.forEach {
                if (it.deliveryTypeValue == 2) {
                    it.minBasketSizeValue?.let { value ->
                        params[FoodParams.RestaurantMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        params[FoodParams.RestaurantETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        params[FoodParams.RestaurantAboveMinBasketValue] = value
                    }
                } else if (it.deliveryTypeValue == 1) {
                    it.minBasketSizeValue?.let { value ->
                        params[FoodParams.GetirMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        params[FoodParams.GetirETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        params[FoodParams.GetirAboveMinBasketValue] = value
                    }
                }
            }

            safeEventFields.deliveryFeeAmount?.let { value ->
                params[CommonParams.DeliveryFee] = value.toDouble()
            }

            safeEventFields.discountedFeeValue?.let { value ->
                params[CommonParams.DiscountedDeliveryFee] = value.toDouble()
            }

            safeEventFields.discountReasonCode?.let { value ->
                params[CommonParams.DeliveryFeeDiscountReason] = value.toInt()
            }

            params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        }

        // A null previousPosition is sent as 0.
        params[CommonParams.PreviousPosition] = previousPosition ?: 0
        // DeliveryType here is the newly chosen type passed in, not
        // eventFields.deliveryTypeCode, and it is written even when null.
        params[CommonParams.DeliveryType] = currentDeliveryType
        // DeliveryTypeChangeMedium is stored even when null, and Page is the caller's value.
        params[CommonParams.DeliveryTypeChangeMedium] = deliveryTypeChangeMedium
        params[CommonParams.Page] = page

        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.sendEventWithParams(CommonEvents.DeliveryTypeChanged, params)
    }

    /**
     * Sends CommonEvents.ProductClicked with the new count as ProductQuantity and the initial
     * price as ProductPrice; no delivery data is added.
     */
    fun sendProductClickedEvent(
        orderId: String?, restaurantId: String?,
        foodProductId: String, newCount: Int, initialProductPrice: Double
    ) {
        val eventParams = HashMap<BaseParams, Any?>()
        // OrderId and RestaurantId may be null and are then stored as null values.
        eventParams[CommonParams.OrderId] = orderId
        eventParams[CommonParams.RestaurantId] = restaurantId
        eventParams[CommonParams.ProductId] = foodProductId
        eventParams[CommonParams.ProductQuantity] = newCount
        eventParams[CommonParams.ProductPrice] = initialProductPrice
        eventParams[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        eventParams[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.sendEventWithParams(CommonEvents.ProductClicked, eventParams)
    }

    /**
     * Resolves a FoodProductBO and an optional order into the flat overload below. With a null
     * order, orderId, restaurantId and totalPriceAmount are passed as null, and the option count
     * comes from calculateNumberOfOptions.
     */
    fun sendProductEvent(
        order: FoodOrderBO?,
        product: FoodProductBO,
        productQuantity: Int?,
        page: String,
        basketPosition: Int,
        previousQuantity: Int,
        eventFields: EventFields?,
        baseEvents: BaseEvents,
        source: String? = null,
        sourceDetail: String? = null
    ) {
        // Named arguments keep this call matched to the overload's parameters, whose order differs
        // from this method's.
        sendProductEvent(
            orderId = order?.id,
            restaurantId = order?.restaurant?.id,
            productId = product.getRealId(),
            productName = product.name,
            productQuantity = productQuantity,
            page = page,
            totalPriceAmount = order?.totalPriceAmount,
            productPrice = product.uniquePrice,
            productCuisineId = product.cuisine,
            numberOfOptions = calculateNumberOfOptions(product.optionCategories),
            basketPosition = basketPosition,
            previousQuantity = previousQuantity,
            eventFields = eventFields,
            baseEvents = baseEvents,
            source = source,
            sourceDetail = sourceDetail
        )
    }

    /**
     * Sends the given event with product, cart and basket-position keys. Source and sourceDetail
     * are added only when isPresent() holds, while every other argument is stored even when null.
     */
    fun sendProductEvent(
        orderId: String?,
        restaurantId: String?,
        productId: String?,
        productName: String?,
        productQuantity: Int?,
        numberOfOptions: Int?,
        productPrice: Double?,
        productCuisineId: String?,
        page: String,
        previousQuantity: Int,
        totalPriceAmount: Double?,
        basketPosition: Int,
        eventFields: EventFields?,
        baseEvents: BaseEvents,
        source: String? = null,
        sourceDetail: String? = null
    ) {
        val eventParams = HashMap<BaseParams, Any?>()
        eventParams[CommonParams.OrderId] = orderId
        eventParams[CommonParams.RestaurantId] = restaurantId
        eventParams[CommonParams.ProductId] = productId
        eventParams[CommonParams.ProductName] = productName
        eventParams[CommonParams.CuisineId] = productCuisineId
        eventParams[PaymentParams.CartAmount] = totalPriceAmount
        eventParams[CommonParams.ProductQuantity] = productQuantity
        eventParams[CommonParams.ProductPrice] = productPrice
        eventParams[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        // BasketPosition and PreviousQuantity are plain Ints, so these keys never hold null.
        eventParams[CommonParams.BasketPosition] = basketPosition
        eventParams[FoodParams.NumberOfOptions] = numberOfOptions
        eventParams[FoodParams.PreviousQuantity] = previousQuantity
        if (source.isPresent()) {
            eventParams[CommonParams.Source] = source
        }

        if (sourceDetail.isPresent()) {
            eventParams[CommonParams.SourceDetail] = sourceDetail
        }
        // The Currency and ServiceType writes inside this block are matched by the unconditional
        // writes before and after it, so both keys are sent whether or not eventFields is null.
        if (eventFields != null) {
            eventParams[CommonParams.DeliveryType] = eventFields.deliveryTypeCode
            eventParams[FoodParams.AvailableDeliveryType] =
                eventFields.availableDeliveryTypesList
                    ?.map { it.deliveryTypeValue }

            eventFields.availableDeliveryTypesList?.forEach {
                if (it.deliveryTypeValue == 2) {
                    it.minBasketSizeValue?.let { value ->
                        eventParams[FoodParams.RestaurantMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        eventParams[FoodParams.RestaurantETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        eventParams[FoodParams.RestaurantAboveMinBasketValue] = value
                    }
                } else if (it.deliveryTypeValue == 1) {
                    it.minBasketSizeValue?.let { value ->
                        eventParams[FoodParams.GetirMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        eventParams[FoodParams.GetirETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        eventParams[FoodParams.GetirAboveMinBasketValue] = value
                    }
                }
            }

            eventFields.deliveryFeeAmount?.let { value ->
                eventParams[CommonParams.DeliveryFee] = value.toDouble()
            }

            eventFields.discountedFeeValue?.let { value ->
                eventParams[CommonParams.DiscountedDeliveryFee] = value.toDouble()
            }

            eventFields.discountReasonCode?.let { value ->
                eventParams[CommonParams.DeliveryFeeDiscountReason] = value.toInt()
            }

            eventParams[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
            eventParams[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        }

        // Page and ServiceType are written last, so they are present with or without eventFields.
        eventParams[CommonParams.Page] = page
        eventParams[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value

        analyticsHelper.sendEventWithParams(baseEvents, eventParams)
    }

    /**
     * Builds a FoodEvents event from a dashboard restaurant and an optional product. The cart and
     * product keys are written only when restaurant is non-null, even though totalPriceAmount
     * itself is a plain Double.
     */
    fun sendFoodEvent(
        restaurant: DashboardItemBO?,
        totalPriceAmount: Double,
        basketPosition: Int,
        product: FoodProductBO?, numberOfOptions: Int?,
        eventFields: EventFields?, bannerPosition: String?,
        suggestedProductList: List<String>?,
        event: FoodEvents
    ) {
        val params = HashMap<BaseParams, Any?>()

        restaurant?.let { safeRestaurant ->
            params[CommonParams.RestaurantId] = safeRestaurant.id
            safeRestaurant.cuisines?.let { cuisines ->
                params[CommonParams.CuisineId] = cuisines.map { it.id }
            }

            params[PaymentParams.CartAmount] = totalPriceAmount

            // With a null product, the product keys are stored as null values; ProductPrice here
            // is uniquePriceText, the product's price text, rather than a numeric price.
            params[CommonParams.ProductId] = product?.getRealId()
            params[CommonParams.ProductName] = product?.name
            params[CommonParams.ProductPrice] = product?.uniquePriceText
            params[CommonParams.ProductQuantity] = product?.count
        }

        eventFields?.let { safeEventFields ->
            params[CommonParams.DeliveryType] = safeEventFields.deliveryTypeCode
            params[FoodParams.AvailableDeliveryType] =
                safeEventFields.availableDeliveryTypesList?.map { it.deliveryTypeValue }

            safeEventFields.availableDeliveryTypesList?.forEach {
                if (it.deliveryTypeValue == 2) {
                    it.minBasketSizeValue?.let { value ->
                        params[FoodParams.RestaurantMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        params[FoodParams.RestaurantETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        params[FoodParams.RestaurantAboveMinBasketValue] = value
                    }
                } else if (it.deliveryTypeValue == 1) {
                    it.minBasketSizeValue?.let { value ->
                        params[FoodParams.GetirMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        params[FoodParams.GetirETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        params[FoodParams.GetirAboveMinBasketValue] = value
                    }
                }
            }

            safeEventFields.deliveryFeeAmount?.let { value ->
                params[CommonParams.DeliveryFee] = value.toDouble()
            }

            safeEventFields.discountedFeeValue?.let { value ->
                params[CommonParams.DiscountedDeliveryFee] = value.toDouble()
            }

            safeEventFields.discountReasonCode?.let { value ->
                params[CommonParams.DeliveryFeeDiscountReason] = value.toInt()
            }

            // Currency is added only when eventFields is non-null.
            params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        }

        params[CommonParams.BannerSeen] = bannerPosition != null
        if (bannerPosition != null) {
            params[CommonParams.BannerPosition] = bannerPosition
        }
        // Unlike sendCartViewedEvent, a null suggestedProductList leaves the key out instead of
        // sending 0.
        suggestedProductList?.let {
            params[FoodParams.SuggestedProductList] = it
        }
        // NumberOfOptions and BasketPosition are written regardless of restaurant, and
        // NumberOfOptions may be null.
        params[FoodParams.NumberOfOptions] = numberOfOptions
        params[CommonParams.BasketPosition] = basketPosition

        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.sendEventWithParams(event, params)
    }

    /**
     * Sends CommonEvents.ProductRemoved. Product values come from the arguments but are written
     * only when order is non-null, while Currency, Page, NumberOfOptions and ProductQuantity are
     * always added.
     */
    fun sendProductRemovedEvent(
        order: FoodOrderBO?,
        eventFields: EventFields?,
        numberOfOptions: Int?,
        productCuisineId: String?,
        productId: String?,
        productName: String?,
        productPrice: Double?,
        totalPriceAmount: Double?,
        lastProductQuantity: Int,
        page: String
    ) {
        val eventParams = HashMap<BaseParams, Any?>()
        order?.let { safeOrder ->
            eventParams[CommonParams.OrderId] = safeOrder.id
            // CuisineId starts as the product's cuisine id and is replaced by the restaurant's
            // list of cuisine ids when restaurant and its cuisines are non-null; product cuisine A
            // with restaurant cuisines B and C sends [B, C].
            eventParams[CommonParams.CuisineId] = productCuisineId

            safeOrder.restaurant?.let { safeRestaurant ->
                eventParams[CommonParams.RestaurantId] = safeRestaurant.id
                safeRestaurant.cuisines?.let { cuisines ->
                    eventParams[CommonParams.CuisineId] = cuisines.map { it.id }
                }
            }

            // CartAmount uses the totalPriceAmount argument, not the order's own amount.
            eventParams[PaymentParams.CartAmount] = totalPriceAmount

            eventParams[CommonParams.ProductId] = productId
            eventParams[CommonParams.ProductName] = productName
            eventParams[CommonParams.ProductPrice] = productPrice
        }

        eventFields?.let { safeEventFields ->
            eventParams[CommonParams.DeliveryType] = safeEventFields.deliveryTypeCode
            eventParams[FoodParams.AvailableDeliveryType] =
                safeEventFields.availableDeliveryTypesList?.map { it.deliveryTypeValue }

            safeEventFields.availableDeliveryTypesList?.forEach {
                if (it.deliveryTypeValue == 2) {
                    it.minBasketSizeValue?.let { value ->
                        eventParams[FoodParams.RestaurantMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        eventParams[FoodParams.RestaurantETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        eventParams[FoodParams.RestaurantAboveMinBasketValue] = value
                    }
                } else if (it.deliveryTypeValue == 1) {
                    it.minBasketSizeValue?.let { value ->
                        eventParams[FoodParams.GetirMinBasketValue] = value.toDouble()
                    }

                    it.estimatedDeliveryDurationValue?.let { value ->
                        eventParams[FoodParams.GetirETA] = value
                    }

                    it.basketAboveMstValue?.let { value ->
                        eventParams[FoodParams.GetirAboveMinBasketValue] = value
                    }
                }
            }

            safeEventFields.deliveryFeeAmount?.let { value ->
                eventParams[CommonParams.DeliveryFee] = value.toDouble()
            }

            safeEventFields.discountedFeeValue?.let { value ->
                eventParams[CommonParams.DiscountedDeliveryFee] = value.toDouble()
            }

            safeEventFields.discountReasonCode?.let { value ->
                eventParams[CommonParams.DeliveryFeeDiscountReason] = value.toInt()
            }
        }

        // These keys are written outside both blocks, so a null order or eventFields still sends
        // them.
        eventParams[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        eventParams[CommonParams.Page] = page
        eventParams[FoodParams.NumberOfOptions] = numberOfOptions
        eventParams[CommonParams.ProductQuantity] = lastProductQuantity

        eventParams[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.sendEventWithParams(CommonEvents.ProductRemoved, eventParams)
    }

    /**
     * Sends FoodEvents.RecommendationListViewed for the Basket screen; every key is written even
     * when order is null, and the order-based values are then null.
     */
    fun sendRecommendationListViewedEvent(order: FoodOrderBO?) {
        val params = HashMap<BaseParams, Any?>()

        params[CommonParams.OrderId] = order?.id
        params[CommonParams.RestaurantId] = order?.restaurant?.id
        // CuisineId is built from each product's cuisine, giving one entry per product, duplicates
        // included, rather than the restaurant's cuisines.
        params[CommonParams.CuisineId] = order?.products?.map { it?.cuisine }
        params[CommonParams.Page] = CommonScreens.Basket.screenName
        // Page and Source both carry the Basket screen name, and BannerPosition is always the
        // BOTTOM value.
        params[CommonParams.Source] = CommonScreens.Basket.screenName

        params[PaymentParams.CartAmount] = order?.totalPriceAmount
        params[CommonParams.BannerPosition] = Enums.BannerPosition.BOTTOM.value
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.sendEventWithParams(FoodEvents.RecommendationListViewed, params)
    }

    /**
     * Sends CommonEvents.SuggestionProductAdded; the Product key holds the whole list of
     * SuggestionProductModel objects as passed, next to a single product id and cuisine id.
     */
    fun sendSuggestionProductAddedEvent(
        currentOrderId: String, products: List<SuggestionProductModel>,
        productId: String?, cuisineId: String?
    ) {
        val eventParams = HashMap<BaseParams, Any?>()
        eventParams[CommonParams.OrderId] = currentOrderId
        eventParams[CommonParams.Product] = products
        eventParams[CommonParams.ProductId] = productId
        eventParams[CommonParams.CuisineId] = cuisineId
        eventParams[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        analyticsHelper.sendEventWithParams(CommonEvents.SuggestionProductAdded, eventParams)
    }

    /**
     * Sends any event through buildBaseParams, so the service type, the device type and the
     * optional source are added, and the caller's pairs can override them.
     */
    fun sendTrackEvent(
        event: BaseEvents,
        source: String? = null,
        vararg parameters: Pair<BaseParams, Any>
    ) {
        // The vararg parameters arrive here as an array, which buildBaseParams takes directly.
        analyticsHelper.sendEventWithParams(
            event = event,
            data = buildBaseParams(source, parameters)
        )
    }

    /**
     * Sends a walkthrough event where each optional argument becomes a key only when non-null, so
     * missing values are left out rather than sent as null; ServiceType is always added.
     */
    fun sendWalkthroughEvent(
        walkthroughName: String?,
        walkthroughStepCount: Int?,
        walkthroughCurrentStep: Int? = null,
        walkthroughAction: String? = null,
        walkthroughActionMedium: String? = null,
        restaurantId: String?,
        eventFields: EventFields?,
        page: String?,
        event: BaseEvents
    ) {
        val params = HashMap<BaseParams, Any?>()

        if (walkthroughName != null) {
            params[CommonParams.WalkthroughName] = walkthroughName
        }
        if (walkthroughStepCount != null) {
            params[CommonParams.WalkthroughStepCount] = walkthroughStepCount
        }
        if (walkthroughCurrentStep != null) {
            params[CommonParams.WalkthroughCurrentStep] = walkthroughCurrentStep
        }
        if (walkthroughAction != null) {
            params[CommonParams.WalkthroughAction] = walkthroughAction
        }
        if (walkthroughActionMedium != null) {
            params[CommonParams.WalkthroughActionMedium] = walkthroughActionMedium
        }

        if (restaurantId != null) {
            params[CommonParams.RestaurantId] = restaurantId
        }

        // Available delivery types are added when the list is non-null, even if it is empty;
        // per-type values and fees are not read here.
        eventFields?.let { safeEventFields ->
            safeEventFields.availableDeliveryTypesList?.let {
                params[FoodParams.AvailableDeliveryType] =
                    it.map { deliveryType -> deliveryType.deliveryTypeValue }
            }

            // Only this builder converts deliveryTypeCode with toInt(); the others store it as it
            // comes.
            safeEventFields.deliveryTypeCode?.let { deliveryType ->
                params[CommonParams.DeliveryType] = deliveryType.toInt()
            }
        }

        if (page != null) {
            params[CommonParams.Page] = page
        }

        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value

        analyticsHelper.sendEventWithParams(event, params)
    }
}

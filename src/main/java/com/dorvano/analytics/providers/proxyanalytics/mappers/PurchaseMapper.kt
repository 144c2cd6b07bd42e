/*
 * Turns an OrderModel into a BaseParams-keyed map of purchase event fields. toParams picks one of
 * two builders by service type. Artisan orders get a wide map with per-product parallel lists and
 * promotion, gifting, installment and merchant fields. Every other order gets a short map of id,
 * basket, service, currency, total and products. The currency code is read from AnalyticsEngine
 * each time a map is built.
 */
package com.dorvano.analytics.providers.proxyanalytics.mappers

import android.text.TextUtils
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.mappers.ProductMapper
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams

internal object PurchaseMapper {

    /**
     * Only the artisan service type gets the detailed map; a null service type or any other value
     * takes the short builder.
     */
    internal fun toParams(order: OrderModel): HashMap<BaseParams, Any?> {
        return if (order.serviceType == EventServiceType.SERVICE_GETIR_ARTISAN) {
            buildArtisanOrderParams(order)
        } else buildOrderParams(order)
    }

    /**
     * A null product list yields an empty Products list. The charged amount is keyed as
     * PaymentParams.Total here, while the artisan builder uses CartAmount, and only this map
     * carries BasketId.
     */
    private fun buildOrderParams(order: OrderModel): HashMap<BaseParams, Any?> {
        var products: ArrayList<Any?> = arrayListOf()
        order.products?.forEach { product ->
            val productParams = ProductMapper.toNamedProductModel(product)
            products.add(productParams)
        }

        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.OrderId to order.id,
            CommonParams.BasketId to order.basketId,
            CommonParams.ServiceType to order.serviceType?.value,
            CommonParams.Currency to AnalyticsEngine.getCurrencyCode(),
            PaymentParams.Total to order.totalChargedAmount,
            CommonParams.Products to products
        )
        return params
    }

    /**
     * The six per-product lists are filled in one loop, so index i in each refers to the same
     * product. For two products every list has two entries, and null fields stay as null entries
     * so positions still line up.
     */
    private fun buildArtisanOrderParams(order: OrderModel): HashMap<BaseParams, Any?> {
        var products = arrayListOf<Any?>()
        var productIds = arrayListOf<String?>()
        var productNames = arrayListOf<String?>()
        var productCategoryIds = arrayListOf<String?>()
        var productSubCategoryIds = arrayListOf<String?>()
        var productOrderCount = arrayListOf<Int?>()
        var productPrices = arrayListOf<Double?>()
        order.products?.forEach { product ->
            val productParams = ProductMapper.toNamedProductModel(product)
            products.add(productParams)
            productIds.add(product.id)
            productNames.add(product.name)
            productOrderCount.add(product.orderCount)
            productPrices.add(product.price)
            productCategoryIds.add(product.category)
            productSubCategoryIds.add(product.subCategory)
        }
        // Keys in this literal are always present, even when their values are null.
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.OrderId to order.id,
            CommonParams.ServiceType to order.serviceType?.value,
            CommonParams.Currency to AnalyticsEngine.getCurrencyCode(),
            CommonParams.Products to products,
            PaymentParams.CartAmount to order.totalChargedAmount,
            CommonParams.ProductId to productIds,
            CommonParams.ProductName to productNames,
            CommonParams.ProductQuantity to productOrderCount,
            CommonParams.ProductPrice to productPrices,
            CommonParams.ProductCategoryId to productCategoryIds,
            CommonParams.ProductSubcategoryId to productSubCategoryIds,
            CommonParams.PaymentMethod to order.paymentMethod,
            CommonParams.RestaurantId to order.shopId
        )

        // Auto-applied ids and their count go in together; for ["a","b"] the count is 2. A null or
        // empty list sets neither.
        order.autoApplyPromotionsIds?.takeIf { it.isNotEmpty() }?.let {
            params[CommonParams.AutoAppliedPromoId] = it
            params[CommonParams.AutoAppliedPromoCount] = it.size
        }

        // With no promotion id list, the single promoId is wrapped in a one-element list and
        // counted as one selected promotion. If promoId is also null, neither key is set.
        when (val ids = order.allPromotionsIds?.takeIf { it.isNotEmpty() }) {
            null -> {
                order.promoId?.let { legacyPromo ->
                    params[CommonParams.PromoId] = listOf(legacyPromo)
                    params[CommonParams.SelectedPromoCount] = 1
                }
            }

            else -> {
                params[CommonParams.PromoId] = ids
                val autoAppliedCount = order.autoApplyPromotionsIds?.size ?: 0
                // Auto-applied ids are excluded from the selected count: 3 ids with 1 auto-applied
                // gives 2. coerceAtLeast holds it at 0 when the auto-applied list is longer, e.g.
                // 1 id and 2 auto-applied.
                params[CommonParams.SelectedPromoCount] = (ids.size - autoAppliedCount).coerceAtLeast(0)
            }
        }

        order.autoAppliedPromoItemCount?.let {
            params[CommonParams.AutoAppliedItemCount] = it.toInt()
        }
        order.allPromotionsCode?.takeIf { it.isNotEmpty() }?.let { params[CommonParams.PromoCode] = it }
        // Entries that are all digits become Ints and the rest stay strings, so ["3","abc"]
        // becomes [3,"abc"].
        order.allPromotionsType?.takeIf { it.isNotEmpty() }
            ?.let { params[CommonParams.PromoType] = it.map { value -> if (TextUtils.isDigitsOnly(value)) value.toInt() else value } }

        order.allPromotionsPriority?.takeIf { it.isNotEmpty() }?.let { params[CommonParams.PromoPriority] = it }
        order.isChain?.let { params[CommonParams.IsChain] = it }

        // From here each field is added only when non-null, so a missing value leaves its key out
        // of the map.
        order.merchantTypeId?.let { params[LocalsParams.MerchantTypeId] = it }
        order.deliveryType?.let { params[CommonParams.DeliveryType] = it }
        order.giftingToggleStatus?.let { params[LocalsParams.GiftToggleStatus] = it }
        order.giftingNoteStatus?.let { params[LocalsParams.GiftNoteStatus] = it }
        order.warehouse?.let { params[LocalsParams.SanaWareHouseId] = it }
        order.cuisines?.let { params[CommonParams.CuisineId] = it }
        order.restaurantName?.let { params[LocalsParams.MerchantName] = it }
        order.getirMoneyAmount?.let { params[CommonParams.GetirMoneyAmount] = it }
        order.mainPaymentMethodAmount?.let { params[CommonParams.MainPaymentMethodAmount] = it }
        order.installmentPicked?.let { params[LocalsParams.InstallmentPicked] = it }
        order.installmentOptions?.takeIf { it.isNotEmpty() }?.let { params[LocalsParams.InstallmentOptions] = it }
        order.selectedInstallment?.let { params[LocalsParams.InstallmentOptionSelected] = it }
        order.allPromotionsDiscountAmount?.takeIf { it.isNotEmpty() }?.let { params[CommonParams.PromoDiscountAmount] = it }

        return params
    }
}

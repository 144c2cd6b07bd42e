/*
 * Builds Firebase e-commerce event payloads for artisan orders and passes them to the injected
 * AnalyticsHelper. Both methods filter the product list the same way, turn each product into a
 * per-item parameter map, and wrap that list with the service type, currency and charged amount.
 * trackPurchase always logs PURCHASE and adds transaction, coupon and shipping fields, while
 * trackEvent logs whichever event the caller passes.
 */
package com.dorvano.getirartisan.analytics

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.local.common.model.product.ArtisanProductBO
import javax.inject.Inject

class OrderAnalytics
@Inject
constructor(
    val analyticsHelper: AnalyticsHelper
) {

    fun trackEvent(
        event: FirebaseEvent,
        products: List<ArtisanProductBO?>?,
        chargedAmount: Double?,
        clientId: String?,
        shopName: String?,
        shopId: String?
    ) {
        // Service type reported for artisan events
        val serviceType = 6
        // Products that are null or lack an id or name are dropped; for example, three products
        // where one has an empty name yield two item maps. A null products list leaves ITEMS null
        // rather than empty.
        val ecommerceProductsList = products
            ?.filter { !it?.id.isNullOrEmpty() && !it?.name.isNullOrEmpty() }
            ?.map {
                // Unlike trackPurchase, each item here carries the client id and replaces a null
                // shop name or id with an empty string; count and price stay nullable.
                mapOf(
                    FirebaseParam.ITEM_ID to (it?.id ?: ""),
                    FirebaseParam.ITEM_NAME to (it?.name ?: ""),
                    FirebaseParam.ITEM_SERVICE_TYPE to serviceType,
                    FirebaseParam.USER_ID to clientId,
                    FirebaseParam.QUANTITY to it?.count,
                    FirebaseParam.ITEM_LIST_NAME to (shopName ?: ""),
                    FirebaseParam.ITEM_LIST_ID to (shopId ?: ""),
                    FirebaseParam.PRICE to it?.price,
                )
            }
        // The currency is read from AnalyticsEngine at call time rather than taken from the
        // arguments, and chargedAmount may be null.
        val eventParams = hashMapOf(
            FirebaseParam.SERVICE_TYPE to serviceType,
            FirebaseParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
            FirebaseParam.VALUE to chargedAmount,
            FirebaseParam.ITEMS to ecommerceProductsList
        )
        analyticsHelper.logFirebaseEvent(event = event, data = eventParams)
    }

    fun trackPurchase(
        products: List<ArtisanProductBO?>?,
        chargedAmount: Double?,
        shopName: String?,
        shopId: String?,
        transactionId: String?,
        appliedPromoIds: String?,
        shipping: String?
    ) {
        // Service type reported for artisan events
        val serviceType = 6
        val ecommerceProductsList = products
            ?.filter { !it?.id.isNullOrEmpty() && !it?.name.isNullOrEmpty() }
            ?.map {
                // Here a null shop name or id is passed through as null, and no user id is added
                // to the item.
                mapOf(
                    FirebaseParam.ITEM_ID to (it?.id ?: ""),
                    FirebaseParam.ITEM_NAME to (it?.name ?: ""),
                    FirebaseParam.ITEM_SERVICE_TYPE to serviceType,
                    FirebaseParam.QUANTITY to it?.count,
                    FirebaseParam.ITEM_LIST_NAME to shopName,
                    FirebaseParam.ITEM_LIST_ID to shopId,
                    FirebaseParam.PRICE to it?.price,
                )
            }
        // Only the coupon falls back to an empty string; transaction id and shipping stay null
        // when absent.
        val eventParams = hashMapOf(
            FirebaseParam.SERVICE_TYPE to serviceType,
            FirebaseParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
            FirebaseParam.VALUE to chargedAmount,
            FirebaseParam.TRANSACTION_ID to transactionId,
            FirebaseParam.COUPON to (appliedPromoIds ?: ""),
            FirebaseParam.SHIPPING to shipping,
            FirebaseParam.ITEMS to ecommerceProductsList
        )
        analyticsHelper.logFirebaseEvent(
            event = FirebaseEvent.PURCHASE,
            data = eventParams
        )
    }
}

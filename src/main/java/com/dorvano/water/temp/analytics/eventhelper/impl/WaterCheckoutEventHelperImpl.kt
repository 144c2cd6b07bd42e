/*
 * Turns water checkout and popup moments into analytics calls on the injected AnalyticsHelper,
 * using Facebook, Firebase, proxy event and screen event types. The class keeps no state of its
 * own, so its methods can be called in any order. Methods taking WaterCheckoutEventModel derive
 * value, product lists, currency and service from its total price, basket items and domain type.
 * Popup methods take the order id and a displayed minute string, plus a prompt type for responses.
 * The client repository is read only to attach the current client id.
 */
package com.dorvano.water.temp.analytics.eventhelper.impl

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.models.CheckoutProductModel
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.WaterEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.WaterParams
import com.dorvano.analytics.providers.proxyanalytics.screens.WaterScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.extensions.pairsToHashMap
import com.dorvano.commonlibrary.extensions.toJson2
import com.dorvano.water.temp.analytics.WaterOrderMapper
import com.dorvano.water.temp.analytics.enums.PopupResponseType
import com.dorvano.water.temp.analytics.eventhelper.WaterCheckoutEventHelper
import com.dorvano.water.temp.analytics.mapper.WaterEventMappers
import com.dorvano.water.temp.analytics.model.WaterCheckoutEventModel
import com.dorvano.water.temp.analytics.model.WaterFacebookContentModel
import com.dorvano.water.temp.analytics.model.WaterFirebaseModel
import com.dorvano.water.temp.helpers.WaterDomains
import javax.inject.Inject

class WaterCheckoutEventHelperImpl @Inject constructor(
    val analyticsHelper:     AnalyticsHelper,
    val clientRepository:    ClientRepository,
):WaterCheckoutEventHelper{
    override fun trackOrder(
        model: WaterCheckoutEventModel
    ) {
        // No order model is built when the total price is unknown
        analyticsHelper.sendWaterPurchaseEvent(model.totalPrice?.let { WaterOrderMapper.waterOrderToOrderModel(model.orderId, model.basketItems, it) })
    }

    override fun trackInitiatedCheckout(
        model: WaterCheckoutEventModel
    ) {
        // A null totalPrice falls back to zero via orZero, so the event is still sent with value
        // 0.0. Content ids follow basket order, and the service is resolved from the model's
        // domainType.
        analyticsHelper.logFacebookValueEventForService(FacebookEvent.INITIATED_CHECKOUT,
            model.totalPrice.orZero().toDouble(),
            pairsToHashMap(FacebookParam.CONTENT_ID to model.basketItems.map { it.productId },
                FacebookParam.CONTENT_TYPE to "product",
                FacebookParam.CURRENCY to AnalyticsEngine.getCurrencyCode()),
            WaterDomains.getWaterService(model.domainType))
    }

    override fun trackSlotQuestionPopup(
        orderId: String,
        displayedMinute: String
    ) {
        // Every proxy event in this class sends the fixed ServiceType 8. Here the displayed minute
        // goes under the DisplayedSlot key.
        analyticsHelper.sendEventWithParams(WaterEvents.SlotQuestionPopup,pairsToHashMap(CommonParams.ServiceType to 8,CommonParams.OrderId to orderId,WaterParams.DisplayedSlot to displayedMinute))
    }

    override fun trackSlotQuestionPopupResponse(
        orderId: String,
        displayedMinute: String,
        promptType:Int
    ) {
        // promptType is mapped through PopupResponseType.fromValue, so a value it does not
        // recognise yields a null Response.
        analyticsHelper.sendEventWithParams(WaterEvents.SlotQuestionPopupResponse,pairsToHashMap(CommonParams.ServiceType to 8,CommonParams.OrderId to orderId,WaterParams.DisplayedSlot to displayedMinute, CommonParams.Response to PopupResponseType.fromValue(promptType)?.value))

    }

    override fun trackFirstWaterMpOrder(
        model: WaterCheckoutEventModel
    ) {
        // These lists are filled side by side, but productPrices skips items with a null price.
        // For example, two items with one null price give two ids and one price, so indexes need
        // not line up.
        val productIds = mutableListOf<String>()
        val productPrices = mutableListOf<String>()
        val productDetails = mutableListOf<WaterFacebookContentModel>()

        // Brand id and name come only from the first basket item. An empty basket gives null brand
        // fields and empty lists.
        val product = model.basketItems.firstOrNull()
        for (item in model.basketItems) {
            productIds.add(item.productId)
            item.price?.let {
                // A price of 12, for example, is sent as the string "12.0".
                productPrices.add(it.toDouble().toString())
            }
            // Item counts are stringified here, and the whole list is serialised to JSON with
            // toJson2 when the event is built.
            productDetails.add(WaterFacebookContentModel(item.productId, item.count.toString()))
        }

        // The service comes from a fixed WaterDomains constant, not from model.domainType.
        analyticsHelper.logFacebookEventWithParams(
            FacebookEvent.IS_FIRST_WATER_MP_ORDER,
            pairsToHashMap(FacebookParam.CONTENT_ID to productIds,
                FacebookParam.CURRENCY to AnalyticsEngine.getCurrencyCode(),
                FacebookParam.VALUE to productPrices,
                FacebookParam.CONTENT to productDetails.toJson2(),
                FacebookParam.BRAND_ID to product?.brandId,
                FacebookParam.BRAND_NAME to product?.brandName), WaterDomains.getWaterService(
                WaterDomains.GETIR_WATER_MP
            )
        )

    }

    override fun trackBeginCheckout(
        model: WaterCheckoutEventModel
    ) {
        // Each basket item becomes a CheckoutProductModel with its third field null and the domain
        // type's value repeated in every product. WaterEventMappers then turns the whole model
        // into Firebase params.
        analyticsHelper.logFirebaseEvent(FirebaseEvent.BEGIN_CHECKOUT,WaterEventMappers.toFirebaseParams(WaterFirebaseModel( model.domainType, model.totalPrice, model.basketItems.map { CheckoutProductModel(it.productId, it.productName, null, model.domainType.value(), it.price, it.count, it.brandName )  } )))
    }

    override fun trackPostOrderRedirectionPopup(
        redirectionId: String
    ) {
        // The client id is read from the repository at call time.
        analyticsHelper.sendScreenEvent(WaterScreens.PostOrderRedirectionPopup, hashMapOf(CommonParams.ServiceType to 8,CommonParams.Id to clientRepository.client.id,CommonParams.RedirectionPageId to redirectionId))
    }

    override fun trackQueueQuestionPopup(
        orderId: String,
        displayedMinute: String
    ) {
        // Unlike the slot popup, this uses CommonEvents and the DisplayedMinute key.
        analyticsHelper.sendEventWithParams(CommonEvents.QueueQuestionPopup,pairsToHashMap(CommonParams.ServiceType to 8,CommonParams.OrderId to orderId,CommonParams.DisplayedMinute to displayedMinute))

    }

    override fun sendOrderModel(orderModel: OrderModel?) {
        // The order model is forwarded unchanged, including null.
        analyticsHelper.sendWaterOrderAnalytics(orderModel)
    }

    override fun trackQueueQuestionPopupResponse(
        orderId: String,
        displayedMinute: String,
        promptType:Int
    ) {
        // Response is mapped the same way as in the slot popup response.
        analyticsHelper.sendEventWithParams(CommonEvents.QueueQuestionPopupResponse,pairsToHashMap(CommonParams.ServiceType to 8,CommonParams.OrderId to orderId,CommonParams.DisplayedMinute to displayedMinute,CommonParams.Response to PopupResponseType.fromValue(promptType)?.value))
    }
}

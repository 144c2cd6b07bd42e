/*
 * Turns checkout, payment, note, schedule and purchase actions of the food flow into analytics
 * events for a proxy analytics layer, Appsflyer, Firebase, Facebook and Google Analytics. Most
 * methods take plain values from the caller, build a fresh HashMap keyed by one provider's
 * parameter enum, and hand it to one AnalyticsHelper call. A few methods fan one action out to
 * several providers. Shared helpers are addProductParams, which appends product lists to a map,
 * and sendSegmentEvent, which wraps PaymentEventMapper. Apart from the injected helper the class
 * keeps no state, so calls are independent and need no order.
 */
package com.dorvano.food.analytics

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.mappers.PaymentEventMapper
import com.dorvano.analytics.models.FoodAppsflyerModel
import com.dorvano.analytics.models.OrderModel
import com.dorvano.analytics.models.ProductModelFirebase
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.appsflyer.events.FoodAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.appsflyer.params.FoodAFParams
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.common.util.Enums
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.feature.common.events.PaymentEventModel
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import javax.inject.Inject

/**
 * The only field is analyticsHelper, and every event leaves through it. Each method rebuilds its
 * map from its arguments, so two calls never share a payload and a repeated call sends a second,
 * independent event. Callers get an instance through constructor injection.
 */
class CheckoutAnalytics @Inject constructor(val analyticsHelper: AnalyticsHelper) {

    /**
     * Reports one finished BKM card addition to four providers in this order: the Google Analytics
     * card-added event, the proxy PaymentMethodAdded and RedirectionIn pair, Firebase
     * add-payment-info tagged "bkm", then Facebook added-payment-info. Each sub-call is public
     * too, so also calling one of them directly sends that event twice.
     */
    fun trackPaymentBkmFlow(orderId: String) {
        trackCardAddedGa()
        trackBkmCardAdded(orderId)
        trackFirebaseAddPaymentInfo("bkm")
        trackFacebookAddedPaymentInfo()
    }

    /**
     * SUCCESS is fixed to 1 and there is no failure variant, so callers should invoke this only
     * once the payment info was really added.
     */
    fun trackFacebookAddedPaymentInfo() {
        val facebookData = HashMap<FacebookParam, Any?>().apply {
            put(FacebookParam.SUCCESS, 1)
        }
        analyticsHelper.logFacebookEventWithData(FacebookEvent.ADDED_PAYMENT_INFO, facebookData)
    }

    /**
     * Sends two proxy events. The first is PaymentMethodAdded with the BKM card-adding type. The
     * second is a RedirectionIn built through sendSegmentEvent with result "Success", the BKM name
     * as source and the payment methods screen as target. orderId may be null and is forwarded to
     * the mapper as is.
     */
    fun trackBkmCardAdded(orderId: String?) {
        val addCardData = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.CreditCardAddingType, Enums.CreditCardPaymentType.CREDIT_CARD_ADD_BKM)
        }
        analyticsHelper.sendEventWithParams(PaymentEvents.PaymentMethodAdded, addCardData)
        sendSegmentEvent(
            CommonEvents.RedirectionIn,
            HumanizedNames.NAME_BKM.value,
            PaymentUserActions.ACTION_CARD_ADDING.value,
            orderId = orderId,
            targetScreen = HumanizedNames.NAME_PAYMENT_METHODS.value,
            result = "Success"
        )
    }

    /**
     * Shared builder for redirection-style events. It fixes the service type to the food service
     * constant and leaves the key layout to PaymentEventMapper.fieldsToMap. eventName is passed
     * twice: once as the event to send and once as a field for the mapper. Optional arguments
     * default to null, so callers name only what they have, as trackBkmCardAdded does with
     * orderId, targetScreen and result.
     */
    fun sendSegmentEvent(
        eventName: CommonEvents,
        source: String,
        action: String,
        actionItem: String? = null,
        result: String? = null,
        orderId: String?,
        targetScreen: String,
        errorCode: Int? = null,
        errorMessage: String? = null
    ) {
        analyticsHelper.sendEventWithParams(
            eventName,
            PaymentEventMapper.fieldsToMap(
                EventServiceType.SERVICE_GETIR_FOOD.value,
                source,
                action,
                actionItem,
                result,
                orderId,
                targetScreen,
                eventName,
                errorCode,
                errorMessage
            )
        )
    }

    /**
     * Pass-through for callers that already hold an event and a map. Both may be null and are
     * forwarded unchanged.
     */
    fun sendSegmentTrackEvent(event: BaseEvents?, apply: HashMap<BaseParams, Any?>? = null) {
        analyticsHelper.sendEventWithParams(event, apply)
    }

    /**
     * Appsflyer AddPaymentInfo event. Success is fixed to true. contentType is the payment label
     * the caller picks; trackPaymentMethodSelected passes "mfs", "cash", "bkm" or "IstCard".
     */
    fun trackAddPaymentInfoAppsflyer(contentType: String?) {
        val afData = HashMap<AFParamsBase, Any?>().apply {
            put(AFParams.Success, true)
            put(AFParams.ContentType, contentType)
        }
        analyticsHelper.trackAppsFlyerEvent(
            AFEvents.AddPaymentInfo,
            afData
        )
    }

    /**
     * Builds one Appsflyer purchase event from the product list. Per-product values go into four
     * parallel lists, and each list is attached only if it is non-empty. So a null, empty or
     * all-null product list sends no Price, Quantity, ContentId or ContentType keys. Null entries
     * are skipped completely. The scalar order fields are written whether or not products exist.
     */
    fun trackAppsflyerMudavimPurchase(
        promoId: String?,
        products: List<FoodProductBO?>?,
        deliveryType: Int?,
        restaurantName: String?,
        totalPriceAmount: Double,
        orderId: String?,
        restaurantId: String?,
        loyaltyItmeSize: Int
    ) {
        val appsflyerData = HashMap<AFParamsBase, Any?>()
        // PromoId is added only for a non-null promo. PromoApplied, further down, is written
        // unconditionally and can carry null.
        if (promoId != null) {
            appsflyerData[FoodAFParams.PromoId] = promoId
        }
        val contentIds = ArrayList<String>()
        val contentTypes = ArrayList<String>()
        val quantities = ArrayList<Int>()
        val prices = ArrayList<Double>()
        if (products != null) {
            for (item in products) {
                if (item == null) continue
                // Ids and cuisines are added only when isPresent() holds. These two lists can
                // therefore be shorter than prices and quantities, and index i in them need not
                // belong to the same product as index i in prices.
                if (item.product.isPresent()) {
                    contentIds.add(item.product ?: "")
                }
                if (item.cuisine.isPresent()) {
                    contentTypes.add(item.cuisine ?: "")
                }
                // Turns the line total into a unit price. For example, price 30.0 with count 3
                // adds 10.0, while quantities gets 3.
                prices.add(item.price / item.count)
                quantities.add(item.count)
                // Assigned on every iteration, so the key ends up holding only the name of the
                // last non-null product, not a list of names.
                appsflyerData[AFParams.ContentName] = item.name
            }
        }
        // DeliveryType, OrderId and BrandId are written even when null, unlike the restaurant
        // name, which is guarded below.
        appsflyerData[AFParams.DeliveryType] = deliveryType
        appsflyerData[AFParams.Currency] = AnalyticsEngine.getCurrencyCode()
        appsflyerData[AFParams.OrderId] = orderId
        appsflyerData[AFParams.PromoApplied] = promoId
        appsflyerData[AFParams.BrandId] = restaurantId
        appsflyerData[FoodAFParams.MudavimNthOrder] = loyaltyItmeSize
        if (prices.isNotEmpty()) {
            appsflyerData[AFParams.Price] = prices
        }
        if (quantities.isNotEmpty()) {
            appsflyerData[AFParams.Quantity] = quantities
        }
        if (contentIds.isNotEmpty()) {
            appsflyerData[AFParams.ContentId] = contentIds
        }
        if (contentTypes.isNotEmpty()) {
            appsflyerData[AFParams.ContentType] = contentTypes
        }
        // ServiceType 2 depends on the same contentTypes check. It is sent only when at least one
        // product had a cuisine that passed isPresent().
        if (contentTypes.isNotEmpty()) {
            appsflyerData[AFParams.ServiceType] = 2
        }
        // One non-null restaurant name fills two keys, RestaurantName and Brand, with the same
        // string.
        if (restaurantName != null) {
            appsflyerData[FoodAFParams.RestaurantName] = restaurantName
            appsflyerData[AFParams.Brand] = restaurantName
        }
        // Revenue is the caller's total. It is not derived from the unit prices gathered above.
        appsflyerData[AFParams.Revenue] = totalPriceAmount
        analyticsHelper.trackAppsFlyerEvent(FoodAFEvents.FoodMudavimPurchase, appsflyerData)
    }

    /**
     * Single route to Google Analytics. The two wrappers below fix the event so callers need not
     * refer to GAEvents.
     */
    fun trackGaEvent(gaEvents: GAEvents) {
        analyticsHelper.sendGAEvent(gaEvents)
    }

    fun trackFirstFoodOrderGa() {
        trackGaEvent(GAEvents.isFirstFoodOrder)
    }

    fun trackCardAddedGa() {
        trackGaEvent(GAEvents.cardAdded)
    }

    /**
     * Purchase tracking is fully delegated. The OrderModel goes to sendFoodPurchaseEvent
     * unchanged, and this class adds no parameters.
     */
    fun trackOrder(orderModel: OrderModel) {
        analyticsHelper.sendFoodPurchaseEvent(orderModel)
    }

    /**
     * Dispatches on the integer payment method code. Code 1 sends the most: Firebase and Facebook
     * add-payment-info, proxy PaymentMethodAdded with the card-adding type, Appsflyer with "mfs",
     * and a RedirectionIn when the flag is set. Codes 3, 2 and 13 send only the Appsflyer event,
     * with "cash", "bkm" and "IstCard". Any other code sends nothing.
     */
    fun trackPaymentMethodSelected(paymentMethod: Int, isMasterpassRedirection: Boolean) {
        when (paymentMethod) {
            1 -> {
                trackFirebaseAddPaymentInfo("mfs")
                trackFacebookAddedPaymentInfo()
                val events = HashMap<BaseParams, Any?>().apply {
                    put(CommonParams.CreditCardAddingType, Enums.CreditCardPaymentType.CREDIT_CARD_ADD_CARD)
                }
                analyticsHelper.sendEventWithParams(PaymentEvents.PaymentMethodAdded, events)
                trackAddPaymentInfoAppsflyer("mfs")
                // The redirection event is sent only when isMasterpassRedirection is true. It
                // carries no order id, reports "Success" and targets the payment methods screen.
                if (isMasterpassRedirection) {
                    analyticsHelper.sendEventWithParams(
                        CommonEvents.RedirectionIn,
                        PaymentEventMapper.fieldsToMap(
                            EventServiceType.SERVICE_GETIR_FOOD.value,
                            HumanizedNames.NAME_MASTERPASS.value,
                            PaymentUserActions.ACTION_CARD_ADDING.value,
                            null,
                            "Success",
                            null,
                            HumanizedNames.NAME_PAYMENT_METHODS.value,
                            CommonEvents.RedirectionIn
                        )
                    )
                }
            }
            3 -> trackAddPaymentInfoAppsflyer("cash")
            2 -> trackAddPaymentInfoAppsflyer("bkm")
            13 -> trackAddPaymentInfoAppsflyer("IstCard")
        }
    }

    /**
     * SUCCESS is fixed to true. CONTENT_TYPE is the label the caller gives, for example "bkm" from
     * trackPaymentBkmFlow or "mfs" from the code-1 branch.
     */
    fun trackFirebaseAddPaymentInfo(contentType: String?) {
        val addPaymentInfoData = HashMap<FirebaseParam, Any?>().apply {
            put(FirebaseParam.SUCCESS, true)
            put(FirebaseParam.CONTENT_TYPE, contentType)
        }
        analyticsHelper.logFirebaseEvent(FirebaseEvent.ADD_PAYMENT_INFO, addPaymentInfoData)
    }

    /**
     * Generic Firebase pass-through. data may be null and is forwarded unchanged.
     */
    fun trackFirebaseEvent(event: FirebaseEvent, data: HashMap<FirebaseParam, Any?>?) {
        analyticsHelper.logFirebaseEvent(event, data)
    }

    /**
     * OptPosition carries the toggle state, so one event type covers both switching no-cutlery on
     * and switching it off. RestaurantId is written even when null.
     */
    fun trackNoCutlery(orderId: String, restaurantId: String?, isSelected: Boolean, totalPriceAmount: Double) {
        val noCutleryData = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            put(CommonParams.OrderId, orderId)
            put(CommonParams.RestaurantId, restaurantId)
            put(CommonParams.OptPosition, isSelected)
            put(PaymentParams.CartAmount, totalPriceAmount)
        }
        analyticsHelper.sendEventWithParams(FoodEvents.NoCutlery, noCutleryData)
    }

    /**
     * Turns a PaymentEventModel into one proxy event. First, shared fields are copied into a base
     * map, each only when non-null. Then the model's event name picks one branch, which copies the
     * base map and adds that event's extras. A null model sends nothing. A name that matches none
     * of the seven branches also sends nothing, with no error.
     */
    fun trackPaymentEvent(eventModel: PaymentEventModel?) {
        val events = HashMap<BaseParams, Any?>()

        // The empty map exists before this check. Returning here means no helper call happens at
        // all.
        eventModel ?: return
        eventModel.restaurantId?.let {
            events[CommonParams.RestaurantId] = it
        }

        eventModel.orderId?.let {
            events[CommonParams.OrderId] = it
        }

        eventModel.serviceType?.let {
            events[CommonParams.ServiceType] = it
        }

        eventModel.deliveryType?.let {
            events[CommonParams.DeliveryType] = it
        }

        eventModel.deliveryFee?.let {
            events[CommonParams.DeliveryFee] = it
        }

        eventModel.discountedDeliveryFee?.let {
            events[CommonParams.DiscountedDeliveryFee] = it
        }

        eventModel.paymentMethod?.let {
            events[CommonParams.PaymentMethod] = it
        }

        eventModel.availableDeliveryType?.let {
            events[FoodParams.AvailableDeliveryType] = it
        }

        eventModel.cartAmount?.let {
            events[PaymentParams.CartAmount] = it
        }

        // Each branch compares the model's event with resolveEventName() of one PaymentEvents
        // entry. The model must carry exactly that resolved name, or it silently falls through to
        // the next branch.
        if (eventModel.event == PaymentEvents.ErrorSheetSeen.resolveEventName()) {
            // HashMap(events) makes a shallow copy. The extras go into the copy, and the base map
            // stays as built.
            val eventsWithError = HashMap(events)

            eventModel.bottomSheetReason?.let {
                eventsWithError[PaymentParams.PaymentErrorBottomSheetReason] = it
            }

            // recommendedPaymentMethods is read with no null check, so the model must supply a
            // collection. An empty one adds no key.
            if (eventModel.recommendedPaymentMethods.isNotEmpty()) {
                eventsWithError[PaymentParams.RecommendedPaymentMethods] = eventModel.recommendedPaymentMethods
            }

            analyticsHelper.sendEventWithParams(PaymentEvents.ErrorSheetSeen, eventsWithError)
        } else if (eventModel.event == PaymentEvents.ErrorSheetClosed.resolveEventName()) {
            val eventsWithError = HashMap(events)

            eventModel.bottomSheetReason?.let {
                eventsWithError[PaymentParams.PaymentErrorBottomSheetReason] = it
            }

            if (eventModel.recommendedPaymentMethods.isNotEmpty()) {
                eventsWithError[PaymentParams.RecommendedPaymentMethods] = eventModel.recommendedPaymentMethods
            }

            analyticsHelper.sendEventWithParams(PaymentEvents.ErrorSheetClosed, eventsWithError)
        } else if (eventModel.event == PaymentEvents.PaymentOptionSelected.resolveEventName()) {
            val eventsWithError = HashMap(events)

            eventModel.source?.let {
                eventsWithError[CommonParams.Source] = it
            }

            eventModel.previousPosition?.let {
                eventsWithError[CommonParams.PreviousPosition] = it
            }

            analyticsHelper.sendEventWithParams(PaymentEvents.PaymentOptionSelected, eventsWithError)
        } else if (eventModel.event == PaymentEvents.ErrorSheetContinueWithMethodClicked.resolveEventName()) {
            val eventsWithError = HashMap(events)

            if (eventModel.recommendedPaymentMethods.isNotEmpty()) {
                eventsWithError[PaymentParams.RecommendedPaymentMethods] = eventModel.recommendedPaymentMethods
            }

            analyticsHelper.sendEventWithParams(PaymentEvents.ErrorSheetContinueWithMethodClicked, eventsWithError)
        } else if (eventModel.event == PaymentEvents.ErrorSheetSelectAnotherMethodClicked.resolveEventName()) {
            val eventsWithError = HashMap(events)

            if (eventModel.recommendedPaymentMethods.isNotEmpty()) {
                eventsWithError[PaymentParams.RecommendedPaymentMethods] = eventModel.recommendedPaymentMethods
            }

            analyticsHelper.sendEventWithParams(PaymentEvents.ErrorSheetSelectAnotherMethodClicked, eventsWithError)
        } else if (eventModel.event == PaymentEvents.PaymentOptionsPageViewed.resolveEventName()) {
            val eventsWithError = HashMap(events)

            eventModel.source?.let {
                eventsWithError[CommonParams.Source] = it
            }

            eventModel.bottomSheetReason?.let {
                eventsWithError[PaymentParams.PaymentErrorBottomSheetReason] = it
            }

            if (eventModel.recommendedPaymentMethods.isNotEmpty()) {
                eventsWithError[PaymentParams.RecommendedPaymentMethods] = eventModel.recommendedPaymentMethods
            }

            if (eventModel.availablePaymentMethods.isNotEmpty()) {
                eventsWithError[PaymentParams.AvailablePaymentMethods] = eventModel.availablePaymentMethods
            }

            analyticsHelper.sendEventWithParams(PaymentEvents.PaymentOptionsPageViewed, eventsWithError)
        } else if (eventModel.event == PaymentEvents.PaymentOptionsPageClosed.resolveEventName()) {
            analyticsHelper.sendEventWithParams(PaymentEvents.PaymentOptionsPageClosed, events)
        }
    }

    /**
     * Sent as a screen event, not a regular event. Source is fixed to the checkout name, so this
     * suits entry from checkout only.
     */
    fun trackPaymentMethodScreen() {
        val paymentMethodData = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            put(CommonParams.Source, HumanizedNames.NAME_CHECKOUT.value)
        }
        analyticsHelper.sendScreenEvent(FoodScreens.FoodPaymentMethod, paymentMethodData)
    }

    /**
     * Every key is written even when restaurantId or type is null, so this payload always has the
     * same seven keys.
     */
    fun trackPaymentSummaryClicked(
        orderId: String, restaurantId: String?,
        type: String?,
        numberOfItems: Int,
        page: String,
        totalPriceAmount: Double
    ) {
        val paymentSummary = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, orderId)
            put(CommonParams.RestaurantId, restaurantId)
            put(CommonParams.Type, type)
            put(PaymentParams.NumberOfItems, numberOfItems)
            put(CommonParams.Page, page)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
        }
        analyticsHelper.sendEventWithParams(PaymentEvents.PaymentSummaryClicked, paymentSummary)
    }

    /**
     * Maps the nullable Boolean to three statuses. Null gives NO_PROMO_APPLIED, true gives
     * SUCCESS_PROMO_APPLIED, and false gives ERROR_PROMO_APPLIED. Only the false case adds
     * ErrorMessage and ErrorCode. Error details passed together with null or true are not sent.
     */
    fun trackPromoPicked(
        orderId: String,
        restaurantId: String?,
        promotionAppliedStatus: Boolean?,
        deliveryType: Int?,
        errorCode: Int?,
        errorMessage: String?
    ) {
        val promoPicked = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, orderId)
            put(CommonParams.RestaurantId, restaurantId)
            if (promotionAppliedStatus == null) {
                put(CommonParams.PromotionAppliedStatus, Enums.PromotionAppliedStatus.NO_PROMO_APPLIED.type)
            } else if (promotionAppliedStatus == true) {
                put(CommonParams.PromotionAppliedStatus, Enums.PromotionAppliedStatus.SUCCESS_PROMO_APPLIED.type)
            } else {
                put(CommonParams.PromotionAppliedStatus, Enums.PromotionAppliedStatus.ERROR_PROMO_APPLIED.type)
                put(CommonParams.ErrorMessage, errorMessage)
                put(CommonParams.ErrorCode, errorCode)
            }
            put(CommonParams.DeliveryType, deliveryType)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
        }
        analyticsHelper.sendEventWithParams(CommonEvents.PromoPicked, promoPicked)

    }

    /**
     * PreviousPosition is sent only when selectedPromo is non-null. It is SELECTED if currentPromo
     * is non-null and UNSELECTED otherwise. For example, picking a promo while none was applied
     * gives UNSELECTED. With no selectedPromo the key is left out.
     */
    fun trackSelectPromotionTapped(
        page: String,
        selectedPromo: String?,
        restaurantId: String?,
        totalPriceAmount: Double,
        orderId: String,
        currentPromo: String?
    ) {
        val events = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.Source, page)
            if (selectedPromo != null) {
                if (currentPromo != null) {
                    put(CommonParams.PreviousPosition, Enums.PreviousPosition.SELECTED.type)
                } else {
                    put(CommonParams.PreviousPosition, Enums.PreviousPosition.UNSELECTED.type)
                }
            }
            put(CommonParams.RestaurantId, restaurantId)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(CommonParams.OrderId, orderId)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
        }
        analyticsHelper.sendEventWithParams(CommonEvents.SelectPromotionTapped, events)
    }

    /**
     * Uses the charged amount as cart amount and expands the order's products through
     * addProductParams, so the product keys follow that method's rules. RestaurantId is added only
     * when the order has a restaurant with an id. AvailableDeliveryType is present only when
     * eventFields is non-null, and it holds null if that list is null.
     */
    fun trackPurchaseSuccessViewed(order: FoodOrderBO, eventFields: EventFields?, paymentMethod: Int?) {
        val events = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, order.id)
            order.restaurant?.id?.let {
                put(CommonParams.RestaurantId, it)
            }

            put(CommonParams.PaymentMethod, paymentMethod)
            put(PaymentParams.CartAmount, order.totalChargedAmount)
            addProductParams(this, order.products)
            put(CommonParams.DeliveryType, order.deliveryType)

            eventFields?.let {
                put(
                    FoodParams.AvailableDeliveryType,
                    it.availableDeliveryTypesList?.map { it.deliveryTypeValue })
            }
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
        }

        analyticsHelper.sendEventWithParams(PaymentEvents.PurchaseSuccessConfirmationViewed, events)
    }

    /**
     * eta and countDown are sent as the caller's strings, without parsing.
     */
    fun trackQueueQuestionPopup(orderId: String, restaurantId: String?, totalPriceAmount: Double, eta: String?, countDown: String?) {
        val availableDeliveryDataMap = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            put(CommonParams.OrderId, orderId)
            put(CommonParams.RestaurantId, restaurantId)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(CommonParams.DisplayedMinute, eta)
            put(FoodParams.RemainedTime, countDown)
        }
        analyticsHelper.sendEventWithParams(CommonEvents.QueueQuestionPopup, availableDeliveryDataMap)
    }

    /**
     * The popup answer goes under Response as the raw integer the caller passes.
     */
    fun trackQueueQuestionPopupResponse(orderId: String, restaurantId: String?, totalPriceAmount: Double, queuePopupAnswer: Int) {
        val availableDeliveryDataMap = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            put(CommonParams.OrderId, orderId)
            put(CommonParams.RestaurantId, restaurantId)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(CommonParams.Response, queuePopupAnswer)
        }
        analyticsHelper.sendEventWithParams(CommonEvents.QueueQuestionPopupResponse, availableDeliveryDataMap)
    }

    /**
     * Note event with the shared delivery-type expansion. OrderId and RestaurantId are added only
     * when non-null. Currency and DeliveryType are written in every case, and DeliveryType may be
     * null.
     */
    fun trackRemoveNoteClicked(
        orderId: String?,
        restaurantId: String?,
        totalPriceAmount: Double,
        eventFields: EventFields?,
        noteSavedSource: String,
        noteContent: String,
        noteType: String,
        deliveryType: Int?,
        savedNotesCount: Int?
    ) {

        val events = HashMap<BaseParams, Any?>().apply {
            orderId?.let {
                put(CommonParams.OrderId, it)
            }
            restaurantId?.let {
                put(CommonParams.RestaurantId, it)
            }
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(FoodParams.NoteType, noteType)
            put(FoodParams.NoteContent, noteContent)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(FoodParams.NoteSaveSource, noteSavedSource)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            put(FoodParams.SavedNotesCount, savedNotesCount)

            // This expansion recurs across the note, checkout and agreement methods. It first
            // lists every delivery type value, then fills the min-basket, ETA and above-min-basket
            // keys for each entry. Value 2 fills the Restaurant-prefixed keys and value 1 fills
            // the other prefixed set; any other value appears only in the list. Example: entries
            // with values 2 and 1 and min baskets 50 and 100 set RestaurantMinBasketValue to 50
            // and the value-1 min-basket key to 100. A later entry with the same value overwrites
            // an earlier one.
            eventFields?.let { ef ->
                put(
                    FoodParams.AvailableDeliveryType,
                    ef.availableDeliveryTypesList?.map { it.deliveryTypeValue })
                ef.availableDeliveryTypesList?.forEach {
                    if (it.deliveryTypeValue == 2) {
                        it.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.RestaurantMinBasketValue, mAmount)
                        }
                        it.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.RestaurantETA, duration)
                        }
                        it.basketAboveMstValue?.let { amount ->
                            put(FoodParams.RestaurantAboveMinBasketValue, amount)
                        }
                    } else if (it.deliveryTypeValue == 1) {
                        it.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.GetirMinBasketValue, mAmount)
                        }
                        it.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.GetirETA, duration)
                        }
                        it.basketAboveMstValue?.let { amount ->
                            put(FoodParams.GetirAboveMinBasketValue, amount)
                        }
                    }
                }
                // The three fee fields are added only when non-null. They do not depend on the
                // delivery type list.
                ef.deliveryFeeAmount?.let {
                    put(CommonParams.DeliveryFee, it)
                }
                ef.discountedFeeValue?.let {
                    put(CommonParams.DiscountedDeliveryFee, it)
                }
                ef.discountReasonCode?.let {
                    put(CommonParams.DeliveryFeeDiscountReason, it)
                }
            }
            put(CommonParams.Currency, AnalyticsEngine.getCurrencyCode())
            put(CommonParams.DeliveryType, deliveryType)
        }
        analyticsHelper.sendEventWithParams(CommonEvents.RemoveNoteClicked, events)
    }

    /**
     * Same payload as trackRemoveNoteClicked, plus Action and the save-note checkbox string. The
     * checkbox string is sent as passed, including null.
     */
    fun trackSaveNoteClicked(
        orderId: String?,
        restaurantId: String?,
        eventFields: EventFields?,
        action: String,
        noteSavedSource: String,
        noteContent: String,
        noteType: String,
        deliveryType: Int?,
        saveNoteCheckbox: String?,
        savedNotesCount: Int?,
        totalPriceAmount: Double
    ) {
        val events = HashMap<BaseParams, Any?>().apply {
            orderId?.let {
                put(CommonParams.OrderId, it)
            }
            restaurantId?.let {
                put(CommonParams.RestaurantId, it)
            }
            put(FoodParams.NoteType, noteType)
            put(FoodParams.NoteContent, noteContent)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(FoodParams.NoteSaveSource, noteSavedSource)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            put(FoodParams.SaveNoteCheckBox, saveNoteCheckbox)
            put(FoodParams.SavedNotesCount, savedNotesCount)

            // The lambda parameter named deliveryType shadows the method argument only inside
            // these lambdas. The DeliveryType key written after this block still reads the Int?
            // argument.
            eventFields?.let { ef ->
                put(
                    FoodParams.AvailableDeliveryType,
                    ef.availableDeliveryTypesList?.map { deliveryType-> deliveryType.deliveryTypeValue })
                ef.availableDeliveryTypesList?.forEach { deliveryType ->
                    if (deliveryType.deliveryTypeValue == 2) {
                        deliveryType.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.RestaurantMinBasketValue, mAmount)
                        }
                        deliveryType.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.RestaurantETA, duration)
                        }
                        deliveryType.basketAboveMstValue?.let { amount ->
                            put(FoodParams.RestaurantAboveMinBasketValue, amount)
                        }
                    } else if (deliveryType.deliveryTypeValue == 1) {
                        deliveryType.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.GetirMinBasketValue, mAmount)
                        }
                        deliveryType.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.GetirETA, duration)
                        }
                        deliveryType.basketAboveMstValue?.let { amount ->
                            put(FoodParams.GetirAboveMinBasketValue, amount)
                        }
                    }
                }
                ef.deliveryFeeAmount?.let {
                    put(CommonParams.DeliveryFee, it)
                }
                ef.discountedFeeValue?.let {
                    put(CommonParams.DiscountedDeliveryFee, it)
                }
                ef.discountReasonCode?.let {
                    put(CommonParams.DeliveryFeeDiscountReason, it)
                }
            }
            put(CommonParams.Action, action)
            put(CommonParams.Currency, AnalyticsEngine.getCurrencyCode())
            put(CommonParams.DeliveryType, deliveryType)
        }
        analyticsHelper.sendEventWithParams(CommonEvents.SaveNoteClicked, events)
    }

    /**
     * previousHour is added only when non-null, so a selection with no earlier hour sends no
     * PreviousHour key.
     */
    fun trackSaveScheduleSelection(
        orderId: String?,
        restaurantId: String?,
        previousHour: String?,
        totalPriceAmount: Double
    ) {

        val events = HashMap<BaseParams, Any?>().apply {
            orderId?.let {
                put(CommonParams.OrderId, it)
            }
            restaurantId?.let {
                put(CommonParams.RestaurantId, it)
            }
            previousHour?.let {
                put(FoodParams.PreviousHour, it)
            }
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
        }

        analyticsHelper.sendEventWithParams(FoodEvents.SaveScheduleSelection, events)
    }

    /**
     * scheduleType is required and sent as given. The ids are added only when non-null.
     */
    fun trackScheduleDeliveryClicked(
        orderId: String?,
        restaurantId: String?,
        scheduleType: String,
        totalPriceAmount: Double
    ) {

        val events = HashMap<BaseParams, Any?>().apply {
            orderId?.let {
                put(CommonParams.OrderId, it)
            }
            restaurantId?.let {
                put(CommonParams.RestaurantId, it)
            }
            put(FoodParams.ScheduleType, scheduleType)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
        }

        analyticsHelper.sendEventWithParams(FoodEvents.ScheduleDeliveryClicked, events)
    }

    fun trackScreenView(screenView: String) {
        analyticsHelper.setUserName(screenView)
    }

    /**
     * cardAddingType is a free string here. Other methods put Enums.CreditCardPaymentType values
     * under the same CreditCardAddingType key.
     */
    fun trackAddNewCard(cardAddingType: String) {
        val addNewCardData = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.CreditCardAddingType, cardAddingType)
        }
        analyticsHelper.sendEventWithParams(PaymentEvents.AddNewCardTapped, addNewCardData)
    }

    /**
     * Currency is set inside the eventFields block, so it is missing when eventFields is null.
     * trackRemoveNoteClicked, by contrast, writes it unconditionally. OrderId and RestaurantId are
     * written even when the restaurant id is null.
     */
    fun trackAddNote(
        orderId: String,
        restaurantId: String?,
        eventFields: EventFields?,
        noteSaveSource: String,
        action: String,
        savedNotesCount: Int?,
        totalPriceAmount: Double,
        deliveryType: Int?
    ) {

        val events = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, orderId)
            put(CommonParams.RestaurantId, restaurantId)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)

            eventFields?.let { ef ->
                put(
                    FoodParams.AvailableDeliveryType,
                    ef.availableDeliveryTypesList?.map { it.deliveryTypeValue })
                ef.availableDeliveryTypesList?.forEach {
                    if (it.deliveryTypeValue == 2) {
                        it.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.RestaurantMinBasketValue, mAmount)
                        }
                        it.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.RestaurantETA, duration)
                        }
                        it.basketAboveMstValue?.let { amount ->
                            put(FoodParams.RestaurantAboveMinBasketValue, amount)
                        }
                    } else if (it.deliveryTypeValue == 1) {
                        it.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.GetirMinBasketValue, mAmount)
                        }
                        it.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.GetirETA, duration)
                        }
                        it.basketAboveMstValue?.let { amount ->
                            put(FoodParams.GetirAboveMinBasketValue, amount)
                        }
                    }
                }
                ef.deliveryFeeAmount?.let {
                    put(CommonParams.DeliveryFee, it)
                }
                ef.discountedFeeValue?.let {
                    put(CommonParams.DiscountedDeliveryFee, it)
                }
                ef.discountReasonCode?.let {
                    put(CommonParams.DeliveryFeeDiscountReason, it)
                }

                put(CommonParams.Currency, AnalyticsEngine.getCurrencyCode())
            }
            put(FoodParams.NoteSaveSource, noteSaveSource)
            put(CommonParams.Action, action)
            put(FoodParams.SavedNotesCount, savedNotesCount)
            put(CommonParams.DeliveryType, deliveryType)
        }

        analyticsHelper.sendEventWithParams(CommonEvents.AddNoteClicked, events)
    }

    /**
     * Same shape as trackDropAtDoor but without a Source key. The ids are added only when
     * non-null.
     */
    fun trackAgreementCheckboxClicked(
        orderId: String?,
        restaurantId: String?,
        isSelected: Boolean,
        totalPriceAmount: Double
    ) {
        val agreementEvents = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            orderId?.let {
                put(CommonParams.OrderId, it)
            }
            restaurantId?.let {
                put(CommonParams.RestaurantId, it)
            }
            put(CommonParams.OptPosition, isSelected)
            put(PaymentParams.CartAmount, totalPriceAmount)

        }
        analyticsHelper.sendEventWithParams(CommonEvents.AgreementCheckboxClicked, agreementEvents)
    }


    /**
     * Source is fixed to the checkout name. As in trackAddNote, Currency depends on eventFields
     * being non-null, while DeliveryType and SavedNotesCount are written even when null.
     */
    fun trackSavedNotesBottomSheet(
        orderId: String,
        restaurantId: String?,
        totalPriceAmount: Double,
        deliveryType: Int?,
        eventFields: EventFields?,
        savedNotesCount: Int?
    ) {

        val events = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, orderId)
            put(CommonParams.RestaurantId, restaurantId)
            put(PaymentParams.CartAmount, totalPriceAmount)

            eventFields?.let { ef ->
                put(
                    FoodParams.AvailableDeliveryType,
                    ef.availableDeliveryTypesList?.map { it.deliveryTypeValue })
                ef.availableDeliveryTypesList?.forEach {
                    if (it.deliveryTypeValue == 2) {
                        it.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.RestaurantMinBasketValue, mAmount)
                        }
                        it.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.RestaurantETA, duration)
                        }
                        it.basketAboveMstValue?.let { amount ->
                            put(FoodParams.RestaurantAboveMinBasketValue, amount)
                        }
                    } else if (it.deliveryTypeValue == 1) {
                        it.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.GetirMinBasketValue, mAmount)
                        }
                        it.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.GetirETA, duration)
                        }
                        it.basketAboveMstValue?.let { amount ->
                            put(FoodParams.GetirAboveMinBasketValue, amount)
                        }
                    }
                }
                ef.deliveryFeeAmount?.let { amount ->
                    put(CommonParams.DeliveryFee, amount)
                }
                ef.discountedFeeValue?.let { amount ->
                    put(CommonParams.DiscountedDeliveryFee, amount)
                }
                ef.discountReasonCode?.let { reasonCode ->
                    put(CommonParams.DeliveryFeeDiscountReason, reasonCode)
                }

                put(CommonParams.Currency, AnalyticsEngine.getCurrencyCode())
            }
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            put(CommonParams.Source, HumanizedNames.NAME_CHECKOUT.value)
            put(CommonParams.DeliveryType, deliveryType)
            put(FoodParams.SavedNotesCount, savedNotesCount)
        }
        analyticsHelper.sendEventWithParams(FoodEvents.SavedNotesBottomSheetOpened, events)
    }


    /**
     * Screen event that carries only the food service type, with no parameter map.
     */
    fun trackCheckoutScreen() {
        analyticsHelper.sendScreenWithService(CommonScreens.Checkout, EventServiceType.SERVICE_GETIR_FOOD.value)
    }

    /**
     * order may be null. In that case BasketId and CartAmount are written as null, no RestaurantId
     * is added, and addProductParams adds no product keys. The order id goes under BasketId, not
     * OrderId. DeliveryType is left out rather than written as null.
     */
    fun trackCheckoutStarted(
        order: FoodOrderBO?,
        paymentMethod: Int,
        deliveryType: Int?
    ) {
        val checkoutStartedData = HashMap<BaseParams, Any?>().apply {
            order?.let {
                it.restaurant?.id?.let { id ->
                put(CommonParams.RestaurantId, id)
                }
            }
            put(CommonParams.BasketId, order?.id)
            addProductParams(this, order?.products)
            put(PaymentParams.CartAmount, order?.totalChargedAmount)
            put(CommonParams.Currency, AnalyticsEngine.getCurrencyCode())
            put(CommonParams.PaymentMethod, paymentMethod)
            if (deliveryType != null) {
                put(CommonParams.DeliveryType, deliveryType)
            }
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
        }
        analyticsHelper.sendEventWithParams(
            CommonEvents.CheckoutStarted,
            checkoutStartedData
        )
    }

    /**
     * Appends product lists to a map the caller owns, modifying it in place. A null entry is
     * skipped for id, price and name but still adds quantity 1, so ProductQuantity can be longer
     * than the other lists. Example: [A with price 20.0 and count 2, null] gives prices [10.0] and
     * quantities [2, 1].
     */
    fun addProductParams(events: HashMap<BaseParams, Any?>, products: List<FoodProductBO?>?) {
        val ids = mutableListOf<String>()
        val prices = mutableListOf<Double>()
        val quantities = mutableListOf<Int>()
        val names = mutableListOf<String>()
        if (products != null) {
            for (product in products) {
                // Ids come from getRealId() and are added only when it returns non-null.
                product?.getRealId()?.let {
                    ids.add(it)
                }
                val quantity = product?.count ?: 1
                product?.let {
                    prices.add(it.price / quantity)
                }
                quantities.add(quantity)
                product?.name?.let {
                    names.add(it)
                }
            }
        }
        // Each key is attached only when its list is non-empty, so a null or empty products list
        // leaves the map unchanged.
        if (ids.isNotEmpty()) {
            events[CommonParams.ProductId] = ids
        }
        if (prices.isNotEmpty()) {
            events[CommonParams.ProductPrice] = prices
        }
        if (quantities.isNotEmpty()) {
            events[CommonParams.ProductQuantity] = quantities
        }
        if (names.isNotEmpty()) {
            events[CommonParams.ProductName] = names
        }
    }

    /**
     * Uses totalPriceAmount for the cart amount, while trackCheckoutStarted and
     * trackPurchaseSuccessViewed use totalChargedAmount. Most optional inputs are added only when
     * non-null. EligiblePromotionNumber and EligiblePromotionList are the exceptions: they are
     * written even when promoIds is null.
     */
    fun trackCheckoutViewed(
        order: FoodOrderBO?,
        deliveryType: Int?,
        eventFields: EventFields?,
        promoId: String?,
        autoSelectedPaymentMethod: Int?,
        scheduledDeliveryMethods: List<Int>,
        isGMoneyViewed: Boolean,
        gMoneyBalance: Double?,
        paymentMethod: Int?,
        promoIds: List<String>?
    ) {

        val events = HashMap<BaseParams, Any?>().apply {
            order?.let {
                put(CommonParams.OrderId, it.id)
                it.restaurant?.let { restaurant -> put(CommonParams.RestaurantId, restaurant.id) }

                put(PaymentParams.CartAmount, it.totalPriceAmount)
            }
            eventFields?.let { ef ->
                put(
                    FoodParams.AvailableDeliveryType,
                    ef.availableDeliveryTypesList?.map { it.deliveryTypeValue })
                ef.availableDeliveryTypesList?.forEach {
                    if (it.deliveryTypeValue == 2) {
                        it.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.RestaurantMinBasketValue, mAmount)
                        }
                        it.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.RestaurantETA, duration)
                        }
                        it.basketAboveMstValue?.let { amount ->
                            put(FoodParams.RestaurantAboveMinBasketValue, amount)
                        }
                    } else if (it.deliveryTypeValue == 1) {
                        it.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.GetirMinBasketValue, mAmount)
                        }
                        it.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.GetirETA, duration)
                        }
                        it.basketAboveMstValue?.let { amount ->
                            put(FoodParams.GetirAboveMinBasketValue, amount)
                        }
                    }
                }
                ef.deliveryFeeAmount?.let { amount ->
                    put(CommonParams.DeliveryFee, amount)
                }
                ef.discountedFeeValue?.let { amount ->
                    put(CommonParams.DiscountedDeliveryFee, amount)
                }
                ef.discountReasonCode?.let { reasonCode ->
                    put(CommonParams.DeliveryFeeDiscountReason, reasonCode)
                }

                put(CommonParams.Currency, AnalyticsEngine.getCurrencyCode())
            }
            autoSelectedPaymentMethod?.let {
                put(PaymentParams.AutoSelectedPaymentMethod, it)
            }
            promoId?.let {
                put(PaymentParams.AutoSelectedPromoId, it)
            }
            if (scheduledDeliveryMethods.isNotEmpty()) {
                put(FoodParams.ScheduledDeliveryMethods, scheduledDeliveryMethods)
            }
            // The count is derived from the list. Three promo ids give 3, and a null list gives
            // null for both keys.
            put(CommonParams.EligiblePromotionNumber, promoIds?.size)
            put(CommonParams.EligiblePromotionList, promoIds)

            // GMoneyViewed is written whatever its value. The balance key follows only when a
            // balance is known.
            put(PaymentParams.GMoneyViewed, isGMoneyViewed)

            deliveryType?.let { dt ->
                put(CommonParams.DeliveryType, dt)
            }

            gMoneyBalance?.let { balance ->
                put(PaymentParams.GMoneyBalance, balance)
            }
            paymentMethod?.let { paymentMethod ->
                put(CommonParams.PaymentMethod, paymentMethod)
            }
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)

        }
        analyticsHelper.sendEventWithParams(PaymentEvents.CheckoutViewed, events)
    }

    /**
     * Same payload as trackSaveNoteClicked under a different event. The ids are added only when
     * non-null.
     */
    fun trackCloseNoteClicked(
        orderId: String?,
        restaurantId: String?,
        totalPriceAmount: Double,
        eventFields: EventFields?,
        action: String,
        noteSavedSource: String,
        noteContent: String,
        noteType: String,
        deliveryType: Int?,
        saveNoteCheckbox: String?,
        savedNotesCount: Int?
    ) {

        val events = HashMap<BaseParams, Any?>().apply {
            orderId?.let {
                put(CommonParams.OrderId, orderId)
            }
            restaurantId?.let {
                put(CommonParams.RestaurantId, restaurantId)
            }
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(FoodParams.NoteType, noteType)
            put(FoodParams.NoteContent, noteContent)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(FoodParams.NoteSaveSource, noteSavedSource)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            put(FoodParams.SaveNoteCheckBox, saveNoteCheckbox)
            put(FoodParams.SavedNotesCount, savedNotesCount)

            eventFields?.let { ef ->
                put(
                    FoodParams.AvailableDeliveryType,
                    ef.availableDeliveryTypesList?.map { it.deliveryTypeValue })
                ef.availableDeliveryTypesList?.forEach {
                    if (it.deliveryTypeValue == 2) {
                        it.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.RestaurantMinBasketValue, mAmount)
                        }
                        it.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.RestaurantETA, duration)
                        }
                        it.basketAboveMstValue?.let { amount ->
                            put(FoodParams.RestaurantAboveMinBasketValue, amount)
                        }
                    } else if (it.deliveryTypeValue == 1) {
                        it.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.GetirMinBasketValue, mAmount)
                        }
                        it.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.GetirETA, duration)
                        }
                        it.basketAboveMstValue?.let { amount ->
                            put(FoodParams.GetirAboveMinBasketValue, amount)
                        }
                    }
                }
                ef.deliveryFeeAmount?.let {
                    put(CommonParams.DeliveryFee, it)
                }
                ef.discountedFeeValue?.let {
                    put(CommonParams.DiscountedDeliveryFee, it)
                }
                ef.discountReasonCode?.let {
                    put(CommonParams.DeliveryFeeDiscountReason, it)
                }
            }
            put(CommonParams.Action, action)
            put(CommonParams.Currency, AnalyticsEngine.getCurrencyCode())
            put(CommonParams.DeliveryType, deliveryType)
        }
        analyticsHelper.sendEventWithParams(CommonEvents.CloseNoteClicked, events)
    }

    /**
     * All keys are written, including null order and restaurant ids.
     */
    fun trackCloseScheduleSelection(orderId: String?, restaurantId: String?, totalPriceAmount: Double) {

        val events = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, orderId)
            put(CommonParams.RestaurantId, restaurantId)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
        }
        analyticsHelper.sendEventWithParams(FoodEvents.CloseScheduleSelection, events)
    }

    /**
     * Built by direct indexing instead of apply, but with the same keys as the other note events.
     * Whatever the caller's context, NoteType is fixed to "Saved" and NoteSaveSource to the bottom
     * sheet name. Currency is set only when eventFields is non-null.
     */
    fun trackDeleteNoteClicked(
        orderId: String?,
        restaurantId: String?,
        eventFields: EventFields?,
        savedNotesCount: Int?,
        totalPriceAmount: Double,
        deliveryType: Int?,
        noteContent: String
    ) {

        val events = HashMap<BaseParams, Any?>()
        events[CommonParams.OrderId] = orderId
        events[CommonParams.RestaurantId] = restaurantId
        events[PaymentParams.CartAmount] = totalPriceAmount
        events[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value

        eventFields?.let { ef ->
            events[FoodParams.AvailableDeliveryType] =
                ef.availableDeliveryTypesList?.map { it.deliveryTypeValue }
            ef.availableDeliveryTypesList?.forEach {
                if (it.deliveryTypeValue == 2) {
                    it.minBasketSizeValue?.let { mAmount ->
                        events[FoodParams.RestaurantMinBasketValue] = mAmount
                    }
                    it.estimatedDeliveryDurationValue?.let { duration ->
                        events[FoodParams.RestaurantETA] = duration
                    }
                    it.basketAboveMstValue?.let { amount ->
                        events[FoodParams.RestaurantAboveMinBasketValue] = amount
                    }
                } else if (it.deliveryTypeValue == 1) {
                    it.minBasketSizeValue?.let { mAmount ->
                        events[FoodParams.GetirMinBasketValue] = mAmount
                    }
                    it.estimatedDeliveryDurationValue?.let { duration ->
                        events[FoodParams.GetirETA] = duration
                    }
                    it.basketAboveMstValue?.let { amount ->
                        events[FoodParams.GetirAboveMinBasketValue] = amount
                    }
                }
            }
            ef.deliveryFeeAmount?.let {
                events[CommonParams.DeliveryFee] = it
            }
            ef.discountedFeeValue?.let {
                events[CommonParams.DiscountedDeliveryFee] = it
            }
            ef.discountReasonCode?.let {
                events[CommonParams.DeliveryFeeDiscountReason] = it
            }

            events[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        }
        events[CommonParams.DeliveryType] = deliveryType
        events[FoodParams.SavedNotesCount] = savedNotesCount
        events[FoodParams.NoteType] = "Saved"
        events[FoodParams.NoteContent] = noteContent
        events[FoodParams.NoteSaveSource] = HumanizedNames.NAME_BOTTOMSHEET.value

        analyticsHelper.sendEventWithParams(CommonEvents.DeleteNoteClicked, events)
    }

    /**
     * Matches trackDropAtDoor except for the event sent. Both fix Source to checkout and leave out
     * null ids.
     */
    fun trackDoNotRing(orderId: String?, restaurantId: String?, isSelected: Boolean, totalPriceAmount: Double) {

        val events = HashMap<BaseParams, Any?>().apply {
            orderId?.let {
                put(CommonParams.OrderId, orderId)
            }
            restaurantId?.let {
                put(CommonParams.RestaurantId, restaurantId)
            }
            put(CommonParams.OptPosition, isSelected)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            put(CommonParams.Source, HumanizedNames.NAME_CHECKOUT.value)
        }
        analyticsHelper.sendEventWithParams(CommonEvents.DoNotRing, events)
    }

    fun trackDropAtDoor(orderId: String?, restaurantId: String?, isSelected: Boolean, totalPriceAmount: Double) {

        val events = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            orderId?.let {
                put(CommonParams.OrderId, orderId)
            }
            restaurantId?.let {
                put(CommonParams.RestaurantId, restaurantId)
            }
            put(CommonParams.OptPosition, isSelected)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(CommonParams.Source, HumanizedNames.NAME_CHECKOUT.value)
        }
        analyticsHelper.sendEventWithParams(CommonEvents.DropAtDoor, events)
    }

    /**
     * Every key is written even when null. trackToastMessage below sends the same set plus
     * MessageSource.
     */
    fun trackToastMessageClosed(
        orderId: String?,
        restaurantId: String?,
        totalPriceAmount: Double,
        messageContent: String?,
        type: Int?,
        page: String?
    ) {

        val events = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, orderId)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            put(CommonParams.RestaurantId, restaurantId)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(FoodParams.MessageContent, messageContent)
            put(CommonParams.Type, type)
            put(CommonParams.Page, page)
        }

        analyticsHelper.sendEventWithParams(FoodEvents.ToastMessageClosed, events)
    }

    fun trackToastMessage(
        orderId: String?,
        restaurantId: String?,
        totalPriceAmount: Double,
        messageContent: String?,
        type: Int?,
        page: String?,
        messageSource: String?
    ) {

        val events = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, orderId)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            put(CommonParams.RestaurantId, restaurantId)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(FoodParams.MessageContent, messageContent)
            put(CommonParams.Type, type)
            put(CommonParams.Page, page)
            put(FoodParams.MessageSource, messageSource)
        }

        analyticsHelper.sendEventWithParams(FoodEvents.ToastMessage, events)
    }

    /**
     * Sent as a screen event with data, through sendScreenServiceWithData with the literal service
     * value 2. Cart amount, item count and page may all be null and are still written.
     * PaymentMethod is added only when known.
     */
    fun trackUserAgreementScreen(
        orderId: String?,
        restaurantId: String?,
        totalPriceAmount: Double?,
        numberOfItems: Int?,
        paymentMethod: Int?,
        deliveryType: Int?,
        eventFields: EventFields?,
        page: String?
    ) {

        val events = HashMap<BaseParams, Any?>().apply {
            put(CommonParams.OrderId, orderId)
            put(CommonParams.RestaurantId, restaurantId)
            put(PaymentParams.CartAmount, totalPriceAmount)
            put(PaymentParams.NumberOfItems, numberOfItems)
            put(CommonParams.Page, page)
            put(CommonParams.DeliveryType, deliveryType)
            put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
            put(CommonParams.Currency, AnalyticsEngine.getCurrencyCode())

            paymentMethod?.let {
                put(CommonParams.PaymentMethod, paymentMethod)
            }

            eventFields?.let { ef ->
                put(
                    FoodParams.AvailableDeliveryType,
                    ef.availableDeliveryTypesList?.map { it.deliveryTypeValue })
                ef.availableDeliveryTypesList?.forEach {
                    if (it.deliveryTypeValue == 2) {
                        it.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.RestaurantMinBasketValue, mAmount)
                        }
                        it.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.RestaurantETA, duration)
                        }
                        it.basketAboveMstValue?.let { amount ->
                            put(FoodParams.RestaurantAboveMinBasketValue, amount)
                        }
                    } else if (it.deliveryTypeValue == 1) {
                        it.minBasketSizeValue?.let { mAmount ->
                            put(FoodParams.GetirMinBasketValue, mAmount)
                        }
                        it.estimatedDeliveryDurationValue?.let { duration ->
                            put(FoodParams.GetirETA, duration)
                        }
                        it.basketAboveMstValue?.let { amount ->
                            put(FoodParams.GetirAboveMinBasketValue, amount)
                        }
                    }
                }
                ef.deliveryFeeAmount?.let {
                    put(CommonParams.DeliveryFee, it)
                }
                ef.discountedFeeValue?.let {
                    put(CommonParams.DiscountedDeliveryFee, it)
                }
                ef.discountReasonCode?.let {
                    put(CommonParams.DeliveryFeeDiscountReason, it)
                }
            }
        }

        analyticsHelper.sendScreenServiceWithData(CommonScreens.UserAgreement, 2, events)

    }

    /**
     * Builds the Appsflyer first-order event with one FoodAppsflyerModel per non-null product.
     * Each model repeats the restaurant name, restaurant id and currency, and stores the unit
     * price: price 45.0 with count 3 gives 15.0. A null product field becomes "" for the id.
     */
    fun trackFirstOrderAppsflyer(
        promoId: String?,
        products: List<FoodProductBO?>?,
        deliveryType: Int?,
        restaurantName: String?,
        orderId: String?,
        restaurantId: String?,
        totalPriceAmount: Double
    ) {
        val contents: MutableList<FoodAppsflyerModel> = ArrayList()
        if (products != null) {
            for (item in products) {
                if (item == null) continue
                val product = FoodAppsflyerModel()
                product.id = item.product ?: ""
                product.brand = restaurantName
                product.brandId = restaurantId
                product.price = item.price / item.count
                product.name = item.name
                product.quantity = (item.count)
                product.currency = AnalyticsEngine.getCurrencyCode()
                contents.add(product)
            }
        }
        // Revenue, OrderId, Currency and ServiceType 2 are always written. The promo goes under
        // FoodAFParams.PromoApplied, and only when non-null.
        val appsflyerData = HashMap<AFParamsBase, Any?>().apply {
            put(AFParams.Revenue, totalPriceAmount)
            put(AFParams.OrderId, orderId)
            if (promoId != null) {
                put(FoodAFParams.PromoApplied, promoId)
            }
            // Contents is attached only when at least one non-null product existed.
            if (contents.isNotEmpty()) {
                put(AFParams.Contents, contents)
            }
            put(AFParams.Currency, AnalyticsEngine.getCurrencyCode())
            put(AFParams.ServiceType, 2)
        }
        analyticsHelper.trackAppsFlyerEvent(FoodAFEvents.IsFirstFoodOrder, appsflyerData)
    }

    /**
     * Firebase first-order event with one ProductModelFirebase per non-null product. Each is built
     * from positional arguments, with the line total price passed undivided, unlike the per-unit
     * prices in the Appsflyer builders. transactionId is required. clientId may be null and is
     * still sent as USER_ID.
     */
    fun trackFirebaseFirstOrder(
        products: List<FoodProductBO?>?,
        chargedAmount: Double,
        transactionId: String,
        clientId: String?
    ) {

        val items = mutableListOf<ProductModelFirebase>()
        if (products != null) {
            for (foodProduct in products) {
                foodProduct?.let {
                    items.add(
                        ProductModelFirebase(
                            it.id,
                            it.name,
                            null,
                            it.count,
                            it.price,
                            null,
                            2
                        )
                    )
                }
            }
        }
        val firebaseData = HashMap<FirebaseParam, Any?>().apply {
            put(FirebaseParam.ITEMS, items)
            put(FirebaseParam.TRANSACTION_ID, transactionId)
            put(FirebaseParam.SERVICE_TYPE, 2)
            put(FirebaseParam.CURRENCY, AnalyticsEngine.getCurrencyCode())
            put(FirebaseParam.VALUE, chargedAmount)
            put(FirebaseParam.USER_ID, clientId)
        }
        analyticsHelper.logFirebaseEvent(FirebaseEvent.FIRST_ORDER, firebaseData)
    }

    /**
     * Builds items the same way as trackFirebaseFirstOrder, but without a transaction id. ITEMS is
     * sent even when the list is empty.
     */
    fun trackFirebaseBeginCheckout(products: List<FoodProductBO?>?, chargedAmount: Double, clientId: String?) {

        val items = mutableListOf<ProductModelFirebase>()
        if (products != null) {
            for (foodProduct in products) {
                foodProduct?.let {
                    items.add(
                        ProductModelFirebase(
                            it.id, it.name, null, it.count, it.price,
                            null,
                            2
                        )
                    )
                }
            }
        }
        val firebaseParams = HashMap<FirebaseParam, Any?>().apply {
            put(FirebaseParam.ITEMS, items)
            put(FirebaseParam.SERVICE_TYPE, 2)
            put(FirebaseParam.CURRENCY, AnalyticsEngine.getCurrencyCode())
            put(FirebaseParam.VALUE, chargedAmount)
            put(FirebaseParam.USER_ID, clientId)
        }
        analyticsHelper.logFirebaseEvent(FirebaseEvent.BEGIN_CHECKOUT, firebaseParams)
    }

    /**
     * Firebase purchase using parallel lists like the Appsflyer variant, but PRICE holds undivided
     * line totals. Ids, names and categories are skipped when null, so the lists can differ in
     * length from price and quantities. Each list key appears only when its list is non-empty.
     */
    fun trackFirebaseMudavimPurchase(products: List<FoodProductBO?>?, chargedAmount: Double) {
        val price: MutableList<Double> = ArrayList()
        val itemId: MutableList<String> = ArrayList()
        val itemName: MutableList<String> = ArrayList()
        val itemCategory: MutableList<String> = ArrayList()
        val quantities = mutableListOf<Int>()

        if (products != null) {
            for (item in products) {
                if (item == null) continue
                price.add(item.price)
                item.product?.let {
                    itemId.add(it)
                }
                item.name?.let {
                    itemName.add(it)
                }
                item.cuisine?.let {
                    itemCategory.add(it)
                }
                quantities.add(item.count)
            }
        }
        val firebaseParams = HashMap<FirebaseParam, Any?>().apply {
            if (price.isNotEmpty()) {
                put(FirebaseParam.PRICE, price)
            }
            if (itemId.isNotEmpty()) {
                put(FirebaseParam.ITEM_ID, itemId)
            }
            if (itemCategory.isNotEmpty()) {
                put(FirebaseParam.ITEM_CATEGORY, itemCategory)
            }
            if (itemName.isNotEmpty()) {
                put(FirebaseParam.ITEM_NAME, itemName)
            }
            if (quantities.isNotEmpty()) {
                put(FirebaseParam.QUANTITY, quantities)
            }
            put(FirebaseParam.SERVICE_TYPE, 2)
            put(FirebaseParam.CURRENCY, AnalyticsEngine.getCurrencyCode())
            put(FirebaseParam.VALUE, chargedAmount)
        }
        analyticsHelper.logFirebaseEvent(FirebaseEvent.MUDAVIM_PURCHASE, firebaseParams)
    }

    /**
     * Sends only ids and quantities per product, with quantities under CONTENT, plus currency and
     * the charged amount.
     */
    fun trackFacebookMudavimPurchase(products: List<FoodProductBO?>?, chargedAmount: Double) {
        val itemId: MutableList<String> = ArrayList()
        val quantities = mutableListOf<Int>()
        if (products != null) {
            for (item in products) {
                if (item == null) continue
                item.product?.let {
                    itemId.add(it)
                }
                quantities.add(item.count)
            }
        }
        val facebookParams = HashMap<FacebookParam, Any?>().apply {
            if (itemId.isNotEmpty()) {
                put(FacebookParam.CONTENT_ID, itemId)
            }
            if (quantities.isNotEmpty()) {
                put(FacebookParam.CONTENT, quantities)
            }
            put(FacebookParam.CURRENCY, AnalyticsEngine.getCurrencyCode())
            put(FacebookParam.VALUE, chargedAmount)
        }
        analyticsHelper.logFacebookEventWithData(FacebookEvent.FOOD_MUDAVIM_PURCHASE, facebookParams)
    }

    /**
     * Builds per-unit prices: price 24.0 with count 4 gives 6.0. That list goes under VALUE. Ids
     * and quantities follow the same non-empty rule as the other Facebook builders.
     */
    fun trackFacebookFirstOrder(products: List<FoodProductBO?>?) {
        val price: MutableList<Double> = ArrayList()
        val productId: MutableList<String> = ArrayList()
        val quantities = mutableListOf<Int>()

        if (products != null) {
            for (item in products) {
                if (item == null) continue
                item.product?.let {
                    productId.add(it)
                }
                price.add(item.price / item.count)
                quantities.add(item.count)
            }
        }
        val facebookParams = HashMap<FacebookParam, Any?>().apply {
            if (productId.isNotEmpty()) {
                put(FacebookParam.CONTENT_ID, productId)
            }
            if (quantities.isNotEmpty()) {
                put(FacebookParam.CONTENT, quantities)
            }
            put(FacebookParam.CURRENCY, AnalyticsEngine.getCurrencyCode())
            put(FacebookParam.VALUE, price)
        }
        analyticsHelper.logFacebookEventWithData(FacebookEvent.IS_FIRST_FOOD_ORDER, facebookParams)
    }

    /**
     * Same ids and quantities as trackFacebookMudavimPurchase, plus the food service type under
     * SERVICE_TYPE.
     */
    fun trackFacebookInitiatedCheckout(products: List<FoodProductBO?>?, chargedAmount: Double) {
        val itemId: MutableList<String> = ArrayList()
        var quantities = mutableListOf<Int>()
        if (products != null) {
            for (item in products) {
                if (item == null) continue
                item.product?.let {
                    itemId.add(it)
                }
                quantities?.add(item.count)
            }
        }
        val facebookParams = HashMap<FacebookParam, Any?>().apply {
            if (itemId.isNotEmpty()) {
                put(FacebookParam.CONTENT_ID, itemId)
            }
            if (quantities?.isNotEmpty() == true) {
                put(FacebookParam.CONTENT, quantities)
            }
            put(FacebookParam.CURRENCY, AnalyticsEngine.getCurrencyCode())
            put(FacebookParam.VALUE, chargedAmount)
            put(FacebookParam.SERVICE_TYPE, EventServiceType.SERVICE_GETIR_FOOD.value)
        }
        analyticsHelper.logFacebookEventWithData(FacebookEvent.INITIATED_CHECKOUT, facebookParams)
    }


}

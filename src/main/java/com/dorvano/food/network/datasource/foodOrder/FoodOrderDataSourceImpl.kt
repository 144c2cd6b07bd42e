/*
 * Turns domain objects and plain arguments into request bodies and sends them through two injected
 * REST clients, wrapping every call in handleCall so each method returns a Resource of the
 * response model. The methods that build a body collect named fields in a HashMap<String, Any?>,
 * adding optional fields only when their guard passes, and then hand the map to api.
 * getRestaurantDashboardNewPage and checkFoodCheckoutPromo go to newApi instead. The class keeps
 * no state beyond the two clients, so its methods do not depend on one another or on call order.
 */
package com.dorvano.food.network.datasource.foodOrder

import com.food.core.foodapi.FoodRestApi
import com.dorvano.common.api.model.CheckoutCourierTipResponseModel
import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel
import com.dorvano.common.api.model.GetDeliveryOptionsResponseModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.FieldsBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.api.model.GetInvoiceUrlResponseModel
import com.dorvano.core.api.model.GetOrderCancelReasonResponseModel
import com.dorvano.core.api.model.GetOrderInvoiceUrlResponseModel
import com.dorvano.core.api.model.GetPaymentOptionsResponseModel
import com.dorvano.core.api.model.GetUnratedFoodOrderCountResponseModel
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel
import com.dorvano.getirfood.api.model.ActiveLoyaltyParticipationResponseModel
import com.dorvano.getirfood.api.model.ChangeProductOfFoodOrderResponseModel
import com.dorvano.getirfood.api.model.CheckAddressResponseModel
import com.dorvano.getirfood.api.model.CheckoutFoodOrderResponseModel
import com.dorvano.getirfood.api.model.ConfirmBasketResponseModel
import com.dorvano.getirfood.api.model.FoodCalculateCheckoutAmountsResponseModel
import com.dorvano.getirfood.api.model.FoodCheckoutPromoResponse
import com.dorvano.getirfood.api.model.FoodCheckoutPromotionRequest
import com.dorvano.getirfood.api.model.FoodRateOrderResponseModel
import com.dorvano.getirfood.api.model.FoodRepeatOrderResponseModel
import com.dorvano.getirfood.api.model.GetEvaluationCriteriaReviewsResponseModel
import com.dorvano.getirfood.api.model.GetFoodOrderDetailResponseModel
import com.dorvano.getirfood.api.model.GetFoodOrdersResponseModel
import com.dorvano.getirfood.api.model.GetFoodPaymentOptionsResponseModel
import com.dorvano.getirfood.api.model.GetFoodRateChipsResponseModel
import com.dorvano.getirfood.api.model.GetPopupResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantDashboardNewPageResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantDashboardResponseModel
import com.dorvano.getirfood.api.model.GetSavedNoteListResponseModel
import com.dorvano.getirfood.api.model.GetSavedNotesCountResponseModel
import com.dorvano.getirfood.api.model.GetSavedNotesResponseModel
import com.dorvano.getirfood.api.model.GetScheduledDeliveryOptionsResponseModel
import com.dorvano.getirfood.api.model.UpdateAddressResponseModel
import com.dorvano.getirfood.api.model.UpdateBasketAmountsResponseModel
import com.dorvano.getirfood.api.model.VirtualStampDialogResponse
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.business.ChangeProductOfFoodOrderBO
import com.dorvano.getirfood.domain.model.business.CheckoutForTipping
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

/**
 * Each method builds its arguments and lets handleCall produce the Resource. api serves nearly
 * every endpoint, and newApi serves only the dashboard page and checkout promotion calls.
 */
class FoodOrderDataSourceImpl @Inject constructor(
    private val api: GetirFoodRestAPIDataStore,
    private val newApi: FoodRestApi
) : FoodOrderDataSource {
    /**
     * Copies only the address fields that pass hasText. For example, a FieldsBO with text in
     * building and floor only yields a map with exactly those two keys. A null fields sends an
     * empty map to api.updateAddress.
     */
    override suspend fun updateAddress(
        addressId: String,
        fields: FieldsBO?
    ): Resource<UpdateAddressResponseModel> {
        // The map type allows null values, but this method never stores one, because every put is
        // guarded.
        val params = HashMap<String, Any?>()
        if (fields != null) {
            if (fields.building.hasText()) {
                params["building"] = fields.building
            }
            if (fields.floor.hasText()) {
                params["floor"] = fields.floor
            }
            if (fields.doorNo.hasText()) {
                params["doorNo"] = fields.doorNo
            }
            if (fields.description.hasText()) {
                params["description"] = fields.description
            }
        }
        return handleCall {
            api.updateAddress(addressId, params)
        }
    }

    /**
     * Renames BO properties to request keys: foodProductId becomes productId and selectOptions
     * becomes selectedOptions. The keys addressId, count, note, selectedOptions, dpTrackId,
     * source, sourceDetail and deliveryType are always present, even when their values are null.
     * foodOrderId is not in the body; it is passed to the API call on its own.
     */
    override suspend fun changeProductOfFoodOrder(
        bo: ChangeProductOfFoodOrderBO,
        foodOrderId: String?
    ): Resource<ChangeProductOfFoodOrderResponseModel> {
        val params = HashMap<String, Any?>()
        params["restaurantId"] = bo.restaurantId
        params["productId"] = bo.foodProductId
        // foodOrderProductId is sent only when it passes hasText. Otherwise the key is absent
        // rather than null.
        if (bo.foodOrderProductId.hasText()) {
            params["foodOrderProductId"] = bo.foodOrderProductId
        }
        params["addressId"] = bo.addressId
        params["count"] = bo.count
        params["note"] = bo.note
        params["selectedOptions"] = bo.selectOptions
        params["dpTrackId"] = bo.dpTrackId
        params["source"] = bo.source
        params["sourceDetail"] = bo.sourceDetail
        // addProductFromAnotherRestaurant is included only when confirmation data exists at this
        // check. The value is then read again through a safe call, so it can still be null in the
        // map.
        if (bo.switchRestaurantConfirmationData != null) {
            params["addProductFromAnotherRestaurant"] =
                bo.switchRestaurantConfirmationData?.addProductFromAnotherRestaurant
        }
        params["deliveryType"] = bo.deliveryType
        return handleCall {
            api.changeProductOfFoodOrder(params, foodOrderId)
        }
    }

    /**
     * Builds the request for the checkout amounts. ignorePromo and dropOffAtDoor are always sent,
     * and every other key depends on its argument. Example: with paymentMethod -1 and a type-0
     * card whose cardId is null, the map holds ignorePromo, selectedCard and dropOffAtDoor, with
     * no paymentMethod and no cardId.
     */
    override suspend fun calculateCheckoutAmounts(
        shouldIgnorePromo: Boolean,
        selectedPromoId: String?,
        paymentMethod: Int?,
        selectedCard: PaymentOptionBO?,
        selectedDeliveryOption: DashboardItemBO.DeliveryOption?,
        selectedScheduledOrderDate: String?,
        selectedScheduledOrderKey: String?,
        dropOffSelected: Boolean,
        availableMixedPayments: List<MixedPaymentOption>?
    ): Resource<FoodCalculateCheckoutAmountsResponseModel> {
        val params = HashMap<String, Any?>()
        params["ignorePromo"] = shouldIgnorePromo
        // The null check comes first so that isPresent is only called on a non-null string.
        if (selectedPromoId != null && selectedPromoId.isPresent()) {
            params["promoId"] = selectedPromoId
        }
        // A paymentMethod of -1 is treated the same as null: the key is left out.
        if (paymentMethod != null && paymentMethod != -1) {
            params["paymentMethod"] = paymentMethod
        }
        // Card data is sent only for cards of type 0. The whole PaymentOptionBO goes under
        // selectedCard, and cardId is added as its own key only when it is non-null.
        if (selectedCard != null && selectedCard.type == 0) {
            selectedCard.cardId?.let {
                params["cardId"] = it
            }
            params["selectedCard"] = selectedCard
        }
        // Only the delivery option's type is sent, under deliveryType.
        if (selectedDeliveryOption != null) {
            params["deliveryType"] = selectedDeliveryOption.type
        }
        // The scheduled date and key are sent whenever they are non-null, including empty strings.
        // checkoutFoodOrder, by contrast, skips empty strings.
        selectedScheduledOrderDate?.let {
            params["scheduledDate"] = it
        }
        selectedScheduledOrderKey?.let {
            params["scheduleOptionKey"] = it
        }
        // The mixed payments list is passed as-is when non-null, even if it is empty.
        if (availableMixedPayments != null) {
            params["availableMixedPayments"] = availableMixedPayments
        }
        params["dropOffAtDoor"] = dropOffSelected
        return handleCall {
            api.calculateCheckoutAmounts(params)
        }
    }

    /**
     * Sends an empty body to api.removeProductsOfFoodOrder. The map is created inside the
     * handleCall block, so a new one is built on every call.
     */
    override suspend fun fetchChangeProductOfFoodOrder(): Resource<ChangeProductOfFoodOrderResponseModel> {
        return handleCall {
            val params = HashMap<String, Any?>()
            api.removeProductsOfFoodOrder(params)
        }
    }

    /**
     * Builds the checkout body. The flags and ids are always sent, card and token fields depend on
     * paymentMethod, and the optional strings are added only when non-empty. chargeAmount is
     * forwarded unchanged as a Double.
     */
    override suspend fun checkoutFoodOrder(
        currentFoodOrder: FoodOrderBO,
        returnUrl: String?,
        chargeAmount: Double,
        promoId: String?,
        paymentMethod: Int,
        masterpassToken: String?,
        paymentOption: PaymentOptionBO?,
        forQueue: Boolean,
        orderNote: String?,
        orderNoteId: String?,
        doNotKnock: Boolean,
        dropOff: Boolean,
        isEcoFriendly: Boolean,
        deliveryType: Int,
        selectedScheduledOrderDate: String?,
        selectedScheduledOrderKey: String?,
        otpVerifyCode: String,
        availableMixedPayments: List<MixedPaymentOption>?,
        getirBnplTransactionId: String?
    ): Resource<CheckoutFoodOrderResponseModel> {
        val params = HashMap<String, Any?>()
        params["chargeAmount"] = chargeAmount
        if (promoId != null) {
            params["promoId"] = promoId
        }
        params["paymentMethod"] = paymentMethod
        // The return URL is sent only when it is non-null and non-empty.
        if (returnUrl != null && returnUrl.isNotEmpty()) {
            params["paymentReturnUrl"] = returnUrl
        }
        // paymentMethod decides which card fields are attached. Method 1 adds masterPassToken and
        // cardId. Methods 19, 22 and 24 add cardId only. Any other value adds neither. Example:
        // method 24 with a masterpass token and cardId "c" sends cardId "c" and ignores the token.
        when (paymentMethod) {
            1 -> {
                if (masterpassToken != null) {
                    params["masterPassToken"] = masterpassToken
                }
                if (paymentOption != null) {
                    paymentOption.cardId?.let {
                        params["cardId"] = it
                    }
                }
            }

            19, 22 -> {
                if (paymentOption != null) {
                    paymentOption.cardId?.let {
                        params["cardId"] = it
                    }
                }
            }

            24 -> {
                if (paymentOption != null) {
                    paymentOption.cardId?.let {
                        params["cardId"] = it
                    }
                }
            }

            else -> {}
        }
        // note and noteId are checked separately, so a request can carry both, either or neither.
        if (orderNote != null) {
            params["note"] = orderNote
        }
        if (orderNoteId != null) {
            params["noteId"] = orderNoteId
        }
        // These flags are always present. forQueue is sent under the key isQueueConfirmed.
        params["doNotKnock"] = doNotKnock
        params["dropOffAtDoor"] = dropOff
        params["isEcoFriendly"] = isEcoFriendly
        params["deliveryType"] = deliveryType
        params["otpVerifyCode"] = otpVerifyCode
        params["isQueueConfirmed"] = forQueue
        // Copying restaurant into a local val lets the compiler smart-cast it after the null
        // check. restaurantId is omitted when the order has no restaurant.
        val restaurant = currentFoodOrder.restaurant
        if (restaurant != null) {
            params["restaurantId"] = restaurant.id
        }
        // The BNPL transaction id is skipped when it is null or empty.
        if (!getirBnplTransactionId.isNullOrEmpty()) {
            params["getirBnplTransactionId"] = getirBnplTransactionId
        }
        // foodOrderId is put without a guard, so the key is present whatever the order id holds.
        params["foodOrderId"] = currentFoodOrder.id
        // Unlike calculateCheckoutAmounts, empty schedule strings are dropped here, as well as
        // nulls.
        if (selectedScheduledOrderDate != null && selectedScheduledOrderDate.isNotEmpty()) {
            params["scheduledDate"] = selectedScheduledOrderDate
        }
        if (selectedScheduledOrderKey != null && selectedScheduledOrderKey.isNotEmpty()) {
            params["scheduleOptionKey"] = selectedScheduledOrderKey
        }
        if (availableMixedPayments != null) {
            params["availableMixedPayments"] = availableMixedPayments
        }
        return handleCall {
            api.checkoutFoodOrder(params)
        }
    }

    /**
     * Goes to newApi, and the argument order is swapped: pageType comes first, then cityId.
     */
    override suspend fun getRestaurantDashboardNewPage(
        cityId: String?,
        pageType: Int
    ): Resource<GetRestaurantDashboardNewPageResponseModel> {
        return handleCall {
            newApi.getDashboardPage(pageType, cityId)
        }
    }

    /**
     * The token and coordinates are forwarded as given, nulls included, with no body map.
     */
    override suspend fun activeLoyaltyParticipation(
        token: String?,
        lat: Double?,
        lon: Double?
    ): Resource<ActiveLoyaltyParticipationResponseModel> {
        return handleCall {
            api.activeLoyaltyParticipation(token, lat, lon)
        }
    }

    /**
     * The caller builds the whole body; this method passes the map through unchanged.
     */
    override suspend fun changeFoodOrderNote(params: HashMap<String, Any?>): Resource<BaseResponseModel> {
        return handleCall {
            api.changeFoodOrderNote(params)
        }
    }

    override suspend fun checkAddress(addressId: String): Resource<CheckAddressResponseModel> {
        return handleCall {
            api.checkAddress(addressId)
        }
    }

    /**
     * A null basketId is forwarded as is; this method does not check it.
     */
    override suspend fun confirmFoodBasket(basketId: Int?): Resource<ConfirmBasketResponseModel> {
        return handleCall {
            api.confirmFoodBasket(basketId)
        }
    }

    override suspend fun deleteSaveNote(noteId: String): Resource<BaseResponseModel> {
        return handleCall {
            api.deleteSaveNote(noteId)
        }
    }

    override suspend fun getChips(): Resource<GetFoodRateChipsResponseModel> {
        return handleCall {
            api.getChips()
        }
    }

    override suspend fun getCourierTipDetails(orderId: String): Resource<GetCourierTipDetailsResponseModel> {
        return handleCall {
            api.getCourierTipDetails(orderId)
        }
    }

    override suspend fun getCriteria(): Resource<GetEvaluationCriteriaReviewsResponseModel> {
        return handleCall {
            api.getCriteria()
        }
    }

    /**
     * All filters are forwarded in the same positional order to api.getDashboard, nullable ones
     * included. pageNumber selects the result page.
     */
    override suspend fun getDashboard(
        latitude: Double?,
        longitude: Double?,
        distance: Float?,
        categoryId: String?,
        searchText: String?,
        pageNumber: Int,
        isOpen: Boolean
    ): Resource<GetRestaurantDashboardResponseModel> {
        return handleCall {
            api.getDashboard(
                latitude,
                longitude,
                distance,
                categoryId,
                searchText,
                pageNumber,
                isOpen
            )
        }
    }

    override suspend fun getDeliveryInvoiceUrl(orderId: String): Resource<GetInvoiceUrlResponseModel> {
        return handleCall {
            api.getDeliveryInvoiceUrl(orderId)
        }
    }

    /**
     * All three filters are nullable and are forwarded as given, so the API call receives any
     * nulls directly.
     */
    override suspend fun getDeliveryOptions(
        addressId: String?,
        cityId: String?,
        deliveryType: Int?
    ): Resource<GetDeliveryOptionsResponseModel> {
        return handleCall {
            api.getDeliveryOptions(addressId, cityId, deliveryType)
        }
    }

    /**
     * orderId may be null and is forwarded together with the required coordinates.
     */
    override suspend fun getFoodOrderDetail(
        orderId: String?,
        lat: Double,
        lon: Double
    ): Resource<GetFoodOrderDetailResponseModel> {
        return handleCall {
            api.getFoodOrderDetail(orderId, lat, lon)
        }
    }

    /**
     * The page number and the optional cityId go straight to api.getFoodOrders.
     */
    override suspend fun getFoodOrders(
        pageNumber: Int,
        cityId: String?
    ): Resource<GetFoodOrdersResponseModel> {
        return handleCall {
            api.getFoodOrders(pageNumber, cityId)
        }
    }

    override suspend fun getFoodPaymentOptions(
        addressId: String?,
        cityId: String?
    ): Resource<GetFoodPaymentOptionsResponseModel> {
        return handleCall {
            api.getFoodPaymentOptions(addressId, cityId)
        }
    }

    override suspend fun getOrderCancelReason(): Resource<GetOrderCancelReasonResponseModel> {
        return handleCall {
            api.getOrderCancelReason()
        }
    }

    override suspend fun getOrderInvoiceUrl(orderId: String): Resource<GetOrderInvoiceUrlResponseModel> {
        return handleCall {
            api.getOrderInvoiceUrl(orderId)
        }
    }

    /**
     * pageType is passed with orderId and is not interpreted here.
     */
    override suspend fun getPaymentOptions(
        orderId: String,
        pageType: Int
    ): Resource<GetPaymentOptionsResponseModel> {
        return handleCall {
            api.getPaymentOptions(orderId, pageType)
        }
    }

    override suspend fun getScheduledDeliveryOptions(
        addressId: String?,
        cityId: String?
    ): Resource<GetScheduledDeliveryOptionsResponseModel> {
        return handleCall {
            api.getScheduledDeliveryOptions(addressId, cityId)
        }
    }

    override suspend fun getUnratedFoodOrderCount(): Resource<GetUnratedFoodOrderCountResponseModel> {
        return handleCall {
            api.getUnratedFoodOrderCount()
        }
    }

    override suspend fun inCompleteCheckout(): Resource<BaseResponseModel> {
        return handleCall {
            api.inCompleteCheckout()
        }
    }

    override suspend fun logCourierCall(params: HashMap<String, Any?>): Resource<BaseResponseModel> {
        return handleCall {
            api.logCourierCall(params)
        }
    }

    /**
     * Renames fields for the log request: shownTime becomes shownDate and imageLoadTime becomes
     * imageLoadDate. popupId, shownDate, imageLoadDate and actionType are always present.
     */
    override suspend fun logPopup(popupLogReqModel: PopupLogReqModel): Resource<BaseResponseModel> {
        val params = HashMap<String, Any?>()
        params["popupId"] = popupLogReqModel.popupId
        params["shownDate"] = popupLogReqModel.shownTime
        params["imageLoadDate"] = popupLogReqModel.imageLoadTime
        // lat and lon are added together only when a user location exists at the check; with no
        // location, neither key is sent.
        if (popupLogReqModel.userLocation != null) {
            params["lat"] = popupLogReqModel.userLocation?.latitude
            params["lon"] = popupLogReqModel.userLocation?.longitude
        }
        params["actionType"] = popupLogReqModel.actionType
        return handleCall {
            api.sendPopupLog(params)
        }
    }

    /**
     * The typed request object goes to newApi without being converted into a map.
     */
    override suspend fun checkFoodCheckoutPromo(request: FoodCheckoutPromotionRequest): Resource<FoodCheckoutPromoResponse> {
        return handleCall {
            newApi.getFoodCheckoutPromotions(request)
        }
    }

    /**
     * Uses two order ids. tipOrderId goes into the body as orderId, and only when it is non-null,
     * while tipping.orderId is passed to the API call on its own. amount and paymentMethod are
     * always sent.
     */
    override suspend fun checkoutCourierTip(tipping: CheckoutForTipping): Resource<CheckoutCourierTipResponseModel> {
        val params = HashMap<String, Any?>()
        params["amount"] = tipping.amount
        if (tipping.tipOrderId != null) {
            params["orderId"] = tipping.tipOrderId
        }
        params["paymentMethod"] = tipping.paymentOptionType
        // Token and card are attached only for payment type 1. Example: type 19 with a cardId
        // sends no cardId. Here the token key is spelled masterpassToken, unlike the
        // masterPassToken key in checkoutFoodOrder.
        if (tipping.paymentOptionType == 1) {
            if (tipping.masterPassToken != null) {
                params["masterpassToken"] = tipping.masterPassToken
            }
            if (tipping.cardId != null) {
                params["cardId"] = tipping.cardId
            }
        }
        return handleCall {
            api.checkoutForTipping(tipping.orderId, params)
        }
    }

    override suspend fun rateFoodOrderCourier(
        orderId: String,
        params: HashMap<String, Any?>
    ): Resource<FoodRateOrderResponseModel> {
        return handleCall {
            api.rateFoodOrderCourier(orderId, params)
        }
    }

    override suspend fun rateFoodOrderRestaurant(
        orderId: String,
        params: HashMap<String, Any?>
    ): Resource<FoodRateOrderResponseModel> {
        return handleCall {
            api.rateFoodOrderRestaurant(orderId, params)
        }
    }

    override suspend fun repeatFoodOrder(
        orderId: String,
        cityId: String
    ): Resource<FoodRepeatOrderResponseModel> {
        return handleCall {
            api.repeatFoodOrder(orderId, cityId)
        }
    }

    /**
     * Sends a one-key body holding the note text to api.saveNotes and returns its
     * GetSavedNotesResponseModel.
     */
    override suspend fun getSavedNotes(note: String): Resource<GetSavedNotesResponseModel> {
        val params = HashMap<String, Any?>()
        params["note"] = note
        return handleCall {
            api.saveNotes(params)
        }
    }

    /**
     * Takes no arguments; the note list comes from api.saveNoteList.
     */
    override suspend fun saveNoteList(): Resource<GetSavedNoteListResponseModel> {
        return handleCall {
            api.saveNoteList()
        }
    }

    /**
     * Takes no arguments; the saved-note count comes from api.saveNotesCount.
     */
    override suspend fun saveNotesCount(): Resource<GetSavedNotesCountResponseModel> {
        return handleCall {
            api.saveNotesCount()
        }
    }

    /**
     * The body carries a single key, deliveryType, taken from the argument.
     */
    override suspend fun updateBasketAmounts(deliveryType: Int): Resource<UpdateBasketAmountsResponseModel> {
        val params = HashMap<String, Any?>()
        params["deliveryType"] = deliveryType
        return handleCall {
            api.updateBasketAmounts(params)
        }
    }

    /**
     * Calls api.postVirtualStampPopupSeen with the order id and returns only the base response.
     */
    override suspend fun unlinkLoyalty(orderId: String): Resource<BaseResponseModel> {
        return handleCall {
            api.postVirtualStampPopupSeen(orderId)
        }
    }

    /**
     * The caller supplies the full body; it is forwarded unchanged.
     */
    override suspend fun verifyCanceledOrder(params: HashMap<String, Any?>): Resource<BaseResponseModel> {
        return handleCall {
            api.verifyCanceledOrder(params)
        }
    }

    /**
     * Splits the LatLon into separate latitude and longitude arguments for the API call.
     */
    override suspend fun getVirtualStampDialog(location: LatLon): Resource<VirtualStampDialogResponse> {
        return handleCall {
            api.getVirtualStampPopup(location.latitude, location.longitude)
        }
    }

    /**
     * Splits the location the same way as getVirtualStampDialog, but calls the popup endpoint.
     */
    override suspend fun getPopup(location: LatLon): Resource<GetPopupResponseModel> {
        return handleCall {
            api.getPopup(location.latitude, location.longitude)
        }
    }
}

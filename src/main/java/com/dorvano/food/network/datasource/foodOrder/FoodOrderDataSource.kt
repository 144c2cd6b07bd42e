/*
 * Declares the suspend remote calls of the food order flow: address and basket changes, checkout
 * amount calculation and checkout, order history and details, ratings, courier tips, saved notes,
 * invoices, loyalty, popups and the restaurant dashboard. Every method returns its response
 * wrapped in a Resource of a call-specific model, so callers handle the outcome through that one
 * type. The interface keeps no state, and it does not enforce any order between calls. Many
 * parameters are nullable, and how a null is sent is left to the implementation.
 */
package com.dorvano.food.network.datasource.foodOrder

import com.dorvano.common.api.model.CheckoutCourierTipResponseModel
import com.dorvano.common.api.model.GetCourierTipDetailsResponseModel
import com.dorvano.common.api.model.GetDeliveryOptionsResponseModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.FieldsBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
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
import com.dorvano.getirfood.domain.model.business.ChangeProductOfFoodOrderBO
import com.dorvano.getirfood.domain.model.business.CheckoutForTipping
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO

interface FoodOrderDataSource {
    suspend fun updateAddress(
        addressId: String, fields: FieldsBO?
    ): Resource<UpdateAddressResponseModel>

    /**
     * Only adTrackingId may be null; the change itself is passed as one business object.
     */
    suspend fun changeProductOfFoodOrder(
        changeProductOfFoodOrder: ChangeProductOfFoodOrderBO, adTrackingId: String?
    ): Resource<ChangeProductOfFoodOrderResponseModel>

    /**
     * Takes several of the selections that checkoutFoodOrder also takes: promo, payment method,
     * card, delivery option, scheduled slot, drop-off and mixed payments. shouldIgnorePromo and
     * selectedPromoId are separate inputs, so ignoring promos is expressed apart from leaving the
     * promo id null.
     */
    suspend fun calculateCheckoutAmounts(
        shouldIgnorePromo: Boolean,
        selectedPromoId: String?,
        paymentMethod: Int?,
        selectedCard: PaymentOptionBO?,
        selectedDeliveryOption: DashboardItemBO.DeliveryOption?,
        selectedScheduledOrderDate: String?,
        selectedScheduledOrderKey: String?,
        dropOffSelected: Boolean,
        availableMixedPayments: List<MixedPaymentOption>?,
    ): Resource<FoodCalculateCheckoutAmountsResponseModel>

    /**
     * Takes no arguments, unlike changeProductOfFoodOrder, yet returns the same response model
     * type.
     */
    suspend fun fetchChangeProductOfFoodOrder(): Resource<ChangeProductOfFoodOrderResponseModel>

    /**
     * Here paymentMethod and deliveryType are required Ints, whereas calculateCheckoutAmounts
     * takes a nullable paymentMethod and a DashboardItemBO.DeliveryOption. otpVerifyCode is
     * non-null, so every caller must pass a string. chargeAmount is a Double.
     */
    suspend fun checkoutFoodOrder(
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
        getirBnplTransactionId: String?,
    ): Resource<CheckoutFoodOrderResponseModel>

    /**
     * pageId is required, while addressId may be null.
     */
    suspend fun getRestaurantDashboardNewPage(
        addressId: String?, pageId: Int
    ): Resource<GetRestaurantDashboardNewPageResponseModel>

    /**
     * Takes the location as two separate nullable Doubles, unlike the LatLon required by
     * getVirtualStampDialog and getPopup.
     */
    suspend fun activeLoyaltyParticipation(
        restaurantId: String?, latitude: Double?, longitude: Double?
    ): Resource<ActiveLoyaltyParticipationResponseModel>

    /**
     * Parameters travel as an untyped map: keys are not checked by this contract, and values may
     * be null. The same holds for the other HashMap parameters below.
     */
    suspend fun changeFoodOrderNote(params: HashMap<String, Any?>): Resource<BaseResponseModel>

    suspend fun checkAddress(addressId: String): Resource<CheckAddressResponseModel>

    /**
     * deliveryType is a nullable Int here, a required Int in updateBasketAmounts and a nullable
     * String in getFoodPaymentOptions and getScheduledDeliveryOptions. Callers must convert it
     * between these forms.
     */
    suspend fun confirmFoodBasket(deliveryType: Int?): Resource<ConfirmBasketResponseModel>

    suspend fun deleteSaveNote(noteId: String): Resource<BaseResponseModel>

    suspend fun getChips(): Resource<GetFoodRateChipsResponseModel>

    suspend fun getCourierTipDetails(foodOrderId: String): Resource<GetCourierTipDetailsResponseModel>

    suspend fun getCriteria(): Resource<GetEvaluationCriteriaReviewsResponseModel>

    /**
     * navigationVersion and shouldUseNewSorting are required, while every location and tracking
     * argument may be null. accuracy is the only Float input in this contract.
     */
    suspend fun getDashboard(
        latitude: Double?, longitude: Double?,
        accuracy: Float?, addressId: String?,
        dpTrackId: String?, navigationVersion: Int,
        shouldUseNewSorting: Boolean
    ): Resource<GetRestaurantDashboardResponseModel>

    suspend fun getDeliveryInvoiceUrl(foodOrderId: String): Resource<GetInvoiceUrlResponseModel>

    /**
     * All three arguments may be null, so the contract allows a call with no restaurant, no order
     * and no payment filter.
     */
    suspend fun getDeliveryOptions(
        restaurantId: String?, foodOrderId: String?, filteredPaymentMethod: Int?
    ): Resource<GetDeliveryOptionsResponseModel>

    /**
     * foodOrderId may be null, but latitude and longitude are required Doubles, so a caller
     * without a location must pick values itself.
     */
    suspend fun getFoodOrderDetail(
        foodOrderId: String?, latitude: Double, longitude: Double
    ): Resource<GetFoodOrderDetailResponseModel>

    /**
     * pageNumber is a plain Int with no range checked here; addressId may be null.
     */
    suspend fun getFoodOrders(
        pageNumber: Int, addressId: String?
    ): Resource<GetFoodOrdersResponseModel>

    suspend fun getFoodPaymentOptions(
        restaurantId: String?, deliveryType: String?
    ): Resource<GetFoodPaymentOptionsResponseModel>

    suspend fun getOrderCancelReason(): Resource<GetOrderCancelReasonResponseModel>

    suspend fun getOrderInvoiceUrl(foodOrderId: String): Resource<GetOrderInvoiceUrlResponseModel>

    /**
     * cardStatus is a free String and activeService an Int; neither is checked against a fixed set
     * of values here.
     */
    suspend fun getPaymentOptions(
        cardStatus: String, activeService: Int,
    ): Resource<GetPaymentOptionsResponseModel>

    suspend fun getScheduledDeliveryOptions(
        orderId: String?,
        deliveryType: String?,
    ): Resource<GetScheduledDeliveryOptionsResponseModel>

    suspend fun getUnratedFoodOrderCount(): Resource<GetUnratedFoodOrderCountResponseModel>

    /**
     * Takes no arguments and returns only the base response model.
     */
    suspend fun inCompleteCheckout(): Resource<BaseResponseModel>

    suspend fun logCourierCall(params: HashMap<String, Any?>): Resource<BaseResponseModel>

    /**
     * Takes a typed request model, unlike logCourierCall, which sends an untyped map.
     */
    suspend fun logPopup(popupLogReqModel: PopupLogReqModel): Resource<BaseResponseModel>

    suspend fun checkFoodCheckoutPromo(foodCheckoutPromotionRequest: FoodCheckoutPromotionRequest): Resource<FoodCheckoutPromoResponse>

    /**
     * The whole tip checkout is carried in one CheckoutForTipping object rather than in separate
     * arguments.
     */
    suspend fun checkoutCourierTip(checkoutForTipping: CheckoutForTipping): Resource<CheckoutCourierTipResponseModel>

    /**
     * The courier and restaurant ratings share one response type, and both take the order id apart
     * from the untyped params map.
     */
    suspend fun rateFoodOrderCourier(
        foodOrderId: String, params: HashMap<String, Any?>
    ): Resource<FoodRateOrderResponseModel>

    suspend fun rateFoodOrderRestaurant(
        foodOrderId: String, params: HashMap<String, Any?>
    ): Resource<FoodRateOrderResponseModel>

    /**
     * Both ids are required, so an order cannot be repeated here without choosing an address.
     */
    suspend fun repeatFoodOrder(
        foodOrderId: String, addressId: String
    ): Resource<FoodRepeatOrderResponseModel>

    /**
     * Unlike the two calls that follow, this one takes a note string as input.
     */
    suspend fun getSavedNotes(note: String): Resource<GetSavedNotesResponseModel>

    /**
     * Despite their names, this call and saveNotesCount take no input and return a list and a
     * count response model.
     */
    suspend fun saveNoteList(): Resource<GetSavedNoteListResponseModel>

    suspend fun saveNotesCount(): Resource<GetSavedNotesCountResponseModel>

    /**
     * deliveryType is required here, unlike in confirmFoodBasket.
     */
    suspend fun updateBasketAmounts(deliveryType: Int): Resource<UpdateBasketAmountsResponseModel>

    suspend fun unlinkLoyalty(loyaltyId: String): Resource<BaseResponseModel>

    /**
     * Like changeFoodOrderNote, it sends its input as an untyped map whose keys are not checked
     * here.
     */
    suspend fun verifyCanceledOrder(params: HashMap<String, Any?>): Resource<BaseResponseModel>

    /**
     * Requires a non-null LatLon, so callers must resolve a location before making this call or
     * getPopup.
     */
    suspend fun getVirtualStampDialog(clientLocation: LatLon): Resource<VirtualStampDialogResponse>

    suspend fun getPopup(clientLocation: LatLon): Resource<GetPopupResponseModel>
}

/*
 * Declares the data contract for food orders. Most calls are suspending and cover order history,
 * rating, checkout, tipping, saved notes, loyalty, popups and the restaurant dashboard, each
 * returning a Resource around its response model. A second group stores and reads single values
 * through matched save/get pairs: image load date, popup shown date, delivery ETA and dashboard
 * DTO. Non-suspending accessors hold the current food order, payment method, cuisines and a
 * boolean preference, so they can be called outside a coroutine.
 */
package com.dorvano.food.repository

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
import com.dorvano.core.domain.model.business.DeliveryDurationBO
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
import com.dorvano.getirfood.domain.model.business.DashboardBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.dto.DashboardDTO

import java.util.ArrayList

/**
 * Remote calls return a non-null Resource wrapping the response model, as the implementation
 * gives them.
 */
interface GetirFoodOrderRepository {
    /**
     * The only argument is the free-text comment, so no order id travels through this signature.
     */
    suspend fun cancelOrder(canceledOrderComment: String): Resource<BaseResponseModel>
    suspend fun getOrderCancelReason(): Resource<GetOrderCancelReasonResponseModel>
    /**
     * The id may be null, but latitude and longitude are non-null primitives, so callers must
     * always pass coordinates.
     */
    suspend fun getFoodOrderDetail(foodOrderId: String?, latitude: Double, longitude: Double): Resource<GetFoodOrderDetailResponseModel>
    suspend fun getCriteria(): Resource<GetEvaluationCriteriaReviewsResponseModel>
    suspend fun getChips(): Resource<GetFoodRateChipsResponseModel>
    /**
     * The nullable Booleans give each criterion three states: true, false or not answered. The
     * chipIds list may hold null elements as well as being empty.
     */
    suspend fun rateOrder(orderId: String, rating: Int, restaurantNote: String?, taste: Boolean?, completeness: Boolean?, packaging: Boolean?, chipIds: List<String?>): Resource<FoodRateOrderResponseModel>
    /**
     * Returns the same response type as rateOrder, so callers can handle both ratings with one
     * result path.
     */
    suspend fun rateCourier(orderId: String, rating: Int, courierNote: String?, chipIds: List<String?>): Resource<FoodRateOrderResponseModel>
    /**
     * Orders come one page at a time through pageNumber, and the address filter is optional.
     */
    suspend fun getFoodOrders(pageNumber: Int, selectedAddressId: String?): Resource<GetFoodOrdersResponseModel>
    /**
     * Not suspending and returns nothing, so it can run from any thread context without awaiting a
     * result.
     */
    fun clearDashboardCache()
    suspend fun getDashboardNewPage(address: String?, pageId: Int): Resource<GetRestaurantDashboardNewPageResponseModel>
    /**
     * Location and accuracy are all nullable, so a dashboard can be requested without a fix. The
     * navigationButtonsVersion property declared below is one value callers can pass here.
     */
    suspend fun getDashboard(latitude: Double?, longitude: Double?, accuracy: Float?, addressId: String?, dpTrackId: String?, navigationButtonsVersion: Int, shouldUseNewSorting: Boolean): Resource<GetRestaurantDashboardResponseModel>
    /**
     * Takes a non-null LatLon, unlike getDashboard, so the caller must resolve a location before
     * asking for a popup.
     */
    suspend fun getPopup(clientLocation: LatLon): Resource<GetPopupResponseModel>
    suspend fun logPopup(popupLogReqModel: PopupLogReqModel): Resource<BaseResponseModel>
    suspend fun checkAddress(addressId: String): Resource<CheckAddressResponseModel>
    /**
     * A null fields argument is allowed, so an update can be sent with the address id alone.
     */
    suspend fun updateAddress(addressId: String, fields: FieldsBO?): Resource<UpdateAddressResponseModel>
    /**
     * The delivery invoice and the order invoice are separate calls with different response
     * models.
     */
    suspend fun getDeliveryInvoiceUrl(foodOrderId: String): Resource<GetInvoiceUrlResponseModel>
    suspend fun getOrderInvoiceUrl(foodOrderId: String): Resource<GetOrderInvoiceUrlResponseModel>
    suspend fun getPaymentOptions(cardStatus: String, activeService: Int): Resource<GetPaymentOptionsResponseModel>
    suspend fun inCompleteCheckout(): Resource<BaseResponseModel>
    /**
     * All three filters are nullable, so options can be requested by restaurant, by order or by
     * neither.
     */
    suspend fun getDeliveryOptions(restaurantId: String?, foodOrderId: String?, filteredPaymentMethod: Int?): Resource<GetDeliveryOptionsResponseModel>
    suspend fun getCourierTipDetails(foodOrderId: String): Resource<GetCourierTipDetailsResponseModel>
    suspend fun sendCourierNumber(orderId: String, courierNumber: String): Resource<BaseResponseModel>
    suspend fun repeatFoodOrder(foodOrderId: String, addressId: String): Resource<FoodRepeatOrderResponseModel>
    suspend fun saveNoteList(): Resource<GetSavedNoteListResponseModel>
    suspend fun getSavedNotes(note: String): Resource<GetSavedNotesResponseModel>
    suspend fun deleteSaveNote(noteId: String): Resource<BaseResponseModel>
    /**
     * Delivery type is a String here and in getScheduledDeliveryOptions, but an Int in
     * confirmFoodBasket and updateBasketAmounts. Convert it to match each call.
     */
    suspend fun getFoodPaymentOptions(restaurantId: String?, deliveryType: String?): Resource<GetFoodPaymentOptionsResponseModel>
    suspend fun saveNotesCount(): Resource<GetSavedNotesCountResponseModel>
    /**
     * The order is passed explicitly rather than read through getCurrentFoodOrder. otpVerifyCode
     * is the one non-null code among the payment inputs, so callers must supply a string even when
     * no verification is used.
     */
    suspend fun checkoutFoodOrder(currentFoodOrder: FoodOrderBO, returnUrl: String?, chargeAmount: Double, foodOrderId: String?, promoId: String?, paymentMethod: Int, masterpassToken: String?, paymentOption: PaymentOptionBO?, forQueue: Boolean, orderNote: String?, orderNoteId: String?, doNotKnock: Boolean, dropOff: Boolean, isEcoFriendly: Boolean, deliveryType: Int, selectedScheduledOrderDate: String?, selectedScheduledOrderKey: String?, otpVerifyCode: String, availableMixedPayments: List<MixedPaymentOption>?, getirBnplTransactionId: String?): Resource<CheckoutFoodOrderResponseModel>
    /**
     * Counterpart of getImageLoadedDate. Until this has been called once, that getter yields null.
     */
    suspend fun saveImageLoadedDate(imageLoadedDate: Long)
    /**
     * Null until an image load date has been saved.
     */
    suspend fun getImageLoadedDate(): Long?
    suspend fun activeLoyaltyParticipation(restaurantId: String?, latitude: Double?, longitude: Double?): Resource<ActiveLoyaltyParticipationResponseModel>
    suspend fun unlinkLoyalty(loyaltyId: String): Resource<BaseResponseModel>
    suspend fun getUnratedFoodOrderCount(): Resource<GetUnratedFoodOrderCountResponseModel>
    /**
     * A synchronous read whose argument acts as the key, pairing with saveBooleanPreference.
     */
    fun readBoolean(isClientPublic: String): Boolean
    /**
     * Not suspending. The onNewThread flag is handed to the implementation along with the key and
     * value.
     */
    fun saveBooleanPreference(key: String, value: Boolean, onNewThread: Boolean)
    suspend fun savePopupShownDate(popupShownDate: Long)
    /**
     * Unlike getImageLoadedDate this returns a non-null Long, so the implementation must produce a
     * value even before savePopupShownDate has run.
     */
    suspend fun getPopupShownDate(): Long
    /**
     * Null when no ETA has been saved, as saveDeliveryEta also accepts null.
     */
    suspend fun getEta(): DeliveryDurationBO?
    suspend fun saveDeliveryEta(currentEta: DeliveryDurationBO?)
    /**
     * Shares most inputs with checkoutFoodOrder, such as promo, payment method, card, schedule and
     * mixed payments. Keep both fed from the same selections so the amounts shown match what is
     * charged.
     */
    suspend fun calculateCheckoutAmounts(shouldIgnorePromo: Boolean, selectedPromoId: String?, paymentMethod: Int?, selectedCard: PaymentOptionBO?, selectedDeliveryOption: DashboardItemBO.DeliveryOption?, selectedScheduledOrderDate: String?, selectedScheduledOrderKey: String?, dropOffSelected: Boolean, availableMixedPayments: List<MixedPaymentOption>?): Resource<FoodCalculateCheckoutAmountsResponseModel>
    /**
     * Nullable: a missing dashboard DTO must be handled by the caller.
     */
    suspend fun getDashboardDto(): DashboardDTO?
    suspend fun saveDashboardDto(currentResponse: DashboardDTO?)
    /**
     * Takes no arguments, whereas changeProduct below takes the product and a tracking id, yet
     * both return the same response model.
     */
    suspend fun getChangeProductOfFoodOrder(): Resource<ChangeProductOfFoodOrderResponseModel>
    suspend fun checkoutCourierTip(checkoutForTipping: CheckoutForTipping): Resource<CheckoutCourierTipResponseModel>
    suspend fun getScheduledDeliveryOptions(orderId: String?, deliveryType: String?): Resource<GetScheduledDeliveryOptionsResponseModel>
    /**
     * The delivery type is a nullable Int here but non-null in updateBasketAmounts.
     */
    suspend fun confirmFoodBasket(deliveryType: Int?): Resource<ConfirmBasketResponseModel>
    suspend fun changeProduct(changeProductOfFoodOrder: ChangeProductOfFoodOrderBO, adTrackingId: String?): Resource<ChangeProductOfFoodOrderResponseModel>
    suspend fun updateBasketAmounts(deliveryType: Int): Resource<UpdateBasketAmountsResponseModel>
    /**
     * Sends the note together with the doNotKnock and dropOff flags, the same flags
     * checkoutFoodOrder takes.
     */
    suspend fun updateOrderNote(foodOrderNote: String, foodOrderId: String, doNotKnock: Boolean, dropOff: Boolean): Resource<BaseResponseModel>
    /**
     * Returns null when no order is set, since setCurrentFoodOrder accepts null.
     */
    fun getCurrentFoodOrder(): FoodOrderBO?

    fun setCurrentFoodOrder(foodOrder: FoodOrderBO?)

    /**
     * Null is accepted, so a previously chosen method can be cleared.
     */
    fun setPaymentMethod(paymentMethod: Int?)

    /**
     * Read-only for callers. Its value is what getDashboard expects as navigationButtonsVersion.
     */
    val navigationButtonsVersion: Int
    suspend fun getVirtualStampDialog(clientLocation: LatLon): Resource<VirtualStampDialogResponse>
    /**
     * Takes a single request object instead of the separate arguments used by
     * calculateCheckoutAmounts.
     */
    suspend fun checkPromotion(foodCheckoutPromotionRequest: FoodCheckoutPromotionRequest): Resource<FoodCheckoutPromoResponse>
    suspend fun saveDashboard(currentDashboard: DashboardBO)
    /**
     * Suspending to read but setCuisines is not, so writes can happen outside a coroutine while
     * reads cannot. Both use a mutable java.util.ArrayList.
     */
    suspend fun getCuisines(): ArrayList<DashboardItemBO>
    fun setCuisines(cuisines: ArrayList<DashboardItemBO>)
}

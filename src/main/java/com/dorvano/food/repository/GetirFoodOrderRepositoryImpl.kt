/*
 * Implements GetirFoodOrderRepository by sending each call to one of two injected sources. Network
 * work goes to FoodOrderDataSource and comes back as Resource-wrapped response models; it covers
 * order lists and detail, rating, checkout and amount calculation, notes, cancellation, dashboard,
 * loyalty, tips, promos and popups. Cached values go through FoodLocalDataSource: popup
 * timestamps, delivery ETA, dashboard DTO and items, payment method, boolean preferences and the
 * current food order. Most methods pass their arguments straight through, but a few build
 * key-value maps whose keys become the request field names. The class keeps no state of its own,
 * so anything that depends on call order, such as saving the current order and then reading it
 * back, rests on the local data source.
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
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.network.datasource.foodOrder.FoodOrderDataSource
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

import javax.inject.Inject

class GetirFoodOrderRepositoryImpl @Inject constructor(
    private val remoteDataSource: FoodOrderDataSource,
    private val localDataSource: FoodLocalDataSource
) : GetirFoodOrderRepository {
    override suspend fun rateCourier(
        orderId: String,
        rating: Int,
        courierNote: String?,
        chipIds: List<String?>
    ): Resource<FoodRateOrderResponseModel> {
        // The body keys are rating, note and chipsRating. A null courierNote still puts the note
        // key with a null value, unlike the optional flags in rateOrder, which are left out when
        // null.
        return remoteDataSource.rateFoodOrderCourier(orderId, hashMapOf(
            "rating" to rating,
            "note" to courierNote,
            "chipsRating" to chipIds
        ))
    }

    override suspend fun rateOrder(
        orderId: String,
        rating: Int,
        restaurantNote: String?,
        taste: Boolean?,
        completeness: Boolean?,
        packaging: Boolean?,
        chipIds: List<String?>
    ): Resource<FoodRateOrderResponseModel> {
        // Typed Any? so that Int, String?, Boolean and List values can share one map, which
        // becomes the rating body.
        val data = hashMapOf<String, Any?>()
        data["rating"] = rating
        data["note"] = restaurantNote
        data["chipsRating"] = chipIds
        // Each of taste, completeness and packaging is added only when it is non-null. For
        // example, taste = true, completeness = null and packaging = false give the keys rating,
        // note, chipsRating, taste and packaging, with no completeness key.
        taste?.let {
            data["taste"] = it
        }
        completeness?.let {
            data["completeness"] = it
        }
        packaging?.let {
            data["packaging"] = it
        }

        data["chipsRating"] = chipIds

        // orderId travels apart from the body here, just as rateCourier passes its map separately
        // to rateFoodOrderCourier.
        return remoteDataSource.rateFoodOrderRestaurant(orderId, data)
    }

    /**
     * pageNumber and the optional selectedAddressId go through untouched; the data source decides
     * the page base and any address filtering.
     */
    override suspend fun getFoodOrders(
        pageNumber: Int, selectedAddressId: String?
    ): Resource<GetFoodOrdersResponseModel> {
        return remoteDataSource.getFoodOrders(pageNumber, selectedAddressId)
    }

    /**
     * A null foodOrderId is forwarded, not rejected, but the coordinates are non-null Doubles, so
     * the caller must always supply some location.
     */
    override suspend fun getFoodOrderDetail(
        foodOrderId: String?, latitude: Double, longitude: Double
    ): Resource<GetFoodOrderDetailResponseModel> {
        return remoteDataSource.getFoodOrderDetail(foodOrderId, latitude, longitude)
    }

    /**
     * All three inputs may be null and are handed on in the same order, with no defaults filled in
     * here.
     */
    override suspend fun getDeliveryOptions(
        restaurantId: String?, foodOrderId: String?, filteredPaymentMethod: Int?
    ): Resource<GetDeliveryOptionsResponseModel> {
        return remoteDataSource.getDeliveryOptions(
            restaurantId, foodOrderId, filteredPaymentMethod
        )
    }

    override suspend fun getScheduledDeliveryOptions(
        orderId: String?, deliveryType: String?
    ): Resource<GetScheduledDeliveryOptionsResponseModel> {
        return remoteDataSource.getScheduledDeliveryOptions(orderId, deliveryType)
    }

    override suspend fun getOrderInvoiceUrl(foodOrderId: String): Resource<GetOrderInvoiceUrlResponseModel> {
        return remoteDataSource.getOrderInvoiceUrl(foodOrderId)
    }

    override suspend fun getDeliveryInvoiceUrl(foodOrderId: String): Resource<GetInvoiceUrlResponseModel> {
        return remoteDataSource.getDeliveryInvoiceUrl(foodOrderId)
    }

    override suspend fun getPaymentOptions(
        cardStatus: String,
        activeService: Int,
    ): Resource<GetPaymentOptionsResponseModel> {
        return remoteDataSource.getPaymentOptions(cardStatus, activeService)
    }

    override suspend fun getFoodPaymentOptions(
        restaurantId: String?, deliveryType: String?
    ): Resource<GetFoodPaymentOptionsResponseModel> {
        return remoteDataSource.getFoodPaymentOptions(restaurantId, deliveryType)
    }

    override suspend fun getUnratedFoodOrderCount(): Resource<GetUnratedFoodOrderCountResponseModel> {
        return remoteDataSource.getUnratedFoodOrderCount()
    }

    /**
     * Passes the order, payment and delivery choices positionally to
     * remoteDataSource.checkoutFoodOrder. Many of them share types (String?, Boolean, Int), so
     * reordering parameters here or in the data source would swap values without any compile
     * error.
     */
    override suspend fun checkoutFoodOrder(
        currentFoodOrder: FoodOrderBO,
        returnUrl: String?,
        chargeAmount: Double,
        foodOrderId: String?,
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
        return remoteDataSource.checkoutFoodOrder(
            currentFoodOrder,
            returnUrl,
            chargeAmount,
            promoId,
            paymentMethod,
            masterpassToken,
            paymentOption,
            forQueue,
            orderNote,
            orderNoteId,
            doNotKnock,
            dropOff,
            isEcoFriendly,
            deliveryType,
            selectedScheduledOrderDate,
            selectedScheduledOrderKey,
            otpVerifyCode,
            availableMixedPayments,
            getirBnplTransactionId
        )
    }

    /**
     * The courier phone number goes out under the gsm key, next to foodOrderId, through
     * logCourierCall, and the reply is the shared BaseResponseModel.
     */
    override suspend fun sendCourierNumber(
        orderId: String, courierNumber: String
    ): Resource<BaseResponseModel> {
        return remoteDataSource.logCourierCall(hashMapOf("foodOrderId" to orderId, "gsm" to courierNumber))
    }

    override suspend fun activeLoyaltyParticipation(
        restaurantId: String?,
        latitude: Double?,
        longitude: Double?
    ): Resource<ActiveLoyaltyParticipationResponseModel> {
        return remoteDataSource.activeLoyaltyParticipation(
            restaurantId,
            latitude,
            longitude
        )
    }

    override suspend fun repeatFoodOrder(
        foodOrderId: String, addressId: String,
    ): Resource<FoodRepeatOrderResponseModel> {
        return remoteDataSource.repeatFoodOrder(foodOrderId, addressId)
    }

    /**
     * Note text, door preferences and order id are sent together in one map, so each update always
     * carries all four values.
     */
    override suspend fun updateOrderNote(
        foodOrderNote: String, foodOrderId: String, doNotKnock: Boolean, dropOff: Boolean
    ): Resource<BaseResponseModel> {
        // The dropOff argument is sent under dropOffAtDoor, not dropOff. Every parameter is
        // non-null, so all four keys are always present.
        val params = hashMapOf<String, Any?>(
            "note" to (foodOrderNote),
            "doNotKnock" to (doNotKnock),
            "dropOffAtDoor" to (dropOff),
            "foodOrderId" to (foodOrderId)
        )
        return remoteDataSource.changeFoodOrderNote(params)
    }

    override suspend fun getOrderCancelReason(): Resource<GetOrderCancelReasonResponseModel> {
        return remoteDataSource.getOrderCancelReason()
    }

    override suspend fun cancelOrder(canceledOrderComment: String): Resource<BaseResponseModel> {
        // Only the comment text is sent, under cancelComment. This method passes no order id, so
        // the order being cancelled is not chosen here.
        val data = hashMapOf<String, Any?>("cancelComment" to (canceledOrderComment))
        return remoteDataSource.verifyCanceledOrder(data)
    }

    /**
     * The note string is the only input; how it narrows the saved notes is left to the data
     * source.
     */
    override suspend fun getSavedNotes(note: String): Resource<GetSavedNotesResponseModel> {
        return remoteDataSource.getSavedNotes(note)
    }

    override suspend fun saveNotesCount(): Resource<GetSavedNotesCountResponseModel> {
        return remoteDataSource.saveNotesCount()
    }

    override suspend fun saveNoteList(): Resource<GetSavedNoteListResponseModel> {
        return remoteDataSource.saveNoteList()
    }

    override suspend fun deleteSaveNote(noteId: String): Resource<BaseResponseModel> {
        return remoteDataSource.deleteSaveNote(noteId)
    }

    /**
     * shouldIgnorePromo and selectedPromoId are sent separately, so a call may carry a promo id
     * while asking to ignore promos; the data source resolves that pair.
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
        return remoteDataSource.calculateCheckoutAmounts(
            shouldIgnorePromo,
            selectedPromoId,
            paymentMethod,
            selectedCard,
            selectedDeliveryOption,
            selectedScheduledOrderDate,
            selectedScheduledOrderKey,
            dropOffSelected,
            availableMixedPayments
        )
    }

    override suspend fun inCompleteCheckout(): Resource<BaseResponseModel> {
        return remoteDataSource.inCompleteCheckout()
    }

    override suspend fun logPopup(popupLogReqModel: PopupLogReqModel): Resource<BaseResponseModel> {
        return remoteDataSource.logPopup(popupLogReqModel)
    }

    /**
     * fields may be null and is forwarded as null, not replaced with an empty value.
     */
    override suspend fun updateAddress(
        addressId: String, fields: FieldsBO?
    ): Resource<UpdateAddressResponseModel> {
        return remoteDataSource.updateAddress(addressId, fields)
    }

    /**
     * Sends a ChangeProductOfFoodOrderBO and an optional adTrackingId. getChangeProductOfFoodOrder
     * below reads through fetchChangeProductOfFoodOrder and returns the same response type.
     */
    override suspend fun changeProduct(
        changeProductOfFoodOrder: ChangeProductOfFoodOrderBO, adTrackingId: String?
    ): Resource<ChangeProductOfFoodOrderResponseModel> {
        return remoteDataSource.changeProductOfFoodOrder(changeProductOfFoodOrder, adTrackingId)
    }

    override suspend fun getChangeProductOfFoodOrder(): Resource<ChangeProductOfFoodOrderResponseModel> {
        return remoteDataSource.fetchChangeProductOfFoodOrder()
    }

    /**
     * deliveryType is a required Int code here, while confirmFoodBasket below accepts a nullable
     * one.
     */
    override suspend fun updateBasketAmounts(deliveryType: Int): Resource<UpdateBasketAmountsResponseModel> {
        return remoteDataSource.updateBasketAmounts(deliveryType)
    }

    override suspend fun checkAddress(addressId: String): Resource<CheckAddressResponseModel> {
        return remoteDataSource.checkAddress(addressId)
    }

    override suspend fun confirmFoodBasket(deliveryType: Int?): Resource<ConfirmBasketResponseModel> {
        return remoteDataSource.confirmFoodBasket(deliveryType)
    }

    /**
     * From here the methods work mostly on FoodLocalDataSource. Their expression bodies return
     * whatever the local calls return.
     */
    override suspend fun saveImageLoadedDate(imageLoadedDate: Long) =
        localDataSource.setPopupImageLoadedTimestamp(imageLoadedDate)

    /**
     * This timestamp is nullable, while getPopupShownDate returns a non-null Long, so only this
     * one can report that no value is stored.
     */
    override suspend fun getImageLoadedDate(): Long? =
        localDataSource.getPopupImageLoadedTimestamp()

    override suspend fun savePopupShownDate(popupShownDate: Long) =
        localDataSource.setPopupShownTimestamp(popupShownDate)

    override suspend fun getPopupShownDate(): Long = localDataSource.getPopupShownTimestamp()

    override suspend fun saveDeliveryEta(currentEta: DeliveryDurationBO?) =
        localDataSource.setDeliveryDuration(currentEta)

    override suspend fun saveDashboardDto(currentResponse: DashboardDTO?) =
        localDataSource.setDashboardResponse(currentResponse)

    override suspend fun getDashboardDto(): DashboardDTO? =
        localDataSource.getDashboardResponse()

    override suspend fun getEta(): DeliveryDurationBO? = localDataSource.getDeliveryDuration()

    /**
     * Read from localDataSource.getDeliveryType() on each access, with nothing stored in this
     * class. getDashboard takes navigationButtonsVersion as a separate argument.
     */
    override val navigationButtonsVersion: Int get() = localDataSource.getDeliveryType()

    override suspend fun saveDashboard(currentDashboard: DashboardBO) =
        localDataSource.setDashboard(currentDashboard)

    /**
     * Delegates to clearPopupTimestamps. It is not a suspend function, so it can run outside a
     * coroutine.
     */
    override fun clearDashboardCache() = localDataSource.clearPopupTimestamps()

    /**
     * Cuisines are read through getDashboardItems and written through addCuisines, both as
     * ArrayList<DashboardItemBO>.
     */
    override suspend fun getCuisines(): ArrayList<DashboardItemBO> =
        localDataSource.getDashboardItems()

    override fun setCuisines(cuisines: ArrayList<DashboardItemBO>) =
        localDataSource.addCuisines(cuisines)

    override fun setPaymentMethod(paymentMethod: Int?) = localDataSource.setPaymentMethod(paymentMethod)

    /**
     * The result is localDataSource.hasKey for the given key name.
     */
    override fun readBoolean(isClientPublic: String): Boolean = localDataSource.hasKey(isClientPublic)

    /**
     * onNewThread is forwarded as given, so the local data source decides which thread does the
     * write.
     */
    override fun saveBooleanPreference(
        key: String, value: Boolean, onNewThread: Boolean
    ) =
        localDataSource.putBooleanPreference(
            key, value, onNewThread
        )

    override suspend fun getChips(): Resource<GetFoodRateChipsResponseModel> {
        return remoteDataSource.getChips()
    }

    /**
     * Location, accuracy, address and tracking id may all be null; only navigationButtonsVersion
     * and shouldUseNewSorting are always given.
     */
    override suspend fun getDashboard(
        latitude: Double?,
        longitude: Double?,
        accuracy: Float?,
        addressId: String?,
        dpTrackId: String?,
        navigationButtonsVersion: Int,
        shouldUseNewSorting: Boolean
    ): Resource<GetRestaurantDashboardResponseModel> {
        return remoteDataSource.getDashboard(
            latitude,
            longitude,
            accuracy,
            addressId,
            dpTrackId,
            navigationButtonsVersion,
            shouldUseNewSorting
        )
    }

    /**
     * The address string may be null, but pageId must be supplied.
     */
    override suspend fun getDashboardNewPage(
        address: String?,
        pageId: Int,
    ): Resource<GetRestaurantDashboardNewPageResponseModel> {
        return remoteDataSource.getRestaurantDashboardNewPage(address, pageId)
    }

    override suspend fun getCriteria(): Resource<GetEvaluationCriteriaReviewsResponseModel> {
        return remoteDataSource.getCriteria()
    }

    /**
     * Reads tip details for one order. checkoutCourierTip below submits a CheckoutForTipping and
     * returns its own response type.
     */
    override suspend fun getCourierTipDetails(foodOrderId: String): Resource<GetCourierTipDetailsResponseModel> {
        return remoteDataSource.getCourierTipDetails(foodOrderId)
    }

    override suspend fun checkoutCourierTip(checkoutForTipping: CheckoutForTipping): Resource<CheckoutCourierTipResponseModel> {
        return remoteDataSource.checkoutCourierTip(checkoutForTipping)
    }

    override suspend fun checkPromotion(foodCheckoutPromotionRequest: FoodCheckoutPromotionRequest): Resource<FoodCheckoutPromoResponse> {
        return remoteDataSource.checkFoodCheckoutPromo(foodCheckoutPromotionRequest)
    }

    /**
     * Both the stamp dialog and popup calls need a non-null LatLon for the client location.
     */
    override suspend fun getVirtualStampDialog(clientLocation: LatLon): Resource<VirtualStampDialogResponse> {
        return remoteDataSource.getVirtualStampDialog(clientLocation)
    }

    override suspend fun getPopup(clientLocation: LatLon): Resource<GetPopupResponseModel> {
        return remoteDataSource.getPopup(clientLocation)
    }

    override suspend fun unlinkLoyalty(loyaltyId: String): Resource<BaseResponseModel> {
        return remoteDataSource.unlinkLoyalty(loyaltyId)
    }

    /**
     * A synchronous local read that may return null. setCurrentFoodOrder also accepts null and
     * passes it to setFoodOrder as is.
     */
    override fun getCurrentFoodOrder(): FoodOrderBO? {
        return localDataSource.getFoodOrder()
    }

    override fun setCurrentFoodOrder(foodOrder: FoodOrderBO?) {
        localDataSource.setFoodOrder(foodOrder)
    }

}

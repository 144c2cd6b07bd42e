/*
 * Declares the contract for the water order flow. Suspending calls cover checkout, namely schedule
 * options, payment methods, delivery types, pre-checkout, amount calculation and the final
 * checkout, and then actions on an existing order: verifying a cancellation, fetching cancel
 * reasons, changing the note and logging a courier call. Each of these returns a
 * `Resource`-wrapped response. Plain accessors expose order state held between calls, such as the
 * order id, transaction id, charge amount, domain type and note. This interface does not enforce
 * any order between these calls.
 */
package com.dorvano.water.temp.domain.repositories

import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.request.WaterChangeOrderNoteRequest
import com.dorvano.water.core.data.model.request.WaterLogCourierRequest
import com.dorvano.water.core.data.model.request.WaterVerifyCanceledOrderRequest
import com.dorvano.water.core.data.model.request.checkout.WaterCalculateAmountsRequest
import com.dorvano.water.core.data.model.request.checkout.WaterCheckoutRequest
import com.dorvano.water.core.data.model.request.checkout.WaterPreCheckoutRequest
import com.dorvano.water.core.data.model.response.checkout.WaterCheckoutAmountsResponse
import com.dorvano.water.core.data.model.response.checkout.WaterCheckoutResponse
import com.dorvano.water.core.data.model.response.checkout.WaterDeliveryTypesResponse
import com.dorvano.water.core.data.model.response.checkout.WaterPaymentMethodsResponse
import com.dorvano.water.core.data.model.response.checkout.WaterPreCheckoutResponse
import com.dorvano.water.core.data.model.response.checkout.WaterScheduleOptionsResponse
import com.dorvano.water.core.data.model.response.track.WaterChangeOrderNoteResponse
import com.dorvano.water.core.data.model.response.track.WaterLogCourierResponse
import com.dorvano.water.core.data.model.response.track.WaterOrderCancelReasonResponse
import com.dorvano.water.core.data.model.response.track.WaterVerifyCanceledOrderResponse
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.model.checkout.business.WaterOrderDetailsBO
import com.dorvano.water.temp.helpers.WaterDomains
import java.beans.PropertyChangeListener

interface WaterOrderRepository : BaseRepository {
    override fun addListener(listener: PropertyChangeListener?)
    override fun removeListener(listener: PropertyChangeListener?)

    /**
     * `vendorId` is non-null and `pageId` is an `Int`, so callers must always supply both.
     */
    suspend fun getScheduleOptions(
        vendorId: String,
        pageId: Int
    ): Resource<WaterScheduleOptionsResponse>

    /**
     * `preCheckout` and `checkoutWaterOrder` take separate request types and return separate
     * response types, so neither call's result can stand in for the other's.
     */
    suspend fun preCheckout(preCheckoutRequest: WaterPreCheckoutRequest): Resource<WaterPreCheckoutResponse>
    suspend fun checkoutWaterOrder(waterCheckoutRequest: WaterCheckoutRequest): Resource<WaterCheckoutResponse>


    suspend fun getPaymentMethods(vendorId: String): Resource<WaterPaymentMethodsResponse>

    suspend fun calculateCheckoutAmounts(calculateAmountsRequest: WaterCalculateAmountsRequest): Resource<WaterCheckoutAmountsResponse>

    suspend fun verifyCanceledOrder(verifyCanceledOrderRequest: WaterVerifyCanceledOrderRequest): Resource<WaterVerifyCanceledOrderResponse>

    suspend fun getOrderCancelReason(): Resource<WaterOrderCancelReasonResponse>

    suspend fun changeOrderNote(changeOrderNoteRequest: WaterChangeOrderNoteRequest): Resource<WaterChangeOrderNoteResponse>

    suspend fun logCourierCall(logCourierRequest: WaterLogCourierRequest): Resource<WaterLogCourierResponse>

    suspend fun getDeliveryTypes(vendorId: String): Resource<WaterDeliveryTypesResponse>


    /**
     * Both order-detail getters return null when no details are present. The signatures alone do
     * not distinguish them.
     */
    fun getOrderDetails(): WaterOrderDetailsBO?
    fun getCurrentOrderDetails(): WaterOrderDetailsBO?
    fun getOrderId(): String?
    fun setOrderId(orderId: String?)
    /**
     * The items held in the basket store.
     */
    fun getBasketItems(): List<WaterBasketItemBO>

    /**
     * Two separate clearing methods are declared, so resetting checkout state and clearing order
     * details are independent calls.
     */
    fun clearOrderDetails()
    fun clearCheckoutState()

    /**
     * The charge amount has a numeric setter and a text setter, both nullable, and no getter is
     * declared here.
     */
    fun setChargeAmount(chargeAmountValue: Double?)

    fun setChargeAmountText(chargeAmountValue: String?)
    fun getTransactionId(): String?
    fun setTransactionId(transactionId: String?)
    /**
     * The domain type is the only getter here with a non-null return type, so an implementation
     * must always have a value ready.
     */
    fun getDomainType(): WaterDomains
    fun setDomainType(domainType: WaterDomains)
    /**
     * Only a getter exists for the note. Changing it goes through the suspending `changeOrderNote`
     * request instead.
     */
    fun getOrderNote(): String?
}

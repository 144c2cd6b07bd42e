/*
 * Keeps the in-progress water order's details in an in-memory order store and forwards checkout
 * and order-tracking requests to the API data store. getOrderDetails builds the details from the
 * basket store's vendor info, cart total and items, then stores them. Every setter here writes
 * through orderStore.getOrderDetails() with a safe call, so it does nothing until details have
 * been stored. clearCheckoutState returns the store to that empty state. Each suspend method wraps
 * exactly one apiStore call in handleWaterAPICall and returns its Resource.
 */
package com.dorvano.water.temp.data.repositories

import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.network.handleWaterAPICall
import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore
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
import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStore
import com.dorvano.water.temp.data.local.datastore.WaterOrderMemoryDataStore
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.model.checkout.business.WaterOrderDetailsBO
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import com.dorvano.water.temp.helpers.WaterDomains
import javax.inject.Inject

/**
 * Holds no order state of its own: all of it lives in the two injected memory stores, so other
 * holders of the same store instances see the same details.
 */
class WaterOrderRepositoryImpl @Inject constructor(
    private val basketStore: WaterBasketMemoryDataStore,
    private val orderStore: WaterOrderMemoryDataStore,
    private val apiStore: GetirWaterAPIDataStore
) : BaseRepositoryImpl(), WaterOrderRepository {

    /**
     * Reads whatever is stored without looking at the basket, unlike getOrderDetails, and returns
     * null before any details are stored or after clearCheckoutState.
     */
    override fun getCurrentOrderDetails(): WaterOrderDetailsBO? = orderStore.getOrderDetails()
    override fun clearOrderDetails() {
        orderStore.getOrderDetails()?.basketItems = basketStore.getItems()
    }

    /**
     * Rebuilds the details only when the vendor info and the cart total are both non-null. For
     * example, with a vendor but no total, nothing is replaced and the previously stored value,
     * possibly null, is returned. When the details are rebuilt, the new object replaces the old
     * one, so any id, transaction id, charge amounts or domain type set earlier are lost.
     */
    override fun getOrderDetails(): WaterOrderDetailsBO? {
        val vendorInfo = basketStore.getVendorInfo()
        val orderPrice = basketStore.getCartTotalPrice()

        if (vendorInfo != null && orderPrice != null) {
            orderStore.setOrderDetails(
                WaterOrderDetailsBO().apply {
                    this.vendorInfo = vendorInfo
                    // Stores the cart total's display text, not a numeric amount.
                    this.totalPrice = orderPrice.valueText
                    this.basketItems = basketStore.getItems()
                }
            )
        }

        return getCurrentOrderDetails()
    }

    override fun getTransactionId() = orderStore.getOrderDetails()?.vendorInfo?.vendorId

    override fun getOrderId() = orderStore.getOrderDetails()?.id

    override fun getOrderNote() = orderStore.getOrderDetails()?.chargeAmountValue

    /**
     * After this, getCurrentOrderDetails returns null and every order-detail setter below is a
     * no-op until getOrderDetails stores new details.
     */
    override fun clearCheckoutState() {
        orderStore.setOrderDetails(null)
    }

    /**
     * Each network method passes its arguments to apiStore unchanged; any outcome handling comes
     * from handleWaterAPICall.
     */
    override suspend fun preCheckout(request: WaterPreCheckoutRequest): Resource<WaterPreCheckoutResponse> {
        return handleWaterAPICall { apiStore.preCheckout(request) }
    }

    override suspend fun calculateCheckoutAmounts(request: WaterCalculateAmountsRequest): Resource<WaterCheckoutAmountsResponse> {
        return handleWaterAPICall { apiStore.calculateCheckoutAmounts(request) }
    }

    override suspend fun getScheduleOptions(domainType: String, vendorId: Int): Resource<WaterScheduleOptionsResponse> {
        return handleWaterAPICall { apiStore.getScheduleOptions(domainType, vendorId) }
    }

    override suspend fun getDeliveryTypes(domainType: String): Resource<WaterDeliveryTypesResponse> {
        return handleWaterAPICall { apiStore.getDeliveryTypes(domainType) }
    }

    override suspend fun checkoutWaterOrder(request: WaterCheckoutRequest): Resource<WaterCheckoutResponse> {
        return handleWaterAPICall { apiStore.checkoutWaterOrder(request) }
    }

    override suspend fun changeOrderNote(request: WaterChangeOrderNoteRequest): Resource<WaterChangeOrderNoteResponse> {
        return handleWaterAPICall { apiStore.changeOrderNote(request) }
    }

    override suspend fun verifyCanceledOrder(request: WaterVerifyCanceledOrderRequest): Resource<WaterVerifyCanceledOrderResponse> {
        return handleWaterAPICall { apiStore.verifyCanceledOrder(request) }
    }

    override suspend fun logCourierCall(request: WaterLogCourierRequest): Resource<WaterLogCourierResponse> {
        return handleWaterAPICall { apiStore.logCourierCall(request) }
    }

    override suspend fun getOrderCancelReason(): Resource<WaterOrderCancelReasonResponse> {
        return handleWaterAPICall { apiStore.getOrderCancelReason() }
    }

    /**
     * Delegates to apiStore.getPaymentOptions with the given domain type.
     */
    override suspend fun getPaymentMethods(domainType: String): Resource<WaterPaymentMethodsResponse> {
        return handleWaterAPICall { apiStore.getPaymentOptions(domainType) }
    }

    /**
     * Only updates an existing details object; if none is stored, the value is dropped without
     * notice.
     */
    override fun setChargeAmount(chargeAmountValue: Double?) {
        orderStore.getOrderDetails()?.chargeAmountKuzeyden = chargeAmountValue
    }

    /**
     * Writes the text form into a separate field from the numeric amount set by setChargeAmount,
     * so callers must set each one themselves.
     */
    override fun setChargeAmountText(chargeAmountValue: String?) {
        orderStore.getOrderDetails()?.chargeAmountValue = chargeAmountValue
    }

    /**
     * A null argument is stored as an empty string through orEmpty, so this setter never writes
     * null.
     */
    override fun setTransactionId(transactionId: String?) {
        orderStore.getOrderDetails()?.transactionId = transactionId.orEmpty()
    }

    /**
     * Same as setTransactionId: a null orderId becomes an empty string, and nothing is written
     * when no details are stored.
     */
    override fun setOrderId(orderId: String?) {
        orderStore.getOrderDetails()?.id = orderId.orEmpty()
    }

    /**
     * Reads from basketStore.getItemList, a different accessor from the getItems used when
     * building order details.
     */
    override fun getBasketItems(): List<WaterBasketItemBO> {
        return basketStore.getItemList()
    }

    override fun setDomainType(domainType: WaterDomains) {
        orderStore.getOrderDetails()?.domainType = domainType
    }

    /**
     * Passes the stored domain type to WaterDomains.orDefault, so the call still yields a value
     * when no details or no domain type are stored.
     */
    override fun getDomainType(): WaterDomains = WaterDomains.orDefault(orderStore.getOrderDetails()?.domainType)
}

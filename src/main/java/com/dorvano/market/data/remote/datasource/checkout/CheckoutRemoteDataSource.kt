/*
 * Builds request bodies for checkout calls and hands them to the checkout and basket API data
 * stores. fetchCheckoutAmounts fills a string-keyed map. Required fields are always set, and
 * optional ones are added only when present. addDeliveryTimeOption then nests the chosen delivery
 * option into that same map before it is sent. fetchMerchantId and fetchTransformBasket pass
 * straight through, and the class keeps no state between calls.
 */
package com.dorvano.market.data.remote.datasource.checkout

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.market.api.datastore.BasketAPIDataStore
import com.dorvano.market.api.datastore.CheckoutAPIDataStore
import com.dorvano.market.api.model.CheckoutAmountsResponse
import com.dorvano.market.api.model.CheckoutFinancePaymentOptionsRequest
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.api.model.GetMerchantIdResponse
import com.dorvano.market.api.model.TransformBasketResponse
import com.dorvano.market.api.util.DeliveryTimeOptionKey
import com.zaltario.extensions.isPresent
import retrofit2.Response

class CheckoutRemoteDataSource(
    private val checkoutDataStore: CheckoutAPIDataStore,
    private val basketDataStore: BasketAPIDataStore
) {

    suspend fun fetchCheckoutAmounts(
        addressId: String?,
        warehouseId: String?,
        ignorePromos: Boolean,
        promoId: String?,
        tipAmount: Double?,
        paymentMethod: Int,
        selectedCard: PaymentOptionBO?,
        selectedBagPreferenceId: Int,
        availableMixedPayments: List<MixedPaymentOption>?,
        isPromoBadgeEnabled: Boolean,
        selectedDeliveryTimeOption: DeliveryTimeOptions?,
        isStarDealsEnabled: Boolean,
        isMixAndMatchEnabled: Boolean,
        getirFinanceInfo: CheckoutFinancePaymentOptionsRequest
    ): NetworkResponse<BaseResponse<CheckoutAmountsResponse>> {
        // addressId and warehouseId are stored even when null, unlike the optional fields below,
        // which are left out entirely when absent.
        val requestBody = HashMap<String, Any?>()
        requestBody["addressId"] = addressId
        requestBody["warehouseId"] = warehouseId
        requestBody["ignorePromo"] = ignorePromos
        // A single promo id is wrapped in a one-element list under promoIds; when promoId is not
        // present the key is left out.
        if (promoId.isPresent()) {
            requestBody["promoIds"] = listOf(promoId)
        }
        tipAmount?.let {
            requestBody["tipAmount"] = it
        }
        // A paymentMethod of -1 leaves the key out of the body; any other value, including 0, is
        // sent as is.
        if (paymentMethod != -1) {
            requestBody["paymentMethod"] = paymentMethod
        }
        // Card details are only sent for a saved card (type 0) paid by card (method 1)
        if (selectedCard != null && selectedCard.type == 0 && paymentMethod == 1) {
            requestBody["cardId"] = selectedCard.cardId
            requestBody["selectedCard"] = selectedCard
        }
        // Both are always sent, with no null or sentinel check, unlike paymentMethod above.
        requestBody["paymentMethodOptions"] = getirFinanceInfo
        requestBody["selectedBagPreferenceId"] = selectedBagPreferenceId
        availableMixedPayments?.let {
            requestBody["availableMixedPayments"] = it
        }
        // The three flags travel as one nested object under featureFlags rather than as top-level
        // keys.
        requestBody["featureFlags"] = mapOf(
            "isPromoBadgeEnabled" to isPromoBadgeEnabled,
            "isStarDealsEnabled" to isStarDealsEnabled,
            "isMixAndMatchEnabled" to isMixAndMatchEnabled,
        )
        // Adds selectedDeliveryTimeOption to the same map in place; with a null option the body
        // gets no such key at all.
        addDeliveryTimeOption(requestBody, selectedDeliveryTimeOption)
        return checkoutDataStore.getCheckoutAmounts(requestBody)
    }

    suspend fun fetchMerchantId(): NetworkResponse<BaseResponse<GetMerchantIdResponse>> = checkoutDataStore.getMerchantId()

    /**
     * Unlike the other two calls this returns a raw Retrofit Response rather than a
     * NetworkResponse, so callers must unwrap it differently.
     */
    suspend fun fetchTransformBasket(
        isMixAndMatchEnabled: Boolean,
        isStarDealsEnabled: Boolean
    ): Response<BaseResponse<TransformBasketResponse>> = basketDataStore.getTransformBasket(isMixAndMatchEnabled, isStarDealsEnabled)

    /**
     * Mutates requestBody instead of returning a value. For a non-null option it writes option
     * when the key is non-null. Only OnDemand or Slotted keys with non-null properties also get a
     * nested properties map; any other key gets option alone.
     */
    private fun addDeliveryTimeOption(requestBody: HashMap<String, Any?>, selectedDeliveryTimeOption: DeliveryTimeOptions?) {
        val parameters = mutableMapOf<String, Any>()
        selectedDeliveryTimeOption?.let {
            it.key?.let { key -> parameters["option"] = key }
            it.properties?.let {
                when (selectedDeliveryTimeOption.key) {
                    DeliveryTimeOptionKey.OnDemand.value -> {
                        val properties = mutableMapOf<String, Any?>()
                        // lower and upper are each copied only when non-null and are converted
                        // with toInt before sending.
                        if (selectedDeliveryTimeOption.properties?.lower != null) {
                            selectedDeliveryTimeOption.properties?.lower?.let { lower -> properties["lower"] = lower.toInt() }
                        }
                        selectedDeliveryTimeOption.properties?.upper?.let { upper -> properties["upper"] = upper.toInt() }
                        // isLate is sent only when true; false and null both leave it out.
                        if (selectedDeliveryTimeOption.properties?.isLate == true) {
                            properties["isLate"] = selectedDeliveryTimeOption.properties?.isLate
                        }
                        parameters["properties"] = properties
                    }
                    DeliveryTimeOptionKey.Slotted.value -> {
                        val properties = mutableMapOf<String, Any?>()
                        selectedDeliveryTimeOption.properties?.slotId?.let { slotId -> properties["slotId"] = slotId }
                        selectedDeliveryTimeOption.properties?.start?.let { start -> properties["start"] = start }
                        selectedDeliveryTimeOption.properties?.end?.let { end -> properties["end"] = end }
                        selectedDeliveryTimeOption.properties?.deliveryFee?.let { deliveryFee -> properties["deliveryFee"] = deliveryFee.toDouble() }
                        parameters["properties"] = properties
                    }
                    else -> {
                    }
                }
            }
            // Written even when parameters is empty. For example, an option with a null key and
            // null properties yields selectedDeliveryTimeOption = {}.
            requestBody["selectedDeliveryTimeOption"] = parameters
        }
    }
}

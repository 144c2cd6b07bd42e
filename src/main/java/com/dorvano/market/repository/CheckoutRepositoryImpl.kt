/*
 * Exposes checkout operations by delegating to a checkout remote data source and a market API data
 * store. Amounts and the merchant id are suspending calls whose responses are converted with
 * toResource, and the transformed basket goes through safeApiCall instead. Delivery slot selection
 * returns nothing: the data store request and a caller callback go to assignCallback. The response
 * then reaches handleSlottedDeliveryTime, which sends either mapped options or an error prompt
 * back through that same callback.
 */
package com.dorvano.market.repository

import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks
import com.dorvano.market.api.datastore.APIDataStore
import com.dorvano.market.api.model.CheckoutFinancePaymentOptionsRequest
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.api.model.SlottedDeliverySelectionResponse
import com.dorvano.market.api.util.ResponseModelMapper
import com.dorvano.market.api.util.safeApiCall
import com.dorvano.market.data.remote.datasource.checkout.CheckoutRemoteDataSource
import javax.inject.Inject

class CheckoutRepositoryImpl @Inject constructor(
    private val checkoutRemoteDataSource: CheckoutRemoteDataSource,
    private val marketAPIDataStore: APIDataStore
) : BaseRepositoryImpl(), CheckoutRepository {

    /**
     * Every argument is forwarded positionally to fetchCheckoutAmounts, so the order must match
     * the data source's parameters; several neighbours share a type, such as the trailing
     * booleans, and a swap would still compile.
     */
    override suspend fun getCheckoutAmounts(
        addressId: String,
        warehouseId: String,
        shouldIgnorePromo: Boolean,
        selectedPromoId: String?,
        tipAmount: Double?,
        paymentMethod: Int,
        selectedCard: PaymentOptionBO?,
        selectedBagPreferenceId: Int,
        availableMixedPayments: List<MixedPaymentOption>?,
        isPromoBadgeEnabled: Boolean,
        deliveryTimeOption: DeliveryTimeOptions?,
        starDealsFlowScenario: Boolean,
        mixAndMatchFlowScenario: Boolean,
        getirFinanceInfoRequest: CheckoutFinancePaymentOptionsRequest
    ) = checkoutRemoteDataSource.fetchCheckoutAmounts(
        addressId,
        warehouseId,
        shouldIgnorePromo,
        selectedPromoId,
        tipAmount,
        paymentMethod,
        selectedCard,
        selectedBagPreferenceId,
        availableMixedPayments,
        isPromoBadgeEnabled,
        deliveryTimeOption,
        starDealsFlowScenario,
        mixAndMatchFlowScenario,
        getirFinanceInfoRequest
    ).toResource()

    override suspend fun getMerchantId() = checkoutRemoteDataSource.fetchMerchantId().toResource()

    /**
     * Unlike the other fetches here, the call is wrapped in safeApiCall rather than converted with
     * toResource, so its return type is whatever safeApiCall yields.
     */
    override suspend fun getTransformBasket(shouldIncludeRecommendations: Boolean, ignorePromotion: Boolean) =
        safeApiCall { checkoutRemoteDataSource.fetchTransformBasket(shouldIncludeRecommendations, ignorePromotion) }

    /**
     * Results come back only through getSlottedDeliveryTimeCallback, never as a return value.
     */
    override suspend fun selectDeliveryTimeSlot(
        warehouseId: String?,
        addressId: String?,
        source: String?,
        countryCode: String?,
        selectedSlotId: String?,
        getSlottedDeliveryTimeCallback: OrderRepositoryCallBacks.GetSlottedDeliveryTimeCallback
    ) {
        // The lambda captures the same callback instance that assignCallback receives, so success
        // and error both reach one listener.
        assignCallback(
            marketAPIDataStore.getSlottedDeliveryTimeOptions(
                warehouseId,
                addressId,
                source,
                countryCode,
                selectedSlotId
            ), getSlottedDeliveryTimeCallback
        ) { result, promptModel ->
            handleSlottedDeliveryTime(getSlottedDeliveryTimeCallback, result, promptModel)
        }
    }


    /**
     * The callback is nullable here, so with a null callback the response is dropped silently by
     * the safe calls.
     */
    private fun handleSlottedDeliveryTime(
        getSlottedDeliveryTimeCallback: OrderRepositoryCallBacks.GetSlottedDeliveryTimeCallback?, result: SlottedDeliverySelectionResponse,
        promptModel: PromptModel
    ) {
        // A result code of 0 means success
        when (result.result.code) {
            0 -> {
                // On code 0 the whole response is mapped by ResponseModelMapper before delivery.
                getSlottedDeliveryTimeCallback?.onDeliveryTimeOptionsReceived(ResponseModelMapper.mapSlottedDeliveryTimeOptions(result))
            }
            else -> {
                // Any other code, such as 1 or -1, reports the prompt model supplied alongside the
                // result rather than one built here.
                getSlottedDeliveryTimeCallback?.onError(promptModel)
            }
        }
    }


}

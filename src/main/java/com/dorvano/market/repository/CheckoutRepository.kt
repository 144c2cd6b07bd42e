/*
 * Declares the checkout data operations a repository must provide: merchant id lookup, basket
 * transformation, amount calculation and delivery slot selection. The first three are suspend
 * calls that return a Resource around a BaseResponse. selectDeliveryTimeSlot also suspends, but it
 * hands its result to a GetSlottedDeliveryTimeCallback instead of returning it.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks
import com.dorvano.market.api.model.CheckoutAmountsResponse
import com.dorvano.market.api.model.CheckoutFinancePaymentOptionsRequest
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.api.model.GetMerchantIdResponse
import com.dorvano.market.api.model.TransformBasketResponse

interface CheckoutRepository {

    suspend fun getMerchantId(): Resource<BaseResponse<GetMerchantIdResponse>>

    suspend fun getTransformBasket(
        isMixAndMatchEnabled: Boolean,
        isStarDealsEnabled: Boolean
    ): Resource<BaseResponse<TransformBasketResponse>>

    /**
     * The promo id, tip, selected card, mixed payment options and delivery time option may be
     * passed as null. The payment method, bag preference id, flag arguments and finance request
     * must always be supplied.
     */
    suspend fun getCheckoutAmounts(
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
    ): Resource<BaseResponse<CheckoutAmountsResponse>>

    suspend fun selectDeliveryTimeSlot(
        warehouseId: String?,
        addressId: String?,
        source: String?,
        countryCode: String?,
        selectedSlotId: String?,
        getSlottedDeliveryTimeCallback: OrderRepositoryCallBacks.GetSlottedDeliveryTimeCallback
    )

}

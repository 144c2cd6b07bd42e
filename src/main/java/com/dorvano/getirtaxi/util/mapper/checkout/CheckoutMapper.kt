/*
 * Builds checkout display models from payment data. Fee amounts from PaymentAmount or
 * PaymentAmountDetail become CheckoutAmountBO rows, a promo response becomes a CampaignBO, and
 * pending payment info is copied into a request object. Each list function filters first and then
 * hands every kept entry to its single-item converter. The two paths fill the same fields but keep
 * different fees.
 */
package com.dorvano.getirtaxi.util.mapper.checkout

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.getirtaxi.data.model.checkout.PaymentAmount
import com.dorvano.getirtaxi.data.model.request.PendingPayment
import com.dorvano.getirtaxi.data.model.response.CheckoutPromoResponse
import com.dorvano.getirtaxi.domain.model.payment.PaymentAmountDetail
import com.dorvano.getirtaxi.domain.model.payment.PendingPaymentInfo

object CheckoutMapper {
    fun toCheckoutAmounts(paymentAmounts: List<PaymentAmount>?): ArrayList<CheckoutAmountBO> {
        val checkoutAmounts = ArrayList<CheckoutAmountBO>()
        paymentAmounts?.forEach {
            val feeAmount = it.feeAmount
            // Keeps fees with a positive amount, and also keeps the total_amount row even when its
            // amount is null or zero. && binds tighter than ||, so the fee type test stands on its
            // own. For example, a total_amount entry with feeAmount 0 is kept, while any other fee
            // type with 0 is dropped.
            if (feeAmount != null && feeAmount > 0 || it.feeType == "total_amount") {
                checkoutAmounts.add(toCheckoutAmount(it))
            }
        }
        return checkoutAmounts
    }

    /**
     * A null input still yields a row, with key and texts null, isHighlighted false and amount
     * 0.0. The unnamed positional arguments are always false or null here.
     */
    fun toCheckoutAmount(paymentAmount: PaymentAmount?): CheckoutAmountBO {
        return CheckoutAmountBO(
            key = paymentAmount?.feeType,
            isHighlighted = paymentAmount?.isHighlighted ?: false,
            false,
            text = paymentAmount?.feeDescription,
            amount = paymentAmount?.feeAmount?.toDouble() ?: 0.0,
            amountText = paymentAmount?.totalAmountText,
            null,
            false,
            null,
            null
        )
    }

    fun toCampaign(promo: CheckoutPromoResponse?, paymentMethod: String): CampaignBO? {
        // "GETIR_CASH" never gets a campaign. Any other method without a promo gets an empty
        // placeholder rather than null.
        return if (paymentMethod == "GETIR_CASH") {
            null
        } else {
            // A missing description becomes "". If promoType is null, toString() makes
            // the campaign's promoType the text "null".
            with(promo) {
                if (this == null)
                    CampaignBO()
                else
                    CampaignBO(
                        id = id,
                        title = title,
                        thumbnailURL = thumbnailURL,
                        description = description ?: "",
                        promoType = promoType.toString(),
                        promoCode = promoCode
                    )
            }
        }
    }

    fun toCheckoutAmountsFromDetails(paymentAmountList: List<PaymentAmountDetail>?): ArrayList<CheckoutAmountBO> {
        val checkoutAmounts = ArrayList<CheckoutAmountBO>()
        paymentAmountList?.forEach {
            val feeAmount = it.feeAmount
            // Unlike toCheckoutAmounts, this has no exception for total_amount, so a zero or null
            // total is dropped.
            if (feeAmount != null && feeAmount > 0) {
                checkoutAmounts.add(toCheckoutAmountFromDetail(it))
            }
        }
        return checkoutAmounts
    }

    fun toCheckoutAmountFromDetail(paymentAmountDetail: PaymentAmountDetail?): CheckoutAmountBO {
        return CheckoutAmountBO(
            key = paymentAmountDetail?.feeType,
            isHighlighted = paymentAmountDetail?.isHighlighted ?: false,
            false,
            text = paymentAmountDetail?.feeDescription,
            amount = paymentAmountDetail?.feeAmount?.toDouble() ?: 0.0,
            amountText = paymentAmountDetail?.totalAmountText,
            null,
            false,
            null,
            null
        )
    }

    fun toPendingPayment(pendingPaymentInfo: PendingPaymentInfo?): PendingPayment? {
        // Null info maps to null; otherwise only channel and type are carried over.
        return pendingPaymentInfo?.let { pendingPayment ->
            PendingPayment(
                channel = pendingPayment.channel,
                type = pendingPayment.type
            )
        }
    }
}

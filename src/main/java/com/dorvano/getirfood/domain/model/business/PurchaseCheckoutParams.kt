/*
 * Bundles everything a purchase checkout needs: the delivery type, payment option and amounts, the
 * agreement flag, a payment helper, and an optional food order.
 */
package com.dorvano.getirfood.domain.model.business

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.PaymentOptionBO

/**
 * orderId, paymentToken and masterPassAmount are var, so they can be filled in after construction.
 * paymentMultiplier defaults to 1.0.
 */
data class PurchaseCheckoutParams(

        val deliveryType: Int? = null,
        val selectedPaymentOption: PaymentOptionBO?,
        val didAgreementChecked: Boolean,
        val checkoutAmounts: List<CheckoutAmountBO>? = null,
        val paymentHelper: PaymentHelper,
        val getirBnplAmount: String? = null,

        var orderId: String? = null,
        var paymentToken: String? = null,
        var masterPassAmount: Long,
        val paymentType: Int,
        val tipOrderId: String? = "",
        val paymentMultiplier: Double = 1.0,

        val foodOrderBO: FoodOrderBO? = null,
)

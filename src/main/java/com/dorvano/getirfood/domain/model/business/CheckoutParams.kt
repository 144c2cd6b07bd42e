/*
 * Gathers the checkout inputs into one value: the chosen payment option and promo, agreement
 * state, order note and invoice references, delivery preferences, scheduled slot, amounts and a
 * payment helper.
 */
package com.dorvano.getirfood.domain.model.business

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.MixedPayment
import com.dorvano.core.domain.model.business.PaymentOptionBO

/**
 * The var properties can be reassigned after construction. They sit in the primary constructor, so
 * changing them also changes equals and hashCode. The val properties change only through copy.
 */
data class CheckoutParams(
    val selectedPaymentOption: PaymentOptionBO?,
    val returnUrl: String? = null,
    val selectedPromo: CampaignBO? = null,
    val didAgreementChecked: Boolean,
    val masterPassAmount: Long,
    val getirBnplAmount: String? = null,
    val orderNote: String?,
    val orderNoteId: String?,
    val invoiceInfoId: String?,
    val doNotKnock: Boolean,
    val dropOff: Boolean,
    val isEcoFriendly: Boolean,
    val deliveryType: Int,
    val selectedScheduledOrderDate: String?,
    val selectedScheduledOrderKey: String?,
    val checkoutAmounts: List<CheckoutAmountBO>?,
    val isRoutingFromReorder: Boolean,
    val paymentHelper: PaymentHelper,
    var forQueue: Boolean,
    var paymentToken: String? = null,
    var otpVerifyCode: String? = null,
    var getirBnplTransactionId: String? = null,
    var availableMixedPayments: List<MixedPayment>? = null,
)

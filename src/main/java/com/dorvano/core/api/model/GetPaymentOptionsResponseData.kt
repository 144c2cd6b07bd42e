/*
 * Carries debit card limit text and entries plus optional payment options, all null when omitted.
 */
package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.DebitCardLimitBO
import java.util.ArrayList

/**
 * Only priorityCards has no default, so every construction must pass it.
 */
data class GetPaymentOptionsResponseData(
        val debitCardLimitText: String? = null,
        val debitCardLimits: ArrayList<DebitCardLimitBO>? = null,
        val paymentOptions: PaymentOptions? = null,
        val priorityCards: PriorityCards
)

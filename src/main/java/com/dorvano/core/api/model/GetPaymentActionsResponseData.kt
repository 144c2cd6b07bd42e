/*
 * Holds an optional mutable list of PaymentAction entries, null when not supplied.
 */
package com.dorvano.core.api.model

import java.util.ArrayList

data class GetPaymentActionsResponseData(
        val paymentActions: ArrayList<PaymentAction>? = null,
)

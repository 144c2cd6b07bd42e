/*
 * Wraps payment sections that may be null.
 */
package com.dorvano.getirwater.network.model.checkout.data

import com.dorvano.getirwater.network.model.checkout.PaymentSections

class PaymentMethodsData(
    val paymentSections: PaymentSections?
)

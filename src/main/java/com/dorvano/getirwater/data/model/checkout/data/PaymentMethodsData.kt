/*
 * Wraps a nullable PaymentSections value as payment method data.
 */
package com.dorvano.getirwater.data.model.checkout.data

import com.dorvano.getirwater.data.model.checkout.PaymentSections

class PaymentMethodsData(val paymentSections: PaymentSections?)

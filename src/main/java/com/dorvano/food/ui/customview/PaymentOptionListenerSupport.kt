/*
 * Declares the same three PaymentOptionBO callbacks as non-null properties, so every implementer
 * must supply a function. It has no toggle.
 */
package com.dorvano.food.ui.customview

import com.dorvano.core.domain.model.business.PaymentOptionBO

interface PaymentOptionListenerSupport {

    var onPaymentOptionClick: ((PaymentOptionBO) -> (Unit))
    var onPaymentOptionSelect: ((PaymentOptionBO) -> (Unit))
    var onPaymentOptionDelete: ((PaymentOptionBO) -> (Unit))
}

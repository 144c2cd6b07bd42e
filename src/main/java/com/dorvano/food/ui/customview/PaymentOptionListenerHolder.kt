/*
 * Lets a view expose optional callbacks to click, select or delete a PaymentOptionBO, plus a
 * Boolean toggle. A null value means no listener is set.
 */
package com.dorvano.food.ui.customview

import com.dorvano.core.domain.model.business.PaymentOptionBO

interface PaymentOptionListenerHolder {

    var onPaymentOptionClick: ((PaymentOptionBO) -> (Unit))?
    var onPaymentOptionSelect: ((PaymentOptionBO) -> (Unit))?
    var onPaymentOptionDelete: ((PaymentOptionBO) -> (Unit))?
    var onPaymentOptionToggle: ((Boolean) -> (Unit))?
}

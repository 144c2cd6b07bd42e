/*
 * Groups the payment options, a flag for a card added during checkout, masterPassAmount and a
 * PaymentHelper into one request value.
 */
package com.dorvano.water.core.data.model.request.payment

import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.model.business.PaymentOptionBO

/**
 * This data modifier still applies to the class declared on the next line.
 */
data
class WaterGetPaymentOptionsRequest(
    val waterPaymentOptions: List<PaymentOptionBO>,
    val isNewCardAddedOnCheckout: Boolean,
    val masterPassAmount: Long,
    val paymentHelper: PaymentHelper
)

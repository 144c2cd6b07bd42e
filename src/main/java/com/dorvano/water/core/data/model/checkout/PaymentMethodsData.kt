/*
 * Wraps one nullable PaymentSections value so it can be typed as a ResponseModel.
 */
package com.dorvano.water.core.data.model.checkout

import com.dorvano.commonlibrary.data.response.ResponseModel

data class PaymentMethodsData(
    val paymentSections: PaymentSections?
) : ResponseModel

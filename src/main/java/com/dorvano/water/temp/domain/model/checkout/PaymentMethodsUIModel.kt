/*
 * Wraps the payment sections as this UIModel's only field.
 */
package com.dorvano.water.temp.domain.model.checkout

import com.dorvano.commonlibrary.domain.model.UIModel

data class PaymentMethodsUIModel(
    val paymentSections: PaymentSectionsUIModel,
) : UIModel

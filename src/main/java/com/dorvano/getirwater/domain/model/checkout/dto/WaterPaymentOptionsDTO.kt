/*
 * Wraps one WaterPaymentSectionParentBO, created eagerly so the property is never null.
 */
package com.dorvano.getirwater.domain.model.checkout.dto

import com.dorvano.getirwater.domain.model.checkout.business.WaterPaymentSectionParentBO

class WaterPaymentOptionsDTO {
    var paymentSections: WaterPaymentSectionParentBO = WaterPaymentSectionParentBO()
}

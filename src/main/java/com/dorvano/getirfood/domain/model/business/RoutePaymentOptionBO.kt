/*
 * Immutable bundle of payment-option flags and a Long MasterPass amount; only doorPaymentOption,
 * selectedDeliveryType and mobilexpress are nullable, and no field has a default.
 */
package com.dorvano.getirfood.domain.model.business

import com.dorvano.core.domain.model.business.MobilexpressBO

data class RoutePaymentOptionBO(
    val isAllPaymentOptionShowAll: Boolean,
    val masterPassAmount: Long,
    val doorPaymentOption: FoodPaymentSectionBO?,
    val isSodexoAllowed: Boolean,
    val selectedDeliveryType: Int?,
    val isMasterPassEnable: Boolean,
    val mobilexpress: MobilexpressBO?,
    val isTicketAllowed: Boolean,
    val isMultinetAllowed: Boolean
)

/*
 * Carries checkout amount results, promo, delivery options, wallet and toasts; every constructor
 * parameter has a default, so callers pass only what they have.
 */
package com.dorvano.getirwater.domain.model.checkout.dto

import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.GetirMoneyCheckoutAmount
import com.dorvano.core.domain.model.business.ToastBO
import com.dorvano.getirwater.domain.model.checkout.business.WaterDeliveryTypeBO

class WaterCalculateCheckoutAmountsDTO(
    var promo: CampaignBO? = null,
    var masterPassAmount: String? = null,
    amountFields: List<CheckoutAmountBO> = emptyList(),
    val deliveryOptions: WaterDeliveryTypeBO? = null,
    val selectedDeliveryType: Int = -1,
    val isDropOffAtDoorOptionHidden: Boolean = false,
    var totalAmount: String? = null,
    var chargeAmount: String? = null,
    var chargeAmountValue: String? = "",
    toasts: List<ToastBO> = emptyList(),
    val wallet: GetirMoneyCheckoutAmount? = null
) {
    /**
     * toasts and amountFields are assigned from plain parameters into var properties so either
     * list can be replaced later, while deliveryOptions, selectedDeliveryType and wallet stay
     * read-only.
     */
    var toasts: List<ToastBO> = toasts
    var amountFields: List<CheckoutAmountBO> = amountFields
}

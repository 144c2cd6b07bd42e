/*
 * Wraps one required, non-null referral promo business object for passing between layers.
 */
package com.dorvano.market.domain.model.dto

import com.dorvano.market.domain.model.business.ReferralPromoBO

data class ReferralPromoDTO(
    val referralPromoBO: ReferralPromoBO
)

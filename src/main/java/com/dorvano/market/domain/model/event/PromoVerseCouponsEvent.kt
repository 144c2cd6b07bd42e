/*
 * Sealed states for a PromoVerseCouponResponse request: loading, an error with a code, an error
 * with a prompt, or success. A `when` over them needs no else branch.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.market.api.model.PromoVerseCouponResponse

sealed class PromoVerseCouponsEvent {

    data object Loading: PromoVerseCouponsEvent()

    data class Error(val errorCode: Int?): PromoVerseCouponsEvent()

    data class PromptError(val promptModel: PromptModel?) : PromoVerseCouponsEvent()

    /**
     * Both fields may be null, even on success.
     */
    data class Success(val promoVerseCouponResponse: PromoVerseCouponResponse?, val promptModel: PromptModel?): PromoVerseCouponsEvent()

}

/*
 * Has the same four-state shape as the coupon and promo events, here wrapping a
 * PromoVerseSavingResponse; sealing keeps `when` checks exhaustive.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.market.api.model.PromoVerseSavingResponse

sealed class PromoVerseEvent {
    data object Loading: PromoVerseEvent()

    /**
     * The code may be null, so an Error can arrive with no code at all.
     */
    data class Error(val errorCode: Int?): PromoVerseEvent()

    data class PromptError(val promptModel: PromptModel?) : PromoVerseEvent()

    data class Success(val promoVerseResponse: PromoVerseSavingResponse?, val promptModel: PromptModel?): PromoVerseEvent()

}

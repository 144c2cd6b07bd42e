/*
 * Sealed states for a PromoVersePromoResponse request, where Success carries the response and a
 * PromptModel together, either of which may be null.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.market.api.model.PromoVersePromoResponse

sealed class PromoVersePromoEvent {

    data object Loading: PromoVersePromoEvent()

    data class Error(val errorCode: Int?): PromoVersePromoEvent()

    /**
     * Unlike Error, this case carries a PromptModel rather than a numeric code.
     */
    data class PromptError(val promptModel: PromptModel?) : PromoVersePromoEvent()

    data class Success(val promoVersePromoResponse: PromoVersePromoResponse?, val promptModel: PromptModel?): PromoVersePromoEvent()

}

/*
 * Represents each state of a refer-a-friend load as one sealed subtype, so a `when` over it can be
 * exhaustive.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.market.api.model.PromoVerseReferAFriendResponse

sealed class PromoVerseReferAFriendEvent {
    data object Loading : PromoVerseReferAFriendEvent()
    data class Success(
        val promoVerseReferAFriendResponse: PromoVerseReferAFriendResponse?,
        val promptModel: PromptModel?
    ) : PromoVerseReferAFriendEvent()

    data class PromptError(val promptModel: PromptModel?) : PromoVerseReferAFriendEvent()
    /**
     * The code is nullable, so consumers must handle a failure that has no code.
     */
    data class Error(val errorCode: Int?) : PromoVerseReferAFriendEvent()
}

/*
 * Converts a Resource of the refer-a-friend response envelope into a PromoVerseReferAFriendEvent.
 * The Success body runs inside run on the BaseResponse, so result and data refer to the envelope's
 * own fields.
 */
package com.dorvano.market.domain.responseeventhandlers

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoVerseReferAFriendResponse
import com.dorvano.market.domain.base.MarketResponseEventHandler
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.PromoVerseReferAFriendEvent

internal object PromoVerseReferAFriendEventHandler :
    MarketResponseEventHandler<Resource<BaseResponse<PromoVerseReferAFriendResponse>>, PromoVerseReferAFriendEvent>() {

    override suspend operator fun invoke(data: Resource<BaseResponse<PromoVerseReferAFriendResponse>>): PromoVerseReferAFriendEvent {
        return when (data) {
            is Resource.Failure -> PromoVerseReferAFriendEvent.Error(errorCode = data.error.code ?: -203)
            Resource.Loading -> PromoVerseReferAFriendEvent.Loading
            is Resource.Success -> data.data.run {
                val promptModel = result?.toNetworkPromptModel()
                if (promptModel?.code == 0) {
                    // Because run rebinds this to the BaseResponse, this.data is the envelope's
                    // payload rather than the outer Resource's data. The prompt model is passed
                    // along with it.
                    PromoVerseReferAFriendEvent.Success(this.data, promptModel)
                } else {
                    PromoVerseReferAFriendEvent.PromptError(promptModel)
                }
            }
        }
    }
}

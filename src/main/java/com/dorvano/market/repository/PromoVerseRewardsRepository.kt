/*
 * Declares one remote read for refer-a-friend data, returned as a Resource wrapping BaseResponse.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoVerseReferAFriendResponse

interface PromoVerseRewardsRepository {
    suspend fun getReferAFriend(): Resource<BaseResponse<PromoVerseReferAFriendResponse>>
}

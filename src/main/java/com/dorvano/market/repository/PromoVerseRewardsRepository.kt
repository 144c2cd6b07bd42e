package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoVerseReferAFriendResponse

interface PromoVerseRewardsRepository {
    /**
     * The Resource, the response and the payload are all nullable, so callers must check each
     * level.
     */
    suspend fun getReferAFriend(): Resource<BaseResponse<PromoVerseReferAFriendResponse?>?>?
}

/*
 * Requests refer-a-friend data from the promo-verse rewards API data store with no parameters and
 * returns the response unchanged.
 */
package com.dorvano.market.data.remote.datasource.promoverse

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.datastore.PromoVerseRewardsAPIDataStore
import com.dorvano.market.api.model.PromoVerseReferAFriendResponse

class PromoVerseRewardsRemoteDataSource(
    private val promoVerseRewardsAPIDataStore: PromoVerseRewardsAPIDataStore
) {

    suspend fun getReferAFriend(): NetworkResponse<BaseResponse<PromoVerseReferAFriendResponse>> {
        return promoVerseRewardsAPIDataStore.getReferAFriend()
    }

}

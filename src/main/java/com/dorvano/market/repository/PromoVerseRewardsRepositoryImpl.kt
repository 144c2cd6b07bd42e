/*
 * Fetches the PromoVerse refer-a-friend data by delegating to the remote data source and
 * converting its result into a Resource.
 */
package com.dorvano.market.repository

import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.PromoVerseReferAFriendResponse
import com.dorvano.market.data.remote.datasource.promoverse.PromoVerseRewardsRemoteDataSource
import javax.inject.Inject

class PromoVerseRewardsRepositoryImpl @Inject constructor(private val promoVerseRewardsRemoteDataSource: PromoVerseRewardsRemoteDataSource) : BaseRepositoryImpl(), PromoVerseRewardsRepository {

    override suspend fun getReferAFriend(): Resource<BaseResponse<PromoVerseReferAFriendResponse>> {
        // The class keeps no state, so nothing is cached here and every call reaches the data
        // source.
        return promoVerseRewardsRemoteDataSource.getReferAFriend().toResource()
    }
}

/*
 * Hands the details request straight to the Retrofit service with no error handling, so HTTP
 * failures reach ReferAFriendRepositoryImpl unchanged for it to map.
 */
package com.dorvano.moov.referafriend.impl.data.remote.datasource

import com.dorvano.moov.referafriend.impl.data.model.response.MoovReferAFriendDetailResponse
import com.dorvano.moov.referafriend.impl.data.remote.api.ReferAFriendApiService
import javax.inject.Inject

class ReferAFriendDataSourceImpl @Inject constructor(
    private val apiService: ReferAFriendApiService
) : ReferAFriendDataSource {

    override suspend fun getReferAFriendDetails(): MoovReferAFriendDetailResponse =
        apiService.getReferAFriendDetails()
}

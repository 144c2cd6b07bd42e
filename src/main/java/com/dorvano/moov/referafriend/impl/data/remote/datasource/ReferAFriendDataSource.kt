package com.dorvano.moov.referafriend.impl.data.remote.datasource

import com.dorvano.moov.referafriend.impl.data.model.response.MoovReferAFriendDetailResponse

/**
 * Data source for refer a friend-related API calls.
 * Interacts with the remote API service to fetch current refer a friend details.
 */
interface ReferAFriendDataSource {

    /**
     * Retrieves the refer a friend details from the remote API.
     *
     * @return [MoovReferAFriendDetailResponse] containing the refer a friend details.
     */
    suspend fun getReferAFriendDetails(): MoovReferAFriendDetailResponse
}

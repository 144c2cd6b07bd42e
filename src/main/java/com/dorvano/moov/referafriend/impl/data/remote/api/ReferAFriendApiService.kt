package com.dorvano.moov.referafriend.impl.data.remote.api

import com.dorvano.moov.referafriend.impl.data.model.response.MoovReferAFriendDetailResponse
import retrofit2.http.GET

/**
 * Retrofit interface. The leading slash resolves the path from the host root and drops any path in
 * the base URL.
 */
interface ReferAFriendApiService {

    /**
     * Sends a request to the get refer a friend details API endpoint to retrieve current refer a friend details.
     *
     * @return [MoovReferAFriendDetailResponse] containing the current refer a friend details.
     */
    @GET("/marketing/raf-details")
    suspend fun getReferAFriendDetails(): MoovReferAFriendDetailResponse
}

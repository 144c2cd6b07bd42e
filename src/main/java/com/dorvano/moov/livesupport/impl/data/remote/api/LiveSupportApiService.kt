/*
 * Declares the suspending Retrofit call that fetches live-support info.
 */
package com.dorvano.moov.livesupport.impl.data.remote.api

import com.dorvano.moov.livesupport.impl.data.model.response.MoovLiveSupportInfoResponse
import retrofit2.http.GET

internal interface LiveSupportApiService {

    /**
     * The leading slash resolves against the base URL's host and drops any path in the base URL.
     */
    @GET("/core/chat-info")
    suspend fun getLiveSupportInfo(): MoovLiveSupportInfoResponse
}

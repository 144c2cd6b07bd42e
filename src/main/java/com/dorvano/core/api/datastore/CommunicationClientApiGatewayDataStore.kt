/*
 * Declares two suspend Retrofit endpoints under versioned api/v1 paths: live-activity data, which
 * uses the same request and response models as the client gateway's notification/live-activities
 * call, and a gamification token.
 */
package com.dorvano.core.api.datastore

import com.dorvano.core.api.model.GamificationTokenResponse
import com.dorvano.core.api.model.LiveUpdatesDataResponse
import com.dorvano.core.api.model.LiveUpdatesRequestModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CommunicationClientApiGatewayDataStore {

    @POST("api/v1/communication-orchestrator/live-activities")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getLiveUpdatesData(@Body liveUpdatesRequest: LiveUpdatesRequestModel): Response<LiveUpdatesDataResponse>

    @POST("api/v1/gamification-marketing/clients/generate-external-id")
    @Headers("Content-Type: application/json; charset=utf-8;")
    suspend fun getGamificationToken(): Response<GamificationTokenResponse>
}

/*
 * Contract for fetching a gamification token and, for a given request, live-updates data; both
 * come from suspend calls wrapped in a Resource.
 */
package com.dorvano.core.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.model.GamificationTokenResponse
import com.dorvano.core.api.model.LiveUpdatesDataResponse
import com.dorvano.core.api.model.LiveUpdatesRequestModel

interface CommunicationClientRepository {
    suspend fun getGamificationToken(): Resource<GamificationTokenResponse>
    suspend fun getLiveUpdatesData(liveUpdatesRequest: LiveUpdatesRequestModel): Resource<LiveUpdatesDataResponse>
}

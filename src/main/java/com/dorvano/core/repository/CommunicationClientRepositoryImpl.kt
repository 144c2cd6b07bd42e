/*
 * Implements the communication-client repository by handing each request to the injected API
 * gateway data store. Each suspending call goes through handleCall, which turns its outcome into a
 * Resource for callers.
 */
package com.dorvano.core.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.core.api.datastore.CommunicationClientApiGatewayDataStore
import com.dorvano.core.api.model.GamificationTokenResponse
import com.dorvano.core.api.model.LiveUpdatesDataResponse
import com.dorvano.core.api.model.LiveUpdatesRequestModel
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class CommunicationClientRepositoryImpl @Inject constructor(
    private val dataStore: CommunicationClientApiGatewayDataStore
) : CommunicationClientRepository {

    override suspend fun getGamificationToken(): Resource<GamificationTokenResponse> {
        return handleCall { dataStore.getGamificationToken() }
    }

    /**
     * The request model reaches the data store unchanged, and handleCall shapes the result the
     * same way as the token call above.
     */
    override suspend fun getLiveUpdatesData(model: LiveUpdatesRequestModel): Resource<LiveUpdatesDataResponse> {
        return handleCall { dataStore.getLiveUpdatesData(model) }
    }
}

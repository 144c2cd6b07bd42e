/*
 * Wraps four optional inputs into a BNPLCommunicationRequest and sends it through BNPLCoreApi.
 * Each call is built inside the inherited apiFlow, so callers get a Flow of GFRemoteData rather
 * than the raw response. The two methods differ only in which api endpoint they call.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.sdk.bnpl.impl.data.api.BNPLCoreApi
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.request.BNPLCommunicationRequest
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLCommunicationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher factory is not kept as a field here; it is only handed to the base class.
 */
internal class BNPLCommunicationDataSource @Inject constructor(
    private val api: BNPLCoreApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Any of the four arguments may be null. They are passed on unchanged and by position, so
     * their order must match the BNPLCommunicationRequest constructor.
     */
    fun communication(
        clientId: String?,
        serviceType: Int?,
        pageId: String?,
        componentType: String?
    ): Flow<GFRemoteData<BNPLCommunicationResponse>> = apiFlow {
        api.communication(
            BNPLCommunicationRequest(
                clientId,
                serviceType,
                pageId,
                componentType
            )
        )
    }

    fun communicationPublic(
        clientId: String?,
        serviceType: Int?,
        pageId: String?,
        componentType: String?
    ): Flow<GFRemoteData<BNPLCommunicationResponse>> = apiFlow {
        // Builds the same request as communication but sends it to communicationPublic, so a
        // change to the request fields must be made in both methods.
        api.communicationPublic(
            BNPLCommunicationRequest(
                clientId,
                serviceType,
                pageId,
                componentType
            )
        )
    }
}

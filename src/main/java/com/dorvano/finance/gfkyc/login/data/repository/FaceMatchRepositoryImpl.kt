/*
 * Turns the face-match data source's remote flows into domain-model flows by mapping each emission
 * with a dedicated mapper through mapRemoteData. Ticket creation also updates the session token
 * from the response, so collecting that flow changes session state as well as producing a value.
 */
package com.dorvano.finance.gfkyc.login.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.login.data.api.model.request.CreateTicketRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.UploadImageRequest
import com.dorvano.finance.gfkyc.login.data.datasource.FaceMatchDataSource
import com.dorvano.finance.gfkyc.login.domain.mapper.CreateTicketMapper
import com.dorvano.finance.gfkyc.login.domain.mapper.UploadImageMapper
import com.dorvano.finance.gfkyc.login.domain.model.CreateTicketModel
import com.dorvano.finance.gfkyc.login.domain.model.UploadImageModel
import com.dorvano.finance.gfkyc.login.domain.repository.FaceMatchRepository

import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained component, so it survives configuration changes.
 */
@ActivityRetainedScoped
class FaceMatchRepositoryImpl @Inject constructor(
    private val faceMatchDataSource: FaceMatchDataSource,
    private val sessionManager: SessionManager
) : FaceMatchRepository {

    override fun uploadImage(request: UploadImageRequest): Flow<GFData<UploadImageModel>> =
        faceMatchDataSource.uploadImage(request)
            .map { remoteData -> remoteData.mapRemoteData(UploadImageMapper) }

    /**
     * The side effect sits inside map, so it runs only while the flow is collected, once per
     * emission. A null session token skips the refresh and leaves the stored token unchanged.
     */
    override fun createTicket(
        request: CreateTicketRequest,
        getirToken: String?
    ): Flow<GFData<CreateTicketModel>> =
        faceMatchDataSource.createTicket(request, getirToken)
            .map { remoteData ->
                // Store the returned token in the session before emitting the mapped result
                remoteData.data.getirFinanceSessionToken?.let { token -> sessionManager.refreshToken(token) }
                // Mapping runs after the refresh, so a collector that receives the model sees the
                // session already updated.
                remoteData.mapRemoteData(CreateTicketMapper)
            }
}

/*
 * Adapts a face data source to the domain repository: it forwards the request and converts each
 * emitted remote result into a domain model. The conversion only runs while a caller collects the
 * returned flow.
 */
package com.dorvano.finance.gfkyc.dob.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.dob.data.api.model.request.SaveVideoBankingImageRequest
import com.dorvano.finance.gfkyc.dob.data.datasource.FaceDataSource
import com.dorvano.finance.gfkyc.dob.domain.mapper.SaveVideoBankingImageMapper
import com.dorvano.finance.gfkyc.dob.domain.model.SaveVideoBankingImageModel
import com.dorvano.finance.gfkyc.dob.domain.repository.FaceRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt scopes this to the activity-retained lifetime, sharing one instance across configuration
 * changes.
 */
@ActivityRetainedScoped
class FaceRepositoryImpl @Inject constructor(private val dataSource: FaceDataSource) :
    FaceRepository {

    override fun saveVideoBankingImage(request: SaveVideoBankingImageRequest): Flow<GFData<SaveVideoBankingImageModel>> {
        // Each emission from the data source is converted with SaveVideoBankingImageMapper via
        // mapRemoteData.
        return dataSource.saveVideoBankingImage(request).map { remoteData ->
            remoteData.mapRemoteData(SaveVideoBankingImageMapper)
        }
    }
}

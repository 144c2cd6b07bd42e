/*
 * Turns the data source's flows for reading the back and front of an ID into flows of domain
 * models, passing each emitted GFData through mapRemoteData with the matching mapper.
 */
package com.dorvano.finance.gfkyc.login.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkyc.login.data.api.model.request.IdBackRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.IdFrontRequest
import com.dorvano.finance.gfkyc.login.data.datasource.OcrDataSource
import com.dorvano.finance.gfkyc.login.domain.mapper.IdBackMapper
import com.dorvano.finance.gfkyc.login.domain.mapper.IdFrontMapper
import com.dorvano.finance.gfkyc.login.domain.model.IdBackModel
import com.dorvano.finance.gfkyc.login.domain.model.IdFrontModel
import com.dorvano.finance.gfkyc.login.domain.repository.OcrRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained component, so it survives configuration changes
 * such as rotation.
 */
@ActivityRetainedScoped
class OcrRepositoryImpl @Inject constructor(
    private val ocrDataSource: OcrDataSource
) : OcrRepository {
    override fun readIdBack(request: IdBackRequest): Flow<GFData<IdBackModel>> {
        // Flow.map is cold, so the request runs only when something collects the flow, and each
        // emission is mapped as it arrives.
        return ocrDataSource.idBack(request).map { it.mapRemoteData(IdBackMapper) }
    }

    override fun readIdFront(request: IdFrontRequest): Flow<GFData<IdFrontModel>> {
        return ocrDataSource.idFront(request).map { it.mapRemoteData(IdFrontMapper) }
    }
}

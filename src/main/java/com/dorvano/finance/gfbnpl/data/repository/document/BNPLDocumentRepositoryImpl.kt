/*
 * Serves the document repository by posting a BNPLDocumentRequest through the injected data source
 * and turning each emitted response into a BNPLDocumentModel via mapRemoteData with
 * BNPLDocumentMapper.
 */
package com.dorvano.finance.gfbnpl.data.repository.document

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.document.BNPLDocumentRequest
import com.dorvano.finance.gfbnpl.data.datasource.document.BNPLDocumentDataSource
import com.dorvano.finance.gfbnpl.domain.mapper.document.BNPLDocumentMapper
import com.dorvano.finance.gfbnpl.domain.model.document.BNPLDocumentModel
import com.dorvano.finance.gfbnpl.domain.repository.document.BNPLDocumentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BNPLDocumentRepositoryImpl @Inject constructor(
    private val remoteDataSource: BNPLDocumentDataSource
): BNPLDocumentRepository {
    /**
     * The request passes through unchanged, and each emission is mapped only when the returned
     * flow is collected.
     */
    override fun fetchDocument(request: BNPLDocumentRequest): Flow<GFData<BNPLDocumentModel>> {
        return remoteDataSource.postBNPLDocument(request).map { response ->
            response.mapRemoteData(BNPLDocumentMapper)
        }
    }
}

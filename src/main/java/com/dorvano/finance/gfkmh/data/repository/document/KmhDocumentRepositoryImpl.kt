package com.dorvano.finance.gfkmh.data.repository.document

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.api.model.document.KmhDocumentRequest
import com.dorvano.finance.gfkmh.data.datasource.document.KmhDocumentDataSource
import com.dorvano.finance.gfkmh.domain.mapper.document.KmhDocumentMapper
import com.dorvano.finance.gfkmh.domain.model.document.KmhDocumentModel
import com.dorvano.finance.gfkmh.domain.repository.document.KmhDocumentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Depends only on the injected remote data source and keeps no state of its own beyond that
 * reference.
 */
class KmhDocumentRepositoryImpl @Inject constructor(
    val remoteDataSource: KmhDocumentDataSource
) : KmhDocumentRepository {

    /**
     * Passes the request to the data source unchanged and returns its flow, with each emitted
     * GFData converted by mapRemoteData using KmhDocumentMapper.
     */
    override fun getDocument(request: KmhDocumentRequest): Flow<GFData<KmhDocumentModel>> {
        return remoteDataSource.postKmhDocument(request).map {
            // Flow.map runs this once per emission and only while the returned flow is collected,
            // so emissions keep their order and count.
            it.mapRemoteData(KmhDocumentMapper)
        }
    }
}

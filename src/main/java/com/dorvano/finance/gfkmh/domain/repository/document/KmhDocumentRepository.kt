/*
 * Declares fetching a document model from a data-layer KmhDocumentRequest, with the result
 * delivered as a Flow of GFData.
 */
package com.dorvano.finance.gfkmh.domain.repository.document

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfkmh.data.api.model.document.KmhDocumentRequest
import com.dorvano.finance.gfkmh.domain.model.document.KmhDocumentModel
import kotlinx.coroutines.flow.Flow

interface KmhDocumentRepository {
    fun getDocument(request: KmhDocumentRequest): Flow<GFData<KmhDocumentModel>>
}

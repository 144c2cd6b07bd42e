/*
 * Declares one document lookup: a BNPLDocumentRequest from the data.api package goes in, and a
 * BNPLDocumentModel comes back through a Flow of GFData.
 */
package com.dorvano.finance.gfbnpl.domain.repository.document

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.document.BNPLDocumentRequest
import com.dorvano.finance.gfbnpl.domain.model.document.BNPLDocumentModel

import kotlinx.coroutines.flow.Flow

interface BNPLDocumentRepository {

    fun fetchDocument(request: BNPLDocumentRequest): Flow<GFData<BNPLDocumentModel>>
}

/*
 * Maps a document response to a document model by copying its base64 content unchanged. The
 * content is neither decoded nor checked here.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.document

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.document.BNPLDocumentResponse
import com.dorvano.finance.gfbnpl.domain.model.document.BNPLDocumentModel

object BNPLDocumentMapper : GFMapper<BNPLDocumentResponse, BNPLDocumentModel> {

    override fun map(response: BNPLDocumentResponse): BNPLDocumentModel {
        return BNPLDocumentModel(
            base64Content = response.base64Content
        )
    }
}

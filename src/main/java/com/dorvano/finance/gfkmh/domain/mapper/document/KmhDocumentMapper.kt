/*
 * Copies the response's base64 content into the domain model without decoding it, so consumers
 * receive the encoded string.
 */
package com.dorvano.finance.gfkmh.domain.mapper.document

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkmh.data.api.model.document.KmhDocumentResponse
import com.dorvano.finance.gfkmh.domain.model.document.KmhDocumentModel

object KmhDocumentMapper : GFMapper<KmhDocumentResponse, KmhDocumentModel> {
    override fun map(response: KmhDocumentResponse): KmhDocumentModel {
        return KmhDocumentModel(
            base64Content = response.base64Content
        )
    }
}

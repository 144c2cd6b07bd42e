/*
 * Converts one agreement document item from the response into its domain model, copying the id,
 * approval flag and type and mapping the content with DocumentMapper.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DocumentMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.DocumentItemResponse
import com.dorvano.finance.gfdob.domain.model.DocumentItemModel

object DocumentItemResponseMapper : GFMapper<DocumentItemResponse, DocumentItemModel> {
    override fun map(response: DocumentItemResponse): DocumentItemModel {
        return response.run {
            // documentContent stays null when the response has none, because DocumentMapper is
            // only called inside let. GetDocumentResponseMapper calls this for each agreement
            // item.
            DocumentItemModel(
                documentId = documentId,
                agreementConfirmed = agreementConfirmed,
                documentType = documentType,
                documentContent = documentContent?.let { DocumentMapper.map(it) }
            )
        }
    }
}

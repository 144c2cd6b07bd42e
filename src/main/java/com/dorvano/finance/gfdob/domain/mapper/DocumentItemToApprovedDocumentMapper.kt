/*
 * Reduces a document item model to an approved-document record that holds only its id and type,
 * dropping every other field of the item.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.domain.model.ApprovedDocument
import com.dorvano.finance.gfdob.domain.model.DocumentItemModel

object DocumentItemToApprovedDocumentMapper :
    GFMapper<DocumentItemModel, ApprovedDocument> {
    override fun map(response: DocumentItemModel): ApprovedDocument = response.run {
        ApprovedDocument(documentId = documentId, documentType = documentType)
    }
}

/*
 * Builds the document viewer model from a documents response, keeping the file name and decoding
 * the content into a PDF byte-array source.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.document.PdfContent
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileDocumentsResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.DocumentDetailViewData

object ProfileDocumentDetailViewDataMapper : GFMapper<ProfileDocumentsResponse, DocumentDetailViewData> {
    override fun map(from: ProfileDocumentsResponse): DocumentDetailViewData {
        val content = from.documentContentResponse
        return DocumentDetailViewData(
                fileName = content?.fileName,
                pdfContent = content?.content?.decode()?.let { PdfContent.ByteArray(it) }
        )
    }
}

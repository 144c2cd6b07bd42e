/*
 * Produces the document detail view from the content part of the documents response: the file name
 * becomes the title, and the content, once decoded, is handed to the PDF view as a byte array.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.profile

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.document.PdfContent
import com.dorvano.finance.gfcore.extensions.decode
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.ProfileDocumentsResponse
import com.dorvano.finance.gfdashboard.domain.model.profile.DocumentDetailViewData

object ProfileDocumentDetailViewDataMapper : GFMapper<ProfileDocumentsResponse, DocumentDetailViewData> {
    override fun map(from: ProfileDocumentsResponse): DocumentDetailViewData {
        // When the content part is absent, both the title and the content stay null.
        val content = from.readDocumentContentResponse
        return DocumentDetailViewData(
                title = content?.readFileName,
                content = content?.readContent?.decode()?.let { PdfContent.ByteArray(it) }
        )
    }
}

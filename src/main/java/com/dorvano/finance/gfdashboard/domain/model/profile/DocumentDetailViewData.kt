/*
 * Holds an optional file name and optional PDF content for a document view.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.components.document.PdfContent

@Stable
class DocumentDetailViewData(
    val fileName: String?,
    val pdfContent: PdfContent?
)

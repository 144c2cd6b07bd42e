/*
 * Defines what a document reader screen can observe (the current PDF, its index and the document
 * count) and how it advances.
 */
package com.dorvano.finance.gfbase.ui.common

import com.dorvano.finance.gfcomponents.components.document.PdfContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface DocumentReaderContract {

    fun observeCurrentDocument(): Flow<PdfContent?>
    fun observeDocumentIndex(): StateFlow<Int>
    fun observeDocumentCount(): Flow<Int>
    fun moveToNextDocument()
}

/*
 * Keeps a loaded list of PDF contents and a position in it, both as state flows. setDocuments
 * loads the list and resets the position, and moveToNextDocument advances until the last item and
 * then calls the subclass's onAllDocumentsRead.
 */
package com.dorvano.finance.gfbase.ui.common

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.document.PdfContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

abstract class DocumentReaderViewModel(

) : GFBaseViewModel(), DocumentReaderContract {

    private val documentIndex = MutableStateFlow(0)
    private val documents = MutableStateFlow<List<PdfContent>?>(null)

    override fun observeCurrentDocument(): Flow<PdfContent?> {
        // Picks the item at the index read when the list emits, so it is null before loading or
        // for an out-of-range index.
        return documents.map { it?.getOrNull(observeDocumentIndex().value) }
    }

    override fun observeDocumentIndex(): StateFlow<Int> = documentIndex

    override fun observeDocumentCount(): Flow<Int> {
        return documents.map { it?.count() ?: 0 }
    }

    override fun moveToNextDocument() {
        viewModelScope.launch(Dispatchers.Default) {
            // Example: three documents give lastIndex 2, so index 0 steps to 1, and at index 2 the
            // subclass is notified. An empty list (lastIndex -1) or an unset one (0) also notifies
            // at once from index 0.
            val lastDocumentIndex = documents.value?.lastIndex ?: 0
            if (observeDocumentIndex().value < lastDocumentIndex) documentIndex.getAndUpdate { it + 1 }
            else if (observeDocumentIndex().value >= lastDocumentIndex) onAllDocumentsRead()
        }
    }

    override fun onCleared() {
        // Stream-backed documents are closed here, before the base class clears.
        documents.value?.forEach {
            when (it) {
                is PdfContent.Stream -> it.value.close()
                else -> {}
            }
        }
        super.onCleared()
    }

    abstract fun onAllDocumentsRead()

    fun setDocuments(documents: List<PdfContent>) {
        viewModelScope.launch(Dispatchers.Default) {
            this@DocumentReaderViewModel.documents.emit(documents)
            documentIndex.emit(0)
        }
    }

    fun restart() {
        viewModelScope.launch(Dispatchers.Default) {
            documentIndex.value = 0
        }
    }
}

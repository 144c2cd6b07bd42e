/*
 * Loads documents for a list of document type names and hands their PDF content to the base
 * reader. setDocumentTypes turns the names into DocumentType values and calls loadDocuments, which
 * picks one of two use cases and runs it against documentState. Each success callback gathers the
 * non-null documentContent of every agreement and passes that list to setDocuments. An empty type
 * list loads nothing and sets successState to Success(true) at once, the same state
 * onAllDocumentsRead sets.
 */
package com.dorvano.finance.gfdob.presentation.document.read

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.common.DocumentReaderViewModel
import com.dorvano.finance.gfcommon.common.domain.model.DocumentType
import com.dorvano.finance.gfcomponents.components.document.PdfContent
import com.dorvano.finance.gfdob.domain.model.DocumentModel
import com.dorvano.finance.gfdob.domain.usecase.GetDocumentDigitalCardUseCase
import com.dorvano.finance.gfdob.domain.usecase.GetDocumentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
open class DOBDocumentReaderViewModel @Inject constructor(
    private val getDocumentUseCase: GetDocumentUseCase,
    private val getDocumentDigitalCardUseCase: GetDocumentDigitalCardUseCase
) : DocumentReaderViewModel() {

    /**
     * Starts as Loading(true), so observers see loading until a use case writes its result here.
     */
    val documentState: MutableStateFlow<GFUIState<DocumentModel>> = MutableStateFlow(GFUIState.Loading(true))
    val successState: MutableStateFlow<GFUIState<Boolean>> = MutableStateFlow(GFUIState.EMPTY)
    /**
     * Stays null until setDocumentTypes runs; while it is null, loadDocuments does nothing at all.
     */
    private var documentTypes: List<DocumentType>? = null

    fun loadDocuments() {
        documentTypes?.takeIf { it.isNotEmpty() }?.let { types ->
            // A lone digital card request goes through its own use case
            if (types.size == 1 && types.contains(DocumentType.GFDIGITALCARDINFO)) {
                getDocumentDigitalCardUseCase.run(
                    params = GetDocumentUseCase.Request(types),
                    state = documentState,
                    onSuccess = ::onDigitalCardLoaded
                )
            } else {
                getDocumentUseCase.run(
                    params = GetDocumentUseCase.Request(types),
                    state = documentState,
                    onSuccess = ::onDocumentsLoaded
                )
            }
        }
        // Only an empty list reaches this branch; a null list skips it.
        if (documentTypes?.isEmpty() == true) {
            onAllDocumentsRead()
        }
    }

    fun setDocumentTypes(documentTypes: List<String>) {
        // valueOf throws IllegalArgumentException for any name that matches no DocumentType
        // constant, so nothing is loaded in that case.
        this.documentTypes = documentTypes.map { DocumentType.valueOf(it) }
        loadDocuments()
    }

    override fun onAllDocumentsRead() {
        successState.value = GFUIState.Success(true)
    }

    private fun onDigitalCardLoaded(documentsModel: DocumentModel) {
        val pdfContentList = arrayListOf<PdfContent>()
        // Agreements without content are dropped, so three agreements with one null
        // documentContent give a list of two PDFs.
        documentsModel.agreements.forEach { model ->
            model.documentContent?.let { pdfContentList.add(it) }
        }
        setDocuments(pdfContentList)
    }

    private fun onDocumentsLoaded(documentsModel: DocumentModel) {
        val pdfContentList = arrayListOf<PdfContent>()
        documentsModel.agreements.forEach { model ->
            model.documentContent?.let { pdfContentList.add(it) }
        }
        setDocuments(pdfContentList)
    }
}

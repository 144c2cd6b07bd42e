/*
 * Loads the registered receivers that match the process and inquiry type from the navigation
 * arguments, keeps that full list, and filters it locally as the search query changes. Loading
 * starts in init, and the use case publishes its progress into listStateFlow. On success,
 * handleInitFlowSuccess stores the list, publishes Success and re-applies the current query so the
 * shown content matches it. QR scanning runs through the OCR use case into a separate flow,
 * exposed as imageUrisState. The delete and verify use cases are handed to the base class as
 * overrides.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.filteredreceiver

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.InquiryValueType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ProcessType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverFilteredListModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.ocr.OcrUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteDeleteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverFilteredListUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitDeleteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search.SearchVerifyIbanUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search.SearchVerifyKolasUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.RegisteredReceiverFilterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class FilteredReceiverViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val registeredReceiverFilteredListUseCase: RegisteredReceiverFilteredListUseCase,
    override val registeredReceiverInitDeleteUseCase: RegisteredReceiverInitDeleteUseCase,
    override val registeredReceiverExecuteDeleteUseCase: RegisteredReceiverExecuteDeleteUseCase,
    override val searchVerifyIbanUseCase: SearchVerifyIbanUseCase,
    override val searchVerifyKolasUseCase: SearchVerifyKolasUseCase,
    private val ocrUseCase: OcrUseCase,
    private val sessionStorageManager: SessionStorageManager
) : RegisteredReceiverFilterViewModel() {

    private val args: FilteredReceiverFragmentArgs = FilteredReceiverFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds the unfiltered list. Every query filters from this copy, so typing "ab" and then
     * deleting back to "a" still matches against all items rather than the narrowed result.
     */
    private val filteredListFlow: MutableStateFlow<RegisteredReceiverFilteredListModel> =
        MutableStateFlow(RegisteredReceiverFilteredListModel())

    private val listStateFlow: MutableStateFlow<GFUIState<RegisteredReceiverFilteredListModel>> =
        MutableStateFlow(GFUIState.EMPTY)

    private val ocrStateFlow: MutableStateFlow<GFUIState<List<Uri>>> = MutableStateFlow(GFUIState.EMPTY)

    /**
     * This is true only when futureDateAlias parses as "true" with Kotlin's case-insensitive
     * toBoolean. A null alias or any other text gives false.
     */
    val comeFromDecider = args.futureDateAlias?.toBoolean().orFalse()

    val listState = listStateFlow.asStateFlow()
    val imageUrisState = ocrStateFlow.asStateFlow()

    init {
        initFlow()
    }

    // Resolves the enum filters from the navigation arguments by name and loads the matching receivers.
    private fun initFlow() {
        // firstOrNull turns a missing or unrecognised name into a null filter instead of throwing.
        // The use case then receives null for that parameter.
        val processType = enumValues<ProcessType>().firstOrNull { it.name == args.process }
        val inquiryValue = enumValues<InquiryValueType>().firstOrNull { it.name == args.inquiryValue }
        registeredReceiverFilteredListUseCase.run(
            params = RegisteredReceiverFilteredListUseCase.Params(processType, inquiryValue),
            state = listStateFlow,
            false,
            onSuccess = ::handleInitFlowSuccess,
            onError = ::handleListFlowFailure
        )
    }

    /**
     * The results flag and any invalid-data message are cleared before filtering. An empty query
     * goes through handleListData, which also receives comeFromDecider. A non-empty query writes
     * the filtered items straight into mutableContent.
     */
    override fun handleQuery(value: String, justReset: Boolean) {
        super.handleQuery(value, justReset)
        setHasResults(false)
        postInvalidData(null)
        mutableQuery.value = value
        if (mutableQuery.value.isEmpty()) {
            // With an empty query, filterItems gets "" and the result is passed on to
            // handleListData. If nothing has loaded yet, the item list is empty.
            val contentData = filteredListFlow.value.content?.items ?: listOf()
            val filterData = GFRegisteredReceiverContentData(items = filterItems(contentData, mutableQuery.value))
            handleListData(filterData, isComeFromDecider = comeFromDecider)
        } else {
            val contentData = filteredListFlow.value.content?.items ?: listOf()
            val filterData = GFRegisteredReceiverContentData(items = filterItems(contentData, value))
            mutableContent.value = filterData
        }
    }

    fun handleInitFlowSuccess(filteredListModel: RegisteredReceiverFilteredListModel) {
        filteredListFlow.value = filteredListModel
        listStateFlow.value = GFUIState.Success(filteredListModel)
        // This re-runs whatever query was typed before loading finished, so the first visible
        // content already reflects it.
        handleQuery(mutableQuery.value)
    }

    fun handleListFlowFailure(exception: GFException) {
        // Only the list state changes on failure. filteredListFlow keeps its previous value, which
        // is an empty model if nothing has loaded, so later queries filter that value.
        listStateFlow.value = GFUIState.Error(exception)
    }

    fun scanQrCode(qrCode: String) {
        // The result is delivered only through ocrStateFlow and reaches observers as
        // imageUrisState. No success or error callbacks are passed.
        ocrUseCase.run(
            params = OcrUseCase.Params(qrCode = qrCode),
            state = ocrStateFlow
        )
    }

    fun saveSessionValue(value: String){
        // The value is passed to the session storage manager's setLanguage.
        sessionStorageManager.setLanguage(value)
    }
}

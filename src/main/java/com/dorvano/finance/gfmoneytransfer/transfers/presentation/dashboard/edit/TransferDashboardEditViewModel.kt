/*
 * Loads registered receivers through the use case into a UI state flow, keeps the loaded model,
 * and exposes its entries filtered by the search query and sorted by orderNo. Each successful load
 * stores the model and re-runs the filter with the current query. Each query change clears the
 * invalid-data message and filters again. showNoResultIfEmpty is separate: callers invoke it to
 * publish a no-result message when a non-empty query matches nothing. Refresh requests go through
 * the auto-refresh manager with onRefresh as the callback, which reloads the list.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.edit

import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.gfinvalidscreen.GFInvalidDataModel
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverListModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TransferDashboardEditViewModel @Inject constructor(
    private val refreshManager: AutoRefreshManager,
    private val registeredReceiverListUseCase: RegisteredReceiverListUseCase
) : GFBaseViewModel(), RefreshableViewModel {

    private val uiStateFlow =
        MutableStateFlow<GFUIState<RegisteredReceiverListModel>>(GFUIState.EMPTY)
    val uiState = uiStateFlow.asStateFlow()
    private val receiverListFlow = MutableStateFlow(RegisteredReceiverListModel())
    val receiverList = receiverListFlow.asStateFlow()
    private val filteredItemsFlow = MutableStateFlow<List<GFRegisteredReceiverContentItemData>>(emptyList())
    val filteredItems = filteredItemsFlow.asStateFlow()
    private val searchQueryFlow = MutableStateFlow(String.empty())
    val searchQuery = searchQueryFlow.asStateFlow()
    private val invalidDataFlow = MutableStateFlow<GFInvalidDataModel?>(null)
    val invalidData = invalidDataFlow.asStateFlow()

    /**
     * Starts the first load as soon as the view model is created, so the screen does not have to
     * ask for it.
     */
    init {
        loadReceivers()
    }

    /**
     * The success callback stores the model before filtering, because filterReceivers reads
     * receiverListFlow rather than the callback argument.
     */
    fun loadReceivers() {
        run(
            registeredReceiverListUseCase,
            RegisteredReceiverListUseCase.Params(),
            uiStateFlow,
            onSuccess = {
                receiverListFlow.value = it
                filterReceivers()
            }
        )
    }

    private fun setInvalidData(value: GFInvalidDataModel?) {
        invalidDataFlow.value = value
    }

    /**
     * Only ever sets the message and never clears it; clearing happens in setSearchQuery, so an
     * empty query leaves any earlier state as it is.
     */
    fun showNoResultIfEmpty() {
        if (searchQueryFlow.value.isEmpty()) {
            return
        }
        if (filteredItemsFlow.value.isEmpty()) {
            setInvalidData(
                GFInvalidDataModel(
                    showImage = true,
                    title = "GF_MONEYTRANSFER_SEARCH_NO_RESULT_TITLE".toTextWrapper(),
                    subTitle = "GF_MONEYTRANSFER_SEARCH_NO_RESULT_SUBTITLE_KOLAS".toTextWrapper()
                )
            )
        }
    }

    fun setSearchQuery(value: String) {
        // Returning on an equal query skips clearing the no-result message and re-filtering when
        // the same text is set again.
        if (searchQueryFlow.value == value) return
        searchQueryFlow.value = value
        setInvalidData(null)
        filterReceivers()
    }

    private fun filterReceivers() {
        val query = searchQueryFlow.value
        // An empty query keeps every entry. A one-character query matches only at the start of a
        // searchable text, case-insensitively, while longer queries match anywhere: "a" keeps
        // "Ana" but not "Sara", and "ar" keeps "Sara". Entries with null searchableText never
        // match.
        val filtered = when {
            query.isEmpty() -> receiverListFlow.value.registeredTransfers?.values

            query.length == 1 -> {
                receiverListFlow.value.registeredTransfers?.values?.filter { item ->
                    item.searchableText?.any { value -> value.startsWith(query, ignoreCase = true) } == true
                }
            }

            else -> {
                receiverListFlow.value.registeredTransfers?.values?.filter { item ->
                    item.searchableText?.any { value -> value.contains(query, ignoreCase = true) } == true
                }
            }
        }
        // orEmpty turns a missing map into an empty list, and the stable sort keeps map order
        // among entries with equal orderNo.
        filteredItemsFlow.value = filtered.orEmpty().sortedBy { it.orderNo }
    }

    override suspend fun checkRefresh() {
        refreshManager.requestRefresh(FunctionCodes.TRANSFER_DASHBOARD_EDIT, ::onRefresh)
    }

    /**
     * showLoader is ignored; every refresh reloads through the same path as the initial load.
     */
    override fun onRefresh(showLoader: Boolean) {
        loadReceivers()
    }
}

/*
 * Loads one account's transactions under the filter passed in the navigation arguments, then pages
 * more results into the same screen. Construction reads the account number and
 * AccountFilterListModel from SavedStateHandle and immediately calls fetchTransactions, whose
 * success stores the first page in the Compose UI state. fetchFilteredTransactions asks for the
 * next page using the stored model's from cursor, and appendTransactions merges that page into the
 * shown sections by title. Each kind of request reports through its own StateFlow, and
 * getFilterLabels turns the same filter into display strings.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter

import androidx.lifecycle.SavedStateHandle

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list.AccountTransactionFilterListRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list.TransactionCategoryItemRequest
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionsListModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountTransactionFilterListUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithpagination.GFTransactionListWithPaginationData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.extensions.toString

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountTransactionFilterListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    accountTransactionFilterListUseCase: AccountTransactionFilterListUseCase
) : GFBaseViewModel() {

    private val useCase = accountTransactionFilterListUseCase

    private val args: AccountTransactionFilterListFragmentArgs =
        AccountTransactionFilterListFragmentArgs.fromSavedStateHandle(savedStateHandle)


    /**
     * Tracks the state of the first-page request only. The page data itself reaches uiState
     * through onSuccess.
     */
    private val transactionsState = MutableStateFlow<GFUIState<AccountTransactionsListModel>>(GFUIState.EMPTY)
    val transactions = transactionsState.asStateFlow()

    /**
     * A separate flow for next-page requests, so paging does not overwrite the state of the first
     * load.
     */
    private val filteredTransactionsState = MutableStateFlow<GFUIState<AccountTransactionsListModel>>(GFUIState.EMPTY)
    val filteredTransactions = filteredTransactionsState.asStateFlow()

    private val _uiState = AccountTransactionFilterListUiState()
    val uiState: AccountTransactionFilterListUiState
        get() = _uiState

    private var filterModel: AccountFilterListModel? = null
    private var accountNumber: String? = null

    /**
     * Order matters here. filterModel must be assigned before fetchTransactions builds its
     * request; otherwise every filter field would be sent as null.
     */
    init {
        accountNumber = args.accountNumber
        filterModel = args.accountFilterListModel
        fetchTransactions()
    }


    fun fetchTransactions() {

        // With a null filterModel every filter field is null and only the account number is sent.
        // from = null asks for the first page.
        val request = AccountTransactionFilterListRequest(
            accountNumber = args.accountNumber,
            beginDate = filterModel?.beginDate?.toString(DateFormat.SMALL_DATE_FORMAT),
            endDate = filterModel?.endDate?.toString(DateFormat.SMALL_DATE_FORMAT),
            minimumAmount = filterModel?.minimumAmount,
            maximumAmount = filterModel?.maximumAmount,
            searchText = filterModel?.searchText,
            transactionCategoryItemList = filterModel?.transactionCategoryItemList?.map {
                TransactionCategoryItemRequest(it)
            },
            from = null
        )

        // On success the whole stored list is replaced, not merged.
        useCase.run(
            params = request,
            state = transactionsState,
            showLoader = true,
            onSuccess = { transactionsModel ->
                updateTransactionsList(transactionsModel)
            }
        )
    }

    fun fetchFilteredTransactions() {
        // The flag set here is cleared at the end of appendTransactions.
        uiState.setLoading(true)

        val request = AccountTransactionFilterListRequest(
            accountNumber = args.accountNumber,
            beginDate = filterModel?.beginDate?.toString(DateFormat.SMALL_DATE_FORMAT),
            endDate = filterModel?.endDate?.toString(DateFormat.SMALL_DATE_FORMAT),
            minimumAmount = filterModel?.minimumAmount,
            maximumAmount = filterModel?.maximumAmount,
            searchText = filterModel?.searchText,
            transactionCategoryItemList = filterModel?.transactionCategoryItemList?.map {
                TransactionCategoryItemRequest(it)
            },
            from = uiState.transactions?.from
        )

        useCase.run(
            params = request,
            state = filteredTransactionsState,
            showLoader = true,
            onSuccess = { transactionsModel ->
                appendTransactions(transactionsModel)
            }
        )
    }

    private fun updateTransactionsList(transactionsModel: AccountTransactionsListModel) {
        uiState.setTransactionsList(transactionsModel)
    }

    // Merges the next page into the sections already shown, matched by section title.
    private fun appendTransactions(transactionsModel: AccountTransactionsListModel) {
        // When nothing has been loaded yet, both updatedList and updatedModel end up null, and the
        // stored list is set to null.
        val currentUiState = uiState.transactions
        // Only sections already shown are walked, so a section in the new page whose title matches
        // none of them is not added.
        val updatedList = currentUiState?.transactionList?.filterNotNull()?.map { existingItem ->
            val pageNumber = existingItem.pageNumber
            var sentence = existingItem.hasNextPage
            val groupedItems = ArrayList<GFCardTransactionItemData>().apply {
                this.addAll(existingItem.items ?: emptyList())
            }

            // singleOrNull yields null when no section matches and also when several do, so
            // duplicate titles in the new page leave that section unmerged.
            val existingGroup = transactionsModel.transactionList
                ?.filter { it?.sectionTitle == existingItem.sectionTitle }
                ?.singleOrNull()
            existingGroup?.let {
                // Builds the combined list and copies it back into groupedItems. For example, 3
                // existing items plus 2 matched items give 5, and the page number goes from 1 to
                // 2.
                val addedItems = groupedItems.plus(it.items ?: emptyList())
                groupedItems.apply {
                    clear()
                    addAll(addedItems)
                }
                // The next-page flag comes from the matched new section. An unmatched section
                // keeps its old flag and page number.
                sentence = it.hasNextPage
            }

            GFTransactionListWithPaginationData(
                currentPageNumber = pageNumber + if(existingGroup != null) 1 else 0,
                sectionType = existingItem.sectionTitle,
                list = groupedItems,
                nextPageAvailable = sentence
            )
        }

        // copy keeps the model's other fields and replaces only the sections and the cursor, which
        // now points past the page just merged.
        val updatedModel = currentUiState?.copy(
            transactionList = updatedList,
            from = transactionsModel.from
        )
        uiState.setTransactionsList(updatedModel)

        uiState.setLoading(false)
    }

    /**
     * Labels come out in a fixed order: date range, amount range, search text, then category
     * labels. With no filter the list is empty.
     */
    fun getFilterLabels(): List<String> {
        val labels = mutableListOf<String>()
        filterModel?.let { model ->
            val beginDate = model.beginDate?.toString(DateFormat.SHOW_DATE_FORMAT)
            val endDate = model.endDate?.toString(DateFormat.SHOW_DATE_FORMAT)
            // A range with only one end set still shows, and the missing end is filled with
            // String.space(), giving for example "<begin> - <space>".
            if (beginDate?.isNotEmpty() == true || endDate?.isNotEmpty() == true) {
                labels += "${beginDate ?: String.space()} - ${endDate ?: String.space()}"
            }

            if (model.minimumAmount != null || model.maximumAmount != null) {
                // Each amount is turned into a BigDecimal through its string form, so the label
                // shows BigDecimal's rendering. BigDecimal's string constructor throws
                // NumberFormatException if that text is not numeric.
                val min = model.minimumAmount?.toString()?.let { BigDecimal(it) } ?: String.space()
                val max = model.maximumAmount?.toString()?.let { BigDecimal(it) } ?: String.space()
                labels += "$min - $max"
            }

            model.searchText?.let {
                labels += it
            }

            model.transactionCategoryItemLabelList?.let {
                labels += it
            }
        }
        return labels
    }

    /**
     * Returns the value copied from the navigation arguments in init.
     */
    fun getAccountNumber(): String? {
        return accountNumber
    }
}

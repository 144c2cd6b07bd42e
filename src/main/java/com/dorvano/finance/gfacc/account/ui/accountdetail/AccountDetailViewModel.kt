package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfacc.account.data.api.model.accountdetail.AccountDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list.AccountTransactionsListRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail.InterestDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestearned.InterestEarnedRequest
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountCommunicationFieldModel
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountDetailModel
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionsListModel
import com.dorvano.finance.gfacc.account.domain.model.interestdetail.InterestDetailResultModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountDetailUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountThreeDotMenuUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.AccountTransactionsListUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.InterestDetailResultUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.InterestEarnedUseCase
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.helper.GFTrieSearchIndexer
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductListViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.value
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.formatAmountText
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gfsearch.SearchState
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithpagination.GFTransactionListWithPaginationData
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.toAsciiText
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * ViewModel for the account detail screen.
 *
 * Loads the account details, the transactions, the interest data and the "three-dots" menu options
 * through the use cases and exposes them as `StateFlow`s of `GFUIState`. It also handles transaction
 * search and pagination.
 *
 * @property accountDetailUseCase Fetches detailed information for a specific account or product.
 * @property accountTransactionUseCase Fetches the list of transactions for an account.
 * @property accountThreeDotMenuUseCase Fetches the options for the "three-dots" overflow menu.
 * @property interestDetailResultUseCase Fetches interest-related information.
 * @property interestEarnedUseCase Fetches details about interest earned.
 * @property refreshManager Decides when the screen is refreshed.
 * @property sessionStorageManager Manages session-based flags and data.
 */
@HiltViewModel
class AccountDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val accountDetailUseCase: AccountDetailUseCase,
    private val accountTransactionUseCase: AccountTransactionsListUseCase,
    private val accountThreeDotMenuUseCase: AccountThreeDotMenuUseCase,
    private val interestDetailResultUseCase: InterestDetailResultUseCase,
    private val interestEarnedUseCase: InterestEarnedUseCase,
    private val refreshManager: AutoRefreshManager,
    private val sessionStorageManager: SessionStorageManager
) : GFBaseViewModel(), RefreshableViewModel {

    /** Navigation arguments passed to this ViewModel's fragment. */
    private val fragmentArgs: AccountDetailFragmentArgs = AccountDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    // --- State Management ---

    /** Internal mutable state flow for account detail data. */
    private val mutableDetailState: MutableStateFlow<GFUIState<AccountDetailModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    /** Publicly exposed, read-only state flow for account detail data. */
    val detailState: StateFlow<GFUIState<AccountDetailModel>> = mutableDetailState.asStateFlow()

    /** Internal mutable state flow for the list of account transactions. */
    private val mutableTransactionListState: MutableStateFlow<GFUIState<AccountTransactionsListModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    /** Publicly exposed, read-only state flow for the transaction list. */
    val transactionListState: StateFlow<GFUIState<AccountTransactionsListModel>> =
        mutableTransactionListState.asStateFlow()

    /** Internal mutable state flow for paginated transaction results. */
    private val mutablePaginatedTransactions: MutableStateFlow<GFUIState<AccountTransactionsListModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    /** Publicly exposed, read-only state flow for paginated transactions. */
    val paginatedTransactions: StateFlow<GFUIState<AccountTransactionsListModel>> =
        mutablePaginatedTransactions.asStateFlow()

    /** Internal mutable state flow for the "three-dots" menu options. */
    private val mutableThreeDotMenuState: MutableStateFlow<GFUIState<AccountThreeDotViewData>> =
        MutableStateFlow(GFUIState.EMPTY)
    /** Publicly exposed, read-only state flow for the three-dot menu. */
    val threeDotMenuState: StateFlow<GFUIState<AccountThreeDotViewData>> =
        mutableThreeDotMenuState.asStateFlow()

    /** Internal mutable state flow for interest detail information. */
    private val mutableInterestDetailState: MutableStateFlow<GFUIState<InterestDetailResultModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    /** Publicly exposed, read-only state flow for interest details. */
    val interestDetailState: StateFlow<GFUIState<InterestDetailResultModel>> =
        mutableInterestDetailState.asStateFlow()

    /** Internal mutable state flow for the amount of interest earned. */
    private val mutableInterestEarnedState: MutableStateFlow<GFUIState<AmountItem>> =
        MutableStateFlow(GFUIState.EMPTY)
    /** Publicly exposed, read-only state flow for interest earned. */
    val interestEarnedState: StateFlow<GFUIState<AmountItem>> = mutableInterestEarnedState.asStateFlow()

    /** Internal mutable state flow for the refresh state. */
    private val mutableRefreshState = MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)
    /** Publicly exposed, read-only state flow for the refresh state. */
    val refreshState: StateFlow<GFUIState<Unit>> = mutableRefreshState.asStateFlow()

    // --- Search Management ---

    /** Internal mutable state flow for the current search query in the transaction list. */
    private val mutableSearchQuery = MutableStateFlow(String.emptyString())
    /** A debounced flow of the search query. */
    val debouncedSearchQuery = mutableSearchQuery
        .asStateFlow()
        .debounce(300)
        .distinctUntilChanged()

    /**
     * This is the filter job still running, kept so that the next query can cancel it.
     */
    private var currentSearchJob: Job? = null

    /** A comprehensive state holder for all UI-related flags and data. */
    val uiState = AccountDetailUiState()

    /** A helper for searching through transactions using a Trie data structure. */
    private val searchIndexer = GFTrieSearchIndexer()

    /**
     * Builds a search index from the given transaction list.
     * This runs on a background dispatcher.
     * @param clearIndexer If true, resets the existing index before building a new one.
     * @param transactionList The list of transactions to index.
     */
    private fun buildSearchIndexer(
        clearIndexer: Boolean,
        transactionList: List<GFCardTransactionItemData>?
    ) = viewModelScope.launch(Dispatchers.Default) {
        // A fresh list clears the index. An appended page keeps it, so earlier pages stay
        // searchable.
        if (clearIndexer) searchIndexer.reset()
        transactionList?.forEach { item ->
            val itemId = item.itemId.orEmpty()
            val searchableText = item.searchableText.orEmpty()
            // Items with a blank id or blank text are not indexed, so they never match a search.
            if (itemId.isNotBlank() && searchableText.isNotBlank()) {
                searchIndexer.insert(searchableText, itemId)
            }
        }
    }

    /** Hides the search UI elements. */
    fun hideSearch() {
        // Search and the amount share one flag: while search is shown the amount is hidden.
        uiState.isAmountHidden = false
    }

    /**
     * Initializes the ViewModel.
     * Pre-populates the UI state from the navigation arguments, if any, and fetches the account details.
     */
    init {
        // The order matters here. The argument account number is set first, a non-null productId
        // from the dashboard item then overrides it, and only after that does postAccountDetail
        // read accountTitle.
        fragmentArgs.accountNumber?.let { setAccountNumber(it) }
        // The shown product gets its left info item as Loading, while featuredProduct keeps the
        // item as it was passed in.
        fragmentArgs.dashboardDetailItem?.let { detailItem ->
            uiState.product = detailItem.copy(
                detail = detailItem.detail?.copy(
                    leftProductInfoItem = ComponentState.Loading
                )
            )
            uiState.featuredProduct = detailItem
            uiState.isSheetVisible = true
            uiState.animationProperties = detailItem.animationProperties
            setAccountNumber(detailItem.detail?.productId)
        }
        postAccountDetail(true)
    }

    /**
     * Resets the session storage flags.
     */
    fun clearSessionStorage() {
        sessionStorageManager.resetFlags()
    }

    /**
     * Filters the transaction list based on the provided search query.
     * The filtering is performed on a background thread. It splits the query into words,
     * searches the index for each word, finds the intersection of results, and then filters
     * the full list of transactions.
     *
     * @param txt The search query string.
     */
    private fun filterTransactionList(txt: String) {
        // Only the latest query may apply its result. Cancelling the previous job stops an older
        // search that has not yet reached its main-thread step.
        currentSearchJob?.cancel()
        currentSearchJob = viewModelScope.launch(Dispatchers.Default) {
            // The query is lowercased with the default locale and converted to ASCII text before
            // it is split on whitespace. Blank tokens are dropped, so leading, trailing or
            // repeated spaces add no token.
            val hashtags = txt
                .lowercase(java.util.Locale.getDefault())
                .toAsciiText()
                .split("\\s+".toRegex())
                .filter { it.isNotBlank() }
                .toList()

            // Tokens are intersected smallest first, so each intersection stays small. For tokens
            // matching {1,2,3} and {2}, the folds give {2} and then {2}. The null seed takes the
            // first set as it is. No tokens at all gives an empty set, so no item matches.
            val matchingIds = hashtags
                .map { searchIndexer.search(it) }
                .sortedBy { it.size }
                .fold(null as Set<String>?) { acc, search ->
                    acc?.intersect(search) ?: search
                } ?: emptySet()

            // Filtering always starts from filteredTransactions, which holds every loaded item, so
            // a narrower query never works on an earlier result. Items with no itemId are never in
            // matchingIds, because blank ids are never indexed.
            val updateList = uiState.filteredTransactions?.transactionList?.map { list ->
                list.copy(items = list.items?.filter { item -> matchingIds.contains(item.itemId.orEmpty()) })
            }

            withContext(Dispatchers.Main) {
                // The list is only assigned when it differs by equality, which avoids pushing an
                // identical list to the UI.
                if (updateList != uiState.transactions?.transactionList) {
                    uiState.transactions = uiState.transactions?.copy(transactionList = updateList)
                }
                // This clears the searching flag that onSearchTextChanged set before the search
                // started.
                uiState.searchState.updateIsSearching(false)
            }
        }
    }

    /** Initiates a request to fetch the "three-dots" menu options for the current account. */
    fun openThreeDotMenu() {
        run(
            accountThreeDotMenuUseCase,
            AccountThreeDotMenuUseCase.Params(uiState.accountTitle, "ACCOUNT_DETAIL"),
            state = mutableThreeDotMenuState
        )
    }

    /**
     * Increments the stored show count of a session-bound communication field and flags it
     * for the current session.
     * @param communicationField The communication field that was displayed.
     */
    fun markCommunicationFieldShown(communicationField: AccountCommunicationFieldModel) {
        with(communicationField) {
            val key = typeName.orEmpty()
            // The count rises at most once per session, because the flag set afterwards blocks
            // further increments. A null typeName is stored under an empty key.
            if (isSessionRequired && !sessionStorageManager.isFlagSet(key)) {
                // For example, a stored count of 2.0 becomes 3.0.
                sessionStorageManager.setStoredDouble(key, sessionStorageManager.getStoredDouble(key) + 1)
                sessionStorageManager.setFlag(key, true)
            }
        }
    }

    /**
     * Checks if the amount of the same product has changed between two versions of its data.
     * @param oldDetail The old dashboard product detail data.
     * @param newDetail The new dashboard product detail data.
     * @return `true` if the amount has changed, `false` otherwise.
     */
    fun hasAmountChanged(
        oldDetail: DashboardProductDetailViewData?,
        newDetail: DashboardProductDetailViewData?,
    ): Boolean {
        // The amounts are compared as formatted text, so changes that format the same are not
        // reported. Two null productIds count as the same product.
        return oldDetail?.productId == newDetail?.productId &&
            (oldDetail?.amountItem?.value<DashboardProductAmountItem>()?.amountData?.formatAmountText() !=
                newDetail?.amountItem?.value<DashboardProductAmountItem>()?.amountData?.formatAmountText())
    }

    /**
     * Determines if a communication field should be shown to the user based on its settings
     * and current session state.
     * @param communicationField The model of the communication field.
     * @return `true` if it should be shown, `false` otherwise.
     */
    fun shouldShowCommunicationField(communicationField: AccountCommunicationFieldModel): Boolean {
        val key = communicationField.typeName.orEmpty()
        // A field is shown when isShow is true and it is either not session bound, still under
        // showTotal, or already counted in this session. With showTotal 3 and a stored count of 3,
        // it is shown only if its flag is set. This keeps the field visible for the rest of the
        // session in which it reached the total.
        return communicationField.isShow && (
            !communicationField.isSessionRequired ||
                sessionStorageManager.getStoredDouble(key) < communicationField.showTotal ||
                sessionStorageManager.isFlagSet(key)
            )
    }

    /** Returns whether the onboarding flag in the session storage is not set. */
    fun canAccessSession() = !sessionStorageManager.isOnboardingShown

    /**
     * Updates the search query as the user types in the search field.
     * Only an empty query or a query of 2 to 20 characters is accepted.
     * @param textField The current state of the text input field.
     */
    fun updateSearchQuery(textField: TextFieldValue) {
        // Lengths of 1 and above 20 are ignored, and the query keeps its previous value. Deleting
        // "abc" down to "a" leaves "abc".
        if (textField.text.length in 2..20 || textField.text.isEmpty()) {
            mutableSearchQuery.update { textField.text }
        }
    }

    /**
     * Fetches the main details for the current account or product.
     * @param initTime If true, this is the initial fetch on screen load.
     * @param accountNumber The account number to fetch details for.
     * @param accountName The display name of the account.
     */
    fun postAccountDetail(
        initTime: Boolean = false,
        accountNumber: String? = null,
        accountName: TextWrapper? = null
    ) {
        // The setters run before both requests so that each request uses the new accountTitle.
        // Null arguments keep the previous values.
        setAccountNumber(accountNumber = accountNumber)
        setAccountName(accountName = accountName)
        postInterestEarned()
        val detailRequestParam = AccountDetailRequest(uiState.accountTitle, initTime)
        run(
            accountDetailUseCase,
            params = detailRequestParam,
            state = mutableDetailState,
            false,
            onSuccess = { model ->
                if (initTime) {
                    // The first visible field is picked from each list, and this only happens on
                    // the initial fetch. A placeholder with isShow false keeps one entry per list,
                    // so the result has as many entries as communicationListData.
                    uiState.communicationFields = model.communicationListData?.map { list ->
                        list.firstOrNull(::shouldShowCommunicationField) ?: AccountCommunicationFieldModel(
                            isShow = false,
                            isSessionRequired = false,
                            showTotal = 0,
                            typeName = null
                        )
                    }
                }
            }
        )
        if (!initTime) {
            accountName?.let { uiState.subtitle = it }
        } else {
            uiState.isAccountVisible = true
        }
        uiState.isLoading = false
    }

    /**
     * Fetches the first page of the transaction list.
     * @param isFirstReq Marks the request as the first one.
     */
    fun postAccountTransactionList(isFirstReq: Boolean) {
        // The first page is always page 1 with type "ALL", and no date range is sent.
        val transactionListRequestParam = AccountTransactionsListRequest(
            pageNumber = 1,
            accountNumber = uiState.accountTitle,
            transactionType = "ALL",
            isFirstRequest = isFirstReq,
            isPaginated = false,
        )
        run(accountTransactionUseCase, transactionListRequestParam, mutableTransactionListState, true)
        uiState.isLoadingMore = true
    }

    /**
     * Fetches subsequent pages of the transaction list (pagination).
     * @param pageNumber The page number to fetch.
     * @param transactionType The type of transactions to filter by.
     * @param isFirstReq If true, indicates this is the initial load.
     * @param isFromSearch If true, indicates this is triggered by a search action.
     */
    fun postAccountTransactionListPagination(
        pageNumber: Int,
        transactionType: String,
        isFirstReq: Boolean = false,
        isFromSearch: Boolean = false
    ) {
        val transactionListPaginationRequestParam = AccountTransactionsListRequest(
            pageNumber = pageNumber,
            accountNumber = uiState.accountTitle,
            transactionType = transactionType,
            isFirstRequest = isFirstReq,
            isPaginated = isFromSearch,
            from = uiState.transactions?.from,
            endDateText = uiState.transactions?.endDate
        )
        // A page whose accountNumberText differs from the current accountTitle is not appended.
        // This keeps a late page of a previously selected account out of the list.
        run(
            accountTransactionUseCase,
            transactionListPaginationRequestParam,
            mutablePaginatedTransactions,
            true,
            onSuccess = { model ->
                if (uiState.accountTitle == model.accountNumber) {
                    appendTransactionPage(model)
                } else {
                    uiState.isDetailExpanded = false
                }
            }
        )
    }

    /** Fetches interest-related details for the account. */
    fun postInterestDetail() {
        run(interestDetailResultUseCase, InterestDetailRequest(uiState.accountTitle), mutableInterestDetailState, true)
    }

    /** Fetches the amount of interest earned for the account. */
    fun postInterestEarned() {
        // On error, amountItem is set to null, and refreshProductListItems then leaves the
        // selected item's offer unchanged.
        run(
            interestEarnedUseCase,
            InterestEarnedRequest(productId = uiState.accountTitle),
            mutableInterestEarnedState,
            onSuccess = { amountItem -> uiState.amountItem = amountItem },
            onError = { uiState.amountItem = null }
        )
    }

    /**
     * Handles changes to the search text in the UI.
     * Triggers the search and filtering process if the text is not blank.
     * @param searchText The new search text.
     */
    fun onSearchTextChanged(searchText: String) {
        // The searching flag is raised in both branches. Blank text skips the index and restores
        // the full loaded list.
        uiState.searchState.updateIsSearching(true)
        if (searchText.isNotBlank()) {
            filterTransactionList(searchText)
        } else {
            if (uiState.transactions != uiState.filteredTransactions) {
                uiState.transactions = uiState.filteredTransactions
            }
            uiState.searchState.updateIsSearching(false)
        }
    }

    /**
     * Sets the account name in the UI state.
     * @param accountName The account name to display.
     */
    fun setAccountName(accountName: TextWrapper?) {
        accountName?.let { uiState.subtitle = it }
    }

    /**
     * Sets the account number in the UI state.
     * @param accountNumber The account number to use for subsequent operations.
     */
    fun setAccountNumber(accountNumber: String?) {
        accountNumber?.let { uiState.accountTitle = it }
    }

    /** Shows the search UI elements. */
    fun showSearch() {
        // This sets the same flag that hideSearch clears.
        uiState.isAmountHidden = true
    }

    /**
     * Applies a fresh list of transactions to the UI state and rebuilds the search index.
     * @param model The new transaction list model.
     */
    fun applyTransactionList(model: AccountTransactionsListModel) {
        uiState.isRefreshing = false
        uiState.isHeaderVisible = false
        uiState.isLoadingMore = false
        uiState.transactions = model
        uiState.filteredTransactions = model
        uiState.tabOptions = model.optionList
        uiState.isBalanceVisible = true

        // Only the first section's items are indexed, after the index is reset.
        val cardItems = uiState.filteredTransactions?.transactionList?.firstOrNull()?.items
        buildSearchIndexer(clearIndexer = true, transactionList = cardItems)
    }

    /**
     * Appends a new page of transactions to the existing list in the UI state.
     * @param transactionListModel The new transaction page to append.
     */
    fun appendTransactionPage(transactionListModel: AccountTransactionsListModel) {
        // Each existing section appends the items of the one new section with the same title. If
        // there is no such section, or more than one, singleOrNull leaves the section and its
        // pageNumber unchanged. Sections that only exist in the new page are not added. For
        // example, page 1 with 10 items plus 5 matching items becomes page 2 with 15 items.
        val updatedTransactions = uiState.filteredTransactions?.transactionList?.map { current ->
            val sectionTitle = current.sectionTitle
            var pageNumber = current.pageNumber
            var hasNextPage = current.hasNextPage
            val items = mutableListOf<GFCardTransactionItemData>()
            items.addAll(current.items.orEmpty())
            transactionListModel.transactionList
                ?.singleOrNull { it.sectionTitle == sectionTitle }
                ?.also {
                    items.addAll(it.items.orEmpty())
                    pageNumber++
                    hasNextPage = it.hasNextPage
                }

            GFTransactionListWithPaginationData(pageNumber, sectionTitle, items, hasNextPage)
        }

        // from and endDate are taken from the latest page, and later pagination requests read them
        // back.
        uiState.filteredTransactions = uiState.filteredTransactions?.copy(
            transactionList = updatedTransactions,
            from = transactionListModel.from,
            endDate = transactionListModel.endDate,
        )

        // Only the first section of the new page is indexed, without reset.
        val cardItems = transactionListModel.transactionList?.firstOrNull()?.items
        // With an active query, the filter runs again only after the new page is indexed, so the
        // new items can match. The completion handler may run on any thread, so filtering is
        // started from Main. With no query, the whole list is shown directly.
        buildSearchIndexer(clearIndexer = false, transactionList = cardItems).also { job ->
            if (mutableSearchQuery.value.isNotBlank()) {
                job.invokeOnCompletion {
                    viewModelScope.launch(Dispatchers.Main) {
                        filterTransactionList(mutableSearchQuery.value)
                    }
                }
            } else {
                uiState.transactions = uiState.filteredTransactions
            }
        }

        uiState.isDetailExpanded = false
    }

    /** Checks with the AutoRefreshManager whether this screen needs to be refreshed. */
    override suspend fun checkRefresh() {
        // onRefresh is passed as the callback under the ACCOUNT_DETAIL function code.
        refreshManager.requestRefresh(
            ownCode = FunctionCodes.ACCOUNT_DETAIL,
            onRefresh = ::onRefresh
        )
    }

    /**
     * Updates the currently selected account in the UI.
     * @param selectedAccount The account that is now selected.
     * @param productListViewData The full list of accounts, if a new one is available.
     */
    fun updateCurrentAccount(
        selectedAccount: DashboardProductViewData?,
        productListViewData: DashboardProductListViewData? = null
    ) {
        uiState.isLoading = false; uiState.product = null
        // A new product list replaces the stored one. indexOfFirst gives -1 when the selected
        // product is not in it, and the fallback 0 applies only when productList is null.
        if (productListViewData?.productList.orEmpty().isNotEmpty()) {
            uiState.productList = productListViewData
            uiState.selectedTabIndex = productListViewData?.productList
                ?.indexOfFirst { it.detail?.productId == selectedAccount?.detail?.productId } ?: 0
            uiState.subtitle = selectedAccount?.detail?.productName?.value<TextWrapper>()
        } else {
            // Without a new list, the stored entry with the same productId is replaced by the
            // selected account. A null selectedAccount leaves every entry as it was.
            val newProductList = uiState.productList?.productList
                ?.map {
                    if (it.detail?.productId == selectedAccount?.detail?.productId &&
                        selectedAccount != null
                    ) selectedAccount else it
                }
                .orEmpty()

            uiState.isAccountVisible = false
            uiState.productList = null
            uiState.productList = DashboardProductListViewData(newProductList)
            // indexOf uses equality, so the result is -1 when selectedAccount is null or not in
            // the list.
            uiState.selectedTabIndex = newProductList.indexOf(selectedAccount)
        }

        val isOfferAvailable = selectedAccount?.detail?.productOfferItem
            ?.value<DashboardProductOfferItem>()
            ?.hasOffer
        // Product items are only rebuilt when the selected product has no offer value or no
        // hasOffer.
        if (isOfferAvailable == null) {
            refreshProductListItems()
        }
    }

    /**
     * Sets the balance visibility state.
     * @param newState The new state.
     */
    fun setLoadingState(newState: Boolean) {
        uiState.isBalanceVisible = newState
    }

    /**
     * Updates the selected product in the dashboard product list with the current interest earned amount.
     */
    private fun refreshProductListItems() {
        // getOrNull turns a -1 or out-of-range index into null, and the list is then rebuilt with
        // its entries unchanged.
        val currentSelectedItem = uiState.productList?.productList?.getOrNull(uiState.selectedTabIndex)

        val selectedProductItem = when {
            uiState.amountItem != null -> {
                currentSelectedItem?.copy(
                    detail = currentSelectedItem.detail?.copy(
                        productOfferItem = ComponentState.Success(
                            currentSelectedItem.detail?.productOfferItem?.value<DashboardProductOfferItem>()
                                ?.copy(offerCampaign = uiState.amountItem)
                        )
                    )
                )
            }

            else -> currentSelectedItem
        }

        val newProductList = uiState.productList?.productList
            ?.map {
                // Only the entry with the selected productId is swapped, and only when a
                // replacement exists.
                if (it.detail?.productId == currentSelectedItem?.detail?.productId && selectedProductItem != null) selectedProductItem else it
            }.orEmpty()

        uiState.productList = DashboardProductListViewData(newProductList)
    }

    /**
     * Updates the visibility and state of the search UI.
     * @param isVisible Whether the search UI should be visible.
     * @param searchState An optional pre-existing search state to restore.
     */
    fun updateSearchVisible(isVisible: Boolean, searchState: SearchState? = null) {
        uiState.isFilterActive = isVisible
        // Hiding always installs a fresh SearchState and ignores any state that was passed in.
        uiState.searchState = if (isVisible) searchState ?: SearchState() else SearchState()
    }

    /**
     * Clears the account detail state and, after a short delay, fetches the account details
     * and the first page of transactions again.
     */
    override fun onRefresh(showLoader: Boolean) {
        viewModelScope.launch {
            // The detail state is cleared to EMPTY before the refetch. After a 300 ms pause, the
            // details and the first page are requested again for the current account.
            mutableDetailState.value = GFUIState.EMPTY
            delay(300)
            // initTime stays false here, so communication fields are not recomputed and the
            // current subtitle is applied again.
            postAccountDetail(accountNumber = uiState.accountTitle, accountName = uiState.subtitle)
            postAccountTransactionList(true)
        }
    }

    companion object
}

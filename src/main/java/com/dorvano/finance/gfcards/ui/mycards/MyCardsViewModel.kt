/*
 * Drives the my-cards screen by merging card, transaction and statement results into one
 * MyCardsScreenUiState flow, next to one GFUIState flow per remote call. On creation it loads the
 * card list, then derives banners, a product map keyed by list position and the detail list, and
 * selects the card named in the navigation arguments. Choosing a card waits through a debounce
 * before transactions are requested; their result can supply segment tabs, and picking a statement
 * tab starts a last-statement request that fills in period dates. The auto-refresh manager
 * triggers reloads through checkRefresh and onRefresh.
 */
package com.dorvano.finance.gfcards.ui.mycards

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.data.api.model.statements.PeriodDate
import com.dorvano.finance.gfcards.domain.model.statementSummaryPdf.StatementSummaryPdfModel
import com.dorvano.finance.gfcards.domain.model.statements.LastStatementModel
import com.dorvano.finance.gfcards.domain.model.statements.SegmentTabModel
import com.dorvano.finance.gfcards.domain.model.statements.StatementModel
import com.dorvano.finance.gfcards.domain.model.statements.TransactionsModel
import com.dorvano.finance.gfcards.domain.usecase.CardsUseCase
import com.dorvano.finance.gfcards.domain.usecase.StatementSummaryPdfUseCase
import com.dorvano.finance.gfcards.domain.usecase.StatementsLastUseCase
import com.dorvano.finance.gfcards.domain.usecase.StatementsWithPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.TransactionsPreviousPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.TransactionsUseCase
import com.dorvano.finance.gfcards.domain.usecase.UnmaskedCardsUseCase
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.components.cardbanner.CardBanner
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.ButtonActionModel
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFCardDetailItemViewData
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.GFCardDetailListData
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.UnmaskedCardDetailListData
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfamount.formatAmountText
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyCardsViewModel @Inject constructor(
    private val cardsUseCase: CardsUseCase,
    private val transactionsUseCase: TransactionsUseCase,
    private val statementsLastUseCase: StatementsLastUseCase,
    private val statementsPeriodUseCase: StatementsWithPeriodUseCase,
    private val transactionsPreviousPeriodUseCase: TransactionsPreviousPeriodUseCase,
    private val statementSummaryPdfUseCase: StatementSummaryPdfUseCase,
    private val unmaskedCardsUseCase: UnmaskedCardsUseCase,
    private val refreshManager: AutoRefreshManager,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel(), RefreshableViewModel {

    /**
     * Parsed once at construction; supplies the card id, dashboard product, segment tab type and
     * installment-drawer flag read by the getters below.
     */
    private val fragmentArgs: MyCardsFragmentArgs = MyCardsFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * Every change goes through update with copy, which applies each change atomically on the
     * current value, so callbacks arriving in any order keep the fields they do not touch.
     */
    private val _uiState = MutableStateFlow(MyCardsScreenUiState())
    /**
     * Each per-request flow starts EMPTY and is handed to the base run helper together with its
     * use case.
     */
    private val _cardListState = MutableStateFlow<GFUIState<GFCardDetailListData>>(GFUIState.EMPTY)
    private val _unmaskedCardState = MutableStateFlow<GFUIState<UnmaskedCardDetailListData>>(GFUIState.EMPTY)
    private val _transactionsState = MutableStateFlow<GFUIState<TransactionsModel>>(GFUIState.EMPTY)
    private val _lastStatementState = MutableStateFlow<GFUIState<LastStatementModel>>(GFUIState.EMPTY)
    private val _statementState = MutableStateFlow<GFUIState<StatementModel>>(GFUIState.EMPTY)
    private val _summaryPdfState = MutableStateFlow<GFUIState<StatementSummaryPdfModel>>(GFUIState.EMPTY)
    /**
     * Starts from the installment-drawer argument and is only read and written through
     * isRefreshPending and setRefreshPending.
     */
    private var refreshPending: Boolean = fragmentArgs.isInstallmentDrawerShown
    /**
     * Holds the single pending debounced card selection so a newer selection can cancel it.
     */
    private var debounceJob: Job? = null

    val uiState: StateFlow<MyCardsScreenUiState> = _uiState.asStateFlow()
    val cardListState: StateFlow<GFUIState<GFCardDetailListData>> = _cardListState.asStateFlow()
    val unmaskedCardState: StateFlow<GFUIState<UnmaskedCardDetailListData>> = _unmaskedCardState.asStateFlow()
    val transactionsState: StateFlow<GFUIState<TransactionsModel>> = _transactionsState.asStateFlow()
    val lastStatementState: StateFlow<GFUIState<LastStatementModel>> = _lastStatementState.asStateFlow()
    val statementState: StateFlow<GFUIState<StatementModel>> = _statementState.asStateFlow()
    val summaryPdfState: StateFlow<GFUIState<StatementSummaryPdfModel>> = _summaryPdfState.asStateFlow()

    /**
     * The card request starts as soon as the view model is created, before the screen begins
     * collecting.
     */
    init {
        loadCards()
    }

    /**
     * The cards use case takes no input, so a bare Any() is passed; also called from onRefresh to
     * reload the same way.
     */
    private fun loadCards() =
        run(
            useCase = cardsUseCase,
            params = Any(),
            state = _cardListState,
            false,
            onReturn = ::handleCardListLoaded
        )

    /**
     * Card details are stored first so that selectCard can search the new cardDetailList; a
     * selection made earlier is then re-applied, which fetches its transactions again after a
     * refresh.
     */
    private fun handleCardListLoaded(cardListModel: GFCardDetailListData) {
        updateCardDetails(cardListModel)
        getCurrentCardId()?.let(::selectCard)
        // shouldUpdateSelectedCard is set to true by updateSelectedCard and reset to false by
        // selectSegment, so a reload after a tab change does not re-fetch transactions.
        if (_uiState.value.shouldUpdateSelectedCard) updateSelectedCard(_uiState.value.selectedCard)
        // Only the first list item is compared; if it is not a GFCardDetailItemViewData or lacks
        // amount data, no refresh check happens.
        cardListModel.items
            ?.firstOrNull()
            ?.let { it as? GFCardDetailItemViewData }
            ?.productData?.detail?.amountItem?.componentData()?.let { it as? DashboardProductAmountItem }
            ?.amountData?.let { amountData ->
                refreshIfAmountChanged(amountData)
            }
    }

    // Asks the dashboard to refresh when the card amount differs from the one it showed.
    private fun refreshIfAmountChanged(amount: GFAmountViewData) {
        // Without a dashboard product in the arguments nothing happens; amounts are compared by
        // their formatted text, so two values that render the same count as unchanged.
        getSelectedProduct()?.let { product ->
            val shownAmount = (product.detail?.amountItem?.componentData() as? DashboardProductAmountItem)
                ?.amountData?.formatAmountText()
            if (shownAmount != amount.formatAmountText()) {
                refreshManager.setRefreshNeeded(FunctionCodes.DASHBOARD)
            }
        }
    }

    private fun getCurrentCardId(): String? = fragmentArgs.cardId

    /**
     * The result goes through handleUnmaskedCards, which replaces the masked list shown so far.
     */
    fun fetchUnmaskedCards(currentCardId: String) =
        run(
            useCase = unmaskedCardsUseCase,
            params = UnmaskedCardsUseCase.Params(currentCardId),
            state = _unmaskedCardState,
            onReturn = ::handleUnmaskedCards
        )

    /**
     * The unmasked list replaces banners, product map and detail list; a null cardId keeps the
     * current selection index.
     */
    private fun handleUnmaskedCards(data: UnmaskedCardDetailListData) {
        updateCardDetails(data.detailList)
        data.cardId?.let {
            selectCard(it)
        }
    }

    /**
     * Tabs are cleared first, which sets isLoading and empties the toggle bar, even when the
     * request returns early for a card with no number.
     */
    private fun fetchTransactions(request: TransactionsUseCase.TransactionsRequestParams) {
        updateSegmentTabs(null)
        if (request.shadowCardNumber == null) return

        // Only the card number and type are copied into a fresh params object.
        run(
            useCase = transactionsUseCase,
            params = TransactionsUseCase.TransactionsRequestParams(
                shadowCardNumber = request.shadowCardNumber,
                cardType = request.cardType
            ),
            state = _transactionsState,
            false,
            onReturn = { model -> handleTransactions(request, model) }
        )
    }

    /**
     * Stores the banner and commArea flag from the transaction result, then applies its tabs only
     * if the card is still the selected one.
     */
    private fun handleTransactions(
        request: TransactionsUseCase.TransactionsRequestParams,
        it: TransactionsModel
    ) {
        _uiState.update { state ->
            state.copy(
                defaultBanner = it.commArea,
                segmentCardId = request.shadowCardNumber,
                isFromCommArea = it.isFromCommArea
            )
        }

        // The match compares selectedCardId with the selected card's identifier; both being null
        // also counts as a match, while selectCard clears selectedCardId.
        _uiState.value.let { state ->
            if (state.selectedCardId == state.selectedCard?.cardIdentifier) {
                updateSegmentTabs(it.segmentTabs)

                // When a product model is present, the first segment is selected and the card-list
                // markers are cleared.
                if (_uiState.value.selectedProductModel != null) {
                    selectSegment(0)
                    changeToCardListState()
                }
                // A segment type from the navigation arguments is recorded as calledFromSegment
                // and replaces the markers cleared just above.
                getSelectedSegmentType()?.let { tabType ->
                    changeToCardListState(segmentType = tabType)
                }
            }
        }
    }

    /**
     * The loading flag set here is cleared in handleLastStatement.
     */
    private fun fetchLastStatement(request: StatementsLastUseCase.StatementsRequestParams) {
        _uiState.update { it.copy(isStatementLoading = true) }

        run(
            useCase = statementsLastUseCase,
            params = StatementsLastUseCase.StatementsRequestParams(
                request.shadowCardNumber,
                request.cardType
            ),
            state = _lastStatementState,
            false,
            onReturn = ::handleLastStatement
        )
    }

    /**
     * shouldHideStatementCard is first derived from hasTransactionValue, then overwritten by
     * updateLastStatement, which runs last and uses isStatementPresent instead.
     */
    private fun handleLastStatement(it: LastStatementModel) {
        _uiState.update { state ->
            state.copy(
                shouldHideStatementCard = it.statementResponse?.transactionSectionModelValue?.hasTransactionValue.orFalse().not(),
                isStatementLoading = false
            )
        }
        // The newest period is the first entry; a null or empty list clears the selected period.
        setStatementPeriod(it.periodDates?.firstOrNull())
        setPeriodDates(it.periodDates)
        updateLastStatement(it)
    }

    /**
     * The result shares _lastStatementState with fetchLastStatement and has no callback, so only
     * observers of lastStatementState see it; uiState is left unchanged.
     */
    fun fetchStatementsWithPeriod(request: StatementsWithPeriodUseCase.StatementsRequestParams) {
        run(
            useCase = statementsPeriodUseCase,
            params = request,
            state = _lastStatementState
        )
    }

    /**
     * The PDF result is published only through summaryPdfState.
     */
    fun fetchStatementSummaryPdf(documentId: String) =
        run(
            useCase = statementSummaryPdfUseCase,
            params = StatementSummaryPdfUseCase.StatementSummaryPdfRequestParams(documentId = documentId),
            state = _summaryPdfState
        )

    /**
     * isStatementLoading stays true until updateStatement is called with the result from
     * _statementState.
     */
    fun fetchPreviousPeriodTransactions(request: TransactionsPreviousPeriodUseCase.TransactionsPreviousPeriodRequestParams) {
        _uiState.update { it.copy(isStatementLoading = true) }

        run(
            useCase = transactionsPreviousPeriodUseCase,
            params = request,
            state = _statementState
        )
    }

    /**
     * index must lie inside segmentTabs because List.get throws otherwise; a null tab list gives
     * null for all three values.
     */
    fun selectSegment(index: Int) {
        val selectedSegmentModel = _uiState.value.segmentTabs?.get(index)?.transactionSectionModel
        val selectedPeriodDate = _uiState.value.segmentTabs?.get(index)?.periodDates?.firstOrNull()
        val selectedSegmentType = _uiState.value.segmentTabs?.get(index)?.segmentTabType

        // Tabs of type "CREDIT_STATEMENT" trigger a last-statement request for the selected card
        // before the state is updated.
        val isStatementTab = selectedSegmentType == "CREDIT_STATEMENT"

        if (isStatementTab) {
            fetchLastStatement(
                StatementsLastUseCase.StatementsRequestParams(
                    _uiState.value.selectedCard?.cardIdentifier,
                    uiState.value.selectedCard?.cardTypeName
                )
            )
        }

        // lastStatement is cleared until the new statement arrives, and shouldShowTransactions is
        // true only for a non-statement tab whose section lacks hasTransactionValue.
        _uiState.update {
            it.copy(
                selectedSegmentIndex = index,
                selectedSegmentModel = selectedSegmentModel,
                shouldFetchStatement = isStatementTab,
                shouldShowTransactions = isStatementTab.not() && selectedSegmentModel?.hasTransactionValue.orFalse().not(),
                shouldUpdateSelectedCard = false,
                lastStatement = null,
                selectedPeriodDate = selectedPeriodDate
            )
        }
    }

    /**
     * An index of -1 means no product is selected and yields empty text; with no selected card the
     * title comes from the product map entry at that index, otherwise from the card name.
     */
    fun getTitle(): TextWrapper? {
        var componentTitle: TextWrapper?

        if (_uiState.value.selectedProductIndex != -1) {
            if (_uiState.value.selectedCard == null) {
                componentTitle = _uiState.value.productMap[_uiState.value.selectedProductIndex]?.detail?.productName
                    ?.componentData()
            } else {
                componentTitle = _uiState.value.selectedCard?.cardNameText?.let { fromCharSequence(it) }
            }
        } else {
            componentTitle = fromCharSequence(String.emptyString())
        }
        return componentTitle
    }

    fun getSelectedProduct(): DashboardProductViewData? {
        return fragmentArgs.dashboardDetailItem
    }

    private fun getSelectedSegmentType(): String? {
        return fragmentArgs.segmentTabType
    }

    /**
     * Without a selected card, the banner at selectedProductIndex is used, and getOrNull returns
     * null for -1 or an out-of-range index; with a selected card, the banner whose index equals
     * the card's indexValue is used. The transaction banner is the fallback in both cases.
     */
    fun getSelectedGenericInfo(): GenericInfoModelViewData? {
        return if (_uiState.value.selectedCard == null && (_uiState.value.cardBanners != null)) {
            _uiState.value.cardBanners?.getOrNull(_uiState.value.selectedProductIndex)?.commArea
        } else {
            _uiState.value.cardBanners?.firstOrNull {
                (_uiState.value.selectedCard?.indexValue != null) &&
                    (it?.index != null) && (_uiState.value.selectedCard?.indexValue == it.index)
            }?.commArea
        } ?: _uiState.value.defaultBanner
    }

    /**
     * Acts only while productMap is empty, so the dashboard product shown before any card data
     * arrives is placed at key 0 with loading placeholders.
     */
    fun updateProducts(product: DashboardProductViewData?) {
        product?.takeIf {
            _uiState.value.productMap.isEmpty()
        }?.let { theProduct ->
            val mutableData = _uiState.value.productMap
            val newProduct = theProduct.copy(
                detail = if (theProduct.productType == DashboardProductType.VIRTUAL_CARD) {
                    theProduct.detail?.copy(
                        primaryButton = ComponentState.Loading,
                        leftItemTabListDescriptionRow = ComponentState.Loading,
                        bottomStartButton = ComponentState.Loading,
                        topStartText = ComponentState.Loading,
                        bottomHighlightedText = ComponentState.Loading
                    )
                } else {
                    theProduct.detail?.copy(
                        primaryButton = ComponentState.Loading,
                        leftItemTabListDescriptionRow = ComponentState.Loading
                    )
                }
            )
            mutableData[0] = newProduct

            _uiState.update {
                it.copy(
                    animationProperties = theProduct.animationProperties,
                    isThreeDotActive = _uiState.value.productMap[0]?.detail?.threeDotMenu != null,
                    selectedProduct = true
                )
            }
        }
    }

    private fun setPeriodDates(periodDates: List<PeriodDate>?) = _uiState.update { it.copy(periodDates = periodDates) }

    fun setStatementPeriod(periodDate: PeriodDate?) = _uiState.update { it.copy(selectedPeriodDate = periodDate) }

    /**
     * Banners and the product map are built before cardDetailList is set, and loading ends in the
     * same step.
     */
    private fun updateCardDetails(cardDetails: GFCardDetailListData) {
        updateCardBanners(cardDetails)
        updateProductMap(cardDetails)
        _uiState.update { it.copy(isLoading = false, cardDetailList = cardDetails) }
    }

    /**
     * Entries that are not GFCardDetailItemViewData become null, so banner positions stay aligned
     * with list positions.
     */
    private fun updateCardBanners(cardDetails: GFCardDetailListData) {
        val banners = cardDetails.items?.mapIndexed { index, data ->
            (data as? GFCardDetailItemViewData)?.let {
                CardBanner(index, it.communicationAreaData)
            }
        }
        _uiState.update { it.copy(cardBanners = banners) }
    }

    /**
     * A missing item or identifier updates the state at once without requesting transactions,
     * keeping the item so its message and menu still show.
     */
    fun updateSelectedCard(item: GFCardDetailItemViewData?) {
        if (item == null || item.cardIdentifier == null) {
            _uiState.update {
                it.copy(
                    isEmptyCard = true,
                    shouldUpdateSelectedCard = true,
                    isLoading = false,
                    selectedSegmentIndex = 1,
                    shouldShowTransactions = false,
                    selectedSegmentModel = null,
                    selectedCard = item,
                    isThreeDotActive = item?.buttonActionModel != null,
                    isRefreshInvoked = false,
                    transactionMessage = item?.transactionMessage
                )
            }
        } else {
            // Rapid selections within the delay collapse into one transaction request for the last
            // card chosen.
            debounce(item) { it1 ->
                fetchTransactions(
                    TransactionsUseCase.TransactionsRequestParams(
                        it1.cardIdentifier,
                        it1.cardTypeName
                    )
                )
                // An empty identifier string passes the null check above, so the request is still
                // made while isEmptyCard becomes true.
                _uiState.update {
                    it.copy(
                        isEmptyCard = it1.cardIdentifier.isNullOrEmpty(),
                        shouldUpdateSelectedCard = true,
                        isLoading = true,
                        selectedSegmentIndex = 1,
                        shouldShowTransactions = false,
                        selectedCard = it1,
                        isThreeDotActive = it1.buttonActionModel != null,
                        isRefreshInvoked = false,
                        transactionMessage = it1.transactionMessage
                    )
                }
            }
        }
    }

    /**
     * Only selectedProductIndex changes here, and selectedCard stays as it was; an unknown id or
     * an item without an index leaves the state unchanged.
     */
    fun selectCard(cardId: String) {
        val item = _uiState.value.cardDetailList?.items
            ?.firstOrNull { (it as? GFCardDetailItemViewData)?.cardIdentifier == cardId } as? GFCardDetailItemViewData

        item?.index?.let { theIndex ->
            _uiState.update {
                it.copy(
                    selectedCardId = null,
                    calledFromSegment = null,
                    selectedProductIndex = theIndex
                )
            }
        }
    }

    /**
     * Called without arguments, both markers are cleared.
     */
    fun changeToCardListState(cardId: String? = null, segmentType: String? = null) {
        _uiState.update { viewState ->
            viewState.copy(
                selectedCardId = cardId,
                calledFromSegment = segmentType
            )
        }
    }

    /**
     * A null action removes the menu; otherwise the click invokes navigateTo each time.
     */
    fun setThreeDotMenu(buttonAction: ButtonActionModel?, navigateTo: () -> Unit) {
        _uiState.update {
            it.copy(
                threeDotUiState = buttonAction?.let {
                    ThreeDotUiState(
                        drawable = R.drawable.gf_ic_three_dot_white,
                        onClick = {
                            navigateTo()
                        }
                    )
                }
            )
        }
    }

    /**
     * A new map is built on every call, keyed by list position; items of another type map to null.
     */
    private fun updateProductMap(items: GFCardDetailListData) {
        val mutableData = mutableStateMapOf<Int, DashboardProductViewData?>()

        items.items?.forEachIndexed { index, item ->
            mutableData[index] = (item as? GFCardDetailItemViewData)?.productData
        }

        _uiState.update {
            it.copy(
                productMap = mutableData
            )
        }
    }

    /**
     * isStatementTab is read from the previous tabs before they are replaced, and index 1 is the
     * default selection, so a non-null list needs at least two entries.
     */
    private fun updateSegmentTabs(segmentTabs: List<SegmentTabModel>?) {
        val isStatementTab = _uiState.value.segmentTabs?.get(1)?.segmentTabType == "CREDIT_STATEMENT"

        val toggleAppBarItems = mutableListOf<GFToggleAppBarOption>()
        // Entries lacking a type or title are skipped, but ids keep list positions: for tabs A,
        // untitled, C the ids are "0" and "2".
        segmentTabs?.forEachIndexed { index, segmentTabModel ->
            if (segmentTabModel.segmentTabType != null && segmentTabModel.title != null) {
                toggleAppBarItems.add(
                    GFToggleAppBarOption(
                        index.toString(),
                        segmentTabModel.title,
                        segmentTabModel.segmentTabType
                    )
                )
            }
        }

        _uiState.update {
            it.copy(
                segmentTabs = segmentTabs,
                isLoading = segmentTabs == null,
                selectedSegmentModel = segmentTabs?.get(1)?.transactionSectionModel,
                shouldShowTransactions = segmentTabs?.get(1)?.transactionSectionModel?.hasTransactionValue.orFalse().not(),
                selectedSegmentIndex = 1,
                toggleAppBarItems = toggleAppBarItems,
                shouldFetchStatement = isStatementTab
            )
        }
    }

    /**
     * The statement-tab check here looks at the first tab, whereas updateSegmentTabs looks at the
     * second.
     */
    private fun updateLastStatement(lastStatement: LastStatementModel) {
        val isStatementTab = _uiState.value.segmentTabs?.get(0)?.segmentTabType == "CREDIT_STATEMENT"

        _uiState.update {
            it.copy(
                lastStatement = lastStatement,
                shouldFetchStatement = isStatementTab,
                shouldHideStatementCard = lastStatement.isStatementPresent == false
            )
        }
    }

    /**
     * A null model clears the section and sets shouldShowTransactions to true, and the statement
     * loading flag is cleared either way.
     */
    fun updateStatement(statementModel: StatementModel?) {
        _uiState.update {
            it.copy(
                selectedSegmentModel = statementModel?.transactionSectionModel,
                shouldShowTransactions = statementModel?.transactionSectionModel?.hasTransactionValue.orFalse().not(),
                isStatementLoading = false
            )
        }
    }

    /**
     * The manager decides whether the MY_CARDS function needs a reload and calls onRefresh if so.
     */
    override suspend fun checkRefresh() {
        refreshManager.requestRefresh(FunctionCodes.MY_CARDS, ::onRefresh)
    }

    /**
     * showLoader is not used; isRefreshInvoked stays true until updateSelectedCard resets it after
     * the reload.
     */
    override fun onRefresh(showLoader: Boolean) {
        _uiState.update { it.copy(isRefreshInvoked = true) }
        loadCards()
    }

    /**
     * A debounced selection still waiting is cancelled so its transaction request never starts.
     */
    override fun onCleared() {
        debounceJob?.cancel()
        debounceJob = null
        super.onCleared()
    }

    // Cancels any pending action and runs only the latest one after the delay.
    private fun <T> debounce(
        data: T,
        delayMillisValue: Long = 500,
        action: (T) -> Unit
    ) {
        // Example: calls at 0 ms and 300 ms cancel the first, and the second runs at 800 ms.
        debounceJob?.cancel()
        debounceJob = null
        debounceJob = viewModelScope.launch {
            delay(delayMillisValue)
            action(data)
        }
    }

    /**
     * Only reports the flag; nothing in this class acts on it.
     */
    fun isRefreshPending(): Boolean = refreshPending

    fun setRefreshPending(value: Boolean) {
        refreshPending = value
    }
}

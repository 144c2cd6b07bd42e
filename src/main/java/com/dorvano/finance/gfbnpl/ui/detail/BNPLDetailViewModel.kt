/*
 * Drives a two-tab detail screen: on creation it reads navigation arguments, seeds the product
 * card from a passed dashboard item or a loading placeholder, then starts the header and tab
 * loads. Both loads go through the base class run helper, which publishes into headerStateFlow and
 * detailStateFlow and calls back into applyHeader, onDetailLoaded or onDetailError. Per-tab
 * results live in uiState.detailStates and uiState.keyValues, indexed by tab, and tab 1 also keeps
 * a state per statement date in tabStates so a revisited date reuses its earlier result.
 * updateTabState decides whether to reuse, retry or load, and runs after init, tab switches and
 * date selection.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.domain.model.common.KeyValueModel
import com.dorvano.finance.gfbnpl.domain.model.detail.BNPLDetailModel
import com.dorvano.finance.gfbnpl.domain.usecase.detail.BNPLDetailHeaderUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.detail.BNPLDetailUseCase
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class BNPLDetailViewModel @Inject constructor(
    private val bnplDetailUseCase: BNPLDetailUseCase,
    private val bnplDetailHeaderUseCase: BNPLDetailHeaderUseCase,
    savedStateHandle: SavedStateHandle,
) : GFBaseViewModel() {

    private val fragmentArgs = BNPLDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _detailStateFlow =
        MutableStateFlow<GFUIState<BNPLDetailModel>>(GFUIState.EMPTY)
    val detailStateFlow: StateFlow<GFUIState<BNPLDetailModel>> = _detailStateFlow.asStateFlow()

    private val _headerStateFlow =
        MutableStateFlow<GFUIState<DashboardProductViewData>>(GFUIState.EMPTY)
    val headerStateFlow: StateFlow<GFUIState<DashboardProductViewData>> = _headerStateFlow.asStateFlow()

    val uiState = BNPLDetailUiState()
    /**
     * Used for tab 1 only, keyed by the selected statement date; a null key is a valid entry
     * before any date is chosen, and entries are never removed, so a revisited date shows its last
     * Success, EMPTY or Error state.
     */
    private val tabStates = hashMapOf<KeyValueModel?, GFUIState<BNPLDetailModel>>()

    init {
        val detailItem = fragmentArgs.dashboardDetailItem
        val tabIndex = fragmentArgs.tabIndex?.toIntOrNull()
        // A missing or non-numeric tabIndex falls back to 0 and any other number is clamped, so
        // "7" opens tab 1 and "-2" opens tab 0.
        uiState.selectedTab = (tabIndex ?: 0).coerceIn(0, 1)

        if (detailItem != null) {
            applyProductData(detailItem)
            uiState.expanded = true
            uiState.animationProperties = detailItem.animationProperties
        } else {
            uiState.productViewData = emptyProductData()
        }

        // The header is requested even when a dashboard item was passed, and applyHeader then
        // replaces the card data set above.
        loadHeader()
        updateTabState()
    }

    fun loadHeader() {
        run(
            useCase = bnplDetailHeaderUseCase,
            params = BNPLDetailHeaderUseCase.Params(),
            state = _headerStateFlow,
            onSuccess = ::applyHeader,
        )
    }

    private fun applyHeader(headerData: DashboardProductViewData) {
        uiState.productViewData = headerData
    }

    private fun emptyProductData(): DashboardProductViewData {
        val loading = ComponentState.Loading
        val productType = DashboardProductType.BNPL
        return DashboardProductViewData(
            false,
            DashboardProductDetailViewData(
                false, false, false, null, null, productType, null, loading, null,
                loading, loading, null, loading, loading, null, loading, null,
            ),
            productType,
            null,
        )
    }

    private fun updateTabState() {
        val selectedTab = uiState.selectedTab
        val keyValue = uiState.keyValues[selectedTab]

        // the statement tab restores the state cached for its selected date
        if (selectedTab == 1) {
            tabStates[keyValue]?.also { state ->
                uiState.detailStates[selectedTab] = state
            }
        }

        val state = when (selectedTab) {
            0 -> uiState.detailStates[selectedTab]
            else -> tabStates[keyValue]
        }

        if (state == null) {
            // For tab 0 with nothing stored the inner test is true, so showLoader is false and
            // visible becomes true; on tab 1 an unseen date gives showLoader true only when some
            // other date is already cached, for example when moving from a loaded date to a new
            // one.
            val showLoader =
                !(if (selectedTab == 0) uiState.detailStates[selectedTab] == null else tabStates.isEmpty())
            uiState.visible = !showLoader
            loadTab(showLoader = showLoader)
        } else if (state is GFUIState.Error) {
            showTabLoading()
        }
    }

    private fun storeTabError(throwable: GFException) {
        val selectedTab = uiState.selectedTab
        uiState.detailStates[selectedTab] = GFUIState.Error(throwable)
        // Tab 1 errors are also cached under the current date, so updateTabState finds them and
        // retries when that date is shown again.
        if (selectedTab == 1) {
            tabStates[uiState.keyValues[selectedTab]] = GFUIState.Error(throwable)
        }
    }

    private fun showTabLoading() {
        val selectedTab = uiState.selectedTab
        uiState.detailStates[selectedTab] = GFUIState.Loading(true)
        loadTab(showLoader = false)
    }

    private fun applyDetailModel(response: BNPLDetailModel) {
        val selectedTab = uiState.selectedTab

        // without a key for this tab, take the model's initial statement date
        if (uiState.keyValues[selectedTab] == null) {
            response.initialStatementDate?.let { uiState.keyValues[selectedTab] = it }
        }

        response.communicationArea?.let { info -> uiState.infoViewData = info }

        val statementDates = response.statementDateList
        val summary = response.sectionList
        val transactions = response.list
        // A response with no statement dates, sections or transactions is EMPTY on either tab, and
        // tab 0 is EMPTY whenever it has no transactions, even if sections exist.
        val noDates = statementDates.isNullOrEmpty() && summary.isNullOrEmpty() && transactions.isNullOrEmpty()
        val noActionItems = selectedTab == 0 &&
            transactions.isNullOrEmpty()

        uiState.detailStates[selectedTab] =
            if (noActionItems || noDates) GFUIState.EMPTY else GFUIState.Success(response)

        // Read after the possible initial-date assignment above, so a first tab 1 load is cached
        // under the returned initial date rather than under null.
        val keyValue = uiState.keyValues[selectedTab]
        if (selectedTab == 1) {
            uiState.detailStates[selectedTab]?.let { detailState -> tabStates[keyValue] = detailState }
        }

        // The date list is rebuilt from every response, so a response without statement dates
        // leaves it empty.
        uiState.keyValueList.clear()
        statementDates?.forEach { uiState.keyValueList.add(it) }
    }

    fun onTabSelected(newTabIndex: Int) {
        // Reselecting the current tab does nothing, so it neither reloads nor retries an error.
        if (newTabIndex != uiState.selectedTab) {
            uiState.selectedTab = newTabIndex
            updateTabState()
        }
    }

    private fun loadTab(showLoader: Boolean) {
        val selectedTab = uiState.selectedTab
        val keyValue = uiState.keyValues[selectedTab]
        run(
            useCase = bnplDetailUseCase,
            showLoader = showLoader,
            params = BNPLDetailUseCase.Params(selectedTab, keyValue?.key),
            state = _detailStateFlow,
            onSuccess = ::onDetailLoaded,
            onError = ::onDetailError,
        )
    }

    private fun onDetailLoaded(response: BNPLDetailModel) {
        response.accountNumber?.let { text -> uiState.label = text }
        // visible is cleared on success and on error alike, undoing the true that updateTabState
        // may have set.
        uiState.visible = false
        applyDetailModel(response)
    }

    private fun onDetailError(throwable: GFException) {
        storeTabError(throwable)
        uiState.visible = false
    }

    fun onStatementDateSelected(statementDate: KeyValueModel?) {
        // A null date keeps the current key, so the call only re-runs updateTabState for the date
        // already selected.
        statementDate?.let { uiState.keyValues[uiState.selectedTab] = it }
        updateTabState()
    }

    // --- product view data ---------------------------------------------------
    private fun applyProductData(productData: DashboardProductViewData) {
        // Slots five, seven, twelve and fifteen are cleared, slot eleven becomes Loading, the left
        // and right product info fall back to Loading when absent, and any later properties keep
        // their values through the defaults of copy; a null detail stays null.
        val cardViewData = productData.detail?.run {
            val loading = ComponentState.Loading
            // copy by position: only the cleared and loading slots change
            copy(
                component1(), component2(), component3(), component4(), null,
                component6(), null, component8(), component9(), component10(),
                loading, null, leftProductInfoItem ?: loading, rightProductInfoItem ?: loading, null,
            )
        }
        uiState.productViewData =
            productData.copy(detail = cardViewData)
        uiState.expanded = true
        uiState.animationProperties = productData.animationProperties
    }
}

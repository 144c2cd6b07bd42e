/*
 * A Hilt view model for a loan details screen. It first shows a placeholder product card built
 * from navigation arguments, then fetches loan details through a use case and caches each result
 * by loan index. Init binds either a dashboard item or the raw amount arguments, resolves the loan
 * id, and starts loading. Each success fills labels, the per-index details cache and productMap,
 * then binds the title and product. Selecting an item or a refresh goes back through
 * loadLoanDetails. Everything shares detailUiState, whose loanId, selectedIndex, labels and
 * details must stay in step.
 */
package com.dorvano.finance.gfloans.prensentation.loan

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.componentStateValue
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.toComponentState
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.extensions.decimalPartNonFormatted
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.integerPartNonFormatted
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.model.detail.LoanDetailsModel
import com.dorvano.finance.gfloans.domain.usecase.loan.LoanDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoanDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loanDetailsUseCase: LoanDetailsUseCase,
    private val refreshManager: AutoRefreshManager,
) : GFBaseViewModel(), RefreshableViewModel {

    /**
     * Supplies either a dashboardDetailItem or separate amount fields, plus the creditOid used as
     * the fallback loan id.
     */
    private val args = LoanDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Passed to the use case as its state sink, so loading and error states for every fetch land
     * here; it stays EMPTY until the first request.
     */
    private val mutableUiState = MutableStateFlow<GFUIState<LoanDetailsModel>>(GFUIState.EMPTY)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Holds only the latest successful response and stays null until the first success.
     */
    private val mutableLoanDetails = MutableStateFlow<LoanDetailsModel?>(null)
    val loanDetails = mutableLoanDetails.asStateFlow()
    val detailUiState = LoanDetailUiState()

    init {
        // A dashboard item wins when present. Otherwise a card is bound only when amount, right
        // key and right value are all non-null; if any is missing, no placeholder product is set.
        args.dashboardDetailItem?.let { applyProductViewData(it) }
            ?: args.run {
                val currencySymbol = currencySymbolText.orEmpty()
                if (amountText != null && rightItemKey != null && rightItemValue != null) {
                    // A non-numeric amountText becomes a null amount, so the card is still built
                    // with empty amount parts.
                    bindProductData(
                        productName = productName,
                        currencySymbol = currencySymbol,
                        amountTitle = amountTitle,
                        amount = amountText.toDoubleOrNull(),
                        rightItemKey = rightItemKey,
                        rightItemValue = rightItemValue
                    )
                }
            }

        // Keeps any loanId already taken from the dashboard item's deeplink or set by
        // bindProductData, and falls back to args.creditOid only when it is still null.
        detailUiState.loanId = detailUiState.loanId ?: args.creditOid

        // Must run after loanId is resolved, because the request reads currentCreditOid.
        loadLoanDetails()
    }

    /**
     * Placeholder card for loans in the list whose details have not been fetched yet.
     */
    private fun createLoadingViewData() = DashboardProductViewData(
        productType = DashboardProductType.LOAN,
        detail = DashboardProductDetailViewData(
            productType = DashboardProductType.LOAN,
            amountItem = ComponentState.Loading,
            productOfferItem = ComponentState.Loading,
            leftProductInfoItem = ComponentState.Loading
        )
    )

    private fun applyProductViewData(viewData: DashboardProductViewData) {
        // Reads the title before the copy below clears productName.
        detailUiState.titleText = viewData.detail?.productName?.run { componentStateValue() }

        // Keeps the amount and animation data but resets loan-specific parts to loading or null,
        // so nothing stale shows until fetched details replace them.
        detailUiState.product = viewData.copy(
            detail = viewData.detail?.copy(
                productNumber = null,
                productName = null,
                productOfferItem = ComponentState.Loading,
                productImageItem = null,
                leftProductInfoItem = ComponentState.Loading,
                rightProductInfoItem = ComponentState.Loading,
                productVirtualCardInfo = null,
            )
        )

        // Only the first deeplink is read. If its creditOid parameter yields null, loanId becomes
        // null and init falls back to args.creditOid.
        viewData.deeplink?.firstOrNull()?.let {
            detailUiState.loanId = it.getQueryParameterOrNull("creditOid")
        }

        detailUiState.isLoading = true
        detailUiState.animationProperties = viewData.animationProperties
    }

    val currentCreditOid: String?
        get() = detailUiState.loanId

    // Stores a fetched loan details response and syncs the selectable loans with it
    private fun handleFirstLoanDetailsSuccess(loanDetailsModel: LoanDetailsModel) {
        mutableLoanDetails.value = loanDetailsModel
        // The id returned by the server replaces the requested one, and it is the id searched for
        // in the list below.
        detailUiState.loanId = loanDetailsModel.creditOid
        loanDetailsModel.creditOidList?.let { oidList ->
            if (!detailUiState.labels.containsAll(oidList)) {
                detailUiState.labels.run { clear(); addAll(oidList) }
            }

            detailUiState.details.run {
                val size = oidList.size
                // Details are sized only once, while empty. For example, 3 oids give
                // [null,null,null], and productMap keys 0 to 2 get loading placeholders unless
                // already set. Later responses do not resize it.
                if (isEmpty()) {
                    repeat(size) {
                        add(null)

                        if (detailUiState.productMap[it] == null) {
                            detailUiState.productMap[it] = createLoadingViewData()
                        }
                    }
                }
            }

            // If the id is in the list, its index is selected and the response cached there, so
            // later loads of that index skip the network. An id not in the list caches nothing.
            oidList.indexOf(currentCreditOid)
                .takeIf { it >= 0 }
                ?.run {
                    detailUiState.selectedIndex = this
                    detailUiState.details[this] = loanDetailsModel
                }
        }

        // Binding happens even when the response has no creditOidList.
        bindDetailsTitle(loanDetailsModel)
        bindProductInfo(loanDetailsModel)
    }

    private fun bindDetailsTitle(loanDetailsModel: LoanDetailsModel) {
        detailUiState.infoModel = loanDetailsModel.communicationAlias
    }

    private fun bindProductInfo(loanDetailsModel: LoanDetailsModel) {
        // Replaces the productMap entry at the selected index with server view data; nothing
        // changes when loanDetails is null.
        loanDetailsModel.loanDetails?.let { loanDetailsDto ->
            detailUiState.productMap[detailUiState.selectedIndex] = loanDetailsDto

            loanDetailsDto.detail?.productName?.let {
                // When the name has no value, the early return leaves the previous title in place
                // instead of nulling it.
                detailUiState.titleText = it.componentStateValue() ?: return@bindProductInfo
            }
        }
    }

    fun bindProductData(
        productName: String?,
        currencySymbol: String?,
        amountTitle: String?,
        amount: Double?,
        rightItemKey: String?,
        rightItemValue: String?,
    ) {
        // Amounts with more than 7 integer digits get smaller text sizes
        val isLongAmount = (amount?.integerPartNonFormatted()?.length ?: 0) > 7
        // For example, amount 12345678.5 has an 8-character integer part, so sizes drop from
        // 24/34/24 to 20/26/20.
        val product = DashboardProductViewData(
            productType = DashboardProductType.LOAN,
            detail = DashboardProductDetailViewData(
                productType = DashboardProductType.LOAN,
                productNumber = ComponentState.Loading,
                amountItem = DashboardProductAmountItem(
                    amountTitle = amountTitle?.fromCharSequence(),
                    value = GFAmountViewData(
                        currency = GFAmountItemViewData(
                            amount = currencySymbol,
                            size = if (isLongAmount) 20 else 24
                        ),
                        amount = GFAmountItemViewData(
                            amount = amount?.integerPartNonFormatted(),
                            size = if (isLongAmount) 26 else 34
                        ),
                        decimal = GFAmountItemViewData(
                            amount = amount?.decimalPartNonFormatted(),
                            size = if (isLongAmount) 20 else 24
                        ),
                        textColor = GFComposeColor.amountTextColor
                    )
                ).toComponentState(),
                productOfferItem = ComponentState.Loading,
                productName = productName?.fromCharSequence().toComponentState(),
                leftProductInfoItem = ComponentState.Loading,
                rightProductInfoItem = DashboardProductInfoItem(
                    infoTitle = rightItemKey?.localise(),
                    infoText = rightItemValue?.fromCharSequence()
                ).toComponentState()
            )
        )

        detailUiState.titleText = product.detail?.productName?.run { componentStateValue() }
        detailUiState.product = product.copy(detail = product.detail)
        // Overwrites loanId with the argument id on every call, including calls made after init.
        detailUiState.loanId = args.creditOid
    }

    fun selectItem(index: Int) {
        // An index outside labels is ignored, leaving selection and loanId unchanged.
        val item = detailUiState.labels.getOrNull(index) ?: return
        detailUiState.selectedIndex = index
        detailUiState.loanId = item

        // Reuses the cached details for this index if present; otherwise it fetches them.
        loadLoanDetails()
    }

    /**
     * Hands onRefresh to the refresh manager under the loan details function code; the manager
     * decides whether it runs.
     */
    override suspend fun checkRefresh() {
        refreshManager.requestRefresh(
            function = FunctionCodes.LOAN_DETAILS,
            action = ::onRefresh
        )
    }

    /**
     * showLoader is ignored. Because loadLoanDetails prefers the cache, refreshing an index that
     * is already fetched rebinds the cached data rather than refetching.
     */
    override fun onRefresh(showLoader: Boolean) {
        loadLoanDetails()
    }

    private fun loadLoanDetails() {
        // A cache hit rebinds without a request. A null slot, or an index past the end of details
        // (as before the first success), calls the use case, which reports into mutableUiState and
        // calls handleFirstLoanDetailsSuccess on success.
        detailUiState.details.getOrNull(detailUiState.selectedIndex)?.let {
            bindDetailsTitle(it)
            bindProductInfo(it)
        } ?: run {
            loanDetailsUseCase.run(
                params = LoanDetailsUseCase.Params(creditOid = currentCreditOid),
                state = mutableUiState,
                onSuccess = ::handleFirstLoanDetailsSuccess
            )
        }
    }

    fun hideLoading() {
        // Only isExpanded changes here; isLoading is not touched.
        detailUiState.isExpanded = false
    }

    fun showLoading() {
        // Sets isExpanded to true; isLoading is left as it is.
        detailUiState.isExpanded = true
    }
}

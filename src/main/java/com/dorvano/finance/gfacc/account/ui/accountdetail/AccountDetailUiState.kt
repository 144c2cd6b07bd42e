/*
 * Holds the observable state of an account detail screen as one mutable object: every property is
 * backed by Compose snapshot state, so a composable reading a property during composition is
 * recomposed when it is reassigned. No property depends on another, and the class has no methods,
 * so the code that assigns these values must keep them consistent.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountCommunicationFieldModel
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionsListModel
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationProperties
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductListViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfsearch.SearchState
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Marks the class stable for Compose, which is valid here because every public property notifies
 * Compose when it changes.
 */
@Stable
class AccountDetailUiState {
    /**
     * Nullable properties start as null until something assigns them.
     */
    var accountTitle by mutableStateOf<String?>(null)
    var subtitle by mutableStateOf<TextWrapper?>(null)
    var product by mutableStateOf<DashboardProductViewData?>(null)
    var productList by mutableStateOf<DashboardProductListViewData?>(null)
    var transactions by mutableStateOf<AccountTransactionsListModel?>(null)
    /**
     * Kept separate from transactions; nothing in this class derives one from the other.
     */
    var filteredTransactions by mutableStateOf<AccountTransactionsListModel?>(null)
    var isHeaderVisible by mutableStateOf(true)
    var isRefreshing by mutableStateOf(false)
    var isLoadingMore by mutableStateOf(false)
    var isLoading by mutableStateOf(false)
    var messageBox by mutableStateOf<MessageBox?>(null)
    var isAccountVisible by mutableStateOf(true)

    var isFilterActive by mutableStateOf(false)
    /**
     * Each instance builds its own SearchState default, so state instances never share it.
     */
    var searchState by mutableStateOf(SearchState())

    var tabOptions by mutableStateOf<List<GFToggleAppBarOption>?>(null)
    /**
     * mutableIntStateOf stores an unboxed int; starting at 0 selects the first tab.
     */
    var selectedTabIndex by mutableIntStateOf(0)
    var isDetailExpanded by mutableStateOf(false)
    var isSheetVisible by mutableStateOf(false)
    var animationProperties by mutableStateOf<AnimationProperties?>(null)
    var communicationFields by mutableStateOf<List<AccountCommunicationFieldModel>?>(null)
    var amountItem by mutableStateOf<AmountItem?>(null)

    /**
     * Starts at 0, the first filter.
     */
    var selectedFilterIndex by mutableIntStateOf(0)

    var featuredProduct by mutableStateOf<DashboardProductViewData?>(null)

    /**
     * These two flags are set independently, starting as visible and not hidden.
     */
    var isBalanceVisible by mutableStateOf(true)
    var isAmountHidden by mutableStateOf(false)
}

/*
 * Shows the results of an account transaction filter as a Compose screen: a toolbar, the active
 * filter labels, and then either a paged list of transactions or an empty-state message. State is
 * read from the view model's uiState, and filter labels come from getFilterLabels. User actions go
 * back to the caller through optional callbacks, except paging, which asks the view model for more
 * filtered transactions directly.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfacc.account.ui.accountfilter.AccountTransactionFilterListUiState
import com.dorvano.finance.gfacc.account.ui.accountfilter.AccountTransactionFilterListViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCArdTransactionItemAction
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithpagination.GFTransactionListWithPagination
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Every callback is optional, and a null callback makes that action do nothing.
 */
@Composable
fun AccountTransactionFilterListScreen(
    viewModel: AccountTransactionFilterListViewModel,
    onBackClick: (() -> Unit)? = null,
    onItemActionClick: ((GFCArdTransactionItemAction) -> Unit)? = null,
    onFilterClick: (() -> Unit)? = null,
    onTransactionItemClick: ((GFCardTransactionItemData) -> Unit)? = null,
) {
    val uiStateWrapper: AccountTransactionFilterListUiState = viewModel.uiState

    // Back presses are caught here and sent to onBackClick, so system back is handled even when
    // onBackClick is null.
    BackHandler(
        onBack = {
            onBackClick?.invoke()
        }
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground),
        verticalArrangement = Arrangement.Top
    ) {

        GFDefaultToolbar(
            title = localise("GF_ACC_FILTER_RESULT_HEADER"),
            showBackButton = true,
            onBackButtonPress = onBackClick
        )

        // The filter labels are fetched from the view model each time this composes, and tapping
        // the filter row is passed to onFilterClick.
        AccountFilterTransactionInputView(filterItems = viewModel.getFilterLabels(), filterClick = onFilterClick)

        Spacer(modifier = Modifier.height(Spacing.spacing44))

        // Only the first group in transactionListItems is shown. If transactionsList or
        // transactionListItems is null, neither the list nor the empty message appears. An empty
        // list, or a first group whose items are null or empty, shows NoTransactions.
        uiStateWrapper.transactionsList?.let { data ->
            data.transactionListItems?.let { transactionListItems ->
                transactionListItems.firstOrNull()?.let { groupedTransaction ->
                    if (groupedTransaction.items?.isNotEmpty() == true)
                        GFTransactionListWithPagination(
                            transactionListItem = groupedTransaction,
                            onTransactionItemClick = { clickedItem ->
                                onTransactionItemClick?.invoke(clickedItem)
                            },
                            onItemActionClick = onItemActionClick,
                            loadMoreTransactionCallback = {
                                if (uiStateWrapper.isLoading.not()) {
                                    viewModel.fetchFilteredTransactions()
                                }
                            }
                        )
                    else
                        NoTransactions()
                } ?: NoTransactions()
            }
        }
    }
}

@Composable
fun NoTransactions() {
    // The empty message is centred in a column that fills the full width and half of the available
    // height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(fraction = 0.5f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .padding(Spacing.spacing176),
            text = "GF_ACC_FILTER_RESULT_EMPTY".stringLocalise(),
            style = typography.body1.copy(
                color = GFComposeColor.emptyStateTextColor,
            ),
            textAlign = TextAlign.Center
        )
    }
}

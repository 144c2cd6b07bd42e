/*
 * Renders current-period transactions from MyCardsViewModel state, choosing a layout by the
 * section type string. LIST shows a titled flat list and EXPANDABLE shows a period-grouped
 * expandable list. Both layouts share the caller's scroll state and item click handler, but only
 * the flat list receives onRedoClick.
 */
package com.dorvano.finance.gfcards.ui.mycards.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.dorvano.finance.gfcards.ui.mycards.MyCardsViewModel
import com.dorvano.finance.gfcomponents.components.cardsexpandablelist.GFCardsFollowingPeriodListView
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCArdTransactionItemAction
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithsection.GFTitleWithTransactionList

@Composable
fun CurrentPeriod(
  viewModel: MyCardsViewModel,
  scrollState: LazyListState,
  onClickItem: (GFCardTransactionItemData) -> Unit,
  onRedoClick: (GFCArdTransactionItemAction) -> Unit
) {
  // Collecting the view model's state here makes this composable recompose on each new uiState.
  val uiState = viewModel.uiState.collectAsState()
  // Any other type string, or a null section model, matches no branch and draws nothing.
  when (uiState.value.transactionSectionModel?.transactionSectionType) {
    "LIST" -> {
      // run executes only when the list data is non-null, so a LIST section without data also
      // renders nothing.
      uiState.value.transactionSectionModel?.gfTitleTransactionListData?.run {
        GFTitleWithTransactionList(
          gfTitleTransactionListData = this,
          listState = scrollState,
          onItemClicked = onClickItem,
          onRedoClick = onRedoClick
        )
      }
    }
    "EXPANDABLE" -> {
      // A null expandable data list likewise leaves the screen empty.
      uiState.value.transactionSectionModel?.gfCardsFollowingPeriodViewListData?.run {
        GFCardsFollowingPeriodListView(
          listState = scrollState,
          gfFollowingPeriodDataViewList = this,
          onItemClicked = onClickItem
        )
      }
    }
  }
}

/*
 * Renders the statement tab from the view model's UI state as a vertical stack: a loading shimmer,
 * a virtual-card statements entry, a period header, a no-spending message and the transaction list
 * with statement infos and a PDF button. Each part appears only when its slice of the state is
 * present, and the parts do not exclude one another. The state is collected once at the top and
 * read throughout. Every user action becomes a call to the supplied navigateTo callback, with a
 * destination key and an optional wrapper built by the private helpers below.
 */
package com.dorvano.finance.gfcards.ui.mycards.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcards.GFNavigationWrapper
import com.dorvano.finance.gfcards.data.api.model.statements.PeriodDate
import com.dorvano.finance.gfcards.domain.model.statements.ShowStatementButtonModel
import com.dorvano.finance.gfcards.ui.mycards.MyCardsScreenUiState
import com.dorvano.finance.gfcards.ui.mycards.MyCardsViewModel
import com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.PeriodListWrapper
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SheetItemList
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithsection.GFTitleWithTransactionList
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Draws one statement-info shimmer placeholder while the state reports loading.
 */
@Composable
fun DrawTransactionLoading() {
    GFShimmerView(listOf(ShimmerType.CARDS_STATEMENT_INFO))
}

@Composable
fun StatementTab(scrollState: LazyListState, showVirtualCardStatements: Boolean, isPeriodSelectable: Boolean, myCardsViewModel: MyCardsViewModel, navigateTo: (String, GFNavigationWrapper?) -> Unit) {

    // Collecting the state makes the tab recompose on each new state. The State holder itself, not
    // a snapshot, is handed to openTransactionDetail, so a click reads the state current at click
    // time.
    val uiState = myCardsViewModel.uiState.collectAsState()
    // isLoading is nullable, and only true shows the shimmer. The shimmer does not replace the
    // content below, so any sections already present still render under it.
    if (uiState.value.isLoading == true) {
        DrawTransactionLoading()
    }

    val lastStatement = uiState.value.lastStatement

    // The entry appears only when both lastStatement and its button model are non-null.
    // showVirtualCardStatements is forwarded so the child decides whether it is visible.
    lastStatement?.showStatementButtonModel?.let { showStatementButtonModel ->
        VirtualCardStatements(showVirtualCardStatements, showStatementButtonModel.description, showStatementButtonModel.buttonAction) {
            navigateToVirtualCardStatements(navigateTo, showStatementButtonModel)
        }
    }
    // A null or empty period list hides the header entirely, so period selection is unreachable
    // then. The click forwards whatever list the header hands back.
    uiState.value.periodDates?.takeIf { it.isNotEmpty() }?.let {
        StatementHeader(it, isPeriodSelectable, myCardsViewModel) { periodDates ->
            navigateToPeriodList(navigateTo, periodDates)
        }
    }

    // This message does not depend on the statement section, so it can appear alongside the
    // transaction list.
    if (uiState.value.isNoSpending) {
        NoTransaction(stringLocalise("GF_CARD_ACTIVATION_NO_SPENDING"))
    }
    lastStatement?.statementResponse?.let { statement ->
        // Skip the section when there are explicitly no transactions and no statement infos
        val hideSection = (statement.transactionSectionModel?.hasTransaction == false && statement.statementInfos.isNullOrEmpty())
        // Example: hasTransaction false with empty infos hides the section. If the section model
        // is null, hasTransaction is null rather than false, so nothing is hidden here, but the
        // list below still draws nothing. When hasTransaction is false and infos exist, the list
        // still draws if its data is present.
        if (hideSection) {
            return@let
        }
        // Statement infos and the PDF button live only in this list's trailing content. Without
        // gfTitleTransactionListData they never show, even when infos exist.
        statement.transactionSectionModel?.gfTitleTransactionListData?.let {
            GFTitleWithTransactionList(
                item = it,
                transactionListViewState = scrollState,
                onItemClicked = {
                    openTransactionDetail(navigateTo, uiState, it)
                })
            {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This reads the same state snapshot as statement, so it shows the same infos.
                    uiState.value.lastStatement?.statementResponse?.statementInfos?.let {
                        SheetItemList(sheetItems = it, showChevron = false)
                    }
                    // The PDF button is shown only for a real document id
                    uiState.value.periodDate?.documentIdView?.takeIf { it.isNotBlank() && it != "0" }?.let {
                        // The check uses the selected periodDate, not the statement. For example,
                        // a blank id or "0" hides the button. The id only gates visibility,
                        // because navigation passes no wrapper.
                        GFButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = Spacing.spacing16),
                            text = localise("GF_CARD_DASH_PDF"),
                            textStyle = getTypography().button.asBold().copy(color = GFComposeColor.buttonText),
                            colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.primary),
                            border = BorderStroke(Spacing.spacing1, GFComposeColor.border),
                            onClick = {
                                navigateTo("STATEMENT_SUMMARY_PDF_FRAGMENT", null)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the detail request from the clicked item plus card fields. Those card fields become null
 * when cardDetailItem is absent.
 */
private fun openTransactionDetail(
    navigateTo: (String, GFNavigationWrapper?) -> Unit,
    uiState: State<MyCardsScreenUiState>,
    transactionItem: GFCardTransactionItemData
) {
    navigateTo(
        "TRANSACTION_DETAIL", TransactionDetailRequestWrapper(
            transactionId = transactionItem.itemId,
            bankAccountNumber = uiState.value.cardDetailItem?.cardIdentifier,
            brandName = uiState.value.cardDetailItem?.cardTypeName,
            defaultTitle = transactionItem.transactionDescription,
            installmentCount = transactionItem.installmentCount,
            cardType = uiState.value.selectedCardType
        )
    )
}

/**
 * The deeplink is null when the button model has no buttonAction.
 */
private fun navigateToVirtualCardStatements(
    navigateTo: (String, GFNavigationWrapper?) -> Unit,
    showStatementButtonModel: ShowStatementButtonModel
) {
    navigateTo.invoke(
        "VIRTUAL_CARD_STATEMENTS_NAVIGATION_KEY",
        VirtualCardStatementsWrapper(
            virtualStatementsDeeplink = showStatementButtonModel.buttonAction?.deeplink
        )
    )
}

/**
 * Opens the period bottom sheet with the full list of periods to choose from.
 */
private fun navigateToPeriodList(
    navigateTo: (String, GFNavigationWrapper?) -> Unit,
    periodDates: List<PeriodDate>
) {
    navigateTo.invoke(
        "GF_STATEMENT_BOTTOM_SHEET_SETTINGS",
        PeriodListWrapper(periodDates)
    )
}

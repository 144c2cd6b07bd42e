/*
 * Renders a vertically scrolling list of transaction sections with Jetpack Compose. The public
 * composable sets up a padded, full-width LazyColumn with the theme background and passes its
 * LazyListScope to buildTransactionItems. That builder adds one lazy item per content slot, per
 * section title and per transaction. Each transaction entry is mapped into a
 * GFCardTransactionItemData, drawn by renderTransactionItem and followed by a divider. Click
 * callbacks travel from the caller to every row, and the scroll state can be supplied by the
 * caller. A preview builds one sample section of five entries.
 */
package com.dorvano.finance.gfcomponents.components.gftransactionlistwithsection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCArdTransactionItemAction
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.renderTransactionItem

/**
 * Callers that need to observe or restore the scroll position pass their own state; otherwise one
 * is remembered for this call site. Both callbacks are optional, and a null callback makes the
 * matching tap do nothing. The content slot is not a single header: it is emitted again before
 * every section.
 */
@Composable
fun GFTitleWithTransactionList(
    gfTitleTransactionListData: List<GFTitleTransactionListData>,
    state: LazyListState = rememberLazyListState(),
    onItemClick: ((GFCardTransactionItemData) -> Unit)? = null,
    onActionClick: ((GFCArdTransactionItemAction) -> Unit)? = null,
    content: @Composable (() -> Unit)? = null,
) {
    // Padding comes before background in the chain, so the 16dp side and bottom margins fall
    // outside the coloured area.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.spacing16,
                end = Spacing.spacing16,
                bottom = Spacing.spacing16,
            )
            .background(GFComposeColor.background),
        state = state,
    ) {
        // This runs inside the LazyColumn builder, so items are only declared here and are
        // composed as they scroll into view.
        buildTransactionItems(
            gfTitleTransactionListData,
            content,
            onItemClick,
            onActionClick,
            this
        )
    }
}

// Each section adds the optional content, its optional title and then its transactions.
private fun buildTransactionItems(
    gfTitleTransactionListData: List<GFTitleTransactionListData>,
    content: @Composable (() -> Unit)?,
    onItemClick: ((GFCardTransactionItemData) -> Unit)?,
    onActionClick: ((GFCArdTransactionItemAction) -> Unit)?,
    lazyColumn: LazyListScope,
) {
    // The item count adds up per section. With content set, two titled sections of 3 and 2 entries
    // give (1+1+3)+(1+1+2) = 9 items. An empty list produces an empty column.
    gfTitleTransactionListData.forEach { gfTransactionGroupItemData ->
        content?.let {
            lazyColumn.item {
                content()
            }
        }

        gfTransactionGroupItemData.sectionTitle?.let {
            // A null title adds no item, so the section's entries follow straight after whatever
            // came before.
            lazyColumn.item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = Spacing.spacing16,
                            bottom = Spacing.spacing8,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            top = Spacing.spacing8,
                            bottom = Spacing.spacing8,
                        ),
                        style = typography.body1.withSemiBold.copy(color = GFComposeColor.textPrimary)
                    )
                }
                Spacer(modifier = Modifier.width(Spacing.spacing8))
            }
        }

        // A null items list adds no rows for the section, and an empty list adds none either.
        gfTransactionGroupItemData.items?.let {
            // No key is given, so rows are identified by their position. Each entry is copied
            // field by field onto a default GFCardTransactionItemData, so any field not listed
            // here keeps its default value.
            lazyColumn.items(it.size) { index ->
                val item =
                    GFCardTransactionItemData().copy(
                        id = it[index].itemId,
                        title = it[index].title,
                        subTitle = it[index].subTitle,
                        transactionMoney = it[index].transactionMoney,
                        getirMoney = it[index].getirMoneyData,
                        transactionLogoUrl = it[index].transactionLogoUrl,
                        hasProvision = it[index].provision,
                        dateMonth = it[index].month,
                        dateDay = it[index].day,
                        actionList = it[index].actions,
                        transactionDescription = it[index].transactionDescription,
                        installmentCount = it[index].installmentCount,
                        isDetailAvailable = it[index].detailAvailable
                    )
                // The row click is wrapped so the caller receives the mapped item built just
                // above. Action taps are forwarded unchanged.
                renderTransactionItem(
                    modifier = Modifier.padding(
                        top = Spacing.spacing16,
                        bottom = Spacing.spacing12,
                    ),
                    item = item,
                    onItemClick = { onItemClick?.invoke(item) },
                    onActionClick = onActionClick
                )
                // A zero start indent draws the divider across the full width. Every row gets one,
                // including the last row of a section.
                Divider(
                    color = GFComposeColor.divider,
                    thickness = Spacing.spacing1,
                    startIndent = 0.dp,
                )
            }
        }
    }
}

@Preview
@Composable
fun GFTitleWithTransactionListPreview() {
    // Only the list is passed, so the state is remembered internally and the callbacks and content
    // stay null.
    GFTitleWithTransactionList(
        gfTitleTransactionListData = listOf(
            GFTitleTransactionListData(
                sectionTitle = "Güncel İşlemler",
                items = (0..4).map {
                    // The index drives the sample data. Entry 1 has no subtitle and the others
                    // read "Taksit 1/n". Only entries 0 and 3, where it % 3 == 0 within 0..4, show
                    // the second amount.
                    GFCardTransactionItemData(
                        title = "Migros $it",
                        subTitle = if (it == 1) {
                            null
                        } else {
                            "Taksit 1/$it"
                        },
                        transactionMoney = GFAmountViewData(
                            amount = GFAmountItemViewData(value = "1204", 12),
                            decimal = GFAmountItemViewData(value = "50", 12),
                            currency = GFAmountItemViewData("₺", 12),
                            textColor = GFComposeColor.textSecondary,
                        ),
                        getirMoney = if (it % 3 == 0) {
                            GFAmountViewData(
                                amount = GFAmountItemViewData(value = "1204", 12),
                                decimal = GFAmountItemViewData(value = "50", 12),
                                currency = GFAmountItemViewData("₺", 12),
                                textColor = GFComposeColor.textSecondary,
                            )
                        } else null,
                        hasProvision = false,
                        dateMonth = "Mayıs",
                        dateDay = it.toString(),
                    )
                }.toList(),
                null,
            )
        )
    )
}

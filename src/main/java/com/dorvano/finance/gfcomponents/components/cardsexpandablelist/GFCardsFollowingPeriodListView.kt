/*
 * Shows a scrolling list of periods, where each period has a tappable header with its period text,
 * an optional amount and an arrow. Below the header come that period's transaction rows, but only
 * while the period's flag in expandedStates is false. The flags sit in a state list that parallels
 * listData by index and is remembered per listData instance. A header tap flips its own flag, and
 * the list then rebuilds with that period's rows added or removed. Each row is drawn by
 * renderTransactionItem, and a row action hands transaction data to onItemClick. The preview
 * builds three sample periods from generated transactions.
 */
package com.dorvano.finance.gfcomponents.components.cardsexpandablelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCArdTransactionItemAction
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.renderTransactionItem
import com.dorvano.finance.gfcomponents.extensions.safeClickable

/**
 * Lays out every period as one header item followed by zero or more transaction items, all in one
 * LazyColumn, in the same order as listData. The caller may pass its own LazyListState to read or
 * drive scrolling, and onItemClick may be null.
 */
@Composable
fun GFCardsFollowingPeriodListView(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    listData: List<GFCardsFollowingPeriodViewData>,
    onItemClick: ((GFCardTransactionItemData) -> Unit)? = null
) {
    // A period's transactions are listed only while its state is false
    val expandedStates = remember(listData) { listData.map { true }.toMutableStateList() }
    // The caller's modifier and state go straight to the LazyColumn, so any scroll position kept
    // in state also applies to this list.
    LazyColumn( modifier = modifier, state = state) {
        // Flag lookups use the listData index. This works because expandedStates is built from
        // listData with the same size and is rebuilt whenever a different listData instance
        // arrives, which also resets every period to true.
        listData.forEachIndexed { index, item ->
            val isExpanded = expandedStates[index]
            // The header row and its divider share one lazy item, so they always scroll and appear
            // together.
            item {
                Row(
                    modifier = Modifier
                        .padding(Spacing.spacing16)
                        .fillMaxWidth()
                        .safeClickable {
                            // Writes the negation of the value read while the content was built.
                            // For example, the first tap on a fresh period turns true into false,
                            // which lists its transactions, and a second tap hides them again.
                            expandedStates[index] = !isExpanded
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        // A null period still produces a Text, with empty content, so the title
                        // line is never dropped from the column.
                        Text(
                            text = item.period ?: "",
                            modifier = Modifier.wrapContentWidth(),
                            style = getTypography().asBold().withSemiBold()
                        )
                        // The amount line is added only when amount is non-null, and it sits 4
                        // spacing units below the title.
                        item.amount?.let {
                            Text(text = it, modifier = Modifier.padding(top = Spacing.spacing4), style = getTypography().asBold())

                        }
                    }
                    // The arrow points down while the flag is true and the rows are hidden. It
                    // points up while the flag is false and the rows are shown.
                    Icon(
                        imageVector = if (isExpanded) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowUp,
                        contentDescription = "",
                        tint = GFComposeColor.iconColor
                    )
                }
                // A divider goes under every header whether its rows are shown or not, inset by 16
                // on both sides.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16),
                    color = GFComposeColor.dividerColor,
                    thickness = Spacing.spacing1
                )
            }
            // The list is copied into a local val so that the null check below can smart-cast it
            // for items().
            val itemTransactionItemsValue = item.transactionItems
            // A null transaction list adds nothing. An empty list adds zero items. Otherwise each
            // transaction becomes its own lazy item, directly after its period's header.
            if (!isExpanded) {
                itemTransactionItemsValue?.let {
                    items(itemTransactionItemsValue) {
                        // Inside apply, this is the current transaction, and it is passed as data.
                        // The action callback passes transaction data to onItemClick and does
                        // nothing when onItemClick is null.
                        it.apply {
                            renderTransactionItem(
                                modifier = Modifier
                                    .padding(Spacing.spacing16),
                                data = this,
                                actions = { onItemClick?.invoke(it) }
                            )
                            // A divider goes under each transaction row, inset only horizontally.
                            Divider(
                                modifier = Modifier
                                    .padding(horizontal = Spacing.spacing16),
                                color = GFComposeColor.dividerColor,
                                thickness = Spacing.spacing1
                            )
                        }
                    }
                }
            }
        }
    }

}

/**
 * Renders the list with three sample periods so it can be seen in the IDE preview.
 */
@Composable
@Preview
fun Preview() {
    // Builds six rows, for indexes 0 through 5. Even indexes get a subtitle, multiples of 3 get
    // getirMoney and hasProvision, and multiples of 5 get actions. For example, index 3 has no
    // subtitle, has provision and getirMoney, and has no actions, while index 0 has all of them.
    val list = (0..5).map { index ->
        GFCardTransactionItemData(
            title = "Ikea Bayrampaşa $index",
            subTitle = if (index % 2 == 0) "Taksit 1/$index" else null,
            transactionMoney = GFAmountViewData(
                amount = GFAmountItemViewData("327", fontSize = 16),
                decimal = GFAmountItemViewData("00", fontSize = 16),
                currency = GFAmountItemViewData("₺", fontSize = 16)
            ),
            getirMoney = if (index % 3 == 0) GFAmountViewData(
                amount = GFAmountItemViewData("1", fontSize = 14),
                decimal = GFAmountItemViewData(
                    "00",
                    fontSize = 14
                ),
                currency = GFAmountItemViewData("₺", fontSize = 14)
            ) else null,
            hasProvision = index % 3 == 0,
            dateMonth = "Mayıs",
            dateDay = index.toString(),
            actionList = if (index % 5 == 0) {
                // Only indexes 0 and 5 receive these two actions. Every other row passes a null
                // actionList.
                listOf(
                    GFCArdTransactionItemAction(title = "Ertele"),
                    GFCArdTransactionItemAction(title = "Taksitle")
                )
            } else null
        )
    }.toMutableList()
    // Uses the same rules over indexes 0 through 3, so only index 0 gets actions, and indexes 0
    // and 3 get getirMoney.
    val list1 = (0..3).map { index ->
        GFCardTransactionItemData(
            title = "Migros $index",
            subTitle = if (index % 2 == 0) "Taksit 1/$index" else null,
            transactionMoney = GFAmountViewData(
                amount = GFAmountItemViewData("327", fontSize = 16),
                decimal = GFAmountItemViewData("00", fontSize = 16),
                currency = GFAmountItemViewData("₺", fontSize = 16)
            ),
            getirMoney = if (index % 3 == 0) GFAmountViewData(
                amount = GFAmountItemViewData("1", fontSize = 14),
                decimal = GFAmountItemViewData(
                    "00",
                    fontSize = 14
                ),
                currency = GFAmountItemViewData("₺", fontSize = 14)
            ) else null,
            hasProvision = index % 3 == 0,
            dateMonth = "Mayıs",
            dateDay = index.toString(),
            actionList = if (index % 5 == 0) {
                listOf(
                    GFCArdTransactionItemAction(title = "Ertele"),
                    GFCArdTransactionItemAction(title = "Taksitle")
                )
            } else null
        )
    }.toMutableList()
    // Uses the same four-row pattern as list1 with a different title, giving the third period rows
    // that can be told apart.
    val list2 = (0..3).map { index ->
        GFCardTransactionItemData(
            title = "Media Markt $index",
            subTitle = if (index % 2 == 0) "Taksit 1/$index" else null,
            transactionMoney = GFAmountViewData(
                amount = GFAmountItemViewData("327", fontSize = 16),
                decimal = GFAmountItemViewData("00", fontSize = 16),
                currency = GFAmountItemViewData("₺", fontSize = 16)
            ),
            getirMoney = if (index % 3 == 0) GFAmountViewData(
                amount = GFAmountItemViewData("1", fontSize = 14),
                decimal = GFAmountItemViewData(
                    "00",
                    fontSize = 14
                ),
                currency = GFAmountItemViewData("₺", fontSize = 14)
            ) else null,
            hasProvision = index % 3 == 0,
            dateMonth = "Mayıs",
            dateDay = index.toString(),
            actionList = if (index % 5 == 0) {
                listOf(
                    GFCArdTransactionItemAction(title = "Ertele"),
                    GFCArdTransactionItemAction(title = "Taksitle")
                )
            } else null
        )
    }.toMutableList()
    // All three periods start with their flags set to true, so the preview first shows only the
    // headers and their dividers. A tap on a header reveals that period's rows.
    GFCardsFollowingPeriodListView(
        listData = listOf(
            GFCardsFollowingPeriodViewData(
                id = "1",
                period = "10 Haziran 20202",
                amount = "₺1204,00",
                transactionItems = list
            ),
            GFCardsFollowingPeriodViewData(
                id = "2",
                period = "10 Mayıs 20202",
                amount = "₺1204,00",
                transactionItems = list1
            ),
            GFCardsFollowingPeriodViewData(
                id = "3",
                period = "10 Nisan 20202",
                amount = "₺1204,00",
                transactionItems = list2
            )
        )
    )
}

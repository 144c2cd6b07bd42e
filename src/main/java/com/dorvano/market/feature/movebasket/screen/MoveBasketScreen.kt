/*
 * Shows a modal bottom sheet where the user picks products, keeping one checked flag per product
 * in a state list indexed like productList. Only products with status 1 can be toggled; they start
 * checked, and a select-all flag is kept in step from both the select-all row and each product
 * row. While isLoading is true a skeleton fills the sheet; otherwise a header, a select-all row, a
 * scrolling product list and a footer are stacked. The footer's continue action passes the checked
 * products to onItemsSelected, and onCancel serves both sheet dismissal and the footer's cancel.
 */
package com.dorvano.market.feature.movebasket.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.Colors
import com.dorvano.atlas.Spacing
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.component.showBottomSheetWithContent
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.api.model.BottomSheetLayoutParams
import com.dorvano.market.feature.movebasket.screen.items.MoveBasketProductRowItem
import com.dorvano.market.feature.movebasket.screen.items.MoveBasketSelectAllItem
import com.dorvano.market.feature.movebasket.screen.items.moveBasketFooter
import com.dorvano.market.feature.movebasket.screen.items.moveBasketHeader
import com.dorvano.market.feature.movebasket.screen.skeleton.MoveBasketSkeleton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoveBasketBottomSheetScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    productList: List<MarketProductBO>,
    params: BottomSheetLayoutParams?,
    isSelectable: Boolean = true,
    onCancel: () -> Unit = {},
    onItemsSelected: (List<MarketProductBO>) -> Unit = {}
) {

    // Starts true when at least one product has status 1, because those rows start checked; this
    // remember has no key, so the LaunchedEffect below refreshes it when the list changes.
    var isSelectAllChecked by remember { mutableStateOf(productList.any { it.status == 1 }) }

    // Keyed on productList so a new list rebuilds the flags, one per product at the same index:
    // statuses [1, 0, 1] give [true, false, true].
    val checked = remember(productList) {
        mutableStateListOf<Boolean>().apply {
            productList.forEach { item ->
                add(item.status == 1)
            }
        }
    }

    // Needed because the unkeyed remember above would otherwise keep the select-all value computed
    // from the first list.
    LaunchedEffect(productList) {
        isSelectAllChecked = productList.any { it.status == 1 }
    }

    // Skipping the partial state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
        }
    }

    showBottomSheetWithContent(
        onDismiss = onCancel,
        containerColor = Color.White,
        contentColor = Color.White,
        content = {
            if (isLoading) {
                // Uses the same 90% of screen height as the loaded column, e.g. 720dp on an
                // 800dp-tall screen, so both states fill the same space.
                MoveBasketSkeleton(
                    Modifier.size(
                        width = Dp.Unspecified,
                        height = (LocalConfiguration.current.screenHeightDp * 0.90).dp
                    )
                )
            } else {
                // The fixed height is what the LazyColumn's weight below divides up between the
                // header, select-all row and footer.
                Column(
                    modifier = modifier.fillMaxWidth().wrapContentHeight()
                        .size(width = Dp.Unspecified, height = (LocalConfiguration.current.screenHeightDp * 0.90).dp)
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    Spacer(modifier = Modifier.height(24.dp))

                    //Header
                    moveBasketHeader(params)
                    Spacer(modifier = Modifier.height(20.dp))

                    // Enabled only if some product is selectable; toggling writes the new value
                    // into every status-1 row's flag and leaves the others untouched, while
                    // selectedCount counts every true flag.
                    MoveBasketSelectAllItem(modifier = Modifier.padding(horizontal = Spacing.SpacingTokens.xxLarge),
                        isEnabled = productList.any { it.status == 1 },
                        title = stringResource(R.string.move_basket_select_all_checkbox_text),
                        selectedText = stringResource(R.string.move_basket_items_selected_text),
                        selectedCount = checked.count { it },
                        isSelectAllChecked = isSelectAllChecked,
                        onSelectAllChange = { isSelected ->
                            isSelectAllChecked = isSelected
                            productList.forEachIndexed { index, p ->
                                if (p.status == 1) {
                                    checked[index] = isSelectAllChecked
                                }
                            }
                        })

                    Spacer(modifier = Modifier.height(20.dp))

                    Divider()

                    // weight with fill = false lets the list shrink to its content when short but
                    // never grow past the space left beside the header and footer.
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .nestedScroll(nestedScrollConnection)
                    ) {

                        // Each row reads and writes checked by the same index it has in
                        // productList.
                        itemsIndexed(productList) { index, product ->

                            // The checked list may lag behind a new product list until it is remembered again
                            if (index < checked.size) {
                                // After writing the row's flag, select-all is recomputed as true
                                // only if every status-1 row is checked: statuses [1, 1, 0] with
                                // flags [true, false, false] give false, and checking the second
                                // row makes it true.
                                MoveBasketProductRowItem(modifier = Modifier
                                    .padding(
                                        horizontal = Spacing.SpacingTokens.xxLarge,
                                        vertical = Spacing.SpacingTokens.xLarge
                                    ),
                                    item = product,
                                    isChecked = checked[index],
                                    isEnabled = product.status == 1,
                                    onChange = { isChecked ->
                                        checked[index] = isChecked

                                        //Select all, when all items are selected
                                        val allChecked = productList.withIndex()
                                            .filter { (_, p) -> p.status == 1 }
                                            .all { (i, _) -> checked[i] }
                                        isSelectAllChecked = allChecked


                                    })
                                // Separates rows without drawing a line under the last one.
                                if (index != productList.lastIndex)
                                    Divider()
                            }
                        }
                    }

                    // Continue is offered only in selectable mode and only while at least one flag
                    // is true.
                    val canContinue = isSelectable && checked.any { it }

                    // onContinue keeps the products whose flag at the same index is true, so the
                    // result follows productList order.
                    moveBasketFooter(
                        params = params,
                        canContinue = canContinue,
                        isSelectable = isSelectable,
                        onContinue = {
                            val result = productList.filterIndexed { index, _ ->
                                checked[index]
                            }
                            onItemsSelected(result)
                        },
                        onCancel = onCancel,
                    )
                }

            }
        },
        sheetState = sheetState,
    )
}

/**
 * A 1dp gray line with 16dp horizontal padding, used under the select-all row and between product
 * rows.
 */
@Composable
fun Divider() {
    HorizontalDivider(
        modifier = Modifier
            .height(1.dp).padding(horizontal = 16.dp),
        color = Colors.ColorTokens.Light.GrayScale_30
    )
}

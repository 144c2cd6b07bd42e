/*
 * Renders a product tab with a select-all header and a lazy list of rows, each with a checkbox and
 * a way to swap the product for one of its substitutes. Checkbox state lives in a caller-owned
 * SnapshotStateList indexed in step with productList. The composable writes to it directly and
 * reports changes through onAllCheckedChange and through onProductListChangeOptional, which
 * receives the products currently selected. A swap builds a new list with the substitute in the
 * original's slot, then hands it to onProductListChange and onSwapProducts after a short delay.
 * Only products whose status equals 1 are treated as selectable.
 */
package com.dorvano.market.feature.recipe.detail.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.AtlasTheme.spacing
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.feature.movebasket.screen.items.MoveBasketSelectAllItem
import com.dorvano.market.feature.recipe.detail.view.SwappableProductRowItem
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared divider drawn with the theme's divider height and color, used under the header and
 * between rows.
 */
@Composable
fun ProductDivider() {
    HorizontalDivider(
        modifier = Modifier.height(spacing.dividerHeight),
        color = AtlasTheme.colors.dividerColor
    )
}

@Composable
fun ProductTabContent(
    modifier: Modifier = Modifier,
    productList: List<MarketProductBO>,
    isProductCheckboxChecked: SnapshotStateList<Boolean>,
    isDeliveryFlow: Boolean,
    isOnBoardingEnabled: Boolean = true,
    onAllCheckedChange: (Boolean) -> Unit,
    onProductListChange: (List<MarketProductBO>) -> Unit,
    onProductListChangeOptional: (List<MarketProductBO>) -> Unit = {},
    onSwapProducts: (MarketProductBO, Int?, MarketProductBO?, Boolean) -> Unit
) {
    val scope = rememberCoroutineScope()

    // Restarts whenever productList changes by equality. It recomputes the all-checked flag over
    // selectable indices only, and getOrNull makes a missing state count as unchecked. For
    // example, statuses [1,0,1] with states [true,false,true] give true, while states
    // [true,true,false] give false. With an empty list it skips onAllCheckedChange but still
    // reports an empty selection.
    LaunchedEffect(productList) {
        if (productList.isNotEmpty()) {
            val selectableProducts = productList
                .mapIndexed { index, product -> index to product }
                .filter { it.second.status == 1 }
            val areAllSelectableChecked = selectableProducts.all {
                isProductCheckboxChecked.getOrNull(it.first) == true
            }

            onAllCheckedChange(areAllSelectableChecked)
        }

        val selectedProducts = filterSelectedProducts(
            productList = productList,
            selectionStates = isProductCheckboxChecked
        )

        onProductListChangeOptional(selectedProducts)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(horizontal = spacing.contentHorizontalPadding),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(spacing.itemSpacing))

        // The header's checked value depends only on whether any product has status 1, not on the
        // checkbox states.
        val isAllChecked = productList.any { it.status == 1 }
        val selectAllText = stringResource(id = R.string.move_basket_select_all_checkbox_text)
        val selectedText = stringResource(id = R.string.move_basket_items_selected_text)
        // Counts every true entry in the state list, whether or not the row is selectable.
        val selectedCount = isProductCheckboxChecked.count { it }
        MoveBasketSelectAllItem(
            modifier = Modifier.padding(
                top = spacing.selectAllVerticalPadding,
                bottom = spacing.selectAllVerticalPadding
            ),
            checked = isAllChecked,
            text = selectAllText,
            subtitle = selectedText,
            selectedCount = selectedCount,
            enabled = isDeliveryFlow,
            onCheckedChange = {
                onAllCheckedChange(it)
                productList.forEachIndexed { index, product ->
                    if (product.status == 1) {
                        // Only selectable rows are overwritten, so rows with another status keep
                        // whatever state they had.
                        isProductCheckboxChecked[index] = it
                    }
                }
                onProductListChangeOptional(
                    filterSelectedProducts(
                        productList = productList,
                        selectionStates = isProductCheckboxChecked
                    )
                )
            }
        )

        Spacer(modifier = Modifier.height(spacing.itemSpacing))

        ProductDivider()

        LazyColumn(
            modifier = Modifier.weight(1f, fill = false),
            content = {
                itemsIndexed(
                    items = productList,
                    key = { index, product -> "id_${product.id}_$index" }
                ) { index, product ->
                    // Rows without a matching checkbox state are skipped
                    if (index < isProductCheckboxChecked.size) {
                        // True only when substitution, its products list and at least one product
                        // are all present.
                        val hasSubstitutes = product.substitution?.products?.isNotEmpty() == true
                        SwappableProductRowItem(
                            modifier = Modifier.padding(vertical = spacing.itemSpacing),
                            product = product,
                            checked = isProductCheckboxChecked[index],
                            selectable = product.status == 1,
                            hasSubstitutes = hasSubstitutes,
                            enabled = false,
                            onCheckedChange = { isChecked ->
                                isProductCheckboxChecked[index] = isChecked
                                val selectableIndices = productList.mapIndexedNotNull { productIndex, item ->
                                    if (item.status == 1) productIndex else null
                                }
                                if (selectableIndices.isNotEmpty()) {
                                    // After a toggle, the flag is true only if every selectable
                                    // row is checked. For example, selectable indices [0,2] with
                                    // states [true,x,false] report false.
                                    onAllCheckedChange(selectableIndices.all { isProductCheckboxChecked[it] })
                                } else {
                                    // With no selectable rows at all, the list is reported as
                                    // fully checked.
                                    onAllCheckedChange(true)
                                }

                                onProductListChangeOptional(
                                    filterSelectedProducts(
                                        productList = productList,
                                        selectionStates = isProductCheckboxChecked
                                    )
                                )
                            },
                            onSwapRequested = { isSwapped, targetIndex ->
                                if (isSwapped && targetIndex != null) {
                                    // Runs only when the row reports a completed swap with a
                                    // target. The index is the row's position in the current
                                    // productList.
                                    swapProducts(
                                        productList = productList,
                                        fromProductIndex = index,
                                        substituteIndex = targetIndex,
                                        onProductListChange = onProductListChange,
                                        isProductCheckboxChecked = isProductCheckboxChecked,
                                        onSwapProducts = onSwapProducts,
                                        coroutineScope = scope
                                    )
                                }
                            },
                            onSwapCancelled = { isCancelled ->
                                if (!isCancelled) {
                                    // When onSwapCancelled reports false, the caller is notified
                                    // with this product, no index, no substitute, and false.
                                    onSwapProducts(product, null, null, false)
                                }
                            }
                        )

                        // Dividers go between rows only, never after the last one.
                        if (index != productList.lastIndex) {
                            ProductDivider()
                        }

                        // Extra bottom space after the last row appears only when onboarding is
                        // enabled.
                        if (index == productList.lastIndex && isOnBoardingEnabled) {
                            Spacer(modifier = Modifier.height(70.dp))
                        }
                    }
                }
            }
        )
    }
}

/**
 * Keeps products whose index has a true state, and a missing state counts as unselected. For
 * example, [A,B,C] with [true,false] yields [A].
 */
private fun filterSelectedProducts(
    productList: List<MarketProductBO>,
    selectionStates: List<Boolean>
): List<MarketProductBO> {
    return productList
        .filterIndexed { index, _ ->
            selectionStates.getOrNull(index) == true
        }
}

/**
 * Works on a new mutable list built from productList, so the caller's list object is not modified;
 * the new list is passed back through onProductListChange.
 */
private fun swapProducts(
    productList: List<MarketProductBO>,
    fromProductIndex: Int,
    substituteIndex: Int,
    onProductListChange: (List<MarketProductBO>) -> Unit,
    isProductCheckboxChecked: SnapshotStateList<Boolean>,
    onSwapProducts: (MarketProductBO, Int?, MarketProductBO?, Boolean) -> Unit,
    coroutineScope: kotlinx.coroutines.CoroutineScope
) {
    productList.toMutableList<MarketProductBO>()
        .apply {
            val currentProduct = this[fromProductIndex]
            val substitution = currentProduct.substitution
            val substitutions =
                substitution?.products

            // With no substitutes or an out-of-range index, it returns with nothing changed and no
            // callbacks fired.
            if (
                substitutions == null ||
                substituteIndex !in substitutions.indices
            ) return@apply

            val newCurrentProduct =
                substitutions[substituteIndex]
            // Deep copy the substitute via a JSON round trip
            val swappedProduct =
                Gson().fromJson(
                    Gson().toJson(newCurrentProduct),
                    MarketProductBO::class.java
                )

            // Copies the substitute list so the original substitution's list is not mutated, and
            // puts the replaced product into the freed slot. For example, A with substitutes
            // [S0,S1] swapped at 1 becomes a copy of S1 whose substitutes are [S0,A].
            val updatedSubstitutions = ArrayList(substitutions)
            updatedSubstitutions[substituteIndex] = currentProduct

            // copy keeps the original substitution's other fields and swaps in the updated
            // products. substitution is non-null here because substitutions was non-null.
            swappedProduct.substitution =
                substitution?.copy(
                    products = updatedSubstitutions
                )

            this[fromProductIndex] = swappedProduct

            // A non-selectable substitute has its checkbox cleared so it cannot stay selected. A
            // selectable one keeps the previous row's state.
            if (swappedProduct.status != 1) {
                isProductCheckboxChecked[fromProductIndex] =
                    false
            }

            // The scope comes from rememberCoroutineScope, so this job is cancelled if the tab
            // leaves composition within the 300 ms.
            coroutineScope.launch {
                delay(300)
                onProductListChange(this@apply)
                // Reports the replaced product, the substitute index and the substitute as it was
                // in the list, not the deep copy placed in the new list, with true marking a
                // completed swap.
                onSwapProducts(
                    currentProduct,
                    substituteIndex,
                    newCurrentProduct,
                    true
                )
            }
        }
}

@Composable
@Preview(showBackground = true)
fun RecipeDetailBottomSheetScreenPreview() {
    // Three unchecked states, one for each preview product. switchState feeds isDeliveryFlow and
    // is updated by onAllCheckedChange, so the header's enabled state follows the all-checked
    // flag. The middle product has status 0 and shows as non-selectable.
    val listState = remember { mutableStateListOf(false, false, false) }
    var switchState by remember { mutableStateOf(false) }

    AtlasTheme {
        ProductTabContent(
            productList = listOf(
                MarketProductBO().apply {
                    name = "Doğadan Form Kayısılı Bitki Çayı"
                    priceText = "₺14,85"
                    struckPriceText = "₺15,99"
                    status = 1
                    requestedQuantity = 1
                    inBasketQuantity = 1.0
                    count = 1
                    shortDescription = "50gr"
                },
                MarketProductBO().apply {
                    name = "Doğadan Form Kayısılı Bitki Çayı"
                    priceText = "₺14,85"
                    struckPriceText = "₺15,99"
                    status = 0
                    requestedQuantity = 1
                    inBasketQuantity = 1.0
                    count = 1
                    shortDescription = "50gr"
                },
                MarketProductBO().apply {
                    name = "Doğadan Form Kayısılı Bitki Çayı"
                    priceText = "₺14,85"
                    struckPriceText = "₺15,99"
                    status = 1
                    requestedQuantity = 1
                    inBasketQuantity = 1.0
                    count = 1
                    shortDescription = "50gr"
                }
            ),
            isProductCheckboxChecked = listState,
            isDeliveryFlow = switchState,
            onAllCheckedChange = { switchState = it },
            onProductListChange = {},
            onProductListChangeOptional = {},
            onSwapProducts = { _, _, _, _ -> }
        )
    }
}

/*
 * Renders a product row that can expand to show substitute products below it. The row's swap
 * button toggles a local expanded flag, reports the new value through onExpandChange and, when
 * expanding, waits and then scrolls the substitute list into view through a shared
 * BringIntoViewRequester. The substitute area is shown only while the row is expanded and
 * isSubstitutionVisible is true. Choosing a substitute collapses the area and forwards its index
 * as onSwapClick(true, index). A preview builds a sample product with two substitutes.
 */
package com.dorvano.market.feature.recipe.detail.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.Substitution
import com.dorvano.market.feature.movebasket.screen.items.MoveBasketProductRowItem

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * onSwapClick is not passed to the row; the row's swap button only toggles expansion, and
 * onSwapClick fires only when a substitute is picked, always with true as its first argument.
 */
@Composable
fun SwappableProductRowItem(
    modifier: Modifier = Modifier,
    marketProductBO: MarketProductBO,
    isChecked: Boolean,
    isEnabled: Boolean,
    isSubstitutionVisible: Boolean = false,
    isSwapEnabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
    onSwapClick: (Boolean, Int) -> Unit = { _, _ -> },
    onExpandChange: (Boolean) -> Unit = {}
) {
    // The expanded flag lives only in this composable; the caller cannot set it and learns of
    // button toggles only through onExpandChange.
    var isExpanded by remember { mutableStateOf(false) }
    // Coroutines launched here are cancelled when this item leaves composition, so a pending
    // delayed scroll is dropped along with it.
    val scope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    Column(modifier) {
        // ---- Ana ürün row item ----
        MoveBasketProductRowItem(
            marketProductBO = marketProductBO,
            isChecked = isChecked,
            isEnabled = isEnabled,
            isSubstitutionVisible = isSubstitutionVisible,
            isSwapEnabled = isSwapEnabled,
            onCheckedChange = onCheckedChange,
            onSwapClick = {
                isExpanded = !isExpanded
                onExpandChange(isExpanded)
                if (isExpanded) {
                    // Wait for the expand animation before scrolling the list into view
                    scope.launch {
                        delay(300)
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            },
            isExpanded = isExpanded
        )

        // ---- Animated expand alanı ----
        AnimatedVisibility(
            visible = isExpanded && isSubstitutionVisible,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // If the substitution or its product list is null, nothing is drawn inside the
            // animated area even when it is visible.
            marketProductBO.substitution?.products?.let { products ->
                Column(
                    modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester)
                ) {
                    // The list is shown only while expanded, so toggling here always collapses the
                    // area before the choice is reported.
                    SwapProductList(
                        products = products,
                        onSelectSubstitution = { index ->
                            isExpanded = !isExpanded
                            onSwapClick(true, index)
                        }
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SwappableProductRowItemPreview() {
    val swappableProducts = arrayListOf(
        MarketProductBO().apply {
            name = "Yedek Ürün 1"
            priceText = "₺9,99"
            squareThumbnailURL = "https://via.placeholder.com/100"
        },
        MarketProductBO().apply {
            name = "Yedek Ürün 2"
            priceText = "₺12,45"
            squareThumbnailURL = "https://via.placeholder.com/100"
        }
    )

    AtlasTheme {
        val item = MarketProductBO().apply {
            name = "Doğadan Form Kayısılı Bitki Çayı"
            priceText = "₺14,85"
            struckPriceText = "₺15,99"
            status = 1
            requestedQuantity = 1
            inBasketQuantity = 1.0
            count = 1
            shortDescription = "50gr"
            // The two substitutes give the expanded area a list to show in the preview.
            substitution = Substitution(swappableProducts)
        }

        // isSubstitutionVisible is true so the swap button can reveal the list; the callbacks keep
        // their no-op defaults.
        SwappableProductRowItem(
            modifier = Modifier,
            marketProductBO = item,
            isChecked = false,
            isEnabled = true,
            isSubstitutionVisible = true
        )
    }
}

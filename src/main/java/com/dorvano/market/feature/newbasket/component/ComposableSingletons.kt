/*
 * Holds three composable lambdas created once as fields: a sample substitute product card, a
 * bottom sheet drag handle tinted from the theme, and a basket snackbar with a fixed message.
 */
package com.dorvano.market.feature.newbasket.component

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.productcard.getSampleProduct

internal object ComposableSingletons {

    /**
     * Calls getSampleProduct() twice: once for the card's product and once for the only entry in
     * impressionIds.
     */
    val substituteCardContent: @Composable () -> Unit = {
        HorizontalSubstituteProductCard(
            productEntity = getSampleProduct(),
            isDefaultProduct = true,
            isOutOfStock = false,
            impressionIds = listOf(getSampleProduct()),
        )
    }

    val bottomSheetContent: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(
            color = AtlasTheme.colors.dragHandle
        )
    }

    /**
     * The message is hard-coded and onRemove does nothing.
     */
    val snackbarContent: @Composable () -> Unit = {
        BasketSnackbar(
            message = "Tükenen ürünler sepetten çıkarıldı.",
            onRemove = {}
        )
    }
}

/*
 * Draws the product detail block inside a lazy list item as a white, padded column. The column
 * shows the name, then an optional detail text and optional attributes, then a price row that may
 * add a struck-through price. All values come from the ProductDetailScreenUiState given at
 * construction. A null name or price still shows an empty Text.
 */
package com.dorvano.food.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import com.dorvano.atlas.AtlasTheme
import com.dorvano.commonlibrary.extensions.isPresent

private class ProductDetailContentItem(private val state: ProductDetailScreenUiState) {

    /**
     * As an extension on LazyItemScope, this can only be called from inside a lazy list item's
     * content.
     */
    @Composable
    fun LazyItemScope.ProductDetailContent() {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(Color.White)
                .padding(AtlasTheme.spacing.L1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Product name
            Text(
                text = state.productName ?: "",
                style = AtlasTheme.textStyles.X3,
                color = AtlasTheme.colors.S80,
                maxLines = 2
            )

            // Product details
            if (state.productDetail.isPresent()) {
                // The spacer sits inside the check, so no gap is left when the detail is hidden.
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.L0))

                // The isPresent check decides whether this shows; the fallback only satisfies the
                // nullable type.
                Text(
                    text = state.productDetail ?: "",
                    style = AtlasTheme.textStyles.X2,
                    color = AtlasTheme.colors.S30
                )
            }

            // Attributes show only when both productData and its attributes are non-null.
            state.productData?.attributes?.let { attributes ->
                AttributeView(attributes = attributes)
            }

            // This gap is always added, even when neither the detail nor the attributes are shown.
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.L1))

            // Product price
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.XS),
            ) {
                // A null price renders an empty Text rather than dropping it, so the struck price
                // keeps its place after it.
                Text(
                    text = state.productPrice ?: "",
                    style = AtlasTheme.textStyles.X4,
                    color = AtlasTheme.colors.SP20
                )
                // Shown only when non-null, set apart from the current price by the row's XS
                // spacing.
                state.productStruckPrice?.let {
                    Text(
                        text = it,
                        style = AtlasTheme.textStyles.X1.copy(textDecoration = TextDecoration.LineThrough),
                        color = AtlasTheme.colors.S20,
                    )
                }
            }
        }
    }
}

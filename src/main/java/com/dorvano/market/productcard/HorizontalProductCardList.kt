/*
 * Renders a vertical, lazily composed list of product cards, each followed by a 12dp spacer and,
 * except after the last, a thin divider. HorizontalProductCardList remembers a LazyColumn content
 * lambda keyed on the list and three action callbacks. That lambda calls buildProductItems, which
 * emits one item per model and hands the same callbacks to every card.
 */
package com.dorvano.market.productcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.Colors
import com.dorvano.atlas.ui.component.HorizontalDivider

@Composable
fun Divider() {
    HorizontalDivider(
        modifier = Modifier.height(1.dp),
        color = Colors.ColorTokens.Light.divider
    )
}

@Composable
internal fun HorizontalProductCardList(
    productUiModelList: List<ProductUIModel>,
    modifier: Modifier = Modifier,
    onFirstAction: (ProductUIModel) -> Unit = {},
    onSecondAction: (ProductUIModel) -> Unit = {},
    onThirdAction: (ProductUIModel) -> Unit = {}
) {
    // The content lambda is rebuilt only when the list or a callback changes identity, so callers
    // passing fresh lambdas on each recomposition rebuild it every time.
    val itemsContent = remember(
        productUiModelList,
        onFirstAction,
        onSecondAction,
        onThirdAction
    ) { { scope: LazyListScope ->
        buildProductItems(
            list = productUiModelList,
            onFirst = onFirstAction,
            onSecond = onSecondAction,
            onThird = onThirdAction,
            scope = scope
        )
    }}

    // Theme spacing pads start, top and end but not the bottom, and it also separates items, on
    // top of each item's own 12dp spacer.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = AtlasTheme.spacing.value,
            top = AtlasTheme.spacing.value,
            end = AtlasTheme.spacing.value,
            bottom = 0.dp
        ),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.value),
        content = itemsContent
    )
}

private fun buildProductItems(
    list: List<ProductUIModel>,
    onFirst: (ProductUIModel) -> Unit,
    onSecond: (ProductUIModel) -> Unit,
    onThird: (ProductUIModel) -> Unit,
    scope: LazyListScope
) {
    // Items have no key, so their identity follows position. For 3 models, indices 0 and 1 get a
    // divider and index 2 does not; an empty list emits nothing.
    scope.items(
        count = list.size,
        itemContent = { index ->
            val data = list[index]
            HorizontalProductCard(
                data = data,
                onFirstAction = onFirst,
                onSecondAction = onSecond,
                onThirdAction = onThird
            )
            Spacer(Modifier.height(12.dp))
            // No divider after the last item
            if (index < list.size - 1) Divider()
        }
    )
}

@Composable
@Preview
fun HorizontalProductCardListPreview() {
    AtlasTheme(darkTheme = false) {
        // Both entries are the same first sample from the provider.
        val mockData = listOf(
            ProductCardPreviewParameterProvider().values.first(),
            ProductCardPreviewParameterProvider().values.first()
        )
        HorizontalProductCardList(productUiModelList = mockData)
    }
}

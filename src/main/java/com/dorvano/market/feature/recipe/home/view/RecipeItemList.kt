/*
 * Shows recipes in a horizontal lazy row and reports each one to a callback once it sits fully
 * inside the viewport while the row itself is on screen. A global-position listener compares the
 * row's window bounds with the host view's visible rectangle to set a visibility flag. A derived
 * state combines that flag with the list layout to get the indices of fully shown items. Tags each
 * item reports are stored by index and sent with its visibility report, so a report carries only
 * tags computed by then.
 */
package com.dorvano.market.feature.recipe.home.view

import android.graphics.Rect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.feature.common.util.getImageType
import com.dorvano.market.feature.recipe.data.RecipeBO

@Composable
fun RecipeItemList(
    recipeItems: List<RecipeBO>, listState: LazyListState,
    onItemClick: ((String, Int) -> Unit)? = null,
    onRecipeVisible: ((RecipeBO, Int, List<String>, String) -> Unit)? = null,
) {
    val itemSpacing = remember { AtlasTheme.spacing.itemSpacing().dp }
    // Keyed by item index, not recipe id. RecipeItem writes it and the visibility effect reads it,
    // so tags arriving after an item's report are not re-sent.
    val tagPairs = remember { mutableStateMapOf<Int, List<String>>() }
    val view = LocalView.current
    // Starts true, so items can be reported before the first positioning pass updates it.
    val isVisible = remember { mutableStateOf(true) }

    // Indices of items lying fully inside the viewport, empty while the list itself is off screen
    val visibleItemIndices = remember {
        derivedStateOf {
            if (!isVisible.value) return@derivedStateOf emptyList()

            val layoutInfo = listState.layoutInfo
            val visibleItems = layoutInfo.visibleItemsInfo
            if (visibleItems.isEmpty()) return@derivedStateOf emptyList()

            val viewportStartOffset = layoutInfo.viewportStartOffset
            val viewportEndOffset = layoutInfo.viewportEndOffset

            // Partly clipped items are dropped: with a viewport of 0..1000, an item at offset 900
            // with size 200 ends at 1100 and is excluded.
            visibleItems.filter {
                it.offset >= viewportStartOffset &&
                        it.offset + it.size <= viewportEndOffset
            }.map { it.index }
        }
    }

    LazyRow(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            val isVisibleLocal = Rect()
            view.getGlobalVisibleRect(isVisibleLocal)
            // The flag is true only when the row's whole bounds fit inside the host view's visible
            // rectangle, so any clipping empties visibleItemIndices.
            val currentVisibility = isVisibleLocal.contains(coordinates.boundsInWindow().toAndroidRect())
            isVisible.value = currentVisibility
        },
        state = listState,
        contentPadding = PaddingValues(
            start = itemSpacing,
            top = itemSpacing,
            end = itemSpacing,
            bottom = AtlasTheme.spacing.bottomPadding().dp
        ),
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
    ) {
        itemsIndexed(
            items = recipeItems,
            key = { index, recipeItem -> "id_${recipeItem.recipeId}_$index" }
        ) { index, recipeItem ->
            if (visibleItemIndices.value.contains(index)) {
                val tags = tagPairs[index] ?: emptyList()
                // Keyed on index, so it fires once each time the item enters the visible set;
                // leaving the set disposes the effect, and coming back fires it again.
                LaunchedEffect(index) {
                    onRecipeVisible?.invoke(
                        recipeItem,
                        index,
                        tags,
                        recipeItem.thumbnail.getImageType()
                    )
                }
            }

            RecipeItem(
                recipeItem = recipeItem,
                onItemClick = {
                    onItemClick?.invoke(recipeItem.recipeId, index)
                },
                onTagsCalculated = { tags ->
                    tagPairs[index] = tags
                }
            )
        }
    }
}

/**
 * Truncates each float edge toward zero, so 10.7 becomes 10, letting the bounds be tested with
 * android.graphics.Rect.contains.
 */
private fun androidx.compose.ui.geometry.Rect.toAndroidRect(): Rect {
    return Rect(
        left.toInt(),
        top.toInt(),
        right.toInt(),
        bottom.toInt()
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewRecipeItemList() {
    // Three sample recipes with distinct ids; no callbacks are passed, so nothing is reported.
    val recipeItems = List(3) { i ->
        RecipeBO(
            recipeId = "123456-$i",
            recipeName = "Tarif $i",
            thumbnail = "https://example.com/gif.gif",
            tags = listOf("Yeni", "Popüler")
        )
    }
    val listState = rememberLazyListState()
    AtlasTheme {
        RecipeItemList(recipeItems = recipeItems, listState = listState)
    }
}

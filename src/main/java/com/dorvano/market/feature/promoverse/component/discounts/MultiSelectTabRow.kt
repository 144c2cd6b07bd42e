/*
 * Draws a horizontally scrollable row of category tabs, where any number can be selected at once.
 * The caller owns the selection: it passes the selected ids in and gets each tapped id back
 * through the toggle callback, then recomposes the row with the new set. The preview shows one
 * such caller, which keeps the "all" tab as a fallback when nothing else is chosen.
 */
package com.dorvano.market.feature.promoverse.component.discounts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.feature.promoverse.model.Category

/** Horizontal row of category tabs; multiple tabs can be selected at once. */
@Suppress("AvoidRememberInComposable")
@Composable
fun MultiSelectTabRow(
    categories: List<Category>,
    selectedCategoryIds: Set<String>,
    modifier: Modifier = Modifier,
    onTabToggle: (categoryId: String) -> Unit
) {
    // Remembered so the scroll offset survives the recompositions caused by each toggle.
    val scrollState = rememberScrollState()

    Row(
        modifier = modifier.horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One tab per category; the chosen style drives text colour, background and extra modifier
        // together, so the three always agree.
        categories.forEach { category ->
            val tabStyle = if (selectedCategoryIds.contains(category.rawId)) {
                MultiSelectTabRowDefaults.TabStyle.Selected
            } else {
                MultiSelectTabRowDefaults.TabStyle.Unselected
            }
            val txtColor = MultiSelectTabRowDefaults.textColor(tabStyle)

            // Clip comes before background so the fill takes the rounded shape, and clickable
            // comes before padding so the whole padded tab responds to taps.
            Text(
                text = category.name ?: "",
                modifier = Modifier
                    .clip(RoundedCornerShape(AtlasTheme.radius.tabCorner))
                    .background(MultiSelectTabRowDefaults.backgroundColor(tabStyle))
                    .then(MultiSelectTabRowDefaults.tabModifier(tabStyle))
                    .clickable { onTabToggle(category.rawId ?: "") }
                    .padding(horizontal = AtlasTheme.spacing.horizontal, vertical = AtlasTheme.spacing.vertical),
                color = txtColor,
                style = AtlasTheme.typography.tabLabel,
            )
        }
    }
}

@Suppress("MagicNumber")
@Preview(showBackground = true)
@Composable
private fun MultiSelectTabRowPreview() {
    val allTabId = "grp1"
    val categories = listOf(
        Category("grp1", "Tümü", 0),
        Category("grp2", "İçecek", 1),
        Category("grp3", "Atıştırmalık", 2)
    )
    // The preview holds the selection itself, standing in for the caller that owns this state.
    var selectedIds by remember { mutableStateOf(setOf(allTabId)) }
    MultiSelectTabRow(
        categories = categories,
        selectedCategoryIds = selectedIds,
        onTabToggle = { categoryId ->
            selectedIds = if (selectedIds.contains(categoryId)) {
                // Tapping a selected tab removes it; if that empties the set, the fallback below
                // restores the first tab.
                selectedIds - categoryId
            } else {
                // Choosing another tab drops the first one, e.g. {grp1} plus grp2 gives {grp2},
                // then tapping grp2 again gives {} and so {grp1}.
                selectedIds - allTabId + categoryId
            }.ifEmpty { setOf(allTabId) }
        }
    )
}

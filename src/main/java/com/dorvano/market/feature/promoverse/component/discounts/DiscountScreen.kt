/*
 * Draws the promotions card: a header, a multi-select category tab row, then one component for
 * each promotion that passes the category filter. The selected category ids are passed in rather
 * than stored here. Each tab click is reported twice: once through onCategorySelected and once as
 * an OnCategoryFilterApplied event carrying the toggled list. The visible promo ids are reported
 * whenever the filtered list changes, and each promo is drawn by its style's component type.
 */
package com.dorvano.market.feature.promoverse.component.discounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.feature.promoverse.event.CampaignUIEvent
import com.dorvano.market.feature.promoverse.model.PromoData

@Composable
fun DiscountScreen(
    promoData: PromoData,
    selectedCategoryIds: List<String>,
    onCategorySelected: (String) -> Unit,
    onEvent: (discounts: CampaignUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = AtlasTheme.spacing.contentPadding),
        shape = RoundedCornerShape(AtlasTheme.radius.container),
        color = AtlasTheme.colors.surfaceBackground,
    ) {
        Column(
            modifier = Modifier.padding(bottom = AtlasTheme.spacing.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DiscountHeaderBar()
            Spacer(modifier = Modifier.height(height = AtlasTheme.spacing.sectionSpacing))
            MultiSelectTabRow(
                categories = promoData.categories,
                selectedIds = selectedCategoryIds.toSet(),
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = AtlasTheme.spacing.contentPadding),
                onCategoryClick = { categoryId ->
                    onCategorySelected(categoryId)
                    val newSelectedIds = if (selectedCategoryIds.contains(categoryId)) {
                        // For example, with ["a","b"] selected, clicking "b" emits ["a"] and
                        // clicking "c" emits ["a","b","c"].
                        selectedCategoryIds - categoryId
                    } else {
                        selectedCategoryIds + categoryId
                    }
                    onEvent(CampaignUIEvent.OnCategoryFilterApplied(selectedCategoryIds = newSelectedIds.toList()))
                }
            )
            // This is recomputed only when the promo list or the selection changes. A promo is
            // kept if any of its group ids is selected, and an empty selection keeps every promo.
            val filteredPromos = remember(promoData.promos, selectedCategoryIds) {
                if (selectedCategoryIds.isEmpty()) promoData.promos
                else promoData.promos.filter { promo ->
                    promo.fetchGroupIds().any { selectedCategoryIds.contains(it) }
                }
            }

            // The effect restarts whenever filteredPromos differs from the previous value. Promos
            // whose id is null are left out of the reported list.
            LaunchedEffect(filteredPromos) {
                onEvent(
                    CampaignUIEvent.OnVisibleDiscountsChanged(
                        filteredPromos.mapNotNull { it.fetchPromoId() }
                    )
                )
            }
            // Promos are emitted in list order, so they render in the same order as
            // promoData.promos.
            filteredPromos.forEach { promo ->
                val componentType = remember(promo.fetchStyle()?.getComponentTypeValue()) {
                    PromoComponentType.entries.find { it.value == promo.fetchStyle()?.getComponentTypeValue() }
                }
                when (componentType) {
                    PromoComponentType.OPEN -> PromoItemOpenComponent(
                        promoItem = promo,
                        onEvent = onEvent
                    )
                    PromoComponentType.CLOSE -> PromoItemCloseComponent(
                        promoItem = promo,
                        onEvent = onEvent
                    )
                    null -> Unit
                }
            }
        }
    }
}

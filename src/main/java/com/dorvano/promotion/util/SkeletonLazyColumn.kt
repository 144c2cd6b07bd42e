/*
 * Builds a full-screen loading list that always starts with a category placeholder. It then picks
 * rows by matching listType against the PromoListType values; null or any other string gets the
 * default rows. The variant number is only forwarded to the category and carousel placeholders.
 */
package com.dorvano.promotion.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.data.PromoListType

@Composable
fun SkeletonLazyColumn(
    variant: Int,
    listType: String?
) = LazyColumn(
    modifier = Modifier.fillMaxSize(),
    contentPadding = PaddingValues(
        top = AtlasTheme.spacing.medium,
        bottom = AtlasTheme.spacing.xxHuge
    ),
    verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium)
) {
    buildSkeletonItems(listType, variant)
}

private fun LazyListScope.buildSkeletonItems(
    listType: String?,
    variant: Int
) {
    item { categorySkeleton(variant) }
    // listType is a raw string, so it must equal the enum's value exactly for the carousel or list
    // rows to be chosen.
    when (listType) {
        PromoListType.CAROUSEL.value -> addCarouselSkeletonItems(variant)
        PromoListType.LIST.value -> addListSkeletonItems()
        else -> addDefaultSkeletonItems()
    }
}

private fun LazyListScope.addCarouselSkeletonItems(variant: Int) {
    item { carouselSkeleton(variant) }
    item { iconButtonSkeleton() }
    // The four keyed rows alternate by index parity: indices 0 and 2 draw an icon button with
    // description, and 1 and 3 draw a plain description.
    items(
        count = 4,
        key = { it }
    ) { if (it % 2 == 0) iconButtonWithDescriptionSkeleton() else descriptionSkeleton() }
}

private fun LazyListScope.addDefaultSkeletonItems() {
    item { TextSkeleton() }
    item { descriptionSkeleton() }
    items(
        count = 4,
        key = { it }
    ) { if (it % 2 == 0) iconButtonSkeleton() else descriptionSkeleton() }
}

private fun LazyListScope.addListSkeletonItems() {
    items(2) { tournamentCardSkeleton() }
}

/*
 * Draws delivery badges in one full-width, horizontally scrolling row, each as a compact row of a
 * leading image, up to two single-line labels and an optional trailing icon.
 * DeliveryBadgesHorizontalView passes each list element to DeliveryBadgeHorizontal, which styles
 * everything from shared AtlasTheme values.
 */
package com.dorvano.promotion.merchantList

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme

@Composable
fun DeliveryBadgeHorizontal(badge: MerchantCardCommonBadge? = null){
    Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemGap), verticalAlignment = Alignment.CenterVertically) {
        // Composed even when the badge is null, so the icon slot is always present; the painter
        // then gets a null model.
        Image(rememberAsyncImagePainter(badge?.getLeadingIconValue()),
            contentDescription = "distanceImage",
            modifier = Modifier.size(AtlasTheme.spacing.iconSize)) // Load the distance image
        // A null text adds no child, so spacedBy inserts no gap for it.
        badge?.text?.let { Text(text = it,
            color = AtlasTheme.colors.badgeText,
            maxLines = 1,
            style = AtlasTheme.typography.badgeLabel) }

        badge?.subText?.let { Text(text= it,
            color = AtlasTheme.colors.badgeText,
            maxLines = 1,
            style = AtlasTheme.typography.badgeLabel) }

        // Unlike the leading image, this is skipped entirely when the field is null.
        badge?.trailingIcon?.let { image-> Image(painter = rememberAsyncImagePainter(image),
            contentDescription = null,
            modifier = Modifier.size(AtlasTheme.spacing.iconSize)) }
    }
}

@Composable
fun DeliveryBadgesHorizontalView(list: List<MerchantCardCommonBadge> = emptyList()){
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.badgeGap)
    ) {
        // An empty list yields an empty row.
        items(list) { badge ->
            DeliveryBadgeHorizontal(badge)
        }
    }
}

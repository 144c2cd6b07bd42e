/*
 * Draws a horizontally scrolling row of merchant tags, each built by MerchantTag from the tag's
 * colors, optional icon URL and optional text. Colors pass through parseSafeColor: an unparsable
 * background or text color falls back to a theme color, while an unparsable border color leaves
 * the border null. MerchantTagsView hands each list element to MerchantTag in its own lazy item,
 * and a null list gives an empty row.
 */
package com.dorvano.promotion.merchantList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.a
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.util.iconFromUrl

@Composable
fun MerchantTag(restaurantTag: MerchantTag) {

    // For example, "#FF0000" is used as given, while "red", "" or null parse to null, so
    // tagBackground is used instead.
    val container = restaurantTag.backgroundColor.parseSafeColor() ?: AtlasTheme.colors.tagBackground
    val content = restaurantTag.textColor.parseSafeColor() ?: AtlasTheme.colors.tagText
    // No theme fallback here: when this is null, the border argument below is null as well.
    val border = restaurantTag.borderColor.parseSafeColor()

    // Chip with the tag's label and, if present, its icon
    a(
        modifier = Modifier
            .e(AtlasTheme.spacing.tagSize),
        colors = AssistChipDefaults.d(
            containerColor = container
        ),
        leadingIcon = restaurantTag.icon?.iconUrl?.takeIf { it.isNotBlank() }?.let { url ->
            { iconFromUrl(url, AtlasTheme.spacing.iconSize) }
        },
        onClick = {},
        border = border?.let {
            // Reached only when a border color parsed; the disabled color and the width come from
            // the theme.
            AssistChipDefaults.assistChipBorder(
                enabled = true,
                borderColor = it,
                disabledBorderColor = AtlasTheme.colors.textSecondary,
                borderWidth = AtlasTheme.spacing.borderWidth
            )
        },
        label = {
            restaurantTag.textValue?.let {
                // Emitted only for a non-null textValue; a null leaves the label content empty.
                Text(
                    text = it,
                    color = content,
                    style = AtlasTheme.typography.smallLabel
                )
            }
        }
    )
}

@Composable
fun MerchantTagsView(list: List<MerchantTag>? = null) {

    // Padding is set on the start, end and bottom only, so there is none at the top.
    LazyRow(
        contentPadding = PaddingValues(
            start = AtlasTheme.spacing.listPadding,
            end = AtlasTheme.spacing.listPadding,
            bottom = AtlasTheme.spacing.listPadding
        ),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing)
    ) {
        // Each tag gets its own item call; a null list skips the loop entirely.
        list?.forEach { model ->
            item {
                MerchantTag(
                    restaurantTag = model
                )
            }
        }
    }
}

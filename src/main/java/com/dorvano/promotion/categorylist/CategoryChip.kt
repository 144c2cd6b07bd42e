/*
 * Draws one selectable promotion category chip whose text, background and border colours come from
 * AtlasTheme according to isSelected. A tap reports the item's stableId through onSelectionChanged
 * instead of changing any state here. The row shows an optional remote icon followed by the label.
 */
package com.dorvano.promotion.categorylist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.extensions.hapticFeedbackOnClick
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import com.zaltario.extensions.isPresent

/**
 * The caller owns the selection state, so the chip changes its look only when the parent
 * recomposes it with a new isSelected.
 */
@Composable
fun CategoryChip(
    categoryItem: PromoCategoryItemUIModel,
    isSelected: Boolean,
    onSelectionChanged: (String) -> Unit,
) {
    val textColor = if (isSelected) {
        AtlasTheme.colors.selectedText
    } else {
        AtlasTheme.colors.text
    }
    val backgroundColor = if (isSelected) {
        AtlasTheme.colors.selectedBackground
    } else {
        AtlasTheme.colors.background
    }
    // The border is always drawn. Only its colour changes, and it is transparent when the chip is
    // not selected.
    val borderColor = if (isSelected) {
        AtlasTheme.colors.selectedBorder
    } else {
        Color.Transparent
    }

    val chipShape = RoundedCornerShape(AtlasTheme.radius.chip)

    val baseModifier =
        Modifier.background(backgroundColor, chipShape)

    val clickableModifier = baseModifier.hapticFeedbackOnClick(
        onClick = { onSelectionChanged(categoryItem.stableId) },
    )

    // Modifier order matters here: background and border are drawn on the outer bounds, and
    // padding comes last so only the icon and label are inset.
    val finalModifier = clickableModifier
        .border(AtlasTheme.spacing.borderWidth, borderColor, chipShape)
        .clip(chipShape)
        .padding(
            horizontal = AtlasTheme.spacing.horizontalPadding,
            vertical = AtlasTheme.spacing.verticalPadding
        )

    Row(
        modifier = finalModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and its spacer are added together only when the icon URL is present, so a
        // text-only chip has no leading gap.
        if (categoryItem.iconUrlValue.isPresent()) {
            // Color.Unspecified keeps the loaded image's own colours instead of tinting it.
            Icon(
                modifier = Modifier.size(AssistChipDefaults.IconSize),
                painter = rememberAsyncImagePainter(categoryItem.iconUrlValue),
                contentDescription = "LocalizedDescription",
                tint = Color.Unspecified,
            )

            Spacer(Modifier.width(AtlasTheme.spacing.iconSpacing))
        }

        // Falls back to the default text when no text is set
        (categoryItem.text ?: categoryItem.defaultText)?.let {
            // If both text and defaultText are null, no Text is emitted and the chip shows only
            // the icon, or nothing at all.
            Text(
                text = it,
                color = textColor,
                style = AtlasTheme.typography.chip,
            )
        }
    }
}

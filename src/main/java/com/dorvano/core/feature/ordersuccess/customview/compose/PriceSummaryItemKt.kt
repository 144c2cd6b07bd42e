package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCircle
import com.dorvano.core.feature.ordersuccess.model.business.AmountField

/**
 * A single row of the price summary: the display text on the left, an optional
 * remote icon, an optional struck-through original amount and the amount text.
 * [icon] is used as the error and fallback image of the remote icon.
 */
@Composable
fun AmountFieldRow(
    amountField: AmountField,
    icon: ImageVector = Icons.solid.informationCircle,
) {
    // Remembered across recompositions and built even when no icon URL is present, so it is ready
    // as the error and fallback image.
    val placeholderPainter = rememberVectorPainter(icon)
    val background = getFieldBackground(amountField)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(horizontal = AtlasTheme.spacing.medium)
            .height(40.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null display text renders as an empty label that still takes the remaining row width.
        Text(
            text = amountField.displayText ?: "",
            style = if (amountField.isDisplayTextBoldValue == true) {
                AtlasTheme.typography.body.copy(fontWeight = FontWeight.Bold)
            } else {
                AtlasTheme.typography.body
            },
            color = amountField.displayTextColor?.let { Color(android.graphics.Color.parseColor(it)) }
                ?: AtlasTheme.colors.text,
            modifier = Modifier.weight(1f),
        )
        // The remote icon is shown only when an icon URL is present.
        amountField.icon?.let { iconUrl ->
            AsyncImage(
                model = iconUrl,
                contentDescription = "Field icon",
                modifier = Modifier.padding(end = AtlasTheme.spacing.small),
                error = placeholderPainter,
                fallback = placeholderPainter,
            )
        }
        // Original amount shown struck through next to the replacement text
        if (amountField.isReplacementTextHighlighted == true) {
            // Shows the original amount struck through, e.g. "50" crossed out before the
            // replacement "40".
            Text(
                text = amountField.amountText ?: "",
                style = AtlasTheme.typography.caption.copy(textDecoration = TextDecoration.LineThrough),
                color = if (!amountField.replacementTextColor.isNullOrEmpty()) {
                    Color(android.graphics.Color.parseColor(amountField.replacementTextColor))
                } else {
                    AtlasTheme.colors.textSecondary
                },
                modifier = Modifier.padding(end = AtlasTheme.spacing.small),
            )
        }
        // When the replacement is highlighted, the replacement text takes the main amount slot and
        // the original moves to the struck-through text before it.
        val amountText = if (amountField.isReplacementTextHighlighted == true) {
            amountField.replacementText ?: ""
        } else {
            amountField.amountText ?: ""
        }
        // The first true flag wins, but all three bold branches give the same style, so any one of
        // them bolds the amount.
        val amountTextStyle = when {
            amountField.isAmountTextHighlighted == true ->
                AtlasTheme.typography.label.copy(fontWeight = FontWeight.Bold)

            amountField.isBoldValue == true ->
                AtlasTheme.typography.label.copy(fontWeight = FontWeight.Bold)

            amountField.isDisplayTextBoldValue == true ->
                AtlasTheme.typography.label.copy(fontWeight = FontWeight.Bold)

            else -> AtlasTheme.typography.label
        }
        // Color precedence is replacement, then amount, then display text color. The replacement
        // color applies even when the replacement is not highlighted. Blank or unparsable values
        // fall through instead of throwing.
        val amountTextColor = amountField.replacementTextColor.toColorOrNull()
            ?: amountField.amountTextColor.toColorOrNull()
            ?: amountField.displayTextColor.toColorOrNull()
        Text(
            text = amountText,
            color = amountTextColor ?: AtlasTheme.colors.text,
            style = amountTextStyle,
        )
    }
}

/**
 * Total amount rows get a horizontal gradient, all other rows a solid background.
 */
@Composable
private fun getFieldBackground(amountField: AmountField): Brush =
    if (amountField.field == FieldType.TOTAL_AMOUNT.value) {
        // The infinite endX stretches the gradient across the whole row, with surface at both
        // edges and a half-transparent highlight in between.
        Brush.horizontalGradient(
            colors = listOf(
                AtlasTheme.colors.surface,
                AtlasTheme.colors.highlight.copy(alpha = 0.5f),
                AtlasTheme.colors.surface,
            ),
            startX = 0f,
            endX = Float.POSITIVE_INFINITY,
        )
    } else {
        SolidColor(AtlasTheme.colors.surface)
    }

/**
 * Parses this string as a color, returning null when it is null, blank or not a valid color.
 */
fun String?.toColorOrNull(): Color? =
    this?.takeUnless { it.isBlank() }?.let {
        // parseColor throws on an unknown format; runCatching turns that into null.
        runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull()
    }

/**
 * A "#RRGGBB" or "#AARRGGBB" string as a color; null when it is null, blank or not a color.
 */
fun parseHexColor(hex: String?): Color? = hex.toColorOrNull()

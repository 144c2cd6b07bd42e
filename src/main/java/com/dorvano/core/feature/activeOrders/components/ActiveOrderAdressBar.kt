/*
 * Draws the address strip of an active order. It is a rounded row whose weighted left side shows
 * the address title and detail as one styled line, and whose right side shows an optional delivery
 * time badge. The isCompact flag passes from ActiveOrderAddressBar into both children and switches
 * the background color, the number of text lines and the badge padding. Badge colors come from
 * strings in the UI model through parseColor, and theme colors are used whenever it returns null.
 */
package com.dorvano.core.feature.activeOrders.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.feature.activeOrders.model.AddressUi
import com.dorvano.core.feature.activeOrders.model.EstimatedDeliveryTimeUi

@Composable
fun ActiveOrderAddressBar(
    modifier: Modifier = Modifier,
    addressData: AddressUi,
    estimatedDeliveryTime: EstimatedDeliveryTimeUi?,
    isCompact: Boolean = true
) {
    val spacing = AtlasTheme.spacing
    val colors = AtlasTheme.colors
    // Only the bottom two corners are rounded, by spacing.medium; compact bars use the primary
    // background and expanded ones the secondary background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(0.dp, 0.dp, spacing.medium, spacing.medium))
            .background(if (isCompact) colors.backgroundPrimary() else colors.backgroundSecondary())
            .padding(
                vertical = spacing.small
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the address all the width the badge does not take, so a long address is
        // cut or wrapped instead of pushing the badge out.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(0.dp, spacing.medium, spacing.medium, 0.dp))
                .background(Color.Transparent)
                .padding(
                    start = spacing.medium,
                    end = spacing.xSmall,
                    top = spacing.xxSmall,
                    bottom = spacing.xxSmall
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            AddressLine(
                firstPart = addressData.title,
                secondPart = addressData.detail,
                isCompact = isCompact
            )
        }
        // With no estimate the badge is omitted and the address fills the whole row.
        if (estimatedDeliveryTime != null) {
            DeliveryTime(
                estimatedDeliveryTime = estimatedDeliveryTime,
                isCompact = isCompact
            )
        }
    }
}

@Composable
fun AddressLine(firstPart: String?, secondPart: String?, isCompact: Boolean) {
    val colors = AtlasTheme.colors
    val typography = AtlasTheme.typography
    val firstPartColor = colors.textPrimary()
    val firstPartFontSize = typography.labelSmall().fontSize
    val secondPartFontSize = typography.labelSmall().fontSize
    val secondPartColor = colors.textSecondary()
    // When both parts are null or blank nothing is emitted, so the inner row stays empty but keeps
    // its padding.
    if (firstPart.isNullOrBlank() && secondPart.isNullOrBlank()) return

    // Rebuilt only when either part changes; for example, title "Home" and detail "Street 5" give
    // "Home, Street 5", with "Home, " bold in the primary text color.
    val annotatedText = remember(firstPart, secondPart) {
        buildAnnotatedString {
            if (!firstPart.isNullOrBlank()) {
                withStyle(
                    SpanStyle(
                        color = firstPartColor,
                        fontSize = firstPartFontSize,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(firstPart)
                    append(", ")
                }
            }
            if (!secondPart.isNullOrBlank()) {
                withStyle(
                    SpanStyle(
                        color = secondPartColor,
                        fontSize = secondPartFontSize
                    )
                ) {
                    append(secondPart)
                }
            }
        }
    }

    // Span font sizes come from labelSmall and override the 11.sp base size inside each span;
    // compact mode limits the text to one line and expanded mode to three, with an ellipsis on
    // overflow.
    Text(
        text = annotatedText,
        modifier = Modifier.fillMaxWidth(),
        style = typography.bodySmall().copy(
            fontSize = 11.sp
        ),
        overflow = TextOverflow.Ellipsis, maxLines = if (isCompact) 1 else 3
    )
}

@Composable
fun DeliveryTime(
    estimatedDeliveryTime: EstimatedDeliveryTimeUi,
    isCompact: Boolean
) {
    val spacing = AtlasTheme.spacing
    val colors = AtlasTheme.colors
    val typography = AtlasTheme.typography
    // Compact badges get no outer margin and no vertical inner padding; expanded ones get xLarge
    // top and bottom margin, a medium end margin and large vertical inner padding.
    val verticalPaddingOfBox = if (isCompact) 0.dp else spacing.xLarge
    val verticalPaddingOfText = if (isCompact) 0.dp else spacing.large
    val horizontalPaddingOfBox = if (isCompact) 0.dp else spacing.medium
    val modifier = Modifier
        .padding(
            top = verticalPaddingOfBox,
            end = horizontalPaddingOfBox,
            bottom = verticalPaddingOfBox,
        )
    // When parseColor returns null the badge uses the theme's primary background; the title and
    // value texts fall back to textPrimary in the same way.
    val backgroundColor = parseColor(estimatedDeliveryTime.backgroundColor) ?: colors.backgroundPrimary()

    // The padding in the modifier comes before the background, so it acts as a margin outside the
    // rounded 8.dp badge, while this padding comes after it and sits inside.
    Column(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(horizontal = spacing.xSmall, vertical = verticalPaddingOfText),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title, value and unit are each optional, so the badge can show any subset of them.
        if (estimatedDeliveryTime.titleValue != null) Text(
            text = estimatedDeliveryTime.titleValue,
            color = parseColor(estimatedDeliveryTime.titleColor) ?: colors.textPrimary(),
            style = typography.labelMedium(),
        )
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (estimatedDeliveryTime.textValue != null) Text(
                text = estimatedDeliveryTime.textValue,
                color = parseColor(estimatedDeliveryTime.textColorValue) ?: colors.textPrimary(),
                style = typography.titleSmall().copy(fontWeight = FontWeight.Bold),
            )
            // The 2.dp spacer is added even when the value or the unit is absent.
            Spacer(modifier = Modifier.Companion.size(2.dp))
            // The unit always uses textPrimary, because no color from the model applies to it.
            if (estimatedDeliveryTime.unit != null) Text(
                text = estimatedDeliveryTime.unit,
                color = colors.textPrimary(),
                style = typography.bodyMedium(),
            )
        }
    }
}

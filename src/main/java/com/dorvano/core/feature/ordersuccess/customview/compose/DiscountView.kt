/*
 * Shows a full-width discount banner: a 20dp icon loaded from the discount's URL, then the
 * discount description with its saved amount in bold. The icon comes from Coil, and the given
 * vector icon replaces it when loading fails or no URL exists. The text comes from
 * createAnnotatedDiscountText, which bolds the saved amount plus " TL" only where that phrase
 * occurs in the description.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCircle
import com.dorvano.core.feature.ordersuccess.model.business.Discount

@Composable
fun DiscountView(
    discount: Discount?,
    modifier: Modifier = Modifier,
    vector: ImageVector = Icons.solid.informationCircle
) {
    // Remembering the painter lets recompositions reuse one painter for both the error and
    // fallback slots.
    val painter = rememberVectorPainter(image = vector)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.discountBackground()),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AtlasTheme.spacing.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed 20dp box sets the icon size, since the image only matches its parent's
            // size.
            Box(modifier = Modifier.size(20.dp)) {
                // With a null discount or URL, the model is null, so Coil shows the fallback
                // painter.
                AsyncImage(
                    model = discount?.iconURL,
                    contentDescription = "Discount icon",
                    modifier = Modifier.matchParentSize(),
                    error = painter,
                    fallback = painter,
                )
            }

            // Gap between icon and text comes from the theme spacing.
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.iconTextSpacing()))

            Text(
                text = createAnnotatedDiscountText(discount),
                color = AtlasTheme.colors.discountText(),
                style = AtlasTheme.typography.description(),
            )
        }
    }
}

/**
 * Builds the discount description with the saved amount (followed by " TL") in bold.
 */
@Composable
fun createAnnotatedDiscountText(discount: Discount?): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.append(discount?.description)
    val savedAmountText = discount?.savedAmount
    if (savedAmountText != null) {
        val freeDeliveryText = savedAmountText + " TL"
        // Searching for the amount with " TL" bolds only that exact phrase, e.g. description "You
        // saved 50 TL", amount "50" finds index 10.
        val savedAmountIndex = discount?.description?.indexOf(freeDeliveryText)

        if (savedAmountIndex == null || savedAmountIndex != -1) {
            // The span covers start to start plus phrase length, so index 10 bolds characters 10
            // to 15.
            savedAmountIndex?.let { startIndex ->
                builder.addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold),
                    startIndex, startIndex + freeDeliveryText.length
                )
            }
        }
    }

    return builder.toAnnotatedString()
}

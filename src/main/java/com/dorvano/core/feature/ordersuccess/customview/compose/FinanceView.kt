/*
 * Renders the finance row of the order success screen as a fixed-height rounded card with an
 * optional remote icon, an optional HTML description and a small secondary button. Every value
 * read from finance is nullable, so a missing Finance or a missing field leaves out that part of
 * the row instead of failing. The button click goes straight to the caller's onFinanceButtonClick.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCircle
import com.dorvano.core.feature.ordersuccess.model.business.Finance

/**
 * The vector is used only as the stand-by image for the remote icon; the content of the row comes
 * from finance.
 */
@Composable
fun OrderSuccessFinanceView(
    modifier: Modifier = Modifier,
    finance: Finance?,
    onFinanceButtonClick: () -> Unit,
    vector: ImageVector = Icons.solid.informationCircle
) {
    val iconPainter = rememberVectorPainter(vector)
    val colors = AtlasTheme.colors
    // Clip comes before background so the background colour is cut to the large-radius rounded
    // shape; the height stays 64 dp however long the description is.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(FinanceViewConstants.FINANCE_VIEW_HEIGHT.dp)
            .clip(RoundedCornerShape(AtlasTheme.radius.large))
            .background(colors.background),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = AtlasTheme.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon slot exists only when iconURL is non-null, and if loading it fails the
            // remembered vector painter is drawn instead.
            finance?.iconURL?.let { iconUrl ->
                AsyncImage(
                    model = iconUrl,
                    contentDescription = "Finance Icon",
                    modifier = Modifier.size(FinanceViewConstants.FINANCE_ICON_SIZE.dp),
                    error = iconPainter,
                    fallback = iconPainter
                )
            }

            // Weight 1 gives the description all leftover width, which pushes the button to the
            // row's end; without a description the button sits right after the icon.
            finance?.description?.let { description ->
                Box(
                    modifier = Modifier.weight(FinanceViewConstants.FINANCE_BOX_WEIGHT),
                    contentAlignment = Alignment.Center
                ) {
                    HtmlText(
                        html = description,
                        modifier = Modifier.fillMaxWidth().padding(AtlasTheme.spacing.small)
                    )
                }
            }

            // The button is always shown and enabled; with no finance or no buttonTitle its label
            // is an empty string.
            SecondaryButton(
                text = finance?.buttonTitle.orEmpty(),
                onClick = onFinanceButtonClick,
                size = ButtonSize.Small,
                state = ButtonState.Enabled
            )
        }
    }
}

private object FinanceViewConstants {
    const val FINANCE_VIEW_HEIGHT = 64
    const val FINANCE_ICON_SIZE = 40
    const val FINANCE_BOX_WEIGHT = 1f
}

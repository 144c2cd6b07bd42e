/*
 * Provides Compose building blocks for the payment-option screens: a list row for adding a
 * payment, a small card-logo badge, and a footer with an info text and card-scheme logos.
 * PaymentIcon shows a remote logo when it has a URL. Otherwise it draws an icon that
 * PaymentOptionUtil picks from the card data. PaymentInfoContainer draws its scheme logos through
 * the private PaymentFooterItem. Colours and typography come from AtlasTheme.
 */
package com.dorvano.moov.paymentoption.shared.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.Plus
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.component.BasicListItem
import com.dorvano.moov.core.ui.component.MoovDefaults
import com.dorvano.moov.core.ui.component.lavenderBlueColor
import com.dorvano.moov.paymentoption.shared.R
import com.dorvano.moov.paymentoption.shared.composable.vector.PaymentIcons
import com.dorvano.moov.paymentoption.shared.util.PaymentOptionUtil

// Content slot for a BasicListItem showing the plus icon.
internal val plusIconContent: @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = Icons.Solid.Plus,
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        tint = AtlasTheme.colors.iconColor
    )
}

/**
 * Renders a BasicListItem. Its leading icon is CommonIcons.plusCircle at 24 dp tinted primary, not
 * the plusIconContent slot above.
 */
@Composable
fun AddPaymentItem(
    text: String,
    modifier: Modifier = Modifier,
) {
    BasicListItem(
        headlineContent = {
            Text(
                text = text,
                color = AtlasTheme.colors.onSurface,
                style = AtlasTheme.typography.bodyMedium
            )
        },
        leadingContent = {
            Icon(
                imageVector = CommonIcons.plusCircle,
                contentDescription = null,
                tint = AtlasTheme.colors.primary,
                modifier = Modifier.size(24.dp)
            )
        },
        modifier = modifier
    )
}

/**
 * The icon has a fixed 36 dp size. Color.Unspecified skips tinting, so the vector keeps its own
 * brand colours instead of taking the local content colour.
 */
@Composable
private fun PaymentFooterItem(
    vector: ImageVector,
) = Icon(
    imageVector = vector,
    contentDescription = null,
    modifier = Modifier.size(36.dp),
    tint = Color.Unspecified,
)

/**
 * Draws a 40×28 dp rounded badge. cardType, cardNo and brandName are only used when logoUrl is
 * empty.
 */
@Composable
fun PaymentIcon(
    logoUrl: String,
    cardType: Int,
    cardNo: String,
    brandName: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so a size the caller sets constrains, and
    // therefore overrides, the fixed 40×28 set here.
    Box(
        modifier = modifier
            .shadow(shadowStyle = ShadowStyle.smallBottom, color = MoovDefaults.lavenderBlueColor)
            .size(width = 40.dp, height = 28.dp)
            .background(color = AtlasTheme.colors.surface, shape = RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center
    ) {
        // An empty URL means there is no remote logo, so the icon is chosen locally from type,
        // number and brand. A URL that is not empty still goes to AsyncImage even if it cannot
        // load.
        if (logoUrl.isEmpty()) {
            Icon(
                imageVector = PaymentOptionUtil.getCardIcon(
                    cardType,
                    cardNo,
                    brandName
                ),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        } else {
            // The generic creditCard vector is shown as a placeholder while Coil loads the logo.
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                placeholder = rememberVectorPainter(PaymentIcons.creditCard)
            )
        }
    }
}

/**
 * Fills the available width with a column that stacks the info text above a row of logos, 24 dp
 * apart.
 */
@Composable
fun PaymentInfoContainer(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            // The text gets 120 dp, the same width as the masterpass logo below it, so the two
            // line up on the left edge.
            AutoSizingText(
                text = stringResource(R.string.checkout_masterPassInfoText),
                modifier = Modifier.width(120.dp),
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = PaymentIcons.masterpassLogo,
                    contentDescription = null,
                    modifier = Modifier.width(120.dp),
                    tint = Color.Unspecified,
                )
                // weight(1f) takes up the width left over in the row, which pushes the four
                // card-scheme icons to its end.
                Spacer(modifier = Modifier.weight(1f))
                PaymentFooterItem(vector = PaymentIcons.visa)
                // Only visa is followed by a 4 dp gap. The amex, mastercard and troy icons sit
                // flush against each other.
                Spacer(Modifier.width(4.dp))
                PaymentFooterItem(vector = PaymentIcons.amex)
                PaymentFooterItem(vector = PaymentIcons.mastercard)
                PaymentFooterItem(vector = PaymentIcons.troy)
            }

        }
    }
}

/*
 * Draws a merchant logo as a fixed-size rounded square, loaded asynchronously from a URL. A
 * placeholder drawable shows while it loads or if it fails. When a non-empty filter color string
 * is given, a tint layer covers the whole logo and a closed label sits at its top center. Children
 * stack in Box order: image, then tint, then label on top.
 */
package com.dorvano.promotion.merchantList

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.R
import com.dorvano.promotion.theme.PromoSpacing
import com.dorvano.promotion.util.toSafeColorWithAlpha

/**
 * Configurable logo view component for merchants using an image loader.
 *
 * @param url Logo url for merchant
 * @param logoFilterColor Optional logo filter color to flag closed merchants; when set, the logo is tinted and a closed label is shown.
 *
 */
@Composable
fun MerchantImageFilterView(
    url: String? = null,
    logoFilterColor: String? = null
) {

    // A new PromoSpacing instance is provided to LocalSpacing here, so every child in this block
    // reads these values rather than any provided higher in the tree.
    CompositionLocalProvider(PromoSpacing.LocalSpacing provides PromoSpacing()) {
        val cornerRadius = AtlasTheme.spacing.corner
        // Clipping the outer box to the same corner radius keeps the tint and label inside the
        // logo's rounded shape.
        Box(modifier = Modifier
            .size(PromoSpacing.SpacingValues.large64Dp)
            .clip(RoundedCornerShape(cornerRadius))) {
            // One drawable serves as both placeholder and error image, so a broken logo looks the
            // same as one still loading.
            Image(
                painter = rememberAsyncImagePainter(
                    model = url,
                    placeholder = painterResource(R.drawable.getir_placeholder),
                    error = painterResource(R.drawable.getir_placeholder)
                ),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(cornerRadius)),
                contentScale = ContentScale.Crop,
            )

            // Null and empty strings both skip the overlay; any other string goes to
            // toSafeColorWithAlpha and also brings up the closed label.
            if (logoFilterColor != null && logoFilterColor.isNotEmpty()) {
                Box(modifier = Modifier
                    .matchParentSize()
                    .background(logoFilterColor.toSafeColorWithAlpha())
                    .clip(RoundedCornerShape(cornerRadius))
                )
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .background(AtlasTheme.colors.overlayBackground,
                            RoundedCornerShape(cornerRadius)
                        )
                        .padding(horizontal = AtlasTheme.spacing.horizontalPadding),
                    contentAlignment = Alignment.Center
                ) {
                    // The label comes from a string resource, so it follows the device locale.
                    Text(
                        text = stringResource(R.string.merchant_closed_text),
                        style = AtlasTheme.typography.labelMedium,
                        color = AtlasTheme.colors.overlayText
                    )
                }
            }
        }
    }
}

/*
 * Shows a centered placeholder for a promotion category that has no content: a fixed-size drawable
 * above a line of text. The text is the model's textDetail when present, otherwise a bundled
 * string resource, so a null model and a null textDetail both show the same default message. Outer
 * padding and the image-to-text gap come from AtlasTheme spacing, while a fresh PromoSpacing is
 * provided to everything inside.
 */
package com.dorvano.promotion.emptyscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.R
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import com.dorvano.promotion.theme.PromoSpacing

@Composable
fun EmptyScreen(
    model: PromoCategoryItemUIModel?,
    onShowBottomSheet: () -> Unit

) {

    // Gives every descendant that reads localPromoSpacing a default-constructed PromoSpacing.
    CompositionLocalProvider(PromoSpacing.localPromoSpacing provides PromoSpacing()) {
        // Fills the available width and pads by large27Dp on every side; the column is centered
        // within what remains.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(AtlasTheme.spacing.large27Dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Drawn at a fixed 254 by 220 dp whatever the screen width.
                Image(
                    painter = painterResource(id = R.drawable.empty_screen_back),
                    contentDescription = "Empty  Image",
                    modifier = Modifier
                        .width(254.dp)
                        .height(220.dp)
                )
                // Separates the image from the message by half of the theme spacing.
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.half))

                Text(
                    text = if ((model?.textDetail) != null) {
                        // Non-null textDetail implies non-null model, so model smart-casts here
                        // without another safe call.
                        model.textDetail
                    } else stringResource(id = R.string.no_campaign_info_text),
                    modifier = Modifier.fillMaxWidth(),
                    color = AtlasTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = AtlasTheme.typography.bodyMedium,

                    )
            }
        }
    }


}

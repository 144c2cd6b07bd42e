/*
 * Renders an order-confirmation card: a white rounded box holding a column of optional parts,
 * namely a looping Lottie animation fetched from a URL, a heading, a description and a tracking
 * section. Each part appears only when its source value is non-null, so with neither received nor
 * order the card is empty apart from its vertical padding. The track callback goes straight to
 * OrderSuccessTrackOrderView and can only fire when order is present.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.feature.ordersuccess.model.business.OrderReceived
import com.dorvano.core.feature.ordersuccess.model.business.TrackOrder

@Composable
internal fun OrderReceivedView(modifier: Modifier = Modifier, received: OrderReceived? = null, order: TrackOrder? = null, onTrackButtonClick: () -> Unit) {
    // Clipping comes before background so the white fill takes the rounded shape; swapping them
    // would paint square corners.
    Box(
        modifier
            .clip(RoundedCornerShape(AtlasTheme.radius.medium))
            .background(color = Color.White),
        contentAlignment = Alignment.Center
    ) {
        // Children align to the start, so the description's centered alignment only affects how
        // its lines sit within the Text's own width.
        Column(Modifier.fillMaxWidth().padding(vertical = AtlasTheme.spacing.large), verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium), horizontalAlignment = Alignment.Start) {
            received?.lottieURL?.let { aniUrl ->
                SuccessAnimation(url = aniUrl)
            }
            received?.title?.let { heading ->
                Text(heading, color = AtlasTheme.colors.primaryText, style = AtlasTheme.typography.headline)
            }
            received?.description?.let { desc ->
                Text(text = desc, color = AtlasTheme.colors.secondaryText, style = AtlasTheme.typography.body, textAlign = TextAlign.Center)
            }
            order?.let {
                // Arguments are positional here: modifier, the click callback, then the order.
                OrderSuccessTrackOrderView(Modifier.padding(start = AtlasTheme.spacing.small, top = AtlasTheme.spacing.xSmall, end = AtlasTheme.spacing.small), onTrackButtonClick, it)
            }
        }
    }
}

@Composable
private fun SuccessAnimation(url: String, modifier: Modifier = Modifier) {
    // The composition stays null while the URL is loading, and nothing is drawn until it arrives.
    val composition by rememberLottieComposition(LottieCompositionSpec.Url(url))
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    // Progress is passed as a lambda so each frame reads it without recomposing this function; the
    // size is appended after any caller modifier.
    LottieAnimation(composition, { progress }, modifier.size(76.dp))
}

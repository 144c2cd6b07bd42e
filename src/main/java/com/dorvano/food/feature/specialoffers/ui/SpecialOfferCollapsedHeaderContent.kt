/*
 * Draws the collapsed special-offer header as a full-width box whose height matches the banner
 * image's aspect ratio at screen width, minus an animated scroll offset. A Coil painter loads the
 * banner URL, and its state flow drives a LaunchedEffect. When loading succeeds, the effect
 * replaces the 375dp default height. The drag background drawable is drawn in every state, and the
 * banner is drawn over it only after a successful load.
 */
package com.dorvano.food.feature.specialoffers.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.food.feature.specialoffers.SpecialOffersScreenUIState
import com.dorvano.getirfood.R

@Composable
fun SpecialOfferCollapsedHeaderContent(
    modifier: Modifier = Modifier,
    uiState: SpecialOffersScreenUIState
) {
    val specialOfferData = uiState.specialOffersData
    // Null when there is no offers data or banner, and the header then keeps its default height
    // unless the painter still reports Success.
    val imageUrl = specialOfferData?.banner?.imageUrl
    
    val painter = rememberAsyncImagePainter(model = imageUrl)
    val density = LocalDensity.current
    
    // Width is taken in pixels so the aspect-ratio division below stays in one unit before
    // converting back to dp.
    val screenWidthPx = with(density) {
        LocalConfiguration.current.screenWidthDp.dp.toPx()
    }
    
    // Remembered so the computed height survives recomposition, and it stays 375dp until an image
    // loads.
    val imageHeight = remember { mutableStateOf(375.dp) }
    
    val painterState by painter.state.collectAsState()
    
    // Scale the header height to the loaded image's aspect ratio at full screen width
    LaunchedEffect(painterState) {
        if (painterState is AsyncImagePainter.State.Success) {
            val state = painterState as AsyncImagePainter.State.Success
            val drawable = state.result.image
            val drawableWidth = drawable.width
            val drawableHeight = drawable.height
            // Skips images without positive intrinsic size, which avoids dividing by zero. For
            // example, a 1080x540 image gives ratio 2.0, so a 1080px screen yields a height of
            // 540px.
            if (drawableWidth > 0 && drawableHeight > 0) {
                val aspectRatio = drawableWidth.toFloat() / drawableHeight.toFloat()
                val scaledHeightPx = screenWidthPx / aspectRatio
                imageHeight.value = with(density) { scaledHeightPx.toDp() }
            }
        }
    }
    
    val scrollOffsetY = uiState.offsetPx
    // Eases offset changes over 300ms instead of letting the header jump.
    val animatedOffset by animateFloatAsState(
        targetValue = scrollOffsetY,
        animationSpec = tween(durationMillis = 300),
        label = "offsetAnimation"
    )
    
    // Height shrinks as the offset grows, so 375dp with offset 100 gives 275dp.
    val bgHeight = imageHeight.value - animatedOffset.dp
    
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("MainImage")
                .height(bgHeight),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.bg_drag),
                contentDescription = "SpecialCollapseHeaderBackgroundImage",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = AtlasTheme.spacing.top)
                    .wrapContentSize()
            )
            
            // Only the background drawable shows while the image is loading or if it fails.
            if (painterState is AsyncImagePainter.State.Success) {
                Image(
                    painter = painter,
                    contentDescription = "BackgroundImage",
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

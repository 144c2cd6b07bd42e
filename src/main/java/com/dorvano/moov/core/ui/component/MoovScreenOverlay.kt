/*
 * Draws the screen-level overlay stack for an OverlayStateHolder: a toast host pinned to the top,
 * a full-screen loading animation, and a dialog for any pending DialogError. The loading layer
 * takes its Lottie source and cache key from the holder's core consumer, and uses a supplied JSON
 * string in place of the bundled raw resource. Closing the dialog calls the holder's
 * dismissDialog.
 */
package com.dorvano.moov.core.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvano.atlas.ui.annotation.ExperimentalAtlasApi
import com.dorvano.atlas.ui.component.ToastHost
import com.dorvano.atlas.ui.component.ToastSettings
import com.dorvano.moov.core.R
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.ext.noIndicationClickable
import com.dorvano.moov.core.ui.OverlayStateHolder

@Composable
fun MoovLoadingLottieIcon(
    visible: Boolean,
    coreConsumer: MoovCoreConsumer,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Black.copy(alpha = 0.4f)
) {
    val lottieJsonFile = coreConsumer.lottieJsonFile
    val lottieCacheKey = coreConsumer.lottieCacheKey

    // The spec depends on whether the consumer supplies JSON. A non-null string is parsed
    // directly; otherwise the packaged animation is loaded. The cache key lets repeated loads
    // reuse the parsed composition.
    val compositionResult = rememberLottieComposition(
        if (lottieJsonFile != null) {
            LottieCompositionSpec.JsonString(lottieJsonFile)
        } else {
            LottieCompositionSpec.RawRes(R.raw.moov_loading)
        },
        cacheKey = lottieCacheKey
    )
    // The loop is set up before the visibility check, so it stays in the composition whether or
    // not the overlay is shown.
    val progress by animateLottieCompositionAsState(
        compositionResult.value,
        iterations = LottieConstants.IterateForever
    )

    if (visible) {
        // Blocks touches to the content underneath while loading
        Box(modifier
            .fillMaxSize()
            .background(backgroundColor)
            .noIndicationClickable(onClick = {}),
            contentAlignment = Alignment.Center) {
            // The animation sits in a focusable Popup that ignores back presses and outside
            // clicks, so the user cannot close the loader. It goes away only when visible turns
            // false.
            Popup(
                alignment = Alignment.Center,
                properties = PopupProperties(
                    focusable = true,
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    clippingEnabled = false
                )
            ) {
                LottieAnimation(
                    compositionResult.value,
                    progress = { progress },
                    modifier = Modifier.padding(64.dp)
                )
            }
        }
    }
}

@OptIn(ExperimentalAtlasApi::class)
@Composable
fun BoxScope.MoovScreenOverlay(
    visible: Boolean,
    state: OverlayStateHolder,
    settings: ToastSettings = ToastSettings()
) {
    ToastHost(
        state = state.toastState,
        modifier = Modifier.align(Alignment.TopCenter),
        settings = settings,
    )

    MoovLoadingLottieIcon(
        visible = visible,
        coreConsumer = state.coreConsumer
    )

    // The property is copied to a local so the null check and the dialog use the same value.
    val dialogError = state.dialogError
    dialogError?.also {
        MoovDialog(dialog = it, onDismiss = state::dismissDialog)
    }
}

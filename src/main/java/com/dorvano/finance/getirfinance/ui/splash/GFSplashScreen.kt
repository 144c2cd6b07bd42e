/*
 * Shows a full-screen splash view: the theme background color fills the screen, and a Lottie
 * animation from a bundled JSON asset sits centered on it.
 */
package com.dorvano.finance.getirfinance.ui.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun GFSplashScreen() {

    Box(
        Modifier
            .fillMaxSize()
            .background(color = GFComposeColor.backgroundColor)
    ) {
        // Modifier.align is available only inside the Box scope; the asset file name goes through
        // normalizeLottieAsset before it is passed as the lottie argument.
        GFLottieDefaults(modifier = Modifier.align(Alignment.Center),
            lottie= "gf_lottie_loading_gf.json".normalizeLottieAsset()
        )
    }

}

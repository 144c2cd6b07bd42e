/*
 * Draws any ImageWrapper through one composable by branching on its type: drawables go to
 * Compose's Image, URLs to Coil's AsyncImage, CDN values to AsyncCdnImage and Lottie values to
 * GFLottieDefaults. The modifier, alignment and content scale are passed to every branch. Content
 * description and color filter are passed to the three static-image branches only. The placeholder
 * drawable reaches only the two network branches, and the iteration count reaches only the Lottie
 * branch. Two previews show the drawable and URL paths.
 */
package com.dorvano.finance.gfcomponents.components.gfimage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

@Composable
fun GFImage(
    modifier: Modifier = Modifier,
    wrapper: ImageWrapper?,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    lottieIterations: Int = Int.MAX_VALUE,
    @DrawableRes placeholderRealRes: Int? = null,
    contentDescription: String? = null,
    colorFilter: ColorFilter? = null,

    ) {

    when (wrapper) {
        is ImageWrapper.Image.Res -> {

            Image(
                modifier = modifier,
                painter = painterResource(wrapper.value.toInt()),
                contentDescription = contentDescription,
                alignment = alignment,
                contentScale = contentScale,
                colorFilter = colorFilter
            )
        }
        is ImageWrapper.Image.Url -> {

            // placeholderRealRes is passed as Coil's error painter, so it shows only after a
            // failed load and not while the request is running.
            AsyncImage(
                model = wrapper.value,
                contentDescription = contentDescription,
                modifier = modifier,
                error = placeholderRealRes?.let { painterResource(it) },
                alignment = alignment,
                contentScale = contentScale,
                colorFilter = colorFilter
            )
        }
        is ImageWrapper.Image.Cdn -> {
            // Here the same resource goes to the placeholder parameter instead of the error
            // parameter.
            AsyncCdnImage(
                model = wrapper.value,
                placeholder = placeholderRealRes?.let { painterResource(it) },
                modifier = modifier,
                contentDescription = contentDescription,
                alignment = alignment,
                contentScale = contentScale,
                colorFilter = colorFilter
            )
        }
        is ImageWrapper.Lottie -> {
            // contentDescription and colorFilter are not passed to this branch. lottieIterations
            // defaults to Int.MAX_VALUE when the caller gives no count.
            GFLottieDefaults(
                modifier = modifier,
                lottie = wrapper,
                iterations = lottieIterations,
                alignment = alignment,
                scale = contentScale
            )
        }
        // A null wrapper emits no UI at all, so the modifier's size and padding take up no layout
        // space.
        null -> {}
    }
}

@Preview
@Composable
fun PreviewGFImageDrawable() {
    // The drawable id is turned into an ImageWrapper with toImageRes before being drawn.
    GFImage(wrapper = R.drawable.gf_ic_people.toImageRes())
}

@Preview
@Composable
fun PreviewGFImageUrl() {
    // The string goes through toImageWrapper, and an error drawable is supplied for the network
    // branches.
    GFImage(
        wrapper = "https://img.icons8.com/ios/344/cheap-2.png".toImageWrapper(),
        placeholderRealRes = R.drawable.gf_ic_dashboard_error
    )
}

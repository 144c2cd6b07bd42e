/*
 * Renders an image from an ImageWrapper (a drawable resource, a URL, a CDN reference or a Lottie
 * animation), while a shared AsyncImageState tracks how loading is going. Each loader's loading,
 * success and error callbacks write Loading, Success or Error into that state. The state's status
 * then drives a shimmer-and-touch modifier that is visible only while the status is Empty or
 * Loading. When the status is Error and the state allows retry content, the loader is replaced by
 * a content slot whose default is a retry overlay that calls state.reset. rememberAsyncImageState
 * builds and keeps the state, and two previews exercise status toggling and the shimmer modifier
 * on its own.
 */
package com.dorvano.finance.gfcomponents.components.gfimage

import android.content.Context
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.lottie.GFLottie
import com.dorvano.finance.gfcomponents.extensions.disableTouch
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.shimmerAndTouchWhenLoading
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.imageRes
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority

/**
 * Preview of three images driven by shared toggles: the default shimmer, a rectangular shimmer,
 * and a shimmer that can be switched off, compared side by side while their states move between
 * Loading and Success.
 */
@Preview
@Composable
private fun AsyncImagePreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background)
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16)
    ) {
        val context = LocalContext.current
        // Passed negated as disableTouchWhenLoading, so the initial false means touches are
        // blocked while loading; because that value is a remember key in rememberAsyncImageState,
        // toggling it replaces all three states at once.
        var clicksDisabled by remember { mutableStateOf(false) }
        // Null switches the third image's shimmer off; shimmer is a remember key, so each toggle
        // builds a new state for that image alone.
        var currentShimmer by remember { mutableStateOf<ImageShimmer?>(ImageShimmer.default) }
        val backGroundState = rememberAsyncImageState(
            disableTouchWhenLoading = !clicksDisabled
        )
        val shimmerState = rememberAsyncImageState(
            shimmer = ImageShimmer.default.copy(shape = RectangleShape),
            disableTouchWhenLoading = !clicksDisabled
        )
        val currentShimmerState = rememberAsyncImageState(
            shimmer = currentShimmer,
            disableTouchWhenLoading = !clicksDisabled
        )

        // Reads only the first state's status and writes its opposite to all three, so they stay
        // in step only if they started in step; any status other than Success (Empty, Loading or
        // Error) sends all three to Success.
        Button(modifier = Modifier.fillMaxWidth(),
            onClick = {
                var isSuccess = backGroundState.status == ImageStatus.Success
                backGroundState.setStatus(if(isSuccess)ImageStatus.Loading else ImageStatus.Success)
                shimmerState.setStatus(if(isSuccess)ImageStatus.Loading else ImageStatus.Success)
                currentShimmerState.setStatus(if(isSuccess)ImageStatus.Loading else ImageStatus.Success)
            }) {
            Text(text = "Status: ${backGroundState.status}")
        }

        Button(modifier = Modifier.fillMaxWidth(),
            onClick = {
                clicksDisabled = !clicksDisabled
            }) {
            Text(text = "Disable click when loading $clicksDisabled")
        }

        // Alternates between no shimmer and the default shimmer recoloured with
        // GFComposeColor.shimmer, which differs from the plain default the third state starts
        // with.
        Button(modifier = Modifier.fillMaxWidth(),
            onClick = {
                currentShimmer = if (currentShimmer != null) {
                    null
                } else {
                    ImageShimmer.default.copy(color = GFComposeColor.shimmer)
                }
            }) {
            Text(text = "Shimmer: ${currentShimmer != null}")
        }

        // The caller's modifier, click handler included, sits outside the shimmer modifier,
        // because GFAsyncImage appends finalModifier after it.
        GFAsyncImage(
            modifier = Modifier
                .size(Spacing.spacing140)
                .border(Spacing.spacing2, Color.Red)
                .clickable { onResImageClick(context) },
            wrapper = ImageWrapper.Image.Res(com.dorvano.finance.gfcomponents.R.drawable.gf_ic_card_delivered),
            state = backGroundState
        )

        GFAsyncImage(
            modifier = Modifier
                .size(Spacing.spacing140)
                .border(Spacing.spacing2, Color.Red)
                .clickable { onUrlImageClick(context) },
            wrapper = ImageWrapper.Image.Url("https://images.pexels.com/photos/346529/pexels-photo-346529.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=2"),
            state = shimmerState
        )

        GFAsyncImage(
            modifier = Modifier
                .size(Spacing.spacing140)
                .border(Spacing.spacing2, Color.Red)
                .clickable { onCurrentShimmerImageClick(context) },
            wrapper = ImageWrapper.Image.Url("https://images.pexels.com/photos/346529/pexels-photo-346529.jpeg?auto=compress&cs=tinysrgb&w=1260&h=750&dpr=2"),
            state = currentShimmerState
        )
    }
}

/**
 * Picks what to draw from the state's status and the wrapper's type. scale and alignment reach
 * every loader, but filter and contentDescription are not passed to the Lottie branch, iterations
 * reaches only that branch, and placeholderRes becomes the error painter only for Url and Cdn
 * wrappers. The default state is remembered per call site, and the default content can use it
 * because Kotlin default values may refer to earlier parameters; its retry tap calls state.reset.
 */
@Composable
fun GFAsyncImage(
    modifier: Modifier = Modifier,
    wrapper: ImageWrapper?,
    scale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    @DrawableRes placeholderRes: Int? = null,
    contentDescription: String? = null,
    filter: ColorFilter? = null,
    iterations: Int = Int.MAX_VALUE,
    state: AsyncImageState = com.dorvano.finance.gfcomponents.components.gfimage.rememberAsyncImageState(),
    content: (@Composable (BoxScope.() -> Unit)) = {
        ImageError(
            modifier = Modifier.matchParentSize(),
            color = ImageShimmer.default.color,
            shape = ImageShimmer.default.shape,
            onClick = state::reset,
        )
    }
) {
    val imageState = state.status
    val shimmerEffect = state.shimmer

    // The shimmer shows for Empty and Loading only, so Success, and Error when retry content is
    // off, show the loader's own output; finalModifier starts from a fresh Modifier so each branch
    // can chain it after the caller's modifier.
    val finalModifier =
        Modifier.shimmerAndTouchWhenLoading(
            isVisible = imageState == ImageStatus.Empty || imageState == ImageStatus.Loading,
            shimmer = shimmerEffect,
            disableTouchWhenLoading = state.disableTouchWhenLoading,
            contentAlphaAnimationSpec = state.contentAlphaAnimationSpec
        )

    // Error with retry content takes priority over the wrapper and removes the loader from
    // composition, so no loader callback can move the status out of Error; it changes only through
    // the state itself, for example the default retry tap calling state.reset.
    if (imageState == ImageStatus.Error && state.showRetryContent) {
        Box(modifier = modifier,
            content = content
        )
    } else {
        // A null wrapper draws nothing and sets no status, so the state keeps whatever status it
        // already had.
        when (wrapper) {
            null -> Unit

            is ImageWrapper.Image.Res -> {
                // Resource images get no error painter, so placeholderRes has no effect here; on
                // failure only the retry content, if enabled, is shown.
                AsyncImage(
                    model = wrapper.value,
                    contentDescription = contentDescription,
                    modifier = modifier.then(finalModifier),
                    onLoading = { onResLoading(state, it) },
                    onSuccess = { onResSuccess(state, it) },
                    onError = { onResError(state, it) },
                    alignment = alignment,
                    contentScale = scale,
                    colorFilter = filter
                )
            }

            is ImageWrapper.Image.Url -> {
                // With showRetryContent true, the placeholder error painter is replaced by the
                // retry box on the recomposition that follows the Error status.
                AsyncImage(
                    model = wrapper.value,
                    contentDescription = contentDescription,
                    modifier = modifier.then(finalModifier),
                    error = placeholderRes?.let { painterResource(id = placeholderRes) },
                    onLoading = { onUrlLoading(state, it) },
                    onSuccess = { onUrlSuccess(state, it) },
                    onError = { onUrlError(state, it) },
                    alignment = alignment,
                    contentScale = scale,
                    colorFilter = filter
                )
            }

            is ImageWrapper.Image.Cdn -> {
                // Same callback wiring as the Url branch, except that failures are not logged.
                AsyncCdnImage(
                    model = wrapper.value,
                    modifier = modifier.then(finalModifier),
                    contentDescription = contentDescription,
                    error = placeholderRes?.let { painterResource(id = placeholderRes) },
                    onLoading = { onCdnLoading(state, it) },
                    onSuccess = { onCdnSuccess(state, it) },
                    onError = { onCdnError(state, it) },
                    alignment = alignment,
                    contentScale = scale,
                    colorFilter = filter
                )
            }

            is ImageWrapper.Lottie -> {
                // Lottie callbacks carry no painter state, so their handlers take only the state;
                // iterations defaults to Int.MAX_VALUE.
                GFLottie(
                    modifier = modifier.then(finalModifier),
                    lottie = wrapper,
                    iterations = iterations,
                    alignment = alignment,
                    contentScale = scale,
                    onLoading = { onLottieLoading(state) },
                    onSuccess = { onLottieSuccess(state) },
                    onError = { onLottieError(state) }
                )
            }
        }
    }
}

/**
 * Each Res, Url, Cdn and Lottie handler maps one callback onto one ImageStatus value; the painter
 * state argument is ignored in all of them except onUrlError.
 */
private fun onResSuccess(state: AsyncImageState, it: AsyncImagePainter.State.Success) {
    state.setStatus(ImageStatus.Success)
}

private fun onResError(state: AsyncImageState, it: AsyncImagePainter.State.Error) {
    state.setStatus(ImageStatus.Error)
}

private fun onResLoading(state: AsyncImageState, it: AsyncImagePainter.State.Loading) {
    state.setStatus(ImageStatus.Loading)
}

private fun onUrlSuccess(state: AsyncImageState, it: AsyncImagePainter.State.Success) {
    state.setStatus(ImageStatus.Success)
}

/**
 * Only URL failures are reported: after the status is set to Error, the log carries the throwable
 * and the request data as text, at MEDIUM priority with GFAlertCode.Other.
 */
private fun onUrlError(state: AsyncImageState, it: AsyncImagePainter.State.Error) {
    state.setStatus(ImageStatus.Error)
    GFLogger.baseLog(
        GFLogLevel.X,
        it.result.throwable,
        null,
        it.result.request.data.toString(),
        null,
        GFAlertPriority.MEDIUM,
        GFAlertCode.Other
    )
}

private fun onUrlLoading(state: AsyncImageState, it: AsyncImagePainter.State.Loading) {
    state.setStatus(ImageStatus.Loading)
}

private fun onCdnSuccess(state: AsyncImageState, it: AsyncImagePainter.State.Success) {
    state.setStatus(ImageStatus.Success)
}

private fun onCdnError(state: AsyncImageState, it: AsyncImagePainter.State.Error) {
    state.setStatus(ImageStatus.Error)
}

private fun onCdnLoading(state: AsyncImageState, it: AsyncImagePainter.State.Loading) {
    state.setStatus(ImageStatus.Loading)
}

private fun onLottieSuccess(state: AsyncImageState) {
    state.setStatus(ImageStatus.Success)
}

private fun onLottieError(state: AsyncImageState) {
    state.setStatus(ImageStatus.Error)
}

private fun onLottieLoading(state: AsyncImageState) {
    state.setStatus(ImageStatus.Loading)
}

/**
 * The three preview click handlers are identical; each shows a short toast so a tester can see
 * whether a tap got past the shimmer's touch blocking.
 */
private fun onResImageClick(context: Context) {
    Toast.makeText(context, "Clicked", Toast.LENGTH_SHORT).show()
}

private fun onUrlImageClick(context: Context) {
    Toast.makeText(context, "Clicked", Toast.LENGTH_SHORT).show()
}

private fun onCurrentShimmerImageClick(context: Context) {
    Toast.makeText(context, "Clicked", Toast.LENGTH_SHORT).show()
}

/**
 * Retry overlay drawn inside a BoxScope: a centred background box shaped by shape, with a small
 * retry icon in its centre whose tap calls onClick. When clickable is true, disableTouch is added
 * to the background box only, and the icon keeps its own safeClickable in both cases.
 */
@Composable
fun BoxScope.ImageError(
    modifier: Modifier = Modifier,
    color: Color,
    clickable: Boolean = true,
    shape: Shape = RoundedCornerShape(Spacing.spacing16),
    onClick: () -> Unit
) {
    val boxModifier = modifier.then(
        if (clickable) Modifier.disableTouch() else Modifier
    )


    Box(
        modifier = boxModifier
            .align(Alignment.Center)
            .background(color, shape)
    )

    // Declared after the background box so it is drawn on top of it; align(Alignment.Center)
    // relies on the BoxScope receiver.
    GFImage(
        modifier = Modifier
            .align(Alignment.Center)
            .size(Spacing.spacing28)
            .clip(RoundedCornerShape(Spacing.spacing24))
            .background(GFComposeColor.surface)
            .padding(Spacing.spacing4)
            .safeClickable { onClick() },
        wrapper = imageRes(com.dorvano.finance.gfcomponents.R.drawable.gf_ic_retry_fx),
        scale = ContentScale.FillBounds,
        filter = ColorFilter.tint(GFComposeColor.tint)
    )
}

/**
 * Exercises shimmerAndTouchWhenLoading on plain composables with no AsyncImageState, using a
 * one-second content alpha animation and toggles for loading and for touch blocking.
 */
@Preview
@Composable
private fun ShimmerAndLoadingPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background)
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing16)
    ) {
        var isLoading by remember { mutableStateOf(true) }
        // Only the Image below passes this flag; the Button and the Box fall back to the
        // modifier's own default for disableTouchWhenLoading.
        var clicksDisabled by remember { mutableStateOf(true) }
        val context = LocalContext.current
        Button(
            modifier = Modifier
                .shimmerAndTouchWhenLoading(
                    isVisible = isLoading,
                    contentAlphaAnimationSpec = tween(1000)
                )
                .fillMaxWidth(),
            onClick = {
                Toast.makeText(context, "Button is clicked", Toast.LENGTH_SHORT).show()
            }) {
            Text("")
        }
        Box(
            Modifier
                .shimmerAndTouchWhenLoading(
                    isVisible = isLoading,
                    contentAlphaAnimationSpec = tween(1000)
                )
                .size(Spacing.spacing120)
                .background(GFComposeColor.surface, CutCornerShape(Spacing.spacing16))
        )
        // The shimmer modifier comes before safeClickable in the chain, so the toast shows whether
        // disableTouchWhenLoading blocks the click beneath it.
        Image(
            painter = painterResource(com.dorvano.finance.gfcomponents.R.drawable.flag_turkey),
            contentDescription = null,
            modifier = Modifier
                .size(Spacing.spacing20)
                .shimmerAndTouchWhenLoading(
                    isVisible = isLoading,
                    disableTouchWhenLoading = clicksDisabled,
                    contentAlphaAnimationSpec = tween(1000)
                )
                .safeClickable { onPreviewImageClick(context) }
        )
        // Takes the remaining height in the Column, pushing the toggle buttons to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Button(modifier = Modifier.fillMaxWidth(),
            onClick = {
                isLoading = !isLoading
            }) {
            Text(text = "Loading $isLoading")
        }

        Button(modifier = Modifier.fillMaxWidth(),
            onClick = {
                clicksDisabled = !clicksDisabled
            }) {
            Text(text = "Disable click when loading $clicksDisabled")
        }
    }
}

fun onPreviewImageClick(context: Context) {
    Toast.makeText(context, "Image is clicked", Toast.LENGTH_SHORT).show()
}

/**
 * Keeps one AsyncImageState across recompositions, keyed on all four arguments; changing any of
 * them builds a new state and discards the old one's status. Default and copied arguments are
 * created again on every call, so the state survives recomposition only while each new argument
 * compares equal to the previous one, as an identical ImageShimmer copy or tween duration does.
 */
@Composable
fun rememberAsyncImageState(
    showRetryContent: Boolean = true,
    shimmer: ImageShimmer? = ImageShimmer.default,
    contentAlphaAnimationSpec: AnimationSpec<Float>? = tween(250),
    disableTouchWhenLoading: Boolean = true
): AsyncImageState = remember(showRetryContent, shimmer, contentAlphaAnimationSpec, disableTouchWhenLoading) {
    AsyncImageState(showRetryContent, shimmer, contentAlphaAnimationSpec, disableTouchWhenLoading)
}

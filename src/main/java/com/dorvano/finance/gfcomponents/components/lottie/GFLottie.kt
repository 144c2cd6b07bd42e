/*
 * Shows a Lottie animation loaded from an app asset, a plain URL or a CDN entry, and reports its
 * loading state and its end through optional callbacks. Each source string first goes through
 * parseIterationSpec, which splits off the path and an optional iteration count. The path chooses
 * the composition spec. The count, if present, overrides the caller's iterations. Changes in load
 * state drive onLoading, onSuccess or onFailure, and failures with a known URL are logged. A
 * second progress state, fed the same composition, fires onAnimationEnd. GFLottieDefaults forwards
 * every argument with no dynamic properties.
 */
package com.dorvano.finance.gfcomponents.components.lottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvano.finance.gfcomponents.base.LocalCdnManager
import com.dorvano.finance.gfcore.extensions.getQueryParameter
import com.dorvano.finance.gfcore.extensions.QUESTION_MARK
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import kotlinx.coroutines.flow.collectLatest

@Suppress("LiftReturnOrAssignment")
@Composable
fun GFLottieContent(
    modifier: Modifier = Modifier,
    lottie: ImageWrapper.Lottie,
    properties: LottieDynamicProperties?,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    speed: Float = 1f,
    iterations: Int = LottieConstants.IterateForever,
    outlineMasksAndMattes: Boolean = false,
    applyOpacityToLayers: Boolean = false,
    enableMergePaths: Boolean = false,
    maintainOriginalImageBounds: Boolean = false,
    alignment: Alignment = Alignment.Center,
    scale: ContentScale = ContentScale.Fit,
    clipToCompositionBounds: Boolean = true,
    onAnimationEnd: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null
) {
    // This stays null only in the Cdn branch, when getCachedImagePath returns null.
    // LottieAnimation then gets a null composition, and no load callbacks run.
    val lottieResult: LottieCompositionResult?
    val iterationSpec: Int
    // Only the Url and Cdn branches set this, so a failed asset load still calls onFailure but is
    // never logged.
    var reportUrl: String? = null
    when (lottie) {
        is ImageWrapper.Lottie.Asset -> {
            val data = lottie.value.parseIterationSpec()
            lottieResult = rememberLottieComposition(
                spec = LottieCompositionSpec.Asset(
                    assetName = data.first
                )
            )
            // The count is taken once and remembered across recompositions. For example,
            // "intro.json?iteration=3" plays 3 times, while "intro.json" falls back to the
            // iterations argument.
            iterationSpec = remember { data.second ?: iterations }
        }
        is ImageWrapper.Lottie.Url -> {
            val data = lottie.value.parseIterationSpec()
            reportUrl = data.first
            lottieResult = rememberLottieComposition(
                spec = LottieCompositionSpec.Url(
                    data.first
                )
            )
            iterationSpec = remember { data.second ?: iterations }
        }
        is ImageWrapper.Lottie.Cdn -> {
            val data = lottie.value.parseIterationSpec()
            val manager = LocalCdnManager.current
            // The value from get is passed only as the composition cache key. The cached path
            // below is the URL that is loaded and logged.
            val cdn = manager.get(data.first)
            reportUrl = manager.getCachedImagePath(data.first)
            lottieResult = reportUrl?.let {
                rememberLottieComposition(
                    spec = LottieCompositionSpec.Url(
                        it
                    ), cacheKey = cdn
                )
            }
            iterationSpec = remember { data.second ?: iterations }
        }
    }
    lottieResult?.let { result ->
        LaunchedEffect(result.isLoading, result.isSuccess, result.isFailure) {
            if (result.isLoading) {
                onLoading?.invoke()
            } else if (result.isSuccess) {
                onSuccess?.invoke()
            } else if (result.isFailure) {
                onFailure?.invoke()
                reportUrl?.let {
                    // The composition error is logged at MEDIUM priority, with the URL that
                    // failed.
                    GFLogger.baseLog(
                        GFLogLevel.X,
                        result.error,
                        null,
                        it,
                        null,
                        GFAlertPriority.MEDIUM,
                        GFAlertCode.Other
                    )
                }
            }
        }
    }
    // Separate progress state, only used to detect the end of the animation.
    val progressLottie = animateLottieCompositionAsState(
        composition = lottieResult?.value
    )
    LottieAnimation(
        composition = lottieResult?.value,
        modifier = modifier,
        isPlaying = isPlaying,
        restartOnPlay = restartOnPlay,
        speed = speed,
        iterations = iterationSpec,
        outlineMasksAndMattes = outlineMasksAndMattes,
        applyOpacityToLayers = applyOpacityToLayers,
        enableMergePaths = enableMergePaths,
        maintainOriginalImageBounds = maintainOriginalImageBounds,
        dynamicProperties = properties,
        alignment = alignment,
        contentScale = scale,
        clipToCompositionBounds = clipToCompositionBounds
    )
    // The Unit key starts this collector once for the life of the composable. snapshotFlow emits
    // whenever progressLottie changes. Because progressLottie gets none of speed, isPlaying or
    // iterationSpec, onAnimationEnd follows that separate playback rather than the visible one,
    // and it fires only when progress equals exactly 1f.
    LaunchedEffect(key1 = Unit) {
        snapshotFlow { progressLottie.value }.collectLatest {
            if (it == 1f) {
                onAnimationEnd?.invoke()
            }
        }
    }
}

/**
 * Takes the same arguments as GFLottieContent except properties, which it always passes as null,
 * so the animation is drawn with no dynamic property overrides.
 */
@Composable
fun GFLottieDefaults(
    modifier: Modifier = Modifier,
    lottie: ImageWrapper.Lottie,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    speed: Float = 1f,
    iterations: Int = LottieConstants.IterateForever,
    outlineMasksAndMattes: Boolean = false,
    applyOpacityToLayers: Boolean = false,
    enableMergePaths: Boolean = false,
    maintainOriginalImageBounds: Boolean = false,
    alignment: Alignment = Alignment.Center,
    scale: ContentScale = ContentScale.Fit,
    clipToCompositionBounds: Boolean = true,
    onAnimationEnd: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null
) {
    GFLottieContent(
        modifier = modifier,
        lottie = lottie,
        properties = null,
        isPlaying = isPlaying,
        restartOnPlay = restartOnPlay,
        speed = speed,
        iterations = iterations,
        outlineMasksAndMattes = outlineMasksAndMattes,
        applyOpacityToLayers = applyOpacityToLayers,
        enableMergePaths = enableMergePaths,
        maintainOriginalImageBounds = maintainOriginalImageBounds,
        alignment = alignment,
        scale = scale,
        clipToCompositionBounds = clipToCompositionBounds,
        onAnimationEnd = onAnimationEnd,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onFailure = onFailure
    )
}

// Splits the source into its path and an optional "iteration" query value.
private fun String.parseIterationSpec(): Pair<String, Int?> {
    // Only the parts before and after the first question mark are used, so text after a second
    // question mark is dropped. The query part goes to getQueryParameter. toIntOrNull turns a
    // missing or non-numeric value into null, so the caller's iterations is used instead.
    if (contains(Char.QUESTION_MARK)) {
        val path = split(Char.QUESTION_MARK)
        val iteration = path[1].getQueryParameter("iteration")
        return path[0] to iteration?.toIntOrNull()
    }
    // With no question mark, the whole string is the path and the count is null.
    return this to null
}

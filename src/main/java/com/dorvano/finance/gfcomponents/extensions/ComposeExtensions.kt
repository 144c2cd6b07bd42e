package com.dorvano.finance.gfcomponents.extensions

import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dorvano.finance.gfcomponents.base.SafeClickManager
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeTheme
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.isOverlay
import com.dorvano.finance.gfcomponents.base.getScreenTypeLocal
import com.dorvano.finance.gfcomponents.components.gfimage.ImageShimmer
import com.dorvano.finance.gfcore.di.CoreManagersEntryPoint
import com.dorvano.finance.gfcore.extensions.isFinanceApp
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * Applies a shimmer effect to the image.
 * This creates an animated effect using a shimmer color, shape and animation.
 *
 * @param shimmer The shimmer configuration containing color, shape and animation.
 * @return Modified Modifier with the shimmer effect applied.
 */
fun ComposeModifier.drawShimmer(
    shimmer: ImageShimmer = ImageShimmer.default
): ComposeModifier = composed {
    val density = LocalDensity.current

    val alpha by rememberInfiniteTransition(label = "image shimmer").animateFloat(
        initialValue = 1.0f,
        targetValue = 0.2f,
        animationSpec = shimmer.animationSpec,
        label = "image shimmer"
    )
    ComposeModifier.drawWithCache {
        val outline =
            shimmer.shape.createOutline(size, layoutDirection, density)
        onDrawWithContent {
            // The content itself is never drawn here; while this modifier applies, only the tinted
            // outline shows. alpha is read only in the draw lambda, so the cached outline survives
            // each animation frame.
            drawOutline(outline, shimmer.color.copy(alpha = alpha))
        }
    }
}

/**
 * Finds a drawable resource ID by name.
 * @receiver The name of the drawable resource.
 * @return The drawable resource ID, or null if not found.
 */
@Composable
fun String.findDrawableResourceId(): Int? {
    val context = LocalContext.current
    // getIdentifier returns 0 when nothing matches, which maps to null.
    val id = context.resources.getIdentifier(this, "drawable", context.packageName)
    return if (id != 0) id else null
}

/**
 * Finds the activity window from the given context.
 * @param context The context to search for the activity window.
 * @return The window of the activity, or null if not found.
 */
private fun findActivityWindow(context: Context): Window? {
    var current = context
    // Unwraps ContextWrapper layers until an Activity is found. A context that is neither yields
    // null.
    while (current !is Activity) {
        if (current !is ContextWrapper) return null
        current = current.baseContext
    }
    return current.window
}

/**
 * Finds the window associated with the current composable.
 * This is typically the activity window unless the composable is rendered inside a [Dialog].
 */
@Composable
fun findWindow(): Window? {
    // A dialog's window takes priority, so appearance changes apply to the window actually shown.
    return (LocalView.current.parent as? DialogWindowProvider)?.window
        ?: findActivityWindow(LocalView.current.context)
}

@Composable
fun getAlphaForShimmer(): Float {
    // The value is read in composition, so callers recompose every frame. It runs linearly 1 → 0.2
    // → 1 over two seconds per cycle.
    val alpha by rememberInfiniteTransition().animateFloat(
        initialValue = 1f,
        targetValue = 0.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
    )
    return alpha
}

// Fades the content in once loading ends and out while it is loading.
@Composable
private fun getContentAlpha(
    animationSpec: AnimationSpec<Float>,
    loading: Boolean,
): () -> Float {
    val alpha by animateFloatAsState(
        targetValue = if (loading) 0f else 1f,
        animationSpec = animationSpec
    )

    // Returning a reader instead of the value lets graphicsLayer read it in the draw phase,
    // avoiding a recomposition every frame.
    return { alpha }
}

// This function handles the status bar icon colors based on the current screen type.
@Composable
fun handleStatusBarIconColors(isLight: Boolean) {
    // Only one controller is in the composition at a time; changing screen type swaps them.
    val isOverlay = getScreenTypeLocal().current?.isOverlay() == true

    if (isOverlay) {
        GFLogger.baseLog(
            GFLogLevel.D,
            message = "StatusBarController Using OverlayStatusBarController",
            throwable = null
        )
        OverlayStatusBarController(isLight)
    } else {
        GFLogger.baseLog(
            GFLogLevel.D,
            message = "StatusBarController Using FullScreenStatusBarController",
            throwable = null
        )
        FullScreenStatusBarController(isLight)
    }
}

/**
 * Hides the keyboard when a tap gesture is detected outside text fields.
 * This modifier should be applied to components that should dismiss the keyboard on tap.
 *
 * @param onClick Optional callback invoked when a tap is detected.
 * @return Modified Modifier that detects tap gestures to hide the keyboard
 *
 * Example:
 * ```
 * // Basic usage
 * Box(Modifier.hideKeyboardOnClick())
 *
 * // With callback for text submission
 * var text by remember { mutableStateOf("") }
 * Box(Modifier.hideKeyboardOnClick {
 *     submitText(text)
 * })
 * ```
 */
fun ComposeModifier.hideKeyboardOnClick(onClick: (() -> Unit)? = null): ComposeModifier =
    composed {
        val focusManager = LocalFocusManager.current

        pointerInput(Unit) {
            detectTapGestures(onTap = {
                focusManager.clearFocus()
                onClick?.invoke()
            })
        }
    }

/**
 * Hides the keyboard when any pointer event is detected.
 * This modifier should be applied to components that should dismiss the keyboard on tap.
 *
 * @param handleOnly If true, the keyboard will be hidden when any pointer event is detected. If false, the keyboard will be hidden when a tap gesture is detected.
 * @return Modified Modifier that detects gestures to hide the keyboard
 *
 * Example:
 * ```
 * Box(Modifier.hideKeyboardOnGesture())
 * ```
 */
@OptIn(ExperimentalComposeUiApi::class)
fun ComposeModifier.hideKeyboardOnGesture(handleOnly: Boolean = true): ComposeModifier =
    composed {
        val focusManager = LocalFocusManager.current

        if (handleOnly) {
            // Returning false leaves the event unconsumed, so underlying handlers still get it.
            // Focus is cleared on every MotionEvent, including moves.
            pointerInteropFilter {
                focusManager.clearFocus()
                false
            }
        } else {
            pointerInput(Unit) {
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            }
        }

    }

/**
 * Applies an offset to the composable based on the IME (keyboard) height.
 * The offset direction is inverted so that when the keyboard appears (height > 0),
 * the content is moved up by that amount, ensuring it remains visible above the keyboard.
 *
 * @param offset Additional offset in pixels (can be positive or negative). Default is 0.
 * @return Modified Modifier with the offset applied
 */
fun ComposeModifier.imeOffset(offset: Int = 0): ComposeModifier = composed {
    val density = LocalDensity.current
    val imeBottom = WindowInsets.ime.getBottom(density)
    val navBars = WindowInsets.navigationBars.getBottom(density)

    this.offset {
        IntOffset(x = 0, y = (-imeBottom + navBars + offset).coerceAtLeast(0))
    }

}

/**
 * Applies an offset to the composable based on the IME (keyboard) height.
 * The offset direction is inverted so that when the keyboard appears (height > 0),
 * the content is moved up by that amount, ensuring it remains visible above the keyboard.
 *
 * @param offset Additional offset in DP (can be positive or negative). Default is 0.
 * @return Modified Modifier with the offset applied
 */
fun ComposeModifier.imeOffset(offset: Dp = Spacing.spacing0): ComposeModifier = composed {
    val density = LocalDensity.current
    val imeBottom = WindowInsets.ime.getBottom(density)
    val navBars = WindowInsets.navigationBars.getBottom(density)

    this.offset {
        IntOffset(x = 0, y = (-imeBottom + navBars + offset.roundToPx()).coerceAtLeast(0))
    }

}

/**
 * Applies an inner shadow effect to the component.
 *
 * This modifier creates a shadow that appears inside the component's boundaries by using a
 * combination of drawing operations. It simulates the inner shadow effect by creating 2 different
 * rects then cutting one out of the other.
 *
 * @param color The color of the shadow.
 * @param cornersRadius The radius of the corners for the shadow.
 * @param spread The spread radius of the shadow.
 * @param blur The blur radius of the shadow.
 * @param offsetY The vertical offset of the shadow.
 * @param offsetX The horizontal offset of the shadow.
 * @param alpha The opacity of the shadow (0.0-1.0). Defaults to 0.3f.
 *
 * @return A [ComposeModifier] that applies the inner shadow effect.
 */
internal fun ComposeModifier.innerShadow(
    color: Color = GFComposeColor.shadowColor,
    cornersRadius: Dp = Spacing.spacing8,
    spread: Dp = Spacing.spacing0,
    blur: Dp = Spacing.spacing2,
    offsetY: Dp = Spacing.spacing1,
    offsetX: Dp = Spacing.spacing1,
    alpha: Float = 0.3f
) =
    drawWithContent {
        // Content is drawn first so the shadow lies on top of it.
        drawContent()

        val rect = Rect(Offset.Zero, size)

        val shadowPaint = Paint().apply {
            this.color = color.copy(alpha = alpha)
            isAntiAlias = true
        }

        drawContext.canvas.apply {
            drawRect(rect, shadowPaint)
            drawRoundRect(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom,
                cornersRadius.toPx(),
                cornersRadius.toPx(),
                shadowPaint,
            )

            shadowPaint.asFrameworkPaint().apply {
                // DST_OUT removes previously drawn pixels wherever the next shape is drawn. The
                // shadow fill survives only in the band outside the inner round rect. The blur
                // softens that cut edge so the shadow fades inward.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                // A zero blur leaves the mask filter unset.
                if (blur.toPx() > 0) {
                    maskFilter = (BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL))
                }
            }

            // Only the edge on the side of the offset moves. offsetX = 1dp at density 2 pushes the
            // left edge 2px right, leaving a 2px strip shaded on the left.
            val left = if (offsetX > Spacing.spacing0) {
                rect.left + offsetX.toPx()
            } else {
                rect.left
            }
            val top = if (offsetY > Spacing.spacing0) {
                rect.top + offsetY.toPx()
            } else {
                rect.top
            }
            val right = if (offsetX < Spacing.spacing0) {
                rect.right + offsetX.toPx()
            } else {
                rect.right
            }
            val bottom = if (offsetY < Spacing.spacing0) {
                rect.bottom + offsetY.toPx()
            } else {
                rect.bottom
            }

            // With DST_OUT only the source alpha counts. Using color without the reduced alpha
            // makes the cut erase more fully.
            shadowPaint.color = color

            // Each side is inset by half the spread. A 4px spread pulls the cut 2px in, widening
            // the band by 2px per side.
            drawRoundRect(
                left + spread.toPx() / 2,
                top + spread.toPx() / 2,
                right - spread.toPx() / 2,
                bottom - spread.toPx() / 2,
                cornersRadius.toPx(),
                cornersRadius.toPx(),
                shadowPaint,
            )

            // Reset
            shadowPaint.asFrameworkPaint().apply {
                xfermode = null
                maskFilter = null
            }
        }
    }

/**
 * Checks if the current composable is being viewed in Preview mode.
 * This is helpful for conditionally showing/hiding elements that should only appear in Preview.
 *
 * @return Boolean indicating if the component is in Compose Preview mode
 *
 * Example:
 * ```
 * if (isInPreview()) {
 *     Text("This is only visible in Preview")
 * }
 * ```
 */
@Composable
fun isInPreview(): Boolean = LocalInspectionMode.current

/**
 * Extension property to determine if the keyboard is currently open.
 * The keyboard is considered open when the difference between root height
 * and the bottom of the visible frame exceeds 15% of the root height.
 */
val View.isKeyboardOpen: Boolean
    get() {
        val rect = android.graphics.Rect()
        getWindowVisibleDisplayFrame(rect)

        val rootHeight = rootView.height
        val keyboardHeight = rootHeight - rect.bottom

        val thresholdPercent = 0.15
        // With a root height of 2000px, the gap must exceed 300px. A shorter gap, such as one left
        // by a system bar, counts as closed.
        return keyboardHeight > (rootHeight * thresholdPercent)
    }

/**
 * Extension function to determine if a color is considered light.
 * Uses the color's luminance to check if it's light (> 0.5).
 */
fun Color.isLight(): Boolean {
    // Luminance runs from 0 for black to 1 for white.
    val luminance = luminance()
    val threshold = 0.5
    return luminance > threshold
}

/**
 * Extension property to get the current keyboard height in pixels.
 * Returns the difference between the root view height and the visible frame bottom.
 */
val View.keyboardHeight: Int
    get() {

        val rect = android.graphics.Rect()
        getWindowVisibleDisplayFrame(rect)

        // No threshold is applied, so any gap between the visible frame and the root bottom
        // counts, not only the keyboard.
        val screenHeight = rootView.height

        val keyboardHeight = screenHeight - rect.bottom

        return keyboardHeight
    }

/**
 * Linearly interpolates between [start] and [end] by [amount].
 */
fun lerpFloat(start: Float, end: Float, amount: Float): Float =
    (1 - amount) * start + amount * end

/**
 * Safe click without an indication.
 */
fun ComposeModifier.onSafeClick(onClick: () -> Unit): ComposeModifier =
    safeClickable(indication = null, onClick = onClick)

@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun ComposeModifier.noRippleNonSafeClickable(onClick: () -> Unit): ComposeModifier = composed {
    // No SafeClickManager here, so every tap fires onClick.
    val interactionSource = remember { MutableInteractionSource() }

    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick() },
    )
}

/**
 * Remembers whether the current application is the finance app.
 */
@Composable
fun rememberIsFinanceApp(): Boolean {
    val context = LocalContext.current
    // Computed once per entry into composition; later context changes are ignored.
    return remember { context.isFinanceApp() }
}

/**
 * Returns a [State] object that notifies the composition when the keyboard visibility changes.
 *
 * Uses [produceState] to observe the keyboard state over time and updates when it changes.
 */
@Composable
fun rememberIsKeyboardOpen(): State<Boolean> {
    val view = LocalView.current

    // The initial value is computed synchronously so the first frame is already correct.
    return produceState(initialValue = view.isKeyboardOpen) {
        // Define the layout listener once
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Global layout fires on every layout pass. The state's equality check recomposes
            // readers only when the value actually changes.
            value = view.isKeyboardOpen
        }

        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(listener)

        // Remove the listener when the composition is disposed
        awaitDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}

@Composable
fun rememberKeyboardHeight(): State<Int> {
    val view = LocalView.current

    return produceState(initialValue = view.keyboardHeight) {
        // Define the layout listener once
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            value = view.keyboardHeight
        }

        // The listener is removed from the same observer instance it was added to.
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(listener)

        // Remove the listener when the composition is disposed
        awaitDispose {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}

/**
 * Remembers a [WindowInsetsControllerCompat] instance for the given [window].
 * This allows for controlling insets like the status bar and navigation bar appearance.
 *
 * @param window The [Window] instance to get the controller for. Defaults to [findWindow].
 * @return A remembered [WindowInsetsControllerCompat] instance, or null if the window is null.
 */
@Composable
fun rememberWindowInsetController(window: Window? = findWindow()): WindowInsetsControllerCompat? {
    val view = LocalView.current
    // Rebuilt only when the view or the window changes. The default window is looked up in the
    // caller's composition.
    return remember(view, window) {
        window?.let {
            WindowCompat.getInsetsController(it, view)
        }
    }
}

/**
 * Extension function for [FocusRequester] that requests focus with a delay.
 * It waits for the next frame and then for [delay] before requesting focus,
 * so that the UI has enough time to initialize properly.
 *
 * Typical usage is inside LaunchedEffect:
 * ```
 * val focusRequester = remember { FocusRequester() }
 * LaunchedEffect(Unit) {
 *     focusRequester.requestDelayedFocus(100)
 * }
 * ```
 *
 * @param delay Delay in milliseconds before focus is requested (default: 100ms)
 */
suspend fun FocusRequester.requestDelayedFocus(delay: Long = 100) {
    // Waiting a frame lets the first layout attach the focusRequester modifier before focus is
    // requested.
    awaitFrame()
    kotlinx.coroutines.delay(delay)
    requestFocus()
}

/**
 * A composable function that requests focus and shows the software keyboard for a [FocusRequester]
 * after an initial delay. This is typically used to automatically focus a [TextField] and
 * bring up the keyboard when a screen or component is first composed.
 *
 * The delay is implemented using [requestDelayedFocus] within a `LaunchedEffect` to allow the UI to fully
 * compose and attach the [FocusRequester] to its target element before the focus request is issued.
 *
 * The [SoftwareKeyboardController] obtained from [LocalSoftwareKeyboardController] is used
 * to explicitly show the keyboard, ensuring it appears even if the focus request alone
 * doesn't trigger it.
 *
 * @param delayMillis The time in milliseconds to wait before requesting focus and showing the keyboard.
 *                    Defaults to 100 milliseconds.
 *
 * Example usage:
 *
 * ```kotlin
 * @Composable
 * fun LoginScreen() {
 *     val emailFocusRequester = remember { FocusRequester() }
 *     var email by remember { mutableStateOf("") }
 *
 *     emailFocusRequester.requestDelayedFocusAndShowKeyboard()
 *
 *     TextField(
 *         value = email,
 *         onValueChange = { email = it },
 *         label = { Text("Email") },
 *         modifier = Modifier.focusRequester(emailFocusRequester)
 *     )
 *
 *     // ... other text fields ...
 * }
 * ```
 *
 * In this example, when `LoginScreen` is composed, after a 100ms delay, the email `TextField`
 * will receive focus, and the software keyboard will be displayed.
 */
@Composable
fun FocusRequester.requestDelayedFocusAndShowKeyboard(delayMillis: Long = 100) {
    val keyboardController = LocalSoftwareKeyboardController.current


    // Runs once per entry into composition. Later changes to delayMillis or the receiver do not
    // restart it. The keyboard is shown after focus so the focused field receives the input.
    LaunchedEffect(Unit) {
        requestDelayedFocus(delayMillis)
        keyboardController?.show()
    }
}


/**
 * Adds safety to the clickable method of Modifier with an interaction source that lets you listen to the interactions.
 *
 * This ensures that multiple rapid clicks within a short time are ignored
 *
 * Uses [SafeClickManager] to control the click behavior, preventing repeated clicks.
 *
 * @param indication The indication to show when the interaction source produces press interactions
 * @param enabled Whether the component is enabled or not
 * @param interactionSource [MutableInteractionSource] that lets you listen to the interactions
 * @param onClick Lambda to invoke when clicked securely.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun ComposeModifier.safeClickable(
    indication: Indication? = ripple(
        bounded = true,
        color = GFComposeColor.rippleColor,
    ),
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
): ComposeModifier {
    return composed(
        inspectorInfo = debugInspectorInfo {
            name = "safeClickable"
            properties["ripple"] = indication
            properties["enabled"] = enabled
            properties["onClick"] = onClick
        },
        factory = {
            val safeClickManager = remember { SafeClickManager.getInstance() }

            clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClick = { safeClickManager.processEvent { onClick() } }
            )
        }
    )
}

/**
 * Adds safety and ripple to the clickable method of Modifier.
 *
 * This ensures that multiple rapid clicks within a short time are ignored,
 * and a visual feedback (ripple) is displayed on click.
 *
 * Uses [SafeClickManager] to control the click behavior, preventing repeated clicks.
 *
 * @param onClick Lambda to be invoked when the component is clicked securely.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun ComposeModifier.safeClickable(
    indication: Indication? = ripple(
        bounded = true,
        color = GFComposeColor.rippleColor,
    ),
    enabled: Boolean = true,
    onClick: () -> Unit,
): ComposeModifier {
    return composed(
        inspectorInfo = debugInspectorInfo {
            name = "safeClickable"
            properties["ripple"] = indication
            properties["enabled"] = enabled
            properties["onClick"] = onClick
        },
        factory = {
            val safeClickManager = remember { SafeClickManager.getInstance() }

            val interactionSource = remember { MutableInteractionSource() }

            clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClick = { safeClickManager.processEvent { onClick() } }
            )
        }
    )
}

/**
 * Adds safety to the clickable method of Modifier using [pointerInteropFilter].
 *
 * This ensures that multiple rapid clicks within a short time are ignored.
 * The click is triggered on [MotionEvent.ACTION_UP].
 *
 * Uses [SafeClickManager] to control the click behavior, preventing repeated clicks.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun ComposeModifier.safeClickableWithPointerFilter(
    onClick: () -> Unit,
): ComposeModifier {
    return composed(
        inspectorInfo = debugInspectorInfo {
            name = "safeClickableWithPointerFilter"
            properties["onClick"] = onClick
        },
        factory = {
            val safeClickManager = remember { SafeClickManager.getInstance() }

            pointerInteropFilter { motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP)
                    safeClickManager.processEvent { onClick() }
                true
            }
        }
    )
}

/**
 * Version of [pointerInput] that runs [handler] on taps through [SafeClickManager].
 */
fun ComposeModifier.safePointerInput(
    key1: Any?,
    handler: () -> Unit,
    enable: Boolean = false
): ComposeModifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "pointerInput"
        properties["key1"] = key1
        properties["handler"] = handler
    },
    factory = {
        val safeClickManager = remember { SafeClickManager.getInstance() }
        pointerInput(key1) {
            detectTapGestures(
                onTap = {
                    safeClickManager.processEvent { handler.invoke() }
                },
            )
        }
    }
)

/**
 * Draws a vertical fade overlay to signal that a scrollable list is cut off at the bottom.
 *
 * The fade band is [rectHeight] high; it is applied while the content end is more than
 * [rectHeight] away and eases out as the list scrolls to its end. [scrollState] must reference
 * the same [ScrollState] as the [verticalScroll] modifier applied to the list container. The
 * gradient fades from [startAlpha] to [endAlpha] of [blurColor].
 * Applies [CompositingStrategy.Offscreen] so the gradient blends with the content rather than replacing it.
 */
fun ComposeModifier.drawListBlur(
    scrollState: ScrollState,
    rectHeight: Dp,
    blurColor: Color = GFComposeColor.blurColor,
    startAlpha: Float = 1f,
    endAlpha: Float = 0f,
): ComposeModifier {
    // DstIn keeps the content only as far as the gradient's alpha allows. Offscreen confines that
    // blend to this layer, so whatever lies behind the list is not cut as well.
    return this.then(
        ComposeModifier
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithCache {
                // The cache block reads scrollState, so the gradient is rebuilt on every scroll
                // change.
                val rectHeightPx = rectHeight.toPx()

                // Calculate how near we are to the bottom (0f .. rectHeightPx)
                val distanceFromBottom = scrollState.maxValue - scrollState.value

                val source = when {
                    distanceFromBottom > rectHeightPx -> 0f
                    else -> rectHeightPx - distanceFromBottom
                }

                // pos grows from 0 to 1 over the last band of scroll. With a 40dp band at density
                // 2 (80px) and 20px left to scroll, source is 60 and pos is 0.75. That gives start
                // = 1 and end = 0.75. At the very end both are 1, so the fade is gone.
                val pos = source / rectHeightPx
                val start = lerpInRange(0f, 1f, pos, startAlpha, 1f)
                val end = lerpInRange(0f, 1f, pos, endAlpha, 1f)

                // The gradient spans the band at the bottom of the list, from its top edge to the bottom edge.
                val gradient = Brush.verticalGradient(
                    colors = listOf(
                        blurColor.copy(alpha = start),
                        blurColor.copy(alpha = end)
                    ),
                    startY = size.height - rectHeightPx,
                    endY = size.height
                )

                onDrawWithContent {
                    drawContent()

                    drawRect(
                        brush = gradient,
                        topLeft = Offset(0f, size.height - rectHeightPx),
                        size = Size(size.width, rectHeightPx),
                        blendMode = BlendMode.DstIn
                    )
                }
            }
    )
}

fun ComposeModifier.shimmerAndTouchWhenLoading(
    loading: Boolean,
    shimmer: ImageShimmer? = ImageShimmer.default,
    enable: Boolean = true,
    animationSpec: AnimationSpec<Float>? = tween(1000),
): ComposeModifier = composed {
    val hasAnimation = (animationSpec != null).orFalse()

    // A remembered lambda keeps the same instance across recompositions.
    val defaultAlpha: () -> Float = remember { { 1f } }
    val contentAlpha = if (animationSpec != null) {
        getContentAlpha(animationSpec, loading)
    } else {
        defaultAlpha
    }

    ComposeModifier.graphicsLayer {
        // While loading, the layer alpha is pinned to 1 so the shimmer shows, but the hidden
        // animation still runs toward 0. When loading ends it therefore fades in from 0. For
        // example, with tween(1000) and a load longer than one second, the content goes from 0 to
        // 1 over one second.
        alpha = if (!loading && hasAnimation) contentAlpha() else 1f
    }.then(
        if (loading && shimmer != null) {
            // drawShimmer replaces the content drawing, so the content is hidden while loading.
            ComposeModifier.drawShimmer(shimmer)
        } else ComposeModifier
    ).then(
        if (enable && loading) {
            // enable gates only touch blocking; the shimmer still follows loading alone.
            ComposeModifier.disableTouch()
        } else {
            ComposeModifier
        }
    )
}

/**
 * Controller for full screen screens.
 * Applies the status bar appearance whenever it changes.
 */
@Composable
private fun FullScreenStatusBarController(isLight: Boolean) {
    val insetsController = rememberWindowInsetController()

    // Nothing is restored on leaving; the appearance stays until another controller sets it.
    LaunchedEffect(insetsController, isLight) {
        insetsController?.isAppearanceLightStatusBars = isLight
    }
}

/**
 * Controller for modals/screens that overlay content
 * Restores the previous appearance when it leaves the composition
 */
@Composable
private fun OverlayStatusBarController(isLight: Boolean) {
    val insetsController = rememberWindowInsetController()

    // When isLight changes, dispose restores the captured value before the new effect runs. The
    // value captured next is therefore still the appearance from before this controller.
    DisposableEffect(insetsController, isLight) {

        // Captured before overwriting, so onDispose can put back what was shown beneath this
        // overlay.
        val initialValue = insetsController?.isAppearanceLightStatusBars

        GFLogger.baseLog(
            GFLogLevel.D,
            message = "OverlayStatusBarController setting status bar appearance to $isLight",
            throwable = null
        )
        // Set status bar content color based on isLight
        insetsController?.isAppearanceLightStatusBars = isLight

        onDispose {
            insetsController?.isAppearanceLightStatusBars = initialValue ?: false
        }
    }
}

/**
 * Extension function to convert a TimeInterpolator to an Easing function.
 *
 * This is useful when you want to use an existing TimeInterpolator with a Compose API
 * that expects an Easing function.
 */
fun TimeInterpolator.asEasing(): Easing {
    return Easing { fraction -> getInterpolation(fraction) }
}

/**
 * A [ComposeModifier] that turns off the scrolling of its content.
 *
 * Vertical drags are consumed here and handed to [connection] instead, together with
 * the fling velocity when the drag ends.
 */
fun ComposeModifier.turnOffScroll(
    connection: NestedScrollConnection
): ComposeModifier =
    composed {
        val scope = rememberCoroutineScope()

        val velocityTracker = remember {
            VelocityTracker()
        }

        // Each change is consumed so the inner scrollable does not move. The delta goes to
        // connection.onPreScroll instead, and its returned Offset is ignored.
        ComposeModifier.pointerInput(Unit) {
            detectVerticalDragGestures(
                onDragEnd = {
                    val velocity = velocityTracker.calculateVelocity()
                    velocityTracker.resetTracking()
                    scope.launch { connection.onPreFling(velocity) }
                },
                onVerticalDrag = { change, dragAmount ->
                    velocityTracker.addPosition(change.uptimeMillis, change.position)
                    change.consume()
                    connection.onPreScroll(Offset(0f, dragAmount), NestedScrollSource.UserInput)
                }
            )
        }
    }

/**
 * Extension function to add a Compose view to the current view.
 * It sets the composition strategy to dispose of the composition when the view tree lifecycle is destroyed.
 * It also sets the content of the view to the provided composable content.
 *
 * @param content The composable content to be displayed in the view.
 */
internal fun ComposeView.addCompose(content: @Composable () -> Unit): ComposeView {
    // The composition outlives detaching and ends only when the view tree's lifecycle is
    // destroyed.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {

        // Retrieve the TextManager from the Hilt entry point.
        val context = LocalContext.current
        // The entry point is resolved once per context, not on every recomposition.
        val textManager: GFTextManager = remember(context) {
            EntryPoints.get(context.applicationContext, CoreManagersEntryPoint::class.java)
                .getTextManager()
        }

        // Override LocalDensity so that sp units are not affected by font scaling.
        val density = Density(density = LocalDensity.current.density, fontScale = 1.0f)

        GFComposeTheme {
            // Provide the TextManager to the composition tree for global access.
            CompositionLocalProvider(
                LocalTextManager provides textManager,
                LocalDensity provides density
            ) {
                content()
            }
        }
    }
    return this
}

/**
 * Extension function to set Compose content with custom CompositionLocal providers.
 *
 * This function allows you to provide any number of value overrides to the composition
 * in addition to the default GFTextManager.
 *
 * @param localProviders ProvidedValue implementations to override CompositionLocals.
 * @param content The composable content to be set.
 * */
fun ComposeView.addCompose(
    vararg localProviders: ProvidedValue<*>,
    content: @Composable () -> Unit
): ComposeView {

    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )

    setContent {
        val context = LocalContext.current
        val textManager: GFTextManager = remember(context) {
            EntryPoints.get(
                context.applicationContext,
                CoreManagersEntryPoint::class.java
            ).getTextManager()
        }

        // With fontScale 1, 16.sp renders like 16.dp whatever the user's font size setting.
        val fixedDensity = Density(
            density = LocalDensity.current.density,
            fontScale = 1f
        )

        GFComposeTheme {
            CompositionLocalProvider(
                LocalTextManager provides textManager,
                LocalDensity provides fixedDensity,
                *localProviders
            ) {
                content()
            }
        }
    }

    return this
}

/**
 * A Modifier that animates the placement of a composable.
 *
 * This modifier keeps track of the position of the composable
 * and animates to the new position when the composable is moved.
 */
fun ComposeModifier.animatePlacement(): ComposeModifier {

    return composed {

        var targetOffset by remember {
            mutableStateOf(IntOffset.Zero)
        }
        val animatedOffset by animateIntOffsetAsState(
            targetValue = targetOffset,
            label = "placement"
        )

        this.onPlaced { coordinates: LayoutCoordinates ->
            targetOffset = coordinates.positionInParent().round()
        }.offset {
            // After a move, the target jumps to the new position while animatedOffset still holds
            // the old one. The difference draws the node at its old spot and then slides it in.
            // Moving from y=0 to y=100 starts at an offset of -100 and animates to 0.
            animatedOffset - targetOffset
        }
    }
}

/**
 * Returns the fraction of [pos] between [start] and [end], clamped to 0..1
 * (in other words, ignoring any part of [pos] that is before [start]
 * or after [end]).
 *
 * When [start] and [end] are the same, 0 is returned.
 */
internal fun inverseLerp(start: Float, end: Float, pos: Float): Float {
    val range = end - start
    val fraction = when (range) {
        // A zero range returns 0 instead of dividing by zero. inverseLerp(10, 20, 15) is 0.5 and
        // inverseLerp(10, 20, 25) is clamped to 1. A reversed range also works: inverseLerp(20,
        // 10, 15) is 0.5.
        0f -> 0f
        else -> (pos - start) / range
    }
    return fraction.coerceIn(0f, 1f)
}


/**
 * Maps [pos] from the range [start1] to [end1] onto the range [start2] to [end2].
 *
 * See [inverseLerp] and [lerpFloat].
 */
internal fun lerpInRange(
    start1: Float,
    end1: Float,
    pos: Float,
    start2: Float,
    end2: Float,
): Float {
    // lerpInRange(0, 1, 0.75, 0.5, 1) is 0.875.
    return lerpFloat(start2, end2, inverseLerp(start1, end1, pos))
}


/**
 * it returns a [Dp] for the text length
 */
fun measureTextWidth(
    text: String,
    textStyle: TextStyle
): Dp {

    val textPaint = android.graphics.Paint().apply {
        typeface = Typeface.DEFAULT
        textSize = textStyle.fontSize.value
    }

    val paintBounds = android.graphics.Rect()
    textPaint.getTextBounds(text, 0, text.length, paintBounds)

    return paintBounds.width().dp

}

/**
 * Modifier extension that clears focus when the keyboard is dismissed.
 *
 * This modifier monitors both the keyboard visibility state and the focus state.
 * When the keyboard is dismissed (hidden) while the component is focused, it will
 * automatically clear the focus to prevent issues where the UI incorrectly shows
 * the 'selected' state after keyboard dismissal.
 *
 * Common use case: When opening a bottom sheet containing a SearchBox, dismissing
 * the keyboard by tapping outside might leave the SearchBox appearing focused.
 * This modifier ensures the focus is properly cleared in such scenarios.
 *
 * Note: The keyboard needs to have been visible at least once before dismissal
 * triggers focus clearing. This prevents the focus from being cleared during
 * initial component setup.
 *
 * @see rememberIsKeyboardOpen
 * @see ComposeModifier.onFocusChanged
 * @return Modifier that handles keyboard dismissal focus clearing
 */
fun ComposeModifier.clearFocusOnKeyboardDismiss(): ComposeModifier = composed {
    var isFocused by remember { mutableStateOf(false) }
    var shouldClearFocus by remember { mutableStateOf(false) }
    val isKeyboardOpen by rememberIsKeyboardOpen()
    val focusManager = LocalFocusManager.current

    // Arms once the field is focused with the keyboard open. Focus is cleared only on a later
    // close while still focused, so a field focused before the keyboard ever opens keeps its
    // focus.
    LaunchedEffect(isFocused, isKeyboardOpen) {
        if (isFocused && isKeyboardOpen) {
            shouldClearFocus = true
        } else if (!isKeyboardOpen && isFocused && shouldClearFocus) {
            shouldClearFocus = false
            focusManager.clearFocus()
        }
    }

    // Reports the focus of what follows this modifier, so it must come before the focus target in
    // the chain.
    onFocusChanged { focusState ->
        isFocused = focusState.isFocused
    }
}


/**
 * A Modifier that disables touch events on a composable.
 *
 * This is used when you want to temporarily disable touch events
 * for a composable, such as a loading state.
 */
fun ComposeModifier.disableTouch(): ComposeModifier = this.then(
    ComposeModifier.pointerInput(Unit) {
        forEachGesture {
            awaitPointerEventScope {
                // Consume all events of the gesture without responding
                do {
                    // Listening in the Initial pass consumes events before children see them.
                    // Detectors that skip consumed changes, such as taps and clicks, never fire.
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    event.changes.forEach { it.consume() }
                } while (event.changes.any { it.pressed })
            }
        }
    }
)

/**
 * A Modifier that enables dragging a bottom sheet.
 *
 * This modifier makes the content draggable vertically, typically used with
 * bottom sheets to allow the user to drag them closed.
 *
 * @param enabled Whether dragging is enabled. Default is true.
 * @param threshold The fraction of the component height the drag has to pass
 * to close the sheet. Default is 0.4f.
 * @param onDragEnd Callback invoked when a drag passes the threshold.
 */
fun ComposeModifier.dragBottomSheet(
    enabled: Boolean = true,
    threshold: Float = 0.4f,
    onDragEnd: () -> Unit,
): ComposeModifier = composed {
    // Applied last in the chain, so scroll deltas still reach the hosting View's nested scrolling.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    if (enabled) {
        var isDragEnded by remember { mutableStateOf(false) }
        var dragAmount by remember { mutableFloatStateOf(0f) }
        var dragDistance by remember { mutableFloatStateOf(0f) }

        val connection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // Keeps only the latest pre-scroll delta, not a sum. Returning super consumes
                    // nothing, so the child still scrolls.
                    dragDistance = available.y
                    return super.onPreScroll(available, source)
                }

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // Stores how much the last scroll step consumed; onDragStart resets it to 0.
                    dragAmount = consumed.y
                    return super.onPostScroll(consumed, available, source)
                }
            }
        }

        ComposeModifier.nestedScroll(connection).pointerInput(
            Unit
        ) {
            detectVerticalDragGestures(
                onDragStart = {
                    dragAmount = 0f
                    isDragEnded = false
                },
                onDragEnd = {
                    if (!isDragEnded && dragAmount + dragDistance > size.height * threshold) {
                        isDragEnded = true
                        onDragEnd()
                    }
                    dragDistance = 0f
                },
                onVerticalDrag = { _, amount ->
                    dragAmount += amount
                }
            )
        }.nestedScroll(nestedScrollConnection)


    } else ComposeModifier
}

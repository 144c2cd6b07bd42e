/*
 * Builds an animated snackbar: a gated visibility wrapper, remembered slide-and-fade transitions,
 * the snackbar body and a host box that positions it. SnackbarItem drives two Animatables, the
 * glow radius and the glow alpha, from a LaunchedEffect keyed on the snackbar id. It passes their
 * current values down to SnackbarContainer, which paints either a flat fill or a radial glow
 * behind the row of icon, message and actions. Callers are expected to pair SnackbarVisibility
 * with the transitions from rememberSnackbarTransitions and render SnackbarItem inside it.
 */
package com.dorvano.atlas.ui.component.snackbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInCubic
import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Composable
fun SnackbarVisibility(
    visible: Boolean,
    model: SnackbarModel?,
    enter: EnterTransition,
    exit: ExitTransition,
    content: @Composable (SnackbarModel) -> Unit,
) {
    // Both conditions must hold to show the snackbar, so a null model with visible true stays
    // hidden.
    AnimatedVisibility(
        visible = visible && model != null,
        enter = enter,
        exit = exit,
    ) {
        // If the model turns null while the exit animation runs, this renders nothing, so the exit
        // animates empty content.
        model?.let {
            content(it)
        }
    }
}


@Composable
fun rememberSnackbarTransitions(offset: Dp): SnackbarTransitions {
    val density = LocalDensity.current
    // Rounded to whole pixels because the offset lambdas need an Int; for example, 24.dp at
    // density 2.0 gives 48 px.
    val offsetPx = with(density) { offset.roundToPx() }

    // The slide offset is fixed and does not depend on the snackbar's width.
    val enterTransition = remember(offsetPx) {
        slideInHorizontally(
            animationSpec = tween(durationMillis = 300, easing = EaseOutCubic),
            initialOffsetX = { offsetPx }
        ) + fadeIn(animationSpec = tween(300))
    }

    // Exit is 50 ms shorter than enter and slides back toward the same offset the snackbar entered
    // from.
    val exitTransition = remember(offsetPx) {
        slideOutHorizontally(
            animationSpec = tween(durationMillis = 250, easing = EaseInCubic),
            targetOffsetX = { offsetPx }
        ) + fadeOut(animationSpec = tween(250))
    }

    return SnackbarTransitions(enterTransition, exitTransition)
}


@Composable
fun SnackbarItem(
    id: String,
    icon: ImageVector,
    fillColor: Color,
    message: String,
    singleColor: Boolean,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
) {
    // Starts at 0.1 rather than 0, matching the container's draw threshold, so the glow is not
    // drawn until the animation moves it.
    val glowRadius = remember { Animatable(0.1f) }
    val glowAlpha = remember { Animatable(0f) }
    val density = LocalDensity.current
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Screen width in pixels sets the glow's reach. At 360 dp and density 3.0 this gives 1080 px.
    val screenWidthPx = with(density) { screenWidth.toPx() }


    // Restart the glow animation whenever a snackbar with a new id is shown.
    LaunchedEffect(id) {
        // Snapping first means a new id restarts the glow from its initial state instead of
        // continuing from where the previous snackbar left it.
        glowRadius.snapTo(targetValue = 0.1f)
        glowAlpha.snapTo(targetValue = 0f)
        // Both animations run in parallel, and coroutineScope returns only after both finish. The
        // effect is keyed only on id, so a change in screen width does not restart it.
        coroutineScope {
            launch {
                // The target is 1.5 times the screen width, so 1080 px becomes 1620 px. This lets
                // the glow spread past the far edge.
                glowRadius.animateTo(
                    targetValue = screenWidthPx * 1.5f,
                    animationSpec = tween(
                        durationMillis = 3000,
                        easing = FastOutSlowInEasing
                    )
                )
            }
            launch {
                glowAlpha.animateTo(
                    targetValue = 0.5f,
                    animationSpec = tween(
                        durationMillis = 3000,
                        easing = FastOutSlowInEasing
                    )
                )
            }
        }
    }

    // The values are read during composition, so each animation frame recomposes the container
    // with the new radius and alpha.
    SnackbarContainer(
        modifier = modifier,
        glowRadius = glowRadius.value,
        glowAlpha = glowAlpha.value,
        color = fillColor,
        singleColor = singleColor,
    ) {
        SnackbarContent(
            icon = icon,
            message = message,
            actionLabel = actionLabel,
            onActionClick = onActionClick,
            onDismiss = onCloseClick,
        )
    }
}

@Composable
private fun SnackbarContainer(
    modifier: Modifier,
    glowRadius: Float,
    glowAlpha: Float,
    color: Color,
    singleColor: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    // Offscreen compositing makes the layer's contents render into a separate buffer before it is
    // drawn onto the screen.
    Box(
        modifier = modifier
            .heightIn(max = SnackbarDefaults.snackbarHeight)
            .fillMaxWidth()
            .clip(SnackbarDefaults.shape)
            .background(Color(0xFF303030))
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen),
        contentAlignment  = Alignment.TopStart
    ) {
       // Single-color mode ignores the glow values entirely and fills the whole snackbar with the
       // given color.
       if(singleColor) {
           Box(modifier = Modifier
               .matchParentSize()
               .background(color))
       }else {
           Canvas(
               modifier = Modifier.matchParentSize(),
           ) {
               // Radial glow spreading from the left edge of the snackbar.
               if (glowRadius > 0.1f) {
                   // The gradient goes from full color at the left-edge center to the color at
                   // glowAlpha at the radius. Beyond the radius, the default clamp mode keeps that
                   // outer color.
                   drawRect(
                       brush = Brush.radialGradient(
                           colors = listOf(
                               color,
                               color.copy(alpha = glowAlpha),
                           ),
                           center = Offset(0f, size.height / 2),
                           radius = glowRadius
                       )
                   )
               }
           }
       }

        // Drawn after the background layer so the icon, text and buttons sit on top of the fill or
        // glow.
        content()
    }
}

@Composable
private fun SnackbarContent(
    icon: ImageVector,
    message: String,
    actionLabel: String?,
    onActionClick: (() -> Unit)?,
    onDismiss: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AtlasTheme.spacing.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SnackbarIcon(icon = icon)
        // The weight gives the message all the width the icon and actions leave, so long text is
        // cut by the ellipsis instead of pushing the buttons off.
        SnackbarMessage(
            message = message,
            modifier = Modifier.weight(1f)
        )
        SnackbarActions(
            actionLabel = actionLabel,
            onActionClick = onActionClick,
            onDismiss = onDismiss
        )
    }
}

@Composable
private fun SnackbarIcon(icon: ImageVector) {
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(SnackbarDefaults.iconSize),
        tint = SnackbarDefaults.contentColor
    )
}

@Composable
private fun SnackbarMessage(
    message: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = message,
        modifier = modifier,
        color = SnackbarDefaults.contentColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SnackbarDefaults.messageTextStyle
    )
}

@Composable
private fun SnackbarActions(
    actionLabel: String?,
    onActionClick: (() -> Unit)?,
    onDismiss: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The action button appears only when both the label and the callback are given. Either
        // one alone shows just the close button.
        if (actionLabel != null && onActionClick != null) {
            // Zero padding keeps the text button from adding its default inset to the compact row.
            TextButton(
                onClick = onActionClick,
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = actionLabel,
                    color = SnackbarDefaults.contentColor,
                    style = SnackbarDefaults.actionTextStyle
                )
            }
        }

        // The close button is always shown. Its Unspecified tint draws the vector in its own
        // colors rather than the content color.
        IconButton(
            onClick = onDismiss,
            modifier = Modifier.size(SnackbarDefaults.iconSize),
            content = { Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = null,
                tint = Color.Unspecified
            ) }
        )
    }
}

@Composable
fun SnackbarHostContainer(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // It fills the width but wraps its height to the content, aligned to the bottom of the space
    // it is given. The side padding is the same spacing the snackbar row uses.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.Bottom)
            .padding(horizontal = AtlasTheme.spacing.horizontalPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

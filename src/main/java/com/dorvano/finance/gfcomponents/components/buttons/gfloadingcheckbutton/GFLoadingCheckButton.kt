/*
 * Renders a three-state action control inside a rounded card: a text button, a loading animation
 * or a check icon, chosen by the state the caller passes in. The caller owns the state and moves
 * it between steps, and every stage here only reports taps back through the same callback. The
 * card's background colour is animated from that same state, and every content variant is 80 by
 * 40, so switching variants keeps the same footprint.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gfloadingcheckbutton

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.animateContentSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.Typography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * Text button at the shared 80 by 40 size, with zero elevation so it sits flat inside the card
 * instead of casting its own shadow.
 */
@Composable
private fun Button(
    buttonText: TextWrapper,
    onClick: () -> Unit
) {
    ComposeButton(
        modifier = Modifier
            .size(
                width = Spacing.spacing80,
                height = Spacing.spacing40,
            ),
        text = buttonText,
        textStyle = Typography.button.asBold().copy(
            color = GFComposeColor.textColor,
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = Spacing.spacing0,
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GFComposeColor.primaryColor,
        ),
        contentPadding = PaddingValues(
            horizontal = Spacing.spacing14,
            vertical = Spacing.spacing12,
        ),
        onClick = onClick,
    )
}

/**
 * Success view: a primary-coloured box with a white Done icon. Only the icon receives taps through
 * safeClickable, not the surrounding box, and the tap goes to the same callback as the text
 * button.
 */
@Composable
private fun Checkbox(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .background(GFComposeColor.primaryColor)
            .size(
                width = Spacing.spacing80,
                height = Spacing.spacing40,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            imageVector = Icons.Filled.Done,
            modifier = Modifier.safeClickable { onClick() },
            colorFilter = ColorFilter.tint(Color.White),
            contentDescription = null,
        )
    }
}

@Composable
fun GFLoadingCheckButton(
    modifier: Modifier = Modifier,
    buttonText: TextWrapper,
    state: GFLoadingCheckButtonState,
    buttonClicked: () -> Unit,
) {
    // Called on every composition because it is composable and holds animation state, so it must
    // not be placed behind a condition.
    val backgroundState = backgroundColor(state)
    // animateContentSize animates any change in the size of the child content when the state
    // switches it.
    Card(
        modifier = modifier
            .wrapContentSize()
            .animateContentSize(),
        shape = RoundedCornerShape(Spacing.spacing24),
        backgroundColor = backgroundState.colorValue(),
        elevation = Spacing.spacing0,
    ) {
        // BUTTON and CHECKED both forward buttonClicked, while LOADING has no click handler, so
        // taps are not accepted while loading.
        when (state) {
            GFLoadingCheckButtonState.BUTTON -> Button(buttonText = buttonText, onClick = buttonClicked)
            GFLoadingCheckButtonState.LOADING -> LoadingLottie()
            GFLoadingCheckButtonState.CHECKED -> Checkbox(onClick = buttonClicked)
        }
    }
}

/**
 * Only CHECKED targets the primary colour, and the other states target white. For example, LOADING
 * to CHECKED fades white to primary over 700 ms, and CHECKED back to BUTTON fades to white over
 * the same time.
 */
@Composable
fun backgroundColor(
    state: GFLoadingCheckButtonState,
): State<Color> = animateColorAsState(
    targetValue = if (state == GFLoadingCheckButtonState.CHECKED) {
        GFComposeColor.primaryColor
    } else {
        Color.White
    },
    animationSpec = tween(
        durationMillis = 700,
    ),
    label = String.emptyString,
)

/**
 * Loading view: a 20 size Lottie animation centred in an 80 by 40 primary-coloured box, matching
 * the size of the other states.
 */
@Composable
fun LoadingLottie() {
    Box(
        modifier = Modifier
            .background(GFComposeColor.primaryColor)
            .size(
                width = Spacing.spacing80,
                height = Spacing.spacing40,
            ),
        contentAlignment = Alignment.Center,
    ) {
        GFLottieDefaults(
            modifier = Modifier.size(
                Spacing.spacing20,
            ),
            lottie = "gf_lottie_loading_white.json".normalizeLottieAsset(),
            scale = ContentScale.Fit,
        )
    }
}

/**
 * Reading value during composition subscribes the caller, so the card recomposes on each frame of
 * the colour animation.
 */
private fun State<Color>.colorValue() = value

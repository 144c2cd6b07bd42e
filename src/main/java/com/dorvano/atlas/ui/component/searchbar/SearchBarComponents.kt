/*
 * Builds a one-row search bar with three slots: a leading spinner or search icon, a text field
 * that fills the remaining width, and a trailing clear or microphone icon. SearchBarImpl is the
 * only non-private entry point and puts the other composables together. The caller owns the text:
 * it passes it in as value and receives edits through onValueChange, and both trailing icons also
 * report through callbacks. While loading, the spinner draws twelve ticks whose brightness moves
 * around the circle as an animated index advances.
 */
package com.dorvano.atlas.ui.component.searchbar

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.icon.CancelRounded
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.searchbar.AudioSearch
import com.dorvano.atlas.ui.icon.searchbar.SearchLeading
import kotlin.math.cos
import kotlin.math.sin

/**
 * The spinner's drawing loop runs up to this tick index, and the count below is one more, so the
 * spinner has twelve ticks.
 */
private const val SPINNER_INDICATORS_END_INCLUSIVE = 11
private const val SPINNER_INDICATORS_COUNT = SPINNER_INDICATORS_END_INCLUSIVE + 1
/**
 * Stroke width is in raw pixels, not dp, so ticks keep this thickness on every screen density.
 */
private const val TICK_STROKE_WIDTH_PX = 4f

/**
 * Wraps BasicTextField with theme text and cursor colors and a surface-colored decoration box. The
 * placeholder shows only while value is empty and disappears as soon as one character is present.
 * maxLines is 1 for single-line input and unbounded otherwise. Every focus event is forwarded to
 * onFocusChange.
 */
@Composable
private fun SearchBarTextField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    readOnly: Boolean = false,
    onLayout: (TextLayoutResult) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
) {
    val isFocusedFlag = remember { mutableStateOf(false) }
    val typography = AtlasTheme.currentTypography
    val colors = AtlasTheme.colors

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .onFocusChanged {
                isFocusedFlag.value = it.isFocused
                onFocusChange(it.isFocused)
            },
        readOnly = readOnly,
        textStyle = typography.body.copy(color = colors.textPrimary),
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction,
        ),
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        onTextLayout = onLayout,
        cursorBrush = SolidColor(colors.textPrimary),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.surface),
                contentAlignment = Alignment.CenterStart
            ) {
                // The placeholder and the inner field share this Box and both align CenterStart,
                // so the placeholder sits where typed text will begin, and the field is drawn
                // after it, on top.
                if (value.isEmpty()) {
                    Text(
                        text = placeholder,
                        color = colors.textSecondary,
                        style = typography.body,
                    )
                }
                // BasicTextField requires innerTextField to be called once inside the decoration
                // box, or the editable text is not shown.
                innerTextField()
            }
        }
    )
}

@Composable
private fun SearchIcon() {
    Icon(
        imageVector = Icons.SearchBar.SearchLeading,
        contentDescription = null,
        modifier = Modifier.size(SearchBarDefaults.iconSize),
        tint = AtlasTheme.colors.iconPrimary,
    )
}

// Mic icon when the input is empty
@Composable
private fun VoiceInputIcon(onVoiceInputClick: () -> Unit) {
    Icon(
        imageVector = Icons.SearchBar.AudioSearch,
        contentDescription = null,
        modifier = Modifier
            .size(SearchBarDefaults.iconSize)
            .clickable { onVoiceInputClick() },
        tint = AtlasTheme.colors.textSecondary,
    )
}

/**
 * Returns the point at angle radians from (x, y) at the given radius; Compose's y axis points
 * down, so larger angles go clockwise on screen. Example: angle 0, radius 5 around (12, 12) gives
 * (17, 12).
 */
private fun pointOnCircle(x: Float, y: Float, radius: Float, angle: Double): Offset =
    Offset(
        x + cos(angle).toFloat() * radius,
        y + sin(angle).toFloat() * radius,
    )

// X / clear icon when there is text
@Composable
private fun ClearIcon(onClear: () -> Unit, onValueChange: (String) -> Unit) {
    Icon(
        imageVector = Icons.Solid.CancelRounded,
        contentDescription = null,
        modifier = Modifier
            .size(SearchBarDefaults.iconSize)
            .clickable {
                // The empty string goes out through onValueChange before onClear runs, so the
                // caller's text state is already cleared when onClear is called.
                onValueChange("")
                onClear()
            },
        tint = AtlasTheme.colors.iconSecondary,
    )
}

@Composable
private fun LoadingSpinner(
    modifier: Modifier = Modifier,
    color: Color = AtlasTheme.colors.loadingIndicator
) {
    // Counts linearly from 0 to 12 over 1200 ms and then restarts, so the index moves one tick
    // every 100 ms.
    val infiniteTransition = rememberInfiniteTransition(label = "loadingSpinner")
    val currentDotIndex by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = SPINNER_INDICATORS_COUNT.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
        ),
        label = "loadingSpinnerAnimation"
    )

    // Fixed alpha per distance: distance 0 gets 12/12 = 1 and distance 11 gets 1/12, so no tick is
    // ever fully transparent. It depends only on the constant, so it is computed once.
    val dotAlphas = remember {
        List(SPINNER_INDICATORS_COUNT) { i ->
            (SPINNER_INDICATORS_COUNT - i) / SPINNER_INDICATORS_COUNT.toFloat()
        }
    }

    Canvas(
        modifier = modifier.size(SearchBarDefaults.iconSize),
    ) {
        val centerX = size.width / 2f
        val centerY = size.height / 2f
        // radiusInner is where each tick starts and radiusOuter is its length, not a second
        // radius: on a 24 px canvas ticks run from 4.8 px to 7.8 px out from the center.
        val radiusInner = size.minDimension / 5f
        val radiusOuter = size.minDimension / 8f
        // These angles are indexed 0 to 11 below, so the list must hold at least twelve, in
        // radians as cos and sin expect.
        val angles = SearchBarDefaults.LoadingSpinner.dotAngles
        for (i in 0..SPINNER_INDICATORS_END_INCLUSIVE) {
            val angle = angles[i]
            val start = pointOnCircle(centerX, centerY, radiusInner, angle)
            val end = pointOnCircle(centerX, centerY, radiusInner + radiusOuter, angle)
            // currentDotIndex stays between 0 and 12, so adding the count keeps the value
            // non-negative and the index stays within 0 to 11. Example with index 3.4: tick 4
            // gives 0.6, truncated to 0, alpha 1; tick 5 gives 1.6, alpha 11/12; tick 3 gives
            // 11.6, alpha 1/12. The brightest tick is the one just ahead of the index.
            val distance = ((i - currentDotIndex) + SPINNER_INDICATORS_COUNT) % SPINNER_INDICATORS_COUNT
            val alpha = dotAlphas[distance.toInt()]
            drawLine(
                color = color.copy(alpha = alpha),
                start = start,
                end = end,
                strokeWidth = TICK_STROKE_WIDTH_PX,
                cap = StrokeCap.Round
            )
        }
    }
}

/**
 * Each recomposition picks the leading slot from isLoading and the trailing slot from value. The
 * chain applies shadow, then the surface background, then inner padding, so the padding is filled
 * with the surface color.
 */
@Composable
internal fun SearchBarImpl(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    onVoiceInputClick: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onClear: () -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
) {
    val loading by rememberUpdatedState(isLoading)

    val rowModifier = modifier
        .height(SearchBarDefaults.searchBarHeight)
        .fillMaxWidth()
        .shadow(ShadowStyle.Small)
        .background(AtlasTheme.colors.surface)
        .padding(AtlasTheme.spacing.medium)

    val rowArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium)

    Row(
        modifier = rowModifier,
        horizontalArrangement = rowArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spinner and the search icon are both iconSize, so swapping them does not shift the
        // text field.
        if (loading) LoadingSpinner() else SearchIcon()
        SearchBarTextField(
            value = value,
            placeholder = placeholder,
            onValueChange = onValueChange,
            modifier = Modifier.weight(1f),
            onFocusChange = onFocusChange
        )
        // This choice depends only on value, so after a clear the microphone returns once the
        // caller passes back an empty value.
        if (value.isNotEmpty()) ClearIcon(onClear, onValueChange) else VoiceInputIcon(onVoiceInputClick)
    }
}

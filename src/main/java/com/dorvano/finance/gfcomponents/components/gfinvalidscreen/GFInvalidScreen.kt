/*
 * Shows a centered empty-state block inside a parent column: an image or a blank gap, then an
 * optional title, a plain subtitle and a styled subtitle. The keyboard state drives two remembered
 * values, the vertical arrangement and the top padding, which are updated one frame after each
 * keyboard change. An outer column takes the remaining height, scrolls and applies those values.
 * An inner column holds all the content and is positioned as a single unit.
 */
package com.dorvano.finance.gfcomponents.components.gfinvalidscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.base.KeyboardState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.animatePlacement
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn

import kotlinx.coroutines.android.awaitFrame

/**
 * Needs a ColumnScope receiver because the outer column uses weight, which only a parent Column
 * provides.
 */
@Composable
fun ColumnScope.GFInvalidScreen(
    data: GFInvalidDataModel,
    keyboardState: KeyboardState
) {
    // Remembered so the scroll position survives recompositions caused by the arrangement and
    // padding changes.
    val scrollState = rememberScrollState()

    // Starts at Top with zero padding, the same layout as the Closed case, so the first frame
    // matches a closed keyboard; the cast widens the state type so Center can be assigned later.
    var verticalArrangementState by remember {
        mutableStateOf(Arrangement.Top as Arrangement.Vertical)
    }

    var paddingValuesState by remember {
        mutableStateOf(PaddingValues(top = Spacing.spacing0))
    }

    // After the next frame, move the content to the center while the keyboard is open
    LaunchedEffect(key1 = keyboardState) {
        // Keyed on keyboardState, so each change cancels any pending run and starts again; every
        // state other than Closed is treated as open.
        awaitFrame()
        if (keyboardState == KeyboardState.Closed) {
            verticalArrangementState = Arrangement.Top
            paddingValuesState = PaddingValues(top = Spacing.spacing0)
        } else {
            verticalArrangementState = Arrangement.Center
            paddingValuesState = PaddingValues(top = Spacing.spacing64)
        }
    }
    // The weight takes the height the parent has left, and verticalScroll keeps content reachable
    // when it is taller than that; padding comes after the scroll, so it sits inside the scrolled
    // content.
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(scrollState)
            .padding(paddingValues = paddingValuesState),
        verticalArrangement = verticalArrangementState,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Groups every element so a change in the outer arrangement or padding moves them together
        // through animatePlacement.
        Column(
            modifier = Modifier.animatePlacement(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (data.showImage) {
                GFImage(
                    modifier = Modifier.padding(top = Spacing.spacing48),
                    wrapper = "statics/moneytransfer/search/search_icon_3x.png".normalizeImageCdn(),
                )
            } else {
                // Reserves a fixed gap where the image would be, so text does not rise to the top
                // when there is no image.
                Spacer(modifier = Modifier.padding(top = Spacing.spacing72))
            }

            // A null title, or a null result from asString, skips the Text entirely, so no empty
            // line or top padding is left behind.
            val title = data.title?.asString()
            if (title != null) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing16),
                    text = title,
                    style = typography.title.withSemiBold()
                        .copy(
                            color = GFComposeColor.textPrimary
                        ),
                    textAlign = TextAlign.Start,
                )
            }
            val subTitle = data.subTitle?.asString()
            if (subTitle != null) {
                // The gap checks data.title, not the resolved string: 16 when there is no title, 8
                // when it sits under one.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16)
                        .padding(
                            top = if (data.title == null) Spacing.spacing16 else Spacing.spacing8
                        ),
                    text = subTitle,
                    style = typography.body.copy(
                        color = GFComposeColor.textSecondary
                    ),
                    textAlign = TextAlign.Start,
                )
            }
            // Checked separately from subTitle, so when both are set they appear stacked with the
            // same spacing rules.
            val annotated = data.annotatedSubTitle
            if (annotated != null) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16)
                        .padding(
                            top = if (data.title == null) Spacing.spacing16 else Spacing.spacing8
                        ),
                    text = annotated,
                    style = typography.body.copy(
                        color = GFComposeColor.textSecondary
                    ),
                    textAlign = TextAlign.Start,
                )
            }
        }
    }

}

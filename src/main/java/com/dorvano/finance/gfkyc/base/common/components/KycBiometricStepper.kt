/*
 * Shows an ordered list of step labels in a scrolling column, each step numbered from 1.
 * KycBiometricStepper creates a centered LazyColumn and passes its scope to addSteps. addSteps
 * adds one StepItem and one spacer for each text. StepItem draws the step number inside a filled
 * circle, with the label beside it.
 */
package com.dorvano.finance.gfkyc.base.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun KycBiometricStepper(
    modifier: Modifier = Modifier,
    steps: ImmutableList<TextWrapper>
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = Spacing.spacing16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // addSteps needs the LazyListScope, so it must be called inside this content lambda; an
        // empty list adds no items and leaves only the vertical padding.
        addSteps(steps, this)
    }
}

internal fun addSteps(
    list: ImmutableList<TextWrapper>,
    lazyListScope: LazyListScope
) {
    lazyListScope.itemsIndexed(
        items = list
    ) { index, item ->
        StepItem(index = index + 1, item)
        // The Spacer has no size of its own, so the gap comes only from spacing16 of padding on
        // every side; it also follows the last step.
        Spacer(
            modifier = Modifier
                .padding(Spacing.spacing16)
        )
    }
}

@Composable
internal fun StepItem(index: Int, wrapper: TextWrapper) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed spacing24 circular badge whose centered content is the step number.
        Box(
            modifier = Modifier
                .size(Spacing.spacing24)
                .clip(CircleShape)
                .background(GFComposeColor.stepBackground),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = index.toString(),
                style = typography.caption.withSemiBold().copy(
                    color = GFComposeColor.stepNumberText
                )
            )
        }

        // The label's start padding separates it from the badge.
        Text(
            text = wrapper.asString(),
            modifier = Modifier.padding(start = Spacing.spacing16),
            style = typography.body.copy(color = GFComposeColor.stepLabelText)
        )
    }
}

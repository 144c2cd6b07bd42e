/*
 * Draws a loading placeholder for an installments card as a centered column of translucent rounded
 * blocks: a short bar on top, a wide bar, two item rows and a tall bottom bar. Each block is a
 * Spacer with no content, drawn only through clip, alpha and background in that order. Every
 * composable takes its own alpha defaulting to getAlphaForShimmer(), and callers here pass none,
 * so each block evaluates that default separately.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

/**
 * Only the divider uses this alpha. The child shimmers below are given none, so each one gets its
 * own default from getAlphaForShimmer.
 */
@Composable
fun GFCardsInstallmentsShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer(),
) {
    Column(
        modifier = modifier.padding(horizontal = Spacing.spacing18),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(Spacing.spacing8))
        // The Divider's thickness and color come from its parameters, while the width modifier
        // keeps it a short bar; explicit align repeats the column's center alignment.
        Divider(
            modifier = Modifier
                .width(Spacing.spacing48)
                .align(Alignment.CenterHorizontally)
                .alpha(alpha),
            color = GFComposeColor.transparent20,
            thickness = Spacing.spacing4
        )
        Spacer(modifier = Modifier.height(Spacing.spacing24))
        InstallmentBasicShimmer(modifier = Modifier.width(Spacing.spacing140))
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        InstallmentItemShimmer()
        Spacer(modifier = Modifier.height(Spacing.spacing24))
        InstallmentItemShimmer()
        Spacer(modifier = Modifier.height(Spacing.spacing28))
        // The caller's height comes before the built-in height(spacing24) in the chain, so the
        // outer 48 constraint wins and this bar is 48 tall, not 24.
        InstallmentBasicShimmer(
            modifier = Modifier
                .height(Spacing.spacing48)
                .width(Spacing.spacing344)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing32))
    }
}

@Composable
fun InstallmentBasicShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer(),
) {
    // Clip comes before background so the fill is cut to the rounded shape; without it the corners
    // would be square.
    Spacer(
        modifier = modifier
            .height(Spacing.spacing24)
            .clip(RoundedCornerShape(Spacing.spacing8))
            .alpha(alpha)
            .background(
                color = GFComposeColor.transparent20
            )
    )
}

@Composable
fun InstallmentItemShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer(),
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 18 corner radius is more than half of the 20 side, so the corners are clamped and
        // the block draws as a circle.
        Spacer(
            modifier = Modifier
                .size(Spacing.spacing20)
                .clip(RoundedCornerShape(Spacing.spacing18))
                .alpha(alpha)
                .background(
                    color = GFComposeColor.transparent20
                )
        )
        Spacer(modifier = Modifier.width(Spacing.spacing15))
        Spacer(
            modifier = Modifier
                .size(Spacing.spacing48)
                .clip(RoundedCornerShape(Spacing.spacing8))
                .alpha(alpha)
                .background(
                    color = GFComposeColor.transparent20
                )
        )
        Spacer(modifier = Modifier.width(Spacing.spacing12))
        InstallmentBasicShimmer(modifier = Modifier.width(Spacing.spacing140))
        // The weighted spacer takes all leftover width of the fillMaxWidth row, pushing the last
        // bar to the end.
        Spacer(modifier = Modifier.weight(1f))
        InstallmentBasicShimmer(modifier = Modifier.width(Spacing.spacing76))
    }
}

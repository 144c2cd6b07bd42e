/*
 * Draws two error placeholders for the main dashboard: one for the campaigns section and one for
 * the FX list. Each view stacks a loading skeleton behind a centred row. The row holds a localised
 * failure message and a tinted retry icon, and taps on the icon go to the caller's onRetryClicked.
 * The two views differ only in which skeleton they draw underneath and how it is sized. The
 * message key, styling and icon are the same in both.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.campaignsSkeleton
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.fxSkeleton

/**
 * Error state for the campaigns section. It keeps no state of its own and only calls
 * onRetryClicked, so the caller decides what retrying means.
 */
@Composable
fun MainDashboardCampaignsErrorView(
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit
) {
    Box(
        modifier = modifier,
    ) {
        // The skeleton is drawn first so it sits beneath the row. It fills the offered width, so
        // the Box takes that full width and the centred row lands in its middle.
        campaignsSkeleton(Modifier.fillMaxWidth(), 1f)

        // Horizontal padding keeps the message and icon away from the Box edges while they are
        // centred over the skeleton.
        Row(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringLocalise(LOCALIZE_FAIL_TO_LOAD),
                modifier = Modifier,
                style = typography.body2.withSemiBold()
                    .copy(color = GFComposeColor.errorTextColor)
            )

            // Modifier order matters here. The start padding spaces the icon from the text. Clip
            // comes before background so the error fill follows the rounded shape. The inner
            // padding comes after the background so the drawable sits inset within the coloured
            // area.
            GFImage(
                modifier = Modifier
                    .padding(start = Spacing.spacing16)
                    .size(Spacing.spacing28)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .background(GFComposeColor.errorBackground)
                    .padding(Spacing.spacing4)
                    .safeClickable { onRetryClicked() },
                wrapper = R.drawable.gf_ic_retry_fx.toImageRes(),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(GFComposeColor.errorIconTint)
            )
        }
    }
}

/**
 * Same layout and retry behaviour as the campaigns error view, but drawn over the FX list
 * skeleton.
 */
@Composable
fun MainDashboardFxListErrorView(
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit
) {
    Box(
        modifier = modifier,
    ) {
        // Unlike the campaigns view, this skeleton gets a plain Modifier with no width fill, so
        // the Box's width follows whatever width the skeleton itself takes.
        fxSkeleton(Modifier, 1f)

        Row(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringLocalise(LOCALIZE_FAIL_TO_LOAD),
                modifier = Modifier,
                style = typography.body2.withSemiBold()
                    .copy(color = GFComposeColor.errorTextColor)
            )

            GFImage(
                modifier = Modifier
                    .padding(start = Spacing.spacing16)
                    .size(Spacing.spacing28)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .background(GFComposeColor.errorBackground)
                    .padding(Spacing.spacing4)
                    .safeClickable { onRetryClicked() },
                wrapper = R.drawable.gf_ic_retry_fx.toImageRes(),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(GFComposeColor.errorIconTint)
            )
        }
    }
}

// region Preview

@Preview(showBackground = true)
@Composable
fun PreviewMainDashboardCampaignsErrorView() {
    // The retry lambda is empty, so the preview shows the icon but tapping it does nothing.
    MainDashboardCampaignsErrorView(
        modifier = Modifier,
        onRetryClicked = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewMainDashboardFxListErrorView() {
    MainDashboardFxListErrorView(
        modifier = Modifier,
        onRetryClicked = {}
    )
}

// endregion Preview

private const val LOCALIZE_FAIL_TO_LOAD = "GF_GENERAL_FAIL_TO_LOAD"

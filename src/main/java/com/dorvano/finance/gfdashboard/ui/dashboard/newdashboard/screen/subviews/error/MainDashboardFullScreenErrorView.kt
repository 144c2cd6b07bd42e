/*
 * Renders a full-screen failure state for the dashboard. A Box stacks a column of skeleton
 * placeholders for products, shortcuts, campaigns and FX, then declares a row after it with a
 * localised failure message and a rounded retry button. Because Box draws later children on top,
 * the row sits over the skeletons, centred by its own alignment rather than the box's top-start
 * default. Apart from the modifier, the only input is onRetryClicked, which the button forwards to
 * the caller, and no state is held here.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.campaignsSkeleton
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.fxSkeleton
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.productsSkeleton
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.shortcutsSkeleton

@Composable
fun MainDashboardFullScreenErrorView(
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Skeleton placeholders drawn behind the centered retry prompt
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Products are drawn edge to edge with an empty Modifier, while shortcuts and FX get
            // horizontal padding and campaigns uses its own default; each block is followed by the
            // same fixed gap.
            productsSkeleton(modifier = Modifier)
            Spacer(modifier = Modifier.height(Spacing.spacing16))

            shortcutsSkeleton(modifier = Modifier.padding(horizontal = Spacing.spacing16))
            Spacer(modifier = Modifier.height(Spacing.spacing16))

            campaignsSkeleton()
            Spacer(modifier = Modifier.height(Spacing.spacing16))

            fxSkeleton(modifier = Modifier.padding(horizontal = Spacing.spacing16))
            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }

        // align(Alignment.Center) overrides the box's TopStart content alignment for this child
        // only, and the horizontal padding keeps the text and button off the screen edges when the
        // message is wide.
        Row(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringLocalise("GF_GENERAL_FAIL_TO_LOAD"),
                modifier = Modifier,
                style = typography.asBold.withSemiBold().copy(GFComposeColor.textColor)
            )

            // Start padding comes before size, clip and background, so it stays a transparent gap
            // beside the text. The inner padding that follows insets the tinted retry icon within
            // the clipped, filled background.
            GFImage(
                modifier = Modifier
                    .padding(
                        start = Spacing.spacing16
                    )
                    .size(Spacing.spacing28)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .background(GFComposeColor.buttonBackgroundColor)
                    .padding(Spacing.spacing4)
                    .safeClickable {
                        onRetryClicked.invoke()
                    },
                wrapper = R.drawable.gf_ic_retry_fx.toImageRes(),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(GFComposeColor.iconTintColor)
            )
        }
    }
}

/*
 * Shows the dashboard's failure state: a dashboard-type shimmer sits behind, and a centered row
 * with the localized fail-to-load text and a tinted retry icon is drawn over it. Tapping the icon
 * calls onRetryClicked. The view holds no state of its own, so what a retry does is left entirely
 * to the caller.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun GetirMoneyDashboardErrorView(
    onRetryClicked: () -> Unit
){
    // Box draws its children in order, so the shimmer is painted first and the row that follows
    // lies on top of it.
    Box {
        GFShimmerView(
            list = listOf(ShimmerType.GETIR_MONEY_DASHBOARD))

        // align(Alignment.Center) comes from the Box scope and centers the row within the space
        // the shimmer gives the Box.
        Row(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringLocalise(id = "GF_GENERAL_FAIL_TO_LOAD"),
                modifier = Modifier,
                style = typography.body1.withSemiBold().copy(color = GFComposeColor.textColor)
            )

            // Modifier order matters here: the outer padding sits outside the clip, so the gap
            // stays unfilled. The size is then clipped with a corner radius of spacing24,
            // background fills the clipped shape, and the inner padding insets the icon. Because
            // safeClickable comes after that inner padding, the tap target is the inset area, not
            // the full spacing28 square.
            GFImage(
                modifier = Modifier
                    .padding(start = Spacing.spacing16)
                    .size(Spacing.spacing28)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .background(GFComposeColor.backgroundColor)
                    .padding(Spacing.spacing4)
                    .safeClickable { onRetryClicked() },
                wrapper = R.drawable.gf_ic_retry_fx.toImageRes(),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(GFComposeColor.tintColor)
            )
        }

    }
}

/**
 * Preview passes a no-op retry lambda, so tapping does nothing there.
 */
@Composable
@Preview(showBackground = true)
fun GetirMoneyDashboardErrorViewPreview() {

    GetirMoneyDashboardErrorView { }

}

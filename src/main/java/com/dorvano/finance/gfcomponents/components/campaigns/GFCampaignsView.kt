/*
 * Shows a horizontally swipeable strip of campaign banner images, with a dot indicator beneath it
 * when there is more than one campaign. The pager reads its page count from a lambda, and each
 * page finds its campaign by index. Tapping a banner hands that campaign to the caller's callback.
 * A preview feeds in three placeholder campaigns that use a mock drawable.
 */
package com.dorvano.finance.gfcomponents.components.campaigns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfwormpageindicator.DotPagerIndicator
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * An empty list gives a pager with zero pages and no indicator, so nothing visible but the empty
 * column.
 */
@Composable
fun GFCampaignsView(
    campaignsList: List<DashboardCampaignsItemViewData>,
    onCampaignClick: (campaign: DashboardCampaignsItemViewData) -> Unit
) {

    // Read on every recomposition and used only to decide whether the indicator appears.
    val count = campaignsList.count()

    // The page count lambda is remembered once for the first composition
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = remember { { campaignsList.size } }
    )

    // Stacks the pager above the indicator, both centred horizontally.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The horizontal content padding of spacing16 on each side insets every page, and spacing8
        // separates neighbouring pages.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .background(GFComposeColor.campaignsBackground)
                .fillMaxWidth()
                .wrapContentSize(),
            contentPadding = PaddingValues(horizontal = Spacing.spacing16),
            pageSpacing = Spacing.spacing8,
        ) { index ->
            val campaignImage = campaignsList.getOrNull(index)
            // getOrNull yields null for an index past the list's end, so that page draws nothing
            // instead of throwing. The banner height follows from the width by the 3.57 ratio: a
            // 357-unit-wide page is 100 units tall before the bottom padding.
            campaignImage?.let { imageDetail ->
                GFImage(
                    modifier = Modifier.fillMaxSize()
                        .aspectRatio(3.57f)
                        .padding(bottom = Spacing.spacing8)
                        .clip(RoundedCornerShape(Spacing.spacing12))
                        .onSafeClick {
                            // The campaign captured for this page is passed back, not one looked
                            // up again from the pager's current page.
                            onCampaignClick(imageDetail)
                        },
                    wrapper = imageDetail.image,
                    contentScale = ContentScale.FillBounds,
                )
            }

        }
        // A single campaign has nothing to page through, so the dots are shown only for two or
        // more.
        if (count > 1) {
            DotPagerIndicator(
                pagerState = pagerState
            )
        }

    }

}

@Preview(showBackground = true)
@Composable
fun PreviewGFCampaignsView() {
    // Three identical items, each setting only the image argument and leaving every other field
    // null.
    val campaignsList = listOf(
        DashboardCampaignsItemViewData(
            null,
            ImageWrapper.Image.Res(
                R.drawable.gf_ic_campaigns_mock
            ),
            null, null, null, null, null, null, null, null
        ),
        DashboardCampaignsItemViewData(
            null,
            ImageWrapper.Image.Res(
                R.drawable.gf_ic_campaigns_mock
            ),
            null, null, null, null, null, null, null, null
        ),
        DashboardCampaignsItemViewData(
            null,
            ImageWrapper.Image.Res(
                R.drawable.gf_ic_campaigns_mock
            ),
            null, null, null, null, null, null, null, null
        )
    )

    // The click callback does nothing in the preview.
    GFCampaignsView(
        campaignsList,
        onCampaignClick = {}
    )
}

/*
 * Renders a horizontal row of campaign offer images followed by action buttons, all sized from the
 * screen width and an aspect ratio chosen per window size. DashboardCampaignsView reports offers
 * that become visible, forwards clicks to optional callbacks, and keeps a saveable flag that a
 * button click sets and an offer click clears. A LaunchedEffect keyed on that flag waits until the
 * lifecycle is resumed, then animates the row back by an estimate of the content width.
 * CampaignsItemView draws image-style buttons as a bordered, clickable card with an icon and
 * underlined link text.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.campaigns

import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButtonType
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.ButtonUIStyle
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignDashboardButtonData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFAsyncImage
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.lazylist.CheckVisibleItemScrolled
import com.dorvano.finance.gfcomponents.components.lazylist.rememberPreFlingNestedScrollConnection
import com.dorvano.finance.gfcomponents.components.screensize.WindowSize
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable

import kotlinx.coroutines.android.awaitFrame

/**
 * Every callback is optional; when one is null the click still updates the scroll-back flag but
 * nothing else happens.
 */
@Composable
internal fun DashboardCampaignsView(
    modifier: Modifier = Modifier,
    viewData: DashboardCampaignsViewData,
    onItemClick: ((DashboardCampaignsItemViewData) -> Unit)? = null,
    onButtonClick: ((CampaignDashboardButtonData) -> Unit)? = null,
    onItemVisible: ((Int, DashboardCampaignsItemViewData) -> Unit)? = null,
) {
    val listState = rememberLazyListState()
    // Saved with rememberSaveable so it survives recreation; true means a button was clicked and
    // the row should scroll back when the screen resumes.
    var itemScrolledToEnd by rememberSaveable { mutableStateOf(false) }
    val owner = LocalLifecycleOwner.current
    // Reports only items that become visible, looking them up by index in offers; getOrNull drops
    // indices with no entry there, so no callback fires for them.
    CheckVisibleItemScrolled(
        listState = listState,
        onScrollState = { indexItem, isVisible ->
            viewData.dashboardData
                ?.takeIf { isVisible }
                ?.offers
                ?.getOrNull(indexItem)
                ?.let { onItemVisible?.invoke(indexItem, it) }
        }
    )
    val windowSize = getWindowSizeByWidth()
    // The ratio is width over height for each offer image, and it also turns the item width into
    // the button side below.
    val aspectRatio = when (windowSize) {
        WindowSize.Compact -> 2.6181817f
        WindowSize.Medium -> 2.6183207f
        WindowSize.Expanded -> 2.618421f
    }
    val density = LocalDensity.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    // For example, if spacing40 were 40dp, a 400dp screen would give 360dp offer images and, in
    // Compact, buttons of about 137.5dp (360 / 2.6181817).
    val itemWidthDp = screenWidthDp - Spacing.spacing40
    // Buttons are square, with a side equal to the offer image height, because height = width /
    // aspectRatio.
    val buttonWidthDp = (itemWidthDp / aspectRatio)
    // Each offer is counted as a full screen width, more than its item width, and spacing and
    // padding are ignored; the scroll cannot move past the first item, so an overestimate just
    // stops at the start.
    val scrollWidthPx = with(density) { screenWidthDp.toPx() }
    val buttonWidthPx = with(density) { buttonWidthDp.toPx() }
    // After a button click, scrolls the row back to its start once the screen is resumed.
    LaunchedEffect(itemScrolledToEnd) {
        // The block runs each time the lifecycle reaches RESUMED and is cancelled when it drops
        // below; the effect also restarts whenever the flag changes, so clearing it at the end
        // relaunches it into the early return.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (!itemScrolledToEnd) {
                return@repeatOnLifecycle
            }
            // Lets one frame pass after resuming before the scroll starts.
            awaitFrame()
            val offerCount = viewData.dashboardData?.offersValue?.size ?: 0
            val buttonCount = viewData.dashboardData?.buttonsValue?.size ?: 0
            // Example: 3 offers on a 400dp screen at density 2 give 3 × 800px = 2400px, plus 2
            // buttons of 275px = 550px, so 2950px is scrolled back.
            val scrollValue = (offerCount * scrollWidthPx) + (buttonCount * buttonWidthPx)
            // The negative distance moves toward the start over 1600 ms.
            listState.animateScrollBy(-scrollValue, animationSpec = tween(durationMillis = 1600))
            // Cleared only after the animation finishes; if leaving RESUMED cancels it midway, the
            // flag stays true and the scroll runs again on the next resume.
            itemScrolledToEnd = false
        }
    }
    LazyRow(
        modifier = modifier.nestedScroll(connection = rememberPreFlingNestedScrollConnection()),
        state = listState,
        contentPadding = PaddingValues(horizontal = Spacing.spacing16, vertical = 0.dp),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
    ) {
        // Offers render only when offersValue is non-null; an offer click clears the flag so
        // returning from it does not scroll the row back.
        viewData.dashboardData?.offersValue?.let { offers ->
            itemsIndexed(offers) { _, item ->
                GFAsyncImage(
                    modifier = Modifier
                        .width(itemWidthDp)
                        .aspectRatio(aspectRatio)
                        .clip(RoundedCornerShape(Spacing.spacing16))
                        .onSafeClick {
                            // Cleared before the callback runs, so navigation triggered by the
                            // callback finds no pending scroll-back.
                            itemScrolledToEnd = false
                            onItemClick?.invoke(item)
                        },
                    image = item.imageWrapper,
                    contentScale = ContentScale.Crop,
                )
            }
        }
        viewData.dashboardData?.buttonsValue?.let { buttons ->
            if (viewData.dashboardData?.offersValue.isNullOrEmpty().not()) {
                items(buttons.size) {
                    val item = buttons[it]
                    val size = Modifier.size(buttonWidthDp)
                    val style = item.style
                    // A missing style falls back to the image card, the same as IMAGE_BUTTON.
                    if (style == null || style == ButtonUIStyle.IMAGE_BUTTON) {
                        CampaignsItemView(modifier = size, data = item) {
                            // Set before the callback so the scroll-back is pending when the
                            // screen resumes afterwards.
                            itemScrolledToEnd = true
                            onButtonClick?.invoke(item)
                        }
                    } else {
                        GFDefaultButton(
                            modifier = size,
                            type = when (style) {
                                // Any other style that reaches this branch maps to PRIMARY.
                                ButtonUIStyle.TEXT -> GFDefaultButtonType.SECONDARY
                                ButtonUIStyle.UNDERLINETEXT -> GFDefaultButtonType.TERTIARY
                                else -> GFDefaultButtonType.PRIMARY
                            },
                            text = item.textWrapper,
                            imageWrapper = item.cdnImage,
                            onClick = {
                                itemScrolledToEnd = true
                                onButtonClick?.invoke(item)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Image-style button card: the clip and the border use the same 16 spacing radius, so the border
 * follows the clipped corners.
 */
@Composable
private fun CampaignsItemView(
    modifier: Modifier = Modifier,
    data: CampaignDashboardButtonData,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clip(shape = RoundedCornerShape(Spacing.spacing16))
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.borderColor,
                shape = RoundedCornerShape(corner = CornerSize(Spacing.spacing16)),
            )
            .safeClickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon is a fixed 32 spacing square above the text.
            GFImage(
                modifier = Modifier.size(Spacing.spacing32),
                wrapper = data.cdnImage,
            )
            // A null textWrapper shows as an empty string rather than failing.
            Text(
                modifier = Modifier.padding(top = Spacing.spacing12),
                text = data.textWrapper?.asString().orEmpty(),
                style = typography.bodyText.asBold().withOpenSansFont()
                    .copy(color = GFComposeColor.linkColor, textDecoration = TextDecoration.Underline),
            )
        }
    }
}

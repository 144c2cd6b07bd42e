/*
 * Shows a horizontally paged strip of banner images with optional auto-advance and a page counter,
 * and turns a tap on the current banner into a deeplink action. MiniBanner owns the pager state
 * and one interaction source, and renders each page through renderBannerItem. renderBannerItem
 * animates the aspect ratio of the current page and sends clicks to handleBannerClick.
 * handleBannerClick stamps the item id and a banner source onto the action and passes it up, where
 * MiniBanner forwards it and then reports a BannerClicked analytics event. The auto-scroll loop
 * and the counter both read pagerState.currentPage, so they follow manual swipes too.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose.miniBanner

import androidx.compose.animation.core.EasingKt
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Scale
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.feature.minibanner.MiniBannerAnalyticsEvent
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonlibrary.extensions.isPresent
import kotlinx.coroutines.delay

/**
 * Draws one banner page whose height comes from its width through an animated aspect ratio, with
 * an image, an optional captioned scrim and a click that is only active on the current page.
 */
@Composable
fun renderBannerItem(
    item: MiniBannerItem,
    isExpanded: Boolean,
    onBannerClick: (DeeplinkActionBO) -> Unit,
    source: MutableInteractionSource,
    modifier: Modifier = Modifier,
) {
    // Aspect ratio is width over height, so the lower expanded value makes the current page
    // taller: at 360dp width, 360/3.6 gives 100dp expanded against 360/4 = 90dp collapsed,
    // animated over 200 ms.
    val scale = animateFloatAsState(
        targetValue = if (isExpanded) 3.6f else 4f,
        animationSpec = tween(200, easing = EasingKt.f()),
        label = "heightAnim"
    )

    // Read here only to decide whether clicks are enabled; handleBannerClick reads the action
    // again when the tap happens.
    val action = item.fetchAction()

    // Clicks are disabled for action types 0 and 1
    val enabled = isExpanded && action?.type != 0 && action?.type != 1

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(scale.value)
            .clip(RoundedCornerShape(AtlasTheme.spacing.itemCorner))
            .clickable(
                interactionSource = source,
                indication = null,
                enabled = enabled
            ) {
                // When the action is null the enabled check still passes on the current page, but
                // handleBannerClick then does nothing.
                handleBannerClick(item, onBannerClick)
            },
        contentAlignment = Alignment.TopStart
    ) {

        // FillBounds stretches the image to the box's current animated ratio, so it follows the
        // 3.6/4 change rather than keeping the image's own proportions.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.imageUrl)
                .crossfade(true)
                .scale(Scale.FILL)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.fillMaxSize(),
        )

        // The gradient and caption are only composed when the title passes isPresent; the
        // empty-string fallback below only satisfies the nullable type.
        if (item.fetchTitleText().isPresent()) {
            // Background scrim
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.6f)
                            )
                        )
                    )
                    .padding(AtlasTheme.spacing.captionPadding),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = item.fetchTitleText() ?: "",
                    color = AtlasTheme.colors.N0,
                    style = AtlasTheme.typography.caption,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

}

/**
 * Sets fields on the action object returned by fetchAction before handing it to the callback, so
 * the receiver sees bannerId and the banner source already filled in.
 */
private fun handleBannerClick(item: MiniBannerItem, onBannerClick: (DeeplinkActionBO) -> Unit) {
    // A null action means the tap produces no callback and no analytics event.
    item.fetchAction()?.also { action ->
        action.data?.bannerId = item.id

        // A fresh source object is built on every tap, so each action gets its own source holding
        // this item's id.
        val source = DeeplinkActionSource()
        source.sourceId = item.id
        source.sourceName = "banner"
        source.analyticsSourceName = "Banner"
        action.source = source

        onBannerClick(action)
    }
}

/**
 * Lays out the pager at a fixed 100dp height and adds the page counter when there are several
 * banners. It also runs the auto-advance loop and wraps each item's click with analytics
 * reporting.
 */
@Composable
fun MiniBanner(
    banners: List<MiniBannerItem>,
    onBannerClick: (DeeplinkActionBO) -> Unit,
    onBannerEvent: (MiniBannerAnalyticsEvent) -> Unit,
    modifier: Modifier = Modifier,
    autoScroll: Boolean = true,
    autoScrollIntervalMillis: Long = 3000L,
    source: SegmentSource,
) {

    // An empty list renders nothing and returns before any state is remembered.
    if (banners.isEmpty()) return

    val pagerState = rememberPagerState(pageCount =  { banners.size })

    // One interaction source is shared by every page, so all pages report their presses to the
    // same source.
    val interactionSource = remember { MutableInteractionSource() }

    // A single banner takes the full screen width; with several, each page is 88% wide so the
    // neighbour peeks in, for example 400dp gives 352dp pages.
    val pageSize = if (banners.size == 1)  PageSize.Fixed(
        LocalConfiguration.current.screenWidthDp.dp
    ) else PageSize.Fixed(
        (LocalConfiguration.current.screenWidthDp * 0.88f).dp
    )
    // Only a single banner gets rounded corners on the outer box; with several banners, each item
    // is clipped by its own itemCorner shape instead.
    val itemShape = RoundedCornerShape(if (banners.size == 1) AtlasTheme.radius.singleBanner else 0.dp)

    // Padding follows the current page: with three banners, pages 0 and 2 get no padding, while
    // page 1 gets 14dp at the start and pagerEdge at the end.
    val contenPadding = if (pagerState.currentPage ==0 || pagerState.currentPage == banners.lastIndex)
        PaddingValues(0.dp)
    else PaddingValues(
        start = 14.dp,
        end =  AtlasTheme.spacing.pagerEdge,
    )

    // Keyed on autoScroll alone, so turning it off cancels the loop and turning it back on
    // restarts it with a fresh initial delay.
    LaunchedEffect(autoScroll) {
        if (!autoScroll || banners.isEmpty()) return@LaunchedEffect
        // The first advance waits one full interval, so the opening page is shown for that long
        // before it moves.
        delay(autoScrollIntervalMillis)
        while (true) {
            // Steps forward and wraps from the last page to the first: with three banners the
            // order is 0, 1, 2, 0.
            val nextPage = if (pagerState.currentPage < banners.lastIndex) {
                pagerState.currentPage + 1
            } else {
                0
            }
            // animateScrollToPage suspends until the scroll ends, so each interval starts counting
            // after the animation finishes.
            pagerState.animateScrollToPage(nextPage)
            delay(autoScrollIntervalMillis)
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .clip(itemShape),
        contentAlignment = Alignment.Center
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = contenPadding,
            pageSize = pageSize,
            pageSpacing = AtlasTheme.spacing.pageGap,
            verticalAlignment = Alignment.CenterVertically
        ) { page ->
            val item = banners[page]
            // isExpanded is true only for the settled current page, which ties the taller ratio
            // and click enabling to the page the counter shows.
            renderBannerItem(
                item = item,
                isExpanded = page == pagerState.currentPage,
                onBannerClick = {
                    onBannerClick(it)

                    onBannerEvent(
                        MiniBannerAnalyticsEvent.BannerClicked(
                            deeplinkActionBO = it,
                            bannerIndex = page,
                            bannerPhotoLink = item.imageUrl,
                            campaignThemeId = item.campaignName,
                            type = item.type,
                            priority = item.priority,
                            wareHouseId = item.warehouseId,
                            cityId = item.cityId,
                            countryCode = item.countryCode,
                            adId = item.fetchAdId(),
                            adType = item.fetchAdType(),
                            sectionId = item.sectionId,
                            deeplinkPageId = item.adPlacement?.pageId,
                            pageId = item.pageId,
                            source = source,
                            subcategoryId = item.subCategoryId,
                            categoryId = item.categoryId,
                            promoId = item.promoId,
                            promoIdList = item.promoIdList
                        )
                    )
                },
                source = interactionSource,
                modifier = Modifier.padding(horizontal = AtlasTheme.spacing.itemHorizontal)
            )
        }

        // The counter is hidden for a single banner.
        if (banners.size > 1) {
            val dotsRadius = AtlasTheme.spacing.counterInset
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = AtlasTheme.spacing.itemHorizontal, end = dotsRadius)
                    .background(
                        color = Color.Black.copy(alpha = 0.6f),
                        shape = RoundedCornerShape(AtlasTheme.spacing.counterInset)
                    )
                    .padding(
                        horizontal = AtlasTheme.spacing.itemCorner,
                        vertical = AtlasTheme.spacing.pageGap
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // currentPage is zero-based, so page 0 of three banners shows 1/3.
                Text(
                    text = "${pagerState.currentPage+1}/${banners.size}",
                    style = AtlasTheme.typography.counter,
                    textAlign = TextAlign.Center,
                    color = AtlasTheme.colors.N0
                )
            }
        }
    }
}

/*
 * Shows special-offer restaurants in a bottom sheet that lives inside a full-width dialog, and
 * reports every way of closing it through one callback. SpecialOffersBottomSheet opens the dialog
 * while the UI state asks for it. SpecialOffersContent slides the sheet up, lets the user drag it
 * down when the list is at its top, and decides on release whether to dismiss it.
 * addLazyColumnContent fills the list with a header, a pinned countdown, a section title with a
 * tooltip icon, one BodyItem card per restaurant, and a footer. The Animatable offset is shared by
 * the animations, the drag handler and the layout offset. Two MutableStates carry the icon's size
 * and window position from layout to the tooltip click. Every close path calls onDismiss(false)
 * except a tap on the countdown, which calls onDismiss(true).
 */
package com.dorvano.food.feature.specialoffers.ui

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.util.Enums
import com.dorvano.food.feature.promotion.ui.toMerchantCardCommonBadge
import com.dorvano.food.feature.promotion.ui.toMerchantTag
import com.dorvano.food.feature.promotion.util.TooltipData
import com.dorvano.food.feature.promotion.util.TooltipToUseWithCompose
import com.dorvano.food.feature.specialoffers.SpecialOffersScreenUIState
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.dto.TimerDTO
import com.dorvano.promotion.merchantList.DeliveryBadges
import com.dorvano.promotion.merchantList.LocationAndSponsoredView
import com.dorvano.promotion.merchantList.MerchantCardCommonBadge
import com.dorvano.promotion.merchantList.MerchantCardRateView
import com.dorvano.promotion.merchantList.MerchantCardUIModel
import com.dorvano.promotion.merchantList.MerchantImageFilterView
import com.dorvano.promotion.merchantList.MerchantTagsView
import com.dorvano.promotion.theme.PromoSpacing
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Renders one restaurant card, and a tap anywhere on it reports the item together with its list
 * position. Modifier order matters here: clickable comes first, so the tap area includes the outer
 * margins. The first padding sits before background, so those margins stay uncoloured. The second
 * padding insets the content inside the coloured area.
 */
@Composable
private fun BodyItem(bo: DashboardItemBO, index: Int, onRestaurantClick: (DashboardItemBO, Int) -> Unit) {

    // Installs a fresh PromoSpacing() as PromoSpacing.defaultSpacing for the shared merchant-list
    // composables drawn inside this card.
    CompositionLocalProvider(PromoSpacing.defaultSpacing provides PromoSpacing()) {

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    val model = bo
                    onRestaurantClick(model, index)
                }
                .padding(
                    start = AtlasTheme.spacing.medium,
                    end = AtlasTheme.spacing.medium,
                    bottom = AtlasTheme.spacing.small
                )
                .background(AtlasTheme.colors.surface)
                .padding(horizontal = AtlasTheme.spacing.small),
            shape = RoundedCornerShape(AtlasTheme.radius.medium),
            colors = CardDefaults.cardColors(containerColor = AtlasTheme.colors.cardBackground)
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The top row has a fixed large64Dp height, so the image and the text column must
                // fit within it.
                Row(
                    modifier = Modifier
                        .padding(AtlasTheme.spacing.small)
                        .height(PromoSpacing.SpacingValues.large64Dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    MerchantImageFilterView(
                        imageUrl = bo.imageURL
                    )
                    Column(
                        modifier = Modifier.padding(start = AtlasTheme.spacing.large),
                        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.xlarge)
                    ) {
                        // The badge is always built, even when bo.ratingBadge is null; in that
                        // case every field is null and MerchantCardRateView still receives it.
                        val rateBadge = MerchantCardCommonBadge(
                            leadingIcon = bo.ratingBadge?.leadingIcon,
                            text = bo.ratingBadge?.text,
                            subText = bo.ratingBadge?.subText,
                            trailingIcon = bo.ratingBadge?.trailingIcon
                        )
                        // delivery ends up null both when deliveryBadges is null and when the
                        // mapped list is empty, so the let at the DeliveryBadges call skips
                        // drawing in either case.
                        val delivery = bo.deliveryBadges?.map { it.toMerchantCardCommonBadge() }
                            ?.takeIf { it.isNotEmpty() }

                        // A null or blank name emits no Text, which leaves the rate view alone at
                        // the row start.
                        val title = bo.name?.takeIf { it.isNotBlank() }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            if (title != null) {
                                // weight(1f) gives the title all width the rate view leaves over,
                                // and a long name is cut to one ellipsized line instead of pushing
                                // the rating out.
                                Text(
                                    text = title,
                                    modifier = Modifier
                                        .weight(1f),

                                    color = AtlasTheme.colors.textPrimary,
                                    style = AtlasTheme.typography.bodyLarge,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }


                            MerchantCardRateView(
                                rate = rateBadge
                            )

                        }



                        // Only the sponsored text and the location badge's leading icon, text and
                        // subText are passed into the MerchantCardUIModel here.
                        LocationAndSponsoredView(
                            restaurantCard = MerchantCardUIModel(
                                sponsoredText = bo.sponsoredText,
                                locationBadge = MerchantCardCommonBadge(
                                    leadingIcon = bo.locationBadge.leadingIcon,
                                    text = bo.locationBadge.text,
                                    subText = bo.locationBadge.subText
                                )
                            ),
                        )

                        delivery?.let {
                            DeliveryBadges(items = it)
                        }
                    }
                }


                // When bo.tags is null, null is passed rather than an empty list.
                MerchantTagsView(tags = bo.tags?.map { it.toMerchantTag() })
            }
        }
    }

}

/**
 * Emits nothing while isOpenBottomSheet is false. usePlatformDefaultWidth = false lets the dialog
 * span the whole screen width, so the scrim and the sheet can fill it.
 */
@Composable
internal fun SpecialOffersBottomSheet(
    uiState: SpecialOffersScreenUIState,
    onDismiss: (openHalfSheet: Boolean) -> Unit,
    onRestaurantClick: (restaurant: DashboardItemBO, index: Int) -> Unit,
) {
    if (uiState.isOpenBottomSheet) {
        Dialog(
            onDismissRequest = { dismissSheet(onDismiss) },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            SpecialOffersContent(onDismiss, uiState, onRestaurantClick)
        }
    }
}

/**
 * Runs on the dialog's own dismiss request, such as the back button, and always reports false.
 */
private fun dismissSheet(onHideSheet: (openHalfSheet: Boolean) -> Unit) {
    onHideSheet(false)
}

/**
 * Draws the scrim and the sliding sheet, and owns the drag and fling logic. offsetY is the sheet's
 * downward shift in pixels: collapsedHead means fully pushed down, and 0 means fully shown.
 */
@Composable
internal fun SpecialOffersContent(
    onDismiss: (openHalfSheet: Boolean) -> Unit,
    uiState: SpecialOffersScreenUIState,
    onRestaurantClick: (restaurant: DashboardItemBO, index: Int) -> Unit
) {
    val data = uiState.specialOffersData
    val timer = data?.timer
    val remainingTime = uiState.remainingTime
    val restaurants = data?.restaurants
    val coroutineScope = rememberCoroutineScope()
    // The sheet is 85% of the screen height, and the same distance in pixels is its hidden offset.
    // For example, an 800dp screen gives a 680dp sheet; at density 2.75 that is 1870px.
    val collapsedHeadDp = (LocalConfiguration.current.screenHeightDp.dp * 0.85f)
    val collapsedHead = with(LocalDensity.current) { collapsedHeadDp.toPx() }

    // The Animatable starts at the hidden offset so the entry animation can begin off-screen.
    val offsetY = remember { Animatable(collapsedHead) }
    // These hold the tooltip icon's size and window position. The icon's layout callback writes
    // them, and its click handler reads them.
    val sectionInformationIconSize = remember { mutableStateOf(IntSize.Zero) }
    val sectionInformationIconPosition = remember { mutableStateOf(Offset.Zero) }
    val view = LocalView.current

    // Keyed on Unit, so the slide-up runs once when the content enters, taking 300ms from
    // collapsedHead to 0.
    LaunchedEffect(Unit) {
        offsetY.animateTo(0f, animationSpec = tween(300))
    }
    val lazyListState = rememberLazyListState()
    // This is the dismiss cut-off for a fling: with 1870px, a release below 935px closes the
    // sheet.
    val halfThreshold = collapsedHead / 2

    val connection = remember {
        object : NestedScrollConnection {
            /**
             * The sheet only moves while the list shows its first item with zero scroll offset.
             * The new offset is clamped to [0, collapsedHead]. If it changed, the whole delta is
             * consumed so the list does not scroll as well. For example, at offset 0 an upward
             * delta of -20 clamps back to 0, nothing is consumed, and the list scrolls. A downward
             * +30 moves the sheet to 30 and is consumed. snapTo is launched because onPreScroll
             * cannot suspend.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                val atListTop = lazyListState.firstVisibleItemIndex == 0 &&
                        lazyListState.firstVisibleItemScrollOffset == 0
                if (atListTop) {
                    val newOffset = (offsetY.value + delta).coerceIn(0f, collapsedHead)
                    if (newOffset != offsetY.value) {
                        coroutineScope.launch {
                            offsetY.snapTo(newOffset)
                        }
                        return Offset(0f, delta)
                    }
                }
                return Offset.Zero
            }

            /**
             * Decides from the offset at the moment the fling ends: past halfThreshold, for
             * example 1000 > 935, the sheet collapses in 100ms; otherwise it springs back open in
             * 300ms. Returning available claims all leftover velocity.
             */
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                val currentY = offsetY.value
                coroutineScope.launch {
                    if (currentY > halfThreshold) {
                        offsetY.animateTo(collapsedHead, animationSpec = tween(100))
                        // animateTo suspends, so the dismiss callback fires only after the
                        // collapse animation has finished.
                        onDismiss(false)
                    } else {
                        offsetY.animateTo(0f, animationSpec = tween(300))
                    }
                }
                return available
            }
        }
    }

    /// Root background
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AtlasTheme.colors.scrim.copy(alpha = 0.2f)),
        contentAlignment = Alignment.BottomCenter
    ) {

        // Tapping outside the sheet dismisses it
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { closeSheet(onDismiss) }
                .testTag("SheetBackground")
        )

        // Bottom sheet content (does not affect layout)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(collapsedHeadDp)
                .offset {
                    // offsetY is read inside the offset lambda, which runs during placement, so
                    // moving the sheet re-places it without recomposing its content.
                    calculateSheetOffset(offsetY, this)
                }
                .nestedScroll(connection)
                .clip(
                    RoundedCornerShape(
                        topStart = AtlasTheme.radius.large,
                        topEnd = AtlasTheme.radius.large
                    )
                )
                .background(AtlasTheme.colors.surface),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(
                        RoundedCornerShape(
                            topStart = AtlasTheme.radius.large,
                            topEnd = AtlasTheme.radius.large
                        )
                    )
                    .background(AtlasTheme.colors.surface),
                contentAlignment = Alignment.TopStart
            ) {
                // The same lazyListState is read by the nested scroll connection to tell whether
                // the list is at its top.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("RestaurantList"),
                    state = lazyListState,
                ) {
                    addLazyColumnContent(
                        list = restaurants,
                        specialOffersState = uiState,
                        timer = timer,
                        remainingTime = remainingTime,
                        onHideSheet = onDismiss,
                        view = view,
                        sectionInformationIconSize = sectionInformationIconSize,
                        sectionInformationIconPosition = sectionInformationIconPosition,
                        onRestaurantClicked = onRestaurantClick,
                        lazyListScope = this,
                    )
                }
            }
            // Down arrow button in the top end corner of the sheet
            DownArrowButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = AtlasTheme.spacing.huge,
                        end = AtlasTheme.spacing.huge
                    )
                    .testTag("DownArrowButton"),
                onClick = { hideSheet(onDismiss) }
            )
            // The drag-handle image is decorative, so it has no content description.
            Image(
                painter = painterResource(id = R.drawable.bg_drag),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = AtlasTheme.spacing.small)
                    .wrapContentSize()
            )
        }
    }
}

/**
 * Called when the scrim outside the sheet is tapped; it always reports false.
 */
private fun closeSheet(onHideSheet: (openHalfSheet: Boolean) -> Unit) {
    onHideSheet(false)
}

/**
 * offsetY already holds pixels, so the value is only rounded, never converted; for example 12.6
 * becomes a y of 13 and x stays 0.
 */
private fun calculateSheetOffset(
    offsetY: Animatable<Float, AnimationVector1D>,
    density: Density
): IntOffset {
    return with(density) {
        IntOffset(0, offsetY.value.roundToInt())
    }
}

/**
 * Adds list items in a fixed order: collapsed header, sticky countdown, section title row, one
 * card per restaurant, then a footer. stickyHeader needs the ExperimentalFoundationApi opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun addLazyColumnContent(
    list: List<DashboardItemBO>?,
    specialOffersState: SpecialOffersScreenUIState,
    timer: TimerDTO?,
    remainingTime: Long?,
    onHideSheet: (openHalfSheet: Boolean) -> Unit,
    view: View,
    sectionInformationIconSize: MutableState<IntSize>,
    sectionInformationIconPosition: MutableState<Offset>,
    onRestaurantClicked: (restaurant: DashboardItemBO, index: Int) -> Unit,
    lazyListScope: LazyListScope
) {

    lazyListScope.item {
        SpecialOfferCollapsedHeaderContent(uiState = specialOffersState)
    }

    // The countdown stays pinned at the top while the cards scroll beneath it. A tap on it goes
    // through expandTimer, the only path that reports true.
    lazyListScope.stickyHeader { ->
        countdownTimer(
            modifier = Modifier.testTag("TimerStickyHeader"),
            timer,
            remainingTime
        ) {
            expandTimer(onHideSheet)
        }
    }

    // The title row's icon records its own size and window position on every layout pass, so a
    // later tap anchors the tooltip to where the icon currently is.
    lazyListScope.item {
        Row(
            modifier = Modifier
                .padding(
                    start = AtlasTheme.spacing.large,
                    end = AtlasTheme.spacing.large,
                    bottom = AtlasTheme.spacing.large,
                    top = AtlasTheme.spacing.tiny
                ),
            horizontalArrangement = Arrangement.spacedBy(
                AtlasTheme.spacing.xlarge
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(com.dorvano.getirfood.R.string.restaurants),
                color = AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.titleMedium
                    .copy(
                        fontWeight = FontWeight.SemiBold
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            ////// Tooltip icon
            AsyncImage(
                modifier = Modifier
                    .size(14.dp)
                    .onGloballyPositioned { coordinates ->
                        updateLayoutCoordinates(
                            sectionInformationIconSize,
                            sectionInformationIconPosition,
                            coordinates
                        )
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Reads the most recently stored size and position at tap time, not at
                        // composition time.
                        showSectionTooltip(
                            specialOffersState,
                            view,
                            sectionInformationIconSize,
                            sectionInformationIconPosition
                        )
                    },
                model = specialOffersState.specialOffersData?.sectionInformation?.imageUrl,
                contentDescription = null
            )
        }
    }

    // A null restaurant list is treated as empty, which draws no cards; the header, countdown and
    // title still appear.
    val data = list ?: emptyList()

    // Each card's key is its item id, and LazyColumn requires keys to be unique, so two
    // restaurants with the same id would fail. Every card shares a null content type.
    lazyListScope.items(
        count = data.size,
        key = { index -> restaurantKey(index, data[index]) },
        contentType = { _ -> null }
    ) { index ->
        val item = data[index]
        BodyItem(
            bo = item,
            index = index,
            onRestaurantClick = onRestaurantClicked
        )

    }
    lazyListScope.item {
        if (rememberLazyListState().canScrollForward.not()) {
            Box(modifier = Modifier.height(AtlasTheme.spacing.massive64))
        } else {
            Box {}
        }

    }
}

/**
 * The index is ignored; the key is the item id alone.
 */
private fun restaurantKey(index: Int, item: DashboardItemBO): String {
    return item.id
}

private fun hideSheet(onHideSheet: (openHalfSheet: Boolean) -> Unit) {
    onHideSheet(false)
}

/**
 * Returns the size last stored by updateLayoutCoordinates, which is IntSize.Zero until the icon is
 * first laid out.
 */
private fun getSheetSize(state: MutableState<IntSize>): IntSize {
    return state.value
}

private fun setSheetSize(state: MutableState<IntSize>, size: IntSize) {
    state.value = size
}

/**
 * Returns the stored window position, which is Offset.Zero until the icon is first laid out.
 */
private fun getAnchorOffset(state: MutableState<Offset>): Offset {
    return state.value
}

private fun setAnchorOffset(state: MutableState<Offset>, offset: Offset) {
    state.value = offset
}

/**
 * Runs on every global positioning of the icon, including list scrolls, so both states follow the
 * icon.
 */
private fun updateLayoutCoordinates(
    sectionInformationIconSize: MutableState<IntSize>,
    sectionInformationIconPosition: MutableState<Offset>,
    coordinates: LayoutCoordinates
) {
    setSheetSize(sectionInformationIconSize, coordinates.size)
    setAnchorOffset(
        sectionInformationIconPosition,
        coordinates.positionInWindow()
    )
}

/**
 * Used by the countdown tap and reports true to the dismiss callback.
 */
private fun expandTimer(onHideSheet: (openHalfSheet: Boolean) -> Unit) {
    onHideSheet(true)
}

/**
 * The message falls back to an empty string when there is no section information. Size and
 * position are passed on as stored, which can be zero if the icon has not been laid out yet.
 */
private fun showSectionTooltip(
    specialOffersState: SpecialOffersScreenUIState,
    view: View,
    sectionInformationIconSize: MutableState<IntSize>,
    sectionInformationIconPosition: MutableState<Offset>
) {
    val tooltipBO = TooltipData(
        message = specialOffersState.specialOffersData?.sectionInformation?.title ?: "",
        size = getSheetSize(sectionInformationIconSize),
        position = getAnchorOffset(sectionInformationIconPosition)
    )
    showTooltip(tooltipBO, view)
}

/**
 * Builds a TooltipToUseWithCompose attached to the host view at the given size and position, with
 * BOTTOM gravity and the pointer aligned to START. It sets margins of 64 on the left and right,
 * then shows it right away.
 */
internal fun showTooltip(
    tooltipData: TooltipData,
    view: View
) {
    TooltipToUseWithCompose(
        view,
        tooltipData.size,
        tooltipData.position,
        tooltipData.message,
        true,
        TooltipToUseWithCompose.Gravity.BOTTOM,
        Enums.TooltipPointerHorizontalGravity.START
    )
        .setMargins(64, 0, 64, 0)
        .show()
}

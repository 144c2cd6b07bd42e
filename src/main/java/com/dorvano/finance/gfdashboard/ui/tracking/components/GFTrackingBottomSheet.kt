/*
 * Renders a delivery-tracking bottom sheet that the user drags between three heights: a collapsed
 * one showing the address strip and status panel, a middle one that adds a few courier-history
 * rows, and one at 80% of the screen. GFTrackingBottomSheet derives those heights from the content
 * and builds a single AnchoredDraggableState. It hands that state to DraggableInformationContent,
 * whose region is the only drag surface. The state's offset sets the whole sheet's height, and its
 * settled anchor tells CourierDeliveryHistoryView whether to allow scrolling or to reset to the
 * top. Button taps travel up as lambdas: the host's callback runs first, then any deep links go to
 * the UI state handler from the composition local.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.components

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.clickable
import com.dorvano.finance.gfcore.extensions.brandName
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingBottomSheetViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingCourierHistoryViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingCurrentDeliveryStatusViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingInfoContentViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingThirdPartyAddressViewData
import com.dorvano.finance.gfdashboard.domain.model.tracking.dashboardnew.TrackingThirdPartyButtonViewData
import com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew.TrackingDragAnchors

/**
 * Composes nothing when data is null. Otherwise the sheet's height always equals the drag state's
 * offset, so each anchor value below is a sheet height measured up from the bottom, not a position
 * from the top.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GFTrackingBottomSheet(
    modifier: Modifier = Modifier,
    data: TrackingBottomSheetViewData?,
    onClickCardActivationButton: () -> Unit,
    onClickAddressChangeButton: () -> Unit,
) {
    if (data != null) {
        // May be null; taps then still reach the host callbacks, but no deep link is performed.
        val navigatorHandler = LocalUIStateHandler.current
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        val density = LocalDensity.current
        // Fling decay for the drag state, remembered so the same spec is reused across
        // recompositions.
        val decayAnimationSpec = rememberSplineBasedDecay<Float>()
        // True when the content carries a card activation button. It selects the larger extra peek
        // height so the collapsed sheet leaves room for that button. It is keyed on the button
        // value, so it is recomputed when the button appears or disappears.
        val hasDeliveryInfoButton by remember(data.bottomSheetContent?.cardActivationButtonValue) {
            derivedStateOf { data.bottomSheetContent?.cardActivationButtonValue != null }
        }
        val buttonIconHeight = remember(hasDeliveryInfoButton) {
            if (hasDeliveryInfoButton) Spacing.spacing124 else Spacing.spacing56
        }
        // Collapsed height without the address strip: the base peek plus the room reserved for the
        // activation button, or the smaller fallback when there is none.
        val peekHeight = remember(buttonIconHeight) { Spacing.sheetPeekHeight + buttonIconHeight }
        val addressViewHeight = Spacing.addressViewHeight
        // Start anchor. The address strip sits above the status panel, so its fixed height is
        // added. BottomSheetAddressView is given the same addressViewHeight, which keeps this sum
        // matching what is actually drawn.
        val anchorStartDistance = remember(peekHeight) { peekHeight + addressViewHeight }
        val historyItemHeight = Spacing.spacing124
        // Shows at most two or three history rows in the middle state, fewer when the list is short
        val historyListHeight = remember(data.bottomSheetContent?.courierHistoryList?.size) {
            // Example: five entries with a button give 2 × spacing124, and five without a button
            // give 3 × spacing124. Two entries give 2 × spacing124 either way. A null or empty
            // list gives zero, so Mid then equals Start.
            val historySize = data.bottomSheetContent?.courierHistoryList?.size
            if (historySize != null && historySize > 2) {
                if (hasDeliveryInfoButton) 2 * historyItemHeight else 3 * historyItemHeight
            } else {
                (data.bottomSheetContent?.courierHistoryList?.size ?: 0) * historyItemHeight
            }
        }
        // Mid anchor: the collapsed height plus the history rows chosen above.
        val anchorMidDistance = remember(anchorStartDistance, historyListHeight) {
            historyListHeight + anchorStartDistance
        }
        // End anchor is 80% of the screen height, independent of the content.
        val anchorEndDistance = remember(screenHeight) { screenHeight * 0.8f }
        // Converts the Dp heights to pixels with the density of the first composition. This
        // remember has no key, so the anchors keep those values while the composable stays in the
        // composition.
        val anchors = remember {
            DraggableAnchors {
                TrackingDragAnchors.Start at with(density) { anchorStartDistance.toPx() }
                TrackingDragAnchors.Mid at with(density) { anchorMidDistance.toPx() }
                TrackingDragAnchors.End at with(density) { anchorEndDistance.toPx() }
            }
        }
        // Starts collapsed. A release settles at the next anchor once the drag has covered half
        // the distance to it, or when the fling is faster than Spacing.velocityThreshold converted
        // to pixels per second. Snapping uses a default tween and flings use the spline decay.
        val state = remember {
            AnchoredDraggableState(
                initialValue = TrackingDragAnchors.Start,
                anchors = anchors,
                positionalThreshold = { distance: Float -> distance * 0.5f },
                velocityThreshold = { with(density) { Spacing.velocityThreshold.toPx() } },
                snapAnimationSpec = tween(),
                decayAnimationSpec = decayAnimationSpec,
            )
        }
        // Reads currentValue through derivedStateOf, so readers recompose only when the settled
        // anchor changes, not on every drag frame.
        val value by remember { derivedStateOf { state.currentValue } }
        // True only at End, which is the only state where the history list accepts user scrolling.
        val isEnd by remember(value) {
            derivedStateOf {
                when (value) {
                    TrackingDragAnchors.Start, TrackingDragAnchors.Mid -> false
                    TrackingDragAnchors.End -> true
                }
            }
        }
        // Raw pixel offset of the drag state, read every frame. Converting it to dp below makes
        // the sheet grow and shrink with the finger.
        val sheetHeight by remember { derivedStateOf { state.offset } }
        // Top corners are rounded, and the surface color shows behind the address strip. The
        // children stack as address, status panel, then history, so the history list receives
        // whatever height is left over.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .height(with(density) { sheetHeight.toDp() })
                .clip(
                    RoundedCornerShape(
                        topStart = Spacing.spacing16,
                        topEnd = Spacing.spacing16,
                    )
                )
                .fillMaxWidth()
                .background(GFComposeColor.surface)
        ) {
            // The update click runs the host callback before the deep link. The address view only
            // invokes it when its button has a non-null deep-link list.
            BottomSheetAddressView(
                addressViewData = data.address,
                height = addressViewHeight,
                onClickUpdateButton = { deepLinkUriList ->
                    onClickAddressChangeButton()
                    navigatorHandler?.performDeepLink(deepLinkUriList)
                }
            )
            // Receives the drag state so that only this panel responds to drags. The activation
            // callback fires even when the button has no deep links; navigation happens only when
            // the list is non-null.
            BottomSheetInformation(
                list = data.bottomSheetContent?.currentDeliveryStatusList,
                data = data.bottomSheetContent?.infoContentValue,
                buttonData = data.bottomSheetContent?.cardActivationButtonValue,
                state = state,
                onClickActivationButton = { deepLinkUriList ->
                    onClickCardActivationButton()
                    if (deepLinkUriList != null) {
                        navigatorHandler?.performDeepLink(deepLinkUriList)
                    }
                }
            )
            // Gets both the derived End flag and the raw anchor: the first gates scrolling, and
            // the second triggers the scroll reset at Mid.
            CourierDeliveryHistoryView(
                historyList = data.bottomSheetContent?.courierHistoryList,
                isEndState = isEnd,
                currentState = value
            )
        }
    }
}

/**
 * Draws nothing for a null list. At Mid the list is scrolled back to its first row, and manual
 * scrolling is allowed only at End. A bottom fade hints that more rows lie below until the last
 * row is laid out.
 */
@Composable
fun CourierDeliveryHistoryView(
    modifier: Modifier = Modifier,
    historyList: List<TrackingCourierHistoryViewData>?,
    isEndState: Boolean,
    currentState: TrackingDragAnchors
) {
    if (historyList != null) {
        val listState = rememberLazyListState()

        // A row counts as visible once any part of it is laid out, so the fade goes away as soon
        // as the last row peeks in. For an empty list both indexes are −1 and the fade stays
        // hidden. This derived state is remembered without a key and reads the list of the first
        // composition.
        val isAllItemsVisible by remember {
            derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastIndex == historyList.lastIndex }
        }

        // Restarts whenever the anchor changes. Only Mid scrolls back to the first row; Start and
        // End leave the scroll position as it is.
        LaunchedEffect(key1 = currentState) {
            if (currentState == TrackingDragAnchors.Mid) {
                listState.animateScrollToItem(0)
            }
        }

        Box(
            modifier = modifier
                .fillMaxSize()
                .background(GFComposeColor.white)
        ) {
            // Aligned to the top of a full-size box so the fade overlay can sit over its bottom
            // edge.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                state = listState,
                userScrollEnabled = isEndState
            ) {
                // Each row is rendered from its index into the full list, which is passed for both
                // list parameters.
                itemsIndexed(historyList) { index, _ ->
                    composeHistoryItem(
                        list = historyList,
                        historyList = historyList,
                        index = index
                    )
                }
            }
            // The overlay fades in and out over 200 ms as the last row leaves or enters the
            // layout.
            AnimatedVisibility(
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter),
                visible = !isAllItemsVisible,
                enter = fadeIn(animationSpec = tween(durationMillis = 200)),
                exit = fadeOut(animationSpec = tween(durationMillis = 200))
            ) {
                // Gradient from a fully transparent surface color to the opaque surface color, so
                // rows blend into the surface toward the bottom edge.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Spacing.spacing80)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(GFComposeColor.surface.copy(alpha = 0f), GFComposeColor.surface)
                            )
                        )
                )
            }
        }
    }
}

/**
 * The status panel. Its top part is the drag surface, followed by a divider and, when buttonData
 * is present, the activation button with spacing below it. Its white background with rounded top
 * corners sits over the sheet's surface color beneath the address strip.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BottomSheetInformation(
    modifier: Modifier = Modifier,
    list: List<TrackingCurrentDeliveryStatusViewData>?,
    data: TrackingInfoContentViewData?,
    buttonData: TrackingThirdPartyButtonViewData?,
    state: AnchoredDraggableState<TrackingDragAnchors>,
    onClickActivationButton: (List<Uri>?) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = Spacing.spacing16,
                    topEnd = Spacing.spacing16,
                )
            )
            .background(GFComposeColor.white)
    ) {
        // Only this part carries anchoredDraggable, so drags that start on the divider or button
        // area do not move the sheet.
        DraggableInformationContent(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            list = list,
            data = data,
            state = state
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.spacing16
                ),
            color = GFComposeColor.grey
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // Without buttonData neither the button nor its trailing spacer is drawn, matching the
        // smaller peek height chosen in GFTrackingBottomSheet.
        if (buttonData != null) {
            ActivationButton(
                wrapper = buttonData.labelText,
                color = buttonData.textTint,
                backgroundColor = buttonData.backgroundTint
            ) {
                // Passes the button's deep links, which may be null; the caller decides whether to
                // navigate.
                onClickActivationButton(buttonData.deeplinkUris)
            }
            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }
    }
}

/**
 * Drag surface of the sheet: a handle bar, a header with an optional icon, title and
 * estimated-wait line, then the step progress row. reverseDirection = true makes an upward drag
 * increase the state's offset. GFTrackingBottomSheet uses that offset as the sheet height, so
 * pulling up expands the sheet.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DraggableInformationContent(
    modifier: Modifier = Modifier,
    list: List<TrackingCurrentDeliveryStatusViewData>?,
    data: TrackingInfoContentViewData?,
    state: AnchoredDraggableState<TrackingDragAnchors>
) {
    Column(
        modifier = modifier
            .anchoredDraggable(
                state = state,
                reverseDirection = true,
                orientation = Orientation.Vertical
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Visual handle only; a drag works anywhere in the enclosing column.
            Box(
                modifier = Modifier
                    .padding(top = Spacing.spacing20)
                    .size(width = Spacing.spacing48, height = Spacing.spacing4)
                    .background(color = GFComposeColor.lightGrey, shape = shapes.medium)
            )
        }
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing24),
            verticalAlignment = Alignment.Top
        ) {
            // Without a left icon, neither the image nor its spacer is placed, so the text column
            // starts right at the row's padding.
            data?.leftIcon?.let { leftIcon ->
                GFImage(
                    modifier = Modifier
                        .size(Spacing.spacing32),
                    contentScale = ContentScale.FillBounds,
                    wrapper = leftIcon,
                    alignment = Alignment.Center
                )
                Spacer(modifier = Modifier.width(Spacing.spacing20))
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Single-line title; a null title or wrapper shows an empty string.
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = data?.title?.asString().orEmpty(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.titleLarge.withSemiBold().copy(color = GFComposeColor.textPrimary)
                )
                // The second line appears only when the wait time has a key text, and the smart
                // casts below rely on this check. The key is drawn in the regular body weight.
                // When valueText exists, String.brandName is appended after it and the value
                // follows in semibold.
                if (data?.estimatedWaitTime?.keyText != null) {
                    Spacer(modifier = Modifier.height(Spacing.spacing4))
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(fontWeight = typography.bodyMedium.fontWeight)
                            ) {
                                append(data.estimatedWaitTime.keyText.asString())
                            }
                            // Without a value text the line shows the key alone, with nothing
                            // appended.
                            if (data.estimatedWaitTime.valueText != null) {
                                append(String.brandName)
                                withStyle(
                                    SpanStyle(fontWeight = typography.bodyMedium.withSemiBold().fontWeight)
                                ) {
                                    append(data.estimatedWaitTime.valueText.asString())
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = GFComposeColor.textTertiary,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = typography.bodyMedium
                    )
                }
            }
        }
        BottomSheetStepProgressView(
            list = list
        )
    }
}

/**
 * Draws a horizontal stepper: each status has an icon and caption, and a weighted connector runs
 * between neighbours, colored to show progress up to the active step. Nothing is drawn for a null
 * list.
 */
@Composable
fun BottomSheetStepProgressView(
    modifier: Modifier = Modifier,
    list: List<TrackingCurrentDeliveryStatusViewData>?
) {
    if (list != null) {
        // Index of the first status whose isActive is true; a null isActive counts as inactive.
        // The result is −1 when none is active, which leaves every connector grey. It is
        // recomputed when a different list arrives.
        val currentStep by remember(list) {
            mutableIntStateOf(
                list.indexOfFirst {
                    it.isActive == true
                }
            )
        }
        Column(
            modifier = modifier
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing14),
                verticalAlignment = Alignment.Top
            ) {
                // Every item except the last adds a connector after itself, so n items give n − 1
                // connectors. The connectors share the width left over after the icon columns.
                list.forEachIndexed { index, item ->
                    if (item.iconSize != null) {
                        // An item without iconSize draws no icon or caption but still gets its
                        // connector, so two connectors then sit side by side.
                        Column(
                            modifier = Modifier.width(item.iconSize)
                        ) {
                            Box(
                                modifier = Modifier
                                    .height(Spacing.spacing32),
                                contentAlignment = Alignment.Center
                            ) {
                                GFImage(
                                    modifier = Modifier.size(item.iconSize),
                                    contentScale = ContentScale.FillBounds,
                                    wrapper = item.iconUrl,
                                    alignment = Alignment.Center
                                )
                            }
                            Spacer(modifier = Modifier.height(Spacing.spacing4))
                            // Unbounded width lets the caption be wider than the icon column and
                            // spill equally to both sides under the icon instead of wrapping.
                            Text(
                                modifier = Modifier.wrapContentWidth(
                                    align = Alignment.CenterHorizontally,
                                    unbounded = true
                                ),
                                text = item.title?.asString().orEmpty(),
                                textAlign = TextAlign.Center,
                                style = item.titleStyle
                                    ?: typography.bodyMedium.copy(color = GFComposeColor.textSecondary)
                            )
                        }
                    }
                    if (index != list.lastIndex) {
                        // The connector after item index leads into item index + 1. Example: with
                        // four items and the third one active (currentStep 2), connectors 0 and 1
                        // are highlighted and connector 2 is grey. With the first item active, all
                        // three stay grey.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = Spacing.spacing8)
                        ) {
                            Spacer(modifier = Modifier.height(Spacing.spacing9))
                            // Steps up to the active one are drawn in the highlight color
                            Box(
                                modifier = Modifier
                                    .height(Spacing.spacing4)
                                    .fillMaxWidth()
                                    .background(
                                        color = if (index + 1 <= currentStep) GFComposeColor.primary else GFComposeColor.grey,
                                        shape = RoundedCornerShape(Spacing.spacing4)
                                    )
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(Spacing.spacing24))
        }
    }
}

/**
 * Address strip at the top of the sheet. The title takes one line and the description up to two,
 * in white on the sheet's surface color, with an optional action on the right. Its height comes
 * from the caller so that it matches addressViewHeight in the anchor math.
 */
@Composable
fun BottomSheetAddressView(
    modifier: Modifier = Modifier,
    addressViewData: TrackingThirdPartyAddressViewData?,
    height: Dp,
    onClickUpdateButton: (List<Uri>) -> Unit
) {
    Row(
        modifier = modifier
            .padding(
                horizontal = Spacing.spacing16
            )
            .height(height),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the texts the width left beside the action, where they ellipsize instead
        // of pushing the action out.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = addressViewData?.title?.asString().orEmpty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = typography.titleMedium.withSemiBold().copy(color = GFComposeColor.white)
            )
            Text(
                text = addressViewData?.description?.asString().orEmpty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typography.bodyMedium.copy(color = GFComposeColor.white.copy(alpha = 0.75f))
            )
        }

        // The action is a tappable icon when iconImage is set, otherwise a labelled UpdateButton.
        // Both call onClickUpdateButton only when deeplinkUris is non-null, so a tap without links
        // does nothing, not even the host callback.
        val buttonModel = addressViewData?.buttonModel
        if (buttonModel != null) {
            Spacer(modifier = Modifier.width(Spacing.buttonSpacing))
            val iconImage = buttonModel.iconImage
            if (iconImage != null) {
                GFImage(
                    modifier = Modifier
                        .width(Spacing.spacing24)
                        .clickable {
                            buttonModel.deeplinkUris?.let { onClickUpdateButton(it) }
                        },
                    contentScale = ContentScale.FillWidth,
                    wrapper = iconImage
                )
            } else {
                UpdateButton(
                    wrapper = buttonModel.labelText,
                    color = buttonModel.textTint,
                    backgroundColor = buttonModel.backgroundTint
                ) {
                    buttonModel.deeplinkUris?.let { onClickUpdateButton(it) }
                }
            }
        }
    }
}

/**
 * These three decorative shapes are filled with the secondary color on a circle shape, which
 * rounds the thin lines' ends; none takes content or input.
 */
@Composable
fun ShortVerticalLineView(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(Spacing.spacing6)
            .width(Spacing.spacing1)
            .background(color = GFComposeColor.secondary, shape = CircleShape)
    )
}

@Composable
fun LongVerticalLineView(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(Spacing.spacing160)
            .width(Spacing.spacing1)
            .background(color = GFComposeColor.secondary, shape = CircleShape)
    )
}

@Composable
fun CircleView(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(Spacing.spacing100)
            .background(color = GFComposeColor.secondary, shape = CircleShape)
    )
}

/**
 * Outlined pill button that sizes to its label. A null background falls back to white and a null
 * text color to primary; the grey border is drawn in every case.
 */
@Composable
fun UpdateButton(
    modifier: Modifier = Modifier,
    wrapper: TextWrapper?,
    color: Color?,
    backgroundColor: Color?,
    onClick: () -> Unit
) {
    ComposeButton(
        modifier = modifier,
        text = wrapper,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor ?: GFComposeColor.white),
        border = BorderStroke(width = Spacing.spacing2, color = GFComposeColor.grey),
        textStyle = typography.bodyMedium.asBold().withOpenSansFont().copy(color = color ?: GFComposeColor.primary),
        shape = RoundedCornerShape(Spacing.spacing24),
        onClick = onClick,
    )
}

/**
 * Same look as UpdateButton, but stretched to full width with horizontal padding; the same
 * fallbacks apply when the colors are null.
 */
@Composable
fun ActivationButton(
    modifier: Modifier = Modifier,
    wrapper: TextWrapper?,
    color: Color?,
    backgroundColor: Color?,
    onClick: () -> Unit
) {
    ComposeButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.spacing16
            ),
        text = wrapper,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor ?: GFComposeColor.white),
        border = BorderStroke(width = Spacing.spacing2, color = GFComposeColor.grey),
        textStyle = typography.bodyMedium.withOpenSansFont().asBold().copy(color = color ?: GFComposeColor.primary),
        shape = RoundedCornerShape(Spacing.spacing24),
        onClick = onClick,
    )
}

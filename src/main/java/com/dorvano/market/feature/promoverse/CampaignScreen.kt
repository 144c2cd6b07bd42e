/*
 * Renders the promotions campaign page as a pull-to-refresh list of savings, coupon, discount and
 * refer-a-friend sections, each drawn from its own loading, loaded, hidden or error state in
 * CampaignUIState. User actions never change that state here; they go out as CampaignUIEvent
 * values through onEvent and come back as a new state. Screen-local state is kept alongside it:
 * the selected discount categories and the on-screen positions of three sections, which anchor a
 * step-by-step walkthrough of tooltips. Over the list sit the refresh indicator, a savings sheet
 * driven by showBottomSheet, the add-coupon and coupon-prompt sheets, and a snackbar, stacked in
 * that order by zIndex.
 */
package com.dorvano.market.feature.promoverse

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.zIndex

import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.feature.newbasket.component.BasketSnackbar
import com.dorvano.market.feature.promoverse.component.coupon.AddCouponBottomSheet
import com.dorvano.market.feature.promoverse.component.coupon.CouponCardEmpty
import com.dorvano.market.feature.promoverse.component.coupon.CouponPromptBottomSheet
import com.dorvano.market.feature.promoverse.component.coupon.CouponScreen
import com.dorvano.market.feature.promoverse.component.coupon.CouponScreenTooltipDialog
import com.dorvano.market.feature.promoverse.component.coupon.CouponSkeletonScreen
import com.dorvano.market.feature.promoverse.component.discounts.DiscountScreen
import com.dorvano.market.feature.promoverse.component.discounts.DiscountSkeleton
import com.dorvano.market.feature.promoverse.component.discounts.DiscountTooltipDialog
import com.dorvano.market.feature.promoverse.component.referafriend.ReferAFriendCard
import com.dorvano.market.feature.promoverse.component.referafriend.ReferAFriendSkeleton
import com.dorvano.market.feature.promoverse.component.savings.SavingCard
import com.dorvano.market.feature.promoverse.component.savings.SavingCardSkeleton
import com.dorvano.market.feature.promoverse.component.savings.SavingCardToolTipDialog
import com.dorvano.market.feature.promoverse.component.savings.savingsBottomSheet
import com.dorvano.market.feature.promoverse.event.CampaignUIEvent
import com.dorvano.market.feature.promoverse.event.CampaignUIState
import com.dorvano.market.feature.promoverse.event.WalkthroughStep
import com.dorvano.market.feature.promoverse.model.SavingData
import com.dorvano.market.feature.promoverse.model.UIState
import com.dorvano.market.feature.promoverse.model.hasCoupons
import com.dorvano.market.feature.promoverse.model.hasPromos
import com.dorvano.market.feature.promoverse.model.hasSaving

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The opt-ins cover the pullRefresh API from Material and ModalBottomSheet from Material3. The
 * savings sheet is the only part whose visibility comes from the caller (showBottomSheet and
 * onDismissSheet) rather than from state.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun CampaignScreen(
    state: CampaignUIState,
    onEvent: (CampaignUIEvent) -> Unit,
    showBottomSheet: Boolean,
    onDismissSheet: () -> Unit,
) {
    // ─── Walkthrough positions ────────────────────────────────────────────────
    var savingPosition by remember { mutableStateOf<Offset?>(null) }
    // Each position is in root coordinates and stays null until its section has been laid out at
    // least once. A tooltip step is not shown while its position is null.
    var couponPosition by remember { mutableStateOf<Offset?>(null) }
    var discountPosition by remember { mutableStateOf<Offset?>(null) }

    // ─── Local selected category ──────────────────────────────────────────────
    var selectedCategoryIds by remember { mutableStateOf(emptySet<String>()) }

    // These are non-null only while the matching section is Loaded. The walkthrough checks below
    // use them to skip a step whose section has no data.
    val savingsData = (state.savingCardState as? UIState.Loaded)?.data
    val couponsData = (state.couponCardState as? UIState.Loaded)?.data
    val promosData = (state.promoCardState as? UIState.Loaded)?.data
    // walkthrough holds the tooltip texts and can be null. walkthroughState tracks whether the
    // walkthrough has started and which step is current.
    val walkthrough = state.walkthroughState
    val walkthroughState = state.walkthroughUiState

    // One flag drives both the pull-refresh state and the overlay indicator further down.
    val isLoading = state.isLoading

    // ─── LaunchedEffects ──────────────────────────────────────────────────────

    LaunchedEffect(state.promoCardState) {
        (state.promoCardState as? UIState.Loaded)?.data?.let { data ->
            if (selectedCategoryIds.isEmpty()) {
                // This seeds the first category only when nothing is selected. When promoCardState
                // changes again, for example after a refresh, a choice the user already made is
                // kept. If the categories list is null or empty, nothing is selected.
                data.categories?.firstOrNull()?.rawId?.let { firstId ->
                    selectedCategoryIds = setOf(firstId)
                }
            }
        }
    }

    // Keyed on the load flags, so the check runs again when a load finishes. It is not re-run if
    // only shouldShowWalkthrough changes. The isStarted test stops OnWalkthroughStart from being
    // sent a second time once the walkthrough is running.
    LaunchedEffect(state.isFirstLoadDone, state.isLoading) {
        if (state.shouldShowWalkthrough &&
            state.isFirstLoadDone &&
            !state.isLoading &&
            !walkthroughState.isStarted
        ) {
            onEvent(CampaignUIEvent.OnWalkthroughStart)
        }
    }

    // This scope runs the delayed scroll-back after the coupon list collapses. It is tied to this
    // composition, so a pending scroll is cancelled if the screen leaves.
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()

    // The refreshing flag mirrors state.isLoading. A pull only emits OnRefreshed and relies on a
    // later state to start and stop the spinner.
    val refreshState = rememberPullRefreshState(
        refreshing = isLoading,
        onRefresh = { onEvent(CampaignUIEvent.OnRefreshed) },
    )

    // This keeps the first category as a default that is swapped out when others are picked.
    // Example with first category A: from {A}, tapping B gives {B}; tapping C gives {B, C};
    // tapping B again gives {C}; tapping C then leaves the set empty, so it becomes {A}; tapping A
    // at any time gives just {A}.
    fun onCategorySelected(categoryId: String) {
        // The first id is read again on each tap from the current promo state, not from the value
        // captured when it was seeded.
        val firstId = (state.promoCardState as? UIState.Loaded)?.data
            ?.categories?.firstOrNull()?.rawId ?: ""
        selectedCategoryIds = when {
            selectedCategoryIds.contains(categoryId) -> {
                val newSet = selectedCategoryIds.minus(categoryId)
                // Removing the last selected category falls back to the first category, so the
                // selection is never left empty.
                newSet.ifEmpty { setOf(firstId) }
            }
            // Picking the first category clears every other selection.
            categoryId == firstId -> setOf(categoryId)
            else -> selectedCategoryIds.minus(firstId) + categoryId
        }
    }

    // ─── UI ───────────────────────────────────────────────────────────────────
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(refreshState)
            .zIndex(0.0f),
    ) {

        // The four items are always emitted in a fixed order, even when a section draws nothing:
        // savings at 0, coupons at 1, discounts at 2, refer-a-friend at 3. The scroll-back after a
        // collapse depends on the coupon section being at index 1.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(bottom = AtlasTheme.spacing.sectionGap),
        ) {
            item {
                when (val savingCardState = state.savingCardState) {
                    UIState.Hidden -> Unit
                    // The gap under the skeleton is only added while loading; the loaded
                    // SavingCard gets no spacer here.
                    UIState.Loading -> {
                        SavingCardSkeleton()
                        Spacer(Modifier.height(AtlasTheme.spacing.sectionGap))
                    }
                    is UIState.Loaded -> {
                        // The card reports its root position on every layout pass. That keeps
                        // savingPosition current as the list scrolls or resizes.
                        SavingCard(
                            savingCardState.data,
                            Modifier.onGloballyPositioned { coordinates ->
                                savingPosition = coordinates.positionInRoot()
                            },
                            { onEvent(CampaignUIEvent.OnSavingClicked) },
                        )
                    }
                    is UIState.Error -> Unit
                }
            }

            item {
                when (val couponCardState = state.couponCardState) {
                    UIState.Hidden -> Unit
                    UIState.Loading -> CouponSkeletonScreen()
                    is UIState.Loaded -> {
                        // The empty-coupons card also records couponPosition, so the coupon
                        // walkthrough step can still be anchored when there are no coupons.
                        // Tapping it opens the add-coupon sheet through an event.
                        if (couponCardState.data.coupons.isEmpty()) {
                            CouponCardEmpty(
                                Modifier.onGloballyPositioned { coordinates ->
                                    couponPosition = coordinates.positionInRoot()
                                },
                                { onEvent(CampaignUIEvent.OnAddCouponSheetRequested) },
                            )
                        } else {
                            CouponScreen(
                                couponCardState.data,
                                state.isCouponsExpanded,
                                {
                                    // The event depends on the expanded flag at composition time:
                                    // if expanded, the tap asks to collapse; otherwise it asks to
                                    // show more.
                                    onEvent(
                                        if (state.isCouponsExpanded) {
                                            CampaignUIEvent.OnCouponCollapseClicked
                                        } else {
                                            CampaignUIEvent.OnCouponShowMoreClicked
                                        },
                                    )
                                    // state here is still the value captured before the event was
                                    // handled, so true means this tap is collapsing the list.
                                    if (state.isCouponsExpanded) {
                                        // Bring the coupon section back into view after collapsing
                                        coroutineScope.launch {
                                            // The 200 ms wait lets the collapsed list re-measure
                                            // before the scroll target is computed.
                                            delay(200L)
                                            // This only scrolls when the first visible index is 2
                                            // or more, meaning the coupon item (index 1) has
                                            // scrolled fully off the top. If any part of it is
                                            // still on screen, nothing moves.
                                            if (lazyListState.firstVisibleItemIndex > 1) {
                                                // The offset of -50 places the coupon item 50 pixels
                                                // below the top edge, so a little of the savings
                                                // section stays visible above it.
                                                lazyListState.animateScrollToItem(1, -50)
                                            }
                                        }
                                    }
                                },
                                { onEvent(CampaignUIEvent.OnAddCouponSheetRequested) },
                                { coupon, index -> onEvent(CampaignUIEvent.OnCouponClicked(coupon, index)) },
                                { ids -> onEvent(CampaignUIEvent.OnVisibleCouponsChanged(ids)) },
                                Modifier.onGloballyPositioned { coordinates ->
                                    couponPosition = coordinates.positionInRoot()
                                },
                            )
                        }
                    }
                    is UIState.Error -> Unit
                }
            }

            item {
                when (val promoCardState = state.promoCardState) {
                    UIState.Hidden -> Unit
                    UIState.Loading -> DiscountSkeleton()
                    is UIState.Loaded -> {
                        // A loaded promo state with no promos draws nothing. discountPosition is
                        // then never set, so the discount walkthrough step cannot show.
                        promoCardState.data.takeIf { it.promos.isNotEmpty() }?.let { data ->
                            DiscountScreen(
                                data,
                                selectedCategoryIds.toList(),
                                ::onCategorySelected,
                                onEvent,
                                Modifier.onGloballyPositioned { coordinates ->
                                    discountPosition = coordinates.positionInRoot()
                                },
                            )
                        }
                    }
                    is UIState.Error -> Unit
                }
            }

            item {
                when (val referAFriendCardState = state.referAFriendCardState) {
                    UIState.Hidden -> Unit
                    UIState.Loading -> ReferAFriendSkeleton()
                    is UIState.Loaded -> {
                        ReferAFriendCard(
                            referAFriendCardState.data,
                            { onEvent(CampaignUIEvent.OnReferAFriendClicked) },
                        )
                    }
                    is UIState.Error -> Unit
                }
            }
        }

        // ── Walkthrough tooltips ──────────────────────────────────────────────
        if (state.shouldShowWalkthrough && walkthrough != null && walkthroughState.isStarted) {
            // Each step shows its tooltip only when the walkthrough content has that section, the
            // section's data is loaded, and its position is known. If any of these fails, nothing
            // is drawn and no dismiss event is sent. Dismissing sends two events in order: the
            // step is dismissed, then the tooltip is reported as seen with its badge type.
            when (walkthroughState.stepState) {

                WalkthroughStep.Saving -> {
                    // savingsData is checked for null after hasSaving so it can be passed as
                    // non-null below.
                    if (walkthrough.hasSaving(savingsData) && savingPosition != null && savingsData != null) {
                        SavingCardToolTipDialog(
                            savingsData,
                            anchorPoint = savingPosition,
                            title = walkthrough.savingsPopup?.titleText,
                            body = walkthrough.savingsPopup?.descriptionText,
                            onDismiss = {
                                onEvent(
                                    CampaignUIEvent.OnWalkthroughStepDismissed(
                                        WalkthroughStep.Saving,
                                    ),
                                )
                                onEvent(
                                    CampaignUIEvent.OnWalkthroughTooltipSeen(
                                        CampaignAnalyticsHelper.WalkthroughBadgeType.SAVING,
                                    ),
                                )
                            },
                        )
                    }
                }

                WalkthroughStep.Coupon -> {
                    // Besides loaded data, this step needs couponPosition to have been recorded.
                    if (walkthrough.hasCoupons(couponsData) && couponPosition != null && couponsData != null) {
                        CouponScreenTooltipDialog(
                            widgetData = couponsData,
                            anchorPoint = savingPosition,
                            title = walkthrough.couponPopup?.title,
                            body = walkthrough.couponPopup?.description,
                            url = walkthrough.couponPopup?.videoUrlAlternateOne,
                            onDismiss = {
                                onEvent(
                                    CampaignUIEvent.OnWalkthroughStepDismissed(
                                        WalkthroughStep.Coupon,
                                    ),
                                )
                                onEvent(
                                    CampaignUIEvent.OnWalkthroughTooltipSeen(
                                        CampaignAnalyticsHelper.WalkthroughBadgeType.COUPON,
                                    ),
                                )
                            },
                        )
                    }
                }

                WalkthroughStep.Discount -> {
                    // Like the other steps, this one is skipped until the discount section has
                    // loaded data and a recorded position.
                    if (walkthrough.hasPromos(promosData) &&
                        discountPosition != null &&
                        promosData != null
                    ) {
                        DiscountTooltipDialog(
                            discountWidgetData = promosData,
                            anchorPoint = couponPosition,
                            title = walkthrough.campaignPopup?.titleText,
                            body = walkthrough.campaignPopup?.descriptionText,
                            onDismiss = {
                                onEvent(
                                    CampaignUIEvent.OnWalkthroughStepDismissed(
                                        WalkthroughStep.Discount,
                                    ),
                                )
                                onEvent(
                                    CampaignUIEvent.OnWalkthroughTooltipSeen(
                                        CampaignAnalyticsHelper.WalkthroughBadgeType.DISCOUNTS,
                                    ),
                                )
                            },
                        )
                    }
                }

                // None and Done draw nothing; they are listed so the when covers every step.
                WalkthroughStep.Done,
                WalkthroughStep.None,
                -> {
                    // no tooltip
                }
            }
        }

        // The overlay indicator appears only for reloads after the first load. During the first
        // load the sections show skeletons instead. Its zIndex of 1 puts it above the list at 0.
        if (state.isFirstLoadDone && state.isLoading) {
            PullRefreshIndicator(
                refreshing = true,
                state = refreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .zIndex(1.0f),
            )
        }

        // 1. Savings detail bottom sheet
        if (showBottomSheet) {
            // skipPartiallyExpanded opens the sheet straight to full height, with no half-open
            // stop.
            val savingsSheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
            )
            // The empty dragHandle lambda removes the handle. The scrim is the theme colour at 50%
            // alpha. Dismissal goes only through onDismissSheet, so the caller must clear
            // showBottomSheet to close the sheet.
            ModalBottomSheet(
                onDismissRequest = onDismissSheet,
                modifier = Modifier.wrapContentHeight(),
                sheetState = savingsSheetState,
                shape = RoundedCornerShape(
                    topStart = AtlasTheme.radius.bottomSheet,
                    topEnd = AtlasTheme.radius.bottomSheet,
                ),
                containerColor = AtlasTheme.getColors().sheetContainer,
                contentColor = AtlasTheme.getColors().sheetContent,
                scrimColor = AtlasTheme.getColors().scrim.copy(alpha = 0.5f),
                dragHandle = {},
            ) {
                // Reads directly from live state — updates automatically as new data arrives
                val sheetData = (state.savingCardState as? UIState.Loaded)?.data
                    ?: SavingData()
                // If the savings state leaves Loaded while the sheet is open, a default SavingData
                // is shown rather than closing the sheet.
                savingsBottomSheet(sheetData, onDismiss = { onDismissSheet() })
            }
        }

        // 2. Add coupon bottom sheet
        if (state.showAddCouponSheet) {
            // This sheet is shown only while state.showAddCouponSheet is true. Both submitting a
            // code and dismissing are reported as events.
            AddCouponBottomSheet(
                onSubmit = { code -> onEvent(CampaignUIEvent.OnCouponCodeSubmitted(code)) },
                onDismiss = { onEvent(CampaignUIEvent.OnDismissCouponSheet) },
            )
        }

        // 3. Coupon prompt bottom sheet
        state.promptModelState?.let { model ->
            CouponPromptBottomSheet(
                model = model,
                onDismiss = { refresh ->
                    onEvent(CampaignUIEvent.OnDismissPromptSheet)
                    if (refresh) {
                        // This is sent after OnDismissPromptSheet and only when the sheet reports
                        // refresh as true, so coupons are reloaded only on that path.
                        onEvent(CampaignUIEvent.OnCouponsRefreshRequested)
                    }
                },
                onButtonClicked = { pageId ->
                    onEvent(CampaignUIEvent.OnPromptButtonClicked(pageId))
                },
            )
        }

        // 4. Snackbar
        state.snackbarMessageState?.let { messageModel ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AtlasTheme.spacing.horizontalPadding,
                        vertical = AtlasTheme.spacing.verticalPadding,
                    )
                    .align(Alignment.BottomCenter)
                    .zIndex(2.0f),
            ) {
                // The snackbar stays while snackbarMessageState is non-null; dismissing only emits
                // OnDismissSnackbar. Its wrapper's zIndex of 2 keeps it above both the list and
                // the refresh indicator, at the bottom centre.
                BasketSnackbar(
                    modifier = Modifier.fillMaxWidth(),
                    model = messageModel,
                    onDismiss = { onEvent(CampaignUIEvent.OnDismissSnackbar) },
                )
            }
        }


    }
}

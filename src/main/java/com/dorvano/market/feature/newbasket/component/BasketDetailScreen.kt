/*
 * Renders the basket detail screen from a BasketDetailUIState and sends every user action back as
 * a BasketDetailUIEvent through the uiEvent callback. Local Compose state is held here and shared
 * between the scrolling content, the floating scroll button, the snackbar and the bottom confirm
 * column. That state covers the scroll position, whether the bottom bar is expanded and whether
 * the floating button shows. These pieces are stacked in one Box, so later children draw over
 * earlier ones. Only BasketSuccess shows content and overlays; Error and Idle show just the top
 * bar.
 */
package com.dorvano.market.feature.newbasket.component

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.PriceButtonState
import com.dorvano.atlas.ui.component.TopAppBar
import com.dorvano.atlas.ui.component.floatingbutton.ScrollToBottomButton
import com.dorvano.atlas.ui.icon.cancel
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.trash
import com.dorvano.market.R
import com.dorvano.market.feature.newbasket.event.BasketDetailUIEvent
import com.dorvano.market.feature.newbasket.event.BasketDetailUIState
import com.dorvano.market.feature.newbasket.utilty.StarDealsEligibilityState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Nothing here changes basket data directly; every change leaves through uiEvent, and what is
 * drawn follows uiState plus the local UI state below.
 */
@Composable
internal fun BasketDetailScreen(
    uiState: BasketDetailUIState,
    uiEvent: (BasketDetailUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    // Starts expanded; BasketProgressBar flips it through onHide and onShow, and it sets the
    // animated bottom padding that keeps overlays above the bottom column.
    val isBottomBarExpanded = remember { mutableStateOf(true) }
    val confirmButtonState = remember { mutableStateOf(PriceButtonState.Enabled) }
    val coroutineScope = rememberCoroutineScope()
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel. For example, scrolling from 0 to 15 px stays false, and reaching 21 px turns it true.
    val isScrolled = remember {
        derivedStateOf {
            scrollState.value > 20
        }
    }

    // BasketContent sets this through onHorizontalChanged; it controls the ScrollToBottomButton
    // and lifts the snackbar.
    val showFloatingButton = remember { mutableStateOf(false) }

    // Keyed on the value, so the visibility event is sent once on first composition, with false,
    // and again each time the flag changes.
    LaunchedEffect(showFloatingButton.value) {
        uiEvent(BasketDetailUIEvent.FloatButtonVisibility(isVisible = showFloatingButton.value))
    }

    // The target is 130 dp when the bar is expanded and 90 dp when collapsed; animating it makes
    // the floating button and snackbar slide instead of jump.
    val animatedBottomPadding by animateDpAsState(
        targetValue = if (isBottomBarExpanded.value) 130.dp else 90.dp,
    )

    // System back is always intercepted and sends the same event as the top bar's back icon, so
    // the screen's owner decides how to leave.
    BackHandler(enabled = true) {
        uiEvent(BasketDetailUIEvent.BackClicked)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AtlasTheme.colors.N0)
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TopAppBar(
                title = stringResource(R.string.basketpopup_toolbarTitleText),
                icon = Icons.Solid.cancel,
                onBackClick = { uiEvent(BasketDetailUIEvent.BackClicked) },
                onActions = {
                    action(Icons.Solid.trash, null) {
                        uiEvent(BasketDetailUIEvent.ClearBasketClicked)
                    }
                }
            )

            // Error and Idle deliberately draw nothing below the toolbar; the overlays further
            // down also check for BasketSuccess themselves.
            when (uiState) {
                BasketDetailUIState.Error,
                BasketDetailUIState.Idle -> {
                }

                is BasketDetailUIState.BasketSuccess -> {
                    // Shown only when the widget exists and its state is not Applied; it receives
                    // isScrolled so it can react once the list passes 20 px.
                    uiState.starDealsWidget?.let { widget ->
                        if (widget.stateAlias != StarDealsEligibilityState.Applied) {
                            StarDealsEligibleWidgetView(
                                data = widget,
                                isScrolled = isScrolled.value,
                                onClick = {
                                    uiEvent(BasketDetailUIEvent.StarDealsClicked)
                                }
                            )
                        }
                    }

                    // BasketContent gets the same scrollState that scrollToBottom animates, so the
                    // floating button moves this list.
                    BasketContent(
                        success = uiState,
                        onEvent = uiEvent,
                        scrollState = scrollState,
                        isBottomBarExpanded = isBottomBarExpanded.value,
                        onHorizontalChanged = { showFloatingButton.value = it }
                    )

                    // Composed only while the model exists and isVisibleAlias is true. Dismiss and
                    // close send the same event. Add and remove carry one fixed source string that
                    // tags the substitute sheet as their origin.
                    uiState.substituteBottomSheetModel?.let { bottomSheetModel ->
                        if (bottomSheetModel.isVisibleAlias) {
                            substituteProductsBottomSheet(
                                title = bottomSheetModel.titleAlias,
                                description = bottomSheetModel.descriptionAlias,
                                clickedProductId = bottomSheetModel.clickedProductIdAlias,
                                substituteMap = uiState.substituteMap,
                                buttonUIData = uiState.buttonUIData,
                                progressBarUIData = uiState.progressBar,
                                snackbar = uiState.snackbar,
                                onDismiss = { uiEvent(BasketDetailUIEvent.SubstituteBottomSheetDismissed) },
                                onHideSnackbar = { uiEvent(BasketDetailUIEvent.HideSnackbar) },
                                onAdd = { id, maxQuantity ->
                                    uiEvent(
                                        BasketDetailUIEvent.AddProduct(
                                            id,
                                            "basket-bottomsheet-substitute-product",
                                            maxQuantity
                                        )
                                    )
                                },
                                onRemove = {
                                    uiEvent(
                                        BasketDetailUIEvent.RemoveProduct(
                                            it,
                                            "basket-bottomsheet-substitute-product"
                                        )
                                    )
                                },
                                onClose = { uiEvent(BasketDetailUIEvent.SubstituteBottomSheetDismissed) },
                                modifier = modifier,
                            )
                        }
                    }

                }
            }
        }

        // Needs both a successful state and the visibility flag from BasketContent.
        if (uiState is BasketDetailUIState.BasketSuccess && showFloatingButton.value) {
            val buttonText = stringResource(id = R.string.floating_button_text)
            ScrollToBottomButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = animatedBottomPadding),
                text = buttonText,
                onClick = {
                    uiEvent(BasketDetailUIEvent.FloatButtonClicked)
                    scrollToBottom(coroutineScope, scrollState)
                },
            )
        }

        // Shown only when visible is true and message is non-null; after these checks, the smart
        // cast lets message be passed as non-null.
        if (uiState is BasketDetailUIState.BasketSuccess && uiState.snackbar?.visible == true && uiState.snackbar.message != null) {
            // Worked example: with the bar expanded and the floating button shown, the padding is
            // 130 + 50 = 180 dp, leaving room for the button; collapsed without the button, it is
            // 90 dp.
            val snackbarPadding = if (showFloatingButton.value ) {
                animatedBottomPadding + 50.dp
            } else {
                animatedBottomPadding
            }
            // Fills the whole screen area with a black background behind the snackbar while it is
            // shown.
            Box(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color.Black)) {
                // The vertical padding applies to both top and bottom, and bottom alignment places
                // the snackbar above the bottom column.
                BasketSnackbar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = AtlasTheme.spacing.s,
                            vertical = snackbarPadding
                        )
                        .align(Alignment.BottomCenter),
                    message = uiState.snackbar.message,
                    onDismiss = { uiEvent(BasketDetailUIEvent.HideSnackbar) }
                )
            }
        }

        if (uiState is BasketDetailUIState.BasketSuccess) {
            // Drawn last in the Box, so the progress bar and confirm button sit over the scrolling
            // content at the bottom edge.
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                uiState.progressBar?.let {
                    BasketProgressBar(
                        data = it,
                        onHide = {
                            isBottomBarExpanded.value = false
                        },
                        onShow = {
                            isBottomBarExpanded.value = true
                        })
                }
                // A missing buttonUIData gives empty texts instead of failing.
                BasketConfirmButton(
                    modifier = Modifier.fillMaxWidth(),
                    basketPriceText = uiState.buttonUIData?.basketPriceText.orEmpty(),
                    basketStruckPriceText = uiState.buttonUIData?.basketStruckPriceText.orEmpty(),
                    buttonText = uiState.buttonUIData?.buttonText.orEmpty(),
                    state = confirmButtonState.value,
                    onClick = { uiEvent(BasketDetailUIEvent.ConfirmClicked) }
                )
            }

        }
    }
}

/**
 * Launched in the composition-bound scope, so leaving the screen cancels the animation; maxValue
 * is read when the coroutine runs, which targets the current end of the content.
 */
fun scrollToBottom(scope: CoroutineScope, scrollState: ScrollState) {
    scope.launch {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}

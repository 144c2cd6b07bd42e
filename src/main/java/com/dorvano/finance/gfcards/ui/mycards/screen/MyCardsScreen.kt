/*
 * Renders the card screen: a gradient header with a toolbar, and a bottom-sheet scaffold whose
 * page and sheet content are driven by MyCardsViewModel's uiState. A CardLayoutState animation
 * ties these parts together. Its cardProgress fades the toolbar and sheet and sizes the sheet
 * peek, it is expanded once on entry, and its change callback leaves the screen after a frame
 * whenever progress is reported as anything other than 1F. Back presses from the system or the
 * toolbar collapse the card layout through onBackClicked. That call also clears a remembered
 * visibility flag, which switches the system back handler off. The private helpers below wrap
 * these calls so the lambdas share one code path.
 */
package com.dorvano.finance.gfcards.ui.mycards.screen

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.lerp
import com.dorvano.finance.gfcards.GFNavigationWrapper
import com.dorvano.finance.gfcards.ui.mycards.MyCardsViewModel
import com.dorvano.finance.gfcards.ui.mycards.components.BottomSheetContent
import com.dorvano.finance.gfcards.ui.mycards.components.PageContent
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFCardDetailItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationConstants
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.quickSlideSpec
import com.dorvano.finance.gfcomponents.components.dashboard.animation.rememberCardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.slideSpec
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.GradientStatusBarColumn
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.viewdata.SpecialDayUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * Side effects keyed on uiState fields forward selection changes to the view model and to
 * onCurrentCardChanged. The host receives the card's identifier as its cardHashedValue argument.
 */
@Composable
fun MyCardsScreen(
    myCardsViewModel: MyCardsViewModel,
    onBackClicked: () -> Unit,
    onToggleButtonClicked: (Int) -> Unit,
    onCurrentCardChanged: (cardType: String?, cardHashedValue: String?) -> Unit,
    navigateTo: (action: String, cardDetailItemViewData: GFCardDetailItemViewData?, navigationWrapper: GFNavigationWrapper?, urls: List<Uri>?) -> Unit,
    onProductSelected: ((product: DashboardProductInfoItem, cardHashedValue: String?) -> Unit)? = null
) {
    // Each uiState emission recomposes the screen, and each LaunchedEffect below restarts only
    // when its key field changes value.
    val uiState by myCardsViewModel.uiState.collectAsState()

    // Starts hidden and is only handed to PageContent; the scaffold below is driven by
    // scaffoldState instead.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Shared by BottomSheetScaffold and BottomSheetContent so both act on the same sheet.
    val scaffoldState = rememberBottomSheetScaffoldState()

    // Runs on entry and whenever selectedCardId changes; a null id skips the call.
    LaunchedEffect(uiState.selectedCardId) {
        uiState.selectedCardId?.let {
            myCardsViewModel.selectCard(it)
        }
    }

    // Only the CREDIT_STATEMENT value acts: it selects segment 0 and, for a card whose type name
    // is PHYSICAL_CREDIT, also switches to the card list state. Any other value, including null,
    // does nothing.
    LaunchedEffect(uiState.selectedStatementType) {
        if (uiState.selectedStatementType == "CREDIT_STATEMENT") {
            myCardsViewModel.selectSegment(0)
            if (uiState.selectedCard?.cardTypeName == "PHYSICAL_CREDIT") {
                myCardsViewModel.changeToCardListState()
            }
        }
    }

    // Reports the selected card's type name and identifier each time selectedCard changes to a
    // non-null value.
    LaunchedEffect(uiState.selectedCard) {
        uiState.selectedCard?.let {
            onCurrentCardChanged.invoke(
                it.cardTypeName,
                it.cardIdentifier
            )
        }
    }

    // Starts true, and only onBackClicked writes it, setting it to false. Once a collapse starts,
    // the system back handler stays disabled for this composition.
    val bottomSheetVisible = remember { mutableStateOf(true) }

    val scope = rememberCoroutineScope()

    // Inverted from isSheetExpanded: a collapsed sheet starts the card layout at progress 1F, an
    // expanded one at 0F.
    val isExpanded = !uiState.isSheetExpanded
    // The change callback ignores its other arguments and hands progress and state to
    // onCardLayoutAnimationChanged, which may leave the screen.
    val cardLayoutState = rememberCardLayoutState(if (isExpanded) 1F else 0F) { progress, _, state, _ ->
        onCardLayoutAnimationChanged(scope, onBackClicked, progress, state)
    }

    // Wrapped as a lambda so BackHandler and the toolbar's left click share one collapse path.
    val onBackAction = { onBackAction(cardLayoutState, scope, bottomSheetVisible) }

    // Intercepts system back only while the flag is still true and the sheet is expanded;
    // otherwise back falls through to the host.
    BackHandler(enabled = bottomSheetVisible.isBottomSheetVisible() && uiState.isSheetExpanded) {
        onBackAction.invokeCallback()
    }

    // Keyed on Unit, so the entry expansion to index 0 with slideSpec runs once when the screen
    // enters composition, not on recomposition.
    LaunchedEffect(key1 = Unit) {
        cardLayoutState.expand(
            0,
            DashboardProductType.CREDIT_CARD,
            slideSpec
        )
    }

    // Opens the settings sheet for the selected card with no navigation wrapper or URLs. The
    // toolbar's right icon and the page's three-dot action both reuse it.
    val onHeaderActionButtonClicked = {
        navigateTo(
            "GF_CARD_BOTTOM_SHEET_SETTINGS",
            uiState.selectedCard,
            null,
            null
        )
    }

    // @formatter:off
    GradientStatusBarColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(GFComposeColor.surfaceColor),
        backgroundCardProgress = cardLayoutState.cardProgress,
        cardLayoutState = cardLayoutState,
        animationProperties = uiState.animationProperties,
        currentProduct = DashboardProductType.CREDIT_CARD,
        headerContent = {
            val isSpecialDay = SpecialDayUtil.specialDay()
            GFToolbarViewData(
                modifier = Modifier.graphicsLayer {
                    // The toolbar fades with the card layout: fully opaque at progress 1F and
                    // invisible at 0F. The right icon appears only with a selected card, and its
                    // image is null unless hasThreeDotMenu is set.
                    alpha = cardLayoutState.cardProgress
                },
                viewData = ToolbarViewData(
                    toolbarColor = ToolbarColor.TRANSPARENT_LIGHT,
                    title = myCardsViewModel.title,
                    leftIcon = ToolbarIconViewData(imageId = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_toolbar_back),
                    rightIcon =
                        if (uiState.selectedCard != null)
                            ToolbarIconViewData(
                                imageId = if (uiState.hasThreeDotMenu)
                                    if (isSpecialDay)
                                        com.dorvano.finance.gfcomponents.R.drawable.gf_special_day_three_dot
                                    else
                                        com.dorvano.finance.gfcomponents.R.drawable.gf_ic_three_dot_white
                                else null
                            )
                        else null
                ),
                onLeftClick = {
                    if (uiState.isSheetExpanded) {
                        // This path does nothing when cardProgress is already 0F, unlike the
                        // direct onBackClicked in the else branch.
                        onBackAction.invokeCallback()
                    } else {
                        onBackClicked()
                    }
                },
                onRightClick = {
                    onHeaderActionButtonClicked.invokeCallback()
                }
            )

        },
        content = {
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                // The sheet's base height follows the available width, less the shared sheetInset.
                val safeMinColorHeight = maxWidth - AnimationConstants.sheetInset
                // Peek height rises with cardProgress, from Spacing.spacing16 below the base up to
                // the base itself. At progress 0.5 it sits halfway between the two.
                val sheetPeekHeight = lerp(safeMinColorHeight - Spacing.spacing16, safeMinColorHeight, cardLayoutState.cardProgress)

                BottomSheetScaffold(
                    scaffoldState = scaffoldState,
                    modifier = Modifier.fillMaxSize(),
                    sheetContent = {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .graphicsLayer {
                                    // Sheet content fades in step with the toolbar.
                                    alpha = cardLayoutState.cardProgress
                                }
                                ,
                            content = {
                                BottomSheetContent(
                                    bottomSheetScaffoldState = scaffoldState,
                                    navigateTo = navigateTo,
                                    myCardsViewModel = myCardsViewModel,
                                    onToggleButtonClicked = onToggleButtonClicked
                                )
                            }
                        )
                    },
                    sheetShape = RoundedCornerShape(
                        topStart = Spacing.spacing16,
                        topEnd = Spacing.spacing16
                    ),
                    sheetElevation = Spacing.spacing0,
                    sheetBackgroundColor = GFComposeColor.surfaceColor,
                    backgroundColor = GFComposeColor.contentColor,
                    sheetPeekHeight = sheetPeekHeight,
                    content = {
                        Column(
                            modifier = Modifier
                        ) {
                            // Three-dot actions go to the view model, which may call back into the
                            // shared settings navigation. Copying the number fetches unmasked data
                            // for the selected card's identifier, or an empty id when none is
                            // selected. Product picks forward the selected card's type name as the
                            // second argument.
                            PageContent(
                                bottomSheetState = bottomSheetState,
                                myCardsViewModel = myCardsViewModel,
                                onAction = { action ->
                                    myCardsViewModel.setThreeDotMenu(
                                        action = action,
                                        openSettings = {
                                            onHeaderActionButtonClicked.invokeCallback()
                                        }
                                    )
                                },
                                cardLayoutState = cardLayoutState,
                                onCopyCardNumber = {
                                    myCardsViewModel.fetchUnmaskedCards(
                                        currentCardId = uiState.selectedCard?.cardIdentifier ?: ""
                                    )
                                },
                                navigateTo = navigateTo,
                                onProductSelected = { product ->
                                    onProductSelected?.invoke(
                                        product,
                                        uiState.selectedCard?.cardTypeName
                                    )
                                }
                            )
                        }
                    }
                )
            }
        }
    )
    // @formatter:on
}


/**
 * Collapse is skipped when progress is already 0F. Otherwise the flag is cleared before the
 * coroutine starts, so the BackHandler turns off at once while the quick collapse runs.
 */
private fun CardLayoutState.onBackClicked(
    bottomSheetVisible: MutableState<Boolean>,
    scope: CoroutineScope
) {
    if (cardProgress != 0F) {
        bottomSheetVisible.setValue(false)
        scope.launch {
            collapse(quickSlideSpec)
        }
    }
}

//region Method References
private fun onBackAction(
    state: CardLayoutState,
    scope: CoroutineScope,
    isBottomSheetVisible: MutableState<Boolean>
) {
    // Adapts the extension call to a plain function for the onBackAction lambda.
    state.onBackClicked(isBottomSheetVisible, scope)
}

/**
 * Calls the receiver lambda; the handlers above use it in place of a direct invocation.
 */
private fun (() -> Unit).invokeCallback() {
    this.invoke()
}

private fun MutableState<Boolean>.isBottomSheetVisible(): Boolean {
    return this.value
}

/**
 * Writing the flag recomposes its readers, such as the BackHandler's enabled check.
 */
private fun MutableState<Boolean>.setValue(value: Boolean) {
    this.value = value
}

/**
 * The state argument is not read; only progress decides whether to leave.
 */
private fun onCardLayoutAnimationChanged(
    scope: CoroutineScope,
    onBackClicked: () -> Unit,
    progress: Float,
    state: AnimationState
) {
    // Exactly 1F is the only progress that keeps the screen. Any other value, such as 0F or 0.4F,
    // launches a new coroutine that calls onBackClicked.
    if (progress != 1F) {
        scope.launch {
            // Let the current frame finish before leaving the screen
            awaitFrame()
            onBackClicked()
        }
    }
}
//endregion

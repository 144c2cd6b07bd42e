/*
 * Builds a Material bottom sheet scaffold whose peek height follows the card layout's progress.
 * The main body and the sheet content share the same card, sheet and pager states. The class holds
 * those states along with the view model, the click handler and the text manager. It passes them
 * unchanged to AccountDetailSheetContent in the sheet and to AccountDetailContent behind it, so
 * both read and drive the same state objects. layoutBottomSheet needs a BoxWithConstraintsScope,
 * because the sheet height comes from that scope's max height.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.lerp
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountDetailClickType
import com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailUiState
import com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailViewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationConstants
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcore.manager.GFTextManager

/**
 * Lays out the bottom sheet for the account detail screen.
 */
internal class AccountDetailBottomSheetLayout(
    private val cardLayoutState: CardLayoutState,
    private val sheetState: BottomSheetScaffoldState,
    private val uiState: AccountDetailUiState,
    private val pagerState: PagerState,
    private val viewModel: AccountDetailViewModel,
    private val tabPagerState: PagerState,
    private val onClick: (AccountDetailClickType) -> Unit,
    private val textManager: GFTextManager,
) {

    /**
     * The sheet content gets tabPagerState as transactionPagerState and the body gets it as
     * tabPagerState. pagerState goes to both, and the body calls it balancePagerState.
     */
    @Composable
    fun layoutBottomSheet(scope: BoxWithConstraintsScope) {
        val maxHeight = scope.maxHeight
        // This is the peek height when cardProgress is 0: the full height minus the collapsed
        // offset.
        val availableRange = maxHeight - AnimationConstants.collapsedHeightOffset
        // This is the peek height when cardProgress is 1: the full height minus the expanded
        // offset.
        val availableMaxHeight = maxHeight - AnimationConstants.expandedHeightOffset
        // Peek height follows the card's progress between the two offsets
        val bottomSheetDisplayHeight = lerp(
            availableRange,
            availableMaxHeight,
            cardLayoutState.cardProgress
        )

        // Only the top corners are rounded; the bottom corner radii are zero.
        val bottomSheetShape = RoundedCornerShape(
            topStart = Spacing.spacing16,
            topEnd = Spacing.spacing16,
            bottomStart = Spacing.spacing0,
            bottomEnd = Spacing.spacing0
        )

        // Example: with maxHeight 800.dp, offsets of 300.dp and 100.dp and progress 0.5, the peek
        // height is lerp(500.dp, 700.dp, 0.5) = 600.dp. If an offset is larger than maxHeight, the
        // result can be negative, and coerceAtLeast clamps it to zero.
        BottomSheetScaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = sheetState,
            sheetShape = bottomSheetShape,
            sheetElevation = Spacing.spacing0,
            sheetBackgroundColor = GFComposeColor.surfaceColor,
            backgroundColor = GFComposeColor.backgroundColor,
            sheetPeekHeight = bottomSheetDisplayHeight.coerceAtLeast(Spacing.spacing0),
            sheetContent = {
                AccountDetailSheetContent(
                    cardLayoutState = cardLayoutState,
                    uiState = uiState,
                    pagerState = pagerState,
                    bottomSheetScaffoldState = sheetState,
                    viewModel = viewModel,
                    transactionPagerState = tabPagerState,
                    onClick = onClick,
                    textManager = textManager
                )
            }
        ) {
            // The body drawn behind the sheet gets no sheet state, only the pager and card states.
            AccountDetailContent(
                viewModel = viewModel,
                tabPagerState = tabPagerState,
                balancePagerState = pagerState,
                cardLayoutState = cardLayoutState,
                onClick = onClick,
                textManager = textManager
            )
        }
    }
}

/*
 * Renders the product carousel card and wires its layout and clicks into a CardLayoutState and the
 * dashboard view model. ProductsItem records the column's height and shows the first info model
 * from a successful full-screen state. It hands per-card modifiers and click handling to
 * MainDashboardProductStateView. Each card's modifier both reports that card's coordinates to
 * cardLayoutState and reads its alpha back from it. A click either goes to a caller callback or
 * loads the product detail into the view model and layout state, then expands the card.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardInitViewData
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.MainDashboardViewModel
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states.MainDashboardProductStateView

internal class ProductsItemContent(
    private val cardLayoutState: CardLayoutState,
    private val viewModel: MainDashboardViewModel,
    private val onProductFlagClick: (DashboardProductViewData?, Boolean) -> Unit,
    private val onProductSelected: (DashboardProductViewData) -> Unit,
    private val onSlideChanged: (Int) -> Unit,
    private val onSlideFinished: (Int, Boolean) -> Unit,
    private val fullScreenUiState: State<GFUIState<Any?>>,
    private val infoFlagState: androidx.compose.runtime.State<Boolean>,
    private val onInfoClick: (GenericInfoModelViewData) -> Unit,
    private val onRetry: () -> Unit,
    private val productComponentState: State<ComponentState>,
    private val expandedState: MutableState<Boolean>
) {
    @Composable
    fun LazyItemScope.ProductsItem() {
        // onPlaced runs once this column is placed, so setCardHeight gets the height of the whole
        // column in pixels, with the spacer and any info banner included.
        Column(
            modifier = Modifier.onPlaced { coordinates ->
                updateCardSize(cardLayoutState, coordinates)
            }
        ) {
            // The banner below appears only when the full-screen state is a Success carrying init
            // data with at least one info model. A non-success state, null data or an empty list
            // renders nothing there.
            Spacer(Modifier.height(Spacing.spacing8))
            ((getFullScreenUiState(fullScreenUiState) as? GFUIState.Success<*>)?.data as MainDashboardInitViewData?)
                ?.infoModelList
                ?.infoModels
                ?.firstOrNull()
                ?.let { infoData ->
                    AnimatedVisibility(visible = isStateFlag(infoFlagState)) {
                        // Visibility follows isStateFlag(infoFlagState), so toggling the flag
                        // animates the banner in or out. Missing data removes it with no
                        // animation.
                        GenericInfoContent(infoData, onInfoClick, viewModel, onRetry)
                    }
                }
            // The view supplies each card's index, and the same index is used for updateCardRect,
            // getPageAlpha and expand.
            MainDashboardProductStateView(
                componentState = getProductComponentState(productComponentState),
                createCardModifier = { index ->
                    createCardModifier(cardLayoutState, index)
                },
                selectedProduct = { product ->
                    selectProduct(viewModel, product)
                },
                itemClicked = { index, item ->
                    handleProductClick(
                        expandedState,
                        onProductFlagClick,
                        onProductSelected,
                        viewModel,
                        cardLayoutState,
                        index,
                        item
                    )
                },
                onScroll = onSlideChanged,
                onScrollFinished = onSlideFinished
            )
        }
    }

    private companion object {
        fun updateCardSize(cardLayoutState: CardLayoutState, coordinates: LayoutCoordinates) {
            cardLayoutState.setCardHeight(coordinates.size.height)
        }

        /**
         * onGloballyPositioned fires again whenever the card's global position may have changed,
         * so scrolling the carousel keeps the recorded rect for that index current.
         */
        fun createCardModifier(cardLayoutState: CardLayoutState, index: Int): Modifier =
            Modifier
                .onGloballyPositioned { coordinates ->
                    updateCardPosition(cardLayoutState, index, coordinates)
                }
                .graphicsLayer { applyCardAlpha(index, cardLayoutState) }

        fun updateCardPosition(
            cardLayoutState: CardLayoutState,
            index: Int,
            coordinates: LayoutCoordinates,
        ) {
            cardLayoutState.updateCardRect(index, coordinates)
        }

        /**
         * Alpha is set inside the graphicsLayer block, which is evaluated when the layer is drawn
         * rather than during composition. A changing page alpha therefore updates the layer
         * without recomposing the card.
         */
        fun GraphicsLayerScope.applyCardAlpha(index: Int, cardLayoutState: CardLayoutState) {
            alpha = getPageAlpha(index, cardLayoutState)
        }

        fun selectProduct(viewModel: MainDashboardViewModel, product: DashboardProductViewData) {
            viewModel.onProductClicked(product)
        }

        fun handleProductClick(
            expandedState: MutableState<Boolean>,
            onProductFlagClick: (DashboardProductViewData?, Boolean) -> Unit,
            onProductSelected: (DashboardProductViewData) -> Unit,
            viewModel: MainDashboardViewModel,
            cardLayoutState: CardLayoutState,
            index: Int,
            item: DashboardProductViewData?,
        ) {
            // Cards with an error, or whose detail is generated at the client, ignore clicks. A
            // null item gets past this check because both comparisons with true are false.
            if (item?.hasError == true ||
                item?.detail?.isGeneratedAtClient == true
            ) return

            // This branch takes priority. For example, a non-expandable product tapped while
            // expandedState is true still goes to onProductFlagClick with false, not to
            // onProductSelected, and nothing expands.
            if (hasDisableAnimationParam(item?.deeplink) || expandedState.value) {
                onProductFlagClick(item, false)
            } else if (item?.productType?.let(DashboardProductType.Companion::isNonExpandable) == true) {
                onProductSelected(item)
            } else {
                // selectedProduct must be assigned before its detail is read for setProductDetail,
                // and both happen before expand, so the layout state has the detail when expansion
                // starts.
                viewModel.selectedProduct = viewModel.resetProductDetails(item)
                cardLayoutState.setProductDetail(
                    viewModel.selectedProduct?.detail
                )
                cardLayoutState.expand(
                    index,
                    item?.productType,
                )
            }
        }
    }
}

/*
 * Renders the dashboard's product carousel from a ComponentState. It shows a skeleton while
 * loading, a horizontally scrolling row of product cards on success, and nothing on error. One
 * LazyListState drives both the LazyRow and CheckVisibleItemScrolled, so visibility changes for
 * row positions are mapped back to products and forwarded to onProductSlided. Each card's modifier
 * layers the caller's per-index modifier with size, clipping and click handling, and card button
 * events are wrapped into a DashboardButtonCallbackItem before reaching onButtonClicked.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.states

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.components.dashboard.product.DashboardProductView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardButtonCallbackItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductListViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.dataOrNull
import com.dorvano.finance.gfcomponents.components.lazylist.CheckVisibleItemScrolled
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcomponents.components.screensize.toDashboardCardSize
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.subviews.skeleton.productsSkeleton

@Composable
internal fun MainDashboardProductStateView(
    modifier: Modifier = Modifier,
    productListState: ComponentState<DashboardProductListViewData>,
    itemModifier: (Int) -> Modifier,
    onProductSelected: ((DashboardProductViewData) -> Unit)? = null,
    onItemClick: (Int, DashboardProductViewData) -> Unit,
    onButtonClicked: (DashboardButtonCallbackItem) -> Unit,
    onProductSlided: (Int, DashboardProductType) -> Unit,
) {
    // The state is remembered across recompositions, and this same instance goes to the visibility
    // checker and to the LazyRow, so the checker observes the row being scrolled.
    val listState = rememberLazyListState()

    // Reports the product at the visible index, skipping client-generated entries
    val handleVisibleItem = (
        { index: Int, isVisible: Boolean ->
            if (isVisible) {
                // The filter reruns on every reported change. Entries with a null detail or with
                // isGeneratedAtClient2 set are dropped, so the index counts only the remaining
                // products: for [A, client-generated B, C], index 1 resolves to C.
                val visibleProducts = productListState.dataOrNull()?.list?.filter {
                    val product = it.detail
                    product != null && product.isGeneratedAtClient2.not()
                }
                // If dataOrNull yields null or the index is past the filtered list's end,
                // getOrNull leaves nothing to report, so onProductSlided is skipped.
                visibleProducts?.getOrNull(index)?.let {
                    onProductSlided.invoke(index, it.productType)
                }
            }
        }
        )

    // Hooks handleVisibleItem to the shared list state, so scrolling the row triggers the lookup
    // above.
    CheckVisibleItemScrolled(lazyListState = listState, onVisibilityChange = handleVisibleItem)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Loading draws the skeleton, and the Error branch leaves the column empty.
        when (productListState) {
            is ComponentState.Loading -> productsSkeleton()
            is ComponentState.Success -> {
                // A Success carrying null data also renders nothing.
                if (productListState.data != null) {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        state = listState,
                        contentPadding = PaddingValues(horizontal = Spacing.spacing16),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        productListState.data?.list?.let { list ->
                            itemsIndexed(list) { index, itemData ->
                                val modifier =
                                    itemModifier.invoke(index)
                                        .then(
                                            if (list.count() == 1) {
                                                // With exactly one product, the card stretches to
                                                // the row's full width and only its height takes the
                                                // card size.
                                                Modifier.fillParentMaxWidth()
                                                    .height(getWindowSizeByWidth().toDashboardCardSize())
                                            } else {
                                                // With two or more products, size applies the same
                                                // Dp to both width and height, so each card is
                                                // square.
                                                Modifier.size(getWindowSizeByWidth().toDashboardCardSize())
                                            }
                                        ).then(Modifier.clip(shapes.b()))
                                        .safeClickable(
                                            onClick = { onItemClick(index, itemData) }
                                        )

                                // The product id is passed through fromCharSequence only when
                                // present; otherwise the callback item gets null, as it does for a
                                // missing menu.
                                DashboardProductView(
                                    modifier = modifier,
                                    item = itemData,
                                    onProductSelected = onProductSelected,
                                    onButtonCallback = { onButtonClicked(DashboardButtonCallbackItem(it, itemData.detail?.threeDotMenu, itemData.productType, itemData.detail?.productId?.let { productId -> fromCharSequence(productId) })) }
                                )
                                // Gaps of 12 go only between cards, so the row's ends keep just
                                // the 16 of horizontal content padding.
                                if (index != list.lastIndex) {
                                    Spacer(Modifier.width(Spacing.spacing12))
                                }
                            }
                        }
                    }
                }
            }
            is ComponentState.Error -> { }
        }
    }
}

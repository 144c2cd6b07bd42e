/*
 * Renders a horizontally scrolling row of promo items and keeps the scroll position and the view
 * model's selection in step in both directions. A tap, or a drag that settles on a different item,
 * reports that item through onPromoItemClicked and animates it to the center. A change in the
 * selection, the carousel event or the selected category scrolls the selected item into view.
 * Three remembered Boolean states (autoScrollPending, clickPending and scrollFlag) are shared by
 * the click handlers and the effects, and together they decide when a finished scroll counts as a
 * new selection. Reads of items and selection go through State holders, so lambdas built once
 * still see current values.
 */
package com.dorvano.promotion.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.data.PromoListType
import com.dorvano.promotion.data.ResponsePromoCarouselEvent
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.model.PromoCategoryItemUIModel
import com.dorvano.promotion.util.animateScrollToCenter
import com.dorvano.promotion.util.findClosestItemIndexToCenter
import com.dorvano.promotion.viewmodel.CarouselViewModelContract
import com.dorvano.promotion.viewmodel.PromoCategoryListViewModelContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Within this file scrollFlag is only ever set to true, at the selection effect, so drag-to-select
 * stays off until that effect has run once with a non-null selection.
 */
fun setScrollFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * This is the body of the remembered click lambda in PromoCarousel, and it forwards every argument
 * unchanged.
 */
fun onItemClick(
    contract: CarouselViewModelContract<PromoCarouselItemUIModel, *, *>,
    scope: CoroutineScope,
    selectedItem: State<PromoCarouselItemUIModel?>,
    autoScrollPending: MutableState<Boolean>,
    clickPending: MutableState<Boolean>,
    listState: LazyListState,
    index: Int,
    item: PromoCarouselItemUIModel
) {
    handleItemClick(
        contract,
        scope,
        selectedItem,
        autoScrollPending,
        clickPending,
        listState,
        index,
        item
    )
}

/**
 * noop and noopAction are the default onClick callbacks.
 */
fun noop() {}

fun noopAction() {}

fun getClickPending(state: MutableState<Boolean>) = state.value

fun setClickPending(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun getSelectedCategory(state: State<PromoCategoryItemUIModel?>): PromoCategoryItemUIModel? {
    return state.value
}

fun handleItemClick(
    contract: CarouselViewModelContract<PromoCarouselItemUIModel, *, *>,
    scope: CoroutineScope,
    selectedItem: State<PromoCarouselItemUIModel?>,
    autoScrollPending: MutableState<Boolean>,
    clickPending: MutableState<Boolean>,
    listState: LazyListState,
    index: Int,
    item: PromoCarouselItemUIModel
) {
    // Tapping the item whose id matches the current selection does nothing here.
    if (item.id != getSelectedCarouselItem(selectedItem)?.id) {
        setAutoScrollPending(autoScrollPending, true)
        setClickPending(clickPending, true)
        // An item without an id is reported by its stableId instead, whereas the drag path below
        // skips reporting such items.
        contract.onPromoItemClicked(item.id ?: item.stableId, PromoListType.CAROUSEL, index)
        // The animation runs in the composition's coroutine scope, so the click handler returns at
        // once.
        scope.launch { animateScrollToCenter(listState, index) }
    }
}

fun getCarouselItems(state: State<List<PromoCarouselItemUIModel>?>): List<PromoCarouselItemUIModel> {
    return state.value as List<PromoCarouselItemUIModel>
}

fun onItemSelected(
    function: (Int, PromoCarouselItemUIModel) -> Unit,
    autoScrollPending: MutableState<Boolean>,
    clickPending: MutableState<Boolean>,
    index: Int,
    item: PromoCarouselItemUIModel
) {
    // The flags are raised even when handleItemClick then ignores a tap on the selected item. In
    // that case no scroll starts, so autoScrollPending stays true and the settle collector stays
    // idle until the next scroll start clears it.
    setAutoScrollPending(autoScrollPending, true)
    setClickPending(clickPending, true)
    function.invoke(index, item)
}

fun getSelectedCarouselItem(state: State<PromoCarouselItemUIModel?>): PromoCarouselItemUIModel? {
    return state.value
}

fun getAutoScrollPending(state: MutableState<Boolean>) = state.value

fun setAutoScrollPending(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun getScrollFlag(state: MutableState<Boolean>) = state.value

/**
 * The key uses only stableId, so an item keeps its identity when the list reorders.
 */
fun itemKey(index: Int, item: PromoCarouselItemUIModel) = item.stableId

fun addCarouselItems(
    data: List<PromoCarouselItemUIModel>,
    selectedItem: PromoCarouselItemUIModel?,
    onItemSelected: (index: Int, item: PromoCarouselItemUIModel) -> Unit,
    onClick: () -> Unit,
    scope: LazyListScope
) {
    // Every item shares one null content type.
    scope.items(
        count = data.size,
        key = { index -> itemKey(index, data[index]) },
        contentType = { null }
    ) { index ->
        val item = data[index]
        CarouselItem(
            item = item,
            isSelected = selectedItem?.id == item.id,
            onItemClick = { onItemSelected.invoke(index, item) },
            onClick = onClick,
        )
    }
}

@Composable
fun CarouselContent(
    modifier: Modifier = Modifier,
    list: List<PromoCarouselItemUIModel>,
    listState: LazyListState,
    selectedItem: PromoCarouselItemUIModel?,
    values: PaddingValues,
    onItemSelected: (index: Int, item: PromoCarouselItemUIModel) -> Unit,
    onClick: () -> Unit = { noop() }
) {
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = values,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing())

    ) {
        addCarouselItems(
            data = list,
            selectedItem = selectedItem,
            onItemSelected = onItemSelected,
            scope = this,
            onClick = onClick
        )
    }
}

@Composable
fun <R, X> PromoCarousel(
    carouselViewModelContract: CarouselViewModelContract<PromoCarouselItemUIModel, R, X>,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = AtlasTheme.spacing.horizontalPadding()),
    onClick: () -> Unit = { noopAction() },
    promoCategoryListViewModelContract: PromoCategoryListViewModelContract
) {

    val listState = rememberLazyListState()
    val itemsState = carouselViewModelContract.promoItems.collectAsState()
    val selectedItemState = carouselViewModelContract.selectedItem.collectAsState()
    // The event value is used only as an effect key, so a new event re-runs the centering effect
    // even when the selection is unchanged.
    val carouselEvent = carouselViewModelContract.carouselEvent.collectAsState().value as ResponsePromoCarouselEvent?
    val autoScrollPending = remember { mutableStateOf(false) }
    val scrollFlag = remember { mutableStateOf(false) }
    val clickPending = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val selectedCategoryState = promoCategoryListViewModelContract.selectedItem.collectAsState()
    val selectedCarouselItem = getSelectedCarouselItem(selectedItemState)
    val selectedCategoryItem = getSelectedCategory(selectedCategoryState)
    // The lambda is remembered without keys, so it keeps the contract and scope from the first
    // composition. It passes State holders rather than values, so each click reads the current
    // selection.
    val promoItemClick: (Int, PromoCarouselItemUIModel) -> Unit = remember {
        { index: Int, item: PromoCarouselItemUIModel ->
            onItemClick(
                carouselViewModelContract,
                scope,
                selectedItemState,
                autoScrollPending,
                clickPending,
                listState,
                index,
                item
            )
        }
    }

    // The effect restarts whenever the event, the selected carousel item or the selected category
    // changes. It recenters the selected item and turns on drag selection.
    LaunchedEffect(carouselEvent, selectedCarouselItem, selectedCategoryItem) {
        if (getSelectedCarouselItem(selectedItemState) != null) {
            val index =
                getCarouselItems(itemsState).indexOfFirst { it.id == getSelectedCarouselItem(selectedItemState)?.id }
            if (index != -1 && index < getCarouselItems(itemsState).size) {
                // The scroll is launched in the remembered scope rather than the effect's own
                // scope, so a restart of this effect does not cancel a scroll that is running. The
                // effect also goes on to the flag updates without waiting.
                scope.launch {
                    // The first and last items jump with scrollToItem without animation, and every
                    // other index is animated to the center.
                    if (index == 0 || index == getCarouselItems(itemsState).lastIndex) {
                        listState.scrollToItem(index)
                    } else {
                        animateScrollToCenter(
                            listState,
                            index
                        )
                    }
                }
            }
            // This runs even when the selected id is not found in the list (index -1).
            setScrollFlag(scrollFlag, true)
            // The next scroll start sets clickPending back to true at the scroll-start collector.
            setClickPending(clickPending, false)
        }
    }
    LaunchedEffect(listState) {
        // Every scroll start, whether from a user drag or a programmatic scroll, clears
        // autoScrollPending and sets clickPending. This lets a scroll that then settles pass the
        // gate in the next effect.
        snapshotFlow { listState.isScrollInProgress }.collect { isScrolling ->
            if (isScrolling) {
                setAutoScrollPending(autoScrollPending, false)
                setClickPending(clickPending, true)
            }
        }
    }
    LaunchedEffect(listState) {
        //previousIndex is used to detect if the visible index has actually changed.
        var previousIndex = listState.firstVisibleItemIndex
        // Both collectors observe the same flow, and this one acts only when scrolling stops and
        // all three flags allow it.
        snapshotFlow { listState.isScrollInProgress }.collect { isScrolling ->
            if (isScrolling.not() && getScrollFlag(scrollFlag) && getClickPending(clickPending) && getAutoScrollPending(
                    autoScrollPending
                ).not()
            ) {
                // For example, a drag that moves the first visible index from 2 to 5 passes the
                // check and stores 5, while a small nudge that leaves it at 5 is ignored even if
                // the centered item changed.
                val currentIndex = listState.firstVisibleItemIndex
                // Only trigger if the first visible index has actually changed.
                if (currentIndex == previousIndex) return@collect
                previousIndex = currentIndex
                val closestItemIndex = findClosestItemIndexToCenter(listState)

                if (closestItemIndex != null) {
                    // getOrNull keeps an index beyond the current list from throwing. When the
                    // centered item is already selected, nothing is sent and no scroll is started.
                    if (getCarouselItems(itemsState).getOrNull(closestItemIndex)?.id != getSelectedCarouselItem(
                            selectedItemState
                        )?.id
                    ) {
                        // An item with a null id is not reported, but the centering below still
                        // runs for it.
                        getCarouselItems(itemsState)[closestItemIndex].id?.let {
                            carouselViewModelContract.onPromoItemClicked(
                                it,
                                PromoListType.CAROUSEL,
                                closestItemIndex
                            )
                        }
                        scope.launch {
                            animateScrollToCenter(
                                listState,
                                closestItemIndex
                            )
                        }
                    }
                }
            }
        }
    }
    // The Box takes the full width, and the caller's modifier is applied to the LazyRow inside it.
    Box(modifier = Modifier.fillMaxWidth()) {
        CarouselContent(
            list = getCarouselItems(itemsState),
            listState = listState,
            selectedItem = selectedCarouselItem,
            modifier = modifier,
            values = values,
            onItemSelected = remember {
                { index: Int, item: PromoCarouselItemUIModel ->
                    onItemSelected(
                        promoItemClick,
                        autoScrollPending,
                        clickPending,
                        index,
                        item
                    )
                }
            },
            onClick = onClick
        )
    }
}

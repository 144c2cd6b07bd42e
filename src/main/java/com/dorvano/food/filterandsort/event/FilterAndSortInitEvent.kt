/*
 * Lists the ways the filter-and-sort screen can be initialised. The objects carry no data, and the
 * data classes carry an index with a clear-button flag or an optional filter index.
 */
package com.dorvano.food.filterandsort.event

sealed interface FilterAndSortInitEvent {
    object Init : FilterAndSortInitEvent
    object InitMainFiltersFromComponent : FilterAndSortInitEvent
    object InitMainFiltersFromRestaurantList : FilterAndSortInitEvent
    object InitWithPreSelectedCuisine : FilterAndSortInitEvent

    data class InitSingleFiltersFromComponent(val index: Int, val isClearButton: Boolean) :
        FilterAndSortInitEvent

    /**
     * The filter index may be null.
     */
    data class InitOpenSheetFromSeeAll(val filterIndex: Int?) : FilterAndSortInitEvent

}

/*
 * Passes each emitted update's items, loading flag and active service code to the fragment
 * adapter's setItemsAndRefresh.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.domain.model.UpdateRecyclerViewList
import kotlinx.coroutines.flow.FlowCollector

class RecyclerViewUpdateCollector(private val fragment: FoodHomeTabFragment) : FlowCollector<UpdateRecyclerViewList> {
    override suspend fun emit(value: UpdateRecyclerViewList) {
        // Updates are dropped while the adapter is null.
        fragment.restaurantAdapter?.let {
            it.setItemsAndRefresh(
                value.items,
                value.isLoadingFlag(),
                value.activeServiceCode
            )
        }
    }
}

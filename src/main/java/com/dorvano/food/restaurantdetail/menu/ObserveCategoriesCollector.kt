package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.restaurantdetail.common.model.CategoryPicker
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveCategoriesCollector(private val fragment: RestaurantMenuFragment) :
    FlowCollector<List<CategoryPicker>> {
    /**
     * The tab count is read again at every emission, so the flag reflects the tabs present when
     * this list arrives.
     */
    override suspend fun emit(value: List<CategoryPicker>) {
        // second argument tells whether the tab layout has no tabs yet
        fragment.setupCategoryTabs(value, fragment.binding.tabLayout.tabCount <= 0)
    }
}

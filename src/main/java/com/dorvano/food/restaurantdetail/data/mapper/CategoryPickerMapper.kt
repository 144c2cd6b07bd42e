package com.dorvano.food.restaurantdetail.data.mapper

import com.dorvano.food.restaurantdetail.common.model.CategoryPicker
import com.dorvano.food.restaurantdetail.data.model.CategoryPickerResponse
import javax.inject.Inject

/**
 * This class maps restaurant category picker response
 */
class CategoryPickerMapper @Inject constructor() {
    /**
     * Maps [CategoryPickerResponse] to domain model [CategoryPicker]
     */
    fun map(response: CategoryPickerResponse, firstProductIndex: Int) = CategoryPicker(
        type = response.type,
        index = response.index,
        text = response.text,
        // Subtracts first product index from index of category section in response data to get correct index of items
        tabIndex = response.index - firstProductIndex
    )
}

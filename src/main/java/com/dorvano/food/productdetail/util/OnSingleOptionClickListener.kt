/*
 * Callback a single-choice option row uses to report the option it selected, with an optional
 * index.
 */
package com.dorvano.food.productdetail.util

import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO

interface OnSingleOptionClickListener {
    fun onOptionSelected(optionCategorySelection: FoodProductOptionBO, index: Int?)
}

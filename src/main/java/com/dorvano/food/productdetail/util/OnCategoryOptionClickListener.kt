/*
 * Callback contract for option rows: onCategoryOptionChanged carries a changed option with its
 * category context and row index, while onOptionClicked carries the category's count limits, the
 * option and category names, and the new selected state.
 */
package com.dorvano.food.productdetail.util

import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.SelectionType

interface OnCategoryOptionClickListener {
    fun onCategoryOptionChanged(
        selectionType: SelectionType?,
        optionCategoryId: String?,
        optionSelection: FoodProductOptionBO,
        isSelected: Boolean,
        index: Int? = null
    )

    fun onOptionClicked(
        optionMaxValue: Int? = null,
        optionMinValue: Int? = null,
        selectedOptionName: String? = null,
        selectedOptionCategoryName: String? = null,
        isSelected: Boolean = true
    )
}

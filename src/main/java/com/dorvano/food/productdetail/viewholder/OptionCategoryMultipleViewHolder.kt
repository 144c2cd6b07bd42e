/*
 * Binds an option category whose options are shown by a multiple-option view, along with its
 * section title. The holder gives that view an adapter listener that turns each option change into
 * two calls on its own listener. The first is a change report with the category's selection type,
 * id and row position. The second is a click report with the category's counts and names.
 */
package com.dorvano.food.productdetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.productdetail.databinding.LayoutMultipleproductoptionBinding
import com.dorvano.food.productdetail.util.OnCategoryOptionClickListener
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO
import com.dorvano.getirfood.domain.model.business.SelectionType

class OptionCategoryMultipleViewHolder(
    val mBinding: LayoutMultipleproductoptionBinding,
    val mOnCategoryOptionClickListener: OnCategoryOptionClickListener?
): RecyclerView.ViewHolder(mBinding.root) {
    fun bindMultipleCategory(optionCategorySelection: FoodProductOptionCategoryBO) {
        optionCategorySelection.apply {
            // The adapter closes over optionCategorySelection, so each bind creates a new adapter
            // tied to the category bound at that time.
            mBinding.productOptionMultipleOptionView.setFoodProductOptionBO(optionCategorySelection.options, object: OnCategoryOptionClickListener {
                override fun onCategoryOptionChanged(
                    selectionType: SelectionType?,
                    optionCategoryId: String?,
                    optionSelection: FoodProductOptionBO,
                    isSelected: Boolean,
                    index: Int?
                ) {
                    // The selection type, id, flag and index passed in are ignored. The flag sent
                    // here and on the next line comes from optionSelection.isSelected, so it
                    // reflects the option object at the moment the callback runs.
                    mOnCategoryOptionClickListener?.onCategoryOptionChanged(optionCategorySelection.selectionType, optionCategorySelection.id, optionSelection, optionSelection.isSelected, absoluteAdapterPosition)
                    mOnCategoryOptionClickListener?.onOptionClicked(optionCategorySelection.maxCount, optionCategorySelection.minCount, optionSelection.name, optionCategorySelection.name, optionSelection.isSelected)
                }

                override fun onOptionClicked(
                    optionMaxValue: Int?,
                    optionMinValue: Int?,
                    selectedOptionName: String?,
                    selectedOptionCategoryName: String?,
                    isSelected: Boolean
                ) {
                    // Does nothing
                }
            })
            mBinding.productOptionSectionTitleView.setSectionInfoTitle(this)
            mBinding.productOptionSectionTitleView.setSectionTitle(this.name)
        }
    }
}

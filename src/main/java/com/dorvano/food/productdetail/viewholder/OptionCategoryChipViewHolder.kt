/*
 * Binds an option category shown as chips, setting the chip options and the section title from the
 * category.
 */
package com.dorvano.food.productdetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.productdetail.databinding.LayoutChipproductoptionBinding
import com.dorvano.food.productdetail.util.OnCategoryOptionClickListener
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO

class OptionCategoryChipViewHolder(
    val mBinding: LayoutChipproductoptionBinding,
    val mOnCategoryOptionClickListener: OnCategoryOptionClickListener? = null
) : RecyclerView.ViewHolder(mBinding.root) {
    fun bindChipOption(optionSelection: FoodProductOptionCategoryBO) {
        optionSelection.apply {
            // The chip view reports only the selection flag and the option name. The callback adds
            // this category's max count, min count and name before passing them on, and does
            // nothing when no listener was given.
            mBinding.productOptionChipOptionView.setFoodProductOptionBO(this.options) { isSelected, optionCategoryName ->
                mOnCategoryOptionClickListener?.onOptionClicked(this.maxCount, this.minCount, optionCategoryName, this.name, isSelected)
            }
            mBinding.productOptionSectionTitleView.setSectionInfoTitle(this@apply)
            mBinding.productOptionSectionTitleView.setSectionTitle(this@apply.name)
        }
    }
}

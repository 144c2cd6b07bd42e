/*
 * Binds a single-choice option category. The single-option view receives the options and a
 * listener. Each selection is forwarded to the outer listener, first as onCategoryOptionChanged
 * with the category's selection type and id, the option, its isSelected flag and this row's
 * adapter position. It is then forwarded as onOptionClicked with the max and min counts and the
 * option and category names.
 */
package com.dorvano.food.productdetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.productdetail.databinding.LayoutSingleproductoptionBinding
import com.dorvano.food.productdetail.util.OnCategoryOptionClickListener
import com.dorvano.food.productdetail.util.OnSingleOptionClickListener
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO

class OptionCategorySingleViewHolder(
    val mBinding: LayoutSingleproductoptionBinding,
    val mOnCategoryOptionClickListener: OnCategoryOptionClickListener?
) : RecyclerView.ViewHolder(mBinding.root) {
    fun bindSingleCategory(optionSelection: FoodProductOptionCategoryBO) {
        optionSelection.apply {
            mBinding.singleOptionView.setFoodProductOptionBO(
                optionSelection.options,
                object : OnSingleOptionClickListener {
                    // Here optionSelection is the category and optionCategorySelection is the
                    // chosen option; the incoming index is ignored in favour of
                    // absoluteAdapterPosition.
                    override fun onOptionSelected(optionCategorySelection: FoodProductOptionBO, index: Int?) {
                        mOnCategoryOptionClickListener?.onCategoryOptionChanged(
                            optionSelection.selectionType,
                            optionSelection.id,
                            optionCategorySelection,
                            optionCategorySelection.isSelected,
                            absoluteAdapterPosition
                        )
                        // Fires after the change callback, so a listener handling this call sees
                        // the category change already reported.
                        mOnCategoryOptionClickListener?.onOptionClicked(optionSelection.maxCount, optionSelection.minCount, optionCategorySelection.name, optionSelection.name, optionCategorySelection.isSelected)
                    }
                })
            mBinding.sectionTitleView.setSectionInfoTitle(this)
            mBinding.sectionTitleView.setSectionTitle(optionSelection.name)
        }
    }
}

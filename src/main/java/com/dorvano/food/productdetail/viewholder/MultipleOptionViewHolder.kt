/*
 * Binds one option of a multiple-choice category to a checkbox row. It shows the option's text and
 * selected state, then writes each user toggle back into the option object and forwards it to the
 * category listener.
 */
package com.dorvano.food.productdetail.viewholder

import com.dorvano.food.productdetail.databinding.RowMultipleProductSelectionBinding
import com.dorvano.food.productdetail.util.OnCategoryOptionClickListener
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.food.ui.customview.GAFoodCheckbox

class MultipleOptionViewHolder(
    val mBinding: RowMultipleProductSelectionBinding,
    val mCategoryOptionClickListener: OnCategoryOptionClickListener?
): BaseOptionViewHolder(mBinding.root) {
    fun bindMultipleOption(optionSelection: FoodProductOptionBO) {
        optionSelection.let { bo ->
            mBinding.apply {
                // Cleared first so that a listener from a previously bound option cannot receive
                // the state set on the next lines.
                optionCheckBox.selectListener = null
                getProductOptionText(root.context, bo).let { optionCheckBox.setCheckboxText(it) }
                optionCheckBox.setAsSelected(bo.isSelected)

                optionCheckBox.selectListener = GAFoodCheckbox.SelectListener { isSelected ->
                    bo.isSelected = isSelected
                    mCategoryOptionClickListener?.onCategoryOptionChanged(null,null, bo, isSelected)
                }
            }
        }
    }
}

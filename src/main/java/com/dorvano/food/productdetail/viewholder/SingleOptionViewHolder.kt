/*
 * Binds one option of a single-choice category to a radio button row. It shows the option's text
 * and selected state and reports a new selection to the single-option listener.
 */
package com.dorvano.food.productdetail.viewholder

import com.dorvano.food.productdetail.databinding.RowSingleProductSelectionBinding
import com.dorvano.food.productdetail.util.OnSingleOptionClickListener
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.food.ui.customview.GAFoodRadioButton

class SingleOptionViewHolder(
    val mBinding: RowSingleProductSelectionBinding,
    val mOnSingleOptionClickListener: OnSingleOptionClickListener?
) : BaseOptionViewHolder(mBinding.root) {
    fun bindSingleOption(optionSelection: FoodProductOptionBO) {
        optionSelection.let { bo ->
            mBinding.apply {
                // Cleared before setAsSelected so that the state being restored cannot reach a
                // listener left from an earlier bind.
                optionRadioButton.selectListener = null
                getProductOptionText(root.context, bo).let { optionRadioButton.setRadioText(it) }
                optionRadioButton.setAsSelected(bo.isSelected)

                optionRadioButton.selectListener = GAFoodRadioButton.SelectListener { _ ->
                    // A radio option can only be selected here, never deselected
                    if (!bo.isSelected) {
                        // Inside this branch isSelected is false, so negating it always sets it to
                        // true.
                        bo.isSelected = bo.isSelected.not()
                        mOnSingleOptionClickListener?.onOptionSelected(bo, null)
                    }
                }
            }
        }
    }
}

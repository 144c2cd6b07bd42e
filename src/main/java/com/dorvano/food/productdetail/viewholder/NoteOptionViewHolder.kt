/*
 * Binds a free-text note category to a row with an edit field and a section title. Clicking the
 * field or giving it focus runs the same steps: the item callback, a position report to the error
 * listener, then showing the keyboard. Callers read the typed text back with getNoteText and can
 * move focus into the field with requestNoteFocus.
 */
package com.dorvano.food.productdetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.productdetail.databinding.RowNoteOptionCategoryBinding
import com.dorvano.food.productdetail.util.OnErrorListener
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO
import com.zaltario.extensions.requestFocusAndShowKeyboard

class NoteOptionViewHolder(
    val onItemClick: () -> Unit,
    val mBinding: RowNoteOptionCategoryBinding,
    val mOnErrorListener: OnErrorListener?
) : RecyclerView.ViewHolder(mBinding.root) {
    fun bindNoteOption(optionSelection: FoodProductOptionCategoryBO) {
        optionSelection.apply {
            // A null note leaves whatever text the field already holds.
            noteText?.let { mBinding.noteEditText.setText(it) }
            mBinding.sectionTitleView.setSectionInfoTitle(this)
            mBinding.sectionTitleView.setSectionTitle(this@apply.name)

            mBinding.noteEditText.setOnClickListener {
                onItemClick()
                // The position is read when the click happens, not when the row is bound.
                mOnErrorListener?.onPositionClicked(absoluteAdapterPosition)
                it.requestFocusAndShowKeyboard()
            }

            mBinding.noteEditText.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    onItemClick()
                    mOnErrorListener?.onPositionClicked(absoluteAdapterPosition)
                    mBinding.noteEditText.requestFocusAndShowKeyboard()
                }
            }
        }
    }

    fun getNoteText() = mBinding.noteEditText.text?.toString()

    fun requestNoteFocus() {
        mBinding.noteEditText.requestFocus()
    }
}

/*
 * Lays out a section of extra product info with a title, a description and an optional note input,
 * all driven by a ProductTabUIModel through setData. setData applies the title, description and
 * note, then sets the whole layout's visibility from the model. The note step attaches a
 * TextWatcher that writes every edit back into the model's noteText and hands the model to
 * adapterClick. getNote reads the current input text straight from the view, and hideTitle hides
 * only the title view.
 */
package com.dorvano.getirartisan.feature.productdetail.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.databinding.LayoutArtisanRetailProductExtraInfoBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductTabUIModel
import com.zaltario.extensions.setTextOrHide

class ArtisanRetailProductExtraInfoLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    companion object {
        private fun LayoutArtisanRetailProductExtraInfoBinding.setNoteText(text: String) {
            note.setText(text)
        }
    }

    private val binding = LayoutArtisanRetailProductExtraInfoBinding.inflate(LayoutInflater.from(context), this)

    private fun setSection(title: String?) {
        binding.title.setTextOrHide(title)
    }

    private fun setDescription(uiModel: ProductTabUIModel) {
        binding.description.setText(uiModel.description)
        // Visibility comes from isDescriptionVisible on the model, separately from the text that
        // was just set.
        binding.description.setVisibility(if (uiModel.isDescriptionVisible()) View.VISIBLE else View.GONE)
    }

    fun setData(
        tabUIModel: ProductTabUIModel?,
        adapterClick: ((Any) -> Unit)?
    ) {
        if (tabUIModel != null) {
            setSection(tabUIModel.title)
            setDescription(tabUIModel)
            setNote(tabUIModel, adapterClick)
            // Runs after the child views are set, so a tab that isTabVisible rejects is hidden
            // even though its children were bound.
            setVisibility(if (tabUIModel.isTabVisible()) View.VISIBLE else View.GONE)
        } else {
            visibility = View.GONE
        }
    }

    fun setNote(uiModel: ProductTabUIModel, adapterClick: ((Any) -> Unit)?) {
        val noteView = binding.note
        noteView.setVisibility(if (uiModel.isNoteTab()) View.VISIBLE else View.GONE)

        // For example, a tabCount of 2 selects tb_add_note_two_tabs, while 1 or 0 selects
        // tb_add_note.
        val hint =
            if (uiModel.tabCount > 1) context.getString(R.string.tb_add_note_two_tabs) else context.getString(R.string.tb_add_note)
        noteView.hint = hint

        // Keeps the model's note in sync with the input and notifies the listener
        val noteTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The model is mutated in place, so the caller sees the typed note on the same
                // instance it passed in.
                uiModel.noteText = s.toString()
                // The model itself is the argument, typed as Any. With a null adapterClick, edits
                // only update noteText.
                adapterClick?.invoke(uiModel)
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        noteView.addTextChangedListener(noteTextWatcher)

        // A null or empty saved note leaves the input unchanged. Because the watcher is already
        // registered, setting the text here also runs onTextChanged, which stores the same text
        // and invokes adapterClick.
        uiModel.noteText?.ifNotEmptyOrNull {
            binding.setNoteText(this)
        }
    }

    fun hideTitle() {
        binding.title.visibility = View.GONE
    }

    /**
     * Reads from the view, not from the model, so the result is the text currently in the input.
     */
    fun getNote(): String = binding.note.text.toString()
}

/*
 * Wraps a search text field in a ConstraintLayout, set up by every constructor through initialize.
 * Callers attach callbacks for the keyboard action, the clear icon and text changes, so clearing
 * the text also reaches the text-change callbacks.
 */
package com.dorvano.food.restaurantdetail.search.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.restaurantdetail.databinding.LayoutSearchTextFieldBinding
import com.zaltario.extensions.hideKeyboard
import com.zaltario.extensions.requestFocusAndShowKeyboard
import com.zaltario.extensions.setVisibleOrGoneFlag

class SearchTextFieldCustomView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context)
    }

    /**
     * Assigned in initialize, which each constructor calls, so it is ready before any public
     * method runs.
     */
    private lateinit var binding: LayoutSearchTextFieldBinding

    var onImeActionClicked: () -> Unit = {}

    private fun initialize(context: Context) {
        binding = LayoutSearchTextFieldBinding.inflateInto(LayoutInflater.from(context), this)

        binding.root.bringToFront()

        // Returning true consumes every editor action whatever its id, so default IME handling is
        // skipped after the keyboard is hidden.
        binding.textField.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            onImeActionClicked()
            true
        }
    }

    fun setOnClearClickListener(listener: () -> Unit) {
        binding.rightIcon.setOnClickListener {
            // Empty text fires any watchers added through addTextChangeListener with an empty
            // query before the listener runs.
            binding.textField.setText("")
            listener()
        }
    }

    fun focusSearchField() {
        binding.textField.requestFocusAndShowKeyboard()
    }

    fun addTextChangeListener(onTextChange: (String) -> Unit) {
        binding.textField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Characters at or below a space are trimmed from both ends, so "  pizza \n"
                // becomes "pizza".
                val query = s.toString().trim { it <= ' ' }
                binding.rightIcon.setVisibleOrGoneFlag(query.isPresent())
                onTextChange(query)
            }
        })
    }
}

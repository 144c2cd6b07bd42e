/*
 * Shows an opt-in block for protecting the environment and passes checkbox clicks to a callback.
 * The init block inflates the layout into this view and rewrites two texts from the layout with
 * highlight formatting. Each click on the checkbox calls onCheckClicked, which gives listener the
 * new checked state. isChecked reads and writes the checkbox directly, so setting it in code does
 * not call listener.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.commonlibrary.extensions.formatHighlightedText
import com.dorvano.databinding.LayoutProtectenvironmentBinding

class GAProtectEnvironmentView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var listener: ((Boolean) -> Unit)? = null
    private val binding: LayoutProtectenvironmentBinding = LayoutProtectenvironmentBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The text from the inflated layout is read back and replaced with its formatted version,
        // so this must run after inflation.
        binding.protectedPlanetTitleText.text = binding.protectedPlanetTitleText.text.toString().formatHighlightedText()
        binding.checkoutProtectEnvironmentCheckTextView.text = binding.checkoutProtectEnvironmentCheckTextView.text.toString().formatHighlightedText()
        binding.checkoutProtectEnvironmentCheckBox.setOnClickListener { onCheckClicked(this, it) }
    }

    var isChecked: Boolean
        get() = binding.checkoutProtectEnvironmentCheckBox.isChecked
        set(check) {
            binding.checkoutProtectEnvironmentCheckBox.isChecked = check
        }

    private fun onCheckClicked(view: GAProtectEnvironmentView, clickedView: View) {
        // If the clicked view is not a CheckBox, the safe cast gives null and listener receives
        // false.
        view.listener?.invoke((clickedView as? CheckBox)?.isChecked ?: false)
    }
}

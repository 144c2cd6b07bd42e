/*
 * Inflates a layout with two texts and a check box into this ConstraintLayout, runs
 * formatHighlightedText once on each text's content at construction, and exposes the check box
 * state as isChecked.
 */
package com.dorvano.getirartisan.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.commonlibrary.extensions.formatHighlightedText
import com.dorvano.databinding.LayoutArtisanProtectenvironmentBinding

class GAProtectEnvironmentView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var binding: LayoutArtisanProtectenvironmentBinding = LayoutArtisanProtectenvironmentBinding.inflate(
        LayoutInflater.from(context), this
    )


    /**
     * Backed directly by the check box, so no separate copy of the state can drift from it.
     */
    var isChecked: Boolean
        set(value) {
            binding.protectEnvironmentCheckBox.isChecked = value
        }
        get() = binding.protectEnvironmentCheckBox.isChecked

    init {
        // Fills the parent's width and wraps the height unless layout params are assigned later.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Formatting runs only on the text present at construction; text set later is not
        // reformatted.
        binding.protectEnvironmentText.text =
            binding.protectEnvironmentText.text.toString().formatHighlightedText()
        binding.protectEnvironmentCheckText.text =
            binding.protectEnvironmentCheckText.text.toString().formatHighlightedText()
    }
}

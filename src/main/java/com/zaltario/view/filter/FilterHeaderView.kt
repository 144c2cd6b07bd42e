/*
 * A filter section header with a title, a dot marker the caller shows or hides, and an arrow that
 * can be turned to show whether the section is expanded.
 */
package com.zaltario.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltario.databinding.LayoutCommonFilterHeaderViewBinding
import com.zaltario.extensions.setVisibleOrGone

class FilterHeaderView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutCommonFilterHeaderViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    fun setDotVisible(visible: Boolean) {
        binding.dotImageView.setVisibleOrGone(visible)
    }

    fun setTitle(text: String?) {
        binding.titleTextView.text = text
    }

    fun setArrowExpanded(isArrowRotable: Boolean, isExpandedState: Boolean) {
        // A non-rotatable arrow keeps whatever rotation it already has, so this call never resets
        // it.
        if (!isArrowRotable) return
        // Expanded turns the arrow 90 degrees and collapsed returns it to 0.
        binding.arrowImageView.rotation =  if (isExpandedState) 90F else 0F
    }
}

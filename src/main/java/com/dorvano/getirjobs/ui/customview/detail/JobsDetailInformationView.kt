/*
 * Shows a job description that toggles between four lines and an expanded view, followed by tag
 * chips of which only the first three are visible while collapsed. setDetails fills in the text
 * and chips. Tapping the read-more area starts a ValueAnimator over maxLines and swaps the label
 * and chip visibility at once. ExpandAnimatorListener then flips the expanded flag, swaps the icon
 * and re-enables tapping when the animation ends.
 */
package com.dorvano.getirjobs.ui.customview.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.dorvano.jobs.Colors
import com.dorvano.jobs.Drawables
import com.dorvano.jobs.Strings
import com.dorvano.jobs.Styles
import com.dorvano.jobs.databinding.JobsDetailInformationBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zaltario.extensions.hide
import common.util.extensions.setVisibleIf
import com.zaltario.extensions.show
class JobsDetailInformationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = JobsDetailInformationBinding.inflate(LayoutInflater.from(context), this)
    /**
     * expanded changes only at the end of an animation. toggleEnabled stays false while an
     * animation runs, so repeated taps are ignored.
     */
    private var expanded = false
    private var toggleEnabled = true

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.detailConstraintLayoutReadMore.setOnClickListener(::onReadMoreClick)

    }

    private fun onReadMoreClick(view: View) {
        if (toggleEnabled) animateExpansion(!expanded)
    }

    private fun animateExpansion(expanding: Boolean) {
        toggleEnabled = false
        // Expanding animates maxLines from 4 to 45, and collapsing animates from 45 to 4.
        val animator = ValueAnimator.ofInt(getCollapsedLines(!expanding), getCollapsedLines(expanding))
        animator.addUpdateListener(::updateMaxLines)
        animator.addListener(ExpandAnimatorListener(expanding, this@JobsDetailInformationView))
        animator.duration = 250
        animator.start()
        // The label and chips change when the animation starts, while the icon and the expanded
        // flag change in ExpandAnimatorListener after 250 ms.
        binding.detailTextViewReadMore.setText(if (expanding) Strings.readLess else Strings.readMore)
        updateChips(expanding)
    }

    private fun updateMaxLines(valueAnimator: ValueAnimator) {
        binding.detailTextViewDescription.maxLines = valueAnimator.animatedValue as Int
    }

    private fun createChip(text: String?, chipGroup: ChipGroup, visibilityIndex: Int): Chip {
        return Chip(chipGroup.context).apply {
            setTextAppearanceResource(Styles.detailChipText)
            setText(text)
            setChipBackgroundColorResource(Colors.chipBackground)
            // Only indexes 0 to 2 start visible, which matches the limit used in
            // hideChipsBeyondLimit.
            setVisibility(if (visibilityIndex <= 2) View.VISIBLE else View.GONE)
            setClickable(false)
            setEnsureMinTouchTargetSize(false)
        }

    }

    private fun hideChipsBeyondLimit() {
        binding.detailChipGroup.children.forEach { child ->
            val index = binding.detailChipGroup.indexOfChild(child)
            if (index > 2) {
                hide(child)
            }
        }
    }

    private fun showAllChips() {
        binding.detailChipGroup.children.forEach { child ->
            show(child)
        }
    }

    private fun updateChips(expand: Boolean) {
        if (expand) {
            showAllChips()
        } else {
            hideChipsBeyondLimit()
        }
    }

    /**
     * Returns 45 for true and 4 for false.
     */
    private fun getCollapsedLines(collapsed: Boolean) = if (collapsed) 45 else 4

    fun setDetails(description: String?, tags: List<String>?) {
        binding.detailTextViewDescription.text = description

        // The read-more control shows only when the description spans more than four lines.
        // maxLines is then cut to four, which is the collapsed state.
        binding.detailConstraintLayoutReadMore.setVisibleIf(binding.detailTextViewDescription.lineCount > 4)
        binding.detailTextViewDescription.maxLines = 4

        if (tags.isNullOrEmpty()) {
            hide(binding.detailChipGroup)
            hide(binding.detailViewDivider)
        } else {
            show(binding.detailChipGroup)
            show(binding.detailViewDivider)
            // Chips are appended after the group's existing children. indexOf returns the first
            // match, so a repeated tag reuses the index of its first occurrence when its
            // visibility is decided.
            tags.forEach {
                binding.detailChipGroup.addView(createChip(it, binding.detailChipGroup, visibilityIndex = tags.indexOf(it)), ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /**
     * A nested listener that reaches into the outer view's private fields and runs the
     * end-of-animation half of a toggle.
     */
    class ExpandAnimatorListener(val expand: Boolean, val view: JobsDetailInformationView) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator?) {
            view.binding.detailImageViewReadMore.setImageDrawable(ContextCompat.getDrawable(view.context,  if (expand) Drawables.icReadLess else Drawables.icReadMore))
            view.expanded = expand
            view.toggleEnabled = true
            super.onAnimationEnd(animation)
        }
    }
}

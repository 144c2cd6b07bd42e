/*
 * Lists job side benefits as non-clickable chips with a benefit icon inside a chip group.
 * setBenefits passes a show action and a hide action for the whole view to ifNotEmptyOrNull, then
 * adds one chip per entry.
 */
package com.dorvano.getirjobs.ui.customview.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.jobs.Colors
import com.dorvano.jobs.Dimens
import com.dorvano.jobs.Drawables
import com.dorvano.jobs.Styles
import com.dorvano.jobs.databinding.JobsSideBenefitsBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zaltario.extensions.hide
import common.util.extensions.ifNotEmptyOrNull
import com.zaltario.extensions.show
class JobsSideBenefitsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding = JobsSideBenefitsBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    /**
     * Icon size and text start padding come from dimension resources and are converted from pixel
     * ints to floats. Icon start padding is zero and the minimum touch target is turned off, so
     * chips keep their drawn size.
     */
    private fun createBenefitChip(text: String?, chipGroup: ChipGroup): Chip {
        return Chip(chipGroup.context).apply {
            setTextAppearanceResource(Styles.benefitChipText)
            setText(text)
            setChipBackgroundColorResource(Colors.benefitChipBackground)
            setChipIconResource(Drawables.icBenefit)
            setChipIconSize(resources.getDimensionPixelSize(Dimens.benefitChipIconSize).toFloat())
            setClickable(false)
            setIconStartPadding(0f)
            setTextStartPadding(resources.getDimensionPixelSize(Dimens.benefitChipTextStartPadding).toFloat())
            setEnsureMinTouchTargetSize(false)
        }
    }

    fun setBenefits(benefits: List<String>?) {
        ifNotEmptyOrNull(benefits, { show(this@JobsSideBenefitsView) }, { hide(this) })

        // A null list adds nothing. Chips are appended after any already in the group, so calling
        // this again adds a second set.
        benefits?.forEach {
            binding.chipGroupBenefits.addView(createBenefitChip(it, binding.chipGroupBenefits), ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}

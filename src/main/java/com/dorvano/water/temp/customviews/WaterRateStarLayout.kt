/*
 * Shows a row of rating stars, taking each direct child of the inflated root as one star. The init
 * block reads a star size from styled attributes and applies it to every star through a
 * ConstraintSet. Setting userRate activates the first stars up to that count and deactivates the
 * rest.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.dorvano.databinding.LayoutRatebarminiBinding
import com.dorvano.water.temp.R
import kotlin.math.roundToInt

internal class WaterRateStarLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = LayoutRatebarminiBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * getDimension returns pixels, so this fallback is also used as raw pixels.
     */
    private val defaultStarSize = 14f
    private var starSize = defaultStarSize

    /**
     * A value of -1 or 0 activates no stars; for example, 3 activates the children at indexes 0 to
     * 2, and any value above the child count activates them all.
     */
    var userRate: Int = -1
        set(value) {
            field = value
            setSelectedStars(value)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.WaterRateStarLayout).apply {
            starSize = getDimension(R.styleable.WaterRateStarLayout_starSize, defaultStarSize)
            setStarSize(starSize)
            recycle()
        }
    }

    private fun setSelectedStars(selectedStarSize: Int) {
        binding.root.children.forEachIndexed { index, view -> view.isActivated = index < selectedStarSize }
    }

    fun setStarSize(size: Float) {
        val set = ConstraintSet()
        // Cloning keeps every existing constraint, so only width and height change; for example, a
        // size of 14.6 rounds to 15 px.
        set.clone(binding.root)
        binding.root.children.forEach { view ->
            set.constrainWidth(view.id, size.roundToInt())
            set.constrainHeight(view.id, size.roundToInt())
        }
        set.applyTo(binding.root)
    }
}

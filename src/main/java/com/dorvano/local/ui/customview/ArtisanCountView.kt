/*
 * A quantity stepper: minus and plus buttons change an internal count within optional bounds,
 * report each change to a CountAction, and show the count in a text view. setData sets the count,
 * callback and bounds together and refreshes the buttons, so it should come before user clicks.
 * Until then no callback is set and the bounds are the full Int range.
 */
package com.dorvano.local.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.local.ui.R
import com.dorvano.local.ui.databinding.ArtisanCountViewBinding

class ArtisanCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ArtisanCountViewBinding
    private var currentCount: Int = 0
    private var maxCount: Int = Int.MAX_VALUE
    private var minCount: Int = Int.MIN_VALUE

    private var action: CountAction? = null

    init {
        binding = ArtisanCountViewBinding.inflate(LayoutInflater.from(context), this)

        binding.amountDecreaseButton.setOnClickListener {
            // The callback fires only when the count actually moves; otherwise the click still
            // re-applies the button states and the text.
            if (currentCount > minCount) {
                currentCount--
                action?.decreased(currentCount)
            }
            checkBoundaries()
            binding.amountCurrentCount.text = currentCount.toString()
        }

        binding.amountIncreaseButton.setOnClickListener {
            if (currentCount < maxCount) {
                currentCount++
                action?.increased(currentCount)
            }
            checkBoundaries()
            binding.amountCurrentCount.text = currentCount.toString()
        }
    }

    private fun checkBoundaries() {
        // Only exact equality with a bound disables a button. With max 3 and min 1, a count of 3
        // disables plus, 1 disables minus, and 2 enables both. If max equals min, the max branch
        // wins and minus stays enabled. A count that setData places outside the range enables both
        // buttons.
        when (currentCount) {
            maxCount -> {
                setIncreasePassive()
                setDecreaseActive()
            }

            minCount -> {
                setDecreasePassive()
                setIncreaseActive()
            }

            else -> {
                setDecreaseActive()
                setIncreaseActive()
            }
        }
    }

    /**
     * The defaults leave a side unbounded, so without a min the count can go below zero.
     */
    fun setData(currentCount: Int, action: CountAction, max: Int = Int.MAX_VALUE, min: Int = Int.MIN_VALUE) {
        this.currentCount = currentCount
        this.action = action
        maxCount = max
        minCount = min

        binding.amountCurrentCount.text = currentCount.toString()
        checkBoundaries()
    }

    /**
     * Each state setter changes the enabled flag and the icon together, so the look matches
     * whether clicks are accepted.
     */
    fun setDecreaseActive() {
        binding.amountDecreaseButton.isEnabled = true
        binding.amountDecreaseButton.setImageDrawable(
            AppCompatResources.getDrawable(
                binding.root.context, R.drawable.ic_locals_minus_purple))
    }

    fun setDecreasePassive() {
        binding.amountDecreaseButton.isEnabled = false
        binding.amountDecreaseButton.setImageDrawable(
            AppCompatResources.getDrawable(
                binding.root.context, R.drawable.ic_locals_minus_purple_disabled))
    }

    fun setIncreaseActive() {
        binding.amountIncreaseButton.isEnabled = true
        binding.amountIncreaseButton.setImageDrawable(
            AppCompatResources.getDrawable(
                binding.root.context, R.drawable.ic_plus_purple))
    }

    fun setIncreasePassive() {
        binding.amountIncreaseButton.isEnabled = false
        binding.amountIncreaseButton.setImageDrawable(
            AppCompatResources.getDrawable(
                binding.root.context, R.drawable.ic_plus_purple_disabled_artisan))
    }

    interface CountAction {
        fun increased(count: Int)
        fun decreased(count: Int)
    }
}

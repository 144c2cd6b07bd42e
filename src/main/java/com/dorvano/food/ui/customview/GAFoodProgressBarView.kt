/*
 * Shows a coloured progress bar with an icon and a highlighted message built from a
 * FoodProgressBar, and animates the bar toward the new percentage. bindProgressData is the entry
 * point: it styles the text, bar colours and card border, then compares the new percentage with
 * lastProgress to pick an animation, and stores the new value afterwards. A null model hides the
 * view instead.
 */
package com.dorvano.food.ui.customview

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getPrimaryVariantContainerColor
import com.dorvano.core.designsystem.extensions.getSecondaryContainerColor
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.LayoutFoodProgressBarBinding
import com.zaltario.extensions.highlightTextWithHexColor
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setProgressColors
import com.zaltario.extensions.updateVisibility
import com.zaltario.util.GlideSettings

class GAFoodProgressBarView  (context: Context,  attrs: AttributeSet): ConstraintLayout(context, attrs) {

    private val binding = LayoutFoodProgressBarBinding.inflate(LayoutInflater.from(context), this)

    init {
        background = ContextCompat.getDrawable(context, R.drawable.bg_min_basket_bar_background)
    }

    /**
     * Percentage from the previous bind; 0 means nothing has been shown yet, so the next bind also
     * makes the view visible.
     */
    private var lastProgress = 0

    /**
     * Jumps the bar to 0 without animation; lastProgress is left as is, so the next bind still
     * compares against the previous percentage.
     */
    fun resetProgress() {
        binding.progressBar.setProgress(0, false)
    }

    fun showWithIncrease(foodProgressBar: FoodProgressBar) {
        // Show the progressBar
        updateVisibility(isVisible = true)

        // Animate the increase
        animateProgress(true, foodProgressBar.percentage)
    }

    fun showWithDecrease(foodProgressBar: FoodProgressBar) {
        // Animate the decrease
        animateProgress(false, foodProgressBar.percentage)
    }

    fun animateIncrease(progressBar: FoodProgressBar) {
        animateProgress(true, progressBar.percentage)
    }

    /**
     * Animates the bar's progress property from its current value to progressTo scaled by 100, so
     * 45 becomes 4500; hasIncreased only picks the easing, accelerating for rises and decelerating
     * for falls.
     */
    fun animateProgress(hasIncreased: Boolean, progressTo: Int) {
        ObjectAnimator.ofInt(
            binding.progressBar,
            "progress",
            binding.progressBar.progress,
            progressTo  *  100
        ).apply {
            duration = 1000L
            // Cancels any running animator on the same bar and property, so rapid rebinds don't
            // fight over the value.
            setAutoCancel(true)
            interpolator = if (hasIncreased) AccelerateInterpolator() else DecelerateInterpolator()
        }.start()
    }


    fun bindProgressData(progressBar: FoodProgressBar?) {
        if (progressBar != null) {
            updateVisibility(isVisible = true)

            binding.progressBarInfo.text = progressBar.message

            binding.progressBarIcon.loadImageFromUrl(context, imageSource = progressBar.icon, glideSettings = GlideSettings.Builder().setCenterCrop(false).build())


            // Text
            binding.progressBarInfo.text = progressBar.message.highlightTextWithHexColor(progressBar.amount, progressBar.mainColor, context.getPrimaryColor())

            // Progress
            val progressColor = parseColorOrDefault(progressBar.mainColor, context.getPrimaryColor())
            val backgroundColor = parseColorOrDefault(progressBar.subColor, context.getSecondaryContainerColor())

            binding.progressBar.setProgressColors(progressColor, backgroundColor)

            // MinBasketCard

            val colorCodeBorder = if (progressBar.percentage == 100) progressBar.mainColor else progressBar.subColor
            val defaultBorderColor = context.getPrimaryVariantContainerColor()
            val borderColor = parseColorOrDefault(colorCodeBorder, defaultBorderColor)

            binding.progressBarCardView.setCardBackgroundColor(borderColor)

            // Equal percentages count as an increase: after 60, a new 40 animates down, while 60
            // or 80 animate up. A percentage of 0 puts lastProgress back to 0, so the next bind
            // goes through showWithIncrease again.
            if (lastProgress == 0) {
                showWithIncrease(progressBar)
            } else {
                if (lastProgress > progressBar.percentage) {
                    showWithDecrease(progressBar)
                } else {
                    animateIncrease(progressBar)
                }
            }

            lastProgress = progressBar.percentage

        } else {
            // A null model hides the view and keeps lastProgress unchanged.
            this.setGone()
        }
    }
}

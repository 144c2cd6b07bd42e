/*
 * A basket continue button that shows the order amount and, when present, a struck-through earlier
 * amount. It can also play a timed entrance sequence. The sequence hides the amount, slides in the
 * discount row and an arrow, enlarges the arrow and lowers it, slides both away, and then shows
 * the amount again. All steps are queued with postDelayed and change one shared ConstraintSet, so
 * visibility changes build up across the steps. A 1700 ms window after each start blocks a second
 * start and also blocks the amount pulse in setCurrentOrderAmount.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import com.dorvano.market.R
import com.dorvano.market.databinding.LayoutButtonBasketContinueBinding
import com.zaltario.extensions.makeNotAccessibilityFocusable
import com.zaltario.extensions.setTextOrHide

class BasketContinueButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    private val binding = LayoutButtonBasketContinueBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The lazy holders create each animation once. The same instance is reused, and
     * animateBasketAmount starts it on two views.
     */
    private val basketArrowAnimation = lazy { createArrowAnimation() }
    private val basketAmountAnimation = lazy { createAmountAnimation() }
    private val basketArrowScaleAnimation: ScaleAnimation by basketArrowAnimation
    private val basketAmountScaleAnimation: ScaleAnimation by basketAmountAnimation
    private var lastAnimationTime: Long = 0

    /**
     * Scales to 108% around the centre for 200 ms, then reverses once: a 400 ms pulse that ends at
     * normal size.
     */
    private fun createAmountAnimation() = ScaleAnimation(
        1f, 1.08f, 1f, 1.08f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 200L
        repeatCount = 1
        repeatMode = Animation.REVERSE
    }

    /**
     * fillAfter keeps the arrow at 140% after the 300 ms run, until clearAnimation is called at
     * the 1300 ms step.
     */
    private fun createArrowAnimation() = ScaleAnimation(
        1f, 1.4f, 1f, 1.4f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        fillAfter = true
        duration = 300L
    }

    fun animateBasketAmount() {
        with(binding) {
            amountTextView.startAnimation(basketAmountScaleAnimation)
            basketpopupStruckAmountTextView.startAnimation(basketAmountScaleAnimation)
        }
    }

    /**
     * Starts the arrow's enlarge animation and changes only its top margin, to spacing_xx_large.
     * The other margins keep their current values.
     */
    fun adjustArrowMargin() {
        with(binding) {
            basketpopupBasketDiscountArrowView.startAnimation(basketArrowScaleAnimation)

            val layoutParams = basketpopupBasketDiscountArrowView.layoutParams as LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                basketpopupBasketDiscountArrowView.resources.getDimensionPixelSize(R.dimen.spacing_xx_large),
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            basketpopupBasketDiscountArrowView.layoutParams = layoutParams
        }
    }

    /**
     * Clones the current layout instead of using the shared set, so only the arrow's visibility
     * changes here.
     */
    fun showArrow() {
        val transitionSet = TransitionSet()
        val horizontalConstraintSet = ConstraintSet()
        horizontalConstraintSet.clone(this)

        val slide = Slide(Gravity.TOP)
        slide.duration = 300L
        slide.addTarget(binding.basketpopupBasketDiscountArrowView)
        transitionSet.addTransition(slide)
        horizontalConstraintSet.setVisibility(binding.basketpopupBasketDiscountArrowView.id, VISIBLE)

        // The transition must begin before applyTo, so that the constraint change is animated and
        // not applied at once.
        TransitionManager.beginDelayedTransition(this, transitionSet)
        horizontalConstraintSet.applyTo(this)
    }

    fun showBasketAmount(horizontalConstraintSet: ConstraintSet) {
        val transitionSet = TransitionSet()
        val slide = Slide(Gravity.TOP)
        slide.duration = 300L
        slide.addTarget(binding.amountLayout)
        transitionSet.addTransition(slide)
        // The arrow is hidden both directly and in the shared set, so applying the set cannot
        // bring it back.
        binding.basketpopupBasketDiscountArrowView.visibility = View.GONE

        horizontalConstraintSet.setVisibility(binding.amountLayout.id, VISIBLE)
        horizontalConstraintSet.setVisibility(binding.basketpopupBasketDiscountArrowView.id, GONE)

        TransitionManager.beginDelayedTransition(this, transitionSet)
        horizontalConstraintSet.applyTo(this)
    }

    /**
     * Timeline from the call: 0 ms amount hidden, 100 ms discount row in, 500 ms arrow in, 850 ms
     * arrow enlarged and lowered, 1300 ms arrow and row out, 1350 ms amount back. The last slide
     * ends at about 1650 ms, inside the 1700 ms guard.
     */
    fun playEntranceAnimation() {
        if (isRecentlyAnimated())
            return
        lastAnimationTime = System.currentTimeMillis()

        val horizontalConstraintSet = ConstraintSet()
        horizontalConstraintSet.clone(this)
        // INVISIBLE keeps the amount's space while it is hidden.
        hideBasketAmount(horizontalConstraintSet)

        postDelayed({ showPriceRow(horizontalConstraintSet) }, 100L)
        postDelayed({ showArrow() }, 500L)
        postDelayed({ adjustArrowMargin() }, 850L)
        // Runs on an animation frame at least 1300 ms later. The arrow's held scale is cleared
        // before it slides out.
        postOnAnimationDelayed({
            binding.basketpopupBasketDiscountArrowView.clearAnimation()
            hideArrowWithTransition(horizontalConstraintSet)
        }, 1300L)
        postDelayed({ showBasketAmount(horizontalConstraintSet) }, 1350L)
    }

    fun showPriceRow(horizontalConstraintSet: ConstraintSet) {
        val transitionSet = TransitionSet()
        val slide = Slide(Gravity.BOTTOM)
        slide.duration = 300L
        slide.addTarget(binding.discountView)
        transitionSet.addTransition(slide)

        horizontalConstraintSet.setVisibility(binding.discountView.id, VISIBLE)

        TransitionManager.beginDelayedTransition(this, transitionSet)
        horizontalConstraintSet.applyTo(this)
    }

    /**
     * Example: called 1000 ms after a start, it returns true; at 1800 ms it returns false. Because
     * lastAnimationTime starts at 0, the first call returns false.
     */
    fun isRecentlyAnimated() = System.currentTimeMillis() - lastAnimationTime < 1700L

    fun hideBasketAmount(horizontalConstraintSet: ConstraintSet) {
        val transitionSet = TransitionSet()
        val slide = Slide(Gravity.TOP)
        slide.duration = 300L
        slide.addTarget(binding.amountLayout)
        transitionSet.addTransition(slide)
        horizontalConstraintSet.setVisibility(binding.amountLayout.id, INVISIBLE)

        TransitionManager.beginDelayedTransition(this, transitionSet)
        horizontalConstraintSet.applyTo(this)
    }

    fun hideArrowWithTransition(horizontalConstraintSet: ConstraintSet) {
        val transitionSet = TransitionSet()
        val slide = Slide(Gravity.BOTTOM)
        slide.duration = 300L
        slide.addTarget(binding.basketpopupBasketDiscountArrowView)
        slide.addTarget(binding.discountView)
        transitionSet.addTransition(slide)
        horizontalConstraintSet.setVisibility(binding.basketpopupBasketDiscountArrowView.id, GONE)
        horizontalConstraintSet.setVisibility(binding.discountView.id, GONE)

        // When the slide ends, any remaining scale is cleared and GONE is set directly on the
        // arrow.
        val transitionListener = object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                binding.basketpopupBasketDiscountArrowView.clearAnimation()
                binding.basketpopupBasketDiscountArrowView.visibility = View.GONE
            }
        }

        transitionSet.addListener(transitionListener)
        TransitionManager.beginDelayedTransition(this, transitionSet)
        horizontalConstraintSet.applyTo(this)
    }

    fun setCurrentOrderAmount(
        currentOrderAmount: String,
        struckOrderAmount: String?,
        shouldBasketAmountAnimate: Boolean,
        onAnimationStarted: () -> Unit = {},
    ) {
        with(binding) {
            // Starts an automatic transition, so that text and visibility changes to the amounts
            // animate.
            TransitionManager.beginDelayedTransition(this@BasketContinueButton)
            amountTextView.text = currentOrderAmount
            // Assignment replaces all other paint flags on this view with the strike-through flag
            // alone.
            basketpopupStruckAmountTextView.paintFlags = STRIKE_THRU_TEXT_FLAG
            basketpopupStruckAmountTextView.setTextOrHide(struckOrderAmount)
            // The pulse is skipped while the entrance sequence is still within its 1700 ms window.
            // onAnimationStarted is called whether or not the pulse runs.
            if (shouldBasketAmountAnimate && !isRecentlyAnimated())
                amountLayout.startAnimation(basketAmountScaleAnimation)
            onAnimationStarted()
        }
    }

    fun setOnButtonClickListener(onClick: () -> Unit) {
        binding.basketpopupContinueButtonFrameLayout.makeNotAccessibilityFocusable()
        binding.basketpopupContinueButtonFrameLayout.setOnClickListener {
            onClick()
        }
    }
}

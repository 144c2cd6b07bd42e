/*
 * Shows a two-digit value on a CardView and animates each digit on its own, with a unit label
 * after the digits. A caller sets the ones and tens digits separately. When a digit changes, its
 * old value slides out, and only when that animation ends is the new digit stored, drawn and slid
 * in. Each digit has its own slide-out Animation because setAnimationListener keeps a single
 * listener, so a shared one would let one digit's update replace the other's. The slide-in
 * animation is shared.
 */
package com.dorvano.food.feature.specialoffers.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.cardview.widget.CardView
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.LayoutSpecialTimerBinding

/**
 * This view displays a two digit animated timer view with a unit displayed at the end of numbers.
 */
class SpecialTimerView : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding = LayoutSpecialTimerBinding.inflate(LayoutInflater.from(context), this)

    private var slideInAnimation: Animation
    private var onesSlideOutAnimation: Animation
    private var tensSlideOutAnimation: Animation

    /**
     * These hold the digit last committed on screen and start at 0. They change only when a
     * slide-out ends.
     */
    private var onesDigit = 0
    private var tensDigit = 0

    init {
        slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.text_slide_in)
        onesSlideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.text_slide_out)
        tensSlideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.text_slide_out)
    }

    fun setOnesPlaceText(digitToSet: Int) {
        // The text is first reset to the committed digit. For example, if 3 is shown and 2 is
        // requested, "3" slides out, then 2 is stored and slides in. Requesting 3 again does not
        // animate.
        binding.onesDigit.text = onesDigit.toString()
        if (onesDigit != digitToSet) {
            setSlideOutAnimListener(onesSlideOutAnimation) {
                updateOnesDigit(digitToSet)
            }
            binding.onesDigit.startAnimation(onesSlideOutAnimation)
        }
    }

    fun setTensPlaceText(digitToSet: Int) {
        binding.tensDigit.text = tensDigit.toString()
        if (tensDigit != digitToSet) {
            setSlideOutAnimListener(tensSlideOutAnimation) {
                updateTensDigit(digitToSet)
            }
            binding.tensDigit.startAnimation(tensSlideOutAnimation)
        }
    }

    /**
     * The new listener replaces the previous one. If a second change arrives before the slide-out
     * ends, only the latest digit is applied when it finishes.
     */
    private fun setSlideOutAnimListener(animation: Animation, animationEnd: () -> Unit) {
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                animationEnd()
            }
        })
    }

    private fun updateOnesDigit(digit: Int) {
        onesDigit = digit
        binding.onesDigit.text = digit.toString()
        binding.onesDigit.startAnimation(slideInAnimation)
    }

    private fun updateTensDigit(digit: Int) {
        tensDigit = digit
        binding.tensDigit.text = digit.toString()
        binding.tensDigit.startAnimation(slideInAnimation)
    }

    /**
     * The unit text is set directly, without animation.
     */
    fun setUnit(unit: String) {
        binding.timerUnit.text = unit
    }
}

/*
 * A ConstraintLayout that inflates the animated basket button layout and fills in its amount, a
 * struck-through full amount and a title. setAmount hides the whole view when the amount is null
 * or empty. Otherwise it either writes the text directly or, once an amount has been shown, pulses
 * the amount text and calls an optional callback when the pulse ends. setShouldUpdateAmount sets a
 * one-shot flag that makes the next non-empty setAmount skip the pulse.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.dorvano.commonlibrary.extensions.formatFloatPrice
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.LayoutAnimatedBasketButtonBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setTextOrHide

class GAAnimatedBasketButton(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs) {

    private lateinit var binding: LayoutAnimatedBasketButtonBinding
    private var amount: String? = null
    private var amountAnimation: ScaleAnimation? = null
    /**
     * One-shot flag: the next non-empty setAmount clears it after writing the text without
     * animation.
     */
    private var shouldUpdateAmount: Boolean = false

    init {
        binding = LayoutAnimatedBasketButtonBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Scales to 108% around the view's centre for 200 ms, then reverses once, so one pulse
        // lasts about 400 ms and ends at normal size.
        amountAnimation=ScaleAnimation(1f, 1.08f, 1f, 1.08f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 200
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }
    }

    fun setStruckText(amount: Float) {
        binding.fullBasketAmountTextView.text = "${amount.formatFloatPrice()} TL"
        binding.fullBasketAmountTextView.setVisible()
        // OR-ing keeps the existing paint flags and adds strike-through.
        binding.fullBasketAmountTextView.paintFlags = binding.fullBasketAmountTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Unlike the Float overload, this one does not call setVisible itself.
     */
    fun setStruckText(text:String?){
        binding.fullBasketAmountTextView.setTextOrHide(text)
        binding.fullBasketAmountTextView.paintFlags = binding.fullBasketAmountTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun applyNoShadeBackground() {
        binding.amountBackgroundView.background = resources.getDrawable(R.drawable.shape_basket_amount_no_shade_bg)
    }

    fun setAmount(amount: String?, amountAnimationEnd: (() -> Unit)? = null) {
        if (amount.isNullOrEmpty()) {
            this.setGone()
        } else {
            this.setVisible()
            // Animate only when an amount was already shown and no direct update was requested
            if (this.amount.isNullOrEmpty() || shouldUpdateAmount) {
                binding.basketAmountTextView.text = amount
                shouldUpdateAmount = false
            } else {
                // The listener is replaced on every animated call, so only the latest callback
                // runs, and the direct-update branch never runs it.
                amountAnimation?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) = Unit
                    override fun onAnimationStart(animation: Animation) = Unit
                    override fun onAnimationEnd(animation: Animation) {
                        amountAnimationEnd?.invoke()
                    }
                })
                // Lets layout changes caused by the new text width animate instead of jumping.
                TransitionManager.beginDelayedTransition(binding.basketContinueConstraintLayout)
                binding.basketAmountTextView.text = amount
                binding.basketAmountTextView.startAnimation(amountAnimation)
            }
        }
        // Stored even when null or empty, so the next non-empty amount is written without
        // animation.
        this.amount = amount
    }

    fun setButtonTitle(title: String) {
        binding.basketContinueTextView.text = title
    }

    fun hideFullBasketAmount() {
        binding.fullBasketAmountTextView.setGone()
    }

    fun setShouldUpdateAmount(shouldUpdateAmount: Boolean) {
        this.shouldUpdateAmount = shouldUpdateAmount
    }
}

/*
 * Animated bottom bar that shows the basket total and opens the basket when tapped. It starts
 * hidden, and setBasketAmount controls its visibility. An empty amount slides the bar out through
 * hide, and a non-empty one updates the price and slides it in through show when needed.
 * isAnimatingOut marks a running hide, so a new amount that arrives mid-animation brings the bar
 * back. Taps go to the listener given to setGoToBasketClickListener.
 */
package com.dorvano.getirartisan.ui.customview.bottombasket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.R
import com.dorvano.databinding.BottomBasketLayoutBinding
import com.zaltario.extensions.setTextOrHide
import com.zaltario.view.basketbutton.IntentData

class ArtisanBottomBasket(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    private val binding: BottomBasketLayoutBinding =
        BottomBasketLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is true from the start to the end of the hide animation, and visibility stays VISIBLE
     * during that time.
     */
    private var isAnimatingOut = false

    private var goToBasketClickListener: ((IntentData) -> Unit)? = null

    init {
        binding.goToBasketText.text = context.getText(R.string.artisan_basketButtonTitle)
        // The bar stays hidden until setBasketAmount receives a non-empty amount.
        visibility = View.GONE
        setupClickListener()
    }

    fun setBasketAmount(amount: String) {
        if (amount.isEmpty()) {
            hide()
        } else {
            binding.totalPrice.text = amount
            // The bar is shown again only when it is gone or being hidden, so new amounts while it
            // is visible just update the text without replaying the slide-in.
            if (visibility == View.GONE || isAnimatingOut) {
                isAnimatingOut = false
                show()
            }
        }
    }

    fun setBasketAmount(currentOrderAmount: String, totalStruckPrice: String?) {
        setBasketAmount(amount = currentOrderAmount)
        // The struck price is applied after the amount, and a null value goes straight to
        // setTextOrHide.
        binding.struckPriceTextView.setTextOrHide(totalStruckPrice)
    }

    fun setGoToBasketClickListener(listener: (IntentData) -> Unit) {
        goToBasketClickListener = listener
    }

    fun hide() {
        // Calling hide on a bar that is not visible starts no animation, and visibility becomes
        // GONE only in onAnimationEnd.
        if (visibility == View.VISIBLE) {
            AnimationUtils.loadAnimation(this.context, R.anim.artisan_bottom_basket_from_top_to_bottom)
                .apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            isAnimatingOut = true
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            isAnimatingOut = false
                            visibility = View.GONE
                        }
                    })
                    startAnimation(this)
                }
        }
    }

    fun setupClickListener() {
        setOnClickListener {
            // Each tap builds a new IntentData with back navigation enabled and index 4, and
            // nothing happens if no listener is set.
            goToBasketClickListener?.invoke(IntentData().apply {
                isBackEnabled = true
                index = 4
            })
        }
    }

    fun show() {
        // Visibility is set before the slide-in starts so the animated view is drawn.
        visibility = View.VISIBLE
        AnimationUtils.loadAnimation(this.context, R.anim.artisan_bottom_basket_from_bottom_top)
            .also {
                startAnimation(it)
            }
    }
}

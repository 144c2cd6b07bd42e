/*
 * Drives a product cell's quantity button, which grows from a narrow add button into a wide bar
 * showing a count with minus or trash-can controls, and shrinks back when the count drops to zero.
 * Callers pass counts to setCount, which forwards them to applyCount only when the button is
 * extendable. applyCount then either sets the text, slides the minus button in or out and widens
 * the view, or hides the controls and narrows it. The expanded, selected and orderInProgress flags
 * are shared by the width animations and updateButtonVisibility. resetForOrderCount marks a change
 * as pending and detaches taps, and showControls reattaches them and clears that mark.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.GravityCompat
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.market.R
import com.dorvano.market.databinding.LayoutMarketNewProductButtonBinding
import com.dorvano.market.ui.extension.animateRotation
import com.dorvano.market.ui.extension.animateWidth
import com.dorvano.market.ui.util.MarketViewSizeUtil
import com.zaltario.view.GAMiniProgressView

class MarketNewProductButtonLayout(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val binding = LayoutMarketNewProductButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The wide width is the item width from MarketViewSizeUtil minus two small spacings, one for
     * each side.
     */
    private val expandedWidth =
        MarketViewSizeUtil.getNewProductItemWidth(context) - resources.getDimensionPixelSize(R.dimen.spacing_x_small) * 2
    /**
     * This is the narrow width used when the count is zero, and also the value at which
     * animateCollapse clears the selected state.
     */
    private val collapsedWidth: Int = resources.getDimensionPixelSize(R.dimen.product_button_min_width)

    private var productButtonClickListener: GAProductButtonLayout.GAProductButtonClickListener? = null
    
    private val increaseButton: ImageView = binding.gaproductbuttonIncreaseButton
    private val trashCanButton: ImageView = binding.gaproductbuttonDecreaseTrashCanButton
    private val minusButton: ImageView = binding.gaproductbuttonDecreaseMinusButton
    private val countTextView: TextView = binding.gaproductbuttonCountTextView
    private val countLoadingView: GAMiniProgressView = binding.gaproductbuttonCountTextLoadingView
    private val increaseLoadingView: GAMiniProgressView = binding.gaproductbuttonIncreaseButtonLoadingView

    /**
     * When this is false, setCount ignores counts, and updateButtonVisibility swaps the add button
     * for its loader instead of swapping the count text.
     */
    private var extendable = true
    /**
     * This guards expandAnimated against restarting. Both expand paths set it, and both collapse
     * paths clear it.
     */
    private var expanded = false
    /**
     * This is true between resetForOrderCount and showControls. While it is set,
     * updateButtonVisibility shows a loading view in place of the count or the add button.
     */
    private var orderInProgress = false

    /**
     * These are kept as fields so that clearClickListeners and setClickListeners can detach and
     * reattach the same instances.
     */
    private val increaseClickListener: OnClickListener =
        OnClickListener { v: View -> onIncreaseClicked(v) }
    private var decreaseClickListener: OnClickListener =
        OnClickListener { v: View -> onDecreaseClicked(v) }
    
    /**
     * This is the cell's image, if one was set. The WithImage and collapse methods keep its
     * selected state in step with expansion.
     */
    private var productImageView: ImageView? = null

    init {
        // Listeners are attached at once, so taps work before any count arrives.
        setClickListeners()
        setBackgroundResource(R.drawable.bg_new_product_button_layout)
    }

    fun collapseAnimated() {
        animateCollapse()
        productImageView?.isSelected = false
    }

    /**
     * This snaps to the narrow width with no animation and hides the count text as well as the
     * controls.
     */
    fun collapseImmediately() {
        hideControls()
        countTextView.visibility = GONE
        productImageView?.isSelected = false
        resetWidthToCollapsed()
    }
    
    fun collapse(withAnimation: Boolean) {
        if (withAnimation) {
            collapseAnimated()
        } else {
            collapseImmediately()
        }
    }

    fun updateExpandedState(isAnimated: Boolean) {
        if (!isAnimated) {
            expandAnimatedWithImage()
        } else {
            expandWithImage()
        }
    }

    /**
     * Taps are detached and the change is marked pending. An extendable button with a count of
     * zero or less widens when isAnimated is false. In every other case, updateButtonVisibility
     * swaps the count text or add button for its loader.
     */
    fun resetForOrderCount(orderCount: Int, isAnimated: Boolean) {
        clearClickListeners()
        orderInProgress = true
        if (extendable) {
            if (orderCount <= 0) {
                if (!isAnimated) {
                    expandAnimated()
                }
            } else {
                updateButtonVisibility()
            }
        } else {
            updateButtonVisibility()
        }
    }

    /**
     * On an extendable button, the loader only gives way to the count when orderCount is at least
     * 1.
     */
    fun showControls(orderCount: Int) {
        setClickListeners()
        increaseButton.setOnClickListener(increaseClickListener)
        trashCanButton.setOnClickListener(decreaseClickListener)
        minusButton.setOnClickListener(decreaseClickListener)
        orderInProgress = false
        if (extendable) {
            if (orderCount >= 1) {
                updateButtonVisibility()
            }
        } else {
            updateButtonVisibility()
        }
    }

    private fun onIncreaseClicked(view: View) {
        productButtonClickListener?.onIncreaseClick()
    }

    fun expandAnimated() {
        // The early return stops repeated calls from restarting the width animation and turning
        // the icon another quarter turn.
        if (expanded) return

        isSelected = true
        expanded = true
        
        // Each frame reports the current width to onExpandProgress, which reveals the controls
        // only once that width reaches expandedWidth.
        animateWidth(expandedWidth, 200L) {
            (it as Int).run {
                onExpandProgress(this)
            }
        }.start()
        
        val interpolator = LinearInterpolator()
        // This turns the add icon a quarter turn counter-clockwise over the same 200 ms, and
        // animateCollapse turns it back.
        binding.gaproductbuttonIncreaseButton.animate().rotationBy(-90f).setDuration(200L).setInterpolator(interpolator).start()
    }
    
    fun expandAnimatedWithImage() {
        expandAnimated()
        productImageView?.isSelected = true
    }

    private fun onDecreaseClicked(v: View) {
        productButtonClickListener?.onDecreaseClick()
    }

    private fun onExpandProgress(animatedValue: Int) {
        // Only a frame at the full wide width passes this check, so the controls do not flicker in
        // during the growth.
        if (animatedValue >= expandedWidth) {
            trashCanButton.visibility = VISIBLE
            updateButtonVisibility()
        }
    }

    // Swaps the trash can and the count text once the width passes the middle
    private fun onExpandAnimationUpdate(middle: Int, animatedValue: Int) {
        // Example: if expandedWidth is 300, then middle is 150. At width 200 the trash can shows
        // and the count hides; at 140 the reverse happens.
        trashCanButton.visibility = if (animatedValue > middle) VISIBLE else GONE
        countTextView.visibility = if (animatedValue > middle) GONE else VISIBLE
        // Selection is cleared only when the width is down at the narrow size, which is the end of
        // the collapse.
        if (animatedValue <= collapsedWidth) {
            if (isSelected) {
                isSelected = false
            }
        }
    }

    fun clearClickListeners() {
        increaseButton.setOnClickListener(null)
        trashCanButton.setOnClickListener(null)
        minusButton.setOnClickListener(null)
    }

    fun expandWithImage() {
        expandImmediately()
        productImageView?.isSelected = true
    }

    fun hideControls() {
        countLoadingView.visibility = GONE
        trashCanButton.visibility = GONE
        minusButton.visibility = GONE
    }

    fun setExtendable(extendable: Boolean) {
        this.extendable = extendable
        // Turning extension off hides the count and its controls at once, while turning it on
        // changes no views.
        if (!extendable) {
            countLoadingView.visibility = GONE
            countTextView.visibility = GONE
            trashCanButton.visibility = GONE
            minusButton.visibility = GONE
        }
    }

    fun setClickListeners() {
        increaseButton.setOnClickListener(increaseClickListener)
        trashCanButton.setOnClickListener(decreaseClickListener)
        minusButton.setOnClickListener(decreaseClickListener)
    }

    fun applyCount(orderUnit: String, orderCount: Int, countText: String, orderCountText: String, isAnimated: Boolean) {
        // A positive count sets the text, animates the minus and trash-can swap, and widens the
        // button. A count of zero or less hides the controls and narrows it, with animation or
        // without, depending on isAnimated.
        if (orderCount > 0) {
            setCountText(orderUnit, orderCount, countText, orderCountText)
            animateOrderCountChange(orderCount)
            updateExpandedState(isAnimated)
        } else {
            hideControls()
            collapse(isAnimated)
        }
    }

    fun resetWidthToCollapsed() {
        expanded = false
        isSelected = false
        // Reassigning layoutParams requests a new layout, which makes the width change take
        // effect.
        val layoutParams = this.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = collapsedWidth
        this.layoutParams = layoutParams
    }

    fun expandImmediately() {
        expanded = true
        isSelected = true
        val layoutParams = this.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = expandedWidth
        this.layoutParams = layoutParams
    }

    fun setCountText(orderUnit: String, orderCount: Int, countText: String, orderCountText: String) {
        val shouldUseUnit = hasOrderUnit(orderUnit)
        // With a unit, orderCountText is shown. Otherwise countText is shown, or the bare number
        // if countText is empty; for example, a count of 3 with an empty countText shows "3".
        countTextView.text = if (!shouldUseUnit) {
            if (countText.isEmpty()) {
                orderCount.toString()
            } else {
                countText
            }
        } else {
            orderCountText
        }
    }

    fun updateButtonVisibility() {
        if (extendable) {
            // INVISIBLE keeps the count text's space, so the loader appears without the layout
            // shifting.
            countTextView.visibility = if (orderInProgress) INVISIBLE else VISIBLE
            countLoadingView.visibility = if (orderInProgress) VISIBLE else GONE
        } else {
            increaseLoadingView.visibility = if (orderInProgress) VISIBLE else GONE
            increaseButton.visibility = if (orderInProgress) INVISIBLE else VISIBLE
        }
    }
    
    fun setAlphaForButtons() {
        increaseButton.alpha = 0.5F
    }

    fun setCount(orderUnit: String, orderCount: Int, countText: String, productCellAnimated: Boolean, orderCountText: String) {
        if (extendable) {
            applyCount(orderUnit, orderCount, countText, orderCountText, productCellAnimated)
        }
    }

    private fun hasOrderUnit(orderUnit: String): Boolean {
        return orderUnit.isPresent()
    }

    private fun showDecreaseButton() {
        trashCanButton.visibility = VISIBLE
    }

    fun animateOrderCountChange(orderCount: Int) {
        val transitionSet = TransitionSet()
        val slide: Transition = Slide(GravityCompat.START)
        slide.N()
        slide.addTarget(minusButton)
        transitionSet.addTransition(slide)
        
        // A count of 1 shows the trash can and hides the minus. Counts above 1 show the minus and
        // make the trash can INVISIBLE, so it still holds its space.
        val useTrashCan = orderCount == 1
        val countVisibility = if (orderCount > 1) VISIBLE else GONE
        val trashCanVisibility = if (useTrashCan) VISIBLE else INVISIBLE
        
        val constraintSet = ConstraintSet()
        // The current constraints are cloned, so applyTo changes only the visibilities set below.
        constraintSet.clone(this)
        constraintSet.setVisibility(minusButton.id, countVisibility)
        if (!useTrashCan) {
            constraintSet.setVisibility(trashCanButton.id, trashCanVisibility)
        }
        
        // This must start before applyTo so that the slide transition animates the visibility
        // change.
        TransitionManager.beginDelayedTransition(this, transitionSet)
        constraintSet.applyTo(this)
        
        if (useTrashCan) {
            // The trash can is shown after a 200 ms delay, separately from the constraint set.
            postDelayed({ showDecreaseButton() }, 200)
        }
    }

    fun setProductButtonClickListener(buttonClickListener: GAProductButtonLayout.GAProductButtonClickListener) {
        this.productButtonClickListener = buttonClickListener
    }
    
    fun setProductImageView(imageView: ImageView) {
        this.productImageView = imageView
    }

    fun animateCollapse() {
        expanded = false
        
        // This is the midpoint of the wide width, where onExpandAnimationUpdate swaps the trash
        // can and the count text.
        val middle = expandedWidth / 2
        
        animateWidth(collapsedWidth, 200L) {
            (it as Int).run {
                onExpandAnimationUpdate(middle, this)
            }
        }.start()
        
        // This reverses the quarter turn that expandAnimated applied to the add icon.
        binding.gaproductbuttonIncreaseButton.animateRotation(90f, 200L)
    }
}

/*
 * Shows a delivery address in a collapsible panel, where a header row toggles a content block
 * whose height animates between zero and its measured natural height. setAddress fills the title,
 * description and icon, installs the header click handler and applies the initial state. Later
 * toggles go through setExpanded. The isExpanded field is the state shared by the click handler,
 * setExpanded and setAddress.
 */
package com.dorvano.core.feature.ordersuccess.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.core.feature.ordersuccess.model.business.DeliveryAddress
import com.dorvano.databinding.LayoutOrderSuccessAddressBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class OrderSuccessAddressView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Read by the header click handler to choose the opposite state, so it has to match what is
     * shown.
     */
    private var isExpanded = true
    /**
     * Called after a header tap with the state the panel has just moved to, not the previous one.
     */
    var headerClickedListener: ((isExpanded: Boolean) -> Unit)? = null

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * view.
     */
    val binding = LayoutOrderSuccessAddressBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The animation starts before the new state is stored, and the divider shows only while
     * expanded.
     */
    fun setExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            expand()
            binding.divider.setVisible()
        } else {
            collapse()
            binding.divider.setGone()
        }
        this.isExpanded = isExpanded
    }

    fun setAddress(address: DeliveryAddress?) {
        // Set again on every call, and each tap flips the state and then reports the flipped
        // value.
        binding.headerFrameLayout.setOnClickListener {
            setExpanded(!isExpanded)
            headerClickedListener?.invoke(isExpanded)
        }
        // Falls back to expanded when no address is given.
        isExpanded = address?.isExpanded ?: true
        if (address != null) {
            binding.addressTitle.text = address.addressTitle
            binding.addressDescription.text = address.addressText
            val iconUrl = address.iconURL
            if (iconUrl != null) {
                Glide.with(context)
                    .load(iconUrl)
                    .placeholder(R.drawable.ic_jobs_location_marker)
                    .into(binding.addressIcon)
            } else {
                setGone()
            }
        } else {
            setGone()
        }
        if (isExpanded) {
            expand()
        } else {
            collapse()
        }
    }

    fun collapse() {
        // Shrinks from the block's last measured height to 0, writing each animated value into its
        // height param and laying out again. For example, from 180 px the height steps down to 0
        // over 200 ms.
        val slideAnimator = ValueAnimator.ofInt(binding.addressConstraintLayout.measuredHeight, 0).apply {
            addUpdateListener {
                val layoutParams = binding.addressConstraintLayout.layoutParams
                layoutParams.height = it.animatedValue as Int
                binding.addressConstraintLayout.requestLayout()
            }
            duration = 200L
            addListener(object : AnimatorListenerAdapter() {
                // Hides the block and restores WRAP_CONTENT so the param no longer holds the last
                // animated height.
                override fun onAnimationEnd(animation: Animator) {
                    binding.addressConstraintLayout.visibility = View.GONE
                    binding.addressConstraintLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }

            })
        }
        slideAnimator.start()
        binding.addressHeaderArrowImage.setImageResource(com.zaltario.R.drawable.order_success_arrow_down)
    }

    fun expand() {
        // Measure the content at the parent's width to find the height to animate to
        val parent = binding.addressConstraintLayout.parent as View
        val parentWidth = parent.width
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // An exact parent width with unbounded height makes the block report its full natural
        // height even while it is collapsed.
        binding.addressConstraintLayout.measure(widthSpec, heightSpec)
        val targetHeight = binding.addressConstraintLayout.measuredHeight
        // Height 0 is set before making the block visible so the first frame does not show it at
        // full size.
        binding.addressConstraintLayout.layoutParams.height = 0
        binding.addressConstraintLayout.visibility = View.VISIBLE
        val slideAnimator = ValueAnimator.ofInt(0, targetHeight).apply {
            addUpdateListener {
                binding.addressConstraintLayout.layoutParams.height = it.animatedValue as Int
                binding.addressConstraintLayout.requestLayout()
            }
            duration = 200L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Returns to WRAP_CONTENT so the block follows later content changes instead
                    // of keeping the measured target.
                    binding.addressConstraintLayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.addressConstraintLayout.requestLayout()
                }

            })
        }
        slideAnimator.start()
        binding.addressHeaderArrowImage.setImageResource(com.zaltario.R.drawable.order_success_arrow_up)
    }

    companion object {
        const val STABLE = 8
    }
}

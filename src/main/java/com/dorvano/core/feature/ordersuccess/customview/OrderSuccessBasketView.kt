/*
 * Shows a basket's product list in a collapsible panel. The list height is animated by
 * SlideAnimation, which rewrites the list's height param on each frame. setBasket sets the header
 * text, installs the header click handler, builds the list adapter on first use and applies the
 * initial expanded or collapsed state. Later toggles go through setExpanded, which runs expand or
 * collapse, shows or hides the divider and stores the state read by the next tap. Each animation
 * is started on the root view, but the resize lands on the recycler view.
 */
package com.dorvano.core.feature.ordersuccess.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.feature.ordersuccess.adapter.OrderSuccessBasketAdapter
import com.dorvano.core.feature.ordersuccess.model.business.Basket
import com.dorvano.databinding.LayoutOrderSuccessBasketBinding
import com.zaltario.R
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.view.GAListDividerItemDecoration

@StabilityInferred(parameters = 0)
class OrderSuccessBasketView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Starts collapsed, and setBasket falls back to false when no basket is given.
     */
    private var isExpanded = false
    var headerClickedListener: ((isExpanded: Boolean) -> Unit)? = null

    val binding = LayoutOrderSuccessBasketBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Animates the list from its current laid-out height down to 0 and then marks it gone. The
     * arrow switches to point down as soon as the animation starts.
     */
    private fun collapse() {
        val recyclerView: RecyclerView = binding.basketRecyclerView
        val actualHeight: Int = recyclerView.height
        val collapseAnim: Animation = SlideAnimation(recyclerView, actualHeight, 0)
        collapseAnim.interpolator = AccelerateInterpolator()
        collapseAnim.duration = 200L
        collapseAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                binding.basketRecyclerView.setGone()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
                binding.priceSummaryArrowImageView.setImageResource(R.drawable.order_success_arrow_down)
            }
        })
        binding.root.animation = collapseAnim
        binding.root.startAnimation(collapseAnim)
    }

    private fun expand() {
        // Measure the list at the parent's width to find the height to animate to
        val parent = binding.basketRecyclerView.parent as View
        val parentWidth = parent.width
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Measuring at the parent's exact width with unbounded height gives the list's full height
        // even while it is gone.
        binding.basketRecyclerView.measure(widthSpec, heightSpec)
        val actualHeight: Int = binding.basketRecyclerView.measuredHeight
        binding.basketRecyclerView.apply {
            // Grows from 0 to the measured height. The list is made visible at the start so the
            // growing rows are drawn, and again at the end.
            val animation: Animation = SlideAnimation(this, 0, actualHeight)
            animation.interpolator = AccelerateInterpolator()
            animation.duration = 200L
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation?) {
                    binding.basketRecyclerView.setVisible()
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationStart(animation: Animation?) {
                    binding.basketRecyclerView.setVisible()
                    binding.priceSummaryArrowImageView.setImageResource(R.drawable.order_success_arrow_up)
                }

            })
            binding.root.animation = animation
            binding.root.startAnimation(animation)
        }
    }

    /**
     * Starts the animation before storing the new state. The divider is visible only in the
     * expanded state.
     */
    private fun setExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            expand()
            binding.divider.setVisible()
        } else {
            collapse()
            binding.divider.setGone()
        }
        this.isExpanded = isExpanded
    }

    /**
     * Sets the height param to fromHeight + (toHeight - fromHeight) × interpolatedTime. For
     * example, going from 0 to 400 with the accelerate interpolator, halfway through the 200 ms
     * gives interpolatedTime 0.25 and a height of 100. No update is made once the view already has
     * the target height.
     */
    class SlideAnimation(private var view: View, private var fromHeight: Int, private var toHeight: Int) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
            if (view.height != toHeight) {
                val params = view.layoutParams
                params.height = (fromHeight + ((toHeight - fromHeight) * interpolatedTime)).toInt()
                view.invalidate()
                view.requestLayout()
            }
        }

        /**
         * Declares that this animation changes the animated view's bounds.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    fun setBasket(basket: Basket?) {
        binding.basketHeaderText.text = basket?.headerTitle
        // Set again on every call, and each tap flips the state and then reports the new value to
        // headerClickedListener.
        binding.headerFrameLayout.setOnClickListener {
            setExpanded(!isExpanded)
            headerClickedListener?.invoke(isExpanded)
        }
        isExpanded = basket?.isExpanded ?: false
        val productList = basket?.products
        if (basket != null && productList != null) {
            binding.basketRecyclerView.apply {
                // The layout manager, divider and adapter are set up only while no adapter exists,
                // so later calls keep the first adapter and its products.
                if (adapter == null) {
                    layoutManager = LinearLayoutManager(context)
                    itemAnimator = null
                    if (itemDecorationCount == 0) {
                        addItemDecoration(GAListDividerItemDecoration(context))
                    }
                    isNestedScrollingEnabled = false
                    adapter = OrderSuccessBasketAdapter().apply {
                        updateProducts(productList)
                    }
                }
            }
        } else {
            // Without a basket or product list the whole panel is hidden, but the expand or
            // collapse below still runs.
            setGone()
        }
        if (isExpanded) {
            expand()
        } else {
            collapse()
        }
    }

    companion object {
        const val STABLE = 8
    }
}

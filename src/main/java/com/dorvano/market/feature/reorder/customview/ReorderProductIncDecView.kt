/*
 * A counter control that inflates its layout into itself and shows an order count between increase
 * and decrease buttons, with progress indicators for pending changes. bindProduct enables the
 * view, wires both buttons to the listener and shows or hides the count and decrease button by
 * orderCount. updateCounterViews disables the view, removes both click listeners and swaps the
 * count for a progress indicator. Set buttonClickListener before bindProduct, which reads it once
 * per call.
 */
package com.dorvano.market.feature.reorder.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.databinding.LayoutReorderProductIncDecBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible

class ReorderProductIncDecView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Passing this as parent attaches the inflated layout directly into this ConstraintLayout.
     */
    private val binding = LayoutReorderProductIncDecBinding.inflate(LayoutInflater.from(context), this)

    private fun setContentDescriptions() {
        binding.reorderIncreaseCountImageView.contentDescription = context.getString(R.string.foodproduct_addToBasket)
        binding.reorderDecreaseCountImageView.contentDescription = context.getString(R.string.tb_remove_from_basket)
        // Appends the count text as it is at call time, so a later setCount does not refresh this
        // description.
        binding.reorderCountTextView.contentDescription = context.getString(R.string.tb_product_count) + " " + binding.reorderCountTextView.text
    }

    var buttonClickListener: ReorderProductIncDecClickListener? = null
        set(value) {
            // A null assignment is ignored, so once set the listener can only be replaced, never
            // cleared.
            if (value != null) {
                field = value
            }
        }

    fun setCount(product: MarketProductBO) {
        // At zero the previous text is left as it was.
        if (product.orderCount >= 1) {
            val count = product.orderCountText
            // For example, orderCount 3 with an empty orderCountText shows "3".
            binding.reorderCountTextView.text = if (count.isEmpty()) product.orderCount.toString() else count
        }
    }

    fun updateCounterViews(product: MarketProductBO) {
        isEnabled = false
        // Removing the listeners stops further taps until bindProduct wires them again.
        binding.reorderIncreaseCountImageView.setOnClickListener(null)
        binding.reorderDecreaseCountImageView.setOnClickListener(null)
        if (product.orderCount >= 1) {
            // Invisible rather than gone keeps the count's space while the progress indicator
            // shows.
            binding.reorderCountTextView.setInvisible()
            binding.reorderIncreaseProductCountProgress.setVisible()
            binding.reorderDecreaseCountImageView.setVisible()
            binding.reorderIncreaseCountImageView.setVisible()
            binding.reorderFirstIncreaseProductCountProgressLayout.setGone()
        } else {
            binding.reorderIncreaseCountImageView.setInvisible()
            binding.reorderFirstIncreaseProductCountProgress.setVisible()
            binding.reorderFirstIncreaseProductCountProgressLayout.setVisible()
            binding.reorderCountTextView.setGone()
            binding.reorderIncreaseProductCountProgress.setGone()
            binding.reorderDecreaseCountImageView.setGone()
        }
    }

    fun bindProduct(product: MarketProductBO) {
        isEnabled = true
        setContentDescriptions()
        // The lambdas capture this local copy, so a listener set later takes effect only on the
        // next bindProduct.
        val listener = buttonClickListener
        if (listener != null) {
            binding.reorderIncreaseCountImageView.setOnClickListener {
                listener.onIncreaseClick()
            }
            binding.reorderDecreaseCountImageView.setOnClickListener {
                listener.onDecreaseClick()
            }
        } else {
            // Only records a non-fatal report; the buttons stay visible but without click
            // listeners.
            FirebaseCrashlytics.getInstance().recordException(Throwable("mReorderProductIncDecClickListener is null"))
        }
        binding.reorderIncreaseCountImageView.setVisible()
        binding.reorderFirstIncreaseProductCountProgressLayout.setGone()
        // Undoes any earlier disableIncrease.
        binding.reorderIncreaseCountImageView.isEnabled = true
        if (product.orderCount >= 1) {
            binding.reorderCountTextView.setVisible()
            binding.reorderIncreaseProductCountProgress.setGone()
            binding.reorderIncreaseCountImageView.setVisible()
            binding.reorderDecreaseCountImageView.setVisible()
        } else {
            binding.reorderCountTextView.setGone()
            binding.reorderIncreaseProductCountProgress.setGone()
            binding.reorderDecreaseCountImageView.setGone()
        }
    }

    fun disableIncrease() {
        // Lasts only until the next bindProduct re-enables it.
        binding.reorderIncreaseCountImageView.isEnabled = false
    }

    interface ReorderProductIncDecClickListener {
        fun onIncreaseClick()

        fun onDecreaseClick()
    }

    companion object
}

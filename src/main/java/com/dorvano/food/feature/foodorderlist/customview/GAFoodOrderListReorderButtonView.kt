/*
 * Custom ConstraintLayout that inflates the reorder button layout into itself when constructed and
 * stores a no-argument callback supplied through setListener.
 */
package com.dorvano.food.feature.foodorderlist.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.getirfood.databinding.LayoutFoodorderlistReorderButtonBinding

class GAFoodOrderListReorderButtonView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Initialized before the init block runs, since initializers run in declaration order, so
     * binding.root exists when bringToFront is called.
     */
    val binding = LayoutFoodorderlistReorderButtonBinding.inflateInto(LayoutInflater.from(context), this)
    private var listener: (() -> Unit)? = null

    init {
        binding.root.bringToFront()
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }
}

/*
 * Builds a clickable white card from the loyalty information layout, shows a restaurant's loyalty
 * progress and reports clicks with that item. bind must run first: it stores the item, feeds the
 * progress view, and then installs the click handler that reads the stored item.
 */
package com.dorvano.getirfood.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.getirfood.domain.model.business.LoyaltyItemRestaurantBO
import com.zaltario.view.ForegroundConstraintLayout

class GALoyaltyInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ForegroundConstraintLayout(context, attrs) {

    /**
     * Lazy, so the child is looked up once, after init has inflated the layout.
     */
    private val progressViewLazy = lazy {
        findViewById<GALoyaltyProgressView>(R.id.loyaltyinfo_progressView)
    }

    private val mProgressView: GALoyaltyProgressView by progressViewLazy

    /**
     * Set only in bind, and a click handler reading it is installed only from bind or
     * setOnClickListener.
     */
    private lateinit var mLoyaltyItemRestaurantBO: LoyaltyItemRestaurantBO
    private var listener: OnLoyaltyClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_loyalty_information_view, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.ga_white)
        foreground = ContextCompat.getDrawable(context, R.drawable.ga_selectable_item_background)
    }

    fun bind(loyaltyItemRestaurant: LoyaltyItemRestaurantBO, listener: OnLoyaltyClickListener) {
        visibility = View.VISIBLE
        mLoyaltyItemRestaurantBO = loyaltyItemRestaurant
        mProgressView.setInitialData(loyaltyItemRestaurant, 3)
        setOnClickListener(listener)
    }

    /**
     * Stores the listener and installs a View click handler that reads the stored field, so a
     * later call redirects clicks to the new listener.
     */
    fun setOnClickListener(listener: OnLoyaltyClickListener) {
        this.listener = listener
        this.setOnClickListener { v ->
            if (v.isPressed) {
                this.listener?.onLoyaltyClick(mLoyaltyItemRestaurantBO)
            }
        }
    }

    interface OnLoyaltyClickListener {
        fun onLoyaltyClick(loyaltyItem: LoyaltyItemRestaurantBO)
    }
}

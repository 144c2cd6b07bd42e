/*
 * A clickable card for one loyalty shop item. It inflates its layout into itself and fills a
 * GALoyaltyProgressView and an icon from the item. Taps are reported as that item through
 * OnItemSelectedListener. bind must run before the first click is handled, because onItemClicked
 * reads the lateinit item field.
 */
package com.dorvano.getirartisan.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.extensions.util.ViewUtils
import com.dorvano.getirartisan.domain.model.business.ArtisanLoyaltyItemShopBO
import com.zaltario.view.ForegroundConstraintLayout

class GALoyaltyInfoView @JvmOverloads constructor(context: Context, attr: AttributeSet?) : ForegroundConstraintLayout(context, attr) {
    /**
     *  Variables
     */
    private val mProgressView by lazy { findViewById<GALoyaltyProgressView>(R.id.loyaltyinfo_progressView) }

    private val mIconImageView by lazy { findViewById<ImageView>(R.id.loyaltyinfo_iconImageView) }

    private var mClickListener: OnItemSelectedListener? = null
    private lateinit var mLoyaltyItemShopBO: ArtisanLoyaltyItemShopBO

    /**
     * Init
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_artisan_loyalty_information_view, this)
        // Width fills the parent and height wraps the content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.ga_white)
        // The selectable drawable goes in the foreground, so press feedback draws over the white
        // background.
        foreground = ContextCompat.getDrawable(context, R.drawable.ga_selectable_item_background)
    }

    /**
     * Private
     */
    private fun onItemClicked(view: View) {
        // Clicks that arrive while the view is not in the pressed state are ignored.
        if (view.isPressed) {
            mClickListener?.onItemSelected(mLoyaltyItemShopBO)
        }
    }

    /**
     * Public
     */
    fun bind(loyaltyItemShop: ArtisanLoyaltyItemShopBO, listener: OnItemSelectedListener) {
        visibility = View.VISIBLE
        mLoyaltyItemShopBO = loyaltyItemShop
        // Level 3 is fixed here, so the progress view shows its arrow and colours the short
        // description gray.
        mProgressView.bind(loyaltyItemShop, 3)
        ViewUtils.loadIconImage(mIconImageView, mLoyaltyItemShopBO.loyaltyIconUrl, false, context.applicationContext)
        setOnClickListener(listener)
    }

    fun setOnClickListener(listener: OnItemSelectedListener) {
        mClickListener = listener
        // The lambda goes to View's own setOnClickListener, and each call replaces both the stored
        // listener and the click handler.
        setOnClickListener { view -> onItemClicked(view) }
    }

    /**
     *  Classes
     */
    interface OnItemSelectedListener {
        fun onItemSelected(loyaltyItemShop: ArtisanLoyaltyItemShopBO)
    }
}

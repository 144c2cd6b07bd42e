/*
 * Draws a horizontal row that shows either five stars for a submitted rating or one star icon with
 * a label acting as a rate button. setData empties the row before building either form, so it can
 * run again on every rebind without stacking views. drawStars is the rated branch and adds views
 * without clearing.
 */
package com.dorvano.market.feature.orderlist.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.market.R

class OrderRatingButton constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        // Fixes the row height to the shared row-button dimension and the width to the parent.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimension(R.dimen.gaRowButtonHeight).toInt())
        orientation = HORIZONTAL
    }

    fun drawStars(rating: Int) {
        val starSize = resources.getDimension(R.dimen.order_star_rating_size).toInt()
        val margin = resources.getDimension(R.dimen.spacing_medium).toInt()

        (1..5).forEach {
            val imageView = View(context)
            val iconParams = LayoutParams(starSize, starSize)
            // Only the first four stars get an end margin, so the last one ends flush with the
            // row.
            if (it < 5) {
                iconParams.marginEnd = margin
            }
            iconParams.gravity = Gravity.CENTER_VERTICAL
            imageView.layoutParams = iconParams
            imageView.background = ContextCompat.getDrawable(imageView.context, R.drawable.rating_star_background)
            if (it <= rating) {
                imageView.isActivated = true
            }
            addView(imageView)
        }
    }

    fun setData(rate: RateObject?, buttonText: String, rateClick: () -> Unit) {
        removeAllViews()
        // A rating of 0 counts as not yet rated, the same as a null rate.
        if (rate != null && rate.rating > 0) {
            background = ContextCompat.getDrawable(context, R.drawable.rated_order_background)
            drawStars(rate.rating)
            // Disabling stops taps from reaching a click listener left over from an earlier bind
            // of the unrated form.
            isEnabled = false
        } else {
            val starSize = resources.getDimension(R.dimen.order_star_rating_size).toInt()
            val imageView = View(context)
            val iconParams = LayoutParams(starSize, starSize)
            iconParams.gravity = Gravity.CENTER_VERTICAL
            iconParams.marginEnd = resources.getDimension(R.dimen.spacing_medium).toInt()
            imageView.layoutParams = iconParams
            imageView.background = ContextCompat.getDrawable(imageView.context, R.drawable.ic_rating_star_order)
            addView(imageView)

            val textView = TextView(context)
            val textViewParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            textViewParams.gravity = Gravity.CENTER_VERTICAL
            textView.layoutParams = textViewParams
            textView.text = buttonText
            TextViewCompat.setTextAppearance(textView, R.style.TextAppearance_Getir_Label1)
            addView(textView)

            // A null rate, or one that cannot be rated, falls to the disabled style below and gets
            // no new listener.
            if (rate != null && rate.canBeRated) {
                background = ContextCompat.getDrawable(context, R.drawable.ga_secondary_button_background)
                textView.setTextColor(context.getPrimaryColor())
                // The activated state lets the star drawable switch its look between the enabled
                // and disabled button.
                imageView.isActivated = true
                isEnabled = true
                setOnClickListener { onRatingClick(rateClick, it) }
            } else {
                background = ContextCompat.getDrawable(context, R.drawable.reorder_rate_disabled)
                textView.setTextColor(context.getOnPrimaryContainerColor())
                imageView.isActivated = false
                isEnabled = false
            }
        }
    }

    /**
     * The tapped view is ignored; this only runs the callback that setData received.
     */
    fun onRatingClick(rateClick: () -> Unit, view: View) {
        rateClick()
    }
}

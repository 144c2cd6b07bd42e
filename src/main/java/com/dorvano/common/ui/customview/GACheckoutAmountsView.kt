/*
 * Shows a vertical stack of checkout amount rows, one inflated row per CheckoutAmountBO, with an
 * optional price-difference warning row at the end. setData rebuilds every child on each call and
 * styles each row from its BO: title and amount text, highlight, strike-through, a Glide-loaded
 * icon and a title click handler. Title clicks go through onAmountItemClick to the single listener
 * registered with setOnAmountClickListener, and nothing happens if none is set.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GACheckoutAmountsView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private var listener: OnAmountClickListener? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    /**
     * Reached only from title clicks wired in setData; passes the row's action to the listener,
     * and a null listener makes the click a no-op.
     */
    private fun onAmountItemClick(bo: CheckoutAmountBO, view: GACheckoutAmountsView, view1: View) {
        if (bo.action != null) {
            listener?.onAmountClick(bo.action)
        }
    }

    private fun applyHighlightStyle(titleTextView: TextView, amountTextView: TextView) {
        with(titleTextView) {
            // A missing font resource throws NotFoundException; it is swallowed, so the title
            // keeps its current typeface while colour and size still change.
            try {
                typeface = ResourcesCompat.getFont(
                    context,
                    R.font.opensans_bold
                )
            } catch (ignore: Resources.NotFoundException) {
            }
            setTextColor(context.getPrimaryColor())
            // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being
            // scaled a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.checkout_amountHighlightedTitleSize)
            )
        }
        with(amountTextView) {
            setTextColor(context.getPrimaryColor())
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.checkout_amountHighlightedAmountSize)
            )
        }
    }

    private fun loadIcon(url: String?, targetView: TextView) {
        val drawableSize = context.resources.getDimension(R.dimen.checkout_amountsDrawableSize).toInt()
        // The request uses the application context rather than this view's; overrideOf resizes the
        // image to a drawableSize by drawableSize square.
        Glide.with(GetirApplicationTemp.getInstance().applicationContext)
            .load(url)
            .apply(RequestOptions.overrideOf(drawableSize, drawableSize))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // The loaded icon is placed to the right of the title text.
                    targetView.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun applyStrikeThrough(amountTextView: TextView) {
        amountTextView.apply {
            // OR-ing keeps the flags already on the paint and adds strike-through.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun setData(checkoutAmounts: ArrayList<CheckoutAmountBO>?, priceDifferenceWarningText: String? = null) {
        setVisible()
        // Clears rows from earlier calls so repeated setData calls don't stack duplicates; a null
        // list leaves only the optional warning row.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        checkoutAmounts?.forEachIndexed { index, amount ->

            val amountView = (inflater.inflate(R.layout.layout_checkoutamount, this, false) as ConstraintLayout)
                .apply {
                    // Every row comes from the same layout and shares its child ids, so each row
                    // gets its own generated id.
                    id = View.generateViewId()
                }
            val titleTextView = amountView.findViewById<AppCompatTextView>(R.id.layoutcheckoutamount_titleTextView)!!
            val amountTextView = amountView.findViewById<TextView>(R.id.layoutcheckoutamount_amountTextView)!!
            val dividerView = amountView.findViewById<View>(R.id.layoutcheckoutamount_dividerView)!!

            // Null entries add no row at all, but they still count toward checkoutAmounts.size in
            // the divider check below.
            amount?.let {
                titleTextView.text = it.text
                amountTextView.text = it.amountText

                if (it.isHighlighted) {
                    applyHighlightStyle(titleTextView, amountTextView)
                }

                if (it.isStruck) {
                    applyStrikeThrough(amountTextView)
                }

                // Only the last index hides its divider; with 3 amounts, index 2 satisfies 2 >= 3
                // - 1. If that last entry is null, every added row keeps its divider.
                if (index >= checkoutAmounts.size - 1) {
                    dividerView.setGone()
                }

                if (!it.iconURL.isNullOrEmpty()) {
                    loadIcon(it.iconURL, titleTextView)
                }

                // The title is clickable only when the action carries data; other rows get no
                // click handler.
                if (it.action?.data != null) {
                    titleTextView.setOnClickListener { view ->
                        onAmountItemClick(amount, this, view)
                    }
                }
                addView(amountView)
            }
        }

        // The warning row is added after all amount rows, so it always sits at the bottom.
        priceDifferenceWarningText?.let {
            val priceDiffView = inflater.inflate(R.layout.layout_provision_info, this, false) as ConstraintLayout
            priceDiffView.findViewById<TextView>(R.id.text_info_provision).text = it
            addView(priceDiffView)
        }
    }

    /**
     * Holds one listener at a time; a later call replaces the earlier one.
     */
    fun setOnAmountClickListener(listener: OnAmountClickListener) {
        this.listener = listener
    }

    interface OnAmountClickListener {
        fun onAmountClick(action: DeeplinkActionBO)
    }
}

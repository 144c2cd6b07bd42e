/*
 * Renders a checkout line with a title, an amount, an optional icon and a divider, driven by
 * Kotlin properties rather than view data, since the base type's data parameter is Unit. Each
 * setter stores its value and then pushes it into the inflated binding, so while the binding is
 * null the value is kept but nothing is drawn. initDefaults reads the XML attributes and routes
 * them through the same setters, so XML and code share one styling path.
 */
package com.dorvano.local.ui.customview.checkoutrow

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.local.ui.R
import com.dorvano.local.ui.customview.BaseConstraintLayout
import com.dorvano.local.ui.databinding.ViewCheckoutRowBinding
import com.zaltario.extensions.setVisibleOrGoneFlag

/**
 * Do NOT set view data via [setViewData], use properties!
 */
class CheckoutRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<Unit, ViewCheckoutRowBinding>(
    context, attrs, defStyleAttr, ViewCheckoutRowBinding::inflate
) {
    companion object {
        /**
         * Sentinel for the cardViewImage attribute when no value is given; it skips the drawable
         * lookup.
         */
        private const val EMPTY_IMAGE = -1
    }

    var isDividerVisible: Boolean? = null
        set(value) {
            field = value
            // A null value counts as true, so the divider stays shown until it is set to false.
            mViewBinding?.divider?.setVisibleOrGoneFlag(value ?: true)
        }

    var isHighlighted: Boolean? = null
        set(value) {
            field = value
            mViewBinding?.apply {
                // Only true selects the primary color with bold styles; false and null both fall
                // back to the on-surface dark color and the non-bold styles.
                if (value == true) {
                    titleText.run {
                        setTextColor(context.getPrimaryColor())
                        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Getir_Body3_Bold)
                    }
                    amountText.run {
                        setTextColor(context.getPrimaryColor())
                        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Getir_Body1_Bold)
                    }
                } else {
                    titleText.run {
                        setTextColor(context.getOnSurfaceDarkColor())
                        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Getir_Body3_SemiBold)
                    }
                    amountText.run {
                        setTextColor(context.getOnSurfaceDarkColor())
                        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Getir_Title4)
                    }
                }
            }
        }

    var isStruck: Boolean? = null
        set(value) {
            field = value
            if (value == true) {
                mViewBinding?.amountText?.run { setPaintFlags(paintFlags or Paint.STRIKE_THRU_TEXT_FLAG) }
            } else {
                // Clears just the strike-through bit with AND NOT, leaving the other paint flags
                // as they are.
                mViewBinding?.amountText?.run { setPaintFlags(paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()) }
            }
        }

    var title: String? = null
        set(value) {
            field = value
            mViewBinding?.titleText?.setText(value)
        }

    var amount: String? = null
        set(value) {
            field = value
            mViewBinding?.amountText?.setText(value)
        }

    var cardViewImage : Int? = null
        set(value) {
            field = value
            // With the default of -1 no drawable is loaded, and a null value also skips loading.
            if (value != EMPTY_IMAGE) {
                value?.let { mViewBinding?.icon?.setImageDrawable(AppCompatResources.getDrawable(context, value)) }
            }
            mViewBinding?.icon?.setVisibleOrGoneFlag(value != null)
        }

    override fun initDefaults(attrs: AttributeSet?) {
        super.initDefaults(attrs)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CheckoutRowView)
            // Booleans default to false, so a row without these attributes runs the
            // non-highlighted and non-struck branches; isDividerVisible is not read here and stays
            // null.
            isHighlighted = typedArray.getBoolean(R.styleable.CheckoutRowView_checkoutRowIsHighlighted, false)
            isStruck = typedArray.getBoolean(R.styleable.CheckoutRowView_checkoutRowIsStruck, false)
            // getString yields null for an absent attribute, and the setters pass that straight to
            // setText.
            title = typedArray.getString(R.styleable.CheckoutRowView_checkoutRowTitle)
            amount = typedArray.getString(R.styleable.CheckoutRowView_checkoutRowAmount)
            cardViewImage = typedArray.getInteger(R.styleable.CheckoutRowView_cardViewImage, EMPTY_IMAGE)
            // Recycled only after every read, since the typed array must not be used afterwards.
            typedArray.recycle()
        }
    }
}

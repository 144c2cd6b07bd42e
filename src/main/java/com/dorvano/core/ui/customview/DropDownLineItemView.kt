/*
 * Fills one drop-down checkout line from a CheckoutAmountComponent. The line has a title and an
 * amount with fallback colors and optional bold fonts, an optional struck-through amount, an
 * optional top divider, tablet-only images, and one nested sub-line per child item. setData is the
 * single entry point and writes straight into the binding inflated into this view. When the
 * component has children, the three text views get a small bottom padding, and the children are
 * then appended to subItemsLayout.
 */
package com.dorvano.core.ui.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.R
import com.dorvano.core.api.model.CheckoutAmountComponent
import com.dorvano.core.designsystem.extensions.applyFont
import com.dorvano.databinding.LayoutMarketDropDownLineItemBinding
import com.zaltario.extensions.isTablet
import com.zaltario.extensions.loadAsVisibility
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextColorWithFallback
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class DropDownLineItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutMarketDropDownLineItemBinding =
        LayoutMarketDropDownLineItemBinding.inflate(LayoutInflater.from(context), this)

    fun setData(checkoutAmountComponent: CheckoutAmountComponent) {
        binding.apply {
            titleTextView.text = checkoutAmountComponent.text
            // colorOnBackground is the theme attribute passed as the fallback alongside the
            // component's own color value.
            titleTextView.setTextColorWithFallback(checkoutAmountComponent.textColor, R.attr.colorOnBackground)

            // Fonts change only when a bold flag is true; a false flag leaves whatever font the
            // view already has.
            if (checkoutAmountComponent.boldText) {
                titleTextView.applyFont(context, R.font.opensans_bold)
            }

            if (checkoutAmountComponent.topLineEnabled) {
                amountLineDividerTop.setVisible()
            } else {
                amountLineDividerTop.setGone()
            }

            amountTextView.setTextOrHide(checkoutAmountComponent.amountText)
            amountTextView.setTextColorWithFallback(checkoutAmountComponent.amountTextColor, R.attr.colorOnBackground)

            if (checkoutAmountComponent.boldAmountText) {
                amountTextView.applyFont(context, R.font.opensans_bold)
            }

            strikeAmountTextView.setTextOrHide(checkoutAmountComponent.strikeAmountText)
            // The OR keeps the view's other paint flags and adds strike-through, whether or not
            // the text ends up hidden.
            strikeAmountTextView.paintFlags = strikeAmountTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // On non-tablets the two image views are not touched, so they stay as the layout
            // defines them.
            if (isTablet(context)) {
                badgeImageView.loadAsVisibility(context, checkoutAmountComponent.badgeURL)
                lineImageView.loadAsVisibility(context, checkoutAmountComponent.iconURL)
            }

            // Only a non-empty list changes the bottom padding. A null or empty list keeps the
            // layout's padding, and the other three sides are always kept.
            checkoutAmountComponent.items?.let {
                if (it.isNotEmpty()) {
                    val defaultMargin = resources.getDimensionPixelSize(R.dimen.spacing_xx_small)

                    strikeAmountTextView.setPadding(
                        strikeAmountTextView.paddingLeft,
                        strikeAmountTextView.paddingTop,
                        strikeAmountTextView.paddingRight,
                        defaultMargin
                    )

                    amountTextView.setPadding(
                        amountTextView.paddingLeft,
                        amountTextView.paddingTop,
                        amountTextView.paddingRight,
                        defaultMargin
                    )

                    titleTextView.setPadding(
                        titleTextView.paddingLeft,
                        titleTextView.paddingTop,
                        titleTextView.paddingRight,
                        defaultMargin
                    )

                }
            }

            // Each child gets a fresh DropDownLineSubItemView, appended in list order after
            // anything subItemsLayout already holds.
            checkoutAmountComponent.items?.forEach { component ->
                val dropDownLineItemView = DropDownLineSubItemView(context)
                dropDownLineItemView.setData(component)
                this.subItemsLayout.addView(dropDownLineItemView)
            }
        }
    }
}

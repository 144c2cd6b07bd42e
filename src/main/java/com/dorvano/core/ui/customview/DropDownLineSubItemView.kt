/*
 * Renders one checkout amount line as a title, an amount and a struck-through amount, all filled
 * in from the CheckoutAmountComponent given to setData.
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
import com.dorvano.databinding.LayoutMarketDropDownSubLineItemBinding
import com.zaltario.extensions.setTextOrHide

class DropDownLineSubItemView
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Inflating with this as parent attaches the layout's views under this ConstraintLayout, so
    // setData can reach them through binding.
    private val binding: LayoutMarketDropDownSubLineItemBinding =
        LayoutMarketDropDownSubLineItemBinding.inflate(LayoutInflater.from(context), this)

    fun setData(checkoutAmountComponent: CheckoutAmountComponent) {
        binding.titleTextView.text = checkoutAmountComponent.text
        // Bold is only ever applied, never removed, so when boldText is false the title keeps
        // whatever font the layout gives it; the amount below follows the same rule.
        if (checkoutAmountComponent.boldText) binding.titleTextView.applyFont(
            context,
            R.font.opensans_bold
        )

        binding.amountTextView.text = checkoutAmountComponent.amountText
        if (checkoutAmountComponent.boldAmountText) binding.amountTextView.applyFont(
            context,
            R.font.opensans_bold
        )

        binding.strikeAmountTextView.setTextOrHide(checkoutAmountComponent.strikeAmountText)
        // The bitwise or keeps the view's existing paint flags and adds strike-through; the flag
        // is set on every call, whatever the strike text is.
        binding.strikeAmountTextView.paintFlags =
            binding.strikeAmountTextView.paintFlags or
            Paint.STRIKE_THRU_TEXT_FLAG
    }
}

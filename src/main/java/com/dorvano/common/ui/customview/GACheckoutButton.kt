package com.dorvano.common.ui.customview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * Checkout button: a label, then the total amount and, next to it, either a struck-through amount
 * or the amount that is charged.
 */
class GACheckoutButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnCheckoutClickedListener {
        fun onClicked()
    }

    private val buttonTextView = TextView(context)
    private val amountTextView = TextView(context)
    private val secondAmountTextView = TextView(context)
    private var onCheckoutClickedListener: OnCheckoutClickedListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(buttonTextView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(secondAmountTextView)
        addView(amountTextView)
        setOnClickListener {
            if (isClickable) onCheckoutClickedListener?.onClicked()
        }
    }

    fun setOnButtonClickListener(listener: OnCheckoutClickedListener?) {
        onCheckoutClickedListener = listener
    }

    fun setButtonText(text: String?) {
        buttonTextView.text = text.orEmpty()
    }

    /**
     * With isChargeAmount false the second amount is the old price and is struck through; with
     * true it is the amount that is charged and is shown plain. An empty second amount is hidden.
     */
    fun setAmount(amount: String?, secondAmount: String?, isChargeAmount: Boolean) {
        amountTextView.text = amount.orEmpty()
        if (secondAmount.isNullOrEmpty()) {
            secondAmountTextView.setGone()
            return
        }
        secondAmountTextView.text = secondAmount
        secondAmountTextView.paintFlags = if (isChargeAmount) {
            secondAmountTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        } else {
            secondAmountTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        secondAmountTextView.setVisible()
    }
}

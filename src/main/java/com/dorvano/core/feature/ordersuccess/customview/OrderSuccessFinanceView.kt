/*
 * Shows an optional finance block, filled from the finance part of the response and hidden
 * entirely when that part is missing. setData sets the button title, an HTML-rendered description
 * and an icon. clickOnFinanceRoute attaches the button's tap handler separately, so the two can be
 * called in either order.
 */
package com.dorvano.core.feature.ordersuccess.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.dorvano.core.feature.ordersuccess.model.business.OrderSuccessResponseData
import com.dorvano.databinding.LayoutOrderSuccessFinanceViewBinding
import com.zaltario.extensions.loadAsVisibility
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class OrderSuccessFinanceView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = LayoutOrderSuccessFinanceViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setData(data: OrderSuccessResponseData?) {
        val financeData = data?.finance
        if (financeData != null) {
            with(binding) {
                // Missing fields fall back to empty strings so no null reaches the views. The
                // description is parsed as HTML in legacy mode.
                financeRouteButton.text = financeData.buttonTitle ?: ""
                descriptionTextView.text = HtmlCompat.fromHtml(financeData.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                componentImageView.loadAsVisibility(root.context, financeData.iconURL ?: "")
                setVisible()
            }
        } else {
            setGone()
        }
    }

    fun clickOnFinanceRoute(onTrackOrderClick: (() -> Unit)? = null) {
        // Replaces any earlier handler, and a null callback makes a tap do nothing.
        binding.financeRouteButton.setOnClickListener { onTrackOrderClick?.invoke() }
    }
}

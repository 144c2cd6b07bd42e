/*
 * Shows the info box of a payment summary. The view inflates its layout into itself and renders
 * the box text as legacy-mode HTML. It loads the icon only when a URL is given, then shows itself.
 * When the summary has no info box, it sets itself gone instead.
 */
package com.dorvano.core.feature.ordersuccess.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.dorvano.core.feature.ordersuccess.model.business.PaymentSummary
import com.dorvano.databinding.LayoutOrderSuccessInfoBoxBinding
import com.zaltario.extensions.loadAsVisibility
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class OrderSuccessInfoBoxView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutOrderSuccessInfoBoxBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Sets the data for the info box.
     * @param paymentSummary The payment summary containing the info box details.
     */
    fun setData(paymentSummary: PaymentSummary) {
        paymentSummary.infoBox?.let { infoBox ->
            with(binding) {
                infoDescriptionTextView.text = infoBox.text ?: ""
                // A null text becomes an empty string before parsing, so old text is cleared. This
                // assignment replaces the plain text set on the line above.
                infoDescriptionTextView.text = HtmlCompat.fromHtml(infoBox.text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Without an icon URL, the image view is left as it is.
                infoBox.iconURL?.let {
                    infoImageView.loadAsVisibility(root.context, it)
                }
                this@OrderSuccessInfoBoxView.setVisible()
            }
        } ?: run {
            setGone()
        }
    }
}

/*
 * Shows the checkout invoice row in one of two layouts. The empty prompt uses the constraints
 * captured at construction, and a selected invoice uses constraints cloned from
 * layout_invoiceoption. Each switch runs an animated bounds change. In the empty state the whole
 * row is clickable, in the selected state only the change button is, and both paths call the
 * listener's onClicked. The selected invoice is kept so getInvoiceId can return its id.
 */
package com.dorvano.common.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.InvoiceBO
import com.dorvano.databinding.LayoutInvoiceoptionAddCheckoutBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

@Deprecated("Please use InvoiceViewRedesign")
class GAInvoiceView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    var listener: OnInvoiceClickListener? = null

    private val binding = LayoutInvoiceoptionAddCheckoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Cloned from this view in init after inflation, so it holds the inflated layout's starting
     * constraints.
     */
    private val defaultConstraints = ConstraintSet()
    private val selectedConstraints = ConstraintSet()

    private var selectedInvoice: InvoiceBO? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        background = ContextCompat.getDrawable(context, R.drawable.ga_selectable_item_white_background)
        defaultConstraints.clone(this)
        selectedConstraints.clone(context, R.layout.layout_invoiceoption)
    }

    private fun setSelectedInvoice(invoice: InvoiceBO) {
        // Starting the 300 ms overshoot transition before applyTo lets the constraint change
        // animate instead of jumping.
        TransitionManager.beginDelayedTransition(this, ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(300))
        selectedConstraints.applyTo(this)
        binding.nameTextView.setTextColor(context.getOnPrimaryContainerAltColor())
        binding.nameTextView.text = invoice.title
        binding.noTextView.text = invoice.maskedVkn
        binding.gaRadioButton.isSelected = true
        binding.changeButton.text = resources.getString(R.string.invoicetoptions_itemButtonChangeInvoiceText)
        binding.changeButton.setOnClickListener(this)
        // Removing the row click leaves the change button as the only way to reach onClicked.
        setOnClickListener(null)
        selectedInvoice = invoice
    }

    private fun resetToEmptyInvoice() {
        TransitionManager.beginDelayedTransition(this, ChangeBounds().setInterpolator(OvershootInterpolator()).setDuration(300))
        defaultConstraints.applyTo(this)
        binding.nameTextView.setTextColor(context.getPrimaryColor())
        binding.nameTextView.setText(R.string.invoiceadd_toolbarTitleTextForSelection)
        // Restores the row itself as the click target for choosing an invoice.
        setOnClickListener(this)
        selectedInvoice = null
    }

    /**
     * Returns an empty string when no invoice is stored.
     */
    fun getInvoiceId() = selectedInvoice?.id ?: ""

    fun interface OnInvoiceClickListener {
        fun onClicked()
    }

    override fun onClick(view: View?) {
        listener?.onClicked()
    }

    fun bindInvoice(invoiceBO: InvoiceBO?) {
        // A non-null invoice whose title is null or empty is shown as empty, the same as a null
        // invoice.
        invoiceBO?.let { if (!it.title.isNullOrEmpty()) setSelectedInvoice(invoiceBO) else resetToEmptyInvoice() } ?: resetToEmptyInvoice()
    }

    fun setData(visible: Boolean, invoiceBO: InvoiceBO?) {
        if (!visible) {
            setGone()
        } else {
            setVisible()
            // Unlike bindInvoice, this shows any non-null invoice as selected without checking its
            // title.
            invoiceBO?.let { setSelectedInvoice(it) } ?: resetToEmptyInvoice()
        }
    }

    /**
     * Stores the invoice only; the displayed layout and texts are left unchanged.
     */
    fun setInvoice(invoice: InvoiceBO?) {
        selectedInvoice = invoice
    }
}

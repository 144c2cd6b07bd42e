/*
 * A ConstraintLayout that shows the delivery and order invoice rows of an order. Each row is
 * revealed by calling its setter, which attaches the click handlers the caller supplies.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvano.R
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirfood.databinding.LayoutFoodInvoiceBinding
import com.zaltario.extensions.setVisible

class GAFoodInvoiceView constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = LayoutFoodInvoiceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Only an eligible call reveals the row and separator and wires the download handler; false
     * leaves visibility as it was and attaches nothing.
     */
    fun setDeliveryInvoiceClick(onClick: (View) -> Unit, isEgligable: Boolean) {
        if (isEgligable) {
            binding.deliveryInvoiceLayout.setVisible()
            binding.seperator.setVisible()
            binding.deliveryInvoiceHeaderDownload.setOnClickListener { onClick.invoke(it) }
        }
    }

    /**
     * The order row is always shown and its info button is wired. A null eligibility leaves the
     * download button untouched; true enables it with the primary colour and handler, and false
     * disables it with colorOnSurfaceLight and attaches no handler.
     */
    fun setOrderInvoice(onDownloadClick: (View) -> Unit, onInfoClick: (View) -> Unit, isRestaurantInvoiceEgligable: Boolean?) {
        binding.orderInvoiceLayout.setVisible()
        binding.orderInvoiceInfoButton.setOnClickListener { onInfoClick.invoke(it) }
        if (isRestaurantInvoiceEgligable != null) {
            if (isRestaurantInvoiceEgligable) {
                binding.orderInvoiceDownload.isEnabled = true
                binding.orderInvoiceDownload.setTextColor(binding.root.context.resolveColorAttribute(R.attr.colorPrimary))
                binding.orderInvoiceDownload.setOnClickListener { onDownloadClick.invoke(it) }
            } else {
                binding.orderInvoiceDownload.isEnabled = false
                binding.orderInvoiceDownload.setTextColor(binding.root.context.resolveColorAttribute(R.attr.colorOnSurfaceLight))
            }
        }
    }
}

/*
 * Renders one installment option as a selectable RecyclerView row and reports taps by adapter
 * position. The adapter creates holders with create and calls bind with the option, the chosen
 * position and a callback. bind compares the holder's own position with the chosen one to set the
 * radio button.
 */
package com.dorvano.getirartisan.ui.customview.paymentview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getOnSurfaceColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.util.SpanString
import com.dorvano.core.util.SpannableHelper
import com.dorvano.databinding.ItemArtisanInstallmentBinding
import com.dorvano.local.order.model.business.installment.Installment

class InstallmentViewHolder(private val binding: ItemArtisanInstallmentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(installmentOption: Installment, selectedItemPosition: Int, itemClickListener: (Int) -> Unit) {
        with(binding) {
            root.setOnClickListener {
                onItemClicked(itemClickListener, this@InstallmentViewHolder, this)
            }
            // With selectedItemPosition 2, only the row bound at position 2 shows its button
            // selected, and every other row is cleared when it is bound.
            installmentPaymentRadioButton.isSelected = bindingAdapterPosition == selectedItemPosition
            val context = root.context
            installmentCountTextView.text = context.getString(R.string.paymentoption_installment_count, installmentOption.count.toString())
            totalAmountTextView.text = context.getString(R.string.paymentoption_installment_total_price, installmentOption.totalAmount?.text)
            // A null monthly amount becomes an empty string, so the styled text then begins with
            // the space before the fee label.
            val monthlyPrice = installmentOption.monthlyAmount?.text ?: ""
            val priceColor = monthlyAmountTextView.context.getPrimaryColor()
            val feeText = monthlyAmountTextView.context.getString(R.string.paymentoption_installment_fee)
            val feeColor = monthlyAmountTextView.context.getOnSurfaceColor()
            SpannableHelper.Builder(monthlyAmountTextView.context)
                .setSpans(
                    *arrayOf(
                        SpanString(monthlyPrice, isSpan = true, spanColor = priceColor),
                        SpanString(" "),
                        SpanString(feeText, isSpan = true, spanColor = feeColor)
                    )
                )
                .setFont(R.font.opensans_bold)
                .into(monthlyAmountTextView)
        }
    }

    private fun onItemClicked(
        onClick: (Int) -> Unit,
        holder: InstallmentViewHolder,
        binding: ItemArtisanInstallmentBinding
    ) {
        // The position is read at tap time, so it reflects the row's current place. Other rows are
        // not cleared here; they change only when the adapter rebinds them.
        onClick.invoke(holder.bindingAdapterPosition)
        binding.installmentPaymentRadioButton.isSelected = true
    }

    companion object {

        fun create(parent: ViewGroup): InstallmentViewHolder {
            val view = ItemArtisanInstallmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InstallmentViewHolder(view)
        }
    }
}

/*
 * Shows one payment line of a returned order as a checkout row, registered for
 * ReturnedPaymentItemAdapterData and keyed by its own layout id. onCreateViewHolder inflates the
 * row binding, and bind copies the title, amount, highlight and strike flags into the checkoutRow
 * view.
 */
package com.dorvano.local.returnorder.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.dorvano.local.returnorder.R
import com.dorvano.local.returnorder.databinding.AdapterRowReturnedPaymentItemBinding
import com.dorvano.local.returnorder.ui.adapter.data.ReturnedPaymentItemAdapterData

class ReturnPaymentItemAdapterRow : ArtisanBaseAdapterRow<ReturnPaymentItemAdapterRow.ViewHolder, ReturnedPaymentItemAdapterData>() {

    /**
     * The adapter picks this row for items of this data class; viewType reuses the layout resource
     * id as the view type.
     */
    override val dataType get() = ReturnedPaymentItemAdapterData::class

    override val viewType get() = R.layout.adapter_row_returned_payment_item

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: ReturnedPaymentItemAdapterData,
        position: Int
    ) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        mAdapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        // The inflated view is not attached here (attachToParent is false); attaching it to the
        // parent is left to the RecyclerView.
        val binding = AdapterRowReturnedPaymentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: AdapterRowReturnedPaymentItemBinding) :
        ArtisanBaseViewHolder<ReturnedPaymentItemAdapterData, AdapterRowReturnedPaymentItemBinding>(
            binding
        ) {


        override fun bindHolder(data: ReturnedPaymentItemAdapterData, position: Int) {
            binding.checkoutRow.apply {
                title = data.title
                // Uses the preformatted amountText when present, otherwise falls back to the raw
                // amount's toString().
                amount = data.amountText ?: data.amount.toString()
                isHighlighted = data.isHighlighted
                isStruck = data.isStruct

                // Only the item whose id is exactly "card_info" gets an icon; for other rows
                // cardViewImage is not set here.
                if (data.id == "card_info") {
                    // Inside apply, amount is the checkoutRow's property, so the lookup reads back
                    // the text assigned a few lines above.
                    cardViewImage =
                        CommonHelperImpl.getPaymentMethodIcon(
                            -1, amount
                        )
                }
            }
        }
    }

    companion object
}

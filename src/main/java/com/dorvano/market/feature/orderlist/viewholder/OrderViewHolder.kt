/*
 * Binds one order row in a RecyclerView: the date, the delivery address with its name in a
 * coloured span, product thumbnails, rate and reorder buttons, and a status badge. bind keeps the
 * order in a field. onClick later reads that field, so a row tap reports the order's id and basket
 * id to the listener. Reorder and rate taps go through companion helpers to the same listener. If
 * bind gets null, the views keep what an earlier bind set, and row taps report nothing.
 */
package com.dorvano.market.feature.orderlist.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.OrderState
import com.dorvano.core.util.SpanString
import com.dorvano.core.util.SpannableHelper
import com.dorvano.market.R
import com.dorvano.market.databinding.RowMarketOrderBinding
import com.dorvano.market.feature.orderlist.OrderRateModel
import com.dorvano.market.feature.orderlist.adapter.OrderRecyclerViewAdapter
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

/**
 * Every row bound by this holder gets this View visibility constant on its reorder button,
 * unchanged.
 */
class OrderViewHolder(private val binding: RowMarketOrderBinding,
                      private val reorderButtonVisibility: Int,
                      private val onItemClickListener: OrderRecyclerViewAdapter.OnItemClickListener) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * This stays null until bind runs, or after bind(null). onClick does nothing while it is null.
     */
    private var order: GetirMergeOrderBO? = null

    fun bind(order: GetirMergeOrderBO?) {
        this.order = order

        val orderItemBinding = binding.orderItem
        // A null order skips this whole block, so recycled views keep their earlier text,
        // listeners and badge.
        order?.run {
            /** Order date */
            if (formattedCreatedAt.isPresent()) orderItemBinding.dateText.text = formattedCreatedAt

            /** Delivery address */
            SpannableHelper.Builder(orderItemBinding.destinationAddressText.context)
                    .setSpans(
                            SpanString(deliveryAddress?.name
                                    ?: "", true, orderItemBinding.destinationAddressText.context.getOnPrimaryContainerAltColor()),
                            SpanString(" ${deliveryAddress?.formattedAddress}")
                    )
                    .setFont(R.font.opensans_semibold)
                    .into(orderItemBinding.destinationAddressText)

            /** Chevron Icon */
            orderItemBinding.rightArrow.setVisible()

            /** Reorder button */
            orderItemBinding.reOrderButton.visibility = reorderButtonVisibility
            orderItemBinding.reorderButtonText.text = reOrderButtonText
            // this@run is the order bound at this moment, so a later bind installs a new lambda
            // with the new order.
            orderItemBinding.reOrderButton.setOnClickListener { onReorderButtonClick(this@OrderViewHolder, this@run, it) }

            /** Product Thumbs View */
            orderItemBinding.products.setProducts(products)

            // A null button text becomes an empty string. The click lambda builds the rate model
            // from this order.
            orderItemBinding.rateButton.setData(rate, rateButtonText
                    ?: "") { onRateButtonClick(this@OrderViewHolder, this@run) }

            /** Status */
            bindOrderState(this@run)

            // The order is also stored on the root view's tag. onClick reads the field instead of
            // the tag.
            binding.root.tag = this@run
            binding.root.setOnClickListener(this@OrderViewHolder)
        }
    }

    override fun onClick(v: View?) {
        order?.run {
            onItemClickListener.onOrderClicked(id, basketId)
        }
    }

    private fun bindOrderState(order: GetirMergeOrderBO) {
        val statusTextView = binding.orderItem.statusText
        statusTextView.setTextOrHide(order.orderStateText)
        // Only an orderState equal to DELIVERED's state value gets green text and the checkmark
        // badge. Any other value gets the error colour and the cancelled badge.
        if (order.orderState == OrderState.DELIVERED.state) {
            statusTextView.setTextColor(statusTextView.context.resolveColorAttribute(R.attr.colorGreen))
            statusTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_order_badge_checkmark, 0, 0, 0)
            statusTextView.background = ContextCompat.getDrawable(statusTextView.context, R.drawable.badge_order_delivered_status)
        } else {
            statusTextView.setTextColor(statusTextView.context.resolveColorAttribute(R.attr.colorError))
            statusTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_order_badge_cancelled, 0, 0, 0)
            statusTextView.background = ContextCompat.getDrawable(statusTextView.context, R.drawable.badge_order_delivered_cancelled)
        }
    }

    companion object {
        private fun onRateButtonClick(orderViewHolder: OrderViewHolder, item: GetirMergeOrderBO) {
            item.run {
                // The rate model copies these fields from the order at the moment of the tap, so
                // it reflects whatever order this row last bound.
                orderViewHolder.onItemClickListener.onRateClicked(OrderRateModel(id, createdAt,
                        deliveryAddress, totalChargedAmountText, rate, basketId))
            }
        }

        private fun onReorderButtonClick(orderViewHolder: OrderViewHolder, item: GetirMergeOrderBO?, view: View?) {
            orderViewHolder.onItemClickListener.onReorderClicked(item)
        }
    }
}

/*
 * Maps each PaymentInfo to one of two row layouts and builds the matching view holder, so the
 * number returned by type is the one createViewHolder later receives.
 */
package com.dorvano.getirfood.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.databinding.ItemFoodPaymentInfoAmountBinding
import com.dorvano.databinding.ItemFoodPaymentInfoCardDetailBinding
import com.dorvano.getirfood.domain.model.business.PaymentInfo
import com.dorvano.getirfood.ui.viewholder.PaymentInfoAmountViewHolder
import com.dorvano.getirfood.ui.viewholder.PaymentInfoCardDetailViewHolder

class PaymentInfoViewHolderTypeFactoryImp : ViewHolderTypeFactory<PaymentInfo> {
    // View type 1 is the amount row, 2 the card detail row
    override fun type(item: PaymentInfo): Int {
        // An item whose amountTitleText passes isPresent gets type 1 and becomes an amount row.
        // Any other item gets type 2 and becomes a card detail row.
        return if (item.amountTitleText.isPresent()) {
            1
        } else {
            2
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentInfo> {
        val holder: BaseViewHolder<PaymentInfo>
        // Any viewType other than 1 falls through to the card detail row, so an unexpected number
        // still yields a holder.
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val itemView = ItemFoodPaymentInfoAmountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            holder = PaymentInfoAmountViewHolder(itemView)
        } else {
            val itemView = ItemFoodPaymentInfoCardDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            holder = PaymentInfoCardDetailViewHolder(itemView)
        }
        return holder
    }

    companion object
}

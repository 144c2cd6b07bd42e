/*
 * Turns a payment option view type number into a view holder with its inflated layout binding, for
 * use by a RecyclerView adapter. createViewHolder compares the type against the constants in
 * PaymentOptionViewTypes and picks one binding class and one holder class for each. Some layouts
 * are shared: ItemFoodAddCardButtonBinding backs two holders and LayoutPaymentOptionBinding backs
 * two others. type reads the view type straight from the item, so the number an item carries
 * decides which branch builds its row.
 */
package com.dorvano.common.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.common.ui.viewholder.AddBkmCardPaymentOptionViewHolder
import com.dorvano.common.ui.viewholder.AddCardPaymentOptionViewHolder
import com.dorvano.common.ui.viewholder.BKMPaymentOptionViewHolder
import com.dorvano.common.ui.viewholder.IstCardPaymentOptionViewHolder
import com.dorvano.common.ui.viewholder.MobilexpressPaymentOptionViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.commonfeatures.utils.Constants.PaymentOptionViewTypes
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.ItemFoodAddCardButtonBinding
import com.dorvano.databinding.ItemFoodChoosePaymentOptionBinding
import com.dorvano.databinding.LayoutGmoneyPaymentOptionBinding
import com.dorvano.databinding.LayoutPaymentOptionBinding

class PaymentOptionViewHolderTypeFactoryImp : ViewHolderTypeFactory<PaymentOptionBO> {

    /**
     * Each branch inflates with attachToRoot false, because RecyclerView adds the returned
     * holder's view to the parent itself.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentOptionBO> {
        val viewHolder: BaseViewHolder<PaymentOptionBO>
        if (viewType == PaymentOptionViewTypes.viewTypeSeven) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemFoodAddCardButtonBinding.inflate(layoutInflater, parent, false)
            viewHolder = AddCardPaymentOptionViewHolder(binding)
        } else if (viewType == PaymentOptionViewTypes.viewTypeNine) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemFoodAddCardButtonBinding.inflate(layoutInflater, parent, false)
            viewHolder = AddBkmCardPaymentOptionViewHolder(binding)
        } else if (viewType == PaymentOptionViewTypes.viewTypeThirteen) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = LayoutGmoneyPaymentOptionBinding.inflate(layoutInflater, parent, false)
            viewHolder = BKMPaymentOptionViewHolder(binding)
        } else if (viewType == PaymentOptionViewTypes.viewTypeFourteen) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = LayoutPaymentOptionBinding.inflate(layoutInflater, parent, false)
            viewHolder = IstCardPaymentOptionViewHolder(binding)
        } else if (viewType == PaymentOptionViewTypes.viewTypeSixteen) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = LayoutPaymentOptionBinding.inflate(layoutInflater, parent, false)
            viewHolder = MobilexpressPaymentOptionViewHolder(binding)
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemFoodChoosePaymentOptionBinding.inflate(layoutInflater, parent, false)
            viewHolder = AddCardPaymentOptionViewHolder(binding)
        }

        return viewHolder
    }

    override fun type(item: PaymentOptionBO) = item.paymentOptionViewType
}

/*
 * Draws an online payment option row with its name, card number, balance, selection state and an
 * icon loaded from a URL. A tap on the row is passed to the holder's item click listener, and
 * bindings of any other type are ignored.
 */
package com.dorvano.food.feature.checkout.customviews.adapter

import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirfood.databinding.ItemFoodCheckoutPaymentOptionBinding
import com.dorvano.getirfood.util.FoodHelperImpl

class OnlineOptionViewHolder(val viewBinding: ViewBinding) : BaseViewHolder<PaymentOptionBO>(viewBinding) {

    override fun bind(model: PaymentOptionBO) {
        when (viewBinding) {
            is ItemFoodCheckoutPaymentOptionBinding -> {
                viewBinding.cardNameTextView.text = model.name.orEmpty()
                // A null value is written as empty text, so a recycled row never keeps the
                // previous option's number or balance.
                val showCardNo = model.cardNo ?: ""
                viewBinding.cardNumberTextView.text = showCardNo
                val showBalance = model.balance ?: ""
                viewBinding.cardBalanceTextView.text = showBalance
                viewBinding.radioButton.isSelected = model.isSelected
                // Uses the application context, so the load is not tied to a screen's lifecycle;
                // the logo from resolveCardLogo shows while imageURL loads.
                Glide.with(GetirApplicationTemp.getInstance().applicationContext)
                    .load(model.imageURL)
                    .placeholder(FoodHelperImpl.resolveCardLogo(model.type, model.cardNo, model.brandName))
                    .into(viewBinding.cardIconImageView)

                // Set again on each bind, so a tap reports the model that is bound at that moment.
                viewBinding.root.setOnClickListener {
                    onItemClickListener?.invoke(model)
                }
            }
        }
    }

}

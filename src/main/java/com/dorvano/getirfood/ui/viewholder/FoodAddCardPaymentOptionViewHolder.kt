/*
 * Binds a payment option to a card-button row: it sets the label, shows or hides the change
 * button, loads the option's icon, and routes row and change-button taps to the base holder's
 * click listeners.
 */
package com.dorvano.getirfood.ui.viewholder

import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.ItemFoodAddCardButtonBinding
import com.dorvano.getirfood.util.FoodHelperImpl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class FoodAddCardPaymentOptionViewHolder(val viewBinding: ViewBinding) : BaseViewHolder<PaymentOptionBO>(viewBinding) {

    override fun bind(model: PaymentOptionBO) {
        // Any other binding type makes bind return without touching the view.
        with(viewBinding as? ItemFoodAddCardButtonBinding ?: return) {
            when {
                // A null title leaves whatever text the name view already shows, even for type 15.
                model.title == null -> Unit
                // 15: payment without card
                model.type == 15 -> nameTextView.text = itemView.context.getString(R.string.without_card_payment_text)
                else -> nameTextView.text = model.title
            }

            if (model.isChangeVisible) changeButton.setVisible() else changeButton.setGone()
            changeButton.setOnClickListener { onItemChangeListener?.invoke(model) }
            // The card logo from resolveCardLogo is the placeholder shown until the image at
            // imageURL loads.
            Glide.with(GetirApplicationTemp.getInstance().applicationContext).load(model.imageURL).placeholder(FoodHelperImpl.resolveCardLogo(model.type, model.cardNo, model.brandName)).into(iconImageView)
            // Row taps and change-button taps go to separate listeners, and nothing happens when a
            // listener is null.
            root.setOnClickListener { onItemClickListener?.invoke(model) }
        }
    }
}

/*
 * A single payment-option row. setPaymentOptionView fills the name, card number and balance texts,
 * the radio state and the icon from one PaymentOptionBO, then installs a click handler tied to
 * that same model. A click on the row first passes the model to onPaymentOptionSelected and then
 * marks the row's radio as selected. The owner can clear that radio again through
 * setOptionSelected.
 */
package com.dorvano.food.feature.checkout.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirfood.databinding.ItemFoodCheckoutPaymentOptionBinding
import com.dorvano.getirfood.util.FoodHelperImpl
import com.zaltario.extensions.setTextOrHide

internal class CheckoutPaymentOptionItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * The binding is inflated with this view as parent and attached at once, so the layout's
     * children sit directly inside this ConstraintLayout.
     */
    private val binding: ItemFoodCheckoutPaymentOptionBinding =
        ItemFoodCheckoutPaymentOptionBinding.inflate(LayoutInflater.from(context), this, true)

    var onPaymentOptionSelected: ((PaymentOptionBO) -> Unit)? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setCurrentPaymentOptionClickListener(paymentOptionBO: PaymentOptionBO) {
        binding.containerLayout.setOnClickListener {
            onPaymentOptionSelected?.invoke(paymentOptionBO)
            setOptionSelected(true)
        }
    }

    fun setPaymentOptionView(model: PaymentOptionBO) {
        binding.cardNameTextView.setTextOrHide(model.name)
        binding.cardNumberTextView.setTextOrHide(model.cardNo)
        binding.cardBalanceTextView.setTextOrHide(model.balance)
        setOptionSelected(model.isSelected)
        // Glide is bound to the application context, not this view's context. The resolved card
        // logo shows until the remote image has loaded.
        Glide.with(GetirApplicationTemp.getInstance().applicationContext)
            .load(model.imageURL)
            .placeholder(FoodHelperImpl.resolveCardLogo(model.type, model.cardNo, model.brandName))
            .into(binding.cardIconImageView)

        // The listener is set again on every bind, so the click handler always captures the latest
        // model.
        setCurrentPaymentOptionClickListener(model)
    }

    fun setOptionSelected(selected: Boolean) {
        binding.radioButton.isSelected = selected
    }
}

/*
 * Binds a payment option to a checkout row and shows or hides the row's views to match it. bind
 * reads the model together with three mutable fields (gMoneyDisabled, radioButtonVisible and the
 * two listener lambdas), so the caller must set those fields before calling bind. The row covers
 * the name, info text, balance, card number, logo, a change button, a radio button and an optional
 * GMoney checkbox section. Taps are passed to the base class listeners and to the lambdas held
 * here.
 */
package com.dorvano.food.ui.viewholder

import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.getirfood.databinding.ItemFoodSelectedPaymentOptionBinding
import com.dorvano.getirfood.util.FoodHelperImpl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class SelectedPaymentOptionViewHolder(
    val viewBinding: ViewBinding
) :
    BaseViewHolder<PaymentOptionBO>(viewBinding) {
    /**
     * When true, bind hides the GMoney section even if the model enables it, and leaves the radio
     * button unselected.
     */
    var gMoneyDisabled = false
    var radioButtonVisible = false
    /**
     * Receives the checkbox's new checked state. The default is a no-op from the companion.
     */
    var checkChangeListener : (Boolean) -> Unit = ::ignoreCheckChange
    var clickListener : () -> Unit = ::doNothing
    override fun bind(model: PaymentOptionBO) {
        // If the binding is some other type, the safe cast gives null and bind changes nothing.
        with(viewBinding as? ItemFoodSelectedPaymentOptionBinding) {
            if (this != null) {
                // Falls back to model.text when the description is empty, so infoText may still be
                // empty.
                val infoText = if(model.description.hasText()) model.description else model.text
                val hasText = infoText.hasText()
                itemfoodselectedpaymentoptionInfoTextView.text = infoText
                // type 15 is the payment without card
                if(hasText && model.type == 15) {
                    infoContainer.setVisible()
                } else  {
                    infoContainer.setGone()
                }
                // The GMoney section replaces the plain info text view while it is shown.
                if (model.isGMoneyEnabled && !gMoneyDisabled) {
                    itemfoodselectedpaymentoptionInfoTextView.setGone()
                    itemfoodselectedpaymentoptionGparaView.root.setVisible()
                    with(itemfoodselectedpaymentoptionGparaView){
                        descriptionTextView.text = model.descriptionGPara
                        amountTextView.text = model.amountGMoney
                        checkBox.isChecked = model.isGMoneySelected
                        checkBox.isEnabled = model.isGMoneyCheckBoxEnabled
                        checkBox.isClickable = model.isGMoneyCheckBoxEnabled
                        // Without an enabled mixed payment, the overlay is shown and the checkbox
                        // cannot be clicked, even if the model enables it.
                        if (hasEnabledMixedPayment(model))
                            overlayBlocker.setGone()
                        else {
                            checkBox.isClickable = false
                            overlayBlocker.setVisible()
                        }
                    }
                } else itemfoodselectedpaymentoptionGparaView.root.setGone()
                if(model.type == 15) {
                    itemfoodselectedpaymentoptionNameTextView.text = itemView.context.getString(R.string.without_card_payment_text)
                } else {
                    model.title?.let { itemfoodselectedpaymentoptionNameTextView.text = it }
                    itemfoodselectedpaymentoptionNameTextView.text = model.name
                }
                if (model.balance.hasText()) {
                    itemfoodonlineBalanceTextView.setVisible()
                    itemfoodonlineBalanceTextView.text = model.balance
                } else
                    itemfoodonlineBalanceTextView.setGone()
                if (!model.cardNo.isNullOrEmpty()) {
                    itemfoodselectedpaymentoptionCreditCardNoTextView.setVisible()
                    itemfoodselectedpaymentoptionCreditCardNoTextView.text = model.cardNo
                } else
                    itemfoodselectedpaymentoptionCreditCardNoTextView.setGone()
                // The application context is used instead of the view's context. The logo resolved
                // from type, card number and brand is shown until the image URL loads, and it
                // stays if the URL gives no image.
                Glide.with(GetirApplicationTemp.getInstance().applicationContext).load(
                    model.imageURL
                )
                    .placeholder(FoodHelperImpl
                        .resolveCardLogo(model.type, model.cardNo,model.brandName))
                    .into(itemfoodselectedpaymentoptionIconImageView)
                itemfoodselectedpaymentoptionChangeButton.setOnClickListener {
                    onItemChangeListener?.invoke(model)
                }
                itemfoodselectedpaymentoptionGparaView.checkBox.setOnClickListener {
                    // After one accepted tap, the checkbox is disabled, so later taps are ignored
                    // until the next bind restores isEnabled and isClickable from the model.
                    if(itemfoodselectedpaymentoptionGparaView.checkBox.isClickable && itemfoodselectedpaymentoptionGparaView.checkBox.isEnabled){
                        itemfoodselectedpaymentoptionGparaView.checkBox.isEnabled = false
                        itemfoodselectedpaymentoptionGparaView.checkBox.isClickable = false
                        checkChangeListener.invoke(itemfoodselectedpaymentoptionGparaView.checkBox.isChecked)
                    }
                }
                // This second listener replaces the one set above, so taps on the change button
                // reach onItemClickListener.
                itemfoodselectedpaymentoptionChangeButton.setOnClickListener {
                    onItemClickListener?.invoke(model)
                }
                with(itemfoodonlineGaRadioButton) {
                    if (radioButtonVisible) setVisible()
                    else setGone()
                    setOnClickListener {
                        clickListener.invoke()
                    }
                    // Selected unless GMoney is disabled. This is independent of whether the
                    // button is visible.
                    isSelected = !gMoneyDisabled
                }

            }
        }
    }
    /**
     * Finds the first mixed payment with method 20 and returns true only if it is enabled with a
     * balance above zero. For example, enabled with balance 0 gives false, and a null list or no
     * match also gives false.
     */
    fun hasEnabledMixedPayment(model: PaymentOptionBO): Boolean {
        model.availableMixedPayments?.firstOrNull { mixedPayment ->
            mixedPayment.method == 20
        }?.let {
            if (it.isEnabled && it.balance > 0)
                return true
        }
        return false
    }
    /**
     * Holds the no-op defaults for the listener fields.
     */
    private companion object {
        private fun doNothing(){

        }
        private fun ignoreCheckChange(checkChange: Boolean){

        }
    }
}

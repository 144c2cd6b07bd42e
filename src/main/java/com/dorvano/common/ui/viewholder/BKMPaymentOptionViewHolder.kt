/*
 * Binds a payment option to a LayoutGmoneyPaymentOptionBinding row, showing its name, card number,
 * icon and selection state. The change-card button and row taps go to the holder's
 * onItemChangeListener and onItemClickListener. When the option is both GMoney-enabled and
 * selected, an embedded sub-layout shows its description, amount and checkbox, and checkbox
 * changes go to checkedChangeListener. Otherwise that sub-layout is hidden.
 */
package com.dorvano.common.ui.viewholder

import androidx.viewbinding.ViewBinding
import com.dorvano.R
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.LayoutGmoneyPaymentOptionBinding
import com.zaltario.extensions.gone
import com.zaltario.extensions.setTextOrHideIfEmpty
import com.zaltario.extensions.visible

class BKMPaymentOptionViewHolder(val viewBinding: ViewBinding) :
    BaseViewHolder<PaymentOptionBO>(viewBinding) {

    /**
     * Set by the owner to receive the GMoney checkbox's new checked state; while null, toggles are
     * dropped.
     */
    var checkedChangeListener: ((Boolean) -> Unit)? = null

    override fun bind(model: PaymentOptionBO) {
        (viewBinding as? LayoutGmoneyPaymentOptionBinding)?.apply {
            cardNameTextView.text = model.name

            cardNoTextView.setTextOrHideIfEmpty(model.cardNo)
            imageViewCard.setImageResource(CommonHelperImpl.getPaymentOptionIcon(model.type, model.cardNo, ""))

            radioButtonSelection.setSelected(model.isSelected)

            changeCardButton.text = root.context.getString(R.string.paymentoptions_itemButtonChangeCardText)
            changeCardButton.setOnClickListener {
                onItemChangeListener?.invoke(model)
            }

            // Taps on an already selected row are ignored, so the click listener only fires when
            // the selection would change.
            root.setOnClickListener {
                if (!model.isSelected) {
                    onItemClickListener?.invoke(model)
                }
            }
            // Both flags must hold; for example, an enabled but unselected option gets the hidden
            // branch.
            if (model.isGMoneyEnabled && model.isSelected) {
                layoutGmoneyView.root.visible()
                layoutGmoneyView.descriptionTextView.text = model.descriptionGPara
                layoutGmoneyView.amountTextView.text = model.amountGMoney
                layoutGmoneyView.checkBox.isChecked = model.isGMoneySelected
                layoutGmoneyView.checkBox.isEnabled = model.isGMoneyCheckBoxEnabled
                // This listener is replaced on every bind of a qualifying row and passes only the
                // checked flag onward.
                layoutGmoneyView.checkBox.setOnCheckedChangeListener { button, isChecked ->
                    checkedChangeListener?.invoke(isChecked)
                }
            } else
                layoutGmoneyView.root.gone()
        }
    }
}

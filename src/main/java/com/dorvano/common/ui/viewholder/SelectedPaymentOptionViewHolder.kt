/*
 * Renders one payment option row: its name, card number, an icon and its selection state. bind
 * only works with the GMoney payment option layout binding. It wires the row, the change-card
 * button and the GMoney checkbox to callbacks, and each of these captures the model from the
 * latest bind call. The GMoney panel appears only for the selected option when GMoney is enabled
 * for it.
 */
package com.dorvano.common.ui.viewholder

import android.view.View
import android.widget.CompoundButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import com.dorvano.R
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.LayoutGmoneyPaymentOptionBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

@StabilityInferred(parameters = 0)
class SelectedPaymentOptionViewHolder constructor(
    val binding: ViewBinding,
) : BaseViewHolder<PaymentOptionBO>(binding) {
    /**
     * Set from outside; receives the new checked state of the GMoney checkbox, and nothing is
     * reported while it is null.
     */
    var gMoneyCheckedListener: ((isChecked: Boolean) -> Unit)? = null

    override fun bind(model: PaymentOptionBO) {
        // Any other binding type leaves the row unbound, with no text, icon or listeners.
        if (binding !is LayoutGmoneyPaymentOptionBinding) {
            return
        }
        binding.cardNameTextView.text = model.name
        binding.cardNoTextView.setTextOrHide(model.cardNo)
        // The local icon is picked from the type, card number and brand, and is used in both
        // branches below.
        val resId = CommonHelperImpl.getPaymentOptionIcon(
            model.type, model.cardNo,
            model.brandName,
        )
        // With a URL, the local icon is only a placeholder while the image loads; without one it
        // is shown directly.
        model.imageURL?.let {
            binding.imageViewCard.loadImageFromUrl(
                context = binding.root.context,
                imageURL = it,
                glideSettings = GlideSettings.Builder()
                    .placeHolderDrawable = resId
                    .build(),
            )
        } ?: kotlin.run {
            binding.imageViewCard.setImageResource(resId)
        }
        binding.radioButtonSelection.isSelected = model.isSelected
        binding.changeCardButton.text = binding.root.context.getString(R.string.paymentoptions_itemButtonChangeCardText)
        binding.changeCardButton.setOnClickListener { onChangeCardClicked(model, it) }
        binding.root.setOnClickListener { onCardSelected(model, it) }
        // Both flags must be true, so an enabled but unselected option keeps the panel hidden.
        if (model.isGMoneyEnabled && model.isSelected) {
            binding.layoutGmoneyView.root.setVisible()
            binding.layoutGmoneyView.descriptionTextView.text = model.descriptionGPara
            binding.layoutGmoneyView.amountTextView.text = model.amountGMoney
            binding.layoutGmoneyView.checkBox.isChecked = model.isGMoneySelected
            binding.layoutGmoneyView.checkBox.isEnabled = model.isGMoneyCheckBoxEnabled
            binding.layoutGmoneyView.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                onGMoneyChecked(buttonView, isChecked)
            }
        } else {
            binding.layoutGmoneyView.root.setGone()
        }
    }

    private fun onCardSelected(bo: PaymentOptionBO, view: View) {
        // Tapping the option that is already selected does nothing, so the click listener is
        // called only for a real change of selection.
        if (!bo.isSelected) onItemClickListener?.invoke(bo)
    }

    private fun onGMoneyChecked(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        gMoneyCheckedListener?.invoke(isChecked)
    }

    private fun onChangeCardClicked(bo: PaymentOptionBO, view: View) {
        onItemChangeListener?.invoke(bo)
    }
}

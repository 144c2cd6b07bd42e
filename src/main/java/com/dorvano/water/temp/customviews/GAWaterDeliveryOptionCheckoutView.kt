package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.water.temp.databinding.RowWaterDeliveryOptionCheckoutBinding
import com.dorvano.water.temp.domain.model.checkout.DeliveryOptionsUIModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class GAWaterDeliveryOptionCheckoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private val binding = RowWaterDeliveryOptionCheckoutBinding.inflate(LayoutInflater.from(context), this)
    private var listener: OnDeliveryOptionClickListener? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setOnClickListener(this)
    }

    override fun isSelected(): Boolean = (tag as? DeliveryOptionsUIModel)?.isSelected == true

    override fun setSelected(selected: Boolean) {
        binding.radioButton.isSelected = selected
        (tag as? DeliveryOptionsUIModel)?.isSelected = selected
    }

    override fun onClick(v: View) {
        // Clicks on the selected option are ignored; disabled options have no listener.
        if (!isSelected) {
            listener?.onDeliveryOptionClicked(v.tag as? DeliveryOptionsUIModel)
        }
    }

    fun setData(deliveryOption: DeliveryOptionsUIModel?, onDeliveryOptionClickListener: OnDeliveryOptionClickListener?) {
        if (deliveryOption == null) {
            visibility = GONE
            return
        }
        binding.radioButton.visibility = if (deliveryOption.isSelectable) VISIBLE else GONE
        binding.radioButton.isSelected = deliveryOption.isSelected
        TransitionManager.beginDelayedTransition(this)
        val deliveryDisabled = deliveryOption.deliveryDisabled
        if (deliveryDisabled != null) {
            binding.notAvailableText.text = deliveryDisabled.text
            binding.notAvailableText.setVisible()
            binding.notAvailableTitleText.text = deliveryDisabled.value
            binding.notAvailableTitleText.setVisible()
            binding.logoDisabledImage.setVisible()
            binding.logoDisabledImage.setImageUrl(deliveryDisabled.icon)
            binding.logoImage.setGone()
            binding.discountTitleText.setGone()
            binding.etaText.setGone()
            binding.deliveryAmountText.setGone()
            binding.deliveryAmountValueText.setGone()
            binding.minBasketTitleText.setGone()
            binding.dotFirstImage.setGone()
            binding.dotSecondImage.setGone()
            binding.struckView.setGone()
            listener = null
        } else {
            listener = onDeliveryOptionClickListener
            binding.notAvailableText.setGone()
            binding.notAvailableTitleText.setGone()
            binding.logoDisabledImage.setGone()
            binding.logoImage.setVisible()
            binding.logoImage.setImageUrl(deliveryOption.deliveryType?.icon)

            val discount = deliveryOption.discountAmount?.value
            if (discount.isPresent()) {
                binding.discountTitleText.text = discount
                binding.discountTitleText.setVisible()
            } else {
                binding.discountTitleText.setGone()
            }

            val eta = deliveryOption.estimatedDeliveryDuration?.value
            if (eta.isPresent()) {
                binding.etaText.text = eta
                binding.etaText.setVisible()
            } else {
                binding.etaText.setGone()
            }

            val deliveryFee = deliveryOption.deliveryFee
            if (deliveryFee != null) {
                if (deliveryFee.value.isPresent()) {
                    binding.deliveryAmountText.text = deliveryFee.value
                    binding.deliveryAmountText.setVisible()
                } else {
                    binding.deliveryAmountText.setGone()
                }
                if (deliveryFee.text.isPresent()) {
                    binding.deliveryAmountValueText.text = deliveryFee.text
                    binding.deliveryAmountValueText.setVisible()
                } else {
                    binding.deliveryAmountValueText.setGone()
                }
                binding.dotFirstImage.visibility = if (deliveryOption.estimatedDeliveryDuration != null) VISIBLE else GONE
                binding.struckView.visibility = if (deliveryFee.isStruck) VISIBLE else GONE
            } else {
                binding.deliveryAmountText.setGone()
                binding.deliveryAmountValueText.setGone()
                binding.dotFirstImage.setGone()
                binding.struckView.setGone()
            }

            val minBasketSize = deliveryOption.minBasketSize
            if (minBasketSize != null && minBasketSize.text.isPresent() && minBasketSize.value.isPresent()) {
                // Text and value are joined with a space, e.g. "Min." and "50" give "Min. 50".
                binding.minBasketTitleText.text = "${minBasketSize.text} ${minBasketSize.value}"
                binding.minBasketTitleText.setVisible()
                binding.dotSecondImage.visibility =
                    if (deliveryFee != null || deliveryOption.estimatedDeliveryDuration != null) VISIBLE else GONE
            } else {
                binding.minBasketTitleText.setGone()
                binding.dotSecondImage.setGone()
            }
        }
        // Stored last so that isSelected, setSelected and onClick read the option just bound.
        tag = deliveryOption
    }

    interface OnDeliveryOptionClickListener {
        fun onDeliveryOptionClicked(option: DeliveryOptionsUIModel?)
        fun onDeliveryDurationSelected(option: DeliveryOptionsUIModel?, duration: DeliveryDurationBO)
    }
}

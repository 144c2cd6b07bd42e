/*
 * Shows one delivery option as an icon, an estimated duration line and a minimum-basket title and
 * amount pair inside an inflated layout. The DeliveryOption overload of setData copies each
 * nullable nested field into a GADeliveryOptionModel and passes it to the second overload. That
 * overload does all the view work and ends by storing the model in the view's tag. Within it, the
 * duration text must be set before the scheduled-delivery step, because that step may append to
 * the text already there.
 */
package com.dorvano.getirartisan.ui.customview.shopview.shopdeliveryview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.databinding.LayoutShopItemDeliveryBinding
import com.dorvano.getirartisan.domain.model.business.DeliveryOption
import com.dorvano.getirartisan.ui.customview.deliveryoptionview.GADeliveryOptionModel

class ShopItemDeliveryView(
    context: Context, var attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val minBasketTextView: TextView
    val minBasketValueView: TextView
    val durationView: TextView
    val iconView: ImageView

    init {
        // Passing this as the parent attaches the inflated layout into this view; the four fields
        // below are taken from that binding once and kept for later binds.
        val binding = LayoutShopItemDeliveryBinding.inflate(LayoutInflater.from(context), this)
        minBasketTextView = binding.minBasketTitleTextView
        minBasketValueView = binding.minBasketAmountTextView
        durationView = binding.etaTextView
        iconView = binding.logoImageView
    }

    /**
     * A null option returns without touching visibility, unlike the other overload, which hides
     * the view.
     */
    fun setData(deliveryOption: DeliveryOption?) {
        deliveryOption?.let {
            setData(
                GADeliveryOptionModel(
                    it.deliveryType?.tinyIcon,
                    it.deliveryType?.icon,
                    it.estimatedDeliveryDuration?.value,
                    it.minBasketSize?.text,
                    it.minBasketSize?.value,
                    it.discountAmount?.value,
                    it.scheduledDelivery?.text
                )
            )
        }
    }

    fun setData(deliveryOption: GADeliveryOptionModel?) {
        if (deliveryOption == null) {
            this.visibility = View.GONE
            return
        }

        loadIcon(deliveryOption)
        durationView.apply {
            if (deliveryOption.estimatedDeliveryDuration.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = deliveryOption.estimatedDeliveryDuration
                visibility = View.VISIBLE
            }
        }

        if (deliveryOption.scheduledDelivery.isPresent()) {
            // With isEnabled null or false, the scheduled text replaces the duration and the line
            // is forced visible; when it is true, the scheduled text is appended, so "20-30 min"
            // becomes "20-30 min / Tomorrow".
            if (deliveryOption.isEnabled != true) {
                durationView.apply {
                    visibility = View.VISIBLE
                    text=""
                    text=deliveryOption.scheduledDelivery
                }

            } else {
                durationView.text = durationView.text.toString() + " / " + deliveryOption.scheduledDelivery
            }
        }

        // Both the amount and the title are required; if either is missing, both views are hidden,
        // so neither shows alone.
        if (deliveryOption.minBasketSizeValue.isPresent() && deliveryOption.minBasketSizeText.isPresent()) {
            minBasketTextView.text = " \u2022 ${deliveryOption.minBasketSizeText}"
            minBasketTextView.visibility = View.VISIBLE

            minBasketValueView.text = deliveryOption.minBasketSizeValue
            minBasketValueView.visibility = View.VISIBLE
        } else {
            minBasketTextView.visibility = View.GONE
            minBasketValueView.visibility = View.GONE
        }
        // Keeps the bound model on the view so code holding the view can read it back.
        tag = deliveryOption
    }

    private fun loadIcon(deliveryOption: GADeliveryOptionModel) {
        val options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
        Glide.with(iconView.context)
            .load(deliveryOption.tinyIcon).apply(options)
            .into(iconView)
    }
}

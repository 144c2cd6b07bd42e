/*
 * Shows a brand's delivery icon, duration, info text and open or closed time, all taken from a
 * BrandDeliveryInfoUIModel. setData hides the whole view for null; otherwise it loads the icon,
 * binds the texts through bindDeliveryInfo and makes the view visible.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.request.RequestOptions
import com.dorvano.water.temp.databinding.LayoutWaterBrandDeliveryInfoBinding
import com.dorvano.water.temp.domain.model.product.BrandDeliveryInfoUIModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHideIfEmpty
import com.zaltario.extensions.setVisible

class WaterBrandDeliveryInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding: LayoutWaterBrandDeliveryInfoBinding =
        LayoutWaterBrandDeliveryInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindDeliveryInfo(deliveryInfo: BrandDeliveryInfoUIModel) {
        binding.textDeliveryDuration.setTextOrHideIfEmpty(deliveryInfo.deliveryDuration)
        binding.textDeliveryInfo.visibility =
            if (deliveryInfo.deliveryInfoText.isNotEmpty()) View.VISIBLE else View.GONE
        val deliveryInfoTextBuilder = StringBuilder()
        // The "/ " separator is added only when a duration precedes it; for example, duration "20
        // min" and info "Free" give "/ Free" next to the duration text.
        if (deliveryInfo.deliveryDuration.isNotEmpty()) {
            deliveryInfoTextBuilder.append("/").append(" ")
        }
        deliveryInfoTextBuilder.append(deliveryInfo.deliveryInfoText)
        binding.textDeliveryInfo.text = deliveryInfoTextBuilder.toString()

        binding.textDeliveryType.visibility =
            if (deliveryInfo.openClosedTime.isNotEmpty()) View.VISIBLE else View.GONE
        // The bullet prefix is added and the text is set even when the view has just been hidden.
        binding.textDeliveryType.text = "\u2022 ${deliveryInfo.openClosedTime}"
    }

    fun setData(deliveryInfo: BrandDeliveryInfoUIModel?) {
        if (deliveryInfo == null)
            setGone()
        else {
            binding.imageDeliveryIcon.setImageUrl(
                deliveryInfo.deliveryTypeImage,
                true,
                requestOptions = RequestOptions.g1()
            )
            bindDeliveryInfo(deliveryInfo)
            // Shown only after the icon and texts are bound.
            setVisible()
        }
    }
}

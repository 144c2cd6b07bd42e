/*
 * Shows a scheduled-delivery row made of an icon and a description. The whole view hides itself
 * unless the model carries delivery text.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.water.temp.databinding.LayoutWaterScheduleInfoBinding
import com.dorvano.water.temp.domain.model.product.ScheduledInfoUIModel
import com.zaltario.extensions.setImageUrl

internal class WaterScheduledInfoView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding = LayoutWaterScheduleInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(scheduledInfo: ScheduledInfoUIModel?) {
        // A null model and blank text both hide the view. The fields below are still bound.
        isVisible = scheduledInfo?.deliveryInfoText.isPresent()

        binding.imageIcon.setImageUrl(scheduledInfo?.iconUrl)
        binding.textDescription.text = scheduledInfo?.deliveryInfoText
    }
}

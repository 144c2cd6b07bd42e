package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.water.temp.databinding.LayoutWaterDepositBadgeBinding
import com.dorvano.water.temp.domain.model.product.DepositCarboyBadgeUIModel

class GAWaterDepositCarboyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = LayoutWaterDepositBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(badge: DepositCarboyBadgeUIModel?, isSideProductHasBadge: Boolean = false) {
        if (badge?.name.isPresent()) {
            binding.carboyBadgeText.text = badge?.name
            visibility = VISIBLE
        } else {
            // Keeps the space when the product next to it shows a badge, so both rows stay aligned.
            visibility = if (isSideProductHasBadge) INVISIBLE else GONE
        }
    }

    fun setTextSizeForDetail() {
        binding.carboyBadgeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }
}

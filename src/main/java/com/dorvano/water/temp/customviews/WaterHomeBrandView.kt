/*
 * A ConstraintLayout that inflates a brand row into itself and fills it from a
 * WaterDashboardItemBO when setData is called. setData shows the logo, name, rating, delivery info
 * and sponsored label, and hands the closed label to setBrandAvailabilityStatus.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.water.temp.databinding.LayoutWaterHomeBrandsBinding
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide

class WaterHomeBrandView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true during construction, so the layout's children become this
     * view's children and setData can be called at any point afterwards.
     */
    private val brandBinding =
        LayoutWaterHomeBrandsBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setBrandAvailabilityStatus(itemBO: WaterDashboardItemBO) {
        // Only an explicit true hides the label; false or null shows statusText, and then
        // isPresent decides its visibility.
        if (itemBO.isOpen == true) brandBinding.textBrandClosed.setGone() else brandBinding.textBrandClosed.apply {
            text = itemBO.statusText
            isVisible = itemBO.statusText.isPresent()
        }
    }

    /**
     * Each call rebinds all six child views from the given item.
     */
    fun setData(itemBO: WaterDashboardItemBO) {
        with(brandBinding) {
            imageBrand.setImageUrl(itemBO.brandLogoUrl)
            textTitle.text = itemBO.brandName
            setBrandAvailabilityStatus(itemBO)
            rateView.setData(itemBO.vendorRatingScore)
            deliveryInfoView.setData(itemBO.deliveryInfo)
            sponsoredView.setTextOrHide(itemBO.sponsoredText)
        }
    }

}

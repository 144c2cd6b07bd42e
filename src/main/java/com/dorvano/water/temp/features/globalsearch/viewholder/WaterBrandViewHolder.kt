/*
 * Fills a GAWaterBrandView row from a WaterDashboardItemBO, setting name, logo, delivery and hours
 * text, rating, closed badge and a click callback. Each bind writes the rating-visibility and
 * closed-state fields in both branches, so a recycled row keeps none of the previous item's state.
 * Taps reach the optional WaterHomeOnItemClickListener only when the item has both a vendorId and
 * a brandId.
 */
package com.dorvano.water.temp.features.globalsearch.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirwater.WaterHomeOnItemClickListener
import com.dorvano.water.temp.common.listeners.WaterBrandViewListener
import com.dorvano.water.temp.customviews.GAWaterBrandView
import com.dorvano.water.temp.databinding.RowGlobalsearchWaterBrandBinding
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO

class WaterBrandViewHolder(
    private val binding: RowGlobalsearchWaterBrandBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WaterDashboardItemBO, listener: WaterHomeOnItemClickListener? = null) {
        getBrandView().brandName = item.brandName
        getBrandView().imageUrl = item.brandLogoUrl
        getBrandView().deliveryTimeRange = item.deliveryTimeText
        getBrandView().openClosedTimeText = item.openClosedTimeText
        // The rating shows only when rate is present. The else branch turns its visibility off so
        // that a reused row hides a rating left over from an earlier item.
        if (item.rate != null) {
            getBrandView().rateVisibility = true
            getBrandView().rateCount = item.rateCountText
            item.rate?.let {
                getBrandView().ratingPoint = it.toDouble()
            }
        } else {
            getBrandView().rateVisibility = false
        }

        getBrandView().miniLogo = true
        // The new listener captures this item and replaces the one set by the previous bind. A tap
        // is dropped without notice when vendorId or brandId is null or when no listener was
        // passed.
        getBrandView().brandListener = object : WaterBrandViewListener {
            override fun onBrandViewClicked(view: View) {
                val vendorId = item.vendorId
                if (vendorId != null) {
                    val brandId = item.brandId
                    if (brandId != null) {
                        listener?.onBrandClick(vendorId, brandId)
                    }
                }
            }
        }
        // Only an explicit false counts as closed. A null isOpen is treated as open and clears the
        // badge text.
        if (item.isOpen == false) {
            getBrandView().brandClosed = true
            getBrandView().closedBadgeText = item.statusText
        } else {
            getBrandView().brandClosed = false
            getBrandView().closedBadgeText = null
        }
    }

    fun getBrandView(): GAWaterBrandView = binding.brandView
}

/*
 * Fills a vendor brand header from the VendorInfoUIModel passed to setData. It sets the logo,
 * name, open/closed time, rating, scheduled icon, delivery info, product badges and closed-status
 * text, showing or hiding each view to match the data. Callers attach the info-icon and
 * additional-text click handlers separately. About 400 ms after each setData, the view hands its
 * delivery-info container to onViewReadyListener.
 */
package com.dorvano.water.temp.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.water.temp.databinding.LayoutWaterProductListBrandBinding
import com.dorvano.water.temp.domain.model.product.BrandProductBadgesUIModel
import com.dorvano.water.temp.domain.model.product.BrandUIModel
import com.dorvano.water.temp.domain.model.product.VendorInfoUIModel
import com.dorvano.water.temp.features.waterlist.adapters.WaterBrandProductBadgesAdapter
import com.dorvano.water.temp.features.waterlist.adapters.WaterProductListBrandProductDecoration
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.spamProtectedClick
import androidx.constraintlayout.widget.ConstraintLayout

internal class WaterProductListBrandView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = LayoutWaterProductListBrandBinding.inflate(LayoutInflater.from(context), this, true)

    private val badgesAdapter = WaterBrandProductBadgesAdapter()

    /**
     * Defaults to a no-op, so the delayed callback in setData can always call it without a null
     * check.
     */
    var onViewReadyListener : (View) -> Unit = {}

    fun setOnInfoClickListener(listener: () -> Unit) {
        // The info icon goes through spamProtectedClick, while the additional-info text below uses
        // a plain click listener.
        binding.imageInfoIcon.spamProtectedClick { listener() }
    }

    fun setAdditionalTextClickListener(listener: () -> Unit) {
        binding.textAdditionalInfo.setOnClickListener { listener() }
    }

    fun setData(vendorInfo: VendorInfoUIModel) {
        // Everything read from brand is null-safe, so a null brand leaves the title empty, hides
        // the scheduled icon and badges, and leaves the closed text empty.
        val brandInfo = vendorInfo.brand
        binding.imageBrand.setImageUrl(brandInfo?.brandLogoUrl)
        binding.textTitle.text = brandInfo?.brandName.orEmpty()


        binding.textOpenClosedTime.isVisible = brandInfo?.openClosedTimeText.isPresent()
        // The text is written even when the view above was hidden.
        binding.textOpenClosedTime.text = "${brandInfo?.openClosedTimeText} •"

        // Rate
        binding.viewRate.setData(vendorInfo.vendorRatingScore)

        // scheduled icon
        binding.imageInfoIcon.isVisible = brandInfo?.isScheduled == true

        // Delivery info
        binding.viewDeliveryInfo.setData(brandInfo?.deliveryInfo)

        // Notify the listener after a short delay
        binding.constraintDeliveryInfo.postDelayed({
            onViewReadyListener(binding.constraintDeliveryInfo)
        }, 400)

        // Apply badges
        setBrandProductsAdapter(brandInfo?.badges)

        //Availability status info and defaults
        setBrandAvailabilityStatus(brandInfo)
    }

    /**
     * Set closed or additional message according to brand availability
     */
    private fun setBrandAvailabilityStatus(brandInfo: BrandUIModel?) {
        // Only an explicit true hides the closed text; a null brand or isOpen false takes the else
        // branch.
        if (brandInfo?.isOpen == true) {
            binding.textBrandClosed.setGone()
        } else {
            binding.textBrandClosed.text = brandInfo?.statusText ?: ""
            // Visibility follows statusText presence, so a missing status leaves the view hidden
            // with empty text.
            binding.textBrandClosed.isVisible = brandInfo?.statusText.isPresent()
        }
    }

    /**
     * A null list and an empty list both hide the recycler, and the single badgesAdapter instance
     * is reused on every call.
     */
    private fun setBrandProductsAdapter(productBadgeList: List<BrandProductBadgesUIModel>?) {
        binding.recyclerProductBadges.apply {
            isVisible = !productBadgeList.isNullOrEmpty()
            addItemDecoration(WaterProductListBrandProductDecoration())
            badgesAdapter.submitList(productBadgeList)
            adapter = badgesAdapter
        }
    }

}

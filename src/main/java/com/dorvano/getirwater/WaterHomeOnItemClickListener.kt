/*
 * Click callbacks for a brand (given by vendor and brand id), an order, or brand sort info.
 */
package com.dorvano.getirwater

import com.dorvano.getirwater.models.BrandSortInfoUIModel

interface WaterHomeOnItemClickListener {
    fun onBrandClick(vendorId: String, brandId: String)

    fun onOrderClick(orderId: String)

    fun onBrandSortInfoClick(brandSortInfo: BrandSortInfoUIModel)
}

/*
 * Sealed set of states that drive the product list screen: loading, empty, failure with a
 * WaterException, a full success payload, or a basket-only update. Success bundles products with
 * section, chip, vendor and brand-information data. Its additionalInfoList is a var, so it can be
 * replaced after the event is built.
 */
package com.dorvano.water.temp.features.waterlist.events

import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.model.product.VendorInfoUIModel
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.domain.model.productlist.BrandAdditionalInformationUIModel
import com.dorvano.water.temp.domain.model.productlist.ChipModel

/**
 * Events for the water product list.
 */
sealed class WaterProductListEvent {

    /**
     * Products successfully loaded.
     */
    class Success(
        val productList: ArrayList<WaterProductBO>,
        val sectionList: ArrayList<Int>,
        val vendorInfo: VendorInfoUIModel? = null,
        val chipList: ArrayList<ChipModel>,
        val basketAmount: String?,
        var additionalInfoList: List<BrandAdditionalInformationUIModel>,
    ) : WaterProductListEvent()

    /**
     * Error occurred.
     */
    class Failure(val exception: WaterException) : WaterProductListEvent()

    /**
     * Empty result.
     */
    object Empty : WaterProductListEvent()

    /**
     * Loading products.
     */
    object Loading : WaterProductListEvent()

    /**
     * Carries only the product list and basket amount, so a basket change can refresh them without
     * resending sections, chips, vendor or brand info.
     */
    class BasketUpdateEvent(
        val productList: ArrayList<WaterProductBO>,
        val basketAmount: String?
    ) : WaterProductListEvent()
}

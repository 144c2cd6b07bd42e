/*
 * Bundles what a product list UI shows: products, integer sections, optional vendor info, chips
 * and a brand name, each with an empty default.
 */
package com.dorvano.getirwater.domain.model.productlist

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirwater.data.model.product.VendorInfo
import com.dorvano.getirwater.domain.model.product.WaterProductBO

data class WaterProductListUIModel(
        var productList: ArrayList<WaterProductBO> = arrayListOf(),
        var sectionList: ArrayList<Int> = ArrayList(),
        var vendorInfo: VendorInfo? = null,
        var chipList: ArrayList<ChipModel> = ArrayList(),
        var brandName: String = "") : UiModel

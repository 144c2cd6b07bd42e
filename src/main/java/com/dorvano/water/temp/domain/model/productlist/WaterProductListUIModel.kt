/*
 * UI state for a product list, holding products, section values, vendor info, chips, brand name
 * and additional brand information rows.
 */
package com.dorvano.water.temp.domain.model.productlist

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.water.temp.domain.model.product.VendorInfoUIModel
import com.dorvano.water.temp.domain.model.product.WaterProductBO

/**
 * Defaults give an empty model with blank brand name and null vendor info; list fields are mutable
 * vars, so callers can replace or mutate shared lists.
 */
data class WaterProductListUIModel(
    var productList: ArrayList<WaterProductBO> = ArrayList(),
    var sectionList: ArrayList<Int> = ArrayList(),
    var vendorInfo: VendorInfoUIModel? = null,
    var chipList: ArrayList<ChipModel> = arrayListOf(),
    var brandName: String = "",
    var additionalInfoList: List<BrandAdditionalInformationUIModel> = arrayListOf()
) : UIModel

/*
 * Carries the product list as categories that each hold products, plus vendor info, and both
 * fields may be null.
 */
package com.dorvano.water.core.data.model.productlist

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.product.VendorInfo

data class WaterProductListData(
    val categories: ArrayList<Category>?,
    val vendorInfo: VendorInfo?
) : ResponseModel

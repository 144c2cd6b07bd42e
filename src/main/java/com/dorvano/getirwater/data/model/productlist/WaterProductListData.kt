/*
 * Product list result holding categories and vendor info, both nullable; categories is a mutable
 * ArrayList.
 */
package com.dorvano.getirwater.data.model.productlist

import com.dorvano.getirwater.data.model.product.VendorInfo
import java.util.ArrayList

data class WaterProductListData(
    val categories: ArrayList<Category>?,
    val vendorInfo: VendorInfo?
)

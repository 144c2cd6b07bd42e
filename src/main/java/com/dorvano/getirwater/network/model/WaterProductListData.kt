/*
 * Bundles a category list with vendor information as one payload.
 */
package com.dorvano.getirwater.network.model

import java.util.ArrayList

data class WaterProductListData(
        val categories: ArrayList<Category>,
        val vendorInfo: VendorInfo
)

/*
 * Wraps a required, non-null list of WaterProductCategoryBO entries in one object.
 */
package com.dorvano.getirwater.network.model

data class WaterListData(
    var productList: ArrayList<WaterProductCategoryBO>
)

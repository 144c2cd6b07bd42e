/*
 * Models search results as nullable data holding a list read from the JSON key response, where
 * each entry pairs vendor info with its products.
 */
package com.dorvano.getirwater.data.model.response.search

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.product.Product
import com.dorvano.getirwater.data.model.product.VendorInfo
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class WaterSearchResponseModel(@SerializedName("data") var data: Data? = null) : BaseResponseModel() {
    data class Data(@SerializedName("response") var searchResultList: ArrayList<WaterSearchResult>? = null)

    /**
     * vendorInfo has no default, so unlike the two enclosing classes this one gets no no-argument
     * constructor.
     */
    data class WaterSearchResult(var vendorInfo: VendorInfo?, var products: ArrayList<Product>? = null)
}

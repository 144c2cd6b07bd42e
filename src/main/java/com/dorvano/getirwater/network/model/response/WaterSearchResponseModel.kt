/*
 * Gson-mapped search response where data.response becomes a list of results, each pairing a
 * nullable VendorInfo with its products.
 */
package com.dorvano.getirwater.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.Product
import com.dorvano.getirwater.network.model.VendorInfo
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class WaterSearchResponseModel : BaseResponseModel() {

    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("response")
        var searchResultList: ArrayList<WaterSearchResult>? = null
    }

    /**
     * Unlike Data, this is a nested data class rather than inner, so it needs no enclosing
     * instance and gains value equality.
     */
    data class WaterSearchResult(
        var vendorInfo: VendorInfo?,
        var products: ArrayList<Product>? = null
    )
}

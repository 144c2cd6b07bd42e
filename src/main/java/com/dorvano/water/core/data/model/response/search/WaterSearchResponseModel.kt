/*
 * Gson-mapped model for a search reply, where data carries a list of results plus brand sort info,
 * and each result pairs a VendorInfo with a list of Product.
 */
package com.dorvano.water.core.data.model.response.search

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.info.BrandSortInfo
import com.dorvano.water.core.data.model.product.Product
import com.dorvano.water.core.data.model.product.VendorInfo
import com.google.gson.annotations.SerializedName

data class WaterSearchResponseModel(@SerializedName("data") var data: SearchData? = null) : BaseResponseModel() {

    /**
     * Gson fills searchResultList from the JSON key "response", while brandSortInfo reads the key
     * of the same name.
     */
    data class SearchData(
            @SerializedName("response") var searchResultList: ArrayList<WaterSearchResult>? = null,
            @SerializedName("brandSortInfo") var brandSortInfo: BrandSortInfo? = null
    ) : ResponseModel

    /**
     * Unlike products, vendorInfo has no default value, so the constructor needs it passed.
     */
    data class WaterSearchResult(
            var vendorInfo: VendorInfo?,
            var products: ArrayList<Product>? = null
    ) : ResponseModel
}

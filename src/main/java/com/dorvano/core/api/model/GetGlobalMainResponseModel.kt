/*
 * Global main response that extends BaseResponseModel, with a nested Data holding an optional
 * banner list and main warehouse.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.MainWarehouseBO

import java.util.ArrayList

data class GetGlobalMainResponseModel(
    val data: Data? = null
) : BaseResponseModel() {
    /**
     * Both fields default to null, so an empty Data() is valid.
     */
    data class Data(
        val banners: ArrayList<BannerBO>? = null,
        val mainWarehouse: MainWarehouseBO? = null
    )
}

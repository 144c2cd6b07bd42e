/*
 * One search result group: a vendor with its products; both are nullable and reassignable, so
 * readers must handle null.
 */
package com.dorvano.water.temp.domain.model.search

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.water.temp.domain.model.product.ProductUIModel
import com.dorvano.water.temp.domain.model.product.VendorInfoUIModel

data class WaterSearchResultUIModel(
        var vendorInfo: VendorInfoUIModel?,
        var products: List<ProductUIModel>?) : UIModel

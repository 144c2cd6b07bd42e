/*
 * Holds the banner list and main warehouse together; both are mutable and stay null until
 * assigned.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.MainWarehouseBO

data class GlobalMainDTO(
    var banners: ArrayList<BannerBO>? = null,
    var mainWarehouse: MainWarehouseBO? = null
)

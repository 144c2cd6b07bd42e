/*
 * Top-level fee model: an optional list of sections plus one optional update-info text.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.productandservicefee

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class ProductAndServiceFeeModel(
    val sections: List<ProductAndServiceFeeSectionModel>?,
    val updateInfo: TextWrapper?
)

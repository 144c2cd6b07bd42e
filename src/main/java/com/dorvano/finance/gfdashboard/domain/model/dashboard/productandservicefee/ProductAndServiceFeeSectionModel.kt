/*
 * Groups FeeInfoSubItem rows under an optional title with optional info text;
 * ProductAndServiceFeeModel holds a list of these.
 */
package com.dorvano.finance.gfdashboard.domain.model.dashboard.productandservicefee

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class ProductAndServiceFeeSectionModel(
    val sectionTitle: TextWrapper?,
    val sectionItems: List<FeeInfoSubItem>?,
    val sectionInfoText: TextWrapper?,
)

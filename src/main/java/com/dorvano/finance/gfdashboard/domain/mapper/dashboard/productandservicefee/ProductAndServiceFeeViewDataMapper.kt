/*
 * Converts the product and service fee response into a model made of titled sections, each holding
 * key, value and sub-info rows plus an info text, along with an update note. Each text field is
 * localised only when it is present, so absent fields stay null.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.productandservicefee

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.productandservicefee.ProductAndServiceFeeResponse
import com.dorvano.finance.gfdashboard.domain.model.dashboard.productandservicefee.FeeInfoSubItem
import com.dorvano.finance.gfdashboard.domain.model.dashboard.productandservicefee.ProductAndServiceFeeModel
import com.dorvano.finance.gfdashboard.domain.model.dashboard.productandservicefee.ProductAndServiceFeeSectionModel

/**
 * Holds no state, so a single shared instance serves every caller.
 */
object ProductAndServiceFeeViewDataMapper :
    GFMapper<ProductAndServiceFeeResponse, ProductAndServiceFeeModel> {
    /**
     * A missing hubData gives an empty section list, while a missing updateInfo stays null.
     */
    override fun map(response: ProductAndServiceFeeResponse) = ProductAndServiceFeeModel(

        sections = response.hubData?.map { section ->
            ProductAndServiceFeeSectionModel(sectionTitle = section.title?.let { localise(it) },
                sectionItems = section.values?.map {
                    // If a section's values are null, its items list stays null. Key, value and
                    // subinfo are localised separately, so one absent part leaves the others
                    // intact.
                    FeeInfoSubItem(
                        key = it.key?.let { localise(it) },
                        value = it.value?.let { localise(it) },
                        subInfo = it.subinfo?.let { localise(it) })
                }, sectionInfoText = section.info?.let { localise(it) })
        } ?: emptyList(), updateInfo =
            response.updateInfo?.let { localise(it) })
}

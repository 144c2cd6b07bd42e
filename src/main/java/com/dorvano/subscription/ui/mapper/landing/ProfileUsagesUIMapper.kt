/*
 * Builds the usages UI model from a usage domain model, and returns null when the input is null.
 */
package com.dorvano.subscription.ui.mapper.landing

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.SubscriptionUsageDomainModel
import com.dorvano.subscription.ui.model.landing.ProfileUsagesUIModel
import javax.inject.Inject

class ProfileUsagesUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionUsageDomainModel, ProfileUsagesUIModel> {

    override fun mapToUIModel(domainModel: SubscriptionUsageDomainModel?): ProfileUsagesUIModel? {
        return domainModel?.let {
            // count is copied as is, while a null description or title becomes an empty string, so
            // those two texts are never null in the UI model.
            ProfileUsagesUIModel(
                count = domainModel.count,
                description = domainModel.description.orEmpty(),
                title = domainModel.title.orEmpty()
            )
        }
    }
}

/*
 * Turns a usage-benefit domain model into the total-savings UI model. It returns null when no
 * domain model is given, replaces null texts with empty strings, and passes the image URL through
 * unchanged.
 */
package com.dorvano.subscription.ui.mapper.landing

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.management.SubscriptionUsageBenefitDomainModel
import com.dorvano.subscription.ui.model.landing.ProfileTotalSavingsUIModel
import javax.inject.Inject

class ProfileTotalSavingsUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionUsageBenefitDomainModel, ProfileTotalSavingsUIModel> {
    override fun mapToUIModel(domainModel: SubscriptionUsageBenefitDomainModel?): ProfileTotalSavingsUIModel? {
        return domainModel?.let {
            // The first, positional argument is always false, and the named arguments after it
            // fill the remaining fields.
            ProfileTotalSavingsUIModel(
                false,
                title = domainModel.title.orEmpty(),
                totalText = domainModel.total.orEmpty(),
                subtitle = domainModel.subtitle.orEmpty(),
                iconURL = domainModel.imageURL,
                description = domainModel.description.orEmpty()
            )
        }
    }
}

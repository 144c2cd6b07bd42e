/*
 * Converts a nullable subscription information domain model into its UI model by copying
 * description, image URL, title and type one to one, with no defaulting or formatting of any
 * field.
 */
package com.dorvano.subscription.ui.mapper.common

import com.dorvano.commonlibrary.domain.mapper.DomainToUIMapper
import com.dorvano.subscription.domain.model.common.SubscriptionInformationDomainModel
import com.dorvano.subscription.ui.model.common.SubscriptionInformationUIModel
import javax.inject.Inject

class SubscriptionInformationUIMapper @Inject constructor() :
    DomainToUIMapper<SubscriptionInformationDomainModel, SubscriptionInformationUIModel> {

    override fun mapToUIModel(domainModel: SubscriptionInformationDomainModel?): SubscriptionInformationUIModel? {
        // A null input yields null, not an empty UI model.
        return domainModel?.let {
            SubscriptionInformationUIModel(
                description = it.description, imageURL = it.imageURL,
                title = it.title, type = it.type
            )
        }
    }

}

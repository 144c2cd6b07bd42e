/*
 * Copies an agreement link response field by field into its domain model, keeping key, title, url
 * and html unchanged.
 */
package com.dorvano.subscription.data.mapper.checkout

import com.dorvano.commonlibrary.domain.mapper.DomainMapper
import com.dorvano.subscription.data.model.response.checkout.SubscriptionAgreementLinkResponse
import com.dorvano.subscription.domain.model.checkout.SubscriptionAgreementLinkDomainModel
import javax.inject.Inject

class SubscriptionAgreementLinkMapper @Inject constructor() : DomainMapper<SubscriptionAgreementLinkResponse, SubscriptionAgreementLinkDomainModel> {
    override fun mapToDomainModel(responseModel: SubscriptionAgreementLinkResponse?): SubscriptionAgreementLinkDomainModel? {
        // Returns null for a null response, which lets SubscriptionAgreementMapper drop null links
        // through mapNotNullTo.
        return responseModel?.let {
            SubscriptionAgreementLinkDomainModel(
                key = responseModel.key,
                title = responseModel.title,
                url = responseModel.url,
                html = responseModel.html
            )
        }
    }

}
